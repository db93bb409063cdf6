/*
 * Hosts two tabbed fragments, one for contract uploads and one for data uploads, for the record id
 * passed in the intent. setview adds or restores both fragments, and setTab shows one and hides
 * the other while marking the matching tab as selected. File paths returned for request code 100
 * or 200 are forwarded on the EventBus as UploadEvent or UploadDataEvent. An UPLOADFILES message
 * closes the screen. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.drametro.yewu.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drametro.yewu.EventBus.UploadDataEvent;
import com.drametro.yewu.EventBus.UploadEvent;
import com.drametro.yewu.Fragment.UploadContract_Fragment;
import com.drametro.yewu.Fragment.UploadData_Fragment;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.View.MessageEvent;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadFile_Activity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tab_left)
    TextView tabLeft;
    @BindView(R.id.tab_right)
    TextView tabRight;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tittle)
    TextView tittle;
    private Intent intent;
    private Context mContext;
    /**
     * Order matters: index 0 is the contract fragment and index 1 is the data fragment, matching
     * setTab and the left and right tabs.
     */
    List<Fragment> frlist = new ArrayList<>();
    /**
     * The "id" extra is passed unchanged to both fragments through newInstance.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uploadfile_activity);
        ButterKnife.bind(this);
        // Registration is needed before any UPLOADFILES message can reach onEvent.
        EventBus.getDefault().register(this);
        mContext = this;
        setview();

    }

    private void setview() {
        id = getIntent().getStringExtra("id");
        FragmentManager fm = getSupportFragmentManager();
        // Both fragments are added once and later toggled with show/hide in setTab, so each keeps
        // its state across tab switches. After a recreation the manager has restored them by tag.
        FragmentTransaction trans = fm.beginTransaction();

        Fragment f1 = fm.findFragmentByTag("contract");
        if (f1 == null) {
            f1 = UploadContract_Fragment.newInstance(id);
            trans.add(R.id.container, f1, "contract");
        }
        // The fragment is added to the list whether it was restored or newly created, so the list
        // always holds two entries in the same order.
        frlist.add(f1);

        Fragment f2 = fm.findFragmentByTag("data");
        if (f2 == null) {
            f2 = UploadData_Fragment.newInstance(id);
            trans.add(R.id.container, f2, "data");
        }
        frlist.add(f2);

        // This transaction is queued before the one setTab commits, so the show and hide calls run
        // on fragments that are already added.
        trans.commit();
        setTab(0);
    }

    private void setTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Example: index 1 hides frlist[0] and shows frlist[1]. An index other than 0 or 1 hides
        // both and leaves the tab states as they were.
        for (int i = 0; i < frlist.size(); i++) {
            if (i == index) {
                trans.show(frlist.get(i));
            } else {
                trans.hide(frlist.get(i));
            }
        }
        trans.commit();
        switch (index) {
            case 0:
                tabLeft.setSelected(true);
                tabRight.setSelected(false);
                break;
            case 1:
                tabLeft.setSelected(false);
                tabRight.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.tab_left, R.id.tab_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tab_left:
                setTab(0);
                break;
            case R.id.tab_right:
                setTab(1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK and a non-null intent, and they take the picked paths from
        // the "result" string-list extra.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            Logger.d(pathList.size() + "");
            UploadEvent event = new UploadEvent();
            event.event = MessageEvent.UPLOAD;
            if (event.pathList != null) {
                event.pathList.clear();
            }
            // The event holds the same list object that the result intent returned.
            event.pathList = pathList;
            EventBus.getDefault().post(event);
        }

        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            Logger.d(pathList.size() + "");
            // A separate event class for request 200 lets subscribers tell data-tab picks apart
            // from contract picks.
            UploadDataEvent event = new UploadDataEvent();
            event.event = MessageEvent.UPLOAD;
            if (event.pathList != null) {
                event.pathList.clear();
            }
            event.pathList = pathList;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * MAIN thread mode runs finish on the UI thread whatever thread posted the message. Every
     * other MessageEvent value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent == MessageEvent.UPLOADFILES) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering means the bus no longer holds or calls this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
