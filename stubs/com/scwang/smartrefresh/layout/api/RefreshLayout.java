// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the layout
// as header/footer creators and listeners see it. SmartRefreshLayout implements it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

/**
 * A pull-to-refresh layout, as seen by listeners and creators.
 */
public interface RefreshLayout {

    /**
     * Sets the theme colours: the first is the background, the rest the foreground.
     */
    RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds);

    /**
     * Ends the refresh after the given delay in milliseconds.
     */
    RefreshLayout finishRefresh(int delayed);

    /**
     * Ends the load-more after the given delay in milliseconds.
     */
    RefreshLayout finishLoadMore(int delayed);
}
