package com.dorrilix.aik;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.BrandResult;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.bean.ZDealerBean;
import com.dorrilix.aik.util.CommonUtil;
import com.dorrilix.aik.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Persistence helpers on top of SharedPreferences. Objects are stored as Gson JSON. Values the
 * older generation keeps too (token, user, points, key points, OTA flags, versions) live under
 * the same file and key names, so both generations see the same data.
 */
public class SharePeferaceUtil {

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).commit();
    }

    private static String getString(Context context, String name, String key, String def) {
        return sp(context, name).getString(key, def);
    }

    /** The stored JSON under key read back as type, or null when nothing is stored. */
    private static <T> T fromJson(Context context, String name, String key, Type type) {
        String json = getString(context, name, key, "");
        return TextUtils.isEmpty(json) ? null : new Gson().<T>fromJson(json, type);
    }

    /*****************  user *********************************************/

    public static void saveToken(Context context, String token) {
        putString(context, "user_token", "token", token);
    }

    public static String getToken(Context context) {
        return getString(context, "user_token", "token", "");
    }

    public static void saveUser(Context context, UserInfomation userinfo) {
        putString(context, "user_bean", "user_infomation", new Gson().toJson(userinfo));
    }

    /** An empty UserInfomation when none is stored. */
    public static UserInfomation getUser(Context context) {
        UserInfomation user = fromJson(context, "user_bean", "user_infomation", UserInfomation.class);
        return user == null ? new UserInfomation() : user;
    }

    public static void saveInteGral(Context context, String integral) {
        putString(context, "user_integral_data", "user_integral", integral);
    }

    /** "0" when nothing has been saved. */
    public static String getInteGral(Context context) {
        return getString(context, "user_integral_data", "user_integral", "0");
    }

    /**
     * The language the user chose, by default the device's (a language tag such as "zh-CN").
     */
    public static String getLanguageCurrent(Context context) {
        return getString(context, "app_language", "language", Locale.getDefault().toLanguageTag());
    }

    /** Stores the chosen language tag; an empty one removes the choice, so the device's applies. */
    public static void saveLanguageCurrent(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            sp(context, "app_language").edit().remove("language").commit();
        } else {
            putString(context, "app_language", "language", language);
        }
    }

    public static boolean getAutoConnectBle(Context context) {
        return sp(context, "auto_ble").getBoolean("auto_status", false);
    }

    /*****************  flags *********************************************/

    /** true once the first-install mark has been saved (the first start of either generation). */
    public static boolean getFirstInstall(Context context) {
        return sp(context, "app_first_install").getBoolean("f_install", false);
    }

    /** true while the bundled OTA files still have to be unpacked. */
    public static boolean getFirstOta(Context context) {
        return TextUtils.isEmpty(getString(context, "app_ota_first", "ota_f", ""));
    }

    public static void saveFirstOta(Context context) {
        putString(context, "app_ota_first", "ota_f", "yy");
    }

    /**
     * The app version the bundled OTA files were last unpacked for. When the installed version
     * differs, the first-OTA flag is set again so that the new bundle gets unpacked.
     */
    public static int getUnZipVersion(Context context) {
        SharedPreferences sp = sp(context, "app_unzip_version");
        int unzipVersion = sp.getInt("version", 0);
        int appVersion = CommonUtil.getLocalVersion();
        if (unzipVersion != appVersion) {
            sp(context, "app_ota_first").edit().remove("ota_f").commit();
            sp.edit().putInt("version", appVersion).commit();
        }
        return unzipVersion;
    }

    /** Whether the OBD data still has to be inserted into the database for the first time. */
    public static boolean isFirstInsert(Context context) {
        return sp(context, "obd_first_insert").getBoolean("first", true);
    }

    public static void setFirstInsert(Context context, boolean first) {
        sp(context, "obd_first_insert").edit().putBoolean("first", first).commit();
    }

    public static boolean isFullRange(Context context) {
        return sp(context, "obd_full_range").getBoolean("full", false);
    }

    public static void saveFullRange(Context context, boolean full) {
        sp(context, "obd_full_range").edit().putBoolean("full", full).commit();
    }

    /*****************  caches *********************************************/

    /** One file per key id; null when that key was never stored. */
    public static void setRemoteDetail(Context context, KeyDetailBean bean, String id) {
        putString(context, "remote_detail_bean" + id, id, new Gson().toJson(bean));
    }

    public static KeyDetailBean getRemoteDetail(Context context, String id) {
        return fromJson(context, "remote_detail_bean" + id, id, KeyDetailBean.class);
    }

    /** One file per brand; null when that brand was never stored. */
    public static void setCarList(Context context, BrandResult bean, String brand) {
        putString(context, "car_type_list" + brand, brand, new Gson().toJson(bean));
    }

    public static BrandResult getCarList(Context context, String brand) {
        return fromJson(context, "car_type_list" + brand, brand, BrandResult.class);
    }

    public static void setBrandList(Context context, String brandType, List<BrandBean> list) {
        putString(context, "brand_list" + brandType, brandType, new Gson().toJson(list));
    }

    /** null when the brand type was never stored. */
    public static List<BrandBean> getBrandList(Context context, String brandType) {
        return fromJson(context, "brand_list" + brandType, brandType, new TypeToken<List<BrandBean>>() {
        }.getType());
    }

    public static void saveDealerList(Context context, List<ZDealerBean> list) {
        putString(context, "dealer_list", "dealers", new Gson().toJson(list));
    }

    /** Empty when no dealer list was stored. */
    public static List<ZDealerBean> getDealerList(Context context) {
        List<ZDealerBean> list = fromJson(context, "dealer_list", "dealers", new TypeToken<List<ZDealerBean>>() {
        }.getType());
        return list == null ? new ArrayList<ZDealerBean>() : list;
    }

    /*****************  collected keys *********************************************/

    /** The keys collected on a key's detail, in the order they were added. */
    public static List<KeyDetailBean> getCollectKeyDetailList(Context context) {
        List<KeyDetailBean> list = fromJson(context, "collect_key_list", "collect", new TypeToken<List<KeyDetailBean>>() {
        }.getType());
        return list == null ? new ArrayList<KeyDetailBean>() : list;
    }

    private static void saveCollectKeyDetailList(Context context, List<KeyDetailBean> list) {
        putString(context, "collect_key_list", "collect", new Gson().toJson(list));
    }

    /** Adds the key unless one with the same key id is already collected. */
    public static void saveCollectKeyDetail(Context context, KeyDetailBean bean) {
        if (seachKeyDetail(context, bean.getKeyId())) {
            return;
        }
        List<KeyDetailBean> list = getCollectKeyDetailList(context);
        list.add(bean);
        saveCollectKeyDetailList(context, list);
    }

    public static void deleteCollectKeyDetail(Context context, String keyId) {
        List<KeyDetailBean> list = getCollectKeyDetailList(context);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(list.get(i).getKeyId(), keyId)) {
                list.remove(i);
            }
        }
        saveCollectKeyDetailList(context, list);
    }

    /** Whether a key with this key id is collected. */
    public static boolean seachKeyDetail(Context context, String keyId) {
        for (KeyDetailBean bean : getCollectKeyDetailList(context)) {
            if (TextUtils.equals(bean.getKeyId(), keyId)) {
                return true;
            }
        }
        return false;
    }

    /*****************  points *********************************************/

    /** Adds a key point not yet uploaded; a point already listed is not added again. */
    public static void addKeyPoint(Context context, String point) {
        List<String> list = getKeyPointList(context);
        if (!list.contains(point)) {
            list.add(point);
        }
        putString(context, "local_key_point_array", "remote_key_list", new Gson().toJson(list));
    }

    public static void deleteKeyPoint(Context context) {
        putString(context, "local_key_point_array", "remote_key_list", "");
    }

    public static List<String> getKeyPointList(Context context) {
        List<String> list = fromJson(context, "local_key_point_array", "remote_key_list", new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    /** Dealer points counted by the device with this address and not yet uploaded. */
    public static int getDealerPointList(Context context, String mac) {
        return sp(context, "dealer_point").getInt(mac, 0);
    }

    public static void addDealerPoint(Context context, String mac, int count) {
        saveDealerPoint(context, mac, getDealerPointList(context, mac) + count);
    }

    public static void saveDealerPoint(Context context, String mac, int count) {
        sp(context, "dealer_point").edit().putInt(mac, count).commit();
    }

    public static void deleteDealerPoint(Context context, String mac) {
        sp(context, "dealer_point").edit().remove(mac).commit();
    }

    /** Burns made with the "ysjs" function. */
    public static int getBurnYsjsCount(Context context) {
        return sp(context, "burn_ysjs").getInt("count", 0);
    }

    public static void addBurnYsjsCount(Context context) {
        sp(context, "burn_ysjs").edit().putInt("count", getBurnYsjsCount(context) + 1).commit();
    }

    /*****************  OTA files and versions *********************************************/

    /** Names in the comma list sources whose file is not in aike_ota yet. */
    private static List<String> missingOta(Context context, String sources) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(sources)) {
            return result;
        }
        String dir = context.getExternalFilesDir("").getAbsolutePath() + "/aike_ota/";
        for (String name : sources.split(",")) {
            if (!TextUtils.isEmpty(name) && !new File(dir + name).exists()) {
                result.add(name);
            }
        }
        return result;
    }

    /** The source names of the given keys whose file is not downloaded yet, in list order. */
    public static List<String> checkOta(Context context, List<KeyBean> list) {
        List<String> result = new ArrayList<>();
        for (KeyBean bean : list) {
            result.addAll(missingOta(context, bean.getSourceUrl()));
        }
        return result;
    }

    /** Whether every file of the key's sourceUrl is downloaded. */
    public static boolean checkSingleOta(Context context, KeyBean bean) {
        return missingOta(context, bean.getSourceUrl()).isEmpty();
    }

    /** Version of the K3 MINI firmware held locally, "100" when none was downloaded. */
    public static String getLocalVersion(Context context) {
        return getString(context, "local_version", "local_ota", "100");
    }

    public static void setsetLocalVersion(Context context, String version) {
        putString(context, "local_version", "local_ota", version);
    }

    /** Version of the K3 TOOL firmware held locally. */
    public static String getI2LocalVersion(Context context) {
        return getString(context, "local_version", "i2_ota", "100");
    }

    public static void setI2LocalVersion(Context context, String version) {
        putString(context, "local_version", "i2_ota", version);
    }

    /** Version of the K3-Genie firmware held locally. */
    public static String getK3SpiritLocalVersion(Context context) {
        return getString(context, "local_version", "k3_spirit_ota", "100");
    }

    public static void setK3SpritLocalVersion(Context context, String version) {
        putString(context, "local_version", "k3_spirit_ota", version);
    }

    /** Version of the K3 Genie II firmware held locally. */
    public static String getK3SpiritPlusLocalVersion(Context context) {
        return getString(context, "local_version", "k3_spirit_plus_ota", "100");
    }

    public static void setK3SpritPlusLocalVersion(Context context, String version) {
        putString(context, "local_version", "k3_spirit_plus_ota", version);
    }

    /** Firmware version last read from a K3 MINI. */
    public static void saveLastCopyDeviceOtaVersion(String version, Context context) {
        putString(context, "last_copy_device_version", "version", version);
    }

    /** Firmware version last read from a K3 TOOL. */
    public static void saveK3TOOLLastCopyDeviceOtaVersion(String version, Context context) {
        putString(context, "last_copy_k3tool_version", "version", version);
    }

    /** Firmware version last read from a K3-Genie. */
    public static void saveK3SpirtLastCopyDeviceOtaVersion(String version, Context context) {
        putString(context, "last_copy_k3spirit_version", "version", version);
    }

    /** Firmware version last read from a K3 Genie II. */
    public static void saveK3SpirtPlusLastCopyDeviceOtaVersion(String version, Context context) {
        putString(context, "last_copy_k3spirit_plus_version", "version", version);
    }

    /*****************  car data updates *********************************************/

    public static void saveLastRemoteUpdateTime(Context context, long date) {
        sp(context, "app_remotedate_time").edit().putLong("remote_update_time", date).commit();
    }

    /** 0 when no update time has been saved. */
    public static long getLastRemoteUpdateTime(Context context) {
        return sp(context, "app_remotedate_time").getLong("remote_update_time", 0);
    }

    /** Edit time of the OBD data the server reported last. */
    public static String getUpdateTime(Context context) {
        return getString(context, "obd_update", "update_time", "");
    }

    public static void setUpdateTime(Context context, String time) {
        putString(context, "obd_update", "update_time", time);
    }

    /** Edit time of the OBD data held locally, "" before the first download. */
    public static String getLocalTime(Context context) {
        return getString(context, "obd_update", "local_time", "");
    }

    public static void setLocalTime(Context context, String time) {
        putString(context, "obd_update", "local_time", time);
    }

    /** Number of OBD entries changed since the local data. */
    public static int getUpdateCount(Context context) {
        return sp(context, "obd_update").getInt("update_count", 0);
    }

    public static void setUpdateCount(Context context, Integer count) {
        sp(context, "obd_update").edit().putInt("update_count", count).commit();
    }

    /*****************  devices *********************************************/

    /** Name of the device chosen last on a key screen, "" when none. */
    public static String getLastConnectedDevice(Context context) {
        return getString(context, "last_device", "device", "");
    }

    public static void saveLastConnectedDevice(Context context, CommonUtils.DEVICE device) {
        putString(context, "last_device", "device", device == null ? "" : device.getName());
    }

    /** Province the K3 Genie II with this address was checked for, "" when not checked yet. */
    public static String getLastK3GeniePlusMacForCheckArea(Context context, String mac) {
        return getString(context, "k3genie_plus_area", mac, "");
    }

    public static void saveCheckedK3GenieDeviceMacAddressArea(Context context, String mac, String area) {
        putString(context, "k3genie_plus_area", mac, area);
    }

    /** Time of the last clock sync of a K3 Genie II. */
    public static void saveLastK3GeniePlusData(Context context) {
        sp(context, "k3genie_plus_sync").edit().putLong("time", System.currentTimeMillis()).commit();
    }

    public static void saveLastObdBleName(Context context, String name) {
        putString(context, "last_obd_ble", "name", name);
    }

    public static void saveLastObdBleMac(Context context, String mac) {
        putString(context, "last_obd_ble", "mac", mac);
    }

    /** Address of the OBD device connected last, "" when none. */
    public static String getLastObdBleMac(Context context) {
        return getString(context, "last_obd_ble", "mac", "");
    }

    /** Data of the OBD brand chosen last, kept for the screens that follow. */
    public static void setObdKw(Context context, Object kw) {
        putString(context, "obd_brand", "kw", new Gson().toJson(kw));
    }

    public static void setFwList(Context context, Object fwList) {
        putString(context, "obd_brand", "fw_list", new Gson().toJson(fwList));
    }
}
