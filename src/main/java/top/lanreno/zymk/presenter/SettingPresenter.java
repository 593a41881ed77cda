package top.lanreno.zymk.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.Formatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.SettingContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

/**
 * Account calls go to the server with the saved token; a failed request ends in showFaild (the
 * update check in showUpgradeError). The cue is the auto-connect flag the key screens read. The
 * cache is the app's internal and external cache folders.
 */
public class SettingPresenter extends BasePresenter<SettingContract.IView> implements SettingContract.IPresenter {

    public SettingPresenter(Activity activity, SettingContract.IView iView) {
        super(activity, iView);
    }

    private String token() {
        return SharePeferaceUtil.getToken(getContext());
    }

    private <T> void call(Observable<T> observable, Consumer<T> onResult, Runnable onError) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, throwable -> {
                    throwable.printStackTrace();
                    onError.run();
                });
    }

    @Override
    public void getUserIntegral() {
        // The saved points stay on screen when the request fails.
        call(ApiRetrofit.getInstance().getApiService().getUserIntegral(token()), mView::showInteGral, () -> { });
    }

    @Override
    public void deleteUserInfo() {
        call(ApiRetrofit.getInstance().getApiService().deleteUser(token()), mView::showDeleteUser, mView::showFaild);
    }

    @Override
    public void setMima(String oldPassword, String newPassword) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("oldPassword", oldPassword);
        object.put("newPassword", newPassword);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        call(ApiRetrofit.getInstance().getApiService().changePsw(body, token()), mView::show, mView::showFaild);
    }

    @Override
    public void tuichu() {
        call(ApiRetrofit.getInstance().getApiService().setOutLogin(token()), mView::showOutLogin, mView::showFaild);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void clearCache() {
        delete(activity.getCacheDir());
        delete(activity.getExternalCacheDir());
        getCacheSize();
    }

    @Override
    public void changeCue() {
        boolean cue = !SharePeferaceUtil.getAutoConnectBle(getContext());
        SharePeferaceUtil.setAutoConnectBle(getContext(), cue);
        mView.setCue(cue);
    }

    @Override
    public void loadNewApp() {
        call(ApiRetrofit.getInstance().getApiService().checkupdate(), mView::loadAppUp, mView::showUpgradeError);
    }

    /** Opens this app's page in the system settings. */
    @Override
    public void setting() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    @Override
    public void getCacheSize() {
        long size = size(activity.getCacheDir()) + size(activity.getExternalCacheDir());
        mView.setCache(Formatter.formatFileSize(activity, size));
    }

    @Override
    public void getCue() {
        mView.setCue(SharePeferaceUtil.getAutoConnectBle(getContext()));
    }

    @Override
    public void getVersion() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            mView.setVersion(name == null ? "" : name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += size(child);
            }
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
