/*
 * Binds the generateotpboth layout, which has a LinearLayout root, to nine typed child views: an
 * OtpEditText, two buttons, a ProgressBar, four text views and an image. inflate produces the tree
 * and passes it to bind, which finds each child by id in a fixed order, stops at the first null
 * and throws naming that id. Only a tree holding all nine ids yields an instance, so callers never
 * see a null field.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.seldavex.plugpdf.sample.R;

public final class GenerateotpbothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closebtnboth;

  /**
   * The generateotp layout also has a mobchangehint id, but each binding looks it up only under
   * its own root, so the two bindings never share this view.
   */
  @NonNull
  public final TextView mobchangehint;

  @NonNull
  public final TextView noticeTxt;

  @NonNull
  public final OtpEditText otpViewBoth;

  @NonNull
  public final ProgressBar progressBarBoth;

  @NonNull
  public final Button resendButtonBoth;

  @NonNull
  public final TextView txtMessageBoth;

  @NonNull
  public final TextView txtProcesslevel;

  @NonNull
  public final Button validateButtonBoth;

  private GenerateotpbothBinding(@NonNull LinearLayout rootView, @NonNull ImageView closebtnboth,
      @NonNull TextView mobchangehint, @NonNull TextView noticeTxt,
      @NonNull OtpEditText otpViewBoth, @NonNull ProgressBar progressBarBoth,
      @NonNull Button resendButtonBoth, @NonNull TextView txtMessageBoth,
      @NonNull TextView txtProcesslevel, @NonNull Button validateButtonBoth) {
    this.rootView = rootView;
    this.closebtnboth = closebtnboth;
    this.mobchangehint = mobchangehint;
    this.noticeTxt = noticeTxt;
    this.otpViewBoth = otpViewBoth;
    this.progressBarBoth = progressBarBoth;
    this.resendButtonBoth = resendButtonBoth;
    this.txtMessageBoth = txtMessageBoth;
    this.txtProcesslevel = txtProcesslevel;
    this.validateButtonBoth = validateButtonBoth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateotpbothBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout_ width and height
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateotpbothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generateotpboth, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateotpbothBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up; a null result jumps past the
      // constructor call straight to the throw below, with id still set.
      id = R.id.closebtnboth;
      ImageView closebtnboth = rootView.findViewById(id);
      if (closebtnboth == null) {
        break missingId;
      }

      id = R.id.mobchangehint;
      TextView mobchangehint = rootView.findViewById(id);
      if (mobchangehint == null) {
        break missingId;
      }

      id = R.id.notice_txt;
      TextView noticeTxt = rootView.findViewById(id);
      if (noticeTxt == null) {
        break missingId;
      }

      id = R.id.otp_view_both;
      OtpEditText otpViewBoth = rootView.findViewById(id);
      if (otpViewBoth == null) {
        break missingId;
      }

      // The id is progressBar_both while the field is progressBarBoth; renaming the id in the
      // layout means changing this reference too.
      id = R.id.progressBar_both;
      ProgressBar progressBarBoth = rootView.findViewById(id);
      if (progressBarBoth == null) {
        break missingId;
      }

      id = R.id.resend_button_both;
      Button resendButtonBoth = rootView.findViewById(id);
      if (resendButtonBoth == null) {
        break missingId;
      }

      id = R.id.txt_message_both;
      TextView txtMessageBoth = rootView.findViewById(id);
      if (txtMessageBoth == null) {
        break missingId;
      }

      id = R.id.txt_processlevel;
      TextView txtProcesslevel = rootView.findViewById(id);
      if (txtProcesslevel == null) {
        break missingId;
      }

      id = R.id.validate_button_both;
      Button validateButtonBoth = rootView.findViewById(id);
      if (validateButtonBoth == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check: a root of any other type throws
      // ClassCastException here even after all nine children were found.
      return new GenerateotpbothBinding((LinearLayout) rootView, closebtnboth, mobchangehint,
          noticeTxt, otpViewBoth, progressBarBoth, resendButtonBoth, txtMessageBoth,
          txtProcesslevel, validateButtonBoth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A tree that holds every other id but lacks txt_processlevel fails here with a message ending
    // in id/txt_processlevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
