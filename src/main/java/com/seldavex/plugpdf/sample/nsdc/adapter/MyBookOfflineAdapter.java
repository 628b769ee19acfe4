/*
 * Lists BookModel entries as cards and handles three actions per row. Tapping the card opens the
 * book's local file in ReaderWithControllerActivity, but only if that file exists. The delete
 * button vibrates, asks for confirmation in a dialog chosen by session language, removes the file
 * and its database record, and relaunches the host activity. The feedback button opens a
 * RateDialog for the book. Row labels switch to Devanagari text when the description contains
 * Devanagari characters; otherwise they come from string resources.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.documentView.ReaderWithControllerActivity;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.RateDialog;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;

import java.io.File;
import java.util.ArrayList;

public class MyBookOfflineAdapter extends RecyclerView.Adapter<MyBookOfflineAdapter.ViewHolder> {

    /**
     * Held as an Activity rather than a Context because deletion uses its getIntent, finish and
     * startActivity.
     */
    private Activity context;
    private ArrayList<BookModel> book;
    ProgressDialog pDialog;
    BookModel bookModel;
    DatabaseHandler databaseHandler;
    SessionManager sessionManager;

    /**
     * File stem shared by all rows, rebuilt on each open or delete as book ID + "_" + getYOB; for
     * example, ID 12 with 1990 gives 12_1990.
     */
    String global;

    public MyBookOfflineAdapter(Activity context, ArrayList<BookModel> book) {
        this.context = context;
        this.book = book;
        bookModel = new BookModel();
        databaseHandler = new DatabaseHandler(context);
        sessionManager = new SessionManager(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView bookName, book_Version, book_Author, book_About, totalPage,new_book,new_book_download;
        TextView feedback,book_Size;
        ImageView bookImage;
        LinearLayout ll1;
        TextView pre_book_delete;
        Vibrator myVib;

        public ViewHolder(View view) {
            super(view);

            bookName = view.findViewById(R.id.bookName);
            book_Version = view.findViewById(R.id.book_Version);
            book_Author = view.findViewById(R.id.book_Author);
            book_About = view.findViewById(R.id.book_About);
            totalPage = view.findViewById(R.id.totalPage);
            feedback = view.findViewById(R.id.feedback);
            book_Size = view.findViewById(R.id.book_Size);
            bookImage=view.findViewById(R.id.bookImage);
            new_book= view.findViewById(R.id.new_book);
            new_book_download=view.findViewById(R.id.new_book_download);
            pre_book_delete=view.findViewById(R.id.pre_book_delete);

            ll1 = view.findViewById(R.id.ll1);
            // Only ll1, feedback and pre_book_delete get this listener; the other views are
            // display-only.
            ll1.setOnClickListener(this);
            feedback.setOnClickListener(this);
            pre_book_delete.setOnClickListener(this);

            // Supplies the 50 ms buzz given before the delete dialog.
            myVib = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        }

        @Override
        public void onClick(View view) {

            final int id = view.getId();
            if (id == R.id.ll1) {
                global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                // The file name is the stem plus .mp4, inside a fixed folder under DCIM on
                // /storage/emulated/0. The delete branches rebuild the same path, so all copies
                // must change together.
                File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global + ".mp4");
                if (file.exists()) {
                    // The reader receives the absolute path as fileName and the raw book ID as
                    // bookId.
                    String filePath = "/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/" + global + ".mp4";
                    Intent intent1 = new Intent(context, ReaderWithControllerActivity.class);
                    intent1.putExtra("fileName", filePath);
                    intent1.putExtra("bookId", book.get(getAdapterPosition()).getBookID());
                    context.startActivity(intent1);
                } else {
                    // A missing file only shows a toast; nothing is fetched here.
                    Toast.makeText(context, "First download the pdf then click here", Toast.LENGTH_SHORT).show();
                }
            }else if (id == R.id.pre_book_delete){
                myVib.vibrate(50);
                // The dialog is built from the current thread's message queue after a 1 ms delay,
                // not directly inside this click.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Any language other than exactly "en" gets the Devanagari dialog.
                        // setCancelable(false) leaves Yes or No as the only way to close it.
                        if (sessionManager.getLanguage().equals("en")) {
                            new AlertDialog.Builder(context)
                                    .setMessage("Are you sure you want to delete book?")
                                    .setCancelable(false)
                                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The position is read again when Yes is pressed, so
                                            // the stem matches the row at confirmation time.
                                            global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                                            File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global + ".mp4");
                                            // The result of delete is not checked, so the database
                                            // record is dropped even when no file was there.
                                            file.delete();
                                            databaseHandler.deleteBookID(book.get(getAdapterPosition()).getBookID());
                                            // Finishing and relaunching the host with its own
                                            // intent recreates the screen instead of updating this
                                            // adapter's list.
                                            Intent intent = context.getIntent();
                                            context.finish();
                                            context.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("No", null)
                                    .show();
                        } else {
                            new AlertDialog.Builder(context)
                                    .setMessage("क्या आप वाकई इस पुस्तक को सूची से हटाना चाहते हैं?")
                                    .setCancelable(false)
                                    .setPositiveButton("हां", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Same steps as the English branch, with only the
                                            // texts differing, so a change to deletion must be
                                            // made in both.
                                            global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                                            File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global + ".mp4");
                                            file.delete();
                                            databaseHandler.deleteBookID(book.get(getAdapterPosition()).getBookID());
                                            Intent intent = context.getIntent();
                                            context.finish();
                                            context.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("नहीं", null)
                                    .show();
                        }

                    }
                }, 1);
            }
            else if (id == R.id.feedback) {
                // RateDialog gets the fixed tag "bookrate" plus the book's name, version, author
                // and ID.
                RateDialog dialog = new RateDialog(context, "bookrate", book.get(getAdapterPosition()).getBookname(), book.get(getAdapterPosition()).getVersion(), book.get(getAdapterPosition()).getAuthor(), book.get(getAdapterPosition()).getBookID());
                dialog.show();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mybook_offline_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bookName.setText(book.get(position).getBookname());

        boolean containsDevnagari = false;
        // The scan stops at the first code point in the range below, and the flag then picks the
        // label language for every field of the row.
        for (int i = 0; i < Character.codePointCount(book.get(position).getAboutbook(), 0, book.get(position).getAboutbook().length()); i++) {
            int codePoint = book.get(position).getAboutbook().codePointAt(i);
            // Devanagari Unicode block
            if (codePoint >= 0x900 && codePoint <= 0x97F) {
                containsDevnagari = true;
                break;
            }
        }
        if (containsDevnagari) {
            // Devanagari labels: descriptions over 50 characters keep 47 plus "...", so 80
            // characters become 50. Shorter ones still get "..." appended.
            if (book.get(position).getAboutbook().length() > 50) {
                String substr = book.get(position).getAboutbook().substring(0, 47) + "...";
                holder.book_About.setText("पुस्तक के बारे में: " + substr);
            } else {
                holder.book_About.setText("पुस्तक के बारे में: " + book.get(position).getAboutbook() + "...");
            }
            holder.book_Author.setText("लेखक: " + book.get(position).getAuthor());
            holder.book_Version.setText("संस्करण: " + book.get(position).getVersion());
            holder.book_Size.setText("बुक साइज: " + book.get(position).getBookSize());
            holder.totalPage.setText("कुल पृष्ठ: " + book.get(position).getTotalPages());
        } else {
            // Other text uses a tighter limit: descriptions over 40 characters keep 35 plus five
            // dots, so 60 characters become 40.
            if (book.get(position).getAboutbook().length() > 40) {
                String substr = book.get(position).getAboutbook().substring(0, 35) + ".....";
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + substr);
            } else {
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + book.get(position).getAboutbook() + ".....");
            }
            holder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + book.get(position).getAuthor());
            holder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + book.get(position).getVersion());
            // The size sits between two resources, book_cover_books before it and book_cover_size
            // after a space.
            holder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + book.get(position).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            holder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + book.get(position).getTotalPages());
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the live size of the list passed in.
        return book.size();
    }

}
