package com.dorrilix.aik.bean;

/**
 * Data of a fixed-code remote copy step. No member is read by the app.
 */
public class RemoteKeyDate {
}
