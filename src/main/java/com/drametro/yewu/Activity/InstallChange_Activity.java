/*
 * Collects a problem description, a rectification requirement and up to nine pictures for the
 * station detail whose id arrives in the launching Intent, and submits them together. onCreate
 * builds the picker config, then setview reads the id and showpicture draws the empty grid. An add
 * slot opens ImgSelActivity with request code 100, and onActivityResult hands the chosen local
 * paths to LoadPic. LoadPic uploads them at once and appends the returned URLs, prefixed with
 * IMG_URL, to piclist; showpicture then redraws the grid and lowers config.maxNum to the space
 * left. Submitting checks both text fields, copies piclist into array with the prefix stripped,
 * and getdata posts the form; on success it notifies EventBus subscribers and closes the screen.
 * piclist drives the grid, the picker limit and the submitted file list, so every change to it
 * must be followed by showpicture.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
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

/**
 * Keeps all form state in fields shared across the click handler and the upload and submit
 * callbacks, so any of those callbacks can rely on piclist, array and config reflecting the latest
 * user action.
 */
public class InstallChange_Activity extends BaseActivity {

    /**
     * Replaced in setview by the "id" Intent extra, which Android returns as null when the extra
     * is absent; sent to the server as stationDetailsId.
     */
    private String id = "";
    /**
     * Set to this in onCreate before setview runs, because showpicture, the toasts, Glide loads
     * and the BoraxCallback all read it.
     */
    private Context mContext;

