/*
 * Collects a rectification result for one notice (a plan text, a result text, a responsible person
 * and up to nine pictures) and posts it to the server. setview reads the notice id and type from
 * the Intent, derives role_id from the type, optionally loads an earlier result, requests the
 * people for that role and draws the empty picture grid. Picked images come back through
 * onActivityResult to LoadPic, which uploads them and appends the returned URLs to piclist.
 * showpicture redraws the nine-slot grid from piclist after every change. setdata strips the URL
 * prefix from each picture and submits everything with people_id.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.drametro.yewu.Adapter.DataListTwoAdapter;
import com.drametro.yewu.Bean.DataTwoListBean;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.LookInputOpinionBean;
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
 * piclist is the one source for the picture grid. Every add, delete or load changes the list first
 * and then calls showpicture, which also narrows the picker's maxNum to the free slots.
 */
public class InputOpinion_Activity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate, so none of them can be used before
     * that call.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_proplem)
    EditText tvProplem;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    /**
     * showpicture makes this row visible once piclist holds three or more pictures, and lythree
     * once it holds six or more.
     */
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    @BindView(R.id.tv_change)
    EditText tvChange;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Each slot N is a container rlN holding imgN (the picture), deleteN (its remove button) and
     * imgNN. showpicture makes imgNN visible in slots 2 up to size+1 and hides it beyond that;
     * img11 is never changed by showpicture.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.img22)
    ImageView img22;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.delete3)
    ImageView delete3;
    @BindView(R.id.img33)
    ImageView img33;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.img44)
    ImageView img44;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.delete5)
    ImageView delete5;
    @BindView(R.id.img55)
    ImageView img55;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.delete6)
    ImageView delete6;
    @BindView(R.id.img66)
    ImageView img66;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.delete7)
    ImageView delete7;
    @BindView(R.id.img77)
    ImageView img77;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.delete8)
    ImageView delete8;
    @BindView(R.id.img88)
    ImageView img88;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.delete9)
    ImageView delete9;
    @BindView(R.id.img99)
    ImageView img99;
    /**
     * Panel of responsible-person rows, filled by SetPeople. A tap on ly_name toggles it, and
     * picking a row hides it again.
     */
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    //整改意见
    private String id="";
    //责任人
    private String people_id="";
    /**
     * Taken from the Intent extra "type". setview checks it by substring against CONSTRUCTION,
     * COMPLETION and DESIGNER in that order, and calls contains on it, so the extra has to be
     * present.
     */
    private String type="";
    /**
     * Sent as roleId by getdata. It stays empty when type contains none of the three substrings;
     * for example, a type containing COMPLETION gives "10".
     */
    private String role_id="";
    //责任人张贴布局
    private String is_true = "";
    /**
     * Holds full image URLs (IMG_URL plus the server path) in display order. Index k fills slot
     * k+1, and the delete buttons remove entries by that index.
     */
    private List<String> piclist = new ArrayList<>();
    DataListTwoAdapter twoadapter;
    /**
     * Parsed result of queryBuildersList. SetPeople and each row's click listener read its list,
     * so it must be set before SetPeople runs.
     */
    DataTwoListBean twobean;
    private Context mContext;
    /**
     * Built once in setview and reused for every picker launch. showpicture rewrites its maxNum so
     * a new pick cannot exceed the free slots.
     */
    private ImgSelConfig config;
    private Intent intent;
    /**
     * Number of free picture slots, 9 minus piclist.size(). For example, four pictures leave 5.
     */
    private int imagenum = 9;
    /**
     * Image loader handed to the picker, so the picker draws its images through Glide.
     */
    private ImageLoader loader = new ImageLoader() {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    /**
     * Earlier result loaded by lookdata; it is only set when the screen was opened with a status
     * extra.
     */
    LookInputOpinionBean look_bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inputopinion_activity);
        // This must run after setContentView so the @BindView fields and @OnClick handlers find
        // their views in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        // setview reads the Intent and starts the network calls, so it runs only after the views
        // are bound.
        setview();
    }

    /**
     * Prepares the picker, reads the Intent and starts the loads. The order matters: getdata sends
     * role_id, which is only known after the type check below.
     */
    private void setview() {
        // Multi-select picker with camera and without cropping. maxNum starts at imagenum (9), and
        // showpicture lowers it later.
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
        id=getIntent().getStringExtra("id");
        type=getIntent().getStringExtra("type");
        // people_id starts as the value from Utils.getSession_Id and tvName as Utils.getUserName.
        // setdata sends these as the chargeId unless a row in lyLy is picked.
        people_id=Utils.getSession_Id(mContext);
        tvName.setText(Utils.getUserName(mContext));
        if (type.contains("CONSTRUCTION")){
            tvType.setText("安装整改");
            role_id="8";
        }else if (type.contains("COMPLETION")){
            tvType.setText("竣工验收整改");
            role_id="10";
        }else if (type.contains("DESIGNER")){
            tvType.setText("设计整改");
            role_id="14";
        }

        // Only screens opened with a status extra load an earlier result. The loading indicator
        // started here is stopped in lookdata's callbacks.
        if (getIntent().getStringExtra("status") != null){
            showLoading();
            lookdata();
        }
        // This runs whether or not lookdata ran. The two requests are independent, either callback
        // may finish first, and each one stops the loading indicator.
        getdata();
        // Draws the grid for the still-empty piclist. Pictures from lookdata or uploads are shown
        // later by those callbacks' own showpicture calls.
        showpicture();
    }

    /**
     * One handler for all bound clicks; the view id picks the action.
     */
    @OnClick({R.id.img_back, R.id.ly_name, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9, R.id.tv_go, R.id.delete1, R.id.delete2, R.id.delete3, R.id.delete4, R.id.delete5, R.id.delete6, R.id.delete7, R.id.delete8, R.id.delete9, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // is_true works as a toggle: an empty string means the panel is hidden, and "1" means
            // it is shown.
            case R.id.ly_name:
                if (is_true.length() == 0) {
                    is_true = "1";
                    lyLy.setVisibility(View.VISIBLE);
                } else {
                    is_true = "";
                    lyLy.setVisibility(View.GONE);
                }
                break;

            // Every slot container opens the same picker with request code 100. onActivityResult
            // handles the result no matter which slot was tapped.
            case R.id.rl1:
                Logger.d("222");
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
            // The plan text is checked first, then the result text. Pictures are optional, so an
            // empty piclist sends an empty noticeFiles array.
            case R.id.tv_go:
                if (tvProplem.getText().toString().length() == 0){
                    showToast("请输入整改方案");
                }else if(tvChange.getText().toString().length()==0){
                    showToast("请输入整改结果");
                }else{
                    setdata();
                }
                break;
            // deleteN is only visible while piclist has at least N items, so remove(N-1) always
            // hits a picture. Later pictures shift one place left and showpicture refills the
            // slots from index 0. For example, with four pictures, delete2 removes index 1, and
            // the old third and fourth pictures now fill slots 2 and 3.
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
            // Puts exactly one URL into the shared arrayList (emptied first) and passes it to
            // Utils.setBigPic. imgN is only visible when piclist has an Nth item.
            case R.id.img1:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9:
                if (arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
        }
    }

    /**
     * Redraws the whole grid from piclist. There is one branch per size from 0 to 9; each sets the
     * visibility of the slots it concerns and loads pictures 0 to size-1 into img1 onward with
     * Glide. A size above 9 matches no branch, so the views keep their previous state.
     */
    private void showpicture() {
        if (piclist != null) {
            // For example, three pictures give imagenum 6, so the picker then allows at most six
            // more.
            imagenum = 9 - piclist.size();
        }
        if (config != null) {
            // config is shared by every rl click, so this change takes effect on the next picker
            // launch.
            config.maxNum = imagenum;
        }
        if (piclist != null) {
            if (piclist.size() == 0) {
                // With no pictures, rows two and three are gone. rl2 and rl3 are INVISIBLE rather
                // than GONE, so they still take up their space in the first row.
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
                // One picture: slot 1 shows it with its remove button, slot 2 appears with its
                // imgNN view, and slot 3 stays invisible.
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
                // Two pictures: slots 1 and 2 show them and slot 3 is the free one. The second row
                // stays gone.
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
                // Three pictures fill the first row, so the second row appears with slot 4 as the
                // free slot; slots 5 and 6 stay invisible.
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
                // Four pictures: slot 5 becomes the free slot and slot 6 stays invisible.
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
                // Five pictures: slot 6 is the free slot and the third row is still gone.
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
                // Six pictures fill two rows, so the third row appears with slot 7 free; slots 8
                // and 9 stay invisible.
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
                // Seven pictures: slot 8 is the free slot and slot 9 stays invisible.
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
                // Eight pictures: slot 9 is the only free slot and maxNum is now 1.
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
                // Nine pictures fill every slot, and imagenum and maxNum are now 0.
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
     * Reused holder for the single URL passed on a picture tap; it is cleared before each use.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Uploads the given local file paths in one multipart request. Only after the server answers
     * with success are the returned URLs appended to piclist and the grid redrawn.
     */
    private void LoadPic(final List<String> pic_list) {

        //本地File上传
        Logger.d("type=="+type);
        showLoading();
        Map<String, RequestBody> map = new HashMap<>();
        // An empty list still sends a request, just with no file parts.
        for(int i=0;i<pic_list.size();i++){
            File file = new File(pic_list.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            // Retrofit writes a PartMap key into the part's Content-Disposition as name="key". The
            // embedded quotes therefore yield name="files"; filename="imageN.png", so every part
            // is named files. For example, i=0 gives filename image0.png.
            map.put("files\"; filename=\"image"+i+".png\"", requestBody);
        }
        showLoading();
        // Retrofit on Android delivers this callback on the main thread, which lets it touch views
        // and piclist directly.
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new retrofit2.Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                stopLoading();
                // A missing body, as with a non-2xx HTTP reply, is treated as a failed upload, and
                // piclist is left unchanged.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                Logger.d(JSON.toJSON(response.body()));
                // Any result other than 1 counts as a rejection; its message is shown and nothing
                // is added.
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                    return;
                }
                // The server returns paths without IMG_URL. The prefix is added here and stripped
                // again in setdata, so a returned url upload/a.png is stored as IMG_URL followed
                // by upload/a.png.
                for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                    piclist.add(com.drametro.yewu.api.API.IMG_URL+response.body().getData().getFileList().get(i).getUrl());
                }
                if (!isDestroyed()) { // unless the screen was left while the upload ran
                    showpicture();
                }
            }

            @Override
            public void onFailure(Call<ImgListBean> call, Throwable t) {
                // On a network failure the spinner is stopped, the error shown and logged. No
                // picture is added.
                stopLoading();
                Utils.showToast(mContext, "网络错误");
                Logger.d(t.getMessage());
                t.printStackTrace();
            }
        });


    }

    /**
     * Handles only request code 100 (the picker) with RESULT_OK and non-null data. Cancelling the
     * picker leaves piclist as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker returns local file paths under the "result" extra. These are
                    // uploaded first rather than shown directly; only the server URLs end up in
                    // piclist.
                    List<String> pathList = data.getStringArrayListExtra("result");
                    showLoading();
                    LoadPic(pathList);
                }
            }
        }
    }

    /**
     * Loads the earlier submitted result for the notice id. It fills both text fields and appends
     * its pictures to piclist.
     */
    private void lookdata() {

        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "notice", "queryRectificationResultDetail", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // fastjson maps the response into LookInputOpinionBean. Its file list is read by
                // size below, so it has to be present in the reply.
                look_bean = JSON.parseObject(json, LookInputOpinionBean.class);
                tvProplem.setText(look_bean.getProgramme());
                tvChange.setText(look_bean.getResult());
                // Pictures are appended, so any already in piclist, such as ones uploaded while
                // this request ran, stay ahead of them.
                for (int i = 0; i < look_bean.getFileList().size(); i++) {
                    piclist.add(com.drametro.yewu.api.API.IMG_URL+look_bean.getFileList().get(i).getUrl());
                }
                if (!isDestroyed()) { // unless the screen was left while they loaded
                    showpicture();
                }

            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }
    // 责任人
    private void getdata() {

        // Requests the people for role_id. An empty role_id is sent as it is.
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("roleId", role_id);
        Logger.d(params.toString());
        BoraxClient.doPost("business", "common", "queryBuildersList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                twobean = JSON.parseObject(json, DataTwoListBean.class);
                // SetPeople runs only after twobean is assigned, because its rows and click
                // listeners read twobean.
                SetPeople();

            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });

    }

    /**
     * Sends the result as one JSON object with login-token, id, chargeId (people_id), programme,
     * result and noticeFiles.
     */
    private void setdata() {

        JSONArray array = new JSONArray();
        for (int i=0;i<piclist.size();i++){
            // Turns each stored URL back into the server path by removing IMG_URL, the reverse of
            // what LoadPic and lookdata do.
            String path=piclist.get(i).replace(com.drametro.yewu.api.API.IMG_URL,"");
            array.add(path);
        }
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id",id);
        params.put("chargeId",people_id);
        params.put("programme",tvProplem.getText().toString());
        params.put("result",tvChange.getText().toString());
        params.put("noticeFiles",array);
        Logger.d(params.toString());
        // On success the screen closes. On failure it stays open with its entries, so the user can
        // send again.
        BoraxClient.doPost("business", "notice", "addRectificationNoticeResult","",params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                showToast("提交成功");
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
     * Adds one tappable row per person to lyLy, showing name(phone). It appends without clearing;
     * its only caller, getdata, runs once per screen from setview.
     */
    private void SetPeople() {
        for (int i = 0; i < twobean.getList().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.inputopinion_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            tv_name.setText(twobean.getList().get(i).getDirectorName()+"("+twobean.getList().get(i).getDirectorPhone()+")");
            // Copied into a final local so the anonymous listener can refer to this row's index.
            final int finalI = i;
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvName.setText(twobean.getList().get(finalI).getDirectorName());
                    // people_id becomes the chosen person's id as text; setdata sends that value
                    // as chargeId.
                    people_id=twobean.getList().get(finalI).getId()+"";
                    // Resetting is_true keeps the ly_name toggle in step with the panel, which is
                    // now hidden, so the next tap opens it again.
                    is_true = "";
                    lyLy.setVisibility(View.GONE);
                }
            });
            lyLy.addView(view);
        }

    }
}
