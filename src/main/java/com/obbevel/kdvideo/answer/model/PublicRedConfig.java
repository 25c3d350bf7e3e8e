/*
 * Settings for a red-packet feature: an enable flag, several integer intervals, a list of tab
 * names and a tab delay.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PublicRedConfig {
    public boolean enable;
    public int videoFirstInterval;
    public int videoTabInterval;
    public List<String> tabList;
    public int tabDelay;
    public int noActionInterval;
    public int minInterval;
}
