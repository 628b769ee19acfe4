/*
 * Binds the views of the login_activity layout to typed fields, so callers get each widget without
 * doing their own lookups. Callers either call one of the two inflate methods, which hand the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each view by id
 * in a fixed order. It either builds the binding or throws an exception naming the first required
 * id it could not find. Once built, the fields never change, and getRoot returns the same root
 * that the lookups ran against.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Each field holds one looked-up view. All fields are final and are set only through the private
 * constructor, so every instance comes from bind.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ebookreaderImage;

  @NonNull
  public final TextView ebookreaderText;

  @NonNull
  public final TextView eskillHint;

  @NonNull
  public final ImageView eskillImage;

  @NonNull
  public final TextView eskillText;

  @NonNull
  public final AppCompatImageView faceBookSignInBtn;

  /**
   * The only field that may be null. bind stores whatever the footer_login lookup returned without
   * checking it, so callers must test this field before using it.
   */
  @Nullable
  public final ImageView footerLogin;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final AppCompatImageView googleSignInBtn;

  /**
   * Named after the R.id.id resource. Inside bind the local for it is called idView, because the
   * name id is already taken there by the int holding the current resource id.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FloatingActionButton languageS;

  @NonNull
  public final AppCompatImageView linkedInSignInBtn;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView loginImage;

  @NonNull
  public final RelativeLayout ltEbookreader;

  @NonNull
  public final RelativeLayout ltEskill;

  @NonNull
  public final LinearLayout ltOtherlogin;

  @NonNull
  public final RelativeLayout ltSdms;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final TextView sdmsHint;

  @NonNull
  public final ImageView sdmsImage;

  @NonNull
  public final TextView sdmsText;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final TextView signupnewuser;

  @NonNull
  public final LinearLayout socialMediaLoginIntegeration;

  @NonNull
  public final View view;

  /**
   * Private, so every instance is built by bind after each required lookup has succeeded. It only
   * copies references and does no checks of its own.
   */
  private LoginActivityBinding(@NonNull View rootView, @NonNull ImageView ebookreaderImage,
      @NonNull TextView ebookreaderText, @NonNull TextView eskillHint,
      @NonNull ImageView eskillImage, @NonNull TextView eskillText,
      @NonNull AppCompatImageView faceBookSignInBtn, @Nullable ImageView footerLogin,
      @NonNull TextView forgetPassword, @NonNull AppCompatImageView googleSignInBtn,
      @NonNull EditText id, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull FloatingActionButton languageS, @NonNull AppCompatImageView linkedInSignInBtn,
      @NonNull TextView login, @NonNull ImageView loginImage,
      @NonNull RelativeLayout ltEbookreader, @NonNull RelativeLayout ltEskill,
      @NonNull LinearLayout ltOtherlogin, @NonNull RelativeLayout ltSdms,
      @NonNull EditText password, @NonNull ImageView passwordImage, @NonNull TextView sdmsHint,
      @NonNull ImageView sdmsImage, @NonNull TextView sdmsText, @NonNull TextView signUp,
      @NonNull TextView signupnewuser, @NonNull LinearLayout socialMediaLoginIntegeration,
      @NonNull View view) {
    this.rootView = rootView;
    this.ebookreaderImage = ebookreaderImage;
    this.ebookreaderText = ebookreaderText;
    this.eskillHint = eskillHint;
    this.eskillImage = eskillImage;
    this.eskillText = eskillText;
    this.faceBookSignInBtn = faceBookSignInBtn;
    this.footerLogin = footerLogin;
    this.forgetPassword = forgetPassword;
    this.googleSignInBtn = googleSignInBtn;
    this.id = id;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.languageS = languageS;
    this.linkedInSignInBtn = linkedInSignInBtn;
    this.login = login;
    this.loginImage = loginImage;
    this.ltEbookreader = ltEbookreader;
    this.ltEskill = ltEskill;
    this.ltOtherlogin = ltOtherlogin;
    this.ltSdms = ltSdms;
    this.password = password;
    this.passwordImage = passwordImage;
    this.sdmsHint = sdmsHint;
    this.sdmsImage = sdmsImage;
    this.sdmsText = sdmsText;
    this.signUp = signUp;
    this.signupnewuser = signupnewuser;
    this.socialMediaLoginIntegeration = socialMediaLoginIntegeration;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never lets the
    // inflater attach. With attaching on, the inflater would return the parent instead of the
    // layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order the fields are declared and stops at the first required one
   * that is null. For example, if the layout has no password view, every lookup before it
   * succeeds, id is left holding R.id.password, the break skips the constructor call, and the
   * exception names that id.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    // Labeled block: each break missingId jumps past the return to the throw, so any code after
    // the block runs only when a required view was missing.
    missingId: {
      id = R.id.ebookreader_image;
      ImageView ebookreaderImage = rootView.findViewById(id);
      if (ebookreaderImage == null) {
        break missingId;
      }

      id = R.id.ebookreader_text;
      TextView ebookreaderText = rootView.findViewById(id);
      if (ebookreaderText == null) {
        break missingId;
      }

      id = R.id.eskill_hint;
      TextView eskillHint = rootView.findViewById(id);
      if (eskillHint == null) {
        break missingId;
      }

      id = R.id.eskill_image;
      ImageView eskillImage = rootView.findViewById(id);
      if (eskillImage == null) {
        break missingId;
      }

      id = R.id.eskill_text;
      TextView eskillText = rootView.findViewById(id);
      if (eskillText == null) {
        break missingId;
      }

      id = R.id.faceBookSignInBtn;
      AppCompatImageView faceBookSignInBtn = rootView.findViewById(id);
      if (faceBookSignInBtn == null) {
        break missingId;
      }

      // footer_login has no null check, so a missing footer does not stop the binding. id moves on
      // to the next lookup, so footer_login never appears in the error message.
      id = R.id.footer_login;
      ImageView footerLogin = rootView.findViewById(id);

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.googleSignInBtn;
      AppCompatImageView googleSignInBtn = rootView.findViewById(id);
      if (googleSignInBtn == null) {
        break missingId;
      }

      id = R.id.id;
      // Called idView because the name id is already taken by the int resource id above.
      EditText idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.language_s;
      FloatingActionButton languageS = rootView.findViewById(id);
      if (languageS == null) {
        break missingId;
      }

      id = R.id.linkedInSignInBtn;
      AppCompatImageView linkedInSignInBtn = rootView.findViewById(id);
      if (linkedInSignInBtn == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginImage;
      ImageView loginImage = rootView.findViewById(id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.lt_ebookreader;
      RelativeLayout ltEbookreader = rootView.findViewById(id);
      if (ltEbookreader == null) {
        break missingId;
      }

      id = R.id.lt_eskill;
      RelativeLayout ltEskill = rootView.findViewById(id);
      if (ltEskill == null) {
        break missingId;
      }

      id = R.id.lt_otherlogin;
      LinearLayout ltOtherlogin = rootView.findViewById(id);
      if (ltOtherlogin == null) {
        break missingId;
      }

      id = R.id.lt_sdms;
      RelativeLayout ltSdms = rootView.findViewById(id);
      if (ltSdms == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordImage;
      ImageView passwordImage = rootView.findViewById(id);
      if (passwordImage == null) {
        break missingId;
      }

      id = R.id.sdms_hint;
      TextView sdmsHint = rootView.findViewById(id);
      if (sdmsHint == null) {
        break missingId;
      }

      id = R.id.sdms_image;
      ImageView sdmsImage = rootView.findViewById(id);
      if (sdmsImage == null) {
        break missingId;
      }

      id = R.id.sdms_text;
      TextView sdmsText = rootView.findViewById(id);
      if (sdmsText == null) {
        break missingId;
      }

      id = R.id.signUp;
      TextView signUp = rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.signupnewuser;
      TextView signupnewuser = rootView.findViewById(id);
      if (signupnewuser == null) {
        break missingId;
      }

      id = R.id.socialMediaLoginIntegeration;
      LinearLayout socialMediaLoginIntegeration = rootView.findViewById(id);
      if (socialMediaLoginIntegeration == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view. The arguments must follow the
      // constructor's parameter order exactly, since several neighbouring parameters share a type.
      return new LoginActivityBinding(rootView, ebookreaderImage, ebookreaderText, eskillHint,
          eskillImage, eskillText, faceBookSignInBtn, footerLogin, forgetPassword, googleSignInBtn,
          idView, imageView, imageView2, languageS, linkedInSignInBtn, login, loginImage, ltEbookreader,
          ltEskill, ltOtherlogin, ltSdms, password, passwordImage, sdmsHint, sdmsImage, sdmsText,
          signUp, signupnewuser, socialMediaLoginIntegeration, view);
    }
    // getResourceName turns the int id left by the failed step into the resource's full name for
    // the message. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
