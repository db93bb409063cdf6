/*
 * Application subclass whose onCreate calls OkHttpUtils.init with the application itself, which
 * runs before any activity is created.
 */
package com.drametro.yewu.application;

import android.app.Application;
import android.content.Context;

import com.lzy.okhttputils.OkHttpUtils;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpUtils.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
