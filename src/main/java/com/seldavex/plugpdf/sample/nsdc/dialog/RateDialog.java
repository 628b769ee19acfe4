/*
 * Collects a star rating and a review for one book and posts them with the user's ID and the
 * book's ID. onCreate fills in the book's name, author and version. Submit is refused with a
 * notice for zero stars, a review under two characters, or no connection. submitBookFeedback sends
 * the form on a background thread. Back on the UI thread it closes the dialog when the message is
 * "ok", and otherwise shows an error in English or Hindi depending on the stored language.
 */
package com.seldavex.plugpdf.sample.nsdc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.databinding.RateDialogBinding;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rating and review of one book, posted like AppFeedback to BOOKFEEDBACK. The caller shows it.
 */
public class RateDialog extends Dialog {
    Activity act;
    String type, bookName, version, author, bookId;
    RateDialogBinding binding;
    ConnectionDetector cd;
    ProgressDialog dialog;
    SessionManager sessionManager;
    /**
     * status and message are written by the request thread. message is then read by the UI-thread
     * runnable and by showMessage.
     */
    String status, message;

    public RateDialog(Activity act, String type, String bookName, String version, String author, String bookId) {
        super(act);
        this.act = act;
        this.type = type;
        this.bookName = bookName;
        this.version = version;
        this.author = author;
        this.bookId = bookId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = RateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress dialog, session and connection check are built from the activity. Toasts
        // and alerts from this dialog also use the activity.
        dialog = new ProgressDialog(act);
        sessionManager = new SessionManager(act);
        cd = new ConnectionDetector(act.getApplicationContext());

        binding.bookName.setText(bookName);
        // Author and version are shown as a localised label with the value appended.
        binding.authorName.setText(act.getResources().getString(R.string.book_cover_author) + author);
        binding.version.setText(act.getResources().getString(R.string.book_cover_version) + version);
        // The cast requires the bar's progress drawable to be a LayerDrawable with at least three
        // layers. Its third layer is tinted cyan.
        LayerDrawable stars = (LayerDrawable) binding.ratingBar1.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure: no stars, then a review
                // under 2 characters ("a" fails, "ok" passes), then no connection.
                if (binding.ratingBar1.getRating() == 0) {
                    Toast.makeText(act, act.getResources().getString(R.string.app_feedback_rating), Toast.LENGTH_SHORT).show();
                } else if (binding.reviewText.getText().toString().length() < 2) {
                    Toast.makeText(act, act.getResources().getString(R.string.app_feedback_feedback), Toast.LENGTH_SHORT).show();
                } else if (!cd.isConnectingToInternet()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    // Unlike UtilsAlert, this offline alert has a button that opens the system
                    // settings screen.
                    builder.setMessage(act.getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            act.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                        }
                    });
                    builder.create().show();
                } else {
                    // The rating is sent as float text, so 4 stars becomes "4.0" and 3.5 stars
                    // becomes "3.5".
                    submitBookFeedback(binding.reviewText.getText().toString(), "" + binding.ratingBar1.getRating());
                }
            }
        });
    }

    private void submitBookFeedback(final String text, final String rating) {
        // This progress dialog can be cancelled. Cancelling only hides it, and the request thread
        // keeps running.
        dialog.setMessage(act.getString(R.string.please_wait));
        dialog.setCancelable(true);
        dialog.setIndeterminate(true);
        dialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Basic credentials are added only when the server answers with an
                    // authentication challenge. Timeouts are 10 s to connect and write and 30 s to
                    // read.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .authenticator(new Authenticator() {
                                @Override
                                public Request authenticate(Route route, Response response) throws IOException {
                                    String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                    return response.request().newBuilder()
                                            .header("Authorization", credential)
                                            .build();
                                }
                            })
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    RequestBody formBody = new FormBody.Builder()
                            .add("userid", sessionManager.getUserID())
                            .add("bookid", bookId)
                            .add("BookFeedbackText", text)
                            .add("BookFeedbackRating", rating)
                            .build();
                    Request request = new Request.Builder()
                            .url(AppConfig.BOOKFEEDBACK)
                            .post(formBody)
                            .build();
                    Response response = client.newCall(request).execute();
                    // A reply without "results", "status" or "Message" throws JSONException. The
                    // catch then only dismisses the progress dialog, so the rating dialog stays
                    // open for another try.
                    JSONObject result = new JSONObject(response.body().string()).getJSONObject("results");
                    status = result.getString("status");
                    message = result.getString("Message");
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success is judged from Message, not status, and "ok" counts in any
                            // letter case. Only then is the rating dialog closed.
                            if (message.equalsIgnoreCase("ok")) {
                                Toast.makeText(act, act.getResources().getString(R.string.app_feedback_success), Toast.LENGTH_SHORT).show();
                                dismiss();
                            } else if (message.equals("Invalid credentials")) {
                                showMessage("गलत पहचान");
                            } else {
                                showMessage(" गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें। ");
                            }
                        }
                    });
                    dialog.dismiss();
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        }).start();
    }

    /**
     * The server's message in English, else the given Hindi text.
     */
    private void showMessage(String hindi) {
        // English users see the server's own message, and any other language gets the Hindi text
        // passed in. Back and outside taps do not close this box.
        CustomMessage cdd = new CustomMessage(act, act, sessionManager.getLanguage().equals("en") ? message : hindi);
        cdd.show();
        cdd.setCancelable(false);
        cdd.setCanceledOnTouchOutside(false);
    }

    /**
     * Back closes the rating dialog without sending anything.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
