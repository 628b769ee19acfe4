/*
 * Runs a screen where the user types a new password twice, checks it as they type and again on
 * submit, and then sends it to a server in the background before going back to the login screen.
 * onCreate reads the intent extras, binds the views and wires up three things: the submit handler
 * and two text watchers that recolour the fields and toggle their hint labels. A valid submit
 * calls ExistingChangePassword. That method gets its form from resetRequest, runs a blocking
 * OkHttp call on a new thread, and passes the parsed status and message back to the UI thread
 * through shared fields. ChangePassword follows the same steps against a different endpoint with
 * shorter timeouts, and the back button always opens LoginActivity.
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
import com.seldavex.plugpdf.sample.nsdc.adapter.OnSingleClickListener;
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the two info icons; the submit button gets its own
 * OnSingleClickListener in onCreate.
 */
public class ChangePassword extends AppCompatActivity implements View.OnClickListener {
    EditText repeatPassword, changePassword;
    ImageView repeatPasswordImage, changePasswordImage;

    /**
     * copassreq and repassreq appear when their field is empty, and copasser and repasser when the
     * content fails its check; each watcher keeps at most one label of its pair visible.
     */
    TextView title, copasser, copassreq, submit, repasser, repassreq;
    /**
     * Reassigned by each background request, so two requests running at once would overwrite each
     * other's value.
     */
    Request request;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    SessionManager sessionManager;
    /**
     * status and message are written by the worker thread and then read inside the Runnable it
     * posts with runOnUiThread, so both must be assigned before that post.
     */
    String status, message, OldPassword, UserID, AccessTocken;
    /**
     * One ProgressDialog, created in onCreate, is shared by both request methods; it must exist
     * before either of them is called.
     */
    ProgressDialog dialog;
    /**
     * The default "0" is replaced in onCreate by the value stored in the session.
     */
    String logintype = "0";
    ConnectionDetector cd;
    private ImageView tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        Intent intent1 = getIntent();
        // These values come from the launching intent and are null if the extra is absent;
        // ChangePassword sends the session's user id rather than this extra.
        UserID = intent1.getStringExtra("UserID");
        OldPassword = intent1.getStringExtra("OldPassword");
        AccessTocken = intent1.getStringExtra("AccessTocken");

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
        sessionManager = new SessionManager(ChangePassword.this);
        cd = new ConnectionDetector(ChangePassword.this);

