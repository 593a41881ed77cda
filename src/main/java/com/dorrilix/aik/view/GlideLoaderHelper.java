package com.dorrilix.aik.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoaderHelper {

    public static void img(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Keeps the picture's own aspect ratio: the view takes the height that fits its width.
     */
    public static void selfAdaptionImg(ImageView imageView, String url) {
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(imageView).load(url).into(imageView);
    }
}
