/*
 * Lists server-side files described by FileServiceBean. Each row shows the file name and has a
 * download button and a delete button. These buttons forward the entry's URL and name, or its id,
 * to a ServiceConsolve. The adapter only reports clicks; its content changes only through setData.
 */
package com.dorrilix.aik.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.FileServiceBean;

import java.util.ArrayList;

public class BcFileAdapter extends RecyclerView.Adapter<BcFileAdapter.CarViewHolder> {
    private ArrayList<FileServiceBean> keyDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Target of both buttons; only the first constructor sets it.
     */
    ServiceConsolve serviceConsolve;

    public BcFileAdapter(Context context, ServiceConsolve consolve) {
        this.serviceConsolve = consolve;
        this.mContext = context;
    }

    /**
     * Stores the caller's list itself, so setData later clears and refills that same list.
     */
    public BcFileAdapter(ArrayList<FileServiceBean> companyList, Context context) {
        this.keyDataList = companyList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bc_service_item, parent, false);
        CarViewHolder viewHolder = new CarViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        FileServiceBean bean = keyDataList.get(position);
        holder.name.setText(bean.getFileName());
        // bean is captured at bind time, so each button acts on the entry shown in its row.
        holder.upload.setOnClickListener(view -> {
            serviceConsolve.downLoad(bean.getFileUrl(), bean.getFileName());
        });
        holder.delete.setOnClickListener(view -> {
            serviceConsolve.delete(bean.getId());
        });

    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        MaterialButton upload, delete;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            upload = itemView.findViewById(R.id.upload);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * companyList must not be the list given to the constructor, since that list is emptied before
     * the copy.
     */
    public void setData(ArrayList<FileServiceBean> companyList) {
        keyDataList.clear();
        keyDataList.addAll(companyList);
        notifyDataSetChanged();
    }

    public ArrayList<FileServiceBean> getAllData() {
        return keyDataList;
    }

    @Override
    public int getItemCount() {
        if (keyDataList == null) {
            return 0;
        }
        return keyDataList.size();
    }

    /**
     * Implemented by the screen: downLoad receives the file URL and file name, and delete receives
     * the entry's id.
     */
    public interface ServiceConsolve {
        void downLoad(String path, String name);

        void delete(Integer id);
    }
}
