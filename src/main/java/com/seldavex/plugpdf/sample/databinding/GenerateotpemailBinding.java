/*
 * Binds the generateotpemail layout to seven typed child references under a LinearLayout root: an
 * OtpEditText, two buttons, three text views and an image. Both inflate overloads hand the new
 * tree to bind. bind fetches each child by id in order and throws naming the first one missing, so
 * every field of a returned binding is set.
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

public final class GenerateotpemailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closebtnverifyMail;

  @NonNull
  public final TextView emailchangehint;

  /**
   * Looked up under R.id.emaivericode with this same spelling, so the layout id must be spelled
   * that way too or bind fails.
   */
  @NonNull
  public final TextView emaivericode;

  @NonNull
  public final TextView messageMail;

  @NonNull
  public final OtpEditText otpViewMail;

  @NonNull
  public final Button resendButtonMail;

  @NonNull
  public final Button validateButtonMail;

  private GenerateotpemailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closebtnverifyMail, @NonNull TextView emailchangehint,
      @NonNull TextView emaivericode, @NonNull TextView messageMail,
      @NonNull OtpEditText otpViewMail, @NonNull Button resendButtonMail,
      @NonNull Button validateButtonMail) {
    this.rootView = rootView;
    this.closebtnverifyMail = closebtnverifyMail;
    this.emailchangehint = emailchangehint;
    this.emaivericode = emaivericode;
    this.messageMail = messageMail;
    this.otpViewMail = otpViewMail;
    this.resendButtonMail = resendButtonMail;
    this.validateButtonMail = validateButtonMail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateotpemailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateotpemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the layout's LinearLayout rather than
    // parent; the addView below does the attaching and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.generateotpemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateotpemailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is closebtnverify_mail while the field is closebtnverifyMail; a failure here
      // reports the id form, ending in id/closebtnverify_mail.
      id = R.id.closebtnverify_mail;
      ImageView closebtnverifyMail = rootView.findViewById(id);
      if (closebtnverifyMail == null) {
        break missingId;
      }

      id = R.id.emailchangehint;
      TextView emailchangehint = rootView.findViewById(id);
      if (emailchangehint == null) {
        break missingId;
      }

      id = R.id.emaivericode;
      TextView emaivericode = rootView.findViewById(id);
      if (emaivericode == null) {
        break missingId;
      }

      id = R.id.message_mail;
      TextView messageMail = rootView.findViewById(id);
      if (messageMail == null) {
        break missingId;
      }

      id = R.id.otp_view_mail;
      OtpEditText otpViewMail = rootView.findViewById(id);
      if (otpViewMail == null) {
        break missingId;
      }

      id = R.id.resend_button_mail;
      Button resendButtonMail = rootView.findViewById(id);
      if (resendButtonMail == null) {
        break missingId;
      }

      id = R.id.validate_button_mail;
      Button validateButtonMail = rootView.findViewById(id);
      if (validateButtonMail == null) {
        break missingId;
      }

      // All seven lookups succeeded; the constructor takes them in the same order they were looked
      // up.
      return new GenerateotpemailBinding((LinearLayout) rootView, closebtnverifyMail,
          emailchangehint, emaivericode, messageMail, otpViewMail, resendButtonMail,
          validateButtonMail);
    }
    // Reached only through a break, so id always holds the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
