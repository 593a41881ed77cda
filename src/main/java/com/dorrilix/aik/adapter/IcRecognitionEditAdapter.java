/*
 * Shows titled groups, each with an 8-column grid of editable text cells taken from an
 * IcDateBeanFather and its IcDateBean items. Each outer holder owns one DateAdapter for its grid,
 * created with the holder and given new cells on every bind. Tapping a cell opens a
 * SimplePickerDialog through the FragmentManager passed to the constructor. A confirmed choice is
 * written into that IcDateBean and the grid is redrawn, so edits land directly in the caller's
 * bean objects.
 */
package com.dorrilix.aik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.IcDateBean;
import com.dorrilix.aik.bean.IcDateBeanFather;
import com.dorrilix.aik.wight.pickerview.ActionListener;
import com.dorrilix.aik.wight.pickerview.BaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.SimplePickerDialog;

import java.util.ArrayList;
import java.util.List;

public class IcRecognitionEditAdapter extends RecyclerView.Adapter<IcRecognitionEditAdapter.ViewHold> {
    /**
     * Starts empty, so getItemCount is 0 until setData is called. setData then shares the caller's
     * list instead of copying it.
     */
    List<IcDateBeanFather> dates=new ArrayList<>();
    Context context;
    /**
     * Used by the inner DateAdapter, which shows the picker dialogs.
     */
    FragmentManager fragmentManager;
    public IcRecognitionEditAdapter(Context context, FragmentManager supportFragmentManager) {
        this.context=context;
        this.fragmentManager=supportFragmentManager;
    }

    public void setData(List<IcDateBeanFather>da){
        dates=da;
        notifyDataSetChanged();
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.ic_recognition_edit_item,parent,false);
        return new ViewHold(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        holder.title.setText(dates.get(position).getTitle()+"");
        // Reuses the holder's DateAdapter and swaps in this group's cells, so the inner grid
        // follows whichever group the recycled row now shows.
        holder.dateAdapter.setdates(dates.get(position).getBeans());
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Ids follow position, so an item's id changes when rows are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

     /**
      * Built once per recycled row. The grid's manager and its DateAdapter are attached here
      * rather than on each bind.
      */
     class  ViewHold extends RecyclerView.ViewHolder{
         TextView title;
         RecyclerView recyclerView;
         DateAdapter dateAdapter;

          public ViewHold(View itemView) {
              super(itemView);
              title=itemView.findViewById(R.id.title);
              recyclerView=itemView.findViewById(R.id.recycleview_item);
              dateAdapter=new DateAdapter(context);
              // Eight columns, so for example 20 cells fill rows of 8, 8 and 4.
              GridLayoutManager gridLayoutManager=new GridLayoutManager(context,8);
              recyclerView.setLayoutManager(gridLayoutManager);
              recyclerView.setAdapter(dateAdapter);

          }
      }

    /**
     * Non-static, so it can reach the outer fragmentManager. Each instance shows the cells of one
     * group at a time.
     */
    class DateAdapter extends RecyclerView.Adapter<DateAdapter.ItemHold>{
        Context context;
        List<IcDateBean> dates=new ArrayList<>();
        public DateAdapter(Context context) {
            this.context=context;
        }
        public void setdates(List<IcDateBean>dates){
            this.dates=dates;
            notifyDataSetChanged();
        }
        @Override
        public ItemHold onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.ic_edit_item_recycle_layout, parent, false);
            return new ItemHold(inflate);
        }

        @Override
        public void onBindViewHolder(final ItemHold holder,final int position) {
                holder.textView.setText(dates.get(position).getText());
                 holder.textView.setOnClickListener(new View.OnClickListener() {
                         @Override
                       public void onClick(View v) {
                                showDialog(holder.textView,fragmentManager,dates,position,dates.get(position).getText());
                             }
                         });
        }
        /**
         * Shows a SimplePickerDialog created with s under the tag "dialog". Cancel changes
         * nothing. Only a done callback whose which equals 2 stores the picked item.
         */
        private void showDialog(final TextView textView, FragmentManager fragmentManager, final List<IcDateBean> dates, final int position, String s) {
            SimplePickerDialog.newInstance(0, new ActionListener () {
                @Override
                public void onCancelClick(BaseDialogFragment dialog) {

                }

                @Override
                public void onDoneClick(BaseDialogFragment dialogFragment, int which) {
                    // Any other which value leaves the bean and the grid as they were.
                    if (which == 2) {
                        SimplePickerDialog pickerDialog = (SimplePickerDialog) dialogFragment;
                        // Writes into the shared IcDateBean, so the new text is in the caller's
                        // data, not only on screen.
                        dates.get(position).setText(pickerDialog.getSelectedItem());

                        // Passing the same list back mainly triggers notifyDataSetChanged, which
                        // redraws the edited cell.
                        setdates(dates);
                    }
                }

            },2,s).show(fragmentManager,"dialog");
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }

        class ItemHold extends RecyclerView.ViewHolder{
            TextView textView;

            public ItemHold(View itemView) {
                super(itemView);
                textView=itemView.findViewById(R.id.text);
            }
        }
    }

}
