/*
 * Fills datalist_item rows with an installer company's name and its contact person and phone, and
 * marks as selected the row whose bean has a non-null type. The selection lives in the beans, so
 * whoever changes type must notify the adapter for the tick to move. A null list shows no rows.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametro.yewu.Bean.DataListBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * The installer companies of the assignment list: name, contact and phone; the row whose type is
 * set is the chosen one and shows its tick.
 */
public class DataListAdapter extends BaseAdapter {
    private Context context;
    private List<DataListBean.ListBean> list;

    public DataListAdapter(Context context, List<DataListBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // Recycled views are reused but not cached in a holder, so each bind runs findViewById for
        // the three children.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.datalist_item, parent, false);
        }
        // Contact and phone are joined by two spaces. setSelected is called on every bind, true
        // exactly when type is non-null, so a reused row never keeps a stale tick.
        DataListBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getInstallersrName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(item.getInstallersrContactor()
                + "  " + item.getInstallersrContactorPhone());
        ((ImageView) convertView.findViewById(R.id.img_select)).setSelected(item.getType() != null);
        return convertView;
    }
}
