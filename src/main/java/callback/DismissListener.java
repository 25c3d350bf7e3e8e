package callback;

/**
 * Told when a dialog has been dismissed.
 */
public interface DismissListener {
    /**
     * Called after the dialog is gone.
     */
    void onDismiss();
}
