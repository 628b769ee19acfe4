/*
 * Wraps the spinner_textview layout, whose root is a single TextView with no bound children. The
 * inflate overloads inflate the layout, optionally add it to the parent, and pass the root to
 * bind, which checks it for null and casts it to TextView.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class SpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_textview, parent, false);
    // Setting attachToParent requires a non-null parent; otherwise this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewBinding bind(@NonNull View rootView) {
    // The root is the whole binding, so a null root is rejected with its parameter name. A root of
    // another type fails in the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerTextviewBinding((TextView) rootView);
  }
}
