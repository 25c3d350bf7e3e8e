// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the classic
// header. The stand-in layout pulls down with SwipeRefreshLayout's spinner instead.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Header made by the default header creator. It is not shown: SwipeRefreshLayout's spinner,
 * coloured by {@code setPrimaryColorsId}, is the pull-down indicator.
 */
public class ClassicsHeader extends View implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
