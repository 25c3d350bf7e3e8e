// Stand-in for XPopup's entry class and its builder (com.github.li-xiaojun:XPopup, JitPack only).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Entry point for building popups.
 */
public final class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options of one popup and hands them to it in asCustom.
     */
    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;
        private PopupAnimation popupAnimation;
        private SimpleCallback callback;

        /**
         * The popup shows over the window of the context it was created with, so the context is
         * not kept here.
         */
        public Builder(Context context) {
        }

        /** Whether a touch outside the popup's content dismisses it (default true). */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether the back key dismisses the popup (default true). */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        /** Whether a dim shade is drawn behind the popup's content (default true). */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** How the content appears; without it the content appears at once. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            this.popupAnimation = popupAnimation;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Applies the options to the given popup and returns it; it is not shown yet.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg, popupAnimation, callback);
            return popupView;
        }
    }
}
