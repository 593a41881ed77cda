/*
 * Displays text collapsed to a line limit, with an arrow that expands or collapses it. The limit
 * comes from a styled attribute and defaults to 3. setText measures the laid-out line count once,
 * through a pre-draw listener, and shows the arrow only when the text has more lines than the
 * limit. Tapping the arrow flips isExpand, swaps the line limit between unlimited and the limit,
 * changes the arrow icon and reports the new state to the optional ExpandStatusListener.
 */
package com.dorrilix.aik.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import top.lanreno.zymk.R;

public class ExpandTextView extends LinearLayout {
    public static final int DEFAULT_MAX_LINES = 3;
    /**
     * Starts false (collapsed); flipped by the arrow tap and reset to false by setText when it
     * collapses long text.
     */
    private boolean isExpand;
    private AppCompatImageView textPlus;
    private AppCompatTextView contentText;
    private int showLines;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors chain here; attributes are read before the layout is inflated, so
     * showLines is known before any click or setText.
     */
    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            // Reads index 0 of the ExpandTextView styleable as the collapsed line limit, falling
            // back to 3 when the attribute is absent.
            showLines = typedArray.getInt(0, DEFAULT_MAX_LINES);

        } finally {
            // Recycling in finally returns the TypedArray even if reading the value throws.
            typedArray.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(com.dorrilix.aik.R.layout.view_expand_textview,
                this);
        contentText = (AppCompatTextView) findViewById(com.dorrilix.aik.R.id.tv_expandable_content);
        textPlus = (AppCompatImageView) findViewById(com.dorrilix.aik.R.id.tv_expand_or_collapse);
        // 添加展开/收起 点击事件
        textPlus.setOnClickListener((View view1) -> {
            // Example with showLines 3: a tap on the collapsed text allows unlimited lines and
            // shows the up arrow, and a second tap goes back to 3 lines and the down arrow.
            isExpand = !isExpand;
            if (isExpand) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                textPlus.setImageResource(com.dorrilix.aik.R.mipmap.ic_up);
            } else {
                contentText.setMaxLines(showLines);
                textPlus.setImageResource(com.dorrilix.aik.R.mipmap.ic_down);
            }
            if (expandStatusListener != null) {
                expandStatusListener.statusChange(isExpand);
            }
        });
    }


    /**
     * The line count is only known after layout. So the listener is registered before setText and
     * removes itself, running once per call. isExpand is reset when the text is collapsed. The arrow is hidden when
     * the text fits within showLines.
     */
    public void setText(final CharSequence content) {
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);

                // 获取文字行数
                int lineCount = contentText.getLineCount();
                if (lineCount > showLines) {
                    isExpand = false;
                    contentText.setMaxLines(showLines);
                    textPlus.setImageResource(com.dorrilix.aik.R.mipmap.ic_down);
                    textPlus.setVisibility(VISIBLE);
                } else {
                    // Text that fits gets no arrow; isExpand and the line limit are left as they
                    // were.
                    textPlus.setVisibility(GONE);
                }
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
        contentText.setText(content);
    }

    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    /**
     * Called after every arrow tap with the new state, but not when setText collapses the text.
     */
    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
