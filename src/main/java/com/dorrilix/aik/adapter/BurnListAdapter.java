package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BurnRemoteBean;

/**
 * Shows one burn record per BurnRemoteBean in burn_list_item: the device and its address, the
 * burned remote's serial and the key.
 */
public class BurnListAdapter extends BaseQuickAdapter<BurnRemoteBean, BaseViewHolder> {

    public BurnListAdapter() {
        super(R.layout.burn_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BurnRemoteBean item) {
        helper.setText(R.id.tool_name, item.getToolName()).setText(R.id.mac_address, item.getMacAddress())
                .setText(R.id.device_id, mContext.getString(R.string.acc_burn_serial, item.getDeviceId()))
                .setText(R.id.key_id, mContext.getString(R.string.acc_burn_key, String.valueOf(item.getKeyId())));
    }
}
