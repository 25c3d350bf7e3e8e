// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): the list of reasons of
// its "not interested" dialog, which the dislike layout names; a plain list view.
package com.bytedance.sdk.openadsdk.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TTDislikeListView extends ListView {
    public TTDislikeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
