package com.obbevel.kdvideo.answer.model;

/**
 * A task shown above the withdraw options: its action, the need it carries (lottery draws for
 * luck_draw), its texts, its progress, and seconds until it can be done again (0 for none).
 */
public class WithdrawTopModel {
    public String action;
    public int need;
    public String title;
    public String desc;
    public String button;
    public int progress;
    /**
     * In seconds. Above 0, the row counts down and asks for a refresh when it ends.
     */
    public int ttl;
}
