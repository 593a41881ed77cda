/*
 * A bottom dialog whose content is a data-bound layout backed by IdIcDialogViewModel.
 */
package com.dorrilix.aik.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dorrilix.aik.R;
import com.dorrilix.aik.ui.dialog.BottomDialog;
import com.dorrilix.aik.viewmodel.IdIcDialogViewModel;

import top.lanreno.zymk.databinding.IdiceditDialogfragmentBinding;

public class IdEditFragmentDialog  extends BottomDialog {
    private IdiceditDialogfragmentBinding binding;
    private IdIcDialogViewModel viewModel;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.idicedit_dialogfragment, container, false);
        // The view model is scoped to the host activity, so other screens of that activity get the
        // same instance and its state.
        viewModel = new ViewModelProvider(requireActivity()).get(IdIcDialogViewModel.class);
        binding.setViewmodle(viewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this dialog is active.
        binding.setLifecycleOwner(this);
        initdata();
        return binding.getRoot();
    }



    private void initdata() {
    }


}
