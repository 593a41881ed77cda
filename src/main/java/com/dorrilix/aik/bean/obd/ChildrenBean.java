package com.dorrilix.aik.bean.obd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * OBD / airbag / anti-theft tree node. fzm is the index letter set when sorted.
 */
public class ChildrenBean implements Serializable {
    private int id;
    private String name;
    private String py;
    private String fzm;
    private String blueName;
    private String fullBlueName;
    private String kw;
    private List<String> gjList;
    private boolean haveChildren;
    private ArrayList<ChildrenBean> children;
    private ArrayList<CodeListBean> codeList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPy() {
        return py;
    }

    public String getFzm() {
        return fzm;
    }

    public void setFzm(String fzm) {
        this.fzm = fzm;
    }

    public String getBlueName() {
        return blueName;
    }

    public String getFullBlueName() {
        return fullBlueName;
    }

    public String getKw() {
        return kw;
    }

    public List<String> getGjList() {
        return gjList;
    }

    public boolean isHaveChildren() {
        return haveChildren;
    }

    public ArrayList<ChildrenBean> getChildren() {
        return children;
    }

    public ArrayList<CodeListBean> getCodeList() {
        return codeList;
    }
}
