/*
 * Base Retrofit callback that turns each server reply into one call to success or fail. Result 1
 * decrypts the data field and passes the plain text to success. Result 3 clears the stored login
 * flag and token, posts GOOUT and opens the login screen. A null body or any other result stops
 * loading and calls fail.
 */
package com.drametro.yewu.api;

import android.content.Context;
import android.content.Intent;

import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unchecked")
public abstract class BoraxCallback implements Callback {
    private Context context;

    /**
     * The context must be a BaseActivity, because each path that calls fail casts it to stop the
     * loading indicator.
     */
    public BoraxCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() == null) {
            ((BaseActivity) context).stopLoading();
            fail("404", "NetWork Error");
        } else {
            BaseBean data = (BaseBean) response.body();
            if (data.getResult() == 1) {
                String str = "";
                try {
                    // Undoes the "+" to "[/]" swap RequestManager makes before sending, so
                    // "ab[/]c" becomes "ab+c" again; if decryption throws, success still runs with
                    // the empty initial string.
                    str = AesUtil.desEncrypt(data.getData().replace("[/]", "+"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.d(str);

                success(str);
            } else if (data.getResult() == 3) {
                //身份过期
                backToLogin();
            } else {
                ((BaseActivity) context).stopLoading();

                fail(data.getResult() + "", data.getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.d(t.getMessage());
        // Transport errors report code 500, and here fail runs before loading stops, the reverse
        // of the other failure paths.
        fail("500", "网络错误");
        ((BaseActivity) context).stopLoading();
    }

    public abstract void success(String str);

    public abstract void fail(String code, String msg);

    private void backToLogin() {
        Utils.saveIsLogin(context, false);
        Utils.saveToken(context, "");
        Intent intent = new Intent(context, Login_Activity.class);
        EventBus.getDefault().post(MessageEvent.GOOUT);

        context.startActivity(intent);


    }
}
