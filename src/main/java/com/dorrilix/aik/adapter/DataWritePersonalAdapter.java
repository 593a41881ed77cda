package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.ui.DataWriteStartActivity;

/**
 * One of the user's data-write records per row; a row opens the data write with the record.
 */
public class DataWritePersonalAdapter extends BaseQuickAdapter<DataWritePersonBean, BaseViewHolder> {

    public DataWritePersonalAdapter() {
        super(R.layout.data_write_personal_item);
        setOnItemClickListener((adapter, view, position) -> DataWriteStartActivity.startActivity(mContext, getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder helper, DataWritePersonBean item) {
        helper.setText(R.id.name, item.getReadSource() == null ? "" : item.getReadSource().getName())
                .setText(R.id.no, item.getNo()).setText(R.id.time, item.getCreateTime());
    }
}
