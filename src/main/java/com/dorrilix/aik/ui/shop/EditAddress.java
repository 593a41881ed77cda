/*
 * Edits the recipient name, phone and delivery address of the order passed in under "bean". The
 * region text comes from one of two places: DivisionPickerDialog, which rebuilds the full path
 * from the picked division up through its parents, or SmartAdressParse, which fills the name,
 * phone, region and detail from free text typed into smartAdress. On submit, confirm checks the
 * four fields, writes them into the bean, and startPay posts address, phone and sj. A response
 * code of "1" returns the updated bean with RESULT_ADDRESS_CODE. Requests are disposed in
 * onDestroy.
 */
package com.dorrilix.aik.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.Division;
import com.dorrilix.aik.bean.SmartObj;
import com.dorrilix.aik.bean.UpdateUserOrderResult;
import com.dorrilix.aik.bean.UserGoodsBean;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.ui.fragment.DivisionPickerDialog;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.SmartAdressParse;
import com.dorrilix.aik.util.StatusBarUtil;
import com.dorrilix.aik.wight.pickerview.ActionListener;
import com.dorrilix.aik.wight.pickerview.BaseDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.lanreno.zymk.databinding.EditAddressActivityLayoutBinding;

public class EditAddress extends BaseActivity {
    EditAddressActivityLayoutBinding binding;
    /**
     * Read from the intent in initview, then overwritten by confirm just before it is sent.
     */
    UserGoodsBean userGoodsBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_address_activity_layout);
        binding.setLifecycleOwner(this);
        StatusBarUtil.setColor(this, CommonUtils.getColor(this, R.color.line_theme), 0);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initview();
    }

    private void initview(){
        userGoodsBean = (UserGoodsBean) getIntent().getSerializableExtra("bean");
        // Only non-null phone and name values pre-fill the fields; the address fields always start
        // from the layout's own text.
        if(userGoodsBean != null){
            if(userGoodsBean.getPhone()!= null){
                binding.phone.setText(userGoodsBean.getPhone());
            }
            if(userGoodsBean.getSj() != null){
                binding.name.setText(userGoodsBean.getSj());
            }
        }
        binding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = 0;

                ActionListener listener = new ActionListener() {
                    @Override
                    public void onDoneClick(BaseDialogFragment dialog, int tag) {
                        // The cast holds because this listener is only ever given to a
                        // DivisionPickerDialog.
                        Division division = ((DivisionPickerDialog) dialog).getSelectedDivision();

                        StringBuilder divisionText = new StringBuilder(division.getText());
                        // Walks up the parent chain and prepends each name, so the text reads from
                        // the top level down. For example, area "A" under city "C" under province
                        // "P" becomes "PCA", with no separators.
                        while (division.getParent() != null) {
                            division = division.getParent();
                            divisionText.insert(0, division.getText());
                        }
                        binding.address.setText(divisionText.toString());
                    }

                    @Override
                    public void onCancelClick(BaseDialogFragment dialog) {

                    }
                };

                // Each tap creates and shows a new dialog under the tag "dialog".
                DivisionPickerDialog.newInstance(year, listener).show(getSupportFragmentManager(), "dialog");
            }
        });
        binding.smartAdress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String input = s.toString();
                    // Returns early on empty input, so clearing the paste box leaves the filled
                    // fields alone.
                    if (TextUtils.isEmpty(input))
                        return;
                    // Parses again on every edit, so each keystroke can overwrite the fields
                    // below.
                    SmartObj obj = SmartAdressParse.smartAddressParse(input, getApplicationContext());
                    // Name, phone and detail are overwritten only when the parser found a
                    // non-empty value.
                    if (!TextUtils.isEmpty(obj.getName()))
                        binding.name.setText(obj.getName());
                    if (!TextUtils.isEmpty(obj.getPhone()))
                        binding.phone.setText(obj.getPhone());
                    // Province, city and area are joined with no separator, matching the text the
                    // picker produces.
                    String add = "";
                    if (!TextUtils.isEmpty(obj.getProvince()))
                        add += obj.getProvince();
                    if (!TextUtils.isEmpty(obj.getCity()))
                        add += obj.getCity();
                    if (!TextUtils.isEmpty(obj.getArea()))
                        add += obj.getArea();
                    // Unlike the other fields, the address is set even when no part was found, so
                    // the text from an earlier pick is replaced with an empty string.
                    binding.address.setText(add);
                    if (!TextUtils.isEmpty(obj.getAddr()))
                        binding.addressDetail.setText(obj.getAddr());
                } catch (Exception e) {
                    com.dorrilix.aik.tools.T.s("收货地址信息无法匹配，请填写正确的收货信息");
                }
            }
        });
        binding.confirm.setOnClickListener(v -> {
            confirm();
        });
    }

    private void confirm(){
        // Checks run in the order name, phone, region, detail and stop at the first empty field,
        // which shows an error.
        if(TextUtils.isEmpty(binding.name.getText().toString())){
            binding.name.setError("请填写收货人");
            return;
        }
        if(TextUtils.isEmpty(binding.phone.getText().toString())){
            binding.phone.setError("请填写手机号");
            return;
        }
        if(TextUtils.isEmpty(binding.address.getText().toString())){
            binding.address.setError("请点选收货地址");
            return;
        }
        if(TextUtils.isEmpty(binding.addressDetail.getText().toString())){
            binding.addressDetail.setError("请填写详细地址");
            return;
        }
        userGoodsBean.setSj(binding.name.getText().toString());
        userGoodsBean.setPhone(binding.phone.getText().toString());
        // The stored address is the region text joined directly to the detail text, with nothing
        // between them.
        userGoodsBean.setAddress(binding.address.getText().toString()+binding.addressDetail.getText().toString());
        startPay(userGoodsBean);
    }

    public void startPay(final UserGoodsBean bean){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address",bean.getAddress());
            jsonObject.put("phone",bean.getPhone());
            jsonObject.put("sj",bean.getSj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // Uses the same endpoint as the dealer choice screen, but sends address fields instead of
        // inviteAdminId.
        disposables.add(ApiRetrofit.getInstance().getApiService().updateOrderUserInfo(requestBody, SharePeferaceUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateUserOrderResult>() {
                    @Override
                    public void accept(UpdateUserOrderResult o) throws Exception {
                        Logger.d(o.toString());
                        // Only the string code "1" closes the screen; any other code leaves the
                        // form open for another try.
                        if(o != null && o.getCode() != null && o.getCode().equals("1")){
                            Intent intent = new Intent();
                            intent.putExtra("bean",bean);
                            // The caller tells this result apart from the dealer result by
                            // RESULT_ADDRESS_CODE and reads the updated bean from "bean".
                            setResult(ComfirmOrderActivity.RESULT_ADDRESS_CODE,intent);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        com.dorrilix.aik.tools.T.s("网络异常，请稍后重试");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // dispose cancels pending requests and makes the container refuse any added later, which
        // is fine because the activity is ending.
        disposables.dispose();
        super.onDestroy();
    }
}
