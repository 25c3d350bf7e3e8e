package event;

/**
 * The quiz feed starts again from the server's first page.
 */
public class ResetFeedEvent {
}
