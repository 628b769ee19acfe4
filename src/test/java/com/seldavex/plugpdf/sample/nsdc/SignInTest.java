package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTestBase {
    @Test
    public void signInOpensMainActivity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id)).setText("user1");
        ((EditText) login.findViewById(R.id.password)).setText("Pass@123");
        login.findViewById(R.id.login).performClick();
        MainActivity main = next(login, MainActivity.class);
        SessionManager session = new SessionManager(main);
        assertTrue(session.isLoggedIn());
        assertEquals("user1", session.getUserID());
    }
}
