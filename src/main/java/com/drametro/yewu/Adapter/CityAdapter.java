package com.drametro.yewu.Adapter;

import android.content.Context;

import com.drametro.yewu.Bean.CityBean;

import java.util.List;

/**
 * The cities of the History tab's region panel, shown as ProAdapter shows the provinces.
 */
public class CityAdapter extends ProAdapter {

    public CityAdapter(Context context, List<CityBean.ListBean> list) {
        super(context, list);
    }
}
