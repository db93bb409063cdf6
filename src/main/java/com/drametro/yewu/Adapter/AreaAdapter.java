package com.drametro.yewu.Adapter;

import android.content.Context;

import com.drametro.yewu.Bean.CityBean;

import java.util.List;

/**
 * The counties of the History tab's region panel, shown as ProAdapter shows the provinces.
 */
public class AreaAdapter extends ProAdapter {

    public AreaAdapter(Context context, List<CityBean.ListBean> list) {
        super(context, list);
    }
}
