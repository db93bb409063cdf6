package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Bean.PowerStationBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * The grass-roots electricians of a station's file, one row each: name, phone, QQ, WeChat, email.
 */
public class PowerStation_Adapter extends BaseAdapter {
    private Context mContext;
    private List<PowerStationBean.GrassRootsElectriciansBean> list;

    public PowerStation_Adapter(Context mContext, List<PowerStationBean.GrassRootsElectriciansBean> list) {
        this.mContext = mContext;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.powerstation_item, parent, false);
        }
        PowerStationBean.GrassRootsElectriciansBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getCommunityElectricianName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText("电话：" + item.getCommunityElectricianPhone());
        ((TextView) convertView.findViewById(R.id.tv_qq)).setText("QQ：" + item.getCommunityElectricianQq());
        ((TextView) convertView.findViewById(R.id.tv_wx)).setText("微信：" + item.getCommunityElectricianWeChat());
        ((TextView) convertView.findViewById(R.id.tv_email)).setText("邮箱：" + item.getCommunityElectricianEmail());
        return convertView;
    }
}
