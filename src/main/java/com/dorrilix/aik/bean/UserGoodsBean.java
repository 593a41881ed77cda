package com.dorrilix.aik.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Shop user: address, receiver (sj), phone, inviting dealer and the dealers to choose.
 */
public class UserGoodsBean implements Serializable {
    private String address;
    private String sj;
    private String phone;
    private String inviteAdminId;
    private String inviteAdminName;
    private String invitePhone;
    private String inviteWechat;
    private String inviteEmail;
    private List<AgentBean> agentList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInviteAdminId() {
        return inviteAdminId;
    }

    public void setInviteAdminId(String inviteAdminId) {
        this.inviteAdminId = inviteAdminId;
    }

    public String getInviteAdminName() {
        return inviteAdminName;
    }

    public String getInvitePhone() {
        return invitePhone;
    }

    public String getInviteWechat() {
        return inviteWechat;
    }

    public String getInviteEmail() {
        return inviteEmail;
    }

    public List<AgentBean> getAgentList() {
        return agentList;
    }
}
