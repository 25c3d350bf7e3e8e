// Stand-in for the BDAdvance (BXM) ad SDK's interstitial listener; written from the app's callers.
package com.dorvanor.sdk;

/**
 * Events of a {@link BDAdvanceInteractionAd}.
 */
public interface BDAdvanceInteractionListener {

    /** The ad loaded; it may now be shown. */
    void onAdSuccess();

    /** The ad could not be loaded. */
    void onAdFailed();

    /** The ad's dialog is on screen. */
    void onAdShow();

    /** The ad was clicked. */
    void onAdClicked();

    /** The user closed the ad. */
    void onAdClose();
}
