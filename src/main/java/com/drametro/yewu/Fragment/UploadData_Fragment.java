/*
 * Shows one titled picture grid per kind of material, fills the grids from the station's saved
 * files, uploads newly picked pictures into the grid that opened the picker, and sends all grids
 * back on save or submit. onCreateView builds the grids, with piclists and grids holding one entry
 * per index of TYPES, and then calls Lookdata. showpicture redraws a grid from its list whenever
 * that list changes. The picker's answer arrives as an event and reaches LoadPic, and the field
 * type carries the chosen group across that round trip. The lists hold full picture addresses, and
 * setdata strips the files prefix again before sending.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.drametro.yewu.EventBus.UploadDataEvent;
import com.drametro.yewu.Main.BaseFragment;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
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
 * The data tab of UploadFile_Activity: one group of up to 9 pictures for each kind of material
 * the station's data page shows. The picker is started with request 200, which UploadFile_Activity
 * posts as an UploadDataEvent; save and submit send every group, as the contract tab does.
 */
public class UploadData_Fragment extends BaseFragment {

    /** The kinds of material, in the order of the station's data page, and their names. */
    static final String[] TYPES = {"MATERIALS_MERGEPOWER_FILE", "MATERIALS_DFD", "MATERIALS_YHK",
            "MATERIALS_YHDKXY", "MATERIALS_BWSQS", "MATERIALS_HKB", "MATERIALS_FCZ",
            "MATERIALS_FCZFZDT", "MATERIALS_ZJDZ", "MATERIALS_ZJDFZDT", "MATERIALS_FWSYSM",
            "MATERIALS_WYTYH", "MATERIALS_WTS"};
    /**
     * Parallel to TYPES: index i gives both the kind sent to the server and the grid's title, so a
     * kind must be added or moved in both arrays at once.
     */
    static final String[] NAMES = {"并网资料", "电费单", "银行卡", "银行代扣协议", "并网申请书",
            "户口本", "房产证", "房产证附图", "宅基地证", "宅基地证附图", "房屋使用说明", "物业同意函",
            "委托书"};

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ly_groups)
    LinearLayout lyGroups;

    private Context mContext;
    /**
     * Stays empty when the fragment was built without arguments; both requests send it as
     * stationDetailsId.
     */
    String id = "";
    /** Each group's pictures as full addresses (files prefix + server path). */
    private List<List<String>> piclists = new ArrayList<>();
    /**
     * Grid views in the same index order as piclists and TYPES; both lists are rebuilt together in
     * onCreateView.
     */
    private List<GridLayout> grids = new ArrayList<>();
    /** The group the picker was opened for; the upload's answer is added to it. */
    int type = 0;
    /**
     * One config serves every group; only maxNum changes, and it is set just before each picker
     * opens.
     */
    private ImgSelConfig config;
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };
    /**
     * Reused for every tap and cleared first, so the viewer gets just the tapped picture.
     */
    private ArrayList<String> arrayList = new ArrayList<>();

    public static UploadData_Fragment newInstance(String id) {
        UploadData_Fragment fragment = new UploadData_Fragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uploaddata_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's life, not the fragment's.
        EventBus.getDefault().register(this);
        mContext = getActivity();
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
                .maxNum(9)
                .build();
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // Fields outlive the view, so a second onCreateView would append a second set of group
        // entries without these clears; Lookdata then refills the fresh lists.
        piclists.clear();
        grids.clear();
        for (int i = 0; i < TYPES.length; i++) {
            View group = inflater.inflate(R.layout.uploaddata_group, lyGroups, false);
            ((TextView) group.findViewById(R.id.tv_title)).setText(NAMES[i]);
            grids.add((GridLayout) group.findViewById(R.id.grid));
            piclists.add(new ArrayList<String>());
            lyGroups.addView(group);
            // Until the server answers, each group shows only its add cell.
            showpicture(i);
        }
        // Both Lookdata callbacks call stopLoading.
        showLoading();
        Lookdata();
        return view;
    }

    /**
     * Redraws one group: a cell per picture (a tap shows it large, its red dot deletes it), then
     * the add cell while the group holds fewer than 9.
     */
    private void showpicture(final int group) {
        final List<String> list = piclists.get(group);
        GridLayout grid = grids.get(group);
        // Every redraw starts empty, so cells never duplicate; the cost is that each picture is
        // loaded again through Glide.
        grid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            View cell = inflater.inflate(R.layout.uploaddata_item, grid, false);
            ImageView img = (ImageView) cell.findViewById(R.id.img);
            ImageView delete = (ImageView) cell.findViewById(R.id.delete);
            img.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list.get(i)).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    arrayList.clear();
                    arrayList.add(list.get(index));
                    Utils.setBigPic(mContext, arrayList);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the picture only from the local list; the server learns of it at the
                    // next save or submit. Redrawing straight after keeps index right, because the
                    // cells after the removed one are rebuilt with their new positions.
                    list.remove(index);
                    showpicture(group);
                }
            });
            grid.addView(cell);
        }
        // The add cell offers only the room left: with 7 pictures it appears and the picker allows
        // 2 more; with 9 it is not drawn.
        if (list.size() < 9) {
            View add = inflater.inflate(R.layout.uploaddata_item, grid, false);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers which group the picker serves, since its answer comes back later
                    // through UploadDataEvent with no group in it.
                    type = group;
                    config.maxNum = 9 - list.size();
                    ImgSelActivity.startActivity(getActivity(), config, 200);
                }
            });
            grid.addView(add);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadDataEvent event) {
        // Events of any other kind on this type are ignored.
        if (event.event == MessageEvent.UPLOAD) {
            LoadPic(event.pathList);
        }
    }

    /**
     * Uploads the picked files in one request and adds the returned addresses to the group the
     * picker was opened for.
     */
    private void LoadPic(List<String> pic_list) {
        // Copied now, so the answer goes to the group chosen at upload time even if type changes
        // while the request runs.
        final int group = type;
        showLoading();
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < pic_list.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(pic_list.get(i)));
            // Retrofit puts the map key inside the part's name quotes, so this key yields a part
            // named files with the file name image0.png, image1.png and so on. The index keeps the
            // keys distinct, so no file replaces another in the map.
            map.put("files\"; filename=\"image" + i + ".png\"", requestBody);
        }
        com.drametro.yewu.oldapi.API.SERVICE.postListUploadPic("business", "common", "uploadFiles", map).enqueue(new Callback<ImgListBean>() {
            @Override
            public void onResponse(Call<ImgListBean> call, Response<ImgListBean> response) {
                stopLoading();
                // Retrofit leaves the body null when the response is not successful, and that case
                // lands here.
                if (response.body() == null) {
                    Utils.showToast(mContext, "上传失败");
                    return;
                }
                if (response.body().getResult() != 1) {
                    Utils.showToast(mContext, response.body().getMsg());
                } else {
                    for (int i = 0; i < response.body().getData().getFileList().size(); i++) {
                        // Each returned path gets the files prefix, the form every list holds;
                        // setdata removes it again.
                        piclists.get(group).add(API.IMG_URL + response.body().getData().getFileList().get(i).getUrl());
                    }
                    showpicture(group);
                }
            }

            @Override
            public void onFailure(Call<ImgListBean> call, Throwable t) {
                stopLoading();
                Utils.showToast(mContext, "网络错误");
                Logger.d(t.getMessage());
            }
        });
    }

    @OnClick({R.id.tv_save, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                showLoading();
                // Save and submit differ only in the isSubmit flag sent.
                setdata(false);
                break;
            case R.id.tv_submit:
                showLoading();
                setdata(true);
                break;
        }
    }

    /**
     * Sends every group's pictures, tagged with their kind, with the files prefix removed.
     */
    private void setdata(boolean is_submit) {
        JSONArray array = new JSONArray();
        // Items follow TYPES order, then picture order within a group; empty groups add nothing,
        // and with no pictures at all an empty list is sent.
        for (int i = 0; i < TYPES.length; i++) {
            for (String pic : piclists.get(i)) {
                JSONObject object = new JSONObject();
                object.put("fileType", TYPES[i]);
                // String.replace drops every occurrence of the prefix, giving back the server path
                // that LoadPic and Lookdata prefixed.
                object.put("url", pic.replace(API.IMG_URL, ""));
                array.add(object);
            }
        }
        JSONObject params = new JSONObject();
        params.put("login-token", Utils.getToken(mContext));
        params.put("isSubmit", is_submit);
        params.put("stationDetailsId", id);
        params.put("stationFileInfoList", array);
        BoraxClient.doPost("business", "document", "saveMaterialsFiles", "", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                // Success only posts UPLOADFILES for other listeners; this fragment keeps its
                // lists as they are.
                EventBus.getDefault().post(MessageEvent.UPLOADFILES);
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    /**
     * Loads the station's saved materials into their groups; pdf files are left to the data page.
     */
    private void Lookdata() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("stationDetailsId", id);
        BoraxClient.doPost("business", "document", "queryMaterialsFiles", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                stopLoading();
                LookContractBean look_bean = JSON.parseObject(json, LookContractBean.class);
                for (LookContractBean.ListBean file : look_bean.getList()) {
                    for (int i = 0; i < TYPES.length; i++) {
                        // A file whose type matches none of TYPES is dropped, and a pdf is skipped
                        // even when its type matches.
                        if (TYPES[i].equals(file.getFileType()) && !"pdf".equals(file.getContentType())) {
                            // Appended to the lists cleared in onCreateView, so each view creation
                            // loads the saved files once.
                            piclists.get(i).add(API.IMG_URL + file.getUrl());
                        }
                    }
                }
                // Redraws all groups, including those that got nothing, once the whole answer is
                // sorted.
                for (int i = 0; i < TYPES.length; i++) {
                    showpicture(i);
                }
            }

            @Override
            public void fail(String resultcode, String msg) {
                showToast(msg);
                stopLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView; unbinding after it releases the bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
