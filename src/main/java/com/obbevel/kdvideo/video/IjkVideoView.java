package com.obbevel.kdvideo.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view on an IjkMediaPlayer: setVideoURI opens the video, start plays it as soon as it
 * is prepared, and stopPlayback releases the player. With aspect ratio 1 the view keeps the
 * video's proportions inside the space it is given.
 */
public class IjkVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private IjkMediaPlayer player;
    private Uri uri;
    private Surface surface;
    /**
     * state is where the player is; targetState is what callers asked for, applied once preparing
     * ends.
     */
    private int state = STATE_IDLE;
    private int targetState = STATE_IDLE;
    private int aspectRatio;
    private boolean muted;
    private int maxBufferSize;
    /**
     * 0 means no pending seek.
     */
    private int seekWhenPrepared;
    private int bufferPercentage;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnInfoListener infoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    public Uri getUri() {
        return uri;
    }

    public IMediaPlayer getMediaPlayer() {
        return player;
    }

    private void openVideo() {
        // Any earlier player is released first, so the view never holds two, and a null uri only
        // stops playback.
        release();
        if (uri == null) {
            return;
        }
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            // The state must be prepared before the listener, seekTo and start run, since they
            // check isInPlaybackState.
            state = STATE_PREPARED;
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
            // The video size is known now, so onMeasure can fit the aspect ratio.
            requestLayout();
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            // Carries out a start() that was called while the video was still preparing.
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            state = STATE_COMPLETED;
            targetState = STATE_COMPLETED;
            if (completionListener != null) {
                completionListener.onCompletion(mp);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> infoListener != null && infoListener.onInfo(mp, what, extra));
        // Errors only set the states; no listener of this view hears of them.
        player.setOnErrorListener((mp, what, extra) -> {
            state = STATE_ERROR;
            targetState = STATE_ERROR;
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> requestLayout());
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        // Reset so a new video does not report the old one's buffering.
        bufferPercentage = 0;
        // 0 or less leaves the player's own limit.
        if (maxBufferSize > 0) {
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", maxBufferSize);
        }
        try {
            player.setDataSource(getContext(), uri);
            // With no surface yet, onSurfaceTextureAvailable hands it over later.
            if (surface != null) {
                player.setSurface(surface);
            }
            // A mute set before the player existed is applied here.
            if (muted) {
                player.setVolume(0, 0);
            }
            player.prepareAsync();
            state = STATE_PREPARING;
        } catch (Exception e) {
            state = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        // targetState is kept, so a start() asked for before setVideoURI still plays once the new
        // video is prepared.
        state = STATE_IDLE;
    }

    public boolean isInPlaybackState() {
        // Prepared, playing, paused or completed: the states in which start, pause and seek reach
        // the player.
        return player != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            player.start();
            state = STATE_PLAYING;
        }
        // Recorded even when not prepared, so the prepared callback can start playback.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            state = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    /** Plays the video again from its start. */
    public void replay() {
        if (isInPlaybackState()) {
            // When unprepared, the seek is skipped and start() only asks to play once prepared.
            player.seekTo(0);
        }
        start();
    }

    public void stopPlayback() {
        release();
        targetState = STATE_IDLE;
    }

    public int getDuration() {
        // 0 until prepared; the player's milliseconds are narrowed to int.
        return isInPlaybackState() ? (int) player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) player.getCurrentPosition() : 0;
    }

    /** Seeks now when the video is prepared, else once it is. */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            player.seekTo(msec);
            // A direct seek cancels any pending one.
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    /** Prepared and not failed: it can start without opening the video again. */
    public boolean isPrepared() {
        return isInPlaybackState();
    }

    public int getBufferPercentage() {
        // After release the last percentage is not cleared, only hidden behind 0.
        return player != null ? bufferPercentage : 0;
    }

    /** The most the player may buffer ahead, in bytes. */
    public void setMaxBufferSize(int bytes) {
        // Read only when a video is opened, so it takes effect from the next setVideoURI.
        maxBufferSize = bytes;
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (player != null) {
            // Unmuting sets volume 1 on both channels.
            player.setVolume(mute ? 0 : 1, mute ? 0 : 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int videoWidth = player == null ? 0 : player.getVideoWidth();
        int videoHeight = player == null ? 0 : player.getVideoHeight();
        // Example: a 1920x1080 video in a 1080x1920 space measures 1080x607.
        if (aspectRatio == 1 && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // Compares the two ratios by cross-multiplying: a relatively wider video keeps the
            // width, otherwise the height.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        // A new texture comes with each attach, and any live player is moved onto it.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (player != null) {
            // The player is unhooked before the surface is released, so it is never left drawing
            // to a released surface.
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
    }
}
