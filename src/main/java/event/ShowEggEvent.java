package event;

/**
 * Asks the video page to show the egg for delay milliseconds.
 */
public class ShowEggEvent {
    /**
     * How long the egg shows, in milliseconds: 3000 is three seconds.
     */
    public final int delay;

    public ShowEggEvent(int delay) {
        this.delay = delay;
    }
}
