package com.dorrilix.aik.ble;

/**
 * Screens that work with a connected device: told whether a K3 MINI is connected, about
 * notifications, and how an automatic connection ended.
 */
public interface ProductForK3Interface {
    void setK3miniElectricText(boolean isConnected);

    void setNotificationString(String notification);

    void autoConnet(boolean isSuccess);
}
