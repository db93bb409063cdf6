/*
 * Manages two grids of up to nine contract images each for one station record: one grid is saved
 * as CONTRACT_MAIN and the other as CONTRACT_SECONDARY. Creating the view queries the server for
 * existing files, fills piclist and piclist2 with full image URLs and redraws both grids from
 * their sizes. Tapping an add slot sets type and opens the picker. The chosen paths come back
 * through an UploadEvent and are uploaded, and the returned URLs are appended to the list that
 * type names. Save and submit send both lists with the URL prefix removed, then post UPLOADFILES
 * on success.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drametro.yewu.Bean.ImgListBean;
import com.drametro.yewu.Bean.LookContractBean;
import com.drametro.yewu.EventBus.UploadEvent;
import com.drametro.yewu.Main.BaseFragment;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two lists are the only state the screen is drawn from. Every load, upload or delete changes
 * a list first and then calls showpicture or showpicture2, which rebuild visibility and images
 * from the list size. Any new way of changing a list must end with the matching redraw call, or
 * the grid and the list will disagree.
 */
public class UploadContract_Fragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. It stays null
     * until bind has run, so onDestroyView relies on onCreateView having completed.
     */
    Unbinder unbinder;


    /**
     * Nine tappable slot containers of the main grid, rl1 to rl9 in display order, three to a row.
     * A tap on any of them sets type to 1 and opens the picker with config.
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
     * The same nine containers for the secondary grid. The ids carry a _2 suffix, and the Java
     * names drop the underscore, so rl1_2 is rl12.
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
     * Picture views of the main grid. Slot n shows piclist index n-1, and a tap on it opens that
     * single picture large through Utils.setBigPic.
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
     * Delete icons of the main grid; deleteN removes piclist index N-1. showpicture shows them
     * only on filled slots, so the index a visible icon removes always exists.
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
     * Picture views of the secondary grid, showing piclist2 indexes 0 to 8. The second one is
     * named img2two because img22 already names a main-grid view.
     */
    @BindView(R.id.img1_2)
    ImageView img12;
    @BindView(R.id.img2_2)
    ImageView img2two;
    @BindView(R.id.img3_2)
    ImageView img32;
    @BindView(R.id.img4_2)
    ImageView img42;
    @BindView(R.id.img5_2)
    ImageView img52;
    @BindView(R.id.img6_2)
    ImageView img62;
    @BindView(R.id.img7_2)
    ImageView img72;
    @BindView(R.id.img8_2)
    ImageView img82;
    @BindView(R.id.img9_2)
    ImageView img92;
    /**
     * Delete icons of the secondary grid; deleteN2 removes piclist2 index N-1 and then redraws
     * through showpicture2.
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
     * Both buttons end in setdata. Save passes false and submit passes true, and that value is
     * sent as isSubmit.
     */
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Row containers of the main grid, three slots per row. With n pictures the add slot is slot
     * n+1, which lies in row n/3+1 in integer division. So 2 pictures keep lytwo GONE, 3 pictures
     * show it, and 6 pictures show lythree.
     */
    @BindView(R.id.lyone)
    LinearLayout lyone;
    @BindView(R.id.lytwo)
    LinearLayout lytwo;
    @BindView(R.id.lythree)
    LinearLayout lythree;
    /**
     * Row containers of the secondary grid, switched by showpicture2 with the same row rule as the
     * main grid.
     */
    @BindView(R.id.lyone_2)
    LinearLayout lyone2;
    @BindView(R.id.lytwo_2)
    LinearLayout lytwo2;
    @BindView(R.id.lythree_2)
    LinearLayout lythree2;
    /**
     * Double-digit views, one per main slot. showpicture makes slot n's view visible once the list
     * holds n-1 pictures and keeps it visible for longer lists. img11 is never switched here, so
     * it keeps its layout state.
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
     * Double-digit views of the secondary grid, switched by showpicture2 with the same rule as the
     * main ones.
     */
    @BindView(R.id.img11_2)
    ImageView img112;
    @BindView(R.id.img22_2)
    ImageView img222;
    @BindView(R.id.img33_2)
    ImageView img332;
    @BindView(R.id.img44_2)
    ImageView img442;
    @BindView(R.id.img55_2)
    ImageView img552;
    @BindView(R.id.img66_2)
    ImageView img662;
    @BindView(R.id.img77_2)
    ImageView img772;
    @BindView(R.id.img88_2)
    ImageView img882;
    @BindView(R.id.img99_2)
    ImageView img992;
    /**
     * Set from getActivity() in onCreateView. It is used for the login token, toasts and every
     * Glide load into the grids.
     */
    private Context mContext;
    /**
     * Chooses the list an upload fills: 1 for piclist, 2 for piclist2. Each add-slot tap sets it,
     * and LoadPic reads it only when the upload response arrives.
     */
    int type=1;
    /**
     * Puts the station details id into the arguments bundle, which onCreateView copies into id.
     * The framework keeps arguments when it re-creates a fragment, so the id survives that.
     */
    public static UploadContract_Fragment newInstance(String id) {
        UploadContract_Fragment fragment = new UploadContract_Fragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here. The context is taken first and the picker configs are built next. The
     * query starts before ButterKnife binds the views, and EventBus registration ties event
     * delivery to the view's lifetime.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.uploadcontract_fragment, container, false);
        // Registered here and unregistered in onDestroyView, so upload events are received while
        // the fragment has its views.
        EventBus.getDefault().register(this);
        // Must come before setview, because Lookdata passes mContext to Utils.getToken for the
        // request.
        mContext = getActivity();
        // Picker settings for the main grid: several files per pick, a camera entry, and no
        // cropping. The crop size is set, but needCrop(false) leaves it off. maxNum starts at
        // imagenum, which is 9 from the field initializer, and showpicture lowers it as the grid
        // fills.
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

        // The same picker settings for the secondary grid, with its own loader. Its limit starts
        // at imagenum2 and is kept in step with piclist2 by showpicture2.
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
        // Without arguments, id keeps its field default, and Lookdata and setdata send that value
        // as stationDetailsId.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // The query starts here, before the bind call below. Its success callback draws into bound
        // views, so it has to arrive after bind has run.
        setview();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shows the loading indicator and starts the file query. The indicator is cleared in
     * Lookdata's success or fail callback.
     */
    private void setview() {
        showLoading();
        Lookdata();

    }

    /**
     * Redraws the main grid from piclist.size(), with one branch for each count from 0 to 9, and
     * moves the picker limit to the room left. With 4 pictures, imagenum and config.maxNum both
     * become 5, so one pick cannot push the grid past nine. For n pictures, slots 1 to n show a
     * picture and a delete icon. Slot n+1 is visible with its picture view GONE, so a tap lands on
     * the container and opens the picker. The remaining slots of that row are INVISIBLE and the
     * later rows are GONE.
     */
    private void showpicture() {
        // piclist is created with the field and never reassigned, so this check only guards a null
        // that cannot occur here. imagenum becomes 0 when the grid holds nine.
        if (piclist != null) {
            imagenum = 9 - piclist.size();
        }

        // config is null only before onCreateView builds it. Once built, its maxNum is rewritten
        // on every redraw.
        if (config != null) {
            config.maxNum = imagenum;
        }
        // A size above nine matches none of the branches below, so all views keep the state of the
        // previous draw.
        if (piclist != null) {
            // No pictures: slot 1 is the add slot with its picture hidden. Slots 2 and 3 are
            // INVISIBLE, which unlike GONE keeps their space in the row, and rows two and three
            // are GONE.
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
                // Glide loads the full URL asynchronously into the slot's picture view, so the
                // image may appear after this method returns.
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
     * Mirror of showpicture for piclist2, the _2 views and config2. It uses the same branch per
     * count, the same add-slot rule and the same visibility resets. The two methods have to be
     * changed together to keep both grids alike.
     */
    private void showpicture2() {
        if (piclist2 != null) {
            // Room left in the secondary grid: 9 minus its count, e.g. 7 with two pictures.
            imagenum2 = 9 - piclist2.size();
        }

        if (config2 != null) {
            config2.maxNum = imagenum2;
        }
        if (piclist2 != null) {
            // No secondary pictures: only slot 1 of the second grid is shown, as its add slot.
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
     * Delivered on the main thread, as the Subscribe annotation requests, so LoadPic may show the
     * indicator and later touch views. Only events carrying MessageEvent.UPLOAD are handled. Both
     * type branches make the same call, because the target list is chosen inside LoadPic's
     * callback. A type other than 1 or 2 uploads nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadEvent event) {
        if (event.event == MessageEvent.UPLOAD) {
            List<String> pathList = event.pathList;
            // pathList is used without a null check, so the event must carry a list. Its size is
            // logged first.
            Logger.d("" + pathList.size());
            if (type == 1) {
                LoadPic(pathList);
            } else if (type == 2) {
                LoadPic(pathList);
            }

        }
    }

    /**
     * Full display URLs of the main grid in slot order, each being API.IMG_URL followed by a
     * server path. setdata removes that prefix again before sending.
     */
    private List<String> piclist = new ArrayList<>();
    Map<String, RequestBody> map = new HashMap<>();
    /**
     * Full display URLs of the secondary grid, built and stripped the same way as piclist.
     */
    private List<String> piclist2 = new ArrayList<>();
    Map<String, RequestBody> map2 = new HashMap<>();
    /**
     * Built in onCreateView and passed to the picker by the main add slots. showpicture rewrites
     * its maxNum on each redraw.
     */
    private ImgSelConfig config;
    /**
     * Room left in the main grid. It starts at 9 and is recomputed as 9 minus piclist's size on
     * each redraw.
     */
    private int imagenum = 9;
    private int imagenum2 = 9;
    /**
     * Lets the picker draw its thumbnails with Glide from the paths it lists.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    };
    /**
     * Picker settings for the secondary grid, passed by the _2 add slots.
     */
    private ImgSelConfig config2;
    private ImageLoader loader2 = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    };

    /**
     * Uploads every chosen local file as one part of a multipart request to
     * business/common/uploadFiles. When the response reports success, each returned path is
     * prefixed with API.IMG_URL and appended to the list that type names, and that grid is
     * redrawn. New pictures are added after the existing ones, so they fill the next free slots in
     * the order the server returns them.
     */
    private void LoadPic(List<String> pic_list) {
        Logger.d("type==" + type);

        showLoading();
        // This local map hides the field of the same name. A new map per call means parts from an
        // earlier upload are never sent again.
        Map<String, RequestBody> map = new HashMap<>();

        for (int i = 0; i < pic_list.size(); i++) {

            // Each part's body is the file at the chosen path, sent with the generic
            // multipart/form-data media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(pic_list.get(i)));
            // The key becomes the part's header text. For i = 0 it reads files";
            // filename="image0.png, which gives part name files and filename image0.png. The index
            // keeps the keys distinct, since a map holds one value per key and equal keys would
            // drop all files but one. Every file is named .png whatever its real format.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }

        showLoading();
        // Sent through the older API.SERVICE client. The URL prefix used below comes from
        // com.drametro.yewu.api.API, a different class with the same simple name.
        API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                // The indicator is stopped first so that it clears on every outcome, including the
                // early returns below.
                stopLoading();
                // Retrofit gives a null body for an unsuccessful HTTP status, and that case is
                // shown as an upload failure.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                // The user has left the screen: its views are gone, so nothing is redrawn.
                if (getView() == null) {
                    return;
                }
                Logger.d(JSON.toJSON(response.body()));
                // A result of 1 means success. Any other value shows the server's message and
                // leaves both lists unchanged.
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                } else {
                    // type is read at response time, so it must still name the grid that started
                    // this upload.
                    if (type == 1) {
                        // Each returned entry becomes one full URL. With three pictures present
                        // and two files returned, the grid redraws with five and imagenum drops to
                        // 4.
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture();
                    } else if (type == 2) {
                        // The same appending for the secondary grid, followed by its own redraw.
                        for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                            piclist2.add(com.drametro.yewu.api.API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                        }
                        showpicture2();
                    }

                }
            }

            // Covers network errors and responses that cannot be converted. The files are not
            // retried and both lists stay as they were.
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
     * Undoes the two registrations made in onCreateView: EventBus delivery stops and the bound
     * views are released. Afterwards getView() returns null, and the network callbacks check that
     * before drawing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * One handler for all 56 bound ids: nine containers, nine picture views and nine delete icons
     * per grid, plus save and submit. For each grid, rlN opens the picker, imgN previews list
     * index N-1 and deleteN removes that index.
     */
    @OnClick({R.id.rl1, R.id.img1, R.id.delete1, R.id.rl2, R.id.img2, R.id.delete2, R.id.rl3, R.id.img3, R.id.delete3, R.id.rl4, R.id.img4, R.id.delete4, R.id.rl5
            , R.id.img5, R.id.delete5, R.id.rl6, R.id.img6, R.id.delete6, R.id.rl7, R.id.img7, R.id.delete7, R.id.rl8, R.id.img8, R.id.delete8, R.id.rl9, R.id.img9,
            R.id.delete9, R.id.rl1_2, R.id.img1_2, R.id.delete1_2, R.id.rl2_2, R.id.img2_2, R.id.delete2_2, R.id.rl3_2, R.id.img3_2, R.id.delete3_2, R.id.rl4_2, R.id.img4_2, R.id.delete4_2, R.id.rl5_2
            , R.id.img5_2, R.id.delete5_2, R.id.rl6_2, R.id.img6_2, R.id.delete6_2, R.id.rl7_2, R.id.img7_2, R.id.delete7_2, R.id.rl8_2, R.id.img8_2, R.id.delete8_2, R.id.rl9_2, R.id.img9_2,
            R.id.delete9_2, R.id.tv_save, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Main add slot: type 1 sends the coming upload to piclist. Request code 100 goes to
            // the picker, and the picked paths are handled in onEvent.
            case R.id.rl1:
                Logger.d("222");
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            // Preview: arrayList is reused, emptied and given this slot's URL, so Utils.setBigPic
            // always receives exactly one picture.
            case R.id.img1:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removing index 0 shifts every later picture down one slot. The redraw then moves
            // them on screen and gives the picker one more place: five pictures become four and
            // imagenum goes from 4 to 5.
            case R.id.delete1:
                piclist.remove(0);
                showpicture();
                break;
            // The same action as rl1. Every main add slot sends uploads to piclist whatever its
            // position, and appended files always land after the last picture.
            case R.id.rl2:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removing index 1 leaves earlier pictures in place and shifts later ones up one slot,
            // as every delete case below does for its own index.
            case R.id.delete2:
                piclist.remove(1);
                showpicture();
                break;
            case R.id.rl3:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img3:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete3:
                piclist.remove(2);
                showpicture();
                break;
            case R.id.rl4:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img4:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete4:
                piclist.remove(3);
                showpicture();
                break;
            case R.id.rl5:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img5:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete5:
                piclist.remove(4);
                showpicture();
                break;
            case R.id.rl6:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img6:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete6:
                piclist.remove(5);
                showpicture();
                break;
            case R.id.rl7:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img7:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete7:
                piclist.remove(6);
                showpicture();
                break;
            case R.id.rl8:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img8:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete8:
                piclist.remove(7);
                showpicture();
                break;
            case R.id.rl9:
                type = 1;
                ImgSelActivity.startActivity(getActivity(), config, 100);
                break;
            case R.id.img9:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete9:
                piclist.remove(8);
                showpicture();
                break;
            // Secondary add slot: type 2 sends the coming upload to piclist2, and config2 carries
            // the secondary grid's own limit.
            case R.id.rl1_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            // Preview of the secondary grid's first picture, using the same single-entry arrayList
            // as the main grid.
            case R.id.img1_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(0));
                Utils.setBigPic(mContext, arrayList);
                break;
            // Removes the first secondary picture and redraws only the secondary grid. The main
            // list and its picker limit are untouched.
            case R.id.delete1_2:
                piclist2.remove(0);
                showpicture2();
                break;
            case R.id.rl2_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img2_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(1));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete2_2:
                piclist2.remove(1);
                showpicture2();
                break;
            case R.id.rl3_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img3_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(2));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete3_2:

                piclist2.remove(2);
                showpicture2();
                break;
            case R.id.rl4_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img4_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(3));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete4_2:
                piclist2.remove(3);
                showpicture2();
                break;
            case R.id.rl5_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img5_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(4));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete5_2:
                piclist2.remove(4);
                showpicture2();
                break;
            case R.id.rl6_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img6_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(5));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete6_2:
                piclist2.remove(5);
                showpicture2();
                break;
            case R.id.rl7_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img7_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(6));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete7_2:
                piclist2.remove(6);
                showpicture2();
                break;
            case R.id.rl8_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img8_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(7));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete8_2:
                piclist2.remove(7);
                showpicture2();
                break;
            case R.id.rl9_2:
                type = 2;
                ImgSelActivity.startActivity(getActivity(), config2, 100);
                break;
            case R.id.img9_2:
                if (arrayList.size() > 0) {
                    arrayList.clear();
                }
                arrayList.add(piclist2.get(8));
                Utils.setBigPic(mContext, arrayList);
                break;
            case R.id.delete9_2:
                piclist2.remove(8);
                showpicture2();
                break;
            // Save: the indicator shown here is cleared by setdata's success or fail callback.
            case R.id.tv_save:
                showLoading();
                setdata(false);
                break;
            // Submit takes the same path as save, but sends isSubmit as true.
            case R.id.tv_submit:
                showLoading();
                setdata(true);
                break;
        }
    }

    /**
     * Sends both lists as one stationFileInfoList to business/document/saveContractFiles for this
     * station id. Each entry is tagged CONTRACT_MAIN or CONTRACT_SECONDARY, main entries come
     * first, and each list keeps its slot order. Empty lists give an empty array. On success the
     * indicator stops and MessageEvent.UPLOADFILES is posted on the default EventBus. On failure
     * the server message is shown.
     */
    private void setdata(final boolean is_submit) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < piclist.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("fileType", "CONTRACT_MAIN");
            // Removing API.IMG_URL turns a display URL back into the server path that Lookdata or
            // LoadPic prefixed. String.replace removes every occurrence of the prefix, not only
            // the leading one.
            object.put("url", piclist.get(i).replace(com.drametro.yewu.api.API.IMG_URL, ""));
            array.add(object);
        }
        for (int i = 0; i < piclist2.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("fileType", "CONTRACT_SECONDARY");
            object.put("url", piclist2.get(i).replace(com.drametro.yewu.api.API.IMG_URL, ""));
            array.add(object);
        }
        JSONObject params = new JSONObject();
        // The request carries the login token from Utils.getToken, the submit flag, the station id
        // and the file array.
        params.put("login-token", Utils.getToken(mContext));
        params.put("isSubmit", is_submit);
        params.put("stationDetailsId", id);
        params.put("stationFileInfoList", array);
        // the login token is kept out of the log
        Logger.d("stationDetailsId=" + id);
        BoraxClient.doPost("business", "document", "saveContractFiles", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {

                stopLoading();
                // Other EventBus subscribers learn of the completed save from this post. This
                // fragment itself handles only UploadEvent.
                EventBus.getDefault().post(MessageEvent.UPLOADFILES);
            }

            @Override
            public void fail(String resultcode, String msg) {
                // The lists are kept on failure, so the user can press save or submit again with
                // the same pictures.
                showToast(msg);
                stopLoading();
            }
        });

    }

    /**
     * Fetches the station's contract files from business/document/queryContractFiles and sorts
     * them. CONTRACT_MAIN entries go to piclist and CONTRACT_SECONDARY entries to piclist2, each
     * as API.IMG_URL followed by its url. Entries whose contentType is pdf, or whose fileType is
     * neither value, are skipped. Entries are appended in server order without clearing the lists,
     * and both grids are then redrawn.
     */
    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        // the login token is kept out of the log
        Logger.d("stationDetailsId=" + id);
        BoraxClient.doPost("business", "document", "queryContractFiles", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // The indicator is stopped before the view check, so it clears even when the
                // screen is already gone.
                stopLoading();
                // The user has left the screen: its views are gone, so nothing is drawn.
                if (getView() == null) {
                    return;
                }

                // fastjson maps the response text onto LookContractBean, and its list is walked in
                // server order.
                LookContractBean look_bean = JSON.parseObject(json, LookContractBean.class);
                for (int i = 0; i < look_bean.getList().size(); i++) {
                    // pdf entries are left out because each grid entry is loaded as an image by
                    // Glide.
                    if (look_bean.getList().get(i).getFileType().equals("CONTRACT_MAIN") && !look_bean.getList().get(i).getContentType().equals("pdf")) {
                        piclist.add(com.drametro.yewu.api.API.IMG_URL + look_bean.getList().get(i).getUrl());
                    }
                    if (look_bean.getList().get(i).getFileType().equals("CONTRACT_SECONDARY") && !look_bean.getList().get(i).getContentType().equals("pdf")) {
                        piclist2.add(com.drametro.yewu.api.API.IMG_URL + look_bean.getList().get(i).getUrl());
                    }
                }
                // Each grid is drawn once after the loop, from its final count. For example, three
                // main and no secondary images put the add slots at main slot 4 and secondary slot
                // 1.
                showpicture();
                showpicture2();
            }

            @Override
            public void fail(String resultcode, String msg) {
                // On failure the server message is shown and both grids keep their view-time
                // state, since neither redraw runs.
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Scratch list for single-picture previews, emptied and refilled on each picture tap.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Station details id sent by both requests. onCreateView sets it from the arguments when they
     * exist.
     */
    String id = "";

    /**
     * Only defers to the superclass. EventBus and ButterKnife are released earlier, in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
