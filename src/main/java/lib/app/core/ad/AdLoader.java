package lib.app.core.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvanor.sdk.BDAdvanceNativeRenderAd;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;
import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.obbevel.kdvideo.R;

import java.util.Collections;
import java.util.LinkedList;

import lib.app.core.util.AdViewHolder;

/**
 * Loads the feed ads of one ad slot through the bundled BXM ad SDK, one load at a time, and
 * renders each into the given layout (its title and desc views) at the size asked for; a list
 * takes them one by one.
 */
public class AdLoader {
    public interface AdLoaderListener {
        void onAdLoaded(AdLoader adLoader);

        void onAdFailed(AdLoader adLoader);
    }

    private final AdLoaderListener listener;
    private final String adCode;
    private final int layoutId;
    private final LinkedList<AdViewHolder> ads = new LinkedList<>();
    /**
     * Default size: the full width of the parent and the height of the content.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * At most one load runs at a time; the flag is cleared on both success and failure.
     */
    private boolean loading;

    public AdLoader(Context context, AdLoaderListener listener, String adCode, int layoutId) {
        this.listener = listener;
        this.adCode = adCode;
        this.layoutId = layoutId;
    }

    /**
     * Applies to ads rendered after this call. Ads already queued keep their size.
     */
    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void loadAd(Context context) {
        // A call while a load runs is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        BDAdvanceNativeRenderAd ad = new BDAdvanceNativeRenderAd(context, adCode);
        ad.setBdAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
            @Override
            public void onLoadAd(java.util.List<BDAdvanceNativeRenderItem> list) {
                loading = false;
                // Every item is rendered at once, so its view exists before onAdLoaded.
                for (BDAdvanceNativeRenderItem item : list) {
                    ads.add(render(context, item));
                }
                // Called even when the list held no ads, so takeAd may still return null.
                listener.onAdLoaded(AdLoader.this);
            }

            @Override
            public void onAdFailed() {
                loading = false;
                listener.onAdFailed(AdLoader.this);
            }
        });
        ad.loadAD();
    }

    /** The next loaded ad, or null when none is ready. */
    public AdViewHolder takeAd() {
        // First in, first out; each ad is handed out only once.
        return ads.poll();
    }

    private AdViewHolder render(Context context, BDAdvanceNativeRenderItem item) {
        AdViewHolder.AdView adView = new AdViewHolder.AdView(context);
        View content = LayoutInflater.from(context).inflate(layoutId, adView, false);
        // Added with the size asked for, not with the layout's own root params.
        adView.addView(content, new ViewGroup.LayoutParams(width, height));
        ((TextView) content.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) content.findViewById(R.id.desc)).setText(item.getDescription());
        // The whole content view is handed over as the ad's interaction area.
        item.registerViewForInteraction(adView, Collections.singletonList(content),
                new BDAdvanceNativeRenderListener.AdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked(View view) {
                    }
                });
        return new AdViewHolder(item, adView);
    }
}
