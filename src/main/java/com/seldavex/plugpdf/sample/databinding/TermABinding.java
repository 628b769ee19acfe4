/*
 * Binds the term_a layout, a LinearLayout root holding two required TextViews, closeSecond and
 * nextsecond. The inflate overloads produce the root view and hand it to bind. bind looks up both
 * children in that order and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class TermABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeSecond;

  @NonNull
  public final TextView nextsecond;

  private TermABinding(@NonNull LinearLayout rootView, @NonNull TextView closeSecond,
      @NonNull TextView nextsecond) {
    this.rootView = rootView;
    this.closeSecond = closeSecond;
    this.nextsecond = nextsecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attach is false, so this returns the layout root for bind; the
    // addView below performs any attach.
    View root = inflater.inflate(R.layout.term_a, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermABinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw. When both children are missing, closeSecond
    // is checked first, so the message names closeSecond.
    missingId: {
      id = R.id.closeSecond;
      TextView closeSecond = rootView.findViewById(id);
      if (closeSecond == null) {
        break missingId;
      }

      id = R.id.nextsecond;
      TextView nextsecond = rootView.findViewById(id);
      if (nextsecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TermABinding((LinearLayout) rootView, closeSecond, nextsecond);
    }
    // The id left by the failing lookup is turned back into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
