/*
 * Binds each point-history record into one row of the point_history_item layout, filling the
 * remark, point and time text views.
 */
package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.PointHistoryBean;

public class PointRecordAdapter extends BaseQuickAdapter<PointHistoryBean, BaseViewHolder> {


    public PointRecordAdapter() {
        super(R.layout.point_history_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointHistoryBean item) {
        // The point cell gets getFh() and getScore() joined with +. The holder's setters chain, so
        // all three texts are set in one statement.
        helper.setText(R.id.remark,item.getRemark()).setText(R.id.point_content,item.getFh()+item.getScore()).setText(R.id.time,item.getCraeteTime());

    }
}
