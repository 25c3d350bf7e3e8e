// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): where the SDK
// caches (its folder in the app's cache).
package shaded.dpsdk.base.common.core.util;

import android.content.Context;

import java.io.File;

public class CacheDirUtil {
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "dpsdk");
        dir.mkdirs();
        return dir;
    }
}
