package listener;

/**
 * Gets a dialog's result: a key and the id of the button that gave it.
 */
public interface ResultCallback {
    /**
     * code is a view id, so compare it against R.id constants.
     */
    void onResult(String key, int code);
}
