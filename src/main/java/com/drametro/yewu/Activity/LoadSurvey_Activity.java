/*
 * Lets a user attach up to nine pictures and a written remark to the survey record named by the
 * "id" intent extra, then save both through the saveSketchPic call. When the "look" extra is
 * present, querySketchPic first fills piclist and the remark from the server, and the "type" extra
 * makes the screen read-only. Pictures chosen in ImgSelActivity come back through
 * onActivityResult, LoadPic uploads them, and their server URLs are appended to piclist. piclist
 * is the shared state: showpicture redraws the nine-slot grid from it and resets the picker limit,
 * and setData turns it into a comma-separated path string for saving.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.LookSurveyInfoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relies on BaseActivity for showLoading, stopLoading and showToast. Views are bound by
 * ButterKnife in onCreate, so no bound field may be used before ButterKnife.bind has run.
 */
public class LoadSurvey_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * delete1 to delete9 remove piclist entries 0 to 8. For n pictures, showpicture shows the
     * delete buttons of the first n slots and hides those after them in the visible rows.
     */
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.delete5)
    ImageView delete5;
    @BindView(R.id.delete6)
    ImageView delete6;
    @BindView(R.id.delete7)
    ImageView delete7;
    @BindView(R.id.delete8)
    ImageView delete8;
    @BindView(R.id.delete9)
    ImageView delete9;
    /**
     * Remark text. Lookdata fills it from azqyctRemark and setData sends it back under the same
     * key; tv_go refuses to save while it is empty.
     */
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * rl1 to rl9 are the tap targets that open the picker. For n pictures, showpicture makes rl1
     * to rl(n+1) visible and sets the rest of the current row INVISIBLE, so those slots keep their
     * space in the layout.
     */
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    /**
     * img1 to img9 show the pictures in slot order: piclist index i is loaded into img(i+1), and
     * tapping it opens that picture large.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img9)
    ImageView img9;
    /**
     * img11 to img99 are only switched on and off by showpicture. For n pictures below nine, the
     * one whose digit is n+1 becomes visible together with rl(n+1); for example, with 3 pictures
     * img44 and rl4 appear.
     */
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.img22)
    ImageView img22;
    @BindView(R.id.img33)
    ImageView img33;
    @BindView(R.id.img44)
    ImageView img44;
    @BindView(R.id.img55)
    ImageView img55;
    @BindView(R.id.img66)
    ImageView img66;
    @BindView(R.id.img77)
    ImageView img77;
    @BindView(R.id.img88)
    ImageView img88;
    @BindView(R.id.img99)
    ImageView img99;


    /**
     * Set to this activity in onCreate before setview runs, because Lookdata and the Glide calls
     * need it.
     */
    private Context mContext;

    private Intent intent;

    /**
     * Picker settings shared by every rl slot. showpicture changes maxNum on this same object, so
     * the next launch of the picker uses the new limit.
     */
    private ImgSelConfig config;
    /**
     * Replaced in setview by the "id" intent extra. Lookdata and setData both send it as the
     * record key.
     */
    private String id = "";

    /**
     * Full display URLs, made by prefixing IMG_URL to a server path, for pictures loaded by
     * Lookdata and pictures uploaded by LoadPic alike. The list order is the slot order, and
     * setData strips the prefix again before saving.
     */
    private List<String> piclist = new ArrayList<>();
    private List<String> pic_url = new ArrayList<>();
    /**
     * Number of pictures that can still be picked. It starts at 9 and showpicture recomputes it as
     * 9 minus the size of piclist.
     */
    private int imagenum = 9;
    /**
     * Lets the picker draw its thumbnails with Glide, using whatever path it is given.
     */
    private ImageLoader loader = new ImageLoader() {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadsurvey_activity);
        ButterKnife.bind(this);
        // Builds the picker configuration once: multi-select with a camera entry and no cropping.
        // maxNum starts at imagenum, which is still 9 here.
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
        // Must come before setview, whose Lookdata call reads mContext for the token and the
        // callback.
        mContext = this;
        setview();
    }

    /**
     * Reads the intent extras that choose the mode, then draws the grid at once. When "look" is
     * set, the grid is empty here and is drawn again after the server answers.
     */
    private void setview() {
        id = getIntent().getStringExtra("id");


        // Any non-null "look" extra loads the saved pictures and remark. The spinner started here
        // is stopped by either Lookdata callback.
        if (getIntent().getStringExtra("look") != null) {
            showLoading();
            Lookdata();
        }
        // Any non-null "type" extra hides the save button and stops the remark from taking focus.
        // This makes the screen view-only, although the picture slots are still bound to clicks.
        if (getIntent().getStringExtra("type") != null) {
            tvGo.setVisibility(View.GONE);
            etOne.setFocusable(false);
        }
        showpicture();

    }

    /**
     * Last querySketchPic result. It is kept as a field, but only the success callback reads it.
     */
    LookSurveyInfoBean bean;

    /**
     * Asks querySketchPic for the record's saved pictures. Each returned relative path is prefixed
     * with IMG_URL and appended to piclist, the remark is put into etOne, and the grid is redrawn.
     */
    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "survey", "querySketchPic", params,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String json) {
                        stopLoading();

                        bean = JSON.parseObject(json, LookSurveyInfoBean.class);
                        // Appends rather than replaces, so any pictures already in piclist stay in
                        // front of the loaded ones.
                        for (int i = 0; i < bean.getAzqyctPicUrls().size(); i++) {
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + bean.getAzqyctPicUrls().get(i));
                        }
                        etOne.setText(bean.getAzqyctRemark());
                        showpicture();

                    }

                    @Override
                    public void fail(String resultcode, String msg) {
                        showToast(msg);
                        stopLoading();
                    }
                });
    }

    /**
     * Uploads the local files picked in ImgSelActivity as one multipart request to uploadFiles,
     * then appends the returned URLs to piclist and redraws the grid. The server paths, not the
     * local ones, are what setData later saves.
     */
    private void LoadPic(List<String> pic_list) {
        showLoading();    // 显示进度条

        // 创建 请求体，表单类型
        Map<String, RequestBody> map = new HashMap<>();
        // One part per picked file. Because the index i is part of each key, no two keys collide
        // in the HashMap and no part is overwritten.
        for (int i = 0; i < pic_list.size(); i++) {
            File file = new File(pic_list.get(i));

            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);

            // 和后端约定好的表单字段名为 files
            map.put("files\"; filename=\"image" + i + ".png\"", requestFile);
        }
        showLoading();
        // 执行请求
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map)
                .enqueue(new retrofit2.Callback<ImgListBean>() {
                    @Override
                    public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                        stopLoading();
                        // A response with no body, such as a non-2xx status, is reported as an
                        // upload failure and leaves piclist unchanged.
                        if (response.body() == null) {
                            Utils.showToast(mContext, "上传失败");
                            return;
                        }
                        Logger.d(JSON.toJSON(response.body()));
                        // Only result 1 counts as success; for any other value the server's msg is
                        // shown and nothing is added.
                        if (response.body().getResult() != 1) {
                            Utils.showToast(mContext, response.body().getMsg());
                            return;
                        }
                        // Each returned file URL gets the IMG_URL prefix so that Glide can load it
                        // and setData can strip it again. New pictures go after the ones already
                        // in the grid.
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());

                        }

                        // Redraws the grid and lowers the picker limit to match the new number of
                        // pictures.
                        showpicture();

                    }

                    @Override
                    public void onFailure(Call<ImgListBean> call, Throwable t) {
                        stopLoading();
                        Utils.showToast(mContext, "网络错误");
                        Logger.d(t.getMessage());
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Takes the result of the picker started with request code 100 by any rl slot. A cancelled
     * pick or a missing data intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The picker returns the chosen local file paths under "result"; these go straight to
            // LoadPic for uploading.
            List<String> pathList = data.getStringArrayListExtra("result");
            LoadPic(pathList);

        }

    }

    /**
     * Rebuilds the whole nine-slot grid from piclist every time it runs, so after any add or
     * delete each index i sits in img(i+1). Visibility is set by the exact size, from 0 to 9. A
     * size above 9 matches no branch and leaves the views as they were.
     */
    private void showpicture() {
        if (piclist != null) {
            // Remaining picks equal 9 minus the current count: with 4 pictures, up to 5 more can
            // be chosen, and with 9 pictures the limit becomes 0.
            imagenum = 9 - piclist.size();
        }
        if (config != null) {
            // Changes the shared config in place. This has no effect on a picker that is already
            // open, only on the next launch from an rl slot.
            config.maxNum = imagenum;

        }
        if (piclist != null) {


            // No pictures: only the first slot stays open for adding. rl2 and rl3 are INVISIBLE
            // rather than GONE so that the first row keeps its width.
            if (piclist.size() == 0) {
                lytwo.setVisibility(View.GONE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.GONE);
                delete2.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);

                img1.setVisibility(View.GONE);
                img22.setVisibility(View.GONE);
                img33.setVisibility(View.GONE);

                img2.setVisibility(View.GONE);

                img3.setVisibility(View.GONE);

                rl2.setVisibility(View.INVISIBLE);

                rl3.setVisibility(View.INVISIBLE);

            } else if (piclist.size() == 1) {
                // One picture: it fills img1 with its delete button, and rl2 becomes the next open
                // slot.
                lytwo.setVisibility(View.GONE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.GONE);


                img2.setVisibility(View.GONE);


                img3.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);


            } else if (piclist.size() == 2) {
                // Two pictures fill slots 1 and 2, and rl3 becomes the open slot that completes
                // the first row.
                lytwo.setVisibility(View.GONE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);


            } else if (piclist.size() == 3) {
                // Three pictures fill the first row, so lytwo is shown once rl4 becomes the open
                // slot. rl5 and rl6 stay INVISIBLE.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);

                delete4.setVisibility(View.GONE);
                delete5.setVisibility(View.GONE);
                delete6.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.GONE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.GONE);
                img55.setVisibility(View.GONE);


                img6.setVisibility(View.GONE);
                img66.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.INVISIBLE);
                rl6.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);


            } else if (piclist.size() == 4) {
                // Four pictures: slot 4 is filled, rl5 is open and rl6 stays INVISIBLE.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);

                delete5.setVisibility(View.GONE);
                delete6.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.GONE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.GONE);
                img66.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);


            } else if (piclist.size() == 5) {
                // Five pictures: slot 5 is filled and rl6 is the open slot. The third row is still
                // hidden.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);

                delete6.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.VISIBLE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.GONE);
                img66.setVisibility(View.VISIBLE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);


            } else if (piclist.size() == 6) {
                // Six pictures fill two rows, so lythree is shown with rl7 as the open slot, and
                // rl8 and rl9 stay INVISIBLE.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);
                delete6.setVisibility(View.VISIBLE);

                delete7.setVisibility(View.GONE);
                delete8.setVisibility(View.GONE);
                delete9.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.VISIBLE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.VISIBLE);
                img66.setVisibility(View.VISIBLE);

                img7.setVisibility(View.GONE);
                img77.setVisibility(View.VISIBLE);


                img8.setVisibility(View.GONE);
                img88.setVisibility(View.GONE);


                img9.setVisibility(View.GONE);
                img99.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                rl7.setVisibility(View.VISIBLE);
                rl8.setVisibility(View.INVISIBLE);
                rl9.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                Glide.with(mContext).load(piclist.get(5)).into(img6);


            } else if (piclist.size() == 7) {
                // Seven pictures: slot 7 is filled, rl8 is open and rl9 stays INVISIBLE.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);
                delete6.setVisibility(View.VISIBLE);
                delete7.setVisibility(View.VISIBLE);

                delete8.setVisibility(View.GONE);
                delete9.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.VISIBLE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.VISIBLE);
                img66.setVisibility(View.VISIBLE);

                img7.setVisibility(View.VISIBLE);
                img77.setVisibility(View.VISIBLE);


                img8.setVisibility(View.GONE);
                img88.setVisibility(View.VISIBLE);


                img9.setVisibility(View.GONE);
                img99.setVisibility(View.GONE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                rl7.setVisibility(View.VISIBLE);
                rl8.setVisibility(View.VISIBLE);
                rl9.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                Glide.with(mContext).load(piclist.get(5)).into(img6);
                Glide.with(mContext).load(piclist.get(6)).into(img7);


            } else if (piclist.size() == 8) {
                // Eight pictures: slot 8 is filled and rl9 is the last open slot.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);
                delete6.setVisibility(View.VISIBLE);
                delete7.setVisibility(View.VISIBLE);
                delete8.setVisibility(View.VISIBLE);

                delete9.setVisibility(View.GONE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.VISIBLE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.VISIBLE);
                img66.setVisibility(View.VISIBLE);

                img7.setVisibility(View.VISIBLE);
                img77.setVisibility(View.VISIBLE);


                img8.setVisibility(View.VISIBLE);
                img88.setVisibility(View.VISIBLE);


                img9.setVisibility(View.GONE);
                img99.setVisibility(View.VISIBLE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                rl7.setVisibility(View.VISIBLE);
                rl8.setVisibility(View.VISIBLE);
                rl9.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                Glide.with(mContext).load(piclist.get(5)).into(img6);
                Glide.with(mContext).load(piclist.get(6)).into(img7);
                Glide.with(mContext).load(piclist.get(7)).into(img8);


            } else if (piclist.size() == 9) {
                // Nine pictures fill every slot, so no img99-style marker is left hidden and
                // imagenum is already 0.
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);
                delete6.setVisibility(View.VISIBLE);
                delete7.setVisibility(View.VISIBLE);
                delete8.setVisibility(View.VISIBLE);
                delete9.setVisibility(View.VISIBLE);


                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);


                img2.setVisibility(View.VISIBLE);


                img3.setVisibility(View.VISIBLE);


                img4.setVisibility(View.VISIBLE);
                img44.setVisibility(View.VISIBLE);


                img5.setVisibility(View.VISIBLE);
                img55.setVisibility(View.VISIBLE);


                img6.setVisibility(View.VISIBLE);
                img66.setVisibility(View.VISIBLE);

                img7.setVisibility(View.VISIBLE);
                img77.setVisibility(View.VISIBLE);


                img8.setVisibility(View.VISIBLE);
                img88.setVisibility(View.VISIBLE);


                img9.setVisibility(View.VISIBLE);
                img99.setVisibility(View.VISIBLE);

                rl2.setVisibility(View.VISIBLE);

                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.VISIBLE);
                rl5.setVisibility(View.VISIBLE);
                rl6.setVisibility(View.VISIBLE);
                rl7.setVisibility(View.VISIBLE);
                rl8.setVisibility(View.VISIBLE);
                rl9.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                Glide.with(mContext).load(piclist.get(5)).into(img6);
                Glide.with(mContext).load(piclist.get(6)).into(img7);
                Glide.with(mContext).load(piclist.get(7)).into(img8);
                Glide.with(mContext).load(piclist.get(8)).into(img9);

            }
        }
    }

    /**
     * Saves the current pictures and remark through saveSketchPic; on success it shows a toast and
     * closes the screen.
     */
    private void setData() {
        // Flattens the JSON array into a comma-separated string and strips IMG_URL. With piclist
        // [IMG_URL + a.png, IMG_URL + b.png], the JSON ["…a.png","…b.png"] becomes a.png,b.png.
        String pic = JSON.toJSONString(piclist).replace("\"","").replace("[","")
                .replace("]","")
                .replace(com.drametro.yewu.api.API.IMG_URL, "");
        Logger.d(pic);

        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));


        params.put("id", id);
        // The saved value is the stripped path string. Lookdata later prefixes these paths with
        // IMG_URL again when it reads them back.
        params.put("azqyctPicUrls", pic);
        params.put("azqyctRemark", etOne.getText().toString());

        Logger.d(params.toString());
        BoraxClient.doPost("business", "survey", "saveSketchPic", params,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String json) {
                        // Closing the activity only on success keeps the user's pictures and text
                        // on screen after a failed save.
                        stopLoading();
                        showToast("保存成功");
                        finish();

                    }

                    @Override
                    public void fail(String resultcode, String msg) {
                        showToast(msg);
                        stopLoading();
                    }
                });
    }

    /**
     * Handles every tap in the grid and the toolbar. imgN opens that picture large, rlN opens the
     * picker, deleteN removes that picture, img_back closes the screen and tv_go validates the
     * input and saves.
     */
    @OnClick({R.id.img_back, R.id.rl1, R.id.rl2,R.id.rl3,R.id.rl4,R.id.rl5, R.id.rl6,R.id.rl7,R.id
            .rl8,R.id.rl9, R.id.delete1, R.id.delete2, R.id.delete3,R.id.delete4,R
            .id.delete5,R.id.delete6,R.id.delete7, R.id.delete8,R.id.delete9,R.id.tv_go,R.id
            .img1,R.id.img2,R.id.img3,R.id.img4,R.id.img5,R.id.img6,R.id.img7,R.id.img8,R
            .id.img9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The arrayList field is reused for each tap. It is cleared first, so setBigPic always
            // receives exactly the one tapped picture.
            case R.id.img1:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img_back:
                finish();
                break;

            // Every rl slot opens the same picker with request code 100, which onActivityResult
            // checks. The shared config limits the selection to the picks that remain.
            case R.id.rl1:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl2:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl3:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl4:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl5:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl6:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl7:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl8:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.rl9:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            // remove shifts later pictures down one index, and showpicture then redraws from index
            // 0. For example, deleting slot 2 of [a, b, c] leaves [a, c], with c now in slot 2.
            case R.id.delete1:
                piclist.remove(0);
                showpicture();

                break;
            case R.id.delete2:
                piclist.remove(1);
                showpicture();
                break;
            case R.id.delete3:
                piclist.remove(2);
                showpicture();
                break;
            case R.id.delete4:
                piclist.remove(3);
                showpicture();
                break;
            case R.id.delete5:
                piclist.remove(4);
                showpicture();
                break;
            case R.id.delete6:
                piclist.remove(5);
                showpicture();
                break;
            case R.id.delete7:
                piclist.remove(6);
                showpicture();
                break;
            case R.id.delete8:
                piclist.remove(7);
                showpicture();
                break;
            case R.id.delete9:
                piclist.remove(8);
                showpicture();
                break;
            // Saving requires at least one picture and a non-empty remark; each failed check shows
            // its own toast and returns without a request.
            case R.id.tv_go:
                if (piclist.size() == 0) {
                    showToast("请至少选择一张图片");
                    return;
                }

                if (etOne.getText().toString().length() == 0) {
                    showToast("请输入说明");
                    return;
                }
                Logger.d(JSON.toJSON(pic_url));
                setData();

                break;
        }
    }
    /**
     * Scratch list used only to pass a single tapped picture to setBigPic.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
}
