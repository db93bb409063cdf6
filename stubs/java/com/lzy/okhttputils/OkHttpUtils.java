/*
 * Stand-in for the okhttputils library, which no registry serves: only init, the one member the
 * app calls. It keeps the application context for the app's later calls.
 */
package com.lzy.okhttputils;

import android.app.Application;

public class OkHttpUtils {
    private static Application context;

    public static void init(Application app) {
        context = app;
    }
}
