// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener: an item-touch listener added to a RecyclerView that reports a tap on a row with the row's view and position.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv, @NonNull MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
                    int position = rv.getChildAdapterPosition(child);
                    BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                    if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) return false;
                    onSimpleItemClick(adapter, child, position);
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
