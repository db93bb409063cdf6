/*
 * Lets a user collect up to nine pictures in each of three photo groups, each group with its own
 * remark field, and save them against a record id. Pictures enter a group's list in one of two
 * ways: from the queryScenePic response when the look extra is present, or by picking local files,
 * uploading them to uploadFiles and appending the returned URLs to the list that the type field
 * selects. Each list is redrawn by its own showpicture method, which also lowers that group's
 * picker limit to the number of free slots. Delete and thumbnail taps act on the list by slot
 * index. Saving strips the URL prefix from each list, joins the paths with commas and posts them
 * with the three remarks, then closes the screen on success.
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
import com.drametro.yewu.Bean.LookScenePhotoBean;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds three parallel sets of views and state, one per group. Views without a suffix go with
 * piclist, config and imagenum; views whose ids end in _2 go with piclist2, config2 and imagenum2;
 * views whose ids end in _three go with piclist3, config3 and imagenum3. Within a group, the code
 * treats slot k (1 to 9) as the container rlK, the picture view imgK, the delete view deleteK and
 * a second view imgKK. It treats slots 1-3 as row one, slots 4-6 as the lytwo row and slots 7-9 as
 * the lythree row.
 */
public class ScenePhoto_Activity extends BaseActivity {

    /**
     * Tapping it calls finish() without saving, so nothing picked or typed on this screen is kept.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;
    /**
     * Save trigger handled in the tv_go case. It is hidden when the intent carries a type extra,
     * which leaves the screen for viewing only.
     */
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * The doubled views of group one (img22 up to img99) are toggled by showpicture: slot K's
     * doubled view becomes visible once piclist holds at least K-1 pictures. For example, img44
     * appears at size 3, the same size that reveals rl4.
     */
    @BindView(R.id.img33)
    ImageView img33;
    @BindView(R.id.delete3)
    ImageView delete3;
    /**
     * Field names for group two drop the underscore of their id, so img332 is bound to
     * R.id.img33_2 and delete32 to R.id.delete3_2.
     */
    @BindView(R.id.img33_2)
    ImageView img332;
    @BindView(R.id.delete3_2)
    ImageView delete32;
    @BindView(R.id.img33_three)
    ImageView img33Three;
    @BindView(R.id.delete3_three)
    ImageView delete3Three;
    @BindView(R.id.img22)
    ImageView img22;
    @BindView(R.id.delete2)
    ImageView delete2;
    /**
     * img222 is R.id.img22_2, the doubled view of slot 2 in group two, visible from one picture
     * on.
     */
    @BindView(R.id.img22_2)
    ImageView img222;
    @BindView(R.id.delete2_2)
    ImageView delete22;
    @BindView(R.id.img22_three)
    ImageView img22Three;
    @BindView(R.id.delete2_three)
    ImageView delete2Three;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.img11_2)
    ImageView img112;
    @BindView(R.id.delete1_2)
    ImageView delete12;
    @BindView(R.id.img11_three)
    ImageView img11Three;
    @BindView(R.id.delete1_three)
    ImageView delete1Three;
    /**
     * No code here changes the visibility of the row-one containers lyone, lyone2 and lyoneThree;
     * only the second and third row containers of each group are toggled.
     */
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.delete6)
    ImageView delete6;
    @BindView(R.id.img3_2)
    ImageView img32;
    @BindView(R.id.delete6_2)
    ImageView delete62;
    @BindView(R.id.img3_three)
    ImageView img3Three;
    @BindView(R.id.delete6_three)
    ImageView delete6Three;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.delete5)
    ImageView delete5;
    /**
     * Slot 2's picture view of group two. It is named img2two because img22 already names the
     * R.id.img22 view of group one.
     */
    @BindView(R.id.img2_2)
    ImageView img2two;
    @BindView(R.id.delete5_2)
    ImageView delete52;
    @BindView(R.id.img2_three)
    ImageView img2Three;
    @BindView(R.id.delete5_three)
    ImageView delete5Three;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.delete4)
    ImageView delete4;
    @BindView(R.id.img1_2)
    ImageView img12;
    @BindView(R.id.delete4_2)
    ImageView delete42;
    @BindView(R.id.img1_three)
    ImageView img1Three;
    @BindView(R.id.delete4_three)
    ImageView delete4Three;
    /**
     * Row-one container of group two; like lyone, it keeps the visibility the layout gives it.
     */
    @BindView(R.id.lyone_2)
    LinearLayout lyone2;
    @BindView(R.id.lyone_three)
    LinearLayout lyoneThree;
    @BindView(R.id.img44)
    ImageView img44;
    @BindView(R.id.delete9)
    ImageView delete9;
    @BindView(R.id.img44_2)
    ImageView img442;
    @BindView(R.id.delete9_2)
    ImageView delete92;
    @BindView(R.id.img44_three)
    ImageView img44Three;
    @BindView(R.id.delete9_three)
    ImageView delete9Three;
    @BindView(R.id.img55)
    ImageView img55;
    @BindView(R.id.delete8)
    ImageView delete8;
    @BindView(R.id.img55_2)
    ImageView img552;
    @BindView(R.id.delete8_2)
    ImageView delete82;
    @BindView(R.id.img55_three)
    ImageView img55Three;
    @BindView(R.id.delete8_three)
    ImageView delete8Three;
    @BindView(R.id.img66)
    ImageView img66;
    @BindView(R.id.delete7)
    ImageView delete7;
    @BindView(R.id.img66_2)
    ImageView img662;
    @BindView(R.id.delete7_2)
    ImageView delete72;
    @BindView(R.id.img66_three)
    ImageView img66Three;
    @BindView(R.id.delete7_three)
    ImageView delete7Three;
    /**
     * Third-row container of group one. showpicture shows it from six pictures on, when slot 7 is
     * the next free cell, and hides it, with everything inside, below that.
     */
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * img9 receives the ninth picture of group one, and img99 is slot 9's doubled view, visible
     * from eight pictures on.
     */
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.img99)
    ImageView img99;
    @BindView(R.id.img9_2)
    ImageView img92;
    @BindView(R.id.img99_2)
    ImageView img992;
    @BindView(R.id.img9_three)
    ImageView img9Three;
    @BindView(R.id.img99_three)
    ImageView img99Three;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.img88)
    ImageView img88;
    @BindView(R.id.img8_2)
    ImageView img82;
    @BindView(R.id.img88_2)
    ImageView img882;
    @BindView(R.id.img8_three)
    ImageView img8Three;
    @BindView(R.id.img88_three)
    ImageView img88Three;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img77)
    ImageView img77;
    @BindView(R.id.img7_2)
    ImageView img72;
    @BindView(R.id.img77_2)
    ImageView img772;
    @BindView(R.id.img7_three)
    ImageView img7Three;
    @BindView(R.id.img77_three)
    ImageView img77Three;
    /**
     * Third-row containers of groups two and three, toggled at the same sizes as lythree.
     */
    @BindView(R.id.lythree_2)
    LinearLayout lythree2;
    @BindView(R.id.lythree_three)
    LinearLayout lythreeThree;
    /**
     * Picture views of slot 6, one per group, loaded only when their group holds six or more
     * pictures.
     */
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img6_2)
    ImageView img62;
    @BindView(R.id.img6_three)
    ImageView img6Three;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img5_2)
    ImageView img52;
    @BindView(R.id.img5_three)
    ImageView img5Three;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img4_2)
    ImageView img42;
    @BindView(R.id.img4_three)
    ImageView img4Three;
    /**
     * Slot containers of group one. Tapping any of them sets type to 3 and opens the picker with
     * config. showpicture never sets rl1. It sets each later rlK to VISIBLE once piclist holds at
     * least K-1 pictures, and to INVISIBLE otherwise inside rows that are shown. INVISIBLE keeps
     * the cell's space, so a partly filled row keeps its width.
     */
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    /**
     * Slot containers of group two; a tap sets type to 4 and opens the picker with config2.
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
     * Slot containers of group three; a tap sets type to 5 and opens the picker with config3.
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
     * Remark fields for the three groups, sent as wdazmRemark, dfdRemark and zdwRemark. Each one
     * must be non-empty for the save to run.
     */
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    /**
     * Second-row container of group one, shown from three pictures on, when slot 4 is the next
     * free cell.
     */
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    /**
     * Second-row container of group two, toggled by showpicture2 at the same sizes as lytwo.
     */
    @BindView(R.id.lytwo_2)
    LinearLayout lytwo2;
    /**
     * Second-row container of group three, toggled by showpicture3.
     */
    @BindView(R.id.lytwo_three)
    LinearLayout lytwoThree;

    /**
     * The activity itself, used for Glide, tokens, toasts and callbacks; it is assigned in
     * onCreate before setview runs.
     */
    private Context mContext;
    /**
     * Last parsed queryScenePic response; only the success callback that fills it reads it.
     */
    LookScenePhotoBean bean;
    /**
     * Full image URLs of group one in slot order, so index i is drawn in slot i+1. Each entry is
     * IMG_URL plus a server path, whether it came from queryScenePic or from an upload. The prefix
     * is removed only when the save string is built.
     */
    private List<String> piclist = new ArrayList<>();
    /**
     * Picker settings for group one. Its maxNum is rewritten by showpicture after every change to
     * piclist.
     */
    private ImgSelConfig config;
    /**
     * Free slots left in group one, 9 minus the list size: 4 pictures leave 5, and a full group
     * leaves 0.
     */
    private int imagenum = 9;
    /**
     * Full image URLs of group two, kept under the same rules as piclist.
     */
    private List<String> piclist2 = new ArrayList<>();
    /**
     * Picker settings for group two, with maxNum kept in step by showpicture2.
     */
    private ImgSelConfig config2;
    /**
     * Free slots left in group two, 9 minus the size of piclist2.
     */
    private int imagenum2 = 9;
    /**
     * Full image URLs of group three, kept under the same rules as piclist.
     */
    private List<String> piclist3 = new ArrayList<>();
    /**
     * Picker settings for group three, with maxNum kept in step by showpicture3.
     */
    private ImgSelConfig config3;
    /**
     * Free slots left in group three, 9 minus the size of piclist3.
     */
    private int imagenum3 = 9;

    private List<String> pic_url = new ArrayList<>();
    private List<String> pic_url2 = new ArrayList<>();
    private List<String> pic_url3 = new ArrayList<>();
    /**
     * Selects the list the next upload result goes to: 3 for piclist, 4 for piclist2, 5 for
     * piclist3. It starts at 3 and is set by the slot tap that opens the picker. It is unrelated
     * to the type intent extra read in setview.
     */
    private int type=3;
    /**
     * Record id read from the id extra in setview and sent with both the queryScenePic and the
     * saveScenePic request.
     */
    private String id="";
    private Intent intent;

    /**
     * Image loader shared by all three picker configurations. It draws each requested path into
     * the given view through Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    };

    /**
     * Builds three picker configurations that differ only in the field their limit comes from,
     * then runs setview. All three start at maxNum 9, because the imagenum fields still hold their
     * initial value here. The showpicture methods lower the limits as pictures arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scenephoto_activity);
        // Binding has to follow setContentView and come before setview, because setview and the
        // showpicture methods touch the bound views straight away.
        ButterKnife.bind(this);
        // Multi-select picker with a camera entry and cropping switched off. The colors give a
        // transparent button background, white button and title text, and black title and status
        // bars.
        config = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.parseColor("#00000000"))
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#000000"))
                .backResId(R.drawable.back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#000000"))
                .cropSize(1, 1, 130,130)
                .needCrop(false)
                .needCamera(true)
                .maxNum(imagenum)
                .build();

        // Same settings as config, limited by imagenum2 for group two.
        config2 = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.parseColor("#00000000"))
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#000000"))
                .backResId(R.drawable.back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#000000"))
                .cropSize(1, 1, 130,130)
                .needCrop(false)
                .needCamera(true)
                .maxNum(imagenum2)
                .build();

        // Same settings as config, limited by imagenum3 for group three.
        config3 = new ImgSelConfig.Builder(loader)
                .multiSelect(true)
                .btnBgColor(Color.parseColor("#00000000"))
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#000000"))
                .backResId(R.drawable.back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#000000"))
                .cropSize(1, 1, 130,130)
                .needCrop(false)
                .needCamera(true)
                .maxNum(imagenum3)
                .build();
        // mContext must be set before setview: Lookdata reads the token and builds its callback
        // with it, and the showpicture methods pass it to Glide.
        mContext = this;
        setview();
    }

    /**
     * Reads the intent extras and draws all three groups. A look extra of any value starts a load.
     * A type extra of any value hides the save button and makes the remark fields unfocusable. The
     * three showpicture calls run at once on the still-empty lists, so the empty grid is drawn
     * first and Lookdata's success callback redraws it when data arrives.
     */
    private void setview(){
        id = getIntent().getStringExtra("id");
        if (getIntent().getStringExtra("look")!=null){
            // The indicator started here is stopped by whichever Lookdata callback runs.
            showLoading();
            Lookdata();
        }
        if (getIntent().getStringExtra("type")!=null){
            tvGo.setVisibility(View.GONE);
            // Only the save button and the remark fields change in this mode; the slot, delete and
            // thumbnail views keep their click handling.
            etOne.setFocusable(false);
            etTwo.setFocusable(false);
            etThree.setFocusable(false);
        }
        // At this point every list is normally empty, so each group takes its size-0 branch and
        // each picker limit is set to 9.
        showpicture();
        showpicture2();
        showpicture3();
    }

    /**
     * Fetches the saved pictures and remarks for id through queryScenePic and merges them into the
     * three groups. Each returned path is prefixed with IMG_URL and appended to what the list
     * already holds, so loaded entries have the same full-URL form as uploaded ones. After all
     * three arrays are merged, it redraws the groups and fills the remark fields.
     */
    private void Lookdata(){
        JsonParams params = new JsonParams();
        // The token is sent as an ordinary parameter named login-token next to the id.
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        Logger.d(params.toString());
        // BoraxClient posts to the business/survey/queryScenePic endpoint; the anonymous
        // BoraxCallback receives either success with the raw JSON or fail with a result code and
        // message.
        BoraxClient.doPost("business", "survey", "queryScenePic", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {
                // Stops the indicator started in setview before any parsing, so an exception while
                // parsing does not leave it showing.
                stopLoading();
                // fastjson maps the JSON onto LookScenePhotoBean; the three URL arrays and three
                // remarks below are read from it.
                bean = JSON.parseObject(json, LookScenePhotoBean.class);
                // Example: with paths a.png and b.png in this array, piclist becomes IMG_URL+a.png
                // then IMG_URL+b.png, filling slots 1 and 2 of group one.
                for (int i=0;i<bean.getWdazmPicUrls().size();i++){
                    piclist.add(com.drametro.yewu.api.API.IMG_URL+bean.getWdazmPicUrls().get(i));
                }
                // Group two is filled from the dfd array in the same way, keeping server order as
                // slot order.
                for (int i=0;i<bean.getDfdPicUrls().size();i++){
                    piclist2.add(com.drametro.yewu.api.API.IMG_URL+bean.getDfdPicUrls().get(i));
                }

                // Group three is filled from the zdw array.
                for (int i=0;i<bean.getZdwPicUrls().size();i++){
                    piclist3.add(com.drametro.yewu.api.API.IMG_URL+bean.getZdwPicUrls().get(i));
                }
                // Redrawing after all three lists are filled also lowers each picker limit. For
                // example, two loaded pictures in group one set config.maxNum to 7.
                showpicture();
                showpicture2();
                showpicture3();
                // The remarks overwrite whatever the fields held, so text typed before the
                // response arrives is replaced.
                etOne.setText(bean.getWdazmRemark());
                etTwo.setText(bean.getDfdRemark());
                etThree.setText(bean.getZdwRemark());
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Redraws group one from piclist and sets its picker limit. Each branch handles one exact size
     * from 0 to 9. Slots 1 to n get their picture through Glide and a visible delete view, slot
     * n+1's container and doubled view become visible as the next free cell, and later cells in
     * shown rows are INVISIBLE. Rows two and three appear only when a slot in them is needed, at
     * sizes 3 and 6. A size above 9 matches no branch, so the views keep their previous state.
     */
    private void showpicture() {
        if (piclist != null) {
            // Example: 4 pictures give imagenum 5 and 9 pictures give 0; a list longer than 9
            // would give a negative value.
            imagenum = 9 - piclist.size();
        }

        if (config != null) {
            // The same config object is passed to ImgSelActivity on the next group-one slot tap,
            // so the picker limit follows the current list size rather than the builder's starting
            // value.
            config.maxNum = imagenum;
        }

        if (piclist != null) {
            // Empty list: rows two and three are hidden together with everything in them, and
            // slots 2 and 3 are INVISIBLE, so rl1 is the only slot container left showing in row
            // one.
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
                // INVISIBLE instead of GONE keeps slots 2 and 3 taking up space, so rl1 keeps its
                // place and size.
                rl2.setVisibility(View.INVISIBLE);
                rl3.setVisibility(View.INVISIBLE);

            } else if (piclist.size() == 1) {
                lytwo.setVisibility(View.GONE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.GONE);
                delete3.setVisibility(View.GONE);

                img1.setVisibility(View.VISIBLE);
                // img22 becomes visible together with rl2, marking slot 2 as the next cell to
                // fill.
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.GONE);

                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.INVISIBLE);

                // Glide loads the URL into the view asynchronously; list index 0 goes to slot 1.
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
                // Turning delete4 to 6 off matters when coming down from four or more pictures;
                // otherwise a delete view could stay visible over a slot whose index no longer
                // exists.
                delete4.setVisibility(View.GONE);
                delete5.setVisibility(View.GONE);
                delete6.setVisibility(View.GONE);

                img1.setVisibility(View.VISIBLE);
                img22.setVisibility(View.VISIBLE);
                img33.setVisibility(View.VISIBLE);

                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                // img44 is made visible with rl4 while img4 stays GONE until a fourth picture
                // exists.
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
                // lythree becomes visible at exactly this size because slot 7 is the first cell of
                // row three.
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
                // img77 marks slot 7 as the next free cell while img7 stays GONE.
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
                // img99 is visible from this size on, matching the rule that slot K's doubled view
                // shows once K-1 pictures exist.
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
     * Applies the layout rules of showpicture to piclist2, config2 and the group-two views; slot
     * 2's picture view here is img2two, and its doubled view is img222.
     */
    private void showpicture2() {
        if (piclist2 != null) {
            // Example: 6 pictures leave imagenum2 at 3, so the next pick from group two is capped
            // at 3.
            imagenum2 = 9 - piclist2.size();
        }

        if (config2 != null) {
            // Keeps config2 in step with the list, so the next group-two slot tap opens the picker
            // with the new limit.
            config2.maxNum = imagenum2;
        }

        if (piclist2 != null) {
            // Empty group two: lytwo2 and lythree2 are hidden and slots 2 and 3 are INVISIBLE,
            // leaving rl12 as the only slot container showing in row one.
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
                // rl22 and rl32 keep their space while empty, so row one's layout does not shift.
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
                // img442 marks slot 4 of group two as the next free cell.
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
                // Resetting delete72 to 92 keeps stale delete views from an earlier, longer list
                // hidden.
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
     * Applies the same layout rules to piclist3, config3 and the views whose ids end in _three.
     */
    private void showpicture3() {
        if (piclist3 != null) {
            // Example: 2 pictures in group three leave imagenum3 at 7.
            imagenum3 = 9 - piclist3.size();
        }

        if (config3 != null) {
            config3.maxNum = imagenum3;
        }

        if (piclist3 != null) {
            // Empty group three: its second and third rows are hidden and slots 2 and 3 are
            // INVISIBLE, leaving rl1Three as the only slot container showing in row one.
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
     * Uploads the picked files in one multipart call to uploadFiles and appends the returned URLs
     * to the group chosen by type. The group is read from type when the response arrives, not when
     * the upload starts, so another slot tap during the upload would send the result to that
     * slot's group. A null body or a result other than 1 leaves every list untouched and only
     * shows a toast.
     */
    private void LoadPic(List<String> pic_list) {
        // Logs which group the result is meant for.
        Logger.d("type=="+type);
        showLoading();
        // One map entry per file; the key becomes part of that file's multipart part header.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < pic_list.size(); i++) {
            // Each entry of pic_list is a local file path taken from the picker's result extra.
            File file = new File(pic_list.get(i));
            // The file content is sent with the multipart/form-data media type whatever image
            // format the file has.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The index keeps the keys distinct, since a HashMap keeps only the last of equal
            // keys. For example, three files give keys ending in image0.png, image1.png and
            // image2.png, all starting with the field name files followed by a quote and a
            // filename clause.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }
        showLoading();
        // Uses the Retrofit service from the oldapi API class, whereas the load and save calls go
        // through BoraxClient. Retrofit's enqueue on Android delivers onResponse and onFailure on
        // the main thread, so both callbacks can touch views.
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                // Stops the indicator before any checks, so each exit path below leaves it
                // stopped.
                stopLoading();
                // Retrofit returns a null body for non-2xx responses, which ends here with a
                // failure toast.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                // Logs the parsed reply as JSON for debugging.
                Logger.d(JSON.toJSON(response.body()));
                // A result of 1 marks success; any other value shows the server's msg and appends
                // nothing.
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                } else {
                    // Example: type 4 with two returned files appends IMG_URL plus each url to
                    // piclist2, so a list of 3 grows to 5 and showpicture2 lowers imagenum2 from 6
                    // to 4.
                    if (type == 3) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture();
                    } else if(type==4) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist2.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture2();
                    }else if(type==5) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist3.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture3();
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
     * Handles the picker's return. Request code 100 matches every ImgSelActivity start in
     * onViewClicked, and a RESULT_OK intent carries the chosen paths under the result key. All
     * three type branches call LoadPic in the same way; type only decides, inside LoadPic's
     * callback, which list gets the URLs. A cancelled pick or a null data intent does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // The extra is an ArrayList of local file paths, one per selected or captured
                // image.
                List<String> pathList = data.getStringArrayListExtra("result");
                showLoading();
                // type is only ever set to 3, 4 or 5 in this class, so one of these branches runs.
                if (type == 3) {
                    LoadPic(pathList);
                } else if (type == 4) {
                    LoadPic(pathList);
                } else if (type == 5) {
                    LoadPic(pathList);
                }
            }
        }
    }

    /**
     * Saves everything in one saveScenePic post. Each pic argument is the comma-joined path string
     * built in the tv_go case, and each remark is read from its field when this method runs. On
     * success it shows a toast and finishes the activity; on failure the screen stays open with
     * the server message.
     */
    private void setData(String pic,String pic2,String pic3){
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("id", id);
        // Paths are sent without the IMG_URL prefix, in the same relative form queryScenePic
        // returns them.
        params.put("wdazmPicUrls", pic);
        // Remarks are sent as typed; they were already checked to be non-empty by the caller.
        params.put("wdazmRemark", etOne.getText().toString());
        params.put("dfdPicUrls", pic2);
        params.put("dfdRemark", etTwo.getText().toString());
        params.put("zdwPicUrls", pic3);
        params.put("zdwRemark", etThree.getText().toString());
        Logger.d(params.toString());
        // The callback gets mContext, the activity, and its success and fail methods run the code
        // below.
        BoraxClient.doPost("business", "survey", "saveScenePic", params, new BoraxCallback(mContext) {

            @Override
            public void success(String json) {
                // Stops the indicator from an earlier load or upload, if one is still showing,
                // before leaving.
                stopLoading();
                showToast("保存成功");
                // finish() closes the screen, so the lists and fields are not cleared first.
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
     * Reusable list for thumbnail taps. It is cleared before each use so it holds only the tapped
     * picture's URL when passed to Utils.setBigPic.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    /**
     * One handler for every bound click. Back closes the screen, save validates and posts, and a
     * slot container sets type and opens its group's picker. A delete view removes its index and
     * redraws, and a picture view passes its URL to Utils.setBigPic. Delete and picture views for
     * slot k are visible only when the group holds at least k pictures, so the index k-1 they use
     * exists when they are tapped.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9,
            R.id.img1_2, R.id.img2_2, R.id.img3_2, R.id.img4_2, R.id.img5_2, R.id.img6_2, R.id.img7_2, R.id.img8_2, R
                    .id.img9_2, R.id.img1_three,R.id.img2_three, R.id.img3_three, R
            .id.img4_three, R.id.img5_three,  R.id.img6_three, R.id.img7_three, R.id.img8_three, R.id.img9_three,
            R.id.delete1, R.id.delete2,R.id.delete3, R.id.delete4,
            R.id.delete5, R.id.delete6, R.id.delete7,R.id.delete8, R.id.delete9, R.id.delete1_2, R.id.delete2_2,R.id
            .delete3_2, R.id.delete4_2, R.id.delete5_2, R.id.delete6_2,R.id.delete7_2, R.id.delete8_2, R.id.delete9_2,
          R.id.delete1_three, R.id.delete2_three, R.id.delete3_three, R.id.delete4_three, R.id.delete5_three, R.id.delete6_three,R.id.delete7_three, R.id
            .delete8_three, R.id.delete9_three, R.id.img_back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id
            .rl6, R.id.rl7,R.id.rl8, R.id.rl9, R.id.rl1_2, R.id.rl2_2, R.id.rl3_2,R.id.rl4_2, R.id.rl5_2, R.id.rl6_2,
            R.id.rl7_2, R.id.rl8_2, R.id.rl9_2,  R.id.rl1_three, R.id.rl2_three, R.id.rl3_three,R.id.rl4_three, R.id
            .rl5_three, R.id.rl6_three, R.id.rl7_three, R.id.rl8_three, R.id.rl9_three, R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Leaves without saving; any uploads still running report to this finished activity.
            case R.id.img_back:
                finish();
                break;
            // Builds one path string per group, then checks six conditions in order before saving.
            case R.id.tv_go:
                // Turns piclist into comma-separated relative paths. Example with P standing for
                // IMG_URL and list [Pa.png, Pb.png]: toJSONString gives ["Pa.png","Pb.png"],
                // removing quotes and brackets gives Pa.png,Pb.png, and removing P gives
                // a.png,b.png. An empty list gives [] and ends as an empty string.
                String pic = JSON.toJSONString(piclist).replace("\"","").replace("[","").replace("]","").replace(com.drametro.yewu.api.API.IMG_URL,"");
                Logger.d(pic);
                // Same conversion for group two; a quote or bracket inside a stored URL would be
                // removed too.
                String pic2 = JSON.toJSONString(piclist2).replace("\"","").replace("[","").replace("]","").replace(com.drametro.yewu.api.API.IMG_URL,"");
                Logger.d(pic2);
                // Same conversion for group three.
                String pic3 = JSON.toJSONString(piclist3).replace("\"","").replace("[","").replace("]","").replace(com.drametro.yewu.api.API.IMG_URL,"");
                Logger.d(pic3);

                // Checks run in a fixed order, pictures of groups one to three first and then the
                // three remarks. Only the first failing check shows its toast, and setData runs
                // only when all six pass.
                if (pic.length()==0){
                    showToast("请上传屋顶安装面照片");
                }else if (pic2.length()==0){
                    showToast("请上传电费单照片");
                }else if(pic3.length()==0){
                    showToast("请上传遮挡物照片");
                }else if(etOne.getText().toString().length()==0){
                    showToast("请输入屋顶安装面照片备注");
                }else if(etTwo.getText().toString().length()==0){
                    showToast("请输入电费单照片备注");
                }else if(etThree.getText().toString().length()==0){
                    showToast("请输入遮挡物照片备注");
                }else{
                    // Passes the three stripped path strings; the remarks are read inside setData.
                    setData(pic,pic2,pic3);
                }
                break;
            case R.id.rl1:
                Logger.d("222");
                // falls through: rl1 only adds the log line
            case R.id.rl2:
            case R.id.rl3:
            case R.id.rl4:
            case R.id.rl5:
            case R.id.rl6:
            case R.id.rl7:
            case R.id.rl8:
            case R.id.rl9:
                // Storing 3 before the picker opens makes LoadPic's callback append the upload to
                // piclist.
                type = 3;
                // config carries maxNum equal to 9 minus the current size of piclist, as set by
                // the last showpicture call.
                ImgSelActivity.startActivity(this, config, 100);
                break;
            // Any slot container of group two opens the same picker, whichever cell was tapped.
            case R.id.rl1_2:
            case R.id.rl2_2:
            case R.id.rl3_2:
            case R.id.rl4_2:
            case R.id.rl5_2:
            case R.id.rl6_2:
            case R.id.rl7_2:
            case R.id.rl8_2:
            case R.id.rl9_2:
                // Storing 4 makes the next upload result go to piclist2.
                type = 4;
                // config2's limit reflects the current size of piclist2.
                ImgSelActivity.startActivity(this, config2, 100);
                break;
            // Any slot container of group three opens the group-three picker.
            case R.id.rl1_three:
            case R.id.rl2_three:
            case R.id.rl3_three:
            case R.id.rl4_three:
            case R.id.rl5_three:
            case R.id.rl6_three:
            case R.id.rl7_three:
            case R.id.rl8_three:
            case R.id.rl9_three:
                // Storing 5 makes the next upload result go to piclist3, with config3 limiting the
                // pick.
                type = 5;
                ImgSelActivity.startActivity(this, config3, 100);
                break;
            // remove(int) shifts later pictures down one slot. For example, [a, b, c] becomes [b,
            // c], and showpicture then draws b in slot 1 and c in slot 2.
            case R.id.delete1:
                piclist.remove(0);
                showpicture();
                break;
            // Removing index 1 from [a, b, c] leaves [a, c]; the redraw moves c into slot 2 and
            // frees slot 3.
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
            // delete9 is visible only at size 9, so index 8 exists; afterwards the size-8 branch
            // makes slot 9 the next free cell.
            case R.id.delete9:
                piclist.remove(8);
                showpicture();
                break;
            // Group two deletes follow the same rule on piclist2 and redraw with showpicture2,
            // which also raises imagenum2 by one.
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
            // delete92 is visible only when piclist2 holds nine pictures.
            case R.id.delete9_2:
                piclist2.remove(8);
                showpicture2();
                break;
            // Group three deletes act on piclist3 and redraw with showpicture3.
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
            // delete9Three is visible only when piclist3 holds nine pictures.
            case R.id.delete9_three:
                piclist3.remove(8);
                showpicture3();
                break;
            // Thumbnail taps pass one full URL from the list; img1 is visible only when piclist is
            // non-empty, so index 0 exists.
            case R.id.img1:
                // Clearing first keeps earlier taps from adding up in the shared list.
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                // Utils.setBigPic receives the shared list itself, which the next thumbnail tap
                // clears and refills.
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img3:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img4:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img5:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img6:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img7:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img8:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext,arrayList);
                break;
        // img9 is visible only at size 9, so index 8 exists.
        case R.id.img9:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext,arrayList);
                break;
            // Group two thumbnails read piclist2 by the same slot-to-index rule.
            case R.id.img1_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(0));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img2_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(1));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img3_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(2));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img4_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(3));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img5_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(4));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img6_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(5));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img7_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(6));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img8_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(7));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img9_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(8));
                Utils.setBigPic(mContext,arrayList);
                break;
            // Group three thumbnails read piclist3 by the same slot-to-index rule.
            case R.id.img1_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(0));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img2_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(1));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img3_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(2));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img4_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(3));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img5_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(4));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img6_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(5));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img7_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(6));
                Utils.setBigPic(mContext,arrayList);
                break;
            case R.id.img8_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(7));
                Utils.setBigPic(mContext,arrayList);
                break;
            // The last bound view; img9Three is visible only when piclist3 holds nine pictures.
            case R.id.img9_three:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist3.get(8));
                Utils.setBigPic(mContext,arrayList);
                break;
            default:
                break;
        }
    }
}
