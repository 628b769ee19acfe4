/*
 * Drives the navigation drawer of a signed-in main screen through its menu items: theme, app
 * feedback, terms pages, admin charts and sign-out. pick opens the drawer and clicks an item's
 * view, found by a depth-first search of the drawer's views, so each item runs through the same
 * listener a tap would. Server state is read back through the shared test server, whose cutNext
 * breaks the next reply of a named service. Several tests check that each progress dialog closes
 * when the network is missing or a reply breaks off.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.HBC_Sector;
import com.seldavex.plugpdf.sample.nsdc.activity.HBC_StateWise;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.TermOfUse;
import com.seldavex.plugpdf.sample.nsdc.activity.TermOfUseOne;
import com.seldavex.plugpdf.sample.nsdc.activity.TermOfUseSecond;
import com.seldavex.plugpdf.sample.nsdc.activity.TermOfUseThird;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class MenuTest extends AppTestBase {

    /** Opens the drawer and clicks the menu item's own view, as a user would. */
    private static void pick(Activity main, int id) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // The drawer's item views must be laid out before find can reach them, so the queued UI
        // work runs first.
        shadowOf(Looper.getMainLooper()).idle();
        View item = find(main.findViewById(R.id.nav_view), id);
        assertTrue(item != null);
        item.performClick();
        // Runs what the click posted, such as a dialog to show or an activity to start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child index order; returns the first menu item view whose item id
     * matches, or null when no view in the tree matches.
     */
    private static View find(View view, int id) {
        if (view instanceof MenuView.ItemView && ((MenuView.ItemView) view).getItemData().getItemId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Holds only for views whose background is a ColorDrawable; any other background throws
     * ClassCastException.
     */
    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void themePickerRecoloursTheMainScreen() {
        MainActivity main = signIn("user1", "Pass@123");
        // One-element array so the anonymous callback can hand back the activity created last.
        Activity[] rebuilt = new Activity[1];
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { rebuilt[0] = a; }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        pick(main, R.id.nav_theme);
        // Chooses the third colour in the theme dialog; the main screen is then rebuilt, which the
        // callback above records.
        ShadowDialog.getLatestDialog().findViewById(R.id.third).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The captured activity must be a new MainActivity, not the one signIn returned, showing
        // the screen was recreated.
        assertTrue(rebuilt[0] instanceof MainActivity && rebuilt[0] != main);
        int third = main.getResources().getColor(R.color.third1);
        assertEquals(third, colour(rebuilt[0].findViewById(R.id.toolbar)));
        assertEquals(third, colour(rebuilt[0].findViewById(R.id.tab_layout)));
        // Only checks that a background is set on the drawer, not its colour.
        assertTrue(rebuilt[0].findViewById(R.id.drawerLayout).getBackground() != null);
    }

    @Test
    public void appFeedbackSendsRatingAndTextAndRefusesZeroStars() {
        MainActivity main = signIn("user1", "Pass@123");
        pick(main, R.id.nav_feedback);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.review_text)).setText("Easy to read");
        // No rating has been set yet, so this first submit must be refused with the rating toast
        // and send nothing.
        feedback.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.app_feedback_rating), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());

        ((RatingBar) feedback.findViewById(R.id.ratingBar1)).setRating(4);
        feedback.findViewById(R.id.submit).performClick();
        // The request answers on another thread, so the test waits for the dialog to close before
        // checking the toast.
        waitFor(() -> !feedback.isShowing());
        assertEquals(main.getString(R.string.app_feedback_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedback().size());
        Map<String, String> sent = server.feedback().get(0);
        assertEquals("app", sent.get("kind"));
        assertEquals("user1", sent.get("userid"));
        assertEquals("Easy to read", sent.get("AppFeedbackText"));
        // The rating arrives as text and is compared as a float, so "4" and "4.0" both pass.
        assertEquals(4, Float.parseFloat(sent.get("AppFeedbackRating")), 0);
    }

    @Test
    public void termsPagesLeadThroughAndExitToMain() {
        MainActivity main = signIn("user1", "Pass@123");
        pick(main, R.id.nav_terms);
        // Each page's button starts the next page and finishes the current one; the exit on the
        // last page goes back to MainActivity.
        TermOfUse first = next(main, TermOfUse.class);
        first.findViewById(R.id.nextone).performClick();
        TermOfUseOne one = next(first, TermOfUseOne.class);
        one.findViewById(R.id.nextsecond).performClick();
        TermOfUseSecond second = next(one, TermOfUseSecond.class);
        second.findViewById(R.id.nextthird).performClick();
        TermOfUseThird third = next(second, TermOfUseThird.class);
        assertTrue(first.isFinishing() && one.isFinishing() && second.isFinishing());
        third.findViewById(R.id.exit).performClick();
        next(third, MainActivity.class);
        assertTrue(third.isFinishing());
    }

    /**
     * Records a download straight on the server with a form-encoded track-event post (EventType 1,
     * page 0), bypassing the app's UI, so the admin charts have counts to show.
     */
    private static void download(String user, String book) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.APPTRACKEVENT).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("userid=" + user + "&bookid=" + book + "&EventType=1&PageNumber=0")
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        // Reading and closing the reply finishes the exchange before the next request.
        c.getInputStream().close();
    }

    @Test
    public void adminChartsShowTheServersDownloadCounts() throws Exception {
        // Three downloads: user1 of books 1 and 2, admin1 of book 1, giving 3 in total, 2 distinct
        // books and 2 users, as asserted below.
        download("user1", "1");
        download("user1", "2");
        download("admin1", "1");
        MainActivity main = signIn("admin1", "Admin@123");

        pick(main, R.id.nav_admin);
        ShadowDialog.getLatestDialog().findViewById(R.id.statewise).performClick();
        HBC_StateWise states = next(main, HBC_StateWise.class);
        TextView total = states.findViewById(R.id.panIndiaDownload);
        // The counts arrive on another thread; the text starts with "PAN" only once the reply has
        // been shown.
        waitFor(() -> total.getText().toString().startsWith("PAN"));
        assertEquals("PAN India Total Downloads : 3", total.getText().toString());
        assertEquals("PAN India Unique Downloads : 2", ((TextView) states.findViewById(R.id.panUnique)).getText().toString());
        assertEquals("PAN India Users : 2", ((TextView) states.findViewById(R.id.panUser)).getText().toString());

        // Picks again on main, which next left in place, to open the second chart.
        pick(main, R.id.nav_admin);
        ShadowDialog.getLatestDialog().findViewById(R.id.sectorwise).performClick();
        HBC_Sector sectors = next(main, HBC_Sector.class);
        TextView sectorTotal = sectors.findViewById(R.id.panIndiaDownload);
        waitFor(() -> sectorTotal.getText().toString().startsWith("PAN"));
        assertEquals("PAN India Total Downloads : 3", sectorTotal.getText().toString());
    }

    @Test
    public void signOutReturnsToSignInForAPlainUserWithoutAdminItem() {
        MainActivity main = signIn("user1", "Pass@123");
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The admin item exists in the menu but stays hidden for a plain user.
        assertFalse(nav.getMenu().findItem(R.id.nav_admin).isVisible());
        pick(main, R.id.nav_logout);
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Sign-out must also clear the stored session, not only change screens.
        assertFalse(new SessionManager(main).isLoggedIn());
    }

    @Test
    public void adminChartsOfflineCloseTheLoadingDialog() {
        // A null active network makes the device look offline to the chart screens.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HBC_StateWise.class).setup();
        Robolectric.buildActivity(HBC_Sector.class).setup();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Both screens show a ProgressDialog and, with no wait here, each must already be closed
        // once setup returns.
        assertEquals(2, shown.stream().filter(d -> d instanceof ProgressDialog).count());
        assertTrue(shown.stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void adminChartsCloseTheLoadingDialogWhenTheReplyBreaksOff() {
        for (Class<? extends Activity> chart : List.of(HBC_StateWise.class, HBC_Sector.class)) {
            // The cut is armed again on each pass, since it breaks only the next reply of that
            // service.
            server.cutNext("getAdminData1");
            Robolectric.buildActivity(chart).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof ProgressDialog);
            waitFor(() -> !loading.isShowing());
        }
    }

    @Test
    public void brokenFeedbackReplyClosesTheProgressDialog() {
        MainActivity main = signIn("user1", "Pass@123");
        pick(main, R.id.nav_feedback);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.review_text)).setText("Easy to read");
        ((RatingBar) feedback.findViewById(R.id.ratingBar1)).setRating(4);
        // Breaks the feedback reply so the progress dialog has to close on the failure path.
        server.cutNext("submitAppFeedback");
        feedback.findViewById(R.id.submit).performClick();
        // The latest dialog is now the request's progress dialog, not the feedback dialog.
        waitForLatestDialogToClose();
    }
}
