/*
 * Lists inverter work-data beans in m_details_item rows and formats each value with a Chinese
 * label and its unit: the serial number, the work mode text, current power in kW, and today's and
 * total generation in kWh. A null list yields no rows.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Bean.MonitorDetailsBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * The monitored inverters of a station, one row each: serial number, work mode, current power,
 * today's and total generation.
 */
public class M_Details_Adapter extends BaseAdapter {
    private Context mContext;
    private List<MonitorDetailsBean.QueryEquipmentWorkDataListBean> list;

    public M_Details_Adapter(Context mContext, List<MonitorDetailsBean.QueryEquipmentWorkDataListBean> list) {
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
        // Inflates only when no recycled row is given; the five text views are looked up on every
        // bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.m_details_item, parent, false);
        }
        // Example: pgp 3.2, dayPgp 12 and totalPgp 4500 render as 当前功率：3.2kW, 今日发电：12kWh and
        // 累计发电：4500kWh; a null value prints as "null" inside its label.
        MonitorDetailsBean.QueryEquipmentWorkDataListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_sn)).setText("逆变器：" + item.getInverterSN());
        ((TextView) convertView.findViewById(R.id.tv_staus)).setText(item.getWorkModeText());
        ((TextView) convertView.findViewById(R.id.tv_dqgl)).setText("当前功率：" + item.getPgp() + "kW");
        ((TextView) convertView.findViewById(R.id.tv_jrfd)).setText("今日发电：" + item.getDayPgp() + "kWh");
        ((TextView) convertView.findViewById(R.id.tv_ljfd)).setText("累计发电：" + item.getTotalPgp() + "kWh");
        return convertView;
    }
}
