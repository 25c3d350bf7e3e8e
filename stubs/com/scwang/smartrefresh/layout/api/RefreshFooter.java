// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the footer
// type the default footer creator returns.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A load-more footer, shown at the bottom of the layout while more content loads.
 */
public interface RefreshFooter {

    /**
     * The view the layout shows.
     */
    @NonNull
    View getView();

    /**
     * Applies the layout's theme colours: the first is the background, the second the foreground.
     */
    void setPrimaryColors(@ColorInt int... colors);
}
