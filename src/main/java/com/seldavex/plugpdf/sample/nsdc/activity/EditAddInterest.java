/*
 * Lets a signed-in user review and resubmit their sector and job-role interests, using the local
 * DatabaseHandler as the source of sectors and saved selections. onCreate fills the sector spinner
 * through SectorMap and lists the saved roles through GetLocalAddedCourse. Picking a sector runs
 * getQpCode, which maps the shown name back to an id and opens JobROleDialog. The submit button
 * reads the current user's ids from the database, joins them and hands the string to postSignup.
 * postSignup posts it on a worker thread and returns to the UI thread to either go back to
 * MainActivity or show the server's message.
 */
package com.seldavex.plugpdf.sample.nsdc.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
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
import com.seldavex.plugpdf.sample.nsdc.adapter.SelectedJobRoleAdapterList;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.CustomMessage;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.dialog.JobROleDialog;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

public class EditAddInterest extends AppCompatActivity implements View.OnClickListener{
    Spinner sector;
    TextView jobrole,submit,submitSignup;
    List<JobeRoleModel> ContactList;

    /**
     * Maps sector id to sector name; SectorMap fills it and getQpCode searches it in reverse to
     * turn the spinner's visible name back into an id.
     */
    HashMap<String, String> sectorMap = new HashMap<>();
    DatabaseHandler dbh;
    String sectorID,email, mobile,state,gender, aadhar, year,sectorname;
    String Message,status,sectorid,qpcode,qpname,name;
    SessionManager sessionManager;
    RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

    TextView listofqp;
    LinearLayout border;

