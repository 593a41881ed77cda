/*
 * Lists help images with BaseQuickAdapter, loading each through GlideLoaderHelper.selfAdaptionImg,
 * and hands the whole list to K3miniCodeTiny.expandedCankaoPic when any image is tapped.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.view.GlideLoaderHelper;

public class HelpImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HelpImageAdapter() {
        super(R.layout.help_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //设置图片
        GlideLoaderHelper.selfAdaptionImg(helper.getView(R.id.help_image),!item.startsWith("http")?"https://files.example/prod-api/work_file/file/file_download?objectName=" +item : item);
        helper.getView(R.id.help_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw data list rather than the prefixed URLs, and does not pass the
                // tapped position. Because mContext is cast to Activity, the adapter must be used
                // from an Activity.
                K3miniCodeTiny.expandedCankaoPic((Activity) mContext, HelpImageAdapter.this.getData());
            }
        });
    }
}
