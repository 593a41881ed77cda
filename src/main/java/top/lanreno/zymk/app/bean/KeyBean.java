/*
 * Carries one key record as a Serializable holder of strings, a status flag and a MatchBean
 * reference, with a getter and setter per field and a toString that prints every field. No method
 * checks or converts values: each setter stores its argument as given and each getter returns the
 * stored field. The fields are package-private, so classes in the same package can also read and
 * write them directly.
 */
package top.lanreno.zymk.app.bean;

import java.io.Serializable;

import com.dorrilix.aik.bean.MatchBean;

public class KeyBean implements Serializable {

    String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all twenty fields. String fields are wrapped in single quotes,
        // so an unset one shows as firmwareNo='null'. keyMatch is printed through its own
        // toString, or as null, and status appears as true or false without quotes.
        return "KeyBean{" +
                "blankKey='" + blankKey + '\'' +
                ", firmwareNo='" + firmwareNo + '\'' +
                ", id='" + id + '\'' +
                ", keyId='" + keyId + '\'' +
                ", modelEngName='" + modelEngName + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelPy='" + modelPy + '\'' +
                ", name='" + name + '\'' +
                ", tag='" + tag + '\'' +
                ", brandName='" + brandName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", information='" + information + '\'' +
                ", keyMatch=" + keyMatch +
                ", brand='" + brand + '\'' +
                ", chipType='" + chipType + '\'' +
                ", status=" + status +
                ", picUrl='" + picUrl + '\'' +
                ", rate='" + rate + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", usable='" + usable + '\'' +
                '}';
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A primitive flag, so a new instance reports false from isStatus until setStatus is called.
     */
    boolean status;

    public String getChipType() {
        return chipType;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    String chipType;
    /**
     * Unlike the other strings, brand starts as an empty string, so getBrand returns "" on a fresh
     * object; setBrand(null) still stores null.
     */
    String brand = "";

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * These strings, like the other string fields that have no initializer, stay null until their
     * setters run.
     */
    String blankKey;
    String firmwareNo;
    String id;
    String keyId;
    String modelEngName;
    String modelName;
    String modelPy;
    String name;
    String tag;
    String createTime;
    String information;

    public MatchBean getKeyMatch() {
        return keyMatch;
    }

    public void setKeyMatch(MatchBean keyMatch) {
        this.keyMatch = keyMatch;
    }

    /**
     * Holds whatever MatchBean reference is passed in. Because the class is Serializable, Java
     * serialization of a KeyBean with a non-null keyMatch succeeds only if that object is itself
     * serializable.
     */
    MatchBean keyMatch;

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBlankKey() {
        return blankKey;
    }

    public void setBlankKey(String blankKey) {
        this.blankKey = blankKey;
    }

    public String getFirmwareNo() {
        return firmwareNo;
    }

    public void setFirmwareNo(String firmwareNo) {
        this.firmwareNo = firmwareNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getModelEngName() {
        return modelEngName;
    }

    public void setModelEngName(String modelEngName) {
        this.modelEngName = modelEngName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelPy() {
        return modelPy;
    }

    public void setModelPy(String modelPy) {
        this.modelPy = modelPy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    String picUrl;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    /**
     * rate and usable are kept as raw strings; nothing here parses them into numbers or booleans.
     */
    String rate;
    String sourceUrl;
    String usable;
}
