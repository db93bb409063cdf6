/*
 * Binds a list of work-order items to rows of the work_item layout and connects each row's buttons
 * to the next step for that order. getView reuses a recycled row through the ViewHolder kept in
 * its tag and fills four text fields. It then branches on the login role string, on whether the
 * item carries a batch type, on the adapter's list kind and on the item's status. Batch rows flip
 * a selection flag inside the shared list, redraw and post an EventBus event. Other rows start
 * activities with the item id as a string extra, or call setdata or setshichang on the hosting
 * BaseActivity.
 */
package com.drametro.yewu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametro.yewu.Activity.ArrangeWork_Activity;
import com.drametro.yewu.Activity.ChangeOpinion_Activity;
import com.drametro.yewu.Activity.CheckPassChange_Activity;
import com.drametro.yewu.Activity.CheckPass_Activity;
import com.drametro.yewu.Activity.CruxInfo_Activity;
import com.drametro.yewu.Activity.DataList_Activity;
import com.drametro.yewu.Activity.GetBack_Activity;
import com.drametro.yewu.Activity.InstallChange_Activity;
import com.drametro.yewu.Activity.PowerDetails_Activity;
import com.drametro.yewu.Activity.PowerInstall_Activity;
import com.drametro.yewu.Activity.PowerNeed_Activity;
import com.drametro.yewu.Activity.PowerSurveyInfo_Activity;
import com.drametro.yewu.Activity.UploadFile_Activity;
import com.drametro.yewu.Bean.WorkBean;
import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.R;
import com.drametro.yewu.Utils.Utils;
import com.drametro.yewu.View.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List adapter for work-order rows. What each row shows and does depends on three things: the list
 * kind in type, the row's status string, and the role string from Utils.getLoginType. DRAMETRO_ADMIN
 * gets a view-only layout, batch rows get a selection toggle, and all other rows get action
 * buttons that open the next screen.
 */
