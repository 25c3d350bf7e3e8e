package event;

/**
 * Asks a page to go on or load its data again: page names which one; none means the page that
 * something covered, now gone.
 */
public class PageRefreshEvent {
    /**
     * Null means the page that was covered, not every page.
     */
    public String page;
}
