/*
 * Binds the spinner_main layout: it finds the border, list, spinner, submit and other children
 * under a LinearLayout root and keeps them in final public fields. Callers go through either
 * inflate overload or call bind on a view they already have. bind checks the required children in
 * field order and builds the binding only if all of them exist. The textView field is the one
 * optional child.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class SpinnerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView listofqp;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Spinner sector;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submitSignup;

  /**
   * May be null, because bind accepts a layout without this view; every other field is guaranteed
   * non-null once construction succeeds.
   */
  @Nullable
  public final TextView textView;

  @NonNull
  public final View view;

  private SpinnerMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout border,
      @NonNull RecyclerView cardRecyclerView, @NonNull ImageView imageView,
      @NonNull TextView listofqp, @NonNull LinearLayout ll, @NonNull Spinner sector,
      @NonNull TextView submit, @NonNull TextView submitSignup, @Nullable TextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.border = border;
    this.cardRecyclerView = cardRecyclerView;
    this.imageView = imageView;
    this.listofqp = listofqp;
    this.ll = ll;
    this.sector = sector;
    this.submit = submit;
    this.submitSignup = submitSignup;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout root; the parent only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.spinner_main, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerMainBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // Each check stores its id before the lookup so the break leaves the failing id behind. If
    // border is missing, for instance, the remaining eight lookups are skipped and the message
    // names border.
    missingId: {
      id = R.id.border;
      LinearLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card_recycler_view;
      RecyclerView cardRecyclerView = rootView.findViewById(id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listofqp;
      TextView listofqp = rootView.findViewById(id);
      if (listofqp == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sector;
      Spinner sector = rootView.findViewById(id);
      if (sector == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitSignup;
      TextView submitSignup = rootView.findViewById(id);
      if (submitSignup == null) {
        break missingId;
      }

      // Optional lookup: it does not overwrite id, so an absent view yields null and never
      // triggers the exception.
      TextView textView = rootView.findViewById(R.id.textView);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top view is
      // of another type.
      return new SpinnerMainBinding((LinearLayout) rootView, border, cardRecyclerView, imageView,
          listofqp, ll, sector, submit, submitSignup, textView, view);
    }
    // Only the break path reaches here, so id is assigned. The resource name has the
    // package:type/entry form, so the message ends with something like id/submitSignup for a
    // missing submitSignup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
