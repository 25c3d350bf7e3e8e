/*
 * Holds one video entry of a feed, mapped from JSON by field name, plus a few answer-related
 * fields that start with defaults.
 */
package com.obbevel.kdvideo.service;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming these fields, which the JSON mapping finds
 * by name.
 */
@Keep
public class FeedVideoItem {
    public String key;
    public String type;
    public String title;
    public String author;
    public String stars;
    public String date;
    public int like;
    public int follow;
    public String rid;
    public String video;
    public String question;
    public List<String> options;

    /**
     * The JSON key image is mapped to img.
     */
    @SerializedName("image")
    public String img;
    public String avatar;
    public String sImg;
    public String uid;
    public int vid;
    public String comment;
    public String duration;
    public boolean live;
    public String liveUrl;


    /**
     * Starts at -1, and delayShowAnswer at 0, until something assigns them.
     */
    public int clickAnswerItem = -1;

    public int delayShowAnswer = 0;

    public boolean showFinger;

    public int guideIdx;
}
