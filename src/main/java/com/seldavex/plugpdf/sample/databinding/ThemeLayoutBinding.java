/*
 * Binds the theme_layout layout: a LinearLayout root with five required LinearLayout children
 * named first to fifth. The inflate overloads inflate it and call bind. bind looks the children up
 * and passes them to the constructor, or throws a NullPointerException naming the first id it
 * could not find. The constructor takes the children in alphabetical order rather than numeric
 * order, so argument positions do not follow the ordinal names.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class ThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fifth;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final LinearLayout third;

  /**
   * Arguments arrive as fifth, first, fourth, second, third, matching the alphabetical order of
   * the lookups in bind, so swapping two of them would compile and silently mismatch the fields.
   */
  private ThemeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fifth,
      @NonNull LinearLayout first, @NonNull LinearLayout fourth, @NonNull LinearLayout second,
      @NonNull LinearLayout third) {
    this.rootView = rootView;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned to bind; the parent supplies only layout
    // params.
    View root = inflater.inflate(R.layout.theme_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLayoutBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run fifth, first, fourth, second, third. If first and third are both missing, the
    // break happens at first, so the message names first even though third is also absent.
    missingId: {
      id = R.id.fifth;
      LinearLayout fifth = rootView.findViewById(id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      LinearLayout fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ThemeLayoutBinding((LinearLayout) rootView, fifth, first, fourth, second, third);
    }
    // getResourceName turns the stored int into a package:type/entry name, for example one ending
    // in id/first for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
