/*
 * Shows the dealers passed in the launching intent under "bean" as a list. Tapping a row's
 * dealer_t_view sends that dealer's id to the server through updateOrderUserInfo. A response code
 * of "1" returns the chosen bean to the caller and closes the screen. Any other outcome leaves the
 * screen open. Each request is tracked in one CompositeDisposable, which is cleared in onDestroy
 * so no callback runs against a finished activity.
 */
package com.dorrilix.aik.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.adapter.DealerAdapter;
import com.dorrilix.aik.base.BaseActivity;
import com.dorrilix.aik.bean.DealerBean;
import com.dorrilix.aik.bean.UpdateUserOrderResult;
import com.dorrilix.aik.net.api.ApiRetrofit;
import com.dorrilix.aik.util.CommonUtils;
import com.dorrilix.aik.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.lanreno.zymk.databinding.DealerchoiceActivityLayoutBinding;

public class DealerChoiceActivity extends BaseActivity {
    /**
     * Assigned in onCreate before initView runs, and the list and toolbar setup depend on it.
     */
    DealerchoiceActivityLayoutBinding binding;
    /**
     * Holds every request started by startPay so they can be dropped together when the activity is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound before the toolbar, which comes from this binding, is set
        // as the action bar.
        binding = DataBindingUtil.setContentView(this, R.layout.dealerchoice_activity_layout);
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
                // Back navigation finishes without calling setResult, so the caller gets the
                // default cancelled result.
                finish();
            }
        });
        initView();
    }

    private void initView(){
        // The list arrives as a Serializable extra and is cast unchecked, so the caller must put a
        // List of DealerBean under "bean".
        List<DealerBean> dealerBeans = (List<DealerBean>)getIntent().getSerializableExtra("bean");
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        DealerAdapter dealerAdapter = new DealerAdapter(dealerBeans);
        dealerAdapter.bindToRecyclerView(binding.recycleview);
        binding.recycleview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks whose view id is dealer_t_view start a request; clicks on any other
                // view are ignored.
                if(view.getId() == R.id.dealer_t_view) {
                    startPay((DealerBean)adapter.getData().get(position));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending requests, so a late response cannot call setResult or finish
        // after destruction.
        disposables.clear();
        super.onDestroy();
    }

    public void startPay(final DealerBean bean){
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the dealer id is sent, under the key "inviteAdminId".
            jsonObject.put("inviteAdminId",bean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The token from SharePeferaceUtil goes with the body; work runs on the io scheduler, and
        // results come back on the main thread because the callback touches the activity.
        disposables.add(ApiRetrofit.getInstance().getApiService().updateOrderUserInfo(requestBody, SharePeferaceUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateUserOrderResult>() {
                    @Override
                    public void accept(UpdateUserOrderResult o) throws Exception {
                        Logger.d(o.toString());
                        // The code is compared as the string "1"; any other code is dropped
                        // silently and the user stays on this screen.
                        if(o != null && o.getCode() != null && o.getCode().equals("1")){
                            Intent intent = new Intent();
                            intent.putExtra("bean",bean);
                            // The caller recognises this result by
                            // ComfirmOrderActivity.RESULT_DEALER_CODE and reads the chosen dealer
                            // from the "bean" extra.
                            setResult(ComfirmOrderActivity.RESULT_DEALER_CODE,intent);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are only printed, so the screen gives the user no
                        // feedback.
                        throwable.printStackTrace();
                    }
                }));
    }
}
