package com.dorrilix.aik.bean;

/**
 * Result of a remote frequency test. No member is read by the app.
 */
public class FrequencyResultBean {
}
