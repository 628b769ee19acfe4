/*
 * Binds the term_b layout: a LinearLayout root with two required TextViews, closethird and
 * nextthird. Both inflate overloads inflate the layout and pass its root to bind. bind finds the
 * two children by id and returns a binding holding them, or throws a NullPointerException naming
 * the first id it could not find.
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

public final class TermBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closethird;

  @NonNull
  public final TextView nextthird;

  private TermBBinding(@NonNull LinearLayout rootView, @NonNull TextView closethird,
      @NonNull TextView nextthird) {
    this.rootView = rootView;
    this.closethird = closethird;
    this.nextthird = nextthird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind needs; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.term_b, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermBBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // closethird is tried first; if it is missing, the break leaves id set to R.id.closethird and
    // nextthird is never looked up.
    missingId: {
      id = R.id.closethird;
      TextView closethird = rootView.findViewById(id);
      if (closethird == null) {
        break missingId;
      }

      id = R.id.nextthird;
      TextView nextthird = rootView.findViewById(id);
      if (nextthird == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TermBBinding((LinearLayout) rootView, closethird, nextthird);
    }
    // getResourceName maps the stored int back to a name ending in id/closethird or id/nextthird
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
