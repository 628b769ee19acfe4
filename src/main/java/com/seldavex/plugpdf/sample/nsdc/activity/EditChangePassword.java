/*
 * Lets a user set a new password: two fields are checked as the user types and again on submit,
 * and a matching pair is posted to the server. The submit listener validates and then calls
 * ChangePassword. That method checks connectivity, shows a progress dialog and sends a form POST
 * on a new thread. The thread stores the server's status and message in fields, then reads them on
 * the UI thread to decide between opening MainActivity and showing a retry toast. The info icons
 * open help dialogs through onClick.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the two info icons; submit uses a separate anonymous
 * listener.
 */
public class EditChangePassword  extends AppCompatActivity implements View.OnClickListener {
    Request request;
    /**
     * status and message are written by the worker thread in ChangePassword and read only inside
     * the runOnUiThread runnable posted after both are set.
     */
    String status;
    String AccessTocken;
    String message;
    TextView changepassword_title;
    ProgressDialog dialog;
    TextView submit, copasser, copassreq, repassreq, repasser;
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    SessionManager sessionManager;
    ImageView changePasswordImage, repeatPasswordImage;
    EditText repeatPassword, changePassword;
    ConnectionDetector cd;
    /**
     * Filled from the launching intent in onCreate; the request body takes its user id from
     * SessionManager instead.
     */
    String UserID, OldPassword;
    private ImageView tag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        Intent mIntent = getIntent();
        UserID = mIntent.getStringExtra("UserID");
        OldPassword = mIntent.getStringExtra("OldPassword");
        AccessTocken=mIntent.getStringExtra("AccessTocken");

        repeatPassword = findViewById(R.id.repeatPassword);
        changePassword =  findViewById(R.id.changePassword);
        changePasswordImage =  findViewById(R.id.changePasswordImage);
        repeatPasswordImage =  findViewById(R.id.repeatPasswordImage);
        submit =  findViewById(R.id.submit);

        copasser =  findViewById(R.id.copasser);
        copassreq =  findViewById(R.id.copassreq);
        repasser =  findViewById(R.id.repasser);
        repassreq =  findViewById(R.id.repassreq);
        changepassword_title = findViewById(R.id.title_changepassword);
        // The title view is hidden on every launch of this screen.
        changepassword_title.setVisibility(View.GONE);

