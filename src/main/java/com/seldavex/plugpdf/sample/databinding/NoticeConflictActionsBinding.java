/*
 * Binds the notice_conflict_actions layout, a LinearLayout root holding one ImageView, three
 * Buttons and two TextViews, to typed final fields. inflate builds that tree and passes it to
 * bind, or callers bind a tree they already have. bind looks up the seven required ids in a fixed
 * order and returns a new instance only if all are found; otherwise it throws with the name of the
 * first missing id. Each field is final, so an instance always points at the same views.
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

public final class NoticeConflictActionsBinding implements ViewBinding {
  /**
   * LinearLayout, because bind casts the root to that type; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view bind found for its R.id under the root; none is null in any
   * instance.
   */
  @NonNull
  public final ImageView closebtnnoticeConflict;

  @NonNull
  public final Button conflictBoth;

  @NonNull
  public final Button conflictEmail;

  @NonNull
  public final Button conflictMobile;

  @NonNull
  public final TextView emailchangehint;

  @NonNull
  public final TextView motice;

  @NonNull
  public final TextView noticeMessage;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private NoticeConflictActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closebtnnoticeConflict, @NonNull Button conflictBoth,
      @NonNull Button conflictEmail, @NonNull Button conflictMobile,
      @NonNull TextView emailchangehint, @NonNull TextView motice, @NonNull TextView noticeMessage) {
    this.rootView = rootView;
    this.closebtnnoticeConflict = closebtnnoticeConflict;
    this.conflictBoth = conflictBoth;
    this.conflictEmail = conflictEmail;
    this.conflictMobile = conflictMobile;
    this.emailchangehint = emailchangehint;
    this.motice = motice;
    this.noticeMessage = noticeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root comes back detached, without parent-derived layout
   * params.
   */
  @NonNull
  public static NoticeConflictActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, layout params come from it. attachToParent true then adds the root to it, which
   * needs a non-null parent.
   */
  @NonNull
  public static NoticeConflictActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below does it, so bind always
    // sees a fully inflated tree.
    View root = inflater.inflate(R.layout.notice_conflict_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all six child ids. Views are searched only within
   * rootView's subtree.
   */
  @NonNull
  public static NoticeConflictActionsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // The checks stop at the first absent id: if both conflict_email and motice are missing, the
    // message names conflict_email.
    missingId: {
      id = R.id.closebtnnotice_conflict;
      ImageView closebtnnoticeConflict = rootView.findViewById(id);
      if (closebtnnoticeConflict == null) {
        break missingId;
      }

      id = R.id.conflict_both;
      // A view of another type under conflict_both throws ClassCastException at this assignment
      // instead of returning null.
      Button conflictBoth = rootView.findViewById(id);
      if (conflictBoth == null) {
        break missingId;
      }

      id = R.id.conflict_email;
      Button conflictEmail = rootView.findViewById(id);
      if (conflictEmail == null) {
        break missingId;
      }

      id = R.id.conflict_mobile;
      Button conflictMobile = rootView.findViewById(id);
      if (conflictMobile == null) {
        break missingId;
      }

      id = R.id.emailchangehint;
      TextView emailchangehint = rootView.findViewById(id);
      if (emailchangehint == null) {
        break missingId;
      }

      id = R.id.motice;
      TextView motice = rootView.findViewById(id);
      if (motice == null) {
        break missingId;
      }

      id = R.id.notice_message;
      TextView noticeMessage = rootView.findViewById(id);
      if (noticeMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even after every
      // child lookup has succeeded.
      return new NoticeConflictActionsBinding((LinearLayout) rootView, closebtnnoticeConflict,
          conflictBoth, conflictEmail, conflictMobile, emailchangehint, motice, noticeMessage);
    }
    // Only a break reaches here, and the resource name makes the exception text identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
