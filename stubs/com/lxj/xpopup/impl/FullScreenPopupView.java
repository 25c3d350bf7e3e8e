// Stand-in for XPopup's full-screen popup (com.github.li-xiaojun:XPopup, JitPack only).
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A popup whose window covers the whole screen; subclasses give the content in getImplLayoutId().
 */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
