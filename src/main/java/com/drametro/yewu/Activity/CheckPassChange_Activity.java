/*
 * Collects a problem description, a rectification requirement and up to nine photos, then submits
 * them as one notice for the record whose id arrives with the launching intent. Photos go from the
 * image picker (request code 100) into onActivityResult and are uploaded at once by LoadPic. The
 * server paths that come back, prefixed with IMG_URL, are appended to piclist, which is the state
 * the rest of the screen shares. showpicture redraws the nine-slot grid from it, the delete
 * buttons remove from it by position, and showImage previews from it. On submit it is turned back
 * into relative paths and sent by getdata.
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
 * Each of the nine grid slots N uses a container rlN, a picture view imgN and a delete button
 * deleteN; slots 2 to 9 also have a second view imgNN, which showpicture shows on the first empty
 * slot while imgN stays hidden there.
 */
public class CheckPassChange_Activity extends BaseActivity {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img22)
    ImageView img22;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img33)
    ImageView img33;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img44)
    ImageView img44;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img55)
    ImageView img55;
    @BindView(R.id.delete5)
    ImageView delete5;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img66)
    ImageView img66;
    @BindView(R.id.delete6)
    ImageView delete6;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img77)
    ImageView img77;
    @BindView(R.id.delete7)
    ImageView delete7;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img88)
    ImageView img88;
    @BindView(R.id.delete8)
    ImageView delete8;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.tv_installchange)
    TextView tvInstallchange;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.img99)
    ImageView img99;
    @BindView(R.id.delete9)
    ImageView delete9;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;

    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.et_change)
    EditText etChange;
    /**
     * These are the three grid rows: showpicture shows lytwo once there are three pictures and
     * lythree once there are six. lyone is not changed by this code.
     */
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * Read from the "id" intent extra in setview and sent as stationDetailsId. getStringExtra
     * gives null when the extra is absent, so null would then be sent.
     */
    private String id = "";
    /**
     * Reused on every submit: it is cleared, filled with the piclist entries minus the IMG_URL
     * prefix, and sent as noticeFiles.
     */
    JSONArray array = new JSONArray();
    private List<String> picurl = new ArrayList<>();
    /**
     * Full display URLs (IMG_URL plus the server path) of the uploaded pictures, in grid order.
     * Index i is drawn in slot i+1, deleted by delete(i+1) and previewed by img(i+1).
     */
    private List<String> piclist = new ArrayList<>();
    private ImgSelConfig config;
    /**
     * How many pictures the picker may still return. It starts at 9, and showpicture sets it to 9
     * minus the piclist size, so after four uploads it is 9 - 4 = 5.
     */
    private int imagenum = 9;
    private Context mContext;
    /**
     * Lets the picker library draw its thumbnails by loading each path with Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    private Intent intent;
    /**
     * One-item list reused by showImage to pass a single URL to the big-picture viewer.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.installchange_activity);
        // Binding has to follow setContentView so the views exist. The picker config is built
        // before setview because showpicture writes config.maxNum.
        ButterKnife.bind(this);

        /***
         * 图片选择配置
         */
        config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.parseColor("#00000000"))
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#000000"))
                // 返回图标ResId
                .backResId(R.drawable.back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#000000"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(imagenum)
                .build();
        // mContext must be set before setview, because showpicture's Glide calls and the network
        // callbacks use it.
        mContext = this;
        setview();
    }

    private void setview() {
        id = getIntent().getStringExtra("id");
        tittle.setText("竣工验收整改通知");
        tvInstallchange.setText("竣工验收整改");
        // First draw, with an empty piclist: rows two and three are hidden, as are the first
        // picture view, the delete buttons of row one, and slots 2 and 3.
        showpicture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code 100 with an OK result and data is handled. The chosen
        // local file paths arrive in the "result" string-list extra.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            // Picked files are not drawn from disk; they reach the grid only after the upload
            // succeeds and the server returns their paths.
            LoadPic(pathList);
        }
    }

    @OnClick({R.id.rl1, R.id.delete1, R.id.rl2, R.id.delete2, R.id.rl3, R.id.delete3, R.id.rl4, R.id.delete4, R.id.rl5, R.id.delete5, R.id.rl6, R.id.delete6, R.id.rl7, R.id.delete7, R.id.rl8, R.id.delete8, R.id.rl9, R.id.delete9, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.tv_go, R.id.img_back})
    public void onViewClicked(View view) {
        // Every rlN opens the same picker no matter which slot is tapped. New pictures are always
        // appended to the end of piclist, so the tapped slot does not decide where they land.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl1: //显示选择图片的地方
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
            case R.id.tv_go:
                // Only the length is checked, so text made only of spaces passes both checks.
                if (etProblem.getText().toString().length() == 0) {
                    showToast("请输入问题描述");
                    return;
                }
                if (etChange.getText().toString().length() == 0) {
                    showToast("请输入整改要求");
                    return;
                }
                // The array is cleared first so a second submit, for example after a failed
                // request, does not send the same files twice.
                array.clear();
                for (int i = 0; i < piclist.size(); i++) {
                    // Turns each display URL back into the path the upload returned: IMG_URL + p
                    // becomes p. String.replace removes every occurrence of the prefix, not only
                    // the leading one.
                    array.add(piclist.get(i).replace(com.drametro.yewu.api.API.IMG_URL, ""));
                }
                // The spinner stays up until the success or fail callback in getdata calls
                // stopLoading.
                showLoading();
                getdata();
                break;
            case R.id.delete1:
                // Removal is by fixed position, so later pictures move down one place. Deleting
                // with delete2 on [A, B, C] leaves [A, C], and the redraw shows C in slot 2.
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
            case R.id.img1:
                // The 1-based slot number is passed on; showImage subtracts 1 to find the list
                // index.
                showImage(1);
                break;
            case R.id.img2:
                showImage(2);
                break;
            case R.id.img3:
                showImage(3);
                break;
            case R.id.img4:
                showImage(4);
                break;
            case R.id.img5:
                showImage(5);
                break;
            case R.id.img6:
                showImage(6);
                break;
            case R.id.img7:
                showImage(7);
                break;
            case R.id.img8:
                showImage(8);
                break;
            case R.id.img9:
                showImage(9);
                break;

        }
    }

    private void getdata() {
        // Builds the request body. The token goes both into the body as "login-token" and to
        // doPost as a separate argument.
        JSONObject param = new JSONObject();
        param.put("login-token", Utils.getToken(mContext));
        param.put("stationDetailsId", id);
        param.put("noticeFiles", array);
        param.put("describe", etProblem.getText().toString());
        param.put("requirement", etChange.getText().toString());
        Logger.d(param.toString());
        // On success the spinner stops, a toast shows, MessageEvent.YES is posted on the default
        // EventBus so any subscriber can react, and the screen closes.
        BoraxClient.doPost("business","completion", "addCompletionNotice", Utils.getToken(mContext), param, new BoraxCallback(mContext) {
            @Override
            public void success(String data) {
                stopLoading();
                showToast("提交成功");
                EventBus.getDefault().post(MessageEvent.YES);
                finish();
            }
            @Override
            public void fail(String code, String msg) {
                // On failure the server message is shown and the screen stays open, with both
                // texts and all pictures kept, so the user can submit again.
                showToast(msg);
                stopLoading();
            }
        });
    }


    // 大图查看第 index 张（从1开始）图片
    private void showImage(Integer index) {

        // Clearing leaves only the tapped picture in the list. Index 3, for example, reads
        // piclist.get(2).
        if (arrayList.size() > 0) {
            arrayList.clear();
        }
        arrayList.add(piclist.get(index - 1));
        Utils.setBigPic(mContext, arrayList);
    }


    /**
     * First caps the picker at the number of free slots, then redraws the grid with one branch per
     * size from 0 to 9; any other size changes no view. For n pictures, slots 1 to n show their
     * picture and delete button, and slot n+1 shows its container with imgNN while imgN stays
     * hidden. The rest of that row is INVISIBLE, which keeps its space, and later rows are GONE.
     * Each branch reloads every shown picture with Glide, since a delete can move pictures to
     * other slots.
     */
    private void showpicture() {
        if (piclist != null) {
            // For example, after seven pictures imagenum is 2, so the picker will let the user
            // choose at most two more.
            imagenum = 9 - piclist.size();
        }
        if (config != null) {
            // Writes the field of the config that already exists, so the next
            // ImgSelActivity.startActivity uses the new limit without a rebuild.
            config.maxNum = imagenum;
        }

        if (piclist != null) {
            if (piclist.size() == 0) {
                // Empty list: rl2 and rl3 are set to INVISIBLE, not GONE, so they still hold their
                // place in the first row.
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
                // One picture: slot 2 becomes the free slot, showing rl2 and img22 while img2
                // stays hidden; slot 3 stays as blank space.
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
                // Two pictures fill slots 1 and 2, and slot 3 becomes the free slot through img33.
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
                // Three pictures fill the first row, so lytwo appears. Its first slot, rl4 with
                // img44, is the free one, and rl5 and rl6 keep their space unseen.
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
                // Four pictures: slot 5 through img55 is the free slot, and rl6 keeps its space
                // unseen.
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
                // Five pictures: slot 6 through img66 is the free slot, which completes row two.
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

                // Six pictures fill two rows, so lythree appears. rl7 with img77 is the free slot,
                // and rl8 and rl9 stay INVISIBLE.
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
                // Seven pictures: slot 8 through img88 is the free slot, and rl9 keeps its space
                // unseen.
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
                // Eight pictures: the last slot shows img99 as the free slot.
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
                // Nine pictures: no free slot is left, every imgN shows a picture, and imagenum
                // has just been set to 0.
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
     * Sends all picked files in one multipart request, then adds the returned paths to piclist and
     * redraws. Each map key puts a filename into the part header: with Retrofit's part map, i = 0
     * gives a part named files with filename image0.png. The index also keeps the HashMap keys
     * distinct, so no file overwrites another. Every file is declared as multipart/form-data and
     * named .png, whatever its real format.
     */
    private void LoadPic(List<String> pic_list) {
        showLoading();
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        for (int i = 0; i < pic_list.size(); i++) {
            File file = new File(pic_list.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            params.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }
        showLoading();
        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callbacks can touch the views.
        API.SERVICE.postListUploadPic("business","common", "uploadFiles", params).enqueue(new retrofit2.Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                // The spinner is stopped before any branch, so every response path hides it.
                stopLoading();
                // A null body, as Retrofit gives for a non-2xx HTTP status, shows a generic
                // upload-failed toast and adds nothing.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                Logger.d(JSON.toJSON(response.body()));
                // A result of 1 means success. Any other value shows the server's message and
                // leaves piclist unchanged.
                if (response.body().getResult() != 1) { // 上传失败
                    Utils.showToast(mContext, response.body().getMsg());
                } else if (!isDestroyed()) { // unless the screen was left while the upload ran
                    // Returned URLs are appended in the server's order after the existing ones.
                    // With two pictures already present and three returned, the new ones take
                    // indices 2 to 4, which are slots 3 to 5.
                    for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                        piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                    }
                    // Redrawing also lowers the picker limit to match the new count.
                    showpicture();
                }
            }

            @Override
            public void onFailure(Call<ImgListBean> call, Throwable t) {
                // A transport failure is logged and shown. The picked files are not added.
                stopLoading();
                Utils.showToast(mContext, "网络错误");
                Logger.d(t.getMessage());
                t.printStackTrace();
            }
        });
    }


}
