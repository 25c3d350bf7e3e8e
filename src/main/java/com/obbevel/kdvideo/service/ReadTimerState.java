/*
 * Holds the timer state that the server returns and the client can send back inside ReadRequest:
 * counters, reward amounts, messages, ad settings and egg timing.
 */
package com.obbevel.kdvideo.service;

public class ReadTimerState {
    public int status;
    public int ver;
    public int uid;
    public String content;
    public int pos;

    public String beginTime;
    public String lastTime;
    public int count;
    public int cycle;
    public int amount;
    public int showDialog;
    public int showDouble;

    public String message;
    public String adCode;

    public String note;
    public String note2;
    public int adMode;
    public String sign;

    public String showamount;

    public String showdesc;
    /**
     * When the response omits them, showEgg reads as false and eggDelay, eggDur and balance as 0.
     */
    public boolean showEgg = false;
    public int eggDelay = 0;
    public int eggDur = 0;
    public int balance = 0;
}
