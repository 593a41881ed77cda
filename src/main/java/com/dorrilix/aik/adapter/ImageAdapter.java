package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.view.GlideLoaderHelper;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //设置图片
        GlideLoaderHelper.img(helper.getView(R.id.image_item),!item.startsWith("http")?"https://files.example/prod-api/work_file/file/file_download?objectName=" +item : item);
        helper.getView(R.id.image_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                K3miniCodeTiny.expandedCankaoPic((Activity) mContext, ImageAdapter.this.getData());
            }
        });
    }
}
