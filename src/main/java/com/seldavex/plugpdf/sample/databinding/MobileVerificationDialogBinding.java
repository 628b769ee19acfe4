/*
 * Binds the mobile_verification_dialog layout, rooted at a RelativeLayout, to typed fields: an
 * image, the OTP text field, two text views and a plain view. inflate creates the layout and hands
 * the root to bind. bind either builds the binding or throws an exception naming the first view it
 * could not find.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class MobileVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText otpText;

  @NonNull
  public final TextView submitcancle;

  @NonNull
  public final TextView submitotp;

  @NonNull
  public final View view;

  private MobileVerificationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText otpText, @NonNull TextView submitcancle,
      @NonNull TextView submitotp, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.otpText = otpText;
    this.submitcancle = submitcancle;
    this.submitotp = submitotp;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that bind receives the dialog's root, not the
    // parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.mobile_verification_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVerificationDialogBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.otp_text;
      EditText otpText = rootView.findViewById(id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.submitcancle;
      TextView submitcancle = rootView.findViewById(id);
      if (submitcancle == null) {
        break missingId;
      }

      id = R.id.submitotp;
      TextView submitotp = rootView.findViewById(id);
      if (submitotp == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups have succeeded.
      return new MobileVerificationDialogBinding((RelativeLayout) rootView, imageView, otpText,
          submitcancle, submitotp, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
