package com.drametro.yewu.Adapter;

import android.content.Context;

import com.drametro.yewu.Bean.CityBean;

import java.util.List;

/**
 * The towns of the History tab's region panel, shown as ProAdapter shows the provinces.
 */
public class CountryAdapter extends ProAdapter {

    public CountryAdapter(Context context, List<CityBean.ListBean> list) {
        super(context, list);
    }
}
