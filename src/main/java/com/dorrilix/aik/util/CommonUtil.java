package com.dorrilix.aik.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dorrilix.aik.App;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.ZDealerBean;

import java.util.List;

public class CommonUtil {

    /**
     * Whether the app currently has a network connection.
     */
    public static boolean isnetwork() {
        return NetWorkUtils.isNetworkAvailable(App.getContext());
    }

    /**
     * Whether the text is a mobile number (the older generation's register screen checks it).
     */
    public static boolean isPhone(String phone) {
        return RegularUtil.isMobile(phone);
    }

    /**
     * The installed app's versionCode, 0 if the package cannot be read.
     */
    public static int getLocalVersion() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Looks the BLE address up in the dealer list saved by SharePeferaceUtil.saveDealerList. Returns
     * the dealer entry for that device, or null when the device is not a dealer device.
     */
    public static ZDealerBean checkDealerDevice(String mac, Activity activity) {
        List<ZDealerBean> dealers = SharePeferaceUtil.getDealerList(activity.getApplicationContext());
        if (dealers == null || mac == null) {
            return null;
        }
        for (ZDealerBean bean : dealers) {
            if (bean != null && mac.equalsIgnoreCase(bean.getMacAddress())) {
                return bean;
            }
        }
        return null;
    }
}
