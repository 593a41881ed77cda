package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;

import com.dorrilix.aik.BaseBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.ServiceTimeResult;
import com.dorrilix.aik.view.GlideLoaderHelper;
import top.lanreno.zymk.R;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.ProductDetailContract;
import top.lanreno.zymk.presenter.ProductDetailPersenter;

/**
 * Detail of one key (extra "bean", a KeyBean): shown at once from the bean, then from the server's
 * detail. The star saves or drops the key among the favourites the search screen lists; the match
 * text opens MatchMethonActivity; "start" records the key's use with the server (a signed upload
 * through the presenter), which needs a login. Keys whose upload fails are kept and sent with the
 * next one. No device is linked on this screen, so the connection shows as not connected.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailContract.IPresenter> implements ProductDetailContract.IView {

    TextView name_text, tv_title, key_id, key_fks, key_type, key_pei, soc_tpye, feedback_text, match_text, time, cankao,
            is_ota, help, power_text, connect_status_text;
    ImageView image_page, shoucang;
    View start, cankao_l, power_view, connect_status_oval;

    private KeyBean keyBean;
    private KeyDetailResult detail;

    @Override
    protected int getLayoutId() {
        return R.layout.product_detail_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductDetailPersenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        keyBean = (KeyBean) getIntent().getSerializableExtra("bean");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tv_title.setText(TextUtils.isEmpty(keyBean.getBrand()) ? keyBean.getBrandName() : keyBean.getBrand());
        show(keyBean);
        shoucang.setOnClickListener(v -> {
            if (detail == null) {
                return;
            }
            if (SharePeferaceUtil.seachKeyDetail(context, keyBean.getKeyId())) {
                SharePeferaceUtil.deleteCollectKeyDetail(context, keyBean.getKeyId());
            } else {
                SharePeferaceUtil.saveCollectKeyDetail(context, detail);
            }
            showStar();
        });
        match_text.setOnClickListener(v -> {
            if (detail != null) {
                Intent intent = new Intent(context, MatchMethonActivity.class);
                intent.putExtra("bean", detail);
                startActivity(intent);
            }
        });
        start.setOnClickListener(v -> {
            if (TextUtils.isEmpty(SharePeferaceUtil.getToken(context))) {
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                mPresenter.getServiceTime(keyBean.getKeyId(), SharePeferaceUtil.getUser(context).getId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadData(keyBean.getId());
    }

    private void show(KeyBean bean) {
        name_text.setText(bean.getName());
        key_id.setText(bean.getKeyId());
        key_fks.setText(bean.getRate());
        key_type.setText(bean.getUsable());
        key_pei.setText(bean.getBlankKey());
        soc_tpye.setText(bean.getChipType());
        time.setText(bean.getCreateTime());
        cankao_l.setVisibility(TextUtils.isEmpty(bean.getInformation()) ? View.GONE : View.VISIBLE);
        cankao.setText(bean.getInformation());
        is_ota.setText(SharePeferaceUtil.checkSingleOta(context, bean.getFirmwareNo()) ? "固件已下载" : "固件未下载");
        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            GlideLoaderHelper.img(image_page, "https://files.example/prod-api/work_file/file/file_download?objectName="
                    + bean.getPicUrl().split(",")[0]);
        }
        showStar();
    }

    private void showStar() {
        shoucang.setImageResource(SharePeferaceUtil.seachKeyDetail(context, keyBean.getKeyId()) ? R.mipmap.shoucang_ok : R.mipmap.shoucang_no);
    }

    @Override
    public void showData(KeyDetailResult result) {
        if (!"1".equals(result.getCode()) || result.getData() == null) {
            return;
        }
        detail = result;
        KeyDetailBean bean = result.getData();
        show(bean);
        match_text.setText(bean.getMatchList() != null && bean.getMatchList().size() > 0
                ? bean.getMatchList().get(0).getContent() : "暂无匹配方法");
        feedback_text.setText(bean.getFeedBackList() != null && bean.getFeedBackList().size() > 0
                ? bean.getFeedBackList().get(0).getContent() : "暂无反馈");
    }

    /**
     * The presenter signs the upload with the server time itself and never calls this.
     */
    @Override
    public void showTime(ServiceTimeResult result) {
    }

    @Override
    public void showUpLoadSuccess(BaseBean result) {
        if ("1".equals(result.getCode())) {
            SharePeferaceUtil.deleteKeyPoint(context);
        } else {
            SharePeferaceUtil.addKeyPoint(context, keyBean.getKeyId());
        }
        Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
