/*
 * Downloads the file at the intent's url with the shared OkHttp client and writes it to the app's
 * external files folder. It then hands the file to the package installer on the main thread. The
 * service stops itself once the download ends, whether it succeeded or failed.
 */
package com.drametro.yewu.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.oldapi.API;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version from extra "url" and hands it to the package installer.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.showToast(this, "正在下载新版本");
        Request request = new Request.Builder().url(intent.getStringExtra("url")).build();
        // OkHttp runs these callbacks off the main thread, which is why install goes through a
        // main-looper Handler.
        API.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                stopSelf();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Fixed name, so each download overwrites the last.
                    final File file = new File(getExternalFilesDir(null), "yewu.apk");
                    FileOutputStream out = new FileOutputStream(file);
                    // bytes() reads the whole body into memory before anything is written.
                    out.write(response.body().bytes());
                    out.close();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(file);
                        }
                    });
                }
                stopSelf();
            }
        });
        // If the process is killed, the service is not restarted, so an interrupted download is
        // lost.
        return START_NOT_STICKY;
    }

    private void install(File file) {
        // The authority must match a FileProvider declared for this package with that suffix, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because a Service starts the activity; the read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
