/*
 * Hosts three fragments declared in the layout, switches between them with a three-tab bar, and
 * checks for an app update at startup. onCreate binds the views, registers with EventBus and calls
 * setview. setview reads the installed version name, posts it to the server, collects the
 * fragments in tab order and shows the first tab. setTab shows one fragment, hides the others and
 * marks the matching icon and label as selected. The activity finishes on a GOOUT event, on a
 * second back press within 2.5 seconds, or when the user cancels the update prompt.
 */
package com.drametro.yewu.Home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Bean.VersionBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;
import com.drametro.yewu.api.API;
import com.drametro.yewu.api.BoraxCallback;
import com.drametro.yewu.api.BoraxClient;
import com.drametro.yewu.api.JsonParams;
import com.drametro.yewu.service.UpdateService;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrActivity extends BaseActivity {
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.activity_fr)
    LinearLayout activityFr;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * A list index equals a tab index: the add order in setview must match the 0..2 indices that
     * OnClick passes to setTab.
     */
    private ArrayList<Fragment> frlist = new ArrayList<Fragment>();
    FragmentManager fm;
    private Context mContext;
    private Intent intent;
    private String versionName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fractivity);
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy; without it onEvent would
        // never receive events.
        EventBus.getDefault().register(this);
        fm = getSupportFragmentManager();
        mContext = this;
        // setview runs last because it uses fm and mContext, and through setTab the views bound
        // above.
        setview();
    }

    private void setview() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = packInfo.versionName;
        // getinit sends versionName, so it must run after the package lookup that sets it.
        getinit();
        // The fragments come from the layout by id and are not created here. Their order (monitor,
        // notice, mine) fixes tab indices 0, 1 and 2.
        frlist.add(fm.findFragmentById(R.id.monitor_fragment));
        frlist.add(fm.findFragmentById(R.id.notice_fragment));
        frlist.add(fm.findFragmentById(R.id.mine_fagment));

        setTab(0);
    }

    /**
     * Shows frlist[index] and hides the others in a single transaction. For an index outside 0..2,
     * such as 3, every fragment is hidden and every icon and label is deselected.
     */
    private void setTab(int index) {
        FragmentTransaction trans = fm.beginTransaction();
        for (int i = 0; i < frlist.size(); i++) {
            if (i == index) {
                trans.show(frlist.get(i));
            } else {
                trans.hide(frlist.get(i));
            }
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved, at the cost that the change can be lost if that state is later restored.
        trans.commitAllowingStateLoss();

        // The selected state drives how each icon and label looks. For example, setTab(1) selects
        // icon2 and text2 and clears the other four views.
        switch (index) {
            case 0:
                icon1.setSelected(true);
                text1.setSelected(true);
                icon2.setSelected(false);
                text2.setSelected(false);
                icon3.setSelected(false);
                text3.setSelected(false);
                break;
            case 1:
                icon1.setSelected(false);
                text1.setSelected(false);
                icon2.setSelected(true);
                text2.setSelected(true);
                icon3.setSelected(false);
                text3.setSelected(false);
                break;
            case 2:
                icon1.setSelected(false);
                text1.setSelected(false);
                icon2.setSelected(false);
                text2.setSelected(false);
                icon3.setSelected(true);
                text3.setSelected(true);
                break;
            case 3:
                icon1.setSelected(false);
                text1.setSelected(false);
                icon2.setSelected(false);
                text2.setSelected(false);
                icon3.setSelected(false);
                text3.setSelected(false);
                break;
            case 4:
                icon1.setSelected(false);
                text1.setSelected(false);
                icon2.setSelected(false);
                text2.setSelected(false);
                icon3.setSelected(false);
                text3.setSelected(false);
                break;
        }
    }

    /**
     * tab1, tab2 and tab3 map to indices 0, 1 and 2 of frlist.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                setTab(0);
                break;
            case R.id.tab2:
                setTab(1);
                break;
            case R.id.tab3:
                setTab(2);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean is2CallBack;

    @Override
    public void onBackPressed() {
        // The first press sets the flag and shows a toast, and a reset is posted for 2500 ms
        // later. A press at 0 s followed by one at 2 s finishes the activity; presses at 0 s and 3
        // s each show the toast.
        if (!is2CallBack) {
            is2CallBack = true;
            showToast("再按一次退出程序");
            // new Handler() attaches to the calling thread's looper, which here is the main
            // thread, so the reset runs on the same thread that reads the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    is2CallBack = false;
                }
            }, 2500);
        } else {
            finish();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whichever thread posted it, so finish is
     * called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == MessageEvent.GOOUT) {
            finish();
        }
    }

    /**
     * Posts the login token, versionName and type "2" to the updateVersion action. A non-empty url
     * in the reply means an update is available.
     */
    private void getinit() {
        JsonParams params = new JsonParams();
        params.put("login-token", Utils.getToken(mContext));
        params.put("version", versionName);
        params.put("type", "2");
        Logger.d(params.toString());
        BoraxClient.doPost("monitor", "account", "updateVersion", params, new BoraxCallback(mContext) {
            @Override
            public void success(String json) {
                // stopLoading is called in both success and fail, so the loading indicator is
                // cleared whichever way the request ends.
                stopLoading();
                final VersionBean bean = JSON.parseObject(json, VersionBean.class);
                // An empty url means the installed version is current, and no dialog is shown.
                if (bean.getUrl().length() > 0) {
                    //如果有新升级版本
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("版本更新");
                    builder.setMessage(bean.getContent());
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // The server returns a relative url, so API.IMG_URL is prefixed before
                            // it is handed to UpdateService.
                            intent.putExtra("url", API.IMG_URL + bean.getUrl());
                            intent.setClass(mContext, UpdateService.class);
                            startService(intent);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling the prompt closes the whole activity, not just the
                            // dialog.
                            finish();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void fail(String resultcode, String str) {
                showToast(str);
                stopLoading();
            }
        });
    }
}
