/*
 * Binds the edit_profile_activity layout to typed references so callers can reach its 28 child
 * views without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind fetches every child by resource id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partial
 * binding, so every public field of a returned instance is set. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class EditProfileActivityBinding implements ViewBinding {
  /**
   * The view that bind received and the one getRoot returns, not a copy; all child fields below
   * were found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use them without null checks for the life of this binding.
   */
  @NonNull
  public final ImageView aadharImage;

  @NonNull
  public final EditText adhar;

  @NonNull
  public final ImageView canceleditemail;

  @NonNull
  public final ImageView canceleditmobile;

  @NonNull
  public final Spinner dateofbirth;

  @NonNull
  public final ImageView dateofbirthImage;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailer;

  @NonNull
  public final TextView emailreq;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView firstNameImage;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final ImageView lastNameImage;

  /**
   * Filled in bind from the ids lt_email_view1 and lt_mobile_view1, not from ids spelled like
   * these field names.
   */
  @NonNull
  public final LinearLayout ltEmailView1;

  @NonNull
  public final LinearLayout ltMobileView1;

  @NonNull
  public final TextView mober;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final TextView mobreq;

  @NonNull
  public final Spinner state;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView submitProfile;

  @NonNull
  public final TextView verifimail;

  @NonNull
  public final TextView verifimobile;

  /**
   * Typed only as View, so a caller needs a cast before using any subclass method of whatever sits
   * under the view id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance; arguments arrive in lookup order, and
   * swapping two of the same type would still compile but mix up the fields.
   */
  private EditProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aadharImage, @NonNull EditText adhar,
      @NonNull ImageView canceleditemail, @NonNull ImageView canceleditmobile,
      @NonNull Spinner dateofbirth, @NonNull ImageView dateofbirthImage, @NonNull TextView email,
      @NonNull TextView emailer, @NonNull TextView emailreq, @NonNull EditText firstName,
      @NonNull ImageView firstNameImage, @NonNull Spinner gender,
      @NonNull ImageView genderImage, @NonNull ImageView imageView, @NonNull EditText lastName,
      @NonNull ImageView lastNameImage, @NonNull LinearLayout ltEmailView1,
      @NonNull LinearLayout ltMobileView1,
      @NonNull TextView mober, @NonNull EditText mobile, @NonNull ImageView mobileImage,
      @NonNull TextView mobreq, @NonNull Spinner state, @NonNull ImageView stateImage,
      @NonNull TextView submitProfile, @NonNull TextView verifimail, @NonNull TextView verifimobile,
      @NonNull View view) {
    this.rootView = rootView;
    this.aadharImage = aadharImage;
    this.adhar = adhar;
    this.canceleditemail = canceleditemail;
    this.canceleditmobile = canceleditmobile;
    this.dateofbirth = dateofbirth;
    this.dateofbirthImage = dateofbirthImage;
    this.email = email;
    this.emailer = emailer;
    this.emailreq = emailreq;
    this.firstName = firstName;
    this.firstNameImage = firstNameImage;
    this.gender = gender;
    this.genderImage = genderImage;
    this.imageView = imageView;
    this.lastName = lastName;
    this.lastNameImage = lastNameImage;
    this.ltEmailView1 = ltEmailView1;
    this.ltMobileView1 = ltMobileView1;
    this.mober = mober;
    this.mobile = mobile;
    this.mobileImage = mobileImage;
    this.mobreq = mobreq;
    this.state = state;
    this.stateImage = stateImage;
    this.submitProfile = submitProfile;
    this.verifimail = verifimail;
    this.verifimobile = verifimobile;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater cannot resolve the root's layout_ attributes, so they are not applied to the returned
   * root.
   */
  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that parent, while false makes the inflater
    // return the layout's own root rather than parent; any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout holding all 28 ids; findViewById
   * searches rootView and its descendants and returns the first match, so a duplicated id binds
   * whichever view is found first.
   */
  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // For example, if aadharImage is present but adhar is absent, the block is left with id
      // equal to R.id.adhar, and the message becomes Missing required view with ID: followed by
      // the full name ending in id/adhar.
      id = R.id.aadharImage;
      ImageView aadharImage = rootView.findViewById(id);
      if (aadharImage == null) {
        break missingId;
      }

      id = R.id.adhar;
      EditText adhar = rootView.findViewById(id);
      if (adhar == null) {
        break missingId;
      }

      id = R.id.canceleditemail;
      ImageView canceleditemail = rootView.findViewById(id);
      if (canceleditemail == null) {
        break missingId;
      }

      id = R.id.canceleditmobile;
      ImageView canceleditmobile = rootView.findViewById(id);
      if (canceleditmobile == null) {
        break missingId;
      }

      id = R.id.dateofbirth;
      Spinner dateofbirth = rootView.findViewById(id);
      if (dateofbirth == null) {
        break missingId;
      }

      id = R.id.dateofbirthImage;
      ImageView dateofbirthImage = rootView.findViewById(id);
      if (dateofbirthImage == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailer;
      TextView emailer = rootView.findViewById(id);
      if (emailer == null) {
        break missingId;
      }

      id = R.id.emailreq;
      TextView emailreq = rootView.findViewById(id);
      if (emailreq == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameImage;
      ImageView firstNameImage = rootView.findViewById(id);
      if (firstNameImage == null) {
        break missingId;
      }

      id = R.id.gender;
      Spinner gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderImage;
      ImageView genderImage = rootView.findViewById(id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameImage;
      ImageView lastNameImage = rootView.findViewById(id);
      if (lastNameImage == null) {
        break missingId;
      }

      id = R.id.lt_email_view1;
      LinearLayout ltEmailView1 = rootView.findViewById(id);
      if (ltEmailView1 == null) {
        break missingId;
      }

      id = R.id.lt_mobile_view1;
      LinearLayout ltMobileView1 = rootView.findViewById(id);
      if (ltMobileView1 == null) {
        break missingId;
      }

      id = R.id.mober;
      TextView mober = rootView.findViewById(id);
      if (mober == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileImage;
      ImageView mobileImage = rootView.findViewById(id);
      if (mobileImage == null) {
        break missingId;
      }

      id = R.id.mobreq;
      TextView mobreq = rootView.findViewById(id);
      if (mobreq == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateImage;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.submitProfile;
      TextView submitProfile = rootView.findViewById(id);
      if (submitProfile == null) {
        break missingId;
      }

      id = R.id.verifimail;
      TextView verifimail = rootView.findViewById(id);
      if (verifimail == null) {
        break missingId;
      }

      id = R.id.verifimobile;
      TextView verifimobile = rootView.findViewById(id);
      if (verifimobile == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new EditProfileActivityBinding((LinearLayout) rootView, aadharImage, adhar,
          canceleditemail, canceleditmobile, dateofbirth, dateofbirthImage, email, emailer,
          emailreq, firstName, firstNameImage, gender, genderImage, imageView, lastName,
          lastNameImage, ltEmailView1, ltMobileView1,
          mober, mobile, mobileImage, mobreq, state, stateImage, submitProfile,
          verifimail, verifimobile, view);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that drops or renames any of these
    // ids fail at bind time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
