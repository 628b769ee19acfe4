/*
 * Binds the notice_conflict layout, a LinearLayout root with one ImageView, two Buttons and two
 * TextViews, to typed final fields. inflate creates that tree and always passes it to bind; bind
 * can also wrap a tree inflated elsewhere. The five required ids are looked up in a fixed order,
 * and the first one missing raises an exception that names it. Otherwise a new immutable instance
 * holds the root and every child.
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

public final class NoticeConflictBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind from its matching R.id within the root, and never null once an instance exists.
   */
  @NonNull
  public final ImageView closebtnlogin;

  @NonNull
  public final Button conflictSubmit;

  @NonNull
  public final Button continEbook;

  @NonNull
  public final TextView motice;

  @NonNull
  public final TextView noticeMessage;

  /**
   * Private, so bind is the only path to an instance.
   */
  private NoticeConflictBinding(@NonNull LinearLayout rootView, @NonNull ImageView closebtnlogin,
      @NonNull Button conflictSubmit, @NonNull Button continEbook, @NonNull TextView motice,
      @NonNull TextView noticeMessage) {
    this.rootView = rootView;
    this.closebtnlogin = closebtnlogin;
    this.conflictSubmit = conflictSubmit;
    this.continEbook = continEbook;
    this.motice = motice;
    this.noticeMessage = noticeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static NoticeConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root. attachToParent true also adds the root to it,
   * which needs a non-null parent.
   */
  @NonNull
  public static NoticeConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.notice_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all five ids in its subtree. Ids such as motice also
   * appear in other bindings, but the lookup is limited to this root, so those do not interfere.
   */
  @NonNull
  public static NoticeConflictBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Only the first missing id in this order is reported: with conflict_submit and notice_message
    // both absent, the exception names conflict_submit.
    missingId: {
      id = R.id.closebtnlogin;
      ImageView closebtnlogin = rootView.findViewById(id);
      if (closebtnlogin == null) {
        break missingId;
      }

      id = R.id.conflict_submit;
      Button conflictSubmit = rootView.findViewById(id);
      if (conflictSubmit == null) {
        break missingId;
      }

      id = R.id.contin_ebook;
      Button continEbook = rootView.findViewById(id);
      if (continEbook == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NoticeConflictBinding((LinearLayout) rootView, closebtnlogin, conflictSubmit,
          continEbook, motice, noticeMessage);
    }
    // Reached only on a break; the resource name turns the stored id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
