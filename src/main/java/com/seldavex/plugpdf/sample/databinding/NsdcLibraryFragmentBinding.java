/*
 * Binds the nsdc_library_fragment layout, whose root must be a RelativeLayout, to typed fields: a
 * RecyclerView, a JustifiedTextView, a Toolbar and the root itself. inflate builds the layout and
 * forwards the root to bind. bind resolves each child by id and throws on the first one absent,
 * before it ever calls the private constructor.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class NsdcLibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final JustifiedTextView networkError;

  /**
   * Refers to the same object as rootView, so theme and getRoot give one instance.
   */
  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final Toolbar toolbar;

  private NsdcLibraryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull JustifiedTextView networkError,
      @NonNull RelativeLayout theme, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.networkError = networkError;
    this.theme = theme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NsdcLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NsdcLibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. Passing false keeps the inflater from returning
    // the parent instead of the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nsdc_library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NsdcLibraryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.networkError;
      JustifiedTextView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. id is not updated here, so a root of
      // another type ends in ClassCastException instead of the missing-view error.
      RelativeLayout theme = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new NsdcLibraryFragmentBinding((RelativeLayout) rootView, cardRecyclerView,
          networkError, theme, toolbar);
    }
    // id holds whichever of card_recycler_view, networkError or toolbar failed; for an absent
    // toolbar the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
