/*
 * Binds a list of BookModel entries to book_list_item rows and downloads a book when its download
 * label is tapped. onBindViewHolder fills the row texts, using Devanagari labels or string
 * resources depending on a scan of the description, and loads the thumbnail with Picasso, falling
 * back to the offline cache. A tap shows a progress dialog, copies the row's details into the
 * adapter's global fields and starts a four-second CountDownTimer that advances the bar; its
 * onFinish enqueues a DownloadManager request and starts a DownloadFileFromURL task for the same
 * URL. That task streams the file into a DCIM folder. On success, onPostExecute saves the book
 * through DatabaseHandler from the global fields, returns to MainActivity and posts two tracking
 * events to AppConfig.APPTRACKEVENT on background threads. The global fields, the timer and the
 * task reference are adapter-wide, so each tap replaces what an unfinished download will later
 * read.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.databinding.ActivityMainBinding;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {
    /**
     * Held as an Activity, not a plain Context, because onPostExecute calls finish() on it and the
     * tracking threads post their toasts through runOnUiThread.
     */
    private Activity context;
    private ArrayList<BookModel> book;
    CountDownTime countDown;
    CountDownTimer timer;
    String message;
    /**
     * pDialog is used only by CountDownTime; pDialog1 is the download dialog, built anew on every
     * tap and handed to the task.
     */
    ProgressDialog pDialog,pDialog1;
    String status;
    SessionManager sessionManager;
    BookModel bookModel;
    /**
     * Progress value advanced by the tap's timer; onProgressUpdate also reads this adapter field
     * as the floor that task progress must pass before it is shown.
     */
    int count;
    /**
     * Key of the current download, "<bookID>_<YOB>". It is set on each tap and read when the task
     * runs, when it finishes and by both tracking events.
     */
    String global;
    /**
     * Book details captured at tap time. onPostExecute writes these into the database, not the
     * list entry.
     */
    String globalbook;
    String globalAuthor;
    String globalAboutBook;
    String globalBookSize;
    String globalVersion;
    String globalTotalPage;
    String globalLanguage;
    String globalBookId;
    ActivityMainBinding binding;
    Request request;
    int upcolorCode = Color.parseColor("#b9eeb7");
    int dwColorCode = Color.parseColor("#eeb7b9");
    ConnectionDetector cd;
    DatabaseHandler databaseHandler;
    DownloadFileFromURL downloadFileFromURL;
    /**
     * Total pages of the tapped book as text, sent as PageNumber by both tracking events.
     */
    String nopage="0";
    /**
     * Adapter-side record flag: "1" on each tap and "0" after the cancel button. Its value is
     * copied into each new task when the timer finishes, so later changes here do not reach a
     * running task.
     */
    String inserBook="1";

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount follows its size. The
     * database, session and connection helpers are built once here and shared by every row and
     * both tracking methods.
     */
    public LibraryAdapter(Activity activity, ArrayList<BookModel> bookList) {
        context = activity;
        book = bookList;
        bookModel = new BookModel();
        databaseHandler = new DatabaseHandler(activity);
        sessionManager = new SessionManager(activity);
        cd=new ConnectionDetector(activity);
        binding = ActivityMainBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row view once when the holder is created, so later bindings reuse them; ll1
     * routes its clicks to onClick below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView bookName;
        TextView book_Version;
        TextView book_Author;
        TextView book_About;
        TextView book_Size;
        TextView totalPage;
        TextView download;
        TextView new_book;
        ImageView bookImage;
        LinearLayout ll1;
        ImageView heart;

        public ViewHolder(View itemView) {
            super(itemView);
            bookName = itemView.findViewById(R.id.bookName);
            book_Version = itemView.findViewById(R.id.book_Version);
            book_Author = itemView.findViewById(R.id.book_Author);
            book_About = itemView.findViewById(R.id.book_About);
            book_Size = itemView.findViewById(R.id.book_Size);
            totalPage = itemView.findViewById(R.id.totalPage);
            download = itemView.findViewById(R.id.download);
            new_book = itemView.findViewById(R.id.new_book);
            bookImage = itemView.findViewById(R.id.bookImage);
            ll1 = itemView.findViewById(R.id.ll1);
            ll1.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }
    }

    /**
     * Runs again whenever a recycled row is shown, so each binding attaches a fresh download
     * listener that captures this position.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.bookName.setText(book.get(position).getBookname());

        // Detect whether the description contains Devanagari characters
        boolean isI18N = false;
        for (int i = 0; i < Character.codePointCount(book.get(position).getAboutbook(), 0, book.get(position).getAboutbook().length()); i++){
            int c = book.get(position).getAboutbook().codePointAt(i);
            if(c >= 0x0900 && c <= 0x097F){
                isI18N = true;
                break;
            }
        }

        // Devanagari text is cut once longer than 50 chars: 47 chars plus "..." give 50, so an
        // 80-char description shows its first 47. Shorter text gets "..." appended as well.
        if (isI18N) {

            if (book.get(position).getAboutbook().length() > 50) {
                String about = book.get(position).getAboutbook().substring(0, 47) + "...";
                holder.book_About.setText("पुस्तक के बारे में: " + about);
            } else {
                holder.book_About.setText("पुस्तक के बारे में: " + book.get(position).getAboutbook() + "...");

            }
            holder.book_Author.setText("लेखक: "+book.get(position).getAuthor());
            holder.book_Version.setText("संस्करण: " + book.get(position).getVersion());
            holder.totalPage.setText("कुल पृष्ठ: " + book.get(position).getTotalPages());
            holder.book_Size.setText("बुक साइज: " + book.get(position).getBookSize());
            holder.download.setText("डाउनलोड");

        } else {
            // Other text is cut once longer than 40 chars: 35 chars plus "....." give 40, so a
            // 60-char description shows its first 35. Shorter text also gets "....." appended.
            if (book.get(position).getAboutbook().length() > 40) {
                String about = book.get(position).getAboutbook().substring(0, 35) + ".....";
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + about);
            } else {
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + book.get(position).getAboutbook() + ".....");
            }
            holder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + book.get(position).getAuthor());
            holder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + book.get(position).getVersion());
            // Built as label, size, a space, then the unit string, so with a size of "2" the unit
            // follows after one space.
            holder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + book.get(position).getBookSize() + " " +
                    context.getResources().getString(R.string.book_cover_size));
            holder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + book.get(position).getTotalPages());
        }

        // Each tap runs the full sequence: dialog, snapshot of the book into the global fields, a
        // timed progress run, then the real download.
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back cannot close the dialog; only its negative button does, deleting the
                // partial global.mp4 from the DCIM folder.
                pDialog1= new ProgressDialog(context);
                pDialog1.setMessage(context.getResources().getString(R.string.book_download_msg));
                pDialog1.setIndeterminate(false);
                pDialog1.setMax(100);
                pDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog1.setCancelable(false);
                pDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.book_download_cnl),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                File f = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global +".mp4");
                                if (f.exists()){
                                    f.delete();
                                }
                                // The timer and a task already running are stopped, so nothing
                                // is recorded; the flag is set back to "1" by the next download.
                                timer.cancel();
                                if (downloadFileFromURL != null) {
                                    downloadFileFromURL.cancel(true);
                                }
                                inserBook="0";
                            }
                        });
                pDialog1.show();

                // The file key is the book ID, an underscore, then the session's YOB, for example
                // "42_1990", giving "42_1990.mp4". Later code recovers the ID with split("_")[0],
                // which holds only while book IDs contain no underscore.
                global = book.get(position).getBookID()+"_"+ sessionManager.getYOB();

                // onPostExecute reads these fields and not the list, so it records whatever the
                // most recent tap stored here.
                globalbook = book.get(position).getBookname();
                globalBookId = book.get(position).getBookID();
                globalAuthor = book.get(position).getAuthor();
                globalAboutBook = book.get(position).getAboutbook();
                globalBookSize = book.get(position).getBookSize();
                globalVersion = book.get(position).getVersion();
                globalTotalPage = book.get(position).getTotalPages();
                globalLanguage = book.get(position).getLanguage();
                inserBook="1";

                // Created at tap time because the branch before API 29 opens a FileOutputStream
                // directly in this folder, and that fails if the folder is missing.
                new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/").mkdirs();

                // Arrays.asList is backed by startArray, so the shuffle reorders startArray
                // itself. Index 0 is then one of 13, 18 or 22, used both as the starting value and
                // as the step.
                List<Integer> list1 = Arrays.asList(startArray);
                Collections.shuffle(list1);
                count = list1.get(0);
                final int step = list1.get(0);
                nopage = String.valueOf(book.get(position).getTotalPages());

                // Ticks about once a second for four seconds. Each tick shows count and then adds
                // step, so with step 18 the bar shows 18, 36, 54, and count ends one step ahead of
                // the last value shown.
                timer = new CountDownTimer(4000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        pDialog1.setProgress(count);
                        count += step;
                    }
                    public void onFinish() {
                        // A new task per download, because an AsyncTask runs only once; the
                        // reference is kept so the cancel button can stop it.
                        downloadFileFromURL = null;
                        downloadFileFromURL = new DownloadFileFromURL(pDialog1,inserBook);
                        // The DownloadManager request and the task both fetch
                        // AppConfig.GETDOWNLOAD plus the book ID. The first saves global.pdf, the
                        // second global.mp4 in DCIM, which is the file the cancel and error paths
                        // delete.
                        downloadFIle(AppConfig.GETDOWNLOAD+book.get(position).getBookID());
                        downloadFileFromURL.execute(AppConfig.GETDOWNLOAD+book.get(position).getBookID());
                        // "~" and ".." are stripped from the stored relative URL and spaces become
                        // %20 before it is joined to DOC_URL.
                        String urlpdf = AppConfig.DOC_URL + book.get(position).getBookURL().replace("~", "").replace("..", "").replace(" ","%20");
                    }
                }.start();

            }
        });

        // The thumbnail path has "~" and ".." removed before loading. On a network error, the same
        // URL is retried with NetworkPolicy.OFFLINE so a cached copy can still fill the image.
        Picasso.get().load(book.get(position).getThumbnailUrl().replace("~", "").replace("..","")).into(holder.bookImage, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception ex) {
                Picasso.get()
                        .load(book.get(position).getThumbnailUrl().replace("~", "").replace("..",""))
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .into(holder.bookImage);
            }
        });
    }

    @Override
    public int getItemCount() {
        return book.size();
    }

    /**
     * Hands the download to the system DownloadManager, which keeps going outside this app. The
     * file is named global.pdf and saved in the app's external files area, in the subfolder named
     * by the internal files path passed as the type argument.
     */
    public void downloadFIle(String urlstring) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlstring));
        request.addRequestHeader("Accept", "application/pdf");
        request.setDestinationInExternalFilesDir(context, context.getFilesDir().getAbsolutePath(), global +".pdf");
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

    }

    /**
     * Copies the URL in f_url[0] to global.mp4 in the DCIM folder the other routes read. The
     * inserBook copy passed in decides whether onPostExecute records the book ("1") or not. The
     * details recorded there are the adapter's global values from the most recent tap.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * This field shadows the adapter's inserBook; the constructor copies the value in, and
         * doInBackground and onPostExecute use only this copy.
         */
        String inserBook="1";
        ProgressDialog pDoalog;

        public DownloadFileFromURL(ProgressDialog pDialog,String inserBook) {
            this.inserBook=inserBook;
            pDoalog = pDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // Holds the byte count of each read. It hides the adapter's count inside this method
            // only; onProgressUpdate still reads the adapter's field.
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                Log.d("FileURL", url + "  ");
                int lenghtOfFile = conection.getContentLength() * -1;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    conection.getContentLengthLong();
                }
                double percent = Math.ceil(lenghtOfFile / 100.0);

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),8192);

                String externalStoragePath = "/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/";

                File outputDirectory = new File(context.getExternalFilesDir(null) + "/empty/empty/empty/empty/pdf/", global +".pdf");
                Log.d("external_loc",externalStoragePath + global +".mp4");
                // This is the same path the cancel button and the error handler delete; from API 29
                // it is written through the media store.
                OutputStream output;
                // From API 29, insert creates a media store entry with this name and relative path
                // and returns its Uri, which the content resolver opens for writing. Older
                // versions write straight to the absolute path made by the mkdirs at tap time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, global + ".mp4");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/mp4");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/");
                    Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    output = context.getContentResolver().openOutputStream(uri);
                } else {
                    output = new FileOutputStream(externalStoragePath + global +".mp4");
                }

                try {
                    // Reads up to 1024 bytes at a time. Each chunk raises the published progress
                    // by one from 40, whatever the file size, so a 30 KB file gives at least 30
                    // updates starting 40, 41, 42.
                    byte data[] = new byte[1024];
                    long totalRead = 0;
                    int availableSize = input.available();
                    int progress = 40;
                    while ((count = input.read(data)) != -1) {
                        // Checked once per chunk, so cancel(true) from the dialog stops the copy
                        // within one read. Returning null keeps the partial file; the cancel
                        // button deletes it itself.
                        if (isCancelled()) {
                            output.close();
                            input.close();
                            return null;
                        }
                        totalRead += count;
                        long total = totalRead / 10;
                        publishProgress("" + progress);
                        progress += 1;
                        output.write(data, 0, count);
                    }
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    return null;
                } catch (Exception e) {
                    Log.d("Exception", e.toString());
                    // Closed and passed on, so the catch below deletes the partial file and the
                    // book is not recorded.
                    output.close();
                    input.close();
                    throw e;
                }
            } catch (final Exception e) {
                Log.e("ErrorOnConnection: ",String.valueOf(e.getMessage()));
                File f = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global +".mp4");
                if (f.exists()){
                    f.delete();
                }

                Log.e("Error: ", String.valueOf(e.getMessage()));
                // Sets this task's own flag, which onPostExecute on the same task reads to skip
                // recording.
                inserBook="0";
            }

            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            List<Integer> list = Arrays.asList(finalArray);
            // finalArray is shuffled in place and its first value taken, so the cap is drawn again
            // as 97, 98 or 99 on every update.
            Collections.shuffle(list);
            int cap = list.get(0);
            // A value is shown only if it lies strictly between the adapter's count and the cap.
            // If the timer left count at 72 and the cap is 98, values 73 to 97 move the bar and
            // others are dropped, so the bar never reaches 100 before the dialog closes.
            if (Integer.parseInt(progress[0]) < cap) {
                if (Integer.parseInt(progress[0]) > count) {
                    pDoalog.setProgress(Integer.parseInt(progress[0]));
                }
            }

        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            pDoalog.dismiss();

            File[] externalStorageVolumes =
                    ContextCompat.getExternalFilesDirs(context, null);

            File destFile = new File("/storage/emulated/0/", Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/" + global +".mp4");

            Log.d("Download","/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/" + global +".mp4");
            // Records the book for the user with addBook, then calls deleteBookIDLibrary with the
            // same ID. The ID is the part of global before the first underscore.
            if (inserBook.equals("1")) {
                databaseHandler.addBook(sessionManager.getUserID(),
                        global.split("_")[0], globalbook);
                databaseHandler.deleteBookIDLibrary(global.split("_")[0]);

                // A new model rather than the tapped row's object, filled from the tap-time
                // snapshot and stored with addBookDetail.
                bookModel = new BookModel();
                bookModel.setUserId(sessionManager.getUserID());
                bookModel.setBookname(globalbook);
                bookModel.setAuthor(globalAuthor);
                bookModel.setAboutbook(globalAboutBook);
                bookModel.setBookSize(globalBookSize);
                bookModel.setVersion(globalVersion);
                bookModel.setTotalPages(globalTotalPage);
                bookModel.setBookID(globalBookId);
                bookModel.setLanguage(globalLanguage);
                // A freshly downloaded book starts with zero pages read.
                bookModel.setNumberPagesRead("0");
                databaseHandler.addBookDetail(bookModel);

                // CLEAR_TOP brings an existing MainActivity to the top and removes the screens
                // above it; the current activity is also finished.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                context.finish();

                // Both events send the tapped book's page count; they differ only in event type,
                // "1" and "5", and in the extra field TrackFirstPDFEvent adds.
                TrackDownloadPDFEvent(nopage, "1");
                TrackFirstPDFEvent(nopage, "5");

                Log.d("Download", "PDF file ezit");

            }
            // Resets this task's flag only; the adapter's inserBook is set again by the next tap.
            inserBook="0";
                Log.d("Download", "PDF file not ezit");

        }
    }

    /**
     * Timer that starts at 0 and, on each tick, sets the adapter's pDialog field to count before
     * adding 20, giving 0, 20, 40 and so on; onFinish does nothing.
     */
    public class CountDownTime extends CountDownTimer {
        int count = 0;

        public CountDownTime(long millisInFuture, long countDownInterval,ProgressDialog pDialog) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            pDialog.setProgress(count);
            count += 20;
        }

        @Override
        public void onFinish() {

        }
    }


    /**
     * Both arrays are shuffled in place by the code that draws from them, so their order changes
     * over time while their values stay the same.
     */
    Integer[] startArray = {13,18,22};
    Integer[] finalArray = {97,98,99};


    /**
     * Posts a download event for the current book. When offline, it shows a dialog whose button
     * opens the system Settings screen, and no request is sent.
     */
    void TrackDownloadPDFEvent(String pageNo, String eventType) {

        if (!cd.isConnectingToInternet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
            builder.create().show();

        } else {
            // The blocking OkHttp call runs on its own thread because Android forbids network
            // calls on the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = AppConfig.APPTRACKEVENT;

                        // The authenticator is called only when the server answers with an
                        // authentication challenge; it then retries the same request with Basic
                        // credentials from AppConfig.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                        return response.request().newBuilder()
                                                .header("Authorization", credential)
                                                .build();
                                    }
                                })
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();


                        // bookid is the part of global before the first underscore, read when this
                        // thread runs, so a newer tap changes which book is reported.
                        FormBody formBody = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventType)
                                .add("PageNumber", pageNo)
                                .build();

                        request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();
                        // execute blocks this worker thread until the response arrives or a
                        // timeout fires: 10 s to connect or write, 30 s to read.
                        Response response = client.newCall(request).execute();/*read response*/
                        String json = null;
                        try {
                            // string() reads the whole body. If that throws, json stays null and
                            // no toast appears.
                            json = response.body().string();
                        } catch (IOException error) {
                            error.printStackTrace();
                        }

                        //check response is null or not
                        if (json != null) {
                            // getJSONObject and getString throw JSONException when "results",
                            // "status" or "Message" are missing; the catch below only logs it, so
                            // no toast is shown.
                            JSONObject Jsonobj = new JSONObject(json);
                            JSONObject Jobj = Jsonobj.getJSONObject("results");
                            status = Jobj.getString("status");
                            message = Jobj.getString("Message");

                            // Toasts must be shown on the UI thread. The runnable reads the shared
                            // message field when it runs, not a copy taken here.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Matches "OK" in any case. The toast is English when the
                                    // session language is exactly "en" and Hindi otherwise, for
                                    // success and failure alike.
                                    if (message.equalsIgnoreCase("OK"))
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();
                                        }
                                    else
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "कहीं कुछ गड़बड़ हो गया।", Toast.LENGTH_SHORT).show();
                                        }

                                }
                            });
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Same flow as TrackDownloadPDFEvent, including the offline Settings dialog and the toast on
     * the UI thread.
     */
    void TrackFirstPDFEvent(String pageNo, String eventType) {
        if (!cd.isConnectingToInternet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
            builder.create().show();

        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String url = AppConfig.APPTRACKEVENT;

                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                        return response.request().newBuilder()
                                                .header("Authorization", credential)
                                                .build();
                                    }
                                })
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();


                        // The form matches the download event plus LengthofText, always sent as
                        // "0".
                        FormBody formBody = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventType)
                                .add("PageNumber", pageNo)
                                .add("LengthofText", "0")
                                .build();

                        request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();/*read response*/
                        String json = null;
                        try {
                            json = response.body().string();
                        } catch (IOException error) {
                            error.printStackTrace();
                        }

                        //check response is null or not
                        if (json != null) {
                            JSONObject Jsonobj = new JSONObject(json);
                            JSONObject Jobj = Jsonobj.getJSONObject("results");
                            status = Jobj.getString("status");
                            message = Jobj.getString("Message");

                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the same language rule as the download event: English
                                    // only for the session language "en", Hindi for any other
                                    // value.
                                    if (message.equalsIgnoreCase("OK"))
                                        if (sessionManager.getLanguage().equals("en")) {
                                            Toast.makeText(context, "Success",Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();
                                        }
                                    else
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(context, "कहीं कुछ गड़बड़ हो गया।", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        }
    }

}
