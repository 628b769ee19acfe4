/*
 * Signs a user in with a user name and password, or through a social provider, and then moves them
 * on based on the server's answer. onCreate prepares the local database. If the session is already
 * logged in it goes straight to MainActivity; otherwise it applies the stored language and sends
 * every button to onClick. Both sign-in routes end in Login, which posts a form on a background
 * thread and stores the profile in SessionManager when status is "0". Back on the UI thread it
 * picks the next screen: MainActivity, registration for an unknown social user, a forced password
 * change, or the server's message.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.UtilsAlert;
import com.seldavex.plugpdf.sample.databinding.LoginActivityBinding;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.LanguageDialog;
import com.seldavex.plugpdf.stubs.signin.SignInStandIn;

import java.io.IOException;
import java.util.Locale;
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

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    LoginActivityBinding binding;
    SessionManager sessionManager;
    ProgressDialog dialog;
    /**
     * status, message and userid are written by the background thread in Login and read by the
     * runnable it posts to the UI thread. username and password hold the values from the last
     * login tap, so the status "2" route can reuse them.
     */
    Request request;
    String status, message, userid, username, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new SessionManager(LoginActivity.this);
        // The database is prepared before the logged-in check, so this runs on every start, even
        // when this screen is skipped. An IOException is only printed and start-up carries on.
        DatabaseHandler db = new DatabaseHandler(LoginActivity.this);
        try {
            db.createDataBase();
            db.CreateTable();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A stored login skips the form. finish takes this screen off the back stack, and return
        // keeps the layout from being inflated.
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
            return;
        }
        // The locale is built from the stored language code and set before inflation, so the
        // layout's strings load in that language.
        Configuration conf = getResources().getConfiguration();
        conf.locale = new Locale(sessionManager.getLanguage());
        getResources().updateConfiguration(conf, getResources().getDisplayMetrics());

        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One progress dialog is shared by every Login call from this screen.
        dialog = new ProgressDialog(LoginActivity.this);
        binding.login.setOnClickListener(this);
        binding.forgetPassword.setOnClickListener(this);
        binding.signUp.setOnClickListener(this);
        binding.signupnewuser.setOnClickListener(this);
        binding.ltSdms.setOnClickListener(this);
        binding.languageS.setOnClickListener(this);
        binding.googleSignInBtn.setOnClickListener(this);
        binding.faceBookSignInBtn.setOnClickListener(this);
        binding.linkedInSignInBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                username = binding.id.getText().toString();
                password = binding.password.getText().toString();
                // The user name is checked first, so with both fields empty only the name field
                // shows an error. No request is sent until both are filled.
                if (username.equals("")) {
                    binding.id.setError(getResources().getString(R.string.forgot_psd));
                } else if (password.equals("")) {
                    binding.password.setError(getResources().getString(R.string.change_psd_c));
                } else {
                    // social is null for a password login. That is what lets Login take the status
                    // "2" password-change route instead of the social registration route.
                    Login(AppConfig.LOGIN, new FormBody.Builder().add("username", username).add("password", password).build(), null);
                }
                break;
            case R.id.forgetPassword:
                open(ForgetPassword.class);
                break;
            // Both sign-up buttons fall through to the same registration screen.
            case R.id.signUp:
            case R.id.signupnewuser:
                open(SDMSRegisterActivity.class);
                break;
            case R.id.lt_sdms:
                open(SDMSActivity.class);
                break;
            case R.id.language_s:
                // The language dialog opens over this screen without finishing it.
                new LanguageDialog(LoginActivity.this);
                break;
            case R.id.googleSignInBtn:
                SocialLogin("1", "Google");
                break;
            case R.id.faceBookSignInBtn:
                SocialLogin("2", "Facebook");
                break;
            case R.id.linkedInSignInBtn:
                SocialLogin("3", "LinkedIn");
                break;
        }
    }

    /**
     * Each target screen replaces this one, because finish removes the login screen from the back
     * stack.
     */
    void open(Class<?> c) {
        startActivity(new Intent(LoginActivity.this, c));
        finish();
    }

    /**
     * The type code ("1" Google, "2" Facebook, "3" LinkedIn) goes into the SSO form and also
     * becomes the first entry of the social array. The array's order is type, ssoid, first name,
     * last name, email, and the status "1" branch reads it by index in that order.
     */
    void SocialLogin(final String type, String provider) {
        SignInStandIn.signIn(LoginActivity.this, provider, new SignInStandIn.Callback() {
            @Override
            public void onSignedIn(String ssoid, String fname, String lname, String email) {
                Login(AppConfig.BASE_URL + AppConfig.SSO_Login,
                        new FormBody.Builder().add("ssoid", ssoid).add("type", type).add("mail", email).build(),
                        new String[]{type, ssoid, fname, lname, email});
            }
        });
    }

    /**
     * With no connection this only shows the offline alert and sends nothing. Otherwise the
     * non-cancelable progress dialog blocks the screen while a new thread runs the blocking call,
     * because network calls may not run on the main thread.
     */
    public void Login(final String URL, final RequestBody body, final String[] social) {
        if (!new ConnectionDetector(LoginActivity.this).isConnectingToInternet()) {
            UtilsAlert.AlertInternet(LoginActivity.this);
            return;
        }
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // OkHttp calls this authenticator only when the server answers with an
                    // authentication challenge; the same request is then retried with Basic
                    // credentials from AppConfig. Timeouts are 10 s to connect and write and 30 s
                    // to read.
                    OkHttpClient client = new OkHttpClient.Builder().authenticator(new Authenticator() {
                        @Override
                        public Request authenticate(Route route, Response response) throws IOException {
                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                            return response.request().newBuilder().header("Authorization", credential).build();
                        }
                    }).connectTimeout(10, TimeUnit.SECONDS).
                            writeTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).
                            build();
                    request = new Request.Builder().url(URL).post(body).build();
                    Response response = client.newCall(request).execute();
                    // The reply must carry a "results" object with "status" and "Message". A
                    // missing key or a non-JSON body throws JSONException, and the catch then only
                    // dismisses the progress dialog.
                    JSONObject r = new JSONObject(response.body().string()).getJSONObject("results");
                    status = r.getString("status");
                    message = r.getString("Message");
                    // Status "0" means signed in. setLogin(true) comes after every profile field
                    // is read, so a missing key throws first and leaves the session logged out.
                    if (status.equals("0")) {
                        sessionManager.setUserID(r.getString("user_id"));
                        sessionManager.setName(r.getString("name"));
                        sessionManager.setYOB(r.getString("dob"));
                        sessionManager.setAdmin(r.getString("isadmin"));
                        sessionManager.setMobile(r.getString("mobile"));
                        sessionManager.UpdateProfile(r.getString("name"), r.getString("surname"), r.getString("gender"),
                                r.getString("dob"), r.getString("email"), r.getString("mobile"), r.getString("state"));
                        sessionManager.setLogin(true);
                    } else if (status.equals("2") && social == null) {
                        userid = r.getString("user_id");
                        sessionManager.setEbookData(username);
                        sessionManager.SetEbookemail(r.getString("email"));
                        sessionManager.SetEbookmobile(r.getString("mobile"));
                        sessionManager.setCONFLICTLogin("1");
                    }
                    // Views and navigation are touched only on the UI thread, so the outcome is
                    // handed back through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (status.equals("0")) {
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            } else if (social != null && status.equals("1")) {
                                Intent i = new Intent(LoginActivity.this, AddRegisterActivity.class);
                                i.putExtra("Socialid", social[0]);
                                i.putExtra("SocialSSOId", social[1]);
                                i.putExtra("SocialFname", social[2]);
                                i.putExtra("SocialLname", social[3]);
                                i.putExtra("SocialEmail", social[4]);
                                i.putExtra("SocialProfURL", "");
                                i.putExtra("SocialDOB", "");
                                startActivity(i);
                            } else if (social == null && status.equals("2")) {
                                // The typed password is handed on as OldPassword, together with
                                // the stored token. This screen is then finished.
                                Intent i = new Intent(LoginActivity.this, ChangePassword.class);
                                i.putExtra("UserID", userid);
                                i.putExtra("OldPassword", password);
                                i.putExtra("AccessTocken", sessionManager.getToken());
                                startActivity(i);
                                finish();
                            } else {
                                CustomMessage cm = new CustomMessage(LoginActivity.this, LoginActivity.this, message);
                                cm.show();
                                cm.setCancelable(true);
                                cm.setCanceledOnTouchOutside(true);
                            }
                        }
                    });
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
        }).start();
    }
}
