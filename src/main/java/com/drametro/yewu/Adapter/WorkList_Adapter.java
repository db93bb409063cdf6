package com.drametro.yewu.Adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drametro.yewu.Fragment.WorkList_Fragment;

import java.util.List;

/**
 * The pages of the Work tab, one WorkList_Fragment per status, in the order of the status tabs.
 */
public class WorkList_Adapter extends FragmentPagerAdapter {
    private List<WorkList_Fragment> list;

    public WorkList_Adapter(FragmentManager fm, List<WorkList_Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public WorkList_Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
