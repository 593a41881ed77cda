/*
 * Serializable record that groups three nested beans (chip, readSource, zj) with boolean flags,
 * old and new source strings, user ids, time strings, a code and a lock array string. Nothing is
 * computed. Each of the twenty-three package-private fields has a matching getter and setter, and
 * toString walks all of them for logging. Nested beans and strings are held by reference: each
 * setter stores exactly what it is given.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class DataWritePersonBean implements Serializable {
    @Override
    public String toString() {
        // Nested beans print through their own toString; null references print as "null" and
        // booleans as true or false.
        return "DataWritePersonBean{" +
                "chip=" + chip +
                ", readSource=" + readSource +
                ", zj=" + zj +
                ", chipExec=" + chipExec +
                ", chipNewSource='" + chipNewSource + '\'' +
                ", chipOldSource='" + chipOldSource + '\'' +
                ", chipUpExec=" + chipUpExec +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", execTime='" + execTime + '\'' +
                ", execUser='" + execUser + '\'' +
                ", execUserId=" + execUserId +
                ", flag=" + flag +
                ", id=" + id +
                ", jf=" + jf +
                ", no='" + no + '\'' +
                ", rdId=" + rdId +
                ", sbExec=" + sbExec +
                ", sbOldSource='" + sbOldSource + '\'' +
                ", sbUpExec=" + sbUpExec +
                ", userId=" + userId +
                ", code='" + code + '\'' +
                ", lockArray='" + lockArray + '\'' +
                '}';
    }

    /**
     * The nested beans start as null, so callers must null-check chip, readSource and zj before
     * reading through them.
     */
    PersonChipBean chip;
    DataWriteBean readSource;
    PersonDeviceDataBean zj;
    /**
     * Primitive booleans default to false, so a new bean reports every flag as false until a
     * setter runs. Unset and explicitly false cannot be told apart.
     */
    boolean chipExec;
    /**
     * chipNewSource and chipOldSource are independent strings; the bean neither compares them nor
     * keeps them in step.
     */
    String chipNewSource;
    String chipOldSource;
    boolean chipUpExec;
    /**
     * createTime and execTime are plain strings, and no date format is parsed or checked here.
     */
    String createTime;
    String createUser;
    String execTime;
    String execUser;
    /**
     * Boxed Integer, so null marks an unset id as distinct from 0. For example, new
     * DataWritePersonBean().getExecUserId() returns null, and unboxing it to int throws
     * NullPointerException.
     */
    Integer execUserId;
    boolean flag;
    Integer id;
    Integer jf;
    String no;
    Integer rdId;
    boolean sbExec;
    String sbOldSource;
    boolean sbUpExec;
    Integer userId;
    String code;
    /**
     * lockArray is one string, not an array; any splitting into parts is left to whoever reads it.
     */
    String lockArray;

    public String getLockArray() {
        return lockArray;
    }

    public void setLockArray(String lockArray) {
        this.lockArray = lockArray;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PersonChipBean getChip() {
        return chip;
    }

    public void setChip(PersonChipBean chip) {
        this.chip = chip;
    }

    public DataWriteBean getReadSource() {
        return readSource;
    }

    public void setReadSource(DataWriteBean readSource) {
        this.readSource = readSource;
    }

    public PersonDeviceDataBean getZj() {
        return zj;
    }

    public void setZj(PersonDeviceDataBean zj) {
        this.zj = zj;
    }

    /**
     * Boolean getters use the isX form and others use getX, the JavaBeans naming that
     * reflection-based mappers rely on to find each property.
     */
    public boolean isChipExec() {
        return chipExec;
    }

    public void setChipExec(boolean chipExec) {
        this.chipExec = chipExec;
    }

    public String getChipNewSource() {
        return chipNewSource;
    }

    public void setChipNewSource(String chipNewSource) {
        this.chipNewSource = chipNewSource;
    }

    public String getChipOldSource() {
        return chipOldSource;
    }

    public void setChipOldSource(String chipOldSource) {
        this.chipOldSource = chipOldSource;
    }

    public boolean isChipUpExec() {
        return chipUpExec;
    }

    public void setChipUpExec(boolean chipUpExec) {
        this.chipUpExec = chipUpExec;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getExecTime() {
        return execTime;
    }

    public void setExecTime(String execTime) {
        this.execTime = execTime;
    }

    public String getExecUser() {
        return execUser;
    }

    public void setExecUser(String execUser) {
        this.execUser = execUser;
    }

    public Integer getExecUserId() {
        return execUserId;
    }

    public void setExecUserId(Integer execUserId) {
        this.execUserId = execUserId;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getJf() {
        return jf;
    }

    public void setJf(Integer jf) {
        this.jf = jf;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public Integer getRdId() {
        return rdId;
    }

    public void setRdId(Integer rdId) {
        this.rdId = rdId;
    }

    public boolean isSbExec() {
        return sbExec;
    }

    public void setSbExec(boolean sbExec) {
        this.sbExec = sbExec;
    }

    public String getSbOldSource() {
        return sbOldSource;
    }

    public void setSbOldSource(String sbOldSource) {
        this.sbOldSource = sbOldSource;
    }

    public boolean isSbUpExec() {
        return sbUpExec;
    }

    public void setSbUpExec(boolean sbUpExec) {
        this.sbUpExec = sbUpExec;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
