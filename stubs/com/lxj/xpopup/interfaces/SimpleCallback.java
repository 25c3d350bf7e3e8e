// Stand-in for XPopup's popup callback (com.github.li-xiaojun:XPopup, JitPack only).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Callback for the life of a popup; override the steps of interest.
 */
public class SimpleCallback {

    /** Called after the popup has been shown. */
    public void onShow(BasePopupView popupView) {
    }

    /** Called after the popup has been dismissed. */
    public void onDismiss(BasePopupView popupView) {
    }

    /**
     * Called when the back key is pressed while the popup shows. Returning true consumes the key;
     * false leaves the popup's own back handling in place.
     */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
