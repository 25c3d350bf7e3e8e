package com.obbevel.kdvideo.invite.model;

import androidx.annotation.Keep;

/**
 * One line of a dialog's scrolling notice board, e.g. who won what.
 */
@Keep
public class MarqueeModel {
    public String avatar;
    /**
     * The line's text, read as HTML by the banner adapter.
     */
    public String content;
}
