/*
 * Searches books through one of two server endpoints, chosen by the tab value in the launching
 * intent, and lists the results with a language filter and a download button. onCreate reads the
 * intent extras and calls getSearchBookDetails, which posts the search on a background thread.
 * That thread fills allResults and bookModelArrayList, then on the UI thread installs
 * LibrarySearchAdapter and the filter menu built by Loadpopdetails. The adapter's CustomFilter
 * rewrites bookModelArrayList, the list the adapter shows, from allResults. A download tap runs a
 * short timed progress animation, then DownloadFileFromURL saves the file, records the book
 * locally, sends two tracking events and returns to MainActivity.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields such as status, Message, limit and the result lists are written by the background search
 * thread and read inside runOnUiThread, so the worker must set them before it posts the UI step.
 */
public class LibrarySearchBook extends AppCompatActivity {

    SessionManager sessionManager;
    BookModel bookModel;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    DatabaseHandler databaseHandler;
    /**
     * Only "1" and "3" start a search; any other value shows an error toast and nothing else. It
     * is also saved with the session, and the adapter reads it back to decide whether rows get a
     * download button.
     */
    String tabName;
    TextView networkerror;
    RelativeLayout theme;
    List<String> bookList;

    ProgressDialog dialog;
    Request request;
    Toolbar toolbar;

    /**
     * storedBookIds is a snapshot of the user's local book IDs, taken just before each search.
     * status and Message hold the last search reply and are read on the UI thread once the worker
     * has parsed it.
     */
    String SearchKey, status, bookId, Message, storedBookIds[];
    /**
     * bookModelArrayList is the very list object handed to the adapter, and the filter rewrites it
     * in place. allResults keeps every parsed result so that a narrowed filter can always be
     * widened back to all books. Both get every result appended, but only bookModelArrayList is
     * cleared before a search.
     */
    ArrayList<BookModel> bookModelArrayList, allResults, filterList;
    /**
     * Collects one language per parsed book, duplicates included, until the UI step reduces it to
     * distinct values for the filter menu.
     */
    ArrayList<String> languagelist;
    LibrarySearchAdapter adapter;

