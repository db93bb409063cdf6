/*
 * Shows roof obstruction beans as housetop_item rows with their name and a tick image that is
 * visible only while the bean's type is non-null, so changing type and then notifying the adapter
 * shows or hides the tick. getCount reads the list's size, so the list must be non-null.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametro.yewu.Bean.HouseTopBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * One row per roof obstruction: its name, and a tick while the item's type is set.
 */
public class HouseTopAdapter extends BaseAdapter {
    private Context mContext;
    private List<HouseTopBean.ListBean> list;

    public HouseTopAdapter(Context mContext, List<HouseTopBean.ListBean> list) {
        this.mContext = mContext;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.housetop_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        // Visibility is set both ways on every bind, so recycled rows cannot keep a stale tick;
        // GONE means the hidden tick takes no space.
        convertView.findViewById(R.id.img_select)
                .setVisibility(list.get(position).getType() != null ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
