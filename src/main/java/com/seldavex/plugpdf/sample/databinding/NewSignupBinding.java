/*
 * Binds the fourteen required views of the new_signup layout to typed final fields: five
 * ImageViews, five TextViews, three RelativeLayouts and one LinearLayout. inflate builds the tree
 * and hands it to bind, and bind also accepts a tree inflated elsewhere. bind checks each id in a
 * fixed order and constructs an instance only when every one is present; otherwise it throws and
 * names the first missing id. The root is kept as a plain View and never cast, so the layout's top
 * element may be of any view type.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class NewSignupBinding implements ViewBinding {
  /**
   * Declared as View, not a specific layout class, so bind places no type requirement on the root
   * itself.
   */
  @NonNull
  private final View rootView;

  /**
   * bind fills each public field from the lookup of its matching R.id, and none is null in any
   * constructed instance.
   */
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
  public final ImageView imageViewNewsignup;

  @NonNull
  public final ImageView lt1;

  @NonNull
  public final RelativeLayout ltEbookreader;

  @NonNull
  public final RelativeLayout ltEskill;

  @NonNull
  public final LinearLayout ltOtherlogin;

  @NonNull
  public final RelativeLayout ltSdms;

  @NonNull
  public final TextView sdmsHint;

  @NonNull
  public final ImageView sdmsImage;

  @NonNull
  public final TextView sdmsText;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen lookups have
   * succeeded.
   */
  private NewSignupBinding(@NonNull View rootView, @NonNull ImageView ebookreaderImage,
      @NonNull TextView ebookreaderText, @NonNull TextView eskillHint,
      @NonNull ImageView eskillImage, @NonNull TextView eskillText,
      @NonNull ImageView imageViewNewsignup, @NonNull ImageView lt1,
      @NonNull RelativeLayout ltEbookreader, @NonNull RelativeLayout ltEskill,
      @NonNull LinearLayout ltOtherlogin, @NonNull RelativeLayout ltSdms, @NonNull TextView sdmsHint,
      @NonNull ImageView sdmsImage, @NonNull TextView sdmsText) {
    this.rootView = rootView;
    this.ebookreaderImage = ebookreaderImage;
    this.ebookreaderText = ebookreaderText;
    this.eskillHint = eskillHint;
    this.eskillImage = eskillImage;
    this.eskillText = eskillText;
    this.imageViewNewsignup = imageViewNewsignup;
    this.lt1 = lt1;
    this.ltEbookreader = ltEbookreader;
    this.ltEskill = ltEskill;
    this.ltOtherlogin = ltOtherlogin;
    this.ltSdms = ltSdms;
    this.sdmsHint = sdmsHint;
    this.sdmsImage = sdmsImage;
    this.sdmsText = sdmsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container and
   * supply layout params if needed.
   */
  @NonNull
  public static NewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater derive the root's layout params. attachToParent true adds
   * the root to that parent, which needs parent to be non-null.
   */
  @NonNull
  public static NewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the explicit addView below does that step, so the root
    // is in the parent before bind looks up the children.
    View root = inflater.inflate(R.layout.new_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be the new_signup root or any view whose subtree contains all fourteen ids with
   * compatible types. Search covers rootView and its descendants only.
   */
  @NonNull
  public static NewSignupBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // The order of the checks decides which id is reported: with eskill_hint and sdms_text both
    // absent, the exception names eskill_hint, and sdms_text is never looked up.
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

      id = R.id.imageView_newsignup;
      ImageView imageViewNewsignup = rootView.findViewById(id);
      if (imageViewNewsignup == null) {
        break missingId;
      }

      id = R.id.lt1;
      // The variable's type tells findViewById what to cast to. This id must be an ImageView even
      // though the ids next to it are layouts, or the assignment throws ClassCastException.
      ImageView lt1 = rootView.findViewById(id);
      if (lt1 == null) {
        break missingId;
      }

      id = R.id.lt_ebookreader;
      // A view under lt_ebookreader that is not a RelativeLayout, such as a plain LinearLayout,
      // fails with ClassCastException here, not with the missing-view exception.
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

      // Reached only when every lookup returned a view. rootView is passed as is, with no cast.
      return new NewSignupBinding(rootView, ebookreaderImage, ebookreaderText, eskillHint,
          eskillImage, eskillText, imageViewNewsignup, lt1, ltEbookreader, ltEskill, ltOtherlogin,
          ltSdms, sdmsHint, sdmsImage, sdmsText);
    }
    // Only reached by a break; the resource name gives the message a readable id in place of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
