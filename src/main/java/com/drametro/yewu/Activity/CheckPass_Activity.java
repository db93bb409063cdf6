/*
 * Runs a form screen where the user fills four photo grids of up to nine pictures each, picks a
 * checking user from a fetched list, types an opinion and submits everything in one request.
 * Tapping a grid cell sets the shared type code (3 to 6) and opens the image picker.
 * onActivityResult hands the chosen paths to LoadPic, which uploads them and, by type, appends the
 * returned URLs to that grid's list and redraws that grid. Each redraw also cuts that grid's
 * picker limit to its free slots. On submit, setdata strips the URL prefix, tags each path by grid
 * and posts it all.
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
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.LookCompanyPeopleBean;
import com.drametro.yewu.EventBus.UploadDataEvent;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds four copies of one photo grid. Each copy has nine picture views, a second set of views
 * named with doubled digits, nine delete buttons, nine cell containers and three row layouts. Grid
 * one uses plain names, grid two a 2 or _2 suffix, and grids three and four a Three or Four
 * suffix. Each grid is drawn only from its own URL list, so the lists, not the views, hold the
 * state.
 */
public class CheckPass_Activity extends BaseActivity {
    /**
     * Grid one: img1 to img9 show the pictures in slot order, while img11 to img99 are the
     * doubled-digit views that showpicture turns on up to the slot after the last picture. No code
     * changes img11, so slot one keeps whatever the layout gives it.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.img22)
    ImageView img22;
    @BindView(R.id.img33)
    ImageView img33;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img44)
    ImageView img44;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img55)
    ImageView img55;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img66)
    ImageView img66;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img77)
    ImageView img77;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img88)
    ImageView img88;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img99)
    ImageView img99;
    @BindView(R.id.img9)
    ImageView img9;
    /**
     * Grid one delete buttons. deleteK removes entry K-1 of piclist in onViewClicked, and
     * showpicture shows deleteK only while the list has at least K entries, which keeps that index
     * in range.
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
     * Submit button; onViewClicked checks all four grids and the opinion text before it calls
     * setdata.
     */
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Grid one cell containers; a tap on any of them opens the picker for grid one. showpicture
     * sets trailing ones INVISIBLE rather than GONE, so they keep their space in the row. No code
     * hides rl1.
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
     * Row layouts of grid one. lytwo is shown once slot four is needed (three pictures) and
     * lythree once slot seven is (six pictures). While a row is GONE its views stay hidden, so the
     * redraw branches skip views of rows they hide.
     */
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * Tapping this bar opens or closes the lyLy user list, with is_true tracking which state it is
     * in.
     */
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    /**
     * Holds one inflated row per fetched user. SetPeople fills it, and its visibility is the open
     * state of the user list.
     */
    @BindView(R.id.ly_ly)
    LinearLayout lyLy;
    /**
     * Shows the chosen checking user's name; it starts as the signed-in user's name from
     * Utils.getUserName.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Opinion text; submit refuses an empty value, and setdata sends it as checkOpinion.
     */
    @BindView(R.id.et_change)
    EditText etChange;
    /**
     * Picker settings for grids one to four, built in setview. Each showpicture method rewrites
     * its config's maxNum to the free slot count, so the picker cannot return more pictures than
     * the grid can show.
     */
    private ImgSelConfig config;
    private ImgSelConfig config2;
    private ImgSelConfig config3;
    private ImgSelConfig config4;
    /**
     * Grid two views in the same roles as grid one: img12, img2two, img32 and on to img92 show
     * pictures, and the doubled-digit names (img112, img222, ...) are the views turned on up to
     * the next free slot.
     */
    @BindView(R.id.img1_2)
    ImageView img12;
    @BindView(R.id.img11_2)
    ImageView img112;
    @BindView(R.id.img22_2)
    ImageView img222;
    @BindView(R.id.img33_2)
    ImageView img332;
    @BindView(R.id.img2_2)
    ImageView img2two;
    @BindView(R.id.img3_2)
    ImageView img32;
    @BindView(R.id.img44_2)
    ImageView img442;
    @BindView(R.id.img4_2)
    ImageView img42;
    @BindView(R.id.img55_2)
    ImageView img552;
    @BindView(R.id.img5_2)
    ImageView img52;
    @BindView(R.id.img66_2)
    ImageView img662;
    @BindView(R.id.img6_2)
    ImageView img62;
    @BindView(R.id.img77_2)
    ImageView img772;
    @BindView(R.id.img7_2)
    ImageView img72;
    @BindView(R.id.img88_2)
    ImageView img882;
    @BindView(R.id.img8_2)
    ImageView img82;
    @BindView(R.id.img99_2)
    ImageView img992;
    @BindView(R.id.img9_2)
    ImageView img92;
    /**
     * Grid two delete buttons, removing from piclist2 by fixed slot index.
     */
    @BindView(R.id.delete1_2)
    ImageView delete12;
    @BindView(R.id.delete2_2)
    ImageView delete22;
    @BindView(R.id.delete3_2)
    ImageView delete32;
    @BindView(R.id.delete4_2)
    ImageView delete42;
    @BindView(R.id.delete5_2)
    ImageView delete52;
    @BindView(R.id.delete6_2)
    ImageView delete62;
    @BindView(R.id.delete7_2)
    ImageView delete72;
    @BindView(R.id.delete8_2)
    ImageView delete82;
    @BindView(R.id.delete9_2)
    ImageView delete92;
    /**
     * Grid two containers; tapping one opens the picker with config2 and type 4.
     */
    @BindView(R.id.rl1_2)
    RelativeLayout rl12;
    @BindView(R.id.rl2_2)
    RelativeLayout rl22;
    @BindView(R.id.rl3_2)
    RelativeLayout rl32;
    @BindView(R.id.rl4_2)
    RelativeLayout rl42;
    @BindView(R.id.rl5_2)
    RelativeLayout rl52;
    @BindView(R.id.rl6_2)
    RelativeLayout rl62;
    @BindView(R.id.rl7_2)
    RelativeLayout rl72;
    @BindView(R.id.rl8_2)
    RelativeLayout rl82;
    @BindView(R.id.rl9_2)
    RelativeLayout rl92;
    /**
     * Row layouts of grid two, shown and hidden by showpicture2 at the same size thresholds as
     * grid one.
     */
    @BindView(R.id.lyone_2)
    LinearLayout lyone2;
    @BindView(R.id.lytwo_2)
    LinearLayout lytwo2;
    @BindView(R.id.lythree_2)
    LinearLayout lythree2;
    /**
     * Grid three delete buttons, removing from piclist3 by fixed slot index.
     */
    @BindView(R.id.delete1_three)
    ImageView delete1Three;
    @BindView(R.id.delete2_three)
    ImageView delete2Three;
    @BindView(R.id.delete3_three)
    ImageView delete3Three;
    @BindView(R.id.delete4_three)
    ImageView delete4Three;
    @BindView(R.id.delete5_three)
    ImageView delete5Three;
    @BindView(R.id.delete6_three)
    ImageView delete6Three;
    @BindView(R.id.delete7_three)
    ImageView delete7Three;
    @BindView(R.id.delete8_three)
    ImageView delete8Three;
    @BindView(R.id.delete9_three)
    ImageView delete9Three;
    /**
     * Grid three containers; tapping one opens the picker with config3 and type 5.
     */
    @BindView(R.id.rl1_three)
    RelativeLayout rl1Three;
    @BindView(R.id.rl2_three)
    RelativeLayout rl2Three;
    @BindView(R.id.rl3_three)
    RelativeLayout rl3Three;
    @BindView(R.id.rl4_three)
    RelativeLayout rl4Three;
    @BindView(R.id.rl5_three)
    RelativeLayout rl5Three;
    @BindView(R.id.rl6_three)
    RelativeLayout rl6Three;
    @BindView(R.id.rl7_three)
    RelativeLayout rl7Three;
    @BindView(R.id.rl8_three)
    RelativeLayout rl8Three;
    @BindView(R.id.rl9_three)
    RelativeLayout rl9Three;
    /**
     * Row layouts of grid three, driven by showpicture3.
     */
    @BindView(R.id.lyone_three)
    LinearLayout lyoneThree;
    @BindView(R.id.lytwo_three)
    LinearLayout lytwoThree;
    @BindView(R.id.lythree_three)
    LinearLayout lythreeThree;
    /**
     * Grid four delete buttons, removing from piclist4 by fixed slot index.
     */
    @BindView(R.id.delete1_four)
    ImageView delete1Four;
    @BindView(R.id.delete2_four)
    ImageView delete2Four;
    @BindView(R.id.delete3_four)
    ImageView delete3Four;
    @BindView(R.id.delete4_four)
    ImageView delete4Four;
    @BindView(R.id.delete5_four)
    ImageView delete5Four;
    @BindView(R.id.delete6_four)
    ImageView delete6Four;
    @BindView(R.id.delete7_four)
    ImageView delete7Four;
    @BindView(R.id.delete8_four)
    ImageView delete8Four;
    @BindView(R.id.delete9_four)
    ImageView delete9Four;
    /**
     * Grid four containers; tapping one opens the picker with config4 and type 6.
     */
    @BindView(R.id.rl1_four)
    RelativeLayout rl1Four;
    @BindView(R.id.rl2_four)
    RelativeLayout rl2Four;
    @BindView(R.id.rl3_four)
    RelativeLayout rl3Four;
    @BindView(R.id.rl4_four)
    RelativeLayout rl4Four;
    @BindView(R.id.rl5_four)
    RelativeLayout rl5Four;
    @BindView(R.id.rl6_four)
    RelativeLayout rl6Four;
    @BindView(R.id.rl7_four)
    RelativeLayout rl7Four;
    @BindView(R.id.rl8_four)
    RelativeLayout rl8Four;
    @BindView(R.id.rl9_four)
    RelativeLayout rl9Four;
    /**
     * Row layouts of grid four, driven by showpicture4.
     */
    @BindView(R.id.lyone_four)
    LinearLayout lyoneFour;
    @BindView(R.id.lytwo_four)
    LinearLayout lytwoFour;
    @BindView(R.id.lythree_four)
    LinearLayout lythreeFour;
    private Intent intent;
    /**
     * Set to this activity in onCreate and used for toasts, Glide loads, inflating rows and the
     * Utils lookups.
     */
    private Context mContext;
    /**
     * Station record id read from the launching intent's "id" extra; setdata sends it as
     * stationDetailsId. It starts empty, is overwritten in setview, and becomes null if the intent
     * carries no such extra.
     */
    private String id = "";
    /**
     * Id sent as checkUserId. setview sets it to the session id from Utils.getSession_Id, so when
     * no user is picked the signed-in user is sent. Picking a row replaces it with that user's id.
     */
    private String people_id = "";
    /**
     * Parsed user list from getdata; SetPeople and the row click handlers read it by index.
     */
    LookCompanyPeopleBean twobean;
    /**
     * Grid three picture and doubled-digit views; img11Three is bound further down.
     */
    @BindView(R.id.img1_three)
    ImageView img1Three;
    @BindView(R.id.img22_three)
    ImageView img22Three;
    @BindView(R.id.img33_three)
    ImageView img33Three;
    @BindView(R.id.img2_three)
    ImageView img2Three;
    @BindView(R.id.img3_three)
    ImageView img3Three;
    @BindView(R.id.img44_three)
    ImageView img44Three;
    @BindView(R.id.img4_three)
    ImageView img4Three;
    @BindView(R.id.img55_three)
    ImageView img55Three;
    @BindView(R.id.img5_three)
    ImageView img5Three;
    @BindView(R.id.img66_three)
    ImageView img66Three;
    @BindView(R.id.img6_three)
    ImageView img6Three;
    @BindView(R.id.img7_three)
    ImageView img7Three;
    @BindView(R.id.img77_three)
    ImageView img77Three;
    @BindView(R.id.img88_three)
    ImageView img88Three;
    @BindView(R.id.img8_three)
    ImageView img8Three;
    @BindView(R.id.img99_three)
    ImageView img99Three;
    @BindView(R.id.img9_three)
    ImageView img9Three;
    /**
     * Grid four picture and doubled-digit views.
     */
    @BindView(R.id.img1_four)
    ImageView img1Four;
    @BindView(R.id.img11_four)
    ImageView img11Four;
    @BindView(R.id.img22_four)
    ImageView img22Four;
    @BindView(R.id.img33_four)
    ImageView img33Four;
    @BindView(R.id.img2_four)
    ImageView img2Four;
    @BindView(R.id.img3_four)
    ImageView img3Four;
    @BindView(R.id.img44_four)
    ImageView img44Four;
    @BindView(R.id.img4_four)
    ImageView img4Four;
    @BindView(R.id.img55_four)
    ImageView img55Four;
    @BindView(R.id.img5_four)
    ImageView img5Four;
    @BindView(R.id.img66_four)
    ImageView img66Four;
    @BindView(R.id.img6_four)
    ImageView img6Four;
    @BindView(R.id.img7_four)
    ImageView img7Four;
    @BindView(R.id.img77_four)
    ImageView img77Four;
    @BindView(R.id.img88_four)
    ImageView img88Four;
    @BindView(R.id.img8_four)
    ImageView img8Four;
    @BindView(R.id.img99_four)
    ImageView img99Four;
    @BindView(R.id.img9_four)
    ImageView img9Four;
    @BindView(R.id.img11_three)
    ImageView img11Three;
    DataListTwoAdapter twoadapter;
    /**
     * Which grid the current picker run belongs to: 3, 4, 5 and 6 stand for grids one to four.
     * Each cell tap sets it before it opens the picker, and LoadPic reads it again when the upload
     * reply arrives to choose the list to fill.
     */
    int type = 3;
    /**
     * Grid one picture URLs, each the server path with API.IMG_URL in front. List order is slot
     * order, so index 0 is slot one. setdata submits them tagged COMPLETION_YS_SQB.
     */
    private List<String> piclist = new ArrayList<String>();
    Map<String, RequestBody> map = new HashMap<>();
    /**
     * Grid two URLs, submitted with the COMPLETION_YS_JCB tag.
     */
    private List<String> piclist2 = new ArrayList<String>();
    Map<String, RequestBody> map2 = new HashMap<>();
    /**
     * Grid three URLs, submitted with the COMPLETION_YS_SBYCLQD tag.
     */
    private List<String> piclist3 = new ArrayList<String>();
    Map<String, RequestBody> map3 = new HashMap<>();
    /**
     * Grid four URLs, submitted with the COMPLETION_YS_YSJLB tag.
     */
    private List<String> piclist4 = new ArrayList<String>();
    Map<String, RequestBody> map4 = new HashMap<>();
    /**
     * Free slots of grid one, 9 minus the list size, recomputed on each redraw; for example, four
     * pictures leave 5.
     */
    private int imagenum = 9;
    /**
     * Free slots of grids two to four, kept the same way by their own showpicture methods.
     */
    private int imagenum2 = 9;
    private int imagenum3 = 9;
    private int imagenum4 = 9;
    /**
     * Image loader for config. The picker calls displayImage for each thumbnail it shows, and
     * Glide loads that path into the given view.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    /**
     * Same Glide loading for config2; loader3 and loader4 serve config3 and config4 the same way.
     */
    private ImageLoader loader2 = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    private ImageLoader loader3 = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    private ImageLoader loader4 = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    /**
     * Sets up the screen: inflates the layout, binds views, then runs setview to configure
     * pickers, fetch users and draw the empty grids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkpass_activity);
        // Must come before setview, which writes to tvName and to every grid's views through the
        // showpicture calls; those fields are null until bound.
        ButterKnife.bind(this);
        // Set before setview because getdata, the Utils calls and the Glide loads all take
        // mContext.
        mContext = this;
        setview();
    }

    /**
     * Scratch list for the enlarged view. Each picture tap empties it and puts in only the tapped
     * URL, so Utils.setBigPic always gets a single entry.
     */
    private ArrayList<String> arrayList = new ArrayList<String>();

