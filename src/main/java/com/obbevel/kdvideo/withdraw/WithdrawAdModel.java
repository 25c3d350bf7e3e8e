/*
 * Plain data holder of eight public String fields with no logic; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.obbevel.kdvideo.withdraw;

import androidx.annotation.Keep;

@Keep
public class WithdrawAdModel {
    public String action;
    public String button;
    public String desc;
    public String res;
    public String title;
    public String adtype;
    public String adcode;
    public String adspace;
}
