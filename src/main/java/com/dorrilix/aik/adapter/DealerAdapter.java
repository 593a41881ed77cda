package com.dorrilix.aik.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.DealerBean;

import java.util.List;

/**
 * The dealers to choose from; each row (dealer_t_view) shows the dealer's name.
 */
public class DealerAdapter extends BaseQuickAdapter<DealerBean, BaseViewHolder> {
    public DealerAdapter(List<DealerBean> data) {
        super(R.layout.dealer_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerBean item) {
        helper.setText(R.id.dealer_t_view, item.getTitle());
    }
}
