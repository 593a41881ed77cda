/*
 * Builds a one-level accordion of ChildrenBean headers. Only the header at selPos is drawn as
 * open. If that bean has children, its nested RecyclerView shows them through a TPMSChildAdapter,
 * and otherwise it just shows a right arrow. Tapping a header opens it, and tapping the open
 * header again closes it. Either tap rebinds every row, so at most one header is open at a time.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.obd.ChildrenBean;
import com.dorrilix.aik.bean.obd.CodeListBean;

import java.util.ArrayList;
import java.util.List;

public class TPMSTypeAdapter extends RecyclerView.Adapter<TPMSTypeAdapter.SubViewHolder>  {
    private Context mContext;
    private String blueName = "";
    private final static String TAG = TPMSTypeAdapter.class.getSimpleName();
    private List<ChildrenBean> sonBrandsBeans = new ArrayList<>();
    /**
     * Adapter position of the open header, where -1 means every header is closed.
     */
    private int selPos = -1;
    /**
     * Starts with an empty list, so nothing shows until setData supplies items.
     */
    public TPMSTypeAdapter(final Context context, String blueName) {

        this.mContext = context;
        this.blueName = blueName;
    }

    /**
     * The brand list is kept by reference, and blueName is passed to every nested child adapter.
     */
    public TPMSTypeAdapter(final Context context, List<ChildrenBean> carBrandBeans,ArrayList<CodeListBean> codeList, String blueName) {
        this.mContext = context;
        this.sonBrandsBeans = carBrandBeans;
        this.blueName = blueName;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
    }

    /**
     * Replaces the list reference and redraws all rows. The current selPos is kept, so a position
     * from the old list stays selected in the new one.
     */
    public void setData(List<ChildrenBean> carBrandBeans) {
        this.sonBrandsBeans = carBrandBeans;
        notifyDataSetChanged();
    }

    @Override
    public SubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_match_type_list, parent, false);
        return new SubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubViewHolder holder, int position) {
        final ChildrenBean bean = sonBrandsBeans.get(position);
        // Every bind builds a fresh TPMSChildAdapter, so any child row chosen earlier loses its
        // highlight whenever this header is rebound. The list is made visible here, but the
        // unselected branch below hides it again, so only the open header shows its children.
        if (bean.isHaveChildren()) {
            holder.rvCarBrand.setVisibility(View.VISIBLE);
            ArrayList<ChildrenBean> children = bean.getChildren();
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            holder.rvCarBrand.setLayoutManager(manager);
            TPMSChildAdapter adapter = new TPMSChildAdapter(mContext,children, blueName);
            holder.rvCarBrand.setAdapter(adapter);
        }
        // For the open header, a bean with no children gets a right arrow and a hidden list, while
        // a bean with children gets a down arrow and keeps the list visible.
        if (selPos == holder.getAbsoluteAdapterPosition()) {
            if (!bean.isHaveChildren()) {
                holder.ivCarBrandNext.setImageResource(R.mipmap.right);
                holder.rvCarBrand.setVisibility(View.GONE);
            } else {
                holder.ivCarBrandNext.setImageResource(R.mipmap.down);
            }
            holder.relativeLayout.setSelected(true);
            holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.white_conmon));


        } else {
            holder.ivCarBrandNext.setImageResource(R.mipmap.right);
            holder.rvCarBrand.setVisibility(View.GONE);
            holder.relativeLayout.setSelected(false);
            holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
        }
        holder.tvCarBrandTitle.setText(bean.getName());
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the selection. For example, with selPos at 2, tapping row 2 sets it to
                // -1 and closes that header, while tapping row 4 sets it to 4.
                if (selPos != holder.getAbsoluteAdapterPosition()) {
                    selPos = holder.getAbsoluteAdapterPosition();
                    setSelPos(holder.getAbsoluteAdapterPosition());
                } else {
                    setSelPos(-1);
                }
                // A full rebind is needed so the header that was open before redraws as closed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (sonBrandsBeans == null) {
            return 0;
        }
        return sonBrandsBeans.size();
    }


    class SubViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;

        private AppCompatTextView tvCarBrandTitle;
        private AppCompatImageView ivCarBrandNext;
        private RecyclerView rvCarBrand;

        public SubViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rlCarBrand);
            tvCarBrandTitle = (AppCompatTextView) itemView.findViewById(R.id.tvCarBrandTitle);
            ivCarBrandNext = (AppCompatImageView) itemView.findViewById(R.id.ivCarBrandNext);
            rvCarBrand = (RecyclerView) itemView.findViewById(R.id.rvCarBrand);
        }
    }

}
