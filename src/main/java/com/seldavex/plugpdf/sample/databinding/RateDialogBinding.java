/*
 * Binds the rate_dialog layout, rooted at a RelativeLayout, to nine typed child views, among them
 * a RatingBar, an EditText and a plain View. inflate builds the tree and passes the root to bind.
 * bind resolves the children in field order and throws naming the first one it cannot find.
 * Otherwise it passes all of them to the private constructor. None is optional, so every field is
 * non-null after construction.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView book;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView version;

  /**
   * Typed as plain View, so any widget carrying the id view satisfies the lookup, and callers
   * needing a subtype must cast.
   */
  @NonNull
  public final View view;

  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView authorName,
      @NonNull ImageView book, @NonNull TextView bookName, @NonNull ImageView imageView,
      @NonNull RatingBar ratingBar1, @NonNull EditText reviewText, @NonNull TextView submit,
      @NonNull TextView version, @NonNull View view) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.book = book;
    this.bookName = bookName;
    this.imageView = imageView;
    this.ratingBar1 = ratingBar1;
    this.reviewText = reviewText;
    this.submit = submit;
    this.version = version;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters. Passing false makes the inflater return the
    // dialog root, not the parent, so bind receives the right view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with review_text absent, the lookups for authorName through ratingBar1 succeed.
    // id then becomes R.id.review_text and the break fires, so submit, version and view are never
    // searched.
    missingId: {
      id = R.id.authorName;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book;
      ImageView book = rootView.findViewById(id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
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
      // The generic result of findViewById is assigned to EditText, so a view of another type
      // under this id throws ClassCastException here rather than reaching the missing-view error.
      EditText reviewText = rootView.findViewById(id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view given to bind is not a
      // RelativeLayout.
      return new RateDialogBinding((RelativeLayout) rootView, authorName, book, bookName, imageView,
          ratingBar1, reviewText, submit, version, view);
    }
    // The name comes from the view's own Resources; in the example above the message ends in
    // id/review_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
