package com.dorrilix.aik.bean;

/**
 * E-one secret: Base64 data and the remaining generate count.
 */
public class EoneResultSecretBean {
    private String data;
    private int remainingGenerateCount;

    public String getData() {
        return data;
    }

    public int getRemainingGenerateCount() {
        return remainingGenerateCount;
    }

    @Override
    public String toString() {
        return "EoneResultSecretBean{" +
                "data='" + data + '\'' +
                ", remainingGenerateCount=" + remainingGenerateCount +
                '}';
    }
}
