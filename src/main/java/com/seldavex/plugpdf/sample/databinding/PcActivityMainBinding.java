/*
 * Binds the pc_activity_main layout, rooted at a RelativeLayout, to seven typed child fields.
 * inflate creates the view tree and passes its root to bind. bind looks up chart, lnrLayout,
 * panIndiaDownload, panUnique, panUser, spinner and toolbar in that order and stops at the first
 * that is absent, throwing with its resource name. Only when all seven are found does it build the
 * binding through the private constructor, so every field is non-null after construction.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class PcActivityMainBinding implements ViewBinding {
  /**
   * Same object bind received, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final LinearLayout lnrLayout;

  @NonNull
  public final TextView panIndiaDownload;

  @NonNull
  public final TextView panUnique;

  @NonNull
  public final TextView panUser;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  private PcActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chart,
      @NonNull LinearLayout lnrLayout, @NonNull TextView panIndiaDownload,
      @NonNull TextView panUnique, @NonNull TextView panUser, @NonNull Spinner spinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chart = chart;
    this.lnrLayout = lnrLayout;
    this.panIndiaDownload = panIndiaDownload;
    this.panUnique = panUnique;
    this.panUser = panUser;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. Passing false keeps the returned view as the
    // layout root, so bind can cast it. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.pc_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // No view in this layout is optional, so a single failed lookup aborts the whole binding.
    missingId: {
      id = R.id.chart;
      LinearLayout chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.lnrLayout;
      LinearLayout lnrLayout = rootView.findViewById(id);
      if (lnrLayout == null) {
        break missingId;
      }

      id = R.id.panIndiaDownload;
      TextView panIndiaDownload = rootView.findViewById(id);
      if (panIndiaDownload == null) {
        break missingId;
      }

      id = R.id.panUnique;
      TextView panUnique = rootView.findViewById(id);
      if (panUnique == null) {
        break missingId;
      }

      id = R.id.panUser;
      TextView panUser = rootView.findViewById(id);
      if (panUser == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both spinner and toolbar reports spinner.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the view passed to bind has a
      // different root type.
      return new PcActivityMainBinding((RelativeLayout) rootView, chart, lnrLayout,
          panIndiaDownload, panUnique, panUser, spinner, toolbar);
    }
    // If the very first lookup fails, id is still R.id.chart and the message ends in id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
