/*
 * Persists app state in Android SharedPreferences and checks for downloaded firmware files on
 * external storage. Most static save methods open a dedicated preferences file, clear it, put one
 * value (often Gson JSON) and commit, so that file holds only the latest entry. The matching
 * getter reads the same file and key and mostly falls back to a default when nothing is stored.
 * The first-visit flags, the auto-connect flag, the local version and the last device address are
 * written without clearing, which lets several keys share one file. The collection helpers read
 * the stored list, change it in memory and rewrite the whole list, and an instance wraps one named
 * file with a single reused editor for generic lists.
 */
package top.lanreno.zymk.app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.CarTypeResultBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.UserInfomation;
import com.dorrilix.aik.net.api.ApiRetrofit;

public class SharePeferaceUtil {
    private SharedPreferences preferences;
    /**
     * Created once and reused by every setDataList call on this instance; each call clears and
     * commits through it.
     */
    private SharedPreferences.Editor editor;

    public SharePeferaceUtil(Context context, String name) {
        // getSharedPreferences returns the same store for the same name within a process, so two
        // instances built with one name see the same data.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    /**
     * 保存最近一次拷贝设备 应用版本号
     *
     * @param version
     * @param context
     */

    public static void saveLastCopyDeviceOtaVersion(String version, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("last_copy_device_version", Context.MODE_PRIVATE).edit();
        // clear() is applied when commit runs and removes every key in this file, so only the
        // version key remains; commit writes before returning, unlike apply.
        editor.clear();
        editor.putString("version", version);

        editor.commit();

    }

    public static String getLastCopyDeviceOtaVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("last_copy_device_version", Context.MODE_PRIVATE);

        // Returns an empty string when no version has been saved.
        String version = sp.getString("version", "");
        return version;
    }