        sessionManager = new SessionManager(this);
        cd = new ConnectionDetector(this);
        // Validation runs as nested checks, and only the first failing one gives feedback. For
        // example, "abc" in the first field shows copasser and stops there. Eight or more
        // characters followed by an empty repeat field set an error on the repeat field. Equal
        // texts of eight or more characters reach ChangePassword.
        submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the 8-character minimum and equality are enforced here; the 12-character
                // cap and the whitespace rule of the text watcher only change borders and labels.
                if (changePassword.getText().toString().length() > 0) {
                    if (changePassword.getText().toString().length() >= 8) {
                        if (repeatPassword.getText().toString().length() > 0) {
                            if (repeatPassword.getText().toString().length() >= 8) {
                                if (changePassword.getText().toString().equals(repeatPassword.getText().toString())) {
                                    ChangePassword(changePassword.getText().toString());

                                } else {
                                    repeatPassword.setError(getResources().getString(R.string.change_psd_a));

                                }
                                // Reached once the repeat field has at least 8 characters, whether
                                // or not the texts matched, so the repeat length label is cleared
                                // in both cases.
                                repasser.setVisibility(View.GONE);
                            } else {
                                repasser.setVisibility(View.VISIBLE);
                            }
                        } else {
                            repeatPassword.setError(getResources().getString(R.string.change_psd_b));

                        }
                        // Cleared once the first field passes the length check, even if a later
                        // check on the repeat field failed.
                        copasser.setVisibility(View.GONE);
                    } else {
                        copasser.setVisibility(View.VISIBLE);

                    }


                } else {
                    changePassword.setError(getResources().getString(R.string.change_psd_c));

                }
            }
        });
        // Both info icons go to onClick below, which tells them apart by view id.
        changePasswordImage.setOnClickListener(this);
        repeatPasswordImage.setOnClickListener(this);
        // One progress dialog is created here and reused by each ChangePassword call.
        dialog = new ProgressDialog(EditChangePassword.this);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        changePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password_input = changePassword.getText().toString();
                // The \S class already includes letters and digits, so the pattern accepts 8 to 12
                // non-whitespace characters. "abcd1234" matches; "abcd 1234" (space) and any
                // 13-character input do not.
                Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\S]{8,12}$");
                Matcher matcher = pattern.matcher(password_input);

                // There are three states: empty shows the required label, a match clears both
                // labels, and anything else shows the format label. Each state also sets a red or
                // black border.
                if (password_input.length() == 0) {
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

        // The repeat field is compared against the first field's current text, and only when the
        // repeat field itself changes. Editing the first field afterwards does not refresh this
        // feedback.
        repeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password_input = repeatPassword.getText().toString();
                String change_password = changePassword.getText().toString();


                // The states mirror the first field: empty shows the required label, an exact
                // match clears both labels, and a mismatch shows repasser.
                if (password_input.length() == 0) {
                    repeatPassword.setBackgroundResource(R.drawable.redborder);
                    repassreq.setVisibility(View.VISIBLE);
                    repasser.setVisibility(View.GONE);
                } else if (password_input.equals(change_password)) {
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both help dialogs use setCancelable(false) and setCanceledOnTouchOutside(false), so
            // neither the back key nor a tap outside closes them.
            case R.id.repeatPasswordImage:
                CustomMessage message1 = new CustomMessage(EditChangePassword.this, EditChangePassword.this, getResources().getString(R.string.reenterpassword));
                message1.show();
                message1.setCancelable(false);
                message1.setCanceledOnTouchOutside(false);
                break;
            case R.id.changePasswordImage:
                CustomMessage message = new CustomMessage(EditChangePassword.this, EditChangePassword.this, getResources().getString(R.string.choosepassword));
                message.show();
                message.setCancelable(false);
                message.setCanceledOnTouchOutside(false);
                break;
        }
    }
    /**
     * newpassword has already passed the submit checks. The method does nothing below API 9
     * because the whole body sits inside the version check.
     */
    public void ChangePassword(final String newpassword) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // When offline, no request is sent; the dialog's single button opens the system
            // Settings screen.
            if (!cd.isConnectingToInternet()) {
                // Internet Connection is not present
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(EditChangePassword.this);
                builder.setMessage(getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        });
                builder.create().show();
            } else {
                // The dialog is cancelable, so the user can close it while the request is still
                // running.
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(true);
                dialog.setIndeterminate(true);
                dialog.show();

            // The network call runs off the main thread because execute() blocks until the server
            // responds or a timeout fires.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String URL = AppConfig.FORGOTPASSWORD;
                        // OkHttp calls the authenticator after an authentication challenge from
                        // the server. It retries the same request with a Basic Authorization
                        // header built from the AppConfig credentials. Connect and write time out
                        // after 10 s and read after 30 s.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                            public Request authenticate(Route route, Response response) throws IOException {

                                String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                return response.request().newBuilder().header("Authorization", credential).build();
                            }
                        })
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();
                        // The form posts user_id taken from the session together with the new
                        // password to AppConfig.FORGOTPASSWORD.
                        FormBody body = new FormBody.Builder()
                                .add("user_id", sessionManager.getUserID())
                                .add("newpassword", newpassword)
                                .build();
                        Log.d("Requestbody", "  " + sessionManager.getUserID());

                        request = new Request.Builder()
                                .url(URL)
                                .post(body)
                                .build();


                    Response response = client.newCall(request).execute();
                    String s = null;
                    try {
                        // A failure while reading the body is rethrown, so it reaches the outer
                        // IOException handler and its retry toast.
                        s = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    Log.d("Result_changepassword", s);
                    // The body must be a JSON object holding a "results" object with "status" and
                    // "Message". If any of these is missing, getJSONObject or getString throws
                    // JSONException.
                    JSONObject js = new JSONObject(s);
                    JSONObject results = js.getJSONObject("results");
                            status = results.getString("status");
                            message = results.getString("Message");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Status "0" means success. Any other value, including a non-numeric
                            // one, takes the retry branch.
                            if (status.equals("0")) {
                                if (sessionManager.getLanguage().equals("en")) {
                                    Toast.makeText(EditChangePassword.this, message, Toast.LENGTH_SHORT).show();

                                } else {
                                    // For success, the server's message is shown only when the
                                    // language is "en"; every other language gets this fixed Hindi
                                    // text.
                                    Toast.makeText(EditChangePassword.this, "पासवर्ड सफलतापूर्वक बदला गया", Toast.LENGTH_SHORT).show();
                                }
                                // After success, MainActivity is started and this screen is
                                // finished, so back navigation does not return here.
                                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(mainIntent);
                                finish();
                                dialog.dismiss();
                            } else {
                                // On failure, a toast appears only for "en" or "hi". Any other
                                // language setting shows nothing and only closes the dialog.
                                if (sessionManager.getLanguage().equals("en")) {
                                    Toast.makeText(EditChangePassword.this, "Try Again", Toast.LENGTH_SHORT).show();
                                } else if (sessionManager.getLanguage().equals("hi")) {
                                    Toast.makeText(EditChangePassword.this, "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                }
                                dialog.dismiss();
                            }
                        }
                    });

                    dialog.dismiss();
                } catch (JSONException e) {
                    // A malformed response only closes the dialog and logs; no toast is shown, so
                    // the user stays on the form.
                    e.printStackTrace();
                    Log.d("jsonexception", e.toString());
                    dialog.dismiss();

                } catch (IOException e) {
                    // Network failures and body read failures end here. Unlike the JSON case, the
                    // user gets a retry toast, which must be posted to the UI thread.
                    e.printStackTrace();
                    Log.d("exception", e.toString());
                    dialog.dismiss();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every language other than "en" gets the Hindi retry text here.
                            Toast.makeText(EditChangePassword.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
    }
    }
}
