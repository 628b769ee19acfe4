/*
 * Drives sign-up and candidate onboarding through Robolectric by clicking real views, then checks
 * the result against the shared fake server that AppTestBase exposes as server. The register
 * helper walks from login through registration, the mobile and mail OTP dialogs and the confirm
 * dialog, and ends on the interests screen. The openSdms helper opens candidate lookup from login.
 * Dialogs appear only after main-looper work, so they are found by polling through dialogWith, and
 * enterOtp reads each code back with server.lastOtp. Failure tests call server.cutNext with an
 * endpoint name before the action that hits it, then expect the spinner or progress dialog to
 * close.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.AddInterest1;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.SDMSActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.SDMSChangePassword;
import com.seldavex.plugpdf.sample.nsdc.activity.SDMSRegisterActivity;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OnboardingTest extends AppTestBase {
    /**
     * Shared by register, fill and the tests. MOBILE and MAIL each serve both as the key for
     * reading a sent OTP and as a key for server.user.
     */
    static final String MOBILE = "9123456780", MAIL = "nisha.rao@example.org", PASSWORD = "Nisha@123";

    @Test
    public void registerVerifiesMobileAndMailThenOpensInterests() {
        AddInterest1 interests = register();
        // The fake server answers server.user by mobile and by mail, so both lookups must reach
        // the same newly created record.
        assertEquals("Nisha", server.user(MOBILE).get("name"));
        // The id stored in the session after sign-up must equal the id the server gave the
        // account.
        assertEquals(server.user(MAIL).get("id"), new SessionManager(interests).getUserID());
    }

    @Test
    public void interestsAfterSignUpAreSavedThenSignIn() {
        AddInterest1 interests = register();
        // Choosing a sector opens a role dialog, which is found by the recycler view it holds.
        select(interests.findViewById(R.id.sector), 1);
        Dialog roles = dialogWith(R.id.card_recycler_view);
        // findViewById returns the first ll1 in the hierarchy, so this picks the first role card.
        roles.findViewById(R.id.ll1).performClick();
        roles.findViewById(R.id.submit).performClick();
        interests.findViewById(R.id.submitSignup).performClick();
        next(interests, LoginActivity.class);
        // The saved interests must be exactly the one role picked, with id "1".
        assertEquals(Set.of("1"), server.interests(server.user(MOBILE).get("id")));
        // Signing in with the new account shows that the password chosen during register was
        // stored.
        signIn(MOBILE, PASSWORD);
    }

    @Test
    public void newCandidateSetsPasswordThenSignsIn() {
        SDMSActivity sdms = openSdms(R.id.emailmobile, "kiran.rao@example.org");
        // Searching by email gives a conflict dialog; choosing the mobile option sends an OTP to
        // the candidate's number, which enterOtp reads back.
        dialogWith(R.id.conflict_mobile).findViewById(R.id.conflict_mobile).performClick();
        enterOtp(R.id.otp_view, "9876500011", R.id.validate_button);
        SDMSChangePassword change = next(sdms, SDMSChangePassword.class);
        ((TextView) change.findViewById(R.id.changePassword)).setText("Kiran@123");
        ((TextView) change.findViewById(R.id.repeatPassword)).setText("Kiran@123");
        // Moves the main-looper clock forward a second so that work posted with a delay after
        // typing runs before submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        change.findViewById(R.id.submit).performClick();
        next(change, LoginActivity.class);
        // The candidate record is keyed by candidate id and must now hold the number that was just
        // verified.
        assertEquals("9876500011", server.user("CAND001").get("mobile"));
        signIn("CAND001", "Kiran@123");
    }

    @Test
    public void candidateWithBothAccountsKeepsEbookMobileAfterResend() {
        SDMSActivity sdms = openSdms(R.id.candidateid, "CAND002");
        dialogWith(R.id.contin_ebook).findViewById(R.id.contin_ebook).performClick();
        // Resending before validating means server.lastOtp returns the newer code, so this passes
        // only if the resent code is accepted.
        dialogWith(R.id.otp_view).findViewById(R.id.resend_button).performClick();
        enterOtp(R.id.otp_view, "9876500004", R.id.validate_button);
        // Submitting the conflict keeps the ebook account, so user2 keeps the verified mobile and
        // still has its interest "8".
        dialogWith(R.id.conflict_submit).findViewById(R.id.conflict_submit).performClick();
        next(sdms, LoginActivity.class);
        assertEquals("9876500004", server.user("user2").get("mobile"));
        assertTrue(server.interests("user2").contains("8"));
    }

    private AddInterest1 register() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUp).performClick();
        SDMSRegisterActivity reg = next(login, SDMSRegisterActivity.class);
        // Tapping the confirm-password icon before anything is filled must show the choosepassword
        // message in a dialog.
        reg.findViewById(R.id.copassImage).performClick();
        assertEquals(reg.getString(R.string.choosepassword), messageText());
        fill(reg, MOBILE, MAIL);
        // The first submit, before either OTP is checked, must stop at a toast and not reach the
        // confirm dialog.
        reg.findViewById(R.id.submitreg).performClick();
        assertEquals("Please Verify Your Mobile Number to complete the signup process !", ShadowToast.getTextOfLatestToast());
        reg.findViewById(R.id.verifi_mobile_reg).performClick();
        enterOtp(R.id.otp_view, MOBILE, R.id.validate_button);
        reg.findViewById(R.id.verifiemail_reg).performClick();
        enterOtp(R.id.otp_view_mail, MAIL, R.id.validate_button_mail);
        reg.findViewById(R.id.submitreg).performClick();
        // The confirm dialog holding btnsub sends the registration, after which the interests
        // screen opens.
        dialogWith(R.id.btnsub).findViewById(R.id.btnsub).performClick();
        return next(reg, AddInterest1.class);
    }

    /**
     * field is the id of the lookup box to fill, either email/mobile or candidate id.
     */
    private SDMSActivity openSdms(int field, String candidate) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.lt_sdms).performClick();
        SDMSActivity sdms = next(login, SDMSActivity.class);
        ((TextView) sdms.findViewById(field)).setText(candidate);
        sdms.findViewById(R.id.sdms_login).performClick();
        return sdms;
    }

    private static void enterOtp(int field, String to, int validate) {
        // Waits for the OTP dialog, because it shows only after the send request returns.
        Dialog d = dialogWith(field);
        ((TextView) d.findViewById(field)).setText(server.lastOtp(to));
        d.findViewById(validate).performClick();
        // Drains the main looper so the validate reply is handled before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // A short idle lets the selection listener's posted work run, since some selections open
        // dialogs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String messageText() {
        return ((TextView) dialogWith(R.id.txt_message).findViewById(R.id.txt_message)).getText().toString();
    }

    /** Waits until a shown dialog holds the view with this id. */
    private static Dialog dialogWith(int id) {
        // One-slot array, because the lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Dismissed dialogs stay in getShownDialogs, so isShowing skips them. The first
                // showing match in that list wins.
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Returns reg so a call can wrap signUp() and still pass the activity on. Each spinner is set
     * to position 1.
     */
    private static SDMSRegisterActivity fill(SDMSRegisterActivity reg, String mobile, String mail) {
        ((TextView) reg.findViewById(R.id.firstname_txt)).setText("Nisha");
        ((TextView) reg.findViewById(R.id.lastname_txt)).setText("Rao");
        ((TextView) reg.findViewById(R.id.mobi_txt_reg)).setText(mobile);
        ((TextView) reg.findViewById(R.id.mail_txt_edittext)).setText(mail);
        select(reg.findViewById(R.id.gender_txt), 1);
        select(reg.findViewById(R.id.yob_txt), 1);
        select(reg.findViewById(R.id.city_txt), 1);
        ((TextView) reg.findViewById(R.id.pass_txt)).setText(PASSWORD);
        ((TextView) reg.findViewById(R.id.repass_txt)).setText(PASSWORD);
        return reg;
    }

    /** Opens sign-up from the launcher activity, which sets up the lookup database. */
    private static SDMSRegisterActivity signUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUp).performClick();
        return next(login, SDMSRegisterActivity.class);
    }

    @Test
    public void brokenLookupReplyClosesSpinner() {
        // Armed before the lookup request is sent, so that request is the one affected.
        server.cutNext("SDMS_candiate_login");
        openSdms(R.id.emailmobile, "kiran.rao@example.org");
        waitForLatestDialogToClose();
    }

    @Test
    public void brokenMobileCheckReplyClosesSpinner() {
        SDMSRegisterActivity reg = signUp();
        ((TextView) reg.findViewById(R.id.mobi_txt_reg)).setText(MOBILE);
        // Armed after typing and just before the tap, so the mobile check is the next matching
        // call.
        server.cutNext("mobile_number_check");
        reg.findViewById(R.id.verifi_mobile_reg).performClick();
        waitForLatestDialogToClose();
    }

    @Test
    public void malformedMobileBlocksSignUpAfterMailVerified() {
        // A five-digit mobile with a verified mail isolates the mobile format check as the only
        // thing left to block submit.
        SDMSRegisterActivity reg = fill(signUp(), "98765", MAIL);
        reg.findViewById(R.id.verifiemail_reg).performClick();
        enterOtp(R.id.otp_view_mail, MAIL, R.id.validate_button_mail);
        reg.findViewById(R.id.submitreg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passes only if no showing dialog holds the confirm button.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.btnsub) != null));
    }

    @Test
    public void refusedSignUpShowsServersMessage() throws Exception {
        // An empty mail with a verified mobile lets submit reach the confirm dialog.
        SDMSRegisterActivity reg = fill(signUp(), MOBILE, "");
        reg.findViewById(R.id.verifi_mobile_reg).performClick();
        enterOtp(R.id.otp_view, MOBILE, R.id.validate_button);
        reg.findViewById(R.id.submitreg).performClick();
        // Registers another user with the same mobile straight on the server between submit and
        // confirm, so the app's own request is refused.
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.NEW_USER).post(new FormBody.Builder()
                .add("firstname", "Lata").add("password", "Pass@789").add("mobile", MOBILE).build()).build())
                .execute().close();
        dialogWith(R.id.btnsub).findViewById(R.id.btnsub).performClick();
        // The toast must start with the server's refusal text, not with a generic message.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Mobile Number is already registered"));
    }

    @Test
    public void offlineInterestsSubmitClosesTheProgressDialog() {
        AddInterest1 interests = register();
        // A null active network makes the device look offline to the activity.
        shadowOf((ConnectivityManager) interests.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        interests.findViewById(R.id.submitSignup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last ProgressDialog in shown order, and get() fails if none was shown. That
        // dialog must be closed.
        assertFalse(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog)
                .reduce((a, b) -> b).get().isShowing());
    }

    @Test
    public void brokenInterestsReplyClosesTheProgressDialogAndSaysTryAgain() {
        AddInterest1 interests = register();
        server.cutNext("InsertUserJobRole");
        interests.findViewById(R.id.submitSignup).performClick();
        // Taken right after the click, while the newest dialog is the progress dialog for the
        // submit.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void tappingAPickedRoleTwiceQuicklyRemovesItOnce() {
        AddInterest1 interests = register();
        select(interests.findViewById(R.id.sector), 1);
        Dialog roles = dialogWith(R.id.card_recycler_view);
        roles.findViewById(R.id.ll1).performClick();
        roles.findViewById(R.id.submit).performClick();
        // A second AddInterest1 instance lists the role picked in the first, because the pick was
        // kept in the local database checked below.
        RecyclerView list = Robolectric.buildActivity(AddInterest1.class).setup().get().findViewById(R.id.card_recycler_view);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1);
        card.performClick();
        card.performClick();
        // Two quick taps must remove the card just once, leaving an empty list and no local rows
        // rather than failing on the second tap.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, new DatabaseHandler(interests).getAllContacts().size());
    }
}
