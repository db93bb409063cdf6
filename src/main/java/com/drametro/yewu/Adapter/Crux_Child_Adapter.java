/*
 * RecyclerView adapter that lists key PV module beans. Each row shows "manufacturer-model" and the
 * serial number wrapped in a 光伏组件(...) label. The list is held by reference, so callers change it
 * and then notify this adapter to refresh.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametro.yewu.Bean.CruxInfoBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * Rows of the key PV modules: manufacturer and model, then the serial number.
 */
public class Crux_Child_Adapter extends RecyclerView.Adapter<Crux_Child_Adapter.ViewHolder> {
    private Context mContext;
    private List<CruxInfoBean.ListBean> list;

    public Crux_Child_Adapter(Context mContext, List<CruxInfoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.crux_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CruxInfoBean.ListBean item = list.get(position);
        // Example: manufacturer A and model M1 show "A-M1"; a null field prints as "null" through
        // string concatenation.
        holder.tvName.setText(item.getManufacturer() + "-" + item.getSpecificationsModel());
        holder.tvNum.setText("光伏组件(" + item.getSnCode() + ")");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
        }
    }
}
