// Stand-in for the Kuaishou content SDK (com.kwad.sdk, not served): the hotspot page, shown
// through an entry view of its hot items, which play when tapped.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsHotspotPage extends KsContentPage {
    KsHotspotPage(KsScene scene) {
        super(scene, "快手热榜", false, null);
    }

    /** Loads the hot items again; the item that played is left. */
    public void refresh() {
        leaveCurrent();
        render();
    }

    public View getHotspotEntryView(Context context) {
        return buildList(context);
    }
}
