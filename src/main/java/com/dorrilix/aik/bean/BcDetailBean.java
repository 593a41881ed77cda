package com.dorrilix.aik.bean;

/**
 * Anti-theft box data entry of a search page. No member is read by the app.
 */
public class BcDetailBean {
}
