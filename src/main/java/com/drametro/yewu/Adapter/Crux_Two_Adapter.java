/*
 * Binds inverter beans into rows: one line joins manufacturer, model and capacity with hyphens,
 * and three more lines show the serial number, verification code and GPRS code. The list is kept
 * by reference, and a null list counts as empty.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drametro.yewu.Bean.CruxInfoTwoBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * Rows of the inverters: manufacturer, model and capacity, then the serial number, verification
 * code and GPRS code, as InverterInstall_Activity lists them.
 */
public class Crux_Two_Adapter extends RecyclerView.Adapter<Crux_Two_Adapter.ViewHolder> {
    private Context mContext;
    private List<CruxInfoTwoBean.ListBean> list;

    public Crux_Two_Adapter(Context mContext, List<CruxInfoTwoBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.crux_two_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CruxInfoTwoBean.ListBean item = list.get(position);
        // Example: manufacturer X, model Y and capacity 5 give "X-Y-5"; a null part prints as
        // "null".
        holder.tvName.setText(item.getManufacturer() + "-" + item.getSpecificationsModel() + "-" + item.getCapacity());
        // These three values are set directly, so a null one leaves its field blank instead of
        // printing "null".
        holder.tvNum.setText(item.getSnCode());
        holder.tvCode.setText(item.getVerificationCode());
        holder.tvGprs.setText(item.getGprsCode());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;
        TextView tvCode;
        TextView tvGprs;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            tvCode = view.findViewById(R.id.tv_code);
            tvGprs = view.findViewById(R.id.tv_gprs);
        }
    }
}
