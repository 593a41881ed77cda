package com.dorrilix.aik.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {

    /**
     * The installed app's versionName, "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
