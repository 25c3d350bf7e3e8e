package com.obbevel.kdvideo.utils;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;

/**
 * A loaded native feed ad and the view it shows in, handed to the slot that shows it.
 */
public class AdHolderView {
    /**
     * Final, so an ad always stays paired with its view.
     */
    public final ATNativeAdView adView;
    public final NativeAd nativeAd;

    public AdHolderView(ATNativeAdView adView, NativeAd nativeAd) {
        this.adView = adView;
        this.nativeAd = nativeAd;
    }
}
