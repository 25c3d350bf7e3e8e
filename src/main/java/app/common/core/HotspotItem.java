package app.common.core;

import com.kwad.sdk.api.KsHotspotPage;

/**
 * A row of the hotspot list: the SDK's hotspot page (its entry view), or a title alone.
 */
public class HotspotItem {
    public KsHotspotPage page;
    /**
     * Both fields start null; whoever builds the list sets them.
     */
    public String title;
}
