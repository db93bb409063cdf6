/*
 * Renders the status labels as a single-choice grid and broadcasts the choice over the default
 * EventBus. selected holds the chosen index and starts at 0, so the first label begins
 * highlighted. Each bind sets the text, enabled state and selected state, and a tap updates
 * selected, redraws every row and posts the event. enabled_list must hold at least as many entries
 * as list, because it is read at the same position.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametro.yewu.EventBus.HistoryEvent;
import com.drametro.yewu.R;
import com.drametro.yewu.View.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The History tab's status grid. list holds the labels and enabled_list one flag per label ("1":
 * the label can be chosen). A tap marks the label and posts HistoryEvent{HISTORY, position}, which
 * History_Fragment turns into its status filter.
 */
public class HistoryRecycleradapter extends RecyclerView.Adapter<HistoryRecycleradapter.ViewHolder> {
    private Context mContext;
    private List<String> list;
    private List<String> enabled_list;
    private int selected = 0;

    public HistoryRecycleradapter(Context mContext, List<String> list, List<String> enabled_list) {
        this.mContext = mContext;
        this.list = list;
        this.enabled_list = enabled_list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.history_status_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv.setText(list.get(position));
        // Only "1" enables a label; any other value, or null, disables it, and a disabled view
        // does not deliver clicks.
        holder.tv.setEnabled("1".equals(enabled_list.get(position)));
        holder.tv.setSelected(position == selected);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                // Refreshes the whole list so the previously selected label loses its highlight as
                // well.
                notifyDataSetChanged();
                HistoryEvent event = new HistoryEvent();
                event.event = MessageEvent.HISTORY;
                // The index is posted, not the label, so the receiver must map it using the same
                // order as list.
                event.pos = position;
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        ViewHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_status);
        }
    }
}
