/*
 * Binds the selected_jb_list_item layout, whose root must be a CardView, to a heart ImageView, a
 * title TextView and the root itself exposed as ll1. inflate builds the item and passes its root
 * to bind. bind finds the two children by id and throws naming the first one absent.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class SelectedJbListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView heart;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final CardView ll1;

  @NonNull
  public final TextView title;

  private SelectedJbListItemBinding(@NonNull CardView rootView, @NonNull ImageView heart,
      @NonNull CardView ll1, @NonNull TextView title) {
    this.rootView = rootView;
    this.heart = heart;
    this.ll1 = ll1;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedJbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedJbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_jb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedJbListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heart;
      ImageView heart = rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      // No id is set here, so a wrong root type throws ClassCastException rather than the
      // missing-view error.
      CardView ll1 = (CardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SelectedJbListItemBinding((CardView) rootView, heart, ll1, title);
    }
    // Only heart or title can be named here, because ll1 never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
