package com.seldavex.plugpdf.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.seldavex.plugpdf.sample.nsdc.activity.LoginActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.stubs.media.MediaStoreStandIn;
import com.squareup.picasso.PicassoProvider;
import com.seldavex.plugpdf.stubs.server.EbookServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against the replacement server on loopback, started once (AppConfig fixes its
 * URLs when it loads) and reset to its seed before each test, with the media store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static EbookServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = EbookServer.start(0);
            System.setProperty("ebook.server", server.root());
        } else {
            // The app posts some requests, such as a download's events, on threads of its own: they
            // finish first, so none reaches the server after the reset for this test.
            waitFor(() -> Thread.getAllStackTraces().entrySet().stream().allMatch(t -> t.getKey() == Thread.currentThread()
                    || Arrays.stream(t.getValue()).noneMatch(f -> f.getClassName().startsWith("com.seldavex.plugpdf.sample."))));
            server.reset();
        }
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Picasso.get() takes its context from this provider, which only its AAR's manifest names.
        Robolectric.setupContentProvider(PicassoProvider.class);
        deleteTree(new File(MediaStoreStandIn.ROOT + Environment.DIRECTORY_DCIM + "/empty"));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** Signs in through the launcher activity and returns the main screen it opens. */
    protected static MainActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.id)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return next(login, MainActivity.class);
    }

    /** Runs the main looper until done holds; the app's HTTP calls answer on other threads. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the dialog shown last, such as a request's progress dialog, has closed. */
    protected static void waitForLatestDialogToClose() {
        Dialog latest = ShadowDialog.getLatestDialog();
        waitFor(() -> !latest.isShowing());
    }

    /** Waits for the activity that from starts next, checks its class and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
