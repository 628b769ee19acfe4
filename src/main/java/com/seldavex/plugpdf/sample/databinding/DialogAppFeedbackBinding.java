/*
 * Wraps the dialog_app_feedback layout, a RelativeLayout holding two ImageViews, a book-name
 * TextView, a RatingBar, an EditText for review text, a submit TextView and a plain View, and
 * exposes them as typed final fields. The inflate overloads produce the tree, and bind resolves
 * each of the seven children in turn. The binding is constructed only when all seven are present;
 * the first absent one ends the lookup with a NullPointerException that names its ID.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class DialogAppFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView bookname;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final TextView submit;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  @NonNull
  public final View view;

  private DialogAppFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView book,
      @NonNull TextView bookname, @NonNull ImageView imageView, @NonNull RatingBar ratingBar1,
      @NonNull EditText reviewText, @NonNull TextView submit, @NonNull View view) {
    this.rootView = rootView;
    this.book = book;
    this.bookname = bookname;
    this.imageView = imageView;
    this.ratingBar1 = ratingBar1;
    this.reviewText = reviewText;
    this.submit = submit;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, if requested, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a break leaves it naming the failing view; a layout
    // lacking review_text stops at the fifth check and reports review_text.
    missingId: {
      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.bookname;
      TextView bookname = rootView.findViewById(id);
      if (bookname == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ratingBar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.review_text;
      EditText reviewText = rootView.findViewById(id);
      if (reviewText == null) {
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

      // Casting the root requires it to be a RelativeLayout; any other type throws a
      // ClassCastException.
      return new DialogAppFeedbackBinding((RelativeLayout) rootView, book, bookname, imageView,
          ratingBar1, reviewText, submit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
