/*
 * Wraps the views of the graph_sector layout in one holder: inflate loads the layout and hands its
 * root to bind, which finds a bar chart, a linear layout, three text views, a spinner and a
 * toolbar by id and keeps them in final fields. Both inflate overloads end in bind, so its rules
 * hold for every instance: a missing id, or a root that is not a RelativeLayout, stops
 * construction with an exception.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class GraphSectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalBarChart barchart;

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
  public final Toolbar toolbarAge;

  /**
   * Private, so bind is the only way in, and by then every argument has passed its null check.
   */
  private GraphSectorBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBarChart barchart, @NonNull LinearLayout lnrLayout,
      @NonNull TextView panIndiaDownload, @NonNull TextView panUnique, @NonNull TextView panUser,
      @NonNull Spinner spinner, @NonNull Toolbar toolbarAge) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.lnrLayout = lnrLayout;
    this.panIndiaDownload = panIndiaDownload;
    this.panUnique = panUnique;
    this.panUser = panUser;
    this.spinner = spinner;
    this.toolbarAge = toolbarAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params fit it, while false leaves attaching to the
    // step below; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.graph_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphSectorBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barchart;
      HorizontalBarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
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

      id = R.id.toolbar_age;
      Toolbar toolbarAge = rootView.findViewById(id);
      if (toolbarAge == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException here, even after all seven lookups succeeded.
      return new GraphSectorBinding((RelativeLayout) rootView, barchart, lnrLayout,
          panIndiaDownload, panUnique, panUser, spinner, toolbarAge);
    }
    // Checks run in field order, so only the first absent id is reported: with both spinner and
    // toolbar_age gone, the message names spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
