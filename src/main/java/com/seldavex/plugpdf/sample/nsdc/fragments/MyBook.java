/*
 * Shows the signed-in user's books in a list, choosing between an offline and an online source
 * each time getmybookdetails runs. With no active network, it reads download records from the
 * local database and keeps only those whose file exists on device storage. With a network, it
 * posts the user id to the library endpoint on a worker thread and keeps only results whose BookID
 * is also stored locally. It then builds BookModel entries and swaps the RecyclerView adapter on
 * the main thread. The worker thread writes the fields bookModelArrayList, storedBookIds and
 * toShowText, and a UI runnable then reads them. onCreateView must set up the views, dialog and
 * database handler before the load runs.
 */
package com.seldavex.plugpdf.sample.nsdc.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.MyBookAdapter;
import com.seldavex.plugpdf.sample.nsdc.adapter.MyBookOfflineAdapter;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.BookModel;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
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
 * The fragment keeps its views, helpers and load results in fields so the background thread and
 * the UI runnable in getmybookdetails can reach them.
 */
public class MyBook extends Fragment{
    private View view;
    private RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<BookModel> bookModelArrayList;
    ArrayList<BookModel> downloadArrayList;
    /**
     * Number of entries in the server's results array from the last online load.
     */
    int limit;
    BookModel bookModel;
    ProgressDialog pDialog;
    Request request;
    /**
     * Status and message strings from the last server reply; they are stored, but this fragment
     * does not act on them.
     */
    String status;
    MyBookAdapter adapter;
    SessionManager sessionManager, session;
    String Message;
    DatabaseHandler databaseHandler;
    ConnectionDetector cd;
    List < String > bookList;
    /**
     * Snapshot of the locally stored book ids, taken on the calling thread before the worker
     * starts, so the worker matches against a fixed array.
     */
    String[] storedBookIds;
    TextView msgempty,msg_book_offline,goToLibrary,msgebook_empty;

    /**
     * Id of the last child book found for a parent during the online load; each matching child
     * overwrites it.
     */
    String bookToDownload;
    ViewPager viewPager;
    LinearLayout theme;
    /**
     * Set to 0 before each online load and to 1 once any server result matches a stored id; the UI
     * runnable uses it to choose between the empty message and the list.
     */
    int toShowText = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root attributes are not tied to a parent
        // at this point.
        view = inflater.inflate(R.layout.mybook_fragment, null);
        // permitAll lifts StrictMode's checks on this thread, so the file-existence checks in the
        // offline branch can run on the main thread without policy violations.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        recyclerView=view.findViewById(R.id.card_recycler_view);
        recyclerView.setHasFixedSize(true);
        // The application context keeps the layout manager from holding on to the activity.
        layoutManager= new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        pDialog = new ProgressDialog(getActivity());
        cd = new ConnectionDetector(getActivity().getApplicationContext());
        bookModelArrayList = new ArrayList < BookModel > ();
        sessionManager = new SessionManager(getActivity());
        databaseHandler = new DatabaseHandler(getActivity());
        bookList = new ArrayList < String > ();

        msgempty = view.findViewById(R.id.msgebook_empty);
        msg_book_offline = view.findViewById(R.id.msg_book_offline);
        goToLibrary = view.findViewById(R.id.goToLibrary);
        // The pager belongs to the host activity, not this fragment, and the goToLibrary click
        // below drives it.
        viewPager = getActivity().findViewById(R.id.view_pager);

        theme = view.findViewById(R.id.theme);

        session = new SessionManager(getActivity());

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TabLayout tabLayout = getActivity().findViewById(R.id.tab_layout);
        // This replaces the SessionManager made earlier in this method; both are built from the
        // same activity.
        sessionManager = new SessionManager(getActivity());



        // The load runs before theming and needs recyclerView, pDialog, cd, databaseHandler and
        // sessionManager, which are all initialised above.
        getmybookdetails();

