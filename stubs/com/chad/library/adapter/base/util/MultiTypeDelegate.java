// Stand-in for BaseRecyclerViewAdapterHelper 2.x (JitPack only): picks a view type per item and
// a layout per view type for BaseQuickAdapter.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

/**
 * Set on a BaseQuickAdapter with setMultiTypeDelegate: getItemType gives an item's view type and
 * registerItemType ties each view type to the layout the adapter inflates for it.
 */
public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    /**
     * The view type of one item.
     */
    public abstract int getItemType(T item);

    /**
     * Ties a view type to a layout; returns this so calls can be chained.
     */
    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /**
     * The layout registered for a view type. Used by the adapter when it creates a row.
     */
    @LayoutRes
    public int getLayoutId(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            // Throws here, unlike the library, which returns TYPE_NOT_FOUND for an unregistered
            // type.
            throw new IllegalArgumentException("No layout registered for item type " + viewType);
        }
        return layoutResId;
    }
}
