// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): told when
// the content is scrolled to its end and more should load.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
