/*
 * Shows a list of strings in a RecyclerView, one list_item row per entry, with the text placed in
 * that row's R.id.text view.
 */
package com.seldavex.plugpdf.sample.nsdc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.plugpdf.sample.R;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> stock;
    int upcolorCode = Color.parseColor("#b9eeb7");
    int dwColorCode = Color.parseColor("#eeb7b9");

    /**
     * The caller's list is kept by reference, not copied, so later edits to it show on the next
     * bind.
     */
    public ListAdapter(Context context, ArrayList<String> stock) {
        this.context = context;
        this.stock = stock;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView symbol;
        public ViewHolder(View view) {
            super(view);
            symbol = view.findViewById(R.id.text);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row shows the string at the same index. Because the list is read live, callers that
        // change it must notify the adapter.
        holder.symbol.setText(stock.get(position));
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size, so an empty list shows no rows.
        return stock.size();
    }
}
