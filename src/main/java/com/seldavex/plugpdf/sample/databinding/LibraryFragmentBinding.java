/*
 * Holds the views of the library_fragment layout: inflate loads it and hands the root to bind,
 * which finds a recycler view, a text view, a floating action button, two justified text views and
 * a toolbar by id. The theme field is filled by the root itself rather than by a lookup, so theme
 * and getRoot return the same RelativeLayout. Any missing id ends bind with an exception instead
 * of a holder.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView goToMyeBook;

  @NonNull
  public final FloatingActionButton googleLogo;

  @NonNull
  public final JustifiedTextView msgempty;

  @NonNull
  public final JustifiedTextView networkError;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final Toolbar toolbar;

  private LibraryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull TextView goToMyeBook,
      @NonNull FloatingActionButton googleLogo, @NonNull JustifiedTextView msgempty,
      @NonNull JustifiedTextView networkError, @NonNull RelativeLayout theme,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.goToMyeBook = goToMyeBook;
    this.googleLogo = googleLogo;
    this.msgempty = msgempty;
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
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params fit it without attaching; addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.library_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.goToMyeBook;
      TextView goToMyeBook = rootView.findViewById(id);
      if (goToMyeBook == null) {
        break missingId;
      }

      id = R.id.google_logo;
      FloatingActionButton googleLogo = rootView.findViewById(id);
      if (googleLogo == null) {
        break missingId;
      }

      id = R.id.msgempty;
      JustifiedTextView msgempty = rootView.findViewById(id);
      if (msgempty == null) {
        break missingId;
      }

      id = R.id.networkError;
      JustifiedTextView networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      // Not checked for null; the cast throws ClassCastException if the root is not a
      // RelativeLayout, before the toolbar lookup runs.
      RelativeLayout theme = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new LibraryFragmentBinding((RelativeLayout) rootView, cardRecyclerView, goToMyeBook,
          googleLogo, msgempty, networkError, theme, toolbar);
    }
    // Only the first absent id in lookup order is named: with card_recycler_view and toolbar both
    // gone, the message shows card_recycler_view. The resource name comes from the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
