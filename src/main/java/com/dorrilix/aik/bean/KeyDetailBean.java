package com.dorrilix.aik.bean;

import java.util.List;

/**
 * Key detail: the key with its feedback. When updateByte is false, a C-lock burn gives the last
 * frame a random remote id.
 */
public class KeyDetailBean extends KeyBean {
    private List<FeedbackBean> feedBackList;
    private boolean updateByte;
    private List<MatchBean> matchList;

    public List<FeedbackBean> getFeedBackList() {
        return feedBackList;
    }

    public List<MatchBean> getMatchList() {
        return matchList;
    }

    public boolean isUpdateByte() {
        return updateByte;
    }
}
