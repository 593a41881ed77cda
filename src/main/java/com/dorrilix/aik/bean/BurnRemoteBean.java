package com.dorrilix.aik.bean;

/**
 * Entry of the burn log list. No member is read by the app.
 */
public class BurnRemoteBean {
}
