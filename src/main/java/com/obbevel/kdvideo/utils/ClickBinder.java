package com.obbevel.kdvideo.utils;

import android.view.View;

/**
 * Hands the clicks of views to one handler.
 */
public class ClickBinder {
    public static void bind(View.OnClickListener handler, View... views) {
        for (View view : views) {
            // Every view gets the same listener; the handler tells them apart by the view passed
            // to onClick. A null view throws.
            view.setOnClickListener(handler);
        }
    }
}
