/*
 * Shows a letter-indexed brand list for one vehicle category picked by the intent's code, and runs
 * a dialog that fetches each brand's type list from the server. Brands come from the presenter
 * when online or from the per-code SharePeferaceUtil cache when offline. Both paths set section
 * letters in filledData and sort with PinyinComparator before the adapter and header decoration
 * get the list. A non-empty server result is cached and, if that category's first-time flag is
 * set, opens the dialog, whose download button walks the brands one request at a time via
 * loadServiceDate and showCarTypeList. Aria group callbacks from the listener proxies report into
 * the same dialog.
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
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.util.CommonUtil;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.activity.BaseActivity;
import top.lanreno.zymk.contract.ChekuContract;
import top.lanreno.zymk.presenter.CheKuPersenter;
import com.dorrilix.aik.util.PinyinComparator;
import top.lanreno.zymk.view.PinyinUtils;
import top.lanreno.zymk.view.SortAdapter;
import com.dorrilix.aik.view.TitleItemDecoration;
import top.lanreno.zymk.view.WaveSideBar;
import com.dorrilix.aik.view.NumberProgressBar;

public class CarTypeActivity extends BaseActivity<ChekuContract.IPresenter> implements ChekuContract.IView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish_icon)
    ImageView finish_icon;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.data_view)
    View data_view;
    @BindView(R.id.empty_layout)
    View empty_layout;


    private SortAdapter mAdapter;
    private List<BrandBean> mDateList;
    private TitleItemDecoration mDecoration;
    private PinyinComparator mComparator;
    private LinearLayoutManager manager;


    List<KeyBean> keybeanlist = new ArrayList<>();

    /**
     * Id of the Aria group made by startDownOta, -1 before that; taskStop resumes the group by
     * this id.
     */
    private long mTaskId = -1;
    private AlertDialog alertDialog;
    private NumberProgressBar bnp;
    ImageView diaolog_center_icon;
    TextView dialogtitle;
    TextView right_button;
    TextView left_button;
    /**
     * Category key from the intent: "dd", "mt", "car", "barn" or "hz" pick the cache slot,
     * first-time flag, dialog icon and title in each switch below, and any other value matches no
     * case.
     */
    private String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.car_type_list_layout;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CheKuPersenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register() in startDownOta so Aria stops delivering task callbacks to this
        // activity.
        Aria.download(this).unRegister();
    }

    private void initViews() {
        code = getIntent().getStringExtra("code");
        String ti = getIntent().getStringExtra("title");
        // Concatenating with "" turns a missing title extra into the text "null" rather than
        // passing null to setText.
        title.setText(ti + "");
        mComparator = new PinyinComparator();
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                // getPositionForSection returns -1 when no item has this letter, so the list stays
                // put; otherwise the offset of 0 puts that letter's first item at the top edge.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        finish_icon.setOnClickListener(v -> finish());
        mDateList = filledData(getResources().getStringArray(R.array.date));
        Collections.sort(mDateList, mComparator);
        manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SortAdapter(getApplicationContext(), mDateList);
        mRecyclerView.setAdapter(mAdapter);
        mDecoration = new TitleItemDecoration(getApplicationContext(), mDateList);
        mRecyclerView.addItemDecoration(mDecoration);
    }


    /**
     * Wraps each raw name in a new BrandBean with only the name and section letter set, taking the
     * pinyin of the name itself; the list overload below reads the py field instead.
     */
    private List<BrandBean> filledData(String[] date) {
        List<BrandBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setBrandName(date[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            // Only the first pinyin character decides the section: a pinyin starting with "b"
            // gives "B", while a first character such as a digit fails [A-Z] and is filed under
            // "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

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
        // Online, the presenter loads fresh data and answers through showData; offline, the list
        // is rebuilt from whatever an earlier showData cached for this code.
        if (CommonUtil.isnetwork()) {
            mPresenter.loadData(code);
        } else {
            List<BrandBean> list = new ArrayList<>();
            // A code matching no case leaves the empty list, so the empty layout is shown below.
            switch (code) {
                case "dd":
                    list = SharePeferaceUtil.getDianDongBase(getApplicationContext());
                    break;
                case "mt":
                    list = SharePeferaceUtil.getMoTuoBase(getApplicationContext());
                    break;
                case "car":
                    list = SharePeferaceUtil.getHomeBase(getApplicationContext());
                    break;
                case "barn":
                    list = SharePeferaceUtil.getCheKuBase(getApplicationContext());
                    break;
                case "hz":
                    list = SharePeferaceUtil.getHZBase(getApplicationContext());
                    break;
            }
            Logger.d(list);
            // filledData builds new beans from the cached ones and treats a null cache result as
            // an empty list.
            List<BrandBean> newlist = filledData(list);
            Collections.sort(newlist, mComparator);
            mDecoration.setData(newlist);
            mAdapter.updateList(newlist);
            if (newlist == null || newlist.size() <= 0) {
                empty_layout.setVisibility(View.VISIBLE);
            }
        }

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
    public void showData(List<BrandBean> base) {
        List<BrandBean> list = filledData(base);
        Collections.sort(list, mComparator);
        mDecoration.setData(list);
        mAdapter.updateList(list);
        // Caching and the update prompt only follow a non-empty result, so an empty response
        // neither overwrites the cached list nor opens the dialog.
        if (base != null && base.size() > 0) {
            switch (code) {
                case "dd":
                    SharePeferaceUtil.setDianDongBase(getApplicationContext(), base);
                    if (SharePeferaceUtil.getFirstDD(getApplicationContext())) {
                        showUpdateDataDialog(true);
                    }
                    break;
                case "mt":
                    SharePeferaceUtil.setMotuoBase(getApplicationContext(), base);
                    if (SharePeferaceUtil.getFirstMT(getApplicationContext())) {
                        showUpdateDataDialog(true);
                    }
                    break;
                case "car":
                    SharePeferaceUtil.setHoneBase(getApplicationContext(), base);
                    if (SharePeferaceUtil.getFirstCar(getApplicationContext())) {
                        showUpdateDataDialog(true);
                    }
                    break;
                case "barn":
                    SharePeferaceUtil.setCheKuBase(getApplicationContext(), base);
                    if (SharePeferaceUtil.getFirstCK(getApplicationContext())) {
                        showUpdateDataDialog(true);
                    }
                    break;
                case "hz":
                    SharePeferaceUtil.setHZBase(getApplicationContext(), base);
                    if (SharePeferaceUtil.getFirstHZ(getApplicationContext())) {
                        showUpdateDataDialog(true);
                    }
                    break;
            }

        } else {
            empty_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCarTypeList(CarTypeResultBean base, String brandId) {
        SharePeferaceUtil.setCarList(getApplicationContext(), base, brandId);
        loadServiceDate();
    }


    //下载动态数据的对话框
    private void showUpdateDataDialog(boolean isupatedata) {
        // Each call inflates a fresh dialog view and overwrites the widget fields, so the download
        // callbacks and setDialogText act on the most recent dialog.
        View diaolog_updata_json = getLayoutInflater().inflate(R.layout.update_json_dialog, null);
        bnp = (NumberProgressBar) diaolog_updata_json.findViewById(R.id.numberbar);
        diaolog_center_icon = diaolog_updata_json.findViewById(R.id.diaolog_center_icon);
        dialogtitle = diaolog_updata_json.findViewById(R.id.title);
        left_button = diaolog_updata_json.findViewById(R.id.left_button);
        right_button = diaolog_updata_json.findViewById(R.id.right_button);
        left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        switch (code) {
            case "dd":
                diaolog_center_icon.setImageResource(R.mipmap.diandong);
                dialogtitle.setText("电动车又有新的遥控数据啦...");
                break;
            case "mt":
                diaolog_center_icon.setImageResource(R.mipmap.motuo);
                dialogtitle.setText("摩托车又有新的遥控数据啦...");
                break;
            case "car":
                diaolog_center_icon.setImageResource(R.mipmap.car);
                dialogtitle.setText("汽车又有新的遥控数据啦...");
                break;
            case "barn":
                diaolog_center_icon.setImageResource(R.mipmap.garage);
                dialogtitle.setText("车库门又有新的遥控数据啦...");
                break;
            case "hz":
                diaolog_center_icon.setImageResource(R.mipmap.hou_icon);
                dialogtitle.setText("后装又有新的遥控数据啦...");
                break;
        }

        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The button text acts as its state: "下载" starts the queue, while any other
                    // text, such as "完成" or "下载失败" set by later steps, only closes the dialog.
                    if (right_button.getText().toString().equals("下载")) {
                        switch (code) {
                            case "dd":
                                SharePeferaceUtil.setFistDD(getApplicationContext());
                                // The queue is the brand list that showData just cached for this
                                // code, read back from storage.
                                listUpdateServiceList = SharePeferaceUtil.getDianDongBase(getApplicationContext());
                                break;
                            case "mt":
                                SharePeferaceUtil.setFistMT(getApplicationContext());
                                listUpdateServiceList = SharePeferaceUtil.getMoTuoBase(getApplicationContext());
                                break;
                            case "car":
                                SharePeferaceUtil.setFistCar(getApplicationContext());
                                listUpdateServiceList = SharePeferaceUtil.getHomeBase(getApplicationContext());
                                break;
                            case "barn":
                                SharePeferaceUtil.setFistCK(getApplicationContext());
                                listUpdateServiceList = SharePeferaceUtil.getCheKuBase(getApplicationContext());
                                break;
                            case "hz":
                                SharePeferaceUtil.setFistHZ(getApplicationContext());
                                listUpdateServiceList = SharePeferaceUtil.getHZBase(getApplicationContext());
                                break;
                        }
                        // Disabling the button and hiding cancel keep the queue from starting
                        // twice; loadServiceDate, taskFail or taskComplete make the button
                        // clickable again.
                        right_button.setClickable(false);
                        right_button.setFocusable(false);
                        left_button.setVisibility(View.GONE);
                        right_button.setText("下载中.....");
                        loadServiceDate();
                    } else {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    // If anything in the start sequence throws, the button becomes "完成", so the
                    // next click closes the dialog instead of retrying.
                    right_button.setClickable(true);
                    right_button.setFocusable(true);
                    right_button.setText("完成");
                }
            }
        });
        // setCancelable(false) stops the back key and outside taps from closing the dialog,
        // leaving its two buttons as the only way out.
        alertDialog = new AlertDialog.Builder(CarTypeActivity.this).setCancelable(false).setView(diaolog_updata_json).create();
        alertDialog.show();
    }

    /**
     * Index of the next brand to request in listUpdateServiceList; it only grows, and the handler
     * turns it into a percentage.
     */
    int index = 0;
    List<BrandBean> listUpdateServiceList = new ArrayList<>();

    //循环下载服务器数据
    private void loadServiceDate() {
        // The queue ends once index reaches the list size: with 4 brands the fifth call sees index
        // 4, shows the toast and sets the button to "完成"; an empty list ends on the first call.
        if (index >= listUpdateServiceList.size()) {
            Toast.makeText(getApplicationContext(), "服务器数据下载完成", Toast.LENGTH_SHORT).show();
            right_button.setClickable(true);
            right_button.setFocusable(true);
            right_button.setText("完成");
            return;
        }
        // The message is handled later on the handler's looper, so when this runs on that thread
        // the value read already includes the index++ below: the first of 4 brands shows 25.
        handler.sendEmptyMessage(2);
        mPresenter.loadTypeData(listUpdateServiceList.get(index).getId());
        index++;
    }


    /**
     * Handler() binds to the looper of the thread that creates the activity, so progress updates
     * run there; only message 2 is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                int ll = 0;
                if (index < listUpdateServiceList.size()) {
                    // Integer division: with 3 brands, index 1 gives 33 and index 2 gives 66; an
                    // index at or past the end shows 100, and the size check keeps a zero divisor
                    // out.
                    ll = (index * 100 / listUpdateServiceList.size());
                } else {
                    ll = 100;
                }
                setDialogText("服务器数据下载进度:", ll);
            }
        }
    };


    private void setDialogText(String str, int progress) {
        // Updates are dropped unless the dialog is showing; a non-null alertDialog also means bnp
        // and dialogtitle were assigned, since showUpdateDataDialog sets them before creating it.
        if (alertDialog != null && alertDialog.isShowing()) {
            dialogtitle.setText(str);
            bnp.setProgress(progress);
        }
    }

    /**
     * Starts an Aria group download of the given links, saving each file in aike_ota under the
     * app's external files dir with the name at the same index in name_list.
     */
    private void startDownOta(final List<String> link, final List<String> name_list) {
        // Links and names pair by index, so lists of different length start nothing.
        if (link.size() != name_list.size()) return;
        DownloadGroupEntity entity = Aria.download(this).getGroupEntity(link);
        if (entity != null) {
            mTaskId = entity.getId();
        } else {
            entity = new DownloadGroupEntity();
        }
        // Lets Aria reach taskComplete, running and the other callbacks through the listener
        // proxies; only a screen that starts its own download registers, as Aria hands a task's
        // events to every registered screen.
        Aria.download(this).register();
        // unknownSize lets the download run without a known total length, the two ignore calls
        // skip Aria's path-in-use and permission checks, and create() returns the id kept in
        // mTaskId.
        mTaskId = Aria.download(this)
                .loadGroup(link)
                .setDirPath(getApplicationContext().getExternalFilesDir("").getAbsolutePath() + "/aike_ota/")
                .setSubFileName(name_list)
                .unknownSize()
                .option(getHttpOption())
                .ignoreFilePathOccupy()
                .ignoreCheckPermissions()
                .create();
    }


    private HttpOption getHttpOption() {
        HttpOption option = new HttpOption();
        option.setFileLenAdapter(new CarActivity.HttpFileLenAdapter());
        return option;
    }

    static class HttpFileLenAdapter implements IHttpFileLenAdapter {
        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            // Returns the first Content-Length value as the byte count, or -1 when the header is
            // absent or empty; a non-numeric value makes parseLong throw NumberFormatException.
            List<String> lens = headers.get("Content-Length");
            if (lens != null && !lens.isEmpty()) {
                return Long.parseLong(lens.get(0));
            }
            return -1;
        }
    }

    protected void onPre(DownloadGroupTask task) {
    }


    void taskStart(DownloadGroupTask task) {
    }

    protected void running(DownloadGroupTask task) {
        if (task.getFileSize() == 0) {
            setDialogText("下载遥控固件:", 0);
        } else {
            setDialogText("下载遥控固件:", task.getPercent());
        }
    }

    /**
     * 恢复下载
     */
    void taskResume(DownloadGroupTask task) {
    }

    /**
     * 停止下载
     */
    void taskStop(DownloadGroupTask task) {
        // Restarts the group by mTaskId as soon as Aria reports it stopped, with the same
        // unknownSize and permission settings used at creation.
        Aria.download(this)
                .loadGroup(mTaskId)
                .unknownSize()
                .ignoreCheckPermissions()
                .resume(true);
    }

    /**
     * 取消下载
     */
    void taskCancel(DownloadGroupTask task) {
        bnp.setProgress(0);
        Toast.makeText(getApplicationContext(), "取消下载", Toast.LENGTH_SHORT).show();
    }


    /**
     * 下载失败
     */
    void taskFail(DownloadGroupTask task) {
        // Making the button clickable with the text "下载失败" means the next click takes the close
        // branch rather than restarting.
        right_button.setClickable(true);
        right_button.setFocusable(true);
        right_button.setText("下载失败");
        Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
    }


    void onSubTaskFail(DownloadGroupTask task, DownloadEntity subTask) {
    }

    void taskComplete(DownloadGroupTask task) {
        // Completion forces the bar to 100 and re-enables the button as "完成", so the next click
        // closes the dialog.
        setDialogText("下载遥控固件:", 100);
        right_button.setClickable(true);
        right_button.setFocusable(true);
        right_button.setText("完成");
        Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_SHORT).show();
    }


    /**
     * Copies the name, id, engName, py and type list of each incoming bean into a new BrandBean
     * and sets its section letter; a null input yields an empty list.
     */
    private List<BrandBean> filledData(List<BrandBean> date) {
        if (date == null) date = new ArrayList<>();
        List<BrandBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            BrandBean sortModel = new BrandBean();
            sortModel.setBrandName(date.get(i).getBrandName());
            sortModel.setId(date.get(i).getId());
            sortModel.setEngName(date.get(i).getEngName());

            sortModel.setPy(date.get(i).getPy());
            sortModel.setTypeList(date.get(i).getTypeList());

            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getPy());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setFirstE(sortString.toUpperCase());
            } else {
                sortModel.setFirstE("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }
}
