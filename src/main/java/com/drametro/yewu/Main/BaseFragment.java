package com.drametro.yewu.Main;

import android.support.v4.app.Fragment;

/**
 * The tabs' fragments; loading and toasts go through their BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    public void stopLoading() {
        ((BaseActivity) getActivity()).stopLoading();
    }

    public void showToast(String msg) {
        ((BaseActivity) getActivity()).showToast(msg);
    }
}
