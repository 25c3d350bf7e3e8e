// Stand-in for BaseRecyclerViewAdapterHelper 2.x (JitPack only): an item that names its own
// view type, read by BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

/**
 * A list item that tells the multi-type adapter which layout it wants.
 */
public interface MultiItemEntity {

    /**
     * The view type of this item; BaseMultiItemQuickAdapter maps it to a layout via addItemType.
     */
    int getItemType();
}
