/*
 * Binds the mybook_fragment layout, whose root is a LinearLayout, to typed fields: a recycler
 * list, a library text view, two justified text views and a toolbar. inflate creates the layout
 * and passes its root to bind. bind looks each view up by id and fails on the first one missing.
 * The theme field needs no lookup because it is the root itself.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class MybookFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView goToLibrary;

  @NonNull
  public final JustifiedTextView msgBookOffline;

  @NonNull
  public final JustifiedTextView msgebookEmpty;

  /**
   * The same object as rootView and the one getRoot returns. bind fills it with a cast, not a
   * lookup.
   */
  @NonNull
  public final LinearLayout theme;

  @NonNull
  public final Toolbar toolbar;

  private MybookFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull TextView goToLibrary,
      @NonNull JustifiedTextView msgBookOffline, @NonNull JustifiedTextView msgebookEmpty,
      @NonNull LinearLayout theme, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.goToLibrary = goToLibrary;
    this.msgBookOffline = msgBookOffline;
    this.msgebookEmpty = msgebookEmpty;
    this.theme = theme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the inflater returns the layout's own root for bind. The parent is
    // only used for layout params.
    View root = inflater.inflate(R.layout.mybook_fragment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.goToLibrary;
      TextView goToLibrary = rootView.findViewById(id);
      if (goToLibrary == null) {
        break missingId;
      }

      id = R.id.msg_book_offline;
      JustifiedTextView msgBookOffline = rootView.findViewById(id);
      if (msgBookOffline == null) {
        break missingId;
      }

      id = R.id.msgebook_empty;
      JustifiedTextView msgebookEmpty = rootView.findViewById(id);
      if (msgebookEmpty == null) {
        break missingId;
      }

      // No findViewById and no null check here, because theme is the root itself, so id keeps
      // R.id.msgebook_empty at this point. If the root is not a LinearLayout, this cast throws
      // ClassCastException before the toolbar is searched.
      LinearLayout theme = (LinearLayout) rootView;

      // If the toolbar is missing, the message names R.id.toolbar, because the theme step before
      // it never changes id.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and theme are passed as the same LinearLayout.
      return new MybookFragmentBinding((LinearLayout) rootView, cardRecyclerView, goToLibrary,
          msgBookOffline, msgebookEmpty, theme, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
