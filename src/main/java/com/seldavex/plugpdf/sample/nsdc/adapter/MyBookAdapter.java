/*
 * Binds the user's stored books to RecyclerView rows and handles each row's actions: open a
 * downloaded book in the reader, rate it, delete it, or download a newer copy. The download button
 * fills the shared fields global, globalbook and nopage before it starts DownloadFileFromURL. That
 * task streams the file into a DCIM subfolder as "<id>_<YOB>.mp4", records the book in
 * DatabaseHandler, reopens MainActivity and posts two tracking events to the server. The progress
 * dialog is one shared field as well: each new ViewHolder and each download replace it, and the
 * tracking methods use whichever instance it holds last.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.documentView.ReaderWithControllerActivity;
import com.seldavex.plugpdf.sample.nsdc.activity.MainActivity;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.RateDialog;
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

/**
 * This Adapter use for set Storage Books Data
 */
public class MyBookAdapter extends RecyclerView.Adapter<MyBookAdapter.ViewHolder> {

    /**
     * Rows to show, indexed by adapter position; binding, getItemCount and every click handler
     * read this list.
     */
    private ArrayList<BookModel> book;
    BookModel bookModel;
    /**
     * Kept as an Activity rather than a plain Context because the code calls finish, getIntent,
     * isFinishing and runOnUiThread on it.
     */
    private Activity context;
    /**
     * Shared by all rows. A ViewHolder constructor or a download's onPreExecute replaces it, and
     * the tracking methods configure, show and dismiss whatever instance it holds at that moment.
     */
    ProgressDialog dialog;
    SessionManager sessionManager;
    Request request;
    String  status, message;
    /**
     * global holds "<id>_<YOB>" from the last download or row action; the download task builds its
     * file name from it, and the database and tracking calls take the part before the first
     * underscore as the book id. globalbook holds the book name stored with a finished download.
     */
    String global,globalbook;
    /**
     * Holds the running task so the cancel button in its dialog can cancel it.
     */
    DownloadFileFromURL downloadFileFromURL;
    DatabaseHandler databaseHandler;
    ConnectionDetector cd;
    int upcolorCode = Color.parseColor("#b9eeb7"); //b9eeb7
    int dwColorCode = Color.parseColor("#eeb7b9"); //eeb7b9
    /**
     * Page count of the book being downloaded, kept as text; both tracking calls send it as
     * PageNumber after a successful download.
     */
    String nopage="0";


