// Stand-in for the TopOn (AnyThink) reward video ad, whose SDK is not served: the "video" is a
// placeholder dialog that plays for two seconds, with a skip button. A test may set fill to false
// to make loads fail.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ATRewardVideoAd {
    /** Whether the ad network has an ad to give; false makes every load fail. */
    public static boolean fill = true;

    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean ready;

    /** What happens to the ad, in order: loaded (or failed), shown, then played to the end or skipped. */
    public interface Listener {
        void onLoaded();

        void onFailed(String error);

        void onShown();

        void onPlayed();

        void onSkipped();
    }

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (fill) {
                ready = true;
                listener.onLoaded();
            } else {
                listener.onFailed("no fill for " + placementId);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText("广告");
        text.setTextColor(Color.WHITE);
        text.setTextSize(32);
        Button skip = new Button(activity);
        skip.setText("跳过");
        content.addView(text);
        content.addView(skip);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        Runnable played = () -> {
            dialog.dismiss();
            listener.onPlayed();
        };
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(played);
            dialog.dismiss();
            listener.onSkipped();
        });
        dialog.show();
        listener.onShown();
        handler.postDelayed(played, 2000);
    }
}
