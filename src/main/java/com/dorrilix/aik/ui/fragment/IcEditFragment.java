/*
 * Shows an editable vertical list of four titled blocks of 16 cells, each starting as "00",
 * through IcRecognitionEditAdapter. onCreateView inflates the layout, and initView sets up the
 * list and adapter and then fills it. The factory puts the byte arrays it is given in a static
 * list that every instance shares.
 */
package com.dorrilix.aik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.IcRecognitionEditAdapter;
import com.dorrilix.aik.bean.IcDateBean;
import com.dorrilix.aik.bean.IcDateBeanFather;

import java.util.ArrayList;
import java.util.List;

//IC卡编辑界面
public class IcEditFragment extends Fragment {
    RecyclerView recyclerView;
    IcRecognitionEditAdapter adapter;

    /**
     * Static, so all instances share it, and each INSTANSE call replaces it for fragments that
     * already exist as well.
     */
    static List<byte[]>datas = new ArrayList<>();

    public IcEditFragment() {
        // Required empty public constructor
    }

    /**
     * Hands the data over by writing the shared static field, not through fragment arguments.
     */
    public static  IcEditFragment INSTANSE(List<byte[]>datas){
        IcEditFragment fragment = new IcEditFragment();
        IcEditFragment.datas = datas;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is null, so the root's layout_* attributes from XML are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.ic_edit_pager_layout, null);
        initView(view);
        return view;
    }

    private void initView(View view){
        recyclerView = view.findViewById(R.id.recycleview);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter gets the manager that holds this fragment, not this fragment's child
        // manager.
        FragmentManager fragmentManager = getParentFragmentManager();
        adapter = new IcRecognitionEditAdapter(getContext(),fragmentManager);
        recyclerView.setAdapter(adapter);
        // This must run after the adapter is created, because initdata calls adapter.setData.
        initdata();
    }

    /**
     * Builds four titled blocks, "Black 0:" to "Black 3:", each showing 16 cells that start as
     * "00". Each block is given its own cell list, so a change to one block's cells is not seen by
     * the other blocks.
     */
    private void initdata() {
        List<IcDateBeanFather> icDateBeanFathers =new ArrayList<>();
        List<IcDateBean> icDateBeans = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 16; j++) {
                IcDateBean icDateBean = new IcDateBean();
                icDateBean.setText("00");
                icDateBeans.add(icDateBean);
            }
        }
        for (int i = 0; i < 4; i++) {
            IcDateBeanFather icDateBeanFather = new IcDateBeanFather();
            // Block i takes flat indices i*16 to i*16+15; for example, block 2 gets 32 to 47.
            icDateBeanFather.setBeans(new ArrayList<>(icDateBeans.subList(i * 16, i * 16 + 16)));
            icDateBeanFather.setTitle("Black "+i+":");
            icDateBeanFathers.add(icDateBeanFather);
        }

        adapter.setData(icDateBeanFathers);
    }

}
