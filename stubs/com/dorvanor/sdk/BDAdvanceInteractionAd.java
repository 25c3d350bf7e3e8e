// Stand-in for the BDAdvance (BXM) ad SDK's interstitial ad: a small placeholder dialog ("广告" and a
// close button), no network. Loads fail while BDAdvanceNativeRenderAd.fill is false.
package com.dorvanor.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An interstitial ad shown over an activity.
 */
public class BDAdvanceInteractionAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private BDAdvanceInteractionListener listener;
    private BDAppNativeOnClickListener pageListener;
    private boolean loaded;
    private boolean destroyed;
    private Dialog dialog;

    public BDAdvanceInteractionAd(Activity activity, String adCode) {
        this.activity = activity;
    }

    public void setBdAdvanceInteractionListener(BDAdvanceInteractionListener listener) {
        this.listener = listener;
    }

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
        this.pageListener = listener;
    }

    /**
     * Loads the ad: posts onAdSuccess, or onAdFailed when the SDK's fill switch is off.
     */
    public void loadAD() {
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (BDAdvanceNativeRenderAd.fill) {
                loaded = true;
                listener.onAdSuccess();
            } else {
                listener.onAdFailed();
            }
        });
    }

    /**
     * Shows the loaded ad in a dialog and reports onAdShow. Closing it (button or back) reports
     * onAdClose and then onActivityClosed.
     */
    public void showAd() {
        if (!loaded || destroyed || dialog != null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        root.addView(ad);

        Button close = new Button(activity);
        close.setText("关闭");
        root.addView(close);

        dialog = new Dialog(activity);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClosed());
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * Dismisses the ad without reporting; the ad is done with.
     */
    public void destroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void onClosed() {
        if (destroyed) {
            return;
        }
        dialog = null;
        loaded = false;
        if (listener != null) {
            listener.onAdClose();
        }
        if (pageListener != null) {
            pageListener.onActivityClosed();
        }
    }
}
