package com.dorrilix.aik.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.adapter.ProductAdapter;
import com.dorrilix.aik.bean.ProductBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The shop's two lists side by side: goods types on the left (with the number of selected goods
 * of each type), the goods grouped by type on the right. Tapping a type scrolls the goods to it;
 * scrolling the goods marks the type in view.
 */
public class ListContainer extends LinearLayout {
    public ProductAdapter foodAdapter;
    public TypeAdapter typeAdapter;
    private final RecyclerView recyclerView1;
    public RecyclerView recyclerView2;
    private final LinearLayoutManager foodManager;

    public ListContainer(Context context) {
        this(context, null);
    }

    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        recyclerView1 = new RecyclerView(context);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        typeAdapter = new TypeAdapter();
        recyclerView1.setAdapter(typeAdapter);
        addView(recyclerView1, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        recyclerView2 = new RecyclerView(context);
        foodManager = new LinearLayoutManager(context);
        recyclerView2.setLayoutManager(foodManager);
        addView(recyclerView2, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                ProductBean first = foodAdapter == null ? null : foodAdapter.getItem(foodManager.findFirstVisibleItemPosition());
                if (first != null) {
                    typeAdapter.select(first.getRemoteType());
                }
            }
        });
    }

    public void setAddClick(AddWidget.OnAddClick onAddClick) {
        foodAdapter = new ProductAdapter(onAddClick);
        foodAdapter.bindToRecyclerView(recyclerView2);
    }

    public void setDatas(List<String> typeBeans, List<ProductBean> products) {
        typeAdapter.setTypes(typeBeans);
        foodAdapter.setNewData(products);
        foodAdapter.setDatas(products);
    }

    private void scrollToType(String type) {
        List<ProductBean> products = foodAdapter.getData();
        for (int i = 0; i < products.size(); i++) {
            if (TextUtils.equals(products.get(i).getRemoteType(), type)) {
                foodManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.Holder> {
        private List<String> types = new ArrayList<>();
        private HashMap<String, Long> badges = new HashMap<>();
        private String selected;

        void setTypes(List<String> types) {
            this.types = types == null ? new ArrayList<>() : types;
            selected = this.types.isEmpty() ? null : this.types.get(0);
            notifyDataSetChanged();
        }

        /**
         * counts maps a type to the number of its goods in the cart.
         */
        public void updateBadge(HashMap<String, Long> counts) {
            badges = counts;
            notifyDataSetChanged();
        }

        void select(String type) {
            if (!TextUtils.equals(selected, type)) {
                selected = type;
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (8 * density), (int) (14 * density), (int) (8 * density), (int) (14 * density));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth((int) (16 * density));
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(8 * density);
            dot.setColor(Color.RED);
            badge.setBackground(dot);
            row.addView(badge, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density)));
            return new Holder(row, name, badge);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String type = types.get(position);
            boolean isSelected = TextUtils.equals(type, selected);
            holder.name.setText(type);
            holder.name.setTextColor(isSelected ? Color.parseColor("#FF1565C0") : Color.parseColor("#FF333333"));
            holder.itemView.setBackgroundColor(isSelected ? Color.WHITE : Color.TRANSPARENT);
            Long count = badges == null ? null : badges.get(type);
            if (count != null && count > 0) {
                holder.badge.setVisibility(VISIBLE);
                holder.badge.setText(String.valueOf(count));
            } else {
                holder.badge.setVisibility(GONE);
            }
            holder.itemView.setOnClickListener(v -> {
                select(type);
                scrollToType(type);
            });
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView badge;

            Holder(LinearLayout row, TextView name, TextView badge) {
                super(row);
                this.name = name;
                this.badge = badge;
            }
        }
    }
}
