package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.DataWriteBean;
import com.dorrilix.aik.ui.DataWriteStartActivity;

/**
 * One data-write entry per row (name and chip); a row opens the data write for its id.
 */
public class DataWriteListAdapter extends BaseQuickAdapter<DataWriteBean, BaseViewHolder> {

    public DataWriteListAdapter() {
        super(R.layout.data_write_list_item);
        setOnItemClickListener((adapter, view, position) -> DataWriteStartActivity.startActivty(mContext, getItem(position).getId()));
    }

    @Override
    protected void convert(BaseViewHolder helper, DataWriteBean item) {
        helper.setText(R.id.name, item.getName()).setText(R.id.chip_type, item.getChipType());
    }
}
