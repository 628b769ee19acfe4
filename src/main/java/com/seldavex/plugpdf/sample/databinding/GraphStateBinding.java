/*
 * Collects the views of the graph_state layout into one object: inflate loads the layout and
 * passes its root to bind, which finds a bar chart, a linear layout, three text views, a spinner
 * and a toolbar by id and fills the final fields. Every instance passes through bind, so none is
 * made with a null view; a missing id, or a root that is not a RelativeLayout, throws instead.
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

public final class GraphStateBinding implements ViewBinding {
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
   * Reached only from bind, after each of the seven lookups returned a view.
   */
  private GraphStateBinding(@NonNull RelativeLayout rootView,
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
  public static GraphStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater fit the root's layout params, and false defers attaching to the
    // step below; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.graph_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphStateBinding bind(@NonNull View rootView) {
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

      // The root must be a RelativeLayout; any other type throws ClassCastException here even when
      // every view was found.
      return new GraphStateBinding((RelativeLayout) rootView, barchart, lnrLayout,
          panIndiaDownload, panUnique, panUser, spinner, toolbarAge);
    }
    // Lookups run barchart, lnrLayout, panIndiaDownload, panUnique, panUser, spinner, toolbar_age,
    // so only the first absent one is named; with panUser and spinner both missing, the message
    // names panUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
