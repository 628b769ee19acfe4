/*
 * Wraps the tooltip_textview layout, whose root is a FrameLayout and which exposes no child
 * fields. The inflate overloads inflate the layout, optionally add it to the given parent, and
 * pass the root to bind. bind only rejects null and casts the root, so getRoot is the sole way to
 * reach the views.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class TooltipTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TooltipTextviewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_textview, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException; the parent
    // argument above only builds layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextviewBinding bind(@NonNull View rootView) {
    // The only check, since no children are looked up. A root that is not a FrameLayout fails in
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TooltipTextviewBinding((FrameLayout) rootView);
  }
}
