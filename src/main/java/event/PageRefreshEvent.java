package event;

/**
 * Posted when what covered the page is gone: playback goes on.
 */
public class PageRefreshEvent {
}
