/*
 * Shows a state-by-state horizontal bar chart of download and user counts taken from a report
 * service. onCreate applies the saved language, wires the views and starts loadReport. loadReport
 * posts a form request on a background thread and parses the JSON reply into three parallel sets
 * of bar entries and labels. It stores nation-wide figures in the session, then fills the summary
 * texts and draws the total-downloads chart on the UI thread. The spinner switches among the three
 * prepared sets, and its selections are ignored until that UI-thread step sets first_time to 1.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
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
 * Acts as the spinner's own selection listener, so spinner events arrive in onItemSelected below.
 */
public class HBC_StateWise extends AppCompatActivity implements AdapterView.OnItemSelectedListener{

    HorizontalBarChart barChart;
    String status;
    TextView panIndiaDownload,panUnique,panUser;
    /**
     * Running sums over all states, used as the denominators for each state's percentage; they are
     * reset to 0.0 before every parse.
     */
    Double totalDownloads;
    Double[] totalDownloads_array;
    Double uniqueDownloads;
    Double[] uniqueDownloads_array;

    Double totalUsers;
    Double[] totalUsers_array;

    /**
     * Bar entries for the three metrics, filled in the same state order so index i names the same
     * state in each list.
     */
    ArrayList<BarEntry> bargroupTotalDownloads = new ArrayList<>();
    ArrayList<BarEntry> bargroupUniqueDownloads = new ArrayList<>();
    ArrayList<BarEntry> bargroupTotalUser = new ArrayList<>();

    /**
     * Axis labels matching the bar entries above by index; each reads "StateName (count,
     * percent%)".
     */
    ArrayList<String> labelsTotalDownloads = new ArrayList<>();
    ArrayList<String> labelsUniqueDownloads = new ArrayList<>();
    ArrayList<String> labelsTotalUser = new ArrayList<>();

    /**
     * Set to 1 only after the first chart is drawn; until then onItemSelected does nothing.
     */
    int first_time = 0;
    ProgressDialog pDialog;
    Request request;

    Locale myLocale;
    SessionManager sessionManager;
    Toolbar toolbar_state;

    String toDateReport,message;

