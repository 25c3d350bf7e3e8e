// Stand-in for the TopOn ad SDK's native ad image view (com.anythink.nativead.api.ATNativeImageView,
// not served): the view a native ad's logo is shown in, a plain image view.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
