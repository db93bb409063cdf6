/*
 * Lets the user collect up to nine photos in each of two groups, shows how far each photo was
 * taken from a reference position, and saves both groups to the server for the station detail id
 * given in the intent. Each group keeps two lists that must stay the same length: full image URLs
 * (piclist, piclist2) and distance strings (jl, jl2). Picking photos first adds one distance per
 * file, worked out from the photo's Exif GPS tags, then uploads the files and adds the returned
 * URLs, and showpicture or showpicture2 redraws that grid from its lists. The reference position
 * comes from the saved record's gpsMessage or from repeating location updates, and submitting
 * strips the URL prefix and posts both groups with their distances.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.LookInstallPhotoBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views whose ids end in _2 form the second grid and match the first one slot for slot. The first
 * grid is driven by piclist, jl and config, the second by piclist2, jl2 and config2. The field
 * type records which grid the photo picker was last opened for, and the picker result and the
 * upload callback both route on it.
 */
public class InstallPhoto_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tittle)
    TextView tittle;



    /**
     * img1 to img9 show the photos at list indexes 0 to 8. showpicture makes a tile visible only
     * while the list holds that many entries, which keeps the index reads in onViewClicked in
     * range; img2, for example, is hidden while piclist has fewer than two entries.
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
    @BindView(R.id.lyone)
    LinearLayout lyone;
    /**
     * The doubled-digit views img22 to img99 open the photo picker. When the list holds n photos,
     * showpicture makes the one for slot n+1 visible, so the add tile sits right after the last
     * photo: with 1 photo it is img22, with 5 it is img66.
     */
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
     * img11 opens the same picker as the other doubled-digit tiles, but showpicture never changes
     * its visibility, so whether it shows depends only on the layout.
     */
    @BindView(R.id.img11)
    ImageView img11;
    /**
     * Shown from three photos on, the first count at which slot 4 holds the add tile. Every branch
     * that shows it also sets delete4 to delete6, img4 to img6, img44 to img66 and rl4 to rl6, so
     * none of those views keeps a stale state while the row is visible.
     */
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    /**
     * Shown from six photos on; branches that show it also set every view numbered 7 to 9, while
     * branches that hide it leave those views as they were, hidden with the row.
     */
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * delete1 to delete9 remove the photo at index 0 to 8 together with its distance; each is
     * visible only while that index exists in piclist.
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
     * The second grid's photo tiles, add tiles, remove buttons, slot containers and rows follow
     * the same rules as the first grid's, with piclist2, jl2 and showpicture2 in place of piclist,
     * jl and showpicture.
     */
    @BindView(R.id.img1_2)
    ImageView img1_2;
    @BindView(R.id.img2_2)
    ImageView img2_2;
    @BindView(R.id.img3_2)
    ImageView img3_2;
    @BindView(R.id.img4_2)
    ImageView img4_2;
    @BindView(R.id.img5_2)
    ImageView img5_2;
    @BindView(R.id.img6_2)
    ImageView img6_2;
    @BindView(R.id.img7_2)
    ImageView img7_2;
    @BindView(R.id.img8_2)
    ImageView img8_2;
    @BindView(R.id.img9_2)
    ImageView img9_2;
    @BindView(R.id.img22_2)
    ImageView img22_2;
    @BindView(R.id.img33_2)
    ImageView img33_2;
    @BindView(R.id.img44_2)
    ImageView img44_2;
    @BindView(R.id.img55_2)
    ImageView img55_2;
    @BindView(R.id.img66_2)
    ImageView img66_2;
    @BindView(R.id.img77_2)
    ImageView img77_2;
    @BindView(R.id.img88_2)
    ImageView img88_2;
    @BindView(R.id.img99_2)
    ImageView img99_2;
    @BindView(R.id.img11_2)
    ImageView img11_2;
    @BindView(R.id.lytwo_2)
    LinearLayout lytwo_2;
    @BindView(R.id.lythree_2)
    LinearLayout lythree_2;
    @BindView(R.id.delete1_2)
    ImageView delete1_2;
    @BindView(R.id.delete2_2)
    ImageView delete2_2;
    @BindView(R.id.delete3_2)
    ImageView delete3_2;
    @BindView(R.id.delete4_2)
    ImageView delete4_2;
    @BindView(R.id.delete5_2)
    ImageView delete5_2;
    @BindView(R.id.delete6_2)
    ImageView delete6_2;
    @BindView(R.id.delete7_2)
    ImageView delete7_2;
    @BindView(R.id.delete8_2)
    ImageView delete8_2;
    @BindView(R.id.delete9_2)
    ImageView delete9_2;
    @BindView(R.id.lyone_2)
    LinearLayout lyone_2;
    /**
     * Submit button, the only place getdata is started from; setview hides it when the intent
     * carries a type extra.
     */
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * rl1 to rl9 are the slot containers. showpicture sets slots beyond the add tile to INVISIBLE
     * rather than GONE, which keeps their space in the row. No code here changes rl1.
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
     * tvOne to tvNine are the distance badges for photos 1 to 9: hidden when the distance string
     * is empty, otherwise red with "超出范围" above 2 km, or in the fdz colour with "范围以内" at or below
     * 2 km.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    /**
     * Badges for the second grid, set from jl2 by showpicture2 with the same 2 km threshold.
     */
    @BindView(R.id.two_one)
    TextView twoOne;
    @BindView(R.id.two_two)
    TextView twoTwo;
    @BindView(R.id.two_three)
    TextView twoThree;
    @BindView(R.id.two_four)
    TextView twoFour;
    @BindView(R.id.two_five)
    TextView twoFive;
    @BindView(R.id.two_six)
    TextView twoSix;
    @BindView(R.id.two_seven)
    TextView twoSeven;
    @BindView(R.id.two_eight)
    TextView twoEight;
    @BindView(R.id.two_nine)
    TextView twoNine;
    @BindView(R.id.rl1_2)
    RelativeLayout rl1_2;
    @BindView(R.id.rl2_2)
    RelativeLayout rl2_2;
    @BindView(R.id.rl3_2)
    RelativeLayout rl3_2;
    @BindView(R.id.rl4_2)
    RelativeLayout rl4_2;
    @BindView(R.id.rl5_2)
    RelativeLayout rl5_2;
    @BindView(R.id.rl6_2)
    RelativeLayout rl6_2;
    @BindView(R.id.rl7_2)
    RelativeLayout rl7_2;
    @BindView(R.id.rl8_2)
    RelativeLayout rl8_2;
    @BindView(R.id.rl9_2)
    RelativeLayout rl9_2;
    /**
     * Record parsed by lookdata; it is only read inside that method's success callback.
     */
    LookInstallPhotoBean bean;
    //安装图片  支架图片
    JSONArray array = new JSONArray();

    /**
     * array carries the first grid to the server as anwzPicUrls and array2 the second as
     * zjazPicUrls; getdata fills both from the URL and distance lists.
     */
    JSONArray array2 = new JSONArray();
    /**
     * Set to this activity in onCreate before setview runs; Glide, the token lookup, toasts and
     * the BoraxCallback instances all take it.
     */
    private Context mContext;
    /**
     * Which grid the picker was last opened for: 1 for the first, 2 for the second. It starts at 1
     * and is set again by every add tile before the picker opens, so it always names the grid of
     * the latest picker session.
     */
    int type = 1;
    /**
     * One-element list reused for every tap on a photo tile and handed to Utils.setBigPic.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Full image URLs of the first grid, IMG_URL prefix included, in display order. showpicture
     * has branches only for sizes 0 to 9, and the picker limit keeps new picks within the free
     * slots.
     */
    private List<String> piclist = new ArrayList<>();
    Map<String, RequestBody> map = new HashMap<>();
    /**
     * Full image URLs of the second grid, kept the same way as piclist and drawn by showpicture2.
     */
    private List<String> piclist2 = new ArrayList<>();
    Map<String, RequestBody> map2 = new HashMap<>();

    /**
     * Distance strings in kilometres, matched to piclist index for index; an empty string means no
     * distance is known for that photo. While an upload runs, jl holds extra trailing entries for
     * the files not yet in piclist, and the upload callback either matches them with URLs or trims
     * them off.
     */
    private List<String> jl = new ArrayList<>();
    /**
     * Distance strings for piclist2, kept under the same rule as jl.
     */
    private List<String> jl2 = new ArrayList<>();


    private List<String> picurl = new ArrayList<>();
    private List<String> picurl2 = new ArrayList<>();


    /**
     * Free slots in the first grid, 9 minus piclist.size(). showpicture writes it into
     * config.maxNum so the next picker session can return at most that many files; with 6 photos
     * the picker allows 3.
     */
    private int imagenum = 9;
    /**
     * Free slots in the second grid, 9 minus piclist2.size(), written into config2.maxNum by
     * showpicture2.
     */
    private int imagenum2 = 9;

    /**
     * Image loader the picker library calls to draw its thumbnails; it loads the given path into
     * the given view with Glide.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    /**
     * Loader for the second grid's picker, doing the same Glide load as loader.
     */
    private ImageLoader loader2 = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    private Intent intent;
    /**
     * Picker settings for the second grid; showpicture2 keeps its maxNum equal to imagenum2 after
     * every change to piclist2.
     */
    private ImgSelConfig config2;
    /**
     * Picker settings for the first grid; showpicture keeps its maxNum equal to imagenum after
     * every change to piclist.
     */
    private ImgSelConfig config;
    /**
     * Station detail id from the intent extra id; lookdata and getdata both send it as
     * stationDetailsId.
     */
    private String id="";
    /**
     * ButterKnife.bind must run after setContentView and before setview, because setview's redraws
     * use the bound views; mContext is set before setview for the same reason.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.installphoto_activity);
        ButterKnife.bind(this);
        mContext = this;
        setview();
    }

    /**
     * Reads the extras, builds both picker configs, starts either the record load or location
     * updates, and draws both grids empty. The configs must exist before showpicture runs, since
     * it writes their maxNum.
     */
    private void setview() {
        // The id is read once here and kept for the later load and save requests.
        id=getIntent().getStringExtra("id");
        // Any type extra, whatever its value, hides the submit button, so the screen can then only
        // show and change photos locally.
        if (getIntent().getStringExtra("type")!=null){
            tvGo.setVisibility(View.GONE);
        }
        //添加图片 得到内存照片 路径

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


        // Both configs allow multi-select with the camera option and start with maxNum 9 from
        // imagenum and imagenum2; the picker hands its chosen paths back in the result extra that
        // onActivityResult reads.
        config2 = new ImgSelConfig.Builder(loader2)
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
                .maxNum(imagenum2)
                .build();

        // A look extra, with any value, loads the saved record and takes the reference position
        // from it when possible; without it the device location is used from the start.
        if (getIntent().getStringExtra("look")!=null){
            // The loading view stays up until lookdata's success or fail callback closes it.
            showLoading();
            lookdata();
        }else {
            // Starts repeating location updates that set lat and lon; until the first usable
            // result both stay 0.0.
            getCurrentLocationLatLng();
        }


            // Draws both grids for empty lists and sets both maxNum to 9; in the look path this
            // runs before lookdata answers, and the success callback redraws again.
            showpicture();
            showpicture2();

    }

    /**
     * Builds the save request from both lists: each entry becomes an object with the URL, prefix
     * removed, and its distance string, so jl must hold at least as many entries as piclist and
     * jl2 as piclist2. Only the submit button calls it, after both lists were checked to be
     * non-empty.
     */
    private void getdata() {
        array.clear(); array2.clear(); // a retry after a failed save sends each photo once
        // The index i reads both piclist and jl, which is why the two lists must stay the same
        // length.
        for (int i =0;i<piclist.size();i++){
            JSONObject obj=new JSONObject();
            // Reverses the prefixing done by lookdata and LoadPic, so a stored URL of IMG_URL +
            // "/a.jpg" is sent as "/a.jpg".
            String path= piclist.get(i).replace(com.drametro.yewu.api.API.IMG_URL,"");
            // An empty distance string is sent as is for photos without a usable position.
            obj.put("shootingDistance",jl.get(i));
            obj.put("url",path);
            array.add(obj);
        }

        // Same pairing for the second grid, reading piclist2 with jl2.
        for (int i =0;i<piclist2.size();i++){
            JSONObject obj=new JSONObject();
            String path= piclist2.get(i).replace(com.drametro.yewu.api.API.IMG_URL,"");
            obj.put("shootingDistance",jl2.get(i));
            obj.put("url",path);
            array2.add(obj);
        }
        // The body carries login-token and the station id next to both photo arrays; the token
        // also goes to doPost as its fourth argument.
        JSONObject json = new JSONObject();
        json.put("login-token", Utils.getToken(mContext));
        json.put("stationDetailsId",id);
        json.put("zjazPicUrls",array2);
        json.put("anwzPicUrls",array);
        Logger.d(json.toString());
        // Posts to business/construction/saveWzzjInfo; the BoraxCallback calls success or fail
        // with the server's answer.
        BoraxClient.doPost("business", "construction", "saveWzzjInfo", Utils.getToken(mContext), json,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String json) {
                        // On success the screen closes, so no redraw is needed.
                        stopLoading();
                        showToast("保存成功");

                        finish();
                    }

                    @Override
                    public void fail(String resultcode, String str) {
                        // On failure the lists stay as they are, so the user can submit again;
                        // getdata rebuilds the arrays from scratch on that next try.
                        showToast(str);
                        stopLoading();
                    }
                });
    }

    /**
     * Loads the saved record for id, sets the reference position from gpsMessage or starts
     * location updates when that is missing or empty, appends the saved photos and distances to
     * the lists, and redraws both grids. It runs once from setview, while the lists are still
     * empty.
     */
    private void lookdata() {
        JSONObject json = new JSONObject();
        json.put("login-token", Utils.getToken(mContext));
        json.put("stationDetailsId",id);
        Logger.d(json.toString());
        // Posts to business/construction/queryWzzjInfo; unlike getdata, an empty string is passed
        // as doPost's fourth argument, while the token still rides in the body.
        BoraxClient.doPost("business", "construction", "queryWzzjInfo", "", json,
                new BoraxCallback(mContext) {
                    @Override
                    public void success(String json) {
                        // The loading view is closed before parsing, so it does not stay up if the
                        // data turns out unusable.
                        stopLoading();
                         // The raw json string given to success is mapped onto
                         // LookInstallPhotoBean by fastjson.
                         bean = JSON.parseObject(json, LookInstallPhotoBean.class);
                        if (bean.getGpsMessage()!=null){
                            if (bean.getGpsMessage().length()>0){
                                // gpsMessage is read as latitude,longitude: "34.1,108.9" gives lat
                                // 34.1 and lon 108.9. In that case no location client is created,
                                // so onStart, onPause and onDestroy have nothing to start or stop.
                                String [] ll=bean.getGpsMessage().split(",");
                               lat=Double.parseDouble(ll[0]);
                                lon=Double.parseDouble(ll[1]);
                            }else {
                                getCurrentLocationLatLng();
                            }
                        }else {
                            getCurrentLocationLatLng();
                        }
                        // Saved URLs are relative, so IMG_URL is prefixed for Glide and stripped
                        // again by getdata; the saved distance strings are kept unchanged, so the
                        // badges show the server's values and not new ones.
                        for (int i =0;i< bean.getAnwzPicUrlsList().size();i++){
                            piclist.add(com.drametro.yewu.api.API.IMG_URL+bean.getAnwzPicUrlsList().get(i).getUrl());
                            jl.add(bean.getAnwzPicUrlsList().get(i).getShootingDistance());
                        }
                        // Same for the second grid: each saved URL and distance is appended to
                        // piclist2 and jl2 at the same index.
                        for (int i =0;i< bean.getZjazPicUrlsList().size();i++){
                            piclist2.add(com.drametro.yewu.api.API.IMG_URL+bean.getZjazPicUrlsList().get(i).getUrl());
                            jl2.add(bean.getZjazPicUrlsList().get(i).getShootingDistance());
                        }

                        // setview has already drawn the empty state. This redraw shows the loaded
                        // photos and sets the pickers' remaining capacity, unless the screen was
                        // left while they loaded.
                        if (!isDestroyed()) {
                            showpicture();
                            showpicture2();
                        }
                    }

                    @Override
                    public void fail(String resultcode, String str) {
                        showToast(str);
                        stopLoading();
                    }
                });
    }

    /**
     * One handler for every tile of both grids, the back arrow and the submit button; it
     * dispatches on the view id.
     */
    @OnClick({R.id.delete1, R.id.img1, R.id.img2, R.id.delete2, R.id.img3, R.id.delete3, R.id.img4, R.id.delete4, R.id.img5, R.id.delete5, R.id.img6,
            R.id.delete6, R.id.img7, R.id.delete7, R.id.img8, R.id.delete8, R.id.img9, R.id.delete9, R.id.img11, R.id.img22, R.id.img33, R.id.img44,
            R.id.img55, R.id.img66, R.id.img77, R.id.img88, R.id.img99,R.id.img_back, R.id.delete1_2, R.id.img1_2, R.id.img2_2, R.id.delete2_2, R.id.img3_2,
            R.id.delete3_2, R.id.img4_2, R.id.delete4_2, R.id.img5_2, R.id.delete5_2, R.id.img6_2, R.id.img7_2, R.id.delete6_2, R.id.img8_2, R.id.delete7_2, R.id.img9_2,
            R.id.delete8_2, R.id.img11_2, R.id.img22_2, R.id.delete9_2, R.id.img33_2, R.id.img44_2, R.id.img55_2, R.id.img66_2, R.id.img77_2, R.id.img88_2, R.id.img99_2,
            R.id.tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removing from piclist and jl at the same index keeps the two lists aligned. The
            // redraw then moves later photos one slot to the left and raises the picker limit by
            // one: deleting the first of 3 photos leaves 2 and sets maxNum to 7.
            case R.id.delete1:
                piclist.remove(0);
                jl.remove(0);
                showpicture();
                break;
            // Shows only the tapped photo: arrayList is emptied, given that photo's URL and passed
            // to Utils.setBigPic.
            case R.id.img1:
                if(arrayList.size()>0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            // img2 is visible only when piclist has at least two entries, so get(1) is in range.
            case R.id.img2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Same removal as delete1 at index 1; delete2 is only visible with two or more photos.
            case R.id.delete2:
                piclist.remove(1);
                jl.remove(1);
                showpicture();
                break;
            // img3 appears from three photos on, so get(2) always has an element when this runs.
            case R.id.img3:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes the third photo and its distance; the fourth, if any, moves into slot 3 on
            // redraw.
            case R.id.delete3:
                piclist.remove(2);
                jl.remove(2);
                showpicture();
                break;
            // img4 is only visible from four photos on, once row two is shown.
            case R.id.img4:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes index 3; with exactly four photos this also moves the add tile back from
            // slot 5 to slot 4.
            case R.id.delete4:
                piclist.remove(3);
                jl.remove(3);
                showpicture();
                break;
            case R.id.img5:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes index 4; each remove button reaches only its own index, so the ones after it
            // shift down one position in the list.
            case R.id.delete5:
                piclist.remove(4);
                jl.remove(4);
                showpicture();
                break;
            // Enlarges the sixth photo, index 5.
            case R.id.img6:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removing the sixth of six photos hides row three again on redraw, as the count drops
            // to 5.
            case R.id.delete6:
                piclist.remove(5);
                jl.remove(5);
                showpicture();
                break;
            // img7 appears from seven photos on, in row three.
            case R.id.img7:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete7:
                piclist.remove(6);
                jl.remove(6);
                showpicture();
                break;
            // Enlarges the eighth photo, index 7.
            case R.id.img8:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete8:
                piclist.remove(7);
                jl.remove(7);
                showpicture();
                break;
            // img9 is visible only when all nine slots hold photos.
            case R.id.img9:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removing index 8 frees the last slot and sets maxNum back to 1.
            case R.id.delete9:
                piclist.remove(8);
                jl.remove(8);
                showpicture();
                break;
            // Every doubled-digit tile of the first grid, including img11, opens the same picker;
            // which tile was tapped does not matter, as new photos are always appended to the end
            // of piclist.
            case R.id.img22:
            case R.id.img33:
            case R.id.img44:
            case R.id.img55:
            case R.id.img66:
            case R.id.img77:
            case R.id.img88:
            case R.id.img99:
            case R.id.img11: //安装图片
                // type must be set before the picker opens, since onActivityResult and the upload
                // callback both route on it.
                type=1;
                // Request code 100 is shared with the second grid; type tells the two apart in
                // onActivityResult.
                ImgSelActivity.startActivity(this, config, 100);
                break;


            // Second grid: the same view-and-remove pattern as the first, on piclist2 and jl2,
            // with showpicture2 for the redraw.
            case R.id.img1_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removing from piclist2 and jl2 at the same index keeps them aligned, and the redraw
            // raises config2.maxNum by one.
            case R.id.delete1_2:
                piclist2.remove(0);
                jl2.remove(0);
                showpicture2();
                break;
            // img2_2 is visible only with two or more photos in piclist2, so get(1) is in range.
            case R.id.img2_2:
                if(arrayList.size()>0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete2_2:
                piclist2.remove(1);
                jl2.remove(1);
                showpicture2();
                break;
            case R.id.img3_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete3_2:
                piclist2.remove(2);
                jl2.remove(2);
                showpicture2();
                break;
            case R.id.img4_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes index 3 of the second grid; later photos move one slot left.
            case R.id.delete4_2:
                piclist2.remove(3);
                jl2.remove(3);
                showpicture2();
                break;
            case R.id.img5_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete5_2:
                piclist2.remove(4);
                jl2.remove(4);
                showpicture2();
                break;
            case R.id.img6_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes index 5; dropping from six photos to five hides the second grid's row three.
            case R.id.delete6_2:
                piclist2.remove(5);
                jl2.remove(5);
                showpicture2();
                break;
            case R.id.img7_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete7_2:
                piclist2.remove(6);
                jl2.remove(6);
                showpicture2();
                break;
            case R.id.img8_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete8_2:
                piclist2.remove(7);
                jl2.remove(7);
                showpicture2();
                break;
            case R.id.img9_2:
                if(arrayList.size()>0){
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes the ninth photo of the second grid, freeing one picker slot.
            case R.id.delete9_2:
                piclist2.remove(8);
                jl2.remove(8);
                showpicture2();
                break;

            // Every doubled-digit tile of the second grid opens the second picker, and new photos
            // are appended to piclist2.
            case R.id.img22_2:
            case R.id.img33_2:
            case R.id.img44_2:
            case R.id.img55_2:
            case R.id.img66_2:
            case R.id.img77_2:
            case R.id.img88_2:
            case R.id.img99_2:
            case R.id.img11_2:  //支架安装图片
                // Routes the picked files to jl2 and, after upload, to piclist2.
                type=2;
                // Same request code as the first grid; only type differs.
                ImgSelActivity.startActivity(this, config2, 100);
                break;
            // Submission needs at least one photo in each grid. The first grid is checked first,
            // so with both empty only its message shows.
            case R.id.tv_go: //提交
                if (piclist.size()==0){
                    showToast("请上传安装位置照片");
                }else if (piclist2.size()==0){
                    showToast("请上传支架安装照片");
                }else {
                    getdata();
                }
                break;
            // The back arrow closes the screen without saving.
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 安装图片
     */
    private void showpicture() {
        // Redraws the first grid from piclist and jl and sets the picker limit. All nine badges
        // are hidden first, then the branch for the current size, 0 to 9, shows photo tiles 1 to n
        // with their remove buttons and badges and makes slot n+1 hold the add tile. A size above
        // 9 matches no branch and leaves the tiles as they were, with all badges hidden.
        if (piclist != null) {
            // Example: 4 photos give imagenum 5.
            imagenum = 9 - piclist.size();
        }
        // config is null only before setview builds it; this write is what limits the next picker
        // session to the free slots.
        if (config != null) {
            config.maxNum = imagenum;
        }
        // Hiding every badge first means a badge left over from a photo that has since moved or
        // been removed does not stay on; each branch then shows only the badges of existing
        // photos.
        tvOne.setVisibility(View.GONE);
        tvTwo.setVisibility(View.GONE);
        tvThree.setVisibility(View.GONE);
        tvFour.setVisibility(View.GONE);
        tvFive.setVisibility(View.GONE);
        tvSix.setVisibility(View.GONE);
        tvSeven.setVisibility(View.GONE);
        tvEight.setVisibility(View.GONE);
        tvNine.setVisibility(View.GONE);
        if (piclist != null) {
            // With no photos, rows two and three and every photo tile of row one are hidden; rl2
            // and rl3 become INVISIBLE so the row keeps their space. img11 is not touched here.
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
                // INVISIBLE, unlike GONE, still takes up its place, so slots that are not needed
                // yet do not let the other slots in the row move.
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
                // Glide loads the URL into the tile asynchronously; the visibility calls above
                // take effect right away.
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                // The badge for photo 1 follows jl.get(0): an empty string hides it, otherwise the
                // string is parsed as kilometres.
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    // Only values strictly above 2 count as out of range: "2.5" gives red "超出范围",
                    // while "2.0" or "1.999" give "范围以内".
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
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
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                // The second badge follows jl.get(1) with the same empty check and 2 km threshold
                // as the first.
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
            } else if (piclist.size() == 3) {
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.GONE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                // Remove buttons 4 to 6 are hidden, since no photo sits in those slots yet.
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
                // Tiles 1 to 3 are loaded again on each redraw, since a delete may have moved
                // different URLs into them.
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                // The third badge is set exactly like the first two; the branches for larger sizes
                // repeat this block once per photo.
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }
            }else if (piclist.size()==4){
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
                // The fourth photo goes into img4, the first tile of row two.
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                // Badge of the fourth photo, from jl.get(3).
                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }
            }else if(piclist.size()==5){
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
                // With five photos every slot of rows one and two is visible.
                rl6.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }

                // Badge of the fifth photo, from jl.get(4).
                String distance5=jl.get(4);
                if (distance5.length()>0){
                    tvFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        tvFive.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFive.setText("超出范围");
                    }else{
                        tvFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFive.setText("范围以内");
                    }
                }else {
                    tvFive.setVisibility(View.GONE);
                }
            }else if (piclist.size()==6){
                lytwo.setVisibility(View.VISIBLE);
                lythree.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                delete3.setVisibility(View.VISIBLE);
                delete4.setVisibility(View.VISIBLE);
                delete5.setVisibility(View.VISIBLE);
                delete6.setVisibility(View.VISIBLE);
                // Remove buttons 7 to 9 are hidden, because showing row three would otherwise
                // reveal whatever state they were left in.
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
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }

                String distance5=jl.get(4);
                if (distance5.length()>0){
                    tvFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        tvFive.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFive.setText("超出范围");
                    }else{
                        tvFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFive.setText("范围以内");
                    }
                }else {
                    tvFive.setVisibility(View.GONE);
                }

                // Badge of the sixth photo; in this branch tvSeven to tvNine stay hidden from the
                // reset at the top.
                String distance6=jl.get(5);
                if (distance6.length()>0){
                    tvSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        tvSix.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSix.setText("超出范围");
                    }else{
                        tvSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSix.setText("范围以内");
                    }
                }else {
                    tvSix.setVisibility(View.GONE);
                }
            }else if (piclist.size()==7){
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
                // The seventh photo goes into img7, the first tile of row three.
                Glide.with(mContext).load(piclist.get(6)).into(img7);
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }

                String distance5=jl.get(4);
                if (distance5.length()>0){
                    tvFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        tvFive.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFive.setText("超出范围");
                    }else{
                        tvFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFive.setText("范围以内");
                    }
                }else {
                    tvFive.setVisibility(View.GONE);
                }

                String distance6=jl.get(5);
                if (distance6.length()>0){
                    tvSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        tvSix.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSix.setText("超出范围");
                    }else{
                        tvSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSix.setText("范围以内");
                    }
                }else {
                    tvSix.setVisibility(View.GONE);
                }
                // Badge of the seventh photo, from jl.get(6).
                String distance7=jl.get(6);
                if (distance7.length()>0){
                    tvSeven.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance7)>2){
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSeven.setText("超出范围");
                    }else{
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSeven.setText("范围以内");
                    }
                }else {
                    tvSeven.setVisibility(View.GONE);
                }
            }else if (piclist.size()==8){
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
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }

                String distance5=jl.get(4);
                if (distance5.length()>0){
                    tvFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        tvFive.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFive.setText("超出范围");
                    }else{
                        tvFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFive.setText("范围以内");
                    }
                }else {
                    tvFive.setVisibility(View.GONE);
                }

                String distance6=jl.get(5);
                if (distance6.length()>0){
                    tvSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        tvSix.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSix.setText("超出范围");
                    }else{
                        tvSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSix.setText("范围以内");
                    }
                }else {
                    tvSix.setVisibility(View.GONE);
                }
                String distance7=jl.get(6);
                if (distance7.length()>0){
                    tvSeven.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance7)>2){
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSeven.setText("超出范围");
                    }else{
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSeven.setText("范围以内");
                    }
                }else {
                    tvSeven.setVisibility(View.GONE);
                }
                // Badge of the eighth photo, from jl.get(7).
                String distance8=jl.get(7);
                if (distance8.length()>0){
                    tvEight.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance8)>2){
                        tvEight.setBackgroundColor(getResources().getColor(R.color.red));
                        tvEight.setText("超出范围");
                    }else{
                        tvEight.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvEight.setText("范围以内");
                    }
                }else {
                    tvEight.setVisibility(View.GONE);
                }
            }else if (piclist.size()==9){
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

                // All nine URLs are loaded, in list order, into tiles 1 to 9.
                Glide.with(mContext).load(piclist.get(0)).into(img1);
                Glide.with(mContext).load(piclist.get(1)).into(img2);
                Glide.with(mContext).load(piclist.get(2)).into(img3);
                Glide.with(mContext).load(piclist.get(3)).into(img4);
                Glide.with(mContext).load(piclist.get(4)).into(img5);
                Glide.with(mContext).load(piclist.get(5)).into(img6);
                Glide.with(mContext).load(piclist.get(6)).into(img7);
                Glide.with(mContext).load(piclist.get(7)).into(img8);
                Glide.with(mContext).load(piclist.get(8)).into(img9);
                String distance1=jl.get(0);
                if (distance1.length()>0){
                    tvOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        tvOne.setBackgroundColor(getResources().getColor(R.color.red));
                        tvOne.setText("超出范围");
                    }else{
                        tvOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvOne.setText("范围以内");
                    }
                }else {
                    tvOne.setVisibility(View.GONE);
                }
                String distance2=jl.get(1);
                if (distance2.length()>0){
                    tvTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        tvTwo.setText("超出范围");
                    }else{
                        tvTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvTwo.setText("范围以内");
                    }
                }else {
                    tvTwo.setVisibility(View.GONE);
                }
                String distance3=jl.get(2);
                if (distance3.length()>0){
                    tvThree.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance3)>2){
                        tvThree.setBackgroundColor(getResources().getColor(R.color.red));
                        tvThree.setText("超出范围");
                    }else{
                        tvThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvThree.setText("范围以内");
                    }
                }else {
                    tvThree.setVisibility(View.GONE);
                }

                String distance4=jl.get(3);
                if (distance4.length()>0){
                    tvFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        tvFour.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFour.setText("超出范围");
                    }else{
                        tvFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFour.setText("范围以内");
                    }
                }else {
                    tvFour.setVisibility(View.GONE);
                }

                String distance5=jl.get(4);
                if (distance5.length()>0){
                    tvFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        tvFive.setBackgroundColor(getResources().getColor(R.color.red));
                        tvFive.setText("超出范围");
                    }else{
                        tvFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvFive.setText("范围以内");
                    }
                }else {
                    tvFive.setVisibility(View.GONE);
                }

                String distance6=jl.get(5);
                if (distance6.length()>0){
                    tvSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        tvSix.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSix.setText("超出范围");
                    }else{
                        tvSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSix.setText("范围以内");
                    }
                }else {
                    tvSix.setVisibility(View.GONE);
                }
                String distance7=jl.get(6);
                if (distance7.length()>0){
                    tvSeven.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance7)>2){
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        tvSeven.setText("超出范围");
                    }else{
                        tvSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvSeven.setText("范围以内");
                    }
                }else {
                    tvSeven.setVisibility(View.GONE);
                }
                String distance8=jl.get(7);
                if (distance8.length()>0){
                    tvEight.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance8)>2){
                        tvEight.setBackgroundColor(getResources().getColor(R.color.red));
                        tvEight.setText("超出范围");
                    }else{
                        tvEight.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvEight.setText("范围以内");
                    }
                }else {
                    tvEight.setVisibility(View.GONE);
                }

                // Ninth badge, from jl.get(8), the last index the grid can show.
                String distance9=jl.get(8);
                if (distance9.length()>0){
                    tvNine.setVisibility(View.VISIBLE);

                    if (Double.parseDouble(distance9)>2){
                        tvNine.setBackgroundColor(getResources().getColor(R.color.red));
                        tvNine.setText("超出范围");
                    }else{
                        tvNine.setBackgroundColor(getResources().getColor(R.color.fdz));
                        tvNine.setText("范围以内");
                    }
                }else {
                    tvNine.setVisibility(View.GONE);
                }

            }
        }


    }

    /***
     * 支架安装图片
     */
    private void showpicture2() {
        // Redraws the second grid from piclist2 and jl2 with the same branches, thresholds and
        // picker limit rule as showpicture, writing into config2.maxNum and the twoOne to twoNine
        // badges. Example: 7 photos give imagenum2 2.
        if (piclist2 != null) {
            imagenum2 = 9 - piclist2.size();
        }
        // config2 is built in setview before the first redraw, so this write always reaches the
        // second picker's settings.
        if (config2 != null) {
            config2.maxNum = imagenum2;
        }

        // All second-grid badges are hidden before the branch sets the ones for existing photos.
        twoOne.setVisibility(View.GONE);
        twoTwo.setVisibility(View.GONE);
        twoThree.setVisibility(View.GONE);
        twoFour.setVisibility(View.GONE);
        twoFive.setVisibility(View.GONE);
        twoSix.setVisibility(View.GONE);
        twoSeven.setVisibility(View.GONE);
        twoEight.setVisibility(View.GONE);
        twoNine.setVisibility(View.GONE);

        if (piclist2 != null) {
            // No photos: rows two and three of the second grid are hidden, row one's photo tiles
            // are hidden, and rl2_2 and rl3_2 keep their space as INVISIBLE.
            if (piclist2.size() == 0) {
                lytwo_2.setVisibility(View.GONE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.GONE);
                delete2_2.setVisibility(View.GONE);
                delete3_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.GONE);
                img22_2.setVisibility(View.GONE);
                img33_2.setVisibility(View.GONE);
                img2_2.setVisibility(View.GONE);
                img3_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.INVISIBLE);
                rl3_2.setVisibility(View.INVISIBLE);
            } else if (piclist2.size() == 1) {
                lytwo_2.setVisibility(View.GONE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.GONE);
                delete3_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.GONE);
                img2_2.setVisibility(View.GONE);
                img3_2.setVisibility(View.GONE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.INVISIBLE);
                // Badge of the second grid's first photo: empty hides it, above 2 km is red
                // "超出范围", otherwise "范围以内".
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
            } else if (piclist2.size() == 2) {
                lytwo_2.setVisibility(View.GONE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
            } else if (piclist2.size() == 3) {
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.GONE);
                delete5_2.setVisibility(View.GONE);
                delete6_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.GONE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.GONE);
                img55_2.setVisibility(View.GONE);
                img6_2.setVisibility(View.GONE);
                img66_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.INVISIBLE);
                rl6_2.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
            }else if (piclist2.size()==4){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.GONE);
                delete6_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.GONE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.GONE);
                img66_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                // Badge of the fourth photo, from jl2.get(3).
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
            }else if(piclist2.size()==5){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.GONE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.VISIBLE);
                delete6_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.VISIBLE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.GONE);
                img66_2.setVisibility(View.VISIBLE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                Glide.with(mContext).load(piclist2.get(4)).into(img5_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
                // Badge of the fifth photo, from jl2.get(4).
                String distance5=jl2.get(4);
                if (distance5.length()>0){
                    twoFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        twoFive.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFive.setText("超出范围");
                    }else{
                        twoFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFive.setText("范围以内");
                    }
                }else {
                    twoFive.setVisibility(View.GONE);
                }
            }else  if (piclist2.size()==6){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.VISIBLE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.VISIBLE);
                delete6_2.setVisibility(View.VISIBLE);
                delete7_2.setVisibility(View.GONE);
                delete8_2.setVisibility(View.GONE);
                delete9_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.VISIBLE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.VISIBLE);
                img66_2.setVisibility(View.VISIBLE);
                img7_2.setVisibility(View.GONE);
                img77_2.setVisibility(View.VISIBLE);
                img8_2.setVisibility(View.GONE);
                img88_2.setVisibility(View.GONE);
                img9_2.setVisibility(View.GONE);
                img99_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.VISIBLE);
                rl7_2.setVisibility(View.VISIBLE);
                rl8_2.setVisibility(View.INVISIBLE);
                rl9_2.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                Glide.with(mContext).load(piclist2.get(4)).into(img5_2);
                Glide.with(mContext).load(piclist2.get(5)).into(img6_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
                String distance5=jl2.get(4);
                if (distance5.length()>0){
                    twoFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        twoFive.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFive.setText("超出范围");
                    }else{
                        twoFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFive.setText("范围以内");
                    }
                }else {
                    twoFive.setVisibility(View.GONE);
                }
                // Badge of the sixth photo; twoSeven to twoNine stay hidden from the reset.
                String distance6=jl2.get(5);
                if (distance6.length()>0){
                    twoSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        twoSix.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSix.setText("超出范围");
                    }else{
                        twoSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSix.setText("范围以内");
                    }
                }else {
                    twoSix.setVisibility(View.GONE);
                }
            }else  if (piclist2.size()==7){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.VISIBLE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.VISIBLE);
                delete6_2.setVisibility(View.VISIBLE);
                delete7_2.setVisibility(View.VISIBLE);
                delete8_2.setVisibility(View.GONE);
                delete9_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.VISIBLE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.VISIBLE);
                img66_2.setVisibility(View.VISIBLE);
                img7_2.setVisibility(View.VISIBLE);
                img77_2.setVisibility(View.VISIBLE);
                img8_2.setVisibility(View.GONE);
                img88_2.setVisibility(View.VISIBLE);
                img9_2.setVisibility(View.GONE);
                img99_2.setVisibility(View.GONE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.VISIBLE);
                rl7_2.setVisibility(View.VISIBLE);
                rl8_2.setVisibility(View.VISIBLE);
                rl9_2.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                Glide.with(mContext).load(piclist2.get(4)).into(img5_2);
                Glide.with(mContext).load(piclist2.get(5)).into(img6_2);
                Glide.with(mContext).load(piclist2.get(6)).into(img7_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
                String distance5=jl2.get(4);
                if (distance5.length()>0){
                    twoFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        twoFive.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFive.setText("超出范围");
                    }else{
                        twoFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFive.setText("范围以内");
                    }
                }else {
                    twoFive.setVisibility(View.GONE);
                }
                String distance6=jl2.get(5);
                if (distance6.length()>0){
                    twoSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        twoSix.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSix.setText("超出范围");
                    }else{
                        twoSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSix.setText("范围以内");
                    }
                }else {
                    twoSix.setVisibility(View.GONE);
                }
                // Badge of the seventh photo, from jl2.get(6).
                String distance7=jl2.get(6);
                if (distance7.length()>0){
                    twoSeven.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance7)>2){
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSeven.setText("超出范围");
                    }else{
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSeven.setText("范围以内");
                    }
                }else {
                    twoSeven.setVisibility(View.GONE);
                }
            }else  if (piclist2.size()==8){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.VISIBLE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.VISIBLE);
                delete6_2.setVisibility(View.VISIBLE);
                delete7_2.setVisibility(View.VISIBLE);
                delete8_2.setVisibility(View.VISIBLE);
                delete9_2.setVisibility(View.GONE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.VISIBLE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.VISIBLE);
                img66_2.setVisibility(View.VISIBLE);
                img7_2.setVisibility(View.VISIBLE);
                img77_2.setVisibility(View.VISIBLE);
                img8_2.setVisibility(View.VISIBLE);
                img88_2.setVisibility(View.VISIBLE);
                img9_2.setVisibility(View.GONE);
                img99_2.setVisibility(View.VISIBLE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.VISIBLE);
                rl7_2.setVisibility(View.VISIBLE);
                rl8_2.setVisibility(View.VISIBLE);
                rl9_2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                Glide.with(mContext).load(piclist2.get(4)).into(img5_2);
                Glide.with(mContext).load(piclist2.get(5)).into(img6_2);
                Glide.with(mContext).load(piclist2.get(6)).into(img7_2);
                Glide.with(mContext).load(piclist2.get(7)).into(img8_2);
                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
                String distance5=jl2.get(4);
                if (distance5.length()>0){
                    twoFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        twoFive.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFive.setText("超出范围");
                    }else{
                        twoFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFive.setText("范围以内");
                    }
                }else {
                    twoFive.setVisibility(View.GONE);
                }
                String distance6=jl2.get(5);
                if (distance6.length()>0){
                    twoSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        twoSix.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSix.setText("超出范围");
                    }else{
                        twoSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSix.setText("范围以内");
                    }
                }else {
                    twoSix.setVisibility(View.GONE);
                }
                String distance7=jl2.get(6);
                if (distance7.length()>0){
                    twoSeven.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance7)>2){
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSeven.setText("超出范围");
                    }else{
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSeven.setText("范围以内");
                    }
                }else {
                    twoSeven.setVisibility(View.GONE);
                }
                // Badge of the eighth photo, from jl2.get(7).
                String distance8=jl2.get(7);
                if (distance8.length()>0){
                    twoEight.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance8)>2){
                        twoEight.setBackgroundColor(getResources().getColor(R.color.red));
                        twoEight.setText("超出范围");
                    }else{
                        twoEight.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoEight.setText("范围以内");
                    }
                }else {
                    twoEight.setVisibility(View.GONE);
                }
            }else  if (piclist2.size()==9){
                lytwo_2.setVisibility(View.VISIBLE);
                lythree_2.setVisibility(View.VISIBLE);
                delete1_2.setVisibility(View.VISIBLE);
                delete2_2.setVisibility(View.VISIBLE);
                delete3_2.setVisibility(View.VISIBLE);
                delete4_2.setVisibility(View.VISIBLE);
                delete5_2.setVisibility(View.VISIBLE);
                delete6_2.setVisibility(View.VISIBLE);
                delete7_2.setVisibility(View.VISIBLE);
                delete8_2.setVisibility(View.VISIBLE);
                delete9_2.setVisibility(View.VISIBLE);
                img1_2.setVisibility(View.VISIBLE);
                img22_2.setVisibility(View.VISIBLE);
                img33_2.setVisibility(View.VISIBLE);
                img2_2.setVisibility(View.VISIBLE);
                img3_2.setVisibility(View.VISIBLE);
                img4_2.setVisibility(View.VISIBLE);
                img44_2.setVisibility(View.VISIBLE);
                img5_2.setVisibility(View.VISIBLE);
                img55_2.setVisibility(View.VISIBLE);
                img6_2.setVisibility(View.VISIBLE);
                img66_2.setVisibility(View.VISIBLE);
                img7_2.setVisibility(View.VISIBLE);
                img77_2.setVisibility(View.VISIBLE);
                img8_2.setVisibility(View.VISIBLE);
                img88_2.setVisibility(View.VISIBLE);
                img9_2.setVisibility(View.VISIBLE);
                img99_2.setVisibility(View.VISIBLE);
                rl2_2.setVisibility(View.VISIBLE);
                rl3_2.setVisibility(View.VISIBLE);
                rl4_2.setVisibility(View.VISIBLE);
                rl5_2.setVisibility(View.VISIBLE);
                rl6_2.setVisibility(View.VISIBLE);
                rl7_2.setVisibility(View.VISIBLE);
                rl8_2.setVisibility(View.VISIBLE);
                rl9_2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(piclist2.get(0)).into(img1_2);
                Glide.with(mContext).load(piclist2.get(1)).into(img2_2);
                Glide.with(mContext).load(piclist2.get(2)).into(img3_2);
                Glide.with(mContext).load(piclist2.get(3)).into(img4_2);
                Glide.with(mContext).load(piclist2.get(4)).into(img5_2);
                Glide.with(mContext).load(piclist2.get(5)).into(img6_2);
                Glide.with(mContext).load(piclist2.get(6)).into(img7_2);
                Glide.with(mContext).load(piclist2.get(7)).into(img8_2);
                Glide.with(mContext).load(piclist2.get(8)).into(img9_2);

                String distance1=jl2.get(0);
                if (distance1.length()>0){
                    twoOne.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance1)>2){
                        twoOne.setBackgroundColor(getResources().getColor(R.color.red));
                        twoOne.setText("超出范围");
                    }else{
                        twoOne.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoOne.setText("范围以内");
                    }
                }else {
                    twoOne.setVisibility(View.GONE);
                }
                String distance2=jl2.get(1);
                if (distance2.length()>0){
                    twoTwo.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance2)>2){
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.red));
                        twoTwo.setText("超出范围");
                    }else{
                        twoTwo.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoTwo.setText("范围以内");
                    }
                }else {
                    twoTwo.setVisibility(View.GONE);
                }
                String distance3=jl2.get(2);
                if (distance3.length()>0){
                    twoThree.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance3)>2){
                        twoThree.setBackgroundColor(getResources().getColor(R.color.red));
                        twoThree.setText("超出范围");
                    }else{
                        twoThree.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoThree.setText("范围以内");
                    }
                }else {
                    twoThree.setVisibility(View.GONE);
                }
                String distance4=jl2.get(3);
                if (distance4.length()>0){
                    twoFour.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance4)>2){
                        twoFour.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFour.setText("超出范围");
                    }else{
                        twoFour.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFour.setText("范围以内");
                    }
                }else {
                    twoFour.setVisibility(View.GONE);
                }
                String distance5=jl2.get(4);
                if (distance5.length()>0){
                    twoFive.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance5)>2){
                        twoFive.setBackgroundColor(getResources().getColor(R.color.red));
                        twoFive.setText("超出范围");
                    }else{
                        twoFive.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoFive.setText("范围以内");
                    }
                }else {
                    twoFive.setVisibility(View.GONE);
                }
                String distance6=jl2.get(5);
                if (distance6.length()>0){
                    twoSix.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance6)>2){
                        twoSix.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSix.setText("超出范围");
                    }else{
                        twoSix.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSix.setText("范围以内");
                    }
                }else {
                    twoSix.setVisibility(View.GONE);
                }
                String distance7=jl2.get(6);
                if (distance7.length()>0){
                    twoSeven.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance7)>2){
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.red));
                        twoSeven.setText("超出范围");
                    }else{
                        twoSeven.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoSeven.setText("范围以内");
                    }
                }else {
                    twoSeven.setVisibility(View.GONE);
                }
                String distance8=jl2.get(7);
                if (distance8.length()>0){
                    twoEight.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance8)>2){
                        twoEight.setBackgroundColor(getResources().getColor(R.color.red));
                        twoEight.setText("超出范围");
                    }else{
                        twoEight.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoEight.setText("范围以内");
                    }
                }else {
                    twoEight.setVisibility(View.GONE);
                }
                // Ninth badge of the second grid, from jl2.get(8).
                String distance9=jl2.get(8);
                if (distance9.length()>0){
                    twoNine.setVisibility(View.VISIBLE);
                    if (Double.parseDouble(distance9)>2){
                        twoNine.setBackgroundColor(getResources().getColor(R.color.red));
                        twoNine.setText("超出范围");
                    }else{
                        twoNine.setBackgroundColor(getResources().getColor(R.color.fdz));
                        twoNine.setText("范围以内");
                    }
                }else {
                    twoNine.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * Handles the picker result: for every returned path it adds a distance to jl or jl2, chosen
     * by type, then uploads all the paths with LoadPic. The distances are added before any URL, so
     * jl runs ahead of piclist until the upload callback settles the difference.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, an empty result intent or another request code changes nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {

            // Paths come in the picker's order, which LoadPic keeps when uploading, so the
            // distance at each index lines up with the URL added later.
            List<String> pathList = data.getStringArrayListExtra("result");
            //判斷圖片類型 添加
            if (type == 1) {
                for (int i =0;i<pathList.size();i++){
                    // getPhotoLocation returns a new LatLng at its end, (0,0) when the Exif tags
                    // are missing or unreadable, so this check passes for each path and each path
                    // gets exactly one entry in jl.
                    if (getPhotoLocation(pathList.get(i))!=null){
                        // The position is turned into text and parsed back: the code takes the
                        // text from index 10 up to the last character, which for a form like
                        // "lat/lng: (34.1,108.9)" leaves "34.1,108.9", then splits at the comma
                        // into latitude a[0] and longitude a[1].
                        String path=getPhotoLocation(pathList.get(i))+"";
                        int start=10;
                        int end=path.length()-1;
                        path=path.substring(start,end);
                        Logger.d(path);
                        String a []=path.split(",");
                        // A latitude of exactly 0.0 is taken to mean the photo had no usable GPS
                        // tags, or, for lat, that no reference position is known yet. An empty
                        // string is stored so that showpicture hides this photo's badge and
                        // getdata sends an empty shootingDistance.
                        if (Double.parseDouble(a[0])==0.0||lat==0.0){
                            jl.add("");
                        }else {
                            // getDistance takes the reference point first and the photo second;
                            // its whole metres are divided by 1000, so 1530.0 m is stored as the
                            // string "1.53".
                            jl.add(  (getDistance(lon,lat,Double.parseDouble(a[1]),Double.parseDouble(a[0]))/1000)+"");
                        }

                    }
                }
                    // Logs the whole distance list, old and new entries, as JSON.
                    Logger.d(JSON.toJSON(jl));
                // Uploads every picked path, including those whose distance is empty.
                LoadPic(pathList);
            }else if (type==2){
                // Same steps for the second grid, adding to jl2.
                for (int i =0;i<pathList.size();i++){
                    if (getPhotoLocation(pathList.get(i))!=null){
                        String path=getPhotoLocation(pathList.get(i))+"";
                        int start=10;
                        int end=path.length()-1;
                        path=path.substring(start,end);
                        Logger.d(path);
                        String a []=path.split(",");
                        // Latitude 0.0, of the photo or of the reference, stores an empty
                        // distance, which hides the badge in showpicture2.
                        if (Double.parseDouble(a[0])==0.0||lat==0.0){
                            jl2.add("");
                        }else {
                            // Distance in kilometres for the second grid, worked out the same way
                            // as for the first.
                            jl2.add(  (getDistance(lon,lat,Double.parseDouble(a[1]),Double.parseDouble(a[0]))/1000)+"");
                        }

                    }
                }
                Logger.d(JSON.toJSON(jl2));
                // Uploads the second grid's picks; the callback sends the URLs to piclist2 because
                // type is 2.
                LoadPic(pathList);
            }
        }
    }

    /**
     * Uploads the picked files in one multipart request and, on success, appends the returned URLs
     * to the list chosen by type and redraws that grid. On any failure it trims jl and jl2 back to
     * the sizes of piclist and piclist2, discarding the distances onActivityResult added for these
     * files.
     */
    private void LoadPic(List<String> pic_list) {
        // The loading view stays up until one of the callbacks calls stopLoading.
        showLoading();
        // A fresh local map is built on each call, so files picked earlier are not sent again. It
        // keeps the picked order, so each returned URL lines up with its distance.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (int i = 0; i < pic_list.size(); i++) {
            File file = new File(pic_list.get(i));
            // Each file is wrapped as a request body with media type multipart/form-data.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key holds the part name files followed by a file name imageN.png, N being the
            // index in the picked list, so the first file is image0.png and the third image2.png.
            map.put("files\"; filename=\"image" + i + ".png\"", requestFile);
        }
        showLoading();

        // Posts to business/common/uploadFiles. enqueue runs the request in the background and
        // Retrofit delivers both callbacks on the main thread, which is why they may touch views.
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                stopLoading();
                // Retrofit leaves the body null for a non-success HTTP status, and that case
                // counts as a failed upload.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    jl.subList(piclist.size(), jl.size()).clear(); // drops the distances of the files not added
                    jl2.subList(piclist2.size(), jl2.size()).clear();
                    return;
                }
                // Logs the parsed response as JSON before its result code is checked.
                Logger.d(JSON.toJSON(response.body()));
                // A result of 1 counts as success. Any other value shows the server message and
                // adds no URL, and drops the distances of these files.
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                    jl.subList(piclist.size(), jl.size()).clear();
                    jl2.subList(piclist2.size(), jl2.size()).clear();
                } else if (!isDestroyed()) { // unless the screen was left while the upload ran
                    // type is read when the response arrives, so it must still name the grid the
                    // files were picked for.
                    if (type == 1) {
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            // Each returned URL is prefixed with IMG_URL for display and lands at
                            // the index of the distance added for it, since both follow the picked
                            // order.
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        // The redraw also lowers config.maxNum by the number of photos added.
                        showpicture();
                    }else if (type==2){
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            // Same appending for the second grid, into piclist2 at the indexes
                            // matching jl2's new entries.
                            piclist2.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture2();
                    }
                }
            }

            @Override
            public void onFailure(Call<ImgListBean> call, Throwable t) {
                // On a network failure the loading view is closed and the error shown and logged;
                // no URL is added, and the distances of these files are dropped.
                stopLoading();
                // A network failure is reported with a generic message; the server's message is
                // only shown when a response arrives.
                Utils.showToast(mContext, "网络错误");
                jl.subList(piclist.size(), jl.size()).clear();
                jl2.subList(piclist2.size(), jl2.size()).clear();
                Logger.d(t.getMessage());
                t.printStackTrace();
            }
        });
    }
    /**
     * Created only by getCurrentLocationLatLng; while it is null, onStart, onPause and onDestroy
     * skip their location calls.
     */
    AMapLocationClient mLocationClient = null;
    /**
     * Options handed to the client: high-accuracy mode with a new position every 3500 ms.
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Reference latitude, from the saved gpsMessage or from the latest successful location result;
     * it stays 0.0 until either arrives, and onActivityResult then stores empty distances.
     */
    double lat;
    /**
     * Reference longitude, set together with lat from the same source.
     */
    double lon;

    /**
     * Called on a first entry, and from lookdata when the saved record has no usable gpsMessage.
     * Creating the client here is what activates the start, stop and destroy handling in the
     * lifecycle methods.
     */
    private void getCurrentLocationLatLng() {
        // Each call makes a new client; setview and lookdata each run once and only one of them
        // reaches this method, so at most one client exists per screen.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The listener is attached before the options are set and before startLocation, so the
        // first result reaches it.
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode with a repeating interval keeps results coming, and the listener
        // overwrites lat and lon on each one, so distances use the latest position known when
        // photos are picked.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(3500);//定位间隔3500毫秒
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Declared after its use in getCurrentLocationLatLng, but as an instance field it is set when
     * the activity is constructed, before onCreate, so it is never null when registered.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 marks a usable result; any other code is only logged and leaves the
                // previous lat and lon in place.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源
                    // Degrees from the location result, written into the fields that
                    // onActivityResult reads for every picked photo.
                    double currentLat = amapLocation.getLatitude();//获取纬度
                    double currentLon = amapLocation.getLongitude();//获取经度
                    lat = currentLat;
                    lon = currentLon;
                    amapLocation.getAccuracy();//获取精度信息

                } else {
                    // Failures go to the log under the tag AmapError with the code and its info
                    // text.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Destroys the location client after the activity's own teardown, if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。

        }
    }

    @Override
    protected void onStart() {
        // Restarts updates that onPause stopped. In the look path the client is still null on
        // the first start, because lookdata answers later.
        super.onStart();
        //启动定位
        if (mLocationClient != null) {
            // Restarts the updates with the options set when the client was created.
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops location updates while the screen is paused; lat and lon keep their last values, which
     * later picks still use.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //停止定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    //    两点计算距离
    public static void main(String[] args) {

        // Prints getDistance for two sample points and then for a point with itself.
        double lo1 = 108.9;
        double la1 = 34.1;

        double lo2 = 115.464806;
        double la2 = 38.873891;

        System.out.println("经纬度结果:" + getDistance(lo1, la1, lo2, la2));

        // Identical points give a latitude and longitude difference of 0, so the formula yields
        // 0.0.
        System.out.println("经纬度结果:" + getDistance(0.0, 0.0, 0.0, 0.0));

    }

    /**
     * 根据经纬度计算地球上两点之间的距离
     *
     * @param longitude1 第一个点的经度

     * @param latitude1  第一个点的纬度
     * @param longitude2 第二个点的经度

     * @param latitude2  第二个点的纬度
     * @return 返回的距离，单位米
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Great-circle distance by the haversine formula on a sphere of radius EARTH_RADIUS, 6378137
     * m. Each point is given longitude first, then latitude, in degrees, and the result is in
     * whole metres.
     */
    public static double getDistance(double longitude1, double latitude1,
                                     double longitude2, double latitude2) {
        // Both latitudes are converted to radians once, since the formula uses them both in the
        // difference and in the cosines.
        double Lat1 = rad(latitude1); // 纬度

        double Lat2 = rad(latitude2);

        double a = Lat1 - Lat2;//两点纬度之差

        double b = rad(longitude1) - rad(longitude2); //经度之差

        // s is the central angle in radians: 2·asin of the square root of sin²(Δlat/2) + cos
        // lat1·cos lat2·sin²(Δlon/2).
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.pow(Math.sin(b / 2), 2)));//计算两点距离的公式

        // Multiplying the angle by the radius gives the arc length in metres: an angle of 0.001
        // rad is about 6378 m.
        s = s *EARTH_RADIUS;  //弧长乘地球半径（半径为米），转换为米

        // Math.round returns a long and 10000 is an int, so 1530.67 m becomes 15306700 / 10000 =
        // 1530, returned as 1530.0. The largest possible s, about 2.0e7 m, times 10000 still fits
        // in a long.
        s = Math.round(s * 10000) / 10000;  //整数除法，结果截断为整米

        return s;

    }

    /**
     * 转化为弧度(rad)
     **/

    private static double rad(double d) {

        // Example: 180 degrees gives π and 90 gives π/2.
        return d * Math.PI / 180.0;

    }

    /**
     * 获取照片的 gps 信息
     */
    public LatLng getPhotoLocation(String imagePath) {
        photoLat = photoLon = 0; // no position left over from the photo before
        // Any exception from opening or reading the file, for example a missing path, is caught
        // below and leaves the position at (0,0).
        try {
            //利用 Exifinterface 来获取信息
            ExifInterface exifInterface = new ExifInterface(imagePath);
            //获取当前数据信息,如经度,纬度
            String timeStamp = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);
            String cameraMake = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
            String cameraModel = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
            // Latitude and longitude come as rational triples and the ref tags as N/S and E/W; all
            // four must be present before a conversion is tried.
            String gpsLatitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String gpsLongitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String gpsLatitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String gpsLongitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            if ((gpsLatitude != null) && (gpsLatitudeRef != null) && (gpsLongitude != null) && (gpsLongitudeRef != null)) {
                // photoLat receives the latitude and photoLon the longitude. Both are fields and are
                // read after the try blocks.
                try {
                    //获取到的经纬度信息,是 1/1,2/1,3/1这样的格式,因此需要转换数据
                    photoLat = convertRationalLatLonToFloat(gpsLatitude, gpsLatitudeRef);
                    // If the latitude converts but the longitude throws, photoLat keeps its value
                    // and photoLon stays 0.
                    photoLon = convertRationalLatLonToFloat(gpsLongitude, gpsLongitudeRef);
                } catch (IllegalArgumentException e) {
                    // NumberFormatException, a subclass of IllegalArgumentException, lands here
                    // when a part of a rational is not a number.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns (0,0) unless both tags were present and converted; onActivityResult treats
        // latitude 0.0 as no position.
        return new LatLng(photoLat, photoLon);
    }

    /**
     * The photo's latitude and longitude from its Exif tags. Both default to 0.0.
     */
    double photoLat;
    double photoLon;
    //将"3/1,30/1,21/1"换算为经纬坐标数值
    private static float convertRationalLatLonToFloat(String latLong, String gpsRef) {
        // Expects three comma-separated rationals for degrees, minutes and seconds; fewer parts
        // throw ArrayIndexOutOfBoundsException, which getPhotoLocation's outer catch handles.
        String[] array = latLong.split(",");
        // 指定分隔符,再按照 1/1 这样的格式分割为一个新对象,再次进行对象转换
        String[] firstPair = array[0].split("/");
        // Each part is numerator divided by denominator: "30/1" is 30.0 and "2150/100" is 21.5.
        double degrees = Double.parseDouble(firstPair[0].trim()) / Double.parseDouble(firstPair[1].trim());
        String[] secondPair = array[1].split("/");
        double minutes = Double.parseDouble(secondPair[0].trim()) / Double.parseDouble(secondPair[1].trim());
        String[] thirdPair = array[2].split("/");
        double seconds = Double.parseDouble(thirdPair[0].trim()) / Double.parseDouble(thirdPair[1].trim());
        //进行转换
        double result = degrees + (minutes / 60) + (seconds / 3600);
        // Example: "3/1,30/1,21/1" gives 3 + 30/60 + 21/3600 ≈ 3.50583, and with ref S or W it
        // becomes −3.50583. The float return keeps about seven significant digits.
        if ((gpsRef.equals("S") || gpsRef.equals("W"))) {
            return (float) -result;
        } else {
            // N and E, and any other ref value, keep the result positive.
            return (float) result;
        }
    }
}
