/*
 * Binds a list of BookModel entries to rows of the nsdc_blist_item layout for a RecyclerView. The
 * adapter keeps the caller's list by reference, so getItemCount and onBindViewHolder read whatever
 * that list holds at bind time. onCreateViewHolder inflates a row, and the ViewHolder looks up its
 * views once. onBindViewHolder then fills those views, choosing Hindi literals or string resources
 * for the labels depending on whether the book's description contains Devanagari text. It also
 * loads the thumbnail with Picasso, and if that load fails it retries from the cache.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NsdcLibraryAdapter extends RecyclerView.Adapter<NsdcLibraryAdapter.ViewHolder> {
    private Activity context;
    private ArrayList<BookModel> dataSet;
    BookModel bookModel;
    DatabaseHandler databaseHandler;
    SessionManager sessionManager;


    /**
     * Stores the list without copying it, so later changes the caller makes to it show here once
     * the RecyclerView is notified.
     */
    public NsdcLibraryAdapter(Activity context, ArrayList<BookModel> data) {
        this.context = context;
        this.dataSet = data;
        bookModel = new BookModel();
        databaseHandler = new DatabaseHandler(context);
        sessionManager = new SessionManager(context);
        int size = dataSet.size();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nsdc_blist_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {

        viewHolder.bookName.setText(dataSet.get(pos).getBookname());


        // Scans the description from index 0 and stops at the first code point from U+0900 to
        // U+097F. A single such character is enough to switch the whole row to the Hindi labels.
        Boolean devanagari = false;
        for (int i = 0; i < Character.codePointCount(dataSet.get(pos).getAboutbook(), 0, dataSet.get(pos).getAboutbook().length()); i++) {
            int c = dataSet.get(pos).getAboutbook().codePointAt(i);
            if (c >= 0x0900 && c <= 0x097f) { //Range of Devanagari is 900 to 97F
                devanagari = true;
                break;
            }
        }
        if (devanagari) {
            // Long descriptions are cut to their first 47 characters plus three dots, so a
            // 60-character text becomes 47 + 3 = 50 characters. Texts of 50 characters or fewer
            // keep their full length and still get the dots.
            if (dataSet.get(pos).getAboutbook().length() > 50) {
                String about = dataSet.get(pos).getAboutbook().substring(0, 47);
                about = about + "...";
                viewHolder.book_About.setText("पुस्तक के बारे में: " + about);
            } else {
                viewHolder.book_About.setText("पुस्तक के बारे में: " + dataSet.get(pos).getAboutbook() + "...");
            }
            viewHolder.book_Author.setText("लेखक: " + dataSet.get(pos).getAuthor());
            viewHolder.book_Version.setText("संस्करण: " + dataSet.get(pos).getVersion());
            viewHolder.totalPage.setText("कुल पृष्ठ: " + dataSet.get(pos).getTotalPages());
            viewHolder.book_Size.setText("बुक साइज: " + dataSet.get(pos).getBookSize());
            viewHolder.download.setText("डाउनलोड करे");

        } else {
            // In this branch the labels come from string resources, except the button caption,
            // which is a literal.
            viewHolder.download.setText("Download");
            // Here the limit is 40. Above it, the first 35 characters plus five dots are shown, so
            // a 60-character text becomes 35 + 5 = 40 characters.
            if (dataSet.get(pos).getAboutbook().length() > 40) {
                String about = dataSet.get(pos).getAboutbook().substring(0, 35);
                about = about + ".....";

                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + about);
            } else {
                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + dataSet.get(pos).getAboutbook() + ".....");
            }
            viewHolder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + dataSet.get(pos).getAuthor());
            viewHolder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + dataSet.get(pos).getVersion());
            // The size value sits between two resources, with book_cover_books before it and
            // book_cover_size after it, separated by a space.
            viewHolder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + dataSet.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            viewHolder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + dataSet.get(pos).getTotalPages());
        }

        // Every '~' and then every '..' is removed from the thumbnail path before loading. For
        // example, '~/img/a.png' becomes '/img/a.png'.
        Picasso.get()
                .load(dataSet.get(pos).getThumbnailUrl().replace("~", "").replace("..", ""))
                .into(viewHolder.bookImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // After a failed load, the same cleaned path is requested again with
                        // NetworkPolicy.OFFLINE, so Picasso can answer only from its cache. pos is
                        // the value captured when this row was bound.
                        Picasso.get()
                                .load(dataSet.get(pos).getThumbnailUrl().replace("~", "").replace("..", "")).networkPolicy(NetworkPolicy.OFFLINE).into(viewHolder.bookImage);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it bounds the positions onBindViewHolder is asked to
        // index.
        return dataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView bookName, book_Version, book_Author, book_About, book_Size, totalPage, download, new_book;
        ImageView bookImage, heart;
        LinearLayout ll1;

        /**
         * Resolves the row's views once per holder, so each bind only sets text and images on
         * them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.bookName = itemView.findViewById(R.id.bookName);
            this.book_Version = itemView.findViewById(R.id.book_Version);
            this.book_Author = itemView.findViewById(R.id.book_Author);
            this.book_About = itemView.findViewById(R.id.book_About);
            this.book_Size = itemView.findViewById(R.id.book_Size);
            this.totalPage = itemView.findViewById(R.id.totalPage);
            this.download = itemView.findViewById(R.id.download);
            this.new_book = itemView.findViewById(R.id.new_book);
            this.bookImage = itemView.findViewById(R.id.bookImage);
        }

        @Override
        public void onClick(View view) {
        }
    }

}