    /**
     * Set to the length of the results array of the last successful reply; the parse loop runs
     * exactly that many times.
     */
    int limit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_search_book);

        bookModelArrayList = new ArrayList<>();
        sessionManager = new SessionManager(LibrarySearchBook.this);
        databaseHandler = new DatabaseHandler(LibrarySearchBook.this);
        networkerror = findViewById(R.id.networkError);
        recyclerView = findViewById(R.id.card_recycler_view);

        Intent searchIntent = getIntent();
        // The searchbookId extra holds the text posted as BookName in both searches.
        SearchKey = searchIntent.getStringExtra("searchbookId");
        tabName = searchIntent.getStringExtra("tabname");
        Log.d("KiranTAG", SearchKey + "==" + tabName);

        theme = findViewById(R.id.theme);
        toolbar = findViewById(R.id.toolbar);
        // The filter item is present from the start, but tapping it does nothing until
        // Loadpopdetails attaches a listener after a successful search.
        toolbar.inflateMenu(R.menu.filter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        toolbar.setTitle(getString(R.string.search_library));

        //other tabs search the nsdc library
        if (!tabName.equals("1")){
            toolbar.setTitle(getString(R.string.search_nsdc_library));
        }

        //registering Tab
        sessionManager.TabSession(tabName);

        // allResults must exist before getSearchBookDetails runs, because its worker thread
        // appends to it.
        allResults = new ArrayList<>();
        // Returns as soon as the worker thread starts, so the theme and layout setup below runs
        // while the request is still in flight.
        getSearchBookDetails();
        bookList = new ArrayList<>();

        // The saved theme name picks both the page background and the toolbar colour. A name that
        // matches none of the five branches leaves the layout's defaults.
        if (sessionManager.getTheme().equals("first")){
            theme.setBackground(getResources().getDrawable(R.drawable.book_shelf));
            toolbar.setBackgroundColor(getResources().getColor(R.color.first1));
        } else if (sessionManager.getTheme().equals("second")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.second1));
            theme.setBackground(getResources().getDrawable(R.drawable.explorer));
        } else if (sessionManager.getTheme().equals("third")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.third1));
            theme.setBackground(getResources().getDrawable(R.drawable.musical));
        } else if (sessionManager.getTheme().equals("fourth")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.fourth1));
            theme.setBackground(getResources().getDrawable(R.drawable.royal));
        } else if (sessionManager.getTheme().equals("fifth")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.fifth1));
            theme.setBackground(getResources().getDrawable(R.drawable.sports));
        }
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // The adapter is attached later, on the UI thread, and only after a successful search;
        // until then the list stays empty.
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Picks the endpoint from tabName, shows a non-cancelable progress dialog and posts the search
     * on a new thread. Without an active network it sends nothing, hides the list and shows the
     * network error view instead.
     */
    private void getSearchBookDetails() {
        if (isNetworkAvailable()) {
            if (tabName.equals("1")) {
                dialog = new ProgressDialog(LibrarySearchBook.this);
                dialog.setCancelable(false);
                dialog.setMessage("Loading...");
                dialog.show();
                bookList = databaseHandler.getAllBook(sessionManager.getUserID());
                Log.d("MyBookSearch", bookList.toString());
                // The user's local IDs are copied to an array for the comparison loop inside the
                // worker.
                storedBookIds = bookList.toArray(new String[bookList.size()]);

                // Clearing here keeps rows from an earlier search out of the new adapter list.
                // allResults is not cleared and keeps growing across calls.
                bookModelArrayList.clear();
                languagelist = new ArrayList<>();
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = AppConfig.SEARCHMYLIBRARY;
                            // OkHttp asks this authenticator only after the server answers with an
                            // authentication challenge. It then repeats the request with a Basic
                            // Authorization header built from AppConfig's API credentials. Connect
                            // and write each wait up to 10 seconds, and reads up to 30.
                            OkHttpClient httpClient = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();
                            // The form posts the session user ID together with the search text.
                            RequestBody body = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .add("BookName", SearchKey)
                                    .build();
                            Log.d("RequestBody_Search", sessionManager.getUserID() + ", " + SearchKey);

                            request = new Request.Builder()
                                    .url(url)
                                    .post(body)
                                    .build();
                            // execute blocks this worker thread until the reply arrives. A timeout
                            // or network failure throws IOException, and the outer catch dismisses
                            // the dialog without installing an adapter.
                            Response response = httpClient.newCall(request).execute();
                            String jsonData = null;
                            // A failed body read is printed and then rethrown, so the outer
                            // IOException branch still closes the dialog.
                            try {
                                jsonData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("JSONDATA",jsonData);

                            // A reply that is not JSON, or that lacks status or message, throws
                            // JSONException. The dialog is then dismissed with no toast and no
                            // adapter, so the list stays empty.
                            JSONObject mainJsonObject = new JSONObject(jsonData);
                            status = mainJsonObject.getString("status");
                            Message = mainJsonObject.getString("message");
                            // Results are parsed only when status is "0" and message is exactly
                            // "Success". Any other pair leaves the lists untouched, and the UI
                            // step shows the book_error toast.
                            if (status.equals("0")&&Message.equals("Success")){
                                JSONArray resultJsonArray = mainJsonObject.getJSONArray("results");
                                limit = resultJsonArray.length();
                                for (int i = 0; i < limit; i++) {
                                    JSONObject jsonObject = resultJsonArray.getJSONObject(i);
                                    bookId = jsonObject.getString("BookID");
                                    Log.d("totallength", resultJsonArray.length() + "utr");
                                    // Each stored ID is compared with this result, but a match is
                                    // only logged; the book is added to the lists either way.
                                    for (int j = 0; j < storedBookIds.length; j++) {
                                        if (storedBookIds[j].equals(bookId)) {
                                            Log.d("oneid", bookId);
                                        }
                                    }
                                    // Each result becomes a new BookModel. A missing key throws
                                    // JSONException and stops the parse, and rows already read
                                    // stay in both lists but are never shown. BooktotalPages is
                                    // stored as pages read, and every row gets the same fixed QP
                                    // code ID.
                                    bookModel = new BookModel();
                                    bookModel.setBookID(jsonObject.getString("BookID"));
                                    bookModel.setBookname(jsonObject.getString("Bookname"));
                                    bookModel.setAboutbook(jsonObject.getString("Aboutbook"));
                                    bookModel.setAuthor(jsonObject.getString("Author"));
                                    bookModel.setVersion(jsonObject.getString("Version"));
                                    bookModel.setThumbnailUrl(jsonObject.getString("ThumbnailUrl"));
                                    bookModel.setBookURL(jsonObject.getString("BookURL"));
                                    bookModel.setLasupdate(jsonObject.getString("Lasupdate"));
                                    bookModel.setSunSetdate(jsonObject.getString("SunSetdate"));
                                    bookModel.setTotalPages(jsonObject.getString("TotalPages"));
                                    bookModel.setNumberPagesRead(jsonObject.getString("BooktotalPages"));
                                    bookModel.setParentBookID(jsonObject.getString("ParentBookID"));
                                    bookModel.setBookSize(jsonObject.getString("BookSize"));
                                    bookModel.setLanguage(jsonObject.getString("Language"));
                                    // Languages are added once per book, so a language shared by
                                    // several books appears several times here.
                                    languagelist.add(jsonObject.getString("Language"));
                                    bookModel.setQPCodeId("984");
                                    bookModelArrayList.add(bookModel);
                                    allResults.add(bookModel);
                                    // Every result is also written to the local library table
                                    // under the current user.
                                    databaseHandler.addBookLibrary(sessionManager.getUserID(), jsonObject.getString("BookID"), jsonObject.getString("Bookname"));
                                }
                            }
                            // Views and the adapter may only be touched on the main thread, so the
                            // result handling is posted there. status and Message are set before
                            // the post, which lets the runnable read them.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (status.equals("0") && Message.equals("Success")) {
                                        // drop duplicate languages
                                        Set<String> hs = new HashSet<>();
                                        // A HashSet drops repeats but loses the server order, so
                                        // the menu lists languages in no fixed order. For example,
                                        // Hindi, English, Hindi becomes two entries.
                                        hs.addAll(languagelist);
                                        languagelist.clear();
                                        languagelist.addAll(hs);
                                        // The filter menu is wired only here, so after a failed
                                        // search it stays inactive.
                                        Loadpopdetails(languagelist);
                                        // The adapter keeps a reference to bookModelArrayList
                                        // itself. Later filter results written into that list
                                        // therefore appear after notifyDataSetChanged.
                                        adapter = new LibrarySearchAdapter(LibrarySearchBook.this, bookModelArrayList);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        Toast.makeText(LibrarySearchBook.this, getString(R.string.book_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Runs right after the UI step is posted, so the dialog can close
                            // before the adapter is set.
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.print(e.toString());
                            Log.d("JSONEXCEPTION",e.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
                tt.start();
            }
            else if (tabName.equals("3")){
                dialog = new ProgressDialog(LibrarySearchBook.this);
                dialog.setCancelable(false);
                dialog.setMessage("Loading...");
                dialog.show();

                languagelist = new ArrayList<>();

                bookList = databaseHandler.getAllBook(sessionManager.getUserID());
                Log.d("AllSearch", bookList.toString());
                storedBookIds = bookList.toArray(new String[bookList.size()]);
                bookModelArrayList.clear();

                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = AppConfig.SEARCHALLLIBRARY;
                            OkHttpClient httpClient = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();
                            RequestBody body = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .add("BookName", SearchKey)
                                    .build();

                            request = new Request.Builder()
                                    .url(url)
                                    .post(body)
                                    .build();
                            Response response = httpClient.newCall(request).execute();
                            String jsonData = null;
                            try {
                                jsonData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("JSONDATA", jsonData);

                            JSONObject mainJsonObject = new JSONObject(jsonData);
                            status = mainJsonObject.getString("status");
                            Message = mainJsonObject.getString("message");
                            // Uses the same success test as the tab "1" branch, and every parsed
                            // result is likewise written to the local library table.
                            if (status.equals("0") && Message.equals("Success")) {
                                JSONArray resultJsonArray = mainJsonObject.getJSONArray("results");
                                limit = resultJsonArray.length();
                                for (int i = 0; i < limit; i++) {
                                    JSONObject jsonObject = resultJsonArray.getJSONObject(i);
                                    bookId = jsonObject.getString("BookID");
                                    Log.d("totallength", resultJsonArray.length() + "utr");
                                    for (int j = 0; j < storedBookIds.length; j++) {
                                        if (storedBookIds[j].equals(bookId)) {
                                            Log.d("oneid", bookId);
                                        }
                                    }
                                    bookModel = new BookModel();
                                    bookModel.setBookID(jsonObject.getString("BookID"));
                                    bookModel.setBookname(jsonObject.getString("Bookname"));
                                    bookModel.setAboutbook(jsonObject.getString("Aboutbook"));
                                    bookModel.setAuthor(jsonObject.getString("Author"));
                                    bookModel.setVersion(jsonObject.getString("Version"));
                                    bookModel.setThumbnailUrl(jsonObject.getString("ThumbnailUrl"));
                                    bookModel.setBookURL(jsonObject.getString("BookURL"));
                                    bookModel.setLasupdate(jsonObject.getString("Lasupdate"));
                                    bookModel.setSunSetdate(jsonObject.getString("SunSetdate"));
                                    bookModel.setTotalPages(jsonObject.getString("TotalPages"));
                                    bookModel.setNumberPagesRead(jsonObject.getString("BooktotalPages"));
                                    bookModel.setParentBookID(jsonObject.getString("ParentBookID"));
                                    bookModel.setBookSize(jsonObject.getString("BookSize"));
                                    bookModel.setLanguage(jsonObject.getString("Language"));
                                    languagelist.add(jsonObject.getString("Language"));
                                    bookModel.setQPCodeId("984");
                                    bookModelArrayList.add(bookModel);
                                    allResults.add(bookModel);
                                    databaseHandler.addBookLibrary(sessionManager.getUserID(), jsonObject.getString("BookID"), jsonObject.getString("Bookname"));
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (status.equals("0") && Message.equals("Success")) {
                                        // drop duplicate languages
                                        Set<String> hs = new HashSet<>();
                                        hs.addAll(languagelist);
                                        languagelist.clear();
                                        languagelist.addAll(hs);
                                        Loadpopdetails(languagelist);
                                        adapter = new LibrarySearchAdapter(LibrarySearchBook.this, bookModelArrayList);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        Toast.makeText(LibrarySearchBook.this, getString(R.string.book_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            System.out.print(e.toString());
                            Log.d("JSONEXCEPTION",e.toString());
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            dialog.dismiss();
                        }
                    }
                });
                tt.start();
            }
            else {
                // For any other tab value no request is made. The message follows the session
                // language, and a language other than "en" or "hi" shows nothing at all.
                if (sessionManager.getLanguage().equals("en")) {
                    Toast.makeText(LibrarySearchBook.this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                } else if (sessionManager.getLanguage().equals("hi")) {
                    Toast.makeText(LibrarySearchBook.this, "कहीं कुछ गड़बड़ हो गया।", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // With no active network the list is hidden in favour of the error view, and nothing
            // is requested.
            recyclerView.setVisibility(View.GONE);
            networkerror.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the toolbar listener that rebuilds the language popup on every tap. The popup therefore
     * always reflects the list passed here and the filter currently saved in the session.
     */
    private void Loadpopdetails(ArrayList<String> languagelist) {
        // Captured as a final local so the anonymous listener can read it on every later tap.
        final ArrayList<String> finallanguagelist = languagelist;
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.item_filter:
                        // The popup is anchored to the toolbar's filter item view.
                        View menuItemView = findViewById(R.id.item_filter);
                        PopupMenu popup = new PopupMenu(LibrarySearchBook.this, menuItemView);
                        try {
                            // PopupMenu hides item icons by default. This looks up its private
                            // mPopup helper by reflection and calls setForceShowIcon(true) on it
                            // so the radio icons appear. Any failure is printed, and the popup
                            // still opens, only without icons.
                            Field[] fields = popup.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(popup);
                                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The saved filter name decides which entry gets the checked radio icon.
                        // "All" is always the first entry and is checked when the saved name is
                        // "All".
                        final String filtercheck = sessionManager.getFiltercheck();
                        if (filtercheck.equals("All")) {
                            popup.getMenu().add("All").setIcon(R.drawable.ic_radio_button_checked_black_24dp);
                        } else {
                            popup.getMenu().add("All").setIcon(R.drawable.ic_radio_button_unchecked_black_24dp);
                        }
                        // Languages follow "All" in the order of the deduplicated list, and only
                        // the one equal to the saved filter is marked checked.
                        for (String item : finallanguagelist) {
                            if (item.equals(filtercheck)) {
                                popup.getMenu().add(item).setIcon(R.drawable.ic_radio_button_checked_black_24dp);
                            } else {
                                popup.getMenu().add(item).setIcon(R.drawable.ic_radio_button_unchecked_black_24dp);
                                Log.d("ItemMenuAdded", item);
                            }
                        }
                        // Choosing an entry saves its title as the session filter, then filters
                        // the adapter. "All" becomes an empty constraint, which CustomFilter
                        // treats as every result.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                item.setChecked(true);
                                String title = item.getTitle().toString();
                                sessionManager.filtercheck(title);
                                if (title.equals("All")) {
                                    adapter.getFilter().filter("");
                                } else {
                                    adapter.getFilter().filter(title);
                                    Log.d("ItemOnClick", title);
                                }
                                return true;
                            }
                        });
                        popup.show();
                        break;
                    default:
                        break;

                }
                // Reports the toolbar item as not consumed, even after the popup has opened.
                return false;
            }
        });
    }

    /**
     * Returns true whenever the system reports an active network entry, without checking whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null)
            return true;
        return false;
    }

    /**
     * Binds BookModel rows to book_list_item views, exposes the language filter and drives the
     * download flow. Its sessionManager and databaseHandler are new instances built from the
     * passed context, separate from the activity's own.
     */
    public class LibrarySearchAdapter extends RecyclerView.Adapter<LibrarySearchAdapter.ViewHolder> implements Filterable {

        private Activity context;
        /**
         * This is the list object the activity passes in, bookModelArrayList. When the filter
         * rewrites that list, the rows shown change with it.
         */
        private ArrayList<BookModel> book;
        BookModel bookModel;
        DatabaseHandler databaseHandler;
        SessionManager sessionManager;
        /**
         * A snapshot of the tapped row, taken when download is pressed. onPostExecute and the
         * tracking calls read these values rather than the row, whose position may hold another
         * book by then. global joins the book ID and the session YOB with an underscore and also
         * names the saved file.
         */
        String global, globalbook, globalBookId, globalAuthor, globalAboutBook, globalBookSize, globalVersion, globalTotalPage, globalLanguage;
        /**
         * pDialog belongs to the tracking requests, and pDialog1 is the horizontal bar shown
         * during the countdown and the download.
         */
        ProgressDialog pDialog, pDialog1;
        DownloadFileFromURL downloadFileFromURL;
        CountDownTimer countDownTimer;
        private CustomFilter mFilter;
        ConnectionDetector cd;
        Request request;
        int count, upcolorCode = Color.parseColor("#b9eeb7"), dwColorCode = Color.parseColor("#eeb7b9");
        String status, message, nopage = "0"; // nopage holds the total pages of the book being downloaded
        /**
         * Set to "1" on each download tap and to "0" by Cancel. Its value when the countdown ends
         * is handed to the task, which records the book only while the value is "1".
         */
        String inserBook = "1";
        /**
         * After a shuffle, the first of these values is both the first progress value shown and
         * the step added on each countdown tick.
         */
        Integer[] startArray = {13, 18, 22};
        /**
         * On each download progress update, one of these is drawn at random as a ceiling, and a
         * value at or above it is not shown.
         */
        Integer[] finalArray = {97, 98, 99};

        public LibrarySearchAdapter(Activity context, ArrayList<BookModel> book) {
            this.context = context;
            this.book = book;
            bookModel = new BookModel();
            databaseHandler = new DatabaseHandler(context);
            sessionManager = new SessionManager(context);
            cd = new ConnectionDetector(context);
            mFilter = new CustomFilter(LibrarySearchAdapter.this);

            // Shows the result count once, when the adapter is built; an empty list shows no
            // toast.
            if (book.size() > 0) {
                Toast.makeText(context, "Search results : " + book.size(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.book_list_item, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {

            //set binding to recyclerview
            viewHolder.bookName.setText(book.get(pos).getBookname());
            int devanagari = 0;
            // Scans the description for any code point in the Devanagari block (U+0900 to U+097F).
            // A single hit switches the whole row to the Hindi labels below.
            for (int i = 0; i < Character.codePointCount(book.get(pos).getAboutbook(), 0, book.get(pos).getAboutbook().length()); i++) {
                int cp = book.get(pos).getAboutbook().codePointAt(i);
                if (cp >= 0x0900 && cp <= 0x097F) {           //Devanagari block
                    devanagari = 1;
                    break;
                }
            }
            if (devanagari != 0) {
                // Hindi rows cut descriptions longer than 50 chars to 47 plus "...", so a 60-char
                // text shows as 50 chars. Shorter text still gets "..." appended.
                if (book.get(pos).getAboutbook().length() > 50) {
                    String about = book.get(pos).getAboutbook().substring(0, 47) + "...";
                    viewHolder.book_About.setText("पुस्तक के बारे में: " + about);
                } else {
                    viewHolder.book_About.setText("पुस्तक के बारे में: " + book.get(pos).getAboutbook() + "...");
                }
                viewHolder.book_Author.setText("लेखक: " + book.get(pos).getAuthor());
                Log.d("kiran_bookinfo", book.get(pos).getAuthor());
                viewHolder.book_Version.setText("संस्करण: " + book.get(pos).getVersion());
                viewHolder.totalPage.setText("कुल पृष्ठ: " + book.get(pos).getTotalPages());
                viewHolder.book_Size.setText("बुक साइज: " + book.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
                // Only Hindi rows relabel the download button; all other rows keep the layout's
                // text.
                viewHolder.download.setText("डाउनलोड");
            } else {
                // Other rows cut descriptions longer than 40 chars to 35 plus ".....", so any long
                // text shows as exactly 40 chars. Shorter ones also get "....." appended.
                if (book.get(pos).getAboutbook().length() > 40) {
                    String about = book.get(pos).getAboutbook().substring(0, 35) + ".....";
                    viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + about);
                } else {
                    viewHolder.book_About.setText(context.getResources().getString(R.string.book_cover_about) + book.get(pos).getAboutbook() + ".....");
                }
                viewHolder.book_Author.setText(context.getResources().getString(R.string.book_cover_author) + book.get(pos).getAuthor());
                Log.d("kiran_bookinfo", book.get(pos).getAuthor());
                Log.d("kiran_bookid", "BookID:" + book.get(pos).getBookID() + "Parent" + book.get(pos).getParentBookID());
                viewHolder.book_Version.setText(context.getResources().getString(R.string.book_cover_version) + book.get(pos).getVersion());
                viewHolder.book_Size.setText(context.getResources().getString(R.string.book_cover_books) + book.get(pos).getBookSize() + " " + context.getResources().getString(R.string.book_cover_size));
                viewHolder.totalPage.setText(context.getResources().getString(R.string.book_cover_totalp) + book.get(pos).getTotalPages());
            }

            //download is only offered on the my library tab
            if (sessionManager.GetTabSession().equals("1")){
                viewHolder.download.setVisibility(View.VISIBLE);
            } else {
                viewHolder.download.setVisibility(View.GONE);
            }

            // Each tap rebuilds the progress dialog, snapshots the row into the global fields and
            // starts a four-second countdown. The real download begins only after that countdown
            // ends.
            viewHolder.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pDialog1 = new ProgressDialog(context);
                    pDialog1.setMessage(context.getResources().getString(R.string.book_download_msg));
                    pDialog1.setIndeterminate(false);
                    pDialog1.setMax(100);
                    pDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pDialog1.setCancelable(false);
                    // The dialog is not cancelable, so this button is the only way the user can
                    // close it before the download finishes.
                    pDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.book_download_cnl), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Stops the countdown, or the download it started, so nothing is
                            // recorded. Only a download stopped here leaves a partly written file
                            // to remove; an earlier download of this book keeps its file.
                            countDownTimer.cancel();
                            if (downloadFileFromURL != null && downloadFileFromURL.cancel(true)) {
                                // Uses the same folder and name the task writes to, global plus
                                // ".mp4" under the DCIM subfolder.
                                File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global + ".mp4");
                                if (file.exists()) {
                                    file.delete();
                                    Log.d("Deleted: ", "Deleted");
                                }
                            }
                            inserBook = "0";
                        }
                    });
                    pDialog1.show();

                    // For example, BookID "123" with YOB "1990" gives "123_1990", and
                    // split("_")[0] later recovers "123" for the database and the tracking
                    // requests.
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
                    // Creates the DCIM subfolder that the pre-Q write path opens its file in.
                    File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Arrays.asList wraps startArray itself, so the shuffle reorders that shared
                    // array, and only its first element is used. If 18 comes first, successive
                    // ticks show 18, 36, 54 and so on.
                    final List<Integer> startlist = Arrays.asList(startArray);
                    Collections.shuffle(startlist);
                    count = startlist.get(0);
                    final int step = startlist.get(0);
                    // Copies the row's total page count so the tracking calls can send it once the
                    // download succeeds.
                    nopage = String.valueOf(book.get(pos).getTotalPages());
                    // Runs for 4000 ms with 1000 ms ticks, and each tick shows count before adding
                    // step. With step 22 the bar reads 22, 44, 66 and so on. Cancel stops this
                    // timer, so onFinish and the download never run.
                    countDownTimer = new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            pDialog1.setProgress(count);
                            count += step;
                        }

                        @Override
                        public void onFinish() {
                            // The new task captures pDialog1 and the current inserBook value. It
                            // is stored so that Cancel can stop it, and the download URL is
                            // GETDOWNLOAD followed by the book ID.
                            downloadFileFromURL = null;
                            downloadFileFromURL = new DownloadFileFromURL(pDialog1, inserBook);
                            downloadFileFromURL.execute(AppConfig.GETDOWNLOAD + book.get(pos).getBookID());
                            String book_URL = AppConfig.DOC_URL + book.get(pos).getBookURL().replace("~", "").replace("..", "").replace(" ", "%20");
                            Log.d("meera", AppConfig.GETDOWNLOAD + book.get(pos).getBookID());

                        }
                    }.start();

                }
            });

            //thumbnail, falling back to the offline cache on error
            Picasso.get()
                    .load(book.get(pos).getThumbnailUrl().replace("~", "").replace("..", ""))
                    .into(viewHolder.bookImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // If the first load fails, the image is requested again under the
                            // OFFLINE policy.
                            Log.d("LoadError", e.toString());
                            // This second load can only use a copy Picasso has already cached.
                            // Both loads strip "~" and ".." from the thumbnail URL first.
                            Picasso.get()
                                    .load(book.get(pos).getThumbnailUrl().replace("~", "").replace("..", ""))
                                    .networkPolicy(NetworkPolicy.OFFLINE)
                                    .into(viewHolder.bookImage);
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return book.size();
        }

        @Override
        public Filter getFilter() {
            // The same CustomFilter instance is returned on every call; it is created once in the
            // adapter constructor.
            return mFilter;
        }

        /**
         * Filters by language only, using a case-insensitive substring match against allResults,
         * never against the currently shown rows.
         */
        public class CustomFilter extends Filter {
            private LibrarySearchAdapter mAdapter;

            private CustomFilter(LibrarySearchAdapter mAdapter) {
                super();
                this.mAdapter = mAdapter;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The rows are picked into a new list here, off the UI thread; publishResults puts
                // them into bookModelArrayList, the list the adapter shows. allResults is the
                // full result set they are picked from.
                final ArrayList<BookModel> filtered = new ArrayList<>();
                final FilterResults results = new FilterResults();
                // An empty constraint, as sent for "All", restores every row from allResults.
                if (constraint.length() == 0) {
                    filtered.addAll(allResults);
                } else {
                    // The constraint is lower-cased and trimmed, so "Hindi" becomes "hindi" and
                    // matches any language that contains it, whatever its case.
                    final String filterPattern = constraint.toString().toLowerCase().trim();
                    for (final BookModel candidate : allResults) {
                        if (candidate.getLanguage().toLowerCase().contains(filterPattern)) {
                            filtered.add(candidate);
                        }
                    }
                }
                System.out.println("Count Number " + filtered.size());
                results.values = filtered;
                // The count is the size of the filtered list; publishResults uses only the values.
                results.count = filtered.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread, so the shown list changes only here.
                bookModelArrayList.clear();
                // The list cleared here is the adapter's own list, so it must be refilled before
                // notifyDataSetChanged to avoid an empty view.
                bookModelArrayList.addAll((ArrayList<BookModel>) results.values);
                mAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Streams the book from the given URL into the DCIM subfolder, then on success records it
         * locally and leaves the screen. Its inserBook field shadows the adapter's and is fixed
         * when the task is built. doInBackground sets it to "0" on any error, so onPostExecute
         * records nothing.
         */
        class DownloadFileFromURL extends AsyncTask<String, String, String> {
            ProgressDialog pDoalog;
            String inserBook = "1";

            public DownloadFileFromURL(ProgressDialog pDialog, String inserBook) {
                this.inserBook = inserBook;
                // The dialog passed in is the one whose bar keeps rising from the countdown.
                pDoalog = pDialog;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... f_url) {
                int count;
                try {
                    // Connecting here opens one connection, and openStream below opens a second
                    // one that does the actual read.
                    URL url = new URL(f_url[0]);
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    int lenghtOfFile = 0 - conexion.getContentLength();

                    //for getContentLengthLong
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Log.d("FileLength", conexion.getContentLengthLong() + "" + "  ");
                    }

                    int percent = (int) Math.ceil((double) (lenghtOfFile / 100));
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);


                    //external path added
                    String externalDir = "/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/";

                    Log.d("external_loc", externalDir);
                    // Output stream
                    OutputStream output = null;

                    // From Android Q the file is inserted through MediaStore's images collection
                    // with a DCIM relative path. Older versions write straight to the absolute
                    // path under /storage/emulated/0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, global + ".mp4");
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/mp4");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/");

                        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        output = context.getContentResolver().openOutputStream(uri);
                    } else {
                        output = new FileOutputStream(externalDir + global + ".mp4");
                    }

                    byte data[] = new byte[1024];
                    long total = 0;
                    input.available();
                    int progress = 40;
                    // Each chunk read advances the progress value by one, starting from 40,
                    // whatever the file size: after 57 reads it is 97. Cancellation is checked
                    // before each chunk is written, and a cancelled task returns early.
                    while ((count = input.read(data)) != -1) {

                        if (isCancelled()) {
                            input.close();
                            return null;
                        }
                        total += count;
                        int per = (int) (total / 10);
                        // Progress goes out as a string because the task's progress type is
                        // String; onProgressUpdate parses it back.
                        publishProgress("" + progress);
                        progress++;
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                } catch (Exception e) {
                    Log.e("ErrorOnConnection: ", String.valueOf(e.getMessage()));
                    File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", global + ".mp4");
                    if (file.exists()) {
                        file.delete();
                        Log.d("Deleted: ", "Deleted");
                    }
                    Log.e("Error: ", String.valueOf(e.getMessage()));
                    inserBook = "0";
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... progress) {
                // Draws a fresh ceiling from finalArray on each update, again shuffling the shared
                // array. A value of 98 shows when the draw is 99 but not when it is 97 or 98, so
                // the bar stays below 100 until the dialog closes.
                final List<Integer> finalList = Arrays.asList(finalArray);
                Collections.shuffle(finalList);
                int stop = finalList.get(0);
                if (Integer.parseInt(progress[0]) >= stop) {
                    Log.d("Status100", "false");
                } else {
                    pDoalog.setProgress(Integer.parseInt(progress[0]));
                    Log.d("ProgressLevel", progress[0]);
                }
            }

            @Override
            protected void onPostExecute(String file_url) {
                // Called only for a task that was not cancelled, since cancel(true) leads
                // AsyncTask to onCancelled instead. A download stopped by Cancel therefore never
                // reaches the recording below.
                pDoalog.dismiss();
                if (inserBook.equals("1")) {
                    // The book moves from the library table to the user's downloaded books.
                    // addBook adds it and deleteBookIDLibrary removes its library entry, both
                    // keyed by the ID recovered from global.
                    databaseHandler.addBook(sessionManager.getUserID(), global.split("_")[0], globalbook);
                    databaseHandler.deleteBookIDLibrary(global.split("_")[0]);

                    // The detail row starts at zero pages read and takes every other field from
                    // the snapshot, not from the list.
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
                    bookModel.setNumberPagesRead("0");
                    databaseHandler.addBookDetail(bookModel);

                    // CLEAR_TOP brings back an existing MainActivity in the task, and this
                    // activity finishes.
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                    context.finish();
                    // Both events send nopage, the total page count. TrackDownloadPDFEvent must
                    // run first because it creates pDialog, which TrackFirstPDFEvent reuses.
                    TrackDownloadPDFEvent(nopage, "1");
                    TrackFirstPDFEvent(nopage, "5");
                }

            }
        }

        /**
         * Caches the row's views once per inflated item; onBindViewHolder fills them for whichever
         * book the row shows.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView bookName, book_Version, book_Author, book_About, book_Size, totalPage, download, new_book;
            ImageView bookImage, heart;
            LinearLayout ll1;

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
                // Only the layout around the image is registered for clicks, and onClick handles
                // that id alone.
                ll1.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.ll1:  //book image enclosed with linear layout
                        break;
                }
            }
        }

        /**
         * Sends one tracking event for the downloaded book, with count posted as PageNumber. With
         * no connection it shows an alert offering the Settings screen and sends nothing.
         * Otherwise it posts on a new thread and toasts the outcome in the session language.
         */
        void TrackDownloadPDFEvent(String count, String EventType) {

            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent dialogIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                context.startActivity(dialogIntent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                // A fresh dialog is created on each call, and TrackFirstPDFEvent depends on it
                // already existing.
                pDialog = new ProgressDialog(context);
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.setCancelable(true);
                pDialog.setIndeterminate(true);
                // After a download the activity is already finishing, and a dialog shown on it
                // would outlive it.
                if (!context.isFinishing()) {
                    pDialog.show();
                }
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = AppConfig.APPTRACKEVENT;
                            OkHttpClient httpClient = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();

                            // The book ID is taken from global, which stays valid after the
                            // adapter's rows change.
                            RequestBody body = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .add("bookid", global.split("_")[0])
                                    .add("EventType", EventType)
                                    .add("PageNumber", count)
                                    .build();
                            Log.d("Request_Body", sessionManager.getUserID() + ", " + global.split("_")[0] + ", 1, " + " , " + count);

                            request = new Request.Builder()
                                    .url(url)
                                    .post(body)
                                    .build();
                            Response response = httpClient.newCall(request).execute();
                            String jsonData = null;
                            try {
                                jsonData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            JSONObject json_data = new JSONObject(jsonData);
                            Log.d("JSON GETLABSTATUS_REST", jsonData);
                            // The reply's status and Message sit inside a nested results object. A
                            // missing key throws JSONException, which dismisses the dialog with no
                            // toast.
                            JSONObject json_result = json_data.getJSONObject("results");

                            status = json_result.getString("status");
                            message = json_result.getString("Message");

                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // "OK" in any letter case counts as success; any other message
                                    // shows the failure toast.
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
                                            Toast.makeText(context, "कहीं कुछ गड़बड़ हो गया।", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }
                            });
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        }

                    }
                });
                tt.start();
            }
        }

        /**
         * Works like TrackDownloadPDFEvent but also sends LengthofText as "0". It reuses pDialog
         * instead of creating one, so it must run after that method has set pDialog.
         */
        void TrackFirstPDFEvent(String count, String EventType) {

            if (!cd.isConnectingToInternet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent dialogIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                context.startActivity(dialogIntent);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                pDialog.setMessage(getString(R.string.please_wait));
                pDialog.setCancelable(true);
                pDialog.setIndeterminate(true);
                // After a download the activity is already finishing, and a dialog shown on it
                // would outlive it.
                if (!context.isFinishing()) {
                    pDialog.show();
                }
                Thread tt = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = AppConfig.APPTRACKEVENT;
                            OkHttpClient httpClient = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();

                            // Same form as the download event, with the extra LengthofText field.
                            RequestBody body = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .add("bookid", global.split("_")[0])
                                    .add("EventType", EventType)
                                    .add("PageNumber", count)
                                    .add("LengthofText", "0")
                                    .build();
                            Log.d("Request_Body", sessionManager.getUserID() + ", " + global.split("_")[0] + ", 1, " + " , " + count);

                            request = new Request.Builder()
                                    .url(url)
                                    .post(body)
                                    .build();
                            Response response = httpClient.newCall(request).execute();
                            String jsonData = null;
                            try {
                                jsonData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            JSONObject json_data = new JSONObject(jsonData);
                            Log.d("JSON GETLABSTATUS_REST", jsonData);
                            // The reply is parsed the same way as in TrackDownloadPDFEvent,
                            // through the nested results object.
                            JSONObject json_result = json_data.getJSONObject("results");

                            status = json_result.getString("status");
                            message = json_result.getString("Message");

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
                                            Toast.makeText(context, "कहीं कुछ गड़बड़ हो गया।", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            // Dismissed from the worker thread after the toast has been posted,
                            // and also on both failure paths.
                            pDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                            pDialog.dismiss();
                        }

                    }
                });
                tt.start();
            }
        }

    }
}
