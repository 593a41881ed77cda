package com.dorrilix.aik.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrilix.aik.R;
import com.dorrilix.aik.adapter.EoneSelectAdapter;
import com.dorrilix.aik.bean.AjDictBean;
import com.dorrilix.aik.bean.ConfigKeyListBean;
import com.dorrilix.aik.bean.EoneOriginResultBean;
import com.dorrilix.aik.tools.T;
import com.dorrilix.aik.ui.dialog.BottomDialog;
import com.dorrilix.aik.view.GlideLoaderHelper;
import com.dorrilix.aik.view.VerificationCodeInput;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zymk.databinding.EoneSelectFragmentBinding;

/*设置钥匙的dialog*/
public class EoneSelectFragment extends BottomDialog {

    EoneSelectFragmentBinding binding;
    EoneSelectAdapter adapter;
    private EoneSelectAdapter.SelectKey hexEditListener;

    /**
     * The data travels in the arguments bundle, and the list is copied into an ArrayList so it can
     * be stored as Serializable. The listener is kept only in a field, not in the bundle.
     */
    public static EoneSelectFragment start(EoneOriginResultBean dictBeans,List<ConfigKeyListBean> list,ConfigKeyListBean configKeyListBean, EoneSelectAdapter.SelectKey listener) {
        EoneSelectFragment fragment = new EoneSelectFragment();
        fragment.hexEditListener = listener;
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST, dictBeans);
        bundle.putSerializable(BEAN,configKeyListBean);
        bundle.putSerializable(LISTBEAN,new ArrayList<>(list));
        fragment.setArguments(bundle);
        return fragment;
    }
    private static final String LIST = "list";
    private static final String BEAN = "bean";
    private static final String LISTBEAN = "listbean";
    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, such as after the host's state is saved, is
        // swallowed, so the dialog just does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
        setCancelable(true);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getDialog() != null) {
            // Tapping outside the dialog or pressing back closes it without a selection.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.eone_select_fragment, container, false);
        binding.setLifecycleOwner(this);
        initdata();

        return binding.getRoot();
    }

    private void initdata() {

        initViewInputPsw();
    }

    private void initViewInputPsw() {
        EoneOriginResultBean dictBeans = (EoneOriginResultBean) getArguments().getSerializable(LIST);
        ConfigKeyListBean keyListBean = (ConfigKeyListBean) getArguments().getSerializable(BEAN);
        List<ConfigKeyListBean> listBeans = (List<ConfigKeyListBean>) getArguments().getSerializable(LISTBEAN);
        // The shown index is one-based, so index 0 displays as "1".
        binding.index.setText(keyListBean.getIndex()+1+"");
        String img = "";
        // A keyId of 0 or below means this slot has no key yet, so the name and image keep their
        // layout defaults. The loop keeps the image of the last matching dict entry, and img stays
        // empty if nothing matches.
        if (keyListBean.getKeyId() > 0){
            for (AjDictBean b : dictBeans.getDict().getAjDict()) {
                if (b.getKeyId() == keyListBean.getKeyId()){
                    img = b.getImg();
                }
            }
            binding.name.setText(keyListBean.getKeyNameZhCn());
            GlideLoaderHelper.img(binding.image, img);
        }
        adapter = new EoneSelectAdapter(getActivity(), new EoneSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                AjDictBean bean = adapter.getData().get(pos);
                // 已配置过的按键不能重复选择
                boolean b = false;
                // A key is refused if its keyId already appears anywhere in the configured list,
                // including this slot's own key. A toast is shown for each matching entry.
                for (ConfigKeyListBean entry : listBeans) {
                    if (bean.getKeyId() == entry.getKeyId()){
                        b = true;
                        T.s("已经有了此按键");
                    }
                }
                if (!b){
                    // Only a key not yet configured reaches the listener, and then the dialog
                    // closes.
                    hexEditListener.select(adapter.getData().get(pos));
                    dismiss();
                }

            }
        });
        binding.recycele.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycele.setAdapter(adapter);
        adapter.setData(dictBeans.getDict().getAjDict());
    }

    private void initEvent(GridView gridView, final List<String> list, final VerificationCodeInput code) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                code.setData(list.get(i));
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
