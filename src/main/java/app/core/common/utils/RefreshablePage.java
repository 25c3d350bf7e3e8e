package app.core.common.utils;

/**
 * A page that can load its content again.
 */
public interface RefreshablePage {
    /**
     * Called when the page should load its content again.
     */
    void refresh();
}
