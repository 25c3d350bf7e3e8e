package event;

/**
 * Posted by a page whose action needs a login; the running activity starts one. A silent login
 * goes straight to WeChat, otherwise the login page is shown first.
 */
public class LoginRequiredEvent {
    public final boolean silent;

    /**
     * Not silent by default: the login page shows first.
     */
    public LoginRequiredEvent() {
        this(false);
    }

    public LoginRequiredEvent(boolean silent) {
        this.silent = silent;
    }
}
