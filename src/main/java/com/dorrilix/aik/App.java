package com.dorrilix.aik;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dorrilix.aik.bean.ConfigBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import com.dorrilix.aik.bean.UpdateResult;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: app-wide context, the state screens hand to each other (update results, the
 * battery level of the connected device) and the switches of the server config.
 */
public class App extends Application {
    public static Context context;
    private static App instance;

    /**
     * The dealer this build of the app belongs to; 1 is the maker itself, meaning no dealer.
     */
    private static final int AGENT = 1;

    /**
     * Server config by key, filled by MainViewModel.getSystemConfig through setConfigList.
     */
    private static final Map<String, String> config = new HashMap<>();

    private UpdateResult appUpdateResult;
    private RemoteUpdateResult remoteUpdateResult;
    private String power;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
    }

    public static App AppInstant() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public void setAppUpdateResult(UpdateResult appUpdateResult) {
        this.appUpdateResult = appUpdateResult;
    }

    public RemoteUpdateResult getRemoteUpdateResult() {
        return remoteUpdateResult;
    }

    public void setRemoteUpdateResult(RemoteUpdateResult remoteUpdateResult) {
        this.remoteUpdateResult = remoteUpdateResult;
    }

    /**
     * Battery level of the connected device as the two hex characters it reported ("ff" when it
     * has no number); null before any device reported one.
     */
    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    /**
     * Replaces the stored config with the given entries.
     */
    public static void setConfigList(List<ConfigBean> list) {
        synchronized (config) {
            config.clear();
            for (ConfigBean bean : list) {
                config.put(bean.getParamKey(), bean.getParamValue());
            }
        }
    }

    private static String config(String key) {
        synchronized (config) {
            return config.get(key);
        }
    }

    /**
     * Config value split at commas; null when the server sent no such entry.
     */
    private static String[] configList(String key) {
        String value = config(key);
        return TextUtils.isEmpty(value) ? null : value.split(",");
    }

    public static int getAgent() {
        return AGENT;
    }

    /** Couriers for orders paid before posting. */
    public static String[] getDefault() {
        return configList("moren");
    }

    /** Couriers for freight collect. */
    public static String[] getFreightCollectPayment() {
        return configList("daofu");
    }

    /** Couriers for orders paid with points. */
    public static String[] getIntegalPostType() {
        return configList("jifen");
    }

    /** Points bought per unit of money; null when the server sent no rate. */
    public static Integer getDefaultPoint() {
        String value = config("default_point");
        return TextUtils.isEmpty(value) ? null : Integer.valueOf(value.trim());
    }

    /** JSON list of tutorial videos, each {"t": key, "url": address}. */
    public static String getVideoUrl() {
        return config("video_url");
    }

    /** Address of the customer service page. */
    public static String getcustom_service() {
        return config("custom_service");
    }
}
