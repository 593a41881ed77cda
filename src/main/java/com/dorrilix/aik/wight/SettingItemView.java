/*
 * Builds a settings row from view_setting_item: a padded content area with a left icon, a label
 * and a right icon. The constructor reads SettingItemView styleable attributes by raw index and
 * applies padding, label text, colour and size, both icons and their visibility. Any exception
 * during this setup is swallowed, leaving whatever had been applied so far. setTitle and
 * setTextSize change the label afterwards.
 */
package com.dorrilix.aik.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorrilix.aik.R;

public final class SettingItemView extends RelativeLayout {
    private final AppCompatImageView mLeftImageView;
    private RelativeLayout rlContent;
    private final AppCompatImageView mRightImageView;

    private final AppCompatTextView tvLeftText;


    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors chain here, so every creation path inflates the row and applies the
     * attributes.
     */
    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Inflating with a null root ignores the layout_ attributes of the layout's root element;
        // addView then gives the row default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, null);
        rlContent = view.findViewById(R.id.rlContent);
        mLeftImageView = view.findViewById(R.id.ivLeft);
        mRightImageView = view.findViewById(R.id.ivRight);
        tvLeftText = view.findViewById(R.id.tvLeftText);
        addView(view);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, top.lanreno.zymk.R.styleable.SettingItemView);

            int primaryColor = context.getResources().getColor(R.color.title_conmon);
            int lightColor = context.getResources().getColor(R.color.title_conmon);
            int darkColor = context.getResources().getColor(R.color.title_conmon);
            String leftString = typedArray.getString(16);
            // getDimension returns the fallback as is, so with no attributes set the left and
            // right padding are 15 px and the top and bottom 5 px, not dp.
            float paddingLeft = typedArray.getDimension(13, 15);
            float paddingRight = typedArray.getDimension(14, 15);
            float paddingTop = typedArray.getDimension(15, 5);
            float paddingBottom = typedArray.getDimension(15, 5);
            float leftImageOffset = typedArray.getDimension(18, 15);
            int yellow = typedArray.getColor(17, primaryColor);
            // The right and left icons both default to visible when their attributes are absent.
            boolean showRightImage = typedArray.getBoolean(8, true);
            Drawable rightImage = typedArray.getDrawable(1);
            Drawable leftImage = typedArray.getDrawable(0);
            boolean isshowleft = typedArray.getBoolean(9, true);


            rlContent.setPadding(
                    (int) paddingLeft,
                    (int) paddingTop,
                    (int) paddingRight,
                    (int) paddingBottom
            );
            tvLeftText.setText(leftString);
            // The fallback is 15 sp converted to pixels; at a scaled density of 2 that is 30 px,
            // which is then set with COMPLEX_UNIT_PX.
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimensionPixelSize(18,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                                    getResources().getDisplayMetrics()))
            );
            tvLeftText.setTextColor(yellow);
            mLeftImageView.setImageDrawable(leftImage);
            mRightImageView.setImageDrawable(rightImage);
            mRightImageView.setVisibility(showRightImage ? VISIBLE : GONE);
            mLeftImageView.setVisibility(isshowleft ? VISIBLE : GONE);


            typedArray.recycle();
        } catch (Exception e) {
        }
    }

    public void setTitle(String title) {
        tvLeftText.setText(title);
    }

    /**
     * unit is a TypedValue unit such as COMPLEX_UNIT_SP; returning this lets calls be chained.
     */
    public SettingItemView setTextSize(int unit, float size) {
        tvLeftText.setTextSize(unit, size);
        return this;
    }


}
