package com.obbevel.kdvideo;

/**
 * A calendar reminder as the server describes it; start and end are in seconds.
 */
public class CalendarInfo {
    public String title;
    public String desc;
    public String local;
    /**
     * Seconds, so multiply by 1000 for APIs that take milliseconds.
     */
    public long start;
    public long end;
    public String rule;
    public String button;
}
