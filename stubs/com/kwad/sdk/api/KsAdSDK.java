// Stand-in for the Kuaishou content SDK (com.kwad.sdk, not served): the SDK's entry. Its pages
// hold a few placeholder items; the player is the one of the page whose item plays last.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Pauses the item that plays, as when an ad covers the page. */
    public static void pauseCurrentPlayer() {
        if (KsContentPage.playing != null) {
            KsContentPage.playing.pausePlayer();
        }
    }

    public static void resumeCurrentPlayer() {
        if (KsContentPage.playing != null) {
            KsContentPage.playing.resumePlayer();
        }
    }
}
