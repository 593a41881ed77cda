// Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView: describes the footer row of a paged BaseQuickAdapter (its layout and the views shown while loading and at the end).
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /** Shows the loading view while more pages may follow, the end view once none do. */
    public void convert(BaseViewHolder holder, boolean more) {
        holder.setGone(getLoadingViewId(), more)
                .setGone(getLoadFailViewId(), false)
                .setGone(getLoadEndViewId(), !more);
    }
}
