package com.obbevel.kdvideo.invite.model;

/**
 * The invite entrance on the wallet page: a lottie animation that posts its action.
 */
public class MyPageInviteModel {
    public boolean enable;
    public String action;
    /**
     * The lottie animation shown as the entrance.
     */
    public String lottie;
}
