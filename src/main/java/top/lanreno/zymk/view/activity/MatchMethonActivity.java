/*
 * Edit-and-submit screen for the item passed in the "bean" extra: the title shows its name and the
 * text field is prefilled from the first entry of its match list. On commit, a missing stored
 * token sends the user to LoginActivity. Otherwise non-empty text is sent with the item's keyId
 * through the presenter while the loading dialog shows. The presenter reports back in showData or
 * showFaild, and a success finishes the screen; the dialog is closed whenever the screen pauses.
 */
package top.lanreno.zymk.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import top.lanreno.wzm_sdk.utils.StatusBarUtil;
import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.FeedbackBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.MatchBean;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.MatchMethonContract;
import top.lanreno.zymk.presenter.MatchMethonPresenter;
import top.lanreno.zymk.view.panel.FeedbackPanel;

public class MatchMethonActivity extends BaseActivity<MatchMethonContract.IPresenter> implements MatchMethonContract.IView {

    private FeedbackPanel moreRecyclerPanel;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.commit)
    View commit;

    @Override
    protected int getLayoutId() {
        return R.layout.matchmethon_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MatchMethonPresenter(activity, this);
    }


    @BindView(R.id.v_top)
    View v0;

    @Override
    protected void initPanels() {
        super.initPanels();
    }

    /**
     * Created in initView; showData and showFaild use it without a null check, so they rely on
     * initView having run.
     */
    LoadingDialog ld;

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
        StatusBarUtil.initStatusBar(activity, true, true, true);
    }

    /**
     * Read from the intent in initView; it and its getData() must be non-null, because they are
     * dereferenced without checks.
     */
    KeyDetailResult keyDetailResult;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.fitsStatusBarView(v0);
        ld = new LoadingDialog(MatchMethonActivity.this);
        // The loading text is not set here; the commit handler sets it each time just before
        // showing the dialog.
        ld.setSuccessText("提交成功")//显示加载成功时的文字
                .setFailedText("提交失败");
        keyDetailResult = (KeyDetailResult) getIntent().getSerializableExtra("bean");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Concatenating with "" makes a null name display as the text "null" instead of throwing.
        title.setText(keyDetailResult.getData().getName() + "");
        // Only the first match entry is used; a null or empty list leaves the field empty.
        if (keyDetailResult.getData().getMatchList() != null) {
            if (keyDetailResult.getData().getMatchList().size() > 0) {
                editText.setText(keyDetailResult.getData().getMatchList().get(0).getContent());
            }
        }
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty token means not logged in. LoginActivity is started without waiting for
                // a result, so the submit is not repeated automatically after login.
                String token = SharePeferaceUtil.getToken(getApplicationContext());
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(MatchMethonActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    String msg = editText.getText().toString();
                    if (TextUtils.isEmpty(msg)) {
                        Toast.makeText(getApplicationContext(), "请输入内容！！！", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // setLoadingText returns the dialog, so show() is called on the same instance.
                    ld.setLoadingText("提交中!").show();
                    // loadData declares JSONException; if it is thrown, the dialog is switched to
                    // its failed state instead of spinning on.
                    try {
                        mPresenter.loadData(msg, keyDetailResult.getData().getKeyId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ld.loadFailed();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        List<FeedbackBean> datas = new ArrayList<>();
        FeedbackBean backBean = new FeedbackBean();
        datas.add(backBean);
        datas.add(backBean);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void showData(BaseBean baseBeans) {
        if (!baseBeans.getCode().equals("1")) {
            ld.loadFailed();
            Toast.makeText(getApplicationContext(), baseBeans.getMsg(), Toast.LENGTH_LONG).show();
        } else {
            ld.loadSuccess();
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ld != null) {
            ld.close();
        }
    }

    @Override
    public void showFaild() {
        ld.loadFailed();
    }

}
