package com.obbevel.kdvideo;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Tells the user what a task, sign-in or timer round paid and the balance after it.
 */
public class RewardGotDialogV2 {
    private final Dialog dialog;
    private Runnable onShown;
    private Runnable onClosed;

    private RewardGotDialogV2(Activity activity, String scene, double reward, double balance) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reward_got, null);
        // Up to two decimals, with no trailing zeros: 12.5 shows "+12.5", 3.0 shows "+3" and 1.456
        // shows "+1.46".
        DecimalFormat amount = new DecimalFormat("0.##");
        ((TextView) view.findViewById(R.id.tv_reward)).setText("+" + amount.format(reward));
        ((TextView) view.findViewById(R.id.tv_balance)).setText("当前金币 " + amount.format(balance));
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // A transparent window, so only the layout's own shape shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The callbacks are read when the dialog shows or closes, so setting them after
        // construction and before show() still works.
        dialog.setOnShowListener(d -> {
            if (onShown != null) {
                onShown.run();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) {
                onClosed.run();
            }
        });
    }

    /**
     * The dialog for a reward in the given scene; adMode and adCode name the ad the dialog may
     * carry, which this app doesn't show.
     */
    public static RewardGotDialogV2 create(Activity activity, String scene, double reward, double balance, int adMode, String adCode) {
        return new RewardGotDialogV2(activity, scene, reward, balance);
    }

    /**
     * Builds the dialog with both callbacks but does not show it; the caller calls show(). The int
     * amounts widen to double.
     */
    public static RewardGotDialogV2 showWithListeners(Activity activity, String scene, int reward, int balance, int adMode, String adCode, Runnable onShown, Runnable onClosed) {
        RewardGotDialogV2 d = create(activity, scene, reward, balance, adMode, adCode);
        d.onShown = onShown;
        d.onClosed = onClosed;
        return d;
    }

    public void show() {
        dialog.show();
    }
}
