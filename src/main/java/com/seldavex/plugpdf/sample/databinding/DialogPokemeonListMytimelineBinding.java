/*
 * Wraps the dialog_pokemeon_list_mytimeline layout, a LinearLayout containing a RecyclerView, two
 * TextViews and an ImageView, and exposes them as typed final fields. The inflate overloads build
 * the tree, and bind resolves the four children in order. The binding is constructed only when
 * every lookup succeeds; otherwise a NullPointerException names the first missing ID.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class DialogPokemeonListMytimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view itself is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final ImageView lolLogo;

  @NonNull
  public final TextView submit;

  private DialogPokemeonListMytimelineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull TextView changeText,
      @NonNull ImageView lolLogo, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.changeText = changeText;
    this.lolLogo = lolLogo;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPokemeonListMytimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPokemeonListMytimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflated tree; attaching happens through
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_pokemeon_list_mytimeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPokemeonListMytimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the failing lookup's ID; for example, with lol_logo absent the
    // third check exits and the message names lol_logo.
    missingId: {
      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.changeText;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.lol_logo;
      ImageView lolLogo = rootView.findViewById(id);
      if (lolLogo == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogPokemeonListMytimelineBinding((LinearLayout) rootView, cardRecyclerView,
          changeText, lolLogo, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
