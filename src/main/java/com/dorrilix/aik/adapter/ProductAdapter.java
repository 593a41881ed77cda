/*
 * Shows product rows with a cover image, prices, stock, price-tier hints and a category header at
 * the start of each run of one category. convert fills one row and builds a horizontal NumAdapter
 * for that row's price tiers. It also hands the AddWidget the click callback given at
 * construction. Header placement compares the row's remote type with the previous entry of flist,
 * and tags food_main with one of the three sticky constants.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.PriceItem;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.ble.K3miniCodeTiny;
import com.dorrilix.aik.view.AddWidget;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * This list is read for the previous row's category. The one-argument constructor leaves it
     * empty, so then only position 0 gets a header.
     */
    private List<ProductBean> flist = new ArrayList<>();
    private AddWidget.OnAddClick onAddClick;

    public ProductAdapter( AddWidget.OnAddClick onAddClick) {
        super(R.layout.product_item_layout);

        this.onAddClick = onAddClick;
    }

    public ProductAdapter( List<ProductBean> data,AddWidget.OnAddClick onAddClick) {
        super(R.layout.product_item_layout, data);
        this.flist = data;
        this.onAddClick = onAddClick;
    }

    public void setDatas(List<ProductBean> data) {
        this.flist = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {

        // The cover is loaded only when a path exists, and the path is prefixed with a fixed base
        // address.
        if (!TextUtils.isEmpty(item.getGoodsCoverImg())) {
            GlideLoaderHelper.img((ImageView) helper.getView(R.id.iv_food), "https://www.shop.example/"+item.getGoodsCoverImg());

        }
        helper.setText(R.id.tv_name, item.getGoodNo())
                .setText(R.id.price_single, item.getStrPrice(mContext))
                .setText(R.id.stock_number, item.getStockNum())
                .setText(R.id.tv_header, item.getRemoteType())
                .setText(R.id.num_price, "现价:" + item.getCurrentPrice())
                .addOnClickListener(R.id.addwidget)
                .addOnClickListener(R.id.food_main);
        AddWidget addWidget = helper.getView(R.id.addwidget);
        addWidget.setData(onAddClick, item);
        helper.getView(R.id.iv_food).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image passes the raw cover path to K3miniCodeTiny.setShopImagePage.
                // mContext must be an Activity or the cast fails.
                K3miniCodeTiny.setShopImagePage((Activity)mContext, item.getGoodsCoverImg());
            }
        });
        // A new LinearLayoutManager and NumAdapter are created on every bind, replacing whatever
        // the recycled holder had.
        RecyclerView recyclerView = helper.getView(R.id.recycleview_tip);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        NumAdapter numAdapter = new NumAdapter(item.getPriceItemBean());
        numAdapter.bindToRecyclerView(recyclerView);
        // The tips view appears only with two or more price tiers. A null list or a single tier
        // hides it.
        if (item.getPriceItemBean() != null && item.getPriceItemBean().size() > 1) {
            helper.getView(R.id.tipsview).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tipsview).setVisibility(View.GONE);
        }

        TextView textView = helper.getView(R.id.price_single);

        // Stock arrives as a string, and a non-integer value makes parseInt throw
        // NumberFormatException. Zero or negative stock shows no_stock instead of is_sale.
        if (Integer.parseInt(item.getStockNum()) <= 0) {
            helper.setVisible(R.id.no_stock, true);
            helper.setVisible(R.id.is_sale, false);
        } else {
            helper.setVisible(R.id.is_sale, true);
            // setVisible(false) makes no_stock invisible, then setGone(false) removes it from
            // layout, so it ends GONE.
            helper.setVisible(R.id.no_stock, false).setGone(R.id.no_stock, false);
        }

        // The unit price is struck through when the selling price exceeds the current price. For
        // example, selling "12.5" against current 10.0 strikes it and shows num_price. setFlags
        // replaces all paint flags, so writing 0 in the else branch clears a strike left by a
        // recycled row.
        if (Double.parseDouble(item.getSellingPrice()) > item.getCurrentPrice()) {
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setVisible(R.id.num_price, true);
        } else {
            textView.getPaint().setFlags(0);
            // setGone(false) followed by setVisible(false) leaves num_price INVISIBLE, keeping its
            // space.
            helper.setGone(R.id.num_price, false).setVisible(R.id.num_price, false);
        }
        // With categories [A, A, B], row 0 is tagged FIRST_STICKY_VIEW. Row 1 matches its
        // predecessor, so its header goes and it gets NONE_STICKY_VIEW. Row 2 differs and gets
        // HAS_STICKY_VIEW.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.top_header, true).setText(R.id.tv_header, item.getRemoteType()).
                    setTag(R.id.food_main, FIRST_STICKY_VIEW);
        } else if (flist.size() > 0 && !TextUtils.equals(item.getRemoteType(), flist.get(helper.getLayoutPosition() - 1).getRemoteType())) {
            helper.setVisible(R.id.top_header, true)
                    .setText(R.id.tv_header, item.getRemoteType())
                    .setTag(R.id.food_main, HAS_STICKY_VIEW);
        } else {
            helper.setGone(R.id.top_header, false).setTag(R.id.food_main, NONE_STICKY_VIEW);
        }

        helper.getConvertView().setContentDescription(item.getRemoteType());

    }

    /**
     * Nested adapter listing one price tier per item: the tier's quantity threshold and its unit
     * price in a fixed text pattern.
     */
    public class NumAdapter extends BaseQuickAdapter<PriceItem, BaseViewHolder> {


        public NumAdapter(List<PriceItem> data) {
            super(R.layout.num_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PriceItem item) {
            helper.setText(R.id.count, "满" + item.getNum() + "个,单价" + item.getPrice());
        }
    }

}
