package top.lanreno.zymk.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.dorrilix.aik.bean.KeyBean;
import top.lanreno.zymk.R;
import top.lanreno.zymk.view.activity.ProductDetailActivity;

/**
 * Key models of one brand. A row opens the key detail with the key as the "bean" extra, its brand
 * set to the brand given by setbrand.
 */
public class RightAdapter extends RecyclerView.Adapter<RightAdapter.Holder> {

    private final Activity activity;
    private List<KeyBean> list = new ArrayList<>();
    private String brand;

    public RightAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setbrand(String brand) {
        this.brand = brand;
    }

    public void setData(List<KeyBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.zymk_right_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        KeyBean bean = list.get(position);
        holder.model.setText(bean.getModelName());
        holder.name.setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setBrand(brand);
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                intent.putExtra("bean", bean);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView model, name;

        Holder(View itemView) {
            super(itemView);
            model = itemView.findViewById(R.id.right_model_name);
            name = itemView.findViewById(R.id.right_key_name);
        }
    }
}
