package com.obbevel.kdvideo.answer.model;

/**
 * One daily task: right answers done of the target, its status (1 running, 2 and 3 ready,
 * 4 done, 5 expired) and what its button does.
 */
public class VideoAnswerDailyTaskDetailModel {
    public String title;
    public String desc;
    /**
     * Right answers counted so far; the row shows them as done/target.
     */
    public int done;
    public int target;
    public int status;
    public String action;
    public String button;
}
