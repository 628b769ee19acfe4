/*
 * Holds the views of the language_activity layout: inflate loads it and passes the root to bind,
 * which finds two text views and a linear layout by id and stores them with the RelativeLayout
 * root.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView english;

  @NonNull
  public final LinearLayout hide;

  @NonNull
  public final TextView hindi;

  /**
   * Private; bind calls it only after english, hide and hindi have all been found.
   */
  private LanguageActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView english,
      @NonNull LinearLayout hide, @NonNull TextView hindi) {
    this.rootView = rootView;
    this.english = english;
    this.hide = hide;
    this.hindi = hindi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; it is added below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.english;
      TextView english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.hindi;
      TextView hindi = rootView.findViewById(id);
      if (hindi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though all
      // three views were found.
      return new LanguageActivityBinding((RelativeLayout) rootView, english, hide, hindi);
    }
    // Lookups go english, hide, hindi, so if english and hindi are both absent the error names
    // english.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