    //存储list
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list is ignored, so the value stored earlier stays in place instead of
        // being overwritten with an empty array.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String key = gson.toJson(datalist);
        // Clearing through the shared editor wipes every tag in this file, so storing under one
        // tag discards lists saved under other tags of the same instance.
        editor.clear();
        editor.putString(tag, key);
        editor.commit();
    }

    //获取list
    public <T> List<T> getDataList(String tag, Class<T> type) {
        List<T> datalist = new ArrayList<T>();
        // A tag that was never written yields a new empty list; otherwise Gson rebuilds a List of
        // the given element type.
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // The element type is passed in, since T itself is erased at run time.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, type).getType());
        return datalist;

    }

    /**
     * 保存首次安装标记
     *
     * @param context
     */

    public static void saveFirstInstall(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("app_first_install", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putBoolean("f_install", true);

        editor.commit();

    }

    public static boolean getFirstInstall(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app_first_install", Context.MODE_PRIVATE);

        // Returns false until saveFirstInstall has run once.
        boolean isf = sp.getBoolean("f_install", false);
        return isf;
    }


    /**
     * 保存首次OTA标记
     *
     * @param context
     */

    public static void saveFirstOta(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("app_ota_first", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("ota_f", "yy");

        editor.commit();

    }

    public static String getFirstOta(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app_ota_first", Context.MODE_PRIVATE);

        // Returns an empty string until saveFirstOta stores its marker, so callers can test for
        // emptiness.
        String isf = sp.getString("ota_f", "");
        return isf;
    }

    /**
     * 最近一次远端更新时间
     *
     * @param context
     * @param date
     */

    public static void saveLastRemoteUpdateTime(Context context, long date) {
        SharedPreferences.Editor editor = context.getSharedPreferences("app_remotedate_time", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putLong("remote_update_time", date);

        editor.commit();

    }

    public static long getLastRemoteUpdateTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app_remotedate_time", Context.MODE_PRIVATE);

        // Falls back to 0 when no time has been saved.
        long date = sp.getLong("remote_update_time", 0);
        return date;
    }


    /**
     * 保存用户token
     *
     * @param context
     * @param token
     */

    public static void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_token", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("token", token);

        editor.commit();

    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_token", Context.MODE_PRIVATE);

        String token = sp.getString("token", "");

        //判断用户是否登录
        String strJson = new Gson().toJson(getUser(context));

        Logger.d("=======strJson==" + strJson);
        // The token is returned only while a user record exists. getUser yields a default
        // UserInfomation when nothing is stored, and if that object serializes to exactly {} (Gson
        // leaves out null fields by default), this returns "" even if a token is saved. saveUser
        // must therefore have stored a record for the token to be visible.
        if (strJson.equals("{}")) {
            return "";
        }

        return token;
    }

    /**
     * 保存user info
     *
     * @param context
     * @param userinfo
     */

    public static void saveUser(Context context, UserInfomation userinfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_bean", Context.MODE_PRIVATE).edit();
        editor.clear();
        // The whole object is stored as a single JSON string under user_infomation.
        String userinfo_json = new Gson().toJson(userinfo);
        editor.putString("user_infomation", userinfo_json);
        editor.commit();

    }


    public static UserInfomation getUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_bean", Context.MODE_PRIVATE);
        // Starts from a new default object, so callers get a non-null result when nothing has been
        // saved.
        UserInfomation userinfo = new UserInfomation();

        String strJson = sp.getString("user_infomation", "");
        if (!TextUtils.isEmpty(strJson)) {
            userinfo = new Gson().fromJson(strJson, new TypeToken<UserInfomation>() {
            }.getType());
        }
        return userinfo;
    }

    /**
     * 保存user Integral
     *
     * @param context
     * @param userinfo
     */

    public static void saveInteGral(Context context, String userinfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_integral_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("user_integral", userinfo);
        editor.commit();

    }


    public static String getInteGral(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_integral_data", Context.MODE_PRIVATE);

        // Defaults to the string "0" rather than an empty string, so a numeric-looking value is
        // available before anything is saved.
        String integ = sp.getString("user_integral", "0");
        return integ;
    }


    /*****************  鉴权点存储*********************************************/
    /**
     * add point
     */

    public static void addKeyPoint(Context context, String point) {
        SharedPreferences.Editor editor = context.getSharedPreferences("local_key_point_array", Context.MODE_PRIVATE).edit();
        editor.clear();
        Gson gson = new Gson();
        // getKeyPointList reads the committed file, so the pending clear() on this editor does not
        // affect it; the list is read first, extended, then written back whole.
        List<String> data_infolist = getKeyPointList(context);

        // Skips a point that is already present, so each string is stored at most once: adding A
        // to [A, B] leaves [A, B], while adding C gives [A, B, C].
        if (!data_infolist.contains(point))
            data_infolist.add(point);

        editor.putString("remote_key_list", gson.toJson(data_infolist));
        editor.commit();

    }

    /**
     * delete point
     */

    public static void deleteKeyPoint(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("local_key_point_array", Context.MODE_PRIVATE).edit();
        editor.clear();
        // Writing an empty string rather than removing the key is enough, because getKeyPointList
        // turns an empty value into a new empty list.
        editor.putString("remote_key_list", "");
        editor.commit();

    }

    /**
     * get point list
     */

    public static List<String> getKeyPointList(Context context) {
        SharedPreferences sp = context.getSharedPreferences("local_key_point_array", Context.MODE_PRIVATE);
        String strJson = sp.getString("remote_key_list", "");
        List<String> data_infolist = new ArrayList<String>();
        // An unset or emptied value yields a fresh empty ArrayList, which addKeyPoint then appends
        // to.
        if (!TextUtils.isEmpty(strJson)) {
            data_infolist = new Gson().fromJson(strJson, new TypeToken<List<String>>() {
            }.getType());
        }
        return data_infolist;
    }


    /*****************  首页品牌列表*********************************************/
    /**
     * set home bean
     */

    public static void setHoneBase(Context context, List<BrandBean> bean_list) {
        SharedPreferences.Editor editor = context.getSharedPreferences("home_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        // Gson writes the whole list as JSON. A null list is stored as the text null, which
        // getHomeBase would read back as null rather than as an empty list.
        editor.putString("home", new Gson().toJson(bean_list));
        editor.commit();

    }


    public static List<BrandBean> getHomeBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("home_data", Context.MODE_PRIVATE);
        String strJson = sp.getString("home", "");
        List<BrandBean> bean_list = new ArrayList<BrandBean>();
        // Falls back to an empty list when nothing is stored; the four list pairs below follow the
        // same pattern, each with its own file and key.
        if (!TextUtils.isEmpty(strJson)) {
            bean_list = new Gson().fromJson(strJson, new TypeToken<List<BrandBean>>() {
            }.getType());
        }
        return bean_list;
    }


    /*****************  车库列表*********************************************/
    /**
     * set bean
     */

    public static void setCheKuBase(Context context, List<BrandBean> bean_list) {
        SharedPreferences.Editor editor = context.getSharedPreferences("cheku_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        // Kept in its own file, so clearing here leaves the home list and the other lists
        // untouched.
        editor.putString("cheku", new Gson().toJson(bean_list));
        editor.commit();

    }


    public static List<BrandBean> getCheKuBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("cheku_data", Context.MODE_PRIVATE);
        String strJson = sp.getString("cheku", "");
        List<BrandBean> bean_list = new ArrayList<BrandBean>();
        if (!TextUtils.isEmpty(strJson)) {
            bean_list = new Gson().fromJson(strJson, new TypeToken<List<BrandBean>>() {
            }.getType());
        }
        return bean_list;
    }

    /*****************  店东接口*********************************************/
    /**
     * set bean
     */

    public static void setDianDongBase(Context context, List<BrandBean> bean_list) {
        SharedPreferences.Editor editor = context.getSharedPreferences("diandong_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("diandong", new Gson().toJson(bean_list));
        editor.commit();

    }


    public static List<BrandBean> getDianDongBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("diandong_data", Context.MODE_PRIVATE);
        String strJson = sp.getString("diandong", "");
        List<BrandBean> bean_list = new ArrayList<BrandBean>();
        if (!TextUtils.isEmpty(strJson)) {
            bean_list = new Gson().fromJson(strJson, new TypeToken<List<BrandBean>>() {
            }.getType());
        }
        return bean_list;
    }


    /*****************  后装列表接口*********************************************/
    /**
     * set  bean
     */

    public static void setHZBase(Context context, List<BrandBean> bean_list) {
        SharedPreferences.Editor editor = context.getSharedPreferences("houzhuang_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("houzhuang", new Gson().toJson(bean_list));
        editor.commit();

    }


    public static List<BrandBean> getHZBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("houzhuang_data", Context.MODE_PRIVATE);
        String strJson = sp.getString("houzhuang", "");
        List<BrandBean> bean_list = new ArrayList<BrandBean>();
        if (!TextUtils.isEmpty(strJson)) {
            bean_list = new Gson().fromJson(strJson, new TypeToken<List<BrandBean>>() {
            }.getType());
        }
        return bean_list;
    }


    /*****************  摩托列表接口*********************************************/
    /**
     * set  bean
     */

    public static void setMotuoBase(Context context, List<BrandBean> bean_list) {
        SharedPreferences.Editor editor = context.getSharedPreferences("motuo_data", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("motuo", new Gson().toJson(bean_list));
        editor.commit();

    }


    public static List<BrandBean> getMoTuoBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("motuo_data", Context.MODE_PRIVATE);
        String strJson = sp.getString("motuo", "");
        List<BrandBean> bean_list = new ArrayList<BrandBean>();
        if (!TextUtils.isEmpty(strJson)) {
            bean_list = new Gson().fromJson(strJson, new TypeToken<List<BrandBean>>() {
            }.getType());
        }
        return bean_list;
    }


    /***********************************************/
    //存储 当贝特，钥匙车型列表

    public static void setCarList(Context context, CarTypeResultBean bean, String type) {
        // Both the file name and the key come from type, so each type gets a separate file. For
        // type "2", the JSON goes to file cartype_result_bean2 under key "2", and clearing it
        // touches no other type.
        SharedPreferences.Editor editor = context.getSharedPreferences("cartype_result_bean" + type, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(type, new Gson().toJson(bean));
        editor.commit();
    }


    public static CarTypeResultBean getCarList(Context context, String type) {
        SharedPreferences sp = context.getSharedPreferences("cartype_result_bean" + type, Context.MODE_PRIVATE);
        String strJson = sp.getString(type, "");
        // Returns an empty CarTypeResultBean, not null, when nothing is stored for this type.
        CarTypeResultBean result = new CarTypeResultBean();
        if (!TextUtils.isEmpty(strJson)) {
            result = new Gson().fromJson(strJson, new TypeToken<CarTypeResultBean>() {
            }.getType());
        }
        return result;


    }


    /***********************************************/
    //存储 点击列表 key bean

    public static void setKeyDetail(Context context, KeyDetailResult result, String data) {
        // Uses the same per-argument scheme as setCarList: data supplies both the file-name suffix
        // and the key.
        SharedPreferences.Editor editor = context.getSharedPreferences("key_detail_bean" + data, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(data, new Gson().toJson(result));
        editor.commit();
    }


    public static KeyDetailResult getKeyDetail(Context context, String data) {
        SharedPreferences sp = context.getSharedPreferences("key_detail_bean" + data, Context.MODE_PRIVATE);
        String strJson = sp.getString(data, "");
        // Unlike getCarList, a missing entry yields null, so callers must check the result.
        KeyDetailResult bean = null;
        if (!TextUtils.isEmpty(strJson)) {
            bean = new Gson().fromJson(strJson, new TypeToken<KeyDetailResult>() {
            }.getType());
        }
        return bean;


    }


    /**********************
     * 收藏列表
     *******************************************************/

    /**
     * add 添加
     */

    public static void saveCollectKeyDetail(Context context, KeyDetailResult result) {
        SharedPreferences sp = context.getSharedPreferences("shoucang_list", Context.MODE_PRIVATE);


        // Reads the current favourites first; the editor is opened only after the duplicate check,
        // so an early return writes nothing.
        List<KeyDetailResult> tag_list = getCollectKeyDetailList(context);

        for (KeyDetailResult bean : tag_list) {

            // Duplicates are detected by keyId: if any stored entry has the same keyId, the method
            // returns without saving. Stored entries and result need a non-null getData(), and
            // stored keyIds must be non-null, or this line throws NullPointerException.
            if (bean.getData().getKeyId().equals(result.getData().getKeyId())){
                return;
            }
        }
        tag_list.add(result);



        SharedPreferences.Editor editor = sp.edit();

        editor.clear();
        // The full list is rewritten as one JSON string under shoucang and logged.
        String temp = new Gson().toJson(tag_list);
        Logger.d(temp);
        editor.putString("shoucang", temp);
        editor.commit();

    }

    /**
     * delete 删除
     */

    public static void deleteCollectKeyDetail(Context context, String data) {
        SharedPreferences sp = context.getSharedPreferences("shoucang_list", Context.MODE_PRIVATE);

        List<KeyDetailResult> tag_list = getCollectKeyDetailList(context);



        // Entries are removed by index as the loop meets a matching keyId; because
        // saveCollectKeyDetail refuses duplicate keyIds, a list built through it holds at most one
        // match.
        for (int i = 0;i<tag_list.size();i++) {

            if (tag_list.get(i).getData().getKeyId().equals(data)){
                tag_list.remove(i);
            }

        }


        // The list is rewritten even when no entry matched, which leaves the stored content the
        // same.
        SharedPreferences.Editor editor = sp.edit();

        editor.clear();

        String temp = new Gson().toJson(tag_list);
        Logger.d(temp);
        editor.putString("shoucang", temp);
        editor.commit();

    }


    /**
     * 获取 所有数据
     * @param context
     */


    public static List<KeyDetailResult>  getCollectKeyDetailList(Context context){

        SharedPreferences sp = context.getSharedPreferences("shoucang_list", Context.MODE_PRIVATE);

        String strJson = sp.getString("shoucang", "");
        List<KeyDetailResult> key_List = new ArrayList<KeyDetailResult>();
        // A missing or empty value gives a new empty list, which saveCollectKeyDetail then appends
        // to.
        if (!TextUtils.isEmpty(strJson)) {
            key_List = new Gson().fromJson(strJson, new TypeToken<List<KeyDetailResult>>() {
            }.getType());
        }
        return key_List;
    }

    /**
     * 查询状态
     * @param context
     * @param data
     * @return
     */
    public static boolean seachKeyDetail(Context context, String data){

        List<KeyDetailResult> keyDetaillist =  getCollectKeyDetailList( context);
        boolean status = false;
        // Scans the whole list without stopping early; the result is true if any stored keyId
        // equals data, and false for an empty list.
        for (int i = 0;i<keyDetaillist.size();i++){

            if (keyDetaillist.get(i).getData().getKeyId().equals(data)){
                status = true;
            }
        }

        Logger.d(status);

        return status;

    }

    //与上一次保存的服务时间比较，不同则返回 true

    public static boolean checkServiceDate(Context context, String new_date) {


        // With no saved service time, any new_date counts as changed. Otherwise the result is true
        // only when the strings differ: saved "A" with new "B" gives true, and saved "A" with new
        // "A" gives false. new_date must be non-null in that second case.
        if (TextUtils.isEmpty(getLastServiceTime(context))) return true;

        return !new_date.equals(getLastServiceTime(context));


    }

    /**
     * 服务时间
     *
     * @param context
     * @param date
     */

    public static void saveServiceDate(Context context, String date) {

        // Kept in its own file so checkServiceDate can compare the next server value against it.
        SharedPreferences.Editor editor = context.getSharedPreferences("service_date", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("service", date);
        editor.commit();

    }

    public static String getLastServiceTime(Context context) {

        SharedPreferences sp = context.getSharedPreferences("service_date", Context.MODE_PRIVATE);
        String strJson = sp.getString("service", "");
        return strJson;
    }


    /**
     * 获取需要下载的ota list
     *
     * @param list
     */

    public static List<String> checkOta(Context context, List<KeyBean> list) {
        List<String> result = new ArrayList<String>();

        //ota 下载目录
        String dir_path = context.getExternalFilesDir("").getAbsolutePath();
        // Firmware is expected under the aike_ota folder of the app's external files directory.
        // getExternalFilesDir returns null when shared storage is unavailable, and the previous
        // line would then throw.
        dir_path = dir_path + "/aike_ota/";

        for (KeyBean bean : list) {

            // A bean with firmwareNo F1 maps to .../aike_ota/F1.bin. When that file is absent, a
            // download URL built from the bean's sourceUrl is added, so the result is empty when
            // every file exists or the input list is empty.
            File ota_file = new File(dir_path + bean.getFirmwareNo() + ".bin");
            if (!ota_file.exists()) {
                result.add(ApiRetrofit.url("https://files.example/prod-api/work_file/file/file_download?objectName=" + bean.getSourceUrl()));
            }

        }

        return result;

    }


    /**
     * 检查单个文件
     *
     * @param context
     * @param str
     * @return
     */
    public static boolean checkSingleOta(Context context, String str) {

        //ota 下载目录
        String dir_path = context.getExternalFilesDir("").getAbsolutePath();
        dir_path = dir_path + "/aike_ota/";


        // Uses the same directory and .bin naming as checkOta, so str is a firmware number without
        // extension; for example, F1 checks .../aike_ota/F1.bin.
        File ota_file = new File(dir_path + str + ".bin");
        return ota_file.exists();

    }


    /**
     * 递归查询文件
     *
     * @param file
     * @return
     */
    public static List<String> getFileList(File file) {
        List<String> result = new ArrayList<>();
        // A missing path gives an empty list, and a plain file gives a one-element list holding
        // its own absolute path.
        if (file.exists()) {  //判断文件是否存在
            if (file.isDirectory()) {//判断是否是文件夹
                File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be read; such a directory then
                // adds nothing.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isDirectory()) {//判断是否文件夹
                            // Subdirectories are walked depth-first, and only file paths are
                            // collected, never directory paths; order follows listFiles, which is
                            // not sorted.
                            result.addAll(getFileList(files[i]));
                            continue;
                        } else {
                            result.add(files[i].getAbsolutePath());//文件绝对路径
                        }
                    }
                }
            } else {
                result.add(file.getAbsolutePath());
            }
        }

        return result;
    }


    public static boolean getAutoConnectBle(Context context) {


        SharedPreferences sp = context.getSharedPreferences("auto_ble", Context.MODE_PRIVATE);
        // Defaults to false. setAutoConnectBle writes without clear(), so only auto_status changes
        // in this file.
        boolean status = sp.getBoolean("auto_status", false);
        return status;
    }

    public static void setAutoConnectBle(Context context, boolean data) {

        SharedPreferences.Editor editor = context.getSharedPreferences("auto_ble", Context.MODE_PRIVATE).edit();
        editor.putBoolean("auto_status", data);
        editor.commit();

    }


    /**
     * 车库 数据是否第一次更新
     *
     * @param context
     * @return
     */
    public static boolean getChekuFirstUp(Context context) {


        SharedPreferences sp = context.getSharedPreferences("cheku_first_update", Context.MODE_PRIVATE);
        // False until setChekuFirstUp runs; nothing here sets it back to false.
        boolean status = sp.getBoolean("cheku_first", false);
        return status;
    }

    public static void setChekuFirstUp(Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences("cheku_first_update", Context.MODE_PRIVATE).edit();
        editor.putBoolean("cheku_first", true);
        editor.commit();

    }

    /**
     * 本地版本号
     *
     * @param context
     * @return
     */

    public static String getLocalVersion(Context context) {


        SharedPreferences sp = context.getSharedPreferences("local_version", Context.MODE_PRIVATE);
        // Defaults to "100" when no version has been stored.
        String status = sp.getString("local_ota", "100");
        return status;
    }

    public static void setsetLocalVersion(Context context, String data) {


        // Writes without clear(), unlike the clearing setters, so other keys in local_version
        // survive.
        SharedPreferences.Editor editor = context.getSharedPreferences("local_version", Context.MODE_PRIVATE).edit();
        editor.putString("local_ota", data);
        editor.commit();

    }


    /**
     * 获取上一次连接蓝牙mac
     *
     * @param context
     * @return
     */

    public static String getLastBle(Context context) {


        SharedPreferences sp = context.getSharedPreferences("last_ble_mac", Context.MODE_PRIVATE);
        // Empty string when no device address has been saved.
        String status = sp.getString("last_ble", "");
        return status;
    }

    /**
     * 保存上一次连接蓝牙mac
     *
     * @param context
     * @param mac
     */

    public static void saveLastBleMac(Context context, String mac) {


        SharedPreferences.Editor editor = context.getSharedPreferences("last_ble_mac", Context.MODE_PRIVATE).edit();
        // No clear() here, so saving a new address only replaces last_ble.
        editor.putString("last_ble", mac);
        editor.commit();

    }

    /**
     * 获取是不是第一次进入 汽车
     *
     * @param context
     * @return
     */
    public static boolean getFirstCar(Context context) {


        // first_car_date holds five independent flags (first_car_status, first_ck_status,
        // first_dd_status, first_mt_status and first_hz_status); each defaults to true and is only
        // ever set to false.
        SharedPreferences sp = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE);
        boolean status = sp.getBoolean("first_car_status", true);
        return status;
    }

    /**
     * 存储
     *
     * @param context
     */

    public static void setFistCar(Context context) {


        // No clear() here: the five flags share this file, and clearing it would reset the other
        // four to their default of true.
        SharedPreferences.Editor editor = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_car_status", false);
        editor.commit();

    }


    /**
     * 获取是不是第一次进入车库
     *
     * @param context
     * @return
     */
    public static boolean getFirstCK(Context context) {


        SharedPreferences sp = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE);
        // Reads its own key in the shared first_car_date file and stays true until setFistCK runs.
        boolean status = sp.getBoolean("first_ck_status", true);
        return status;
    }

    /**
     * 车库
     *
     * @param context
     */

    public static void setFistCK(Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE).edit();
        // Changes only first_ck_status; the other flags in the file keep their values.
        editor.putBoolean("first_ck_status", false);
        editor.commit();

    }

    /**
     * 获取是不是第一次进入 店东
     *
     * @param context
     * @return
     */
    public static boolean getFirstDD(Context context) {


        SharedPreferences sp = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE);
        // True until setFistDD writes false to first_dd_status.
        boolean status = sp.getBoolean("first_dd_status", true);
        return status;
    }

    /**
     * 店东
     *
     * @param context
     */

    public static void setFistDD(Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_dd_status", false);
        editor.commit();

    }

    /**
     * 获取是不是第一次进入 摩托
     *
     * @param context
     * @return
     */
    public static boolean getFirstMT(Context context) {


        SharedPreferences sp = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE);
        // True until setFistMT writes false to first_mt_status.
        boolean status = sp.getBoolean("first_mt_status", true);
        return status;
    }

    /**
     * 摩托
     *
     * @param context
     */

    public static void setFistMT(Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE).edit();
        editor.putBoolean("first_mt_status", false);
        editor.commit();

    }

    /**
     * 获取是不是第一次进入 后装
     *
     * @param context
     * @return
     */
    public static boolean getFirstHZ(Context context) {


        SharedPreferences sp = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE);
        // True until setFistHZ writes false to first_hz_status.
        boolean status = sp.getBoolean("first_hz_status", true);
        return status;
    }

    /**
     * 后装
     *
     * @param context
     */

    public static void setFistHZ(Context context) {


        SharedPreferences.Editor editor = context.getSharedPreferences("first_car_date", Context.MODE_PRIVATE).edit();
        // Like the other first-visit setters, this writes false without clearing, so the sibling
        // flags are preserved.
        editor.putBoolean("first_hz_status", false);
        editor.commit();

    }
}
