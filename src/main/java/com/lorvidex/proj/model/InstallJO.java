/*
 * Collects one installation report: callers write reason, reasonRemark and comment directly as
 * public fields, and use accessors for the id and the POP list.
 */
package com.lorvidex.proj.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Campaign installation report entered on the POP list screen: the campaign id, the reason for a
 * missing installation with its free-text remark, a comment, and one map per POP holding its
 * "PopId".
 */
public class InstallJO {

    public String reason;
    public String reasonRemark;
    /**
     * Starts as empty text so an unset comment is never null; reason and reasonRemark stay null
     * until they are assigned.
     */
    public String comment = "";

    private String id;
    private List<Map<String, String>> photos = new ArrayList<Map<String, String>>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Never null; callers add their POP entries to the returned list directly.
     */
    public List<Map<String, String>> getPhotos() {
        return photos;
    }
}
