/*
 * Robolectric tests that drive the sign-in screens by typing into fields and clicking views, then
 * check the session, the local database, the dialogs, toasts and the next activity started. The
 * private helpers each fill one screen and return it, or the screen that follows, so calls chain:
 * for example next(register(next(social(login(), …), AddRegisterActivity.class)),
 * MainActivity.class) goes from social sign-in through registration to the main screen. The
 * expected outcomes depend on the server fixture from AppTestBase: user1 signs in with Pass@123,
 * olduser must set a first password, and asha.verma's email is already registered.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.AddRegisterActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.ChangePassword;
import com.seldavex.plugpdf.sample.nsdc.activity.ForgetPassword;
import com.seldavex.plugpdf.sample.nsdc.activity.ForgotChangePassword;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SignInTest extends AppTestBase {
    @Test
    public void signInOpensMainActivity() {
        // Beyond reaching MainActivity, the session must record both the logged-in flag and the
        // exact user id typed.
        MainActivity main = signIn("user1", "Pass@123");
        SessionManager session = new SessionManager(main);
        assertTrue(session.isLoggedIn());
        assertEquals("user1", session.getUserID());
    }

    @Test
    public void startKeepsDatabaseAndSkipsSignInWhenSignedIn() {
        MainActivity main = signIn("user1", "Pass@123");
        // More than one stored state shows that sign-in filled the database. A fresh launcher
        // start that goes straight to MainActivity must then leave the one book added here, so
        // start-up neither clears the tables nor asks to sign in again.
        assertTrue(new DatabaseHandler(main).getAllState().size() > 1);
        new DatabaseHandler(main).addBook("user1", "1", "Book 1");
        next(login(), MainActivity.class);
        assertEquals(1, new DatabaseHandler(main).getAllBook("user1").size());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowMessages() {
        // The id is checked before the password. With both empty only the id field's error is
        // asserted, and the second submit fills the id so that the password error shows. The test
        // pins each error to those resource strings as they stand.
        LoginActivity login = submit(login(), "", "");
        assertEquals(login.getString(R.string.forgot_psd), ((EditText) login.findViewById(R.id.id)).getError().toString());
        submit(login, "user1", "");
        assertEquals(login.getString(R.string.change_psd_c), ((EditText) login.findViewById(R.id.password)).getError().toString());
        submit(login, "user1", "wrong");
        // The wrong-password answer arrives asynchronously, so this polls for the CustomMessage
        // dialog before reading its text.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomMessage);
        assertEquals("Invalid Login details! Please enter valid details",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        // A refused login must not leave the session flagged as logged in.
        assertFalse(new SessionManager(login).isLoggedIn());
    }

    @Test
    public void socialSignInRegistersNewUserThenSignsInKnownUser() {
        // An email the server doesn't know yet leads to AddRegisterActivity. The name "Nina"
        // checked on the server comes from the fixed first name that social() always types.
        LoginActivity login = social(login(), "g-77", "nina.shah@example.org");
        MainActivity main = next(register(next(login, AddRegisterActivity.class)), MainActivity.class);
        assertEquals("Nina", server.user("nina.shah@example.org").get("name"));
        // Clearing the flag makes the next launcher start show the sign-in screen. The same social
        // id then has to reach MainActivity directly, with no registration step.
        new SessionManager(main).setLogin(false);
        next(social(login(), "g-77", "nina.shah@example.org"), MainActivity.class);
    }

    @Test
    public void refusedSocialSignUpShowsServerMessage() {
        // The server's refusal reaches the user only as a toast, which appears later, hence the
        // polling on its text prefix.
        register(next(social(login(), "g-78", "asha.verma@example.org"), AddRegisterActivity.class));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Email ID is already registered"));
    }

    @Test
    public void formerUserSetsFirstPasswordThenSignsIn() {
        LoginActivity login = submit(login(), "olduser", "old");
        ChangePassword change = next(login, ChangePassword.class);
        // Advances the main looper clock by one second, so delayed tasks posted by the new screen
        // run before its form is filled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(newPassword(change, "NewPass@1"), LoginActivity.class);
        // Signing in with the new password proves the server stored it.
        signIn("olduser", "NewPass@1");
    }

    /** From the launcher: forgot password for user1, with the OTP it was sent; the new-password screen. */
    private static ForgotChangePassword forgotPasswordByOtp() {
        LoginActivity login = login();
        login.findViewById(R.id.forgetPassword).performClick();
        ForgetPassword forget = next(login, ForgetPassword.class);
        ((EditText) forget.findViewById(R.id.id)).setText("user1");
        forget.findViewById(R.id.submit).performClick();
        // The OTP dialog appears only after the server answers the id lookup, so this waits until
        // the latest dialog holds the OTP field.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otp_view)).setText(server.lastOtp("9876500001"));
        otp.findViewById(R.id.validate_button).performClick();
        return next(forget, ForgotChangePassword.class);
    }

    @Test
    public void forgotPasswordResetsByOtpThenSignsIn() {
        next(newPassword(forgotPasswordByOtp(), "NewPass@12"), LoginActivity.class);
        signIn("user1", "NewPass@12");
    }

    @Test
    public void languageSwitchShowsHindi() {
        LoginActivity login = login();
        login.findViewById(R.id.language_s).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hindi).performClick();
        // Picking Hindi restarts the screen, so the new LoginActivity instance is fetched before
        // its text is read.
        login = next(login, LoginActivity.class);
        assertEquals("साइन इन", ((TextView) login.findViewById(R.id.login)).getText().toString());

        // Resets to English so that MainActivity starts in English and the switch made from its
        // drawer can be seen.
        new SessionManager(login).setLanguage("en");
        MainActivity main = signIn("user1", "Pass@123");
        assertEquals("My eBooks", ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_language, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.hindi).performClick();
        main = next(main, MainActivity.class);
        assertEquals("मेरी ई-बुक्स", ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
    }

    private static LoginActivity login() {
        // setup() runs the activity through create, start, resume and becoming visible, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Doesn't wait for any reply. It returns the same screen so the caller can submit again or
     * pass it to next.
     */
    private static LoginActivity submit(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.id)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    private static LoginActivity social(LoginActivity login, String id, String email) {
        login.findViewById(R.id.googleSignInBtn).performClick();
        // The Google button is expected to open an AlertDialog whose fields are found by the tags
        // id, fname, lname and email. The first and last names are fixed, so only the id and email
        // vary between tests.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        ((EditText) form.findViewWithTag("id")).setText(id);
        ((EditText) form.findViewWithTag("fname")).setText("Nina");
        ((EditText) form.findViewWithTag("lname")).setText("Shah");
        ((EditText) form.findViewWithTag("email")).setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return login;
    }

    private static AddRegisterActivity register(AddRegisterActivity register) {
        // Position 1, the second item, is chosen in each of the gender, year-of-birth and city
        // spinners.
        for (int spinner : new int[]{R.id.gender_txt, R.id.yob_txt, R.id.city_txt}) {
            ((Spinner) register.findViewById(spinner)).setSelection(1);
        }
        // Lets any selection callbacks posted to the main looper run before submit is clicked. The
        // confirmation dialog's btnsub is then clicked to send the registration.
        shadowOf(getMainLooper()).idle();
        register.findViewById(R.id.submitreg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsub).performClick();
        return register;
    }

    /**
     * Serves both ChangePassword and ForgotChangePassword, which the tests drive through the same
     * changePassword, repeatPassword and submit ids. It types the same value twice, so the fields
     * always match.
     */
    private static Activity newPassword(Activity screen, String password) {
        ((EditText) screen.findViewById(R.id.changePassword)).setText(password);
        ((EditText) screen.findViewById(R.id.repeatPassword)).setText(password);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void passwordIsNotKeptInPreferences() {
        SessionManager session = new SessionManager(login());
        // Even right after setting it, the password must read back as null.
        session.setPassword("Pass@123");
        assertNull(session.getPassword());
    }

    @Test
    public void forgotPasswordBrokenReplyShowsTryAgain() {
        ForgetPassword forget = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        ((EditText) forget.findViewById(R.id.id)).setText("user1");
        // Arms the fake server to break its next reply to the getuser_detail_forget request, the
        // one that submit triggers here.
        server.cutNext("getuser_detail_forget");
        forget.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomMessage);
        assertEquals("Something went wrong! Please try again!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void brokenFirstPasswordReplyClosesTheProgressDialog() {
        ChangePassword change = next(submit(login(), "olduser", "old"), ChangePassword.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Armed after the screen has settled and just before submit, so the break hits the request
        // for the first password.
        server.cutNext("InsertVerifiedEbookUser");
        newPassword(change, "NewPass@1");
        // The progress dialog shown during the request has to be dismissed even when the reply is
        // broken.
        waitForLatestDialogToClose();
    }

    @Test
    public void brokenForgotPasswordReplyClosesTheProgressDialog() {
        ForgotChangePassword change = forgotPasswordByOtp();
        server.cutNext("forget_password_reset");
        newPassword(change, "NewPass@12");
        waitForLatestDialogToClose();
    }
}
