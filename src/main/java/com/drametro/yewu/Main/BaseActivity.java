/*
 * Gives the app's activities shared helpers: toasts, one progress dialog created on demand and
 * dismissed on stop or destroy, a screen launcher, a three-column photo grid, and calls that post
 * assignment decisions, market assignments and a requirement to the server. Each request method
 * sends the stored login token, shows a toast on the outcome, stops the loading dialog and, on
 * success, posts a MessageEvent on the default EventBus. A subclass must call super.onCreate
 * before using these methods, because that is where mContext is set.
 */
package com.drametro.yewu.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Adapter.Photoadapter;
import com.drametro.yewu.Bean.ImgBean;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.CustomProgressDialog;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.drametro.yewu.oldapi.API;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
    private Context mContext;
    /**
     * Holds the one dialog shown at a time; if it is null or not showing, a new one may be
     * created.
     */
    public CustomProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the window it was
        // shown on.
        stopLoading();
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    public void showToast(int value) {
        // The int is turned into text by string concatenation rather than read as a resource id,
        // so 42 shows "42".
        Toast.makeText(this, ""+value, Toast.LENGTH_SHORT).show();
    }


    public void showLoading(String msg) {
        // A new dialog is created only when none is showing, so repeated calls leave a single
        // dialog on screen.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CustomProgressDialog(this, msg);
            dialog.show();
        }
    }

    public void showLoading() {
        if (dialog == null || !dialog.isShowing()) {
            // Unlike the overload that takes a message, this one also skips the dialog when the
            // activity is finishing.
            if (!isFinishing()) {
                dialog = new CustomProgressDialog(this, "");
                dialog.show();
            }
        }
    }

    public void stopLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the field lets the next showLoading create a fresh dialog.
            dialog = null;
        }
    }

    /*
    接收或拒绝指派
    * */
    public  void setdata(String id, String code, final boolean confirm) {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        params.put("stationActionStatus", code);
        params.put("confirm", confirm);
        // The endpoint parts are "business", "common" and "appointConfirm"; confirm goes into the
        // body and also picks the success toast.
        BoraxClient.doPost("business", "common", "appointConfirm", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                if (confirm){
                    showToast("接收成功");
                }else {
                    showToast("拒绝成功");
                }
                // Posts MessageEvent.YES so that any registered subscriber is told an assignment
                // changed.
                EventBus.getDefault().post(MessageEvent.YES);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /*
  接收或拒绝市场指派
  * */
    public void setshichang(String id,final boolean confirm) {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        params.put("confirm", confirm);
        // Same flow as setdata, but with no status code and using the station
        // "receiveAppointMarket" action.
        BoraxClient.doPost("business", "station", "receiveAppointMarket", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                if (confirm){
                    showToast("接收成功");
                }else {
                    showToast("拒绝成功");
                }
                EventBus.getDefault().post(MessageEvent.YES);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }



    /*
    初始化需求
    * */
    public void setInit(Context mContext,String id) {
        // The mContext parameter shadows the field, so the token lookup and the callback use the
        // passed context. Only the token and id vary between calls; every other field is a fixed
        // value.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("province","320000");
        params.put("city", "320700");
        params.put("areaCounty", "320705");
        params.put("country", "856566");
        params.put("village", "999992");

        params.put("address", "示例路1号");
        params.put("userType", "FARMER_PERSONAL");
        params.put("householdersName","测试用户" );
        params.put("contactName",  "测试用户");
        params.put("contactPhone", "11111111111" );
        params.put("contactQq",   "");
        params.put("contactWeChat", "");
        params.put("contactEmail",  "");
        params.put("messageChannelTpye","Other" );
        params.put("messageChannelRemarks",  "我是备注");
        params.put("isConfirm", true );

        params.put("id",  id);
        BoraxClient.doPost("business", "station", "addRequirement", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
               stopLoading();
                showToast("提交成功");
                // On success it posts MessageEvent.NEED, not YES.
                EventBus.getDefault().post(MessageEvent.NEED);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }



    public void JumpActivity(Context context, Class<?> cls) {
        // The new screen starts from the given context, which need not be this activity.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }




    /**
     * Sends each path in piclist as its own multipart upload through API.SERVICE. The response
     * callback adds the returned URL to pic_url when the result code is 1; otherwise a toast shows
     * the server message or a failure text.
     */
    private  List<String> LoadPic(List<String> piclist) {
        final List<String> pic_url = new ArrayList<>();
        for (int i = 0; i < piclist.size(); i++) {
            Map<String, RequestBody> map = new HashMap<>();
            File file = new File(piclist.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key puts the part's filename into the header, so the part for index 0 is
            // named image0.png and index 2 is image2.png.
            map.put("file\"; filename=\"image" + i + ".png\"" , requestBody);
            // showLoading reuses a dialog that is already showing, so the uploads started in this
            // loop share one dialog.
            showLoading();

            API.SERVICE.postUploadPic( "business","common", "uploadFile",   map).enqueue(new retrofit2.Callback<ImgBean>() {
                @Override
                public void onResponse(Call<ImgBean> call, Response<ImgBean> response) {
                    stopLoading();
                    Logger.d(JSON.toJSON(response.body()));
                    // A null body means no reply could be parsed, so it is reported as an upload
                    // failure before getResult is read.
                    if (response.body() == null) {
                        Utils.showToast(mContext, "上传失败");
                        return;
                    }
                    if (response.body().getResult() != 1) {
                        Utils.showToast(mContext,response.body().getMsg());
                    } else {
                        pic_url.add(response.body().getData().getUrl());
                    }
                }
                @Override
                public void onFailure(Call<ImgBean> call, Throwable t) {
                    stopLoading();
                    Utils.showToast(mContext, "网络错误");
                    Logger.d(t.getMessage());
                    t.printStackTrace();
                }
            });
        }
                return pic_url;
    }

    /*
    初始化列表
    *
    * */
    public  void SetAdapter(RecyclerView recyclerView , ArrayList<String> list, ArrayList<String> type_list){
        // Three columns per row; the adapter gets the photo list and the type list together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);//创建布局管理
        Photoadapter adapter = new Photoadapter(mContext, list,type_list);
        recyclerView.setAdapter(adapter);
    }
    
}