    /**
     * Creates the database, session and connectivity helpers once; every row and every download
     * share them.
     */
    public MyBookAdapter(Activity context, ArrayList<BookModel> book) {
        this.context = context;
        this.book = book;
        bookModel = new BookModel();
        this.databaseHandler = new DatabaseHandler(context);
        this.sessionManager = new SessionManager(context);
        this.cd = new ConnectionDetector(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mybook_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Picks Hindi literals or string resources from the script of the description, fills the row,
     * sets this position's download listener and loads the cover image.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") int pos) {

        holder.bookName.setText((book.get(pos).getBookname()));

        // A description counts as Hindi when a checked character falls in the Unicode Devanagari
        // block, U+0900 to U+097F (2304 to 2431). For example, 2325 sets useHindi and ends the
        // scan at once; with no match the resource labels are used.
        boolean useHindi = false;
        //check for characters if hindi or not start
        for (int cp, i = 0; i < Character.codePointCount(book.get(pos).getAboutbook(), 0, book.get(pos).getAboutbook().length()); i++) {
            cp = book.get(pos).getAboutbook().codePointAt(i);
            if (cp >= 2304 && cp <= 2431) {
                useHindi=true;
                break;
            }
        }

        // A reused row starts without the new-book label and download button; the flag below
        // shows them again.
        holder.new_book.setText("");
        holder.new_book_download.setVisibility(View.GONE);

        // Hindi limit is 50: a 60-character text keeps characters 0 to 46 plus "...", which is
        // exactly 50, and a shorter text is shown whole with "..." still appended. The other
        // branch uses 40: a 55-character text keeps 35 characters plus ".....", which is again 40.
        if(useHindi){
            // trancation add for maximum 50 character

            if (book.get(pos).getAboutbook().length() > 50)
                holder.book_About.setText("पुस्तक के बारे में: " + (book.get(pos).getAboutbook().substring(0, (50 - 3)) + "..."));
            else
                holder.book_About.setText("पुस्तक के बारे में: " +book.get(pos).getAboutbook()+ "...");

            // The Hindi branch hardcodes its prefixes; the other branch takes them from string
            // resources, so only that branch follows the app's locale files.
            holder.book_Author.setText("लेखक: " + book.get(pos).getAuthor());
            holder.book_Version.setText("संस्करण: " + book.get(pos).getVersion());
            holder.book_Size.setText("बुक साइज: " + book.get(pos).getBookSize());
            holder.totalPage.setText("कुल पृष्ठ: " + book.get(pos).getTotalPages());
            holder.feedback.setText("फीडबैक");
            holder.pre_book_delete.setText("पुस्तक हटाएं");

            //check flag for show new book download button
            if (book.get(pos).getExtraFlag() == 1) {

                // Extra flag 1 marks a book with a newer copy; only then do the label and the
                // download button appear, overriding the reset done above.
                holder.new_book_download.setVisibility(View.VISIBLE);
                holder.new_book.setText(context.getResources().getString(R.string.book_new_book));
                holder.new_book_download.setText(context.getResources().getString(R.string.book_new_download));
            }


        }else{


            // trancation add for maximum 40 character
            if (book.get(pos).getAboutbook().length() > 40)
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + (book.get(pos).getAboutbook().substring(0, (40 - 5)) + "....."));
            else
                holder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + book.get(pos).getAboutbook() + ".....");


            //check flag for show new book download button
            if (book.get(pos).getExtraFlag() == 1) {

                holder.new_book_download.setVisibility(View.VISIBLE);
                holder.new_book.setText(context.getResources().getString(R.string.book_new_book));
                holder.new_book_download.setText(context.getResources().getString(R.string.book_new_download));
            }


            holder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + book.get(pos).getAuthor());
            holder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + book.get(pos).getVersion());
            // The size value sits between two resource strings, a prefix and a unit suffix, joined
            // by a space.
            holder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + book.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            holder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + book.get(pos).getTotalPages());

        }



        // The listener captures pos from this bind. It fills the shared fields first because
        // DownloadFileFromURL reads global, globalbook and nopage later, on its own threads.
        holder.new_book_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Example: getToDownload "42" and YOB "1990" give "42_1990". The file becomes
                // "42_1990.mp4", and "42" is what the database and tracking receive.
                global = book.get(pos).getToDownload()+ "_" + sessionManager.getYOB();
                    globalbook = book.get(pos).getBookname();
                    Log.d("BookDownload==",book.get(pos).getToDownload()+ "_" + sessionManager.getYOB()+ book.get(pos).getBookname());
                // The pre-Android 10 branch writes through a plain file path, so the folder must
                // exist first; mkdirs also creates any missing parents. On Android 10 and later,
                // MediaStore places the file through RELATIVE_PATH instead.
                File externalFile = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +
                        "/empty/empty/empty/empty/pdf/"); // If Already present then not required to create
                if (!externalFile.exists()) {
                    externalFile.mkdirs();
                }
                // Stored as text for the tracking calls made after the download completes.
                nopage= String.valueOf(book.get(pos).getTotalPages());
                downloadFileFromURL = new DownloadFileFromURL();
                // The download URL is the endpoint plus getBookID, while the stored name and id
                // come from getToDownload.
                downloadFileFromURL.execute(AppConfig.GETDOWNLOAD + book.get(pos).getBookID());
            }
        });

        // Logs the book URL only; the cover itself is loaded from the thumbnail URL below.
        Log.d("bookurl",AppConfig.IMAGE_URL+book.get(pos).getBookURL().replace("~",""));

        // Strips "~" and ".." from the thumbnail URL before loading. On failure it retries with
        // NetworkPolicy.OFFLINE, so a cover Picasso has already cached can still appear without a
        // network.
        Picasso.get()
                .load(book.get(pos).getThumbnailUrl().replace("~","").replace("..",""))
                .into(holder.bookImage, new Callback() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void onError(Exception e) {
                        //Try again offline
                        Log.d("LoadError",e.toString());
                        Picasso.get()
                                .load(book.get(pos).getThumbnailUrl().replace("~","").replace("..",""))
                                .networkPolicy(NetworkPolicy.OFFLINE)
                                .into(holder.bookImage);
                    }
                });

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return book.size();
    }

    /**
     * Holds one row's views and handles clicks on the row body, the feedback label and the delete
     * label through its own onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView download, bookName, book_Version, book_Author, book_About, book_Size, totalPage, feedback;
        ImageView bookImage, heart;
        TextView new_book, new_book_download;
        Vibrator myVib;
        TextView pre_book_delete;
        LinearLayout ll1;

        public ViewHolder(final View itemView) {
            super(itemView);

            this.bookName = itemView.findViewById(R.id.bookName);
            this.book_Version = itemView.findViewById(R.id.book_Version);
            this.book_Author = itemView.findViewById(R.id.book_Author);
            this.book_About = itemView.findViewById(R.id.book_About);
            this.totalPage = itemView.findViewById(R.id.totalPage);
            this.feedback = itemView.findViewById(R.id.feedback);
            this.book_Size = itemView.findViewById(R.id.book_Size);
            this.bookImage = itemView.findViewById(R.id.bookImage);
            this.new_book= itemView.findViewById(R.id.new_book);
            this.new_book_download= itemView.findViewById(R.id.new_book_download);
            this.pre_book_delete= itemView.findViewById(R.id.pre_book_delete);

            // Each new holder replaces the adapter's shared dialog with a fresh, unconfigured one.
            dialog = new ProgressDialog(context);

            this.ll1 = itemView.findViewById(R.id.ll1);
            ll1.setOnClickListener(this);
            feedback.setOnClickListener(this);
            pre_book_delete.setOnClickListener(this);



            // Used only by the delete action for a short buzz before the confirmation dialog.
            myVib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


        }


        /**
         * Reads the row through getAdapterPosition at click time, so the book matches the row's
         * current position rather than the one it was bound at.
         */
        @Override
        public void onClick(View v) {

            switch (v.getId()) {


                case R.id.ll1:

                    // The reader opens only if "<bookID>_<YOB>.mp4" exists in the DCIM folder the
                    // downloads write. Otherwise a toast asks for a download first.
                    global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                    File fl = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/" + global + ".mp4");
                    if (fl.exists()) {

                        // getPath returns the path string as built above, which the reader
                        // receives as "fileName".
                        String absolutePath = fl.getPath();

                        Intent intent = new Intent(context, ReaderWithControllerActivity.class);
                        // The reader gets the file path and the book id as extras.
                        intent.putExtra("fileName", absolutePath);
                        intent.putExtra("bookId", book.get(getAdapterPosition()).getBookID());
                        context.startActivity(intent);

                    }else{
                        Toast.makeText(context,"First download the pdf then click here", Toast.LENGTH_SHORT).show();
                    }


                    break;
                case R.id.new_book_download:


                    global = book.get(getAdapterPosition()).getToDownload()+ "_" + sessionManager.getYOB();
                    globalbook = book.get(getAdapterPosition()).getBookname();
                    Log.d("BookDownload==",book.get(getAdapterPosition()).getToDownload()+ "_" + sessionManager.getYOB()+ book.get(getAdapterPosition()).getBookname());

                    File externalFile = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +
                            "/empty/empty/empty/empty/pdf/"); // If Already present then not required to create
                    if (!externalFile.exists()) {
                        externalFile.mkdirs();
                    }

                    downloadFileFromURL = new DownloadFileFromURL();
                    downloadFileFromURL.execute(AppConfig.GETDOWNLOAD + book.get(getAdapterPosition()).getBookID());

                    break;
                case R.id.feedback:

                    // Opens the rating dialog tagged "bookrate" with this row's name, version,
                    // author and id.
                    new RateDialog(context, "bookrate", book.get(getAdapterPosition()).getBookname(),
                            book.get(getAdapterPosition()).getVersion(), book.get(getAdapterPosition()).getAuthor(), book.get(getAdapterPosition()).getBookID()).show();


                    break;
                case R.id.pre_book_delete:

                    // 50 ms vibration as touch feedback.
                    myVib.vibrate(50);

                    // The Handler uses the current thread's looper, and clicks arrive on the main
                    // thread, so the dialog is built there after a 1 ms delay, once this click has
                    // returned.
                    Handler handler1=new Handler();
                    Runnable r1 = new Runnable() {
                        public void run() {

                            // Language "en" picks the English dialog; any other value picks the
                            // Hindi one with the same actions.
                            if(sessionManager.getLanguage().equals("en")){

                                new AlertDialog.Builder(context).setMessage("Are you sure you want to delete book?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Rebuilds the file path from book id and YOB, deletes the
                                        // file without checking the result and removes the id from
                                        // the database. It then finishes the activity and starts
                                        // its own launch intent, so a new instance rebuilds the
                                        // list.
                                        global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                                        File fileDelete = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +
                                                "/empty/empty/empty/empty/pdf/" + global + ".mp4");
                                        fileDelete.delete();
                                        databaseHandler.deleteBookID(book.get(getAdapterPosition()).getBookID());

                                        Intent intent = context.getIntent();
                                        context.finish();
                                        context.startActivity(intent);

                                    }
                                }).setNegativeButton("No", null).show();

                            }else {

                                new AlertDialog.Builder(context).setMessage("क्या आप वाकई इस पुस्तक को सूची से हटाना चाहते हैं?").setCancelable(false).setPositiveButton("हां", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Same steps as the English dialog: delete the file, drop
                                        // the database entry, restart the activity.
                                        global = book.get(getAdapterPosition()).getBookID() + "_" + sessionManager.getYOB();
                                        File fileDelete = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +
                                                "/empty/empty/empty/empty/pdf/" + global + ".mp4");
                                        fileDelete.delete();
                                        databaseHandler.deleteBookID(book.get(getAdapterPosition()).getBookID());

                                        Intent intent = context.getIntent();
                                        context.finish();
                                        context.startActivity(intent);

                                    }
                                }).setNegativeButton("नहीं", null).show();
                            }

                        }
                    };

                    handler1.postDelayed(r1, 1);



                    break;

            }
        }


    }


    // Tracks the book download event
    void TrackDownloadPDFEvent(String page, String eventype){

        // Offline, only an alert with a shortcut to system settings appears; the event is neither
        // sent nor kept for later.
        if (!cd.isConnectingToInternet()) {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(context.getResources().getString(R.string.offline_status));
            builder1.setPositiveButton(
                    "Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
            AlertDialog alert1 = builder1.create();
            alert1.show();

        } else {

            // Indeterminate spinner; cancelable, so Back closes it without stopping the request.
            dialog.setMessage(context.getString(R.string.please_wait));
            dialog.setCancelable(true);
            dialog.setIndeterminate(true);
            // After a download this activity is finishing: the dialog, still the download one
            // whose cancel button deletes the book, is not shown on it.
            if (!context.isFinishing()) dialog.show();

            // OkHttp's execute blocks, so the request runs on a new thread and results return
            // through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String url = AppConfig.APPTRACKEVENT;

                        // A new client is built for each call. The authenticator runs only when
                        // the server answers with an authentication challenge, and it retries with
                        // Basic credentials from AppConfig. Timeouts are 10 s to connect, 10 s to
                        // write and 30 s to read.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                        return response.request().newBuilder().header("Authorization", credential).build();
                                    }
                                }).connectTimeout(10, TimeUnit.SECONDS) //CONNECTION TIMEOUT
                                .writeTimeout(10, TimeUnit.SECONDS) // WRITE TIMEOUT
                                .readTimeout(30, TimeUnit.SECONDS) // READ TIMEOUT
                                .build();

                        // bookid is the part of global before the first underscore, taken from
                        // whatever download or row action set global last.
                        FormBody.Builder builder2 = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventype)
                                .add("PageNumber", page);

                        Log.d("Request_Body", sessionManager.getUserID() + ", " + global.split("_")[0] + ", "+"1"+ ",  " + ", " + page);

                        FormBody body = builder2.build();


                        request = new Request.Builder().url(url).post(body).build();
                        // A network failure or timeout throws IOException, which goes to the outer
                        // catch: the dialog closes and no toast appears.
                        Response response1 = client.newCall(request).execute();

                        String responseBody = null;
                        try {
                            // The body can be read once; a read failure is logged and rethrown to
                            // the outer catch.
                            responseBody = response1.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        // Expects {"results": {"status": ..., "Message": ...}}. Invalid JSON or a
                        // missing key throws JSONException, which is logged, and the dialog is
                        // dismissed without a toast.
                        JSONObject json = new JSONObject(responseBody);
                        Log.d("JSON GETLABSTATUS_REST", responseBody);

                        JSONObject results = json.getJSONObject("results");

                        status = results.getString("status");
                        final String message = results.getString("Message");


                        // Toasts must be shown from the UI thread, so the result is posted back to
                        // the activity.
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                // Only "OK", in any letter case, counts as success; any other
                                // Message shows the failure toast in the session language.
                                if (message.equalsIgnoreCase("OK")) {
                                    if(sessionManager.getLanguage().equals("en")){
                                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    if(sessionManager.getLanguage().equals("en")){
                                        Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(context, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });


                        // Runs whether the toast reports success or failure.
                        dialog.dismiss();


                    } catch (JSONException | IOException e) {
                        // Failures are only logged; the event is not retried.
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            }).start();

        }

    }


    /**
     * Same flow as TrackDownloadPDFEvent, but it also sends LengthofText "0"; after a download it
     * is called with event type "5".
     */
    void TrackFirstPDFEvent(String page, String eventype){

        if (!cd.isConnectingToInternet()) {

            AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
            builder1.setMessage(context.getResources().getString(R.string.offline_status));
            builder1.setPositiveButton(
                    "Go to Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
            AlertDialog alert1 = builder1.create();
            alert1.show();

        } else {

            // Reuses the shared dialog, which is often the same instance the download tracking
            // call has just configured.
            dialog.setMessage(context.getString(R.string.please_wait));
            dialog.setCancelable(true);
            dialog.setIndeterminate(true);
            if (!context.isFinishing()) dialog.show();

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
                                        return response.request().newBuilder().header("Authorization", credential).build();
                                    }
                                }).connectTimeout(10, TimeUnit.SECONDS) //CONNECTION TIMEOUT
                                .writeTimeout(10, TimeUnit.SECONDS) // WRITE TIMEOUT
                                .readTimeout(30, TimeUnit.SECONDS) // READ TIMEOUT
                                .build();

                        // Differs from the download event only by the extra LengthofText field,
                        // which is always "0".
                        FormBody.Builder builder2 = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventype)
                                .add("PageNumber", page)
                                .add("LengthofText", "0");

                        Log.d("Request_Body", sessionManager.getUserID() + ", " + global.split("_")[0] + ", "+"1"+ ",  " + ", " + page);

                        FormBody body = builder2.build();


                        request = new Request.Builder().url(url).post(body).build();
                        Response response1 = client.newCall(request).execute();

                        String responseBody = null;
                        try {
                            responseBody = response1.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        JSONObject json = new JSONObject(responseBody);
                        Log.d("JSON GETLABSTATUS_REST", responseBody);

                        JSONObject results = json.getJSONObject("results");

                        status = results.getString("status");
                        final String message = results.getString("Message");


                        // Same toast rules as the download event: "OK", in any case, means
                        // success, and the language picks the message.
                        context.runOnUiThread(new Runnable() {
                            public void run() {
                                if (message.equalsIgnoreCase("OK")) {

                                    if(sessionManager.getLanguage().equals("en")){
                                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                    }else{
                                        Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();
                                    }


                                } else {

                                    if(sessionManager.getLanguage().equals("en")){
                                        Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(context, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964", Toast.LENGTH_SHORT).show();
                                    }


                                }
                            }
                        });


                        // Dismissed from the worker thread after the result is posted to the UI
                        // thread.
                        dialog.dismiss();

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                }
            }).start();
        }

    }



    /*
     * Downloads a book from the server
     * */

    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * "1" means the book is recorded after the download; the cancel button and any download
         * error set it to "0".
         */
        String inserBook="1";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new horizontal dialog from 0 to 100 replaces the shared one. It is not cancelable
            // by Back, so the negative button is the only way to stop the download.
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getResources().getString(R.string.book_download_msg));
            dialog.setIndeterminate(false);
            dialog.setMax(100);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
            // Cancel dismisses the dialog, cancels the task with interruption and deletes any
            // partial file. After cancel, AsyncTask calls onCancelled instead of onPostExecute, so
            // the book is not recorded.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE,context.getResources().getString(R.string.book_download_cnl),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            downloadFileFromURL.cancel(true);
                            File fileDelete = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +"/empty/empty/empty/empty/pdf/",global + ".mp4");
                            if (fileDelete.exists()) {
                                fileDelete.delete();
                                Log.d("Deleted: ","Deleted");
                            }
                            inserBook="0";
                        }
                    });
            dialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                // Only the first URL is used.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                // This connection is used only to read the content length. url.openStream below
                // opens a second connection that carries the data.
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();
                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = null;

               // extloc is only logged; the writes below build their own paths.
               String extloc="/storage/emulated/0/" + Environment.DIRECTORY_DCIM +"/empty/empty/empty/empty/pdf/";
               Log.d("external_loc",extloc);

                // Code for Android 10 start
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // On Android 10 and later the file goes through MediaStore: the display name
                    // is "<global>.mp4" and RELATIVE_PATH puts it in the same DCIM subfolder, then
                    // the returned content Uri is opened for writing.
                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME,global+ ".mp4");
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE,"image/mp4");
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/empty/empty/empty/empty/pdf/");
                    Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    output = context.getContentResolver().openOutputStream(imageUri);
                } else {

                    // Before Android 10 the file is written straight to the path, which the click
                    // handler has already created.
                    output = new FileOutputStream("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +
                            "/empty/empty/empty/empty/pdf/" + global + ".mp4");

                }



                // Copies 1 KB at a time, reporting progress after each read.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Progress is computed as a long, so large files cannot overflow. Example:
                    // 512,000 of 2,048,000 bytes gives 100 × 512000 / 2048000 = 25. A content
                    // length of 0 throws ArithmeticException, which the catch below handles as a
                    // failed download.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) (100L * total / lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                // Streams are closed only on this success path; on an exception, control jumps to
                // the catch.
                input.close();

            } catch (Exception e) {
                // Any failure logs the error, deletes the file at the plain DCIM path if it is
                // there and sets inserBook to "0", so onPostExecute records nothing.
                Log.e("Error: ", e.toString());
                File fileDelete = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM +"/empty/empty/empty/empty/pdf/",global + ".mp4");
                if (fileDelete.exists()) {
                    fileDelete.delete();
                    Log.d("Deleted: ","Deleted");
                }
                Log.e("Error: ", e.toString());
                inserBook="0";
            }

            // The result is unused; onPostExecute relies on inserBook instead.
            return null;
        }

        /**
         * Runs on the UI thread for each publishProgress call and parses the percentage string
         * back to an int.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            dialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // The dialog closes whether the download succeeded or failed.
            dialog.dismiss();
            if(inserBook.equals("1")){
                // Stores the user id, book id and name, then removes the same id from the library
                // table.
                databaseHandler.addBook(sessionManager.getUserID(), global.split("_")[0],globalbook);
                databaseHandler.deleteBookIDLibrary(global.split("_")[0]);

                // CLEAR_TOP brings an existing MainActivity to the top and closes activities above
                // it, and this activity finishes.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                context.finish();

                // Both tracking calls start after finish, and each reads global when its thread
                // runs. Event type "1" is sent first and "5" second, both with the stored page
                // count.
                TrackDownloadPDFEvent(nopage,"1");
                TrackFirstPDFEvent(nopage,"5");


            }

        }
    }

}
