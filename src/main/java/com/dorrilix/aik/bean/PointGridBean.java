package com.dorrilix.aik.bean;

/**
 * Points top-up choice: money paid and points received.
 */
public class PointGridBean {
    private Integer money;
    private int point;

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
