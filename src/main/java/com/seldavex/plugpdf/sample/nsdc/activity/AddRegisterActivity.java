/*
 * Runs the sign-up screen for a user arriving from a social sign-in. It pre-fills the name fields
 * from intent extras, collects gender, year of birth and state through three spinners, and
 * validates the form. It then shows a terms dialog whose accept button posts the data to the
 * sign-up endpoint and, on success, stores the returned user in SessionManager and opens
 * MainActivity. onCreate calls init, then dialogue, then wires listeners, and calls spinnerdata
 * last. The spinner listeners write gendercode and statecode, which validatefields and the request
 * body both read. The language buttons rewrite every label in place through setLocale.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.UtilsAlert;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.fenchtose.tooltip.Tooltip;
import com.fenchtose.tooltip.TooltipAnimation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only onCreate is a lifecycle hook here; everything else runs from the listeners it registers or
 * from the Volley callbacks started by sendData.
 */
public class AddRegisterActivity extends AppCompatActivity {

    /**
     * Codes looked up from the gender and state spinner positions; 0 stands for the placeholder
     * row, and validatefields treats 0 as no choice made.
     */
    int gendercode, statecode;
    EditText firstname;
    EditText edt_lastname;
    EditText mobilenumber;
    EditText mailidedt;
    ProgressDialog progressBar;
    Spinner gender_txt;
    Spinner personcity, yob_txt;
    /**
     * validatefields sets checkfirst, checklast, checkgender, checkyob and checkstate to 1 or 0 on
     * every submit, then combines them to decide whether to show the terms dialog.
     */
    int checkfirst = 0;
    int checklast = 0;
    int checkmobile = 0;
    int checkemail = 0;
    int checkgender = 0;
    int checkyob = 0;
    int checkstate = 0;
    int validmobile = 0;
    int validemail = 0;
    String Message, regmessage;
    int aNumbermail = 0;
    int aNumbermobile = 0;



    /**
     * Backing lists for the state, year and gender spinners; Persondob keeps a placeholder at
     * index 0, so each year's index equals its spinner position.
     */
    ArrayList<Integer> Personstateid;
    ArrayList<String> Persondob;
    List PersonCity, Persongender;

    RelativeLayout relname, rellastname, mobileonerel, emailrel, genderrel, yobrel, cityrel;
    DatabaseHandler databaseHelper;
    Button submitreg, btnsub;
    private ViewGroup root;
    TextView signupnewuser, existing, gendertxt, yobtxt, choosepastxt, passreenter, statetxt,
            firstnametxt, lastnametxt, moblinumtxt, mailidtxt;
    TextView firstnametooltip, mobilenumbertooltip, mailidtooltip, yobtooltip;
    TextView hinidreg, engidreg;
    LinearLayout hinengreg;

    /**
     * Terms dialog built by dialogue(); its own close and accept buttons are held in closebtntc
     * and btnsub.
     */
    Dialog opentac;
    ImageView closebtntc;
    TextView disclaimer;

    Locale myLocale;
    SessionManager sessionManager;
    String name, photo_location, lastname, mailid, userid;
    String mobile_sso_submit;
    Boolean status;
    String type;
    TextView firnamereq,lasnamereq,mobreq,emailreq,genreq,yobreq,locreq;

    TextView firnameer,lasnameer,mober,emailer;

    /**
     * Filled from the launching intent in onCreate; social_id picks which extras are read and is
     * later sent as the type parameter of the sign-up request.
     */
    String social_id,   social_fname,
            social_lname,
            social_email,
            social_profile_url,
            social_sso_id,social_dob;
    /**
     * Read from resources in onCreate and used by both showTooltip overloads to size the bubble
     * and colour its tip.
     */
    private int tooltipSize;
    private int tooltipColor;
    private int tipSizeRegular;

    /**
     * yer is written only by the date-of-birth branch in onCreate, through checkDigit on the
     * parsed year.
     */
    String month="0",dd="0",yer="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_register);
        // init must run first because every later step uses the views, DatabaseHandler and
        // SessionManager it creates. dialogue must run before the closebtntc and btnsub listeners
        // are set, because those buttons exist only inside the dialog.
        init();
        dialogue();

