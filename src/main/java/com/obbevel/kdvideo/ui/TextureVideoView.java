/*
 * Plays a video through MediaPlayer onto this TextureView's surface and sizes the view to the
 * video. Two fields drive it: currentState is what the player has reached, and targetState is what
 * callers asked for. When the player is not ready, start() and seekTo() record their request, and
 * the prepared and surface-size callbacks carry it out later. openVideo needs both a URI and a
 * SurfaceTexture, so it is called from setVideoUriWithHeaders and from onSurfaceTextureAvailable,
 * and only the later of the two calls opens the player. Destroying the surface releases the player
 * and clears the request, while the video-size callbacks feed AspectRatioMeasurer, which onMeasure
 * uses for the view's size.
 */
package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.RequiresApi;


import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Vector;

/**
 * Video view that renders MediaPlayer output on a TextureView.
 */
public class TextureVideoView extends TextureView {
  private final static String TAG = "TextureVideoView";
  public final Vector<Pair<InputStream, MediaFormat>> pendingTracks = new Vector<Pair<InputStream, MediaFormat>>();
    public AspectRatioMeasurer measureHelper;
    public Uri videoUri;
    public Map<String, String> headers;
    public OnCompletionListener onCompletionListener;
    public OnPreparedListener onPreparedListener;
    /**
     * Kept across players: once set, each later player opened in this view reuses the same session
     * id.
     */
    public int audioSessionId;
    public int currentBufferPercentage;
    public OnErrorListener onErrorListener;
    public OnInfoListener onInfoListener;
    public int seekWhenPrepared;  // recording the seek position while preparing
    /**
     * currentState follows the player; targetState keeps the caller's request and survives
     * release(false).
     */
    public int currentState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    public int videoWidth;
    public int videoHeight;
    public SurfaceTexture surfaceTexture = null;
    public int surfaceWidth;
    public int surfaceHeight;
    public AudioManager audioManager;
    public boolean canPause;
    public boolean canSeekBack;
    public boolean canSeekForward;

    public MediaPlayer mediaPlayer = null;

    /**
     * MediaPlayer callback as methods
     */
    public OnVideoSizeChangedListener internalVideoSizeListener = new OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();

