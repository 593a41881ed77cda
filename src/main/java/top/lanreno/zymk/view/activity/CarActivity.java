/*
 * Shows car brands grouped by the uppercase first letter of their pinyin, with a side bar that
 * jumps to a letter's section. The list is filled in three steps: names from a string resource in
 * initViews, cached brands in initData, then server brands from the presenter's showData, which
 * replace the cache only when the cache is empty or differs in size. When
 * SharePeferaceUtil.getFirstCar is true, showData opens a dialog whose download button fetches
 * each cached brand's type data one at a time, chaining presenter callbacks through
 * loadServiceDate. Aria download-group callbacks drive the same dialog's progress bar and buttons.
 */
package top.lanreno.zymk.view.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import top.lanreno.zymk.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.ChenkBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.util.CommonUtil;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.CarContract;
import top.lanreno.zymk.presenter.CarPresenter;
import com.dorrilix.aik.util.PinyinComparator;
import top.lanreno.zymk.view.PinyinUtils;
import top.lanreno.zymk.view.SortAdapter;
import com.dorrilix.aik.view.TitleItemDecoration;
import top.lanreno.zymk.view.WaveSideBar;
import com.dorrilix.aik.view.NumberProgressBar;

/**
 * 选择车列表
 */

public class CarActivity extends BaseActivity<CarContract.IPresenter> implements CarContract.IView {

    private PinyinComparator mComparator;//根据拼音来排列RecyclerView里面的数据类

    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;

