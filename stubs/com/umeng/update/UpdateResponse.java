/*
 * Part of the small working replacement of the Umeng update SDK (com.umeng.update): the result
 * of an update check.
 */
package com.umeng.update;

/**
 * Result of an update check, passed to UmengUpdateListener: the published version and the
 * address of its package.
 */
public class UpdateResponse {
    /**
     * Only two fields, while Umeng's UpdateResponse has more, such as updateLog.
     */
    public String version;
    public String path;
}
