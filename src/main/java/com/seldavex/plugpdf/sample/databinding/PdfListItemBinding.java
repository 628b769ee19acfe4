/*
 * Binds the pdf_list_item layout, rooted at a LinearLayout, to its list_lock_icon ImageView and
 * list_title TextView. inflate builds the row and hands it to bind. bind finds both children by
 * id, throws naming the first one absent, and otherwise builds the binding.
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
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class PdfListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listLockIcon;

  @NonNull
  public final TextView listTitle;

  private PdfListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView listLockIcon,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.listLockIcon = listLockIcon;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. The root is attached by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_lock_icon;
      ImageView listLockIcon = rootView.findViewById(id);
      if (listLockIcon == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout still fails here
      // with ClassCastException.
      return new PdfListItemBinding((LinearLayout) rootView, listLockIcon, listTitle);
    }
    // If list_lock_icon is absent, id still holds it and list_title is never looked up, so only
    // the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
