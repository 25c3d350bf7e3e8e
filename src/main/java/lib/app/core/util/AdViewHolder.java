package lib.app.core.util;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorvanor.sdk.BDAdvanceNativeRenderItem;

/**
 * One loaded feed ad and the view it is rendered in, for a list row to show.
 */
public class AdViewHolder {
    /**
     * Final, so a holder always pairs this ad with the view it was first rendered in. Another ad
     * needs a new holder.
     */
    public final BDAdvanceNativeRenderItem ad;
    public final AdView adView;

    public AdViewHolder(BDAdvanceNativeRenderItem ad, AdView adView) {
        this.ad = ad;
        this.adView = adView;
    }

    /** The rendered ad. */
    public static class AdView extends FrameLayout {
        public AdView(Context context) {
            super(context);
        }

        /** Drops the rendered views once the row lets the ad go. */
        public void recycle() {
            // Only the children go. The frame stays and can take another ad's views.
            removeAllViews();
        }
    }
}
