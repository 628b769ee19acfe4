/*
 * Exercises the book tabs of the main screen: listing server books, downloading one from the
 * Library tab, opening it online and offline, deleting it, cancelling a download and recovering
 * from broken replies. Helpers wait for a tab's fragment view and for its RecyclerView to reach an
 * expected row count with its first row bound, since the lists fill from HTTP replies on other
 * threads. download signs in, downloads the first Library book and returns the MainActivity
 * started afterwards. offlineMain drops the network and starts the launcher again, which must lead
 * straight to MainActivity because the session is kept.
 */
package com.seldavex.plugpdf.sample.nsdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldavex.plugpdf.sample.AppTestBase;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.documentView.ReaderWithControllerActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.adapter.MyBookAdapter;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.fragments.AboutApp;
import com.seldavex.plugpdf.sample.nsdc.fragments.Library;
import com.seldavex.plugpdf.sample.nsdc.fragments.MyBook;
import com.seldavex.plugpdf.sample.nsdc.fragments.NsdcLibrary;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class MyBooksTest extends AppTestBase {
    /**
     * File the download of book 1 is expected to write; the tests check that it is non-empty, or
     * that it does not exist.
     */
    private static final File BOOK1 = new File("/storage/emulated/0/DCIM/empty/empty/empty/empty/pdf/1_1992.mp4");

    @Test
    public void tabsListServerBooks() {
        MainActivity main = signIn("user1", "Pass@123");
        View myBooks = tab(main, MyBook.class);
        // A new user has no books, so the My Books tab shows its empty message while Library lists
        // the 3 seed books.
        waitFor(() -> myBooks.findViewById(R.id.msgebook_empty).getVisibility() == View.VISIBLE);
        assertEquals("Two Wheeler Service Basics", row(list(main, Library.class, 3), 0, R.id.bookName));
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        list(main, NsdcLibrary.class, 5);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        tab(main, AboutApp.class);
    }

    @Test
    public void downloadFromLibraryRecordsBookAndSendsEvents() {
        MainActivity main = download();
        assertEquals("Two Wheeler Service Basics", row(list(main, MyBook.class, 1), 0, R.id.bookName));
        // The downloaded book moves to My Books, so Library drops from 3 rows to 2.
        list(main, Library.class, 2);
        waitFor(() -> server.events().size() == 2);
        for (Map<String, String> event : server.events()) {
            assertEquals("1", event.get("bookid"));
        }
        // Both events name book 1, and their types are 1 and 5.
        assertEquals(Set.of("1", "5"), server.events().stream().map(e -> e.get("EventType")).collect(Collectors.toSet()));
    }

    @Test
    public void downloadedBookOpensOnlineAndFromOfflineList() {
        MainActivity main = download();
        list(main, MyBook.class, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        // The reader's first view shows the file name and the page count, which is 2 for this
        // book.
        assertEquals("1_1992.mp4\nPages: 2", readerText(next(main, ReaderWithControllerActivity.class)));

        // Offline, the book must come from the local table and open from the stored file alone.
        MainActivity offline = offlineMain();
        assertEquals("Two Wheeler Service Basics", row(list(offline, MyBook.class, 1), 0, R.id.bookName));
        list(offline, MyBook.class, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll1).performClick();
        assertEquals("1_1992.mp4\nPages: 2", readerText(next(offline, ReaderWithControllerActivity.class)));
    }

    @Test
    public void deleteRemovesFileAndBook() {
        MainActivity main = download();
        list(main, MyBook.class, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pre_book_delete).performClick();
        // A short idle lets the confirmation dialog appear before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity after = next(main, MainActivity.class);
        // Deleting removes the file and the row: My Books is empty, Library is back to 3 and
        // offline shows its no-books message.
        assertFalse(BOOK1.exists());
        waitFor(() -> tab(after, MyBook.class).findViewById(R.id.msgebook_empty).getVisibility() == View.VISIBLE);
        list(after, Library.class, 3);
        assertEquals(View.VISIBLE, tab(offlineMain(), MyBook.class).findViewById(R.id.msg_book_offline).getVisibility());
    }

    /** Signs in user1 and downloads the first Library book; returns the main screen it restarts. */
    private MainActivity download() {
        MainActivity main = signIn("user1", "Pass@123");
        list(main, Library.class, 3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        // Advances the looper clock past the countdown that runs before the download starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity after = next(main, MainActivity.class);
        // A non-empty file shows the download wrote the book, not only its row.
        assertTrue(BOOK1.length() > 0);
        return after;
    }

    /** Starts the app again from its launcher with no network. */
    private MainActivity offlineMain() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With the session kept, the launcher goes straight to MainActivity; next asserts that.
        return next(Robolectric.buildActivity(LoginActivity.class).setup().get(), MainActivity.class);
    }

    /**
     * Waits until a fragment of the given type has a view; if several match, the last in the
     * manager's list wins.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        View[] view = new View[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static RecyclerView list(MainActivity main, Class<? extends Fragment> type, int count) {
        RecyclerView list = tab(main, type).findViewById(R.id.card_recycler_view);
        // Needs a bound first row too, so a count of 0 never satisfies this and times out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // The row at position must be bound, or findViewHolderForAdapterPosition returns null and
        // this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String readerText(ReaderWithControllerActivity reader) {
        // Assumes the content's first child is a TextView.
        return ((TextView) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void offlineListDropsEveryBookWithoutFile() {
        signIn("user1", "Pass@123");
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        String user = new SessionManager(RuntimeEnvironment.getApplication()).getUserID();
        // Two stored rows, for books 2 and 3, whose files were never downloaded.
        for (String id : List.of("2", "3")) {
            BookModel missing = book(0);
            missing.setUserId(user);
            missing.setBookID(id);
            db.addBookDetail(missing);
        }
        View myBooks = tab(offlineMain(), MyBook.class);
        // With every row lacking its file, nothing is listed and the offline message shows.
        waitFor(() -> myBooks.findViewById(R.id.msg_book_offline).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cutListRepliesCloseEachTabsDialog() {
        MainActivity main = signIn("user1", "Pass@123");
        list(main, Library.class, 3);
        // Each call arms one cut and expects the fetch of the tab it turns to to close its dialog
        // without setting an adapter.
        cutAndTurn(main, "getAllBooksDetails", 2, NsdcLibrary.class);
        cutAndTurn(main, "getBookDetails", 0, MyBook.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Turning to page 3 may start another fetch; its dialog must close before the next cut is
        // armed, so that cut hits the intended request.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Here the cut reply is Library's book fetch, set off by turning back to page 2.
        cutAndTurn(main, "getBookDetails", 2, Library.class);
    }

    @Test
    public void reusedRowHidesNewVersionButton() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MyBookAdapter adapter = new MyBookAdapter(login, new ArrayList<>(List.of(book(1), book(0))));
        MyBookAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(login), 0);
        // The same holder is bound first to a flag-1 book and then to a flag-0 book, so binding
        // must reset the button's visibility on reuse.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.new_book_download).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.new_book_download).getVisibility());
    }

    @Test
    public void cutEventReplyAfterNewVersionDownloadKillsNoThread() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught exceptions from every thread, so a crash on a background thread fails
        // the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            MainActivity main = signIn("user1", "Pass@123");
            MyBookAdapter adapter = new MyBookAdapter(main, new ArrayList<>(List.of(book(1))));
            MyBookAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, 0);
            // Breaks the reply to one of the events sent after the new-version download.
            server.cutNext("submitEvent");
            holder.itemView.findViewById(R.id.new_book_download).performClick();
            next(main, MainActivity.class);
            // Two events are waited for, one of them the request whose reply is cut.
            waitFor(() -> server.events().size() == 2);
            // Gives the thread handling the broken reply time to fail before crashes is checked.
            Thread.sleep(1000);
            assertTrue(BOOK1.length() > 0);
            assertEquals(List.of(), crashes);
        } finally {
            // Restores the handler even when an assertion fails, so later tests see the default.
            Thread.setDefaultUncaughtExceptionHandler(old);
        }
    }

    /** Cuts the next reply of service, turns to page and waits for the progress dialog of its tab's fetch to close. */
    private static void cutAndTurn(MainActivity main, String service, int page, Class<? extends Fragment> type) {
        server.cutNext(service);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        waitForLatestDialogToClose();
        // A failed fetch must leave the list without an adapter.
        assertEquals(null, ((RecyclerView) tab(main, type).findViewById(R.id.card_recycler_view)).getAdapter());
    }

    /** Book 1 of the seed; flag 1 marks a newer version to download. */
    private static BookModel book(int flag) {
        BookModel book = new BookModel();
        // Id, name and size match book 1 of the server seed; the thumbnail is a full URL on the
        // test server, the book URL a relative path.
        book.setBookID("1");
        book.setToDownload("1");
        book.setBookname("Two Wheeler Service Basics");
        book.setAboutbook("About");
        book.setAuthor("Author");
        book.setVersion("1");
        book.setBookSize("1");
        book.setTotalPages("2");
        book.setThumbnailUrl(server.root() + "/thumbs/1.png");
        book.setBookURL("/1.pdf");
        book.setExtraFlag(flag);
        return book;
    }

    @Test
    public void cancelInTheCountdownStopsTheDownloadAndTheNextOneIsRecorded() {
        MainActivity main = signIn("user1", "Pass@123");
        RecyclerView library = list(main, Library.class, 3);
        library.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        ((ProgressDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long end = System.currentTimeMillis() + 1000;
        // Lets any background work stray from the cancelled download finish before checking that
        // no file was written.
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(BOOK1.exists());
        library.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        next(main, MainActivity.class);
        // The cancelled attempt leaves no row, so only the second download is stored: 1 book.
        assertEquals(1, new DatabaseHandler(main).getAllBook("user1").size());
    }

    @Test
    public void cancelAfterTheCountdownStopsTheDownloadTask() {
        MainActivity main = signIn("user1", "Pass@123");
        // The task started by the countdown waits until Cancel is pressed, as a slower download would.
        List<Runnable> started = new ArrayList<>();
        // AsyncTask work is queued in started instead of run, so Cancel can be pressed after the
        // task starts but before it works.
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        try {
            list(main, Library.class, 3).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download).performClick();
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // The countdown has finished and started exactly one task.
            assertEquals(1, started.size());
            progress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The task runs only now, after Cancel, as a slow download would.
            started.get(0).run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // A task cancelled this way starts no activity and stores no book.
        assertEquals(0, new DatabaseHandler(main).getAllBook("user1").size());
    }
}
