/*
 * Binds the mybook_list_item layout, a CardView holding one book entry, to typed fields. These are
 * the book image, a LinearLayout and ten text views for details such as the book's name, author,
 * size, version and page count. inflate creates one item and hands its root to bind. bind looks
 * every view up by id and either builds the binding or throws an exception naming the first one
 * missing. Each inflate call yields a separate item with its own binding, so the fields of one
 * binding point only at that item's views.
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

/**
 * Fields are final and set once, so a binding always refers to the views of the one item it was
 * built from.
 */
public final class MybookListItemBinding implements ViewBinding {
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
  public final TextView feedback;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView newBook;

  @NonNull
  public final TextView newBookDownload;

  @NonNull
  public final TextView preBookDelete;

  @NonNull
  public final TextView totalPage;

  private MybookListItemBinding(@NonNull CardView rootView, @NonNull TextView bookAbout,
      @NonNull TextView bookAuthor, @NonNull ImageView bookImage, @NonNull TextView bookName,
      @NonNull TextView bookSize, @NonNull TextView bookVersion, @NonNull TextView feedback,
      @NonNull LinearLayout ll1, @NonNull TextView newBook, @NonNull TextView newBookDownload,
      @NonNull TextView preBookDelete, @NonNull TextView totalPage) {
    this.rootView = rootView;
    this.bookAbout = bookAbout;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookSize = bookSize;
    this.bookVersion = bookVersion;
    this.feedback = feedback;
    this.ll1 = ll1;
    this.newBook = newBook;
    this.newBookDownload = newBookDownload;
    this.preBookDelete = preBookDelete;
    this.totalPage = totalPage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MybookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the CardView root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.mybook_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybookListItemBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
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

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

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

      id = R.id.new_book_download;
      TextView newBookDownload = rootView.findViewById(id);
      if (newBookDownload == null) {
        break missingId;
      }

      id = R.id.pre_book_delete;
      TextView preBookDelete = rootView.findViewById(id);
      if (preBookDelete == null) {
        break missingId;
      }

      id = R.id.totalPage;
      TextView totalPage = rootView.findViewById(id);
      if (totalPage == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twelve lookups succeed. A different root type
      // throws ClassCastException here.
      return new MybookListItemBinding((CardView) rootView, bookAbout, bookAuthor, bookImage,
          bookName, bookSize, bookVersion, feedback, ll1, newBook, newBookDownload, preBookDelete,
          totalPage);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
