package event;

/**
 * Posted when an ad or a reward dialog covers the page: playback pauses.
 */
public class PauseByAdEvent {
}
