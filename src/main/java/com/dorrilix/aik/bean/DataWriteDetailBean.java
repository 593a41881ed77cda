package com.dorrilix.aik.bean;

/**
 * Detail of a data-write entry.
 */
public class DataWriteDetailBean extends DataWriteBean {
}
