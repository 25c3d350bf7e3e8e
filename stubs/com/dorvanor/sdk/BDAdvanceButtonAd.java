// Stand-in for the BDAdvance (BXM) ad SDK's button ad. The app only declares and destroys these
// (WithdrawOldFragment); nothing in this build creates one.
package com.dorvanor.sdk;

/**
 * A button ad. No one creates it in this build, so it holds nothing.
 */
public class BDAdvanceButtonAd {

    private BDAdvanceButtonAd() {
    }

    /** Releases the ad; there is nothing to release. */
    public void destroyAd() {
    }
}
