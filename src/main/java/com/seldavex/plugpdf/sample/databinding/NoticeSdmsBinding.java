/*
 * Binds the notice_sdms layout, a LinearLayout root with two Buttons, one ImageView and two
 * TextViews, to typed final fields. inflate creates the tree and passes it to bind, and bind also
 * wraps trees inflated elsewhere. The five required ids are looked up in a fixed order; the first
 * missing one raises an exception that names it. Otherwise bind returns an instance whose final
 * fields stay bound to those views.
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

import com.seldavex.plugpdf.sample.R;

public final class NoticeSdmsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from its matching R.id inside the root, and never null in any instance.
   */
  @NonNull
  public final Button btnsdmsCancel;

  @NonNull
  public final Button btnsdmsConfirm;

  @NonNull
  public final ImageView closebtnlogin;

  @NonNull
  public final TextView motice;

  @NonNull
  public final TextView noticeSdmsMessage;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private NoticeSdmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnsdmsCancel,
      @NonNull Button btnsdmsConfirm, @NonNull ImageView closebtnlogin, @NonNull TextView motice,
      @NonNull TextView noticeSdmsMessage) {
    this.rootView = rootView;
    this.btnsdmsCancel = btnsdmsCancel;
    this.btnsdmsConfirm = btnsdmsConfirm;
    this.closebtnlogin = closebtnlogin;
    this.motice = motice;
    this.noticeSdmsMessage = noticeSdmsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller gets a detached root and must add it to a container.
   */
  @NonNull
  public static NoticeSdmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params. attachToParent true appends the root to it, which
   * requires a non-null parent.
   */
  @NonNull
  public static NoticeSdmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false hands attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.notice_sdms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all five ids. The shared ids closebtnlogin and
   * motice are resolved only within this root.
   */
  @NonNull
  public static NoticeSdmsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Checks stop at the first absent id: with btnsdms_confirm and notice_sdms_message both
    // missing, the message names btnsdms_confirm.
    missingId: {
      id = R.id.btnsdms_cancel;
      Button btnsdmsCancel = rootView.findViewById(id);
      if (btnsdmsCancel == null) {
        break missingId;
      }

      id = R.id.btnsdms_confirm;
      // A view under btnsdms_confirm that is not a Button throws ClassCastException at this
      // assignment.
      Button btnsdmsConfirm = rootView.findViewById(id);
      if (btnsdmsConfirm == null) {
        break missingId;
      }

      id = R.id.closebtnlogin;
      ImageView closebtnlogin = rootView.findViewById(id);
      if (closebtnlogin == null) {
        break missingId;
      }

      id = R.id.motice;
      TextView motice = rootView.findViewById(id);
      if (motice == null) {
        break missingId;
      }

      id = R.id.notice_sdms_message;
      TextView noticeSdmsMessage = rootView.findViewById(id);
      if (noticeSdmsMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though every
      // child was found.
      return new NoticeSdmsBinding((LinearLayout) rootView, btnsdmsCancel, btnsdmsConfirm,
          closebtnlogin, motice, noticeSdmsMessage);
    }
    // Runs only after a break, and converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
