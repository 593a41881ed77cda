package com.dorrilix.aik.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.ui.RemoteDetailActivity;
import com.dorrilix.aik.view.GlideLoaderHelper;

/**
 * Search results and the collected keys on the mine screen: name, type, frequency, brand, the reference after the last colon of the
 * information and the first picture. A row opens the key's detail for the device named by
 * setDeviceName.
 */
public class SearchBeanAdapter extends BaseQuickAdapter<KeyBean, BaseViewHolder> {
    private String deviceName;

    public SearchBeanAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyBean item) {
        helper.setText(R.id.key_name, "" + item.getName())
                .setText(R.id.type, "" + item.getUsable())
                .setText(R.id.time, "" + item.getRate())
                .setText(R.id.brand_name, "" + item.getBrandName());
        String info = item.getInformation();
        helper.setGone(R.id.cankao_v, !TextUtils.isEmpty(info));
        if (!TextUtils.isEmpty(info)) {
            helper.setText(R.id.cankao, info.substring(info.replaceAll("：", ":").lastIndexOf(":") + 1));
        }
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            GlideLoaderHelper.img(helper.getView(R.id.iv),
                    "https://files.example/prod-api/work_file/file/file_download?objectName=" + item.getPicUrl().split(",")[0]);
        } else {
            helper.setImageDrawable(R.id.iv, null);
        }
        helper.itemView.setOnClickListener((View v) ->
                RemoteDetailActivity.start(mContext, item, item.getBrandType(), deviceName));
    }
}
