/*
 * Binds the landing layout's views to typed fields, and inflate hands the inflated root to bind.
 * The returned holder always has the login and signup text views and the lt1 image. The two other
 * image views are optional and may be null. The root is kept as a plain View, so any root element
 * type is accepted.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field and imageViewNewsignup are both fetched without a null check in bind, so either may
   * be null if the layout lacks it.
   */
  @Nullable
  public final ImageView imageView;

  @Nullable
  public final ImageView imageViewNewsignup;

  @NonNull
  public final TextView landingLogin;

  @NonNull
  public final TextView landingSignup;

  @NonNull
  public final ImageView lt1;

  private ActivityLandingBinding(@NonNull View rootView, @Nullable ImageView imageView,
      @Nullable ImageView imageViewNewsignup, @NonNull TextView landingLogin,
      @NonNull TextView landingSignup, @NonNull ImageView lt1) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewNewsignup = imageViewNewsignup;
    this.landingLogin = landingLogin;
    this.landingSignup = landingSignup;
    this.lt1 = lt1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The optional lookups come first and leave id unassigned; id is set only before each
      // required lookup, so the error path never reads it uninitialized.
      ImageView imageView = rootView.findViewById(R.id.imageView);

      ImageView imageViewNewsignup = rootView.findViewById(R.id.imageView_newsignup);

      id = R.id.landing_login;
      TextView landingLogin = rootView.findViewById(id);
      if (landingLogin == null) {
        break missingId;
      }

      id = R.id.landing_signup;
      TextView landingSignup = rootView.findViewById(id);
      if (landingSignup == null) {
        break missingId;
      }

      id = R.id.lt1;
      ImageView lt1 = rootView.findViewById(id);
      if (lt1 == null) {
        break missingId;
      }

      // No cast is needed here because the rootView field is typed as View.
      return new ActivityLandingBinding(rootView, imageView, imageViewNewsignup, landingLogin,
          landingSignup, lt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
