/*
 * Shows search results as text rows and hands a tapped result to a SearchListener. setData
 * replaces the rows by clearing and refilling the list held since construction.
 */
package com.dorrilix.aik.adapter.obd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.obd.ObdKeyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ObdSearchAdapter extends RecyclerView.Adapter<ObdSearchAdapter.SearchHolder> {
    private Context mContext;
    private List<ObdKeyInfoBean> beanList = new ArrayList<>();
    private String key;

    public ObdSearchAdapter(Context context, List<ObdKeyInfoBean> beans) {
        mContext = context;
        // The given list is kept, not copied, so setData also empties and refills the caller's
        // list.
        this.beanList = beans;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_search, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        ObdKeyInfoBean bean = beanList.get(position);
        holder.title.setText(bean.getSearchStr());
        // Only the title text view takes the tap, not the whole row.
        holder.title.setOnClickListener(v -> {
            if (searchListener!=null)
                searchListener.search(bean);
        });
    }

    @Override
    public int getItemCount() {
        if (beanList == null) {
            return 0;
        }
        return beanList.size();
    }

    public void setData(List<ObdKeyInfoBean> datas) {
        beanList.clear();
        // A null argument leaves the list empty rather than failing.
        if (datas!=null)
            beanList.addAll(datas);
        notifyDataSetChanged();
    }

    private SearchListener searchListener;

    public void setSearchListener(SearchListener search) {
        searchListener = search;
    }

    public interface SearchListener {
        void search(ObdKeyInfoBean bean);
    }

    static class SearchHolder extends RecyclerView.ViewHolder {
        private TextView title;


        public SearchHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
