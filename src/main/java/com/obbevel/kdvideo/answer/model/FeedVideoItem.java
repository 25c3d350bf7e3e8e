/*
 * Gson-mapped feed entry that describes one video or live item: media links, author details,
 * counters, and an optional question with answer choices. Besides the parsed fields, it has fields
 * with client defaults: clickAnswerItem starts at -1 and delayShowAnswer at 0. toString prints
 * every declared field in declaration order.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FeedVideoItem {
    /**
     * video
     */
    public String type;

    public String key;
    /**
     * 视频id
     */
    public int vid;
    public String question;
    /**
     * 封面
     */
    @SerializedName("image")
    public String img;
    /**
     * 模糊封面
     */
    public String sImg;
    public String title;
    /**
     * 头像
     */
    public String avatar;
    public String author;
    public String video;
    public String stars;
    public String duration;
    public String date;
    /**
     * 点赞数
     */
    public int like;
    /**
     * 点踩数
     */
    public int follow;
    /**
     * 评论数
     */
    public String comment;
    /**
     * 点赞用到的id
     */
    public String uid;
    /**
     * 点踩评论用到的id
     */
    public String rid;

    /**
     * 是否是直播地址
     */
    public boolean live;

    public String liveUrl;

    /**
     * Starts at -1, which no list index takes, until something sets it.
     */
    public int clickAnswerItem = -1;

    /**
     * 是否要展示引导的答题
     */
    public int guideIdx;

    /**
     * Stays null when the parsed data has no options key.
     */
    public List<String> options;

    public int delayShowAnswer = 0;

    public boolean showFinger;

    /**
     * Includes the fields with client defaults along with the parsed ones.
     */
    @Override
    public String toString() {
        return "FeedVideoItem{" +
                "type='" + type + '\'' +
                ", key='" + key + '\'' +
                ", vid=" + vid +
                ", question='" + question + '\'' +
                ", img='" + img + '\'' +
                ", sImg='" + sImg + '\'' +
                ", title='" + title + '\'' +
                ", avatar='" + avatar + '\'' +
                ", author='" + author + '\'' +
                ", video='" + video + '\'' +
                ", stars='" + stars + '\'' +
                ", duration='" + duration + '\'' +
                ", date='" + date + '\'' +
                ", like=" + like +
                ", follow=" + follow +
                ", comment='" + comment + '\'' +
                ", uid='" + uid + '\'' +
                ", rid='" + rid + '\'' +
                ", live=" + live +
                ", liveUrl='" + liveUrl + '\'' +
                ", clickAnswerItem=" + clickAnswerItem +
                ", guideIdx=" + guideIdx +
                ", options=" + options +
                ", delayShowAnswer=" + delayShowAnswer +
                ", showFinger=" + showFinger +
                '}';
    }
}
