/*
 * Guide image, title, param0, button, action and ad texts, reached from BalanceModel through its
 * unableGuide field.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class WithdrawUnableModel {
    public String guideImg;
    public String title;
    public String param0;
    public String button;
    public String action;
    public String adToast;
    public String adButton;
}
