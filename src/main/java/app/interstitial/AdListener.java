package app.interstitial;

import app.ad.AdError2;
import app.ad.AdInfo;

/**
 * Lifecycle callbacks of an ad manager.
 */
public interface AdListener {

    /**
     * Invoked when the user opens an ad.
     */
     void onAdOpened(AdInfo ai);

    /**
     * Invoked when the ad is closed.
     */
     void onAdClosed(AdInfo ai);

    /**
     * Invoked when the ad starts.
     */
     void onAdStarted();

    /**
     * Invoked when ad loading fails.
     */
     void onAdFailedToLoad(AdError2 adError);

    /**
     * Invoked when an ad is clicked.
     */
     void onAdClicked(AdInfo ai);

    /**
     * Invoked when ad presentation fails.
     */
     void onAdFailedToShow(AdError2 showError);

    /**
     * Invoked when ad impression is counted.
     */
     void onAdImpression(AdInfo ai);

    /**
     * Invoked when an ad is loaded.
     */
    void onAdLoaded(AdInfo ai);
}
