/*
 * Dialog fragment for choosing a shipping method and a courier company with two radio groups.
 * createDialog and createView both inflate the same layout, bind the groups and the three method
 * buttons, then call setupPickers and the base class's attachActions. setupPickers uses the
 * inherited isIntegralPost and tag to decide which method buttons are visible and which company
 * names fill the second group, and swaps that list whenever the method changes. getPostage reads
 * the checked buttons back into a PostageBean.
 */
package com.dorrilix.aik.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorrilix.aik.App;
import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.ConfigBean;
import com.dorrilix.aik.ui.shop.ComfirmOrderActivity;
import com.dorrilix.aik.util.ViewUtils;
import com.dorrilix.aik.wight.pickerview.PickerViewDialog;
import com.dorrilix.aik.wight.pickerview.PostageBaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.PostageListener;

import java.io.Serializable;

public class PostageMethonDialog extends PostageBaseDialogFragment {
    private String currentChoice = "";
    private RadioGroup radio_post_canpany;
    private RadioGroup radio_post_methon;

    /**
     * t1, t2 and t3 hold the pinkage, post_paid and sel_select method buttons that setupPickers
     * hides or checks.
     */
    RadioButton t1;
    RadioButton t2;
    RadioButton t3;
    ConfigBean daofu=null;
    ConfigBean moren=null;

    /**
     * Delegates to the base class's generic factory, passing this class along with the arguments.
     */
    public static PostageMethonDialog newInstance(int type, PostageListener actionListener, int tag, PostageBean current,boolean isIntegralPost) {
        return newInstance(PostageMethonDialog.class, type, actionListener, tag, current,isIntegralPost);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.postage_methon_dialog_layout);
        radio_post_methon = dialog.findViewById(R.id.radio_group_post);
        radio_post_canpany = dialog.findViewById(R.id.radio_kuaidi);
        t1=dialog.findViewById(R.id.pinkage);
        t2=dialog.findViewById(R.id.post_paid);
        t3=dialog.findViewById(R.id.sel_select);

        // setupPickers uses the views bound above, so it must follow these findViewById calls.
        setupPickers();
        attachActions(dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Mirrors createDialog, building the same views from the inflater instead of a
        // PickerViewDialog.
        View rootView = inflater.inflate(R.layout.postage_methon_dialog_layout, container, false);
        radio_post_methon = rootView.findViewById(R.id.radio_group_post);
        radio_post_canpany = rootView.findViewById(R.id.radio_kuaidi);
        t1=rootView.findViewById(R.id.pinkage);
        t2=rootView.findViewById(R.id.post_paid);
        t3=rootView.findViewById(R.id.sel_select);
        setupPickers();
        attachActions(rootView.findViewById(R.id.done), rootView.findViewById(R.id.cancel));
        return rootView;
    }

    /**
     * Looks up the checked button in each group by its id: the method text becomes code and the
     * company text becomes postageConpany.
     */
    public PostageBean getPostage() {
        int id = radio_post_canpany.getCheckedRadioButtonId();
        RadioButton company = radio_post_canpany.findViewById(id);
        int postid = radio_post_methon.getCheckedRadioButtonId();
        RadioButton methon = radio_post_methon.findViewById(postid);

        PostageBean postageBean = new PostageBean();
        postageBean.setCode(methon.getText().toString());
        postageBean.setPostageConpany(company.getText().toString());
        return postageBean;
    }


    private void setupPickers() {
        String [] defaultPostTypes = App.getDefault();
        String [] collectPaymentTypes = App.getFreightCollectPayment();
        String [] integralPostTypes = App.getIntegalPostType();
        // Integral posts offer only the post_paid method with the integral company list; otherwise
        // BAOYOU_TAG shows pinkage checked and any other tag shows sel_select checked, both
        // starting from the default company list.
        if(isIntegralPost){
            t1.setVisibility(View.GONE);
            t3.setVisibility(View.GONE);
            t2.setChecked(true);
            addTab(radio_post_canpany,integralPostTypes);
        }else{
            if(tag== ComfirmOrderActivity.BAOYOU_TAG) {
                t3.setVisibility(View.GONE);
                t1.setChecked(true);
                addTab(radio_post_canpany,defaultPostTypes);
            } else {
                t1.setVisibility(View.GONE);
                t3.setChecked(true);
                addTab(radio_post_canpany,defaultPostTypes);
            }
        }
        // Registered after the initial setChecked calls above, so the starting selection does not
        // trigger a rebuild. Each change clears the company group before refilling it, so lists
        // never pile up. With BAOYOU_TAG, pinkage gives the default list and the other method the
        // collect-payment list, provided both arrays are non-null; with any other tag, post_paid
        // gives the collect-payment list and everything else the default list.
        radio_post_methon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(tag == ComfirmOrderActivity.BAOYOU_TAG) {
                    if(checkedId==R.id.pinkage) {
                        radio_post_canpany.removeAllViews();
                        addTab(radio_post_canpany,defaultPostTypes);
                    }
                    else if(collectPaymentTypes != null && defaultPostTypes != null) {
                        radio_post_canpany.removeAllViews();
                        addTab(radio_post_canpany,collectPaymentTypes);
                    }
                } else {
                    if(checkedId==R.id.post_paid) {
                        radio_post_canpany.removeAllViews();
                        addTab(radio_post_canpany,collectPaymentTypes);
                    }
                    else {
                        radio_post_canpany.removeAllViews();
                        addTab(radio_post_canpany,defaultPostTypes);
                    }
                }
            }
        });
        radio_post_canpany.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
    }


    /**
     * Adds one styled radio button per name, with 10dp margins and 10dp by 5dp padding converted
     * through dip2px. A null array adds nothing, which leaves the group empty after a
     * removeAllViews.
     */
    private void addTab(RadioGroup radioGroup, String[] dates) {
        if (dates == null) return;
        for (int i = 0; i < dates.length; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(ViewUtils.dip2px(getContext(),10),ViewUtils.dip2px(getContext(),10),ViewUtils.dip2px(getContext(),10),ViewUtils.dip2px(getContext(),10));
            radioButton.setText(dates[i]);
            radioButton.setBackground(getResources().getDrawable(R.drawable.pay_check_back));
            radioButton.setTextColor(getResources().getColorStateList(R.drawable.pay_methon_textcolor));
            radioButton.setPadding(ViewUtils.dip2px(getContext(),10),ViewUtils.dip2px(getContext(),5),ViewUtils.dip2px(getContext(),10),ViewUtils.dip2px(getContext(),5));
            radioButton.setGravity(4);
            // With the button drawable removed, selection shows only through the pay_check_back
            // background and the text colour state list.
            radioButton.setButtonDrawable(null);
            // The first name starts checked, so a rebuilt non-empty list always has a company
            // selected for getPostage.
            radioButton.setChecked(i == 0);
            // Ids are the index plus a fixed base, for example index 2 gets 2367143; they repeat
            // across rebuilds, which works because removeAllViews drops the old buttons first.
            radioButton.setId(i + 2367141);
            radioGroup.addView(radioButton, lp);
        }
    }

    /**
     * Serializable, so it can be stored in a Bundle or Intent extra; it holds the chosen method
     * text in code and the company text in postageConpany.
     */
    public static class PostageBean implements Serializable {
        String code;
        String postageConpany;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPostageConpany() {
            return postageConpany;
        }

        public void setPostageConpany(String postageConpany) {
            this.postageConpany = postageConpany;
        }
    }


}
