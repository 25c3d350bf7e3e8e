package com.obbevel.kdvideo.answer.model;

/**
 * The server's judgement of an answer: right or not, what it paid, the user's totals after it and
 * the ad to show next (adMode -1: none).
 */
public class AnswerQuestionsResultModel {
    public boolean success;
    /** The cash paid for this answer, as shown ("0.05"). */
    public String reward;
    /** The user's cash after the answer, as shown. */
    public String balance;
    public int totalCount;
    public int consecutiveNumber;
    /** The extra income in percent that the streak earns. */
    public int increment;
    public int unRewardTaskCount;
    /**
     * The daily tasks and withdraw progress as they stand after this answer.
     */
    public VideoAnswerDailyTaskModel daily;
    public VideoWithdrawProgressModel withdrawProgress;
    /**
     * A result that carries no ad mode keeps -1, so no ad follows.
     */
    public int adMode = -1;
    public String adCode;
    public String adNotice;
    /** Whether the answer was right, and whether the feed starts again, as the answer page reads them. */
    public boolean answerResult;
    public boolean resetFeed;
    public String message;
    public boolean needLogin;
    public String targetDesc;
}
