// Stand-in for the TopOn ad SDK's native ad (com.anythink.nativead.api.NativeAd, not served): the
// type the quiz feed receives a loaded native ad as. Nothing here loads one.
package com.anythink.nativead.api;

/**
 * A loaded native ad.
 */
public class NativeAd {
}
