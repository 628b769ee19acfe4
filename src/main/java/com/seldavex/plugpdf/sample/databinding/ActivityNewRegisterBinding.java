/*
 * Gives typed access to the views of the activity_new_register layout, whose root must be a
 * LinearLayout. Callers either pass a LayoutInflater to inflate, which inflates the layout and
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * each child view by its R.id constant in a fixed order. It stops at the first absent view and
 * throws with that id's resource name; otherwise it passes every result to the private
 * constructor. The resulting object holds final references set once, and getRoot returns the root
 * that was bound.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.FontViews.Robotslab;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Each public field is a view from the layout, typed as the class the layout must declare for it.
 * Instances come only from bind, directly or through inflate, so whenever an instance exists every
 * field has passed a null check.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as the public root field, since bind casts the one
     * rootView it receives for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final, assigned once by the constructor, and marked NonNull
     * because bind refuses to build an instance when any lookup returns null.
     */
    @NonNull
    public final TextView choosepastxt;

    /**
     * Robotslab is a view class from this app's nsdc.FontViews package; bind assigns whatever
     * findViewById returns for R.id.chospasstooltip to this type, so the layout must declare that
     * class or a subclass under that id, and the same holds for the other Robotslab fields.
     */
    @NonNull
    public final Robotslab chospasstooltip;

    @NonNull
    public final ImageView cityImage;

    /**
     * A Spinner, although its name and its id R.id.city_txt end in txt; Spinner has no getText, so
     * its value is read through its selection, as with genderTxt and yobTxt.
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

    /**
     * Typed as AppCompatImageView, as are googleSignInBtn and linkedInSignInBtn, so the layout
     * must use that class or a subclass under these three ids for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView faceBookSignInBtn;

    @NonNull
    public final TextView firnameer;

    @NonNull
    public final TextView firnamereq;

    @NonNull
    public final ImageView firstnameImage;

    /**
     * Not the same field as firstnametxt below: this EditText comes from R.id.firstname_txt, while
     * firstnametxt is a TextView from R.id.firstnametxt, and the two names differ only by letter
     * case and an underscore.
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
    public final AppCompatImageView googleSignInBtn;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Comes from R.id.language_switch and is typed as the Material Components
     * FloatingActionButton, so the layout view under that id must be that widget or a subclass.
     */
    @NonNull
    public final FloatingActionButton languageSwitch;

    @NonNull
    public final TextView lasnameer;

    @NonNull
    public final TextView lasnamereq;

    @NonNull
    public final ImageView lastImage;

    /**
     * Pairs with lastnametxt in the same way firstnameTxt pairs with firstnametxt: this is the
     * EditText from R.id.lastname_txt, the other is a TextView from R.id.lastnametxt.
     */
    @NonNull
    public final EditText lastnameTxt;

    @NonNull
    public final TextView lastnametxt;

    @NonNull
    public final AppCompatImageView linkedInSignInBtn;

    @NonNull
    public final TextView locreq;

    @NonNull
    public final ImageView mailImage;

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
     * Not looked up by id: bind assigns the root view itself here, so root and getRoot() return
     * the same LinearLayout and no child id is needed for this field.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView signupnewuser;

    @NonNull
    public final ImageView skilreg;

    /**
     * A nested LinearLayout found by its own id, unlike root, which is the layout root and is
     * never searched for.
     */
    @NonNull
    public final LinearLayout socialMediaLoginIntegeration;

    @NonNull
    public final TextView statetxt;

    @NonNull
    public final Button submitreg;

    @NonNull
    public final RelativeLayout textrel;

    @NonNull
    public final TextView verifiMobileReg;

    @NonNull
    public final TextView verifiemailReg;

    /**
     * Typed as plain View, so bind accepts any widget class under R.id.view; treating it as
     * something more specific needs an explicit cast by the caller.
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
     * Private, so instances come only through bind, after every reference passed here has been
     * checked for null. Arguments are positional and many share a type, dozens of TextView and
     * ImageView among them, so changing the order of this list or of the call in bind still
     * compiles but binds fields to the wrong views; keep both lists in the same order.
     */
    private ActivityNewRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView choosepastxt,
            @NonNull Robotslab chospasstooltip, @NonNull ImageView cityImage, @NonNull Spinner cityTxt,
            @NonNull ImageView cityreg, @NonNull RelativeLayout cityrel, @NonNull ImageView copassImage,
            @NonNull TextView copasser, @NonNull TextView copassreq, @NonNull ImageView countryreg,
            @NonNull TextView emailer, @NonNull RelativeLayout emailrel, @NonNull TextView emailreq,
            @NonNull TextView existing, @NonNull AppCompatImageView faceBookSignInBtn, @NonNull TextView firnameer,
            @NonNull TextView firnamereq, @NonNull ImageView firstnameImage, @NonNull EditText firstnameTxt,
            @NonNull Robotslab firstnametooltip, @NonNull TextView firstnametxt, @NonNull ImageView genderImage,
            @NonNull Spinner genderTxt, @NonNull ImageView genderreg, @NonNull RelativeLayout genderrel,
            @NonNull TextView gendertxt, @NonNull TextView genreq, @NonNull AppCompatImageView googleSignInBtn,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FloatingActionButton languageSwitch,
            @NonNull TextView lasnameer, @NonNull TextView lasnamereq, @NonNull ImageView lastImage,
            @NonNull EditText lastnameTxt, @NonNull TextView lastnametxt, @NonNull AppCompatImageView linkedInSignInBtn,
            @NonNull TextView locreq, @NonNull ImageView mailImage, @NonNull EditText mailTxtEdittext,
            @NonNull ImageView mailedit, @NonNull Robotslab mailidtooltip, @NonNull TextView mailidtxt,
            @NonNull ImageView mailreg, @NonNull ImageView mailverified, @NonNull TextView mober,
            @NonNull EditText mobiTxtReg, @NonNull ImageView mobileImage, @NonNull ImageView mobileedit,
            @NonNull Robotslab mobilenumbertooltip, @NonNull RelativeLayout mobileonerel,
            @NonNull ImageView mobileverified, @NonNull TextView moblinumtxt, @NonNull TextView mobreq,
            @NonNull ImageView namereg, @NonNull EditText passTxt, @NonNull TextView passreenter,
            @NonNull ImageView passreg, @NonNull Robotslab reenpasstooltip, @NonNull RelativeLayout rellastname,
            @NonNull RelativeLayout relname, @NonNull RelativeLayout relpassword,
            @NonNull RelativeLayout relrepassword, @NonNull ImageView repassImage, @NonNull EditText repassTxt,
            @NonNull TextView repasser, @NonNull ImageView repassreg, @NonNull TextView repassreq,
            @NonNull LinearLayout root, @NonNull TextView signupnewuser, @NonNull ImageView skilreg,
            @NonNull LinearLayout socialMediaLoginIntegeration, @NonNull TextView statetxt, @NonNull Button submitreg,
            @NonNull RelativeLayout textrel, @NonNull TextView verifiMobileReg, @NonNull TextView verifiemailReg,
            @NonNull View view, @NonNull ImageView yobImage, @NonNull Spinner yobTxt, @NonNull ImageView yobreg,
            @NonNull RelativeLayout yobrel, @NonNull TextView yobreq, @NonNull Robotslab yobtooltip,
            @NonNull TextView yobtxt) {
        // Plain reference assignments: the views stay part of the view hierarchy, and this object
        // only points at them.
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
        this.faceBookSignInBtn = faceBookSignInBtn;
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
        this.googleSignInBtn = googleSignInBtn;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.languageSwitch = languageSwitch;
        this.lasnameer = lasnameer;
        this.lasnamereq = lasnamereq;
        this.lastImage = lastImage;
        this.lastnameTxt = lastnameTxt;
        this.lastnametxt = lastnametxt;
        this.linkedInSignInBtn = linkedInSignInBtn;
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
        this.skilreg = skilreg;
        this.socialMediaLoginIntegeration = socialMediaLoginIntegeration;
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
     * Returns the LinearLayout handed to bind; when the binding came from inflate, this is the
     * freshly inflated layout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with a null parent the inflater
     * has nothing to build layout params from, so the XML root's layout attributes are ignored
     * until the view is added somewhere.
     */
    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater never attaches on its own; a non-null parent still supplies
        // the LayoutParams the XML root asks for, and any attaching is done explicitly just below.
        View root = inflater.inflate(R.layout.activity_new_register, parent, false);
        // Adds the inflated root as the last child of parent, before bind runs its lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches from the newly inflated root, so views elsewhere in parent are never
        // matched even if they share an id with one in this layout.
        return bind(root);
    }

    /**
     * Works for any root whose subtree holds these ids, including one inflated elsewhere; rootView
     * must be a LinearLayout or the cast near the end throws ClassCastException. Lookups use
     * findViewById, which checks rootView and its descendants and returns the first match it
     * finds, so a duplicated id binds to whichever copy is found first.
     */
    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it; the
        // block ends either in its return, when all lookups succeed, or through a break.
        missingId: {
            // id is reassigned before each lookup so that, on a break, it still names the lookup
            // that failed; a new lookup added without this assignment would report the previous id
            // instead.
            id = R.id.choosepastxt;
            // The generic findViewById casts to the declared local type, so a view that exists
            // under this id but has an unrelated class throws ClassCastException here instead of
            // reaching the missing-view path.
            TextView choosepastxt = rootView.findViewById(id);
            if (choosepastxt == null) {
                break missingId;
            }

            // Robotslab instances are created by the inflater when the layout is inflated, not
            // here; this line only finds the existing instance and casts it.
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

            // The resource id uses an underscore, city_txt, while the field is cityTxt; the same
            // mapping applies to firstname_txt, gender_txt, language_switch, lastname_txt,
            // mail_txt_edittext, mobi_txt_reg, pass_txt, repass_txt, verifi_mobile_reg,
            // verifiemail_reg and yob_txt, and the error message shows the underscore form.
            id = R.id.city_txt;
            Spinner cityTxt = rootView.findViewById(id);
            if (cityTxt == null) {
                break missingId;
            }

            id = R.id.cityreg;
            ImageView cityreg = rootView.findViewById(id);
            // Example: if the layout had no view with id cityreg, this break fires with id holding
            // R.id.cityreg, none of the later lookups run, and the exception message ends in
            // id/cityreg.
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

            id = R.id.faceBookSignInBtn;
            AppCompatImageView faceBookSignInBtn = rootView.findViewById(id);
            if (faceBookSignInBtn == null) {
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

            // firstname_txt and firstnametxt are separate ids with separate types; swapping the
            // two constants would still compile, but a TextView found under firstnametxt cannot be
            // cast to EditText, so bind would throw ClassCastException here.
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

            id = R.id.googleSignInBtn;
            AppCompatImageView googleSignInBtn = rootView.findViewById(id);
            if (googleSignInBtn == null) {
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

            // The view under language_switch must be a FloatingActionButton or a subclass for this
            // assignment to succeed.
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

            // Same pairing as firstname_txt: lastname_txt must be an EditText, while lastnametxt
            // is only required to be a TextView.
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

            id = R.id.linkedInSignInBtn;
            AppCompatImageView linkedInSignInBtn = rootView.findViewById(id);
            if (linkedInSignInBtn == null) {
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

            // Not a lookup: the root itself becomes the root field, so no id is assigned and no
            // null check is needed; a rootView that is not a LinearLayout throws
            // ClassCastException here, after all lookups above have succeeded.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.signupnewuser;
            TextView signupnewuser = rootView.findViewById(id);
            if (signupnewuser == null) {
                break missingId;
            }

            id = R.id.skilreg;
            ImageView skilreg = rootView.findViewById(id);
            if (skilreg == null) {
                break missingId;
            }

            id = R.id.socialMediaLoginIntegeration;
            LinearLayout socialMediaLoginIntegeration = rootView.findViewById(id);
            if (socialMediaLoginIntegeration == null) {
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

            // The two verification ids are spelled differently, verifi_mobile_reg and
            // verifiemail_reg, and the fields verifiMobileReg and verifiemailReg keep that
            // difference, so neither name can be derived from the other.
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

            // Typed as plain View, so this lookup accepts any widget class and cannot throw
            // ClassCastException; it fails only when R.id.view is absent.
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

            // Like city_txt and gender_txt, yob_txt must be a Spinner; an EditText under this id
            // would throw ClassCastException here.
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

            // Last lookup; if it succeeds, id is never read again and no resource name is fetched.
            id = R.id.yobtxt;
            TextView yobtxt = rootView.findViewById(id);
            if (yobtxt == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; rootView is cast again
            // for the first parameter, and root is that same object, so getRoot() and the root
            // field agree.
            return new ActivityNewRegisterBinding((LinearLayout) rootView, choosepastxt, chospasstooltip, cityImage,
                    cityTxt, cityreg, cityrel, copassImage, copasser, copassreq, countryreg, emailer, emailrel,
                    emailreq, existing, faceBookSignInBtn, firnameer, firnamereq, firstnameImage, firstnameTxt,
                    firstnametooltip, firstnametxt, genderImage, genderTxt, genderreg, genderrel, gendertxt, genreq,
                    googleSignInBtn, imageView, imageView2, languageSwitch, lasnameer, lasnamereq, lastImage,
                    lastnameTxt, lastnametxt, linkedInSignInBtn, locreq, mailImage, mailTxtEdittext, mailedit,
                    mailidtooltip, mailidtxt, mailreg, mailverified, mober, mobiTxtReg, mobileImage, mobileedit,
                    mobilenumbertooltip, mobileonerel, mobileverified, moblinumtxt, mobreq, namereg, passTxt,
                    passreenter, passreg, reenpasstooltip, rellastname, relname, relpassword, relrepassword, repassImage,
                    repassTxt, repasser, repassreg, repassreq, root, signupnewuser, skilreg, socialMediaLoginIntegeration,
                    statetxt, submitreg, textrel, verifiMobileReg, verifiemailReg, view, yobImage, yobTxt, yobreg,
                    yobrel, yobreq, yobtooltip, yobtxt);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, for example one ending in id/cityreg, so the message names the
        // layout id rather than a bare integer; if the resources cannot resolve the id, it throws
        // Resources.NotFoundException and the throw below is not reached.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before the constructor runs, so callers receive either a fully populated binding
        // or an exception, never an object with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
