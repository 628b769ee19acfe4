/*
 * Shows the signed-in user's library of books and styles the screen with the theme stored in the
 * session. When the view is created it checks connectivity, snapshots the book ids stored locally
 * for the user, then posts the user id to the library endpoint on a worker thread. The JSON reply
 * is parsed into BookModel entries, each of which is also written to the local database. The list
 * is then bound to the RecyclerView on the UI thread. The worker and UI thread share the fields
 * total, toShowText and status, and the list the adapter receives.
 */
package com.seldavex.plugpdf.sample.nsdc.fragments;

import android.app.ProgressDialog;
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.NsdcLibraryAdapter;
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
 * Fields written by the worker thread (status, Message, total, limit, toShowText, request) are
 * read afterwards by the runnable it posts to the UI thread.
 */
public class NsdcLibrary extends Fragment{


    /**
     * Progress dialog type
     */
    public static final int progress_bar_type = 0;
    /**
     * Progress Dialog
     */
    private ProgressDialog mProgressDialog;
    private View view;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Decides whether a fetch is attempted at all or the network error text is shown instead.
     */
    ConnectionDetector cd;
    private RecyclerView recyclerView;
    /**
     * The list that is handed to the adapter; it is cleared at the start of each fetch and filled
     * from the worker thread.
     */
    ArrayList<BookModel> bookModelArrayList;
    RecyclerView.LayoutManager layoutManager;
    TextView networkError;
    /**
     * Shown before the worker starts and dismissed by the worker after success or after a JSON or
     * I/O failure.
     */
    ProgressDialog pDialog;
    SessionManager sessionManager;
    /**
     * Supplies the ids already stored for the user and receives one addBookLibrary call per book
     * parsed from the reply.
     */
    DatabaseHandler databaseHandler;
    List<String> bookList;
    LinearLayout bookFirst, secondBook, thirdbook, fourthbook, fifthbook;
    ViewPager viewPager;
    RelativeLayout theme;
    TextView download1, download2, download3, download4, download5;
    ImageView one;
    TextView feedback1, feedback2, feedback3, feedback4, feedback5;
    /**
     * Snapshot of the locally stored ids taken before the request, so the worker compares against
     * the state at fetch time.
     */
    String storedBookIds[];
    BookModel bookModel;

    ArrayList stockList;
    List<String> Indicename;
    List<String> countryImage;
    List<String> yahoo;
    List<String> URL;
    ArrayList<String> datezone;
    ArrayList<String> index_symbol;
    ArrayList<String> google_index;
    ArrayList<String> currprice;
    ArrayList<String> chg;
    ArrayList<String> perchg;
    ArrayList<String> country;
    ArrayList<String> compare;


    Request request;
    String status, Message;
    String global = null;
    /**
     * Starts as "0" and is replaced by the server's total_book string; it is compared with the
     * count kept in the session to decide on the toast.
     */
    String total = "0";
    FloatingActionButton fab;

    /**
     * Number of entries in the reply's results array, which is also how many models the loop
     * builds.
     */
    int limit;
    /**
     * Flag read on the UI thread: 0 means the last fetch parsed no book and the list is hidden, 1
     * means at least one book was parsed.
     */
    int toShowText = 0;

