/*
 * Runs a sign-up screen where the user enters either a candidate id or an email/mobile value,
 * posts it to a login-lookup endpoint and branches on the returned status and message. For a new
 * user it offers the available contact channels, makes a six-digit code locally with SecureRandom,
 * stores it in SessionManager and posts it to an OTP-sending endpoint. The code later typed into
 * an OTP dialog is checked against that stored copy. Depending on tempflag, verifymail_sdms and
 * the session's conflict flag, a match leads to SDMSChangePassword, a status-update call, a
 * job-role update call or a second OTP round. Each network call runs OkHttp synchronously on a new
 * Thread and returns to the UI through runOnUiThread via shared fields such as status, Message and
 * regmessage. Dialogue builds the dialogs, and setLocale rebuilds them and calls OclickList to
 * rewire their listeners.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.security.SecureRandom;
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

/**
 * Activity that owns every dialog, flag and network call of the sign-up flow. Most state lives in
 * package-private fields written by worker threads and read by UI runnables, so each method
 * depends on fields set by the one that ran before it.
 */
public class SDMSActivity extends AppCompatActivity {
    /**
     * Filled from the lookup response: for a "New User" result userid, name, email, mobile and
     * spl_type; for a status "3" result userid, eskillid and ebookid. email, mobile and ebookid
     * are later passed as targets for OTP sending and status updates, so they must hold the last
     * lookup's values when those run.
     */
    String ebookid, eskillid, spl_type, state,userid,email,mobile,name,yob,gender;
    /**
     * Tracks which input holds text: "0" means neither, "1" the candidate id field, "2" the
     * email/mobile field. The text watchers set it and the submit click reads it to pick the
     * lookup call.
     */
    String filledField = "0";
    /**
     * Ten density-independent pixels converted to pixels in onCreate. It is re-applied whenever a
     * locked field is unlocked.
     */
    int paddingPixel;
    /**
     * "0" at start and after a status "3" candidate-id lookup, "-1" after a "New User" lookup.
     * After an OTP match, "-1" routes toward SDMSChangePassword and "0" toward UpdateStatusMail or
     * UpdateStatusMobile. The resend buttons use it to choose between ebookid and the new user's
     * email or mobile.
     */
    String tempflag = "0";
    /**
     * Holds the last OkHttp request built by any of the network methods; each call overwrites it
     * from its own worker thread.
     */
    Request request;
    /**
     * Progress dialog shown by the two lookup calls (CheckMobileMail and CheckCandidateid), while
     * progressBar serves the OTP and update calls.
     */
    ProgressDialog dialog;
    EditText edt_candidateid,edt_email;
    /**
     * Written on worker threads and read inside the runOnUiThread runnables that follow. Message
     * comes from the lookup calls and regmessage from the OTP and update calls; status is shared
     * by all of them, so a later call overwrites an earlier call's value.
     */
    String status,Message,regmessage,usertype;
    TextView txt_existing, sdms_check, signtitle_txt, txt_or;
    ImageView candidateerror, emailerror;
    DatabaseHandler databaseHelper;
    FloatingActionButton language_s;
    Locale myLocale;
    SessionManager sessionManager;

