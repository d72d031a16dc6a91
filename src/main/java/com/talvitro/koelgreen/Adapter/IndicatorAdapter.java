/*
 * Shows the name of each Indicator in a list_indicator row. The adapter keeps the caller's list
 * reference rather than a copy, so changes the caller makes appear after a notify call. A null
 * list counts as zero items.
 */
package com.talvitro.koelgreen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.Model.Indicator;
import com.talvitro.koelgreen.R;

import java.util.ArrayList;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {
    Context context;
    ArrayList<Indicator> myListData;

    public IndicatorAdapter(Context context, ArrayList<Indicator> myListData) {
        this.context = context;
        this.myListData = myListData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_indicator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the name is bound here; the other holder fields are not set in this adapter.
        holder.tvName.setText(myListData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // Treating a null list as empty makes RecyclerView show no rows instead of indexing into
        // null.
        return (null == myListData) ? 0 : myListData.size();
    }


    /**
     * The tvName lookup is done once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName,tvDes;
        public LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
