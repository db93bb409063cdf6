/*
 * Shows each rectification notice as a row with its kind, creation time, description and status,
 * and wires two actions to each row. The kind label is chosen by matching substrings of the bean's
 * type. The status label is chosen by whether the status equals RECTIFIED, which also picks the
 * colour and the text of the input link. The look link opens ChangeOpinionDetails_Activity with
 * the notice id. The input link opens InputOpinion_Activity with the id and the type, and adds the
 * status only when the notice is rectified.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drametro.yewu.Activity.ChangeOpinionDetails_Activity;
import com.drametro.yewu.Activity.InputOpinion_Activity;
import com.drametro.yewu.Bean.ChangeOpinionBean;
import com.drametro.yewu.R;

import java.util.List;

/**
 * The rectification notices of a station: each row opens the notice, and the rectification
 * result form (with the saved result once it has been entered).
 */
public class ChangeOpinionAdapter extends BaseAdapter {
    private Context context;
    private List<ChangeOpinionBean.ListBean> list;

    public ChangeOpinionAdapter(Context context, List<ChangeOpinionBean.ListBean> list) {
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
        // Rows are recycled: the holder is made once per inflated view and kept in its tag, so
        // findViewById runs only on first inflation.
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.changeopinion_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ChangeOpinionBean.ListBean bean = list.get(position);
        // A null type becomes "", so the contains checks below fall through to the generic label;
        // the same normalised value is sent on as extra "type".
        final String type = bean.getType() == null ? "" : bean.getType();
        // Checked in this order, so a type containing both CONSTRUCTION and COMPLETION gets the
        // first label; for example "CONSTRUCTION_NOTICE" shows 安装整改.
        if (type.contains("CONSTRUCTION")) {
            vh.tvType.setText("安装整改");
        } else if (type.contains("COMPLETION")) {
            vh.tvType.setText("竣工验收整改");
        } else if (type.contains("DESIGNER")) {
            vh.tvType.setText("设计整改");
        } else {
            vh.tvType.setText("整改");
        }
        vh.tvTime.setText(bean.getCreateTime());
        vh.tvProplem.setText(bean.getNoticeDescribe());
        // Comparing from the literal handles a null status; any status other than RECTIFIED counts
        // as pending.
        final boolean done = "RECTIFIED".equals(bean.getStatus());
        vh.tvStatus.setText(done ? "已整改" : "待整改");
        vh.tvStatus.setTextColor(context.getResources().getColor(done ? R.color.fdz : R.color.tjz));
        vh.tvInput.setText(done ? "查看整改结果" : "填写整改结果");
        // Listeners are set on every bind and replace those of the recycled row, so each click
        // uses the bean at this position.
        vh.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChangeOpinionDetails_Activity.class);
                // Concatenating with "" sends the id as a String extra.
                intent.putExtra("id", "" + bean.getId());
                context.startActivity(intent);
            }
        });
        vh.tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InputOpinion_Activity.class);
                intent.putExtra("id", "" + bean.getId());
                intent.putExtra("type", type);
                if (done) {
                    intent.putExtra("status", bean.getStatus());
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvType;
        TextView tvStatus;
        TextView tvTime;
        TextView tvProplem;
        TextView tvLook;
        TextView tvInput;

        ViewHolder(View view) {
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvProplem = (TextView) view.findViewById(R.id.tv_proplem);
            tvLook = (TextView) view.findViewById(R.id.tv_look);
            tvInput = (TextView) view.findViewById(R.id.tv_input);
        }
    }
}
