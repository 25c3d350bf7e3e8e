package lucky;

/**
 * The nine-grid lottery's events: the start button was tapped, and the spin ended.
 */
public interface LuckyListener {
    void onStart();

    void onEnd();
}
