/*
 * Requests a set of permissions through XXPermissions and routes the result to a Perssion
 * callback. stardown is called only when every requested permission is granted, so a partial grant
 * triggers no call from onGranted. On denial, if the library's never flag is true, baned is called
 * and the library's permission settings screen is opened for the denied list; otherwise
 * foreverBanned is called. The three methods run identical callbacks and differ only in the
 * permissions they request.
 */
package com.dorrilix.aik.wight;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dorrilix.aik.util.Perssion;

import java.util.List;

public class PremissionUtil {
    /**
     * Asks for the three media-read permissions plus WRITE_EXTERNAL_STORAGE;
     * RemoteDataUpdateDialog uses it below API 33.
     */
    public static void getStoragePermission(Activity context, Perssion perssion){
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            perssion.stardown();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The denied list from the callback is passed on, so the settings screen
                        // concerns only the permissions that were refused.
                        if (never) {
                            perssion.baned();
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            perssion.foreverBanned();
                        }
                    }
                });
    }

    /**
     * Asks for the three media-read permissions plus CAMERA.
     */
    public static void getFeedBackPermission(Activity context, Perssion perssion){
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            perssion.stardown();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            perssion.baned();
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            perssion.foreverBanned();
                        }
                    }
                });
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE plus CAMERA.
     */
    public static void getCameraPermission(Activity context, Perssion perssion){
        XXPermissions.with(context)
                // 申请多个权限
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            perssion.stardown();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            perssion.baned();
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            perssion.foreverBanned();
                        }
                    }
                });
    }
}
