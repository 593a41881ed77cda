/*
 * Feeds the youth banner carousel with one full-size, center-cropped ImageView per BannerBean and
 * routes taps by the bean's type. Image paths not starting with "http" become download URLs, which
 * are passed through ApiRetrofit.url before Glide loads them. Types 1, 2 and 3 open the target URL
 * in an external browser, in WebViewActivity, and in CatalogueActivity, and each does so only when
 * the stored language contains "zh". An empty target URL calls T.s instead, and any other type
 * does nothing on tap.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.BannerBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.WebViewActivity;
import com.dorrilix.aik.ui.shop.CatalogueActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MainBannerAdapter extends BannerAdapter<BannerBean, MainBannerAdapter.ImageHolder> {
    private Context context;

    /**
     * Accepts a raw List, whose items are bound as BannerBean.
     */
    public MainBannerAdapter(List datas,Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is the whole page view, built in code and sized to fill the banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        String imgUrl = data.getImgUrl();
        // For example, "a/b.png" becomes the download endpoint plus "a/b.png", while a value
        // starting with "http" is kept as is.
        String s = imgUrl.startsWith("http") ? imgUrl : "https://files.example/prod-api/work_file/file/file_download?objectName=" +data.getImgUrl() ;
        Glide.with(context).load(ApiRetrofit.url(s)).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is the bean captured at bind time. Its type picks one of three actions, and
                // a type not listed falls through the switch with no effect.
                switch (data.getType()) {
                    case 1:
                        if (!TextUtils.isEmpty(data.getTargetUrl())) {
                            // Only a language value containing "zh" follows the link. An empty or
                            // other value makes the tap do nothing.
                            String s1 = SharePeferaceUtil.getLanguageCurrent(context);
                            if (!TextUtils.isEmpty(s1)&&s1.contains("zh")){
                                Uri uri1 = Uri.parse(data.getTargetUrl());
                                //调用系统的浏览器进行跳转
                                Intent i = new Intent(Intent.ACTION_VIEW, uri1);
                                // FLAG_ACTIVITY_NEW_TASK lets the browser intent start even when
                                // context is not an Activity.
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(i);
                            }
                        } else {
                            // For each of the three types, an empty target URL leads to this T.s
                            // call instead of navigation.
                            T.s("targetUrl-->Null");
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(data.getTargetUrl())) {
                            String s1 = SharePeferaceUtil.getLanguageCurrent(context);
                            if (!TextUtils.isEmpty(s1)&&s1.contains("zh")){
                                //用内部的文章显示
                                WebViewActivity.loadUrl(context, data.getTargetUrl(), data.getId());

                            }
                        } else {
                            T.s("targetUrl-->Null");
                        }
                        break;
                    case 3://跳转到商品目录
                        if (!TextUtils.isEmpty(data.getTargetUrl())) {
                            String s1 = SharePeferaceUtil.getLanguageCurrent(context);
                            if (!TextUtils.isEmpty(s1)&&s1.contains("zh")) {
                                // The target URL is handed unchanged to CatalogueActivity.start.
                                CatalogueActivity.start(context, data.getTargetUrl());
                            }
                        } else {
                            T.s("targetUrl-->Null");
                        }
                        break;
                }
            }
        });
    }

    /**
     * Keeps a typed reference to the page view, which is itself the ImageView.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
