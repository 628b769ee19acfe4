/*
 * Runs the screen where the session's user edits name, gender, year of birth, state, mobile number
 * and email, then submits them. On creation it loads the profile, from the session when offline or
 * from a server request on a worker thread. It fills the spinners from the local database and
 * brings the stored sector and qpcode rows in line with the server's list. A changed mobile number
 * or email must pass a check request, an OTP send and a matching six-digit code typed into a
 * dialog before its edit flag reaches the state that submit accepts. Network calls run on plain
 * threads with OkHttp, share the status and message fields, and post their screen updates back
 * through runOnUiThread.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener only for the field info icons registered in onCreate;
 * every other button gets an anonymous listener there. Much of its state lives in fields that the
 * main thread and the request threads started below both read and write.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {

    TextView submit, submitProfile, back, editmobile, editemail, verifimobile, verifymail, emaivericode, vericationcode, email;
    EditText firstName, lastName, email_edt, mobileNumber;
    /**
     * Holds the most recent request built by any of the network methods; each worker thread
     * assigns it just before executing its own call.
     */
    Request request;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * status holds the reply code parsed by whichever request thread wrote it last, and the
     * runnables posted with runOnUiThread read it back. fname, lname, genderValue, stateValue and
     * yearValue carry the loaded profile into the spinner builders.
     */
    String status, yob, fname, lname, genderID, genderValue, stateID, stateValue, yearValue;
    ProgressDialog progressBar;
    SessionManager sessionManager;
    Spinner gender, state, dateofbirth;
    /**
     * validmobile and validemail become 1 only when a typed code equals the stored OTP.
     * aNumbermobile and aNumbermail hold the last six-digit codes generated and posted to the OTP
     * endpoints.
     */
    int validmobile = 0, validemail = 0, aNumbermail = 0, aNumbermobile = 0;
    /**
     * These are the two OTP dialogs that Dialogure builds once. They are shown only after the
     * server reports that a code was sent.
     */
    Dialog openemail, openmobile;
    Button validatemobile, resend_button, validate_button_mail, resend_button_mail;
    TextView message, message_mail, emailreq, mobreq;
    ImageView closebtnverify, closebtnverifymail;
    ImageView mailverified, mobileverified;
    OtpEditText otp_view, otp_view_mail;
    /**
     * mobile and emails hold the saved values that the text watchers compare against to choose
     * between the Edit and Verify labels. Message carries the server text from the OTP-send and
     * update replies.
     */
    String Message, mailid, mobile, emails;
    private ArrayAdapter yearArray;
    LinearLayout emailonerel, mobileonerel;
    InputMethodManager imm;
    DatabaseHandler db;
    /**
     * Number of sector rows stored for this user, read from the local database in onCreate.
     * GetData compares it with the server's results1 length to choose how to sync.
     */
    int sectcount;
    String sectorcode, qpcode, qpid;
    String gendertext, selectYear;
    /**
     * Edit states for the two contact fields. The text watchers, GetData and the confirm steps
     * write them, and the submit handler reads them to decide whether postEditProfile may run.
     */
    int checkmobile=0, checkemail=0, edtmobile=0, edtmail=0;
    /**
     * Codes sent as gender and state in the update request. The spinner listeners set them from a
     * database lookup for the chosen row and reset them to 0 for the first row.
     */
    int gendercode, statecode;

    HashMap<String, String> genderMap = new HashMap<String, String>();
    HashMap<String, String> gender1Map = new HashMap<String, String>();
    HashMap<String, String> stateMap = new HashMap<String, String>();

    /**
     * Progress dialog shown while the profile loads; getGender assigns a new dialog of its own to
     * this same field.
     */
    ProgressDialog dialog;
    ImageView firstNameImage,dateofbirthImage,genderImage,aadharImage,mobileImage,emailImage,stateImage,lastnameImage;
    String stateV,genderV;
    String regmessage;
    /**
     * Each is set true after its check request reports status 0; checkmobilenumber and checkmailid
     * return these fields.
     */
    boolean result_status_mobile = false, result_status_email = false;
    /**
     * Year-of-birth entries from the string array resource. They back the year spinner adapter,
     * and getYearList looks up the saved year in them by equality.
     */
    List<String> yearList;

    /**
     * Shows a non-cancelable CustomMessage holding the help text for whichever info icon was
     * tapped. An id without a case falls through the switch and nothing happens. The aadhar and
     * email icons share the same string resource.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aadharImage:
                CustomMessage aadharInfo = new CustomMessage(this, this, getResources().getString(R.string.register_info6));
                aadharInfo.show();
                aadharInfo.setCancelable(false);
                aadharInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.dateofbirthImage:
                CustomMessage yearInfo = new CustomMessage(this, this, getResources().getString(R.string.register_info3));
                yearInfo.show();
                yearInfo.setCancelable(false);
                yearInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.mobileImage:
                CustomMessage mobileInfo = new CustomMessage(this, this, getResources().getString(R.string.edit_profile_info));
                mobileInfo.show();
                mobileInfo.setCancelable(false);
                mobileInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.emailImage:
                CustomMessage emailInfo = new CustomMessage(this, this, getResources().getString(R.string.register_info6));
                emailInfo.show();
                emailInfo.setCancelable(false);
                emailInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.genderImage:
                CustomMessage genderInfo = new CustomMessage(this, this, getResources().getString(R.string.register_info2));
                genderInfo.show();
                genderInfo.setCancelable(false);
                genderInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.firstNameImage:
                CustomMessage firstNameInfo = new CustomMessage(this, this, getResources().getString(R.string.enternamefir));
                firstNameInfo.show();
                firstNameInfo.setCancelable(false);
                firstNameInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.stateImage:
                CustomMessage stateInfo = new CustomMessage(this, this, getResources().getString(R.string.register_info7));
                stateInfo.show();
                stateInfo.setCancelable(false);
                stateInfo.setCanceledOnTouchOutside(false);
                break;
            case R.id.lastNameImage:
                CustomMessage lastNameInfo = new CustomMessage(this, this, getResources().getString(R.string.enterlastname));
                lastNameInfo.show();
                lastNameInfo.setCancelable(false);
                lastNameInfo.setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile_activity);

        // Loaded before GetData because the offline branch of GetData calls getYearList
        // synchronously, and that method needs these entries.
        yearList = Arrays.asList(getResources().getStringArray(R.array.year_of_birth_array));
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        sessionManager = new SessionManager(this);
        firstName = findViewById(R.id.firstName);
        lastName = findViewById(R.id.lastName);
        email_edt = findViewById(R.id.adhar);
        mobileNumber = findViewById(R.id.mobile);
        email = findViewById(R.id.email);
        db = new DatabaseHandler(this);
        progressBar = new ProgressDialog(this);
        dialog = new ProgressDialog(this);

        firstNameImage = findViewById(R.id.firstNameImage);
        lastnameImage = findViewById(R.id.lastNameImage);
        genderImage = findViewById(R.id.genderImage);
        dateofbirthImage = findViewById(R.id.dateofbirthImage);
        aadharImage = findViewById(R.id.aadharImage);
        mobileImage = findViewById(R.id.mobileImage);
        emailImage = findViewById(R.id.emailImage);
        stateImage = findViewById(R.id.stateImage);

        verifimobile = findViewById(R.id.verifimobile);
        verifymail = findViewById(R.id.verifimail);
        mobileonerel = findViewById(R.id.lt_mobile_view1);
        emailonerel = findViewById(R.id.lt_email_view1);
        mobreq = findViewById(R.id.mobreq);
        emailreq = findViewById(R.id.emailreq);

        gender = findViewById(R.id.gender);
        state = findViewById(R.id.state);
        dateofbirth = findViewById(R.id.dateofbirth);

        firstNameImage.setOnClickListener(this);
        genderImage.setOnClickListener(this);
        dateofbirthImage.setOnClickListener(this);
        aadharImage.setOnClickListener(this);
        mobileImage.setOnClickListener(this);
        stateImage.setOnClickListener(this);
        lastnameImage.setOnClickListener(this);

        // GetData runs before the text watchers are attached. Its offline branch sets the field
        // texts at once, so those initial values do not fire the watchers. The online branch's
        // setText calls run later on the main thread and do trigger them, and then its own code
        // sets the edit flags again.
        GetData();
        // Must come before the OTP button listeners below, because Dialogure is what looks up
        // validatemobile, resend_button and the other dialog views; without it those
        // setOnClickListener calls would hit null fields.
        Dialogure();

        submitProfile = findViewById(R.id.submitProfile);

        // Stored sector count for the session's user, which the worker thread in GetData compares
        // with the length of the server's results1 array.
        sectcount = db.arraysize(sessionManager.getUserID());

        // setStatusBarColor exists only from API 21, hence the version guard; older devices keep
        // the theme's status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        gender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first, header-styled row of the list. Any other position is
                // turned into a code through the local database, so gendercode stays 0 until a
                // real choice is made.
                if (position != 0) {
                    gendercode = db.getparGender(position);
                } else {
                    gendercode = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same rule as for gender: the first row maps to code 0, and other rows go through
                // the database lookup.
                if (position != 0) {
                    statecode = db.getparState(position);
                } else {
                    statecode = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        verifimobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button has two roles, chosen by its label. Verify starts the check-and-OTP
                // chain for a changed number, and Edit unlocks the field. The label is compared
                // with the string resources, so it works only while the watcher and the confirm
                // step write those same resources.
                if (verifimobile.getText().toString().equals(getResources().getString(R.string.verify))) {
                    otp_view.setText("");
                    validmobile = 0;
                    if (!mobileNumber.getText().toString().equals("")) {

                        // Length is tested after trimming, so only exactly ten characters go on to
                        // checkmobilenumber. The watcher shows Verify for ten or more characters,
                        // so an 11-character entry reaches this point and gets the red border and
                        // mobile_error instead.
                        if (mobileNumber.getText().toString().trim().length() != 10) {
                            mobileonerel.setBackgroundResource(R.drawable.redborder);
                            mobileNumber.setError(getResources().getString(R.string.mobile_error));
                            mobreq.setVisibility(View.GONE);
                        } else {
                            mobileonerel.setBackgroundResource(R.drawable.blackborder);
                            mobreq.setVisibility(View.GONE);
                            checkmobilenumber(mobileNumber.getText().toString().trim());
                        }

                    } else {
                        mobileonerel.setBackgroundResource(R.drawable.redborder);
                        mobreq.setVisibility(View.VISIBLE);
                    }


                } else if (verifimobile.getText().toString().equals(getResources().getString(R.string.edit))) {
                    // Focus, touch focus and the enabled state are all restored so a new number
                    // can be typed. Typing a different number of ten or more characters then turns
                    // the label back to Verify through the watcher.
                    mobileNumber.requestFocus();
                    mobileNumber.setFocusableInTouchMode(true);
                    mobileNumber.setEnabled(true);

                }
            }
        });

        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Label and flag are recomputed on every change. Example, with 1234567890 saved as
                // mobile: typing 12345 hides the button and gives flag 0, 1234567891 shows Verify
                // with flag 1, and restoring 1234567890 shows Edit with flag 2.
                String mobiletext = mobileNumber.getText().toString();

                if(mobiletext.equals("")){
                    verifimobile.setVisibility(View.GONE);
                    edtmobile = 0;
                }else if(mobiletext.equals(mobile)){
                    verifimobile.setVisibility(View.VISIBLE);
                    verifimobile.setText(getResources().getString(R.string.edit));
                    edtmobile = 2;
                }else {
                    // Lengths under ten hide the button. No upper bound is applied here; the exact
                    // ten-character check happens when Verify is tapped.
                    if (mobiletext.length() < 10) {
                        verifimobile.setVisibility(View.GONE);
                        edtmobile = 0;
                    } else {
                        verifimobile.setVisibility(View.VISIBLE);
                        verifimobile.setText(getResources().getString(R.string.verify));
                        edtmobile = 1;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        validatemobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String enteredOtp = otp_view.getText().toString();

                // Six characters are required before any comparison with the code that
                // generateMyNumberMobile stored in the session. For example, 12345 gives wrong_otp
                // without a comparison, while a wrong six-digit entry gives invalid_mobile_otp.
                if (enteredOtp.length() != 6) {
                    validmobile = 0;
                    Toast.makeText(EditProfileActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if (enteredOtp.equals(sessionManager.getOtpMobile())) {
                    // On a match the dialog closes first. UpdateStatusMobile then tells the server
                    // the number is confirmed, and that call's runnable turns the label to Edit
                    // and the flag to 2.
                    validmobile = 1;
                    openmobile.dismiss();
                    UpdateStatusMobile();
                } else if (!enteredOtp.equals(sessionManager.getOtpMobile())) {
                    validmobile = 0;
                    Toast.makeText(EditProfileActivity.this, R.string.invalid_mobile_otp, Toast.LENGTH_LONG).show();
                }

            }
        });

        resend_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box is cleared because mobileverify generates a new code and overwrites the
                // session copy, so a code received earlier no longer matches.
                otp_view.setText("");
                mobileverify(mobileNumber.getText().toString().trim());

            }
        });

        closebtnverify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing abandons the attempt. Only validmobile and the box are reset, and
                // edtmobile keeps its value, so a changed number still counts as unverified at
                // submit.
                validmobile = 0;
                otp_view.setText("");
                openmobile.dismiss();
            }
        });

        email_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Uses the same pattern as the Verify handler. A non-matching entry hides Verify
                // with flag 0, the saved address shows Edit with flag 2, and any other valid
                // address shows Verify with flag 1. The local validemail is recomputed on each
                // keystroke and leaves the field of the same name untouched.
                String emailText = email_edt.getText().toString().trim();

                Pattern pEmail = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
                boolean validemail = pEmail.matcher(email_edt.getText().toString().trim()).matches();

                if (!validemail) {
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.GONE);
                    email_edt.setEnabled(true);
                    edtmail = 0;

                } else if(emailText.equals(emails)){
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.VISIBLE);
                    verifymail.setText(getResources().getString(R.string.edit));
                    edtmail = 2;
                }else {
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.VISIBLE);
                    verifymail.setText(getResources().getString(R.string.verify));
                    edtmail = 1;
                }

                if(email_edt.getText().toString().length()==0) {
                    emailreq.setVisibility(View.GONE);
                    verifymail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        verifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the mobile button: Verify checks the address and may start the mail OTP
                // chain, and Edit re-enables the field.
                if (verifymail.getText().toString().equals(getResources().getString(R.string.verify))) {
                    otp_view_mail.setText("");
                    validemail = 0;
                    // An entry that is empty after trimming gets the red border and the required
                    // note; anything else is matched against the pattern.
                    if (email_edt.getText().toString().trim() != null && !email_edt.getText().toString().trim().equals("")) {
                        Pattern pEmail = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
                        String email = email_edt.getText().toString().trim();

                        boolean validemail = pEmail.matcher(email_edt.getText().toString().trim()).matches();

                        if (!validemail) {
                            emailonerel.setBackgroundResource(R.drawable.redborder);
                            emailreq.setVisibility(View.GONE);
                        } else {
                            int index = email.indexOf("@");

                            // domain part after the first '@'
                            String domain = email.substring(index + 1, email.length());

                            String firstletter = String.valueOf(domain.charAt(0));

                            Log.d("list", "" + ", " + firstletter);

                            // Five exact domains go straight to checkmailid with the normal
                            // background; any other domain is judged by its first letter below.
                            if (domain.equals("gmail.com")) {
                                emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                emailreq.setVisibility(View.GONE);
                                checkmailid(email_edt.getText().toString().trim());
                            } else if (domain.equals("yahoo.com")) {
                                emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                emailreq.setVisibility(View.GONE);
                                checkmailid(email_edt.getText().toString().trim());
                            } else if (domain.equals("yahoo.co.in")) {
                                emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                emailreq.setVisibility(View.GONE);
                                checkmailid(email_edt.getText().toString().trim());
                            } else if (domain.equals("ymail.com")) {
                                emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                emailreq.setVisibility(View.GONE);
                                checkmailid(email_edt.getText().toString().trim());
                            } else if (domain.equals("outlook.com")) {
                                emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                emailreq.setVisibility(View.GONE);
                                checkmailid(email_edt.getText().toString().trim());
                            } else {
                                // likely a misspelt common provider domain
                                if (firstletter.equals("g") || firstletter.equals("y") || firstletter.equals("o")) {
                                    Toast.makeText(EditProfileActivity.this, "Please enter a valid email id to generate OTP", Toast.LENGTH_SHORT).show();
                                } else {
                                    emailonerel.setBackgroundResource(R.drawable.edittext_background);
                                    emailreq.setVisibility(View.GONE);
                                    checkmailid(email_edt.getText().toString().trim());
                                }
                            }
                        }
                    } else {
                        emailonerel.setBackgroundResource(R.drawable.redborder);
                        emailreq.setVisibility(View.VISIBLE);
                    }
                } else if(verifymail.getText().toString().equals(getResources().getString(R.string.edit))){
                    email_edt.setEnabled(true);
                    email_edt.requestFocus();
                }

            }
        });

        validate_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredOtp = otp_view_mail.getText().toString();

                // Mirrors the mobile validation: six characters first, then equality with the
                // session's mail code. On a match the label and edtmail are set here, before
                // UpdateStatusMail runs, because that method posts no screen update of its own.
                if (enteredOtp.length() != 6) {
                    validemail = 0;
                    Toast.makeText(EditProfileActivity.this, R.string.wrong_otp, Toast.LENGTH_LONG).show();
                } else if (enteredOtp.equals(sessionManager.getOtpMail())) {
                    validemail = 1;
                    verifymail.setText(getResources().getString(R.string.edit));
                    openemail.dismiss();
                    edtmail = 2;
                    UpdateStatusMail();
                } else if (!enteredOtp.equals(sessionManager.getOtpMail())) {
                    validmobile = 0;
                    Toast.makeText(EditProfileActivity.this, R.string.invalid_mail_otp, Toast.LENGTH_LONG).show();
                }

            }
        });

        resend_button_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing first matters for the same reason as with mobile: emailotp replaces the
                // stored code before it sends.
                otp_view_mail.setText("");
                emailotp(email_edt.getText().toString().trim());

            }
        });

        closebtnverifymail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only validemail and the box; edtmail keeps its value, so a changed
                // address still counts as unverified at submit.
                validemail = 0;
                otp_view_mail.setText("");
                openemail.dismiss();
            }
        });

        submitProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time. The names are trimmed here only for the empty
                // check; postEditProfile reads the fields again and sends them with whitespace
                // runs collapsed. emails is reassigned from the text of the email TextView.
                String fname = firstName.getText().toString().trim();
                String lname = lastName.getText().toString().trim();
                String selectedGender = gender.getSelectedItem().toString();

                String yearselcet = dateofbirth.getSelectedItem().toString();
                emails = email.getText().toString();
                String mobileedt = mobileNumber.getText().toString();
                String stateselect = state.getSelectedItem().toString();

                if (isNetworkAvailable()) {
                    // Checks stop at the first failing rule and show one message. Each spinner
                    // test compares the selected text with an English literal, a Devanagari
                    // literal and an empty string.
                    if (fname.equals("")) {
                        firstName.setError("Enter First Name");
                    } else if (selectedGender.equals("Select Gender") || selectedGender.equals("") || selectedGender.equals("अपना लिंग बताएं")) {
                        Toast.makeText(EditProfileActivity.this, "Please select Gender.", Toast.LENGTH_SHORT).show();
                    } else if (yearselcet.equals("Year of birth") || yearselcet.equals("") || yearselcet.equals("अपना जन्म वर्ष बताएं")) {
                        Toast.makeText(EditProfileActivity.this, "Please select Year of Birth.", Toast.LENGTH_SHORT).show();
                    } else if (state.getSelectedItem().equals("Select State") || state.getSelectedItem().equals("") || state.getSelectedItem().equals(null) || state.getSelectedItem().equals("अपना राज्य बताएं")) {
                        Toast.makeText(EditProfileActivity.this, "Please select State.", Toast.LENGTH_SHORT).show();
                    } else {
                        // 0 = empty, 1 = changed but not verified, 2 = verified
                        if (edtmail == 0 && edtmobile == 0) {
                            Toast.makeText(EditProfileActivity.this, "Mobile Number or Email Id, Either One is Mandatory", Toast.LENGTH_LONG).show();
                        } else if(edtmail == 0 && edtmobile == 1){
                            Toast.makeText(EditProfileActivity.this, getString(R.string.mobilealert), Toast.LENGTH_LONG).show();
                        }else if(edtmail == 1 && edtmobile == 0){
                            Toast.makeText(EditProfileActivity.this, getString(R.string.emailidalert), Toast.LENGTH_LONG).show();
                        }else if(edtmail == 2 && edtmobile == 1){
                            Toast.makeText(EditProfileActivity.this, getString(R.string.mobilealert), Toast.LENGTH_LONG).show();
                        }else if(edtmail == 1 && edtmobile == 1){
                            Toast.makeText(EditProfileActivity.this, getString(R.string.mobilealert), Toast.LENGTH_LONG).show();
                        }else if(edtmail == 1 && edtmobile == 2){
                            Toast.makeText(EditProfileActivity.this, getString(R.string.emailidalert), Toast.LENGTH_LONG).show();
                        }else{
                            // Reached for three of the nine flag pairs: (0,2), (2,0) and (2,2),
                            // written as mail then mobile. Example: a verified mobile and an empty
                            // email give (0,2) and submit, while a verified email and a newly
                            // typed number give (2,1) and only the mobilealert toast.
                            postEditProfile();
                        }

                    }
                }else{
                    // Without any active network the dialog offers the system Settings screen;
                    // postEditProfile also runs its own ConnectionDetector check before sending.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
                    alertDialog.setMessage("No internet connection! Please enable and try again!!").setPositiveButton("Go to Settings",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                }
                            });
                    alertDialog.create().show();
                }


            }
        });
    }

    /**
     * Builds the mobile and email OTP dialogs once, non-cancelable and full width, and binds their
     * views to fields. The listeners in onCreate are attached to these views, and the network
     * methods only show the dialogs, so a second call would leave the listeners on the old views.
     */
    public void Dialogure() {
        openmobile = new Dialog(this);
        openmobile.setContentView(R.layout.generateotp);
        openmobile.setCancelable(false);
        openmobile.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        openemail = new Dialog(this);
        openemail.setContentView(R.layout.generateotpemail);
        openemail.setCancelable(false);
        openemail.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        validatemobile = openmobile.findViewById(R.id.validate_button);
        resend_button = openmobile.findViewById(R.id.resend_button);
        message = openmobile.findViewById(R.id.message);
        closebtnverify = openmobile.findViewById(R.id.closebtnverify);
        otp_view = openmobile.findViewById(R.id.otp_view);
        vericationcode = openmobile.findViewById(R.id.vericationcode);

        closebtnverifymail = openemail.findViewById(R.id.closebtnverify_mail);
        validate_button_mail = openemail.findViewById(R.id.validate_button_mail);
        otp_view_mail = openemail.findViewById(R.id.otp_view_mail);
        message_mail = openemail.findViewById(R.id.message_mail);
        resend_button_mail = openemail.findViewById(R.id.resend_button_mail);
        emaivericode = openemail.findViewById(R.id.emaivericode);

    }

    /**
     * Fills the form from the session when ConnectionDetector reports no internet, or else from
     * the view-profile endpoint on a worker thread. Both paths set the edit flags according to
     * whether the loaded mobile and email are empty, and both build the year, gender and state
     * spinners. The online path also brings the local sector table in line with the server list
     * before it posts the screen update.
     */
    private void GetData() {
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {

            firstName.setText(sessionManager.getFNAME());
            lastName.setText(sessionManager.getLNAME());
            gender.setSelection(db.getparGendersno(sessionManager.getGENDERID()));
            email_edt.setText(sessionManager.getEMAIL());
            mobileNumber.setText(sessionManager.getMOBILE());
            verifimobile.setText(getResources().getString(R.string.edit));
            verifymail.setText(getResources().getString(R.string.edit));
            emails = sessionManager.getEMAIL();
            yearValue = sessionManager.getYOBID();
            genderValue = sessionManager.getGENDERID();

            // A non-empty saved value starts at flag 2, the same state a completed OTP check
            // gives, so an untouched saved field does not block submission.
            if(!sessionManager.getMOBILE().equals("") && !sessionManager.getMOBILE().equals(null)){
                edtmobile = 2;
            }else{
                edtmobile = 0;
            }
            if(!sessionManager.getEMAIL().equals("") && !sessionManager.getEMAIL().equals(null)){
                edtmail=2;
            }else{
                edtmail=0;
            }

            // Builds the year spinner first, then gender, which also builds the state spinner
            // through getState.
            getYearList();
            getGender();

        } else {
            // This cancelable progress dialog is dismissed from the worker thread once the reply
            // is handled, or on failure.
            dialog.setMessage(getString(R.string.please_wait));
            dialog.setCancelable(true);
            dialog.setIndeterminate(true);
            dialog.show();
            // The request runs off the main thread because OkHttp's execute blocks until the reply
            // arrives or a timeout expires.
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    // A handler of this thread's own: the handler's methods close its database, and the
                    // main thread's spinners use the activity's one meanwhile.
                    DatabaseHandler db = new DatabaseHandler(EditProfileActivity.this);
                    try {

                        String newUrl = AppConfig.VIEWPROFILE;
                        // Basic credentials are added only when the server challenges a request,
                        // through OkHttp's authenticator. Connect and write time out after 10
                        // seconds and reads after 30. Each network method in this class builds a
                        // client with this same configuration.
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

                        RequestBody formBody = new FormBody.Builder()
                                .add("user_id", sessionManager.getUserID())
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        // Connection failures and timeouts arrive as IOException and land in the
                        // outer catch, which closes the progress dialog.
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        // body().string() reads the whole body. Its IOException is logged and
                        // rethrown so the outer catch still runs.
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        // Expected shape: a top-level results object holding status and Message.
                        // When status is 0 it also holds a nested results object with the profile
                        // fields and a results1 array of sector entries. A missing key throws
                        // JSONException, which skips the screen update.
                        JSONObject json = new JSONObject(responseData);

                        JSONObject jsonObject = json.getJSONObject("results");
                        status = jsonObject.getString("status");
                        jsonObject.getString("Message");
                        if (status.equals("0")) {

                            JSONObject result = jsonObject.getJSONObject("results");
                            JSONArray result1 = jsonObject.getJSONArray("results1");

                            // Profile values go into fields rather than views because this is the
                            // worker thread; the runnable posted below applies them.
                            fname = result.getString("name");
                            lname = result.getString("surname");
                            genderValue = result.getString("gender");
                            yearValue = result.getString("dob");
                            stateValue = result.getString("state");
                            emails = result.getString("email");
                            mobile = result.getString("mobile");
                            // Branches are tested in this order against the stored and server
                            // counts. Example: stored 3 with server 3, or stored 2 with server 5,
                            // rewrite through deletesector; stored 4 with server 0 removes all
                            // qpcode rows; stored 4 with server 2 falls through to the last
                            // branch.
                            if (sectcount == result1.length()) {
                                // The rewrite loop runs only when deletesector returns 0; any
                                // other return leaves the stored rows untouched.
                                int deletestatus = db.deletesector(sessionManager.getUserID());
                                if (deletestatus == 0) {
                                    for (int i = 0; i < result1.length(); i++) {
                                        qpcode = result1.getJSONObject(i).getString("qpcode");
                                        sectorcode = result1.getJSONObject(i).getString("sector_id");
                                        // Each server entry's qpcode is mapped to a local id.
                                        // statusqpcode then decides between adding a row for that
                                        // id (status 0) and deleting the existing one.
                                        qpid = db.getqpcodeid(qpcode);
                                        int statuscode = db.statusqpcode(sessionManager.getUserID(), qpid);
                                        if (statuscode == 0) {
                                            db.addInterestedSector(sessionManager.getUserID(), sectorcode, qpcode, qpid);
                                        } else {
                                            db.deleteqpcode(sessionManager.getUserID(), qpid);
                                        }
                                    }
                                }

                            } else if (sectcount < result1.length()) {
                                int deletestatus = db.deletesector(sessionManager.getUserID());
                                if (deletestatus == 0) {
                                    for (int i = 0; i < result1.length(); i++) {
                                        qpcode = result1.getJSONObject(i).getString("qpcode");
                                        sectorcode = result1.getJSONObject(i).getString("sector_id");
                                        qpid = db.getqpcodeid(qpcode);
                                        int statuscode = db.statusqpcode(sessionManager.getUserID(), qpid);
                                        if (statuscode == 0) {
                                            db.addInterestedSector(sessionManager.getUserID(), sectorcode, qpcode, qpid);
                                        } else {
                                            db.deleteqpcode(sessionManager.getUserID(), qpid);
                                        }
                                    }
                                }

                            } else if (result1.length() == 0) {
                                // Reached only when the stored count is above zero, since equal
                                // counts of 0 take the first branch. The count is read again, and
                                // rows are cleared only if some remain.
                                int storedCount = db.arraysize(sessionManager.getUserID());
                                if (storedCount > 0) {
                                    db.deleteAllqpcode(sessionManager.getUserID());
                                }

                            } else {
                                for (int i = 0; i < result1.length(); i++) {
                                    qpcode = result1.getJSONObject(i).getString("qpcode");
                                    sectorcode = result1.getJSONObject(i).getString("sector_id");
                                    qpid = db.getqpcodeid(qpcode);

                                    int size = db.statusqpcode(sessionManager.getUserID(), qpid);

                                    // Here a status of 0 or 1 both lead to an add, where the
                                    // branches above add only for 0.
                                    if (size <= 1) {
                                        db.addInterestedSector(sessionManager.getUserID(), sectorcode, qpcode, qpid);
                                    } else {
                                        db.deleteqpcode(sessionManager.getUserID(), qpid);
                                    }

                                }
                            }
                        }

                        // Views are touched only inside this runnable, on the main thread, and
                        // nothing is applied unless status is 0.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (status.equals("0")) {
                                    firstName.setText(fname);
                                    lastName.setText(lname);
                                    gender.setSelection(db.getparGendersno(genderID));
                                    email_edt.setText(emails);
                                    mobileNumber.setText(mobile);
                                    verifimobile.setText(getResources().getString(R.string.edit));
                                    verifymail.setText(getResources().getString(R.string.edit));

                                    getGender();
                                    getYearList();

                                    // These assignments run after setText, whose watcher has
                                    // already set flags from the same text, so the values written
                                    // here are the ones that stay.
                                    if(!mobile.equals("") && !mobile.equals(null)){
                                        edtmobile = 2;
                                    }else{
                                        edtmobile = 0;
                                    }
                                    if(!emails.equals("") && !emails.equals(null)){
                                        edtmail=2;
                                    }else{
                                        edtmail=0;
                                    }
                                }
                            }

                        });
                        // Dismissed from the worker thread right after the update is posted,
                        // whether or not status was 0.
                        dialog.dismiss();
                    } catch (JSONException | IOException e) {
                        // A network, body or JSON failure leaves the form as it was built so far
                        // and only closes the progress dialog.
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            });
            send.start();
        }
    }

    /**
     * Builds the year spinner from yearList and selects the first entry equal to yearValue, using
     * ArrayAdapter.getPosition.
     */
    private void getYearList() {


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, yearList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Drop-down rows use 20sp text. Row 0 is drawn white on grey to set it apart from
                // the choosable rows, which are black on white. getGender and getState repeat the
                // same styling.
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#A9A9A9"));
                } else {
                    mTextView.setTextColor(Color.parseColor("#000000"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return mView;
            }
        };
        dateofbirth.setAdapter(dataAdapter);

        if (!yearValue.equals(null)) {
            int pos = dataAdapter.getPosition(yearValue);
            dateofbirth.setSelection(pos);
        } else {
            int pos = dataAdapter.getPosition(sessionManager.getYOBID());
            dateofbirth.setSelection(pos);

        }
        // Records the chosen year text in selectYear; the submit handler and the update request
        // read the spinner directly instead.
        dateofbirth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                selectYear = dateofbirth.getSelectedItem().toString();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });


    }


    /**
     * Fills the gender spinner from the database list and selects the row whose serial GetGenderid
     * returns for genderValue, then builds the state spinner. It shows its own non-cancelable
     * Loading dialog, held in the dialog field, around this work.
     */
    private void getGender() {
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        List<String> categories = new ArrayList<String>();
        categories = db.GetGender();


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, categories) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#A9A9A9"));
                } else {
                    mTextView.setTextColor(Color.parseColor("#000000"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return mView;
            }
        };
        gender.setAdapter(dataAdapter);
        String gendersno = db.GetGenderid(genderValue);

        // The serial is parsed as a spinner position; an empty serial leaves the selection as it
        // is. Example: a serial of 2 selects the third row.
        if (!gendersno.equals(null) && !gendersno.isEmpty()) {
            int getsno = Integer.parseInt(gendersno);
            gender.setSelection(getsno);
        }
        // getState is chained here, so each path that builds the gender spinner also rebuilds the
        // state spinner.
        getState();
        dialog.dismiss();


    }

    /**
     * Compiles the same pattern as the mail watcher and the Verify handler; changing one copy
     * alone would let them disagree on which addresses pass.
     */
    private boolean isValidEmail(String mail) {
        Pattern pEmail = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pEmail.matcher(mail).matches();
    }

    /**
     * Fills the state spinner from the database and selects the serial returned for stateValue.
     * When that lookup gives an empty string, it falls back to the session's state id. Example: a
     * serial of 5 selects the sixth row.
     */
    private void getState() {
        List<String> states = new ArrayList<String>();
        states = db.GetState();


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, states) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#A9A9A9"));
                } else {
                    mTextView.setTextColor(Color.parseColor("#000000"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return mView;
            }
        };
        state.setAdapter(dataAdapter);
        String statesno = db.GetStateid(stateValue);
        if (!statesno.equals(null) && !statesno.isEmpty()) {
            int getsno = Integer.parseInt(statesno);
            state.setSelection(getsno);
        } else {
            int getstatesno = Integer.parseInt(sessionManager.getSTATEID());
            state.setSelection(getstatesno);
        }


    }

    /**
     * Posts the edited profile to the update endpoint on a worker thread. Gender and state go as
     * the codes set by the spinner listeners, the year as the selected text, the names with
     * whitespace runs collapsed and the contact fields trimmed. The screen moves to
     * EditAddInterest only when the reply's status is the text true; otherwise the known messages
     * are toasted in the session language.
     */
    private void postEditProfile() {
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage(R.string.offline_status).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.UPDATEPROFILE;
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

                        // Example: a first name typed as "Ab   Cd" is sent as "Ab Cd". Leading or
                        // trailing whitespace is reduced to a single space, not removed.
                        RequestBody formBody = new FormBody.Builder()
                                .add("firstname", firstName.getText().toString().replaceAll("\\s+", " "))
                                .add("gender", String.valueOf(gendercode))
                                .add("yob", String.valueOf(dateofbirth.getSelectedItem()))
                                .add("state", String.valueOf(statecode))
                                .add("user_id", sessionManager.getUserID())
                                .add("lastname", lastName.getText().toString().replaceAll("\\s+", " "))
                                .add("mobile", mobileNumber.getText().toString().trim())
                                .add("mail", email_edt.getText().toString().trim())
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        // status and Message are shared fields that the runnable posted below
                        // reads back.
                        status = json.getJSONObject("results").getString("status");
                        Message = json.getJSONObject("results").getString("Message");
                        if (status.equals("0")) {

                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Navigates only when status is the text true. finish removes this
                                // screen, so going back from the next screen does not return here.
                                if (status.equals("true")) {
                                    Intent intent = new Intent(getApplicationContext(), EditAddInterest.class);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    // Only two exact English messages are recognised; any other
                                    // message shows no toast, but the progress dialog is still
                                    // dismissed.
                                    if ("Something went wrong! Please try again!".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                    } else if ("Invalid Crendtials! Please Enter Valid Crendtials.".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें। ", Toast.LENGTH_SHORT).show();
                                    }
                                    progressBar.dismiss();

                                }
                                progressBar.dismiss();
                            }

                        });


                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }


    }

    /**
     * Closes the screen on back; finish follows the default handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * True when ConnectivityManager reports an active default network. The submit handler uses
     * this, while the request methods use ConnectionDetector.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Generates a fresh mobile OTP, stores it in the session and posts it with the number to the
     * OTP-send endpoint. When the reply status is 0, it opens the mobile OTP dialog with the
     * server message, or with a Devanagari text naming the number when the language is not en. The
     * code is generated before the connectivity check, so even an offline attempt replaces the
     * stored code.
     */
    public void mobileverify(final String mobileNumberveri) {

        generateMyNumberMobile();
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage(R.string.offline_status).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.OTPMOBILESENT;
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

                        // The form carries the generated code itself. Verification later happens
                        // on the device, by comparing the typed code with the session copy.
                        RequestBody formBody = new FormBody.Builder()
                                .add("mobile", mobileNumberveri)
                                .add("otp", String.valueOf(aNumbermobile))
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        Message = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog opens before its message is set. The text is the
                                // server message for en, otherwise a fixed Devanagari text with
                                // the number inserted.
                                if (status.equals("0")) {
                                    openmobile.show();
                                    message.setText(Message);
                                    if (sessionManager.getLanguage().equals("en"))
                                        message.setText(Message);
                                    else
                                        message.setText("वन-टाइम पासवर्ड आपके " + mobileNumberveri + ". पर भेजा जा चुका है। कृपया सत्यापन के लिए ओपीटी भरें।");
                                } else {
                                    if ("Something went wrong! Please try again!".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                    } else if ("Invalid Crendtials! Please Enter Valid Crendtials.".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें। ", Toast.LENGTH_SHORT).show();
                                    }
                                    progressBar.dismiss();

                                }
                                progressBar.dismiss();
                            }

                        });


                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }
    }

    // six-digit OTP, kept in the session for local comparison
    public void generateMyNumberMobile() {
        // nextInt(900000) yields 0 to 899999, so the sum lies between 100000 and 999999 and always
        // has six digits. For example, 23456 gives 123456, which passes the length check in the
        // validate handler.
        aNumbermobile = 100000 + new SecureRandom().nextInt(900000);
        sessionManager.setOtpmobile(String.valueOf(aNumbermobile));
    }


    /**
     * Posts the current trimmed number to the confirm endpoint after a matching code. Once a reply
     * parses, the posted runnable sets the label to Edit and edtmobile to 2 whatever the status
     * value, and that is what lets submit pass. A network or JSON failure leaves the flag
     * unchanged.
     */
    private void UpdateStatusMobile() {
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage(R.string.offline_status).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.CONFIRMMOBILE;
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

                        RequestBody formBody = new FormBody.Builder()
                                .add("mobile", mobileNumber.getText().toString().trim())
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Edit here also routes the next tap on this button to the unlock
                                // branch instead of the check-and-OTP chain.
                                verifimobile.setText(getResources().getString(R.string.edit));
                                edtmobile = 2;
                                progressBar.dismiss();
                            }

                        });


                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }

    }

    /**
     * Mail counterpart of mobileverify. It generates and stores a new mail code, posts it with the
     * address, and opens the mail OTP dialog when the status is 0. As with mobile, the stored code
     * is replaced before the connectivity check.
     */
    private void emailotp(final String mailid) {

        generateMyNumberMail();
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage(R.string.offline_status).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.OTPMAILSENT;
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

                        // The generated mail code travels in the form with the address; the
                        // session copy set by generateMyNumberMail is what the validate handler
                        // compares against.
                        RequestBody formBody = new FormBody.Builder()
                                .add("mail", mailid)
                                .add("otp", String.valueOf(aNumbermail))
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        Message = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status 0 opens the mail dialog. Its text is the server message
                                // for en, otherwise a Devanagari text naming the address.
                                if (status.equals("0")) {
                                    openemail.show();
                                    if (sessionManager.getLanguage().equals("en"))
                                        message_mail.setText(Message);
                                    else
                                        message_mail.setText("वन-टाइम पासवर्ड आपके " + mailid + ". पर भेजा जा चुका है। कृपया सत्यापन के लिए ओपीटी भरें।");
                                } else {
                                    if ("Something went wrong! Please try again!".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964 \u092b\u093f\u0930 \u0938\u0947 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964", Toast.LENGTH_SHORT).show();
                                    } else if ("Invalid Crendtials! Please Enter Valid Crendtials.".equals(Message)) {
                                        if (sessionManager.getLanguage().equals("en"))
                                            Toast.makeText(EditProfileActivity.this, Message, Toast.LENGTH_SHORT).show();
                                        else
                                            Toast.makeText(EditProfileActivity.this, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें। ", Toast.LENGTH_SHORT).show();
                                    }
                                    progressBar.dismiss();
                                }
                                progressBar.dismiss();
                            }

                        });


                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }
    }

    // six-digit OTP, kept in the session for local comparison
    public void generateMyNumberMail() {
        // Same range as the mobile code, 100000 to 999999. emailotp sends the value, and the mail
        // validate handler compares it as text with what was typed.
        aNumbermail = 100000 + new SecureRandom().nextInt(900000);
        sessionManager.setOtpmail(String.valueOf(aNumbermail));
    }

    /**
     * Posts the confirmed address to the mail confirm endpoint. Unlike the mobile version, it
     * posts no screen update: the validate handler already set the label and edtmail, and the
     * reply only fills status and regmessage.
     */
    private void UpdateStatusMail() {
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage(R.string.offline_status).setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.CONFIRMMAIL;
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

                        RequestBody formBody = new FormBody.Builder()
                                .add("mail", email_edt.getText().toString().trim())
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        // This dismiss runs on the worker thread after parsing; there is no
                        // runOnUiThread step in this method.
                        progressBar.dismiss();
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }
                }
            });
            send.start();
            // Both dialogs are dismissed right after the thread starts, so the request carries on
            // without a visible progress indicator.
            progressBar.dismiss();
            dialog.dismiss();
        }
    }

    /**
     * Asks the verify-mobile endpoint, on a worker thread, whether the number may be used. Status
     * 0 continues to mobileverify and the OTP dialog. Status 1 shows the server's reason in a
     * cancelable CustomMessage, or fixed Devanagari text when the language is not en. Any other
     * status only closes the progress dialog.
     */
    public boolean checkmobilenumber(final String mobile) {
        if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage("No internet connection! Please enable and try again!!").setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.VERIFYMOBILE;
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

                        RequestBody formBody = new FormBody.Builder()
                                .add("mobile", mobile)
                                .add("usertype", "9")
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // mobileverify is called here on the main thread; it starts its
                                // own worker thread and shows the progress dialog again.
                                if (status.equals("0")) {
                                    mobileverify(mobile);
                                    result_status_mobile = true;

                                } else if (status.equals("1")) {
                                    // Only this exact English message has its own Devanagari text;
                                    // any other status-1 message gets a different fixed Devanagari
                                    // text when the language is not en.
                                    if (regmessage.equals("Mobile Number is already registered. Please login into your account or enter a different Mobile Number.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, regmessage);
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        } else {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, "मोबाइल नंबर पहले से पंजीकृत है। कृपया अपने एकाउंट में लॉग-इन करें या कोई अन्य मोबाइल नंबर भरें।");
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        }

                                    } else {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, regmessage);
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        } else {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, "गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें।");
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        }
                                    }

                                    progressBar.dismiss();
                                }

                                progressBar.dismiss();

                            }


                        });

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }
         // The Verify handler does not use this value. A status-0 reply sets the field to true,
         // and nothing in this method resets it.
         return result_status_mobile;
    }

    /**
     * Mail counterpart of checkmobilenumber. Status 0 continues to emailotp, status 1 shows a
     * cancelable CustomMessage in the session language, and any other status only closes the
     * progress dialog.
     */
    public boolean checkmailid(final String email) {
       if (!new ConnectionDetector(EditProfileActivity.this).isConnectingToInternet()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditProfileActivity.this);
            alertDialog.setMessage("No internet connection! Please enable and try again!!").setPositiveButton("Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        } else {
            progressBar.setMessage(getString(R.string.please_wait));
            progressBar.setCancelable(true);
            progressBar.setIndeterminate(true);
            progressBar.show();
            Thread send = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String newUrl = AppConfig.VERIFYMAIL;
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

                        RequestBody formBody = new FormBody.Builder()
                                .add("mail", email)
                                .add("usertype", "9")
                                .build();
                        request = new Request.Builder()
                                .url(newUrl)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responseData = null;
                        try {
                            responseData = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject json = new JSONObject(responseData);

                        status = json.getJSONObject("results").getString("status");
                        regmessage = json.getJSONObject("results").getString("Message");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // emailotp generates and sends the mail code and, on a status-0
                                // reply, opens the mail dialog.
                                if (status.equals("0")) {
                                    emailotp(email);
                                    result_status_email = true;

                                } else if (status.equals("1")) {
                                    // In the non-en branches both the matched message and any
                                    // other status-1 message show the same Devanagari text.
                                    if (regmessage.equals("Email ID is already registered. Please login into your account or enter a different Email ID.")) {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, regmessage);
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        } else {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, "ई-मेल आईडी पहले से ही पंजीकृत है। कृपया अपने एकाउंट में लॉग-इन करें या दूसरा ई-मेल आईडी भरें।");
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        }
                                    } else {
                                        if (sessionManager.getLanguage().equals("en")) {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, regmessage);
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        } else {
                                            CustomMessage messageDialog = new CustomMessage(EditProfileActivity.this, EditProfileActivity.this, "ई-मेल आईडी पहले से ही पंजीकृत है। कृपया अपने एकाउंट में लॉग-इन करें या दूसरा ई-मेल आईडी भरें।");
                                            messageDialog.show();
                                            messageDialog.setCancelable(true);
                                            messageDialog.setCanceledOnTouchOutside(true);
                                        }
                                    }

                                    progressBar.dismiss();
                                }

                                progressBar.dismiss();

                            }


                        });

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        progressBar.dismiss();
                    }

                }
            });
            send.start();
        }
        // The Verify handler does not use this value either; the field is set only on a status-0
        // reply.
        return result_status_email;
    }


}
