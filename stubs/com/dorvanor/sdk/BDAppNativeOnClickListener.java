// Stand-in for the BDAdvance (BXM) ad SDK's page listener; written from the app's callers.
package com.dorvanor.sdk;

/**
 * Page events of an ad. The stand-in reports only {@link #onActivityClosed()}.
 */
public interface BDAppNativeOnClickListener {

    void onClick(int type, String message);

    /** The ad's page (here: the interstitial dialog) was closed by the user. */
    void onActivityClosed();
}
