/*
 * Binds the term_c layout, a LinearLayout root with one required TextView, exit. The inflate
 * overloads produce the root and call bind. bind finds exit by id and either wraps it with the
 * root or throws a NullPointerException naming the missing id.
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

public final class TermCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exit;

  private TermCBinding(@NonNull LinearLayout rootView, @NonNull TextView exit) {
    this.rootView = rootView;
    this.exit = exit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned for bind; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.term_c, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermCBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // With a single required child, the only way to the throw is a missing exit view, and id then
    // holds R.id.exit.
    missingId: {
      id = R.id.exit;
      TextView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new TermCBinding((LinearLayout) rootView, exit);
    }
    // The message ends with the resource name of exit, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