        // Picks the toolbar, tab and background styling from the saved theme name; a name other
        // than the five listed leaves the layout defaults in place.
        if (session.getTheme().equals("first")) {


                theme.setBackground(getResources().getDrawable(R.drawable.book_shelf));
                toolbar.setBackgroundColor(getResources().getColor(R.color.first1));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.first1));


        } else if (session.getTheme().equals("second")) {


                toolbar.setBackgroundColor(getResources().getColor(R.color.second1));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.second1));
                theme.setBackground(getResources().getDrawable(R.drawable.explorer));


        }else if (session.getTheme().equals("third")) {


                toolbar.setBackgroundColor(getResources().getColor(R.color.third1));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.third1));
                theme.setBackground(getResources().getDrawable(R.drawable.musical));


        }else if (session.getTheme().equals("fourth")) {


                toolbar.setBackgroundColor(getResources().getColor(R.color.fourth1));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.fourth1));
                theme.setBackground(getResources().getDrawable(R.drawable.royal));


        }else if (session.getTheme().equals("fifth")) {


                toolbar.setBackgroundColor(getResources().getColor(R.color.fifth1));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.fifth1));
                theme.setBackground(getResources().getDrawable(R.drawable.sports));


        }

        goToLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 1 of the activity's pager is the page this button sends the user to.
                viewPager.setCurrentItem(1);

            }
        });


        return view;
    }



    /**
     * Creates an empty .nomedia marker in the book folder; createNewFile returns false when the
     * file already exists, and that case is only logged.
     */
    private void createNomedia() {
        File file=new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/.nomedia");
        try{
            if(file.createNewFile())
                Log.d("HiddenFile","No media file created");
            else
                Log.d("HiddenFile","No media file not created");

        }catch (IOException e){
            e.printStackTrace();
            Log.d("HiddenFile",e.toString());
        }
    }

    public void getmybookdetails() {
        // On API levels below this check, the method does nothing and the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            if (!isNetworkAvailable()) {

                // Offline path: the local download records for this user are the only source, and
                // no server call is made.
                downloadArrayList = databaseHandler.getAllBookDownloadDetail(sessionManager.getUserID());

                // Every book whose file is missing is dropped; the index steps back so the
                // element that shifts into the removed slot is checked too.
                for (int i = 0; i < downloadArrayList.size(); i++)
                {
                    // The file name joins the book id and the user's YOB, so id 12 with YOB 1990
                    // gives 12_1990 and the check looks for 12_1990.mp4.
                    String filename = downloadArrayList.get(i).getBookID() + "_" + sessionManager.getYOB();

                    File file = new File("/storage/emulated/0/" + Environment.DIRECTORY_DCIM + "/empty/empty/empty/empty/pdf/", filename+".mp4");
                    if(!file.exists())
                    {
                        downloadArrayList.remove(i--);
                    }
                }

                // When no record has a file on disk, the list is hidden and the offline message is
                // shown; the method returns before any adapter is set.
                if(downloadArrayList.size() == 0){

                    recyclerView.setVisibility(View.GONE);
                    msg_book_offline.setVisibility(View.VISIBLE);
                    return;
                }
                MyBookOfflineAdapter adapter = new MyBookOfflineAdapter(getActivity(), downloadArrayList);
                recyclerView.setAdapter(adapter);

            } else {

                // Online path: the ids of books stored for this user become the filter that server
                // results must pass.
                bookList = databaseHandler.getAllBook(sessionManager.getUserID());
                Log.d("DownloadBookCount", bookList.size() + "");
                // The list is copied to an array before the thread starts, so the worker reads a
                // fixed snapshot.
                storedBookIds = bookList.toArray(new String[bookList.size()]);
                // The list and flag are cleared before each reload, so calling this method again
                // does not append duplicates or keep a stale non-empty flag.
                bookModelArrayList.clear();
                toShowText = 0;
                pDialog.setMessage(getString(R.string.please_wait));
                // A cancelable dialog can be dismissed by the user while the request continues in
                // the background.
                pDialog.setCancelable(true);
                pDialog.setIndeterminate(true);
                pDialog.show();

                new Thread(new Runnable() {
                    public void run() {

                        try {

                            String url = AppConfig.GETMYLIBRARY;
                            // OkHttp calls the authenticator only after an authentication
                            // challenge, then retries the request with a Basic Authorization
                            // header built from AppConfig's credentials. Connect and write time
                            // out after 10 seconds and read after 30.
                            OkHttpClient client = new OkHttpClient.Builder().authenticator(new Authenticator() {
                                @Override
                                public Request authenticate(Route route, Response response) throws IOException {
                                    String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                    return response.request().newBuilder()
                                            .header("Authorization", credential).build();
                                }
                            }).connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS).build();

                            FormBody formBody = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .build();

                            request = new Request.Builder()
                                    .url(url)
                                    .post(formBody)
                                    .build();

                            // execute() blocks, which is why the whole request runs on this
                            // separate thread rather than the main thread.
                            Response responses = client.newCall(request).execute();
                            String jsonData = null;
                            try {
                                jsonData = responses.body().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Rethrowing sends a body read failure to the outer IOException
                                // handler, which dismisses the dialog.
                                throw e;
                            }
                            Log.d("JSONDATA_GETMYBOOK", jsonData);
                            JSONObject Jobject = new JSONObject(jsonData);
                            // Each getString and getJSONArray throws JSONException when a key is
                            // missing, so one malformed field aborts the whole load into the JSON
                            // catch below.
                            status = Jobject.getString("status");
                            Message = Jobject.getString("message");
                            JSONArray Jarray = Jobject.getJSONArray("results");
                            limit = Jarray.length();
                            for (int i = 0; i < limit; i++) {
                                boolean iaExist = false;
                                JSONObject Jasonobject = Jarray.getJSONObject(i);
                                String bkid = Jasonobject.getString("BookID");
                                // Linear scan of the stored ids: a result is kept only when its
                                // BookID appears among them, so each result costs one pass over
                                // the stored array.
                                for (int j = 0; j < storedBookIds.length; j++) {

                                    if (storedBookIds[j].equals(bkid)) {
                                        iaExist = true;
                                    }
                                }
                                if (iaExist == true) {
                                    bookModel = new BookModel();
                                    bookModel.setBookID(Jasonobject.getString("BookID"));
                                    bookModel.setBookname(Jasonobject.getString("Bookname"));
                                    bookModel.setAboutbook(Jasonobject.getString("Aboutbook"));
                                    bookModel.setAuthor(Jasonobject.getString("Author"));
                                    bookModel.setVersion(Jasonobject.getString("Version"));
                                    bookModel.setThumbnailUrl(Jasonobject.getString("ThumbnailUrl"));
                                    bookModel.setBookURL(Jasonobject.getString("BookURL"));
                                    bookModel.setLasupdate(Jasonobject.getString("Lasupdate"));
                                    bookModel.setSunSetdate(Jasonobject.getString("SunSetdate"));
                                    bookModel.setTotalPages(Jasonobject.getString("TotalPages"));
                                    bookModel.setNumberPagesRead(Jasonobject.getString("BooktotalPages"));
                                    bookModel.setParentBookID(Jasonobject.getString("ParentBookID"));
                                    bookModel.setBookSize(Jasonobject.getString("BookSize"));
                                    // Every kept model gets the same fixed QPCodeId regardless of
                                    // the server data.
                                    bookModel.setQPCodeId("984");
                                    Log.d("yesyes",Jasonobject.getString("BookSize"));
                                    boolean isTree = false;
                                    for (int k = 0; k < Jarray.length(); k++) {
                                        JSONObject Jasonobject1 = Jarray.getJSONObject(k);
                                        Log.d("trace1", Jasonobject1.getString("BookID") + "__" + Jasonobject1.getString("ParentBookID") + "__" + Jasonobject1.getString("Bookname"));
                                        if (Jasonobject.getString("BookID").equals(Jasonobject1.getString("ParentBookID"))) {
                                            bookToDownload = Jasonobject1.getString("BookID");
                                            bookModel.setToDownload(Jasonobject1.getString("BookID"));
                                            Log.d("trace_p", Jasonobject1.getString("BookID"));
                                            Log.d("trace_pp", Jasonobject1.getString("ParentBookID"));
                                            isTree = true;
                                        }
                                    }
                                    boolean iaExist2 = false;
                                    for (int ri = 0; ri < storedBookIds.length; ri++) {
                                        if (storedBookIds[ri].equals(bkid)) {
                                            iaExist2 = true;
                                        }
                                    }
                                    // When a child was found, the branch logs the child id
                                    // alongside the database's check for it; both branches set the
                                    // extra flag to 0.
                                    if (isTree == true)
                                    {
                                        Log.d("bookToDownload", databaseHandler.checkBookInDb(bookToDownload) + "_" + bookToDownload);
                                        bookModel.setExtraFlag(0);
                                    }
                                    else{
                                        bookModel.setExtraFlag(0);
                                    }
                                    // Any single kept result is enough to switch the UI from the
                                    // empty message to the list.
                                    toShowText = 1;
                                    bookModelArrayList.add(bookModel);
                                }
                            }

                            // Views may only be touched on the main thread, so the adapter swap is
                            // posted there, unless the fragment has left its activity meanwhile.
                            final Activity activity = getActivity();
                            if (activity != null) activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    //Your code to run in GUI thread here
                                    if(toShowText==0){

                                        recyclerView.setVisibility(View.GONE);
                                        msgempty.setVisibility(View.VISIBLE);
                                        goToLibrary.setVisibility(View.VISIBLE);
                                    }else {
                                        // The adapter is given the activity captured on the worker
                                        // thread, not a fresh getActivity() call.
                                        MyBookAdapter adapter2 = new MyBookAdapter(activity, bookModelArrayList);
                                        recyclerView.setAdapter(adapter2);
                                    }
                                }
                            });
                            // The dismiss is issued right after the runnable is posted, so it may
                            // happen before the list is actually updated on screen.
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

    /**
     * Treats any active network as available; this only checks that one is present and does not
     * check whether it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
