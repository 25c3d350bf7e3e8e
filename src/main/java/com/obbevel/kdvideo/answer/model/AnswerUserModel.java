package com.obbevel.kdvideo.answer.model;

/**
 * The quiz header's data: the user's right answers, cash, grade, daily withdraw tasks and
 * withdraw progress.
 */
public class AnswerUserModel {
    public String avatar;
    /** Cash, as shown ("1.25"). */
    public String balance;
    /**
     * The user's right answers so far. level is the grade shown with them.
     */
    public int totalCount;
    public int level;
    public int consecutiveNumber;
    public int unRewardTaskCount;
    /** The server wants a login before answers count. */
    public boolean needLogin;
    public String targetDesc;
    public VideoAnswerDailyTaskModel daily;
    public VideoWithdrawProgressModel withdrawProgress;
}
