/*
 * Shows the user's chosen job roles as a list of cards and deletes one when its card is tapped.
 * Five parallel lists from the caller share one index per row: the title reads from two of them,
 * the delete uses Idlist, and each removal takes the same index out of all five so later rows stay
 * aligned. A tap deletes the local database row, then calls UpdateDeleteTrack, which posts the
 * deletion to the server on its own thread and returns at once. The lists are the caller's own
 * objects, so the caller sees every removal, and the caller's heading and border views are hidden
 * once the database holds no courses.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.app.AppConfig;
import com.seldavex.plugpdf.sample.nsdc.app.ConnectionDetector;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;

import java.io.IOException;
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

public class SelectedJobRoleAdapterList extends RecyclerView.Adapter<SelectedJobRoleAdapterList.ViewHolder> {
    /**
     * Filled from the JSON reply of the last delete request and overwritten by each later one.
     */
    String status, Message;
    DatabaseHandler dbh;
    private Context context;
    SessionManager sessionManager;
    /**
     * A new dialog is made for each online delete and dismissed from the worker thread when the
     * request ends, whether it succeeds or fails.
     */
    ProgressDialog progressBar;
    Request request;
    /**
     * Caller-owned views that are hidden once the database count of courses reaches zero.
     */
    TextView listofqp;
    LinearLayout border;
    /**
     * All five lists must hold the same number of entries, because a row index reads from each of
     * them and getItemCount counts only SectorNameList.
     */
    private ArrayList<String> SectorIDList, SectorNameList, QpidList, Qpcodelist, Idlist;

    public SelectedJobRoleAdapterList(Context context, ArrayList<String> SectorIDList, ArrayList<String> SectorNameList,
                                      ArrayList<String> QpidList, ArrayList<String> Qpcodelist,
                                      ArrayList<String> Idlist, TextView listofqp, LinearLayout border) {
        this.context = context;
        this.SectorIDList = SectorIDList;
        this.SectorNameList = SectorNameList;
        this.QpidList = QpidList;
        this.Qpcodelist = Qpcodelist;
        this.Idlist = Idlist;
        dbh = new DatabaseHandler(context);
        dbh.getWritableDatabase();
        this.listofqp = listofqp;
        this.border = border;

        sessionManager = new SessionManager(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.selected_jb_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Joins the sector name and the code with a spaced dash, so a name "Retail" and a code
        // "Q01" show as "Retail - Q01".
        holder.title.setText(SectorNameList.get(position) + " - " + Qpcodelist.get(position));
        holder.heart.setImageDrawable(context.getResources().getDrawable(R.drawable.remove));

        // Removes the job role locally and reports the deletion to the server
        holder.ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current position, not the one it was bound at: earlier removals shift
                // it, and a row already removed has none.
                int Pos = holder.getAdapterPosition();
                if (Pos == RecyclerView.NO_POSITION) {
                    return;
                }
                notifyItemRemoved(Pos);
                // Rebinds every row from Pos onward, because each of those rows now sits one place
                // higher.
                notifyItemRangeChanged(Pos, SectorNameList.size());
                // Runs before the lists are trimmed, because it reads Idlist at Pos, which still
                // holds the tapped row's value.
                dbh.deleteRowList(sessionManager.getUserID(), Idlist.get(Pos));

                // The Idlist value goes to the server as the qpid parameter. Any exception is
                // swallowed here so the local removal below still runs.
                try {
                    UpdateDeleteTrack(Idlist.get(Pos));
                } catch (Exception ignored) {
                }

                // Removes the same index from every list so the lists stay aligned and keep equal
                // lengths.
                SectorIDList.remove(Pos);
                SectorNameList.remove(Pos);
                QpidList.remove(Pos);
                Qpcodelist.remove(Pos);
                Idlist.remove(Pos);

                // Uses the database row count instead of the list size, so the views stay visible
                // while the database still holds courses.
                if (dbh.countCourse() == 0) {
                    listofqp.setVisibility(View.GONE);
                    border.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return SectorNameList.size();
    }

    /**
     * Holds the row's views; the card ll1 is the tap target that starts a delete.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView heart;
        TextView title;
        CardView ll1;

        public ViewHolder(View viewItem) {
            super(viewItem);
            heart = viewItem.findViewById(R.id.heart);
            title = viewItem.findViewById(R.id.title);
            ll1 = viewItem.findViewById(R.id.ll1);
        }
    }

    /**
     * Does nothing for a null or empty qpid. When offline, it shows a dialog that can open the
     * system settings and sends nothing, with no later retry. When online, it shows a progress
     * dialog and posts the user ID and qpid from a new thread, so it returns before the server
     * replies.
     */
    public void UpdateDeleteTrack(final String qpid) {

        if (qpid != null && !qpid.isEmpty()) {
            ConnectionDetector cd = new ConnectionDetector(context);
            boolean isOnline = cd.isConnectingToInternet();

            if (!isOnline) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context);
                builder.setMessage(context.getResources().getString(R.string.offline_status))
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent dialogIntent = new Intent(Settings.ACTION_SETTINGS);
                                context.startActivity(dialogIntent);
                            }
                        });
                builder.create().show();
            } else {
                progressBar = new ProgressDialog(context);
                progressBar.setMessage(context.getString(R.string.please_wait));
                // The user can close the dialog with the back key; the request keeps running and
                // dismisses it again when it ends.
                progressBar.setCancelable(true);
                progressBar.setIndeterminate(true);
                progressBar.show();
                Thread t = new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String url = AppConfig.DELETEINTEREST;
                                    // OkHttp calls the authenticator only after the server answers
                                    // 401, and it then retries the request with a Basic
                                    // Authorization header built from the AppConfig credentials.
                                    // Connect and write time out after 10 seconds and reads after
                                    // 30.
                                    final OkHttpClient client = new OkHttpClient.Builder()
                                            .authenticator(new Authenticator() {
                                                @Override
                                                public Request authenticate(Route route, Response response) throws IOException {
                                                    String credential = Credentials.basic(AppConfig.API_USERNAME,
                                                            AppConfig.API_PASSWORD);
                                                    return response.request().newBuilder()
                                                            .header("Authorization", credential)
                                                            .build();
                                                }
                                            })
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .writeTimeout(10, TimeUnit.SECONDS)
                                            .readTimeout(30, TimeUnit.SECONDS)
                                            .build();

                                    FormBody formBody = new FormBody.Builder()
                                            .add("userid", sessionManager.getUserID())
                                            .add("qpid", qpid)
                                            .build();

                                    request = new Request.Builder()
                                            .url(url)
                                            .post(formBody)
                                            .build();

                                    // execute blocks until the server replies, which is allowed
                                    // here because this runs on the worker thread and not the UI
                                    // thread.
                                    Response response = client.newCall(request).execute();

                                    String resServer = null;
                                    try {
                                        resServer = response.body().string();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // Rethrown so the outer catch dismisses the progress
                                        // dialog.
                                        throw e;
                                    }

                                    // Expects a JSON object with "status" and "Message" keys. If
                                    // either key is missing or the body is not JSON, a
                                    // JSONException skips to the outer catch.
                                    JSONObject reply = new JSONObject(resServer);
                                    status = reply.getString("status");
                                    Message = reply.getString("Message");
                                    progressBar.dismiss();

                                } catch (JSONException | IOException ie) {
                                    ie.printStackTrace();
                                    progressBar.dismiss();
                                }
                            }
                        });
                t.start();
            }
        }
    }
}
