/*
 * Exercises signed-in profile work against the shared fake server: editing the profile with a
 * newly verified mobile, editing job-role interests, changing the password, and closing dialogs
 * when replies fail. drawer fires navigation items, and click taps a list row once it is bound.
 * verifyNewMobile and interests chain sign-in, edit profile, mobile OTP and, for interests, submit
 * into the interests screen. Starting values such as user1's mobile 9876500001 and saved role "5"
 * come from server state, which the tests read back through server.user and server.interests.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.EditAddInterest;
import com.seldavex.plugpdf.sample.nsdc.activity.EditChangePassword;
import com.seldavex.plugpdf.sample.nsdc.activity.EditProfileActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.dialog.JobROleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ProfileTest extends AppTestBase {

    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    private static void click(RecyclerView list, int position) {
        // Rows are laid out after the adapter updates, so this waits until the position has a view
        // holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs user1 in, opens Edit profile and verifies a new mobile number by its OTP. */
    private static EditProfileActivity verifyNewMobile(String number) {
        MainActivity main = signIn("user1", "Pass@123");
        drawer(main, R.id.nav_edit_profile);
        EditProfileActivity edit = next(main, EditProfileActivity.class);
        EditText mobile = edit.findViewById(R.id.mobile);
        // Waits for the stored profile to load, so the new number is not overwritten by the load.
        waitFor(() -> mobile.getText().toString().equals("9876500001"));
        mobile.setText(number);
        edit.findViewById(R.id.verifimobile).performClick();
        // Both conditions are needed: the OTP must be recorded on the server and the OTP dialog
        // must be showing.
        waitFor(() -> server.lastOtp(number) != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otp_view)).setText(server.lastOtp(number));
        otp.findViewById(R.id.validate_button).performClick();
        TextView verify = edit.findViewById(R.id.verifimobile);
        // The button text switching to the edit string is the sign that verification succeeded.
        waitFor(() -> verify.getText().toString().equals(edit.getString(R.string.edit)));
        return edit;
    }

    @Test
    public void editProfileWithNewMobileThenEditInterests() {
        EditProfileActivity edit = verifyNewMobile("9876500099");
        edit.findViewById(R.id.submitProfile).performClick();
        EditAddInterest interests = next(edit, EditAddInterest.class);
        assertEquals("9876500099", server.user("user1").get("mobile"));

        click(interests.findViewById(R.id.card_recycler_view), 0);
        // Tapping row 0 removes one saved role, and the server must be left with only role "5".
        waitFor(() -> server.interests("user1").equals(Set.of("5")));

        ((Spinner) interests.findViewById(R.id.sector)).setSelection(4);
        Dialog[] roles = new Dialog[1];
        // Assigns inside the lambda through the one-slot array and stops once a JobROleDialog is
        // showing.
        waitFor(() -> (roles[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof JobROleDialog).findFirst().orElse(null)) != null);
        RecyclerView roleList = roles[0].findViewById(R.id.card_recycler_view);
        click(roleList, 0);
        click(roleList, 1);
        // Row 1 is tapped twice, picking it and then unpicking it, so only row 0 is added: one
        // saved role plus one new role gives the count of 2 checked below.
        click(roleList, 1);
        roles[0].findViewById(R.id.submit).performClick();
        assertEquals(2, ((RecyclerView) interests.findViewById(R.id.card_recycler_view)).getAdapter().getItemCount());

        interests.findViewById(R.id.submitSignup).performClick();
        next(interests, MainActivity.class);
        // The role added from sector position 4 is stored as "10", next to the kept "5".
        assertEquals(Set.of("5", "10"), server.interests("user1"));
    }

    @Test
    public void profileUpdateRefusedShowsServersMessage() throws Exception {
        EditProfileActivity edit = verifyNewMobile("9876500098");
        // Claims the verified number for another user on the server before submit, so the profile
        // update is refused.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.NEW_USER).post(new FormBody.Builder()
                .add("firstname", "Lata").add("password", "Pass@789").add("mobile", "9876500098").build()).build())
                .execute().close();
        edit.findViewById(R.id.submitProfile).performClick();
        waitFor(() -> "Something went wrong! Please try again!".equals(ShadowToast.getTextOfLatestToast()));
        // A refused update must leave user1's stored mobile at its original value.
        assertEquals("9876500001", server.user("user1").get("mobile"));
    }

    @Test
    public void changePasswordThenSignInWithIt() {
        MainActivity main = signIn("user1", "Pass@123");
        drawer(main, R.id.nav_change_password);
        EditChangePassword change = next(main, EditChangePassword.class);
        ((EditText) change.findViewById(R.id.changePassword)).setText("NewPass@9");
        ((EditText) change.findViewById(R.id.repeatPassword)).setText("NewPass@9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        change.findViewById(R.id.submit).performClick();
        MainActivity back = next(change, MainActivity.class);
        // Logging out before signing in again makes the next sign-in actually check the new
        // password.
        drawer(back, R.id.nav_logout);
        next(back, LoginActivity.class);
        assertEquals("user1", new SessionManager(signIn("user1", "NewPass@9")).getUserID());
    }

    @Test
    public void brokenProfileReplyClosesSpinner() {
        MainActivity main = signIn("user1", "Pass@123");
        // Armed before Edit profile opens, because opening it fetches the user's details.
        server.cutNext("get_user_all_details");
        drawer(main, R.id.nav_edit_profile);
        next(main, EditProfileActivity.class);
        waitForLatestDialogToClose();
    }

    @Test
    public void unverifiedMobileAndMailAreNotSubmitted() {
        MainActivity main = signIn("user1", "Pass@123");
        drawer(main, R.id.nav_edit_profile);
        EditProfileActivity edit = next(main, EditProfileActivity.class);
        EditText mobile = edit.findViewById(R.id.mobile);
        waitFor(() -> mobile.getText().toString().equals("9876500001"));
        mobile.setText("9876500097");
        ((EditText) edit.findViewById(R.id.adhar)).setText("new.mail@example.org");
        edit.findViewById(R.id.submitProfile).performClick();
        assertEquals(edit.getString(R.string.mobilealert), ShadowToast.getTextOfLatestToast());
    }

    /** Signs user1 in, opens Edit profile and submits it with a new mobile number, for the interests screen. */
    private static EditAddInterest interests(String number) {
        EditProfileActivity edit = verifyNewMobile(number);
        edit.findViewById(R.id.submitProfile).performClick();
        return next(edit, EditAddInterest.class);
    }

    @Test
    public void interestsScreenKeepsProfileOutOfTheLog() {
        MainActivity main = signIn("user1", "Pass@123");
        // Starts the interests screen directly with profile extras, then scans every log line for
        // those values.
        Robolectric.buildActivity(EditAddInterest.class, new Intent(main, EditAddInterest.class)
                .putExtra("aadhar", "123456789012").putExtra("mobile", "9123400000")
                .putExtra("email", "lata.k@example.org")).setup();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // (?s) lets . match newlines, so a value inside a multi-line log message is still
            // caught. The failure message is the log text.
            assertFalse(item.msg, String.valueOf(item.msg).matches("(?s).*(123456789012|9123400000|lata\\.k@).*"));
        }
    }

    @Test
    public void brokenInterestsReplyClosesTheProgressDialog() {
        EditAddInterest interests = interests("9876500097");
        server.cutNext("InsertUserJobRole");
        interests.findViewById(R.id.submitSignup).performClick();
        waitForLatestDialogToClose();
    }

    @Test
    public void tappingASavedRoleTwiceQuicklyRemovesItOnce() {
        RecyclerView list = interests("9876500096").findViewById(R.id.card_recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1);
        card.performClick();
        card.performClick();
        // After two quick taps one of the two saved roles remains, and the server must keep "5".
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> server.interests("user1").equals(Set.of("5")));
    }

    @Test
    public void brokenRoleRemovalReplyClosesTheProgressDialog() {
        EditAddInterest interests = interests("9876500095");
        // Armed after the screen loads, so only the removal request triggered by the tap is
        // affected.
        server.cutNext("user_interest_delete");
        click(interests.findViewById(R.id.card_recycler_view), 0);
        waitForLatestDialogToClose();
    }

    @Test
    public void brokenPasswordChangeReplySaysTryAgain() {
        MainActivity main = signIn("user1", "Pass@123");
        drawer(main, R.id.nav_change_password);
        EditChangePassword change = next(main, EditChangePassword.class);
        ((EditText) change.findViewById(R.id.changePassword)).setText("NewPass@9");
        ((EditText) change.findViewById(R.id.repeatPassword)).setText("NewPass@9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Armed after the password fields are filled and the delay has passed, so the reset
        // request is the one affected.
        server.cutNext("forget_password_reset");
        change.findViewById(R.id.submit).performClick();
        // Captured right after submit, while the newest dialog is the progress dialog, which must
        // close once "Try Again" appears.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }
}
