package com.obbevel.kdvideo.barrage;

/**
 * A line of the barrage: who and what they won.
 */
public class BarrageModel {
    /**
     * Only content is shown by the lane; avatar is the winner's picture.
     */
    public String avatar;
    public String content;
}
