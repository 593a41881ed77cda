/*
 * Lists local file paths with upload and delete buttons. Each row shows the path relative to the
 * app's external "aike_bc" directory. Upload passes the full path and that relative name to
 * LocalConsolve, and delete passes the full path and the row index. The adapter never removes a
 * row on a click; delete(int) removes the row and redraws.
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
import com.dorrilix.aik.util.HexUtil;
import com.dorrilix.aik.util.Zhen;

import java.util.ArrayList;
import java.util.List;

public class BcLocalAdapter extends RecyclerView.Adapter<BcLocalAdapter.CarViewHolder> {
    private ArrayList<String> keyDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Receives both button clicks; called without a null check, so it must be supplied.
     */
    LocalConsolve consolve;

    public BcLocalAdapter(Context context, LocalConsolve consolve) {
        this.consolve = consolve;
        this.mContext = context;
    }

    public BcLocalAdapter(ArrayList<String> companyList, Context context) {
        this.keyDataList = companyList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bc_file_item_layout, parent, false);
        CarViewHolder viewHolder = new CarViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        String path = keyDataList.get(position);
        // Strips "<external files dir>/aike_bc/" for display, so ".../aike_bc/x.bin" shows as
        // "x.bin"; other paths are shown whole.
        String pathAfter = path.replace(mContext.getExternalFilesDir("").getAbsolutePath() + "/" + "aike_bc" + "/", "");
        holder.name.setText(pathAfter);
        byte[] temp = Zhen.getBcBin(path);
        String value = HexUtil.formatHexString(temp);
        holder.upload.setOnClickListener(view -> {
            consolve.upload(keyDataList.get(position), pathAfter);
        });
        holder.delete.setOnClickListener(view -> {
            // Passes the index this row was bound at. Every list change here ends with
            // notifyDataSetChanged, which rebinds all rows, so the index matches the list when
            // clicked.
            consolve.deleteLocal(keyDataList.get(position), position);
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

    public void setData(List<String> companyList) {
        keyDataList.clear();
        keyDataList.addAll(companyList);
        notifyDataSetChanged();
    }

    public ArrayList<String> getAllData() {
        return keyDataList;
    }

    /**
     * Removes by index and redraws all rows; an index outside 0..size-1 throws.
     */
    public void delete(int position) {
        keyDataList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (keyDataList == null) {
            return 0;
        }
        return keyDataList.size();
    }

    /**
     * Implemented by the screen: upload gets the full path and shown name; deleteLocal gets the
     * full path and the row index to pass back to delete.
     */
    public interface LocalConsolve {
        void upload(String path, String name);

        void deleteLocal(String path, int position);
    }
}
