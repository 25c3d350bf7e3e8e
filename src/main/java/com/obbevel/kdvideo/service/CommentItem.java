/*
 * Holds one row of a comment list as plain public fields, with int constants for the kinds of row.
 */
package com.obbevel.kdvideo.service;

public class CommentItem {
    public static final int TYPE_COMMENT_PARENT = 0;
    public static final int TYPE_COMMENT_CHILD = 1;
    public static final int TYPE_COMMENT_SCHILD = 2;
    public static final int TYPE_COMMENT_MORE = 3;
    public static final int TYPE_COMMENT_EMPTY = 3;
    public static final int TYPE_COMMENT_OTHER = 4;

    public String fromuid;
    public String touid;
    public String fromavatar;
    public String toavatar;
    public String fromnickname;
    public String tonickname;
    public String comment;
    public String vid;
    /**
     * count and stars arrive as text, unlike the int like and replycount, so callers parse them
     * before doing arithmetic.
     */
    public String count;
    public String stars;
    public String date;
    public int like;
    public String rowid;
    public String id;
    public int index;
    public int replycount;
    public int state;
}