    /**
     * Close icons for the dialogs built in Dialogue; each click handler dismisses its own dialog.
     */
    ImageView notice_close,closebtnverify,closebtnverifymail,closebtnboth,closebtnconflict,closebtnnotice,notice_closebtnlogin;
    /**
     * Eight dialogs, all created in Dialogue: opennotice offers eskill/ebook continuation,
     * openmobile and openemail take a single OTP, conflict_dialog confirms a conflict update,
     * opensdms confirms a new candidate's identity, verifynotice lets the user pick a channel, and
     * verifyboth runs the two-stage mobile-then-email check.
     */
    Dialog opennotice, openmobile, openemail,signup_dialog,conflict_dialog,opensdms,verifynotice,verifyboth;
    TextView notice_message, vericationcode, message, message_mail,emaivericode,hint_mobchange,hint_emailchange;
    TextView notice_conflict,notice_sdmsidentity,both_progresslevel_txt,both_notice_txt,both_message_txt;
    Button notice_eskill, notice_ebook,notice_confirm,notice_cancel,validatemobile,resend_button,validate_button_mail,resend_button_mail;
    Button btnokconflict,btnverfimob,btnverifyemail,btnverifyboth,btnconfirm,both_resend_button,both_validate_button;
    /**
     * Holds the string "null" until a status "3" lookup stores its jobrole here; the value is
     * saved to the session and later posted by UpdateQPDATA.
     */
    String qpcode = "null";
    /**
     * Set from a status "3" result. "0" and "1" select which notice text is shown, and
     * notice_ebook sends an email OTP when it is "1" and a mobile OTP otherwise. "-1" is the value
     * before any such result.
     */
    String type = "-1";
    /**
     * Six-digit entry views: otp_view for openmobile, otp_view_mail for openemail and
     * both_otp_view for both stages of verifyboth.
     */
    OtpEditText otp_view,otp_view_mail,both_otp_view;
    ProgressBar both_process_progress;
    LinearLayout lt_ebook, lt_eskill, lt_sdms,lt_new;
    /**
     * Progress dialog for the OTP and update calls. Each OTP-sending method replaces it with a
     * fresh instance, and UpdateStatusMail reuses whichever instance was assigned last.
     */
    ProgressDialog progressBar;
    /**
     * Channel choice flags. Each becomes 1 when its channel is chosen, and verifymobile_sdms
     * becomes 2 after a code matches. When verifymail_sdms is 1 after a mobile match, the flow
     * continues with an email OTP instead of finishing.
     */
    int verifymobile_sdms = 0;
    int verifymail_sdms = 0;
    /**
     * Set to 1 after a matching code and to 0 after a wrong-length entry, a mismatch or closing
     * the dialog.
     */
    int validmobile = 0;
    int validemail = 0;
    /**
     * The last codes produced by generateMyNumberMail and generateMyNumberMobile, always in the
     * range 100000 to 999999. They are posted with the OTP request, while the validators compare
     * against the copies stored in the session.
     */
    int aNumbermail= 0,aNumbermobile = 0;
    /**
     * Progress markers for the verifyboth dialog: set to 1 when a code is sent and to 2 when the
     * mobile or email code matches.
     */
    int mobile_verify = 0,email_verify = 0;
    /**
     * Stage of the verifyboth dialog: 0 before any send has succeeded, 1 after the mobile code was
     * sent, 2 after the email code was sent. The resend and validate buttons act only in stages 1
     * and 2.
     */
    int both_stage=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sdms);

        // Binds the main-screen views. They must exist before setLocale runs, because setLocale
        // writes texts and hints onto them.
        edt_candidateid = findViewById(R.id.candidateid);
        edt_email = findViewById(R.id.emailmobile);
        txt_existing = findViewById(R.id.existing_sdms);
        sdms_check = findViewById(R.id.sdms_login);
        candidateerror = findViewById(R.id.candidateImage);
        emailerror = findViewById(R.id.emailImage);
        language_s = findViewById(R.id.language_s);
        signtitle_txt = findViewById(R.id.signupnewuser);
        txt_or = findViewById(R.id.txt_or);

        // The session store is read and written all through this class: language, the raw SDMS
        // input and its category, both generated codes, user id, QP code and the conflict flag.
        sessionManager = new SessionManager(SDMSActivity.this);

        // Raw system display size, used only for the log line below.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        Log.d("ScreenSize",width + " x "+ height );
        // The tablet check only changes which log message is written; layout and flow stay the
        // same.
        boolean isTablet = isTabletDevice();
        if (isTablet) {
            Log.d("ScreenSize","tablet");
        } else {
            Log.d("ScreenSize","mobile");
        }

        // Opens the local database handler bound to this activity.
        databaseHelper = new DatabaseHandler(SDMSActivity.this);

        // Dialogue must run before setLocale, because setLocale sets texts on OTP dialog widgets
        // such as vericationcode and resend_button that only exist once the dialogs are built.
        Dialogue();

        // Applies the saved language code. setLocale also rebuilds every dialog and calls
        // OclickList, so the listeners set below attach to that rebuilt set of widgets, replacing
        // the click listeners OclickList just registered on them.
        setLocale(sessionManager.getLanguage());
        // The floating button opens the language picker; the LanguageDialog constructor shows the
        // dialog itself, so the new instance needs no further call.
        language_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LanguageDialog(SDMSActivity.this);
            }
        });

        // Converts 10 dp to pixels with the screen density, for example 10 × 2.0 = 20 px or 10 ×
        // 3.0 = 30 px; the cast truncates fractions such as 10 × 1.5 = 15.
        paddingPixel = (int) (10 * getResources().getDisplayMetrics().density);

        // Make all input to Caps
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.AllCaps();
        // Because the filter rewrites typed text, the id later sent by CheckCandidateid is upper
        // case, for example typed "ab12x" is posted as "AB12X".
        edt_candidateid.setFilters(filterArray);
        edt_candidateid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Keeps the two inputs mutually exclusive. When the candidate id becomes empty the
                // email/mobile field is unlocked and its normal look restored. Padding is set
                // again after setBackground because a new background drawable can replace the
                // view's padding.
                if (edt_candidateid.getText().toString().equals("")){
                    filledField = "0";
                    edt_email.setEnabled(true);
                    edt_email.setClickable(true);
                    edt_email.setBackground(getResources().getDrawable(R.drawable.edittext_background));
                    edt_email.setPadding(paddingPixel,paddingPixel,paddingPixel,paddingPixel);

                    edt_email.setTextSize(16);
                }else {
                    // Any text in the candidate id marks it as the chosen input and locks the
                    // email/mobile field with the black-border background, so only one value can
                    // be submitted.
                    filledField = "1";
                    edt_email.setEnabled(false);
                    edt_email.setClickable(false);
                    edt_email.setBackground(getResources().getDrawable(R.drawable.blackborder));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirror of the candidate-id watcher: emptying the email/mobile field resets
                // filledField to "0" and unlocks the candidate id field with its normal
                // background, padding and 16sp text size.
                if (edt_email.getText().toString().equals("")){
                    filledField = "0";
                    edt_candidateid.setEnabled(true);
                    edt_candidateid.setClickable(true);
                    edt_candidateid.setBackground(getResources().getDrawable(R.drawable.edittext_background));
                    edt_candidateid.setPadding(paddingPixel,paddingPixel,paddingPixel,paddingPixel);

                    edt_candidateid.setTextSize(16);

                }else {
                    // Text in the email/mobile field selects lookup by email or mobile and locks
                    // the candidate id field.
                    filledField = "2";
                    edt_candidateid.setEnabled(false);
                    edt_candidateid.setClickable(false);
                    edt_candidateid.setBackground(getResources().getDrawable(R.drawable.blackborder));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The existing-user link leaves for LoginActivity and finishes this screen, so back
        // navigation does not return here.
        txt_existing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
                startActivity(i);
                SDMSActivity.this.finish();
            }
        });

        sdms_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the lookup, the raw input and its category ("0" for candidate id, "1" for
                // email/mobile) are saved to the session, so later screens can tell which kind of
                // identifier was used.
                if (filledField.equals("1")){
                    sessionManager.setSDMSData(edt_candidateid.getText().toString());
                    sessionManager.setSDMSCate("0");
                    CheckCandidateid(edt_candidateid.getText().toString());

                } else if (filledField.equals("2")){
                    sessionManager.setSDMSData(edt_email.getText().toString());
                    sessionManager.setSDMSCate("1");
                    CheckMobileMail(edt_email.getText().toString());
                }else if (filledField.equals("0")) {
                    CustomMessage cm = new CustomMessage(SDMSActivity.this, SDMSActivity.this, getResources().getString(R.string.required));
                    cm.show();
                    cm.setCancelable(true);
                    cm.setCanceledOnTouchOutside(true);
                }
            }
        });

        validate_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the code typed into the single email OTP dialog against the copy stored
                // by generateMyNumberMail.
                String strOTP = otp_view_mail.getText().toString();
                // Length is checked first, so a five-character entry such as "12345" gets the
                // wrong-OTP toast without any comparison.
                if (strOTP.length() != 6) {
                    validemail = 0;
                    Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if (strOTP.equals(sessionManager.getOtpMail())) {
                    validemail = 1;
                    openemail.dismiss();
                    verifymobile_sdms = 2;
                    // tempflag "-1" means the user came from a "New User" lookup, so an email
                    // match goes straight to SDMSChangePassword with UserID "0".
                    if (tempflag.equals("-1")){
                        Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                        i.putExtra("UserID","0");
                        progressBar.dismiss();
                        Toast.makeText(SDMSActivity.this, "Please change you password first time !!", Toast.LENGTH_SHORT).show();
                        startActivity(i);
                        SDMSActivity.this.finish();
                    } else if (tempflag.equals("0")){
                        UpdateStatusMail(ebookid);
                    }

                } else if (!strOTP.equals(sessionManager.getOtpMail())) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.invalid_mail_otp, Toast.LENGTH_LONG).show();
                }

            }
        });

        resend_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a fresh code to ebookid when tempflag is "0", otherwise to the new user's
                // email. Generating a new code replaces the session copy, so the old code stops
                // matching. The dialog is closed here and emailotp_flag reopens it once the send
                // succeeds.
                emailotp_flag(tempflag.equals("0") ? ebookid : email);
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        validatemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the code typed into the single mobile OTP dialog against the copy stored
                // by generateMyNumberMobile.
                String strOTP = otp_view.getText().toString();
                // A wrong length, such as seven digits, is rejected before comparing.
                if (strOTP.length() != 6) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();

                } else if (strOTP.equals(sessionManager.getOtpMobile())) {
                    Log.d("TempFlag",tempflag);
                    Log.d("verifymail_sdms", String.valueOf(verifymail_sdms));
                    validmobile = 1;
                    openmobile.dismiss();
                    verifymobile_sdms = 2;
                    // For a new user (tempflag "-1"), verifymail_sdms decides the next step: 0
                    // finishes with SDMSChangePassword for the new candidate id, and 1 moves on to
                    // an email OTP for the stored email.
                    if (tempflag.equals("-1")){

                        if (verifymail_sdms == 0){
                            Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                            i.putExtra("UserID",userid);
                            Toast.makeText(SDMSActivity.this, "Please change you password first time !!", Toast.LENGTH_SHORT).show();
                            startActivity(i);
                            SDMSActivity.this.finish();

                        }else if (verifymail_sdms == 1){

                            emailotp_flag(email);
                        }

                    } else if (tempflag.equals("0")){
                        // For a conflict resolution (tempflag "0"), the matched mobile value
                        // (ebookid) is posted to the status-update endpoint.
                        UpdateStatusMobile(ebookid);
                    }

                } else if (!strOTP.equals(sessionManager.getOtpMobile())) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                }

                // Runs after every outcome. It relies on progressBar having been assigned by the
                // OTP-sending call that opened this dialog.
                progressBar.dismiss();
            }
        });

        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmobile.dismiss();
                otp_view.setText("");
                // Chooses ebookid or the new user's mobile the same way as the email resend; the
                // dialog is closed first and mobileotp_flag reopens it after a successful send.
                mobileotp_flag(tempflag.equals("0") ? ebookid : mobile);

            }
        });

        closebtnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing clears the entry and the valid flag, so reopening the dialog starts from
                // an empty field.
                validmobile = 0;
                otp_view.setText("");
                openmobile.dismiss();
            }
        });

        closebtnverifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validemail = 0;
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        closebtnconflict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conflict_dialog.dismiss();
            }
        });

        // Accepting the conflict notice clears the session conflict flag back to "0" and leaves
        // for LoginActivity.
        btnokconflict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionManager.setCONFLICTLogin2("0");
                conflict_dialog.dismiss();
                Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
                startActivity(i);
                SDMSActivity.this.finish();
            }
        });

        // The info icon next to the candidate id shows the signup1 string in a dismissible
        // CustomMessage.
        candidateerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this,getResources().getString(R.string.signup1));
                cm.show();
                cm.setCancelable(true);
                cm.setCanceledOnTouchOutside(true);
            }
        });

        // The info icon next to the email/mobile field shows the signup2 string.
        emailerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this,getResources().getString(R.string.signup2));
                cm.show();
                cm.setCancelable(true);
                cm.setCanceledOnTouchOutside(true);
            }
        });

        notice_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opennotice.dismiss();
            }
        });

        notice_eskill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Choosing the eskill account closes the notice and calls UpdateQPDATA("0"), which
                // ends on LoginActivity once the request returns.
                opennotice.dismiss();
                UpdateQPDATA("0");

            }
        });

        notice_ebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting the conflict flag to "1" first makes a later successful UpdateStatusMail
                // or UpdateStatusMobile call UpdateQPDATA("1") instead of opening
                // SDMSChangePassword.
                sessionManager.setCONFLICTLogin2("1");
                opennotice.dismiss();
                // type "1" sends an email code to ebookid; any other type sends a mobile code to
                // ebookid. The entry view and valid flag are cleared first so no earlier input
                // carries over.
                if (type.equals("1")) { //Email
                    otp_view_mail.setText("");
                    validemail=0;
                    emailotp_flag(ebookid);
                } else{
                    otp_view.setText("");
                    validmobile=0;
                    mobileotp_flag(ebookid);
                }


            }
        });

        notice_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the identity shown in opensdms builds the channel choice. Buttons are
                // shown only for non-empty contacts, for example email "" and a non-empty mobile
                // shows only the mobile button.
                opensdms.dismiss();
                // With both contacts present, both flags are set to 1 and all three buttons are
                // shown, each labelled with the values it will use.
                if ((!email.equals("")) && (!mobile.equals(""))) {
                    verifymobile_sdms = 1;
                    verifymail_sdms = 1;
                    btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                    btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                    btnverifyboth.setText(getResources().getString(R.string.verifyboth) + "("+ mobile +" & "+ email +")");
                    btnverifyboth.setVisibility(View.VISIBLE);
                    btnverifyemail.setVisibility(View.VISIBLE);
                    btnverfimob.setVisibility(View.VISIBLE);
                    verifynotice.show();

                } else if (email.equals("")){
                    verifymobile_sdms = 1;
                    btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                    btnverifyboth.setVisibility(View.GONE);
                    btnverifyemail.setVisibility(View.GONE);
                    btnverfimob.setVisibility(View.VISIBLE);
                    verifynotice.show();
                }else if (mobile.equals("")){
                    verifymail_sdms = 1;
                    btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                    btnverifyboth.setVisibility(View.GONE);
                    btnverifyemail.setVisibility(View.VISIBLE);
                    btnverfimob.setVisibility(View.GONE);
                    verifynotice.show();

                }

            }
        });

        // Cancel and the close icon both just dismiss the identity dialog, leaving the fields and
        // flags as they are.
        notice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opensdms.dismiss();
            }
        });

        notice_closebtnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensdms.dismiss();
            }
        });

        closebtnnotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                verifynotice.dismiss();
            }
        });

        // Mobile-only choice: verifymail_sdms is 0, so a mobile match finishes without an email
        // round. The session keeps the mobile and an empty email.
        btnverfimob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                verifynotice.dismiss();
                verifymobile_sdms = 1;
                verifymail_sdms = 0;
                sessionManager.SetSDMSmobile(mobile);
                sessionManager.SetSDMSemail("");
                mobileotp_flag(mobile);
            }
        });

        // Email-only choice: the session keeps the email and an empty mobile, and an email code is
        // sent.
        btnverifyemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifymail_sdms = 1;
                verifymobile_sdms = 0;
                verifynotice.dismiss();
                sessionManager.SetSDMSmobile("");
                sessionManager.SetSDMSemail(email);
                emailotp_flag(email);
            }
        });

        // Both channels: verifyboth shows the two-stage dialog and sends the mobile code; the
        // session keeps both contacts.
        btnverifyboth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifynotice.dismiss();
                verifyboth(mobile,email);
                sessionManager.SetSDMSmobile(mobile);
                sessionManager.SetSDMSemail(email);
            }
        });



    }

    /**
     * Registers the same input watchers and click listeners as onCreate on whatever widgets the
     * fields hold now. Dialogue replaces every dialog widget, so setLocale calls this after
     * rebuilding, and CheckMobileMail calls it before handling a lookup result. setOnClickListener
     * replaces a view's previous click listener.
     */
    void OclickList() {

        // Make all input to Caps
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.AllCaps();
        edt_candidateid.setFilters(filterArray);
        // Same rule as in onCreate: a non-empty candidate id locks the email/mobile field and sets
        // filledField to "1", and clearing it unlocks that field again.
        edt_candidateid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (edt_candidateid.getText().toString().equals("")){
                    filledField = "0";
                    edt_email.setEnabled(true);
                    edt_email.setClickable(true);
                    edt_email.setBackground(getResources().getDrawable(R.drawable.edittext_background));
                    // Padding is restored after the background change because the new drawable can
                    // reset it.
                    edt_email.setPadding(paddingPixel,paddingPixel,paddingPixel,paddingPixel);

                    edt_email.setTextSize(16);
                }else {
                    filledField = "1";
                    edt_email.setEnabled(false);
                    edt_email.setClickable(false);
                    edt_email.setBackground(getResources().getDrawable(R.drawable.blackborder));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Counterpart watcher: text here sets filledField to "2" and locks the candidate id field;
        // clearing it resets filledField to "0".
        edt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (edt_email.getText().toString().equals("")){
                    filledField = "0";
                    edt_candidateid.setEnabled(true);
                    edt_candidateid.setClickable(true);
                    edt_candidateid.setBackground(getResources().getDrawable(R.drawable.edittext_background));
                    edt_candidateid.setPadding(paddingPixel,paddingPixel,paddingPixel,paddingPixel);

                    edt_candidateid.setTextSize(16);
                }else {
                    filledField = "2";
                    edt_candidateid.setEnabled(false);
                    edt_candidateid.setClickable(false);
                    edt_candidateid.setBackground(getResources().getDrawable(R.drawable.blackborder));

                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Existing users leave for LoginActivity; this activity finishes.
        txt_existing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
                startActivity(i);
                SDMSActivity.this.finish();

            }
        });

        sdms_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves the chosen input and its category to the session and starts the lookup
                // that matches filledField; "0" shows the required-field message instead.
                if (filledField.equals("1")){
                    sessionManager.setSDMSData(edt_candidateid.getText().toString());
                    sessionManager.setSDMSCate("0");
                    CheckCandidateid(edt_candidateid.getText().toString());

                } else if (filledField.equals("2")){
                    sessionManager.setSDMSData(edt_email.getText().toString());
                    sessionManager.setSDMSCate("1");
                    CheckMobileMail(edt_email.getText().toString());
                }else if (filledField.equals("0")) {
                    CustomMessage cm = new CustomMessage(SDMSActivity.this, SDMSActivity.this, getResources().getString(R.string.required));
                    cm.show();
                    cm.setCancelable(true);
                    cm.setCanceledOnTouchOutside(true);

                }
            }
        });

        // Email OTP check: six characters required, then a comparison with the session's mail
        // code.
        validate_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strOTP = otp_view_mail.getText().toString();
                if (strOTP.length() != 6) {
                    validemail = 0;
                    Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if (strOTP.equals(sessionManager.getOtpMail())) {
                    validemail = 1;
                    openemail.dismiss();
                    verifymobile_sdms = 2;
                    // A new user (tempflag "-1") goes to SDMSChangePassword with UserID "0". A
                    // conflict resolution (tempflag "0") calls UpdateStatusMail with ebookid.
                    if (tempflag.equals("-1")){
                        Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                        i.putExtra("UserID","0");
                        progressBar.dismiss();
                        Toast.makeText(SDMSActivity.this, "Please change you password first time !!", Toast.LENGTH_SHORT).show();
                        startActivity(i);
                        SDMSActivity.this.finish();
                    } else if (tempflag.equals("0")){
                        UpdateStatusMail(ebookid);
                    }

                } else if (!strOTP.equals(sessionManager.getOtpMail())) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.invalid_mail_otp, Toast.LENGTH_LONG).show();
                }

            }
        });

        resend_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending regenerates the mail code and overwrites the session copy before the
                // request is sent.
                emailotp_flag(tempflag.equals("0") ? ebookid : email);
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        // Mobile OTP check. After a match a new user either finishes or continues to the email
        // code, depending on verifymail_sdms.
        validatemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strOTP = otp_view.getText().toString();
                if (strOTP.length() != 6) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();

                } else if (strOTP.equals(sessionManager.getOtpMobile())) {
                    Log.d("TempFlag",tempflag);
                    Log.d("verifymail_sdms", String.valueOf(verifymail_sdms));
                    validmobile = 1;
                    openmobile.dismiss();
                    verifymobile_sdms = 2;
                    if (tempflag.equals("-1")){

                        if (verifymail_sdms == 0){
                            Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                            i.putExtra("UserID",userid);
                            Toast.makeText(SDMSActivity.this, "Please change you password first time !!", Toast.LENGTH_SHORT).show();
                            startActivity(i);
                            SDMSActivity.this.finish();

                        }else if (verifymail_sdms == 1){
                            emailotp_flag(email);
                        }

                    } else if (tempflag.equals("0")){
                        // The conflict path posts the mobile value held in ebookid to the
                        // status-update endpoint.
                        UpdateStatusMobile(ebookid);
                    }

                } else if (!strOTP.equals(sessionManager.getOtpMobile())) {
                    validmobile = 0;
                    Toast.makeText(SDMSActivity.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                }

                // Dismisses the progress dialog of the send that opened this OTP dialog, whatever
                // the outcome.
                progressBar.dismiss();
            }
        });

        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openmobile.dismiss();
                otp_view.setText("");
                // A new code goes to ebookid when tempflag is "0", otherwise to the new user's
                // mobile.
                mobileotp_flag(tempflag.equals("0") ? ebookid : mobile);

            }
        });

        // Closing either OTP dialog clears its entry view and resets its valid flag.
        closebtnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validmobile = 0;
                otp_view.setText("");
                openmobile.dismiss();
            }
        });

        closebtnverifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validemail = 0;
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        closebtnconflict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conflict_dialog.dismiss();
            }
        });

        // Clears the conflict flag and returns to LoginActivity.
        btnokconflict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sessionManager.setCONFLICTLogin2("0");
                conflict_dialog.dismiss();
                Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
                startActivity(i);
                SDMSActivity.this.finish();
            }
        });

        candidateerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this,getResources().getString(R.string.signup1));
                cm.show();
                cm.setCancelable(true);
                cm.setCanceledOnTouchOutside(true);
            }
        });

        emailerror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this,getResources().getString(R.string.signup2));
                cm.show();
                cm.setCancelable(true);
                cm.setCanceledOnTouchOutside(true);
            }
        });

        notice_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opennotice.dismiss();
            }
        });

        notice_eskill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                opennotice.dismiss();
                // The eskill choice posts the job-role update with argument "0", which ends on
                // LoginActivity.
                UpdateQPDATA("0");

            }
        });

        notice_ebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ebook choice marks the session as a conflict login before sending a code to
                // ebookid by email or mobile, depending on type.
                sessionManager.setCONFLICTLogin2("1");
                opennotice.dismiss();
                if (type.equals("1")) { //Email
                    otp_view_mail.setText("");
                    validemail=0;
                    emailotp_flag(ebookid);
                } else{
                    otp_view.setText("");
                    validmobile=0;
                    mobileotp_flag(ebookid);
                }


            }
        });

        notice_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows only the channel buttons whose contact values are non-empty and sets the
                // matching choice flags.
                opensdms.dismiss();
                if ((!email.equals("")) && (!mobile.equals(""))) {
                    verifymobile_sdms = 1;
                    verifymail_sdms = 1;
                    btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                    btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                    btnverifyboth.setText(getResources().getString(R.string.verifyboth) + "("+ mobile +" & "+ email +")");
                    btnverifyboth.setVisibility(View.VISIBLE);
                    btnverifyemail.setVisibility(View.VISIBLE);
                    btnverfimob.setVisibility(View.VISIBLE);
                    verifynotice.show();

                } else if (email.equals("")){
                    verifymobile_sdms = 1;
                    btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                    btnverifyboth.setVisibility(View.GONE);
                    btnverifyemail.setVisibility(View.GONE);
                    btnverfimob.setVisibility(View.VISIBLE);
                    verifynotice.show();
                }else if (mobile.equals("")){
                    verifymail_sdms = 1;
                    btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                    btnverifyboth.setVisibility(View.GONE);
                    btnverifyemail.setVisibility(View.VISIBLE);
                    btnverfimob.setVisibility(View.GONE);
                    verifynotice.show();

                }

            }
        });

        notice_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opensdms.dismiss();
            }
        });

        notice_closebtnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opensdms.dismiss();
            }
        });

        closebtnnotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifynotice.dismiss();
            }
        });

        // Mobile-only verification: clears the email choice flag and the session email before
        // sending.
        btnverfimob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                verifynotice.dismiss();
                verifymobile_sdms = 1;
                verifymail_sdms = 0;
                sessionManager.SetSDMSmobile(mobile);
                sessionManager.SetSDMSemail("");
                mobileotp_flag(mobile);
            }
        });

        // Email-only verification: clears the mobile choice flag and the session mobile before
        // sending.
        btnverifyemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifymail_sdms = 1;
                verifymobile_sdms = 0;
                verifynotice.dismiss();
                sessionManager.SetSDMSmobile("");
                sessionManager.SetSDMSemail(email);
                emailotp_flag(email);
            }
        });

        // Both channels go through verifyboth, which keeps its own stage counter.
        btnverifyboth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifynotice.dismiss();
                verifyboth(mobile,email);
                sessionManager.SetSDMSmobile(mobile);
                sessionManager.SetSDMSemail(email);
            }
        });

    }

    /**
     * Builds all eight dialogs and assigns every dialog widget field. Each is non-cancelable, so
     * the back key does not dismiss it, and spans the full width with content height. Each call
     * creates new objects, so any listener registered before the call stays on the discarded
     * widgets until OclickList or onCreate registers new ones.
     */
    private void Dialogue() {


        // Conflict notice with continue-with-eskill and continue-with-ebook buttons; the lookup
        // fills its message and button labels.
        opennotice = new Dialog(SDMSActivity.this);
        opennotice.setContentView(R.layout.notice_login);
        opennotice.setCancelable(false);
        opennotice.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        notice_eskill = opennotice.findViewById(R.id.contin_eskill);
        notice_ebook = opennotice.findViewById(R.id.contin_ebook);
        notice_message = opennotice.findViewById(R.id.notice_message);
        notice_close = opennotice.findViewById(R.id.closebtnlogin);


        // Single mobile OTP dialog. mobileotp_flag shows it once the send succeeds, and
        // validatemobile checks its entry.
        openmobile = new Dialog(SDMSActivity.this);
        openmobile.setContentView(R.layout.generateotp);
        openmobile.setCancelable(false);
        openmobile.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        validatemobile = openmobile.findViewById(R.id.validate_button);
        resend_button = openmobile.findViewById(R.id.resend_button);
        message = openmobile.findViewById(R.id.message);
        closebtnverify = openmobile.findViewById(R.id.closebtnverify);
        otp_view = openmobile.findViewById(R.id.otp_view);
        vericationcode = openmobile.findViewById(R.id.vericationcode);
        hint_mobchange = openmobile.findViewById(R.id.mobchangehint);

        // Single email OTP dialog, shown by emailotp_flag and checked by validate_button_mail.
        openemail = new Dialog(SDMSActivity.this);
        openemail.setContentView(R.layout.generateotpemail);
        openemail.setCancelable(false);
        openemail.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        closebtnverifymail = openemail.findViewById(R.id.closebtnverify_mail);
        validate_button_mail = openemail.findViewById(R.id.validate_button_mail);
        otp_view_mail = openemail.findViewById(R.id.otp_view_mail);
        message_mail = openemail.findViewById(R.id.message_mail);
        resend_button_mail = openemail.findViewById(R.id.resend_button_mail);
        emaivericode = openemail.findViewById(R.id.emaivericode);
        hint_emailchange = openemail.findViewById(R.id.emailchangehint);

        signup_dialog = new Dialog(SDMSActivity.this);
        signup_dialog.setContentView(R.layout.dialog_signup);
        signup_dialog.setCancelable(false);
        signup_dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        lt_ebook = signup_dialog.findViewById(R.id.signup_ebook);
        lt_eskill = signup_dialog.findViewById(R.id.signup_eskill);
        lt_sdms = signup_dialog.findViewById(R.id.signup_sdms);
        lt_new = signup_dialog.findViewById(R.id.signup_newuser);

        // Conflict confirmation shown by UpdateQPDATA("1"); its OK button clears the conflict flag
        // and returns to login.
        conflict_dialog = new Dialog(SDMSActivity.this);
        conflict_dialog.setContentView(R.layout.notice_conflict);
        conflict_dialog.setCancelable(false);
        conflict_dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        notice_conflict = conflict_dialog.findViewById(R.id.notice_message);
        btnokconflict = conflict_dialog.findViewById(R.id.conflict_submit);
        closebtnconflict = conflict_dialog.findViewById(R.id.closebtnlogin);

        // Identity confirmation shown after a "New User" candidate-id lookup, with confirm and
        // cancel buttons.
        opensdms = new Dialog(SDMSActivity.this);
        opensdms.setContentView(R.layout.notice_sdms);
        opensdms.setCancelable(false);
        opensdms.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        notice_confirm = opensdms.findViewById(R.id.btnsdms_confirm);
        notice_cancel = opensdms.findViewById(R.id.btnsdms_cancel);
        notice_sdmsidentity = opensdms.findViewById(R.id.notice_sdms_message);
        notice_closebtnlogin = opensdms.findViewById(R.id.closebtnlogin);


        // Channel choice with mobile, email and both buttons; callers set visibility and labels
        // before showing it.
        verifynotice = new Dialog(SDMSActivity.this);
        verifynotice.setContentView(R.layout.notice_conflict_actions);
        verifynotice.setCancelable(false);
        verifynotice.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        btnverifyboth = verifynotice.findViewById(R.id.conflict_both);
        btnverifyemail = verifynotice.findViewById(R.id.conflict_email);
        btnverfimob = verifynotice.findViewById(R.id.conflict_mobile);
        closebtnnotice = verifynotice.findViewById(R.id.closebtnnotice_conflict);


        // Two-stage dialog used by verifyboth: one entry view, a progress bar and a stage caption
        // shared by the mobile and email rounds.
        verifyboth = new Dialog(SDMSActivity.this);
        verifyboth.setContentView(R.layout.generateotpboth);
        verifyboth.setCancelable(false);
        verifyboth.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        btnconfirm = verifyboth.findViewById(R.id.validate_button);
        both_progresslevel_txt = verifyboth.findViewById(R.id.txt_processlevel);
        closebtnboth = verifyboth.findViewById(R.id.closebtnboth);
        both_process_progress = verifyboth.findViewById(R.id.progressBar_both);
        both_notice_txt = verifyboth.findViewById(R.id.notice_txt);
        both_message_txt = verifyboth.findViewById(R.id.txt_message_both);
        both_otp_view = verifyboth.findViewById(R.id.otp_view_both);
        both_resend_button = verifyboth.findViewById(R.id.resend_button_both);
        both_validate_button = verifyboth.findViewById(R.id.validate_button_both);


    }

    /**
     * Looks up a user by email or mobile: posts the input under the key "email" to SDMSLOGIN and
     * handles the result on the UI thread. A "New User" result goes straight to the channel
     * choice, status "3" opens the conflict notice, and known error messages are shown in
     * CustomMessage.
     */
    private void CheckMobileMail(final String spl_id) {
        // A one-element array lets the anonymous runnables assign a CustomMessage, since captured
        // locals must be effectively final.
        final CustomMessage[] cm = new CustomMessage[1];

        // The whole lookup only runs on API level 10 (GINGERBREAD_MR1) or later; on older versions
        // the click has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            ConnectionDetector connectionDetector = new ConnectionDetector(getApplicationContext());
            // When offline no request is sent; an alert offers to open system settings. The local
            // builder named dialog hides the ProgressDialog field only inside this branch.
            if (!connectionDetector.isConnectingToInternet()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

                dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialoginterface, int i) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
                dialog.create().show();
            } else {
                // The progress dialog is kept in a field so the worker thread and the UI runnable
                // can both dismiss it.
                dialog = new ProgressDialog(SDMSActivity.this);
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(true);
                dialog.setIndeterminate(true);
                dialog.show();

                // The request runs on a new thread because OkHttp's execute blocks and Android
                // does not allow network access on the main thread.
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String URL = AppConfig.SDMSLOGIN;
                            // A new client is built for every lookup. OkHttp calls the
                            // authenticator when the server answers with an authentication
                            // challenge, and the retried request carries the Basic credential from
                            // AppConfig. These lookups allow 120 s to connect or write and 300 s
                            // to read.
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
                                    .connectTimeout(120, TimeUnit.SECONDS) // Set connection timeout to 120 seconds
                                    .writeTimeout(120, TimeUnit.SECONDS)   // Set write timeout to 120 seconds
                                    .readTimeout(300, TimeUnit.SECONDS)     // Set read timeout to 300 seconds
                                    .build();
                            // The input is posted under "email" whether the user typed an email
                            // address or a mobile number.
                            FormBody.Builder body = new FormBody.Builder().add("email", spl_id);
                            RequestBody formBody = body.build();
                            request = new Request.Builder().url(URL).post(formBody).build();
                            Response response = client.newCall(request).execute();

                            String responseData = null;
                            try {
                                // Reads the whole body as a string. An IOException is logged and
                                // rethrown so the outer catch dismisses the progress dialog.
                                responseData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("JSONRESULTSDMS",responseData);

                            // Expects {"results":{"status":…,"message":…,"result":{…}}}. A missing
                            // key makes getJSONObject or getString throw JSONException, which the
                            // outer catch logs.
                            JSONObject json = new JSONObject(responseData);
                            JSONObject resultObj = json.getJSONObject("results");

                            status = resultObj.getString("status");
                            Message = resultObj.getString("message");

                                if (status.equals("0") && Message.equals("New User")) {

                                    // A "New User" result carries candidateid, Name, email,
                                    // MobileNo and type; they are parsed on the worker thread so
                                    // the UI runnable only reads fields.
                                    JSONObject result = resultObj.getJSONObject("result");

                                    userid = result.getString("candidateid");
                                    name = result.getString("Name");
                                    email = result.getString("email");
                                    mobile = result.getString("MobileNo");
                                    spl_type = result.getString("type");

                                } else if (status.equals("3")){
                                    // A status "3" result carries userid, the eskill and ebook
                                    // identifiers, the type code and the job role.
                                    JSONObject result = resultObj.getJSONObject("result");

                                    userid = result.getString("userid");
                                    eskillid = result.getString("eskill");
                                    ebookid = (result.getString("ebook"));
                                    type = (result.getString("type"));
                                    qpcode = (result.getString("jobrole"));


                                }


                            // Every view change happens inside this runnable, on the UI thread.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    // Rewires all listeners before any dialog opens from this
                                    // result.
                                    OclickList();

                                    // New user: saves the type and candidate id to the session and
                                    // sets tempflag to "-1" so later OTP matches lead to
                                    // SDMSChangePassword. Unlike the candidate-id path, no
                                    // identity dialog is shown first.
                                    if (status.equals("0") && Message.equals("New User")) {

                                        sessionManager.SetSDMSType(spl_type);
                                        sessionManager.SetSDMSCandidateid(userid);
                                        tempflag = "-1";

                                        // With both contacts present, all three channel buttons
                                        // are shown and enabled. The buttons and close icon are
                                        // enabled explicitly in case an earlier flow left them
                                        // disabled.
                                        if ((!email.equals("")) && (!mobile.equals(""))) {

                                            btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                                            btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                                            btnverifyboth.setText(getResources().getString(R.string.verifyboth) + "("+ mobile +" & "+ email +")");
                                            btnverifyboth.setVisibility(View.VISIBLE);
                                            btnverifyemail.setVisibility(View.VISIBLE);
                                            btnverfimob.setVisibility(View.VISIBLE);
                                            verifynotice.show();

                                            btnverifyboth.setEnabled(true);
                                            btnverifyemail.setEnabled(true);
                                            btnverfimob.setEnabled(true);
                                            closebtnnotice.setEnabled(true);

                                        } else if (email.equals("")){

                                            // With an empty email only the mobile button is
                                            // offered.
                                            btnverfimob.setText(getResources().getString(R.string.verifymobile) + "("+ mobile +")");
                                            btnverifyboth.setVisibility(View.GONE);
                                            btnverifyemail.setVisibility(View.GONE);
                                            btnverfimob.setVisibility(View.VISIBLE);
                                            verifynotice.show();

                                            btnverfimob.setEnabled(true);
                                            closebtnnotice.setEnabled(true);

                                        }else if (mobile.equals("")){

                                            // With an empty mobile only the email button is
                                            // offered.
                                            btnverifyemail.setText(getResources().getString(R.string.verifyemail) + "("+ email +")");
                                            btnverifyboth.setVisibility(View.GONE);
                                            btnverifyemail.setVisibility(View.VISIBLE);
                                            btnverfimob.setVisibility(View.GONE);
                                            btnverifyemail.setEnabled(true);
                                            closebtnnotice.setEnabled(true);
                                            verifynotice.show();

                                        }

                                        dialog.dismiss();


                                    } else if (status.equals("0") && Message.equals("User Not exist")) {

                                            // For language code "hi" a fixed escaped-Unicode text
                                            // is shown; any other language shows the server's
                                            // message as received. The progress dialog is
                                            // dismissed on every path.
                                            if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u0932\u0949\u0917\u093f\u0928 \u0906\u0908\u0921\u0940 \u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0917\u0932\u0924 \u0939\u0948\u0964");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else {
                                                Log.d("dev_responce",Message);
                                                CustomMessage cm = new CustomMessage(SDMSActivity.this, SDMSActivity.this, Message);
                                                cm.show();
                                                cm.setCancelable(true);
                                                cm.setCanceledOnTouchOutside(true);
                                                dialog.dismiss();

                                            }
                                            dialog.dismiss();

                                    }else if (Message.equals("Already registered user")) {

                                            // This message is matched whatever the status is, with
                                            // the same language handling as above.
                                            if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else {
                                                Log.d("dev_responce",Message);
                                                CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm.show();
                                                cm.setCancelable(true);
                                                cm.setCanceledOnTouchOutside(true);
                                                dialog.dismiss();

                                            }
                                            dialog.dismiss();

                                    } else if (status.equals("3")){

                                        // Status "3": opens the conflict notice and saves the job
                                        // role and user id for UpdateQPDATA. tempflag is not
                                        // changed here, so its current value decides what happens
                                        // after the OTP match.
                                        opennotice.show();
                                        sessionManager.SetQPCode(qpcode);
                                        sessionManager.setUserID(userid);



                                        // For type "0" or "1", language "en" shows the server
                                        // message and "hi" a fixed escaped-Unicode text. Any other
                                        // language code leaves the previous notice text.
                                        if (type.equals("0")) {


                                            if (sessionManager.getLanguage().equals("en")) {
                                                notice_message.setText(Message);

                                            } else if (sessionManager.getLanguage().equals("hi")) {

                                                notice_message.setText("\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964");
                                            }
                                        }else if (type.equals("1")){
                                            if (sessionManager.getLanguage().equals("en")) {
                                                notice_message.setText(Message);

                                            } else if (sessionManager.getLanguage().equals("hi")) {

                                                notice_message.setText("\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964");
                                            }
                                        }
                                        // Button labels are the contin string, a space, the
                                        // identifier and a suffix, for example eskillid "X7" gives
                                        // contin + " X7" + eskill.
                                        notice_eskill.setText(getResources().getString(R.string.contin) + " " + eskillid + getResources().getString(R.string.eskill));
                                        notice_ebook.setText(getResources().getString(R.string.contin) + " " + ebookid + getResources().getString(R.string.ebook));

                                    } else {

                                        // Takes the last piece of Message split on a double quote
                                        // optionally followed by a comma and quote. For example,
                                        // Intro "A","B" splits into "Intro ", "A", "B", so temp is
                                        // "B". A message without quotes stays whole and temp is
                                        // the full text.
                                        String temp = "";
                                        String arrayItems[] = Message.split("\"(,\")?");
                                        for (int i = 0; i < arrayItems.length; i++) {
                                            Log.d("Resultsof", arrayItems[i]);
                                            if (i == arrayItems.length - 1) {
                                                temp = arrayItems[i];
                                                Log.d("Message", arrayItems[i]);
                                            }
                                        }

                                        // Prefix match: "en" shows the server message, and "hi"
                                        // shows a fixed escaped-Unicode text followed by temp
                                        // trimmed of spaces.
                                        if ((Message).startsWith("This mobile number combined to your account is already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964 "+ temp.trim());
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }else if ((Message).startsWith("This email ID combined to your account is already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u0907\u0938 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0906\u092a\u0915\u093e \u0916\u093e\u0924\u093e \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092c \u0907\u0938 \u0908\u092e\u0947\u0932 \u0906\u0921\u0940 \u0915\u0947 \u091c\u0930\u093f\u092f\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0930\u0947\u0902\u0964 "+ temp.trim());
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        } else if ((Message).equals("Invalid Login details! Please enter valid details")) {
                                            // Exact-match messages get a fixed escaped-Unicode
                                            // text for "hi" with no temp suffix. A message
                                            // matching none of these branches shows nothing.
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092f\u0939 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u0917\u0932\u0924 \u0939\u0948\u0902\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }else if ((Message).equals("Email ID / Mobile Number Already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092f\u0939 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u092f\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948\u0964");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }
                                    }



                                }
                            });
                            // Dismissed right after posting the runnable. Dialog.dismiss called
                            // off the UI thread is posted to the dialog's thread, and dismissing
                            // an already dismissed dialog does nothing.
                            dialog.dismiss();

                        } catch (JSONException ex) {
                            // JSON and I/O failures only log and close the progress dialog; the
                            // user gets no message.
                            ex.printStackTrace();
                            Log.d("jsonexception", ex.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("exception", e.toString());
                            dialog.dismiss();
                        }
                    }
                });

                thread.start();
            }
        }

    }

    /**
     * Looks up a user by candidate id: posts the id under "candidateid" to SDMSLOGIN. Compared
     * with CheckMobileMail, a new user first sees the identity dialog, status "1" shows an
     * invalid-login message, status "3" sets tempflag to "0", and OclickList is not called.
     */
    private void CheckCandidateid(final String spl_id) {
        // One-element holder so the runnables below can assign the message dialog.
        final CustomMessage[] cm = new CustomMessage[1];

        // Runs only on API level 10 or later; older devices get no lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            ConnectionDetector connectionDetector = new ConnectionDetector(getApplicationContext());
            // Offline devices get the settings alert and no request.
            if (!connectionDetector.isConnectingToInternet()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

                dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialoginterface, int i) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                });
                dialog.create().show();
            } else {
                // Indeterminate progress dialog; being cancelable, the user can close it while the
                // request continues.
                dialog = new ProgressDialog(SDMSActivity.this);
                dialog.setMessage(getString(R.string.please_wait));
                dialog.setCancelable(true);
                dialog.setIndeterminate(true);
                dialog.show();

                // The blocking request runs off the main thread; its results reach the UI through
                // runOnUiThread.
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String URL = AppConfig.SDMSLOGIN;
                            // Same client setup as the email/mobile lookup: Basic credentials
                            // added on an authentication challenge, long connect, write and read
                            // timeouts.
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
                                    .connectTimeout(120, TimeUnit.SECONDS) // Set connection timeout to 120 seconds
                                    .writeTimeout(120, TimeUnit.SECONDS)   // Set write timeout to 120 seconds
                                    .readTimeout(300, TimeUnit.SECONDS)     // Set read timeout to 300 seconds
                                    .build();
                            // The upper-cased candidate id is the only form field.
                            FormBody.Builder body = new FormBody.Builder().add("candidateid", spl_id);
                            RequestBody formBody = body.build();
                            request = new Request.Builder().url(URL).post(formBody).build();
                            Response response = client.newCall(request).execute();

                            String responseData = null;
                            try {
                                // The body string is read once; a read failure is rethrown to the
                                // catch that closes the progress dialog.
                                responseData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("JSONRESULTSDMS",responseData);

                            // Same response shape as the email/mobile lookup: a results object
                            // with status and message, and result for statuses "0" and "3".
                            JSONObject json = new JSONObject(responseData);
                            JSONObject resultObj = json.getJSONObject("results");

                            status = resultObj.getString("status");
                            Message = resultObj.getString("message");

                                if (status.equals("0") && Message.equals("New User")) {

                                    // Stores the new candidate's id, name and contacts so the
                                    // identity dialog and channel choice can use them.
                                    JSONObject result = resultObj.getJSONObject("result");

                                    userid = result.getString("candidateid");
                                    name = result.getString("Name");
                                    email = result.getString("email");
                                    mobile = result.getString("MobileNo");
                                    spl_type = result.getString("type");

                                } else if (status.equals("3")){
                                    // Conflict data: user id, the two identifiers shown on the
                                    // notice buttons, the type code and the job role.
                                    JSONObject result = resultObj.getJSONObject("result");

                                    userid = result.getString("userid");
                                    eskillid = result.getString("eskill");
                                    ebookid = (result.getString("ebook"));
                                    type = (result.getString("type"));
                                    qpcode = (result.getString("jobrole"));


                                }

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    // New user: saves the type and id to the session, marks
                                    // tempflag "-1", and asks the user to confirm the identity
                                    // built from sdms1, the name and sdms2 before any channel is
                                    // offered.
                                    if (status.equals("0") && Message.equals("New User")) {

                                        sessionManager.SetSDMSType(spl_type);
                                        sessionManager.SetSDMSCandidateid(userid);
                                        tempflag = "-1";

                                        notice_sdmsidentity.setText(Html.fromHtml(getResources().getString(R.string.sdms1)) + " " + name + getResources().getString(R.string.sdms2));
                                        opensdms.show();
                                        dialog.dismiss();

                                    } else if (status.equals("1")){

                                        // Status "1": "en" shows the server's message and "hi" a
                                        // fixed escaped-Unicode text; any other language shows
                                        // nothing.
                                        if (sessionManager.getLanguage().equals("en")) {
                                            cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, Message);
                                            cm[0].show();
                                            cm[0].setCancelable(true);
                                            cm[0].setCanceledOnTouchOutside(true);
                                            dialog.dismiss();
                                        } else if (sessionManager.getLanguage().equals("hi")) {
                                            cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092f\u0939 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u0917\u0932\u0924 \u0939\u0948\u0902\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964");
                                            cm[0].show();
                                            cm[0].setCancelable(true);
                                            cm[0].setCanceledOnTouchOutside(true);
                                            dialog.dismiss();
                                        }

                                    } else if (status.equals("3")){

                                        // Conflict: tempflag "0" makes a later OTP match call
                                        // UpdateStatusMail or UpdateStatusMobile with ebookid. The
                                        // job role and user id go to the session for UpdateQPDATA.
                                        opennotice.show();
                                        tempflag = "0";
                                        sessionManager.SetQPCode(qpcode);

                                        sessionManager.setUserID(userid);


                                        // type "0" or "1" fills the notice text, from the server
                                        // for "en" or a fixed escaped-Unicode text for "hi".
                                        if (type.equals("0")) {


                                            if (sessionManager.getLanguage().equals("en")) {
                                                notice_message.setText(Message);

                                            } else if (sessionManager.getLanguage().equals("hi")) {

                                                notice_message.setText("\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964");
                                            }
                                        }else if (type.equals("1")){
                                            if (sessionManager.getLanguage().equals("en")) {
                                                notice_message.setText(Message);

                                            } else if (sessionManager.getLanguage().equals("hi")) {

                                                notice_message.setText("\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964");
                                            }
                                        }
                                        // Labels read contin, a space, the identifier and the
                                        // eskill or ebook suffix.
                                        notice_eskill.setText(getResources().getString(R.string.contin) + " " + eskillid + getResources().getString(R.string.eskill));
                                        notice_ebook.setText(getResources().getString(R.string.contin) + " " + ebookid + getResources().getString(R.string.ebook));

                                    } else if (Message.equals("Already registered user")) {

                                        // Checked after statuses "0", "1" and "3" fail, so it
                                        // applies to any other status carrying this message.
                                        if (sessionManager.getLanguage().equals("hi")) {
                                            cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e");
                                            cm[0].show();
                                            cm[0].setCancelable(true);
                                            cm[0].setCanceledOnTouchOutside(true);
                                            dialog.dismiss();
                                        } else {
                                            Log.d("dev_responce",Message);
                                            CustomMessage cm = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                            cm.show();
                                            cm.setCancelable(true);
                                            cm.setCanceledOnTouchOutside(true);
                                            dialog.dismiss();

                                        }
                                        dialog.dismiss();

                                    } else {

                                        // Keeps the last quote-delimited piece of Message in temp;
                                        // for example One "Two" gives "One ", "Two", so temp is
                                        // "Two".
                                        String temp = "";
                                        String arrayItems[] = Message.split("\"(,\")?");
                                        for (int i = 0; i < arrayItems.length; i++) {
                                            Log.d("Resultsof", arrayItems[i]);
                                            if (i == arrayItems.length - 1) {
                                                temp = arrayItems[i];
                                                Log.d("Message", arrayItems[i]);
                                            }
                                        }

                                        // Messages starting with either prefix show the server
                                        // text for "en", or a fixed escaped-Unicode text plus the
                                        // trimmed temp for "hi".
                                        if ((Message).startsWith("This mobile number combined to your account is already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u0907\u0938 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0926\u094b \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u091c\u0941\u0921\u093c\u0947 \u0939\u0941\u090f \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0938\u0940 \u090f\u0915 \u0915\u094b \u091a\u0941\u0928\u0947\u0902\u0964 \u0905\u092c \u0938\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0947 \u0932\u093f\u090f \u0906\u092a\u0915\u094b \u0907\u0938\u0940 \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e\u0964 "+ temp.trim());
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }else if ((Message).startsWith("This email ID combined to your account is already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u0907\u0938 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u0915\u0947 \u0938\u093e\u0925 \u0906\u092a\u0915\u093e \u0916\u093e\u0924\u093e \u092a\u0939\u0932\u0947 \u0938\u0947 \u0939\u0940 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092c \u0907\u0938 \u0908\u092e\u0947\u0932 \u0906\u0921\u0940 \u0915\u0947 \u091c\u0930\u093f\u092f\u0947 \u0932\u093e\u0917 \u0907\u0928 \u0915\u0930\u0947\u0902\u0964 "+ temp.trim());
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        } else if ((Message).equals("Invalid Login details! Please enter valid details")) {
                                            // Exact-match error messages; for "hi" the replacement
                                            // text has no suffix appended.
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092f\u0939 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u0917\u0932\u0924 \u0939\u0948\u0902\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u0932\u093e\u0917 \u0907\u0928 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }else if ((Message).equals("Email ID / Mobile Number Already registered")) {
                                            if (sessionManager.getLanguage().equals("en")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this,SDMSActivity.this, Message);
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            } else if (sessionManager.getLanguage().equals("hi")) {
                                                cm[0] = new CustomMessage(SDMSActivity.this, SDMSActivity.this, "\u092f\u0939 \u0908\u092e\u0947\u0932 \u0906\u0908\u0921\u0940 \u092f\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948\u0964");
                                                cm[0].show();
                                                cm[0].setCancelable(true);
                                                cm[0].setCanceledOnTouchOutside(true);
                                                dialog.dismiss();
                                            }
                                        }
                                    }



                                }
                            });
                            // Posted dismiss; the branch-level dismiss calls repeat it without
                            // effect.
                            dialog.dismiss();

                        } catch (JSONException ex) {
                            // Parsing or network failures are logged and end the wait without a
                            // message.
                            ex.printStackTrace();
                            Log.d("jsonexception", ex.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("exception", e.toString());
                            dialog.dismiss();
                        }
                    }
                });

                thread.start();
            }
        }
    }

    /**
     * Makes a new mobile code and stores it as a string in the session, where validatemobile and
     * verifyboth compare against it. Each call overwrites the previous code.
     */
    public void generateMyNumberMobile(){
        //It will generate 6 digit random Number.
        //from 100000 to 999999
        SecureRandom rand = new SecureRandom();
        // nextInt(900000) yields 0 to 899999, so adding 100000 always gives six digits: 0 becomes
        // 100000, 42 becomes 100042, 899999 becomes 999999.
        aNumbermobile = rand.nextInt(900000) + 100000;
        sessionManager.setOtpmobile(String.valueOf(aNumbermobile));
    }

    /**
     * Mail counterpart: the stored string is what validate_button_mail and stage 2 of verifyboth
     * compare against.
     */
    public void generateMyNumberMail(){
        //It will generate 6 digit random Number.
        //from 100000 to 999999
        SecureRandom rand = new SecureRandom();
        // Same mapping, for example 123456 becomes 223456.
        aNumbermail = rand.nextInt(900000) + 100000;
        sessionManager.setOtpmail(String.valueOf(aNumbermail));
    }

    /**
     * Sends a freshly made code to the given mobile value and, on status "0", opens the mobile OTP
     * dialog. The argument may be the new user's mobile or, in conflict flows, ebookid.
     */
    private void mobileotp_flag(final String spl_Mob) {
        // The code is generated before the connectivity check, so even when offline the session
        // copy is replaced and earlier codes stop matching.
        generateMyNumberMobile();
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {
            // A new progressBar is assigned here; the validators and UpdateStatusMail dismiss
            // whichever instance is stored last.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.OTPMOBILESENT;
                        // OTP calls use short timeouts: 10 s to connect or write and 30 s to read,
                        // with the same Basic-credential authenticator.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // The server receives the target and the code, for example mobile=<value>
                        // and otp=482913, and delivers the code; only the session copy is used
                        // later for checking.
                        FormBody.Builder body = new FormBody.Builder().add("mobile", spl_Mob).add("otp", String.valueOf(aNumbermobile));
                        Log.d("RequestBody",spl_Mob);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            // Read failures are rethrown into the shared catch below.
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // This endpoint answers with results.status and results.Message (capital
                        // M), unlike the lookup's lower-case message.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                // Status "0": shows the mobile dialog with an empty entry and the
                                // change hint. "en" shows the server's message, and any other
                                // language a fixed escaped-Unicode text containing the target.
                                if (status.equals("0")) {

                                    hint_mobchange.setVisibility(View.VISIBLE);
                                    openmobile.show();
                                    otp_view.setText("");
                                    if (sessionManager.getLanguage().equals("en")) {
                                        message.setText(regmessage);
                                    } else {
                                        message.setText("\u0935\u0928-\u091f\u093e\u0907\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0906\u092a\u0915\u0947 " + spl_Mob + ". \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u0913\u092a\u0940\u091f\u0940 \u092d\u0930\u0947\u0902\u0964");
                                    }

                                } else {

                                    // Only these two messages produce a toast, translated for
                                    // non-"en" languages; any other failure message is not shown.
                                    if (regmessage.equals("Something went wrong! Please try again!")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    progressBar.dismiss();

                                }

                                // Dismissed after every status, so the wait ends even when the OTP
                                // dialog opens.
                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // One handler for both parse and network failures: log and dismiss.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Email counterpart of mobileotp_flag: generates a mail code, posts it with the address under
     * "mail" to OTPMAILSENT, and on status "0" opens the email OTP dialog.
     */
    private void emailotp_flag(final String spl_Mail) {
        // The session mail code is replaced before the connectivity check, so an offline attempt
        // still invalidates the previous code.
        generateMyNumberMail();
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {
            // The new instance becomes the progressBar that validate_button_mail and
            // UpdateStatusMail later dismiss or reuse.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.OTPMAILSENT;
                        // Short timeouts as for the mobile send; credentials are supplied on an
                        // authentication challenge.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Posts the address and the code under "mail" and "otp".
                        FormBody.Builder body = new FormBody.Builder().add("mail", spl_Mail).add("otp", String.valueOf(aNumbermail));
                        Log.d("RequestBody",spl_Mail);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // Reads results.status and results.Message from the send response.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                // On success the email dialog opens with an empty entry and the
                                // change hint, and the message is the server's text for "en" or a
                                // fixed escaped-Unicode text containing the address.
                                if (status.equals("0")) {

                                    openemail.show();
                                    otp_view_mail.setText("");
                                    hint_emailchange.setVisibility(View.VISIBLE);

                                    if (sessionManager.getLanguage().equals("en")) {
                                        message_mail.setText(regmessage);
                                    } else {
                                        message_mail.setText("\u0935\u0928-\u091f\u093e\u0907\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0906\u092a\u0915\u0947 "+ spl_Mail +". \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u0913\u092a\u0940\u091f\u0940 \u092d\u0930\u0947\u0902\u0964");
                                    }

                                } else {

                                    // Only the two known failure messages produce a toast; other
                                    // failures only close the progress dialog.
                                    if (regmessage.equals("Something went wrong! Please try again!")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    progressBar.dismiss();

                                }

                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Posts the session user id and the verified email value to UPDATELOGIN after an email match
     * in the conflict flow. It reuses the existing progressBar, so emailotp_flag must have
     * assigned one earlier.
     */
    private void UpdateStatusMail(final String spl_Mail) {

        // Offline: only the settings alert, no update.
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {

            // Reconfigures and reshows the progressBar already assigned by emailotp_flag.
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.UPDATELOGIN;
                        // Same short-timeout client with Basic credentials on challenge.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Posts userid from the session and the email value passed in; the log
                        // line prints the user id with ebookid.
                        FormBody.Builder body = new FormBody.Builder().add("userid", sessionManager.getUserID()).add("email", spl_Mail);
                        Log.d("RequestBody",sessionManager.getUserID() + ", " + ebookid);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // Status and message come from results.status and results.Message.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                if (status.equals("0")) {

                                    // With the conflict flag "1", set by the ebook choice, the
                                    // job-role update runs next and opens the conflict dialog.
                                    // Otherwise the user goes to SDMSChangePassword with UserID
                                    // "0" and a toast, from the server for "en" or a fixed
                                    // escaped-Unicode text otherwise.
                                    if (sessionManager.getCONFLICTLogin2().equals("1")) {
                                        UpdateQPDATA("1");

                                    } else {
                                        Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                                        i.putExtra("UserID", "0");
                                        progressBar.dismiss();
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, "\u0905\u0926\u094d\u092f\u0924\u0928 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\u0964 \u0908-\u0938\u094d\u0915\u093f\u0932 \u0907\u0902\u0921\u093f\u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0915\u0947 \u0938\u093e\u0925 \u0932\u0949\u0917-\u0907\u0928 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                        }
                                        startActivity(i);
                                        SDMSActivity.this.finish();
                                    }
                                } else {
                                    // Any non-zero status shows the server message for "en" or a
                                    // fixed escaped-Unicode text for other languages.
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                    }
                                    progressBar.dismiss();

                                }

                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // Parse or network failure: logged, progress closed, user not told.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Mobile counterpart of UpdateStatusMail. It creates its own progressBar, and on success its
     * next step depends on verifymail_sdms as well as the conflict flag.
     */
    private void UpdateStatusMobile(final String spl_Mob) {

        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {

            // A fresh progress dialog replaces the one from the OTP send.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.UPDATELOGIN;
                        // Short-timeout client with Basic credentials on challenge, as in the
                        // other update calls.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Posts the session user id and the verified mobile value under "mobile".
                        FormBody.Builder body = new FormBody.Builder().add("userid", sessionManager.getUserID()).add("mobile", spl_Mob);
                        Log.d("RequestBody",sessionManager.getUserID() + ", " + ebookid);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // Reads results.status and results.Message.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                // Success with verifymail_sdms 0 either runs the job-role update
                                // (conflict flag "1") or opens SDMSChangePassword with the userid
                                // field.
                                if (status.equals("0") && verifymail_sdms == 0) {

                                    if (sessionManager.getCONFLICTLogin2().equals("1")) {
                                        UpdateQPDATA("1");

                                    } else {
                                        Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                                        i.putExtra("UserID", userid);
                                        Toast.makeText(SDMSActivity.this, "Please change you password first time !!", Toast.LENGTH_SHORT).show();
                                        startActivity(i);
                                        SDMSActivity.this.finish();
                                    }
                                } else if (status.equals("0") && verifymail_sdms == 1){

                                    // Success with verifymail_sdms 1 continues with an email OTP
                                    // to the stored email instead of finishing.
                                    emailotp_flag(email);

                                }else {
                                    // Failure: server message for "en", a fixed escaped-Unicode
                                    // text otherwise.
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                    }
                                    progressBar.dismiss();

                                }

                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // Failures are logged and the progress dialog closed.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }

    }

    /**
     * Posts the session user id and QP code to UPDATEINTEREST. The parameter named type hides the
     * field of the same name, so only the argument decides the outcome: "0" goes to LoginActivity
     * and anything else shows the conflict dialog, whatever status the server returns.
     */
    private void UpdateQPDATA(final String type) {

        // Offline: settings alert only.
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {

            // New progress dialog for the job-role update.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.UPDATEINTEREST;
                        // Short-timeout client; credentials are added only when the server
                        // challenges.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Both values come from the session, saved by the status "3" lookup
                        // branches.
                        FormBody.Builder body = new FormBody.Builder().add("userid", sessionManager.getUserID()).add("jobrole", sessionManager.GetQPCode());
                        Log.d("RequestBodyQPCode",sessionManager.getUserID() + ", " +sessionManager.GetQPCode());
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        // The raw response is logged before parsing.
                        Log.d("ResponseQpcode",responseData);

                        JSONObject json = new JSONObject(responseData);

                        // This endpoint has top-level status and message keys, not a results
                        // object; a missing key throws JSONException and the catch only logs.
                        status = json.getString("status");
                        regmessage = json.getString("message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // The argument "0", from the eskill button, finishes here and
                                // opens LoginActivity.
                                if (type.equals("0")) {

                                    Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
                                    startActivity(i);
                                    progressBar.dismiss();
                                    SDMSActivity.this.finish();
                                } else {
                                    // Any other argument, as from the update calls after an ebook
                                    // choice, shows the conflict confirmation.
                                    conflict_dialog.show();
                                    progressBar.dismiss();
                                }

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // On failure neither LoginActivity nor the conflict dialog opens; only the
                        // progress dialog closes.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }


    }

    /**
     * Reports whether the configuration counts as extra-large. The method is looked up by
     * reflection; any exception from the lookup or the invoke, and any API level below 11
     * (HONEYCOMB), gives false.
     */
    private boolean isTabletDevice() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // Verify if the device is a tablet based on the screen layout configuration
            Configuration configuration = getResources().getConfiguration();
            try {
                // getMethod is called with no parameter types and invoke is passed the XLARGE
                // constant; the Boolean result is unboxed.
                return (Boolean) configuration.getClass().getMethod("isLayoutSizeAtLeast").invoke(configuration, Configuration.SCREENLAYOUT_SIZE_XLARGE);
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Back always leads to LoginActivity and closes this screen, instead of returning to whatever
     * screen came before.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(SDMSActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Switches resources to the given language code and refreshes every language-dependent view.
     * For example setLocale("hi") updates the configuration, rewrites the texts and hints below,
     * then rebuilds the dialogs so their layouts load strings in the new language, and finally
     * rewires all listeners.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The configuration is changed in place and pushed with updateConfiguration, so later
        // getString calls in this activity use the new locale.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        // These widgets belong to the dialogs built before this call; Dialogue replaces them just
        // below.
        vericationcode.setText(R.string.verificationcode);
        resend_button.setText(R.string.regenerateotp);
        validatemobile.setText(R.string.verify);
        emaivericode.setText(R.string.verificationcode);
        resend_button_mail.setText(R.string.regenerateotp);
        validate_button_mail.setText(R.string.verify);
        // Main-screen texts and hints are set again because they were loaded in the previous
        // language.
        signtitle_txt.setText(R.string.signupexisting);
        edt_candidateid.setHint(R.string.signup1);
        edt_email.setHint(R.string.signup2);
        sdms_check.setText(R.string.forget_submit);
        // The existing-user link text is interpreted as HTML.
        txt_existing.setText(Html.fromHtml(getString(R.string.existing)));
        txt_or.setText(R.string.or);
        // Must come before OclickList, which registers listeners on the widgets this call creates.
        Dialogue();
        OclickList();
    }

    /**
     * Language picker with two choices. Each stores the code in its own SessionManager, then calls
     * the outer setLocale, then cancels the dialog.
     */
    public class LanguageDialog {

        Activity act;
        Dialog dialog;
        TextView english, hindi;
        SessionManager sessionManager;

        public LanguageDialog(Activity act) {
            this.act = act;
            // Uses the FullHeightDialog style and, unlike the flow dialogs, can be cancelled with
            // back.
            dialog = new Dialog(act, R.style.FullHeightDialog);
            dialog.setContentView(R.layout.language_activity);
            dialog.setCancelable(true);
            dialog.show();

            // A separate SessionManager instance for the activity passed in; the outer class reads
            // the stored language through its own instance.
            sessionManager = new SessionManager(act);

            english = dialog.findViewById(R.id.english);
            hindi = dialog.findViewById(R.id.hindi);

            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves "en" first so later getLanguage checks in the network handlers match
                    // the applied locale.
                    sessionManager.setLanguage("en");
                    setLocale("en");
                    dialog.cancel();
                }
            });
            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves "hi", which makes the handlers show their fixed escaped-Unicode texts.
                    sessionManager.setLanguage("hi");
                    setLocale("hi");
                    dialog.cancel();
                }
            });

        }
    }

    /**
     * Runs the two-stage check: sends a mobile code, and after it matches sends an email code; an
     * email match opens SDMSChangePassword with UserID "0". The listeners capture the two
     * arguments, so each call rebinds them to the latest contacts.
     */
    public void verifyboth(String spl_Mob, String spl_Mail) {

        // Max 100 makes the progress steps read as quarters: 50/25 after the mobile send,
        // secondary 50 after a mobile match, 100/75 after the email send.
        both_process_progress.setMax(100);

        verifyboth.show();
        // The dialog opens before the send finishes; both_stage only becomes 1 once the server
        // reports status "0".
        SentOTPMobile_Both(spl_Mob);

        both_resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resend repeats the current stage's send; in stage 0, when the first mobile send
                // failed, it does nothing.
                if (both_stage == 1){
                    SentOTPMobile_Both(spl_Mob);
                }else if (both_stage == 2){
                    SentOTPEmail_Both(spl_Mail);
                }

            }
        });

        both_validate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stage 1 compares with the session's mobile code and, on a match, starts the
                // email round.
                if (both_stage == 1){
                    String strOTP = both_otp_view.getText().toString();
                    // Six characters are required before comparing, as in the single dialogs.
                    if (strOTP.length() != 6) {
                        validmobile = 0;
                        Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                    } else if (strOTP.equals(sessionManager.getOtpMobile()))  {
                        // Secondary progress moves to 50 to mark the mobile step done before the
                        // email code is requested.
                        mobile_verify = 2;
                        both_process_progress.setSecondaryProgress(50);
                        SentOTPEmail_Both(spl_Mail);

                    } else if (!strOTP.equals(sessionManager.getOtpMobile())) {
                        validmobile = 0;
                        Toast.makeText(SDMSActivity.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                    }

                }else if (both_stage == 2){
                    // Stage 2 compares with the session's mail code.
                    String strOTP = both_otp_view.getText().toString();
                    if (strOTP.length() != 6) {
                        validemail = 0;
                        Toast.makeText(SDMSActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                    } else if (strOTP.equals(sessionManager.getOtpMail())) {
                        // A match closes the dialog and opens SDMSChangePassword. The progressBar
                        // dismissed here is the one SentOTPEmail_Both assigned.
                        email_verify = 2;
                        verifyboth.dismiss();

                        Intent i = new Intent(SDMSActivity.this, SDMSChangePassword.class);
                        i.putExtra("UserID","0");
                        progressBar.dismiss();
                        startActivity(i);
                        SDMSActivity.this.finish();

                    } else if (!strOTP.equals(sessionManager.getOtpMail())) {
                        validmobile = 0;
                        Toast.makeText(SDMSActivity.this, R.string.invalid_mail_otp, Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

        // Closing only dismisses; both_stage and the progress values stay as they were.
        closebtnboth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyboth.dismiss();
            }
        });

    }

    /**
     * Sends a mobile code for the two-stage dialog. It posts the same form to OTPMOBILESENT as
     * mobileotp_flag, but on success it updates the verifyboth dialog instead of opening the
     * single mobile dialog.
     */
    private void SentOTPMobile_Both(final String spl_Mob) {
        // A new mobile code replaces the session copy before anything else, even when offline.
        generateMyNumberMobile();
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {
            // Fresh progress dialog for this send.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.OTPMOBILESENT;
                        // Short timeouts; credentials supplied on challenge.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Posts the mobile value and the new code.
                        FormBody.Builder body = new FormBody.Builder().add("mobile", spl_Mob).add("otp", String.valueOf(aNumbermobile));
                        Log.d("RequestBody",spl_Mob);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // Reads results.status and results.Message.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                if (status.equals("0")) {

                                    // Success sets stage 1 so the validate and resend buttons act
                                    // on the mobile code, clears the entry and shows the first
                                    // caption with progress 50 and secondary 25.
                                    both_stage = 1;
                                    both_otp_view.setText("");
                                    both_progresslevel_txt.setText(getResources().getString(R.string.process1));
                                    both_process_progress.setProgress(50);
                                    both_process_progress.setSecondaryProgress(25);

                                    // The message is the server's for "en", otherwise a fixed
                                    // escaped-Unicode text containing the mobile value.
                                    if (sessionManager.getLanguage().equals("en")) {
                                        both_message_txt.setText(regmessage);
                                    } else {
                                        both_message_txt.setText("\u0935\u0928-\u091f\u093e\u0907\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0906\u092a\u0915\u0947 "+ spl_Mob +". \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u0913\u092a\u0940\u091f\u0940 \u092d\u0930\u0947\u0902\u0964");
                                    }

                                    mobile_verify = 1;

                                } else {

                                    // Known failure messages produce a toast; both_stage stays
                                    // unchanged, so validate does nothing until a send succeeds.
                                    if (regmessage.equals("Something went wrong! Please try again!")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    progressBar.dismiss();

                                }

                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // Failures are logged and the progress closed; the dialog stays open.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Sends an email code for the two-stage dialog; on success it moves the dialog to stage 2.
     */
    private void SentOTPEmail_Both(final String spl_Mail) {
        // The session mail code is replaced first, so only this send's code passes stage 2.
        generateMyNumberMail();
        if (!new ConnectionDetector(SDMSActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SDMSActivity.this);

            dialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            dialog.create().show();
        } else {
            // New progress dialog; stage 2 validation later dismisses this instance.
            progressBar = new ProgressDialog(SDMSActivity.this);
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String URL = AppConfig.OTPMAILSENT;
                        // Same short-timeout client as the other OTP sends.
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
                                .connectTimeout(10, TimeUnit.SECONDS) // Set connection timeout to 10 seconds
                                .writeTimeout(10, TimeUnit.SECONDS)   // Set write timeout to 10 seconds
                                .readTimeout(30, TimeUnit.SECONDS)     // Set read timeout to 30 seconds
                                .build();
                        // Posts the address under "mail" with the new code.
                        FormBody.Builder body = new FormBody.Builder().add("mail", spl_Mail).add("otp", String.valueOf(aNumbermail));
                        Log.d("RequestBody",spl_Mail);
                        RequestBody formBody = body.build();
                        request = new Request.Builder().url(URL).post(formBody).build();
                        Response response = client.newCall(request).execute();

                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseData);

                        // Reads results.status and results.Message.
                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {


                                if (status.equals("0")) {

                                    // Success sets stage 2, clears the entry and shows the second
                                    // caption with full progress and secondary 75.
                                    both_stage = 2;
                                    both_otp_view.setText("");
                                    both_progresslevel_txt.setText(getResources().getString(R.string.process2));
                                    both_process_progress.setProgress(100);
                                    both_process_progress.setSecondaryProgress(75);

                                    // Server text for "en", otherwise a fixed escaped-Unicode text
                                    // containing the address.
                                    if (sessionManager.getLanguage().equals("en")) {
                                        both_message_txt.setText(regmessage);
                                    } else {
                                        both_message_txt.setText("\u0935\u0928-\u091f\u093e\u0907\u092e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0906\u092a\u0915\u0947 "+ spl_Mail +". \u092a\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0938\u0924\u094d\u092f\u093e\u092a\u0928 \u0915\u0947 \u0932\u093f\u090f \u0913\u092a\u0940\u091f\u0940 \u092d\u0930\u0947\u0902\u0964");
                                    }

                                    mobile_verify = 1;

                                } else {

                                    // Only the two known failure messages are shown as toasts.
                                    if (regmessage.equals("Something went wrong! Please try again!")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                        }
                                    } else if (regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(SDMSActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(SDMSActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    progressBar.dismiss();

                                }

                                progressBar.dismiss();

                            }
                        });
                    } catch (JSONException | IOException ex) {
                        // Failures are logged and the progress dialog closed.
                        ex.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", ex.toString());
                        progressBar.dismiss();
                    }
                }
            });
            thread.start();
        }
    }



}
