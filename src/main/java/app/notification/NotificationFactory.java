package app.notification;

/**
 * Builds the notifications the SDK posts; only its callback type is named here.
 */
public final class NotificationFactory {

    /**
     * Told about a posted notification; kept beside it in {@code app.notify.NotificationState}.
     */
    public interface Callback {
    }
}
