/*
 * Lists generators, showing each name with an ON/OFF badge; the badge colour, alert styling and
 * side line follow the Generator's isSwaitch flag. Rows are inflated from list_item once per
 * holder and rebound as the list scrolls, so every styled property is set in both the ON and OFF
 * branches. Tapping any row starts GeneratorDetailActivity with no extras attached.
 */
package com.talvitro.koelgreen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.Activities.GeneratorDetailActivity;
import com.talvitro.koelgreen.Model.Generator;
import com.talvitro.koelgreen.R;

import java.util.ArrayList;

public class MyGeneratorListAdapter extends RecyclerView.Adapter<MyGeneratorListAdapter.ViewHolder> {
    /**
     * This context resolves the colours and drawables used while binding and starts the detail
     * activity on tap.
     */
    Context context;
    ArrayList<Generator> myListData;

    public MyGeneratorListAdapter(Context context, ArrayList<Generator> myListData) {
        this.context = context;
        this.myListData = myListData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(myListData.get(position).getName());
        // A false flag styles the row OFF in red; a true flag sets the ON styling back, since the
        // row may be a recycled OFF one.
        if (!myListData.get(position).isSwaitch()) {
            holder.tvSwitch.setText("OFF");
            holder.tvSwitch.setBackgroundColor(context.getResources().getColor(R.color.switch_off_color));
            holder.tvAlert.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvAlert.setBackground(context.getResources().getDrawable(R.drawable.red_border));
            holder.tvAlert.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_red_24dp, 0, 0, 0);
            // The colour resource is loaded as a drawable, which yields a solid-colour background
            // for the side line.
            holder.viewVerticalLine.setBackground(context.getResources().getDrawable(R.color.red));
        } else {
            holder.tvSwitch.setText("ON");
            holder.tvSwitch.setBackgroundColor(context.getResources().getColor(R.color.switch_on_color));
            holder.tvAlert.setTextColor(context.getResources().getColor(R.color.black));
            // A null background and zero drawable ids remove the red border and warning icon that
            // a recycled OFF row may still carry.
            holder.tvAlert.setBackground(null);
            holder.tvAlert.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.viewVerticalLine.setBackground(context.getResources().getDrawable(R.color.green));
        }
        // A new listener is set on every bind and replaces any listener left from the row's
        // previous position.
        holder.itemView.setOnClickListener(view -> {
            context.startActivity(new Intent(context, GeneratorDetailActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return (null == myListData) ? 0 : myListData.size();
    }


    /**
     * The holder finds each child view once when the row is inflated, and binding then reuses
     * those references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvName, tvSwitch, tvAlert;
        public View viewVerticalLine;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.tvSwitch = itemView.findViewById(R.id.tvSwitch);
            this.tvAlert = itemView.findViewById(R.id.tvAlert);
            this.viewVerticalLine = itemView.findViewById(R.id.viewVerticalLine);
        }
    }
}
