/*
 * Holds one campaign entry's code and name as plain fields with getters and setters; everything
 * else it carries is inherited from MyJO.
 */
package com.lorvidex.proj.model;

import com.lorvidex.comm.MyJO;

/**
 * One campaign entry (a POP or a zone) identified by code and name; its note and photo path come
 * from MyJO. CampaignDao stores it as a tracking issue or a zone photo.
 */
public class CampaignCommJO extends MyJO {

    /**
     * Fixed at 1 so that serialized objects stay readable as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