        // Checks run in this order: first field not empty, first field at least 8 characters,
        // repeat field not empty, repeat field at least 8 characters, then both equal. Only when
        // every check passes is ExistingChangePassword called. For example, "abcd1234" in both
        // fields passes, while "abc" in the first field stops at the length check and shows
        // copasser. The watcher's limit of 12 characters and its whitespace rule are not checked
        // again here.
        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (changePassword.getText().toString().length() > 0) {
                    if (changePassword.getText().toString().length() >= 8) {
                        if (repeatPassword.getText().toString().length() > 0) {
                            if (repeatPassword.getText().toString().length() >= 8) {
                                if (changePassword.getText().toString().equals(repeatPassword.getText().toString())) {
                                    ExistingChangePassword(changePassword.getText().toString());
                                } else {
                                    repeatPassword.setError(getResources().getString(R.string.change_psd_a));
                                }
                                // This runs for both the equal and the mismatched case, so a
                                // mismatch is reported only through setError on the repeat field.
                                repasser.setVisibility(View.GONE);
                            } else {
                                repasser.setVisibility(View.VISIBLE);
                            }
                        } else {
                            repeatPassword.setError(getResources().getString(R.string.change_psd_b));
                        }
                        // This runs once the first field has at least 8 characters, whatever the
                        // repeat-field checks decided.
                        copasser.setVisibility(View.GONE);
                    } else {
                        copasser.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty first field is reported through setError; the label visibility is
                    // left to the watcher.
                    changePassword.setError(getResources().getString(R.string.change_psd_c));
                }
            }
        });

        changePasswordImage.setOnClickListener(this);
        repeatPasswordImage.setOnClickListener(this);
        dialog = new ProgressDialog(ChangePassword.this);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // change the status bar color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        // When the stored value is "1", the title keeps the text from the layout; any other value
        // replaces it with the change-password string.
        logintype = sessionManager.getCONFLICTLogin();
        if(!logintype.equals("1")){
            title.setText(getResources().getString(R.string.change_password));
        }

        changePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern accepts 8 to 12 characters that are not whitespace. For example,
                // "abcdefgh" matches; "abc 12345" fails because of the space; a 13-character
                // string fails on length.
                String passwordPattern = "^[a-zA-Z0-9\\S]{8,12}$";
                String change_password = changePassword.getText().toString();
                Pattern pattern = Pattern.compile(passwordPattern);

                Matcher matcher = pattern.matcher(change_password);

                // The checks go from empty, to valid, to invalid, so a cleared field shows the
                // required label instead of the error label.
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

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This runs only when the repeat field changes. If the first field is edited afterwards,
        // these labels are not refreshed, but the submit handler compares the two fields again.
        repeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String confirm_password = repeatPassword.getText().toString();

                String change_password = changePassword.getText().toString();

                // An empty field gets the red border and the required label, whatever the first
                // field holds.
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

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Each info icon opens a CustomMessage with its own help text; the dialog can be closed only
     * from inside itself, not by back or an outside touch.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.repeatPasswordImage:
                CustomMessage customMessage =
                        new CustomMessage(ChangePassword.this,
                                ChangePassword.this, getResources().getString(R.string.reenterpassword));
                customMessage.show();
                customMessage.setCancelable(false);
                customMessage.setCanceledOnTouchOutside(false);
                break;
            case R.id.changePasswordImage:
                CustomMessage c =
                        new CustomMessage(ChangePassword.this,
                                ChangePassword.this, getResources().getString(R.string.pass_txt));
                c.show();
                c.setCancelable(false);
                c.setCanceledOnTouchOutside(false);
                break;
        }
    }

    /**
     * Sends the new password for the session's user to the FORGOTPASSWORD endpoint. The request
     * runs on a background thread while a modal progress dialog is shown. On status "0" it opens
     * LoginActivity and finishes this screen; otherwise it shows a retry toast.
     */
    public void ChangePassword(final String newpassword) {
        // On SDK versions below GINGERBREAD_MR1 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            // When offline, the user only gets an alert whose button opens the system settings; no
            // request is sent and the progress dialog is never shown.
            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ChangePassword.this);
                builder1.setMessage(getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        });
                builder1.create().show();
            } else {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(false);
                dialog.setIndeterminate(true);
                dialog.show();
                // OkHttp's execute() blocks, so the call runs on a new thread; Android rejects
                // network calls made on the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String URL = AppConfig.FORGOTPASSWORD;

                            // OkHttp calls the authenticator after the server answers with an
                            // authentication challenge. It resends the same request with a Basic
                            // Authorization header built from the AppConfig credentials.
                            OkHttpClient client = new OkHttpClient.Builder().authenticator(new Authenticator() {
                                @Override
                                public Request authenticate(Route route, Response response) throws IOException {
                                    String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                    return response.request().newBuilder().header("Authorization", credential).build();
                                }
                            }).connectTimeout(10, TimeUnit.SECONDS).
                                    writeTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).
                                    build();
                            // The form holds two fields, user_id and newpassword, and user_id
                            // comes from the session.
                            RequestBody body = new FormBody.Builder()
                                    .add("user_id", sessionManager.getUserID())
                                    .add("newpassword", newpassword)
                                    .build();

                            Log.d("Requestbody", "  " + sessionManager.getUserID());

                            request = new Request.Builder().url(URL).post(body).build();
                            Response response = client.newCall(request).execute();
                            String result = null;
                            // The IOException is rethrown so that the outer IOException handler
                            // dismisses the dialog and shows the retry toast.
                            try {
                                result = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            Log.d("Result_changepassword", result);
                            JSONObject jsonObject1 = new JSONObject(result);
                            // The response must look like {"results":{"status":...,"Message":...}}
                            // with a capital M. A missing key throws JSONException, and that
                            // handler only dismisses the dialog, with no toast.
                            JSONObject jsonObject = jsonObject1.getJSONObject("results");
                            status = jsonObject.getString("status");
                            message = jsonObject.getString("Message");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Status "0" means success; any other value, including an
                                    // empty string, takes the retry branch.
                                    if (status.equals("0")) {
                                        // Any language other than "en" gets the fixed Hindi
                                        // success text in place of the server's message.
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ChangePassword.this, message, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(ChangePassword.this, "पासवर्ड सफलतापूर्वक बदला गया", Toast.LENGTH_SHORT).show();
                                        }
                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();
                                    } else {
                                        // In the failure branch, languages other than "en" and
                                        // "hi" show no toast at all.
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ChangePassword.this, "Try Again", Toast.LENGTH_SHORT).show();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            Toast.makeText(ChangePassword.this, "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            // The dialog is dismissed from the worker thread as soon as the
                            // Runnable is posted, whichever branch that Runnable will take.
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
                                    // Here "en" gets the English retry text, and every other
                                    // language gets the Hindi one.
                                    Toast.makeText(ChangePassword.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

                thread.start();
            }
        }
    }

    /**
     * Back opens LoginActivity and finishes this screen, so the user never returns to the previous
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(ChangePassword.this, LoginActivity.class);
        startActivity(in);
        finish();
    }

    /**
     * Resets the password for the account stored in the session, using the form built by
     * resetRequest. The progress, threading and navigation steps are the same as in
     * ChangePassword. The differences are longer timeouts, a lowercase "message" key and a success
     * toast shown only for "en" and "hi".
     */
    public void ExistingChangePassword(final String newpassword) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ChangePassword.this);
                builder1.setMessage(getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        });
                builder1.create().show();
            } else {
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(false);
                dialog.setIndeterminate(true);
                dialog.show();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OkHttpClient client = new OkHttpClient.Builder().authenticator(new Authenticator() {
                                @Override
                                public Request authenticate(Route route, Response response) throws IOException {
                                    String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                    return response.request().newBuilder().header("Authorization", credential).build();
                                }
                            }).connectTimeout(120, TimeUnit.SECONDS).
                                    writeTimeout(120, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).
                                    build();

                            // resetRequest is the only place where the endpoint and form fields
                            // for this path are defined.
                            request = resetRequest(newpassword);

                            Response response = client.newCall(request).execute();
                            String result = null;
                            try {
                                result = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            Log.d("Result_changepassword", result);
                            JSONObject jsonObject1 = new JSONObject(result);
                            JSONObject jsonObject = jsonObject1.getJSONObject("results");
                            status = jsonObject.getString("status");
                            // This path reads a lowercase "message" key, while ChangePassword
                            // reads "Message".
                            message = jsonObject.getString("message");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (status.equals("0")) {
                                        // LoginActivity is opened and this screen finished on
                                        // status "0" even when no toast matches the language.
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ChangePassword.this, message, Toast.LENGTH_SHORT).show();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            Toast.makeText(ChangePassword.this, "पासवर्ड रीसेट सफलतापूर्वक!", Toast.LENGTH_SHORT).show();
                                        }
                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();
                                    } else {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(ChangePassword.this, "Try Again", Toast.LENGTH_SHORT).show();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            Toast.makeText(ChangePassword.this, "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            });
                            // As in ChangePassword, the dialog is also dismissed here, right after
                            // the Runnable is posted.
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
                                    // Any language other than "en" falls to the Hindi retry text.
                                    Toast.makeText(ChangePassword.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                });

                thread.start();
            }
        }
    }

    /**
     * Builds a form POST to EMAILMOBEXISTRESET with username, email and mobile read from the
     * session's ebook data, plus the new password. It is called from the worker thread in
     * ExistingChangePassword and only builds the request; nothing is sent here.
     */
    protected Request resetRequest(String newpassword) {
        RequestBody body = new FormBody.Builder()
                .add("username", sessionManager.getEbookData())
                .add("email", sessionManager.GetEbookemail())
                .add("mobile", sessionManager.GetEbookmobile())
                .add("password", newpassword)
                .build();
        return new Request.Builder().url(AppConfig.EMAILMOBEXISTRESET).post(body).build();
    }
}
