/*
 * Binds the views of the menu change-password layout to typed fields: the changePassword and
 * repeatPassword EditTexts, their icons, two further images, a submit text and a plain View.
 * inflate produces the root, and bind resolves each ID in turn, throwing on the first missing
 * view, so every field of a built instance is non-null. Unlike ActivityChangepasswordBinding,
 * imageView3 is required here, so a layout lacking it fails to bind.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class ActivityMenuchangepasswordBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept so getRoot can return it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePassword;

  @NonNull
  public final ImageView changePasswordImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final ImageView repeatPasswordImage;

  @NonNull
  public final TextView submit;

  /**
   * Declared as a plain View, so any widget type carrying this ID is accepted.
   */
  @NonNull
  public final View view;

  private ActivityMenuchangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePassword, @NonNull ImageView changePasswordImage,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull EditText repeatPassword,
      @NonNull ImageView repeatPasswordImage, @NonNull TextView submit, @NonNull View view) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changePasswordImage = changePasswordImage;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordImage = repeatPasswordImage;
    this.submit = submit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuchangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuchangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_menuchangepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuchangepasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking from this labeled block skips the constructor
    // and reaches the exception with the ID of the view that was not found.
    missingId: {
      id = R.id.changePassword;
      EditText changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordImage;
      ImageView changePasswordImage = rootView.findViewById(id);
      if (changePasswordImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Required here, so an absent imageView3 ends the binding with an exception rather than
      // leaving a null field.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      EditText repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordImage;
      ImageView repeatPasswordImage = rootView.findViewById(id);
      if (repeatPasswordImage == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityMenuchangepasswordBinding((LinearLayout) rootView, changePassword,
          changePasswordImage, imageView, imageView3, repeatPassword, repeatPasswordImage, submit,
          view);
    }
    // The message carries the resource name; for example, a missing submit view yields text ending
    // in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
