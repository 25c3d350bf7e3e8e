/*
 * One sign-in entry: title, button, toast, status, progress, need and got counts, and a nested
 * reward card.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class SignItemModel {
    public String title;
    public String button;
    public String toast;
    public int status;
    public int progress;
    /**
     * money、element、power
     */
    public NoticeCardV3Model card;
    public int need;
    public int got;
}
