package event;

/**
 * Asks the game centre to load its tasks and partner lists again.
 */
public class RefreshEvent {
}
