package event;

/**
 * Posted when the user plays a paused video again.
 */
public class PlayEvent {
    public final String videoId;

    /**
     * The id of the video that plays again.
     */
    public PlayEvent(String videoId) {
        this.videoId = videoId;
    }
}
