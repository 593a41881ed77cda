package com.dorrilix.aik.bean;

/**
 * One parsed K3 Genie frame: type, order number, size (first frame) or data.
 */
public class ReceiveBean {
    private boolean correct;
    private boolean first;
    private String frameType;
    private String orderNumber;
    private String dataSize;
    private String realData;

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getFrameType() {
        return frameType;
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public String getRealData() {
        return realData;
    }

    public void setRealData(String realData) {
        this.realData = realData;
    }

    @Override
    public String toString() {
        return "ReceiveBean{" +
                "correct=" + correct +
                ", first=" + first +
                ", frameType='" + frameType + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", dataSize='" + dataSize + '\'' +
                ", realData='" + realData + '\'' +
                '}';
    }
}
