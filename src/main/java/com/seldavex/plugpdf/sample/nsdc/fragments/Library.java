/*
 * Lists the books the server holds for the session's user that are not yet recorded in the local
 * database. onCreateView wires the views, colours the toolbar, tabs and background from the stored
 * theme name, and then calls GetALLBooks. That method reads the locally stored book ids and posts
 * the user id to the library endpoint on a background thread. The thread keeps only results whose
 * BookID is not among those ids, writes each kept book to the database, and hands the list to a
 * LibraryAdapter on the UI thread. The worker thread and the UI runnable share the fields
 * toShowText and bookModelArrayList, and GetALLBooks resets both before each fetch.
 */
package com.seldavex.plugpdf.sample.nsdc.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.LibraryAdapter;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class Library extends Fragment {

    private RecyclerView recyclerView;
    private View view;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<BookModel> bookModelArrayList;
    LinearLayout secondBook, thirdbook, fourthbook, fifthbook, bookFirst;
    private ProgressDialog mProgressDialog;
    public static final int pDialog_bar_type = 0;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    // Progress Dialog
    ProgressDialog pDialog;
    ImageView one;
    SessionManager session;
    String global = null, Message;
    TextView download1, feedback1, download2, feedback2, download3, feedback3, download4, feedback4, download5, feedback5, goToMyeBook;
    BookModel bookModel;
    FloatingActionButton fab;
    FloatingActionButton google_logo;
    Request request;
    SessionManager sessionManager;
    RelativeLayout theme;
    ConnectionDetector cd;
    ArrayList stockList;
    ArrayList<String> country;
    ArrayList<String> datezone;
    ArrayList<String> chg;
    ArrayList<String> perchg;
    ArrayList<String> compare;
    ArrayList<String> currprice;
    ArrayList<String> google_index;
    ArrayList<String> index_symbol;
    List<String> yahoo;
    List<String> Indicename;
    List<String> URL;
    List<String> countryImage;
    /**
     * Set to 0 when no new book was found in the current fetch and to 1 when at least one was; the
     * UI runnable uses it to choose between the empty message and the list.
     */
    int toShowText = 0;
    TextView networkError, msgempty;
    DatabaseHandler databaseHandler;
    List<String> bookList;
    int limit;
    ViewPager viewPager;
    String status;
    /**
     * Holds the ids that getAllBook returned when the fetch began; the worker compares each server
     * BookID against this array.
     */
    String[] storedBookIds;

    public Library() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with a null parent, so the fragment manager attaches it; it must be assigned
        // before the findViewById calls below, which all search this view.
        view = inflater.inflate(R.layout.library_fragment, null);
        recyclerView = view.findViewById(R.id.card_recycler_view);

        networkError = view.findViewById(R.id.networkError);

        // The list's own size does not depend on how many items the adapter holds, which lets
        // RecyclerView skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        bookModelArrayList = new ArrayList<>();
        sessionManager = new SessionManager(getActivity());
        databaseHandler = new DatabaseHandler(getActivity());
        bookList = new ArrayList<String>();
        msgempty = view.findViewById(R.id.msgempty);
        goToMyeBook = view.findViewById(R.id.goToMyeBook);
        // The pager, toolbar and tab layout are looked up in the host activity, not in this
        // fragment's view, so they must already exist when this runs.
        viewPager = getActivity().findViewById(R.id.view_pager);

        theme = view.findViewById(R.id.theme);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TabLayout tabs = getActivity().findViewById(R.id.tab_layout);
        session = new SessionManager(getActivity());
        sessionManager = new SessionManager(getActivity());
        pDialog = new ProgressDialog(getActivity());
        cd = new ConnectionDetector(getActivity().getApplicationContext());

//////////////Search Engine //////
        google_logo = view.findViewById(R.id.google_logo);

        // Opens a fixed search URL in whichever app handles ACTION_VIEW for it; startActivity
        // throws ActivityNotFoundException if no app does.
        google_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://www.google.com/#q=fish");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        // Each of the five theme names sets its own toolbar colour, tab colour and background; any
        // other value leaves the colours from the layouts unchanged.
        if (session.getTheme().equals("first")) {
            theme.setBackground(getResources().getDrawable(R.drawable.book_shelf));
            toolbar.setBackgroundColor(getResources().getColor(R.color.first1));
            tabs.setBackgroundColor(getResources().getColor(R.color.first1));
        } else if (session.getTheme().equals("second")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.second1));
            tabs.setBackgroundColor(getResources().getColor(R.color.second1));
            theme.setBackground(getResources().getDrawable(R.drawable.explorer));
        } else if (session.getTheme().equals("third")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.third1));
            tabs.setBackgroundColor(getResources().getColor(R.color.third1));
            theme.setBackground(getResources().getDrawable(R.drawable.musical));
        } else if (session.getTheme().equals("fourth")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.fourth1));
            tabs.setBackgroundColor(getResources().getColor(R.color.fourth1));
            theme.setBackground(getResources().getDrawable(R.drawable.royal));
        } else if (session.getTheme().equals("fifth")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.fifth1));
            tabs.setBackgroundColor(getResources().getColor(R.color.fifth1));
            theme.setBackground(getResources().getDrawable(R.drawable.sports));
        }
        // Switches the activity's pager to page 0; the layout shows this button when a fetch finds
        // no new book.
        goToMyeBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(0);
            }
        });

        // The fetch runs each time the view is created, so a fragment whose view was destroyed and
        // rebuilt loads the list again.
        GetALLBooks();

        return view;

    }
    private void LoadFilter(){


    }
    public void GetALLBooks() {
        // Below API level 10 (GINGERBREAD_MR1) the method does nothing, not even showing the
        // offline message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
        // When offline, only the network error is shown; no dialog appears and no request is made.
        if (!cd.isConnectingToInternet()) {
            // Internet Connection is not present
            recyclerView.setVisibility(View.GONE);
            networkError.setVisibility(View.VISIBLE);
        } else {
            bookList = databaseHandler.getAllBook(sessionManager.getUserID());
            Log.d("vineetBookId", bookList.toString());
            // The ids are copied into an array before the thread starts, so the worker compares
            // against a fixed snapshot even if bookList is later replaced.
            storedBookIds = bookList.toArray(new String[bookList.size()]);

            // The list is cleared on the UI thread before the worker starts, so repeated calls
            // replace its contents instead of appending; it is the same list object that was
            // passed to the previous adapter.
            bookModelArrayList.clear();
            toShowText = 0;
            pDialog.setMessage(getString(R.string.please_wait));
            pDialog.setCancelable(true);
            pDialog.setIndeterminate(true);
            // Because the dialog is cancelable, the back key closes it but does not stop the
            // worker thread.
            pDialog.show();

            // execute() below blocks until the response arrives, so the request has to run off the
            // main thread.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        String url;
                        url = AppConfig.GETMYLIBRARY;

                        // Connecting and writing time out after 10 seconds and reading after 30; a
                        // timeout surfaces as an IOException caught at the bottom.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    // OkHttp calls this only when the server answers with an
                                    // authentication challenge (401), and then retries the request
                                    // with a Basic Authorization header built from the configured
                                    // user name and password.
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);

                                        return response.request().newBuilder().header("Authorization", credential).build();

                                    }
                                }).connectTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .build();
                        // The only form field sent is the user id from the session.
                        final FormBody formBody = new FormBody.Builder()
                                .add("userid", sessionManager.getUserID())
                                .build();
                        request = new Request.Builder()
                                .url(url)
                                .post(formBody)
                                .build();
                        Response response = client.newCall(request).execute();
                        String responce = null;
                        try {
                            // Reads the whole body into a string, which can be done only once per
                            // response; the IOException is rethrown so that it reaches the outer
                            // handler, which closes the dialog.
                            responce = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        Log.d("JSONDATA", responce);
                        // Expects an object with status, message and results keys; if any key is
                        // missing or the text is not JSON, a JSONException jumps to the handler
                        // below and the list is not updated.
                        JSONObject jsonRootObject = new JSONObject(responce);

                        status = jsonRootObject.getString("status");

                        Message = jsonRootObject.getString("message");

                        //Get the instance of JSONArray that contains JSONObjects
                        JSONArray jsonArray = jsonRootObject.getJSONArray("results");
                        // If the array is empty, the loop is skipped and toShowText stays 0, so
                        // the empty message is shown.
                        limit = jsonArray.length();

                        //Iterate the jsonArray and collect the books not already stored locally
                        for (int i = 0; i < limit ; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String bookId  = jsonObject.getString("BookID");
                            Log.d("totallength", jsonArray.length() + "utr");
                            boolean found = false;

                            // Example: with stored ids {"3","7"} and results with BookIDs 3, 5 and
                            // 7, only 5 leaves found false, so one model is built and the list
                            // shows one book.
                            for (
                                    int j = 0;
                                    j < storedBookIds.length; j++) {
                                // The scan does not stop at the first match; duplicate stored ids
                                // still only set found to true.
                                if (storedBookIds[j].equals(bookId)) {
                                    found = true;
                                    Log.d("oneid", jsonObject.getString("BookID"));
                                }
                            }
                            if (found == false) {

                                // Every key read below must be present, or getString throws and
                                // the fetch stops at that book; the UI is then not updated,
                                // although earlier books were already written to the database.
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
                                // The pages-read value is taken from the BooktotalPages key, not
                                // from TotalPages.
                                bookModel.setNumberPagesRead(jsonObject.getString("BooktotalPages"));
                                bookModel.setParentBookID(jsonObject.getString("ParentBookID"));
                                bookModel.setBookSize(jsonObject.getString("BookSize"));
                                bookModel.setLanguage(jsonObject.getString("Language"));

                                // Every model gets the same fixed QPCodeId instead of a value from
                                // the JSON.
                                bookModel.setQPCodeId("984");
                                // Set back to 0 at the start of each fetch, so a fetch that finds
                                // no new book shows the empty-library message.
                                toShowText = 1;
                                Log.d("findBUg", jsonObject.getString("BookID"));
                                Log.d("findBUg", jsonObject.getString("BookSize"));
                                Log.d("findBook", jsonObject.getString("BookID") + "  findpBook:" + jsonObject.getString("ParentBookID") + " == " + jsonObject.getString("Bookname"));
                                Log.d("SanjayBook_URL", jsonObject.getString("BookURL"));

                                bookModelArrayList.add(bookModel);

                                // Also writes the book's id and name to the local library under
                                // the session's user id, from the worker thread.
                                databaseHandler.addBookLibrary(sessionManager.getUserID(), jsonObject.getString("BookID"), jsonObject.getString("Bookname"));

                            }
                        }


                        // Views may only be touched on the main thread, so the result is posted
                        // there, unless the fragment has left its activity meanwhile.
                        final Activity activity = getActivity();
                        // The runnable is only queued, so the pDialog.dismiss call below can run
                        // before the adapter is set.
                        if (activity != null) activity.runOnUiThread(new Runnable() {

                            public void run() {

                                if (toShowText == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    msgempty.setVisibility(View.VISIBLE);
                                    goToMyeBook.setVisibility(View.VISIBLE);
                                } else {
                                    // The adapter receives the activity captured above and the
                                    // shared list the worker filled.
                                    LibraryAdapter adapter = new LibraryAdapter(activity, bookModelArrayList);
                                    recyclerView.setAdapter(adapter);

                                }

                            }
                        });

                        pDialog.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.print(e.toString());
                        Log.d("JSONEXCEPTION", e.toString());
                        pDialog.dismiss();

                    } catch (IOException e) {
                        e.printStackTrace();
                        pDialog.dismiss();

                    }

                }
            }).start();
        }
        }
    }


}
