/*
 * Static fields shared by every screen in the process; their values are lost if the process is
 * restarted and nothing here saves them.
 */
package com.lorvidex.proj.view.home;

import java.util.Date;

/**
 * The campaign currently being worked on, shared between the campaign screens and CampaignDao.
 * campaignExecId stays null until CampaignDao has saved the first execution or tracking record.
 */
public class CampaignInfo {

    public static String campaignExecId;
    public static String campaignId;
    public static String campaignCode;
    public static String campaignName;
    /**
     * "yyyy-MM-dd"; starts empty, never null.
     */
    public static String installDate = "";
    public static Date campaignStartDate;
}
