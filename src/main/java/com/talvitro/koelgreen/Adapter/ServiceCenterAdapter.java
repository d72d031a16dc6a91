/*
 * Lists service centres with name, phone number and an address prefixed with "City- ". The divider
 * under the final row is hidden. getItemCount reads the same list that onBindViewHolder indexes,
 * so the last-row test matches the list size at bind time.
 */
package com.talvitro.koelgreen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.Model.ServiceCenter;
import com.talvitro.koelgreen.R;

import java.util.ArrayList;

public class ServiceCenterAdapter extends RecyclerView.Adapter<ServiceCenterAdapter.ViewHolder> {
    Context context;
    ArrayList<ServiceCenter> myListData;

    public ServiceCenterAdapter(Context context, ArrayList<ServiceCenter> myListData) {
        this.context = context;
        this.myListData = myListData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_service_center, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Divider visibility is set both ways because a recycled holder may have been the last row
     * before. For example, with three entries position 2 hides the divider while positions 0 and 1
     * show it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(myListData.get(position).getName());
        holder.tvNumber.setText(myListData.get(position).getNumber());
        // The address text is shown after the fixed "City- " prefix.
        holder.tvAddress.setText("City- "+myListData.get(position).getAddress());
        // no divider below the last entry
        if (position==getItemCount()-1)
            holder.viewDivider.setVisibility(View.GONE);
        else
            holder.viewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps the last-row test in onBindViewHolder
        // from running.
        return (null == myListData) ? 0 : myListData.size();
    }


    /**
     * The holder keeps the three text views and the divider, each found once when the row is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvNumber, tvAddress;
        public View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvNumber=itemView.findViewById(R.id.tvNumber);
            this.tvAddress=itemView.findViewById(R.id.tvAddress);
            this.viewDivider=itemView.findViewById(R.id.viewDivider);
        }
    }
}
