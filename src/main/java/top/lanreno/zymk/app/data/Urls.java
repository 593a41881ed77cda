/*
 * Holds string constants shared across the app: a server base address with REST endpoint paths,
 * two long hex-digit strings, an upgrade file name, Bluetooth UUIDs, and share text and links.
 * DOWN_URL is the only value built from other constants. Every other value is a literal, so
 * callers must join the relative endpoint paths to a base themselves.
 */
package top.lanreno.zymk.app.data;

public class Urls {

    public static final String URL_MAIN = "https://key.vendor.example/prod-api/";
    /**
     * Appends the download path and its objectName query key to URL_MAIN, so an object name can be
     * added straight after it. For example, DOWN_URL + "a.png" ends in
     * file_download?objectName=a.png.
     */
    public static final String DOWN_URL = URL_MAIN + "work_file/file/file_download?objectName=";

    /**
     * Paths that end in a slash, such as this one, make any value concatenated after them the
     * final path segment. The send_code and send_login paths end without one.
     */
    public static final String API_GET_MESSAGECODE = "/work_sms/sms/check_code/";
    public static final String API_REGISTER_MESSAFECODE = "/work_sms/sms/send_code";
    public static final String API_SEED_MESSAGECODE = "/work_sms/sms/send_login";//登陆获取验证码
    public static final String API_REGISTER = "/work_main/user/phone_register";//注册
    public static final String API_LOGIN = "/work_main/login";//登陆
    public static final String API_HOME_BRAND = "/work_key/vehicle_key/brand_list";//首页--获取品牌列表
    /**
     * Holds the same path as API_HOME_BRAND, so both constants reach one endpoint.
     */
    public static final String API_CHEKU_BRAND = "/work_key/vehicle_key/brand_list";//车库--获取品牌列表
    public static final String API_CARTYPE_SENCOND = "/work_key/vehicle_key/brand_detail/";//首页、车库二级页面
    public static final String API_KEY_DETAIL = "/work_key/vehicle_key/detail/";//钥匙详情

    public static final String API_MATCH_UPDATE = "/work_key/vehicle_key/m_add_update/";//配对查询
    public static final String API_FEEDBACK_UP = "/work_key/vehicle_key/f_add_update/";//提交反馈
    /**
     * Same path as the one inside DOWN_URL, but without the base address or the query key.
     */
    public static final String API_DOWNLOAD = "/work_file/file/file_download";

    public static final String E_LOGIN = "/work_main/out";//用户退出
    public static final String USER_INFO = "/work_main/common/get_info";//用户信息来源
    public static final String CHANGE_PSW = "/work_main/common/update_pwd";//修改密码
    public static final String APP_UPDATA = "/work_key/app/new";//app版本更新
    public static final String DELETE_USER = "/work_main/user/user/off";//删除用户
    public static final String UP_LOAD = "/work_file/file/upload";//上传文件接口
    public static final String SERCH = "/work_key/vehicle_key/list_data";//搜索
    public static final String CHECK_SERVICE_TIME = "/work_key/vehicle_key/get_edit_time";//服务器汽车列表更新时间
    public static final String CHECK_SERVICE_REMOTEDATE_UPDATE = "work_key/vehicle_key/list_date";//服务器汽车列表更新时间
    public static final String UPLOAD_KEY_POINT = "/work_key/integral/add";//钥匙使用上传
    public static final String GET_USER_INTEGRAL = "/work_key/integral/get";//积分余额查询
    public static final String GET_SERVICE_TIMe = "/work_key/integral/get_time";//服务到期时间查询
    public static final String GET_USER_INFO = "/work_main/common/profile";//个人信息

    public static final String PIC_M_S = "work_file/file/file_download?objectName=";

    /**
     * These are fixed literals; nothing in this class builds or checks them.
     */
    public static final String POWER_NUMBER = "0100FF67657420656C6500300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000BA61";
    public static final String VERSION_CODE = "0100FF6765742076657200300000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000CC85";

    public static final String VERSION_UPGRADE_NAME = "(app)AIK-3.bin";

    //    蓝牙服务与特征UUID
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Each follows the Bluetooth base UUID form 0000xxxx-0000-1000-8000-00805f9b34fb. It differs
     * from SERVICE only in the 16-bit part: ffe1 here and ffe2 for WRITE.
     */
    public static final String NOTIFY = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE = "0000ffe2-0000-1000-8000-00805f9b34fb";

    /**
     * The share text, page link, title and image link are literals used as-is.
     */
    public static final String SHARE_CONTENT = "KeyApp是示例公司开发的一款用于遥控钥匙生成的app";
    public static final String SHARE_URL = "https://key.vendor.example/protal/down.html";
    public static final String SHARE_TITLE = "示例";
    public static final String SHARE_PIC_URL = "https://key.vendor.example/protal/down/logo.png";


}
