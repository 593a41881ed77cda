/*
 * Shows one brand's car types in a left list, the selected type's models in a right list, and
 * every model of the brand, deduplicated by name, in a third list that the all label hides or
 * shows. initData fills the lists from the per-brand cache when the cache has data, and it always
 * asks the presenter for a fresh list. showData compares the reply with the cache as JSON, stores
 * and shows it only when it differs, then checks it for firmware updates. Pending firmware URLs
 * open a dialog whose download runs as one Aria download group, and the group callbacks update
 * that dialog's progress bar and buttons.
 */
package top.lanreno.zymk.view.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.processor.IHttpFileLenAdapter;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.KeyBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.CarTypeListContract;
import top.lanreno.zymk.presenter.CarTypeListPresenter;
import com.dorrilix.aik.adapter.LeftAdapter;
import top.lanreno.zymk.view.adapter.RightAdapter;
import com.dorrilix.aik.view.NumberProgressBar;

/**
 * 车型列表
 */
public class CarSecondRecycleActivity extends BaseActivity<CarTypeListContract.IPresenter> implements CarTypeListContract.IView, LeftAdapter.Select {

    /**
     * Brand chosen before this screen, read from the "bean" intent extra in initView; its id keys
     * the cached car list and every presenter request, and its name titles the page.
     */
    private BrandBean bean;

    private List<CarTypeBean> carTypeBeanList = new ArrayList<>();
    private List<KeyBean> keyBeanList = new ArrayList<>();

