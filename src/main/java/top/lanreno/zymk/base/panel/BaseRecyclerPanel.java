package top.lanreno.zymk.base.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.wzm_sdk.adapter.ivd.IVD;
import top.lanreno.zymk.base.contract.IBasePresenter;

/**
 * A list panel: an optional header, a RecyclerView over mData and an optional footer, stacked
 * vertically. A subclass gives its item views in setIVD and may set mHeader / mFooter in
 * setHeader / setFooter. The hooks run in the constructor in this order: setFirstData,
 * setHeader, setFooter, setIVD, initEvent.
 */
public abstract class BaseRecyclerPanel<T, P extends IBasePresenter> extends LinearLayout
        implements MultiItemTypeAdapter.OnItemClickListener {

    protected Context context;
    protected P mPresenter;
    protected LayoutInflater mInflater;
    protected List<T> mData = new ArrayList<>();
    protected View mHeader;
    protected View mFooter;
    protected RecyclerView mRecyclerView;
    protected MultiItemTypeAdapter<T> mAdapter;

    public BaseRecyclerPanel(Context context, P presenter) {
        super(context);
        this.context = context;
        this.mPresenter = presenter;
        mInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        setFirstData();
        setHeader();
        setFooter();
        List<IVD<T>> ivds = new ArrayList<>();
        setIVD(ivds);
        mAdapter = new MultiItemTypeAdapter<T>(context, mData);
        for (IVD<T> ivd : ivds) {
            mAdapter.addItemViewDelegate(ivd);
        }
        mAdapter.setOnItemClickListener(this);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        if (mHeader != null) {
            addView(mHeader);
        }
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (mFooter != null) {
            addView(mFooter);
        }
        initEvent();
    }

    protected void setFirstData() {
    }

    protected void setHeader() {
    }

    protected void setFooter() {
    }

    protected void setIVD(List<IVD<T>> ivds) {
    }

    protected void initEvent() {
    }

    /**
     * Reloads the panel's data.
     */
    public abstract void update();

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
