/*
 * Lets a user set a new password and send it to a server. onCreate reads intent extras and session
 * data, attaches text watchers that switch borders and error labels on the two password fields as
 * the user types, and sends clicks to onClick. A valid submit calls ChangePassword, which shows a
 * progress dialog and posts a form with OkHttp on a background thread. It parses the JSON reply
 * and, back on the UI thread, either returns to LoginActivity or shows a retry toast.
 * ExistingChangePassword follows the same steps against another endpoint and form fields, and both
 * pass the reply's status and message from the worker thread to the UI callback through instance
 * fields.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the submit button and both info icons; all three are registered
 * in onCreate, so onClick must handle each of those ids.
 */
public class ForgotChangePassword extends AppCompatActivity implements View.OnClickListener {

    /**
     * copassreq and copasser are the "required" and "invalid" labels under the new-password field,
     * and repassreq and repasser play the same roles for the repeat field; the watchers and
     * onClick keep at most one label of each pair visible.
     */
    TextView title, copasser, copassreq, repasser, repassreq;
    EditText changePassword, repeatPassword;
    ImageView changePasswordImage, repeatPasswordImage;
    TextView submit;
    ConnectionDetector cd;
    SessionManager sessionManager;
    /**
     * status and message are written by the worker thread in ChangePassword or
     * ExistingChangePassword and read in the runOnUiThread callback queued right after; logintype
     * starts as "0" but onCreate replaces it with the session value.
     */
    String status, message, logintype = "0";
    /**
     * One progress dialog shared by both network methods; it is shown before the worker thread
     * starts and dismissed on every result path, including the error handlers.
     */
    ProgressDialog dialog;
    /**
     * Holds the last request built by either network method and is assigned on the worker thread.
     */
    Request request;
    /**
     * Filled from intent extras in onCreate; the network methods take their user value from
     * SessionManager rather than from these fields.
     */
    String UserID, OldPassword, AccessTocken;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private ImageView tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        Intent i = getIntent();
        // getStringExtra returns null for any extra the starting intent did not supply.
        UserID = i.getStringExtra("UserID");
        OldPassword = i.getStringExtra("OldPassword");
        AccessTocken = i.getStringExtra("AccessTocken");
        repeatPassword = findViewById(R.id.repeatPassword);
        changePassword = findViewById(R.id.changePassword);
        changePasswordImage = findViewById(R.id.changePasswordImage);
        repeatPasswordImage = findViewById(R.id.repeatPasswordImage);
        title = findViewById(R.id.title_changepassword);

        submit = findViewById(R.id.submit);
        copasser = findViewById(R.id.copasser);
        copassreq = findViewById(R.id.copassreq);
        repasser = findViewById(R.id.repasser);
        repassreq = findViewById(R.id.repassreq);
        sessionManager = new SessionManager(ForgotChangePassword.this);
        cd = new ConnectionDetector(ForgotChangePassword.this);
        submit.setOnClickListener(this);
        changePasswordImage.setOnClickListener(this);
        repeatPasswordImage.setOnClickListener(this);
        // Created once here so both network methods and their callbacks work with the same dialog
        // instance.
        dialog = new ProgressDialog(ForgotChangePassword.this);

        // Colouring the status bar needs API 21, so older devices keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }


        // Only the value "1" keeps the title from the layout; any other value switches it to the
        // change_password string.
        logintype = sessionManager.getCONFLICTLogin();
        if (!logintype.equals("1")) {
            title.setText(getResources().getString(R.string.change_password));
        }

        changePassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Checks the whole field on every keystroke, not just the changed span, so each call
            // lands in exactly one of three states: empty, valid or invalid.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String change_password = changePassword.getText().toString();
                // The class [a-zA-Z0-9\\S] comes down to any non-whitespace character, so this
                // accepts 8 to 12 characters with no spaces. For example, "pass@123" (8
                // characters) matches, "pass 1234" fails on the space, and a 13-character string
                // fails on length.
                String PASSWORD_PATTERN = "^[a-zA-Z0-9\\S]{8,12}$";
                Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
                Matcher matcher = pattern.matcher(change_password);

