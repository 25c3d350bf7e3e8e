// Stand-in for the Kuaishou content SDK (com.kwad.sdk, not served): the feed (waterfall) page, a
// content page whose items play when tapped.
package com.kwad.sdk.api;

public class KsFeedPage extends KsContentPage {
    KsFeedPage(KsScene scene) {
        super(scene, "快手发现", false, null);
    }
}
