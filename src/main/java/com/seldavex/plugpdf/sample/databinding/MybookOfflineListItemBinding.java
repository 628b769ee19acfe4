/*
 * Binds the views of the mybook_offline_list_item layout to typed final fields: a CardView root
 * with ten TextViews, one ImageView and one LinearLayout beneath it. Callers either inflate the
 * layout through inflate, which always ends in bind, or pass a tree they already inflated straight
 * to bind. bind looks up each required id under the given root in a fixed order and builds an
 * instance only when all twelve are found. The first missing id aborts with an exception that
 * names it. The fields never change after construction.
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

public final class MybookOfflineListItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type before construction; getRoot
   * returns this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the child that bind found under its matching R.id, and none is null in
   * any instance, because bind refuses to construct one otherwise.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MybookOfflineListItemBinding(@NonNull CardView rootView, @NonNull TextView bookAbout,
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

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static MybookOfflineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater builds the root's layout params from it. attachToParent
   * true then appends the root as the parent's last child, which needs a non-null parent.
   */
  @NonNull
  public static MybookOfflineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflation never attaches on its own; attaching is done
    // separately below, before bind runs.
    View root = inflater.inflate(R.layout.mybook_offline_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView whose own subtree holds all twelve ids. Lookups search only
   * rootView and its descendants, so the same ids elsewhere in the window do not matter.
   */
  @NonNull
  public static MybookOfflineListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    // Ids are checked in the order written, and only the first missing one is reported: if both
    // book_Size and feedback are absent, the message names book_Size.
    missingId: {
      id = R.id.book_About;
      // The generic findViewById infers TextView from the variable, so a view of another type
      // under this id throws ClassCastException at assignment instead of giving null.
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a CardView, even when every child was found.
      return new MybookOfflineListItemBinding((CardView) rootView, bookAbout, bookAuthor, bookImage,
          bookName, bookSize, bookVersion, feedback, ll1, newBook, newBookDownload, preBookDelete,
          totalPage);
    }
    // Runs only after a break, and turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
