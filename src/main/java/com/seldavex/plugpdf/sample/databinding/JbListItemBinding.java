/*
 * Holds the views of the jb_list_item layout, whose root is a CardView: inflate loads the layout,
 * and bind finds an image view and a text view by id, failing with an exception if either is
 * missing.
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

public final class JbListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView heart;

  /**
   * Same object as the root view; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView ll1;

  @NonNull
  public final TextView title;

  private JbListItemBinding(@NonNull CardView rootView, @NonNull ImageView heart,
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
  public static JbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.jb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbListItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.heart;
      ImageView heart = rootView.findViewById(id);
      if (heart == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills ll1, so a root that is not a
      // CardView fails with ClassCastException.
      CardView ll1 = (CardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new JbListItemBinding((CardView) rootView, heart, ll1, title);
    }
    // Only heart and title can be reported here, since ll1 never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
