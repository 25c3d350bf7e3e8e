package com.obbevel.kdvideo.video.model;

/**
 * An item of the video pager: type 1 is a video (data a FeedVideoItem), type 2 an ad.
 */
public class FeedItem {
    public final int type;
    /**
     * Read only for type 1; ad items may carry anything.
     */
    public final Object data;

    public FeedItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
