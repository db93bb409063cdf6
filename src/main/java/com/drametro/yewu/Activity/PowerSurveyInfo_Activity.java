/*
 * Acts as the hub of a three-part station survey for the record id passed in the intent. Each
 * onResume asks the server which of the three sections are saved, shows a check mark for each
 * saved section and counts them. Tapping a section opens its own screen, read-only once that
 * section is saved. Submitting is allowed only when the count reaches three; a successful submit
 * posts MessageEvent.GO on EventBus and closes the screen. The camera icon opens an image picker
 * whose chosen files are uploaded in one multipart request, with only a toast as the outcome.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.PowerInfoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.drametro.yewu.oldapi.API;
import com.orhanobut.logger.Logger;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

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

public class PowerSurveyInfo_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ly_one)
    LinearLayout lyOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.ly_two)
    LinearLayout lyTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.ly_three)
    LinearLayout lyThree;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private Context mContext;
    private Intent intent;
    /**
     * These default to empty strings so the length checks below work when the intent lacks a key;
     * a missing extra leaves the default in place.
     */
    private String id = "";
    private String type = "";
    private String look = "";
    private List<String> piclist = new ArrayList<>();
    /**
     * Passed to maxNum, so the picker accepts at most one image even though multiSelect is on.
     */
    private int imagenum = 1;
    private ImgSelConfig config;
    /**
     * Glide draws the picker's thumbnails from the file path it is given.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    /**
     * Null until the first status answer arrives; the three section taps return early while it is
     * null.
     */
    PowerInfoBean bean;
    /**
     * Number of sections marked saved by the latest status query, from 0 to 3. It is reset in
     * onResume before each query and by each answer.
     */
    private int saveCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powersurveyinfo_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    private void setview() {
        // The picker config is built once here and reused by every camera tap; cropping is off and
        // the camera entry is shown.
        config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.parseColor("#00000000"))
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#000000"))
                .backResId(R.drawable.back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#000000"))
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                .needCamera(true)
                .maxNum(imagenum)
                .build();
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // Any look extra hides the submit button, so a caller can open this hub only for viewing.
        if (getIntent().getStringExtra("look") != null) {
            tvGo.setVisibility(View.GONE);
            look = getIntent().getStringExtra("look");
        }
    }

    @OnClick({R.id.img_back, R.id.ly_one, R.id.ly_three, R.id.ly_two, R.id.img_camera, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Each section tap opens its screen for the same id. It adds look=1 when the last
            // status answer marked that section saved, and forwards type only when it is
            // non-empty.
            case R.id.ly_one:
                if (bean == null) {
                    return;
                }
                intent = new Intent(mContext, AddSurveyInfo_Activity.class);
                intent.putExtra("id", id);
                Logger.d(imgOne.getVisibility());
                if (bean.isSaveSurveyInfo()) {
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
                break;
            case R.id.ly_two:
                if (bean == null) {
                    return;
                }
                intent = new Intent(mContext, ScenePhoto_Activity.class);
                intent.putExtra("id", id);
                if (bean.isSaveScenePic()) {
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
                break;
            case R.id.ly_three:
                if (bean == null) {
                    return;
                }
                intent = new Intent(mContext, LoadSurvey_Activity.class);
                intent.putExtra("id", id);
                if (bean.isSaveSurveySketch()) {
                    intent.putExtra("look", "1");
                }
                if (type.length() > 0) {
                    intent.putExtra("type", type);
                }
                startActivity(intent);
                break;
            case R.id.img_camera:
                // Request code 100 is what onActivityResult checks for, so the two must match.
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.tv_go:
                // saveCount is 3 only after a status answer marked all three sections saved. For
                // example, with info and photos saved but the sketch not, the count is 2 and only
                // the reminder toast is shown.
                if (saveCount == 3) {
                    showLoading();
                    setData();
                } else {
                    showToast("请完成电站勘察信息");
                }

                break;
        }
    }

    /**
     * Fetches the save status of the three sections for id and rebuilds both the check marks and
     * saveCount from it.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "survey", "querySurveyListStatus", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                bean = JSON.parseObject(json, PowerInfoBean.class);
                // Counting restarts from zero so a repeated answer cannot push the total above 3.
                saveCount = 0;
                if (bean.isSaveSurveyInfo()) {
                    imgOne.setVisibility(View.VISIBLE);
                    saveCount++;
                } else {
                    imgOne.setVisibility(View.GONE);
                }
                if (bean.isSaveScenePic()) {
                    imgTwo.setVisibility(View.VISIBLE);
                    saveCount++;
                } else {
                    imgTwo.setVisibility(View.GONE);
                }
                if (bean.isSaveSurveySketch()) {
                    imgThree.setVisibility(View.VISIBLE);
                    saveCount++;
                } else {
                    imgThree.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    private void setData() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        // Sends the final submit for id; the caller shows the loading dialog first and each
        // callback here stops it.
        BoraxClient.doPost("business", "survey", "submitSurvey", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("提交成功");
                // Screens subscribed on EventBus learn of the submit through MessageEvent.GO
                // before this one closes.
                EventBus.getDefault().post(MessageEvent.GO);
                finish();
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // Zeroing the count before the query means that, on return from a section screen, submit
        // stays blocked until the fresh status arrives instead of relying on the old count.
        saveCount = 0;
        getdata();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result of the picker started with request code 100 is handled;
        // cancelled picks and other requests are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            //返回多张照片路径
            List<String> pathList = data.getStringArrayListExtra("result");
            showLoading();
            LoadPic(pathList);
        }
    }

    /**
     * Uploads every picked file in one request; the upload answer is only reported by toast and
     * does not change bean, saveCount or the check marks.
     */
    private void LoadPic(List<String> pic_list) {
        Logger.d("type==" + type);
        showLoading();
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < pic_list.size(); i++) {
            File file = new File(pic_list.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries a filename clause, so part i goes out as field files with filename
            // image<i>.png, e.g. image0.png and image1.png. The index keeps keys distinct, so no
            // file overwrites another in the map.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }
        showLoading();
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map)
                .enqueue(new retrofit2.Callback<ImgListBean>() {
                    @Override
                    public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                        stopLoading();
                        // A null body, as Retrofit gives for a non-success HTTP status, is
                        // reported as a failed upload.
                        if (response.body() == null) {
                            Utils.showToast(mContext, "上传失败");
                            return;
                        }
                        Logger.d(JSON.toJSON(response.body()));
                        // A result of 1 means success; any other value shows the server's own
                        // message.
                        if (response.body().getResult() == 1) {
                            showToast("图片上传成功");
                        } else {
                            Utils.showToast(mContext, response.body().getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Call<ImgListBean> call, Throwable t) {
                        // Network and conversion errors end up here and are logged with their
                        // stack trace.
                        stopLoading();
                        Utils.showToast(mContext, "网络错误");
                        Logger.d(t.getMessage());
                        t.printStackTrace();
                    }
                });
    }
}
