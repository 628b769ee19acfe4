/*
 * Runs a forgot-password screen. The user enters an identifier, the screen makes a random
 * six-digit code and posts it with the identifier to the server. On a success status it opens a
 * dialog where the user types the code back, and a match opens ForgotChangePassword. CheckID does
 * the network call on a worker thread and hands the parsed result to runOnUiThread through the
 * status, regmessage and userid fields. onCreate must call Dialogue before attaching the dialog
 * listeners, and must find the views before setLocale writes text into them.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.broooapps.otpedittext2.OtpEditText;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.Tls12SocketFactory;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassword extends AppCompatActivity implements View.OnClickListener {
    TextView submit;
    EditText id;
    ImageView forgetImage;
    /**
     * status, regmessage and userid are written on the worker thread in CheckID and read in the
     * runnable it posts to the UI thread. They always hold the most recent response.
     */
    String userid, status, regmessage;
    SessionManager sessionManager;

    Dialog openmobile;
    Button validatemobile, resend_button;
    OtpEditText otp_view;
    /**
     * validmobile is 1 after the typed code matched and 0 otherwise. aNumbermobile holds the code
     * most recently generated and sent to the server.
     */
    int i = 0, validmobile = 0, aNumbermobile = 0;
    ImageView closebtnverify;
    /**
     * Reassigned on every CheckID call, so it only ever refers to the last request built.
     */
    Request request;
    TextView message, vericationcode, forget_title;
    Locale myLocale;
    public ProgressDialog pDialog;
    ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_pass_activity);
        submit = findViewById(R.id.submit);
        id = findViewById(R.id.id);
        forgetImage = findViewById(R.id.forgetImage);
        forget_title = findViewById(R.id.forgot_title);
        // closebtnverify, validatemobile, resend_button and otp_view are only found inside
        // Dialogue. Moving this call below the setOnClickListener calls would leave them null
        // there.
        Dialogue();


        sessionManager = new SessionManager(getApplicationContext());
        progressBar = new ProgressDialog(this);
        // Needs sessionManager for the stored language and the views found above, because
        // setLocale writes text into forget_title, id and submit.
        setLocale(sessionManager.getLanguage());
        forgetImage.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        closebtnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears the match flag and the typed digits, so reopening the dialog starts
                // empty.
                validmobile = 0;
                otp_view.setText("");
                openmobile.dismiss();
            }
        });

        validatemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String numbermobile = otp_view.getText().toString();
                // The check order matters. A 5-character entry like "12345" gets the wrong_otp
                // toast. "482913" equal to the session copy sets validmobile to 1 and opens the
                // change-password screen. Any other six-character entry gets the
                // invalid_mobile_otp toast.
                if (numbermobile.length() != 6)
                {
                    validmobile = 0;
                    Toast.makeText(ForgetPassword.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                }
                else if (numbermobile.equals(sessionManager.getOtpMobile()))
                {
                    validmobile = 1;
                    Intent intent =new Intent(ForgetPassword.this,ForgotChangePassword.class);
                    startActivity(intent);
                }
                else if (!numbermobile.equals(sessionManager.getOtpMobile()))
                {
                    validmobile = 0;
                    Toast.makeText(ForgetPassword.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                }
            }
        });

        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otp_view.setText("");

                // Resending goes through CheckID, which generates and stores a new code. After
                // that, only the newest code matches in the validate handler.
                CheckID(id.getText().toString());
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Handles only the two views this activity registered itself on: the info image and the
        // submit button.
        switch (view.getId()) {
            case R.id.forgetImage:
                // The info message can only be closed through its own controls, because cancel and
                // outside-touch are both turned off.
                CustomMessage customMessage5 = new CustomMessage(ForgetPassword.this,ForgetPassword.this,getResources().getString(R.string.forget_info));
                customMessage5.show();
                customMessage5.setCancelable(false);
                customMessage5.setCanceledOnTouchOutside(false);
                break;

            case R.id.submit:
                // An empty field gets an inline error and sends no request. Any other text, even
                // spaces, is passed to CheckID unchanged.
                validmobile = 0;
                if (id.getText().toString().equals("")) {
                    id.setError(getResources().getString(R.string.forgot_psd));
                } else {
                    CheckID(id.getText().toString());
                }

                break;
        }

    }

    private void CheckID(final String id) {
       // The new code is generated and saved before the connectivity check. It replaces the stored
       // code even when the device is offline and nothing is sent.
       generateMyNumberMobile();
        //Check Network Connectivity
        if(!new ConnectionDetector(this).isConnectingToInternet())
        {
            // When offline, the only button opens the system settings screen. No request is made
            // and no progress dialog is shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);

                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }else {
            // The progress dialog is shown here and closed later, either in the UI runnable or in
            // the catch block.
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        String url = AppConfig.FORGOTOTP;

                        // A new client is built on each call. OkHttp calls the authenticator only
                        // after a 401 challenge, and it then retries with a Basic Authorization
                        // header. Connect and write time out after 10 seconds, read after 30.
                        OkHttpClient client = new OkHttpClient.Builder()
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
                        //we are posting and return the result in string format which can be converted to json if needed like below

                        FormBody body = new FormBody.Builder()
                                .add("user_name", id)
                                .add("otp", String.valueOf(aNumbermobile))
                                .build();
                        // The form carries the identifier as user_name and the generated code as
                        // decimal text, so 482913 is sent as "482913".
                        request = new Request.Builder()
                                .url(url)
                                .post(body)
                                .build();
                        // execute blocks until the response arrives, which is why this runs on its
                        // own thread and not the UI thread.
                        Response response = client.newCall(request).execute();
                        String responses = null;
                        try {
                            responses = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing sends a failed body read to the outer catch, so the user
                            // sees the generic error.
                            throw e;
                        }

                        // The response must be a JSON object with a "results" object holding
                        // "status" and "Message", plus "user_id" when status is "0". A missing key
                        // throws JSONException and ends in the generic error.
                        JSONObject json = new JSONObject(responses);
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");
                        // Here "0" is the success status. Only then is user_id read.
                        if (status.equals("0")){
                            userid = json.getJSONObject("results").getString("user_id");
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On success the OTP dialog opens and the user id is saved for the
                                // next screen. In English the server's own message is shown; in
                                // any other language, a fixed Hindi sentence with the identifier
                                // inserted.
                                if (status.equals("0")) {
                                    openmobile.show();
                                    sessionManager.setUserID(userid);
                                    if (sessionManager.getLanguage().equals("en")) {
                                        message.setText(regmessage);
                                    } else {
                                        String hindi = "वन-टाइम पासवर्ड आपके "+id+". पर भेजा जा चुका है। कृपया सत्यापन के लिए ओपीटी भरें।";
                                        message.setText(hindi);
                                    }

                                } else {
                                    // Only these two exact server messages produce a popup,
                                    // translated when the language is not English. Any other
                                    // failure message only closes the progress dialog.
                                    if (regmessage.equals("Something went wrong! Please try again!")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            final CustomMessage customMessage3 = new CustomMessage( ForgetPassword.this, ForgetPassword.this, regmessage);
                                            customMessage3.show();
                                            customMessage3.setCancelable(true);
                                            customMessage3.setCanceledOnTouchOutside(true);
                                        } else {
                                            final CustomMessage customMessage3 = new CustomMessage( ForgetPassword.this, ForgetPassword.this, "कहीं कुछ गड़बड हो गया। फिर से कोशिश करें।");
                                            customMessage3.show();
                                            customMessage3.setCancelable(true);
                                            customMessage3.setCanceledOnTouchOutside(true);
                                        }

                                    }else if(regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")){
                                        if (sessionManager.getLanguage().equals("en")) {
                                            final CustomMessage customMessage3 = new CustomMessage( ForgetPassword.this, ForgetPassword.this, regmessage);
                                            customMessage3.show();
                                            customMessage3.setCancelable(true);
                                            customMessage3.setCanceledOnTouchOutside(true);
                                        } else {
                                            final CustomMessage customMessage3 = new CustomMessage( ForgetPassword.this, ForgetPassword.this, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें।");
                                            customMessage3.show();
                                            customMessage3.setCancelable(true);
                                            customMessage3.setCanceledOnTouchOutside(true);

                                        }

                                    }

                                    progressBar.dismiss();
                                }

                                // Closes the progress dialog on the success path as well as the
                                // failure path.
                                progressBar.dismiss();
                            }
                        });
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        // Any JSON or I/O failure ends the wait and shows the generic error in the
                        // current language.
                        progressBar.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new CustomMessage(ForgetPassword.this, ForgetPassword.this, sessionManager.getLanguage().equals("en")
                                        ? "Something went wrong! Please try again!" : "कहीं कुछ गड़बड हो गया। फिर से कोशिश करें।").show();
                            }
                        });
                    }

                }
            }).start();
        }
    }


    public void Dialogue() {

        // The dialog is built once per activity and reused for every request and resend.
        openmobile = new Dialog(this);

        openmobile.setContentView(R.layout.generateotp);
        // Not cancelable, so the close button, which also resets state, is the only way out
        // besides a successful match.
        openmobile.setCancelable(false);
        // Sized after setContentView so the dialog spans the screen width and wraps its content
        // height.
        openmobile.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        validatemobile = openmobile.findViewById(R.id.validate_button);
        resend_button = openmobile.findViewById(R.id.resend_button);

        message = openmobile.findViewById(R.id.message);
        closebtnverify = openmobile.findViewById(R.id.closebtnverify);
        otp_view = openmobile.findViewById(R.id.otp_view);
        vericationcode = openmobile.findViewById(R.id.vericationcode);

    }


    public void generateMyNumberMobile() {

        // six-digit OTP in the range 100000..999999
        int aNumbertemp = new SecureRandom().nextInt(900000) + 100000;
        // The value is kept in two places: the field for the request form, and the session for the
        // comparison in the validate handler.
        aNumbermobile = aNumbertemp;
        sessionManager.setOtpmobile(String.valueOf(aNumbertemp));
    }

    /**
     * Changing the configuration makes later getString lookups use lang. The three visible texts
     * are set again because they were inflated in the previous locale.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // Only the screen's own texts are refreshed here. The dialog's strings are taken as they
        // were when Dialogue inflated it.
        forget_title.setText(R.string.forget_details);
        id.setHint(R.string.forget_hint);
        submit.setText(R.string.forget_submit);

    }

    @Override
    public void onBackPressed() {
        // Back always opens LoginActivity and finishes this screen, so it is not left on the back
        // stack.
        startActivity(new Intent(ForgetPassword.this, LoginActivity.class));
        finish();
    }
    /**
     * Changes only API 16 through 21 (JELLY_BEAN up to, not including, LOLLIPOP_MR1). It installs
     * a TLS 1.2 socket factory and connection specs. Other versions get the builder back
     * untouched, and the same builder is returned for chaining.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the default key managers, trust managers and random
                // source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // The TLS 1.2-only spec comes first, then the broader compatible TLS set, then
                // cleartext for plain http URLs.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                // A failure is logged and the builder is still returned, with whatever was set
                // before the exception.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        return client;
    }

}
