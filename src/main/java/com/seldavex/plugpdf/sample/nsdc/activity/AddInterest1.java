/*
 * Lets a signed-in user pick a sector, choose job roles for it through a dialog, and send the
 * saved roles to the server. onCreate applies the saved language, fills the sector spinner from
 * the local database through SectorMap, and lists any job-role rows already saved. Choosing a
 * sector calls getQpCode, which looks up the sector id from the chosen name and opens the job-role
 * dialog. The submit button joins the ids of the saved rows and passes them to postSignup.
 * postSignup posts them with the user id on a worker thread and handles the JSON reply on the UI
 * thread, where status "0" clears the saved rows, ends the login and opens the login screen.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.SelectedJobRoleAdapter;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.JobROleDialog;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

public class AddInterest1 extends AppCompatActivity implements View.OnClickListener {
    Spinner sector;
    ProgressDialog dialog;
    TextView submit,jobrole,submitSignup,listofqp;
    DatabaseHandler dbh;
    String email;
    String mobile;
    Locale myLocale;
    SessionManager sessionManager;
    String sectorID;
    /**
     * Maps sector id to display name. SectorMap fills it and getQpCode searches it by value to
     * turn the selected name back into an id.
     */
    HashMap<String,String>sectorMap=new HashMap<String,String>();
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    ArrayList<JobeRoleModel> jobeRoleModelArrayList;
    JobeRoleModel jobRoleModel;
    String name;
    LinearLayout border;
    /**
     * Rebuilt from empty on each submit click and passed to postSignup as the qpid form field.
     */
    String jobid_list="";
    /**
     * Written by the worker thread in postSignup and read by the runnable it posts to the UI
     * thread, so they carry the parsed reply between the two threads.
     */
    String status,message;
    String year;
    String aadhar,state;
    Request request;
    /**
     * Each starts as "1". A submit click writes the id of row i into the i-th of these fields, so
     * a field keeps its earlier value when later clicks have fewer rows.
     */
    String first="1",second="1",third="1",fourth="1",five="1",six="1",seven="1",eight="1",nine="1",ten="1",eleven="1",twelve="1",therteen="1",fourtheen="1",fiftheen="1";
    String gender;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.spinner_main);
        jobRoleModel = new JobeRoleModel();
        dbh = new DatabaseHandler(this);
        dbh.getWritableDatabase();
        sessionManager=new SessionManager(getApplicationContext()) ;
        sector=findViewById(R.id.sector);
        submit=findViewById(R.id.submit);
        border=findViewById(R.id.border);
        listofqp=findViewById(R.id.listofqp);
        // Runs after setContentView, so text already inflated from the layout keeps its old
        // language. Strings read later, such as the success toast, use the chosen locale.
        setLocale(sessionManager.getLanguage());

        recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.getScrollState();
        recyclerView.setNestedScrollingEnabled(true);
        // A LinearLayoutManager created with only a context lays the saved rows out in a vertical
        // list.
        layoutManager=new LinearLayoutManager(AddInterest1.this);
        recyclerView.setLayoutManager(layoutManager);
        submitSignup = findViewById(R.id.submitSignup);
        submitSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new handler is made on each click and stored in the dbh field, which the
                // success branch of postSignup later uses to delete the saved rows.
                dbh = new DatabaseHandler(AddInterest1.this);

                ArrayList<JobeRoleModel> contacts = new ArrayList<>(dbh.getAllContacts());
                // Only rows 0 to 14 fill a field or reach jobid_list; later rows are skipped. Ids
                // are joined with ", ", so ids 4, 9 and 12 give "4, 9, 12". With no rows,
                // jobid_list is empty.
                jobid_list="";
                for(int i=0;i<contacts.size();i++){
                    if(i==0){
                        first=contacts.get(i).getId();
                        jobid_list=contacts.get(i).getId();
                    }
                    else if(i==1){
                        second=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==2){
                        third=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==3){
                        fourth=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==4){
                        five=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==5){
                        six=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==6){
                        seven=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==7){
                        eight=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==8){
                        nine=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==9){
                        ten=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==10){
                        eleven=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==11){
                        twelve=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==12){
                        therteen=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==13){
                        fourtheen=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                    else if(i==14){
                        fiftheen=contacts.get(i).getId();
                        jobid_list=jobid_list+", "+contacts.get(i).getId();
                    }
                }

                // Called even when no rows are saved, in which case the server receives an empty
                // qpid.
                postSignup(jobid_list);
            }
        });
        // The adapter is set before the listener below is attached. A Spinner reports its initial
        // selection after layout, so getQpCode also runs for position 0 without a tap and shows
        // the "Please Select Sector" toast when that item is the placeholder.
        SectorMap();
        sector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getQpCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        DatabaseHandler db = new DatabaseHandler(this);

        ArrayList<JobeRoleModel>contacts = new ArrayList<>();
        contacts.addAll(db.getAllContacts());

        // The heading and border are shown only when rows exist, and the adapter also receives
        // both views along with the rows.
        if(contacts.size()>0){
            listofqp.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            SelectedJobRoleAdapter myAdapter = new SelectedJobRoleAdapter(this, contacts, listofqp,border);
            recyclerView.setAdapter(myAdapter);
        }
        else{
            listofqp.setVisibility(View.GONE);
            border.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Replaces the dialog field with a new progress dialog that cannot be cancelled, so the user
     * waits until a branch below dismisses it. Offline, the dialog closes at once and an alert
     * offers the system settings. No request is sent.
     */
    private void postSignup(String qpid) {
        dialog = new ProgressDialog(AddInterest1.this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        Log.d("qpid",qpid);
        ConnectionDetector cd=new ConnectionDetector(AddInterest1.this);
        if(!cd.isConnectingToInternet()){
            dialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(AddInterest1.this);
            builder.setMessage("no internet connection! Please enable and try again!!")
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface d, int which){
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
               });
                   builder.create().show();
               }
               else {
                   Thread thread = new Thread(new Runnable() {
                       @Override
                       public void run() {

                           try {
                               String url = AppConfig.ADDINTEREST;
                               // OkHttp calls the authenticator only after a 401 challenge. The
                               // first request therefore goes out without credentials and is
                               // retried with a Basic Authorization header built from the
                               // AppConfig username and password. Connecting and writing may each
                               // take up to 10 seconds and reading up to 30.
                               OkHttpClient client = new OkHttpClient.Builder()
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

                               // Sent as a URL-encoded form. For saved ids 4, 9 and 12 the qpid
                               // value is "4, 9, 12".
                               RequestBody body = new FormBody.Builder()
                                       .add("userid", sessionManager.getUserID())
                                       .add("qpid", qpid)
                                       .build();
                               Log.d("RequestBody",sessionManager.getUserID()+", "+qpid);

                               String response_json = null;

                               request = new Request.Builder()
                                       .url(url)
                                       .post(body)
                                       .build();

                               // execute blocks until the reply arrives, which is why this code
                               // runs on its own thread and not on the UI thread.
                               Response response = client.newCall(request).execute();
                               try {
                                   // Reads the whole body into a string. A read failure is
                                   // rethrown so the outer catch shows the retry toast.
                                   response_json = response.body().string();
                               } catch (IOException e) {
                                   e.printStackTrace();
                                   throw e;
                               }
                               // Expects {"results":{"status":...,"Message":...}}. A missing key
                               // or a non-JSON body throws, and that path is caught below, which
                               // closes the dialog and asks the user to try again.
                               JSONObject jsonObject = new JSONObject(response_json);

                               status = jsonObject.getJSONObject("results").getString("status");
                               message = jsonObject.getJSONObject("results").getString("Message");

                               // The dialogs, toasts, activity start and finish below touch the
                               // UI, so they are posted to the main thread.
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       // The success branch deletes every saved row and marks the
                                       // session logged out before opening LoginActivity.
                                       // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an
                                       // existing LoginActivity, and finish closes this screen.
                                       if (status.equals("0")) {
                                           dbh.deleteAllContact();
                                           sessionManager.setLogin(false);
                                           Intent intent = new Intent(AddInterest1.this, LoginActivity.class);
                                           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                           startActivity(intent);
                                           Toast.makeText(AddInterest1.this,getResources().getString(R.string.add_interest_success), Toast.LENGTH_SHORT).show();
                                           finish();

                                       }
                                       else {



                                           // Only English shows the server's Message text. Any
                                           // other language code shows a fixed built-in text
                                           // instead.
                                           if(sessionManager.getLanguage().equals("en")){
                                               final CustomMessage messageDialog = new CustomMessage(AddInterest1.this, AddInterest1.this, message);
                                               messageDialog.show();
                                               messageDialog.setCancelable(false);
                                               messageDialog.setCanceledOnTouchOutside(false);
                                           }
                                           else {

                                               CustomMessage messageDialog = new CustomMessage(AddInterest1.this, AddInterest1.this, " गलत परिचयात्मक विवरण! कृपया सही परिचयात्मक विवरण भरें।");
                                               messageDialog.show();
                                               messageDialog.setCancelable(false);
                                               messageDialog.setCanceledOnTouchOutside(false);
                                           }
                                           dialog.dismiss();

                                       }
                                       // Reached after either branch, so the progress dialog is
                                       // closed on success as well as on failure.
                                       dialog.dismiss();
                                   }
                               });
                           } catch (JSONException | IOException e) {
                               e.printStackTrace();
                               Log.d("MASTER_STATE_ERROR", e.toString());
                               dialog.dismiss();
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       // The retry text follows the saved language code: "en" gets
                                       // English and any other code the Hindi text.
                                       Toast.makeText(AddInterest1.this, sessionManager.getLanguage().equals("en") ? "Try Again" : "फिरसे कोशिश करें।", Toast.LENGTH_SHORT).show();
                                   }
                               });
                           }
                       }
                   });
                   thread.start();
               }
    }

    /**
     * Pairs the two database lists by index, so the i-th id maps to the i-th name. For example,
     * ids "3" and "7" with names "A" and "B" give {3=A, 7=B}. The id list must be at least as long
     * as the name list, and a repeated id keeps the last name.
     */
    public  void SectorMap()
    {
        ArrayList<String> categories= new ArrayList<String>();
        ArrayList<String> sectorid= new ArrayList<String>();
        categories=dbh.GetSectorName();
        sectorid=dbh.GetSectorID();
        for(int i = 0; i< categories.size(); i++)
        {
            sectorMap.put(sectorid.get(i),categories.get(i));
        }
        Log.d("arraysize",sectorid.size()+",  "+categories.size());
        // Only the drop-down rows are restyled, not the closed spinner. Row 0 shows white text on
        // grey and every other row black on white, all at size 20.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,categories) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // The cast requires the root view of spinner_item to be a TextView. Any other root
                // would throw ClassCastException when the list opens.
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setTextSize(20.0f);
                    mTextView.setBackgroundColor(Color.parseColor("#A9A9A9"));
                }
                else {
                    mTextView.setTextColor(Color.parseColor("#000000"));
                    mTextView.setTextSize(20.0f);
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                return mView;
            }
        };
        sector.setAdapter(dataAdapter);
    }

    /**
     * The placeholder check matches both the English and the Hindi label, so it works with either
     * locale active.
     */
    private void getQpCode(){
        if(sector.getSelectedItem().toString().equals("Select Sector") || sector.getSelectedItem().toString().equals("सेक्टर का चयन करें")){
            Toast.makeText(getApplicationContext(), "Please Select Sector", Toast.LENGTH_LONG).show();
        }
        else {
            // Scans every entry and keeps the last key whose name matches, so with repeated names
            // the result depends on HashMap order. If nothing matches, sectorID keeps its previous
            // value, or null before the first match.
            for (Map.Entry<String, String> entry : sectorMap.entrySet()) {
                if (entry.getValue().equals(sector.getSelectedItem().toString())) {
                    sectorID = entry.getKey();
                }
            }
            // The dialog receives both the resolved id and the displayed name.
            final JobROleDialog dialog = new JobROleDialog(AddInterest1.this,sectorID,sector.getSelectedItem().toString());
            dialog.show();
        }
    }
    /**
     * Builds a Locale from the language code stored in the session, such as "en", and writes it
     * into this activity's Resources configuration so that later resource lookups use it.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }
}
