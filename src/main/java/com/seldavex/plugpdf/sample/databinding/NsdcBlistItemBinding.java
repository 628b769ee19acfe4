/*
 * Binds the views of the nsdc_blist_item layout, whose root must be a CardView, to typed final
 * fields so callers can skip repeated findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and throws on
 * the first required one it cannot find. Otherwise it passes all of them to the private
 * constructor, which sets every field once. The instance keeps no other state.
 */
package com.seldavex.plugpdf.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.seldavex.plugpdf.sample.R;

public final class NsdcBlistItemBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookAbout;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookSize;

  @NonNull
  public final TextView bookVersion;

  @NonNull
  public final TextView download;

  /**
   * The only field that may be null, because bind accepts a layout without it, so callers must
   * check it before use.
   */
  @Nullable
  public final TextView feedback;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView newBook;

  @NonNull
  public final TextView totalPage;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * required lookup has succeeded.
   */
  private NsdcBlistItemBinding(@NonNull CardView rootView, @NonNull TextView bookAbout,
      @NonNull TextView bookAuthor, @NonNull ImageView bookImage, @NonNull TextView bookName,
      @NonNull TextView bookSize, @NonNull TextView bookVersion, @NonNull TextView download,
      @Nullable TextView feedback, @NonNull LinearLayout ll1, @NonNull TextView newBook,
      @NonNull TextView totalPage) {
    this.rootView = rootView;
    this.bookAbout = bookAbout;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookSize = bookSize;
    this.bookVersion = bookVersion;
    this.download = download;
    this.feedback = feedback;
    this.ll1 = ll1;
    this.newBook = newBook;
    this.totalPage = totalPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NsdcBlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout parameters are resolved against it.
   * Passing false makes the inflater return the item root itself rather than the parent, and
   * attaching is then done by hand. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static NsdcBlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nsdc_blist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the error names the earliest one:
   * with both bookImage and totalPage gone, it reports bookImage.
   */
  @NonNull
  public static NsdcBlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.book_About;
      TextView bookAbout = rootView.findViewById(id);
      if (bookAbout == null) {
        break missingId;
      }

      id = R.id.book_Author;
      TextView bookAuthor = rootView.findViewById(id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = rootView.findViewById(id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_Size;
      TextView bookSize = rootView.findViewById(id);
      if (bookSize == null) {
        break missingId;
      }

      id = R.id.book_Version;
      TextView bookVersion = rootView.findViewById(id);
      if (bookVersion == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // Optional view, may be null.
      id = R.id.feedback;
      // No null check follows, so the id set just above is overwritten by the next step before any
      // break could report it.
      TextView feedback = rootView.findViewById(id);

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.new_book;
      TextView newBook = rootView.findViewById(id);
      if (newBook == null) {
        break missingId;
      }

      id = R.id.totalPage;
      TextView totalPage = rootView.findViewById(id);
      if (totalPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the view given to bind
      // is not a CardView.
      return new NsdcBlistItemBinding((CardView) rootView, bookAbout, bookAuthor, bookImage,
          bookName, bookSize, bookVersion, download, feedback, ll1, newBook, totalPage);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into a "package:id/name" string, for example one ending in id/book_Size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
