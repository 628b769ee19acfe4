/*
 * Covers library search, filtering, downloading and rating books against the shared fake server.
 * search types a query and waits for result rows. download taps the first row's download button,
 * advances the main looper five seconds and expects a return to MainActivity. myBooks finds the
 * list inside the MyBook fragment once it has rows. Results are checked through the file at PDF,
 * server.events, server.feedback and the local DatabaseHandler. Two tests change static state,
 * SDK_INT and the AsyncTask executor, and restore it in finally so it does not carry into later
 * tests.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.activity.LibrarySearchBook;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.fragments.MyBook;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchRateTest extends AppTestBase {
    /**
     * The tests check this path for a non-empty file after a download and for no file after a
     * cancelled one.
     */
    private static final File PDF = new File("/storage/emulated/0/DCIM/empty/empty/empty/empty/pdf/1_1992.mp4");

    @Test
    public void searchFilterAndDownloadFromMyLibrary() {
        MainActivity main = signIn("user1", "Pass@123");
        LibrarySearchBook search = search(main, "two");
        RecyclerView list = search.findViewById(R.id.card_recycler_view);
        // The query "two" returns two books.
        assertEquals(2, list.getAdapter().getItemCount());

        Toolbar toolbar = search.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.item_filter, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The filter popup offers two entries, and picking the one at index 1, "English", still
        // leaves both rows.
        assertEquals(2, popup.getMenu().size());
        assertEquals("English", popup.getMenu().getItem(1).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        MainActivity after = download(search);
        assertTrue(PDF.length() > 0);
        // The download records two events, and the first carries bookid "1".
        waitFor(() -> server.events().size() == 2);
        assertEquals("1", server.events().get(0).get("bookid"));
        assertEquals("Two Wheeler Service Basics", ((TextView) myBooks(after).getChildAt(0).findViewById(R.id.bookName)).getText().toString());
    }

    @Test
    public void allBooksSearchOffersNoDownload() {
        MainActivity main = signIn("user1", "Pass@123");
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        LibrarySearchBook search = search(main, "retail");
        RecyclerView list = search.findViewById(R.id.card_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.download).getVisibility());
    }

    @Test
    public void rateADownloadedBook() {
        MainActivity main = download(search(signIn("user1", "Pass@123"), "two"));
        myBooks(main).getChildAt(0).findViewById(R.id.feedback).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Two Wheeler Service Basics", ((TextView) rate.findViewById(R.id.book_name)).getText().toString());
        View submit = rate.findViewById(R.id.submit);
        // The first submit, with no rating, must give the rating toast.
        submit.performClick();
        assertEquals(main.getString(R.string.app_feedback_rating), ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.ratingBar1)).setRating(4);
        // A rating of 4 without text must give the feedback toast.
        submit.performClick();
        assertEquals(main.getString(R.string.app_feedback_feedback), ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.review_text)).setText("Clear steps");
        submit.performClick();
        // With both filled, the dialog closes and the server receives the rating as "4.0", the
        // float's string form.
        waitFor(() -> !rate.isShowing());
        Map<String, String> sent = server.feedback().get(0);
        assertEquals("book", sent.get("kind"));
        assertEquals("1", sent.get("bookid"));
        assertEquals("4.0", sent.get("BookFeedbackRating"));
        assertEquals(main.getString(R.string.app_feedback_success), ShadowToast.getTextOfLatestToast());
    }

    private static LibrarySearchBook search(MainActivity main, String name) {
        ((EditText) main.findViewById(R.id.autocomplete)).setText(name);
        main.findViewById(R.id.searchApiEvent).performClick();
        LibrarySearchBook search = next(main, LibrarySearchBook.class);
        RecyclerView list = search.findViewById(R.id.card_recycler_view);
        // Later code uses getChildAt, so this waits for laid-out children and not just a set
        // adapter.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return search;
    }

    private static MainActivity download(LibrarySearchBook search) {
        RecyclerView list = search.findViewById(R.id.card_recycler_view);
        list.getChildAt(0).findViewById(R.id.download).performClick();
        // Five seconds on the main-looper clock is enough time for the download task to start and
        // finish before the return to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return next(search, MainActivity.class);
    }

    private static RecyclerView myBooks(MainActivity main) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Keeps the list of the last MyBook fragment found, and waits until it has at
                // least one row.
                if (f instanceof MyBook) {
                    list[0] = f.getView().findViewById(R.id.card_recycler_view);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void downloadBelowApi29MakesTheFolderItWrites() {
        LibrarySearchBook search = search(signIn("user1", "Pass@123"), "two");
        // Below 29 the download must create its folder first. SDK_INT is a static field, so
        // finally resets it even if download fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            download(search);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertTrue(PDF.length() > 0);
    }

    @Test
    public void searchWhoseReplyBreaksOffClosesTheLoadingDialog() {
        MainActivity main = signIn("user1", "Pass@123");
        // Armed before the search button is tapped, so the search request is the one affected.
        server.cutNext("eBookReader");
        ((EditText) main.findViewById(R.id.autocomplete)).setText("two");
        main.findViewById(R.id.searchApiEvent).performClick();
        next(main, LibrarySearchBook.class);
        waitForLatestDialogToClose();
    }

    @Test
    public void downloadAfterACancelledOneIsRecorded() {
        LibrarySearchBook search = search(signIn("user1", "Pass@123"), "two");
        RecyclerView list = search.findViewById(R.id.card_recycler_view);
        list.getChildAt(1).findViewById(R.id.download).performClick();
        ((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity after = download(search);
        assertTrue(PDF.length() > 0);
        // Only one event of type "1" may exist, the one from the completed download, so the
        // cancelled download records none.
        assertEquals(1, server.events().stream().filter(e -> e.get("EventType").equals("1")).count());
        assertEquals("Two Wheeler Service Basics", ((TextView) myBooks(after).getChildAt(0).findViewById(R.id.bookName)).getText().toString());
    }

    @Test
    public void cancelAfterTheCountdownStopsTheDownload() {
        LibrarySearchBook search = search(signIn("user1", "Pass@123"), "two");
        List<Runnable> started = new ArrayList<>();
        // Task runnables are collected in started rather than run, so the test decides when the
        // download body runs. Passing null in finally restores the normal executor.
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        try {
            RecyclerView list = search.findViewById(R.id.card_recycler_view);
            list.getChildAt(0).findViewById(R.id.download).performClick();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Five seconds in, the download task has been submitted once but not yet run.
            assertEquals(1, started.size());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Runs the download body only after cancel, so it must see the cancel and stop.
            started.get(0).run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PDF.exists());
        // A stopped download must leave no file, start no activity, and add no book "1" to the
        // signed-in user's local list.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(new DatabaseHandler(search).getAllBook(new SessionManager(search).getUserID()).contains("1"));
    }

    @Test
    public void downloadShowsNoDialogOnTheFinishingScreen() {
        LibrarySearchBook search = search(signIn("user1", "Pass@123"), "two");
        // Counts dialogs whose context wraps the search screen. After the whole download there
        // must be exactly one more, so nothing extra is shown as the screen finishes.
        long before = ShadowDialog.getShownDialogs().stream().filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == search).count();
        download(search);
        waitFor(() -> server.events().size() == 2);
        assertEquals(before + 1, ShadowDialog.getShownDialogs().stream().filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == search).count());
    }
}
