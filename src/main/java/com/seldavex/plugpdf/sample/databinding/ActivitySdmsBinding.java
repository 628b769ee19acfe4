/*
 * Binds the views of the sdms layout to typed fields: the candidateid and emailmobile inputs with
 * their icons, the login and signup texts, a header, a floating languageS button and several
 * images. Either inflate overload inflates the layout and passes the root to bind, which resolves
 * fifteen IDs in declaration order. Fourteen are required, and the first absent one causes an
 * exception naming it. sdmsfooter is the only lookup allowed to be null. The holder is immutable,
 * and getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySdmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView candidateImage;

  @NonNull
  public final EditText candidateid;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final EditText emailmobile;

  @NonNull
  public final TextView existingSdms;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * A Material FloatingActionButton; the lookup in bind fails with ClassCastException if the view
   * with the language_s ID is a different class.
   */
  @NonNull
  public final FloatingActionButton languageS;

  @NonNull
  public final LinearLayout sdmsHeader;

  @NonNull
  public final TextView sdmsLogin;

  /**
   * Nullable: bind fetches it without a check, so layouts without this ID still bind and callers
   * must test it for null.
   */
  @Nullable
  public final ImageView sdmsfooter;

  @NonNull
  public final TextView signupnewuser;

  /**
   * A nested RelativeLayout found by ID; it differs from rootView unless the root itself carries
   * this ID, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout textrel;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final View view;

  private ActivitySdmsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView candidateImage,
      @NonNull EditText candidateid, @NonNull ImageView emailImage, @NonNull EditText emailmobile,
      @NonNull TextView existingSdms, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull FloatingActionButton languageS, @NonNull LinearLayout sdmsHeader,
      @NonNull TextView sdmsLogin, @Nullable ImageView sdmsfooter, @NonNull TextView signupnewuser,
      @NonNull RelativeLayout textrel, @NonNull TextView txtOr, @NonNull View view) {
    this.rootView = rootView;
    this.candidateImage = candidateImage;
    this.candidateid = candidateid;
    this.emailImage = emailImage;
    this.emailmobile = emailmobile;
    this.existingSdms = existingSdms;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.languageS = languageS;
    this.sdmsHeader = sdmsHeader;
    this.sdmsLogin = sdmsLogin;
    this.sdmsfooter = sdmsfooter;
    this.signupnewuser = signupnewuser;
    this.textrel = textrel;
    this.txtOr = txtOr;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while the inflater's own attach
    // flag stays false; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sdms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed required lookup jump straight to the error path with id
    // holding that view's ID; reaching the return means all fourteen required views were found.
    missingId: {
      id = R.id.candidateImage;
      ImageView candidateImage = rootView.findViewById(id);
      if (candidateImage == null) {
        break missingId;
      }

      id = R.id.candidateid;
      EditText candidateid = rootView.findViewById(id);
      if (candidateid == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = rootView.findViewById(id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.emailmobile;
      EditText emailmobile = rootView.findViewById(id);
      if (emailmobile == null) {
        break missingId;
      }

      id = R.id.existing_sdms;
      TextView existingSdms = rootView.findViewById(id);
      if (existingSdms == null) {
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

      id = R.id.sdms_header;
      LinearLayout sdmsHeader = rootView.findViewById(id);
      if (sdmsHeader == null) {
        break missingId;
      }

      id = R.id.sdms_login;
      TextView sdmsLogin = rootView.findViewById(id);
      if (sdmsLogin == null) {
        break missingId;
      }

      // Optional lookup: id keeps its previous value and no null check follows.
      ImageView sdmsfooter = rootView.findViewById(R.id.sdmsfooter);

      id = R.id.signupnewuser;
      TextView signupnewuser = rootView.findViewById(id);
      if (signupnewuser == null) {
        break missingId;
      }

      id = R.id.textrel;
      RelativeLayout textrel = rootView.findViewById(id);
      if (textrel == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivitySdmsBinding((RelativeLayout) rootView, candidateImage, candidateid,
          emailImage, emailmobile, existingSdms, imageView, imageView2, languageS, sdmsHeader,
          sdmsLogin, sdmsfooter, signupnewuser, textrel, txtOr, view);
    }
    // For example, if existing_sdms is missing, id still holds R.id.existing_sdms and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
