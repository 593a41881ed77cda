package com.dorrilix.aik.util;

/**
 * Receives the outcome of a permission request: partly denied, granted, or permanently denied.
 */
public interface Perssion {
    void baned();//部分禁
    void stardown();//权限开启
    void foreverBanned();//永久禁止
}
