package event;

/**
 * Asks the page named page to load its data again.
 */
public class PageRefreshEvent {
    public final String page;

    public PageRefreshEvent(String page) {
        this.page = page;
    }
}
