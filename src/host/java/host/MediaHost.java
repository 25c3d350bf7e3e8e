package host;

import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host device's media player (Robolectric's ShadowMediaPlayer): every source the app opens
 * plays as a video of DURATION milliseconds whose first frame shows a millisecond after it starts. Robolectric
 * forgets this between tests, so each test (and the start command) installs it.
 */
public class MediaHost {
    public static final int DURATION = 15000;

    public static void install() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The second argument is the preparation delay: preparing completes at once.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(DURATION, 0);
            // 1 ms into playback the player reports that the first frame is shown.
            info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }
}
