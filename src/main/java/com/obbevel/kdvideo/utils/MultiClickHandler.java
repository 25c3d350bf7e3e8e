package com.obbevel.kdvideo.utils;

import android.view.View;

/**
 * A page or dialog that takes the clicks of several of its views in one onClick.
 */
public interface MultiClickHandler extends View.OnClickListener {
    /**
     * The bound views share this handler's onClick, so onClick must tell them apart.
     */
    default void bindClickViews(View... views) {
        ClickBinder.bind(this, views);
    }
}
