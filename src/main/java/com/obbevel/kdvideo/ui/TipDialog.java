package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.DensityUtils;

/**
 * A short tip shown next to a view for some seconds.
 */
public class TipDialog {
    private final PopupWindow popup;
    private final View anchor;
    /**
     * One Runnable instance, so dismissTip() removes exactly the callback that was posted.
     */
    private final Runnable dismiss = this::dismissTip;

    private TipDialog(Context context, View anchor, String message) {
        this.anchor = anchor;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(context.getResources().getColor(R.color.white));
        text.setTextSize(13);
        text.setBackgroundResource(R.drawable.shape_barrage);
        int padding = DensityUtils.dp2px(8);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the message beside the anchor, xOffset pixels to its right, and hides it after the
     * given seconds.
     */
    public static TipDialog showAnchored(Context context, View anchor, String message, int xOffset, int seconds) {
        TipDialog tip = new TipDialog(context, anchor, message);
        // Showing needs the anchor attached to a window. Without one, nothing is shown, but the
        // hide is still posted.
        if (anchor.getWindowToken() != null) {
            // Drops down below the anchor, aligned to its start edge and shifted xOffset pixels.
            tip.popup.showAsDropDown(anchor, xOffset, 0, Gravity.START);
        }
        // Computed in long, e.g. 3 seconds = 3000 ms, and posted on the anchor's queue.
        anchor.postDelayed(tip.dismiss, seconds * 1000L);
        return tip;
    }

    public void dismissTip() {
        // Cancels a pending hide too, so calling this early or twice is harmless.
        anchor.removeCallbacks(dismiss);
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
