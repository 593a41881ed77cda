package com.dorrilix.aik.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.ble.BleDeviceTransferStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The detail answer carries the same key fields as a list entry, so the bean is carried over
     * field by field through its JSON form.
     */
    public static KeyBean KeyDetailbeanToKeyBean(KeyDetailBean bean) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(bean), KeyBean.class);
    }

    /**
     * A copy of a multi-firmware (sp) bean that keeps only entry index of its comma-separated
     * firmwareNo and sourceUrl lists. The index wraps around a shorter list.
     */
    public static KeyBean transformBeanToSingle(KeyBean keyBean, int index) {
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(keyBean).getAsJsonObject();
        pickEntry(json, "firmwareNo", index);
        pickEntry(json, "sourceUrl", index);
        return gson.fromJson(json, KeyBean.class);
    }

    private static void pickEntry(JsonObject json, String field, int index) {
        JsonElement element = json.get(field);
        if (element == null || element.isJsonNull()) {
            return;
        }
        String[] entries = element.getAsString().split(",");
        json.addProperty(field, entries[index % entries.length].trim());
    }

    /**
     * The devices a key can be burned with, in the order given, each known device once.
     */
    public static List<DEVICE> disposeMultipleDeviceData(String[] allSupport) {
        List<DEVICE> devices = new ArrayList<>();
        if (allSupport == null) {
            return devices;
        }
        for (String support : allSupport) {
            DEVICE device = disposeData(support);
            if (device != null && !devices.contains(device)) {
                devices.add(device);
            }
        }
        return devices;
    }

    /**
     * Maps a device's BLE name (as in "K3 Genie II") or its constant name (as in "K3_GENIE_PLUS")
     * to the device; null when unknown.
     */
    public static DEVICE disposeData(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String key = name.trim();
        for (DEVICE device : DEVICE.values()) {
            if (device.getName().equalsIgnoreCase(key) || device.name().equalsIgnoreCase(key)) {
                return device;
            }
        }
        return null;
    }

    /**
     * The burning devices: BLE name, icon, and the request code the connect screen is opened with.
     */
    public enum DEVICE {
        K3_MINI("K3 MINI", R.mipmap.k3mini_bigp),
        K3_TOOL("K3 TOOL", R.mipmap.k3_tool_logo),
        K3_GENIE("K3-Genie", R.mipmap.k3_spirit_logo),
        K3_GENIE_PLUS("K3 Genie II", R.mipmap.k3_genie_plus_logo),
        C_REMOTE("C Subset", R.mipmap.phone_icon),
        Z_REMOTE("Z Subset", R.mipmap.phone_icon),
        S_REMOTE("Digital Key", R.mipmap.phone_icon),
        C_PLUS_REMOTE("C Key", R.mipmap.phone_icon),
        A_PLUS_REMOTE("A+", R.mipmap.phone_icon),
        B_PLUS_REMOTE("B+", R.mipmap.phone_icon),
        F_REMOTE("CF Key", R.mipmap.phone_icon);

        private final String name;
        private final int iconId;

        DEVICE(String name, int iconId) {
            this.name = name;
            this.iconId = iconId;
        }

        public String getName() {
            return name;
        }

        public int getIconId() {
            return iconId;
        }

        public int getRequestCode() {
            return BleDeviceTransferStatus.AC_TO_BLE_REQUEST;
        }
    }
}
