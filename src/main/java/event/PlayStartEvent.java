package event;

/**
 * Posted when a video's first frame shows: the page that plays it, the kind of content, the
 * video and, in delay, its length in milliseconds.
 */
public class PlayStartEvent {
    public final String page;
    public final String type;
    public final String videoId;
    /**
     * The video's length in milliseconds, whatever the name says: 15000 for a 15-second clip.
     */
    public final int delay;

    public PlayStartEvent(String page, String type, String videoId, int delay) {
        this.page = page;
        this.type = type;
        this.videoId = videoId;
        this.delay = delay;
    }
}
