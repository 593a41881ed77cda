package top.lanreno.zymk.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.dorrilix.aik.bean.BrandBean;
import top.lanreno.zymk.R;
import top.lanreno.zymk.view.activity.CarSecondRecycleActivity;

/**
 * Brand rows sorted by section letter (firstE). A row opens the brand's models, the brand going
 * along as the "bean" extra. The context may be the application's, so the screen starts in a new
 * task.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.Holder> {

    private final Context context;
    private List<BrandBean> list;

    public SortAdapter(Context context, List<BrandBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList(List<BrandBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Position of the first brand whose letter is section, or -1 when there is none.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstE().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.zymk_sort_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BrandBean bean = list.get(position);
        holder.name.setText(bean.getBrandName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarSecondRecycleActivity.class);
                intent.putExtra("bean", bean);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.sort_brand_name);
        }
    }
}
