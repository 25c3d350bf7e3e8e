package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

/**
 * The result of a draw: the prize cell hit, what was won (title is the amount, rewardType says
 * whether it is paid or withdrawn), the next step's action and texts, and error when the server
 * refused the draw.
 */
@Keep
public class LotteryOpenResultModel extends InformationModel {
    /**
     * Set when the server refused the draw. Then no prize was won.
     */
    public int error;
    public boolean success;
    /**
     * The prize cell the spin stops on.
     */
    public int hitIndex;
    public String rewardType;
    public String title;
    public String desc;
    public String button;
    public String action;
    public int countDown;
    public String notice;
}
