/*
 * Renders VIP plan rows and decides per row between three panels: a login prompt, a start-VIP
 * button, or the active-subscription details. The decision uses the stored token, then the
 * personal subscription list given to setPersonList, matched by function code against the plan's
 * code. Button taps go to the OPENVIP callback from setInter, and the login prompt starts
 * LoginActivity with the stored activity.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.PersonalVipBean;
import com.dorrilix.aik.bean.VipTypeBean;
import com.dorrilix.aik.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class VipItemAdapter extends BaseQuickAdapter<VipTypeBean, BaseViewHolder> {

    /**
     * Here, null means the subscriptions are not known and the row shows the login prompt, while
     * an empty list shows the start-VIP button.
     */
    List<PersonalVipBean> personalVipBeans = new ArrayList<>();
    OPENVIP openvip;
    Activity activity;

    public VipItemAdapter() {
        super(R.layout.vip_item_layout);
    }

    public void setInter(OPENVIP openvip) {
        this.openvip = openvip;
    }

    /**
     * Must be called with an activity before any subscribed or login row is bound or tapped,
     * because strings and navigation go through that activity.
     */
    public void setPersonList(List<PersonalVipBean> beans, Activity activity) {
        personalVipBeans = beans;
        this.activity = activity;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder holder, VipTypeBean item) {

        holder.setText(R.id.key_name, item.getName());
        // A numType of 0 marks a points price and any other value marks a currency price. For
        // example, num 100 with type 0 shows "100积分/年".
        holder.setText(R.id.money,item.getNumType().equals(0)?item.getNum()+"积分/年":item.getNum()+"元/年");

        // Without a stored token, only the login prompt is shown, whatever the subscription list
        // holds.
        if (!TextUtils.isEmpty(SharePeferaceUtil.getToken(mContext))) {
            holder.getView(R.id.login_text).setVisibility(View.GONE);
            if (personalVipBeans != null && personalVipBeans.size() > 0) {
                boolean havesub = false;
                // Stops at the first subscription whose function code equals this plan's code.
                // havesub records whether any subscription matched.
                for (PersonalVipBean personalVipBean : personalVipBeans) {
                    if (personalVipBean.getFuncCode().equals(item.getCode())) {
                        holder.getView(R.id.vip_detail_view).setVisibility(View.VISIBLE);
                        holder.getView(R.id.login_text).setVisibility(View.GONE);
                        holder.getView(R.id.start_vip).setVisibility(View.GONE);
                        holder.setText(R.id.start_time, activity.getString(R.string.vip_item_3));
                        holder.setText(R.id.finish_time, personalVipBean.getEndTime());
                        // An empty serial number means no device is bound yet, so the button
                        // offers to bind one through the callback.
                        if (TextUtils.isEmpty(personalVipBean.getSerNo())) {
                            holder.getView(R.id.bind_device).setVisibility(View.VISIBLE);
                            holder.setText(R.id.bind_device, activity.getString(R.string.vip_item_bind_device));
                            holder.getView(R.id.bind_device).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openvip.bindDevice(personalVipBean);
                                }
                            });
                        } else {
                            holder.getView(R.id.bind_device).setVisibility(View.VISIBLE);
                            // This empty listener replaces a bind listener that a recycled holder
                            // may still carry from another row.
                            holder.getView(R.id.bind_device).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            holder.setText(R.id.bind_device, activity.getString(R.string.vip_item_bind_deviceed));
                        }
                        havesub = true;
                        break;
                    }
                }
                if(!havesub) {
                    holder.getView(R.id.vip_detail_view).setVisibility(View.GONE);
                    holder.getView(R.id.start_vip).setVisibility(View.VISIBLE);
                }
            }else {
                if(personalVipBeans==null) {
                    holder.getView(R.id.login_text).setVisibility(View.VISIBLE);
                    holder.getView(R.id.vip_detail_view).setVisibility(View.GONE);
                    holder.getView(R.id.start_vip).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.login_text).setVisibility(View.GONE);
                    holder.getView(R.id.vip_detail_view).setVisibility(View.GONE);
                    holder.getView(R.id.start_vip).setVisibility(View.VISIBLE);

                }
            }
        } else {
            holder.getView(R.id.vip_detail_view).setVisibility(View.GONE);
            holder.getView(R.id.start_vip).setVisibility(View.GONE);
            holder.getView(R.id.login_text).setVisibility(View.VISIBLE);
        }


        // These listeners are set on every row, even when their views are hidden. openvip must be
        // set through setInter before a start tap, and activity must be set before a login tap.
        holder.getView(R.id.start_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openvip.startVIP(item);
            }
        });
        holder.getView(R.id.login_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(activity);
            }
        });

    }

    /**
     * Callbacks for row actions: startVIP receives the plan row that was tapped, and bindDevice
     * receives the matched subscription.
     */
    public interface OPENVIP {
        public void startVIP(VipTypeBean vipTypeBean);

        public void bindDevice(PersonalVipBean personalVipBean);

        public void login();
    }
}
