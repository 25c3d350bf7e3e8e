package com.obbevel.kdvideo.invite.model;

/**
 * The invite entrance on the home page (config key invite_entrance_icon): a lottie icon that posts
 * its action.
 */
public class HomePageInviteModel {
    public boolean enable;
    /**
     * The lottie animation the entrance plays.
     */
    public String icon;
    public String action;
}
