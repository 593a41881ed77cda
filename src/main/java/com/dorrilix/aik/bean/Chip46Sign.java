package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Serializable holder for six Integer arrays, sig1 to sig6, each with a getter and setter that
 * pass the array by reference. toString prints every array's elements through Arrays.toString, so
 * an unset array appears as "null" and an empty one as "[]". Boxed elements can be null
 * individually and print as "null" inside the brackets.
 */
public class Chip46Sign implements Serializable {
    Integer[] sig1;
    Integer[] sig2;
    Integer[] sig3;
    Integer[] sig4;
    Integer[] sig5;
    Integer[] sig6;

    public Integer[] getSig1() {
        return sig1;
    }

    public void setSig1(Integer[] sig1) {
        this.sig1 = sig1;
    }

    public Integer[] getSig2() {
        return sig2;
    }

    public void setSig2(Integer[] sig2) {
        this.sig2 = sig2;
    }

    public Integer[] getSig3() {
        return sig3;
    }

    public void setSig3(Integer[] sig3) {
        this.sig3 = sig3;
    }

    public Integer[] getSig4() {
        return sig4;
    }

    public void setSig4(Integer[] sig4) {
        this.sig4 = sig4;
    }

    public Integer[] getSig5() {
        return sig5;
    }

    public void setSig5(Integer[] sig5) {
        this.sig5 = sig5;
    }

    public Integer[] getSig6() {
        return sig6;
    }

    public void setSig6(Integer[] sig6) {
        this.sig6 = sig6;
    }

    @Override
    public String toString() {
        return "Chip46Sign{" +
                "sig1=" + Arrays.toString(sig1) +
                ", sig2=" + Arrays.toString(sig2) +
                ", sig3=" + Arrays.toString(sig3) +
                ", sig4=" + Arrays.toString(sig4) +
                ", sig5=" + Arrays.toString(sig5) +
                ", sig6=" + Arrays.toString(sig6) +
                '}';
    }
}
