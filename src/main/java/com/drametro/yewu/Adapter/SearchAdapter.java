package com.drametro.yewu.Adapter;

import android.content.Context;

import com.drametro.yewu.Bean.HistoryBean;

import java.util.List;

/**
 * Rows of the search screen: the same station rows as the History tab, from the same query.
 */
public class SearchAdapter extends HistoryAdapter {

    public SearchAdapter(Context context, List<HistoryBean.ListBean> list) {
        super(context, list);
    }
}
