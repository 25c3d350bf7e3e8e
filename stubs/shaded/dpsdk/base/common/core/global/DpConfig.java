// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): the settings
// the SDK was started with.
package shaded.dpsdk.base.common.core.global;

public class DpConfig {
    public static boolean debug;
    public static String appId = "";
    public static final TTVideoConfig ttVideoConfig = new TTVideoConfig();

    public static class TTVideoConfig {
        /** The video engine's licence file in the app's assets. */
        public String ttSDKCertAssetsName = "";
    }
}
