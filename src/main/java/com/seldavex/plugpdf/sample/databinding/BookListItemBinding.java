/*
 * Wraps the book_list_item layout, a CardView holding a book's image, its text fields and an inner
 * LinearLayout, and exposes them as typed final fields. inflate builds the tree and passes it to
 * bind. bind looks up ten required children in order and stops at the first absent one with a
 * NullPointerException naming its ID. feedback is looked up without any check, so that field may
 * be null and callers must test it before use.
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

public final class BookListItemBinding implements ViewBinding {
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
   * Null when the inflated layout has no view with ID feedback; every other child field is checked
   * non-null in bind.
   */
  @Nullable
  public final TextView feedback;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView newBook;

  @NonNull
  public final TextView totalPage;

  private BookListItemBinding(@NonNull CardView rootView, @NonNull TextView bookAbout,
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
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view below keeps the parent's layout
    // parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each required lookup, so after a break it still identifies the missing
    // view; for example, if book_Size is absent the fifth check breaks and the message names
    // book_Size.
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

      // Optional view: may be absent in some layout variants.
      TextView feedback = rootView.findViewById(R.id.feedback);

      // The feedback lookup does not assign id, so a failure from here on reports ll1 or a later
      // ID, never feedback.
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

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new BookListItemBinding((CardView) rootView, bookAbout, bookAuthor, bookImage, bookName,
          bookSize, bookVersion, download, feedback, ll1, newBook, totalPage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
