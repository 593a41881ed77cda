package com.dorrilix.aik.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrilix.aik.R;
import com.dorrilix.aik.wight.pickerview.ActionListener;
import com.dorrilix.aik.wight.pickerview.BaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.PickerViewDialog;

/**
 * Bottom dialog for choosing how to pay the order. WeChat Pay is the only method the shop takes.
 */
public class PayMethonDialog extends BaseDialogFragment {

    public static PayMethonDialog newInstance(int windowWidthPercent, ActionListener actionListener) {
        return newInstance(PayMethonDialog.class, windowWidthPercent, actionListener, 0);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.pay_methon_dialog_layout);
        attachActions(dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pay_methon_dialog_layout, container, false);
        attachActions(rootView.findViewById(R.id.done), rootView.findViewById(R.id.cancel));
        return rootView;
    }
}
