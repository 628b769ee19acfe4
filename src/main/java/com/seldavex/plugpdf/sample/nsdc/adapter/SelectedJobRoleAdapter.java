/*
 * Lists the job roles a user has selected, one title per row with a remove icon, and deletes a
 * role when its card is tapped. The adapter shares the caller's list and holds one
 * DatabaseHandler. A tap removes the row from the list, updates the RecyclerView and deletes the
 * matching stored record by id. Once the stored count reaches zero, it hides the two views the
 * caller passed in.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.util.ArrayList;

public class SelectedJobRoleAdapter extends RecyclerView.Adapter<SelectedJobRoleAdapter.ViewHolder> {

    private ArrayList<JobeRoleModel> jobRoles;
    private Context context;
    JobeRoleModel jobRoleModel;
    DatabaseHandler dbh;
    TextView listofqp;
    LinearLayout border;


    /**
     * listofqp and border belong to the caller; this adapter only hides them. getWritableDatabase
     * is called once here, before any tap can trigger a delete.
     */
    public SelectedJobRoleAdapter(Context context, ArrayList<JobeRoleModel> jobRoles, TextView listofqp, LinearLayout border) {
        this.context = context;
        this.jobRoles = jobRoles;
        jobRoleModel = new JobeRoleModel();
        this.dbh = new DatabaseHandler(context);
        this.dbh.getWritableDatabase();
        this.listofqp = listofqp;
        this.border = border;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_jb_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(jobRoles.get(position).getName());
        // Every row shows the same remove icon; only the title depends on the position.
        holder.heart.setImageDrawable(context.getResources().getDrawable(R.drawable.remove));


    }

    @Override
    public int getItemCount() {
        return jobRoles.size();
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

            // Both the whole row and the ll1 card report to onClick, but only the ll1 id is
            // handled. Clicks from other ids fall through the switch.
            itemView.setOnClickListener(this);

            ll1.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

                case R.id.ll1:

                    // The position is read once: after notifyItemRemoved it is NO_POSITION, as it
                    // is for a second tap on a row whose removal is still pending.
                    int position = this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // The id is read before removal, because afterwards this index points at the
                    // next role.
                    String roleId = jobRoles.get(position).getId();

                    // The list is changed before the notify calls, because RecyclerView expects
                    // its data to already match when it is told of a removal. The range update
                    // then rebinds the rows from this index onward.
                    jobRoles.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, jobRoles.size());

                    // jobRoleModel is reused only to carry the id into deleteContact.
                    jobRoleModel.setId(roleId);
                    dbh.deleteContact(jobRoleModel);

                    // Visibility follows the stored record count rather than the list size, so the
                    // caller's views are hidden only when no record is left.
                    if (dbh.countContact() == 0) {
                        listofqp.setVisibility(View.GONE);
                        border.setVisibility(View.GONE);
                    }

                    break;
            }


        }

    }
}