    ArrayList<BarEntry> bargroup1 = new ArrayList<>();
    ArrayList<String> labels= new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_state);

        sessionManager = new SessionManager(HBC_StateWise.this);
        // Strings read after this call, such as the toolbar title and spinner entries, come from
        // the resources for the saved language; text set by setContentView above was already
        // loaded.
        setLocale(sessionManager.getLanguage());

        // This local variable shadows the field of the same name, so the field itself stays null.
        Toolbar toolbar_state = findViewById(R.id.toolbar_age);
        setSupportActionBar(toolbar_state);
        toolbar_state.setTitle(getResources().getString(R.string.admin_state_title));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        barChart=findViewById(R.id.barchart);
        panIndiaDownload = findViewById(R.id.panIndiaDownload);
        panUnique = findViewById(R.id.panUnique);
        panUser = findViewById(R.id.panUser);
        Random randomGenerator = new Random();
        int R1 = randomGenerator.nextInt(256);
        int G1 = randomGenerator.nextInt(256);
        int B1 = randomGenerator.nextInt(256);
        Color.argb(255,R1,G1,B1);

        // Today's date, formatted as month-day-year, for example 03-07-2024.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        toDateReport = formatter.format(date);

        // Started before the spinner is wired; the spinner's first automatic selection can arrive
        // before the data does, which is why first_time gates it.
        loadReport();

        // The position of each category added below is the switch case used in onItemSelected: 0
        // total downloads, 1 unique downloads, 2 users.
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<>();
        categories.add(getResources().getString(R.string.admin_total_d));
        categories.add(getResources().getString(R.string.admin_unique));
        categories.add(getResources().getString(R.string.admin_total_u));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, categories);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    private void loadReport() {

        // The progress dialog blocks the screen until the chart is filled on the UI thread, or
        // until the load is found offline or fails.
        pDialog = new ProgressDialog(HBC_StateWise.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        ConnectionDetector connectionDetector = new ConnectionDetector(HBC_StateWise.this);

        // When offline, no request is made. The progress dialog is closed and the user is only
        // offered a shortcut to the system settings screen.
        if (!connectionDetector.isConnectingToInternet()){
            pDialog.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(HBC_StateWise.this);

            builder.setMessage(getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(myIntent);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // OkHttp's execute() blocks and Android does not allow network calls on the main
            // thread, so the request runs on a new thread and hands results back through
            // runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    try {

                        String url = AppConfig.ADMINREPORT;

                        // OkHttp calls this authenticator only when the server answers with an
                        // authentication challenge; it repeats the request with Basic credentials
                        // added.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .authenticator(new Authenticator() {
                                    @Override
                                    public Request authenticate(Route route, Response response) throws IOException {
                                        String credential = Credentials.basic(AppConfig.API_USERNAME, AppConfig.API_PASSWORD);
                                        return response.request().newBuilder().header("Authorization", credential).build();
                                    }
                                })
                                .connectTimeout(220, TimeUnit.SECONDS)
                                .writeTimeout(220, TimeUnit.SECONDS)
                                .readTimeout(500, TimeUnit.SECONDS)
                                .build();

                        // The report is requested as a form-encoded POST carrying a single
                        // category field.
                        FormBody body = new FormBody.Builder()
                                .add("category", "3")
                                .build();
                        request = new Request.Builder()
                                .url(url)
                                .post(body)
                                .build();
                        String responses = null;
                        Response response = client.newCall(request).execute();

                        try {
                            // string() reads the whole body into memory and closes it. If it
                            // fails, the error is passed on to the catch below.
                            responses = response.body().string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        // JSONObject throws JSONException on a malformed body; that jumps to the
                        // catch at the end, and the chart is never drawn.
                        JSONObject jsonObject = new JSONObject(responses);

                        status = jsonObject.getString("status");

                        // These national figures are stored in the session before the status is
                        // checked, so the summary texts are filled from them whatever the status
                        // is.
                        sessionManager.setPanIndia(String.valueOf(jsonObject.getInt("PANTotalIndiaDownloads")));
                        sessionManager.setPanUnique(jsonObject.getString("PANIndiaUniqueDownloads"));
                        sessionManager.setPanUser(jsonObject.getString("PANIndiaUsers"));
                        sessionManager.setPanIndiaUniqueUser(jsonObject.getString("PanIndiaUniqueUserDownloads"));

                        // The per-state arrays and lists are filled only when status is "0"; with
                        // any other status the chart is given empty data.
                        if (status.equals("0")){
                            JSONArray statewiseDownloads = jsonObject.getJSONArray("StatewiseDownloads");

                            // The three arrays are sized to the state count, so the loop below
                            // fills every slot.
                            totalDownloads_array = new Double[statewiseDownloads.length()];
                            uniqueDownloads_array = new Double[statewiseDownloads.length()];

                            totalUsers_array = new Double[statewiseDownloads.length()];

                            totalDownloads = 0.0;
                            uniqueDownloads = 0.0;

                            totalUsers = 0.0;

                            // The first pass only sums the totals, because each percentage in the
                            // second pass needs the full sum for its denominator.
                            for (int i=0; i<statewiseDownloads.length(); i++){
                                JSONObject stateObject = statewiseDownloads.getJSONObject(i);

                                totalDownloads_array[i]=Double.parseDouble(stateObject.getString("Totaldownloads"));

                                uniqueDownloads_array[i]=Double.parseDouble(stateObject.getString("Uniquedownloads"));

                                totalUsers_array[i]=Double.parseDouble(stateObject.getString("Users"));

                                totalDownloads = totalDownloads + Double.parseDouble(stateObject.getString("Totaldownloads"));
                                uniqueDownloads = uniqueDownloads + Double.parseDouble(stateObject.getString("Uniquedownloads"));

                                totalUsers = totalUsers + Double.parseDouble(stateObject.getString("Users"));
                            }

                            String percentage_d;
                            String uniquepercentage_d;

                            String userpercentage;

                            for (int i = 0; i < statewiseDownloads.length(); i++) {
                                JSONObject stateObject = statewiseDownloads.getJSONObject(i);

                                // Parsed with parseDouble as in the first loop, so a value like
                                // "12.0" reads as 12 here too.
                                int total_dcount = (int) Double.parseDouble(stateObject.getString("Totaldownloads"));
                                // Uses the older MPAndroidChart form BarEntry(value, xIndex); the
                                // index i ties the bar to labels entry i. The cast drops any
                                // fraction, so a count of 12.7 draws as 12.
                                bargroupTotalDownloads.add(new BarEntry(total_dcount, i));

                                int unique_dcount = (int) Double.parseDouble(stateObject.getString("Uniquedownloads"));
                                bargroupUniqueDownloads.add(new BarEntry(unique_dcount, i));

                                int user_ccount = (int) Double.parseDouble(stateObject.getString("Users"));
                                bargroupTotalUser.add(new BarEntry(user_ccount, i));

                                // DecimalFormat "##.##" keeps at most two decimals and drops
                                // trailing zeros; with state totals 50, 30 and 20, the sum is 100
                                // and the first state's share prints as "50".
                                percentage_d = new DecimalFormat("##.##").format(Double.parseDouble(stateObject.getString("Totaldownloads")) / totalDownloads * 100);

                                uniquepercentage_d = new DecimalFormat("##.##").format(Double.parseDouble(stateObject.getString("Uniquedownloads")) / uniqueDownloads * 100);

                                userpercentage = new DecimalFormat("##.##").format(Double.parseDouble(stateObject.getString("Users")) / totalUsers * 100);

                                StringBuilder st_total = new StringBuilder();
                                // For that state, the label would read, for example, "StateName
                                // (50, 50%)", using the truncated count and the rounded percent.
                                st_total.append(stateObject.getString("StateName") + " ("+total_dcount+", "+percentage_d + "%)");
                                labelsTotalDownloads.add(st_total.toString());

                                StringBuilder st_unique = new StringBuilder();
                                st_unique.append(stateObject.getString("StateName") + " ("+unique_dcount+", "+uniquepercentage_d + "%)");
                                labelsUniqueDownloads.add(st_unique.toString());

                                StringBuilder st_user = new StringBuilder();
                                st_user.append(stateObject.getString("StateName") + " ("+user_ccount+", "+userpercentage + "%)");
                                labelsTotalUser.add(st_user.toString());
                            }
                        }

                        // Views may be touched only on the UI thread, so the summary texts and
                        // chart are set from here after parsing ends.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                panIndiaDownload.setText("PAN India Total Downloads : " + sessionManager.getPanIndia());
                                panUnique.setText("PAN India Unique Downloads : " + sessionManager.getPanUnique());
                                panUser.setText("PAN India Users : " + sessionManager.getPanUser());

                                BarDataSet bardataset = new BarDataSet(bargroupTotalDownloads, "");
                                bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

                                // Pairs the label list with the data set; the chart shows
                                // labelsTotalDownloads entry i next to bar i.
                                BarData data = new BarData(labelsTotalDownloads,bardataset);
                                barChart.setData(data);
                                barChart.setDescription("");
                                barChart.animateY(50);
                                barChart.setNoDataText("");
                                barChart.getLegend().setEnabled(false);

                                // Raised only here, after the first chart is set, so later spinner
                                // choices can swap in the other prepared data sets.
                                first_time = 1;

                                // The dialog is not cancelable; it is dismissed here, offline or
                                // when the load fails.
                                pDialog.dismiss();
                            }
                        });

                    } catch (JSONException | IOException e) {
                        // Any network, body or JSON error ends up here. The dialog is closed, the
                        // chart is left empty, and first_time stays 0.
                        e.printStackTrace();
                        pDialog.dismiss();
                    }

                }
            }).start();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();

        // Before the first load ends, the lists may still be filling on the worker thread, so
        // selections are ignored.
        if (first_time != 0){
            switch (position){
                case 0:
                    // Each case clears the chart and sets a new BarData built from the matching
                    // entry and label lists; the lists are reused, not rebuilt.
                    barChart.invalidate();
                    barChart.clear();
                    BarDataSet bardataset1 = new BarDataSet(bargroupTotalDownloads, "");
                    bardataset1.setColor(Color.rgb(0, 155, 0));
                    bardataset1.setColors(ColorTemplate.COLORFUL_COLORS);
                    BarData data1 = new BarData(labelsTotalDownloads,bardataset1);
                    barChart.setData(data1);
                    barChart.getLegend().setEnabled(false);
                    barChart.setDescription("");
                    break;
                case 1:
                    barChart.invalidate();
                    barChart.clear();
                    BarDataSet bardataset2 = new BarDataSet(bargroupUniqueDownloads, "");
                    bardataset2.setColor(Color.rgb(0, 155, 0));
                    bardataset2.setColors(ColorTemplate.COLORFUL_COLORS);

                    BarData data2 = new BarData(labelsUniqueDownloads,bardataset2);
                    barChart.setData(data2);
                    barChart.getLegend().setEnabled(false);
                    barChart.setDescription("");
                    break;
                // Only the users view hides the axis value labels and runs its own short
                // animation.
                case 2:
                    barChart.invalidate();
                    barChart.clear();
                    BarDataSet bardataset3 = new BarDataSet(bargroupTotalUser, "");
                    bardataset3.setColor(Color.rgb(0, 155, 0));
                    bardataset3.setColors(ColorTemplate.COLORFUL_COLORS);
                    BarData data3 = new BarData(labelsTotalUser,bardataset3);
                    barChart.setData(data3);
                    barChart.setDescription("");
                    // Cases 0 and 1 do not turn these axis labels back on, so once hidden they
                    // stay hidden for the rest of the screen.
                    barChart.getAxisLeft().setDrawLabels(false);
                    barChart.getAxisRight().setDrawLabels(false);
                    barChart.getLegend().setEnabled(false);
                    barChart.animateY(20);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Changes the locale on the app's shared Resources configuration, so it affects strings loaded
     * after this call, not views already built.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // updateConfiguration applies the changed locale in place, keeping the current display
        // metrics.
        res.updateConfiguration(conf, dm);
    }

}
