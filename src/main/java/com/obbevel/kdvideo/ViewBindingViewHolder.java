package com.obbevel.kdvideo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A list row holder that keeps the row's view binding.
 */
public class ViewBindingViewHolder<T extends ViewBinding> extends BaseViewHolder {
    /**
     * Null until setViewBinding is called; the constructor never sets it.
     */
    private T viewBinding;

    public ViewBindingViewHolder(@NonNull View view) {
        super(view);
    }

    public T getViewBinding() {
        return viewBinding;
    }

    public void setViewBinding(T viewBinding) {
        this.viewBinding = viewBinding;
    }
}
