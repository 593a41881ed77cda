/*
 * Renders products into the same product_item_layout with a plain RecyclerView adapter: image,
 * unit price, product number, stock and a category header. setDatas swaps the list reference and
 * redraws everything. The header shows on the first row and wherever the category changes from the
 * row above.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ProductBean;
import com.dorrilix.aik.view.AddWidget;
import com.dorrilix.aik.view.GlideLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductRightAdapter extends RecyclerView.Adapter<ProductRightAdapter.ViewHold> {
    private Context mContext;
    /**
     * The list starts empty, so getItemCount returns 0 before setDatas. setDatas must not receive
     * null, since getItemCount calls size on the list.
     */
    private List<ProductBean> list = new ArrayList<>();

    private AddWidget.OnAddClick onAddClick;


    public ProductRightAdapter(Context context, AddWidget.OnAddClick click) {
        mContext = context;
        this.onAddClick = click;
    }

    public void setDatas(List<ProductBean> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHold(LayoutInflater.from(mContext).inflate(R.layout.product_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        ProductBean bean = list.get(position);
        // The cover path is appended to a fixed base address on every bind, with no check for an
        // empty path.
        GlideLoaderHelper.img(holder.imageView, "https://www.shop.example/" + bean.getGoodsCoverImg());
        holder.price.setText(bean.getStrPrice(mContext));
        holder.name.setText(bean.getGoodNo());
        holder.stock.setText(bean.getStockNum());

        // Header text is set on every row, even when the header is hidden below, so a recycled
        // holder never shows a stale category.
        holder.topText.setText(bean.getRemoteType());
        if (position == 0) {
            holder.topView.setVisibility(View.VISIBLE);
        } else {
            if (position > 0) {
                // The category is compared with the previous row's via equals, so a null category
                // on this row throws NullPointerException. For example, types [A, A, B] give
                // headers on rows 0 and 2 only.
                if (bean.getRemoteType().equals(list.get(position - 1).getRemoteType())) {
                    holder.topView.setVisibility(View.GONE);
                } else {
                    holder.topView.setVisibility(View.VISIBLE);
                }

            }
        }

        holder.addWidget.setData(onAddClick, list.get(position));
        holder.mainView.setContentDescription(list.get(position).getRemoteType());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches each view once per inflated row, so binding needs no repeated findViewById lookups.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView name, price, stock, topText;
        AddWidget addWidget;
        View topView, mainView;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_food);
            name = itemView.findViewById(R.id.tv_name);
            stock = itemView.findViewById(R.id.stock_number);
            price = itemView.findViewById(R.id.price_single);
            addWidget = itemView.findViewById(R.id.addwidget);
            topText=itemView.findViewById(R.id.tv_header);
            topView=itemView.findViewById(R.id.top_header);
            mainView=itemView.findViewById(R.id.food_main);


        }
    }
}
