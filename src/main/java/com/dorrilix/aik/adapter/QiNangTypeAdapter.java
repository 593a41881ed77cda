/*
 * Lists child entries of a parent, and each row can expand into a nested vertical list of its own
 * children through BcChildAdapter. selPos is set only from outside with setSelPos and marks one
 * row as highlighted. Only that row shows its nested list, and only when it has children. Tapping
 * a row opens QiNangDetailActivity for an entry without children, or QiNangTypeActivity one level
 * deeper for one with children, then redraws the list.
 */
package com.dorrilix.aik.adapter;

import android.app.Activity;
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
import com.dorrilix.aik.ui.QiNangDetailActivity;
import com.dorrilix.aik.ui.QiNangTypeActivity;

import java.util.ArrayList;
import java.util.List;

public class QiNangTypeAdapter extends RecyclerView.Adapter<QiNangTypeAdapter.SubViewHolder> {
  private final static String TAG = "QiNangTypeAdapter";
  private List<ChildrenBean> sonBrandsBeans = new ArrayList<>();
  private int selPos = -1;
  private Context mContext;
  /**
   * Passed on to every nested BcChildAdapter.
   */
  private String blueName = "";

  public QiNangTypeAdapter(Context mContext, String blueName) {
    this.mContext = mContext;
    this.blueName = blueName;
  }

  public QiNangTypeAdapter(Context mContext, List<ChildrenBean> carBrandBeans, ArrayList<CodeListBean> codeList,String blueName) {
    this.mContext = mContext;
    // Keeps the caller's list reference rather than a copy; setData replaces the reference the
    // same way.
    this.sonBrandsBeans = carBrandBeans;
    this.blueName = blueName;
  }

  public void setSelPos(int selPos) {
    this.selPos = selPos;
  }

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
  public void onBindViewHolder(SubViewHolder holder, int position) {
    final ChildrenBean sonBrandsBean = sonBrandsBeans.get(position);
    // A fresh layout manager and BcChildAdapter are built on each bind of a row with children. The
    // visibility set here can be overridden below.
    if (sonBrandsBean.isHaveChildren()) {
      holder.rvCarBrand.setVisibility(View.VISIBLE);
      ArrayList<ChildrenBean> children = sonBrandsBean.getChildren();
      LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
      holder.rvCarBrand.setLayoutManager(manager);
      BcChildAdapter brandAdapter = new BcChildAdapter(mContext, children, blueName);
      holder.rvCarBrand.setAdapter(brandAdapter);
    }
    // The nested list ends up visible only for the selected row that has children. For example,
    // with selPos 2, row 2 expands if it has children while all other rows stay collapsed. Until
    // setSelPos is called, selPos is -1 and every row stays collapsed.
    if (selPos == holder.getAbsoluteAdapterPosition()) {
      holder.ivCarBrandNext.setImageResource(R.mipmap.right);
      if (!sonBrandsBean.isHaveChildren()) holder.rvCarBrand.setVisibility(View.GONE);
      holder.relativeLayout.setSelected(true);
      holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.white_conmon));

    } else {
      holder.ivCarBrandNext.setImageResource(R.mipmap.right);
      holder.rvCarBrand.setVisibility(View.GONE);
      holder.relativeLayout.setSelected(false);
      holder.tvCarBrandTitle.setTextColor(mContext.getResources().getColor(R.color.title_conmon));
    }

    holder.tvCarBrandTitle.setText(sonBrandsBean.getName());

    holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!sonBrandsBean.isHaveChildren()) {
          // Entries without children open the detail screen. mContext must be an Activity here or
          // the cast fails.
          QiNangDetailActivity.start((Activity) mContext, sonBrandsBean);
        } else {
          QiNangTypeActivity.start(mContext, sonBrandsBean.getId(), sonBrandsBean.getName(), sonBrandsBean.getBlueName());
        }


        // Redraws all rows after starting the next screen. A tap does not change selPos.
        notifyDataSetChanged();

      }
    });

  }

  @Override
  public int getItemCount() {
    return sonBrandsBeans == null ? 0 : sonBrandsBeans.size();
  }

  /**
   * rvCarBrand is the nested list, and relativeLayout takes the click and carries the selected
   * state.
   */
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
