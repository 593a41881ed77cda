package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Brand of the match method list; haveChildren is set when it holds methods.
 */
public class MatchDetailNewBean {
    private Integer id;
    private String name;
    private String fzm;
    private boolean haveChildren;
    private List<MatchListChildrenBean> matchList;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFzm() {
        return fzm;
    }

    public boolean isHaveChildren() {
        return haveChildren;
    }

    public void setHaveChildren(boolean haveChildren) {
        this.haveChildren = haveChildren;
    }

    public List<MatchListChildrenBean> getMatchList() {
        return matchList;
    }
}
