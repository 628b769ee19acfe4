/*
 * Binds the views of the activity_sdms_register layout to typed, non-null fields so calling code
 * can use them without repeated lookups. Either inflate method inflates the layout and hands its
 * root to bind. bind looks up each required view by id in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. The
 * private constructor only stores the views, so an instance exists only after bind has checked all
 * of them. getRoot returns the root LinearLayout, which is the same object kept in the public root
 * field.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.FontViews.Robotslab;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Final, and its only constructor is private, so bind is the sole way to get an instance, and
 * every instance has passed bind's null checks.
 */
public final class ActivitySdmsRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is the same
   * reference as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosepastxt;

  /**
   * Typed as Robotslab from the app's FontViews package. bind assigns it through the generic
   * findViewById, so a view of another class under this id fails with ClassCastException rather
   * than with the missing-id error.
   */
  @NonNull
  public final Robotslab chospasstooltip;

  @NonNull
  public final ImageView cityImage;

  /**
   * A Spinner bound from id city_txt: the field name drops the underscore and capitalises the
   * letter after it, the same rule used for every underscored id here.
   */
  @NonNull
  public final Spinner cityTxt;

  @NonNull
  public final ImageView cityreg;

  @NonNull
  public final RelativeLayout cityrel;

  @NonNull
  public final ImageView copassImage;

  @NonNull
  public final TextView copasser;

  @NonNull
  public final TextView copassreq;

  @NonNull
  public final ImageView countryreg;

  @NonNull
  public final TextView emailer;

  @NonNull
  public final RelativeLayout emailrel;

  @NonNull
  public final TextView emailreq;

  @NonNull
  public final TextView existing;

  @NonNull
  public final TextView firnameer;

  @NonNull
  public final TextView firnamereq;

  @NonNull
  public final ImageView firstnameImage;

  /**
   * firstnameTxt (EditText, id firstname_txt) and firstnametxt below (TextView, id firstnametxt)
   * are separate views whose names differ only in case. The same pairing exists for
   * lastnameTxt/lastnametxt, genderTxt/gendertxt and yobTxt/yobtxt, so check the type before using
   * one.
   */
  @NonNull
  public final EditText firstnameTxt;

  @NonNull
  public final Robotslab firstnametooltip;

  @NonNull
  public final TextView firstnametxt;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final Spinner genderTxt;

  @NonNull
  public final ImageView genderreg;

  @NonNull
  public final RelativeLayout genderrel;

  @NonNull
  public final TextView gendertxt;

  @NonNull
  public final TextView genreq;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound from id language_switch; its type is the Material components FloatingActionButton, so
   * the layout must use that class under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton languageSwitch;

  @NonNull
  public final TextView lasnameer;

  @NonNull
  public final TextView lasnamereq;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final EditText lastnameTxt;

  @NonNull
  public final TextView lastnametxt;

  @NonNull
  public final TextView locreq;

  @NonNull
  public final ImageView mailImage;

  /**
   * Bound from id mail_txt_edittext: each underscore-separated part after the first is
   * capitalised, giving mailTxtEdittext.
   */
  @NonNull
  public final EditText mailTxtEdittext;

  @NonNull
  public final ImageView mailedit;

  @NonNull
  public final Robotslab mailidtooltip;

  @NonNull
  public final TextView mailidtxt;

  @NonNull
  public final ImageView mailreg;

  @NonNull
  public final ImageView mailverified;

  @NonNull
  public final TextView mober;

  /**
   * Bound from id mobi_txt_reg, giving mobiTxtReg by the same underscore rule.
   */
  @NonNull
  public final EditText mobiTxtReg;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final ImageView mobileedit;

  @NonNull
  public final Robotslab mobilenumbertooltip;

  @NonNull
  public final RelativeLayout mobileonerel;

  @NonNull
  public final ImageView mobileverified;

  @NonNull
  public final TextView moblinumtxt;

  @NonNull
  public final TextView mobreq;

  @NonNull
  public final ImageView namereg;

  @NonNull
  public final EditText passTxt;

  @NonNull
  public final TextView passreenter;

  @NonNull
  public final ImageView passreg;

  @NonNull
  public final Robotslab reenpasstooltip;

  @NonNull
  public final RelativeLayout rellastname;

  @NonNull
  public final RelativeLayout relname;

  @NonNull
  public final RelativeLayout relpassword;

  @NonNull
  public final RelativeLayout relrepassword;

  @NonNull
  public final ImageView repassImage;

  @NonNull
  public final EditText repassTxt;

  @NonNull
  public final TextView repasser;

  @NonNull
  public final ImageView repassreg;

  @NonNull
  public final TextView repassreq;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is always the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView signupnewuser;

  @NonNull
  public final TextView signupnewuserhint1;

  @NonNull
  public final ImageView skilreg;

  @NonNull
  public final TextView statetxt;

  @NonNull
  public final Button submitreg;

  @NonNull
  public final RelativeLayout textrel;

  /**
   * Bound from id verifi_mobile_reg; verifiemailReg below comes from verifiemail_reg, where only
   * the part after the underscore is capitalised.
   */
  @NonNull
  public final TextView verifiMobileReg;

  @NonNull
  public final TextView verifiemailReg;

  /**
   * Declared as plain View, so any view class under id view binds without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView yobImage;

  @NonNull
  public final Spinner yobTxt;

  @NonNull
  public final ImageView yobreg;

  @NonNull
  public final RelativeLayout yobrel;

  @NonNull
  public final TextView yobreq;

  @NonNull
  public final Robotslab yobtooltip;

  @NonNull
  public final TextView yobtxt;

  /**
   * Stores each argument unchanged with no checks of its own, relying on bind for non-null values.
   * Adding a view means a field, a parameter at the matching position, an assignment, a lookup in
   * bind and an argument in bind's call. Many parameters share a type, so a swapped pair of
   * TextViews would still compile and bind the wrong views.
   */
  private ActivitySdmsRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView choosepastxt,
      @NonNull Robotslab chospasstooltip, @NonNull ImageView cityImage, @NonNull Spinner cityTxt,
      @NonNull ImageView cityreg, @NonNull RelativeLayout cityrel, @NonNull ImageView copassImage,
      @NonNull TextView copasser, @NonNull TextView copassreq, @NonNull ImageView countryreg,
      @NonNull TextView emailer, @NonNull RelativeLayout emailrel, @NonNull TextView emailreq,
      @NonNull TextView existing, @NonNull TextView firnameer, @NonNull TextView firnamereq,
      @NonNull ImageView firstnameImage, @NonNull EditText firstnameTxt,
      @NonNull Robotslab firstnametooltip, @NonNull TextView firstnametxt,
      @NonNull ImageView genderImage, @NonNull Spinner genderTxt, @NonNull ImageView genderreg,
      @NonNull RelativeLayout genderrel, @NonNull TextView gendertxt, @NonNull TextView genreq,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull FloatingActionButton languageSwitch, @NonNull TextView lasnameer,
      @NonNull TextView lasnamereq, @NonNull ImageView lastImage, @NonNull EditText lastnameTxt,
      @NonNull TextView lastnametxt, @NonNull TextView locreq, @NonNull ImageView mailImage,
      @NonNull EditText mailTxtEdittext, @NonNull ImageView mailedit,
      @NonNull Robotslab mailidtooltip, @NonNull TextView mailidtxt, @NonNull ImageView mailreg,
      @NonNull ImageView mailverified, @NonNull TextView mober, @NonNull EditText mobiTxtReg,
      @NonNull ImageView mobileImage, @NonNull ImageView mobileedit,
      @NonNull Robotslab mobilenumbertooltip, @NonNull RelativeLayout mobileonerel,
      @NonNull ImageView mobileverified, @NonNull TextView moblinumtxt, @NonNull TextView mobreq,
      @NonNull ImageView namereg, @NonNull EditText passTxt, @NonNull TextView passreenter,
      @NonNull ImageView passreg, @NonNull Robotslab reenpasstooltip,
      @NonNull RelativeLayout rellastname, @NonNull RelativeLayout relname,
      @NonNull RelativeLayout relpassword, @NonNull RelativeLayout relrepassword,
      @NonNull ImageView repassImage, @NonNull EditText repassTxt, @NonNull TextView repasser,
      @NonNull ImageView repassreg, @NonNull TextView repassreq, @NonNull LinearLayout root,
      @NonNull TextView signupnewuser, @NonNull TextView signupnewuserhint1,
      @NonNull ImageView skilreg, @NonNull TextView statetxt, @NonNull Button submitreg,
      @NonNull RelativeLayout textrel, @NonNull TextView verifiMobileReg,
      @NonNull TextView verifiemailReg, @NonNull View view, @NonNull ImageView yobImage,
      @NonNull Spinner yobTxt, @NonNull ImageView yobreg, @NonNull RelativeLayout yobrel,
      @NonNull TextView yobreq, @NonNull Robotslab yobtooltip, @NonNull TextView yobtxt) {
    this.rootView = rootView;
    this.choosepastxt = choosepastxt;
    this.chospasstooltip = chospasstooltip;
    this.cityImage = cityImage;
    this.cityTxt = cityTxt;
    this.cityreg = cityreg;
    this.cityrel = cityrel;
    this.copassImage = copassImage;
    this.copasser = copasser;
    this.copassreq = copassreq;
    this.countryreg = countryreg;
    this.emailer = emailer;
    this.emailrel = emailrel;
    this.emailreq = emailreq;
    this.existing = existing;
    this.firnameer = firnameer;
    this.firnamereq = firnamereq;
    this.firstnameImage = firstnameImage;
    this.firstnameTxt = firstnameTxt;
    this.firstnametooltip = firstnametooltip;
    this.firstnametxt = firstnametxt;
    this.genderImage = genderImage;
    this.genderTxt = genderTxt;
    this.genderreg = genderreg;
    this.genderrel = genderrel;
    this.gendertxt = gendertxt;
    this.genreq = genreq;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.languageSwitch = languageSwitch;
    this.lasnameer = lasnameer;
    this.lasnamereq = lasnamereq;
    this.lastImage = lastImage;
    this.lastnameTxt = lastnameTxt;
    this.lastnametxt = lastnametxt;
    this.locreq = locreq;
    this.mailImage = mailImage;
    this.mailTxtEdittext = mailTxtEdittext;
    this.mailedit = mailedit;
    this.mailidtooltip = mailidtooltip;
    this.mailidtxt = mailidtxt;
    this.mailreg = mailreg;
    this.mailverified = mailverified;
    this.mober = mober;
    this.mobiTxtReg = mobiTxtReg;
    this.mobileImage = mobileImage;
    this.mobileedit = mobileedit;
    this.mobilenumbertooltip = mobilenumbertooltip;
    this.mobileonerel = mobileonerel;
    this.mobileverified = mobileverified;
    this.moblinumtxt = moblinumtxt;
    this.mobreq = mobreq;
    this.namereg = namereg;
    this.passTxt = passTxt;
    this.passreenter = passreenter;
    this.passreg = passreg;
    this.reenpasstooltip = reenpasstooltip;
    this.rellastname = rellastname;
    this.relname = relname;
    this.relpassword = relpassword;
    this.relrepassword = relrepassword;
    this.repassImage = repassImage;
    this.repassTxt = repassTxt;
    this.repasser = repasser;
    this.repassreg = repassreg;
    this.repassreq = repassreq;
    this.root = root;
    this.signupnewuser = signupnewuser;
    this.signupnewuserhint1 = signupnewuserhint1;
    this.skilreg = skilreg;
    this.statetxt = statetxt;
    this.submitreg = submitreg;
    this.textrel = textrel;
    this.verifiMobileReg = verifiMobileReg;
    this.verifiemailReg = verifiemailReg;
    this.view = view;
    this.yobImage = yobImage;
    this.yobTxt = yobTxt;
    this.yobreg = yobreg;
    this.yobrel = yobrel;
    this.yobreq = yobreq;
    this.yobtooltip = yobtooltip;
    this.yobtxt = yobtxt;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type. For the inflate methods this
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * does not turn the root element's layout attributes into LayoutParams, so the caller or a later
   * addView decides them.
   */
  @NonNull
  public static ActivitySdmsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, parent is used only to create
   * LayoutParams for the root, and the root is returned unattached.
   */
  @NonNull
  public static ActivitySdmsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root rather than parent. bind
    // needs the root itself, since it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.activity_sdms_register, parent, false);
    // Attaching is done here instead of by the inflater. Passing true with a null parent throws
    // NullPointerException at addView, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, as long as it is a LinearLayout
   * containing every required id. Otherwise it throws and returns nothing.
   */
  @NonNull
  public static ActivitySdmsRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It always holds
    // the id of the most recent lookup, which is the one that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below.
    // The block ends in a return, so control only falls out of it through a break.
    missingId: {
      // Lookups run in field-declaration order, and the first null stops the search. For example,
      // if both cityImage and yobtxt are absent, the message names only cityImage, because it is
      // checked first.
      id = R.id.choosepastxt;
      // findViewById searches rootView and its descendants. If the layout repeats an id, whichever
      // view the tree search reaches first is the one bound.
      TextView choosepastxt = rootView.findViewById(id);
      if (choosepastxt == null) {
        break missingId;
      }

      id = R.id.chospasstooltip;
      Robotslab chospasstooltip = rootView.findViewById(id);
      if (chospasstooltip == null) {
        break missingId;
      }

      id = R.id.cityImage;
      ImageView cityImage = rootView.findViewById(id);
      if (cityImage == null) {
        break missingId;
      }

      // Worked case: with no view under city_txt, cityTxt is null, the break leaves id equal to
      // R.id.city_txt, and the thrown message ends with the resource name for city_txt.
      id = R.id.city_txt;
      Spinner cityTxt = rootView.findViewById(id);
      if (cityTxt == null) {
        break missingId;
      }

      id = R.id.cityreg;
      ImageView cityreg = rootView.findViewById(id);
      if (cityreg == null) {
        break missingId;
      }

      id = R.id.cityrel;
      RelativeLayout cityrel = rootView.findViewById(id);
      if (cityrel == null) {
        break missingId;
      }

      id = R.id.copassImage;
      ImageView copassImage = rootView.findViewById(id);
      if (copassImage == null) {
        break missingId;
      }

      id = R.id.copasser;
      TextView copasser = rootView.findViewById(id);
      if (copasser == null) {
        break missingId;
      }

      id = R.id.copassreq;
      TextView copassreq = rootView.findViewById(id);
      if (copassreq == null) {
        break missingId;
      }

      id = R.id.countryreg;
      ImageView countryreg = rootView.findViewById(id);
      if (countryreg == null) {
        break missingId;
      }

      id = R.id.emailer;
      TextView emailer = rootView.findViewById(id);
      if (emailer == null) {
        break missingId;
      }

      id = R.id.emailrel;
      RelativeLayout emailrel = rootView.findViewById(id);
      if (emailrel == null) {
        break missingId;
      }

      id = R.id.emailreq;
      TextView emailreq = rootView.findViewById(id);
      if (emailreq == null) {
        break missingId;
      }

      id = R.id.existing;
      TextView existing = rootView.findViewById(id);
      if (existing == null) {
        break missingId;
      }

      id = R.id.firnameer;
      TextView firnameer = rootView.findViewById(id);
      if (firnameer == null) {
        break missingId;
      }

      id = R.id.firnamereq;
      TextView firnamereq = rootView.findViewById(id);
      if (firnamereq == null) {
        break missingId;
      }

      id = R.id.firstnameImage;
      ImageView firstnameImage = rootView.findViewById(id);
      if (firstnameImage == null) {
        break missingId;
      }

      // This lookup uses firstname_txt and expects an EditText; the TextView lookup further down
      // uses firstnametxt. Keep the two ids distinct in the layout.
      id = R.id.firstname_txt;
      EditText firstnameTxt = rootView.findViewById(id);
      if (firstnameTxt == null) {
        break missingId;
      }

      id = R.id.firstnametooltip;
      Robotslab firstnametooltip = rootView.findViewById(id);
      if (firstnametooltip == null) {
        break missingId;
      }

      id = R.id.firstnametxt;
      TextView firstnametxt = rootView.findViewById(id);
      if (firstnametxt == null) {
        break missingId;
      }

      id = R.id.genderImage;
      ImageView genderImage = rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.gender_txt;
      Spinner genderTxt = rootView.findViewById(id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.genderreg;
      ImageView genderreg = rootView.findViewById(id);
      if (genderreg == null) {
        break missingId;
      }

      id = R.id.genderrel;
      RelativeLayout genderrel = rootView.findViewById(id);
      if (genderrel == null) {
        break missingId;
      }

      id = R.id.gendertxt;
      TextView gendertxt = rootView.findViewById(id);
      if (gendertxt == null) {
        break missingId;
      }

      id = R.id.genreq;
      TextView genreq = rootView.findViewById(id);
      if (genreq == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The assignment to FloatingActionButton checks the class at runtime, so a different widget
      // under language_switch throws ClassCastException here, not the missing-id exception.
      id = R.id.language_switch;
      FloatingActionButton languageSwitch = rootView.findViewById(id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = R.id.lasnameer;
      TextView lasnameer = rootView.findViewById(id);
      if (lasnameer == null) {
        break missingId;
      }

      id = R.id.lasnamereq;
      TextView lasnamereq = rootView.findViewById(id);
      if (lasnamereq == null) {
        break missingId;
      }

      id = R.id.lastImage;
      ImageView lastImage = rootView.findViewById(id);
      if (lastImage == null) {
        break missingId;
      }

      id = R.id.lastname_txt;
      EditText lastnameTxt = rootView.findViewById(id);
      if (lastnameTxt == null) {
        break missingId;
      }

      id = R.id.lastnametxt;
      TextView lastnametxt = rootView.findViewById(id);
      if (lastnametxt == null) {
        break missingId;
      }

      id = R.id.locreq;
      TextView locreq = rootView.findViewById(id);
      if (locreq == null) {
        break missingId;
      }

      id = R.id.mailImage;
      ImageView mailImage = rootView.findViewById(id);
      if (mailImage == null) {
        break missingId;
      }

      id = R.id.mail_txt_edittext;
      EditText mailTxtEdittext = rootView.findViewById(id);
      if (mailTxtEdittext == null) {
        break missingId;
      }

      id = R.id.mailedit;
      ImageView mailedit = rootView.findViewById(id);
      if (mailedit == null) {
        break missingId;
      }

      id = R.id.mailidtooltip;
      Robotslab mailidtooltip = rootView.findViewById(id);
      if (mailidtooltip == null) {
        break missingId;
      }

      id = R.id.mailidtxt;
      TextView mailidtxt = rootView.findViewById(id);
      if (mailidtxt == null) {
        break missingId;
      }

      id = R.id.mailreg;
      ImageView mailreg = rootView.findViewById(id);
      if (mailreg == null) {
        break missingId;
      }

      id = R.id.mailverified;
      ImageView mailverified = rootView.findViewById(id);
      if (mailverified == null) {
        break missingId;
      }

      id = R.id.mober;
      TextView mober = rootView.findViewById(id);
      if (mober == null) {
        break missingId;
      }

      id = R.id.mobi_txt_reg;
      EditText mobiTxtReg = rootView.findViewById(id);
      if (mobiTxtReg == null) {
        break missingId;
      }

      id = R.id.mobileImage;
      ImageView mobileImage = rootView.findViewById(id);
      if (mobileImage == null) {
        break missingId;
      }

      id = R.id.mobileedit;
      ImageView mobileedit = rootView.findViewById(id);
      if (mobileedit == null) {
        break missingId;
      }

      id = R.id.mobilenumbertooltip;
      Robotslab mobilenumbertooltip = rootView.findViewById(id);
      if (mobilenumbertooltip == null) {
        break missingId;
      }

      id = R.id.mobileonerel;
      RelativeLayout mobileonerel = rootView.findViewById(id);
      if (mobileonerel == null) {
        break missingId;
      }

      id = R.id.mobileverified;
      ImageView mobileverified = rootView.findViewById(id);
      if (mobileverified == null) {
        break missingId;
      }

      id = R.id.moblinumtxt;
      TextView moblinumtxt = rootView.findViewById(id);
      if (moblinumtxt == null) {
        break missingId;
      }

      id = R.id.mobreq;
      TextView mobreq = rootView.findViewById(id);
      if (mobreq == null) {
        break missingId;
      }

      id = R.id.namereg;
      ImageView namereg = rootView.findViewById(id);
      if (namereg == null) {
        break missingId;
      }

      // pass_txt becomes passTxt by the underscore rule; repass_txt further down becomes repassTxt
      // the same way.
      id = R.id.pass_txt;
      EditText passTxt = rootView.findViewById(id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.passreenter;
      TextView passreenter = rootView.findViewById(id);
      if (passreenter == null) {
        break missingId;
      }

      id = R.id.passreg;
      ImageView passreg = rootView.findViewById(id);
      if (passreg == null) {
        break missingId;
      }

      id = R.id.reenpasstooltip;
      Robotslab reenpasstooltip = rootView.findViewById(id);
      if (reenpasstooltip == null) {
        break missingId;
      }

      id = R.id.rellastname;
      RelativeLayout rellastname = rootView.findViewById(id);
      if (rellastname == null) {
        break missingId;
      }

      id = R.id.relname;
      RelativeLayout relname = rootView.findViewById(id);
      if (relname == null) {
        break missingId;
      }

      id = R.id.relpassword;
      RelativeLayout relpassword = rootView.findViewById(id);
      if (relpassword == null) {
        break missingId;
      }

      id = R.id.relrepassword;
      RelativeLayout relrepassword = rootView.findViewById(id);
      if (relrepassword == null) {
        break missingId;
      }

      id = R.id.repassImage;
      ImageView repassImage = rootView.findViewById(id);
      if (repassImage == null) {
        break missingId;
      }

      id = R.id.repass_txt;
      EditText repassTxt = rootView.findViewById(id);
      if (repassTxt == null) {
        break missingId;
      }

      id = R.id.repasser;
      TextView repasser = rootView.findViewById(id);
      if (repasser == null) {
        break missingId;
      }

      id = R.id.repassreg;
      ImageView repassreg = rootView.findViewById(id);
      if (repassreg == null) {
        break missingId;
      }

      id = R.id.repassreq;
      TextView repassreq = rootView.findViewById(id);
      if (repassreq == null) {
        break missingId;
      }

      // No lookup: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException here, and only if every earlier lookup succeeded, since a missing view
      // breaks out first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.signupnewuser;
      TextView signupnewuser = rootView.findViewById(id);
      if (signupnewuser == null) {
        break missingId;
      }

      id = R.id.signupnewuserhint1;
      TextView signupnewuserhint1 = rootView.findViewById(id);
      if (signupnewuserhint1 == null) {
        break missingId;
      }

      id = R.id.skilreg;
      ImageView skilreg = rootView.findViewById(id);
      if (skilreg == null) {
        break missingId;
      }

      id = R.id.statetxt;
      TextView statetxt = rootView.findViewById(id);
      if (statetxt == null) {
        break missingId;
      }

      id = R.id.submitreg;
      Button submitreg = rootView.findViewById(id);
      if (submitreg == null) {
        break missingId;
      }

      id = R.id.textrel;
      RelativeLayout textrel = rootView.findViewById(id);
      if (textrel == null) {
        break missingId;
      }

      id = R.id.verifi_mobile_reg;
      TextView verifiMobileReg = rootView.findViewById(id);
      if (verifiMobileReg == null) {
        break missingId;
      }

      id = R.id.verifiemail_reg;
      TextView verifiemailReg = rootView.findViewById(id);
      if (verifiemailReg == null) {
        break missingId;
      }

      // Plain View type, so this lookup can only fail by returning null, never by a class
      // mismatch.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yobImage;
      ImageView yobImage = rootView.findViewById(id);
      if (yobImage == null) {
        break missingId;
      }

      id = R.id.yob_txt;
      Spinner yobTxt = rootView.findViewById(id);
      if (yobTxt == null) {
        break missingId;
      }

      id = R.id.yobreg;
      ImageView yobreg = rootView.findViewById(id);
      if (yobreg == null) {
        break missingId;
      }

      id = R.id.yobrel;
      RelativeLayout yobrel = rootView.findViewById(id);
      if (yobrel == null) {
        break missingId;
      }

      id = R.id.yobreq;
      TextView yobreq = rootView.findViewById(id);
      if (yobreq == null) {
        break missingId;
      }

      id = R.id.yobtooltip;
      Robotslab yobtooltip = rootView.findViewById(id);
      if (yobtooltip == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found.
      id = R.id.yobtxt;
      TextView yobtxt = rootView.findViewById(id);
      if (yobtxt == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root cast is
      // repeated here and matches the cast already made for root.
      return new ActivitySdmsRegisterBinding((LinearLayout) rootView, choosepastxt,
          chospasstooltip, cityImage, cityTxt, cityreg, cityrel, copassImage, copasser, copassreq,
          countryreg, emailer, emailrel, emailreq, existing, firnameer, firnamereq, firstnameImage,
          firstnameTxt, firstnametooltip, firstnametxt, genderImage, genderTxt, genderreg,
          genderrel, gendertxt, genreq, imageView, imageView2, languageSwitch, lasnameer,
          lasnamereq, lastImage, lastnameTxt, lastnametxt, locreq, mailImage, mailTxtEdittext,
          mailedit, mailidtooltip, mailidtxt, mailreg, mailverified, mober, mobiTxtReg, mobileImage,
          mobileedit, mobilenumbertooltip, mobileonerel, mobileverified, moblinumtxt, mobreq,
          namereg, passTxt, passreenter, passreg, reenpasstooltip, rellastname, relname,
          relpassword, relrepassword, repassImage, repassTxt, repasser, repassreg, repassreq, root,
          signupnewuser, signupnewuserhint1, skilreg, statetxt, submitreg, textrel, verifiMobileReg,
          verifiemailReg, view, yobImage, yobTxt, yobreg, yobrel, yobreq, yobtooltip, yobtxt);
    }
    // id still holds the failing lookup's id. getResourceName turns it into the full
    // package:type/entry name, so the message identifies the layout id and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of bind and inflate see it without
    // any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
