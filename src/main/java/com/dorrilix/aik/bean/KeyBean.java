package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Remote key model. firmwareNo, sourceUrl and picUrl are comma separated lists; supportList and
 * allSupport name the devices that can burn it.
 */
public class KeyBean implements Serializable {
    private String id;
    private String keyId;
    private String name;
    private String brandName;
    private String brand;
    private String brandType;
    private String modelName;
    private String usable;
    private String rate;
    private String chipType;
    private String information;
    private String picUrl;
    private String createTime;
    private String updateTime;
    private String firmwareNo;
    private String sourceUrl;
    private String ysSource;
    private String ysSourceNo;
    private String spCode;
    private String[] allSupport;
    private String[] supportList;
    private boolean status;
    private boolean cloudRemote;
    private boolean dzxp;
    private boolean sp;
    private MatchBean keyMatch;
    private List<KzBean> kzInfoList;
    private String blankKey;
    private String modelPy;
    private String modelEngName;

    public String getId() {
        return id;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandType() {
        return brandType;
    }

    public String getModelName() {
        return modelName;
    }

    public String getUsable() {
        return usable;
    }

    public String getRate() {
        return rate;
    }

    public String getChipType() {
        return chipType;
    }

    public String getInformation() {
        return information;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFirmwareNo() {
        return firmwareNo;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getYsSource() {
        return ysSource;
    }

    public String getYsSourceNo() {
        return ysSourceNo;
    }

    public String getSpCode() {
        return spCode;
    }

    public String[] getAllSupport() {
        return allSupport;
    }

    public String[] getSupportList() {
        return supportList;
    }

    public boolean isStatus() {
        return status;
    }

    public boolean isCloudRemote() {
        return cloudRemote;
    }

    public boolean isDzxp() {
        return dzxp;
    }

    public boolean isSp() {
        return sp;
    }

    public MatchBean getKeyMatch() {
        return keyMatch;
    }

    public void setKeyMatch(MatchBean keyMatch) {
        this.keyMatch = keyMatch;
    }

    public List<KzBean> getKzInfoList() {
        return kzInfoList;
    }

    // The older search screen copies a key detail into a KeyBean through the members below.
    public String getBlankKey() {
        return blankKey;
    }

    public String getModelPy() {
        return modelPy;
    }

    public String getModelEngName() {
        return modelEngName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBlankKey(String blankKey) {
        this.blankKey = blankKey;
    }

    public void setChipType(String chipType) {
        this.chipType = chipType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirmwareNo(String firmwareNo) {
        this.firmwareNo = firmwareNo;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setModelPy(String modelPy) {
        this.modelPy = modelPy;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelEngName(String modelEngName) {
        this.modelEngName = modelEngName;
    }

    @Override
    public String toString() {
        return "KeyBean{" +
                "id='" + id + '\'' +
                ", keyId='" + keyId + '\'' +
                ", name='" + name + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brand='" + brand + '\'' +
                ", brandType='" + brandType + '\'' +
                ", modelName='" + modelName + '\'' +
                ", usable='" + usable + '\'' +
                ", rate='" + rate + '\'' +
                ", chipType='" + chipType + '\'' +
                ", information='" + information + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", firmwareNo='" + firmwareNo + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", ysSource='" + ysSource + '\'' +
                ", ysSourceNo='" + ysSourceNo + '\'' +
                ", spCode='" + spCode + '\'' +
                ", allSupport=" + Arrays.toString(allSupport) +
                ", supportList=" + Arrays.toString(supportList) +
                ", status=" + status +
                ", cloudRemote=" + cloudRemote +
                ", dzxp=" + dzxp +
                ", sp=" + sp +
                ", keyMatch=" + keyMatch +
                ", kzInfoList=" + kzInfoList +
                '}';
    }
}
