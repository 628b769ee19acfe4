/*
 * Binds the term_condition layout, a LinearLayout root with three required TextViews: closeOne,
 * firsth and nextone. Callers inflate it through either overload or pass an existing root to bind.
 * bind looks the children up in that order and keeps them in final fields. If any child is
 * missing, it throws a NullPointerException naming the first missing id.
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

public final class TermConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeOne;

  @NonNull
  public final TextView firsth;

  @NonNull
  public final TextView nextone;

  private TermConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView closeOne,
      @NonNull TextView firsth, @NonNull TextView nextone) {
    this.rootView = rootView;
    this.closeOne = closeOne;
    this.firsth = firsth;
    this.nextone = nextone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.term_condition, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermConditionBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If firsth and nextone are both absent, the
    // break happens at firsth, so the message names firsth and nextone is never searched.
    missingId: {
      id = R.id.closeOne;
      TextView closeOne = rootView.findViewById(id);
      if (closeOne == null) {
        break missingId;
      }

      id = R.id.firsth;
      TextView firsth = rootView.findViewById(id);
      if (firsth == null) {
        break missingId;
      }

      id = R.id.nextone;
      TextView nextone = rootView.findViewById(id);
      if (nextone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TermConditionBinding((LinearLayout) rootView, closeOne, firsth, nextone);
    }
    // Converts the id left by the failing lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
