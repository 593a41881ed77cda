/*
 * Serializable description of one OBD key entry: int ids, several text fields, three lists of
 * nested beans and a list of type strings. Every field is private with a getter and setter pair,
 * and toString prints them all, nesting each list's own toString. The list fields are declared as
 * ArrayList, so setters accept only ArrayList instances, not any List.
 */
package com.dorrilix.aik.bean.obd;

import com.dorrilix.aik.bean.FeedbackBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ObdKeyInfoBean implements Serializable {

    private String fnInfoCn;
    /**
     * Primitive int ids default to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int id;
    private String keyClass;
    private String name;
    private String remark;
    private int typeId;
    private int topRankId;
    /**
     * Each list field starts as null, and its getter returns null until its setter runs, so
     * callers should null-check before iterating.
     */
    private ArrayList<CodeListBean> codeList;
    private ArrayList<CommandMapBean> commandMap;
    private ArrayList<FeedbackBean> obdFeedbackList;
    private ArrayList<String> typeStr;
    /**
     * searchStr is a separate field; nothing here derives it from name, remark or the other
     * strings.
     */
    private String searchStr;

    public String getFnInfoCn() {
        return fnInfoCn;
    }

    public void setFnInfoCn(String fnInfoCn) {
        this.fnInfoCn = fnInfoCn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyClass() {
        return keyClass;
    }

    public void setKeyClass(String keyClass) {
        this.keyClass = keyClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public ArrayList<CodeListBean> getCodeList() {
        return codeList;
    }

    /**
     * Stores the passed list itself, so items the caller later adds to it show through
     * getCodeList.
     */
    public void setCodeList(ArrayList<CodeListBean> codeList) {
        this.codeList = codeList;
    }

    public ArrayList<CommandMapBean> getCommandMap() {
        return commandMap;
    }

    public void setCommandMap(ArrayList<CommandMapBean> commandMap) {
        this.commandMap = commandMap;
    }

    public ArrayList<FeedbackBean> getObdFeedbackList() {
        return obdFeedbackList;
    }

    public void setObdFeedbackList(ArrayList<FeedbackBean> obdFeedbackList) {
        this.obdFeedbackList = obdFeedbackList;
    }

    public ArrayList<String> getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(ArrayList<String> typeStr) {
        this.typeStr = typeStr;
    }

    public int getTopRankId() {
        return topRankId;
    }

    public void setTopRankId(int topRankId) {
        this.topRankId = topRankId;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @Override
    public String toString() {
        // Printed order differs from declaration order: typeStr comes right after typeId, and
        // topRankId comes before the lists.
        return "ObdKeyInfoBean{" +
                "fnInfoCn='" + fnInfoCn + '\'' +
                ", id=" + id +
                ", keyClass='" + keyClass + '\'' +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", typeId=" + typeId +
                ", typeStr=" + typeStr +
                ", topRankId=" + topRankId +
                ", codeList=" + codeList +
                ", commandMap=" + commandMap +
                ", obdFeedbackList=" + obdFeedbackList +
                ", searchStr=" + searchStr +
                '}';
    }
}
