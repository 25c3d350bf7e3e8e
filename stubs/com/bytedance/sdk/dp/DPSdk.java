// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): the SDK's entry. It
// starts with an app id, brings up the video engine through the app's video initializer (found
// by name, as the SDK finds it), and makes the widgets. Videos play through the engine, which
// needs a valid licence.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import shaded.dpsdk.base.common.core.global.ContextProvider;
import shaded.dpsdk.base.common.core.global.DpConfig;
import shaded.dpsdk.base.common.core.util.Logger;
import shaded.dpsdk.base.common.core.video.VideoInitializer;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static boolean started;

    public static void init(Context context, String appId, String licenceAsset, boolean debug, StartListener listener) {
        ContextProvider.setContext(context.getApplicationContext());
        DpConfig.appId = appId;
        DpConfig.debug = debug;
        DpConfig.ttVideoConfig.ttSDKCertAssetsName = licenceAsset;
        boolean ok = appId != null && !appId.isEmpty();
        if (ok) {
            try {
                Object init = Class.forName("com.bytedance.sdk.dp.init.TTVideoInit").getField("INSTANCE").get(null);
                ((VideoInitializer) init).initVideo();
            } catch (ReflectiveOperationException e) {
                Logger.error("DPSdk", "no video initializer", e);
            }
        }
        started = ok;
        new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(ok, ok ? "" : "no app id"));
    }

    public static boolean isStarted() {
        return started;
    }

    public static IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPWidget(DPWidget.DRAW, params.listener);
    }

    public static IDPWidget createGrid(DPWidgetGridParams params) {
        return new DPWidget(DPWidget.GRID, params.listener);
    }

    public static IDPWidget createNews(DPWidgetNewsParams params) {
        return new DPWidget(DPWidget.NEWS, params.listener);
    }
}
