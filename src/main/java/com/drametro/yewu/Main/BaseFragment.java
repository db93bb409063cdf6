package com.drametro.yewu.Main;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * The tabs' fragments; loading and toasts go through the BaseActivity they were attached to,
 * which a late answer still reaches after the fragment has left it.
 */
public class BaseFragment extends Fragment {
    private BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    public void showLoading() {
        activity.showLoading();
    }

    public void stopLoading() {
        activity.stopLoading();
    }

    public void showToast(String msg) {
        activity.showToast(msg);
    }
}