            // The size is read from the player, not from the arguments; a 0 width or height means
            // the size is unknown, and it is not passed to the measurer.
            if (videoWidth != 0 && videoHeight != 0) {
                measureHelper.setVideoSize(videoWidth, videoHeight);
                requestLayout();
            }
        }
    };

    public OnPreparedListener internalPreparedListener = new OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            currentState = STATE_PREPARED;

            canPause = true;
            canSeekBack = true;
            canSeekForward = true;

            // The external listener runs while currentState is already PREPARED and before the
            // stored seek is applied, so it can call start() or seekTo() directly.
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mediaPlayer);
            }

            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();

            int seekToPosition = seekWhenPrepared;  // seekWhenPrepared may be changed after seekTo() call
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }

            // Every branch calls start() when targetState is PLAYING; the size test only picks the
            // branch. Example: a 1280x720 video on a 1280x720 surface takes the first branch,
            // because no size-changed callback will follow.
            if (videoWidth != 0 && videoHeight != 0) {
                if (surfaceWidth == videoWidth && surfaceHeight == videoHeight) {
                    // We didn't actually change the size (it was already at the size
                    // we need), so we won't get a "surface changed" callback, so
                    // start the video here instead of in the callback.
                    if (targetState == STATE_PLAYING) {
                        start();
                    } else if (!isPlaying() && (seekToPosition != 0 || getCurrentPosition() > 0)) {
                    }
                } else if (targetState == STATE_PLAYING) {
                    start();
                }
            } else {
                // We don't know the video size yet, but should start anyway.
                // The video size might be reported to us later.
                if (targetState == STATE_PLAYING) {
                    start();
                }
            }
        }
    };

    public OnCompletionListener internalCompletionListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            currentState = STATE_PLAYBACK_COMPLETED;
            // targetState also becomes completed, so the surface-size callback, which checks for
            // PLAYING, does not restart playback.
            targetState = STATE_PLAYBACK_COMPLETED;

            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mediaPlayer);
            }

            // Focus was requested with a null listener in openVideo, so it is abandoned with null
            // as well.
            audioManager.abandonAudioFocus(null);
        }
    };

    public OnInfoListener internalInfoListener = new OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (onInfoListener != null) {
                onInfoListener.onInfo(mp, what, extra);
            }

            // Returns true whether or not the external listener handled the event.
            return true;
        }
    };

    public OnErrorListener internalErrorListener = new OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int frameworkErr, int implErr) {
            Log.d(TAG, "Error: " + frameworkErr + "," + implErr);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // An external listener that returns true ends the handling here.
            if ((onErrorListener != null) && onErrorListener.onError(mediaPlayer, frameworkErr, implErr)) {
                return true;
            }

            if (getWindowToken() != null) {
                getContext().getResources();
            }

            // Returning true tells MediaPlayer the error was handled, so OnCompletionListener is
            // not called after an error.
            return true;
        }
    };

    public OnBufferingUpdateListener internalBufferingListener = new OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Last percentage reported by the player, from 0 to 100; openVideo resets it to 0 for
            // each new source.
            currentBufferPercentage = percent;
        }
    };

    public SurfaceTextureListener internalSurfaceTextureListener = new SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            TextureVideoView.this.surfaceTexture = surfaceTexture;
            // If no URI is set yet, openVideo returns at once, and setVideoUriWithHeaders opens
            // the player later.
            openVideo();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            TextureVideoView.this.surfaceTexture = null;
            // Clearing the target means playback does not resume by itself when a new texture
            // arrives; returning true lets the TextureView release the SurfaceTexture.
            release(true);
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            boolean isValidState = (targetState == STATE_PLAYING);
            boolean hasValidSize = (videoWidth == width && videoHeight == height);
            // Starts only if a player exists, start() was requested and the video already has this
            // surface's size, applying any pending seek first. Example: video 640x360 with the
            // surface resized to 640x360 starts here.
            if (mediaPlayer != null && isValidState && hasValidSize) {
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                start();
            }
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    public TextureVideoView(Context context) {
        this(context, null);
        initVideoView();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    public final void initVideoView() {
        videoWidth = 0;
        videoHeight = 0;
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // This listener is what makes openVideo run once the texture becomes available.
        setSurfaceTextureListener(internalSurfaceTextureListener);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;

        // The measurer is bound to this view and later receives the video size from the size
        // listeners.
        measureHelper = new AspectRatioMeasurer(this);
    }

    public final boolean isInPlaybackState() {
        // True for PREPARED, PLAYING and PLAYBACK_COMPLETED with a live player; IDLE, PREPARING
        // and ERROR are excluded.
        return (mediaPlayer != null &&
                currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING);
    }


    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }


    public final void openVideo() {
        // Both a URI and a surface are needed; setVideoUriWithHeaders and
        // onSurfaceTextureAvailable each call this, and the later of the two does the open.
        if (videoUri == null || surfaceTexture == null) {
            return;
        }

        // Tell the music playback service to pause
        release(false);
        // The release just above keeps targetState, so a start() requested earlier still applies
        // to the new player.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        try {
            mediaPlayer = new MediaPlayer();

            // An id obtained earlier, here or through getAudioSessionId, is attached to the new
            // player; otherwise the new player's own id is saved.
            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }

            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(internalVideoSizeListener);

            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(internalBufferingListener);
            currentBufferPercentage = 0;
            mediaPlayer.setDataSource(getContext(), videoUri, headers);
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            mediaPlayer.setScreenOnWhilePlaying(true);
            // Preparation is asynchronous, and internalPreparedListener continues the sequence
            // once it completes.
            mediaPlayer.prepareAsync();

            // we don't set the target state here either, but preserve the
            // target state that was there before.
            currentState = STATE_PREPARING;
        } catch (IOException ex) {
            // On open failure, both states become ERROR and the error listener runs with
            // MEDIA_ERROR_UNKNOWN, so an external listener is told as for a player error.
            Log.w(TAG, "Unable to open content: " + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            Log.w(TAG, "Unable to open content: " + videoUri, ex);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } finally {
            // pendingTracks is emptied whether opening succeeded or failed.
            pendingTracks.clear();
        }
    }


    public final void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            // The whole block, including abandoning audio focus, runs only when a player exists.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            pendingTracks.clear();

            currentState = STATE_IDLE;
            // release(true) also drops the requested state; openVideo passes false to keep it.
            if (cleartargetstate) {
                targetState = STATE_IDLE;
            }
            audioManager.abandonAudioFocus(null);
        }
    }

    // ===================================================================
    // Public API
    // ===================================================================

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        setVideoUriWithHeaders(uri, null);
    }

    /**
     * @param uri     the URI of the video.
     * @param headers the headers for the URI request.
     */
    public void setVideoUriWithHeaders(Uri uri, Map<String, String> headers) {
        this.videoUri = uri;
        this.headers = headers;
        // A new source drops any seek stored for the previous one; openVideo does nothing until a
        // surface exists.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setOnPreparedListener(OnPreparedListener mOnPreparedListener) {
        this.onPreparedListener = mOnPreparedListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnInfoListener(OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    public void seekTo(int i) {
        // Example: seekTo(5000) while PREPARING stores 5000, and onPrepared applies it when the
        // player is ready; in playback state it seeks at once and clears the stored value.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(i);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = i;
        }
    }

    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // targetState is set even when the player is not ready, so the prepared or surface-size
        // callback starts playback later.
        targetState = STATE_PLAYING;
    }

    /**
     * Checks that the given value is a valid audio focus gain type:
     * {@link AudioManager#AUDIOFOCUS_NONE}, {@link AudioManager#AUDIOFOCUS_GAIN},
     * {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT},
     * {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK} or
     * {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE}.
     *
     * @param focusGain the type of audio focus gain.
     */
    public void setAudioFocusRequest(int focusGain) {
        if (focusGain != AudioManager.AUDIOFOCUS_NONE
                && focusGain != AudioManager.AUDIOFOCUS_GAIN
                && focusGain != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                && focusGain != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                && focusGain != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) {
            throw new IllegalArgumentException("Illegal audio focus type " + focusGain);
        }
    }

    public int getAudioSessionId() {
        // With no session yet, a temporary player is created just to obtain an id and then
        // released; openVideo later attaches that id to the real player.
        if (audioSessionId == 0) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            audioSessionId = mediaPlayer.getAudioSessionId();
            mediaPlayer.release();
        }
        return audioSessionId;
    }

    public int getBufferPercentage() {
        // Returns 0 while no player exists, even if a value was reported earlier.
        if (mediaPlayer != null) {
            return currentBufferPercentage;
        }
        return 0;
    }


    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }

        // -1 means no duration is known yet, which is distinct from a zero-length video.
        return -1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height come from the measurer, which uses the video size supplied by the
        // listeners.
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return TextureVideoView.class.getName();
    }

    /**
     * These values are compared in isInPlaybackState and the callbacks; the value 4 is not used.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
}
