// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the header
// type the default header creator returns.
package com.scwang.smartrefresh.layout.api;

/**
 * A refresh header. The stand-in's pull-down indicator is SwipeRefreshLayout's own spinner,
 * so a header carries no members of its own.
 */
public interface RefreshHeader {
}
