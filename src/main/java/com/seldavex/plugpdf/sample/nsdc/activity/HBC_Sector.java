/*
 * Fetches a sector-wise download report from a POST endpoint with basic authentication and draws
 * it as a horizontal bar chart, with a spinner that switches between total downloads, unique
 * downloads and users. loadReport runs the request on a worker thread, stores the nationwide
 * totals in SessionManager, and fills three entry lists and three matching label lists held in
 * fields. It then posts a runnable to the main thread that sets the summary texts, draws the
 * total-downloads series and sets first_time. onItemSelected only redraws from those stored lists
 * once first_time is non-zero, so no request is made when the spinner changes.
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
import com.github.mikephil.charting.components.Legend;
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

public class HBC_Sector extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Drawn first by the runnable posted from loadReport, then redrawn from the stored lists by
     * onItemSelected.
     */
    HorizontalBarChart barChart;
    // ArrayList for storing entries.
    ArrayList<BarEntry> bargroupTotalDownloads = new ArrayList<>();
    /**
     * Like bargroupTotalDownloads, these lists hold one entry per sector, in the order of the
     * response array, and are filled only by the worker thread.
     */
    ArrayList<BarEntry> bargroupUniqueDownloads = new ArrayList<>();
    ArrayList<BarEntry> bargroupTotalUser = new ArrayList<>();
    /**
     * Each label list lines up by index with its entry list, so label i names bar i, in the form
     * "SectorName (count, percent%)".
     */
    ArrayList<String> labelsTotalDownloads = new ArrayList<String>();
    ArrayList<String> labelsUniqueDownloads = new ArrayList<String>();
    ArrayList<String> labelsTotalUser = new ArrayList<String>();
    /**
     * Stays 0 until the chart has first been drawn; onItemSelected does nothing while it is 0, so
     * spinner selections made before the data arrives cannot clear the chart.
     */
    int first_time = 0;
    ArrayList<BarEntry> bargroup1 = new ArrayList<>();


    String message;
    ArrayList<String> labels = new ArrayList<String>();

    SessionManager sessionManager;
    Request request;

    TextView panIndiaDownload;
    TextView panUnique;
    TextView panUser;

    Locale myLocale;

    String toDateReport;
    /**
     * Set from the response; only the value "0" makes the worker parse the per-sector array.
     */
    String status;

    /**
     * Sums over all sectors, used as the denominators of the percentages in the labels.
     */
    Double totalDownloads, uniqueDownloads, totalUsers;
    /**
     * One slot per sector, indexed like the response array.
     */
    Double[] totalDownloads_array;
    Double[] uniqueDownloads_array;
    Double[] totalUsers_array;


    /**
     * Created and shown in loadReport; it is dismissed on the offline path, in the worker's catch
     * block and after the chart is drawn.
     */
    ProgressDialog pDialog;
    Toolbar toolbar_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_sector);

        // The language is read from the session before any strings are fetched, so the title and
        // spinner labels below come from resources in that locale.
        sessionManager =new SessionManager(HBC_Sector.this);
        String lang = sessionManager.getLanguage();
        setLocale(lang);
        Toolbar toolbar = findViewById(R.id.toolbar_age);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getResources().getString(R.string.admin_sector_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // bar chart
        barChart = findViewById(R.id.barchart);
        Date date = new Date();
        // Pattern is month-day-year joined by dashes; the result is only kept in toDateReport and
        // logged here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
        toDateReport = simpleDateFormat.format(date);
        Log.d("devTAG_report", toDateReport);

        // The request starts before the TextViews below are looked up. The worker delivers its
        // results with runOnUiThread, and that runnable is queued behind this onCreate on the main
        // thread, so the fields are assigned by the time it runs.
        loadReport();

        // Spinner element
        Spinner spinner = findViewById(R.id.spinner);
        panIndiaDownload = findViewById(R.id.panIndiaDownload);
        panUnique = findViewById(R.id.panUnique);
        panUser = findViewById(R.id.panUser);

        // Spinner click listener
        spinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // Order matters: positions 0, 1 and 2 are what onItemSelected maps to the total-downloads,
        // unique-downloads and users series.
        categories.add(this.getResources().getString(R.string.admin_total_d));
        categories.add(this.getResources().getString(R.string.admin_unique));
        categories.add(this.getResources().getString(R.string.admin_total_u));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Attaching the adapter makes the spinner report position 0 as selected; the first_time
        // check in onItemSelected ignores that call if the data has not arrived yet.
        spinner.setAdapter(dataAdapter);


    }

    /**
     * Shows a non-cancelable progress dialog, then either offers the Settings screen when offline
     * or runs the report request on a new thread. All parsing happens on that thread, and only the
     * posted runnable touches views.
     */
    private void loadReport() {
        pDialog = new ProgressDialog(HBC_Sector.this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");

        pDialog.show();

        ConnectionDetector connectionDetector = new ConnectionDetector(HBC_Sector.this);

        // When offline, no request is made and nothing is drawn. The loading message is closed and
        // the dialog only offers to open the system Settings screen.
        if (connectionDetector.isConnectingToInternet() == false) {
            pDialog.dismiss();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(HBC_Sector.this);
            alertDialog.setMessage(getResources().getString(R.string.offline_status))
                    .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    });
            alertDialog.create().show();
        }
        else {
            //  get & hit API for sector data

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String url = AppConfig.ADMINREPORT;

                        //authenticator
                        OkHttpClient httpClient = new OkHttpClient.Builder()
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

                        // request body
                        FormBody requestBody = new FormBody.Builder()
                                .add("category", "4") // 4 is for Sector
                                .build();
                        // Only logged; the user ID is not part of the form body.
                        Log.d("RequestBody", sessionManager.getUserID() + ", ");

                        //request
                        request = new Request.Builder()
                                .url(url)
                                .post(requestBody)
                                .build();
                        Response response = httpClient.newCall(request).execute();

                        //get response
                        String reportBody = null;
                        try {
                            // Reads the whole body into a string; a read failure is rethrown so
                            // the outer catch handles it and dismisses the dialog.
                            reportBody = response.body().string();

                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        Log.d("Report", reportBody);

                        // A missing key makes getString or getInt throw a JSONException, which
                        // skips the rest of this block, including the chart runnable.
                        JSONObject masterReportObject = new JSONObject(reportBody);
                        status = masterReportObject.getString("status");

                        // The nationwide figures are saved before the status check, so they are
                        // stored and shown even when status is not "0".
                        sessionManager.setPanIndia(String.valueOf(masterReportObject.getInt("PANTotalIndiaDownloads")));
                        sessionManager.setPanUnique(masterReportObject.getString("PANIndiaUniqueDownloads"));
                        sessionManager.setPanUser(masterReportObject.getString("PANIndiaUsers"));
                        // Both session fields get the PANIndiaUsers value; the summary line reads
                        // it back through getPanIndiaUniqueUser.
                        sessionManager.setPanIndiaUniqueUser(masterReportObject.getString("PANIndiaUsers"));
                        // On any other status no entries or labels are added, and the posted
                        // runnable still draws whatever the lists hold, which is nothing on a
                        // first load.
                        if (status.equals("0")) {
                            JSONArray labelJson = masterReportObject.getJSONArray("SectorwiseDownloads");
                            totalDownloads_array = new Double[labelJson.length()];
                            uniqueDownloads_array = new Double[labelJson.length()];
                            totalUsers_array = new Double[labelJson.length()];
                            // Reset before summing so the totals cover only this response.
                            totalDownloads = 0.0;
                            uniqueDownloads = 0.0;
                            totalUsers = 0.0;
                            // A first pass is needed because the percentage labels built in the
                            // second loop divide by these totals, which are complete only after
                            // every sector has been added.
                            for (int i = 0; i < labelJson.length(); i++) {
                                JSONObject jsonobject = labelJson.getJSONObject(i);
                                totalDownloads_array[i] = Double.parseDouble(jsonobject.getString("Totaldownloads"));
                                uniqueDownloads_array[i] = Double.parseDouble(jsonobject.getString("Uniquedownloads"));
                                totalUsers_array[i] = Double.parseDouble(jsonobject.getString("UniqueUserDownloads"));
                                totalDownloads += Double.parseDouble(jsonobject.getString("Totaldownloads"));
                                uniqueDownloads += Double.parseDouble(jsonobject.getString("Uniquedownloads"));
                                totalUsers += Double.parseDouble(jsonobject.getString("UniqueUserDownloads"));
                                pDialog.dismiss();

                            }
                            // Builds entries and labels from the finished totals. For example,
                            // sectors with 30 and 10 total downloads give a sum of 40 and labels
                            // "A (30, 75%)" and "B (10, 25%)"; for one third, the format "##.##"
                            // keeps two decimals, giving "33.33".
                            for (int f = 0; f < labelJson.length(); f++) {
                                JSONObject jsonobject = labelJson.getJSONObject(f);

                                // Parsed with parseDouble as in the first loop, so a value like
                                // "12.0" reads as 12 here too.
                                int yAxisVAlueTotalDownloads = (int) Double.parseDouble(jsonobject.getString("Totaldownloads"));
                                // The second argument f is the x index that pairs this bar with
                                // label f. The value is cast to int, so 12.7 becomes a bar of 12.
                                bargroupTotalDownloads.add(new BarEntry(
                                        yAxisVAlueTotalDownloads
                                        , f));
                                bargroupUniqueDownloads.add(new BarEntry(
                                        (int) Double.parseDouble(jsonobject.getString("Uniquedownloads"))
                                        , f));
                                bargroupTotalUser.add(new BarEntry(
                                        (int) Double.parseDouble(jsonobject.getString("UniqueUserDownloads"))
                                        , f));

                                // labels
                                labelsTotalDownloads.add(jsonobject.getString("SectorName") + " (" + yAxisVAlueTotalDownloads + ", " +
                                        new DecimalFormat("##.##").format((Double.parseDouble(jsonobject.getString("Totaldownloads")) / totalDownloads) * 100) + "%)");
                                labelsUniqueDownloads.add(jsonobject.getString("SectorName") + " (" + (int) Double.parseDouble(jsonobject.getString("Uniquedownloads")) + ", " +
                                        new DecimalFormat("##.##").format((Double.parseDouble(jsonobject.getString("Uniquedownloads")) / uniqueDownloads) * 100) + "%)");
                                labelsTotalUser.add(jsonobject.getString("SectorName") + " (" + (int) Double.parseDouble(jsonobject.getString("UniqueUserDownloads")) + ", " +
                                        new DecimalFormat("##.##").format((Double.parseDouble(jsonobject.getString("UniqueUserDownloads")) / totalUsers) * 100) + "%)");

                                pDialog.dismiss();
                            }
                        }



                        // Background work finished, now post to UI thread (To avoid "only the original thread created view hierarchy" error")
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Update View elements
                                panIndiaDownload.setText(
                                        "PAN India Total Downloads : " + sessionManager.getPanIndia());
                                panUnique.setText("PAN India Unique Downloads : " + sessionManager.getPanUnique());
                                panUser.setText("Pan India User : " + sessionManager.getPanIndiaUniqueUser());
                                //bar chart execution
                                BarDataSet bardataset = new BarDataSet(bargroupTotalDownloads, "");

                                bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                                // The label list and the data set are matched by index, one label
                                // per bar.
                                BarData data = new BarData(labelsTotalDownloads, bardataset);
                                barChart.setData(data); // set the data and list of lables into chart
                                barChart.setDescription(""); // set the description
                                barChart.animateY(50);
                                barChart.setNoDataText("");
                                Legend legend = barChart.getLegend();
                                legend.setEnabled(false);
                                // Set only after data is on the chart, which enables redraws from
                                // the spinner.
                                first_time = 1;
                                pDialog.dismiss();

                            }
                        });


                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        Log.d("MASTER_STATE_ERROR", e.toString());
                        pDialog.dismiss();
                    }
                }
            });
            thread.start();
        }


    }

    //spinner dropdown
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        parent.getItemAtPosition(position).toString();

        // Each branch clears the chart and rebuilds a data set from the lists filled by
        // loadReport; no network call is made.
        if (first_time != 0) {
            if (position == 0) {
                barChart.invalidate();
                barChart.clear();
                BarDataSet bardataset = new BarDataSet(bargroupTotalDownloads, "");
                // setColors on the next line replaces this single green, so the bars cycle through
                // COLORFUL_COLORS instead.
                bardataset.setColor(Color.rgb(0, 155, 0));
                bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                BarData data1 = new BarData(labelsTotalDownloads, bardataset);
                barChart.setData(data1); // set the data and list of lables into chart
                barChart.getLegend().setEnabled(false);
                barChart.setDescription("");


            } else if (position == 1) {
                barChart.invalidate();
                barChart.clear();
                BarDataSet bardataset = new BarDataSet(bargroupUniqueDownloads, "");
                bardataset.setColor(Color.rgb(0, 155, 0));
                bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                BarData data1 = new BarData(labelsUniqueDownloads, bardataset);
                barChart.setData(data1); // set the data and list of lables into chart
                barChart.getLegend().setEnabled(false);
                barChart.setDescription("");

            } else if (position == 2) {
                barChart.invalidate();
                barChart.clear();
                BarDataSet bardataset = new BarDataSet(bargroupTotalUser, "");
                bardataset.setColor(Color.rgb(0, 155, 0));
                bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                BarData data1 = new BarData(labelsTotalUser, bardataset);
                barChart.setData(data1); // set the data and list of lables into chart
                barChart.getLegend().setEnabled(false);
                barChart.setDescription("");
                // Only the users series is animated when selected; the other two branches redraw
                // without animation.
                barChart.animateY(20);

            }
        }
    }

    //spinner selected listener
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //options item selected for toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Replaces the locale in the app's resource configuration, so strings looked up afterwards
     * resolve for the given language code; views already inflated keep the text they have.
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
