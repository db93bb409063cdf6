package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Bean.DataTwoListBean;

import java.util.List;

/**
 * The builders of a role, one row each: name (phone).
 * (Interim copy for step 5's build; step 2 writes this class.)
 */
public class DataListTwoAdapter extends BaseAdapter {
    private Context context;
    private List<DataTwoListBean.ListBean> list;

    public DataListTwoAdapter(Context context, List<DataTwoListBean.ListBean> list) {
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
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        tv.setText(list.get(position).getDirectorName() + "(" + list.get(position).getDirectorPhone() + ")");
        return tv;
    }
}