    /**
     * Returns the inflated view at once; the list is filled later, when the worker posts its
     * result back to the UI thread.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // With a null parent the root's layout parameters from the XML are not applied.
        view = inflater.inflate(R.layout.nsdc_library_fragment, null);

        recyclerView = view.findViewById(R.id.card_recycler_view);
        // Tells the RecyclerView that adapter content changes do not change its own size, which
        // lets it skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        bookModelArrayList = new ArrayList<>();

        sessionManager = new SessionManager(getActivity());
        databaseHandler = new DatabaseHandler(getActivity());
        networkError = view.findViewById(R.id.networkError);
        bookList = new ArrayList<>();

        pDialog = new ProgressDialog(getActivity());
        cd = new ConnectionDetector(getActivity().getApplicationContext());
        // These views are looked up in the host activity, not in this fragment's layout, so the
        // activity's layout must contain these ids for the theme branches below to work.
        viewPager = getActivity().findViewById(R.id.view_pager);
        theme = view.findViewById(R.id.theme);
        Toolbar toolbar= getActivity().findViewById(R.id.toolbar);
        TabLayout tebLayout=getActivity().findViewById(R.id.tab_layout);



        // The fetch is started before the theme is applied; it only starts the worker and returns.
        getAllBookDetails();

        // getTheme must not return null because equals is called on it; a value other than the
        // five names leaves the default backgrounds in place.
        if (sessionManager.getTheme().equals("first")){
            theme.setBackground(getResources().getDrawable(R.drawable.book_shelf));
            toolbar.setBackgroundColor(getResources().getColor(R.color.first1));
            tebLayout.setBackgroundColor(getResources().getColor(R.color.first1));

        }else if (sessionManager.getTheme().equals("second")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.second1));
            tebLayout.setBackgroundColor(getResources().getColor(R.color.second1));
            theme.setBackground(getResources().getDrawable(R.drawable.explorer));
        }
        else  if (sessionManager.getTheme().equals("third")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.third1));
            tebLayout.setBackgroundColor(getResources().getColor(R.color.third1));
            theme.setBackground(getResources().getDrawable(R.drawable.musical));
        }
        else  if (sessionManager.getTheme().equals("fourth")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.fourth1));
            tebLayout.setBackgroundColor(getResources().getColor(R.color.fourth1));
            theme.setBackground(getResources().getDrawable(R.drawable.royal));
        }
        else  if (sessionManager.getTheme().equals("fifth")){
            toolbar.setBackgroundColor(getResources().getColor(R.color.fifth1));
            tebLayout.setBackgroundColor(getResources().getColor(R.color.fifth1));
            theme.setBackground(getResources().getDrawable(R.drawable.sports));
        }

        return view;
    }


    private void getAllBookDetails() {
        // On versions below this one, neither the list nor the error text is changed and no
        // request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {

            // Offline: the list is hidden and the error text shown, and no request or dialog is
            // started.
            if (!cd.isConnectingToInternet()) {
                recyclerView.setVisibility(View.GONE);
                networkError.setVisibility(View.VISIBLE);
            }
            else {
                bookList = databaseHandler.getAllBook(sessionManager.getUserID());
                Log.d("robinBookId", bookList.toString());// to show the database content in the log
                // Passing a correctly sized array lets toArray fill it directly instead of
                // allocating a new one.
                storedBookIds = bookList.toArray(new String[bookList.size()]);// to convert the List<String> to String List


                // Emptying the list first keeps a second call from doubling the entries. The
                // worker fills this call's list even if the view is recreated meanwhile.
                bookModelArrayList.clear();
                final ArrayList<BookModel> books = bookModelArrayList;
                toShowText = 0;
                pDialog.setMessage(getString(R.string.please_wait));
                // Cancelable means the user can close the dialog with back, but the worker thread
                // keeps running and still updates the list.
                pDialog.setCancelable(true);
                pDialog.setIndeterminate(true);
                pDialog.show();

                // The request runs off the main thread because Android rejects network calls on
                // the UI thread.
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                                /* okhttp post request code here */

                        try {
                            String url = AppConfig.GETALLLIBRARY;
                            // A new client is built per fetch; the authenticator is only consulted
                            // by OkHttp after the server answers with an authentication challenge,
                            // and then the request is retried with a basic Authorization header.
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        @Override
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            final String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder()
                                                    .header("Authorization", credential)
                                                    .build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();

                            // The form sends a single field, the session's user id, so the reply
                            // is scoped to that user.
                            FormBody body = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID()) // userID from SessionManager
                                    .build();

                            request = new Request.Builder().url(url)

                                    .post(body)
                                    .build();