    private SortAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private List<BrandBean> mDateList;
    private TitleItemDecoration mDecoration;
    private LinearLayoutManager manager;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish_icon)
    ImageView finish_icon;
    /**
     * Collects the model lists of every type received in showCarTypeList across all brands of a
     * run; nothing in this class clears it.
     */
    List<KeyBean> keybeanlist = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new CarPresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.car_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    private void initViews() {
        mComparator = new PinyinComparator();

        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {

            @Override
            public void onLetterChange(String letter) {
                // getPositionForSection returns -1 when no brand has that letter, and the list
                // then stays where it is; offset 0 puts the section's first row at the top.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        finish_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }


        });
        //获取分类数据
        String[] indianCarData = getResources().getStringArray(R.array.date);
        // This resource list is only the first content shown; initData replaces it with cached
        // brands.
        mDateList = filledData(indianCarData);

        //排序
        Collections.sort(mDateList, mComparator);

        manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        mAdapter = new SortAdapter(getApplicationContext(), mDateList);
        mRecyclerView.setAdapter(mAdapter);

        // The decoration draws letter headers from its own reference to the list, so each later
        // update calls setData on it together with updateList on the adapter.
        mDecoration = new TitleItemDecoration(getApplicationContext(), mDateList);
        //如果add两个，那么按照先后顺序，依次渲染。
        mRecyclerView.addItemDecoration(mDecoration);
    }

    /**
     * 为RecyclerView填充数据
     *
     * @param data
     * @return
     */
    private List<BrandBean> filledData(String[] data) {
        // Section letter is the first character of the name's pinyin, uppercased, kept when it is
        // A to Z and replaced by '#' otherwise; for example a pinyin starting with 'b' gives 'B'
        // and one starting with a digit gives '#'. Each pinyin must be non-empty, since
        // substring(0, 1) needs one character.
        List<BrandBean> mSortList = new ArrayList<>();

        for (int i = 0; i < data.length; i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setBrandName(data[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data[i]);
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirstE(sortString.toUpperCase());
            } else {
                sortModel.setFirstE("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @Override
    protected void initData() {
        super.initData();

        //获取分类数据
        List<BrandBean> homeBase = SharePeferaceUtil.getHomeBase(getApplicationContext());
        // The List overload derives sections from each brand's py field rather than its name, and
        // relies on mComparator, mDecoration and mAdapter from initViews.
        List<BrandBean> list = filledData(homeBase);
        //排序
        Collections.sort(list, mComparator);

        mDecoration.setData(list);
        mAdapter.updateList(list);

        // Server data is requested only when CommonUtil.isnetwork() is true; otherwise the cached
        // list stays on screen.
        if (CommonUtil.isnetwork())
            mPresenter.loadData();


    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void showData(List<BrandBean> data) {

        if (data == null) {
            data = new ArrayList<>();
        }
        List<BrandBean> dataCache = SharePeferaceUtil.getHomeBase(getApplicationContext());
        // The server list is saved and shown unless the cache is non-empty and the same size; a
        // cache of 30 against 31 from the server updates, while 30 against 30 keeps the cache even
        // if contents differ.
        if (!(dataCache != null && dataCache.size() > 0 && data != null && data.size() == dataCache.size())) {
            Logger.d("yes");
            SharePeferaceUtil.setHoneBase(getApplicationContext(), data);
            data = filledData(data);

            //排序
            Collections.sort(data, mComparator);

            mDecoration.setData(data);
            mAdapter.updateList(data);


        } else {
            Logger.d("no");
        }
        // Checked after every showData call, whether or not the list changed.
        if (SharePeferaceUtil.getFirstCar(getApplicationContext())) {
            showUpdateDataDialog();
        }

    }

    //----------------------------------更新数据  start ------------------------
    private AlertDialog alertDialog;

    /**
     * These dialog views are reassigned on each showUpdateDataDialog call and stay null before the
     * first; callbacks that use bnp or right_button assume the dialog was built.
     */
    private NumberProgressBar bnp;
    ImageView diaolog_center_icon;
    TextView dialogtitle;
    TextView left_button;
    TextView right_button;

    /**
     * Builds a fresh non-cancelable dialog each time, so only its two buttons can close it.
     */
    private void showUpdateDataDialog() {
        View view = getLayoutInflater().inflate(
                R.layout.update_json_dialog, null);
        bnp = view.findViewById(R.id.numberbar);

        diaolog_center_icon = view
                .findViewById(R.id.diaolog_center_icon);
        dialogtitle = view.findViewById(R.id.title);

        left_button = view.findViewById(R.id.left_button);
        right_button = view.findViewById(R.id.right_button);

        diaolog_center_icon.setImageResource(R.mipmap.car);
        dialogtitle.setText("汽车又有新的遥控数据啦...");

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
                // The right button acts on its current label: the download label starts the
                // type-data chain over the cached brands, and any other label (done or failed)
                // closes the dialog.
                if (right_button.getText().toString().equals("下载")) {
                    listUpdateServiceList = SharePeferaceUtil.getHomeBase(getApplicationContext());
                    // Disabling this button and hiding the left one stops the chain from starting
                    // twice or the dialog closing mid-run; loadServiceDate re-enables it when
                    // every brand is done.
                    right_button.setClickable(false);
                    right_button.setFocusable(false);
                    left_button.setVisibility(View.GONE);
                    right_button.setText("下载中.....");
                    loadServiceDate();
                    SharePeferaceUtil.setFistCar(getApplicationContext());
                } else {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });

        alertDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(view).create();

        alertDialog.show();

    }

    /**
     * Position of the next brand to request in listUpdateServiceList; it only increases and is not
     * reset between runs.
     */
    int index = 0;
    List<BrandBean> listUpdateServiceList = new ArrayList<>();

    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * activity; message 2 refreshes the progress.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 2) {
                // Progress is the share of brands requested, read from index when the message is
                // handled: with 8 brands and index 3 it is 3 * 100 / 8 = 37 by integer division,
                // and 100 once index reaches the size, which also avoids dividing by zero on an
                // empty list.
                setDialogText("服务器数据下载进度:", index < listUpdateServiceList.size() ? index * 100 / listUpdateServiceList.size() : 100);
            }

        }
    };

    /**
     * 需要下载的大类
     */
    private void loadServiceDate() {
        // Each call does one step: with every brand requested it re-enables the right button with
        // the done label, otherwise it requests the next brand's type list and advances index. The
        // presenter's showCarTypeList and showTypeListError both call back here, so requests go
        // out one after another; an empty list finishes at once.
        if (index >= listUpdateServiceList.size()) {
            Toast.makeText(getApplicationContext(), "服务器数据下载完成",
                    Toast.LENGTH_SHORT).show();
            right_button.setClickable(true);
            right_button.setFocusable(true);
            right_button.setText("完成");

        } else {
            handler.sendEmptyMessage(2);
            mPresenter.loadTypeData(listUpdateServiceList.get(index).getId());
            index++;
        }

    }

    private void setDialogText(String title, int progress) {
        // Updates are dropped while the dialog is missing or hidden, so callbacks after dismissal
        // change nothing.
        if (alertDialog != null && alertDialog.isShowing()) {
            dialogtitle.setText(title);
            bnp.setProgress(progress);
        }
    }

    /**
     * 创建组下载任务
     */
    private void startDownOta(List<String> listUrl, List<String> listPath) {
        // setSubFileName pairs names with URLs by position, so mismatched lengths abort before
        // anything starts.
        if (listUrl.size() != listPath.size()) {
            return;
        }
        DownloadGroupEntity groupEntity = Aria.download(this).getGroupEntity(listUrl);
        if (groupEntity != null) {
            mTaskId = groupEntity.getId();
        } else {
            groupEntity = new DownloadGroupEntity();
        }

        // Aria hands a task's events to every registered screen, so this activity registers only
        // once it starts its own download. The unRegister call in onDestroy is the matching release.
        Aria.download(this).register();
        // Files go to the aike_ota folder of the app's external files directory; unknownSize marks
        // the group as having no known total, and the HttpOption supplies lengths from response
        // headers. create() sets mTaskId whether or not a group already existed.
        mTaskId = Aria.download(this)
                .loadGroup(listUrl)
                .setDirPath(getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/")
                .setSubFileName(listPath)
                .unknownSize()
                .option(getHttpOption())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }

    void onSubTaskFail(DownloadGroupTask groupTask, DownloadEntity entity) {
    }

    private HttpOption getHttpOption() {
        HttpOption option = new HttpOption();
        option.setFileLenAdapter(new HttpFileLenAdapter());
        return option;
    }

    /**
     * Reads a file length from the first Content-Length value, so a value of 2048 gives 2048; a
     * missing or empty header gives -1. The key is matched exactly as written, and a non-numeric
     * value makes Long.parseLong throw NumberFormatException.
     */
    static class HttpFileLenAdapter implements IHttpFileLenAdapter {
        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            List<String> encode = headers.get("Content-Length");
            if (encode == null || encode.isEmpty()) {
                return -1;
            } else {
                return Long.parseLong(encode.get(0));
            }
        }
    }

    /**
     * Id of the group created by startDownOta, -1 until then; taskStop uses it to find the group
     * to resume.
     */
    private long mTaskId = -1;

    protected void onPre(DownloadGroupTask task) {
    }

    void taskStart(DownloadGroupTask task) {
    }

    protected void running(DownloadGroupTask task) {
        // A file size of 0 leaves no meaningful percentage, so 0 is shown.
        if (task.getFileSize() == 0) {
            setDialogText("下载遥控固件:", 0);
        } else {
            int p = task.getPercent();
            setDialogText("下载遥控固件:", p);
        }
    }

    void taskResume(DownloadGroupTask task) {
    }

    void taskStop(DownloadGroupTask task) {
        // Every stop event resumes the group at once, located by mTaskId rather than by the task
        // passed in.
        Aria.download(this).loadGroup(mTaskId)
                .unknownSize()
                .ignoreCheckPermissions()
                .resume(true);
    }

    void taskCancel(DownloadGroupTask task) {
        // bnp exists only after showUpdateDataDialog has run.
        bnp.setProgress(0);
        Toast.makeText(getApplicationContext(), "取消下载",
                Toast.LENGTH_SHORT).show();

    }

    void taskFail(DownloadGroupTask task) {
        // With the failure label, the next tap closes the dialog, since only the download label
        // starts work.
        right_button.setClickable(true);
        right_button.setFocusable(true);
        right_button.setText("下载失败");
        Toast.makeText(getApplicationContext(), "下载失败",
                Toast.LENGTH_SHORT).show();

    }

    void taskComplete(DownloadGroupTask task) {
        setDialogText("下载遥控固件:", 100);
        // right_button is null until the dialog has been built once.
        if (right_button != null) {
            right_button.setClickable(true);
            right_button.setFocusable(true);
            right_button.setText("完成");
        }
        Toast.makeText(getApplicationContext(), "下载完成",
                Toast.LENGTH_SHORT).show();

    }


    //-----------------------------数据请求 start ---------------------------------
    @Override
    public void showCarTypeList(CarTypeResultBean model, String id) {
        // The response is cached per brand id before parsing, so it is saved even if reading it
        // below throws.
        SharePeferaceUtil.setCarList(getApplicationContext(), model, id);
        try {

            if (model.getData().getTypeList() != null && model.getData().getTypeList().size() > 0) {
                for (CarTypeBean carTypeBean : model.getData().getTypeList()) {
                    if (carTypeBean.getModelList() != null && carTypeBean.getModelList().size() > 0) {
                        keybeanlist.addAll(carTypeBean.getModelList());
                    }
                }
            }
            loadServiceDate();
        } catch (Exception e) {
            // A malformed response still advances to the next brand, so one bad reply cannot stall
            // the chain.
            loadServiceDate();
        }
    }

    @Override
    public void showTypeListError() {
        // A failed request also moves on to the next brand instead of ending the run.
        loadServiceDate();
    }

    @Override
    public void showCheck(ChenkBean chenkBean) {

    }

    /**
     * Copies id, names, py and type list into new beans and takes the section letter from the
     * pinyin of py, not the brand name; a null list gives an empty result, and each pinyin must be
     * non-empty.
     */
    private List<BrandBean> filledData(List<BrandBean> data) {
        List<BrandBean> mSortList = new ArrayList<>();

        if (data == null)
            data = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setBrandName(data.get(i).getBrandName());
            sortModel.setId(data.get(i).getId());
            sortModel.setEngName(data.get(i).getEngName());
            sortModel.setPy(data.get(i).getPy());
            sortModel.setTypeList(data.get(i).getTypeList());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getPy());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setFirstE(sortString.toUpperCase());
            } else {
                sortModel.setFirstE("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;
    }
    //----------------------------- 数据请求 end ---------------------------------
}
