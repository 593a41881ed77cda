/*
 * Handles the key-detail screen's user actions and parses short status strings sent back by a
 * device. The action helpers toggle a key's saved "collected" state, choose which feedback screen
 * to open, and open an image preview, a matching screen or an OTA download dialog only while the
 * network is up; when offline they show a toast instead. The parsing helpers compare a status
 * string against fixed codes and return an enum value, and checkMsg also shows an error dialog.
 * sendMessage passes a string to a Handler. None of the methods keep state between calls.
 */
package com.dorrilix.aik.ble;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import cc.shinichi.library.ImagePreview;

import com.dorrilix.aik.IntentHelper;
import com.dorrilix.aik.R;
import com.dorrilix.aik.SharePeferaceUtil;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.QnDetailBean;
import com.dorrilix.aik.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class K3miniCodeTiny {
    /**
     * Toggles the key's saved state, using the stored collection as the only source of truth. If
     * the key id is already stored, it is removed and the "not collected" icon and cancel toast
     * are shown; otherwise the whole bean is saved and the "collected" icon and added toast are
     * shown. Two calls in a row therefore return to the starting state.
     */
    public static void collectionStatus(Context context,
                                        ImageView view,
                                        KeyDetailBean keyDetailResult) {
        boolean isSaveCollect = SharePeferaceUtil.seachKeyDetail(context, keyDetailResult.getKeyId());
        if (isSaveCollect) {
            SharePeferaceUtil.deleteCollectKeyDetail(context, keyDetailResult.getKeyId());
            view.setBackgroundResource(R.mipmap.shoucang_no);
            Toast.makeText(context, context.getResources().getString(R.string.cancle_collect), Toast.LENGTH_LONG).show();
        } else {
            SharePeferaceUtil.saveCollectKeyDetail(context, keyDetailResult);
            view.setBackgroundResource(R.mipmap.shoucang_ok);
            Toast.makeText(context, context.getResources().getString(R.string.add_collect), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 反馈,到远程
     */
    public static void setFeedBackMethonRemote(Activity activity, KeyDetailBean keyDetailResult) {
        // When the bean or its feedback list is null, the saved token decides the route: an empty
        // token opens login, otherwise the detail screen opens with the bean as given, possibly
        // null. With a list present, a non-empty list opens the feedback list screen and an empty
        // list opens the detail screen.
        if (keyDetailResult == null || keyDetailResult.getFeedBackList() == null) {
            if (TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                IntentHelper.toLoginActivity(activity);
            } else {
                IntentHelper.ToFeedBackDetailActivity(activity, keyDetailResult);
            }
        } else {
            if (keyDetailResult.getFeedBackList().size() > 0) {
                IntentHelper.ToFeedBackActivity(activity, keyDetailResult);
            } else {
                IntentHelper.ToFeedBackDetailActivity(activity, keyDetailResult);
            }
        }

    }

    /**
     * 反馈
     */
    public static void setFeedBackMethon(Activity activity, KeyDetailBean keyDetailResult) {
        // Uses the same three-way routing as setFeedBackMethonRemote: no bean or list goes to
        // login or detail depending on the token, a non-empty list goes to the list screen, and an
        // empty list goes to the detail screen.
        if (keyDetailResult == null || keyDetailResult.getFeedBackList() == null) {
            if (TextUtils.isEmpty(SharePeferaceUtil.getToken(activity.getApplicationContext()))) {
                IntentHelper.toLoginActivity(activity);
            } else {
                IntentHelper.ToFeedBackDetailActivity(activity, keyDetailResult);
            }
        } else {
            if (keyDetailResult.getFeedBackList().size() > 0) {
                IntentHelper.ToFeedBackActivity(activity, keyDetailResult);
            } else {
                IntentHelper.ToFeedBackDetailActivity(activity, keyDetailResult);
            }

        }
    }

    /**
     * Builds preview URLs from the comma-separated picUrl and opens them at the first image.
     * Offline, it only shows a toast.
     */
    public static void setImagePage(Activity activity, KeyDetailBean keyDetailResult) {
        List<String> imageList = new ArrayList<String>();
        //判断网络
        if (CommonUtil.isnetwork()) {
            if (keyDetailResult != null && !TextUtils.isEmpty(keyDetailResult.getPicUrl())) {
                String[] imagerString = keyDetailResult.getPicUrl().split(",");
                int urlLenght = imagerString.length;
                for (int i = 0; i < urlLenght; i++) {
                    String _string = "";
                    if (!imagerString[i].startsWith("http")) {
                        _string = "https://key.keytool.example/prod-api/work_file/file/file_download?objectName=" + imagerString[i];
                    } else {
                        _string = imagerString[i];
                    }
                    imageList.add(_string);
                }
            }
            // The preview is started even when the list is empty, which happens when the bean is
            // null or picUrl is empty.
            ImagePreview start = ImagePreview.getInstance()
                    .setContext(activity)
                    .setIndex(0)
                    .setImageList(imageList);
            start.start();
        } else {
            // Offline path: a short toast from the application context, and no preview.
            Toast.makeText(activity
                            .getApplicationContext()
                    , activity
                            .getResources()
                            .getString(R.string.no_internet)
                    , Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Uses the same prefixing rule as setImagePage, but takes a ready list of paths. A null or
     * empty list leaves the preview list empty. Each entry must be non-null, because startsWith is
     * called on it.
     */
    public static void expandedCankaoPic(Activity activity, List<String> cankaoList) {
        List<String> imageList = new ArrayList<String>();
        //判断网络
        if (CommonUtil.isnetwork()) {
            if (cankaoList != null && cankaoList.size() > 0) {
                for (String filePath : cankaoList) {
                    String _string = "";
                    if (!filePath.startsWith("http")) {
                        _string = "https://key.keytool.example/prod-api/work_file/file/file_download?objectName=" + filePath;
                    } else {
                        _string = filePath;
                    }
                    imageList.add(_string);
                }
            }
            ImagePreview start = ImagePreview.getInstance()
                    .setContext(activity)
                    .setIndex(0)
                    .setImageList(imageList);
            start.start();
        } else {
            Toast.makeText(activity
                            .getApplicationContext()
                    , activity
                            .getResources()
                            .getString(R.string.no_internet)
                    , Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Previews a single image. A relative path gets a different fixed site prefix from the one the
     * other two preview helpers use.
     */
    public static void setShopImagePage(Activity activity, String urlPic) {
        List<String> imageList = new ArrayList<String>();
        //判断网络
        if (CommonUtil.isnetwork()) {
            // An empty or null urlPic still opens the preview, with an empty list.
            if (urlPic != null && !TextUtils.isEmpty(urlPic)) {
                String _string = "";
                if (!urlPic.startsWith("http")) {
                    _string = "https://www.keytool.example/" + urlPic;
                } else {
                    _string = urlPic;
                }
                imageList.add(_string);
            }
            ImagePreview start = ImagePreview.getInstance()
                    .setContext(activity)
                    .setIndex(0)
                    .setImageList(imageList);
            start.start();
        } else {
            Toast.makeText(activity
                            .getApplicationContext()
                    , activity
                            .getResources()
                            .getString(R.string.no_internet)
                    , Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * The matching screen opens only while online. The bean is passed through unchanged.
     */
    public static void setMatchMethon(Activity activity, KeyDetailBean keyDetailResult) {
        // 判断网络是否存在
        if (CommonUtil.isnetwork()) {
            IntentHelper.toMatchMethonActivity(activity, keyDetailResult);

        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the remote OTA download dialog only while online. All arguments, including the finish
     * callback, go to the dialog unchanged.
     */
    public static void setUpdateRemoteOta(Activity activity,
                                          String message,
                                          String title,
                                          KeyBean keyBean,
                                          K3miniDownFile.DownLoadFinish downLoadFinish) {
        if (CommonUtil.isnetwork()) {
            K3miniProductDialog.showDownLoadRemoteOtaDialog(activity,
                    message,
                    title,
                    keyBean,
                    downLoadFinish);

        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overload for a live-data QN detail bean. It has the same network gate and hands the live
     * data to the dialog.
     */
    public static void setUpdateQNOta(Activity activity,
                                      String message,
                                      String title,
                                      MutableLiveData<QnDetailBean> beanMutableLiveData) {
        if (CommonUtil.isnetwork()) {
            K3miniProductDialog.showDownLoadRemoteOtaDialog(activity,
                    message,
                    title, beanMutableLiveData);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }



    // 出现错误码时弹出提示并返回 false
    public static boolean checkMsg(Activity activity, String msg, Handler messageHandler) {
        // The order of checks matters. "21" and "23" match anywhere in msg and are tested first,
        // so "x21" or "2123" both give Error21. Every other code must match exactly, so "x22"
        // returns true. Each match shows the device error notice with the given handler and
        // returns false. msg must be non-null.
        if (msg.contains("21")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error21, activity, messageHandler);
            return false;
        }

        if (msg.contains("23")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error23, activity, messageHandler);
            return false;
        }

        if (msg.equals("22")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error22, activity, messageHandler);
            return false;
        }
        if (msg.equals("27")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error27, activity, messageHandler);
            return false;
        }
        if (msg.equals("25")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error25, activity, messageHandler);
            return false;
        }

        if (msg.equals("28")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error28, activity, messageHandler);
            return false;
        }
        if (msg.equals("29")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error29, activity, messageHandler);
            return false;
        }

        if (msg.equals("2a")) {
            K3miniProductDialog.showDeviceErrorNotice(BleDeviceTransferStatus.ErrorCode.Error2a, activity, messageHandler);
            return false;
        }
        // Reached only when no listed code matched, for example "24" or "". No dialog is shown in
        // that case.
        return true;
    }

    /**
     * Maps msg to an error code with no UI. Every comparison is an exact match, so "x21" gives
     * DEFALT here although checkMsg treats it as Error21. This method also knows "1818181818" and
     * "2b". Any unmatched string gives DEFALT.
     */
    public static BleDeviceTransferStatus.ErrorCode OTACHECK(String msg) {
        BleDeviceTransferStatus.ErrorCode code = BleDeviceTransferStatus.ErrorCode.DEFALT;
        if (msg.equals("21")) {
            code = BleDeviceTransferStatus.ErrorCode.Error21;
        } else if (msg.equals("23")) {
            code = BleDeviceTransferStatus.ErrorCode.Error23;
        } else if (msg.equals("22")) {
            code = BleDeviceTransferStatus.ErrorCode.Error22;
        } else if (msg.equals("27")) {
            code = BleDeviceTransferStatus.ErrorCode.Error27;
        } else if (msg.equals("25")) {
            code = BleDeviceTransferStatus.ErrorCode.Error25;
        } else if (msg.equals("28")) {
            code = BleDeviceTransferStatus.ErrorCode.Error28;
        } else if (msg.equals("29")) {
            code = BleDeviceTransferStatus.ErrorCode.Error29;
        } else if (msg.equals("2a")) {
            code = BleDeviceTransferStatus.ErrorCode.Error2a;
        } else if (msg.equals("1818181818")) {
            code = BleDeviceTransferStatus.ErrorCode.Error181818;
        } else if (msg.equals("2b")) {
            code = BleDeviceTransferStatus.ErrorCode.Error2B;
        }
        return code;
    }

    /**
     * "e2" and "e6" match as substrings and are checked first, so "e2e6" gives E2. "e7", "ee" and
     * "e8" must match exactly. Anything else gives DEFALT.
     */
    public static BleDeviceTransferStatus.Error_Genie K3GenieCheck(String msg) {
        BleDeviceTransferStatus.Error_Genie code = BleDeviceTransferStatus.Error_Genie.DEFALT;
        if (msg.contains("e2")) {
            code = BleDeviceTransferStatus.Error_Genie.E2;
        } else if (msg.contains("e6")) {
            code = BleDeviceTransferStatus.Error_Genie.E6;
        } else if (msg.equals("e7")) {
            code = BleDeviceTransferStatus.Error_Genie.E7;
        } else if (msg.equals("ee")) {
            code = BleDeviceTransferStatus.Error_Genie.EE;
        } else if (msg.equals("e8")) {
            code = BleDeviceTransferStatus.Error_Genie.E8;
        }
        return code;
    }

    /**
     * Wraps the string in a fresh Message with what set to meg and obj set to the string, then
     * queues it. The handler must be non-null, and the message is handled on the handler's own
     * thread.
     */
    public static void sendMessage(Handler handler, int meg, String readMessage) {
        Message message = new Message();
        message.what = meg;
        message.obj = readMessage;
        handler.sendMessage(message);
    }
    /**
     * Starts from ORDER_FAILE, so an unknown string and "10" produce the same result. Matching is
     * exact and case-sensitive: "3A" does not equal "3a" and falls through to ORDER_FAILE.
     */
    public static SolveCode.CODE_GENIE_PLUS checkGniePLus(String msg) {
        SolveCode.CODE_GENIE_PLUS code = SolveCode.CODE_GENIE_PLUS.ORDER_FAILE;
        // 响应回复,指令执行成功
        if (msg.equals("00")) {
            code = SolveCode.CODE_GENIE_PLUS.ORDER_SUCCESE;
        }
        // 通道未确认
        else if (msg.equals("01")) {
            code = SolveCode.CODE_GENIE_PLUS.NONE_CONFIRM;
        }
        // 发送数据包错误
        else if (msg.equals("ff")) {
            code = SolveCode.CODE_GENIE_PLUS.DATA_BAG_ERROR;
        } else if (msg.equals("10")) {
            code = SolveCode.CODE_GENIE_PLUS.ORDER_FAILE;
        } else if (msg.equals("11")) {
            code = SolveCode.CODE_GENIE_PLUS.LENGTH_ERROR;
        } else if (msg.equals("12")) {
            code = SolveCode.CODE_GENIE_PLUS.CRC_ERROR;
        } else if (msg.equals("13")) {
            code = SolveCode.CODE_GENIE_PLUS.NONE_ORDER;
        } else if (msg.equals("14")) {
            code = SolveCode.CODE_GENIE_PLUS.BAG_MORE;
        } else if (msg.equals("15")) {
            code = SolveCode.CODE_GENIE_PLUS.BAG_SMALL;
        } else if (msg.equals("16")) {
            code = SolveCode.CODE_GENIE_PLUS.BAG_HEAD_AND_LAST_ERROR;
        } else if (msg.equals("3a")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_ERROR;
        } else if (msg.equals("3b")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_NAME_ERROR;
        } else if (msg.equals("3c")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_SIZE_ERROR;
        } else if (msg.equals("3d")) {
            code = SolveCode.CODE_GENIE_PLUS.DOWN_SUCCESE;
        } else if (msg.equals("20")) {
            code = SolveCode.CODE_GENIE_PLUS.NO_ENEGY;
        }

        else if (msg.equals("a0")) {
            code = SolveCode.CODE_GENIE_PLUS.BURN_FRAME_SUCCESE;
        } else if (msg.equals("a1")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_NAME_NO_NAME;
        } else if (msg.equals("a2")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_NAME_AND_CHIP_ERROR;
        } else if (msg.equals("a3")) {
            code = SolveCode.CODE_GENIE_PLUS.FILE_SIZE_ERROR_2;
        } else if (msg.equals("a4")) {
            code = SolveCode.CODE_GENIE_PLUS.AGAIN_BURN;
        } else if (msg.equals("a5")) {
            code = SolveCode.CODE_GENIE_PLUS.INIT_CHIP_ERROR;
        } else if (msg.equals("a6")) {
            code = SolveCode.CODE_GENIE_PLUS.READ_CHIP_FAILD;
        } else if (msg.equals("a8")) {
            code = SolveCode.CODE_GENIE_PLUS.BIN_BURN_SUCCESS;
        } else if (msg.equals("a9")) {
            code = SolveCode.CODE_GENIE_PLUS.READ_SUCCESS;
        }
        return code;
    }
}
