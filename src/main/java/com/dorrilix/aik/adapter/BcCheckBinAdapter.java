/*
 * Lists file paths with a button for each. Each row shows the path relative to the app's external
 * "aike_bc" directory, and the button hands the full path and that short name to a LocalConsolve.
 * The list starts empty and is filled by setData; delete drops a row by index and redraws.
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

import java.util.ArrayList;
import java.util.List;

public class BcCheckBinAdapter extends RecyclerView.Adapter<BcCheckBinAdapter.CarViewHolder> {
    private ArrayList<String> keyDataList = new ArrayList<>();
    private Context mContext;
    /**
     * Receives the button clicks. It is called without a null check, so it must be supplied.
     */
    LocalConsolve consolve;

    public BcCheckBinAdapter(Context context, LocalConsolve consolve) {
        this.consolve = consolve;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.check_bin_item, parent, false);
        CarViewHolder viewHolder = new CarViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        String path = keyDataList.get(position);
        // Removes the prefix "<external files dir>/aike_bc/" for display, so ".../aike_bc/x/y.bin"
        // shows as "x/y.bin". A path outside that directory is shown whole.
        String pathAfter = path.replace(mContext.getExternalFilesDir("").getAbsolutePath() + "/" + "aike_bc" + "/", "");
        holder.name.setText(pathAfter);
        holder.upload.setOnClickListener(view -> {
            // Reads the path again from the list at click time, using the position captured when
            // the row was bound.
            consolve.check(keyDataList.get(position), pathAfter);
        });
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        MaterialButton upload;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            upload = itemView.findViewById(R.id.upload);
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
     * The position must be within 0..size-1, or remove throws IndexOutOfBoundsException.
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
     * Implemented by the screen to act on a chosen file, given its full path and its shown
     * relative name.
     */
    public interface LocalConsolve {
        void check( String path, String name);
    }
}
