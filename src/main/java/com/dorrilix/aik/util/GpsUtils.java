/*
 * Looks up the country code of the device's last known location. getProvince() reads the passive
 * provider's last fix when coarse location permission is granted and passes its latitude and
 * longitude to getAddress(), which reverse-geocodes them with Geocoder. An empty string comes back
 * whenever any step yields nothing.
 */
package com.dorrilix.aik.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.dorrilix.aik.App;

import java.io.IOException;
import java.util.List;

public class GpsUtils {
    private static GpsUtils instance = null;
    public static final int LOCATION_CODE = 1000;
    public static final int OPEN_GPS_CODE = 1001;
    private LocationManager locationManager;
    public String province="";

    public static GpsUtils getInstance() {
        if (instance == null) {
            instance = new GpsUtils();
        }
        return instance;
    }

    /**
     * 由最后已知位置获取国家代码
     */
    public String getProvince(){
        Log.i("GPS: ","getProvince");
            locationManager = (LocationManager) App.getContext().getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
        if (App.getContext().checkSelfPermission(
                android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {
            // getLastKnownLocation can return null; without the permission location also stays
            // null, and both cases return the empty string.
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }
        String location1="";
            if (location != null) {

                //不为空,显示地理位置经纬度
                Log.i("GPS: ", "获取位置信息成功");
                Log.i("GPS: ", "经度：" + location.getLatitude());
                Log.i("GPS: ", "纬度：" + location.getLongitude());
                location1=getAddress(location.getLatitude(),location.getLongitude());
                Log.i("GPS: ", "location：" + location1);
            } else {
                Log.i("GPS: ", "获取位置信息失败，请检查是够开启GPS,是否授权");

            }
            return location1;
        }
    public String getAddress(double x, double y) {
        /** 由经纬度反向解析地址 */
        String addressName="";
        Geocoder gc = new Geocoder(App.getContext());
        List<Address> locationList = null;
        try {
            // Asks for at most one result; an IOException leaves locationList null, so the method
            // returns an empty string.
            locationList = gc.getFromLocation(x,y, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (locationList != null && locationList.size()>0) {
            // The loop keeps the last entry's country code; with at most one result that is the
            // only entry.
            for (int i = 0; i <locationList.size() ; i++) {
                addressName= locationList.get(i).getCountryCode();
            }
        }
        return addressName;
    }

}
