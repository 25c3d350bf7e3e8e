package app.interstitial;

import android.content.Context;

import app.ad.AdError;
import app.ad.AdInfo;

/**
 * Extended callbacks with presentation context and an outcome flag.
 */ 
public interface ExtendedAdListener extends AdListener {

    /**
     * Invoked when an ad is presented.
     */
     void onAdPresented(Context context, AdInfo ai, AdError presentError);

    /**
     * Invoked when the outcome of an ad is available.
     */
     void onAdOutcome(AdInfo ai, boolean isReward);
}
