/*
 * Wraps the dialog_signup layout, a RelativeLayout with a title TextView and five LinearLayouts,
 * and exposes them as typed final fields. Callers inflate through either overload, which routes
 * the new tree to bind. bind looks up the six children in a fixed order and constructs the binding
 * only once all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class DialogSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ltSignupDialog;

  @NonNull
  public final LinearLayout signupEbook;

  @NonNull
  public final LinearLayout signupEskill;

  @NonNull
  public final LinearLayout signupNewuser;

  @NonNull
  public final LinearLayout signupSdms;

  @NonNull
  public final TextView signupTitle;

  /**
   * Private; bind is the only way in, so every field is known to be non-null after construction.
   */
  private DialogSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ltSignupDialog, @NonNull LinearLayout signupEbook,
      @NonNull LinearLayout signupEskill, @NonNull LinearLayout signupNewuser,
      @NonNull LinearLayout signupSdms, @NonNull TextView signupTitle) {
    this.rootView = rootView;
    this.ltSignupDialog = ltSignupDialog;
    this.signupEbook = signupEbook;
    this.signupEskill = signupEskill;
    this.signupNewuser = signupNewuser;
    this.signupSdms = signupSdms;
    this.signupTitle = signupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachment is done by addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the code after the block reports the right view; if
    // signup_newuser is absent, the fourth check breaks and id still equals R.id.signup_newuser.
    missingId: {
      id = R.id.lt_signup_dialog;
      LinearLayout ltSignupDialog = rootView.findViewById(id);
      if (ltSignupDialog == null) {
        break missingId;
      }

      id = R.id.signup_ebook;
      LinearLayout signupEbook = rootView.findViewById(id);
      if (signupEbook == null) {
        break missingId;
      }

      id = R.id.signup_eskill;
      LinearLayout signupEskill = rootView.findViewById(id);
      if (signupEskill == null) {
        break missingId;
      }

      id = R.id.signup_newuser;
      LinearLayout signupNewuser = rootView.findViewById(id);
      if (signupNewuser == null) {
        break missingId;
      }

      id = R.id.signup_sdms;
      LinearLayout signupSdms = rootView.findViewById(id);
      if (signupSdms == null) {
        break missingId;
      }

      id = R.id.signup_title;
      TextView signupTitle = rootView.findViewById(id);
      if (signupTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogSignupBinding((RelativeLayout) rootView, ltSignupDialog, signupEbook,
          signupEskill, signupNewuser, signupSdms, signupTitle);
    }
    // The resource name is resolved only on failure, turning the numeric id into
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