public class WorkAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read the login role and start every follow-up activity. In
     * accept/reject rows it is also cast to BaseActivity, and that cast throws ClassCastException
     * on click if the adapter was built with any other kind of Context.
     */
    private Context context;
    /**
     * Held by reference exactly as passed in; the constructor does not copy it. getCount and
     * getView read it live, and the batch toggles write is_select straight into its items, so the
     * owner sees selection changes in its own list.
     */
    private List<WorkBean.ListBean> list;
    /**
     * The list kind, matched with equals against fixed literals such as REQUIREMENT or MONITOR. It
     * is dereferenced for admin rows and for non-batch rows, so it must be non-null whenever such
     * rows exist. A value that matches no literal changes none of the action buttons.
     */
    private String type;

    /**
     * Stores the three arguments without checks; nothing is computed until the list view asks for
     * rows.
     */
    public WorkAdapter(Context context, List<WorkBean.ListBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    @Override
    public int getCount() {
        // Reports the live size of the shared list, so rows added or removed by the owner appear
        // after notifyDataSetChanged. An empty list yields zero rows, and getView is then never
        // asked for one.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the WorkBean.ListBean at that index typed as Object; callers cast it back.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order and shift when items are
        // inserted or removed ahead of a row.
        return position;
    }

    /**
     * Builds one row in three steps: obtain a holder, write the texts common to all rows, then set
     * button visibility, labels, backgrounds and listeners by role, batch flag, list kind and
     * status. Every listener reads list.get(position) at click time, not at bind time, so it sees
     * the item's current state as long as the list still has that index.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its ViewHolder is cached in the tag. Later calls with a recycled view read the holder
        // back from the tag instead of binding views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.work_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // These four texts are written for every row before any branching, so a reused row never
        // keeps the previous item's name, code, address or time.
        vh.tvName.setText(list.get(position).getStationName());
        // Concatenating with an empty string turns the code into text whatever type the getter
        // returns; a null reference would print as the word null.
        vh.tvNum.setText(""+list.get(position).getStationDetailsCode());
        vh.tvAdd.setText(list.get(position).getAddress());
        vh.tvRenwu.setText(list.get(position).getChangeStausTime());

        // Read once, then compared with equals in the admin branch and in non-batch rows; batch
        // rows never look at it. A status that matches no case leaves the buttons as they already
        // were.
        String status=list.get(position).getStatus();
        // Re-read from Utils on every getView call rather than cached in the adapter. Later checks
        // use contains, so one role string can match several tests; for example INSTALLER_SURVEY
        // passes both the INSTALLER and the INSTALLER_SURVEY checks.
        String usertype= Utils.getLoginType(context);
        // Only an exact match counts as admin. Every other role string, including ones that
        // contain DRAMETRO_ADMIN, goes to the non-admin branch.
        if(usertype.equals("DRAMETRO_ADMIN")) {
            // Admin rows never show the selection icon or the mask, whatever the item's type or
            // all_type fields hold. The admin cases below only set labels, visibility and
            // backgrounds, and none of them attaches a click listener.
            vh.imgSelect.setVisibility(View.GONE);
            vh.viewBg.setVisibility(View.GONE);
            // Admin REQUIREMENT rows repeat the labels of the non-admin REQUIREMENT cases, mostly
            // on the gray worklist_hui_bg background; REQUIREMENT_UNCONFIRM keeps the blue one.
            if (type.equals("REQUIREMENT")) {  //需求
                if (status.equals("REQUIREMENT_UNAPPOINT")) {   //状态未指派
                    // A null channel gets the same single-button layout as a non-CUSTOMER channel;
                    // only the exact string CUSTOMER switches the row to the two-button form.
                    if (list.get(position).getMessageChannelTpye() != null) {
                        if (list.get(position).getMessageChannelTpye().equals("CUSTOMER")) {
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGogo.setVisibility(View.VISIBLE);
                            vh.tvGogo.setText("指派需求确认");
                            vh.tvGo.setText("退回");
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        } else {
                            vh.tvGo.setText("指派安装商");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGogo.setVisibility(View.GONE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        }
                    } else {
                        vh.tvGo.setText("指派安装商");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                } else if (status.equals("REQUIREMENT_UNCONFIRM")) {   //状态未确认
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                    vh.tvGo.setText("录入需求确认");
                } else if (status.equals("REQUIREMENT_UNRECEIVE")) {   //状态待接收
                    vh.tvGogo.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER")) {
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派安装商待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                } else if (status.equals("REQUIREMENT_MARKET_UNRECEIVE")) {       //市场待接收

                    vh.tvGogo.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER")) {
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派市场待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                } else if (status.equals("REQUIREMENT_MARKET_UNAPPOINT")) {       //市场待指派
                    vh.tvGo.setText("指派市场人员");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("NEW_REQUIREMENT_UNAPPOINT")) {       //市场待指派
                    vh.tvGo.setText("指派需求确认");
                    vh.tvGogo.setText("退回");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.VISIBLE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                }
            } else if (type.equals("INVESTIGATION")) {    //勘察
                // Admin investigation rows put one gray label on tvGo for each status handled
                // here, with tvGogo hidden and no action attached.
                if (status.equals("INVESTIGATION_UNAPPOINT")) {
                    vh.tvGo.setText("指派勘察人员");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("INVESTIGATION_UNRECEIVE")) {
                    vh.tvGogo.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER_SURVEY")) {   //确认指派的是否该安装商
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);

                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                } else if (status.equals("INVESTIGATION_ING")) {
                    vh.tvGo.setText("勘察");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("REQUIREMENT_UNRECEIVE")) {   //状态待接收
                    vh.tvGogo.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER")) {
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派安装商待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                } else if (status.equals("DESIGNER_UNAPPOINT")|status.equals("DESIGNER_UNAPPOINT")) {
                    vh.tvGo.setText("设计待接收");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                }
            } else if (type.equals("DESIGNER")) {   //设计
                if (status.equals("DESIGNER_UNAPPOINT")) {
                    vh.tvGo.setText("指派设计人员");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("DESIGNER_UNCOMPLETE")) { //待设计
                    vh.tvGo.setText("待设计");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("DESIGNER_UNEXAMINE")) {  //待审核
                    vh.tvGo.setText("待审核");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                } else if (status.equals("DESIGNER_UNRECEIVE")) {
                    vh.tvGogo.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER_DESIGNER")) {
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                }
            } else if (type.equals("CONSTRUCTION")) {   //安装
                // Construction rows also manage tvChange. It is hidden for unappointed,
                // in-progress, finished and unreceived orders and shows 整改中 or 已整改 for the
                // rectification states, so a reused row drops a badge left over from another item.
                if(status.equals("CONSTRUCTION_UNAPPOINT")){
                    vh.tvGo.setText("指派安装负责人");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvChange.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                }else if(status.equals("CONSTRUCTION_ING")){
                    vh.tvGo.setText("关键设备信息");
                    vh.tvGogo.setText("安装施工");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.VISIBLE);
                    vh.tvChange.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                }else if(status.equals("CONSTRUCTION_FINNISH")){
                    vh.tvGo.setText("关键设备信息");
                    vh.tvGogo.setText("已安装");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.VISIBLE);
                    vh.tvChange.setVisibility(View.GONE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                }else if(status.equals("CONSTRUCTION_UNRECEIVE")){
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.tvChange.setVisibility(View.GONE);
                    if (usertype.contains("INSTALLER_CONSTRUCTION")) {
                        vh.lyYes.setVisibility(View.VISIBLE);
                        vh.tvGo.setVisibility(View.GONE);
                    } else {
                        vh.tvGo.setText("指派待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    }
                }else if(status.equals("CONSTRUCTION_RECTIFICATION")|status.equals("COMPLETION_RECTIFICATION")){
                    vh.tvGo.setText("关键设备信息");
                    vh.tvGogo.setText("安装施工");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.VISIBLE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("整改中");
                }else if(status.equals("CONSTRUCTION_RECTI_FINISH")){
                    vh.tvGo.setText("关键设备信息");
                    vh.tvGogo.setText("安装施工");
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.VISIBLE);
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("已整改");
                }
            } else if (type.equals("MONITOR")) {   //监控
                // Monitor and completion rows use the tvYes/tvNo pair instead of tvGo. For admins
                // both backgrounds stay gray in every handled status; only tvNo's enabled state
                // and the badge change.
                vh.tvGo.setVisibility(View.GONE);
                vh.tvGogo.setVisibility(View.GONE);
                vh.lyYes.setVisibility(View.VISIBLE);
                vh.tvNo.setText("通知整改");
                vh.tvYes.setText("查看安装信息");
                String ss=list.get(position).getStatus();
                if(ss.equals("CONSTRUCTION_ING")){  //安装中
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.GONE);
                }else if(ss.equals("CONSTRUCTION_RECTIFICATION")){  //整改中
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    // Disabled while a rectification is pending; a disabled view does not deliver
                    // clicks to an OnClickListener.
                    vh.tvNo.setEnabled(false);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("整改中");
                }else if(ss.equals("CONSTRUCTION_RECTI_FINISH")){   //已整改
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("已整改");
                }else if(ss.equals("COMPLETION_RECTIFICATION")){   //整改中
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(false);
                    vh.tvChange.setVisibility(View.GONE);
                }else if(ss.equals("DESIGNER_RECTIFICATION")){   //整改中
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(false);
                    vh.tvChange.setVisibility(View.GONE);
                }else if(ss.equals("CONSTRUCTION_FINNISH")){   //已安装
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.GONE);
                }
            } else if (type.equals("COMPLETION")) {   //完工
                // For admins, COMPLETION_RECTIFICATION is the only handled completion status that
                // disables tvNo. Every other handled status re-enables it.
                vh.tvGo.setVisibility(View.GONE);
                vh.tvGogo.setVisibility(View.GONE);
                vh.lyYes.setVisibility(View.VISIBLE);
                vh.tvNo.setText("验收整改");
                vh.tvYes.setText("验收通过");
                String ss=list.get(position).getStatus();
                // COMPLETION_ING, CONSTRUCTION_RECTI_FINISH and CONSTRUCTION_FINNISH share one
                // layout, with tvNo enabled and no badge.
                if(ss.equals("COMPLETION_ING")|ss.equals("CONSTRUCTION_RECTI_FINISH")|ss.equals("CONSTRUCTION_FINNISH")){
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.GONE);
                }else if(ss.equals("COMPLETION_RECTIFICATION")){  //整改中
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(false);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("整改中");
                }else if(ss.equals("COMPLETION_RECTI_FINISH")){   //已整改
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.VISIBLE);
                    vh.tvChange.setText("已整改");
                }else if(ss.equals("COMPLETION_FINISH")){   //已完工
                    vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                    vh.tvNo.setEnabled(true);
                    vh.tvChange.setVisibility(View.GONE);
                }
            } else if (type.equals("NOTICE")) {   //通知
                // NOTICE and DOCUMENT rows, here and in the non-admin branch, ignore status
                // entirely; their shape depends only on the list kind.
                vh.tvGo.setVisibility(View.VISIBLE);
                vh.tvGogo.setVisibility(View.GONE);
                vh.lyYes.setVisibility(View.GONE);
                vh.tvGo.setText("查看整改意见");
                vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
            }else if(type.equals("DOCUMENT")){
                vh.tvGo.setVisibility(View.VISIBLE);
                vh.tvGogo.setVisibility(View.GONE);
                vh.lyYes.setVisibility(View.GONE);
                vh.tvGo.setText("上传电站文档");
                vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
            }
        }else{   //非管理员
            // A non-null type on the item marks a batch row. Batch rows hide every action button
            // and the mask and show the selection icon. They skip the list-kind and status logic
            // below, so the adapter's type field is never consulted for them.
            if (list.get(position).getType()!=null){  //批量
                vh.viewBg.setVisibility(View.GONE);
                vh.imgSelect.setVisibility(View.VISIBLE);
                vh.lyYes.setVisibility(View.GONE);
                vh.tvGo.setVisibility(View.GONE);
                vh.tvGogo.setVisibility(View.GONE);
                // The icon and the whole row toggle the same flag, so a tap anywhere on a batch
                // row selects or deselects it. Example: is_select is null, a tap sets "1" and the
                // redraw marks imgSelect selected; a second tap sets null and the redraw clears
                // it.
                vh.imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).getIs_select() != null) {
                            list.get(position).setIs_select(null);
                        } else {
                            list.get(position).setIs_select("1");
                        }
                        // The item is changed before notifyDataSetChanged and before the post. The
                        // redraw and any subscriber to MessageEvent.PILIANG on the default bus
                        // therefore read the toggled value from this same list.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(MessageEvent.PILIANG);
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {      //选中
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).getIs_select() != null) {
                            list.get(position).setIs_select(null);
                        } else {
                            list.get(position).setIs_select("1");
                        }
                        notifyDataSetChanged();
                        EventBus.getDefault().post(MessageEvent.PILIANG);
                    }
                });
                // The selected state depends only on whether is_select is null, so any non-null
                // value counts as selected, not just "1".
                if (list.get(position).getIs_select() != null) {
                    vh.imgSelect.setSelected(true);
                } else {
                    vh.imgSelect.setSelected(false);
                }
            }else{
                // Every non-batch row opens PowerDetails_Activity on a tap outside its buttons.
                // Both branches set the row's own listener, so a recycled row that switches
                // between batch and non-batch always gets the matching one.
                convertView.setOnClickListener(new View.OnClickListener() {        //详情
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PowerDetails_Activity.class);
                        // Ids travel as String extras under the key id, built by concatenation
                        // with an empty string; every intent in this adapter passes the id this
                        // way.
                        intent.putExtra("id", "" + list.get(position).getId());
                        context.startActivity(intent);
                    }
                });

                // A non-null all_type shows viewBg over the row. A null hides it, which also
                // clears a mask left on a recycled row.
                if (list.get(position).getAll_type()!=null){   //显示遮罩
                    vh.viewBg.setVisibility(View.VISIBLE);
                }else{
                    vh.viewBg.setVisibility(View.GONE);
                }
                vh.imgSelect.setVisibility(View.GONE);
                // setOnClickListener makes viewBg clickable, so touches that land on the visible
                // mask are consumed by this no-op. They do not reach a view drawn beneath it.
                vh.viewBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //解决穿透的问题
                    }
                });
                // Non-admin REQUIREMENT rows use blue backgrounds for actions the user can take
                // and gray for waiting states. They pass code REQUIREMENT to DataList_Activity, or
                // NEW_REQUIREMENT for the NEW_REQUIREMENT_UNAPPOINT status.
                if (type.equals("REQUIREMENT")) {  //需求
                    if (status.equals("REQUIREMENT_UNAPPOINT")) {   //状态未指派
                        if (list.get(position).getMessageChannelTpye() != null) {
                            // For CUSTOMER channels the row offers two actions. tvGogo opens
                            // requirement-confirmation assignment through DataList_Activity, and
                            // tvGo, on the red background, opens GetBack_Activity with the id.
                            if (list.get(position).getMessageChannelTpye().equals("CUSTOMER")) {
                                vh.lyYes.setVisibility(View.GONE);
                                vh.tvGogo.setVisibility(View.VISIBLE);
                                vh.tvGogo.setText("指派需求确认");
                                vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // DataList_Activity receives the on-screen label as title,
                                        // plus id and code. The assignment screens opened from
                                        // this adapter differ only in those extras and, for some,
                                        // an extra type value.
                                        Intent intent=new Intent(context,DataList_Activity.class);
                                        intent.putExtra("title","指派需求确认");
                                        intent.putExtra("id",""+list.get(position).getId());
                                        intent.putExtra("code","REQUIREMENT");
                                        context.startActivity(intent);
                                    }
                                });
                                vh.tvGo.setText("退回");
                                vh.tvGo.setVisibility(View.VISIBLE);
                                vh.tvGo.setBackgroundResource(R.drawable.red_bg);
                                vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, GetBack_Activity.class);
                                        intent.putExtra("id", "" + list.get(position).getId());
                                        context.startActivity(intent);
                                    }
                                });
                            } else {
                                vh.tvGo.setText("指派安装商");
                                vh.lyYes.setVisibility(View.GONE);
                                vh.tvGo.setVisibility(View.VISIBLE);
                                vh.tvGogo.setVisibility(View.GONE);
                                vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                                vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent=new Intent(context,DataList_Activity.class);
                                        intent.putExtra("title","指派安装商");
                                        intent.putExtra("id",""+list.get(position).getId());
                                        intent.putExtra("code","REQUIREMENT");
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            // A null channel lands here and, like the non-CUSTOMER case above,
                            // still opens the installer assignment list with code REQUIREMENT.
                            vh.tvGo.setText("指派安装商");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGogo.setVisibility(View.GONE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(context,DataList_Activity.class);
                                    intent.putExtra("title","指派安装商");
                                    intent.putExtra("id",""+list.get(position).getId());
                                    intent.putExtra("code","REQUIREMENT");
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else if (status.equals("REQUIREMENT_UNCONFIRM")) {   //状态未确认
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setText("录入需求确认");
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, PowerNeed_Activity.class);
                                // PowerNeed_Activity is opened with look and update both set to
                                // "1", alongside the id.
                                intent.putExtra("look", "1");
                                intent.putExtra("id", "" + list.get(position).getId());
                                intent.putExtra("update", "1");
                                context.startActivity(intent);
                            }
                        });
                    } else if (status.equals("REQUIREMENT_UNRECEIVE")) {   //状态待接收
                        vh.tvGogo.setVisibility(View.GONE);
                        // Uses contains, not equals, so any role with INSTALLER in it qualifies;
                        // INSTALLER_DESIGNER, for example, also gets the accept/reject pair here.
                        // Other roles see a gray waiting label instead.
                        if (usertype.contains("INSTALLER")) {
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            // tvYes and tvNo both call setdata on the hosting activity with the
                            // same id and code and differ only in the final true or false. The
                            // activity must therefore be a BaseActivity.
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "REQUIREMENT", true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "REQUIREMENT", false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派安装商待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            // The no-op listener still overwrites whatever listener the reused
                            // tvGo carried, so tapping the gray waiting label does nothing.
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else if (status.equals("REQUIREMENT_MARKET_UNRECEIVE")) {       //市场待接收

                        vh.tvGogo.setVisibility(View.GONE);
                        // Market receipt needs a role containing MARKET and goes through
                        // setshichang, which takes only the id and the accept flag, with no code.
                        if (usertype.contains("MARKET")) {
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setshichang("" + list.get(position).getId(), true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setshichang("" + list.get(position).getId(), false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派市场待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else if (status.equals("REQUIREMENT_MARKET_UNAPPOINT")) {       //市场待指派
                        vh.tvGo.setText("指派市场人员");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,DataList_Activity.class);
                                intent.putExtra("title","指派市场人员");
                                intent.putExtra("id",""+list.get(position).getId());
                                intent.putExtra("code","REQUIREMENT");
                                // This assignment adds the type extra 5, and the investigation and
                                // designer assignments below pass 13 and 14. The other
                                // DataList_Activity calls pass no type extra.
                                intent.putExtra("type","5");
                                context.startActivity(intent);
                            }
                        });
                    }else  if (status.equals("NEW_REQUIREMENT_UNAPPOINT")) {       //指派需求确认或退回
                        vh.tvGo.setText("指派需求确认");
                        vh.tvGogo.setText("退回");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGogo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,DataList_Activity.class);
                                intent.putExtra("title","指派需求确认");
                                intent.putExtra("id",""+list.get(position).getId());
                                // This is the only DataList_Activity call with code
                                // NEW_REQUIREMENT. tvGogo, on the red background, opens the same
                                // GetBack_Activity as the CUSTOMER case.
                                intent.putExtra("code","NEW_REQUIREMENT");
                                context.startActivity(intent);
                            }
                        });
                        vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               Intent intent=new Intent(context,GetBack_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                    }
                } else if (type.equals("INVESTIGATION")) {    //勘察
                    if (status.equals("INVESTIGATION_UNAPPOINT")) {
                        vh.tvGo.setText("指派勘察人员");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,DataList_Activity.class);
                                intent.putExtra("title","指派勘察人员");
                                intent.putExtra("id",""+list.get(position).getId());
                                intent.putExtra("code","INVESTIGATION");
                                intent.putExtra("type","13");
                                context.startActivity(intent);
                            }
                        });
                    } else if (status.equals("INVESTIGATION_UNRECEIVE")) {
                        vh.tvGogo.setVisibility(View.GONE);
                        // The receipt check here needs INSTALLER_SURVEY in the role, which is
                        // narrower than the INSTALLER check used for REQUIREMENT_UNRECEIVE;
                        // setdata gets the code INVESTIGATION.
                        if (usertype.contains("INSTALLER_SURVEY")) {   //确认指派的是否该安装商
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "INVESTIGATION", true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "INVESTIGATION", false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else if (status.equals("INVESTIGATION_ING")) {
                        vh.tvGo.setText("勘察");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // While the survey is running, tvGo opens PowerSurveyInfo_Activity
                                // for the id.
                                Intent intent=new Intent(context,PowerSurveyInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                    } else if (status.equals("REQUIREMENT_UNRECEIVE")) {   //状态待接收
                        // A REQUIREMENT_UNRECEIVE item in an INVESTIGATION list is handled as in
                        // the requirement list, so setdata is called with code REQUIREMENT rather
                        // than INVESTIGATION.
                        vh.tvGogo.setVisibility(View.GONE);
                        if (usertype.contains("INSTALLER")) {
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "REQUIREMENT", true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "REQUIREMENT", false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派安装商待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        }
                    } else if (status.equals("DESIGNER_UNAPPOINT")|status.equals("DESIGNER_UNAPPOINT")) {
                        vh.tvGo.setText("设计待接收");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This gray label still opens PowerSurveyInfo_Activity, the same
                                // screen as INVESTIGATION_ING.
                                Intent intent=new Intent(context,PowerSurveyInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                    }
                } else if (type.equals("DESIGNER")) {   //设计
                    // Designer assignment passes code DESIGNER and type 14. Of the designer
                    // states, only the unappointed one gets a blue button that starts an activity.
                    if (status.equals("DESIGNER_UNAPPOINT")) {
                        vh.tvGo.setText("指派设计人员");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,DataList_Activity.class);
                                intent.putExtra("title","指派设计人员");
                                intent.putExtra("id",""+list.get(position).getId());
                                intent.putExtra("code","DESIGNER");
                                intent.putExtra("type","14");
                                context.startActivity(intent);
                            }
                        });
                    } else if (status.equals("DESIGNER_UNCOMPLETE")) { //待设计
                        // DESIGNER_UNCOMPLETE and DESIGNER_UNEXAMINE get an empty listener, so
                        // tvGo does not keep the action of the row the recycled view showed.
                        vh.tvGo.setText("待设计");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else if (status.equals("DESIGNER_UNEXAMINE")) {  //待审核
                        vh.tvGo.setText("待审核");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else if (status.equals("DESIGNER_UNRECEIVE")) {   //待接收
                        vh.tvGogo.setVisibility(View.GONE);
                        // Designer receipt needs INSTALLER_DESIGNER in the role and passes code
                        // DESIGNER to setdata.
                        if (usertype.contains("INSTALLER_DESIGNER")) {
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "DESIGNER", true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "DESIGNER", false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }
                } else if (type.equals("CONSTRUCTION")) {   //安装
                    // Construction assignment goes to ArrangeWork_Activity rather than
                    // DataList_Activity, with code CONSTRUCTION and no title.
                    if(status.equals("CONSTRUCTION_UNAPPOINT")){
                        vh.tvGo.setText("指派安装负责人");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvChange.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context, ArrangeWork_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                intent.putExtra("code","CONSTRUCTION");
                                context.startActivity(intent);
                            }
                        });
                    }else if(status.equals("CONSTRUCTION_ING")){
                        // In-progress installs get two blue buttons: tvGo opens CruxInfo_Activity
                        // and tvGogo opens PowerInstall_Activity, each with only the id.
                        vh.tvGo.setText("关键设备信息");
                        vh.tvGogo.setText("安装施工");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.VISIBLE);
                        vh.tvChange.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGogo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CruxInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //安装施工
                                Intent intent=new Intent(context,PowerInstall_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                    }else if(status.equals("CONSTRUCTION_FINNISH")){
                        vh.tvGo.setText("关键设备信息");
                        vh.tvGogo.setText("已安装");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.VISIBLE);
                        vh.tvChange.setVisibility(View.GONE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        // Once the install is finished, tvGogo turns gray with its finished label
                        // but keeps the PowerInstall_Activity listener, so it still opens the
                        // install screen.
                        vh.tvGogo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CruxInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,PowerInstall_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                    }else if(status.equals("CONSTRUCTION_UNRECEIVE")){
                        vh.tvGogo.setVisibility(View.GONE);
                        vh.tvChange.setVisibility(View.GONE);
                        // Construction receipt needs INSTALLER_CONSTRUCTION in the role and passes
                        // code CONSTRUCTION to setdata.
                        if (usertype.contains("INSTALLER_CONSTRUCTION")) {
                            vh.lyYes.setVisibility(View.VISIBLE);
                            vh.tvGo.setVisibility(View.GONE);
                            vh.tvYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "CONSTRUCTION", true);
                                }
                            });
                            vh.tvNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((BaseActivity) context).setdata("" + list.get(position).getId(), "CONSTRUCTION", false);
                                }
                            });
                        } else {
                            vh.tvGo.setText("指派待接收");
                            vh.lyYes.setVisibility(View.GONE);
                            vh.tvGo.setVisibility(View.VISIBLE);
                            vh.tvGo.setBackgroundResource(R.drawable.worklist_hui_bg);
                            vh.tvGo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }else if(status.equals("CONSTRUCTION_RECTIFICATION")|status.equals("COMPLETION_RECTIFICATION")){
                        vh.tvGo.setText("关键设备信息");
                        vh.tvGogo.setText("安装施工");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGogo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CruxInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,PowerInstall_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                // Only the two rectification statuses add change set to "1" to the
                                // PowerInstall_Activity intent. CONSTRUCTION_RECTI_FINISH below
                                // opens the same screen without that extra.
                                intent.putExtra("change","1");
                                context.startActivity(intent);
                            }
                        });
                        // The badge is set in each rectification case, so a reused row's tvChange
                        // shows 整改中 here and 已整改 in the next case.
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("整改中");
                    }else if(status.equals("CONSTRUCTION_RECTI_FINISH")){
                        vh.tvGo.setText("关键设备信息");
                        vh.tvGogo.setText("安装施工");
                        vh.lyYes.setVisibility(View.GONE);
                        vh.tvGo.setVisibility(View.VISIBLE);
                        vh.tvGogo.setVisibility(View.VISIBLE);
                        vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGogo.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvGo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,CruxInfo_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        vh.tvGogo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(context,PowerInstall_Activity.class);
                                intent.putExtra("id",""+list.get(position).getId());
                                context.startActivity(intent);
                            }
                        });
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("已整改");
                    }
                } else if (type.equals("MONITOR")) {   //巡视
                    // Monitor rows show the tvYes/tvNo pair. The status block only sets colours,
                    // tvNo's enabled state and the badge; the two listeners after it are attached
                    // for every status, including unhandled ones.
                    vh.tvGo.setVisibility(View.GONE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.lyYes.setVisibility(View.VISIBLE);
                    vh.tvNo.setText("通知整改");
                    vh.tvYes.setText("查看安装信息");
                    String ss=list.get(position).getStatus();
                    if(ss.equals("CONSTRUCTION_ING")){   //安装中
                        // Example: CONSTRUCTION_ING gives a green tvYes and a red, enabled tvNo.
                        // CONSTRUCTION_RECTIFICATION turns tvNo gray and disabled and shows the
                        // 整改中 badge, and CONSTRUCTION_FINNISH makes tvYes yellow.
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_green_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.GONE);
                    }else if(ss.equals("CONSTRUCTION_RECTIFICATION")){   //整改中
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_green_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvNo.setEnabled(false);
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("整改中");
                    }else if(ss.equals("CONSTRUCTION_RECTI_FINISH")){   //已整改
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_green_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("已整改");
                    }else if(ss.equals("COMPLETION_RECTIFICATION")){   //整改中
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_green_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvNo.setEnabled(false);
                        vh.tvChange.setVisibility(View.GONE);
                    }else if(ss.equals("DESIGNER_RECTIFICATION")){   //整改中设计
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_green_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvNo.setEnabled(false);
                        vh.tvChange.setVisibility(View.GONE);
                    }else if(ss.equals("CONSTRUCTION_FINNISH")){   //已安装
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_yellow_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.GONE);
                    }
                    // Attached after the status block. When tvNo was disabled above it receives no
                    // clicks, so InstallChange_Activity opens only while tvNo is enabled.
                    vh.tvNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(context,InstallChange_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                    vh.tvYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // tvYes opens the same PowerInstall_Activity as the construction list,
                            // but with type set to "1".
                            Intent intent=new Intent(context,PowerInstall_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            intent.putExtra("type","1");
                            context.startActivity(intent);
                        }
                    });

                } else if (type.equals("COMPLETION")) {   //完工
                    // Completion rows label the pair for acceptance. As in the monitor list, the
                    // status block only styles them, and the two listeners below are attached for
                    // every status.
                    vh.tvGo.setVisibility(View.GONE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.lyYes.setVisibility(View.VISIBLE);
                    vh.tvNo.setText("验收整改");
                    vh.tvYes.setText("验收通过");

                    String ss=list.get(position).getStatus();
                    // The three ready-for-acceptance statuses give a blue tvYes and a red tvNo.
                    // COMPLETION_RECTIFICATION grays both and disables tvNo, but tvYes is never
                    // disabled here, so it stays clickable.
                    if(ss.equals("COMPLETION_ING")|ss.equals("CONSTRUCTION_RECTI_FINISH")|ss.equals("CONSTRUCTION_FINNISH")){
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.GONE);
                    }else if(ss.equals("COMPLETION_RECTIFICATION")){  //整改中
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_hui_bg);
                        vh.tvNo.setEnabled(false);
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("整改中");
                    }else if(ss.equals("COMPLETION_RECTI_FINISH")){   //已整改
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.VISIBLE);
                        vh.tvChange.setText("已整改");
                    }else if(ss.equals("COMPLETION_FINISH")){   //已完工
                        vh.tvYes.setBackgroundResource(R.drawable.worklist_blue_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setBackgroundResource(R.drawable.worklist_red_bg);
                        vh.tvNo.setEnabled(true);
                        vh.tvChange.setVisibility(View.GONE);
                    }
                    // tvYes opens CheckPass_Activity and tvNo opens CheckPassChange_Activity, both
                    // keyed by the id; tvNo's listener fires only while tvNo is enabled.
                    vh.tvYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(context,CheckPass_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                    vh.tvNo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(context,CheckPassChange_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                } else if (type.equals("NOTICE")) {   //通知
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setText("查看整改意见");
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                    // Notice rows always offer one blue button that opens ChangeOpinion_Activity
                    // for the item.
                    vh.tvGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(context, ChangeOpinion_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                }else if(type.equals("DOCUMENT")){
                    vh.tvGo.setVisibility(View.VISIBLE);
                    vh.tvGogo.setVisibility(View.GONE);
                    vh.lyYes.setVisibility(View.GONE);
                    vh.tvGo.setText("上传电站文档");
                    vh.tvGo.setBackgroundResource(R.drawable.worklist_blue_bg);
                    vh.tvGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Document rows open UploadFile_Activity for the item id.
                            Intent intent=new Intent(context, UploadFile_Activity.class);
                            intent.putExtra("id",""+list.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                }

            }
        }


        // Returns the view that was passed in or the newly inflated one, so the list view can
        // recycle it for another position later.
        return convertView;
    }

    /**
     * Holds the row's child views, bound by ButterKnife from R.id constants, so getView works with
     * fields instead of looking views up on each call.
     */
    static class ViewHolder {
        /**
         * Selection icon used only by batch rows; its selected state follows the item's is_select.
         */
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_renwu)
        TextView tvRenwu;
        @BindView(R.id.tv_yes)
        TextView tvYes;
        @BindView(R.id.tv_no)
        TextView tvNo;
        /**
         * Container for the tvYes/tvNo pair; its visibility decides whether the two-button form
         * shows instead of tvGo.
         */
        @BindView(R.id.ly_yes)
        LinearLayout lyYes;
        @BindView(R.id.ly_bg)
        LinearLayout lyBg;
        /**
         * Main action button for most statuses; tvGogo below is the second button shown beside it
         * in the two-action states.
         */
        @BindView(R.id.tv_go)
        TextView tvGo;
        @BindView(R.id.tv_gogo)
        TextView tvGogo;
        /**
         * Rectification badge; only the construction, monitor and completion cases show it or set
         * its text.
         */
        @BindView(R.id.tv_change)
        TextView tvChange;
        /**
         * Mask shown over non-batch rows whose item has a non-null all_type.
         */
        @BindView(R.id.view_bg)
        View viewBg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
