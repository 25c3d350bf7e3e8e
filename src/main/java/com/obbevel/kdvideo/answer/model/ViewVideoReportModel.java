package com.obbevel.kdvideo.answer.model;

/**
 * The server's answer to a watched video: whether an ad is due, and which.
 */
public class ViewVideoReportModel {
    public boolean showAd;
    /**
     * Which ad is due, its code and notice, when showAd is set.
     */
    public int adMode;
    public String adCode;
    public String adNotice;
}
