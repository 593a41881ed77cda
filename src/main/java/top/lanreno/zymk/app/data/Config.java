/*
 * Holds app-wide static values: a mutable canReadSf flag that starts false, preference key names,
 * the log tag and a base UI width of 420.
 */
package top.lanreno.zymk.app.data;

public class Config {
    public static boolean canReadSf = false;

    public static final String TAG = "AIK";
    /**
     * 存储 bean key
     */
    public static String DETAIL_BEAN = "detail_bean";
    public static String P_HOME_LIST = "home_list";

    public static String P_S_LIST = "s_list";
    /**
     * UI 适配基准
     */
    public static final int BASE_WIDTH = 420;

}
