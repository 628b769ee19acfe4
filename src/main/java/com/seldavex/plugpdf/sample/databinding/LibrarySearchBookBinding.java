/*
 * Holds the views of the library_search_book layout: inflate loads it, and bind finds a recycler
 * view, a floating action button, a justified text view and a toolbar by id, with theme taken as
 * the root itself. Both inflate overloads route through bind, which throws on the first missing
 * id.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class LibrarySearchBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final FloatingActionButton googleLogo;

  @NonNull
  public final JustifiedTextView networkError;

  /**
   * Not found by id: bind stores the root here, so theme and getRoot give the same view.
   */
  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final Toolbar toolbar;

  private LibrarySearchBookBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull FloatingActionButton googleLogo,
      @NonNull JustifiedTextView networkError, @NonNull RelativeLayout theme,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.googleLogo = googleLogo;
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
  public static LibrarySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibrarySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params; the attach happens below and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibrarySearchBookBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.google_logo;
      FloatingActionButton googleLogo = rootView.findViewById(id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.networkError;
      JustifiedTextView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after three lookups
      // have already passed.
      RelativeLayout theme = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LibrarySearchBookBinding((RelativeLayout) rootView, cardRecyclerView, googleLogo,
          networkError, theme, toolbar);
    }
    // Reports just the first absent id, checked in the order card_recycler_view, google_logo,
    // networkError, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
