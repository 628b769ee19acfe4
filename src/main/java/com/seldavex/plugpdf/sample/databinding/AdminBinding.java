/*
 * Wraps the admin layout so callers get its root LinearLayout, five TextViews and one inner
 * LinearLayout as typed final fields instead of looking each one up by ID. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves the six children in a fixed order and
 * constructs the binding only once every one is found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class AdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agegroupwise;

  @NonNull
  public final TextView flips;

  @NonNull
  public final TextView genderwise;

  @NonNull
  public final LinearLayout hide;

  @NonNull
  public final TextView sectorwise;

  @NonNull
  public final TextView statewise;

  /**
   * Private, so an instance exists only after bind has confirmed that every child is non-null.
   */
  private AdminBinding(@NonNull LinearLayout rootView, @NonNull TextView agegroupwise,
      @NonNull TextView flips, @NonNull TextView genderwise, @NonNull LinearLayout hide,
      @NonNull TextView sectorwise, @NonNull TextView statewise) {
    this.rootView = rootView;
    this.agegroupwise = agegroupwise;
    this.flips = flips;
    this.genderwise = genderwise;
    this.hide = hide;
    this.sectorwise = sectorwise;
    this.statewise = statewise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout parameters
    // without attaching yet; if attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the first
    // missing view; for example, a layout without genderwise exits at the third check with id
    // equal to R.id.genderwise.
    missingId: {
      id = R.id.agegroupwise;
      TextView agegroupwise = rootView.findViewById(id);
      if (agegroupwise == null) {
        break missingId;
      }

      id = R.id.flips;
      TextView flips = rootView.findViewById(id);
      if (flips == null) {
        break missingId;
      }

      id = R.id.genderwise;
      TextView genderwise = rootView.findViewById(id);
      if (genderwise == null) {
        break missingId;
      }

      id = R.id.hide;
      LinearLayout hide = rootView.findViewById(id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.sectorwise;
      TextView sectorwise = rootView.findViewById(id);
      if (sectorwise == null) {
        break missingId;
      }

      id = R.id.statewise;
      TextView statewise = rootView.findViewById(id);
      if (statewise == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AdminBinding((LinearLayout) rootView, agegroupwise, flips, genderwise, hide,
          sectorwise, statewise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
