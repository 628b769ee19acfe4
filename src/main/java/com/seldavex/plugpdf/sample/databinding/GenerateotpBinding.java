/*
 * Binds the generateotp layout to seven typed child references, including an OtpEditText, under a
 * root that must be a LinearLayout. Both inflate forms end in bind, which looks up the children by
 * id one after another and throws on the first one missing, so no binding with a null field is
 * returned.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.seldavex.plugpdf.sample.R;

public final class GenerateotpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closebtnverify;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mobchangehint;

  /**
   * The view under otp_view must be an OtpEditText or a subclass, since the lookup result is
   * assigned to this type; a plain EditText there would make bind throw ClassCastException.
   */
  @NonNull
  public final OtpEditText otpView;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final TextView vericationcode;

  private GenerateotpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closebtnverify,
      @NonNull TextView message, @NonNull TextView mobchangehint, @NonNull OtpEditText otpView,
      @NonNull Button resendButton, @NonNull Button validateButton,
      @NonNull TextView vericationcode) {
    this.rootView = rootView;
    this.closebtnverify = closebtnverify;
    this.message = message;
    this.mobchangehint = mobchangehint;
    this.otpView = otpView;
    this.resendButton = resendButton;
    this.validateButton = validateButton;
    this.vericationcode = vericationcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and the root is added to parent only afterwards, so an
    // exception from bind can still leave the new root inside parent.
    View root = inflater.inflate(R.layout.generateotp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateotpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: if both closebtnverify and message are
      // absent, only closebtnverify is named, because the block is left at the first null.
      id = R.id.closebtnverify;
      ImageView closebtnverify = rootView.findViewById(id);
      if (closebtnverify == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobchangehint;
      TextView mobchangehint = rootView.findViewById(id);
      if (mobchangehint == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpEditText otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.validate_button;
      Button validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.vericationcode;
      TextView vericationcode = rootView.findViewById(id);
      if (vericationcode == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the arguments follow the
      // constructor's order.
      return new GenerateotpBinding((LinearLayout) rootView, closebtnverify, message,
          mobchangehint, otpView, resendButton, validateButton, vericationcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name, such as one ending in id/otp_view, points to the layout entry rather than
    // a bare int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
