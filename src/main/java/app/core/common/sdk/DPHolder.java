package app.core.common.sdk;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

import org.greenrobot.eventbus.EventBus;

import event.InitedEvent;

/**
 * Holds the ByteDance content SDK: Application.initSDKs starts it, pages that wait for it hear
 * InitedEvent once it has started, and it makes their widgets.
 */
public class DPHolder {
    /**
     * The one instance for the whole process; getInstance always answers this same object.
     */
    private static final DPHolder INSTANCE = new DPHolder();
    /**
     * Stays false until the SDK's callback reports success. A failed start leaves it false.
     */
    private boolean inited;

    public static DPHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        DPSdk.init(context, "YOUR_DP_APP_ID", "YOUR_DP_VIDEO_LICENSE.lic", false, (success, message) -> {
            inited = success;
            if (success) {
                // InitedEvent is posted only on success. Pages that start after it was posted
                // should check isInited instead of waiting for it.
                EventBus.getDefault().post(new InitedEvent());
            }
        });
    }

    public boolean isInited() {
        return inited;
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.createDraw(params);
    }

    public IDPWidget createGridWidget(DPWidgetGridParams params) {
        return DPSdk.createGrid(params);
    }

    public IDPWidget createNewsWidget(DPWidgetNewsParams params) {
        return DPSdk.createNews(params);
    }
}
