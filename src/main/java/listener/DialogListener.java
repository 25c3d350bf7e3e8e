package listener;

/**
 * Told when a dialog shows, is confirmed and is dismissed.
 */
public interface DialogListener {
    /**
     * Nothing returns a value, so a listener only observes these events and cannot veto them.
     */
    void onShow();

    void onConfirm();

    void onDismiss();
}
