/*
 * Provides a search screen with two lists that share one row layout. The history list is filled
 * once from a stored list of key details. The suggestion list is filled by showResult, the
 * SearchContract.IView callback, after each non-empty text change is passed to the presenter's
 * search. Tapping a row in either list opens ProductDetailActivity with a KeyBean under the extra
 * "bean". initData and initListener use the adapters built in initView, so initView must run
 * first.
 */
package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.MatchBean;
import com.dorrilix.aik.bean.SeachResult;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import com.dorrilix.aik.view.GlideLoaderHelper;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.SearchContract;
import top.lanreno.zymk.presenter.SearchPresenter;

public class SearchActivity extends BaseActivity<SearchContract.IPresenter> implements SearchContract.IView {

    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_smart)
    RecyclerView rvSmart;

    /**
     * Backs the history adapter; it is final because the adapter keeps this reference, so contents
     * are replaced in place with clear and addAll.
     */
    private final List<KeyDetailResult> mShList = new ArrayList<>();
    /**
     * Backs the suggestion adapter; showResult refills it and the text watcher empties it, always
     * in place.
     */
    private final List<KeyBean> mSmartList = new ArrayList<>();
    private CommonAdapter<KeyDetailResult> mShAdapter;
    private CommonAdapter<KeyBean> mSmartAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, which is how search results come back
        // through showResult and showFail.
        mPresenter = new SearchPresenter(activity, this);
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.img_search)
    public void search() {
        // Only warns on an empty query; a non-empty query does nothing here because searching
        // already happens on every text change.
        if (TextUtils.isEmpty(etText.getText().toString())) {
            showToast("请输入 汽车品牌 或 型号 ~");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvHistory.setLayoutManager(manager);
        // History rows bind KeyDetailResult.getData(), not the result itself.
        mShAdapter = new CommonAdapter<KeyDetailResult>(context, R.layout.serch_item, mShList) {
            @Override
            protected void convert(ViewHolder holder, KeyDetailResult bean, int position) {
                KeyDetailBean bean1 = bean.getData();
                ((TextView) holder.itemView.findViewById(R.id.key_name)).setText("" + bean1.getName());
                TextView tv_type = holder.itemView.findViewById(R.id.type);
                TextView tv_time = holder.itemView.findViewById(R.id.time);
                View v_cankao_t = holder.itemView.findViewById(R.id.cankao_v);
                TextView tv_brand = holder.itemView.findViewById(R.id.brand_name);
                TextView tv_cankao_t = holder.itemView.findViewById(R.id.cankao);
                ImageView iv_head = holder.itemView.findViewById(R.id.iv);
                // The "" + prefix turns a null value into the text "null" rather than throwing in
                // setText.
                tv_type.setText("" + bean1.getUsable());
                tv_time.setText("" + bean1.getRate());
                tv_brand.setText("" + bean1.getBrandName());
                // With no information text, the whole reference area is hidden, not just emptied.
                if (!TextUtils.isEmpty(bean1.getInformation())) {
                    v_cankao_t.setVisibility(View.VISIBLE);
                    String temp = bean1.getInformation();
                    // Shows only the text after the last colon, ASCII or full-width. Both colons
                    // are one char, so an index found in the normalized copy is valid in temp:
                    // "A：B:C" gives index 3 and "C". With no colon, tv_cankao_t is cleared.
                    if (temp.contains(":") || temp.contains("：")) {
                        tv_cankao_t.setText("" + temp.substring(temp.replaceAll("：", ":").lastIndexOf(":") + 1, temp.length()));
                    } else {
                        tv_cankao_t.setText("");
                    }
                } else {
                    v_cankao_t.setVisibility(View.GONE);
                }
                String url;
                if (!TextUtils.isEmpty(bean1.getPicUrl())) {
                    // Only the first comma-separated entry of picUrl is used as objectName. With
                    // an empty picUrl, iv_head is cleared.
                    url = "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean1.getPicUrl().split(",")[0];
                    GlideLoaderHelper.img(iv_head, url);
                } else {
                    iv_head.setImageDrawable(null);
                }
                // A new listener is set on every bind and captures this row's bean1, so a recycled
                // holder always opens the item currently shown in it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ProductDetailActivity takes a KeyBean, so the detail fields are copied
                        // into a fresh one; of the match list, only its first entry is carried
                        // over.
                        KeyBean bean2 = new KeyBean();
                        bean2.setBrand(bean1.getBrandName());
                        bean2.setName(bean1.getName());
                        bean2.setId(bean1.getId());
                        bean2.setBlankKey(bean1.getBlankKey());
                        bean2.setChipType(bean1.getChipType());
                        bean2.setCreateTime(bean1.getCreateTime());
                        bean2.setFirmwareNo(bean1.getFirmwareNo());
                        bean2.setInformation(bean1.getInformation());
                        // The null and size checks leave keyMatch unset when there are no matches,
                        // instead of failing on get(0).
                        if (bean1.getMatchList() != null && bean1.getMatchList().size() > 0) {
                            bean2.setKeyMatch(bean1.getMatchList().get(0));
                        }
                        bean2.setUsable(bean1.getUsable());
                        bean2.setSourceUrl(bean1.getSourceUrl());
                        bean2.setRate(bean1.getRate());
                        bean2.setPicUrl(bean1.getPicUrl());
                        bean2.setModelPy(bean1.getModelPy());
                        bean2.setModelName(bean1.getModelName());
                        bean2.setModelEngName(bean1.getModelEngName());
                        bean2.setKeyId(bean1.getKeyId());
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        // putExtra accepts this object, so KeyBean must be Serializable or
                        // Parcelable; the detail screen gets a copy, not this instance.
                        intent.putExtra("bean", bean2);
                        context.startActivity(intent);
                    }
                });
            }
        };
        rvHistory.setAdapter(mShAdapter);
        rvSmart.setLayoutManager(new LinearLayoutManager(context));
        // Suggestion rows bind KeyBean directly, using the same layout and the same text, colon
        // and picture rules as history rows.
        mSmartAdapter = new CommonAdapter<KeyBean>(context, R.layout.serch_item, mSmartList) {
            @Override
            protected void convert(ViewHolder holder, KeyBean bean, int position) {
                ((TextView) holder.itemView.findViewById(R.id.key_name)).setText("" + bean.getName());
                TextView tv_type = holder.itemView.findViewById(R.id.type);
                TextView tv_time = holder.itemView.findViewById(R.id.time);
                View v_cankao_t = holder.itemView.findViewById(R.id.cankao_v);
                TextView tv_brand = holder.itemView.findViewById(R.id.brand_name);
                TextView tv_cankao_t = holder.itemView.findViewById(R.id.cankao);
                ImageView iv_head = holder.itemView.findViewById(R.id.iv);
                tv_type.setText("" + bean.getUsable());
                tv_time.setText("" + bean.getRate());
                tv_brand.setText("" + bean.getBrandName());
                if (!TextUtils.isEmpty(bean.getInformation())) {
                    v_cankao_t.setVisibility(View.VISIBLE);
                    String temp = bean.getInformation();
                    // Same rule as history rows: only the text after the last colon of either
                    // width is shown.
                    if (temp.contains(":") || temp.contains("：")) {
                        tv_cankao_t.setText("" + temp.substring(temp.replaceAll("：", ":").lastIndexOf(":") + 1, temp.length()));
                    } else {
                        tv_cankao_t.setText("");
                    }
                } else {
                    v_cankao_t.setVisibility(View.GONE);
                }
                String url;
                if (!TextUtils.isEmpty(bean.getPicUrl())) {
                    // As for history rows, only the first comma-separated picUrl entry is used.
                    url = "https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getPicUrl().split(",")[0];
                    GlideLoaderHelper.img(iv_head, url);
                } else {
                    iv_head.setImageDrawable(null);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        // Unlike history rows, the bound bean itself is sent, since it is already
                        // a KeyBean.
                        intent.putExtra("bean", bean);
                        context.startActivity(intent);
                    }
                });
            }
        };
        rvSmart.setAdapter(mSmartAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // If the stored list is null or empty, mShList and the adapter are left as they are.
        List<KeyDetailResult> temp = SharePeferaceUtil.getCollectKeyDetailList(getApplicationContext());
        if (temp != null && temp.size() > 0) {
            mShList.clear();
            mShList.addAll(temp);
            mShAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The "" + s concatenation is never null, so this branch depends only on whether
                // the field is empty.
                if (!TextUtils.isEmpty("" + s.toString())) {
                    try {
                        // A JSONException from search is only logged; the suggestion list is still
                        // made visible below and keeps its previous rows.
                        mPresenter.search(s.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    rvSmart.setVisibility(View.VISIBLE);
                } else {
                    // Clearing as well as hiding keeps old suggestions from flashing back when the
                    // user starts typing again.
                    rvSmart.setVisibility(View.GONE);
                    mSmartList.clear();
                    mSmartAdapter.notifyDataSetChanged();
                }
            }
        });
        mShAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mSmartAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Setting empty text fires afterTextChanged, which hides and empties the suggestions, so
        // on return only history shows.
        etText.setText("");
    }

    @Override
    public void showFail() {

    }

    @Override
    public void showResult(SeachResult result) {
        // Every result replaces the suggestion list; when there are no records, the list ends up
        // empty.
        mSmartList.clear();
        List<KeyBean> list = new ArrayList<>();
        if (result.getRecords() != null && result.getRecords().size() > 0) {
            list = result.getRecords();
            // Drop later entries with the same brand and model name
            for (int i = 0; i < list.size(); i++) {
                for (int j = i + 1; j < list.size(); j++) {
                    if (list.get(i).getBrandName().equals(list.get(j).getBrandName())
                            && list.get(i).getModelName().equals(list.get(j).getModelName())) {
                        list.remove(j);
                        // Stepping j back after a removal makes the loop re-check the entry that
                        // shifted into slot j. With three equal entries, i=0 removes index 1, j
                        // returns to 1, and the former third entry is removed too, leaving one.
                        j--;
                    }
                }
            }
        }
        mSmartList.addAll(list);
        mSmartAdapter.notifyDataSetChanged();
    }
}
