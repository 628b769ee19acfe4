/*
 * Binds the notice_sdmsverify layout, a LinearLayout root with one ImageView, two Buttons and two
 * TextViews, to typed final fields. inflate builds the tree and always calls bind, and bind also
 * accepts a tree from elsewhere. bind looks up five ids in a fixed order and throws naming the
 * first one missing; otherwise it constructs an instance. The ids it requires are the same ones
 * NoticeLoginBinding.bind requires, so the two differ only in which layout inflate loads.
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

public final class NoticeSdmsverifyBinding implements ViewBinding {
  /**
   * LinearLayout, matching the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by bind from its R.id within the root; none is null in any instance.
   */
  @NonNull
  public final ImageView closebtnlogin;

  @NonNull
  public final Button continEbook;

  @NonNull
  public final Button continEskill;

  @NonNull
  public final TextView motice;

  @NonNull
  public final TextView noticeMessage;

  /**
   * Private; bind builds instances only after all five lookups succeed.
   */
  private NoticeSdmsverifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closebtnlogin, @NonNull Button continEbook, @NonNull Button continEskill,
      @NonNull TextView motice, @NonNull TextView noticeMessage) {
    this.rootView = rootView;
    this.closebtnlogin = closebtnlogin;
    this.continEbook = continEbook;
    this.continEskill = continEskill;
    this.motice = motice;
    this.noticeMessage = noticeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives back a detached root with no layout params from a parent.
   */
  @NonNull
  public static NoticeSdmsverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params. attachToParent true adds the root to that parent, which must
   * then be non-null.
   */
  @NonNull
  public static NoticeSdmsverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.notice_sdmsverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any LinearLayout whose subtree holds the five ids with matching view types. Lookups
   * never look outside rootView.
   */
  @NonNull
  public static NoticeSdmsverifyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // The order decides which id is reported: if closebtnlogin and motice are both missing, the
    // message names closebtnlogin.
    missingId: {
      id = R.id.closebtnlogin;
      ImageView closebtnlogin = rootView.findViewById(id);
      if (closebtnlogin == null) {
        break missingId;
      }

      id = R.id.contin_ebook;
      Button continEbook = rootView.findViewById(id);
      if (continEbook == null) {
        break missingId;
      }

      id = R.id.contin_eskill;
      // A non-Button under contin_eskill throws ClassCastException here instead of taking the
      // missing-view path.
      Button continEskill = rootView.findViewById(id);
      if (continEskill == null) {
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

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new NoticeSdmsverifyBinding((LinearLayout) rootView, closebtnlogin, continEbook,
          continEskill, motice, noticeMessage);
    }
    // Reached only through a break; the resource name makes the exception identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
