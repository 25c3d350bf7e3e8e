package event;

/**
 * A user action that the main screen routes: the action name and its parameters as the page
 * that posted it gave them.
 */
public class ClickEvent {
    public final String action;
    public final Object[] params;

    /**
     * Called with no params, params is an empty array.
     */
    public ClickEvent(String action, Object... params) {
        this.action = action;
        this.params = params;
    }

    /** The parameter at index as text, or "" when there is none. */
    public String param(int index) {
        // An index past the end or a null entry gives ""; a negative index throws.
        return index < params.length && params[index] != null ? String.valueOf(params[index]) : "";
    }
}