        // The value of Socialid picks the branch below. "1" and "3" read the same five extras, "2"
        // also reads SocialDOB, and any other value reads no extras at all.
        social_id = getIntent().getStringExtra("Socialid");

        if(social_id.equals("1"))
        {
            social_fname= getIntent().getStringExtra("SocialFname");
            social_lname = getIntent().getStringExtra("SocialLname");
            social_email = getIntent().getStringExtra("SocialEmail");
            social_profile_url = getIntent().getStringExtra("SocialProfURL");
            social_sso_id = getIntent().getStringExtra("SocialSSOId");

            // The name fields show the social profile's names and are disabled; the request built
            // in sendData sends social_fname and social_lname, not what these fields hold.
            firstname.setText(social_fname);
            firstname.setEnabled(false);
            edt_lastname.setText(social_lname);
            edt_lastname.setEnabled(false);

        }
        else if(social_id.equals("2"))
        {
            social_sso_id= getIntent().getStringExtra("SocialSSOId");
            social_fname = getIntent().getStringExtra("SocialFname");
            social_lname = getIntent().getStringExtra("SocialLname");
            social_email = getIntent().getStringExtra("SocialEmail");
            social_profile_url = getIntent().getStringExtra("SocialProfURL");
            social_dob = getIntent().getStringExtra("SocialDOB");
            firstname.setText(social_fname);
            firstname.setEnabled(false);
            edt_lastname.setText(social_lname);
            edt_lastname.setEnabled(false);



            if(!social_dob.isEmpty() && social_dob.equals("")) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                    Date d = sdf.parse(social_dob);

                    Calendar c = Calendar.getInstance();
                    c.setTime(d);

                    yer = checkDigit(c.get(Calendar.YEAR));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                int pos = Persondob.indexOf(yer);
                Log.d("YearPos", "" + pos);
                yob_txt.setSelection(pos);
            }

        }
        else if(social_id.equals("3"))
        {
            social_sso_id= getIntent().getStringExtra("SocialSSOId");
            social_fname = getIntent().getStringExtra("SocialFname");
            social_lname = getIntent().getStringExtra("SocialLname");
            social_email = getIntent().getStringExtra("SocialEmail");
            social_profile_url = getIntent().getStringExtra("SocialProfURL");
            firstname.setText(social_fname);
            firstname.setEnabled(false);
            edt_lastname.setText(social_lname);
            edt_lastname.setEnabled(false);
        }


        // Tooltip dimensions are resolved once here so each tooltip click reuses them.
        Resources resources = getResources();
        tooltipSize = resources.getDimensionPixelOffset(R.dimen.tooltip_width);
        tooltipColor = ContextCompat.getColor(this, R.color.textColorPrimary);
        tipSizeRegular = resources.getDimensionPixelSize(R.dimen.tip_dimen_regular);

        // The English button's text is made white before the language check. For a stored language
        // other than en or hi, this is the only styling applied, and the backgrounds stay as the
        // layout defines them.
        engidreg.setTextColor(getResources().getColor(R.color.white));
        if (sessionManager.getLanguage().equals("en")) {

            engidreg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            hinidreg.setBackgroundColor(getResources().getColor(R.color.white));
            engidreg.setTextColor(getResources().getColor(R.color.white));
            hinidreg.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
        if (sessionManager.getLanguage().equals("hi")) {
            engidreg.setBackgroundColor(getResources().getColor(R.color.white));
            hinidreg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            hinidreg.setTextColor(getResources().getColor(R.color.white));
            engidreg.setTextColor(getResources().getColor(R.color.textColorPrimary));
        }
        // Each language button repaints both buttons, stores the choice in SessionManager and
        // calls setLocale. setLocale rewrites the labels in place; the activity is not recreated.
        engidreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                engidreg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                hinidreg.setBackgroundColor(getResources().getColor(R.color.white));
                engidreg.setTextColor(getResources().getColor(R.color.white));
                hinidreg.setTextColor(getResources().getColor(R.color.textColorPrimary));

                sessionManager.setLanguage("en");
                setLocale(sessionManager.getLanguage());

            }
        });

        hinidreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                engidreg.setBackgroundColor(getResources().getColor(R.color.white));
                hinidreg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                hinidreg.setTextColor(getResources().getColor(R.color.white));
                engidreg.setTextColor(getResources().getColor(R.color.textColorPrimary));

                sessionManager.setLanguage("hi");
                setLocale(sessionManager.getLanguage());

            }
        });

        firstname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the marker always reflects the current text. Empty
                // text shows the required marker, text that fails the pattern shows the format
                // error, and anything else restores the black border.
                String fname = firstname.getText().toString();

                // Accepts letters from any script plus space, dot, apostrophe and hyphen, one or
                // more times. "Anne-Marie" and "O'Neil" match; "R2" fails because of the digit.
                String pattern = "^[\\p{L} .'-]+$";
                if (fname.equals("")) {
                    relname.setBackgroundResource(R.drawable.redborder);
                    firnamereq.setVisibility(View.VISIBLE);
                    firnameer.setVisibility(View.GONE);
                } else {
                    if (!fname.matches(pattern)) {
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
            public void afterTextChanged(Editable s) {

            }
        });


        firstnametooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order follows showTooltip: anchor position, autoAdjust, animation
                // style, animated, then width and height. The width tooltipSize fixes the bubble
                // width, while WRAP_CONTENT lets its height follow the text.
                showTooltip(v,R.string.firstname,2,true,0,
                        false,tooltipSize,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        yobtooltip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip(v,R.string.yearofbirthtooltip,2,true,0,
                        false,tooltipSize,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        gender_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first row of the gender list; any other position is turned
                // into a code through databaseHelper.getparGender, and choosing one clears the red
                // border and required marker.
                if (position != 0) {
                    gendercode = databaseHelper.getparGender(position);
                    Log.d("codegender", "" + gendercode);
                    genderrel.setBackgroundResource(R.drawable.blackborder);
                    genreq.setVisibility(View.GONE);


                } else gendercode = 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        yob_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No year value is stored here; this only clears the error marker. validatefields
                // reads the year later from the spinner's selected item id.
                if (position != 0) {

                    yobrel.setBackgroundResource(R.drawable.blackborder);
                    yobreq.setVisibility(View.GONE);


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        personcity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Same scheme as gender: the position is mapped through
                    // databaseHelper.getparState, and position 0 resets statecode to 0 so
                    // validation flags it.
                    statecode = databaseHelper.getparState(position);

                    Log.d("codegender", "" + statecode);
                    cityrel.setBackgroundResource(R.drawable.blackborder);
                    locreq.setVisibility(View.GONE);

                } else statecode = 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        submitreg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




                // Every error marker and border is reset before validating, so validatefields only
                // has to mark the fields that fail this time and stale markers never linger.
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
                relname.setBackgroundResource(R.drawable.blackborder);
                rellastname.setBackgroundResource(R.drawable.blackborder);
                mobileonerel.setBackgroundResource(R.drawable.blackborder);
                emailrel.setBackgroundResource(R.drawable.blackborder);
                genderrel.setBackgroundResource(R.drawable.blackborder);
                yobrel.setBackgroundResource(R.drawable.blackborder);
                cityrel.setBackgroundResource(R.drawable.blackborder);

                validatefields();
            }
        });


        // dialogue buttons
        closebtntc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opentac.dismiss();
            }
        });
        // Accepting the terms is the only route to sendData. The dialog stays open until the
        // response or error handler dismisses it.
        btnsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });


        // Called last so the spinners get their adapters after their listeners are set; setLocale
        // calls it again whenever the language changes.
        spinnerdata();
    }



    /**
     * Binds every view the class uses and creates the DatabaseHandler, SessionManager and
     * ProgressDialog; every other method depends on it having run.
     */
    public void init() {
        databaseHelper = new DatabaseHandler(this);
        gender_txt = findViewById(R.id.gender_txt);

        personcity = findViewById(R.id.city_txt);
        yob_txt = findViewById(R.id.yob_txt);
        // These empty lists are placeholders; spinnerdata replaces all three before any spinner
        // shows data.
        PersonCity = new ArrayList();

        Personstateid = new ArrayList<Integer>();

        Persongender = new ArrayList();
        Persondob = new ArrayList<>();



        existing = findViewById(R.id.existing);
        submitreg = findViewById(R.id.submitreg);
        relname = findViewById(R.id.relname);
        rellastname = findViewById(R.id.rellastname);
        mobileonerel = findViewById(R.id.mobileonerel);
        emailrel = findViewById(R.id.emailrel);
        genderrel = findViewById(R.id.genderrel);
        yobrel = findViewById(R.id.yobrel);
        cityrel = findViewById(R.id.cityrel);







        firstname = findViewById(R.id.firstname_txt);
        edt_lastname = findViewById(R.id.lastname_txt);
        mobilenumber = findViewById(R.id.mobi_txt_reg);

        mailidedt = findViewById(R.id.mail_txt_edittext);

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

        root = findViewById(R.id.root);

        firstnametooltip = findViewById(R.id.firstnametooltip);
        mobilenumbertooltip = findViewById(R.id.mobilenumbertooltip);
        mailidtooltip = findViewById(R.id.mailidtooltip);
        yobtooltip = findViewById(R.id.yobtooltip);

        hinidreg = findViewById(R.id.hinidreg);
        engidreg = findViewById(R.id.engidreg);

        hinengreg = findViewById(R.id.hinengreg);


        sessionManager = new SessionManager(AddRegisterActivity.this);
        // A single ProgressDialog is shared by every sendData call and dismissed from both Volley
        // callbacks.
        progressBar = new ProgressDialog(AddRegisterActivity.this);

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


    }

    /**
     * Builds the terms dialog once per activity; its child views are found through opentac, not
     * the activity, because they live in the dialog's own layout.
     */
    public void dialogue() {
        opentac = new Dialog(AddRegisterActivity.this);
        opentac.setContentView(R.layout.termsandcondition);
        opentac.setCancelable(true);
        // The window layout is set after setContentView so the dialog fills the whole screen.
        opentac.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        closebtntc = opentac.findViewById(R.id.closebtntc);
        btnsub = opentac.findViewById(R.id.btnsub);
        disclaimer = opentac.findViewById(R.id.disclaimer);


    }

    /**
     * Rebuilds all three spinner lists and adapters. State and gender rows come from
     * DatabaseHandler, and the year list is generated from the current calendar year.
     */
    public void spinnerdata() {


        PersonCity = new ArrayList();
        PersonCity = databaseHelper.getAllState();

        PersonCity = databaseHelper.getAllState();

        // Setting a new adapter resets the spinner to its first row, so a language switch clears
        // earlier state and gender choices in the UI.
        ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                PersonCity);
        personcity.setAdapter(adapter_state);

        Persongender = new ArrayList();

        Persongender = databaseHelper.getAllGender();


        ArrayAdapter<String> adapter_gender = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                Persongender);
        gender_txt.setAdapter(adapter_gender);


        Persondob = new ArrayList<>();
        // The placeholder comes from string resources, so after setLocale it appears in the newly
        // chosen language.
        Persondob.add(getResources().getString(R.string.selectyob));
        Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        // The loop stops before cyear - 5, so the newest year offered is the current year minus
        // six. For a current year Y, the list holds Y - 1956 years after the placeholder.
        for (int y = 1950; y < cyear - 5; y++) {
            Persondob.add("" + y);

        }
        ArrayAdapter<String> adapter_yob = new ArrayAdapter<String>(this, R.layout.spinner_textview,
                Persondob);
        yob_txt.setAdapter(adapter_yob);


    }

    /**
     * Pads with a leading zero when number <= 9, so 7 gives "07" and 12 gives "12"; four-digit
     * years come back unchanged.
     */
    public String checkDigit(int number) {
        return (number <= 9) ? ("0" + number) : String.valueOf(number);
    }

    /**
     * Switches the app resources to the given language and then sets every label, hint and error
     * text again, because views that are already inflated keep their old strings.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The configuration is changed in place and pushed back with the same display metrics, so
        // only the locale differs.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        signupnewuser.setText(R.string.signupnewuser);

        firstnametxt.setText(R.string.firstnaemtxt);
        firstname.setHint(R.string.enternamefir);

        lastnametxt.setText(R.string.lastnametxt);
        edt_lastname.setHint(R.string.enterlastname);
        lasnameer.setText(R.string.enternameerr);

        firnameer.setText(R.string.enternameerr);
        lasnamereq.setText(R.string.requiredfield);

        moblinumtxt.setText(R.string.mobilenumtxt);
        mobilenumber.setHint(R.string.mobilewatermark);

        mailidtxt.setText(R.string.mailidtxt);
        mailidedt.setHint(R.string.entermail);
        emailer.setText(R.string.entervalidmail);
        // Reloaded here so the year placeholder picks up the new language; this also resets the
        // state, gender and year spinners to their first rows.
        spinnerdata();

        emailreq.setText(R.string.requiredfield);

        mobreq.setText(R.string.requiredfield);

        gendertxt.setText(R.string.gendertxt);
        genreq.setText(R.string.requiredfield);

        yobtxt.setText(R.string.yob);
        yobreq.setText(R.string.requiredfield);

        statetxt.setText(R.string.statetxt);
        locreq.setText(R.string.requiredfield);

        choosepastxt.setText(R.string.choosepastxt);

        passreenter.setText(R.string.passreenter);

        submitreg.setText(R.string.submitreg);
        existing.setText(R.string.existing);

        disclaimer.setText(R.string.disclaimer);
        btnsub.setText(R.string.acceptandsub);

        firnamereq.setText(R.string.requiredfield);

    }

    /**
     * Wraps a string resource in a TextView bubble of the given size, then hands the result to the
     * overload that builds and shows the Tooltip.
     */
    private void showTooltip(View view, @StringRes int textRes, int position
            , boolean autoAdjust, int animationStyle, boolean animated, int width, int height) {

        // Inflated without a parent because the Tooltip builder, not this method, attaches the
        // view under root.
        ViewGroup viewGroup = (ViewGroup) getLayoutInflater()
                .inflate(R.layout.tooltip_textview
                        , null);


        // Relies on tooltip_textview having a TextView as its first child; the cast fails if that
        // layout changes.
        TextView textView = (TextView) viewGroup.getChildAt(0);
        textView.setText(textRes);

        // FrameLayout params are used so that width and height apply inside the inflated
        // container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height
        );
        textView.setLayoutParams(params);

        showTooltip(view, viewGroup, position, autoAdjust, animationStyle
                , animated, tooltipColor);


    }

    /**
     * Anchors a tooltip to the tapped view and adds it into root, the activity's container from
     * init. The tip arrow is square, tipSizeRegular on both sides, and drawn in tipColor.
     */
    private void showTooltip(View view, View tooltipView, int position, boolean autoAdutst
            , int animationStyle, boolean animated, int tipColor) {


        new Tooltip.Builder(AddRegisterActivity.this)
                .anchor(view, position)
                .animate(new TooltipAnimation(animationStyle, 500
                        , animated))
                .autoAdjust(autoAdutst)
                .content(tooltipView)
                .withTip(new Tooltip.Tip(tipSizeRegular, tipSizeRegular, tipColor))
                .into(root)
                .debug(true)
                .show();
    }


    /**
     * Checks both names and the three spinner choices, marks every failed field, and shows the
     * terms dialog only when the combined rule at the end holds. Mobile number and email are not
     * checked here.
     */
    public void validatefields()
    {

        // Trimmed copies are checked, so a name made only of spaces counts as empty.
        String Caststrname = firstname.getText().toString().trim();
        String Casrtrlastname = edt_lastname.getText().toString().trim();


        long Gender = gendercode;
        // ArrayAdapter uses the position as the item id, so id 0 means the year placeholder is
        // still selected.
        long YearofBirth = yob_txt.getSelectedItemId();
        long State = statecode;


        String pattern = "^[\\p{L} .'-]+$";


        // The first name fails when it is empty, does not match the pattern, or is longer than 50
        // characters.
        if (Caststrname == null || !Caststrname.matches(pattern) || Caststrname.equals("") || Caststrname.length() > 50) {

            checkfirst = 0;
            // The required marker appears only for empty text and the format error only for a
            // pattern mismatch. A name of over 50 valid characters sets checkfirst to 0 without
            // showing a marker.
            if (Caststrname.length() == 0) {

                relname.setBackgroundResource(R.drawable.redborder);
                firnamereq.setVisibility(View.VISIBLE);

            } else if (Caststrname.length() > 0) {
                if (!(Caststrname.matches(pattern))) {
                    relname.setBackgroundResource(R.drawable.redborder);
                    firnameer.setVisibility(View.VISIBLE);

                }
            }
        } else checkfirst = 1;


        // Same test for the last name, except that an empty last name only clears checklast and
        // shows no marker.
        if (Casrtrlastname == null || !Casrtrlastname.matches(pattern) || Casrtrlastname.equals("") || Casrtrlastname.length() > 50) {

            checklast = 0;
            if (Casrtrlastname.length() > 0) {
                if (!(Casrtrlastname.matches(pattern))) {
                    rellastname.setBackgroundResource(R.drawable.redborder);
                    lasnameer.setVisibility(View.VISIBLE);

                }
            }
        } else checklast = 1;


        // These three checks rely on 0 meaning unselected: gender and state use the codes kept by
        // the spinner listeners, and year of birth uses the selected item id.
        if (0 != Gender) {

            checkgender = 1;
        } else {
            checkgender = 0;
            genderrel.setBackgroundResource(R.drawable.redborder);
            genreq.setVisibility(View.VISIBLE);
        }

        if (0 != YearofBirth) {

            checkyob = 1;
        } else {
            checkyob = 0;
            yobrel.setBackgroundResource(R.drawable.redborder);
            yobreq.setVisibility(View.VISIBLE);
        }

        if (0 != State) {

            checkstate = 1;
        } else {
            checkstate = 0;
            cityrel.setBackgroundResource(R.drawable.redborder);
            locreq.setVisibility(View.VISIBLE);
        }


        // Only one of the two names has to pass. For example, first name "Asha" with an empty last
        // name gives checkfirst 1 and checklast 0, which passes once gender, year and state are
        // chosen.
        if ((checkfirst == 1 || checklast == 1) && checkgender == 1 && checkyob == 1 &&
                checkstate == 1)
         {
            Log.d("CheckStatus", "validmobile ==> " + validmobile + " validemail ==> " + validemail);

           // Valid input opens the terms dialog instead of sending; the request goes out only when
           // the user taps the dialog's accept button.
           opentac.show();
        }
    }

    /**
     * Posts the sign-up form with Basic authentication. On a status of 0 in the reply, it logs the
     * user in through SessionManager and opens MainActivity; otherwise it shows the server's
     * message.
     */
    public void sendData() {

        // Without a connection nothing is queued; the else branch shows an alert instead.
        ConnectionDetector cd = new ConnectionDetector(AddRegisterActivity.this);
        // Check for internet connection
        if (cd.isConnectingToInternet()) {
            progressBar.setMessage("Please Wait...");
            progressBar.setCancelable(false);
            progressBar.setIndeterminate(true);
            // The progress dialog cannot be cancelled, which blocks the screen until one of the
            // Volley callbacks dismisses it.
            progressBar.show();
            // A new request queue is created on every submission and stopped once it has answered.
            RequestQueue requestQueue = Volley.newRequestQueue(AddRegisterActivity.this);
            // The endpoint is built by joining three AppConfig constants.
            String url = AppConfig.BASE_URL + AppConfig.Mobile_URL + AppConfig.SSO_signUp;
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {

                @Override
                public void onResponse(final String response) {

                    // Stops this per-call queue as soon as a reply arrives; the error listener
                    // does the same.
                    requestQueue.stop();

                    try {
                        Log.d("responsewer", "" + response);
                        // The terms dialog is closed before parsing, so it is gone whatever the
                        // reply holds.
                        opentac.dismiss();
                        JSONObject jsonObject = new JSONObject(response);
                        // Both message and status sit under "results". A missing key or a reply
                        // that is not JSON throws JSONException and ends in the catch block.
                        regmessage = jsonObject.getJSONObject("results").getString("message");

                        int status = jsonObject.getJSONObject("results").getInt("status");
                        // Status 0 is the success code here. Any other status shows the server's
                        // message and leaves the form on screen for another try.
                        if(status ==0)
                        {
                            // Shown again while the session is filled in; the dismiss after this
                            // if/else closes it on every path that does not throw.
                            progressBar.show();
                            userid = jsonObject.getJSONObject("results").getJSONObject("data").getString("userid");
                            name = jsonObject.getJSONObject("results").getJSONObject("data").getString("name");
                            // Photo URL and last name are stored as empty strings; name, email,
                            // user id and spl_type come from results.data.
                            photo_location = "";
                            lastname = "";
                            mailid = jsonObject.getJSONObject("results").getJSONObject("data").getString("email");
                            type = jsonObject.getJSONObject("results").getJSONObject("data").getString("spl_type");

                            // The login flag is set just before it is checked, so the session
                            // fields are written right after it.
                            sessionManager.setLogin(true);
                            if (sessionManager.isLoggedIn()) {
                                sessionManager.setUserID(userid);
                                sessionManager.setFNAME(name);
                                sessionManager.setUserPhotoUrl(photo_location);
                                sessionManager.setLNAME(lastname);
                                sessionManager.setEMAIL(mailid);
                                sessionManager.setMobile(mobile_sso_submit);
                                sessionManager.setTypeSSO(type);

                                Log.d("werwer", sessionManager.getUserID());

                                // This activity is not finished, so it stays below MainActivity on
                                // the back stack.
                                Intent i = new Intent(AddRegisterActivity.this, MainActivity.class);
                                startActivity(i);

                            } else {
                                Toast.makeText(AddRegisterActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                                progressBar.dismiss();
                                opentac.dismiss();
                            }
                        }
                        else
                        {
                            Toast.makeText(AddRegisterActivity.this, regmessage, Toast.LENGTH_SHORT).show();
                            progressBar.dismiss();
                        }

                        // Closes the progress dialog on every path that parsed without throwing,
                        // including the success path.
                        progressBar.dismiss();


                    } catch (JSONException exx) {
                        // A parse failure dismisses both dialogs so the user can submit again.
                        exx.printStackTrace();
                        progressBar.dismiss();
                        opentac.dismiss();
                    }


                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                    // Any Volley failure, such as a timeout or a non-2xx reply, ends up here with
                    // a generic toast and both dialogs closed.
                    requestQueue.stop();
                    Toast.makeText(AddRegisterActivity.this, "Network Error",
                            Toast.LENGTH_SHORT).show();
                    progressBar.dismiss();
                    opentac.dismiss();

                }
            }) {
                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    // Only logs the error message; parsing still uses Volley's default behaviour.
                    Log.d("tag", "volleyError" + volleyError.getMessage());
                    return super.parseNetworkError(volleyError);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    HashMap<String, String> params = new HashMap<String, String>();

                    // Builds "username:password" from AppConfig and Base64-encodes it with
                    // NO_WRAP, so no line break ends up inside the Authorization header.
                    String creds = String.format("%s:%s", AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                    params.put("Authorization", auth);
                    return params;

                }


                @Override
                protected Map<String, String> getParams() {
                    // Volley sends these as a form-encoded POST body. Names, email, SSO id and
                    // profile URL come from the intent extras, not from the edit fields; only the
                    // first name is trimmed.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("firstname", social_fname.trim());
                    params.put("lastname",social_lname);
                    params.put("type", social_id);
                    params.put("mail", social_email);
                    // Gender and state are sent as the numeric codes from DatabaseHandler, while
                    // yob is sent as the selected row's text, the year itself.
                    params.put("gender", String.valueOf(gendercode));
                    params.put("yob", String.valueOf(yob_txt.getSelectedItem()));
                    params.put("state", String.valueOf(statecode));
                    params.put("ssoid", social_sso_id);
                    params.put("sso_profile_url", social_profile_url);
                    Log.w("param", params.toString());

                    return params;
                }
            };

            // Adding the request to the queue starts it; the matching listener stops the queue
            // once the request is answered.
            requestQueue.add(stringRequest);


        } else {
            // UtilsAlert shows the no-internet message; the terms dialog stays open so the user
            // can accept again.
            UtilsAlert.AlertInternet(AddRegisterActivity.this);
        }
    }
}