    /**
     * Every view below is filled by ButterKnife.bind in onCreate, so none of them can be touched
     * before that call.
     */
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_installchange)
    TextView tvInstallchange;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.et_change)
    EditText etChange;
    /**
     * imgN shows the thumbnail of piclist index N-1, and tapping it opens that one picture
     * enlarged through Utils.setBigPic.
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
     * lytwo is shown once there are three pictures and lythree once there are six, because
     * showpicture places three slots per row and keeps the add slot right after the last picture.
     */
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * deleteN removes piclist index N-1 and redraws; showpicture shows a delete button only for
     * slots that hold a picture.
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
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * imgKK is the add slot for grid position K; showpicture shows the one right after the last
     * picture, and each of them opens the same picker.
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
     * rlN wraps grid slot N; slots past the add slot are set INVISIBLE rather than GONE, which
     * keeps their space in the row.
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
     * Relative picture paths sent as noticeFiles; rebuilt from piclist at every submit rather than
     * kept in step with it.
     */
    JSONArray array = new JSONArray();
    /**
     * Full URLs of uploaded pictures in grid order, each being IMG_URL plus the path the server
     * returned; index i is drawn in img(i+1), and showpicture has branches only for sizes 0 to 9.
     */
    private List<String> piclist = new ArrayList<>();
    /**
     * Pictures that can still be added, kept as 9 minus piclist size by showpicture and copied
     * into config.maxNum; with 4 pictures it is 5.
     */
    private  int imagenum=9;
    /**
     * The picker library calls this to draw its thumbnails; it just hands the path to Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)        // 替换使用Glide加载图片
                    .load(path)
                    .into(imageView);
        }
    };
    /**
     * Reused list for Utils.setBigPic; each thumbnail tap clears it first so it holds only the
     * tapped picture.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Built once in onCreate; showpicture later changes only its maxNum.
     */
    private ImgSelConfig config;
    /**
     * Order matters here: views must be bound before setview touches them, and config must exist
     * before showpicture so the picker limit gets synced on the first draw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.installchange_activity);
        ButterKnife.bind(this);
        // Multi-select with a camera option and no cropping; maxNum starts at imagenum, which is 9
        // until showpicture recomputes it.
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
        mContext = this;
        // Runs last because it reads the Intent and draws the grid with the views, context and
        // config already in place.
        setview();
    }

    /**
     * Reads the target id and draws the initial grid.
     */
    private void setview() {

        id = getIntent().getStringExtra("id");
        // piclist is empty at this point, so this takes the size-0 branch and leaves the picker
        // limit at 9.
        showpicture();

    }

    /**
     * Builds the JSON body from the two text fields, the id and array, and posts it; called only
     * from the submit case after validation, array rebuild and showLoading, and both callbacks
     * call stopLoading.
     */
    private void getdata() {

        JSONObject params = new JSONObject();
        // The token goes both into the body and as the doPost token argument.
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        // array must be refilled from piclist before this call, which the submit case does.
        params.put("noticeFiles",array);
        params.put("describe", etProblem.getText().toString());
        params.put("requirement", etChange.getText().toString());
        Logger.d(params.toString());
        // Posts to the business/monitor/addMonitorNotice endpoint; the result arrives in one of
        // the two callbacks below.
        BoraxClient.doPost("business", "monitor", "addMonitorNotice", Utils.getToken(mContext), params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {

                // Hides the indicator that the submit case showed before calling getdata.
                stopLoading();
                InstallChange_Activity.this.showToast("提交成功");
                // Tells any EventBus subscriber waiting for MessageEvent.YES that a notice was
                // added, before finish closes this screen.
                EventBus.getDefault().post(MessageEvent.YES);

                finish();

            }
            @Override
            public void fail(String resultcode, String message) {

                // Shows the server's message and keeps the screen open with the form intact, so
                // the user can submit again.
                InstallChange_Activity.this.showToast(message);
                stopLoading();
            }
        });

    }

    /**
     * Only request code 100 with RESULT_OK and data is handled, matching every picker launch in
     * onViewClicked; a cancelled pick changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果回调
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Local file paths the user picked, read from the picker's "result" extra.
            List<String> pathList = data.getStringArrayListExtra("result");

            Logger.d(pathList.size()+"");

            // Uploads right away; the pictures enter piclist and the grid only after the server
            // accepts them.
            LoadPic(pathList);



        }
    }

    /**
     * One handler for every tappable grid view, the back arrow and the submit button; the cases
     * are grouped by role.
     */
    @OnClick({R.id.img_back, R.id.img99, R.id.img88, R.id.img77, R.id.img66,  R.id.img55,  R.id.img44, R.id.img33, R.id.img22, R.id.img11, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.delete1, R.id.delete2, R.id.delete3, R.id.delete4, R.id.delete5, R.id.delete6, R.id.delete7, R.id.delete8, R.id.delete9, R.id.tv_go})
    public void onViewClicked(View view) {
        // Thumbnails preview, add slots open the picker, delete buttons remove, and tv_go submits.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // All add slots launch the picker with the same config and request code 100, so
            // onActivityResult treats them alike.
            case R.id.img11:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            // imgN previews piclist index N-1; showpicture only shows imgN while that index
            // exists.
            case R.id.img1:
                // Clearing first keeps the preview list to the single tapped path.
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9:
                if(arrayList.size()>0)
                {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;

            // img22 to img99 behave exactly like img11; which one is visible depends only on how
            // many pictures are in piclist.
            case R.id.img22:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img33:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img44:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img55:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img66:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img77:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img88:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            case R.id.img99:
                ImgSelActivity.startActivity(this, config, 100);
                break;
            // Removing index N-1 shifts the later pictures down by one, so the redraw must follow.
            // With 3 pictures, delete2 removes index 1, the old third picture moves into img2, and
            // imagenum rises from 6 to 7.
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
            // Submit: validate, rebuild array, then post.
            case R.id.tv_go:


                // Only emptiness is checked, so text made of spaces passes; each failed check
                // shows a prompt and stops before anything is sent.
                if (etProblem.getText().toString().length() == 0) {

                    showToast("请输入问题描述");
                    return;

                }
                if (etChange.getText().toString().length() == 0) {

                    showToast("请输入整改要求");
                    return;

                }
                // 重新提交时不重复添加图片
                array.clear();
                // Strips the IMG_URL prefix that LoadPic added, so the server gets back the paths
                // it returned; IMG_URL + "x/a.png" becomes "x/a.png".
                for (int i = 0; i < piclist.size(); i++) {

                    String path = piclist.get(i);
                    path = path.replace(com.drametro.yewu.api.API.IMG_URL, "");
                    array.add(path);
                }
                // The loading state is shown here and cleared by getdata's success or fail
                // callback.
                showLoading();
                getdata();

                break;

        }
    }

    /**
     * Redraws the nine-slot grid from piclist and syncs the picker limit. Each size from 0 to 9
     * has its own branch that sets the rows, delete buttons, thumbnails, add slots and slot
     * containers, then loads the thumbnails with Glide. Call it after every change to piclist.
     */
    private void showpicture() {

        if(piclist!=null)
        {

            // Space left for new pictures; with 4 pictures, 9 - 4 = 5.
            imagenum = 9 - piclist.size();
        }


        if(config!=null)
        {
            // maxNum is changed on the shared config object, so the next picker launch lets the
            // user pick at most the remaining count.
            config.maxNum = imagenum;

        }

        if(piclist!=null)
        {

            // With no pictures only the first row is shown; img11 is never changed here, and slots
            // 2 and 3 are INVISIBLE so the row keeps its width.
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
                // One picture: img1 shows it, img22 in slot 2 is the add slot, and slot 3 stays
                // INVISIBLE.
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
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
            } else if (piclist.size() == 2) {
                // Two pictures fill slots 1 and 2, and img33 in slot 3 becomes the add slot.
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
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
            } else if (piclist.size() == 3) {
                // Three pictures fill the first row, so lytwo appears with img44 as the add slot
                // in slot 4 and slots 5 and 6 INVISIBLE.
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
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
            } else if (piclist.size() == 4) {
                // Four pictures: slot 5's img55 is the add slot and slot 6 stays INVISIBLE.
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
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);

            } else if (piclist.size() == 5) {
                // Five pictures: img66 in the last slot of row two is the add slot.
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

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(4))
                        .into(img5);

            } else if (piclist.size() == 6) {
                // Six pictures fill two rows, so lythree appears with img77 as the add slot and
                // slots 8 and 9 INVISIBLE.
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

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(4))
                        .into(img5);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(5))
                        .into(img6);

            } else if (piclist.size() == 7) {
                // Seven pictures: img88 in slot 8 is the add slot and slot 9 stays INVISIBLE.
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

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(4))
                        .into(img5);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(5))
                        .into(img6);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(6))
                        .into(img7);

            } else if (piclist.size() == 8) {
                // Eight pictures: img99 in slot 9 is the add slot, and every container is now
                // visible.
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

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(4))
                        .into(img5);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(5))
                        .into(img6);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(6))
                        .into(img7);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(7))
                        .into(img8);


            } else if (piclist.size() == 9) {
                // Nine pictures: every thumbnail and delete button is shown, and imagenum is 0.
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

                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(0))
                        .into(img1);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(1))
                        .into(img2);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(2))
                        .into(img3);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(3))
                        .into(img4);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(4))
                        .into(img5);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(5))
                        .into(img6);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(6))
                        .into(img7);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(7))
                        .into(img8);
                Glide.with(mContext)            // 使用Glide加载图片
                        .load(piclist.get(8))
                        .into(img9);

            }

        }






    }
    /**
     * 图片上传
     */

    private void LoadPic(List<String> pic_list) {

        // Uploads the picked files in one multipart request, then appends the returned URLs to
        // piclist; the list changes only when the server reports success.
        showLoading();

        // One form part per picked file; each part gets its own key so none overwrites another in
        // the map.
        Map<String, RequestBody> map = new HashMap<>();
        // Parts follow the order of the picked paths, so picture i goes out as imageI.png.
        for (int i = 0; i < pic_list.size(); i++) {

            // The paths come from the picker result and name local files.
            File file = new File(pic_list.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the part name after files and adds a file name, so a quoted name in
            // the part header reads, for i = 0, name="files"; filename="image0.png". Every part is
            // labelled .png whatever the real format.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }

        showLoading();
        // Sent to the business/common/uploadFiles endpoint; Retrofit runs enqueue callbacks on the
        // Android main thread, so they may touch views directly.
        API.SERVICE.postListUploadPic("business", "common","uploadFiles",map).enqueue(new retrofit2.Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {

                // Cleared first so every outcome below ends the loading state.
                stopLoading();
                // Retrofit gives a null body for a failed HTTP status or an empty response, and
                // the upload is then treated as failed.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                Logger.d(JSON.toJSON(response.body()));
                // The server reports success as result 1; any other value carries a message that
                // is shown instead.
                if (response.body().getResult() == 1) {

                    // Appends rather than replaces, so new pictures follow the ones already in the
                    // grid.
                    for(int i=0;i<response.body().getData().getFileList().size();i++)
                    {
                        // The prefix turns the server path into a URL Glide can load; the submit
                        // case strips it again.
                        piclist.add(com.drametro.yewu.api.API.IMG_URL+response.body().getData().getFileList().get(i).getUrl());
                    }
                    // Redraw and lower the picker limit by the number of pictures just added,
                    // unless the screen was left while the upload ran.
                    if (!isDestroyed()) {
                        showpicture();
                    }






                } else {

                    // Server-side rejection: piclist stays as it was and the server's message is
                    // shown.
                    Utils.showToast(mContext, response.body().getMsg());
                }

            }

            // Network or conversion failure, not a server answer.
            @Override
            public void onFailure(Call<ImgListBean> call, Throwable t) {

                // On a network failure the user sees a message and piclist is unchanged.
                stopLoading();
                // Fixed message for the user; the cause goes to the log below.
                Utils.showToast(mContext, "网络错误");
                // The throwable's message and stack trace are only logged, not shown.
                Logger.d(t.getMessage());
                t.printStackTrace();

            }
        });
    }



}
