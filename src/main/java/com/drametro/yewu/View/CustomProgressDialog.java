package com.drametro.yewu.View;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog that BaseActivity shows while a request runs.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String msg) {
        super(context);
        setMessage(msg.length() > 0 ? msg : "加载中...");
        setCanceledOnTouchOutside(false);
    }
}