    ProgressDialog dialog;
    Request request;
    /**
     * Start as "1" and, on each submit, take the ids at positions 0 to 14 of the list; a position
     * beyond the list's length keeps its earlier value.
     */
    String first = "1", second = "1", third = "1", fourth = "1", five = "1", six = "1", seven = "1", eight = "1", nine = "1", ten = "1", eleven = "1", twelve = "1", therteen = "1", fourtheen = "1", fiftheen = "1";
    /**
     * Rebuilt from scratch on each submit click and passed to postSignup, which treats an empty
     * string as nothing selected.
     */
    String jobid_list = "";
    ArrayList<JobeRoleModel> jobeRoleModelArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spinner_edit_main);
        Intent intent=getIntent();
        name=intent.getStringExtra("name");
        gender=intent.getStringExtra("gender");
        year=intent.getStringExtra("year");
        aadhar=intent.getStringExtra("aadhar");
        mobile=intent.getStringExtra("mobile");
        email=intent.getStringExtra("email");
        state=intent.getStringExtra("state");
        dbh = new DatabaseHandler(this);

        sessionManager=new SessionManager(this);
        sector=findViewById(R.id.sector);
        submit=findViewById(R.id.submit);

        border=findViewById(R.id.border);

        listofqp=findViewById(R.id.listofqp);

        recyclerView = findViewById(R.id.card_recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        submitSignup = findViewById(R.id.submitSignup);
        submitSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> arrayList = new ArrayList<>();

                dbh = new DatabaseHandler(EditAddInterest.this);
                // Ids come from getIdlist for the user held by SessionManager, so the submission
                // reflects what is stored in the database at click time, not what is on screen.
                arrayList.addAll(dbh.getIdlist(sessionManager.getUserID()));

                // Joins up to fifteen saved ids into a comma-separated list
                jobid_list = "";
                for (int i = 0; i < arrayList.size(); i++) {

                    // Only the first id starts the string without a separator; ids at positions
                    // above 14 match no branch and are dropped, so for ids 4, 7 and 9 the result
                    // is "4, 7, 9".
                    if (i == 0) {
                        first = arrayList.get(i);
                        jobid_list = arrayList.get(i);

                    } else if (i == 1) {
                        second = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 2) {
                        third = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 3) {
                        fourth = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 4) {
                        five = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 5) {
                        six = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 6) {
                        seven = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 7) {
                        eight = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 8) {
                        nine = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 9) {
                        ten = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 10) {
                        eleven = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 11) {
                        twelve = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 12) {
                        therteen = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 13) {
                        fourtheen = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    } else if (i == 14) {
                        fiftheen = arrayList.get(i);
                        jobid_list = jobid_list + ", " + arrayList.get(i);
                    }
                }
                // Called even when no ids were found; postSignup shows the "Please select sector"
                // toast for the empty string.
                postSignup(jobid_list);
            }
        });
        // The adapter is set before the listener is attached, and the list of saved roles is
        // loaded once here; it is not reloaded after a dialog closes.
        SectorMap();
        GetLocalAddedCourse();
        sector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Runs for every selection, including the selection a Spinner reports once its
                // adapter is first laid out, so getQpCode must tolerate a placeholder at position
                // 0.
                getQpCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Builds parallel lists indexed alike (sector id, sector name, job id, role, id) for the
     * current user and hands them, with the header and border views, to the RecyclerView adapter.
     */
    private void GetLocalAddedCourse() {

        ArrayList<String> rowIds = new ArrayList<>();
        ArrayList<String> sectorIds = new ArrayList<>();
        ArrayList<String> sectorNames = new ArrayList<>();
        ArrayList<String> jobrole = new ArrayList<>();
        ArrayList<String> jobIds = new ArrayList<>();

        ContactList = new ArrayList<>();
        // The three database lists must line up by position and have equal lengths, because the
        // adapter reads them by a shared index.
        jobIds = dbh.getJobidlist(sessionManager.getUserID());
        sectorIds = dbh.getSectorLIst(sessionManager.getUserID());
        rowIds = dbh.getIdlist(sessionManager.getUserID());
        // Each stored job id is resolved to a role, keeping the same index as jobIds.
        for (String s : jobIds) {
            jobrole.add(dbh.GetJobRole(s));

        }
        // Each sector id is resolved to its name, keeping the same index as sectorIds.
        for (String s : sectorIds) {
            sectorNames.add(dbh.GetSectorName(s));


        }


        // With no saved job ids no adapter is set, and the header and border keep whatever
        // visibility the layout gave them.
        if (jobIds.size() > 0) {
            listofqp.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            SelectedJobRoleAdapterList mAdapter = new SelectedJobRoleAdapterList(this, sectorIds, sectorNames, jobIds, jobrole, rowIds, listofqp, border);
            recyclerView.setAdapter(mAdapter);
        }

    }

    /**
     * Shows a modal progress dialog, then ends in one of four ways: an empty-list toast, an
     * offline alert, a success redirect, or the server's error message.
     */
    private void postSignup(String jobid_list) {
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();
        Log.d("qpid",jobid_list);

        // equals runs first, so the value must be non-null for this line to complete.
        if (jobid_list.equals("") || jobid_list == null) {
            Toast.makeText(this, "Please select sector", Toast.LENGTH_SHORT).show();
            dialog.dismiss();

        } else {
            ConnectionDetector cd=new ConnectionDetector(this);
            // With no connection, the progress dialog is closed and an alert offers to open the
            // device settings; no request is sent.
            if (!cd.isConnectingToInternet()) {
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        });
                builder.create().show();

            } else {

                // The HTTP call is blocking, so it runs off the main thread; Android refuses
                // network access on the main thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String url = AppConfig.ADDINTEREST;
                            // OkHttp calls the authenticator only after a 401 reply, then retries
                            // the request with a Basic Authorization header built from the
                            // AppConfig credentials. Connect and write time out after 10 seconds
                            // and reads after 30.
                            OkHttpClient client = new OkHttpClient.Builder()
                                    .authenticator(new Authenticator() {
                                        public Request authenticate(Route route, Response response) throws IOException {
                                            String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                            return response.request().newBuilder().header("Authorization", credential).build();
                                        }
                                    })
                                    .connectTimeout(10, TimeUnit.SECONDS)
                                    .writeTimeout(10, TimeUnit.SECONDS)
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .build();


                            // Form-encoded request body
                            FormBody requestBody = new FormBody.Builder()
                                    .add("userid", sessionManager.getUserID())
                                    .add("qpid", jobid_list)
                                    .build();


                            Log.d("RequestBody", sessionManager.getUserID() + ", " + jobid_list);

                            request = new Request.Builder()
                                    .url(url)
                                    .post(requestBody)
                                    .build();


                            // execute blocks this worker thread until the response arrives; a
                            // timeout or connection failure throws IOException, which reaches the
                            // outer catch.
                            Response response1 = client.newCall(request).execute();

                            String responseBody = null;
                            try {
                                // The body can be read only once, so it is kept as a string for
                                // both the log and the JSON parsing.
                                responseBody = response1.body().string();

                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            Log.d("EDITJOBROLE", responseBody);
                            JSONObject jsonObject1 = new JSONObject(responseBody);


                            // The reply must look like {"results":{"status":..., "Message":...}};
                            // any other shape throws JSONException, which is only logged and
                            // closes the progress dialog.
                            status = jsonObject1.getJSONObject("results").getString("status");
                            // This local Message shadows the field of the same name and is the
                            // text shown by the failure branch below.
                            String Message = jsonObject1.getJSONObject("results").getString("Message");

                            // UI changes have to run on the main thread; status is read from the
                            // field written just above by the worker thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the string "0" counts as success; any other value shows
                                    // the server's Message in a CustomMessage dialog that cannot
                                    // be cancelled by a tap outside.
                                    if (status.equals("0")) {

                                        Intent intent= new Intent(EditAddInterest.this,MainActivity.class);
                                        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
                                        // existing MainActivity in the task instead of stacking a
                                        // new copy, and finish then removes this screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        Toast.makeText(EditAddInterest.this, getResources().getString(R.string.edit_interest_success), Toast.LENGTH_SHORT).show();
                                        finish();

                                    } else {

                                        CustomMessage alert = new CustomMessage(EditAddInterest.this, EditAddInterest.this, Message);
                                        alert.show();
                                        alert.setCancelable(false);
                                        alert.setCanceledOnTouchOutside(false);
                                        dialog.dismiss();

                                    }

                                    dialog.dismiss();


                                }
                            });


                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            Log.d("MASTER_STATE_ERROR", e.toString());
                            dialog.dismiss();

                        }
                    }
                });
                thread.start();


            }
        }
    }

    /**
     * Expects GetSectorName and GetSectorID to return lists in matching order; sectorIds must be
     * at least as long as sectorNames or the loop throws IndexOutOfBoundsException.
     */
    public void SectorMap() {

        ArrayList<String> sectorNames = new ArrayList<String>();
        ArrayList<String> sectorIds = new ArrayList<String>();
        sectorNames = dbh.GetSectorName();
        sectorIds = dbh.GetSectorID();
        for (int i = 0; i < sectorNames.size(); i++) {
            // A repeated id keeps only the last name paired with it.
            sectorMap.put(sectorIds.get(i), sectorNames.get(i));

        }
        Log.d("arraysize", sectorIds.size() + ",  " + sectorNames.size());
        // The cast below needs R.layout.spinner_item to have a TextView as its root view.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, sectorNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                // The first row is coloured differently from the rest so it reads as a prompt;
                // every row uses 20sp text.
                if (position == 0) {
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#A9A9A9"));

                } else {
                    mTextView.setTextColor(Color.parseColor("#000000"));
                    mTextView.setTextSize(20);
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                return mView;
            }
        };

        sector.setAdapter(dataAdapter);

    }

    private void getQpCode() {

        // Two placeholder labels are checked by exact text; picking either shows a toast and opens
        // no dialog.
        if (sector.getSelectedItem().toString().equals("Select Sector")) {
            Toast.makeText(getApplicationContext(), "Please Select Sector", Toast.LENGTH_LONG).show();

        } else if (sector.getSelectedItem().toString().equals("सेक्टर का चयन करें")) {
            Toast.makeText(getApplicationContext(), "सेक्टर का चयन करें", Toast.LENGTH_LONG).show();


        } else {

            // Reverse lookup by name: with duplicate names the match found last in HashMap's
            // unspecified order wins, and with no match sectorID keeps its previous value,
            // possibly null.
            for (Map.Entry<String, String> entry : sectorMap.entrySet()) {
                if (entry.getValue().equals(sector.getSelectedItem().toString())) {
                    sectorID = entry.getKey();
                }
            }
            // The dialog gets the resolved id and the visible name of the chosen sector.
            JobROleDialog jobROleDialog = new JobROleDialog(this, sectorID, sector.getSelectedItem().toString());
            jobROleDialog.show();

        }




    }
}
