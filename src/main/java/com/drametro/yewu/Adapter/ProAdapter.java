package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Bean.CityBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * The provinces of the History tab's region panel, by name ("全部" first). The city, county, town
 * and village lists show their rows the same way.
 */
public class ProAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean.ListBean> list;

    public ProAdapter(Context context, List<CityBean.ListBean> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.region_item, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getName());
        return convertView;
    }
}
