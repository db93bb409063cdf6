/*
 * Shows the signed-in user's profile screen. On view creation it binds the layout, reads the
 * stored login data and fills in the role label, display name, account and app version. Three rows
 * react to clicks: one opens the profile details screen, one opens the password change screen, and
 * one shows a logout confirmation. Confirming logout wipes the stored login state and announces it
 * over EventBus.
 */
package com.drametro.yewu.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.drametro.yewu.Activity.ChangePwd_Activity;
import com.drametro.yewu.Activity.NumberInfo_Activity;
import com.drametro.yewu.Bean.LoginBean;
import com.drametro.yewu.Login.Login_Activity;
import com.drametro.yewu.Main.BaseFragment;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class Mine_Fragment extends BaseFragment {
    @BindView(R.id.ly_grxx)
    LinearLayout lyGrxx;
    @BindView(R.id.ly_cjdz)
    LinearLayout lyCjdz;
    @BindView(R.id.rl_goout)
    RelativeLayout rlGoout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ly_dzcs)
    LinearLayout lyDzcs;
    private Context mContext;
    private Intent intent;
    /**
     * Login data parsed from the stored config string each time the view is built.
     */
    LoginBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_fragment, container, false);
        // mContext must be set before setview, which reads the stored login values through it.
        mContext = getActivity();
        ButterKnife.bind(this, view);
        setview();
        return view;
    }

    private void setview() {
        bean = JSON.parseObject(Utils.getConfig(mContext), LoginBean.class);
        // The role label comes from the first matching branch. The first and last checks need an
        // exact match; the others only need the login type to contain the keyword. If no branch
        // matches, tvTag keeps the text the layout gives it.
        if (Utils.getLoginType(mContext).equals("ITEM_MARKET")) {
            tvTag.setText("市场专员");
        } else if (Utils.getLoginType(mContext).contains("ITEM_ADMIN")) {
            tvTag.setText("项目公司管理员");
        } else if (Utils.getLoginType(mContext).contains("INSTALLER_SURVEY")) {
            tvTag.setText("勘察人员");
        } else if (Utils.getLoginType(mContext).contains("INSTALLER_MAINTAIN")) {
            tvTag.setText("维护人员");
        } else if (Utils.getLoginType(mContext).contains("INSTALLER_CONSTRUCTION")) {
            tvTag.setText("施工人员");
        } else if (Utils.getLoginType(mContext).contains("INSTALLER_ADMIN")) {
            tvTag.setText("安装商管理员");
        } else if (Utils.getLoginType(mContext).contains("INSTALLER_DESIGNER")) {
            tvTag.setText("设计人员");
        } else if (Utils.getLoginType(mContext).equals("DRAMETRO_ADMIN")) {
            tvTag.setText("示例公司管理员");
        }
        // The unit name wins when it is non-empty; an empty unit name falls back to the nickname.
        if (bean.getUser().getUnitName().length() > 0) {
            tvName.setText(bean.getUser().getUnitName());
        } else {
            tvName.setText(bean.getUser().getNickname());
        }

        tvNum.setText("登录账号：" + bean.getUser().getUsername());
        PackageManager packageManager = getActivity().getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            // Flags value 0 asks for the basic package info, which is enough to read versionName.
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shown with a leading V, so versionName 1.2.0 becomes V1.2.0.
        tvVersion.setText("V" + packInfo.versionName);
    }

    /**
     * Only these three ids are routed here; other views in the layout have no click handling.
     */
    @OnClick({R.id.ly_grxx, R.id.ly_cjdz, R.id.rl_goout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_grxx:
                intent = new Intent(mContext, NumberInfo_Activity.class);
                startActivity(intent);
                break;
            case R.id.ly_cjdz:
                intent = new Intent(mContext, ChangePwd_Activity.class);
                startActivity(intent);
                break;
            case R.id.rl_goout:

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确认退出登录?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The login flag and token are cleared before the login screen opens, so
                        // it starts without a saved session. The GOOUT event lets other
                        // subscribers react; this fragment itself does not finish its activity.
                        Utils.saveIsLogin(mContext, false);
                        Utils.saveToken(mContext, "");
                        intent = new Intent(mContext,Login_Activity.class);
                        startActivity(intent);
                        EventBus.getDefault().post(MessageEvent.GOOUT);
                    }
                });
                // A null listener makes the cancel button just dismiss the dialog.
                builder.setNegativeButton("取消", null);
                builder.create().show();
                break;
        }
    }

}
