package com.dorrilix.aik.bean.obd;

/**
 * OBD success count of a device. No member is read by the app.
 */
public class ObdSuccessBean {
}
