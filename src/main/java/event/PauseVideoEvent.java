package event;

/**
 * Posted when the user pauses a video.
 */
public class PauseVideoEvent {
    public final String videoId;

    /**
     * The id of the video the user paused.
     */
    public PauseVideoEvent(String videoId) {
        this.videoId = videoId;
    }
}
