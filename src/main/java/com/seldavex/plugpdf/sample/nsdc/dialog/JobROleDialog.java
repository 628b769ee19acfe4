/*
 * Lists the job roles of one sector from the local database and, on submit, refreshes the host
 * activity's list of selected roles. The constructor keeps the sector id and name and opens
 * DatabaseHandler and SessionManager. onCreate sets up the dialog's RecyclerView and ends by
 * calling getJobRole, which fills it through JobRoleAdapter. The submit handler closes the dialog
 * and rebuilds a list in the activity's own layout from database lists keyed by the session's user
 * id.
 */
package com.seldavex.plugpdf.sample.nsdc.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.SessionManager;
import com.seldavex.plugpdf.sample.R;
import com.seldavex.plugpdf.sample.nsdc.adapter.JobRoleAdapter;
import com.seldavex.plugpdf.sample.nsdc.adapter.SelectedJobRoleAdapterList;
import com.seldavex.plugpdf.sample.nsdc.config.DatabaseHandler;
import com.seldavex.plugpdf.sample.nsdc.model.JobeRoleModel;

import java.util.ArrayList;
import java.util.List;

public class JobROleDialog extends Dialog {
    Activity act;
    TextView submit;
    private RecyclerView.LayoutManager layoutManager;
    String sectorName,sectorid;
    ProgressDialog dialog;
    ArrayList<JobeRoleModel> jobeRoleModelArrayList;
    DatabaseHandler db;
    ArrayList<String> user_id,user_name,first_name,profile_picture;
        ListView listView;
    JobeRoleModel jobeRoleModel;
    int i = 0;
    List<JobeRoleModel> ContactList;
    RecyclerView recyclerView;
    SessionManager sessionManager;
    /**
     * sectorid selects which roles getJobRole reads; sectorName is used only as the prefix of each
     * row's label.
     */
    public JobROleDialog(Activity act,String sectorid,String sectorName) {
        super(act);
        this.act=act;
        this.sectorName=sectorName;
        this.sectorid=sectorid;

        // Created once per instance; getJobRole appends to it rather than replacing it.
        jobeRoleModelArrayList=new ArrayList<>();
        db=new DatabaseHandler(act);
        sessionManager=new SessionManager(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pokemeon_list_mytimeline);
        dialog=new ProgressDialog(act);
        recyclerView=findViewById(R.id.card_recycler_view);
        submit=findViewById(R.id.submit);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(act);
        recyclerView.setLayoutManager(layoutManager);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed first; the views below are then looked up in the activity's
                // layout through act, not in this dialog.
                dismiss();

                RecyclerView recyclerView = act.findViewById(R.id.card_recycler_view);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(act));
                LinearLayout border = act.findViewById(R.id.border);
                TextView listofqp = act.findViewById(R.id.listofqp);
                DatabaseHandler dbHandler=new DatabaseHandler(act);
                 ArrayList<String> selectedid=new ArrayList<>();
                ArrayList<String> selecteditem=new ArrayList<>();
                ArrayList<String> selectedJobId=new ArrayList<>();
                ArrayList<String> selectedJobName=new ArrayList<>();
                ContactList=new ArrayList<>();
                // Job ids, sector ids and QP codes come as separate per-user lists; names are then
                // resolved with one lookup per id, so each name list keeps the order of its id
                // list.
                selectedJobId = dbHandler.getJobidlist(sessionManager.getUserID());
                selectedid = dbHandler.getSectorLIst(sessionManager.getUserID());
                ArrayList<String> QPcodes=dbHandler.getIdlist(sessionManager.getUserID());
                for (String u_id: selectedJobId)
                {selectedJobName.add(dbHandler.GetJobRole(u_id));}
                for (String id: selectedid)
                {selecteditem.add(dbHandler.GetSectorName(id));}
                // The header and border are shown only when the user has at least one stored job
                // id, and both views are handed to the adapter along with the lists.
                if(selectedJobId.size()>0) {
                    listofqp.setVisibility(View.VISIBLE);
                    border.setVisibility(View.VISIBLE);
                    SelectedJobRoleAdapterList adapter = new SelectedJobRoleAdapterList(act, selectedid, selecteditem, selectedJobId, selectedJobName,QPcodes, listofqp, border);
                    recyclerView.setAdapter(adapter);
                }else{
                    listofqp.setVisibility(View.GONE);
                    border.setVisibility(View.GONE);
                    Toast.makeText(act,"No QP code is selected",Toast.LENGTH_LONG).show();
                }
            }
        });
        // Called last, after recyclerView and its layout manager exist, since getJobRole sets the
        // adapter on it.
        getJobRole();
    }
    @Override
    public void onBackPressed() {
        dismiss();
    }
    /**
     * Reads ids and names for sectorid in two separate queries and pairs them by index. The
     * progress dialog is shown and dismissed within this same synchronous call.
     */
    private void getJobRole() {
        final ProgressDialog dialog=new ProgressDialog(act);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();

        JobRoleAdapter adapter;

        ArrayList<String> JobRoleId = db.GetJobRoleId(sectorid);
        ArrayList<String> JobRoleName = db.GetJobRoleName(sectorid);


        // Rows are built only when both lists have the same size; otherwise none are added and the
        // adapter receives the list as it already stands.
        if (JobRoleId.size() == JobRoleName.size()) {
            for (int i = 0; i < JobRoleId.size(); i++) {
                jobeRoleModel= new JobeRoleModel();
                // Label example: sector "Retail" with role "Cashier" gives "Retail - Cashier".
                jobeRoleModel.setName(sectorName+ " - " +JobRoleName.get(i));
                jobeRoleModel.setId(JobRoleId.get(i));
                jobeRoleModelArrayList.add(jobeRoleModel);
            }
        }
        adapter = new JobRoleAdapter(act, jobeRoleModelArrayList,sectorid);
        recyclerView.setAdapter(adapter);
        dialog.dismiss();
    }
}
