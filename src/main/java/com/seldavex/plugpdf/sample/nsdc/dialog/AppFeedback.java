/*
 * Collects a star rating and written feedback in a dialog and posts them to a feedback endpoint.
 * onCreate inflates the layout and wires the submit button, which validates the input, checks
 * connectivity through ConnectionDetector and then runs a blocking OkHttp form POST on a new
 * thread. That thread parses the reply and posts a Runnable to the activity's UI thread, which
 * shows a toast or a CustomMessage. The progress dialog, the SessionManager and the status and
 * message fields are shared by the click handler, the worker thread and that Runnable.
 * submitAppFeedback is a separate path that sends a JSON body through an asynchronous call with
 * its own progress dialog.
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
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dialog tied to the Activity passed in; act is used for every Toast, resource lookup, progress
 * dialog and runOnUiThread call in this class.
 */
public class AppFeedback extends Dialog {
    Activity act;
    ConnectionDetector cd;
    /**
     * Written by the worker thread in the submit path of onCreate; submitAppFeedback builds its
     * own local Request instead.
     */
    Request request;
    TextView submit;
    EditText review_text;
    public AppFeedback(Activity act) {
        super(act);
        this.act=act;
    }

    private RecyclerView.LayoutManager layoutManager;
    ProgressDialog dialog;
    SessionManager sessionManager;
    /**
     * Set from the server reply on the worker thread and then read by the Runnable it posts to the
     * UI thread, where message decides which outcome is shown.
     */
    String status,message;
    /**
     * Content type for the JSON body built in submitAppFeedback.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_feedback);
        // Created once per dialog and reused for each submit; it is shown before the worker thread
        // starts and is dismissed by that thread.
        dialog=new ProgressDialog(act);
        sessionManager=new SessionManager(act);
        RatingBar mRatingBar = findViewById(R.id.ratingBar1);


        review_text = findViewById(R.id.review_text);
        LayerDrawable stars = (LayerDrawable) mRatingBar.getProgressDrawable();
        // Tints the third layer of the rating bar's drawable, the one drawn for the selected
        // stars, cyan.
        stars.getDrawable(2).setColorFilter(Color.CYAN, PorterDuff.Mode.SRC_ATOP);
        cd=new ConnectionDetector(act.getApplicationContext());
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of 0 means no star is chosen, so nothing is sent without a rating.
                if(mRatingBar.getRating()==0) {
                    Toast.makeText(act, act.getResources().getString(R.string.app_feedback_rating), Toast.LENGTH_SHORT).show();
                }
                else if (review_text.getText().toString().length()<2){
                    Toast.makeText(act, act.getResources().getString(R.string.app_feedback_feedback), Toast.LENGTH_SHORT).show();
                }
                else {
                    // When offline, no request is made; the user is offered the system Settings
                    // screen instead.
                    if (!cd.isConnectingToInternet()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        builder.setMessage(act.getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                act.startActivity(intent);
                            }
                        });
                        // This local AlertDialog shadows the progress dialog field only inside the
                        // offline branch.
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    } else {
                        dialog.setMessage(act.getString(R.string.please_wait));
                        dialog.setCancelable(true);
                        dialog.setIndeterminate(true);
                        dialog.show();
                        // execute() below blocks, so the request, the reply and the parsing all
                        // happen on this thread rather than the UI thread.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String url = AppConfig.APPFEEDBACK;
                                    // OkHttp calls the authenticator only after a 401 challenge,
                                    // so the first POST goes out without an Authorization header
                                    // and is then retried with Basic credentials from AppConfig.
                                    // Timeouts are 10 s to connect and write and 30 s to read.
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

                                    // Field values are read from the views when the thread runs;
                                    // the float rating becomes text through string concatenation,
                                    // so four stars is sent as "4.0".
                                    RequestBody formBody = new FormBody.Builder()
                                            .add("userid", sessionManager.getUserID())
                                            .add("AppFeedbackText", review_text.getText().toString())
                                            .add("AppFeedbackRating", "" + mRatingBar.getRating())
                                            .build();
                                    request = new Request.Builder()
                                            .url(url)
                                            .post(formBody)
                                            .build();
                                    // Blocks until the reply arrives; a timeout or a network error
                                    // raises IOException, which lands in the outer catch.
                                    Response responses = client.newCall(request).execute();
                                    String js = null;
                                    // A failure to read the body is logged and rethrown, so it
                                    // ends in the same outer catch that closes the progress
                                    // dialog.
                                    try {
                                        js = responses.body().string();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        throw e;
                                    }
                                    // The reply must be an object with a "results" object holding
                                    // "status" and "Message" strings; a missing key throws
                                    // JSONException, which closes the progress dialog and shows no
                                    // message.
                                    JSONObject jObject = new JSONObject(js);
                                    JSONObject result = jObject.getJSONObject("results");
                                     status = result.getString("status");
                                     message = result.getString("Message");
                                    // Toasts and dialogs must be created on the UI thread, so the
                                    // outcome is posted there.
                                    act.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Any case of "ok" counts as success: a toast is shown
                                            // and this feedback dialog closes.
                                            if(message.equalsIgnoreCase("ok")){
                                                Toast.makeText(act, act.getResources().getString(R.string.app_feedback_success), Toast.LENGTH_SHORT).show();
                                               dismiss();
                                            }
                                            else if(message.equals("Invalid credentials")){
                                                if (sessionManager.getLanguage().equals("en")) {
                                                    CustomMessage cdd = new CustomMessage(act, act, message);
                                                    cdd.show();
                                                    cdd.setCancelable(false);
                                                    cdd.setCanceledOnTouchOutside(false);
                                                }
                                                else {
                                                    CustomMessage cdd = new CustomMessage(act, act, "गलत पहचान");
                                                    cdd.show();
                                                    cdd.setCancelable(false);
                                                    cdd.setCanceledOnTouchOutside(false);
                                                }
                                            }
                                            else {
                                                if (sessionManager.getLanguage().equals("en")) {
                                                    CustomMessage cdd = new CustomMessage(act, act, message);
                                                    cdd.show();
                                                    cdd.setCancelable(false);
                                                    cdd.setCanceledOnTouchOutside(false);
                                                }
                                                else {
                                                    CustomMessage cdd = new CustomMessage(act, act, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें। ");
                                                    cdd.show();
                                                    cdd.setCancelable(false);
                                                    cdd.setCanceledOnTouchOutside(false);
                                                }
                                            }
                                        }
                                    });

                                    // Runs right after the Runnable is posted, so the progress
                                    // dialog can close before the result is shown.
                                    dialog.dismiss();
                                } catch (JSONException | IOException e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                }
                            }
                        });
                        thread.start();
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        dismiss();
    }
    /**
     * Sends the feedback as a JSON body with a bearer token from SessionManager, using OkHttp's
     * enqueue so the caller's thread does not block; a non-cancelable progress dialog stays up
     * until one of the callbacks closes it. feedback goes through JSONObject.quote, so quotes and
     * line breaks are escaped, but ratings is inserted unquoted and must already be a JSON number
     * such as "4.0".
     */
    void submitAppFeedback(String url, String feedback, String ratings) throws IOException {
        String json ="{\n" +
                "    \"AppFeedbackText\": "+JSONObject.quote(feedback)+",\n" +
                "    \"AppFeedbackRating\":"+ratings+"\n" +
                "}";
        final ProgressDialog dialog = new ProgressDialog(act);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        // A default client: no authenticator and no custom timeouts, unlike the path in onCreate.
        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(JSON, json);
        // The Authorization header is sent on the first request here, built from the session
        // token.
        Request request = new Request.Builder()
                .header("AppKey", "YOUR_APP_KEY")
                .header("Authorization", "Bearer " + sessionManager.getToken())
                .header("Content-Type", "application/json")
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
                // Callbacks arrive on a worker thread; UI work must go to the main thread.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        Toast.makeText(act, "fail", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String myResponse;
                // The body has to be read on the callback thread; if reading fails, the call is
                // routed to onFailure so the progress dialog still closes and "fail" is shown.
                try {
                    myResponse = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closed before parsing, so it goes away even when the JSON is malformed.
                        dialog.dismiss();
                        try {
                            JSONObject json = new JSONObject(myResponse);
                            // This reply has "Message", and on failure "Error", at the top level;
                            // a missing key throws JSONException, which is only logged.
                            if(json.getString("Message").equalsIgnoreCase("OK")){
                                Toast.makeText(act, act.getResources().getString(R.string.app_feedback_success), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }else {
                                CustomMessage cdd = new CustomMessage(act, act, json.getString("Error"));
                                cdd.show();
                                cdd.setCancelable(false);
                                cdd.setCanceledOnTouchOutside(false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
