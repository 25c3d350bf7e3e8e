/*
 * Plain data holder with public fields and no logic; @Keep stops code shrinking from stripping it.
 */
package com.welsazo.niu.wxapi;

import androidx.annotation.Keep;

@Keep
public class PayloadModel {
    public String messageFrom;
    public String target;
    public String page;
    public String pageAction;
    public boolean showSplash;

    /**
     * The text lists the four string fields but leaves out showSplash.
     */
    @Override
    public String toString() {
        return "PayloadModel{" +
                "messageFrom='" + messageFrom + '\'' +
                ", target='" + target + '\'' +
                ", page='" + page + '\'' +
                ", pageAction='" + pageAction + '\'' +
                '}';
    }
}
