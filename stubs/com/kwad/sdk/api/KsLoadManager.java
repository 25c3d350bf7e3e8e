// Stand-in for the Kuaishou content SDK (com.kwad.sdk, not served): loads the content page, the
// feed page and the hotspot page of a scene, each a page of placeholder items.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {
    public interface KsHotSpotPageListener {
        void onError(int code, String msg);

        void onKsHotspotPageLoad(KsHotspotPage page);
    }

    /** The full-screen content page, which plays its first item once shown. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene, "快手小视频", true, null);
    }

    /** The content page opened from a push: the pushed item comes first. */
    public KsContentPage loadContentPageByPush(KsScene scene, String pushId) {
        return new KsContentPage(scene, "快手小视频", true, pushId);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage(scene);
    }

    /** Loads the hotspot page; the listener hears of it on the main thread. */
    public void loadHotspotPage(KsScene scene, KsHotSpotPageListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onKsHotspotPageLoad(new KsHotspotPage(scene)));
    }
}
