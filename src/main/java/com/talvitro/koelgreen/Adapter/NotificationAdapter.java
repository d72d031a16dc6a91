/*
 * Shows notifications as description rows. Each row gets a yellow border when its name contains
 * "Trip" and a red border otherwise; the name picks the style but is not displayed.
 */
package com.talvitro.koelgreen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.Model.Notification;
import com.talvitro.koelgreen.R;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    Context context;
    ArrayList<Notification> myListData;

    public NotificationAdapter(Context context, ArrayList<Notification> myListData) {
        this.context = context;
        this.myListData = myListData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The description is the only text bound into the row.
        holder.tvDes.setText(myListData.get(position).getDescription());
        // contains is case-sensitive, so "Engine Trip" gets yellow while "engine trip" and "Low
        // Fuel" get red. Both branches set the background so a recycled row never keeps its
        // previous frame.
        if (myListData.get(position).getName().contains("Trip")){
            holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.yellow_border));
        }else holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.red_border));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return (null == myListData) ? 0 : myListData.size();
    }


    /**
     * The holder looks up tvDes and the RelativeLayout llMain; tvName is declared but not assigned
     * here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName,tvDes;
        public RelativeLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvDes=itemView.findViewById(R.id.tvDes);
            this.llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
