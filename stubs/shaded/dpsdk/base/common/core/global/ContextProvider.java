// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): the
// application context the SDK was started with.
package shaded.dpsdk.base.common.core.global;

import android.content.Context;

public class ContextProvider {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
