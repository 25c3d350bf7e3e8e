// Stand-in for the TopOn ad SDK's native ad (com.anythink.nativead.api.NativeAd, not served): the
// type the quiz feed and the long-video feed receive a loaded native ad as. Nothing here loads one.
package com.anythink.nativead.api;

/**
 * A loaded native ad: paused and resumed with the page that shows it, cleared from its view and
 * destroyed when the view is recycled.
 */
public class NativeAd {
    private boolean paused;
    private boolean destroyed;

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void clear(ATNativeAdView adView) {
        adView.removeAllViews();
    }

    public void destory() {
        destroyed = true;
    }
}
