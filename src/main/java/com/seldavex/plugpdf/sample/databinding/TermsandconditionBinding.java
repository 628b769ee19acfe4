/*
 * Binds the termsandcondition layout, whose root is a RelativeLayout holding a Button btnsub, an
 * ImageView closebtntc and a TextView disclaimer, all required. Either inflate overload inflates
 * the layout and calls bind. bind checks the three children in that order and builds the binding
 * only when every one exists. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class TermsandconditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnsub;

  @NonNull
  public final ImageView closebtntc;

  @NonNull
  public final TextView disclaimer;

  private TermsandconditionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnsub,
      @NonNull ImageView closebtntc, @NonNull TextView disclaimer) {
    this.rootView = rootView;
    this.btnsub = btnsub;
    this.closebtntc = closebtntc;
    this.disclaimer = disclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static TermsandconditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsandconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so bind receives the layout
    // root, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.termsandcondition, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsandconditionBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup. A failure at closebtntc, for example, leaves id
    // at R.id.closebtntc and skips disclaimer entirely.
    missingId: {
      id = R.id.btnsub;
      // findViewById's generic return is cast to Button here; a view with this id but of another
      // class would fail with ClassCastException.
      Button btnsub = rootView.findViewById(id);
      if (btnsub == null) {
        break missingId;
      }

      id = R.id.closebtntc;
      ImageView closebtntc = rootView.findViewById(id);
      if (closebtntc == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other layout class makes this cast throw
      // ClassCastException.
      return new TermsandconditionBinding((RelativeLayout) rootView, btnsub, closebtntc, disclaimer);
    }
    // Reached only by a break, so id names the first missing child in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
