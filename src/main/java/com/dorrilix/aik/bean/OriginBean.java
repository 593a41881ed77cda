/*
 * Carries one record as a plain mutable data holder. Every property is a package-private field
 * with a matching getter and setter, and toString prints them all on one line. Nothing here
 * validates, converts or defaults a value, so each field starts as null and then holds exactly
 * what was last assigned. The class implements Serializable without declaring a serialVersionUID,
 * so the JVM derives the stream version from the class shape. Adding, removing or retyping a field
 * therefore makes instances serialized earlier fail to deserialize.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class OriginBean implements Serializable {

    /**
     * This is the only nested object. Serializing an OriginBean also serializes this reference, so
     * AnjianJsonBean must itself be Serializable or writing the bean throws
     * NotSerializableException.
     */
    AnjianJsonBean anjianJson;
    /**
     * Numeric properties use boxed Integer, so null stands for an absent value. A caller that
     * unboxes one, for example by assigning it to an int, gets a NullPointerException when it is
     * null.
     */
    Integer brandId;
    Integer chipDir1;
    Integer chipDir2;
    String chipName1;
    String chipName2;
    /**
     * Timestamps are kept as raw strings, and nothing here parses them or checks their format.
     */
    String createdAt;
    String describeEnUs;
    String describeZhCn;
    Integer directoryId;
    String fccId;
    Integer keyBoardId;
    String keyBoardName;
    String keyBoardNameImg;
    Integer keyBoardTypeId;
    String keyBoardTypeName;
    String keyId;
    String nameEnUs;
    String nameZhCn;
    String pnList;
    /**
     * rate, rateData and rateName are independent fields. Setting one does not update the others,
     * so any agreement between them is left to the code that fills the bean.
     */
    Integer rate;
    String rateData;
    String rateName;
    Integer smartCardId;
    String uid;
    String upId;
    String updatedAt;
    /**
     * No order is enforced between yearStart and yearEnd, so either may be null or larger than the
     * other.
     */
    Integer yearEnd;
    Integer yearStart;

    /**
     * Each String field is wrapped in single quotes and each Integer is not. A null String
     * therefore prints as 'null' and a null Integer as null: brandId 3 with fccId null gives ",
     * brandId=3" and later ", fccId='null'".
     */
    @Override
    public String toString() {
        // anjianJson is quoted like the strings and rendered through AnjianJsonBean's own
        // toString, so its format depends on that class.
        return "OriginBean{" +
                "anjianJson='" + anjianJson + '\'' +
                ", brandId=" + brandId +
                ", chipDir1=" + chipDir1 +
                ", chipDir2=" + chipDir2 +
                ", chipName1='" + chipName1 + '\'' +
                ", chipName2='" + chipName2 + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", describeEnUs='" + describeEnUs + '\'' +
                ", describeZhCn='" + describeZhCn + '\'' +
                ", directoryId=" + directoryId +
                ", fccId='" + fccId + '\'' +
                ", keyBoardId=" + keyBoardId +
                ", keyBoardName='" + keyBoardName + '\'' +
                ", keyBoardNameImg='" + keyBoardNameImg + '\'' +
                ", keyBoardTypeId=" + keyBoardTypeId +
                ", keyBoardTypeName='" + keyBoardTypeName + '\'' +
                ", keyId='" + keyId + '\'' +
                ", nameEnUs='" + nameEnUs + '\'' +
                ", nameZhCn='" + nameZhCn + '\'' +
                ", pnList='" + pnList + '\'' +
                ", rate=" + rate +
                ", rateData='" + rateData + '\'' +
                ", rateName='" + rateName + '\'' +
                ", smartCardId=" + smartCardId +
                ", uid='" + uid + '\'' +
                ", upId='" + upId + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", yearEnd=" + yearEnd +
                ", yearStart=" + yearStart +
                '}';
    }

    /**
     * Returns the stored reference itself, so changes made to the returned object are visible
     * through this bean.
     */
    public AnjianJsonBean getAnjianJson() {
        return anjianJson;
    }

    /**
     * Stores the given reference without copying it and accepts null. The setters below follow the
     * same rule for their values.
     */
    public void setAnjianJson(AnjianJsonBean anjianJson) {
        this.anjianJson = anjianJson;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public Integer getChipDir1() {
        return chipDir1;
    }

    public void setChipDir1(Integer chipDir1) {
        this.chipDir1 = chipDir1;
    }

    public Integer getChipDir2() {
        return chipDir2;
    }

    public void setChipDir2(Integer chipDir2) {
        this.chipDir2 = chipDir2;
    }

    public String getChipName1() {
        return chipName1;
    }

    public void setChipName1(String chipName1) {
        this.chipName1 = chipName1;
    }

    public String getChipName2() {
        return chipName2;
    }

    public void setChipName2(String chipName2) {
        this.chipName2 = chipName2;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescribeEnUs() {
        return describeEnUs;
    }

    public void setDescribeEnUs(String describeEnUs) {
        this.describeEnUs = describeEnUs;
    }

    public String getDescribeZhCn() {
        return describeZhCn;
    }

    public void setDescribeZhCn(String describeZhCn) {
        this.describeZhCn = describeZhCn;
    }

    public Integer getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(Integer directoryId) {
        this.directoryId = directoryId;
    }

    public String getFccId() {
        return fccId;
    }

    public void setFccId(String fccId) {
        this.fccId = fccId;
    }

    public Integer getKeyBoardId() {
        return keyBoardId;
    }

    public void setKeyBoardId(Integer keyBoardId) {
        this.keyBoardId = keyBoardId;
    }

    public String getKeyBoardName() {
        return keyBoardName;
    }

    public void setKeyBoardName(String keyBoardName) {
        this.keyBoardName = keyBoardName;
    }

    public String getKeyBoardNameImg() {
        return keyBoardNameImg;
    }

    public void setKeyBoardNameImg(String keyBoardNameImg) {
        this.keyBoardNameImg = keyBoardNameImg;
    }

    public Integer getKeyBoardTypeId() {
        return keyBoardTypeId;
    }

    public void setKeyBoardTypeId(Integer keyBoardTypeId) {
        this.keyBoardTypeId = keyBoardTypeId;
    }

    public String getKeyBoardTypeName() {
        return keyBoardTypeName;
    }

    public void setKeyBoardTypeName(String keyBoardTypeName) {
        this.keyBoardTypeName = keyBoardTypeName;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getNameEnUs() {
        return nameEnUs;
    }

    public void setNameEnUs(String nameEnUs) {
        this.nameEnUs = nameEnUs;
    }

    public String getNameZhCn() {
        return nameZhCn;
    }

    public void setNameZhCn(String nameZhCn) {
        this.nameZhCn = nameZhCn;
    }

    public String getPnList() {
        return pnList;
    }

    public void setPnList(String pnList) {
        this.pnList = pnList;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getRateData() {
        return rateData;
    }

    public void setRateData(String rateData) {
        this.rateData = rateData;
    }

    public String getRateName() {
        return rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public Integer getSmartCardId() {
        return smartCardId;
    }

    public void setSmartCardId(Integer smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getYearEnd() {
        return yearEnd;
    }

    public void setYearEnd(Integer yearEnd) {
        this.yearEnd = yearEnd;
    }

    public Integer getYearStart() {
        return yearStart;
    }

    public void setYearStart(Integer yearStart) {
        this.yearStart = yearStart;
    }

}
