// Stand-in for ijkplayer (tv.danmaku.ijk.media.player, not served): IjkMediaPlayer handing on to
// android.media.MediaPlayer, its callbacks translated to the IMediaPlayer listeners.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

/**
 * Player on android.media.MediaPlayer. Callbacks arrive on the looper of the creating thread.
 * Unlike MediaPlayer, queries before prepare or after release answer 0/false instead of
 * putting the player into its error state.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean released;
    private int videoWidth;
    private int videoHeight;
    private final java.util.Map<String, Long> options = new java.util.HashMap<>();

    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnVideoSizeChangedListener sizeListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) {
                completionListener.onCompletion(this);
            }
        });
        player.setOnInfoListener((mp, what, extra) ->
                infoListener != null && infoListener.onInfo(this, what, extra));
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            return errorListener != null && errorListener.onError(this, what, extra);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(this, percent);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            if (sizeListener != null) {
                sizeListener.onVideoSizeChanged(this, width, height);
            }
        });
    }

    /**
     * An ijkplayer option (such as the player's max-buffer-size). MediaPlayer has no such
     * settings and manages them itself, so the options are kept but change nothing.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /**
     * Sets the media to play: a file, content or http(s) uri.
     */
    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
    }

    /**
     * Sets the surface video frames are drawn on; null detaches it.
     */
    public void setSurface(Surface surface) {
        if (!released) {
            player.setSurface(surface);
        }
    }

    /**
     * Prepares in the background; OnPreparedListener is told when ready.
     */
    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    /**
     * Seeks to the given position in ms.
     */
    public void seekTo(long msec) {
        // MediaPlayer takes an int here, so a position past Integer.MAX_VALUE ms (about 24.8 days)
        // wraps around in this stub, unlike ijkplayer, whose seekTo passes the long on as is.
        player.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /**
     * Position in ms, 0 until prepared.
     */
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Sets the left and right volume, 0 (muted) to 1.
     */
    public void setVolume(float left, float right) {
        if (!released) {
            player.setVolume(left, right);
        }
    }

    /**
     * Stops playback and frees the player; it can't be used afterwards.
     */
    public void release() {
        prepared = false;
        released = true;
        player.release();
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeListener = listener;
    }
}
