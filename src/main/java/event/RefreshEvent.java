package event;

/**
 * Something the pages show changed on the server: the pages on hand reload.
 */
public class RefreshEvent {
}
