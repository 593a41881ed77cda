package com.dorrilix.aik.util;

import android.content.Context;

import com.dorrilix.aik.bean.SmartObj;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a pasted consignee text (name, mobile number and address, in any order, with or without
 * labels such as "收货人:") into its parts.
 * The region is matched against the divisions in assets/pca.json (province → city → districts),
 * by full name or by the name without its ending (省, 市, 区, 县, …); what follows the last matched
 * level is the street address.
 */
public class SmartAdressParse {
    private static final String[] LABELS = {"收货人", "收件人", "联系人", "姓名", "手机号码", "手机号", "联系电话", "电话",
            "所在地区", "详细地址", "收货地址", "地址", ":", "：", ",", "，", ";", "；", "\n", "\t"};
    private static final String[] ENDINGS = {"特别行政区", "维吾尔自治区", "壮族自治区", "回族自治区", "自治区", "自治州", "地区",
            "省", "市", "盟", "区", "县", "旗"};
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static JSONObject regions;

    public static SmartObj smartAddressParse(String text, Context context) throws IOException, JSONException {
        String input = text.replaceAll("(\\d)[- ](?=\\d)", "$1");
        for (String label : LABELS) {
            input = input.replace(label, " ");
        }
        SmartObj obj = new SmartObj();
        Matcher mobile = MOBILE.matcher(input);
        if (mobile.find()) {
            obj.setPhone(mobile.group());
            input = input.replace(mobile.group(), " ");
        }
        // The name is the shortest short word without digits; the other words make the address.
        List<String> words = new ArrayList<>(Arrays.asList(input.trim().split("\\s+")));
        String name = null;
        for (String word : words) {
            if (!word.isEmpty() && word.length() <= 4 && !word.matches(".*\\d.*") && (name == null || word.length() < name.length())) {
                name = word;
            }
        }
        words.remove(name);
        StringBuilder address = new StringBuilder();
        for (String word : words) {
            address.append(word);
        }
        if (!matchRegion(address.toString(), obj, regions(context))) {
            obj.setAddr(address.toString());
        }
        obj.setName(name);
        return obj;
    }

    /**
     * The divisions of assets/pca.json: province name → city name → district names.
     */
    public static synchronized JSONObject regions(Context context) throws IOException, JSONException {
        if (regions == null) {
            try (InputStream in = context.getAssets().open("pca.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                regions = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return regions;
    }

    /**
     * Finds province, city and district in the token (a city alone also gives its province) and
     * keeps the rest as the street address; false when no province or city is in it.
     */
    private static boolean matchRegion(String token, SmartObj obj, JSONObject data) throws JSONException {
        for (Iterator<String> p = data.keys(); p.hasNext(); ) {
            String province = p.next();
            int[] at = find(token, province, 0);
            JSONObject cities = data.getJSONObject(province);
            for (Iterator<String> c = cities.keys(); c.hasNext(); ) {
                String city = c.next();
                int[] cityAt = find(token, city, at == null ? 0 : at[1]);
                if (cityAt == null && at == null) {
                    continue;
                }
                obj.setProvince(province);
                int end = at == null ? 0 : at[1];
                if (cityAt != null) {
                    obj.setCity(city);
                    end = cityAt[1];
                }
                JSONArray areas = cities.getJSONArray(city);
                for (int i = 0; i < areas.length(); i++) {
                    int[] areaAt = find(token, areas.getString(i), end);
                    if (areaAt != null) {
                        if (cityAt == null) {
                            obj.setCity(city);
                        }
                        obj.setArea(areas.getString(i));
                        end = areaAt[1];
                        break;
                    }
                }
                if (cityAt != null || obj.getArea() != null || !c.hasNext()) {
                    obj.setAddr(token.substring(end));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Start and end of the division's name, or of its name without the ending, in text from the
     * given index; null when neither is there.
     */
    private static int[] find(String text, String division, int from) {
        int i = text.indexOf(division, from);
        if (i >= 0) {
            return new int[]{i, i + division.length()};
        }
        for (String ending : ENDINGS) {
            if (division.endsWith(ending) && division.length() - ending.length() >= 2) {
                String shortName = division.substring(0, division.length() - ending.length());
                i = text.indexOf(shortName, from);
                return i >= 0 ? new int[]{i, i + shortName.length()} : null;
            }
        }
        return null;
    }
}
