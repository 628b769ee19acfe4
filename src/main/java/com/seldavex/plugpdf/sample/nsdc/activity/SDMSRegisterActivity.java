/*
 * Runs a sign-up form that checks its fields live through text watchers and checks them all again
 * when the submit button is pressed. A mobile number or mail id is proven with a six-digit code.
 * The activity generates the code, stores it through SessionManager and posts it to the server,
 * then compares it with what the user types into one of two code dialogs. Each network step runs
 * OkHttp on a new thread, reads "status" and "Message" from a "results" object, and returns to the
 * UI thread, where status "0" moves the flow forward. Passing validation opens a terms dialog
 * whose button posts the whole form; onCreate must run init and dialogue before setLocale, which
 * relabels the views and fills the spinners.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.broooapps.otpedittext2.OtpEditText;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.fenchtose.tooltip.Tooltip;
import com.fenchtose.tooltip.TooltipAnimation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * Keeps every view of the form and of its three dialogs in fields, so that listeners, the
 * validator and the background request threads all reach the same objects. The views are looked up
 * in init and dialogue and stay the same for the life of the activity.
 */
public class SDMSRegisterActivity extends AppCompatActivity {
    EditText firstname, lastname, mobilenumber, mailidedt, copassword, reenpassword;
    /**
     * Text labels, hints and messages. Views whose names end in "er" show a malformed-input
     * message and views ending in "req" show a required-field message. Both kinds are switched
     * between VISIBLE and GONE by the watchers, by the submit handler and by validatefields.
     */
    TextView existing, verifimobile, verifymail, firnameer, firnamereq, lasnameer, lasnamereq,
            mober, mobreq, emailer, emailreq, genreq, yobreq, locreq, copasser, copassreq, repasser, repassreq,
            message, message_mail, signupnewuser, firstnametxt, lastnametxt, moblinumtxt, mailidtxt, gendertxt, yobtxt,
            choosepastxt, passreenter, emaivericode, vericationcode, statetxt,
            firstnametooltip, mobilenumbertooltip, mailidtooltip, yobtooltip, chospasstooltip, reenpasstooltip,
            hinidreg, engidreg;
    LinearLayout hinengreg;
    /**
     * Icons: the info icons open a CustomMessage holding the field's help text. After a code
     * matches, mobileverified/mobileedit and mailverified/mailedit replace the verify link.
     */
    ImageView mobileverified, mobileedit, mailverified, mailedit, closebtnverify, closebtnverifymail, closebtntc,
            firstImage, lastImage, mobileImage, emailImage,
            genderImage, stateImage, yobImage, copassImage, repassImage;
    SessionManager sessionManager;
    DatabaseHandler databaseHelper;
    Button submitreg, validatemobile, resend_button, validate_button_mail, resend_button_mail, btnsub;
    /**
     * Containers whose background switches between R.drawable.redborder and R.drawable.blackborder
     * to mark a field as wrong or as accepted.
     */
    RelativeLayout relname, rellastname, mobileonerel, emailrel, genderrel, yobrel, cityrel, relpassword, relrepassword;
    Spinner personcity, gender_txt, yob_txt;
    /**
     * Built once in dialogue(): openmobile and openemail hold the code entry, and opentac holds
     * the terms and the final submit button.
     */
    Dialog openmobile, openemail, opentac;
    /**
     * Each request method writes the request it last built into this field.
     */
    Request request;
    /**
     * Written by the background request threads and read inside their runOnUiThread runnables.
     * Every request method shares these fields, so each holds whatever the most recent response
     * set.
     */
    String status, regmessage, userid;
    OtpEditText otp_view, otp_view_mail;
    FloatingActionButton language_s;
    ProgressDialog progressBar;
    CustomMessage cm;
    /**
     * Container that the tooltips are drawn into. It is looked up in init, and the three sizes
     * below are read in onCreate before any tooltip can be shown.
     */
    private ViewGroup root;
    private int tipSizeRegular;
    private int tooltipColor;
    private int tooltipSize;
    /**
     * Result flags set only by validatefields. 1 means valid and 0 means missing or invalid; for
     * checkmobile and checkemail, 2 means a value was typed but is malformed.
     */
    int checkfirst = 0, checklast = 0, checkmobile = 0, checkemail = 0,
            checkgender = 0, checkyob = 0, checkstate = 0, checkchoopass = 0, checkrepass = 0;
    /**
     * Set to 1 only when the typed code equals the stored one. Starting a new verification,
     * closing a code dialog, pressing edit or entering a wrong code all put it back to 0.
     */
    int validmobile = 0, validemail = 0;
    /**
     * Most recently generated six-digit codes, posted to the server together with the number or
     * mail id they belong to.
     */
    int aNumbermail = 0, aNumbermobile = 0;
    ArrayList<Integer> Personstateid;
    /**
     * Year choices for yob_txt: a prompt string at index 0, then one entry per year, built in
     * spinnerdata.
     */
    ArrayList<String> Persondob;
    List PersonCity;
    List Persongender;
    /**
     * Codes taken from the database for the chosen spinner rows. 0 means no row is chosen, and
     * validatefields rejects it.
     */
    int gendercode;
    int statecode;
    TextView disclaimer;
    Locale myLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setContentView must run before init, because init resolves every field with findViewById
        // against this layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sdms_register);

        // Needed before the login check and setLocale below, which read the session and the stored
        // language.
        sessionManager = new SessionManager(this);
        language_s = findViewById(R.id.language_switch);

        // Every listener registered below, and setLocale, touch views that init and dialogue look
        // up. Calling them first keeps those fields from being null when they are used.
        init();//initialize variables
        dialogue();

        // Tooltip dimensions and colour are read once here and reused by showTooltip on every tap.
        Resources res = this.getResources();
        tooltipSize = res.getDimensionPixelOffset(R.dimen.tooltip_width);
        tooltipColor = ContextCompat.getColor(SDMSRegisterActivity.this, R.color.textColorPrimary);
        tipSizeRegular = res.getDimensionPixelSize(R.dimen.tip_dimen_regular);

        //check user already session
        if (sessionManager.isLoggedIn()) {
            //go to main activity
            startActivity(new Intent(SDMSRegisterActivity.this, MainActivity.class));
            // finish only ends the activity after onCreate returns, so the statements below still
            // run for a logged-in user.
            finish();
        }

        // Applies the stored language, relabels every view and fills the spinners. This needs both
        // init and dialogue to have run.
        setLocale(sessionManager.getLanguage());

