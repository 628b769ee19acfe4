/*
 * Binds the views of the change-password layout to typed fields, so callers do not repeat
 * findViewById calls. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks each view up by ID, stops on the first required one that is absent, and otherwise builds
 * an immutable holder. imageView3 is the only lookup allowed to come back null, so every other
 * field is non-null once construction succeeds. getRoot returns the same LinearLayout that bind
 * received.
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

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText changePassword;

  @NonNull
  public final ImageView changePasswordImage;

  @NonNull
  public final TextView copasser;

  @NonNull
  public final TextView copassreq;

  @NonNull
  public final ImageView imageView;

  /**
   * May be null: bind looks it up without a null check, so a layout lacking this ID still binds
   * and callers must test it before use.
   */
  @Nullable
  public final ImageView imageView3;

  @NonNull
  public final TextView repasser;

  @NonNull
  public final TextView repassreq;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final ImageView repeatPasswordImage;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView titleChangepassword;

  @NonNull
  public final View view;

  private ActivityChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText changePassword, @NonNull ImageView changePasswordImage,
      @NonNull TextView copasser, @NonNull TextView copassreq, @NonNull ImageView imageView,
      @Nullable ImageView imageView3, @NonNull TextView repasser, @NonNull TextView repassreq,
      @NonNull EditText repeatPassword, @NonNull ImageView repeatPasswordImage,
      @NonNull TextView submit, @NonNull TextView titleChangepassword, @NonNull View view) {
    // The constructor is private, so instances come only from bind, which has already checked each
    // argument marked non-null.
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changePasswordImage = changePasswordImage;
    this.copasser = copasser;
    this.copassreq = copassreq;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.repasser = repasser;
    this.repassreq = repassreq;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordImage = repeatPasswordImage;
    this.submit = submit;
    this.titleChangepassword = titleChangepassword;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and only when requested.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves the
    // ID of the first missing required view for the error message below.
    missingId: {
      id = R.id.changePassword;
      EditText changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordImage;
      ImageView changePasswordImage = rootView.findViewById(id);
      if (changePasswordImage == null) {
        break missingId;
      }

      id = R.id.copasser;
      TextView copasser = rootView.findViewById(id);
      if (copasser == null) {
        break missingId;
      }

      id = R.id.copassreq;
      TextView copassreq = rootView.findViewById(id);
      if (copassreq == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Optional view: it is fetched by ID directly, without updating id or checking for null.
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);

      id = R.id.repasser;
      TextView repasser = rootView.findViewById(id);
      if (repasser == null) {
        break missingId;
      }

      id = R.id.repassreq;
      TextView repassreq = rootView.findViewById(id);
      if (repassreq == null) {
        break missingId;
      }

      id = R.id.repeatPassword;
      EditText repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeatPasswordImage;
      ImageView repeatPasswordImage = rootView.findViewById(id);
      if (repeatPasswordImage == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_changepassword;
      TextView titleChangepassword = rootView.findViewById(id);
      if (titleChangepassword == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangepasswordBinding((LinearLayout) rootView, changePassword,
          changePasswordImage, copasser, copassreq, imageView, imageView3, repasser, repassreq,
          repeatPassword, repeatPasswordImage, submit, titleChangepassword, view);
    }
    // Turns the numeric ID into its resource name; for example, if copasser is absent, the message
    // ends with that ID's full name in the form package:id/copasser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
