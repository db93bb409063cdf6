/*
 * Binds history_item rows from station beans (name, details code, address, status name) and makes
 * each row open PowerDetails_Activity with the station id as the String extra "id". The list is
 * used by reference and must be non-null, since getCount reads its size.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Activity.PowerDetails_Activity;
import com.drametro.yewu.Bean.HistoryBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * Rows of the History tab: the station's name, code, address and status; a tap opens the
 * station's details, as a Work row does.
 */
public class HistoryAdapter extends BaseAdapter {
    private Context context;
    private List<HistoryBean.ListBean> list;

    public HistoryAdapter(Context context, List<HistoryBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
        }
        // The code is concatenated onto "" so a value of any type is shown as text.
        HistoryBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getStationName());
        ((TextView) convertView.findViewById(R.id.tv_num)).setText("" + item.getStationDetailsCode());
        ((TextView) convertView.findViewById(R.id.tv_add)).setText(item.getAddress());
        ((TextView) convertView.findViewById(R.id.tv_status)).setText(item.getStatusName());
        // The listener is replaced on each bind and reads list.get(position) when the row is
        // tapped, so it opens whichever bean is at that index at click time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PowerDetails_Activity.class);
                intent.putExtra("id", "" + list.get(position).getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
