package com.obbevel.kdvideo.ui;

/**
 * Fits a video into a view: the video takes the view's width, keeps its proportions (at most the
 * view's height) and is centred; all sizes in the same unit.
 */
public class VideoSizer {
    /** The video's height and its margins above and below. */
    public static class VideoSize {
        public int height;
        public int top;
        public int bottom;
    }

    public static VideoSize fit(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        VideoSize size = new VideoSize();
        // A 1920x1080 video in a 1080x1920 view gives height 1080*1080/1920 = 607, top 656 and
        // bottom 657; the odd pixel goes below.
        size.height = videoWidth > 0 ? viewWidth * videoHeight / videoWidth : viewHeight;
        // A zero video size or a taller result fills the view's height.
        if (size.height <= 0 || size.height > viewHeight) {
            size.height = viewHeight;
        }
        size.top = (viewHeight - size.height) / 2;
        size.bottom = viewHeight - size.height - size.top;
        return size;
    }
}
