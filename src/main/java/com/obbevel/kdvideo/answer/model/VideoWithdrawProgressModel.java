package com.obbevel.kdvideo.answer.model;

/**
 * Progress towards the next withdrawal: right answers done of the target, its status (1 running,
 * 2 and 3 reached) and the tips to show.
 */
public class VideoWithdrawProgressModel {
    /**
     * Right answers counted so far towards target.
     */
    public int done;
    public int target;
    public int status;
    public String desc;
    public String clickMessage;
}
