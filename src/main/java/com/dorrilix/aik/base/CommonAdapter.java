package com.dorrilix.aik.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List adapter for AbsListView (GridView, ListView): one layout per item, filled by convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public CommonAdapter(Context mContext, List<T> mDatas, int mLayoutId) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mLayoutId = mLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolders holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ViewHolders(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolders) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }

    public abstract void convert(ViewHolders holder, T item, int position);

    /**
     * Holds the item view and caches the views found in it by id.
     */
    public static class ViewHolders {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolders(View itemView) {
            this.itemView = itemView;
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public void setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
