// Stand-in for BaseRecyclerViewAdapterHelper 2.x (JitPack only): a BaseQuickAdapter whose items
// name their own view type, each type with its own layout.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

/**
 * Adapter over MultiItemEntity items: an item's getItemType() is its view type, and addItemType
 * ties each view type to a layout.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<T>() {
            @Override
            public int getItemType(T item) {
                // A null item throws here, unlike the library, which gives it a default view type.
                return item.getItemType();
            }
        });
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        getMultiTypeDelegate().registerItemType(type, layoutResId);
    }
}
