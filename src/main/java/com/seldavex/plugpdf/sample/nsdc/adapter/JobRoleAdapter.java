/*
 * Lists job roles as cards and lets the user toggle each one as a favourite stored through
 * DatabaseHandler. A tap first tries deleteContact for the role; unless that returns 1, the role
 * is added instead, and the session user's qp link for it is added or removed depending on two
 * values read from dbh. onBindViewHolder asks the same database which heart to show, so row
 * styling follows stored state, not an in-memory flag.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.util.ArrayList;

public class JobRoleAdapter extends  RecyclerView.Adapter<JobRoleAdapter.ViewHolder>{

    private Context context;
    private ArrayList<JobeRoleModel> jobRoles;
    /**
     * One model instance shared by every row. Each click overwrites its id, but its name only on
     * the add path.
     */
    JobeRoleModel jobRoleModel;
    DatabaseHandler dbh;
    String sectorid;
    SessionManager sessionManager;

    public JobRoleAdapter(Context context, ArrayList<JobeRoleModel> jobRoles, String sectorid) {
        this.context = context;
        this.jobRoles = jobRoles;
        this.sectorid = sectorid;
        jobRoleModel=new JobeRoleModel();
        dbh=new DatabaseHandler(context);
        // Requests the writable database once at construction; both binding and clicks query dbh
        // afterwards.
        dbh.getWritableDatabase();
        sessionManager = new SessionManager(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        CardView ll1;
        ImageView heart;

        public ViewHolder(View itemView) {
            super(itemView);
            heart = itemView.findViewById(R.id.heart);
            title = itemView.findViewById(R.id.title);
            ll1 = itemView.findViewById(R.id.ll1);
            // Both the whole item and the card report to this listener, but only a click whose
            // view id is ll1 does anything.
            itemView.setOnClickListener(this);
            ll1.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.ll1) {
                jobRoleModel.setId(jobRoles.get(getAdapterPosition()).getId());
                // deleteContact doubles as the toggle test: a result of 1 takes the remove branch,
                // and any other value takes the add branch.
                long status = dbh.deleteContact(jobRoleModel);
                if (status != 1) {
                    jobRoleModel.setName(jobRoles.get(getAdapterPosition()).getName());
                    dbh.addContact(jobRoleModel);
                    String qp = dbh.getqpjobrole(jobRoleModel.getId());
                    int statusdpjobrolecheck= dbh.statusqpcode(sessionManager.getUserID(),jobRoleModel.getId());
                    int statuschecker = dbh.statussize(sessionManager.getUserID());
                    // The qp link is added only while statusqpcode is at most 1 and statussize is
                    // at most 15. For example, if statussize returns 16, deleteqpcode runs instead
                    // of addInterestedSector.
                    if (statusdpjobrolecheck<=1 && statuschecker<=15) {
                        dbh.addInterestedSector(sessionManager.getUserID(),sectorid, qp, jobRoleModel.getId());
                    }else
                    {
                        dbh.deleteqpcode(sessionManager.getUserID(),jobRoleModel.getId());
                    }
                    // Styles are set straight on this holder, so the row changes at once without
                    // notifying the adapter.
                    heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_gf));
                    ll1.setBackgroundColor(Color.LTGRAY);
                    title.setTextColor(Color.WHITE);
                    Log.e("added in list", jobRoles.get(getAdapterPosition()).getName());
                } else {
                    // deleteContact returned 1, so only deleteqpcode runs here before the plain
                    // white style is restored.
                    dbh.deleteqpcode(sessionManager.getUserID(),jobRoleModel.getId());
                    heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_g));
                    Log.e("remove from  list", jobRoles.get(getAdapterPosition()).getName());
                    ll1.setBackgroundColor(Color.WHITE);
                    title.setTextColor(Color.BLACK);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jb_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(jobRoles.get(position).getName());
        // checkerInDb returning 1 marks a saved role, and any other value gets the empty heart.
        // Both branches set all three views because holders are recycled and may still carry
        // another row's style.
        if (dbh.checkerInDb(jobRoles.get(position).getId()) != 1)
        {
            holder.heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_g));
            holder.ll1.setBackgroundColor(Color.WHITE);
            holder.title.setTextColor(Color.BLACK);
        } else {
            holder.heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_gf));
            holder.ll1.setBackgroundColor(Color.LTGRAY);
            holder.title.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // One card per entry in the list passed to the constructor.
        return jobRoles.size();
    }
}