                // Empty is tested first so the "required" label takes priority over the "invalid"
                // one.
                if (change_password.length() == 0) {
                    changePassword.setBackgroundResource(R.drawable.redborder);
                    copassreq.setVisibility(View.VISIBLE);
                    copasser.setVisibility(View.GONE);
                } else if (matcher.matches()) {
                    changePassword.setBackgroundResource(R.drawable.blackborder);
                    copasser.setVisibility(View.GONE);
                    copassreq.setVisibility(View.GONE);
                } else {
                    changePassword.setBackgroundResource(R.drawable.redborder);
                    copasser.setVisibility(View.VISIBLE);
                    copassreq.setVisibility(View.GONE);
                }
            }
        });

        repeatPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Compares against the first field's current text but runs only when this field
            // changes, so editing the first field afterwards does not refresh these labels.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String confirm_password = repeatPassword.getText().toString();
                String change_password = changePassword.getText().toString();

                if (confirm_password.length() == 0) {
                    repeatPassword.setBackgroundResource(R.drawable.redborder);
                    repassreq.setVisibility(View.VISIBLE);
                    repasser.setVisibility(View.GONE);
                } else if (confirm_password.equals(change_password)) {
                    repeatPassword.setBackgroundResource(R.drawable.blackborder);
                    repasser.setVisibility(View.GONE);
                    repassreq.setVisibility(View.GONE);
                } else {
                    repeatPassword.setBackgroundResource(R.drawable.redborder);
                    repasser.setVisibility(View.VISIBLE);
                    repassreq.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.changePasswordImage:
                // Both info icons open a CustomMessage with a hint string; setCancelable(false)
                // and setCanceledOnTouchOutside(false) stop the back key and outside taps from
                // closing it.
                CustomMessage message = new CustomMessage(ForgotChangePassword.this, ForgotChangePassword.this, getResources().getString(R.string.pass_txt));
                message.show();
                message.setCancelable(false);
                message.setCanceledOnTouchOutside(false);
                break;
            case R.id.repeatPasswordImage:

                CustomMessage message1 = new CustomMessage(ForgotChangePassword.this, ForgotChangePassword.this, getResources().getString(R.string.reenterpassword));
                message1.show();
                message1.setCancelable(false);
                message1.setCanceledOnTouchOutside(false);


                break;

            case R.id.submit:

                // Checks run from the outside in: new password non-empty, then at least 8
                // characters, then repeat non-empty, then at least 8, then equality. Only the
                // minimum length is checked here; the 12-character cap and the no-whitespace rule
                // are shown only by the text watcher. Trace: new "abcdefgh" with repeat "abcdefgx"
                // passes every length test and reaches the equality check, which fails and sets
                // change_psd_a on the repeat field.
                if (changePassword.getText().toString().length() > 0) {

                    if (changePassword.getText().toString().length() >= 8) {
                        if (repeatPassword.getText().toString().length() > 0) {
                            if (repeatPassword.getText().toString().length() >= 8) {

                                if (changePassword.getText().toString().equals(repeatPassword.getText().toString())
                                ) {
                                    // Only this branch contacts the server; it passes the typed
                                    // new password, and ChangePassword reads the user id from
                                    // SessionManager.
                                    ChangePassword(changePassword.getText().toString());
                                } else {
                                    repeatPassword.setError(getResources().getString(R.string.change_psd_a));
                                }
                                // Reached on both match and mismatch, because the repeat field has
                                // passed its length rule either way.
                                repasser.setVisibility(View.GONE);
                            } else {
                                repasser.setVisibility(View.VISIBLE);
                            }

                        } else {
                            repeatPassword.setError(getResources().getString(R.string.change_psd_b));
                        }

                        // The first field passed its length rule, so its "invalid" label is
                        // cleared whatever happened with the repeat field.
                        copasser.setVisibility(View.GONE);
                    } else {

                        copasser.setVisibility(View.VISIBLE);
                    }
                } else {
                    changePassword.setError(getResources().getString(R.string.change_psd_c));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back always starts LoginActivity and finishes this screen instead of returning to the
        // screen that opened it.
        Intent i = new Intent(ForgotChangePassword.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    public void ChangePassword(final String newpassword) {

        // Below API level GINGERBREAD_MR1 the method does nothing: no dialog and no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // When offline, shows an alert whose button opens the system Settings screen; no
            // request is sent, so the user must submit again after reconnecting.
            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ForgotChangePassword.this);
                builder.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(i);
                    }
                });
                // Within this branch, this local AlertDialog hides the ProgressDialog field of the
                // same name.
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Shown before the thread starts so the user sees progress while the blocking call
                // runs; setCancelable(true) lets back close the dialog, but the thread keeps
                // running.
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(true);
                dialog.setIndeterminate(true);
                dialog.show();

                // execute() blocks, so the call has to run off the main thread, and every UI
                // change from here on goes through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String url = AppConfig.FORGOTPASSWORD;

                            // OkHttp calls the authenticator only after the server answers with a
                            // 401 challenge, then retries the same request with HTTP Basic
                            // credentials from AppConfig, so the first attempt goes out with no
                            // Authorization header. Timeouts are 10 s to connect, 10 s per write
                            // and 30 s per read; going past one raises an IOException handled
                            // below.
                            final OkHttpClient client = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();

                            // Form-encoded fields user_id and newpassword; user_id comes from
                            // SessionManager, not from the UserID extra.
                            FormBody formBody = new FormBody.Builder()
                                    .add("user_id", sessionManager.getUserID())
                                    .add("newpassword", newpassword)
                                    .build();

                            Log.d("Requestbody", "  " + sessionManager.getUserID());
                            request = new Request.Builder()
                                    .url(url)
                                    .post(formBody)
                                    .build();
                            final Response response = client.newCall(request).execute();
                            String output = null;
                            try {
                                // string() reads and closes the body, so it can be consumed once;
                                // the inner catch logs and rethrows so the outer IOException
                                // handler still shows the retry toast.
                                output = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            Log.d("Result_changepassword", output);

                            // The reply must be an object holding a results object with string
                            // fields status and Message (capital M here). A missing key or a body
                            // that is not JSON throws JSONException, which closes the dialog
                            // without any toast.
                            JSONObject jsonObj = new JSONObject(output).getJSONObject("results");

                            status = jsonObj.getString("status");
                            message = jsonObj.getString("Message");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Status "0" means success: English users see the server's
                                    // Message, and any other language code gets a fixed Hindi text
                                    // instead. LoginActivity then starts and this activity
                                    // finishes.
                                    if (status.equals("0")) {
                                        if (sessionManager.getLanguage().equals("en")) {

                                            Toast.makeText(ForgotChangePassword.this, message, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(ForgotChangePassword.this, "पासवर्ड सफलतापूर्वक बदला गया", Toast.LENGTH_SHORT).show();
                                        }


                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();

                                    } else {

                                        // Failure toasts exist only for "en" and "hi"; for any
                                        // other language code the dialog closes with no message.
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ForgotChangePassword.this, "Try Again", Toast.LENGTH_SHORT).show();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            Toast.makeText(ForgotChangePassword.this, "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            // Runs on the worker thread right after queuing the UI callback, which
                            // also dismisses the dialog, so the dialog is closed from both places
                            // and the order between them is not fixed.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("jsonexception", e.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("exception", e.toString());
                            dialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ForgotChangePassword.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }


    /**
     * Same flow as ChangePassword, with a different endpoint, different form field names and a
     * different JSON key for the message.
     */
    public void ExistingChangePassword(final String newpassword) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ForgotChangePassword.this);
                builder.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(i);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(true);
                dialog.setIndeterminate(true);
                dialog.show();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // Posts to EMAILMOBEXISTRESET with username taken from getExistingData
                            // and the new password under the key password.
                            String url = AppConfig.EMAILMOBEXISTRESET;

                            final OkHttpClient client = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();

                            FormBody formBody = new FormBody.Builder()
                                    .add("username", sessionManager.getExistingData())
                                    .add("password", newpassword)
                                    .build();

                            // Logs getSDMSData, a different session value from the username that
                            // is sent.
                            Log.d("Requestbody", "  " + sessionManager.getSDMSData());
                            request = new Request.Builder()
                                    .url(url)
                                    .post(formBody)
                                    .build();
                            final Response response = client.newCall(request).execute();
                            String output = null;
                            try {
                                output = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            Log.d("Result_changepassword", output);

                            JSONObject jsonObj = new JSONObject(output).getJSONObject("results");

                            status = jsonObj.getString("status");
                            // Reads lowercase message, where ChangePassword reads Message; a reply
                            // that uses the other spelling throws JSONException.
                            message = jsonObj.getString("message");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Success and failure handling match ChangePassword: status
                                    // "0" returns to LoginActivity, and any other status shows a
                                    // retry toast for "en" or "hi" only.
                                    if (status.equals("0")) {
                                        if (sessionManager.getLanguage().equals("en")) {

                                            Toast.makeText(ForgotChangePassword.this, message, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(ForgotChangePassword.this, "पासवर्ड सफलतापूर्वक बदला गया", Toast.LENGTH_SHORT).show();
                                        }


                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();

                                    } else {

                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ForgotChangePassword.this, "Try Again", Toast.LENGTH_SHORT).show();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            Toast.makeText(ForgotChangePassword.this, "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("jsonexception", e.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("exception", e.toString());
                            dialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ForgotChangePassword.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();
            }
        }
    }

}
