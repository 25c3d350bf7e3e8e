// Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served): the player interface and its
// listeners. IjkMediaPlayer implements it on android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/**
 * A media player as seen by listeners and views.
 */
public interface IMediaPlayer {
    /** Info code: the first video frame has been rendered. */
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;

    /** Duration in ms, 0 until prepared. */
    long getDuration();

    /** Video width in px, 0 until known. */
    int getVideoWidth();

    /** Video height in px, 0 until known. */
    int getVideoHeight();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnInfoListener {
        /** Returns true when the info was handled. */
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        /** Returns true when the error was handled; false also reports completion. */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }
}
