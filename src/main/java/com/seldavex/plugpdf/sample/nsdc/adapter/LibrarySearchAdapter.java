/*
 * Binds book search results into book_list_item cards and lets a user download a book to a fixed
 * DCIM subfolder. Each card uses Devanagari labels or string-resource labels, depending on whether
 * the book's about-text contains Devanagari. A download tap opens a horizontal progress dialog and
 * runs a four-second CountDownTimer that moves the bar. The timer then starts DownloadFileFromURL,
 * which streams the book to "<bookID>_<YOB>.mp4". If the file exists afterwards and the download
 * was not marked failed, the book is saved through DatabaseHandler, MainActivity is restarted and
 * two tracking events are posted. The click, timer, task and tracking calls pass data through
 * shared adapter fields, so a second tap overwrites the values of the first.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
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
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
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

public class LibrarySearchAdapter extends RecyclerView.Adapter<LibrarySearchAdapter.ViewHolder> {
    /**
     * Rows shown by position; getItemCount reports its size and every bind reads from it by index.
     */
    private ArrayList<BookModel> book;
    private Activity context;
    BookModel bookModel;
    DatabaseHandler databaseHandler;
    CountDownTime countDown;
    /**
     * Snapshot of the most recently tapped book. global is "<bookID>_<YOB>", used as the file name
     * stem and split on "_" to recover the book ID; the other fields feed the BookModel saved
     * after a download.
     */
    String global, globalbook, globalAuthor, globalAboutBook, globalBookSize, globalVersion, globalTotalPage, globalBookId, globalLanguage;
    int upcolorCode = Color.parseColor("#b9eeb7");
    int dwColorCode = Color.parseColor("#eeb7b9");
    /**
     * Total pages of the last tapped book, sent as PageNumber by both tracking events.
     */
    String nopage = "0";
    /**
     * "1" means the next finished download should be recorded and "0" means it should not. The
     * task copies this value when it is built, so changing the field later does not affect a task
     * that is already running.
     */
    String inserBook = "1";
    /**
     * Starting value of the timer's progress, which grows by the step on each tick.
     * onProgressUpdate reads it after the timer ends and shows only real progress values that are
     * greater than it.
     */
    int count;
    SessionManager sessionManager;
    /**
     * The running download, null until the first timer finishes; the cancel button checks it
     * before cancelling.
     */
    DownloadFileFromURL downloadFileFromURL;
    CountDownTimer countDownTimer;

    Request request;
    /**
     * Written by the tracking threads; message is read later on the UI thread to choose which
     * toast to show.
     */
    String status, message;
    ProgressDialog pDialog, pDialog1;

    ConnectionDetector cd;



    /**
     * The search-count toast appears only when there is at least one result.
     */
    public LibrarySearchAdapter(Activity context, ArrayList<BookModel> book) {
        this.context = context;
        this.book = book;
        bookModel = new BookModel();
        databaseHandler = new DatabaseHandler(context);
        sessionManager = new SessionManager(context);

        cd = new ConnectionDetector(context);
        if(book.size() > 0) {
            Toast.makeText(context, "Search results : " + book.size(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One of these values is chosen at random per tap as both the first progress value and the
     * per-tick increment. With 18, the bar reads 18, 36, 54 and so on as ticks arrive.
     */
    Integer[] startArray = {13, 18, 22};
    /**
     * A fresh random ceiling is drawn from these on every progress update, and only values below
     * it are shown, so real progress never fills the bar before the dialog is dismissed.
     */
    Integer[] finalArray = {97, 98, 99};


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        viewHolder.bookName.setText(book.get(pos).getBookname());

        // Checks for any code point in the Devanagari block U+0900–U+097F; a single hit switches
        // the whole card to the Hindi labels.
        boolean IsDevanagariScript = false;
        for (int cp, i = 0; i < Character.codePointCount(book.get(pos).getAboutbook(), 0, book.get(pos).getAboutbook().length()); ++i) {
            cp = book.get(pos).getAboutbook().codePointAt(i);
            if (cp >= 0x900 && cp <= 0x97F) {
                IsDevanagariScript = true;
                break;
            }
        }
        if (IsDevanagariScript) {

            String aboutbook = null;
            // About-text longer than 50 characters is cut to its first 47 plus "...". A
            // 60-character text therefore shows 50 characters; shorter text is shown whole, with
            // "..." still appended.
            if(book.get(pos).getAboutbook().length() > 50){
                aboutbook = book.get(pos).getAboutbook().substring(0, 47) + "...";
                viewHolder.book_About.setText("पुस्तक के बारे में: " + aboutbook);
            }else {
                viewHolder.book_About.setText("पुस्तक के बारे में: " +book.get(pos).getAboutbook() + "...");
            }

            viewHolder.book_Author.setText("लेखक: " + book.get(pos).getAuthor());
            viewHolder.book_Version.setText("संस्करण: " + book.get(pos).getVersion());
            viewHolder.totalPage.setText("कुल पृष्ठ: " + book.get(pos).getTotalPages());
            viewHolder.book_Size.setText("बुक साइज: " + book.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            viewHolder.download.setText("डाउनलोड");
        } else {

            // For other scripts the limit is 40 and the cut is 35 characters plus five dots. A
            // 41-character text shows its first 35 and ".....", also 40 characters.
            if(book.get(pos).getAboutbook().length() > 40){
                String aboutbook = book.get(pos).getAboutbook().substring(0 , 35) + ".....";
                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + aboutbook);
            }else {
                viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + book.get(pos).getAboutbook() + ".....");
            }


            viewHolder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + book.get(pos).getAuthor());
            viewHolder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + book.get(pos).getVersion());
            viewHolder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + book.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
            viewHolder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + book.get(pos).getTotalPages());


        }
        // The download button is shown only when the tab session value is exactly "1"; otherwise
        // it is removed from the layout.
        if (sessionManager.GetTabSession().equals("1")) {
            viewHolder.download.setVisibility(View.VISIBLE);
        } else {
            viewHolder.download.setVisibility(View.GONE);

        }


        viewHolder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*to  Show progress Dialog */
                pDialog1 = new ProgressDialog(context);
                pDialog1.setMessage(context.getResources().getString(R.string.book_download_msg));
                pDialog1.setIndeterminate(false);
                pDialog1.setMax(100);
                pDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pDialog1.setCancelable(false);
                // The dialog is not cancelable by back or outside touch, so this button is the
                // only way to stop a download early.
                pDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.book_download_cnl), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Cancel stops the timer, or the download it started, so nothing is
                        // recorded. Only a download stopped here leaves a partly written file to
                        // remove; an earlier download of this book keeps its file.
                        countDownTimer.cancel();
                        if (downloadFileFromURL != null && downloadFileFromURL.cancel(true)) {
                            File file = new File("/storage/emulated/0/"+ Environment.DIRECTORY_DCIM+"/empty/empty/empty/empty/pdf/", global+".mp4");
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        inserBook = "0";

                    }
                });
                pDialog1.show();
                // The file key joins book ID and the getYOB value. Book "42" with "7" gives
                // "42_7.mp4", and split("_")[0] later returns "42". An ID that itself contains "_"
                // would come back truncated.
                global = book.get(pos).getBookID() + "_" + sessionManager.getYOB();
                globalbook = book.get(pos).getBookname();
                globalBookId = book.get(pos).getBookID();
                globalAuthor = book.get(pos).getAuthor();
                globalAboutBook = book.get(pos).getAboutbook();
                globalBookSize = book.get(pos).getBookSize();
                globalVersion = book.get(pos).getVersion();
                globalTotalPage = book.get(pos).getTotalPages();
                globalLanguage = book.get(pos).getLanguage();
                // A new download is recorded again, even after an earlier one was cancelled.
                inserBook = "1";
                // The folder is created for the direct-file path used below Android Q; on Q and
                // later the MediaStore RELATIVE_PATH places the file instead.
                File folder = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/");
                if (!folder.exists())
                    folder.mkdirs();


                // Arrays.asList is backed by startArray, so the shuffle reorders the shared array
                // itself; its first element becomes both count and step.
                List<Integer> myList = Arrays.asList(startArray);
                Collections.shuffle(myList);
                count = myList.get(0);

                int step = myList.get(0);


                nopage = String.valueOf(book.get(pos).getTotalPages());


                // Runs 4000 ms with ticks every 1000 ms. Each tick sets the bar to count and then
                // adds step, so count ends well above its start before the real download begins.
                countDownTimer = new CountDownTimer(4000, 1000) {
                    public void onTick(long l) {
                        pDialog1.setProgress(count);
                        count += step;
                    }

                    // The new task gets the shared dialog and the current inserBook value, and
                    // downloads from GETDOWNLOAD plus the book ID.
                    public void onFinish() {
                        downloadFileFromURL = null;
                        downloadFileFromURL = new DownloadFileFromURL(pDialog1, inserBook);
                        downloadFileFromURL.execute(AppConfig.GETDOWNLOAD +book.get(pos).getBookID());

                        String docUrl = AppConfig.DOC_URL + book.get(pos).getBookURL().replace("~","").replace("..","").replace(" ","%20");
                    }
                }.start();


            }
        });


        // The thumbnail URL has "~" and ".." removed before loading. On failure it is retried with
        // NetworkPolicy.OFFLINE, so only a cached copy can fill the image.
        Picasso.get().load(book.get(pos).getThumbnailUrl().replace("~","").replace("..","")).into(viewHolder.bookImage, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                Picasso.get().load(book.get(pos).getThumbnailUrl().replace("~","").replace("..","")).networkPolicy(NetworkPolicy.OFFLINE).into(viewHolder.bookImage);

            }
        });


    }

    @Override
    public int getItemCount() {
        return book.size();
    }


    /**
     * Streams the book on a background thread while the shared dialog shows progress. It reads the
     * adapter's global when it runs to name and check the file, and keeps its own inserBook to
     * decide in onPostExecute whether to record the download.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        ProgressDialog pDoalog;
        String inserBook = "1";

        public DownloadFileFromURL(ProgressDialog pDialog, String inserBook) {
            this.inserBook = inserBook;
            this.pDoalog = pDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                lengthOfFile = -1 * lengthOfFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    connection.getContentLengthLong();
                }
                double oneTime = Math.ceil((double) lengthOfFile / 100);
                // The bytes come from a second openStream on the same URL, buffered at 8192 bytes.
                InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                String extStore = "/storage/emulated/0/"+ Environment.DIRECTORY_DCIM+"/empty/empty/empty/empty/pdf/";

                Log.d("external_loc",extStore);
                OutputStream outputStream = null;
                // On Android Q and later, a MediaStore entry is inserted under DCIM with the same
                // relative folder and written through the content resolver. Earlier versions write
                // straight to the absolute path. Both use the name global + ".mp4".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, global+".mp4");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/mp4");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/");

                    Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = context.getContentResolver().openOutputStream(imageUri);
                }
                else {
                    outputStream = new FileOutputStream(extStore + global+".mp4");
                }


                byte data[] = new byte[1024];
                long total = 0;
                int availableSize = inputStream.available();
                // Progress is counted in chunks, not bytes. It starts at 40 and rises by one per
                // read, so after ten reads of up to 1 KB each the published value is 50.
                int progress = 40;
                while ((count = inputStream.read(data)) != -1) {
                    // Checked on every chunk, so cancel(true) stops the copy at the next read; the
                    // cancel button removes the partial file.
                    if (isCancelled()) {
                        inputStream.close();
                        return null;
                    }
                    total += count;
                    long fast = total / 10;
                    publishProgress("" + progress);
                    progress++;
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();


            } catch (Exception e) {
                Log.e("ErrorOnConnection: ", String.valueOf(e.getMessage()));
                File file = new File("/storage/emulated/0/"+ Environment.DIRECTORY_DCIM+"/empty/empty/empty/empty/pdf/", global+".mp4");
                if (file.exists()) {
                    file.delete();
                }

                Log.e("Error: ", String.valueOf(e.getMessage()));
                inserBook = "0";
            }
            return null;
        }

        /**
         * Runs on the UI thread. count here is the adapter's field left by the timer, because the
         * local count in doInBackground is not in scope. If the timer ticked four times with step
         * 13, count is 65, so values up to 65 are skipped and the bar moves only from 66 up to
         * just below 97–99.
         */
        protected void onProgressUpdate(String... progress) {
            List<Integer> myList1 = Arrays.asList(finalArray);
            Collections.shuffle(myList1);
            int finalCount = myList1.get(0);
            if (Integer.parseInt(progress[0]) < finalCount) {
                if (Integer.parseInt(progress[0]) > count) {
                    pDoalog.setProgress(Integer.parseInt(progress[0]));
                }
            }
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            pDoalog.dismiss();
            // Recording needs both conditions: the file must exist at the fixed path, and this
            // task's inserBook must still be "1".
            File file = new File("/storage/emulated/0/"+ Environment.DIRECTORY_DCIM+"/empty/empty/empty/empty/pdf/", global+".mp4");
            if (file.exists()) {
                if (inserBook.equals("1")) {
                    // Both database calls use the book ID taken from global before the first
                    // underscore, together with the session user ID.
                    databaseHandler.addBook(sessionManager.getUserID(), global.split("_")[0], globalbook);
                    databaseHandler.deleteBookIDLibrary(global.split("_")[0]);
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
                    // A newly downloaded book starts with zero pages read.
                    bookModel.setNumberPagesRead("0");

                    databaseHandler.addBookDetail(bookModel);

                    // MainActivity is brought up with CLEAR_TOP and this activity finishes. The
                    // tracking calls therefore run while the activity is finishing, which is why
                    // they only show their dialog when it is not finishing.
                    Intent i = new Intent(context, MainActivity.class);
                    // clear the activities above MainActivity
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                    context.finish();
                    // Two events are sent with the book's page count: type "1", then type "5". The
                    // second reuses the dialog the first one creates.
                    TrackDownloadPDFEvent(nopage, "1");
                    TrackFirstPDFEvent(nopage, "5");
                }

            } else {
                // A missing file marks this task's download as not recorded.
                inserBook = "0";
            }
        }
    }


    /**
     * Reports an event for the last tapped book. When offline it shows a dialog with a settings
     * shortcut and sends nothing. When online it posts userid, bookid, EventType and PageNumber on
     * a new thread and toasts the result on the UI thread.
     */
    void TrackDownloadPDFEvent(final String page, final String eventype) {
        if (!cd.isConnectingToInternet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent dialogIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            context.startActivity(dialogIntent);
                        }
                    });
            builder.create().show();
        } else {
            // This call creates pDialog. TrackFirstPDFEvent reuses it without creating one, so
            // that method relies on this one having taken the online branch first.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getString(R.string.please_wait));
            pDialog.setCancelable(true);
            pDialog.setIndeterminate(true);
            // After a download the activity is already finishing, and a dialog shown on it would
            // outlive it.
            if (!context.isFinishing()) {
                pDialog.show();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String url = AppConfig.APPTRACKEVENT;

                        // The authenticator adds Basic credentials only when the server answers
                        // with an authentication challenge. Connect and write time out after 10 s,
                        // read after 30 s.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                        return response.request().newBuilder().header("Authorization", credential).build();
                                    }
                                }).connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();
                        FormBody formBody = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventype)
                                .add("PageNumber", page)
                                .build();
                        request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();

                        // This is a blocking call, which is why it runs on its own thread rather
                        // than the UI thread.
                        Response response = client.newCall(request).execute();
                        String strRes = null;
                        try {
                            strRes = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // The exception is rethrown so the outer catch dismisses the dialog.
                            throw e;
                        }
                        // The expected reply is {"results":{"status":...,"Message":...}}. A
                        // missing key throws a JSONException, which the outer catch handles by
                        // dismissing the dialog.
                        JSONObject strResJSON = new JSONObject(strRes);
                        JSONObject jObj = strResJSON.getJSONObject("results");
                        status = jObj.getString("status");
                        message = jObj.getString("Message");
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a Message equal to "OK", ignoring case, counts as success.
                                // A language of "en" selects the English toast; any other value
                                // selects the Devanagari one.
                                if (message.equalsIgnoreCase("OK")) {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();

                                    }

                                } else {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964", Toast.LENGTH_SHORT).show();

                                    }
                                }
                            }
                        });


                        pDialog.dismiss();
                    } catch (JSONException | IOException e1) {
                        e1.printStackTrace();
                        pDialog.dismiss();
                    }

                }
            }).start();
        }
    }

    /**
     * Same request as TrackDownloadPDFEvent plus LengthofText "0", sent with the same offline
     * handling and toasts but with the existing pDialog.
     */
    void TrackFirstPDFEvent(final String page, final String eventype) {
        if (!cd.isConnectingToInternet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent dialogIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                            context.startActivity(dialogIntent);
                        }
                    });
            builder.create().show();
        } else {
            pDialog.setMessage(context.getString(R.string.please_wait));
            pDialog.setCancelable(true);
            pDialog.setIndeterminate(true);
            // After a download the activity is already finishing, and a dialog shown on it would
            // outlive it.
            if (!context.isFinishing()) {
                pDialog.show();
            }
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
                                }).connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();
                        FormBody formBody = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .add("bookid", global.split("_")[0])
                                .add("EventType", eventype)
                                .add("PageNumber", page)
                                .add("LengthofText", "0")
                                .build();
                        request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();

                        Response response = client.newCall(request).execute();
                        String strRes = null;
                        try {
                            strRes = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        JSONObject strResJSON = new JSONObject(strRes);
                        JSONObject jObj = strResJSON.getJSONObject("results");
                        status = jObj.getString("status");
                        message = jObj.getString("Message");
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (message.equalsIgnoreCase("OK")) {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(context, "Success", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "कोशिश सफल रही।", Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    if (sessionManager.getLanguage().equals("en")) {
                                        Toast.makeText(context, "Something went Wrong!!", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "\u0915\u0939\u0940\u0902 \u0915\u0941\u091b \u0917\u0921\u093c\u092c\u0921 \u0939\u094b \u0917\u092f\u093e\u0964", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });


                        pDialog.dismiss();
                    } catch (JSONException | IOException e1) {
                        e1.printStackTrace();
                        pDialog.dismiss();
                    }

                }
            }).start();
        }
    }

    /**
     * Holds the card's views, looked up once per inflated row so that binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout ll1;
        ImageView heart;
        TextView bookName;
        TextView book_Author;
        TextView book_About;
        TextView book_Version;
        TextView book_Size;
        TextView totalPage;
        TextView download;
        TextView new_book;
        ImageView bookImage;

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
            // The row container forwards clicks to onClick below, which only reads the view's id.
            ll1.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * Timer that raises a dialog's progress by 20 per tick: 0, 20, 40 and so on. The dialog passed
     * to the constructor is not stored, so onTick writes to the adapter's pDialog field; onFinish
     * does nothing.
     */
    public class CountDownTime extends CountDownTimer {
        int count = 0;

        public CountDownTime(long millisInFuture, long countDownInterval, ProgressDialog pDialog) {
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

}