    LeftAdapter leftAdapter;
    RightAdapter rightAdapter, rightAdapter2;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Lists for car types, the selected type's models, and all models of the brand; the all label
     * toggles recycle3.
     */
    RecyclerView recyclerView1, recyclerView2,recycle3;
    @BindView(R.id.all)
    TextView all;
    /**
     * Dialog views are set by showUpdateDataDialog and later written by the download callbacks, so
     * those callbacks rely on the dialog having been built.
     */
    TextView dialogtitle;
    TextView left_button, right_button;
    private NumberProgressBar bnp;
    private AlertDialog alertDialog;
    /**
     * Id of the firmware download group: -1 until startDownOta stores the id returned by create().
     * taskStop resumes the group by this id.
     */
    private long mTaskId = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.car_second_list_layout;
    }
    @Override
    protected void initPresenter() {
        mPresenter = new CarTypeListPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this activity with Aria so that download-group events reach running,
        // taskComplete and the other callbacks below through the listener proxy classes.
        Aria.download(this).register();
        // The extra is read only while bean is still null, so a brand that is already set is kept.
        if (bean == null) {
            bean = (BrandBean) getIntent().getSerializableExtra("bean");
        }

        initViews();
    }

    private void initViews() {
        tv_title.setText("" + bean.getBrandName());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarSecondRecycleActivity.this.finish();
            }
        });
        // Toggles recycle3's visibility and swaps the label's text and color to match the new
        // state.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recycle3.getVisibility()==View.VISIBLE){
                    recycle3.setVisibility(View.GONE);
                    all.setText("显示全部");
                    all.setTextColor(getResources().getColor(R.color.gray_text_conmon));
                }else{
                    recycle3.setVisibility(View.VISIBLE);
                    all.setTextColor(getResources().getColor(R.color.theme_color));
                    all.setText("收起全部");
                }
            }
        });
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView1 = findViewById(R.id.recycle1);
        recyclerView2 = findViewById(R.id.recycle2);
        recycle3 = findViewById(R.id.recycle3);
        //设置布局管理器
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView2.setLayoutManager(layoutManager1);
        recycle3.setLayoutManager(layoutManager2);
        // The activity is passed as the LeftAdapter.Select callback, so picking a type calls
        // load() to refill the middle list.
        leftAdapter = new LeftAdapter(this, this);
        recyclerView1.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter(this);
        recyclerView2.setAdapter(rightAdapter);

        rightAdapter2 = new RightAdapter(this);
        recycle3.setAdapter(rightAdapter2);
        // Both model lists get the brand name before any data is set.
        rightAdapter2.setbrand(bean.getBrandName());
        rightAdapter.setbrand(bean.getBrandName());
    }

    @Override
    protected void initData() {
        super.initData();
        // Cached car list for this brand id, written by showData after a reply that differs from
        // it.
        CarTypeResultBean carTypeResultBean = SharePeferaceUtil.getCarList(getApplicationContext(), bean.getId());
        Logger.d(String.valueOf(carTypeResultBean));
        // An empty cache, or one equal to a freshly built CarTypeResultBean, goes straight to the
        // network. Every branch below ends in exactly one getCarTypeList call.
        if (carTypeResultBean == null || carTypeResultBean.equals(new CarTypeResultBean())) {
            mPresenter.getCarTypeList(bean.getId());
        } else {
            if (carTypeResultBean.getData() == null) {
                mPresenter.getCarTypeList(bean.getId());
                return;
            }
            // A cached entry with no types clears all three lists instead of leaving old rows in
            // place.
            if (carTypeResultBean.getData().getTypeList() == null || carTypeResultBean.getData().getTypeList().isEmpty()) {
                leftAdapter.setData(new ArrayList<>());
                rightAdapter.setData(new ArrayList<>());
                rightAdapter2.setData(new ArrayList<>());
            } else {
                leftAdapter.setData(carTypeResultBean.getData().getTypeList());
                // The middle list starts with the first type's models, while the model lists of
                // all types are joined for the third list.
                rightAdapter.setData(carTypeResultBean.getData().getTypeList().get(0).getModelList());
                List<KeyBean> beans = new ArrayList<>();
                for (CarTypeBean b : carTypeResultBean.getData().getTypeList()
                ) {
                    beans.addAll(b.getModelList());
                }
                //去重复
                if(beans.size()>0){
                    // Removes each later entry whose model name matches an earlier one, keeping
                    // the first; j-- re-checks the element that shifted into slot j. Example: with
                    // names A, B, A, A, at i=0 the A at index 2 is removed, the next A shifts into
                    // index 2 and is removed too, leaving A, B.
                    for (int i = 0; i < beans.size(); i++) {
                        for (int j = i + 1; j < beans.size(); j++) {
                            if(beans.get(i).getModelName().equals(beans.get(j).getModelName())){
                                beans.remove(j);
                                j--;
                            }
                        }
                    }
                }
                rightAdapter2.setData(beans);
            }
            // The cached list only fills the screen until the reply arrives; the fresh request
            // still runs, and showData decides whether to replace the list.
            mPresenter.getCarTypeList(bean.getId());
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void load(CarTypeBean bean, int i) {
        rightAdapter.setData(bean.getModelList());
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void showData(CarTypeResultBean carTypeResultBean) {
        // The cache is read before it is written, so the comparison below sees the previous reply.
        // getData() of the reply must be non-null, since it is used without a check.
        CarTypeResultBean carTypeResultBeanhis = SharePeferaceUtil.getCarList(getApplicationContext(), bean.getId());
        // beans gathers every model before the comparison, so checkOta runs on each reply. It gets
        // the deduplicated list only when the reply changed and has types; otherwise it gets the
        // raw list, duplicates included.
        List<KeyBean> beans = new ArrayList<>();
        if (carTypeResultBean.getData().getTypeList() != null)
        for (CarTypeBean b : carTypeResultBean.getData().getTypeList()
        ) {
            beans.addAll(b.getModelList());
        }
        // Equality is judged on the Gson JSON of both beans. A missing cache serializes as "null",
        // so the first reply is stored and shown.
        if (!new Gson().toJson(carTypeResultBeanhis).equals(new Gson().toJson(carTypeResultBean))) {
            SharePeferaceUtil.setCarList(getApplicationContext(), carTypeResultBean, bean.getId());
            if (carTypeResultBean.getData().getTypeList() == null || carTypeResultBean.getData().getTypeList().isEmpty()) {
                leftAdapter.setData(new ArrayList<>());
                rightAdapter.setData(new ArrayList<>());
                rightAdapter2.setData(new ArrayList<>());
            } else {
                leftAdapter.setData(carTypeResultBean.getData().getTypeList());
                rightAdapter.setData(carTypeResultBean.getData().getTypeList().get(0).getModelList());
                //去重复
                if(beans.size()>0){
                    for (int i = 0; i < beans.size(); i++) {
                        for (int j = i + 1; j < beans.size(); j++) {
                            if(beans.get(i).getModelName().equals(beans.get(j).getModelName())){
                               beans.remove(j);
                               j--;
                            }
                        }
                    }
                }
                rightAdapter2.setData(beans);
            }
        } else {
            // An unchanged reply leaves the lists as initData set them.
            Logger.d("=============no===========");
        }
        //检测是否更新OTA
        checkOta(beans);
    }

    /**
     * SharePeferaceUtil.checkOta returns firmware URLs for these models. Duplicates are dropped
     * with first-seen order kept, each URL gets one file name, and the dialog opens only when at
     * least one URL remains.
     */
    private void checkOta(List<KeyBean> beans) {
        //检测是否更新OTA
        List<String> stringList = SharePeferaceUtil.checkOta(getApplicationContext(), beans);
        if(stringList!=null&&stringList.size()>0) {
            List<String> url=new ArrayList<>();
            for (int i = 0; i < stringList.size(); i++) {
                if(!url.contains(stringList.get(i)))url.add(stringList.get(i));
            }
            List<String> name=new ArrayList<>();
            for (String s:url
                 ) {
                // The substring starts at the last '/', so the name keeps the slash: "fw/key1.bin"
                // yields "/key1.bin".
                name.add(s.substring(s.lastIndexOf("/"),s.length()));
            }
            if(url.size()>0&&name.size()>0&&url.size()==name.size()){
                //显示Dialog
                showUpdateDataDialog(url,name);
            }
        }
    }

    /**
     * Builds the dialog titled with the firmware count. The right button starts the download while
     * its text is "下载"; with any other text, as set after completion or failure, it dismisses the
     * dialog.
     */
    private void showUpdateDataDialog(List<String> downurl,List<String> downname) {
        Logger.d(downurl.toString()+"===="+downname.toString());
        View inflate = getLayoutInflater().inflate(R.layout.down_dialog, null);
        bnp = (NumberProgressBar) inflate.findViewById(R.id.numberbar);
        dialogtitle = (TextView) inflate.findViewById(R.id.title);
        left_button = (TextView) inflate.findViewById(R.id.left_button);
        right_button = (TextView) inflate.findViewById(R.id.right_button);
        dialogtitle.setText("共有" + downname.size() + "个固件需要更新");
        left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text doubles as the dialog state: the download starts once, the
                // button is locked and the left button hidden, until taskFail or taskComplete
                // unlocks it with a new label.
                if (right_button.getText().toString().equals("下载")) {
                    right_button.setClickable(false);
                    right_button.setFocusable(false);
                    left_button.setVisibility(View.GONE);
                    right_button.setText("下载中.....");
                    startDownOta(downurl,downname);
                } else if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
            }
        });

        // setCancelable(false) leaves the two buttons as the only way to close the dialog.
        alertDialog = new AlertDialog.Builder(this).setCancelable(false).setView(inflate).create();
        alertDialog.show();
    }

    /**
     * Starts one Aria download group for all URLs, saving each file under the app's external files
     * directory in aike_ota with its matching name. The size is declared unknown, and lengths come
     * from HttpFileLenAdapter.
     */
    private void startDownOta(List<String> downurl,List<String> downname) {
        //开始下载
        if (downurl.size() != downname.size()) return;
        DownloadGroupEntity downloadGroupEntity = Aria.download(this).getGroupEntity(downurl);
        if (downloadGroupEntity != null) {
            mTaskId = downloadGroupEntity.getId();
        } else {
            downloadGroupEntity = new DownloadGroupEntity();
        }

        // create() returns the group task id, which replaces any id taken from an existing group
        // entity above.
        mTaskId =Aria.download(this).loadGroup(downurl)
                .setDirPath(getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/")
                .setSubFileName(downname)
                .unknownSize()
                .option(getHttpOption())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    /**
     * Supplies the option that makes Aria read file lengths through HttpFileLenAdapter.
     */
    private HttpOption getHttpOption() {
        HttpOption option = new HttpOption();
        option.setFileLenAdapter(new HttpFileLenAdapter());
        return option;
    }

    /**
     * 以响应头 Content-Length 作为文件长度，缺失时返回 -1
     */
    static class HttpFileLenAdapter implements IHttpFileLenAdapter {

        /**
         * Map.get matches the key exactly, so a header stored under other casing is not found and
         * gives -1. A non-numeric value makes Long.parseLong throw NumberFormatException.
         */
        @Override public long handleFileLen(Map<String, List<String>> headers) {
            List<String> contentLengths = headers.get("Content-Length");
            if (contentLengths != null && !contentLengths.isEmpty()) {
                return Long.parseLong(contentLengths.get(0));
            }
            return -1;
        }
    }

    protected void running(DownloadGroupTask task) {
        // A file size of 0 means the total is not yet known, so the bar shows 0 instead of the
        // task percent.
        if (task.getFileSize() == 0) {
            setDialogText("下载遥控固件:", 0);
        } else {
            setDialogText("下载遥控固件:", task.getPercent());
        }
    }

    /**
     * Updates are skipped whenever the dialog is not showing.
     */
    private void setDialogText(String content, int progress) {
        if (alertDialog != null && alertDialog.isShowing()) {
            dialogtitle.setText(content);
            bnp.setProgress(progress);
        }
    }

    void taskStop(DownloadGroupTask task) {
        // A stop event at once requests a resume of the same group by mTaskId.
        Aria.download(this).loadGroup(mTaskId).unknownSize().ignoreCheckPermissions().resume(true);
    }

    void taskCancel(DownloadGroupTask task) {
        // Resets the bar and reports the cancellation; the button state is left unchanged.
        bnp.setProgress(0);
        Toast.makeText(getApplicationContext(),"取消下载",Toast.LENGTH_SHORT).show();
    }

    void taskFail(DownloadGroupTask task) {

        // Unlocks the right button with a new label, so the next tap dismisses the dialog instead
        // of starting the download again.
        right_button.setClickable(true);
        right_button.setFocusable(true);
        right_button.setText("下载失败");
        Toast.makeText(getApplicationContext(),"下载失败",Toast.LENGTH_SHORT).show();

    }

    void taskComplete(DownloadGroupTask task) {

        // Forces the bar to 100, then relabels the button so that a tap closes the dialog.
        setDialogText("下载遥控固件:", 100);
        right_button.setClickable(true);
        right_button.setFocusable(true);
        right_button.setText("完成");

        Toast.makeText(getApplicationContext(),"下载完成",Toast.LENGTH_SHORT).show();
    }

    /**
     * The pre, start and resume events take no action; only the running, stop, cancel, fail and
     * complete events change the dialog.
     */
    protected void onPre(DownloadGroupTask task) {

    }

    void taskResume(DownloadGroupTask task) {

    }

    void taskStart(DownloadGroupTask task) {

    }

    /**
     * A failure of a single file in the group takes no action here; only the group-level taskFail
     * changes the dialog.
     */
    void onSubTaskFail(DownloadGroupTask task, DownloadEntity subEntity) {

    }

}
