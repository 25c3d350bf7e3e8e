// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): makes the
// header of every layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