    /**
     * Builds the four picker configs, reads the station id and the default checker, starts the
     * user-list request and draws the four empty grids. The configs are built first, so the
     * showpicture calls find them non-null and can set maxNum on them.
     */
    private void setview() {
        // Grid one picker: multi-select with the camera offered and no cropping (cropSize is
        // ignored while needCrop is false). Its starting limit is imagenum, which is 9 here and is
        // reset by every showpicture call.
        config = new ImgSelConfig.Builder(loader)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.parseColor("#00000000"))
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#000000"))
                // 返回图标ResId
                .backResId(R.drawable.back)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#000000"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(imagenum)
                .build();
        // Grid two picker, the same as grid one's apart from its loader and its limit imagenum2.
        config2 = new ImgSelConfig.Builder(loader2)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.parseColor("#00000000"))
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#000000"))
                // 返回图标ResId
                .backResId(R.drawable.back)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#000000"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(imagenum2)
                .build();
        // Grid three picker, limited by imagenum3.
        config3 = new ImgSelConfig.Builder(loader3)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.parseColor("#00000000"))
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#000000"))
                // 返回图标ResId
                .backResId(R.drawable.back)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#000000"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(imagenum3)
                .build();
        // Grid four picker, limited by imagenum4.
        config4 = new ImgSelConfig.Builder(loader4)
                // 是否多选
                .multiSelect(true)
                // 确定按钮背景色
                .btnBgColor(Color.parseColor("#00000000"))
                // 确定按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#000000"))
                // 返回图标ResId
                .backResId(R.drawable.back)
                // 标题
                .title("图片")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#000000"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 130, 130)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(imagenum4)
                .build();
        id = getIntent().getStringExtra("id");
        people_id = Utils.getSession_Id(mContext);
        // This name stays shown until the user picks someone, matching the session id just put
        // into people_id.
        tvName.setText(Utils.getUserName(mContext));
        // Starts the user-list request. Its reply arrives later and fills lyLy, so the list can
        // still be empty when the screen first appears.
        getdata();
        // With all lists empty, these calls draw the zero-picture state of each grid and set every
        // picker limit to 9.
        showpicture();
        showpicture2();
        showpicture3();
        showpicture4();
    }

    /**
     * Requests the users offered in the checker list. It posts the login token and roleId 5 to
     * queryDistributorUserList and, on success, parses the reply and builds the rows.
     */
    private void getdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("roleId", "5");
        BoraxClient.doPost("business", "common", "queryDistributorUserList", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                CheckPass_Activity.this.stopLoading();
                // fastjson maps the reply onto LookCompanyPeopleBean. SetPeople reads it by index
                // now, and the row click handlers read it again later.
                twobean = JSON.parseObject(json, LookCompanyPeopleBean.class);
                SetPeople();
            }

            // On failure the server message is shown and lyLy gets no rows, so the list opens
            // empty and people_id keeps the signed-in user's id.
            @Override
            public void fail(String resultcode, String msg) {
                CheckPass_Activity.this.showToast(msg);
                CheckPass_Activity.this.stopLoading();
            }
        });
    }

    /**
     * Adds one tappable row to lyLy for each fetched user, labelled nickname(phone). A tap copies
     * that user's nickname into tvName and id into people_id, then closes the list. Rows are
     * appended, so a second call would add a second set.
     */
    private void SetPeople() {
        for (int i = 0; i < twobean.getList().size(); i++) {
            // Inflated with a null parent, so root layout attributes in the item XML are dropped
            // and addView gives the row lyLy's default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.inputopinion_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            // Example label: nickname N and phone 555 show as N(555).
            tv_name.setText(twobean.getList().get(i).getNickName() + "(" + twobean.getList().get(i).getPhone() + ")");
            // Copies the loop index into a final local so the click listener can capture it; each
            // row then keeps its own index into twobean's list.
            final int finalI = i;
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the nickname goes into tvName, without the phone shown in the row.
                    tvName.setText(twobean.getList().get(finalI).getNickName());
                    // Concatenating with an empty string turns the id into text, because people_id
                    // is a String.
                    people_id = twobean.getList().get(finalI).getUserId() + "";
                    // Resets the toggle along with hiding lyLy, so the next tap on ly_name opens
                    // the list rather than taking two taps.
                    is_true = "";
                    lyLy.setVisibility(View.GONE);
                }
            });
            lyLy.addView(view);
        }
    }

    /**
     * Open state of the user list: empty means closed and "1" means open. Only its length is
     * tested, and the ly_name case and the row taps are the only writers.
     */
    private String is_true = "";

    /**
     * One handler for every tappable view, bound by ButterKnife. Each case either toggles the user
     * list, deletes or enlarges a picture by fixed slot index, opens the picker for one grid,
     * closes the screen, or validates and submits.
     */
    @OnClick({R.id.delete1, R.id.delete2, R.id.delete3, R.id.delete4, R.id.delete5, R.id.delete6, R.id.delete7, R.id.delete8, R.id.delete9, R.id.img_back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9, R.id.tv_go, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.delete1_2, R.id.delete2_2, R.id.delete3_2, R.id.delete4_2, R.id.delete5_2, R.id.delete6_2, R.id.delete7_2, R.id.delete8_2, R.id.delete9_2, R.id.rl1_2, R.id.rl2_2, R.id.rl3_2, R.id.rl4_2, R.id.rl5_2, R.id.rl6_2, R.id.rl7_2, R.id.rl8_2, R.id.rl9_2, R.id.img1_2, R.id.img2_2, R.id.img3_2, R.id.img4_2, R.id.img5_2, R.id.img6_2, R.id.img7_2, R.id.img8_2, R.id.img9_2, R.id.ly_name, R.id.rl1_three, R.id.rl2_three, R.id.rl3_three, R.id.rl4_three, R.id.rl5_three, R.id.rl6_three, R.id.rl7_three, R.id.rl8_three, R.id.rl9_three, R.id.img1_three, R.id.img2_three, R.id.img3_three, R.id.img4_three, R.id.img5_three, R.id.img6_three, R.id.img7_three, R.id.img8_three, R.id.img9_three, R.id.delete1_three, R.id.delete2_three, R.id.delete3_three, R.id.delete4_three, R.id.delete5_three, R.id.delete6_three, R.id.delete7_three, R.id.delete8_three, R.id.delete9_three, R.id.rl1_four, R.id.rl2_four, R.id.rl3_four, R.id.rl4_four, R.id.rl5_four, R.id.rl6_four, R.id.rl7_four, R.id.rl8_four, R.id.rl9_four, R.id.img1_four, R.id.img2_four, R.id.img3_four, R.id.img4_four, R.id.img5_four, R.id.img6_four, R.id.img7_four, R.id.img8_four, R.id.img9_four, R.id.delete1_four, R.id.delete2_four, R.id.delete3_four, R.id.delete4_four, R.id.delete5_four, R.id.delete6_four, R.id.delete7_four, R.id.delete8_four, R.id.delete9_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // First tap sets is_true to "1" and shows lyLy; the next clears it and hides lyLy.
            case R.id.ly_name:
                if (is_true.length() == 0) {
                    is_true = "1";
                    lyLy.setVisibility(View.VISIBLE);
                } else {
                    is_true = "";
                    lyLy.setVisibility(View.GONE);
                }
                break;
            // Delete cases remove the entry at the slot's fixed index and redraw, so later
            // pictures move up one slot. Example: piclist [A, B, C] and delete2 give [A, C].
            // showpicture then shows C in slot two, hides slot three's picture and delete button,
            // and raises imagenum from 6 to 7.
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
            // Grid two deletions, the same pattern on piclist2 and showpicture2.
            case R.id.delete1_2:
                piclist2.remove(0);
                showpicture2();
                break;
            case R.id.delete2_2:
                piclist2.remove(1);
                showpicture2();
                break;
            case R.id.delete3_2:
                piclist2.remove(2);
                showpicture2();
                break;
            case R.id.delete4_2:
                piclist2.remove(3);
                showpicture2();
                break;
            case R.id.delete5_2:
                piclist2.remove(4);
                showpicture2();
                break;
            case R.id.delete6_2:
                piclist2.remove(5);
                showpicture2();
                break;
            case R.id.delete7_2:
                piclist2.remove(6);
                showpicture2();
                break;
            case R.id.delete8_2:
                piclist2.remove(7);
                showpicture2();
                break;
            case R.id.delete9_2:
                piclist2.remove(8);
                showpicture2();
                break;
            // Grid three deletions on piclist3 and showpicture3.
            case R.id.delete1_three:
                piclist3.remove(0);
                showpicture3();
                break;
            case R.id.delete2_three:
                piclist3.remove(1);
                showpicture3();
                break;
            case R.id.delete3_three:
                piclist3.remove(2);
                showpicture3();
                break;
            case R.id.delete4_three:
                piclist3.remove(3);
                showpicture3();
                break;
            case R.id.delete5_three:
                piclist3.remove(4);
                showpicture3();
                break;
            case R.id.delete6_three:
                piclist3.remove(5);
                showpicture3();
                break;
            case R.id.delete7_three:
                piclist3.remove(6);
                showpicture3();
                break;
            case R.id.delete8_three:
                piclist3.remove(7);
                showpicture3();
                break;
            case R.id.delete9_three:
                piclist3.remove(8);
                showpicture3();
                break;
            // Grid four deletions on piclist4 and showpicture4.
            case R.id.delete1_four:
                piclist4.remove(0);
                showpicture4();
                break;
            case R.id.delete2_four:
                piclist4.remove(1);
                showpicture4();
                break;
            case R.id.delete3_four:
                piclist4.remove(2);
                showpicture4();
                break;
            case R.id.delete4_four:
                piclist4.remove(3);
                showpicture4();
                break;
            case R.id.delete5_four:
                piclist4.remove(4);
                showpicture4();
                break;
            case R.id.delete6_four:
                piclist4.remove(5);
                showpicture4();
                break;
            case R.id.delete7_four:
                piclist4.remove(6);
                showpicture4();
                break;
            case R.id.delete8_four:
                piclist4.remove(7);
                showpicture4();
                break;
            case R.id.delete9_four:
                piclist4.remove(8);
                showpicture4();
                break;
            // Closes the screen; nothing is submitted, and the four URL lists go with the
            // activity.
            case R.id.img_back:
                finish();
                break;
            // Every grid three cell does the same thing: set type 5 and open the picker with
            // config3 under request code 200. onActivityResult sees that one code for all grids
            // and tells them apart only by type.
            case R.id.rl1_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl2_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl3_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl4_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl5_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;

            case R.id.rl6_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl7_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl8_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            case R.id.rl9_three:
                type = 5;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config3, 200);
                break;
            // Grid four cells: type 6 with config4, under the same request code 200.
            case R.id.rl1_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl2_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl3_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl4_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl5_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl6_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl7_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl8_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            case R.id.rl9_four:
                type = 6;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config4, 200);
                break;
            // Enlarges one picture: the scratch list is emptied, given the URL at this slot's
            // index and passed to Utils.setBigPic. img1 to img9 are visible only while the list is
            // long enough, which keeps the index in range.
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
            // Grid two enlarge cases, reading piclist2 by slot index.
            case R.id.img1_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Grid three enlarge cases, reading piclist3 by slot index.
            case R.id.img1_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9_three:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Grid four enlarge cases, reading piclist4 by slot index.
            case R.id.img1_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img2_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img3_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img4_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img5_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img6_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img7_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img8_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.img9_four:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist4.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Grid one cells: type 3 with config; only rl1 also writes a debug log entry.
            case R.id.rl1:
                Logger.d("222");
                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl2:
                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl3:
                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl4:
                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl5:

                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl6:

                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl7:
                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl8:

                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            case R.id.rl9:

                type = 3;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config, 200);
                break;
            // Grid two cells: type 4 with config2.
            case R.id.rl1_2:

                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl2_2:

                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl3_2:

                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl4_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl5_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl6_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl7_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl8_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            case R.id.rl9_2:
                type = 4;
                // 启动图片选择器
                ImgSelActivity.startActivity(this, config2, 200);
                break;
            // Submit checks run in this order and stop at the first failure. Grids one, two, three
            // and four must each hold at least one picture, and then the opinion must be
            // non-empty. Each failure shows its own toast and sends nothing.
            case R.id.tv_go:
                if (piclist.size() == 0) {
                    showToast("请上传验收申请表");
                } else if (piclist2.size() == 0) {
                    showToast("请上传验收检查表");
                } else if (piclist3.size() == 0) {
                    showToast("请上传设备与材料清单");
                } else if (piclist4.size() == 0) {
                    showToast("请上传验收结论表");
                } else if (etChange.getText().toString().length() == 0) {
                    showToast("验收意见不能为空");
                } else {
                    // Reached only with four non-empty lists and an opinion. The length is not
                    // trimmed, so an opinion of only spaces passes.
                    setdata();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Redraws grid one from piclist. It sets imagenum and the picker's maxNum to the free slot
     * count, then takes the branch for the exact list size. For n pictures under nine it shows
     * img1 to imgN with their delete buttons and makes slot n+1's container and doubled-digit view
     * visible. It also sets later containers in that row INVISIBLE and hides rows past it. Glide
     * reloads every shown picture on each call.
     */
    private void showpicture() {
        if (piclist != null) {
            // Example: three pictures give imagenum 6.
            imagenum = 9 - piclist.size();
        }
        if (config != null) {
            // Writes the field of the already built config, so the next picker opened for grid one
            // accepts at most the free slots; with nine pictures the limit is 0.
            config.maxNum = imagenum;
        }


        if (piclist != null) {
            // Empty grid: rows two and three are hidden, slot one has no picture or delete button,
            // and rl2 and rl3 stay INVISIBLE so row one keeps its width.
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
     * Redraws grid two from piclist2 the way showpicture redraws grid one, using the suffixed
     * views. The slot-one picture view is img12 and the slot-two one is img2two.
     */
    private void showpicture2() {
        if (piclist2 != null) {
            // Example: one picture leaves imagenum2 at 8, which becomes config2's limit.
            imagenum2 = 9 - piclist2.size();
        }
        if (config2 != null) {
            config2.maxNum = imagenum2;
        }


        if (piclist2 != null) {
            // Same size branches as grid one: the branch for n pictures fills slots 1 to n and
            // offers slot n+1.
            if (piclist2.size() == 0) {
                lytwo2.setVisibility(View.GONE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.GONE);
                delete22.setVisibility(View.GONE);
                delete32.setVisibility(View.GONE);
                img12.setVisibility(View.GONE);
                img222.setVisibility(View.GONE);
                img332.setVisibility(View.GONE);
                img2two.setVisibility(View.GONE);
                img32.setVisibility(View.GONE);
                rl22.setVisibility(View.INVISIBLE);
                rl32.setVisibility(View.INVISIBLE);
            } else if (piclist2.size() == 1) {
                lytwo2.setVisibility(View.GONE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.GONE);
                delete32.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.GONE);
                img2two.setVisibility(View.GONE);
                img32.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
            } else if (piclist2.size() == 2) {
                lytwo2.setVisibility(View.GONE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
            } else if (piclist2.size() == 3) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.GONE);
                delete52.setVisibility(View.GONE);
                delete62.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.GONE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.GONE);
                img552.setVisibility(View.GONE);
                img62.setVisibility(View.GONE);
                img662.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.INVISIBLE);
                rl62.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
            } else if (piclist2.size() == 4) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.GONE);
                delete62.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.GONE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.GONE);
                img662.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
            } else if (piclist2.size() == 5) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.GONE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.VISIBLE);
                delete62.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.VISIBLE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.GONE);
                img662.setVisibility(View.VISIBLE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
                Glide.with(mContext).load(piclist2.get(4)).into(img52);
            } else if (piclist2.size() == 6) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.VISIBLE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.VISIBLE);
                delete62.setVisibility(View.VISIBLE);
                delete72.setVisibility(View.GONE);
                delete82.setVisibility(View.GONE);
                delete92.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.VISIBLE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.VISIBLE);
                img662.setVisibility(View.VISIBLE);
                img72.setVisibility(View.GONE);
                img772.setVisibility(View.VISIBLE);
                img82.setVisibility(View.GONE);
                img882.setVisibility(View.GONE);
                img92.setVisibility(View.GONE);
                img992.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.VISIBLE);
                rl72.setVisibility(View.VISIBLE);
                rl82.setVisibility(View.INVISIBLE);
                rl92.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
                Glide.with(mContext).load(piclist2.get(4)).into(img52);
                Glide.with(mContext).load(piclist2.get(5)).into(img62);
            } else if (piclist2.size() == 7) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.VISIBLE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.VISIBLE);
                delete62.setVisibility(View.VISIBLE);
                delete72.setVisibility(View.VISIBLE);
                delete82.setVisibility(View.GONE);
                delete92.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.VISIBLE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.VISIBLE);
                img662.setVisibility(View.VISIBLE);
                img72.setVisibility(View.VISIBLE);
                img772.setVisibility(View.VISIBLE);
                img82.setVisibility(View.GONE);
                img882.setVisibility(View.VISIBLE);
                img92.setVisibility(View.GONE);
                img992.setVisibility(View.GONE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.VISIBLE);
                rl72.setVisibility(View.VISIBLE);
                rl82.setVisibility(View.VISIBLE);
                rl92.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
                Glide.with(mContext).load(piclist2.get(4)).into(img52);
                Glide.with(mContext).load(piclist2.get(5)).into(img62);
                Glide.with(mContext).load(piclist2.get(6)).into(img72);
            } else if (piclist2.size() == 8) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.VISIBLE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.VISIBLE);
                delete62.setVisibility(View.VISIBLE);
                delete72.setVisibility(View.VISIBLE);
                delete82.setVisibility(View.VISIBLE);
                delete92.setVisibility(View.GONE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.VISIBLE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.VISIBLE);
                img662.setVisibility(View.VISIBLE);
                img72.setVisibility(View.VISIBLE);
                img772.setVisibility(View.VISIBLE);
                img82.setVisibility(View.VISIBLE);
                img882.setVisibility(View.VISIBLE);
                img92.setVisibility(View.GONE);
                img992.setVisibility(View.VISIBLE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.VISIBLE);
                rl72.setVisibility(View.VISIBLE);
                rl82.setVisibility(View.VISIBLE);
                rl92.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
                Glide.with(mContext).load(piclist2.get(4)).into(img52);
                Glide.with(mContext).load(piclist2.get(5)).into(img62);
                Glide.with(mContext).load(piclist2.get(6)).into(img72);
                Glide.with(mContext).load(piclist2.get(7)).into(img82);
            } else if (piclist2.size() == 9) {
                lytwo2.setVisibility(View.VISIBLE);
                lythree2.setVisibility(View.VISIBLE);
                delete12.setVisibility(View.VISIBLE);
                delete22.setVisibility(View.VISIBLE);
                delete32.setVisibility(View.VISIBLE);
                delete42.setVisibility(View.VISIBLE);
                delete52.setVisibility(View.VISIBLE);
                delete62.setVisibility(View.VISIBLE);
                delete72.setVisibility(View.VISIBLE);
                delete82.setVisibility(View.VISIBLE);
                delete92.setVisibility(View.VISIBLE);
                img12.setVisibility(View.VISIBLE);
                img222.setVisibility(View.VISIBLE);
                img332.setVisibility(View.VISIBLE);
                img2two.setVisibility(View.VISIBLE);
                img32.setVisibility(View.VISIBLE);
                img42.setVisibility(View.VISIBLE);
                img442.setVisibility(View.VISIBLE);
                img52.setVisibility(View.VISIBLE);
                img552.setVisibility(View.VISIBLE);
                img62.setVisibility(View.VISIBLE);
                img662.setVisibility(View.VISIBLE);
                img72.setVisibility(View.VISIBLE);
                img772.setVisibility(View.VISIBLE);
                img82.setVisibility(View.VISIBLE);
                img882.setVisibility(View.VISIBLE);
                img92.setVisibility(View.VISIBLE);
                img992.setVisibility(View.VISIBLE);
                rl22.setVisibility(View.VISIBLE);
                rl32.setVisibility(View.VISIBLE);
                rl42.setVisibility(View.VISIBLE);
                rl52.setVisibility(View.VISIBLE);
                rl62.setVisibility(View.VISIBLE);
                rl72.setVisibility(View.VISIBLE);
                rl82.setVisibility(View.VISIBLE);
                rl92.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img12);
                Glide.with(mContext).load(piclist2.get(1)).into(img2two);
                Glide.with(mContext).load(piclist2.get(2)).into(img32);
                Glide.with(mContext).load(piclist2.get(3)).into(img42);
                Glide.with(mContext).load(piclist2.get(4)).into(img52);
                Glide.with(mContext).load(piclist2.get(5)).into(img62);
                Glide.with(mContext).load(piclist2.get(6)).into(img72);
                Glide.with(mContext).load(piclist2.get(7)).into(img82);
                Glide.with(mContext).load(piclist2.get(8)).into(img92);
            }
        }
    }

    /**
     * Redraws grid three from piclist3 with the Three-suffixed views and keeps config3's limit at
     * the free slot count, using the same size branches as grid one.
     */
    private void showpicture3() {
        if (piclist3 != null) {
            // Example: nine pictures give imagenum3 0.
            imagenum3 = 9 - piclist3.size();
        }
        if (config3 != null) {
            config3.maxNum = imagenum3;
        }


        if (piclist3 != null) {
            // Empty case as in grid one; no code changes img11Three, so the layout decides slot
            // one.
            if (piclist3.size() == 0) {
                lytwoThree.setVisibility(View.GONE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.GONE);
                delete2Three.setVisibility(View.GONE);
                delete3Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.GONE);
                img22Three.setVisibility(View.GONE);
                img33Three.setVisibility(View.GONE);
                img2Three.setVisibility(View.GONE);
                img3Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.INVISIBLE);
                rl3Three.setVisibility(View.INVISIBLE);
            } else if (piclist3.size() == 1) {
                lytwoThree.setVisibility(View.GONE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.GONE);
                delete3Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.GONE);
                img2Three.setVisibility(View.GONE);
                img3Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
            } else if (piclist3.size() == 2) {
                lytwoThree.setVisibility(View.GONE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
            } else if (piclist3.size() == 3) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.GONE);
                delete5Three.setVisibility(View.GONE);
                delete6Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.GONE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.GONE);
                img55Three.setVisibility(View.GONE);
                img6Three.setVisibility(View.GONE);
                img66Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.INVISIBLE);
                rl6Three.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
            } else if (piclist3.size() == 4) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.GONE);
                delete6Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.GONE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.GONE);
                img66Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
            } else if (piclist3.size() == 5) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.GONE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.VISIBLE);
                delete6Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.VISIBLE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.GONE);
                img66Three.setVisibility(View.VISIBLE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
                Glide.with(mContext).load(piclist3.get(4)).into(img5Three);
            } else if (piclist3.size() == 6) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.VISIBLE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.VISIBLE);
                delete6Three.setVisibility(View.VISIBLE);
                delete7Three.setVisibility(View.GONE);
                delete8Three.setVisibility(View.GONE);
                delete9Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.VISIBLE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.VISIBLE);
                img66Three.setVisibility(View.VISIBLE);
                img7Three.setVisibility(View.GONE);
                img77Three.setVisibility(View.VISIBLE);
                img8Three.setVisibility(View.GONE);
                img88Three.setVisibility(View.GONE);
                img9Three.setVisibility(View.GONE);
                img99Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.VISIBLE);
                rl7Three.setVisibility(View.VISIBLE);
                rl8Three.setVisibility(View.INVISIBLE);
                rl9Three.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
                Glide.with(mContext).load(piclist3.get(4)).into(img5Three);
                Glide.with(mContext).load(piclist3.get(5)).into(img6Three);
            } else if (piclist3.size() == 7) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.VISIBLE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.VISIBLE);
                delete6Three.setVisibility(View.VISIBLE);
                delete7Three.setVisibility(View.VISIBLE);
                delete8Three.setVisibility(View.GONE);
                delete9Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.VISIBLE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.VISIBLE);
                img66Three.setVisibility(View.VISIBLE);
                img7Three.setVisibility(View.VISIBLE);
                img77Three.setVisibility(View.VISIBLE);
                img8Three.setVisibility(View.GONE);
                img88Three.setVisibility(View.VISIBLE);
                img9Three.setVisibility(View.GONE);
                img99Three.setVisibility(View.GONE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.VISIBLE);
                rl7Three.setVisibility(View.VISIBLE);
                rl8Three.setVisibility(View.VISIBLE);
                rl9Three.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
                Glide.with(mContext).load(piclist3.get(4)).into(img5Three);
                Glide.with(mContext).load(piclist3.get(5)).into(img6Three);
                Glide.with(mContext).load(piclist3.get(6)).into(img7Three);
            } else if (piclist3.size() == 8) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.VISIBLE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.VISIBLE);
                delete6Three.setVisibility(View.VISIBLE);
                delete7Three.setVisibility(View.VISIBLE);
                delete8Three.setVisibility(View.VISIBLE);
                delete9Three.setVisibility(View.GONE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.VISIBLE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.VISIBLE);
                img66Three.setVisibility(View.VISIBLE);
                img7Three.setVisibility(View.VISIBLE);
                img77Three.setVisibility(View.VISIBLE);
                img8Three.setVisibility(View.VISIBLE);
                img88Three.setVisibility(View.VISIBLE);
                img9Three.setVisibility(View.GONE);
                img99Three.setVisibility(View.VISIBLE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.VISIBLE);
                rl7Three.setVisibility(View.VISIBLE);
                rl8Three.setVisibility(View.VISIBLE);
                rl9Three.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
                Glide.with(mContext).load(piclist3.get(4)).into(img5Three);
                Glide.with(mContext).load(piclist3.get(5)).into(img6Three);
                Glide.with(mContext).load(piclist3.get(6)).into(img7Three);
                Glide.with(mContext).load(piclist3.get(7)).into(img8Three);
            } else if (piclist3.size() == 9) {
                lytwoThree.setVisibility(View.VISIBLE);
                lythreeThree.setVisibility(View.VISIBLE);
                delete1Three.setVisibility(View.VISIBLE);
                delete2Three.setVisibility(View.VISIBLE);
                delete3Three.setVisibility(View.VISIBLE);
                delete4Three.setVisibility(View.VISIBLE);
                delete5Three.setVisibility(View.VISIBLE);
                delete6Three.setVisibility(View.VISIBLE);
                delete7Three.setVisibility(View.VISIBLE);
                delete8Three.setVisibility(View.VISIBLE);
                delete9Three.setVisibility(View.VISIBLE);
                img1Three.setVisibility(View.VISIBLE);
                img22Three.setVisibility(View.VISIBLE);
                img33Three.setVisibility(View.VISIBLE);
                img2Three.setVisibility(View.VISIBLE);
                img3Three.setVisibility(View.VISIBLE);
                img4Three.setVisibility(View.VISIBLE);
                img44Three.setVisibility(View.VISIBLE);
                img5Three.setVisibility(View.VISIBLE);
                img55Three.setVisibility(View.VISIBLE);
                img6Three.setVisibility(View.VISIBLE);
                img66Three.setVisibility(View.VISIBLE);
                img7Three.setVisibility(View.VISIBLE);
                img77Three.setVisibility(View.VISIBLE);
                img8Three.setVisibility(View.VISIBLE);
                img88Three.setVisibility(View.VISIBLE);
                img9Three.setVisibility(View.VISIBLE);
                img99Three.setVisibility(View.VISIBLE);
                rl2Three.setVisibility(View.VISIBLE);
                rl3Three.setVisibility(View.VISIBLE);
                rl4Three.setVisibility(View.VISIBLE);
                rl5Three.setVisibility(View.VISIBLE);
                rl6Three.setVisibility(View.VISIBLE);
                rl7Three.setVisibility(View.VISIBLE);
                rl8Three.setVisibility(View.VISIBLE);
                rl9Three.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist3.get(0)).into(img1Three);
                Glide.with(mContext).load(piclist3.get(1)).into(img2Three);
                Glide.with(mContext).load(piclist3.get(2)).into(img3Three);
                Glide.with(mContext).load(piclist3.get(3)).into(img4Three);
                Glide.with(mContext).load(piclist3.get(4)).into(img5Three);
                Glide.with(mContext).load(piclist3.get(5)).into(img6Three);
                Glide.with(mContext).load(piclist3.get(6)).into(img7Three);
                Glide.with(mContext).load(piclist3.get(7)).into(img8Three);
                Glide.with(mContext).load(piclist3.get(8)).into(img9Three);
            }
        }
    }

    /**
     * Redraws grid four from piclist4 with the Four-suffixed views and updates config4's limit,
     * branch for branch like grid one.
     */
    private void showpicture4() {
        if (piclist4 != null) {
            // Example: five pictures leave imagenum4 at 4.
            imagenum4 = 9 - piclist4.size();
        }
        if (config4 != null) {
            config4.maxNum = imagenum4;
        }


        if (piclist4 != null) {
            // Empty grid four: rows two and three are hidden and rl2Four and rl3Four stay
            // INVISIBLE; no code changes img11Four.
            if (piclist4.size() == 0) {
                lytwoFour.setVisibility(View.GONE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.GONE);
                delete2Four.setVisibility(View.GONE);
                delete3Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.GONE);
                img22Four.setVisibility(View.GONE);
                img33Four.setVisibility(View.GONE);
                img2Four.setVisibility(View.GONE);
                img3Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.INVISIBLE);
                rl3Four.setVisibility(View.INVISIBLE);
            } else if (piclist4.size() == 1) {
                lytwoFour.setVisibility(View.GONE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.GONE);
                delete3Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.GONE);
                img2Four.setVisibility(View.GONE);
                img3Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
            } else if (piclist4.size() == 2) {
                lytwoFour.setVisibility(View.GONE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
            } else if (piclist4.size() == 3) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.GONE);
                delete5Four.setVisibility(View.GONE);
                delete6Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.GONE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.GONE);
                img55Four.setVisibility(View.GONE);
                img6Four.setVisibility(View.GONE);
                img66Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.INVISIBLE);
                rl6Four.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
            } else if (piclist4.size() == 4) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.GONE);
                delete6Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.GONE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.GONE);
                img66Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
            } else if (piclist4.size() == 5) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.GONE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.VISIBLE);
                delete6Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.VISIBLE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.GONE);
                img66Four.setVisibility(View.VISIBLE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
                Glide.with(mContext).load(piclist4.get(4)).into(img5Four);
            } else if (piclist4.size() == 6) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.VISIBLE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.VISIBLE);
                delete6Four.setVisibility(View.VISIBLE);
                delete7Four.setVisibility(View.GONE);
                delete8Four.setVisibility(View.GONE);
                delete9Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.VISIBLE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.VISIBLE);
                img66Four.setVisibility(View.VISIBLE);
                img7Four.setVisibility(View.GONE);
                img77Four.setVisibility(View.VISIBLE);
                img8Four.setVisibility(View.GONE);
                img88Four.setVisibility(View.GONE);
                img9Four.setVisibility(View.GONE);
                img99Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.VISIBLE);
                rl7Four.setVisibility(View.VISIBLE);
                rl8Four.setVisibility(View.INVISIBLE);
                rl9Four.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
                Glide.with(mContext).load(piclist4.get(4)).into(img5Four);
                Glide.with(mContext).load(piclist4.get(5)).into(img6Four);
            } else if (piclist4.size() == 7) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.VISIBLE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.VISIBLE);
                delete6Four.setVisibility(View.VISIBLE);
                delete7Four.setVisibility(View.VISIBLE);
                delete8Four.setVisibility(View.GONE);
                delete9Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.VISIBLE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.VISIBLE);
                img66Four.setVisibility(View.VISIBLE);
                img7Four.setVisibility(View.VISIBLE);
                img77Four.setVisibility(View.VISIBLE);
                img8Four.setVisibility(View.GONE);
                img88Four.setVisibility(View.VISIBLE);
                img9Four.setVisibility(View.GONE);
                img99Four.setVisibility(View.GONE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.VISIBLE);
                rl7Four.setVisibility(View.VISIBLE);
                rl8Four.setVisibility(View.VISIBLE);
                rl9Four.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
                Glide.with(mContext).load(piclist4.get(4)).into(img5Four);
                Glide.with(mContext).load(piclist4.get(5)).into(img6Four);
                Glide.with(mContext).load(piclist4.get(6)).into(img7Four);
            } else if (piclist4.size() == 8) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.VISIBLE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.VISIBLE);
                delete6Four.setVisibility(View.VISIBLE);
                delete7Four.setVisibility(View.VISIBLE);
                delete8Four.setVisibility(View.VISIBLE);
                delete9Four.setVisibility(View.GONE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.VISIBLE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.VISIBLE);
                img66Four.setVisibility(View.VISIBLE);
                img7Four.setVisibility(View.VISIBLE);
                img77Four.setVisibility(View.VISIBLE);
                img8Four.setVisibility(View.VISIBLE);
                img88Four.setVisibility(View.VISIBLE);
                img9Four.setVisibility(View.GONE);
                img99Four.setVisibility(View.VISIBLE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.VISIBLE);
                rl7Four.setVisibility(View.VISIBLE);
                rl8Four.setVisibility(View.VISIBLE);
                rl9Four.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
                Glide.with(mContext).load(piclist4.get(4)).into(img5Four);
                Glide.with(mContext).load(piclist4.get(5)).into(img6Four);
                Glide.with(mContext).load(piclist4.get(6)).into(img7Four);
                Glide.with(mContext).load(piclist4.get(7)).into(img8Four);
            } else if (piclist4.size() == 9) {
                lytwoFour.setVisibility(View.VISIBLE);
                lythreeFour.setVisibility(View.VISIBLE);
                delete1Four.setVisibility(View.VISIBLE);
                delete2Four.setVisibility(View.VISIBLE);
                delete3Four.setVisibility(View.VISIBLE);
                delete4Four.setVisibility(View.VISIBLE);
                delete5Four.setVisibility(View.VISIBLE);
                delete6Four.setVisibility(View.VISIBLE);
                delete7Four.setVisibility(View.VISIBLE);
                delete8Four.setVisibility(View.VISIBLE);
                delete9Four.setVisibility(View.VISIBLE);
                img1Four.setVisibility(View.VISIBLE);
                img22Four.setVisibility(View.VISIBLE);
                img33Four.setVisibility(View.VISIBLE);
                img2Four.setVisibility(View.VISIBLE);
                img3Four.setVisibility(View.VISIBLE);
                img4Four.setVisibility(View.VISIBLE);
                img44Four.setVisibility(View.VISIBLE);
                img5Four.setVisibility(View.VISIBLE);
                img55Four.setVisibility(View.VISIBLE);
                img6Four.setVisibility(View.VISIBLE);
                img66Four.setVisibility(View.VISIBLE);
                img7Four.setVisibility(View.VISIBLE);
                img77Four.setVisibility(View.VISIBLE);
                img8Four.setVisibility(View.VISIBLE);
                img88Four.setVisibility(View.VISIBLE);
                img9Four.setVisibility(View.VISIBLE);
                img99Four.setVisibility(View.VISIBLE);
                rl2Four.setVisibility(View.VISIBLE);
                rl3Four.setVisibility(View.VISIBLE);
                rl4Four.setVisibility(View.VISIBLE);
                rl5Four.setVisibility(View.VISIBLE);
                rl6Four.setVisibility(View.VISIBLE);
                rl7Four.setVisibility(View.VISIBLE);
                rl8Four.setVisibility(View.VISIBLE);
                rl9Four.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist4.get(0)).into(img1Four);
                Glide.with(mContext).load(piclist4.get(1)).into(img2Four);
                Glide.with(mContext).load(piclist4.get(2)).into(img3Four);
                Glide.with(mContext).load(piclist4.get(3)).into(img4Four);
                Glide.with(mContext).load(piclist4.get(4)).into(img5Four);
                Glide.with(mContext).load(piclist4.get(5)).into(img6Four);
                Glide.with(mContext).load(piclist4.get(6)).into(img7Four);
                Glide.with(mContext).load(piclist4.get(7)).into(img8Four);
                Glide.with(mContext).load(piclist4.get(8)).into(img9Four);
            }
        }
    }

    /**
     * Runs on the main thread when EventBus delivers an UploadDataEvent to this instance; the body
     * is empty, so such an event changes nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadDataEvent event) {

    }

    /**
     * Receives the picker result. Only request code 200 with RESULT_OK and non-null data is
     * handled, so a cancelled picker does nothing and leaves type as last set. All branches call
     * LoadPic with the same list, because LoadPic reads type itself when the upload reply arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            // The picker returns local file paths under the "result" extra.
            List<String> pathList = data.getStringArrayListExtra("result");
            if (type == 3) {
                LoadPic(pathList);
            } else if (type == 4) {
                LoadPic(pathList);
            } else if (type == 5) {
                LoadPic(pathList);
            } else if (type == 6) {
                LoadPic(pathList);
            }


        }

    }

    /**
     * Uploads the picked files in one multipart call. On a good reply it appends the returned
     * paths to the grid named by type and redraws that grid. The reply handler reads type when the
     * reply arrives, not when the call starts, so the grid is the one the latest cell tap chose.
     * Paths are stored as API.IMG_URL plus the returned url, and setdata strips that prefix again.
     */
    private void LoadPic(List<String> pic_list) {
        Logger.d("type==" + type);

        showLoading();
        // A fresh map for each call, separate from the map fields, so parts from an earlier upload
        // are never sent again.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < pic_list.size(); i++) {
            //第一个参数表示key属性,第二个参数表示可选的文件名filename
            File file = new File(pic_list.get(i));
            // Each file is sent with the media type multipart/form-data, whatever its real format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key holds more than a field name: for i = 0 it is files"; filename="image0.png.
            // Written inside a quoted part name, it reads as field files with file name
            // image0.png. All parts share the field name files and differ only by the index in the
            // file name.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }
        showLoading();
        // Calls the business/common/uploadFiles endpoint through the oldapi service; enqueue sends
        // it asynchronously, so the handlers below run when the reply or failure comes back.
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                // Stops the indicator before any outcome is checked, so every reply path leaves it
                // off.
                stopLoading();
                // A reply without a parsed body, as Retrofit gives for a non-success HTTP status,
                // ends here with an upload-failed toast and no list change.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                Logger.d(JSON.toJSON(response.body()));
                // A result other than 1 is a server-side refusal; its message is shown and no list
                // changes.
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                } else if (!isDestroyed()) { // unless the screen was left while the upload ran
                    // Routes the returned files by the current type, adding each url with
                    // API.IMG_URL in front and then redrawing that grid, which also lowers its
                    // picker limit. Example: two returned files on a grid that holds three make
                    // five, and the limit becomes 4.
                    if (type == 3) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture();
                    } else if (type == 4) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist2.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture2();
                    } else if (type == 5) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist3.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture3();
                    } else if (type == 6) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist4.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture4();
                    }

                }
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
     * Reused submission array of url and fileType objects. setdata clears it first, so repeated
     * submit taps never send earlier entries twice.
     */
    private JSONArray array = new JSONArray();
    /**
     * Holds the entry being built; each loop step assigns a new object before adding it, so
     * entries in the array are distinct.
     */
    private JSONObject object = null;

    /**
     * Builds and posts the submission. Every picture of the four grids becomes an entry with its
     * path and its grid's file type, in grid order one to four and slot order within each grid,
     * followed by the station id, checker id and opinion. On success the screen closes; on failure
     * the lists stay for another try.
     */
    private void setdata() {
        array.clear();
        for (int i = 0; i < piclist.size(); i++) {
            // Removes the prefix LoadPic added. Example: API.IMG_URL followed by a/b.png becomes
            // a/b.png. String.replace removes every occurrence, not only the leading one.
            String path = piclist.get(i).replace(com.drametro.yewu.api.API.IMG_URL, "");
            object = new JSONObject();
            object.put("url", path);
            // Marks the entry as coming from grid one; each grid has its own tag.
            object.put("fileType", "COMPLETION_YS_SQB");
            array.add(object);
        }
        // Grid two entries, same shape with the grid two tag.
        for (int i = 0; i < piclist2.size(); i++) {
            String path = piclist2.get(i).replace(com.drametro.yewu.api.API.IMG_URL, "");
            object = new JSONObject();
            object.put("url", path);
            object.put("fileType", "COMPLETION_YS_JCB");
            array.add(object);
        }
        // Grid three entries, same shape with the grid three tag.
        for (int i = 0; i < piclist3.size(); i++) {
            String path = piclist3.get(i).replace(com.drametro.yewu.api.API.IMG_URL, "");
            object = new JSONObject();
            object.put("url", path);
            object.put("fileType", "COMPLETION_YS_SBYCLQD");
            array.add(object);
        }
        // Grid four entries, same shape with the grid four tag.
        for (int i = 0; i < piclist4.size(); i++) {
            String path = piclist4.get(i).replace(com.drametro.yewu.api.API.IMG_URL, "");
            object = new JSONObject();
            object.put("url", path);
            object.put("fileType", "COMPLETION_YS_YSJLB");
            array.add(object);
        }
        // The login token travels inside the JSON body along with the form fields.
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        // Station id from the launching intent, as read in setview.
        params.put("stationDetailsId", id);
        // Either the user picked from the list or, if none was picked, the signed-in user's
        // session id.
        params.put("checkUserId", people_id);
        params.put("checkOpinion", etChange.getText().toString());
        // Holds the combined picture entries of all four grids, in the order built above.
        params.put("stationFileInfoList", array);
        // Posts to business/completion/adoptCompletion; unlike getdata, this call passes an extra
        // empty string argument to BoraxClient.doPost.
        BoraxClient.doPost("business", "completion", "adoptCompletion", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                CheckPass_Activity.this.stopLoading();

                // A confirmation toast is shown and then the screen closes, returning to whichever
                // screen launched it.
                CheckPass_Activity.this.showToast("提交成功");
                CheckPass_Activity.this.finish();

            }

            @Override
            public void fail(String resultcode, String msg) {
                // Failure keeps the screen and all four lists, so the user can correct the input
                // and submit again.
                CheckPass_Activity.this.showToast(msg);
                CheckPass_Activity.this.stopLoading();

            }
        });
    }

}
