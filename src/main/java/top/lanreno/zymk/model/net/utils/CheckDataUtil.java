/*
 * Static helpers that turn remote update data into display text and checks: a digit string becomes
 * a dotted version label, the update list becomes brand beans or a per-type size total, and five
 * first-run preference flags are combined into one answer. checkIsDialogShow and
 * checkNumFromRemoteUpdate read the result held by App.AppInstant(), so that result must be set
 * before they give useful answers.
 */
package top.lanreno.zymk.model.net.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.dorrilix.aik.App;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.BrandUpdateBean;
import com.dorrilix.aik.bean.RemoteUpdateResult;
import top.lanreno.zymk.app.data.SharePeferaceUtil;

public class CheckDataUtil {
    /**
     * Puts a dot after every character and then deletes the final one, so "123" becomes "V1.2.3"
     * and "7" becomes "V7"; null or empty input yields "- - -" with no V prefix.
     */
    public static String changeStringToVerisonName(String typVersion) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("V");
        String versionText = null;
        if (TextUtils.isEmpty(typVersion) || typVersion.length() <= 0) {
            versionText = "- - -";
        } else {
            for (int i = 0; i < typVersion.length(); i++) {
                stringBuilder.append(typVersion.charAt(i));
                stringBuilder.append(".");
            }
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            versionText = stringBuilder.toString();
        }
        return versionText;
    }

    /**
     * Returns true as soon as one update item's typ equals checkType, and false when no result is
     * stored or nothing matches; checkType must be non-null whenever the list has items.
     */
    public static boolean checkIsDialogShow(String checkType) {
        RemoteUpdateResult result = App.AppInstant().getRemoteUpdateResult();
        if (result != null) {
            List<BrandUpdateBean> data = result.getData();
            for (BrandUpdateBean bean : data) {
                if (checkType.equals(bean.getTyp())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds one BrandBean per update item, in list order and with duplicates kept, setting only
     * the id from the item's brand id.
     */
    public static List<BrandBean> brandDateToBranBean(RemoteUpdateResult result) {
        List<BrandBean> beans = new ArrayList<>();
        List<BrandUpdateBean> data = result.getData();
        BrandBean bean = null;

        for (BrandUpdateBean updateBean : data) {
            bean = new BrandBean();
            bean.setId(updateBean.getBrandId());
            beans.add(bean);
        }

        return beans;
    }

    public static boolean checkIsRemoteUpdate(Context context) {
        // The && chain stops at the first false flag, so later preferences are read only while
        // every earlier one is true.
        if (SharePeferaceUtil.getFirstCar(context) && SharePeferaceUtil.getFirstHZ(context) && SharePeferaceUtil.getFirstCK(context) &&
                SharePeferaceUtil.getFirstMT(context) && SharePeferaceUtil.getFirstDD(context)) {
            return true;
        }


        return false;
    }


    public static String checkNumFromRemoteUpdate(String brandName) {
        // Unlike checkIsDialogShow, this reads the stored result without a null check, so a remote
        // update result must already be set.
        List<BrandUpdateBean> data = App.AppInstant().getRemoteUpdateResult().getData();

        List<BrandUpdateBean> carOper = new ArrayList<>();
        List<BrandUpdateBean> ckOper = new ArrayList<>();
        List<BrandUpdateBean> ddOper = new ArrayList<>();
        List<BrandUpdateBean> mtOper = new ArrayList<>();
        List<BrandUpdateBean> hzOper = new ArrayList<>();

        // Switching on a null typ throws NullPointerException; types other than the five listed
        // match no case and are not counted.
        for (BrandUpdateBean bean : data) {
            switch (bean.getTyp()) {
                case "car":
                    carOper.add(bean);
                    break;
                case "ck":
                    ckOper.add(bean);
                    break;
                case "dd":
                    ddOper.add(bean);
                    break;
                case "mt":
                    mtOper.add(bean);
                    break;
                case "hz":
                    hzOper.add(bean);
                    break;
            }
        }

        int nums = 0;

        switch (brandName) {
            case "car":
                nums = getNUms(carOper);
                break;
            case "ck":
                nums = getNUms(ckOper);
                break;
            case "dd":
                nums = getNUms(ddOper);
                break;
            case "mt":
                nums = getNUms(mtOper);
                break;
            case "hz":
                nums = getNUms(hzOper);
                break;
        }

        // A zero total, an unknown brandName and an empty group all show as "- -"; two "ck" items
        // with sizes "3" and "4" give "7".
        return nums == 0 ? "- -" : nums + "";
    }

    public static int getNUms(List<BrandUpdateBean> beans) {
        int nums = 0;
        for (BrandUpdateBean bean : beans) {
            // Each size must parse as a decimal int or NumberFormatException propagates to the
            // caller; a sum past Integer.MAX_VALUE wraps to a negative number.
            nums += Integer.parseInt(bean.getSize());
        }
        return nums;
    }


}
