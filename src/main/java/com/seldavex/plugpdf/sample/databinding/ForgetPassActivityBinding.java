/*
 * Binds the forget_pass_activity layout, whose root must be a LinearLayout, to six typed child
 * references. inflate builds the tree and calls bind, which looks up each child by id in order and
 * throws, naming the first id that is absent, so every field of a returned binding is set.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class ForgetPassActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forgetImage;

  @NonNull
  public final TextView forgotTitle;

  /**
   * The EditText found under R.id.id; this field has nothing to do with the int local named id
   * inside bind.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final View view;

  private ForgetPassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forgetImage, @NonNull TextView forgotTitle, @NonNull EditText id,
      @NonNull ImageView imageView, @NonNull TextView submit, @NonNull View view) {
    this.rootView = rootView;
    this.forgetImage = forgetImage;
    this.forgotTitle = forgotTitle;
    this.id = id;
    this.imageView = imageView;
    this.submit = submit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach and returns the layout's own LinearLayout;
    // attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.forget_pass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPassActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.forgetImage;
      ImageView forgetImage = rootView.findViewById(id);
      if (forgetImage == null) {
        break missingId;
      }

      id = R.id.forgot_title;
      TextView forgotTitle = rootView.findViewById(id);
      if (forgotTitle == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because id is already the int local that tracks the current resource id; this
      // view ends up in the public field id.
      EditText id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type; the arguments
      // follow lookup order to match the private constructor.
      return new ForgetPassActivityBinding((LinearLayout) rootView, forgetImage, forgotTitle, id_,
          imageView, submit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking forgot_title leaves the block with id set to
    // R.id.forgot_title, and the message ends in id/forgot_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
