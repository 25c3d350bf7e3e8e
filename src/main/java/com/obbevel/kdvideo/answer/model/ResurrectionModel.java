/*
 * Response with an error code, title and description, level-up progress counters and a resetFeed
 * flag.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class ResurrectionModel {
    public int error;
    public String title;
    public String desc;
    public int levelUpProgress;
    public int levelUpNeed;
    public int levelUpGot;
    public boolean resetFeed;
}
