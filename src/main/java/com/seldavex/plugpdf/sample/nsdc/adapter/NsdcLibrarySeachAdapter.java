/*
 * Binds search-result BookModel entries to rows of the nsdc_blist_item layout, and shows a toast
 * with the result count when the adapter is built. The caller's list is kept by reference and read
 * at each bind. onCreateViewHolder inflates a row, and its ViewHolder looks up the views once.
 * onBindViewHolder picks Hindi literals or resource labels based on whether the description
 * contains Devanagari text, logs author and id details, and loads the thumbnail through Picasso.
 * If the network load fails, it falls back to Picasso's cache.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NsdcLibrarySeachAdapter extends RecyclerView.Adapter<NsdcLibrarySeachAdapter.ViewHolder> {
    private Activity context;
    private ArrayList<BookModel> dataList;
    BookModel bookModel;
    DatabaseHandler databaseHandler;
    SessionManager sessionManager;


    /**
     * Keeps the caller's list by reference rather than a copy.
     */
    public NsdcLibrarySeachAdapter(Activity context, ArrayList<BookModel> dataList) {
        this.context = context;
        this.dataList = dataList;
        bookModel = new BookModel();
        databaseHandler = new DatabaseHandler(context);
        sessionManager = new SessionManager(context);
        int size = dataList.size();
        // The toast appears only once, at construction, and only for a non-empty list, so an empty
        // search shows no count.
        if (size > 0)
            Toast.makeText(context, "Search results : " + size, Toast.LENGTH_LONG).show();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nsdc_blist_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {

        viewHolder.bookName.setText(dataList.get(pos).getBookname());

        // Any code point from U+0900 to U+097F in the description selects the Hindi labels. The
        // loop breaks at the first hit, so the rest of the text is not examined.
        Boolean devanagari = false;
        for (int i = 0; i < Character.codePointCount(dataList.get(pos).getAboutbook(), 0, dataList.get(pos).getAboutbook().length()); i++) {
            int c = dataList.get(pos).getAboutbook().codePointAt(i);
            if (c >= 0x0900 && c <= 0x097f) { //Range of Devanagari is 900 to 97F
                devanagari = true;
                break;
            }
        }
        if (devanagari) {
            // Above 50 characters the text keeps only its first 47 plus '...'. For example, 80
            // characters become 47 + 3 = 50.
            if (dataList.get(pos).getAboutbook().length() > 50) {
                String about = dataList.get(pos).getAboutbook().substring(0, 47);
                about = about + "...";

                viewHolder.book_About.setText("पुस्तक के बारे में: " + about);
            } else {
                viewHolder.book_About.setText("पुस्तक के बारे में: " + dataList.get(pos).getAboutbook() + "...");
            }
            viewHolder.book_Author.setText("लेखक: " + dataList.get(pos).getAuthor());
            Log.d("dev_bookinfo", dataList.get(pos).getAuthor());
            viewHolder.book_Version.setText("संस्करण: " + dataList.get(pos).getVersion());
            viewHolder.totalPage.setText("कुल पृष्ठ: " + dataList.get(pos).getTotalPages());
            // Unlike the other Hindi labels here, this line appends the book_cover_size resource
            // after a space.
            viewHolder.book_Size.setText("बुक साइज: " + dataList.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            viewHolder.download.setText("डाउनलोड करे");
        } else {
            viewHolder.download.setText("Download");
            // At more than 40 characters the text is cut to 35, and five dots are added. So 41
            // characters become 35 + 5 = 40.
            if (dataList.get(pos).getAboutbook().length() > 40) {
                String about = dataList.get(pos).getAboutbook().substring(0, 35);
                about = about + ".....";

                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + about);
            } else {
                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + dataList.get(pos).getAboutbook() + ".....");
            }
            viewHolder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + dataList.get(pos).getAuthor());
            Log.d("dev_bookinfo", dataList.get(pos).getAuthor());
            // The two ids are joined with no separator before 'Parent'. For example, ids 7 and 3
            // log as 'BookID:7Parent3'.
            Log.d("dev_bookid", "BookID:" + dataList.get(pos).getBookID() + "Parent" + dataList.get(pos).getParentBookID());
            viewHolder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + dataList.get(pos).getVersion());
            viewHolder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + dataList.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            viewHolder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + dataList.get(pos).getTotalPages());

        }

        // Every '~' and then every '..' is stripped from the thumbnail path, so '~/covers/a.jpg'
        // loads as '/covers/a.jpg'.
        Picasso.get()
                .load(dataList.get(pos).getThumbnailUrl().replace("~", "").replace("..", ""))
                .into(viewHolder.bookImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // The error is logged, and then the same cleaned path is retried with
                        // NetworkPolicy.OFFLINE, so only Picasso's cache can supply the image.
                        Log.d("LoadError", e.toString());
                        Picasso.get()
                                .load(dataList.get(pos).getThumbnailUrl().replace("~", "").replace("..", ""))
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .into(viewHolder.bookImage);
                    }
                });

    }

    @Override
    public int getItemCount() {
        // Returns the size of the shared list, which bounds the positions passed to
        // onBindViewHolder.
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView bookName, book_Version, book_Author, book_About, book_Size, totalPage, download, new_book;
        ImageView bookImage, heart;
        LinearLayout ll1;

        /**
         * Looks up each row view once per holder, so later binds only update them.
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
