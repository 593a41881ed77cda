package com.dorrilix.aik.bean;

import java.io.Serializable;

/**
 * Dealer (agent) bound to a shop user. agentType 1 is a points-only agent.
 */
public class AgentBean implements Serializable {
    private Integer id;
    private Integer agentType;
    private String name;

    public Integer getId() {
        return id;
    }

    public Integer getAgentType() {
        return agentType;
    }

    public String getName() {
        return name;
    }
}
