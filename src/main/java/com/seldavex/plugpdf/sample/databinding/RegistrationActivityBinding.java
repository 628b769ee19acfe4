/*
 * Binds the registration_activity layout, rooted at a LinearLayout, to eighteen typed children:
 * four EditTexts, three Spinners, nine ImageViews, one TextView and one plain View. Either inflate
 * overload creates the tree and hands its root to bind. bind resolves each id in the order the
 * fields are declared and leaves at the first one absent, throwing with its name. It calls the
 * private constructor only when every lookup has succeeded, so no partly filled binding is ever
 * returned.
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

public final class RegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aadharImage;

  @NonNull
  public final TextView addInterest;

  @NonNull
  public final EditText adhar;

  /**
   * A Spinner, not an EditText, so a view of another type under the id dateofbirth throws
   * ClassCastException during bind.
   */
  @NonNull
  public final Spinner dateofbirth;

  @NonNull
  public final ImageView dateofbirthImage;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailImage;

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
  public final EditText mobile;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final ImageView mobileV;

  @NonNull
  public final Spinner state;

  @NonNull
  public final ImageView stateImage;

  /**
   * Plain View type, so any widget carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes the children in the same order bind finds them. Being private, it is reached only from
   * bind, after all eighteen lookups succeed.
   */
  private RegistrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aadharImage, @NonNull TextView addInterest, @NonNull EditText adhar,
      @NonNull Spinner dateofbirth, @NonNull ImageView dateofbirthImage, @NonNull EditText email,
      @NonNull ImageView emailImage, @NonNull EditText firstName, @NonNull ImageView firstNameImage,
      @NonNull Spinner gender, @NonNull ImageView genderImage, @NonNull ImageView imageView,
      @NonNull EditText mobile, @NonNull ImageView mobileImage, @NonNull ImageView mobileV,
      @NonNull Spinner state, @NonNull ImageView stateImage, @NonNull View view) {
    this.rootView = rootView;
    this.aadharImage = aadharImage;
    this.addInterest = addInterest;
    this.adhar = adhar;
    this.dateofbirth = dateofbirth;
    this.dateofbirthImage = dateofbirthImage;
    this.email = email;
    this.emailImage = emailImage;
    this.firstName = firstName;
    this.firstNameImage = firstNameImage;
    this.gender = gender;
    this.genderImage = genderImage;
    this.imageView = imageView;
    this.mobile = mobile;
    this.mobileImage = mobileImage;
    this.mobileV = mobileV;
    this.state = state;
    this.stateImage = stateImage;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Passing false returns the LinearLayout root itself,
    // which bind later casts. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the eighteen checks sets id before its lookup. If both mobile and state are absent,
    // id is R.id.mobile when the break fires and every later lookup is skipped.
    missingId: {
      id = R.id.aadharImage;
      ImageView aadharImage = rootView.findViewById(id);
      if (aadharImage == null) {
        break missingId;
      }

      id = R.id.addInterest;
      TextView addInterest = rootView.findViewById(id);
      if (addInterest == null) {
        break missingId;
      }

      id = R.id.adhar;
      EditText adhar = rootView.findViewById(id);
      if (adhar == null) {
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
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = rootView.findViewById(id);
      if (emailImage == null) {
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

      // Checked after mobileImage, so the message names mobileImage when both are absent.
      id = R.id.mobileV;
      ImageView mobileV = rootView.findViewById(id);
      if (mobileV == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout, even when
      // every child was found.
      return new RegistrationActivityBinding((LinearLayout) rootView, aadharImage, addInterest,
          adhar, dateofbirth, dateofbirthImage, email, emailImage, firstName, firstNameImage,
          gender, genderImage, imageView, mobile, mobileImage, mobileV, state, stateImage, view);
    }
    // Reached only through a break, so id always names a required lookup that returned null; the
    // message ends in id/ followed by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
