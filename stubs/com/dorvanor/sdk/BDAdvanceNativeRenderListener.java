// Stand-in for the BDAdvance (BXM) ad SDK's native render listener; written from the app's callers.
package com.dorvanor.sdk;

import android.view.View;

import java.util.List;

/**
 * Receives the result of {@link BDAdvanceNativeRenderAd#loadAD()}.
 */
public interface BDAdvanceNativeRenderListener {

    /** The ads loaded for the slot. */
    void onLoadAd(List<BDAdvanceNativeRenderItem> list);

    /** The slot could not be filled. */
    void onAdFailed();

    /**
     * Events of one native ad whose views were registered with
     * {@link BDAdvanceNativeRenderItem#registerViewForInteraction}.
     */
    interface AdInteractionListener {

        /** The ad's container was shown (attached to a window) for the first time. */
        void onAdShow();

        /** One of the registered click views was clicked. */
        void onAdClicked(View view);
    }
}