                            // Blocks this worker thread until the reply arrives or a timeout
                            // raises IOException, which lands in the outer catch and dismisses the
                            // dialog.
                            Response response = client.newCall(request).execute();
                            String jsonData = null;
                            /*the server answers with the library of the user as json data*/
                            try {
                                // The body can be read only once; the rethrow sends a read failure
                                // to the outer IOException handler.
                                jsonData = response.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("JSONDATA", jsonData);// to check what value it is receiving from the response
                            // A reply that is not a JSON object throws JSONException here, before
                            // any book is added.
                            JSONObject Jobject = new JSONObject(jsonData);// to check that JSONObject in the response

                            /*fetching the details from the response of the server and storing them in java variable*/
                            status = Jobject.getString("status");//storing the value of status in status variable
                            Message = Jobject.getString("message");
                            total = Jobject.getString("total_book");

                            JSONArray JArray = Jobject.getJSONArray("results");//taking total object is JSONArray
                            limit = JArray.length();
                            Log.d("NSDCbooklimit", limit + "  ");
                            /*creating a for loop, so that we can get all values which are there inside the JSONObject om the jsonarray*/
                            for (int i = 0; i < limit; i++) {
                                String bookId;
                                JSONObject object = JArray.getJSONObject(i);

                                /*with each of the value which are inside the store it in the bookmodel
                                 * and then add it in the arraylist*/
                               /* this arraylist will be used later when we need to get the values from the
                               activity to the adapter*/


                                bookId = object.getString("BookID");


                                Log.d("totallength", JArray.length()+ "utr");


                                // A match only writes a log line; the model built below is the
                                // same whether or not the id is already stored locally.
                                for (int j = 0; j < storedBookIds.length; j++) {
                                    /*to check that the book id which is coming from the server do have that in the mobile
                                 by taking the Book id from this string array*/
                                    if (storedBookIds[j].equals(bookId)) {
                                        Log.d("oneid", bookId);


                                    }


                                }

                                // This local variable hides the field of the same name, which this
                                // loop leaves unchanged.
                                BookModel bookModel = new BookModel();
                                bookModel.setBookID(object.getString("BookID"));
                                bookModel.setBookname(object.getString("Bookname"));
                                bookModel.setAboutbook(object.getString("Aboutbook"));
                                bookModel.setAuthor(object.getString("Author"));
                                bookModel.setVersion(object.getString("Version"));
                                bookModel.setThumbnailUrl(object.getString("ThumbnailUrl"));
                                bookModel.setBookURL(object.getString("BookURL"));
                                bookModel.setLasupdate(object.getString("Lasupdate"));
                                bookModel.setSunSetdate(object.getString("SunSetdate"));
                                bookModel.setTotalPages(object.getString("TotalPages"));
                                bookModel.setNumberPagesRead(object.getString("BooktotalPages"));
                                bookModel.setParentBookID(object.getString("ParentBookID"));
                                bookModel.setBookSize(object.getString("BookSize"));
                                bookModel.setQPCodeId("984");

                                // Set back to 0 at the start of each fetch, so it stays 0 while
                                // this fetch has parsed no book.
                                toShowText = 1;

                                Log.d("findBUg",bookId );
                                Log.d("findBUg",object.getString("BookSize") );
                                Log.d("findBook", object.getString("BookID")+"  findpBook:" + object.getString("ParentBookID")+" == "+object.getString("Bookname") );
                                Log.d("MorganBook_URL",object.getString("BookURL") );





                                // If a later entry throws JSONException, the books already added
                                // stay in this list and in the database, but the UI runnable is
                                // never posted, so they are not shown.
                                books.add(bookModel);
                                databaseHandler.addBookLibrary(sessionManager.getUserID(), object.getString("BookID"), object.getString("Bookname"));

                            }

                            try {

                                // getActivity returns null once the fragment is detached; the
                                // resulting NullPointerException is caught below, so the dialog is
                                // still dismissed.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {


                                        /*if books came from the server, show them in the list and announce
                                        * a changed total with a toast*/

                                            if (toShowText==0){
                                                recyclerView.setVisibility(View.GONE);
                                            }
                                            else{

                                                // Example: stored "5", server total "7" and active
                                                // tab "3" shows the toast ending in 7; the next
                                                // fetch with total "7" shows none.
                                                if (!sessionManager.getAvailableBooks().equals(total) && sessionManager.getActiveTab().equals("3"))
                                                {
                                                    Toast.makeText(getActivity(), getActivity().getString(R.string.total)+total, Toast.LENGTH_LONG).show();
                                                }

                                                // The count is saved even when the tab is not "3",
                                                // so a change seen on another tab is not announced
                                                // later.
                                                sessionManager.setAvailableBooks(total);

                                                // A fresh adapter is attached on each successful
                                                // fetch instead of updating the previous one.
                                                NsdcLibraryAdapter adapter = new NsdcLibraryAdapter(getActivity(), books);
                                                recyclerView.setAdapter(adapter);
                                            }

                                    }
                                });

                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                System.out.print(e.toString());
                                Log.d("JSONEXCEPTION", e.toString());
                            }

                                    /*to remove the progress bar*/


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
                });
                thread.start();

                /*now the code for the Okhttp end*/

            }

        }
    }
    private void LoadFilter(){




    }

}