        // LanguageDialog shows itself from its constructor, so the new object does not need to be
        // kept.
        language_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanguageDialog languageDialog = new LanguageDialog(SDMSRegisterActivity.this);
            }
        });

        // Opens the login screen and finishes this one, so back does not return to the form.
        existing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(SDMSRegisterActivity.this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            }
        });
        // Tooltip help for the first name field. The third argument is passed to the tooltip
        // builder as its gravity, and the width is the tooltip_width dimension with a
        // content-wrapping height.
        firstnametooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.firstname, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        // Info icon: shows the same help text as the tooltip in a CustomMessage that neither back
        // nor a touch outside can close.
        firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.firstname);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        mobilenumbertooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.mobilenumber, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        mobileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.mobilenumber);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        mailidtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.emailid, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        emailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.emailid);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        yobtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.yearofbirthtooltip, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        yobImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.yearofbirthtooltip);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        chospasstooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.choosepassword, 1, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        // repassImage shows the re-enter-password text and copassImage, below, shows the
        // choose-password text.
        repassImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.reenterpassword);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        reenpasstooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.reenterpassword, 1, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        copassImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = getResources().getString(R.string.choosepassword);
                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, txt);
                cm.show();
                cm.setCancelable(false);
                cm.setCanceledOnTouchOutside(false);
            }
        });
        // On a fresh form the fields are empty, so both verify links start hidden. The mobile and
        // mail watchers show them once the input is well formed.
        if (mobilenumber.getText().length() <= 0) {
            verifimobile.setVisibility(View.GONE);
        }

        if (mailidedt.getText().length() <= 0) {
            verifymail.setVisibility(View.GONE);
        }
        // Clears the code box and resets validmobile, so an earlier verification no longer counts.
        // Only a trimmed number of exactly ten characters reaches checkmobilenumber; for example
        // "12345" only shows the mober error.
        verifimobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view.setText("");
                validmobile = 0;
                if (mobilenumber.getText().toString().equals("")) {
                    mobileonerel.setBackgroundResource(R.drawable.redborder);
                    mobreq.setVisibility(View.VISIBLE);
                    mober.setVisibility(View.GONE);
                } else {
                    if (mobilenumber.getText().toString().trim().length() != 10) {
                        mobileonerel.setBackgroundResource(R.drawable.redborder);
                        mober.setVisibility(View.VISIBLE);
                        mobreq.setVisibility(View.GONE);
                    } else {
                        mobileonerel.setBackgroundResource(R.drawable.blackborder);
                        mober.setVisibility(View.GONE);
                        mobreq.setVisibility(View.GONE);
                        checkmobilenumber();
                    }
                }
            }
        });

        // The mail counterpart of the mobile verify link: an empty field shows the required
        // message, a malformed one shows the error, and a well-formed one starts checkmaidid.
        verifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otp_view_mail.setText("");
                validemail = 0;
                if (mailidedt.getText().toString().trim() == null || mailidedt.getText().toString().trim().equals("")) {
                    emailrel.setBackgroundResource(R.drawable.redborder);
                    emailreq.setVisibility(View.VISIBLE);
                    emailer.setVisibility(View.GONE);

                } else {
                    Pattern maiErr = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
                    Matcher matcher = maiErr.matcher(mailidedt.getText().toString().trim());
                    if (!matcher.matches()) {
                        emailrel.setBackgroundResource(R.drawable.redborder);
                        emailer.setVisibility(View.VISIBLE);
                        emailreq.setVisibility(View.GONE);

                    } else {
                        emailrel.setBackgroundResource(R.drawable.blackborder);
                        emailer.setVisibility(View.GONE);
                        emailreq.setVisibility(View.GONE);
                        checkmaidid();
                    }
                }
            }
        });

        // Compares the typed code with the code stored by generateMyNumberMobile. Any length other
        // than 6 gives wrong_otp, an equal string marks the number as verified, and any other six
        // characters give invalid_mobile_otp.
        validatemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = otp_view.getText().toString();
                if (s.length() != 6) {
                    validmobile = 0;
                    Toast.makeText(SDMSRegisterActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if(s.equals(sessionManager.getOtpMobile())){
                    validmobile = 1;
                    verifimobile.setVisibility(View.GONE);
                    mobileverified.setVisibility(View.VISIBLE);
                    mobileedit.setVisibility(View.VISIBLE);
                    // The field is locked so the verified number cannot change; mobileedit unlocks
                    // it and clears validmobile again.
                    mobilenumber.setEnabled(false);
                    openmobile.dismiss();
                    // Tells the server through CONFIRMMOBILE that this number has been verified.
                    sendconfirmationmsgmobile();
                }else if(!s.equals(sessionManager.getOtpMobile())){
                    validmobile = 0;
                    Toast.makeText(SDMSRegisterActivity.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same three-way check as for the mobile code, using the mail code that
        // generateMyNumberMail stored.
        validate_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = otp_view_mail.getText().toString();
                if (s.length() != 6) {
                    validemail = 0;
                    Toast.makeText(SDMSRegisterActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if(s.equals(sessionManager.getOtpMail())){
                    validemail = 1;
                    verifymail.setVisibility(View.GONE);
                    mailverified.setVisibility(View.VISIBLE);
                    mailedit.setVisibility(View.VISIBLE);
                    mailidedt.setEnabled(false);
                    openemail.dismiss();
                    sendconfirmationmsgmail();
                }else if (!s.equals(sessionManager.getOtpMail())){
                    validemail = 0;
                    Toast.makeText(SDMSRegisterActivity.this, R.string.invalid_mail_otp, Toast.LENGTH_LONG).show();
                }
            }
        });

        // mobileverify generates a fresh code and overwrites the stored one, so after a resend
        // only the newest code matches.
        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileverify(mobilenumber.getText().toString().trim());
            }
        });

        // Unlocks the number for editing. validmobile goes back to 0, so the number has to be
        // verified again before the terms dialog can open.
        mobileedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validmobile = 0;
                verifimobile.setVisibility(View.VISIBLE);
                mobileverified.setVisibility(View.GONE);
                mobileedit.setVisibility(View.GONE);
                mobilenumber.setEnabled(true);
            }
        });

        // Same as the mobile resend: a new mail code replaces the stored one.
        resend_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mailverify(mailidedt.getText().toString().trim());
            }
        });

        // Unlocks the mail id for editing and requires it to be verified again.
        mailedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validemail = 0;
                verifymail.setVisibility(View.VISIBLE);
                mailverified.setVisibility(View.GONE);
                mailedit.setVisibility(View.GONE);
                mailidedt.setEnabled(true);
            }
        });

        // Re-checks the first name on every change. Empty shows the required message, a failed
        // pattern shows the format error, and a match clears both.
        firstname.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String fir = firstname.getText().toString();
                if (fir.equals("")) {
                    relname.setBackgroundResource(R.drawable.redborder);
                    firnamereq.setVisibility(View.VISIBLE);
                    firnameer.setVisibility(View.GONE);
                } else {
                    // \p{L} allows letters of any script, together with space, dot, apostrophe and
                    // hyphen. For example "Mary-Jane" and "O'Neil" pass, while "Ann2" fails on the
                    // digit.
                    if (!fir.matches("^[\\p{L} .'-]+$")) {
                        relname.setBackgroundResource(R.drawable.redborder);
                        firnamereq.setVisibility(View.GONE);
                        firnameer.setVisibility(View.VISIBLE);
                    } else {
                        relname.setBackgroundResource(R.drawable.blackborder);
                        firnamereq.setVisibility(View.GONE);
                        firnameer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Re-checks the chosen password on every change. The pattern is compiled again on each
        // keystroke.
        copassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pass = copassword.getText().toString();
                Pattern VALID_PASSWORD_REGEX =
                        Pattern.compile("^[a-zA-Z0-9\\S]{8,12}$");
                Matcher matcher = VALID_PASSWORD_REGEX.matcher(pass);
                if (pass.length() == 0) {
                    relpassword.setBackgroundResource(R.drawable.redborder);
                    copassreq.setVisibility(View.VISIBLE);
                    copasser.setVisibility(View.GONE);
                } else {
                    if (matcher.matches()) {
                        relpassword.setBackgroundResource(R.drawable.blackborder);
                        copasser.setVisibility(View.GONE);
                        copassreq.setVisibility(View.GONE);
                    } else {
                        relpassword.setBackgroundResource(R.drawable.redborder);
                        copasser.setVisibility(View.VISIBLE);
                        copassreq.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Compares the re-entered password with the current chosen one. This only runs when the
        // re-entry field changes, so editing the first password afterwards does not re-run it;
        // validatefields compares both again on submit.
        reenpassword.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String repass = reenpassword.getText().toString();
                String copass = copassword.getText().toString();
                if (repass.length() == 0) {
                    relrepassword.setBackgroundResource(R.drawable.redborder);
                    repassreq.setVisibility(View.VISIBLE);
                    repasser.setVisibility(View.GONE);
                } else {
                    if (repass.equals(copass)) {
                        relrepassword.setBackgroundResource(R.drawable.blackborder);
                        repasser.setVisibility(View.GONE);
                        repassreq.setVisibility(View.GONE);
                    } else {
                        relrepassword.setBackgroundResource(R.drawable.redborder);
                        repasser.setVisibility(View.VISIBLE);
                        repassreq.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the verify link only for exactly ten digits starting with 4 to 9. "9876543210"
        // shows it, while "1234567890" hides it and shows mober.
        mobilenumber.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mobilenumber.getText().toString().matches("^[456789]\\d{9}$")) {
                    verifimobile.setVisibility(View.VISIBLE);
                    mober.setVisibility(View.GONE);
                } else {
                    // An empty field hides both the link and the error, so clearing the field does
                    // not leave a message behind.
                    if (mobilenumber.getText().toString().length() == 0) {
                        verifimobile.setVisibility(View.GONE);
                        mober.setVisibility(View.GONE);
                    } else {
                        verifimobile.setVisibility(View.GONE);
                        mober.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows the verify link only while the trimmed text matches the mail pattern.
        mailidedt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Pattern maiErr = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
                Matcher matcher = maiErr.matcher(mailidedt.getText().toString().trim());

                if (!matcher.matches()) {
                    emailer.setVisibility(View.VISIBLE);
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.GONE);
                } else {
                    emailer.setVisibility(View.GONE);
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.VISIBLE);

                }
                // Empty text also fails the pattern, so the branch above has just shown the error.
                // This check runs afterwards and hides it again; the order of the two checks
                // matters.
                if (mailidedt.getText().toString().length() == 0) {
                    emailer.setVisibility(View.GONE);
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Position 0 is treated as no choice and sets gendercode to 0. Any other position is
        // mapped by databaseHelper.getparGender to the code that validatefields checks and
        // sendData posts.
        gender_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position != 0) {
                    gendercode = databaseHelper.getparGender(position);
                    Log.d("codegender", gendercode + "");
                    genderrel.setBackgroundResource(R.drawable.blackborder);
                    genreq.setVisibility(View.GONE);
                } else {
                    gendercode = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Only clears the error marker. The chosen year itself is read later through the spinner's
        // selected item id and text.
        yob_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position != 0) {
                    yobrel.setBackgroundResource(R.drawable.blackborder);
                    yobreq.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same pattern as gender: databaseHelper.getparState maps the chosen position to
        // statecode, and position 0 gives 0.
        personcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                if (position != 0) {
                    statecode = databaseHelper.getparState(position);
                    Log.d("codegender", statecode + "");
                    cityrel.setBackgroundResource(R.drawable.blackborder);
                    locreq.setVisibility(View.GONE);
                } else {
                    statecode = 0;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // setOnClickListener keeps only the latest listener. These registrations replace the
        // earlier ones with the same arguments and are the ones that run.
        firstnametooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.firstname, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        mobilenumbertooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.mobilenumber, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        mailidtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.emailid, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        yobtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.yearofbirthtooltip, 2, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        chospasstooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.choosepassword, 1, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        reenpasstooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v, R.string.reenterpassword, 1, true, 0, false,
                        tooltipSize, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        });
        // The terms dialog can be left without submitting; sendData only runs from its btnsub
        // button.
        closebtntc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opentac.dismiss();
            }
        });

        // Closing the code dialog without a match leaves the number unverified and clears the
        // typed code for the next attempt.
        closebtnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validmobile = 0;
                otp_view.setText("");
                openmobile.dismiss();
            }
        });

        // Same for the mail code dialog: validemail goes to 0 and the code box is cleared.
        closebtnverifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validemail = 0;
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        // Sets every error text to GONE and every border to black before validating.
        // validatefields then marks only the problems found on this press.
        submitreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firnameer.setVisibility(View.GONE);
                firnamereq.setVisibility(View.GONE);
                lasnameer.setVisibility(View.GONE);
                lasnamereq.setVisibility(View.GONE);
                mober.setVisibility(View.GONE);
                mobreq.setVisibility(View.GONE);
                emailer.setVisibility(View.GONE);
                emailreq.setVisibility(View.GONE);
                genreq.setVisibility(View.GONE);
                yobreq.setVisibility(View.GONE);
                locreq.setVisibility(View.GONE);
                copasser.setVisibility(View.GONE);
                copassreq.setVisibility(View.GONE);
                repasser.setVisibility(View.GONE);
                repassreq.setVisibility(View.GONE);
                relname.setBackgroundResource(R.drawable.blackborder);
                rellastname.setBackgroundResource(R.drawable.blackborder);
                mobileonerel.setBackgroundResource(R.drawable.blackborder);
                emailrel.setBackgroundResource(R.drawable.blackborder);
                genderrel.setBackgroundResource(R.drawable.blackborder);
                yobrel.setBackgroundResource(R.drawable.blackborder);
                cityrel.setBackgroundResource(R.drawable.blackborder);
                relpassword.setBackgroundResource(R.drawable.blackborder);
                relrepassword.setBackgroundResource(R.drawable.blackborder);
                validatefields();
            }
        });

        // Final submit from inside the terms dialog. validatefields is the only code that opens
        // that dialog.
        btnsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });

    }

    // six-digit one-time code for the mobile number
    public void generateMyNumberMobile() {
        // nextInt(900000) yields 0 to 899999, and adding 100000 gives 100000 to 999999, so the
        // code always has six digits and fits the length check in validatemobile. For example, a
        // draw of 0 gives "100000".
        aNumbermobile = new SecureRandom().nextInt(900000) + 100000;
        // The code is kept as a string in the session, because validatemobile compares the typed
        // text against this string.
        sessionManager.setOtpmobile(String.valueOf(aNumbermobile));
    }

    //initialize all variables
    private void init() {
        // Database access used for the state and gender lists and for mapping spinner positions to
        // codes.
        databaseHelper = new DatabaseHandler(SDMSRegisterActivity.this);
        gender_txt = findViewById(R.id.gender_txt);
        personcity = findViewById(R.id.city_txt);
        yob_txt = findViewById(R.id.yob_txt);

        // These start empty here; spinnerdata replaces them with lists from the database and the
        // year loop.
        PersonCity = new ArrayList<String>();
        Personstateid = new ArrayList<Integer>();

        Persongender = new ArrayList<String>();

        Persondob = new ArrayList<String>();
        existing = findViewById(R.id.existing);
        verifimobile = findViewById(R.id.verifi_mobile_reg);
        verifymail = findViewById(R.id.verifiemail_reg);
        submitreg = findViewById(R.id.submitreg);
        relname = findViewById(R.id.relname);
        rellastname = findViewById(R.id.rellastname);
        mobileonerel = findViewById(R.id.mobileonerel);
        emailrel = findViewById(R.id.emailrel);
        genderrel = findViewById(R.id.genderrel);
        yobrel = findViewById(R.id.yobrel);
        cityrel = findViewById(R.id.cityrel);
        relpassword = findViewById(R.id.relpassword);
        relrepassword = findViewById(R.id.relrepassword);
        firstname = findViewById(R.id.firstname_txt);
        lastname = findViewById(R.id.lastname_txt);
        mobilenumber = findViewById(R.id.mobi_txt_reg);
        mailidedt = findViewById(R.id.mail_txt_edittext);
        copassword = findViewById(R.id.pass_txt);
        reenpassword = findViewById(R.id.repass_txt);
        firnameer = findViewById(R.id.firnameer);
        firnamereq = findViewById(R.id.firnamereq);
        lasnameer = findViewById(R.id.lasnameer);
        lasnamereq = findViewById(R.id.lasnamereq);
        mober = findViewById(R.id.mober);
        mobreq = findViewById(R.id.mobreq);
        emailer = findViewById(R.id.emailer);
        emailreq = findViewById(R.id.emailreq);
        genreq = findViewById(R.id.genreq);
        yobreq = findViewById(R.id.yobreq);
        locreq = findViewById(R.id.locreq);
        copasser = findViewById(R.id.copasser);
        copassreq = findViewById(R.id.copassreq);
        repasser = findViewById(R.id.repasser);
        repassreq = findViewById(R.id.repassreq);

        // Tooltips are drawn into this view group; showTooltip passes it to the builder.
        root = findViewById(R.id.root);

        firstnametooltip = findViewById(R.id.firstnametooltip);
        mobilenumbertooltip = findViewById(R.id.mobilenumbertooltip);
        mailidtooltip = findViewById(R.id.mailidtooltip);
        yobtooltip = findViewById(R.id.yobtooltip);
        chospasstooltip = findViewById(R.id.chospasstooltip);
        reenpasstooltip = findViewById(R.id.reenpasstooltip);

        sessionManager = new SessionManager(SDMSRegisterActivity.this);
        mobileverified = findViewById(R.id.mobileverified);
        mobileedit = findViewById(R.id.mobileedit);
        mailverified = findViewById(R.id.mailverified);
        mailedit = findViewById(R.id.mailedit);
        // One progress dialog is shared by every request method. Each method sets its message,
        // makes it cancelable and indeterminate, and shows it again.
        progressBar = new ProgressDialog(this);

        signupnewuser = findViewById(R.id.signupnewuser);
        firstnametxt = findViewById(R.id.firstnametxt);
        lastnametxt = findViewById(R.id.lastnametxt);
        moblinumtxt = findViewById(R.id.moblinumtxt);
        mailidtxt = findViewById(R.id.mailidtxt);
        gendertxt = findViewById(R.id.gendertxt);
        yobtxt = findViewById(R.id.yobtxt);
        choosepastxt = findViewById(R.id.choosepastxt);
        passreenter = findViewById(R.id.passreenter);
        statetxt = findViewById(R.id.statetxt);
        firstImage = findViewById(R.id.firstnameImage);
        lastImage = findViewById(R.id.lastImage);
        mobileImage = findViewById(R.id.mobileImage);
        emailImage = findViewById(R.id.mailImage);
        genderImage = findViewById(R.id.genderImage);
        stateImage = findViewById(R.id.cityImage);
        repassImage = findViewById(R.id.repassImage);
        copassImage = findViewById(R.id.copassImage);
        yobImage = findViewById(R.id.yobImage);

    }

    /**
     * Builds the three dialogs once and binds their child views. The code dialogs cannot be
     * cancelled, so their close buttons are the only way out, and those buttons reset the
     * verification flags. The terms dialog is cancelable and fills the screen.
     */
    public void dialogue() {

        openmobile = new Dialog(SDMSRegisterActivity.this);
        openmobile.setContentView(R.layout.generateotp);
        openmobile.setCancelable(false);
        openmobile.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        opentac = new Dialog(SDMSRegisterActivity.this);
        opentac.setContentView(R.layout.termsandcondition);
        opentac.setCancelable(true);
        opentac.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        openemail = new Dialog(SDMSRegisterActivity.this);
        openemail.setContentView(R.layout.generateotpemail);
        openemail.setCancelable(false);
        openemail.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Each child view is found through its own dialog, after setContentView has given that
        // dialog its layout.
        validatemobile = openmobile.findViewById(R.id.validate_button);
        resend_button = openmobile.findViewById(R.id.resend_button);
        message = openmobile.findViewById(R.id.message);
        closebtnverify = openmobile.findViewById(R.id.closebtnverify);
        otp_view = openmobile.findViewById(R.id.otp_view);
        vericationcode = openmobile.findViewById(R.id.vericationcode);
        closebtntc = opentac.findViewById(R.id.closebtntc);
        btnsub = opentac.findViewById(R.id.btnsub);
        disclaimer = opentac.findViewById(R.id.disclaimer);
        closebtnverifymail = openemail.findViewById(R.id.closebtnverify_mail);
        validate_button_mail = openemail.findViewById(R.id.validate_button_mail);
        otp_view_mail = openemail.findViewById(R.id.otp_view_mail);
        message_mail = openemail.findViewById(R.id.message_mail);
        resend_button_mail = openemail.findViewById(R.id.resend_button_mail);
        emaivericode = openemail.findViewById(R.id.emaivericode);
    }

    /**
     * Fills the three spinners. States and genders come from databaseHelper, while the year list
     * is built here. setLocale calls this on every language change, so the adapters are replaced
     * each time.
     */
    public void spinnerdata() {

        PersonCity = new ArrayList<>();

        PersonCity = databaseHelper.getAllState();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(SDMSRegisterActivity.this,
                android.R.layout.simple_list_item_1, PersonCity);

        personcity.setAdapter(adapter);

        Persongender = new ArrayList<String>();

        Persongender = databaseHelper.getAllGender();
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(SDMSRegisterActivity.this,
                android.R.layout.simple_list_item_1, Persongender);

        gender_txt.setAdapter(adapter1);


        Persondob = new ArrayList<String>();
        // The prompt sits at index 0, which matches the spinner listeners and validatefields
        // treating position 0 as no choice.
        Persondob.add(getResources().getString(R.string.selectyob));
        Calendar c = Calendar.getInstance();
        // The loop runs from 1950 up to, but not including, the current year minus five. For
        // example, if that value were 1960, the entries would be 1950 to 1959: ten years after the
        // prompt.
        int year = c.get(Calendar.YEAR) - 5;

        for (int i = 1950; i < year; i++) {
            Persondob.add(i + "");
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(SDMSRegisterActivity.this,
                R.layout.spinner_textview, Persondob);

        yob_txt.setAdapter(adapter2);

    }


    /**
     * Asks the server whether the number is free. When offline it shows an alert with a settings
     * button and returns before any request is made. Otherwise a thread posts the number with
     * usertype 9 to VERIFYMOBILE. Status "0" goes on to mobileverify to send a code, and status
     * "1" shows the server message in a CustomMessage.
     */
    public void checkmobilenumber() {
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();

            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.VERIFYMOBILE;
                    // OkHttp calls the authenticator after the server answers with an
                    // authentication challenge. It retries the request with a Basic Authorization
                    // header built from AppConfig credentials. Connect and write time out after 10
                    // seconds and read after 30.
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

                    RequestBody body = new FormBody.Builder()
                            .add("mobile", mobilenumber.getText().toString().trim())
                            .add("usertype", "9")
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim() + ", " + 9);
                    request = new Request.Builder().url(url).post(body).build();
                    // execute blocks until the response arrives, which is why the call runs on its
                    // own thread.
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        // A failure while reading the body is rethrown to the outer catch, which
                        // logs it and dismisses the progress dialog.
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }

                    // A body that is not JSON, or lacks "results", "status" or "Message", throws
                    // JSONException. The outer catch then handles it, and no UI branch runs.
                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    // Views may only be changed on the UI thread, so the parsed result is handled
                    // inside runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status.equals("0")) {
                                mobileverify(mobilenumber.getText().toString());
                            } else if (status.equals("1")) {
                                // Compared against one exact English message. When the stored
                                // language is "en" the server text is shown; otherwise the fixed
                                // literal in the other branch is shown instead. Other status "1"
                                // messages follow the same rule with a different literal.
                                if (regmessage.equals("Mobile Number is already registered. Please login into your account or enter a different Mobile Number.")) {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this,
                                                regmessage);
                                        cm.show();
                                        cm.setCancelable(true);
                                        cm.setCanceledOnTouchOutside(true);
                                    } else {
                                        cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this,
                                                "\u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092a\u0939\u0932\u0947 \u0938\u0947 \u092a\u0902\u091c\u0940\u0915\u0943\u0924 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0947 \u090f\u0915\u093e\u0909\u0902\u091f \u092e\u0947\u0902 \u0932\u0949\u0917-\u0907\u0928 \u0915\u0930\u0947\u0902 \u092f\u093e \u0915\u094b\u0908 \u0905\u0928\u094d\u092f \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u092d\u0930\u0947\u0902\u0964");
                                        cm.show();
                                        cm.setCancelable(true);
                                        cm.setCanceledOnTouchOutside(true);
                                    }
                                } else {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this,
                                                regmessage);
                                        cm.show();
                                        cm.setCancelable(true);
                                        cm.setCanceledOnTouchOutside(true);
                                    } else {
                                        cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this,
                                                "\u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964");
                                        cm.show();
                                        cm.setCancelable(true);
                                        cm.setCanceledOnTouchOutside(true);
                                    }
                                }
                                progressBar.dismiss();
                            }
                            progressBar.dismiss();
                        }
                    });
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Generates and stores a new code before the connectivity check, so the stored code changes
     * even when the method returns offline. It then posts the number and code to OTPMOBILESENT,
     * and on status "0" opens the code dialog showing the server message.
     */
    public void mobileverify(final String mobilenumberveri) {
        generateMyNumberMobile();
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.OTPMOBILESENT;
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

                    // Uses the parameter passed in, which holds the verified number or the one
                    // typed for a resend.
                    RequestBody body = new FormBody.Builder()
                            .add("mobile", mobilenumberveri)
                            .add("otp", String.valueOf(aNumbermobile))
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim());
                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }

                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status.equals("0")) {
                                openmobile.show();
                                message.setText(regmessage);
                            } else {
                                // For a non-zero status only two exact English messages produce a
                                // toast, in either the server text or a fixed literal depending on
                                // the stored language. Any other message shows nothing.
                                if (regmessage.equals("Something went wrong! Please try again!")) {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(SDMSRegisterActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(SDMSRegisterActivity.this,
                                                "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else if (regmessage.equals("Invalid Crendtials! Please Enter Valid Crendtials.")) {
                                    if (sessionManager.getLanguage().equals("en")) {

                                        Toast.makeText(SDMSRegisterActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                    } else {

                                        Toast.makeText(SDMSRegisterActivity.this, " \u0917\u0932\u0924 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923! \u0915\u0943\u092a\u092f\u093e \u0938\u0939\u0940 \u092a\u0930\u093f\u091a\u092f\u093e\u0924\u094d\u092e\u0915 \u0935\u093f\u0935\u0930\u0923 \u092d\u0930\u0947\u0902\u0964 ", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                progressBar.dismiss();
                            }
                            progressBar.dismiss();
                        }
                    });
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Mail counterpart of checkmobilenumber: posts the trimmed mail id with usertype 9 to
     * VERIFYMAIL. Status "0" goes on to mailverify, and any other status shows the server message
     * in a CustomMessage that can be dismissed.
     */
    public void checkmaidid() {
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    // Same client setup as the mobile check: Basic credentials are sent on
                    // challenge, with timeouts of 10, 10 and 30 seconds.
                    String url = AppConfig.VERIFYMAIL;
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

                    RequestBody body = new FormBody.Builder()
                            .add("mail", mailidedt.getText().toString().trim())
                            .add("usertype", "9")
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim() + ", " + 9);
                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }

                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status.equals("0")) {
                                // Passes the untrimmed field text, while the check above posted
                                // the trimmed value.
                                mailverify(mailidedt.getText().toString());
                            } else {
                                cm = new CustomMessage(SDMSRegisterActivity.this, SDMSRegisterActivity.this, regmessage);
                                cm.show();
                                cm.setCancelable(true);
                                cm.setCanceledOnTouchOutside(true);

                                progressBar.dismiss();
                            }
                            progressBar.dismiss();
                        }
                    });
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Posts the verified number to CONFIRMMOBILE. The response is parsed into status and
     * regmessage, but no branch here acts on them; the method only dismisses the progress dialog.
     */
    public void sendconfirmationmsgmobile() {
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.CONFIRMMOBILE;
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

                    RequestBody body = new FormBody.Builder()
                            .add("mobile", mobilenumber.getText().toString().trim())
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim() + ", " + 9);
                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    progressBar.dismiss();
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Generates and stores a new mail code, then posts the mail id and code to OTPMAILSENT. Status
     * "0" opens the mail code dialog with the server message, and any other status shows the
     * message in a toast.
     */
    public void mailverify(final String mailidverify) {
        generateMyNumberMail();
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.OTPMAILSENT;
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

                    // The posted code is the value that generateMyNumberMail just stored, so the
                    // server sends the same code that validate_button_mail compares against.
                    RequestBody body = new FormBody.Builder()
                            .add("mail", mailidverify)
                            .add("otp", String.valueOf(aNumbermail))
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim());
                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }

                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (status.equals("0")) {
                                openemail.show();
                                message_mail.setText(regmessage);
                            } else {
                                Toast.makeText(SDMSRegisterActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                progressBar.dismiss();
                            }
                            progressBar.dismiss();
                        }
                    });
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    // six-digit one-time code for the mail id
    public void generateMyNumberMail() {
        // Same range as the mobile code: 100000 to 999999, always six digits.
        aNumbermail = new SecureRandom().nextInt(900000) + 100000;
        sessionManager.setOtpmail((String.valueOf(aNumbermail)));
    }

    /**
     * Posts the verified mail id to CONFIRMMAIL. As with the mobile confirmation, the parsed
     * result is stored but not acted on.
     */
    public void sendconfirmationmsgmail() {
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.CONFIRMMAIL;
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

                    RequestBody body = new FormBody.Builder()
                            .add("mail", mailidedt.getText().toString().trim())
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim() + ", " + 9);
                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }

                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    progressBar.dismiss();
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Inflates the tooltip layout with no parent, takes its first child as the TextView, and sets
     * the text and size on it. Callers pass tooltipSize for the width and WRAP_CONTENT for the
     * height. It then hands over to the builder overload with tooltipColor.
     */
    private void showTooltip(View view, int string, int gravity, boolean isAutoAdjusted, int animationStyle, boolean animated, int width, int height) {
        ViewGroup container = (ViewGroup) getLayoutInflater().inflate(R.layout.tooltip_textview, null);
        TextView mtv = (TextView) container.getChildAt(0);
        mtv.setText(string);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        mtv.setLayoutParams(params);

        showTooltip(view, container, gravity, isAutoAdjusted, animationStyle, animated, tooltipColor);
    }

    /**
     * Anchors the tooltip to the tapped view with the given gravity, sets the animation style and
     * flag and auto-adjustment, adds a square tip with sides of tipSizeRegular in the given
     * colour, and draws it into root.
     */
    private void showTooltip(final View anchor, final View contentView, final int gravity, final boolean isAutoAdjusted, final int animationStyle, final boolean animated, int color) {
        new Tooltip.Builder(SDMSRegisterActivity.this)
                .anchor(anchor, gravity)
                .animate(new TooltipAnimation(animationStyle, 500, animated))
                .autoAdjust(isAutoAdjusted)
                .content(contentView)
                .withTip(new Tooltip.Tip(tipSizeRegular, tipSizeRegular, color))
                .into(root)
                .debug(true)
                .show();
    }

    /**
     * Posts the whole form to NEW_USER after the same offline check as the other requests. It is
     * reached only from the terms dialog, which validatefields opens once every check passes.
     */
    public void sendData() {
        if (!new ConnectionDetector(SDMSRegisterActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SDMSRegisterActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status)).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });

            alertDialog.create().show();
            return;
        }

        progressBar.setMessage(getString(R.string.please_wait));
        progressBar.setCancelable(true);
        progressBar.setIndeterminate(true);
        progressBar.show();

        new Thread(new Runnable() {
            public void run() {
                try {
                    String url = AppConfig.NEW_USER;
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

                    // Names collapse each run of whitespace into one space, so "Ann   Marie"
                    // becomes "Ann Marie", but they are not trimmed here. Gender and state are
                    // sent as database codes, the year as the selected item's text, and the
                    // password trimmed.
                    RequestBody body = new FormBody.Builder()
                            .add("firstname", firstname.getText().toString().replaceAll("\\s+", " "))
                            .add("gender", String.valueOf(gendercode))
                            .add("yob", String.valueOf(yob_txt.getSelectedItem()))
                            .add("state", String.valueOf(statecode))
                            .add("password", copassword.getText().toString().trim())
                            .add("lastname", lastname.getText().toString().replaceAll("\\s+", " "))
                            .add("mobile", mobilenumber.getText().toString().trim())
                            .add("mail", mailidedt.getText().toString().trim())
                            .build();
                    Log.d("RequestBody", mobilenumber.getText().toString().trim() + ", " + 9);

                    request = new Request.Builder().url(url).post(body).build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    try {
                        result = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                    JSONObject jsonObj = new JSONObject(result);
                    status = jsonObj.getJSONObject("results").getString("status");
                    regmessage = jsonObj.getJSONObject("results").getString("Message");

                    // user_id is read only for status "0"; it is the value stored in the session
                    // below.
                    if (status.equals("0")) {
                        userid = jsonObj.getJSONObject("results").getString("user_id");
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On success the user id is stored, the next screen opens and this one
                            // finishes. Otherwise the server message appears in a toast and the
                            // form stays as it is.
                            if (status.equals("0")) {
                                sessionManager.setUserID(userid);
                                Intent in = new Intent(SDMSRegisterActivity.this, AddInterest1.class);
                                startActivity(in);
                                finish();
                            } else {
                                Toast.makeText(SDMSRegisterActivity.this, regmessage, Toast.LENGTH_LONG).show();
                            }
                            progressBar.dismiss();
                        }
                    });
                } catch (final JSONException | IOException e) {
                    e.printStackTrace();
                    Log.d("MASTER_STATE_ERROR", e.toString());
                    progressBar.dismiss();
                }
            }
        }).start();
    }

    /**
     * Re-reads every field, sets the check flags and red markers, then opens the terms dialog only
     * if a chain of checks passes. Required fields, valid formats, matching passwords, at least
     * one contact, and verification of every contact given must all hold.
     */
    public void validatefields() {
        String firs = firstname.getText().toString().trim();
        String last = lastname.getText().toString().trim();
        String mobi = mobilenumber.getText().toString().trim();
        String emai = mailidedt.getText().toString().trim();
        long gen = gendercode;
        // For an ArrayAdapter the item id equals the position, so the prompt at index 0 reads as
        // 0, meaning no year chosen.
        long yob = yob_txt.getSelectedItemId();
        long loc = statecode;
        String cpass = copassword.getText().toString().trim();
        String repass = reenpassword.getText().toString().trim();

        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\S]{8,12}$");

        // The first name must be 1 to 50 characters and match the name pattern. Empty text shows
        // the required message and a pattern failure shows the format error.
        if (firs != null && firs.matches("^[\\p{L} .'-]+$") && !firs.equals("") && firs.length() <= 50) {
            checkfirst = 1;
        } else {
            checkfirst = 0;
            if (firs.length() == 0) {
                relname.setBackgroundResource(R.drawable.redborder);
                firnamereq.setVisibility(View.VISIBLE);
            } else if (firs.length() > 0) {
                if (!firs.matches("^[\\p{L} .'-]+$")) {
                    relname.setBackgroundResource(R.drawable.redborder);
                    firnameer.setVisibility(View.VISIBLE);
                }
            }
        }
        // The last name is optional: empty text leaves checklast at 0 with no marker, and the
        // final gate accepts an empty last name.
        if (last != null && last.matches("^[\\p{L} .'-]+$") && !last.equals("") && last.length() <= 50) {
            checklast = 1;
        } else {
            checklast = 0;
            if (last.length() > 0) {
                if (!last.matches("^[\\p{L} .'-]+$")) {
                    rellastname.setBackgroundResource(R.drawable.redborder);
                    lasnameer.setVisibility(View.VISIBLE);
                }
            }
        }

        // Only the length is checked here. Ten characters give 1, any other non-empty value gives
        // 2 with a red marker, and empty gives 0. For example, "12345" gives 2.
        if (mobi != null && !mobi.equals("") && mobi.length() == 10) {
            checkmobile = 1;
        } else if (mobi.length() > 0) {
            checkmobile = 2;
            mobileonerel.setBackgroundResource(R.drawable.redborder);
            mober.setVisibility(View.VISIBLE);
        } else {
            checkmobile = 0;
        }
        // Gives 1 for a mail id matching the pattern, 2 for a malformed one (shown in red) and 0
        // for empty.
        if (emai != null && !emai.equals("")) {
            checkemail = 1;
            final Pattern EMAIL_ADDRESS_PATTERN =
                    Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
            Matcher matcher = EMAIL_ADDRESS_PATTERN.matcher(emai);
            if (!matcher.matches()) {
                checkemail = 2;
                emailrel.setBackgroundResource(R.drawable.redborder);
                emailer.setVisibility(View.VISIBLE);
            }
        } else {
            checkemail = 0;
        }
        // Gender, year and state each need a non-zero code or position; otherwise their required
        // message appears.
        if (gen != 0) {
            checkgender = 1;
        } else {
            checkgender = 0;
            genderrel.setBackgroundResource(R.drawable.redborder);
            genreq.setVisibility(View.VISIBLE);
        }
        if (yob != 0) {
            checkyob = 1;
        } else {
            checkyob = 0;
            yobrel.setBackgroundResource(R.drawable.redborder);
            yobreq.setVisibility(View.VISIBLE);
        }
        if (loc != 0) {
            checkstate = 1;
        } else {
            checkstate = 0;
            cityrel.setBackgroundResource(R.drawable.redborder);
            locreq.setVisibility(View.VISIBLE);
        }
        // A password is accepted when it is non-empty and matches the 8 to 12 non-whitespace
        // pattern; otherwise the format error or the required message appears.
        if (cpass != null && !cpass.equals("")) {
            checkchoopass = 1;
            final Matcher matcher = pattern.matcher(cpass);
            if (matcher.matches()) {
                checkchoopass = 1;
            } else {
                checkchoopass = 0;
                relpassword.setBackgroundResource(R.drawable.redborder);
                copasser.setVisibility(View.VISIBLE);
            }
        } else {
            checkchoopass = 0;
            if (cpass.length() == 0) {
                relpassword.setBackgroundResource(R.drawable.redborder);
                copassreq.setVisibility(View.VISIBLE);
            } else if (cpass.length() > 0) {
                if (!cpass.matches("^[a-zA-Z0-9\\S]{8,12}$")) {
                    relpassword.setBackgroundResource(R.drawable.redborder);
                    copasser.setVisibility(View.VISIBLE);
                }
            }
        }
        // The re-entered password must be non-empty and equal to the trimmed chosen password.
        if (repass != null && !repass.equals("")) {
            checkrepass = 1;
            if (repass.equals(cpass)) {
                checkrepass = 1;
            } else {
                checkrepass = 0;
                relrepassword.setBackgroundResource(R.drawable.redborder);
                repasser.setVisibility(View.VISIBLE);
            }
        } else {
            checkrepass = 0;
            if (repass.length() == 0) {
                relrepassword.setBackgroundResource(R.drawable.redborder);
                repassreq.setVisibility(View.VISIBLE);
            } else if (repass.length() > 0) {
                if (!repass.matches("^[a-zA-Z0-9\\S]{8,12}$")) {
                    relrepassword.setBackgroundResource(R.drawable.redborder);
                    repasser.setVisibility(View.VISIBLE);
                }
            }
        }
        // Example: mobile "9876543210" verified and mail empty gives checkmobile 1, validmobile 1
        // and checkemail 0. The three messages are skipped and the last branch opens the terms
        // dialog. With a nine-digit mobile and a verified mail, checkmobile is 2, no branch
        // matches, and the red marker is the only feedback.
        if (checkfirst == 1 && (checklast == 1 || last.length() == 0)) {
            if (checkgender == 1) {
                if (checkyob == 1) {
                    if (checkstate == 1) {
                        if (checkchoopass == 1) {
                            if (checkrepass == 1) {
                                // at least one contact must be given, and every given contact must be verified
                                if (checkemail == 0 && checkmobile == 0) {
                                    Toast.makeText(SDMSRegisterActivity.this,
                                            "Mobile Number or Email Id," +
                                                    " Either One is Mandatory", Toast.LENGTH_LONG).show();
                                } else if (checkmobile == 1 && validmobile == 0) {
                                    Toast.makeText(SDMSRegisterActivity.this,
                                            "Please Verify Your Mobile Number to complete the signup process !",
                                            Toast.LENGTH_LONG).show();
                                } else if (checkemail == 1 && validemail == 0) {
                                    Toast.makeText(SDMSRegisterActivity.this,
                                            "Please Verify Your Email id to complete the signup process !",
                                            Toast.LENGTH_LONG).show();
                                } else if ((validmobile == 1 || validemail == 1) && checkmobile != 2 && checkemail != 2) {
                                    opentac.show();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the resource configuration's locale, so later getString and setText calls resolve in
     * that language. It then reassigns every label, hint and error text and rebuilds the spinners.
     * onCreate calls it with the stored language, and LanguageDialog calls it on each choice.
     */
    public void setLocale(String localeName) {
        myLocale = new Locale(localeName);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // updateConfiguration applies the locale to this activity's resources; the views keep
        // their old text until it is set again below.
        res.updateConfiguration(conf, dm);

        signupnewuser.setText(R.string.signupsdmsexisting);
        firstnametxt.setText(R.string.firstnaemtxt);
        firstname.setHint(R.string.enternamefir);
        lastnametxt.setText(R.string.lastnametxt);
        lastname.setHint(R.string.enterlastname);
        lasnameer.setText(R.string.enternameerr);
        firnameer.setText(R.string.enternameerr);
        lasnamereq.setText(R.string.requiredfield);
        moblinumtxt.setText(R.string.mobilenumtxt);
        mobilenumber.setHint(R.string.mobilewatermark);
        verifimobile.setText(R.string.verify);
        mailidtxt.setText(R.string.mailidtxt);
        mailidedt.setHint(R.string.entermail);
        emailer.setText(R.string.entervalidmail);
        emailreq.setText(R.string.requiredfield);
        mobreq.setText(R.string.requiredfield);
        gendertxt.setText(R.string.gendertxt);
        genreq.setText(R.string.requiredfield);
        yobtxt.setText(R.string.yob);
        yobreq.setText(R.string.requiredfield);
        statetxt.setText(R.string.statetxt);
        locreq.setText(R.string.requiredfield);
        choosepastxt.setText(R.string.choosepastxt);
        copassword.setHint(R.string.pass_txt);
        copasser.setText(R.string.pass_txterr);
        copassreq.setText(R.string.requiredfield);
        passreenter.setText(R.string.passreenter);
        reenpassword.setHint(R.string.passreentererr);
        repassreq.setText(R.string.requiredfield);
        submitreg.setText(R.string.submitreg);
        existing.setText(R.string.existing);
        disclaimer.setText(R.string.disclaimer);
        btnsub.setText(R.string.acceptandsub);
        vericationcode.setText(R.string.verificationcode);
        resend_button.setText(R.string.regenerateotp);
        validatemobile.setText(R.string.verify);
        emaivericode.setText(R.string.verificationcode);
        resend_button_mail.setText(R.string.regenerateotp);
        validate_button_mail.setText(R.string.verify);
        firnamereq.setText(R.string.requiredfield);

        // Called last, so the spinner prompts and lists are created under the new locale.
        // Replacing the adapters also replaces the current spinner selections.
        spinnerdata();
    }


    /**
     * Inner (non-static) class, so its click handlers can call the enclosing activity's setLocale
     * directly.
     */
    public class LanguageDialog {
        TextView english, hindi;
        Activity act;
        Dialog dialog;
        SessionManager sessionManager;

        public LanguageDialog(Activity act) {
            this.act = act;

            // The dialog is built and shown in the constructor, so creating the object is enough
            // to open it.
            dialog = new Dialog(act, R.style.FullHeightDialog);
            dialog.setContentView(R.layout.language_activity);

            dialog.setCancelable(true);
            dialog.show();

            sessionManager = new SessionManager(act);
            english = dialog.findViewById(R.id.english);
            hindi = dialog.findViewById(R.id.hindi);

            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The language is stored before relabelling, so later getLanguage checks in
                    // the request handlers see the new choice. The dialog is then cancelled.
                    sessionManager.setLanguage("en");
                    setLocale("en");
                    dialog.cancel();
                }
            });

            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same three steps for Hindi: store "hi", relabel through setLocale, then
                    // cancel.
                    sessionManager.setLanguage("hi");
                    setLocale("hi");
                    dialog.cancel();
                }
            });
        }
    }

}
