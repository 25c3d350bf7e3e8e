package reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anim.AnimationHelper;

/**
 * Shows what a task paid: the cash and the yuanbao won, each a line in the middle of the screen
 * that then flies to where the page shows that total (window coordinates; {0, 0} when unknown,
 * and the line only fades).
 */
public class RewardPopup {
    /**
     * Holds no state, so one instance serves every activity.
     */
    private static final RewardPopup instance = new RewardPopup();

    public static RewardPopup getInstance() {
        return instance;
    }

    /** onEnd, when given, runs once the lines are gone. */
    public void show(Activity activity, String balance, String balanceDesc, int[] cashLocation,
                     String yuanbao, String yuanbaoDesc, int[] yuanbaoLocation, Runnable onEnd) {
        // A finishing or missing activity gets no lines, and onEnd does not run either.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        boolean cash = !TextUtils.isEmpty(balance);
        boolean ingots = !TextUtils.isEmpty(yuanbao);
        // onEnd goes to the last line only. The cash line gets it only when there is no yuanbao
        // line, so it runs once, after the final animation.
        if (cash) {
            fly(content, "+" + balance + (TextUtils.isEmpty(balanceDesc) ? "" : " " + balanceDesc), 0, cashLocation, ingots ? null : onEnd);
        }
        if (ingots) {
            fly(content, "+" + yuanbao + (TextUtils.isEmpty(yuanbaoDesc) ? "" : " " + yuanbaoDesc), cash ? 1 : 0, yuanbaoLocation, onEnd);
        }
        // With neither amount, onEnd runs at once, on the caller's thread.
        if (!cash && !ingots && onEnd != null) {
            onEnd.run();
        }
    }

    private void fly(ViewGroup content, String text, int line, int[] target, Runnable onEnd) {
        TextView view = new TextView(content.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        view.setBackgroundColor(0xCCFF5F37);
        // Raw pixels, not dp.
        view.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.topMargin = line * 120;
        content.addView(view, params);
        // Posted so the view is laid out first. Before that, its width, height and window location
        // are 0.
        view.post(() -> {
            int[] from = new int[2];
            view.getLocationInWindow(from);
            // A null or {0, 0} target leaves dx and dy at 0, so the line stays where it is.
            boolean known = target != null && (target[0] != 0 || target[1] != 0);
            // Moves the view's centre onto the target. For example, target x 500, left 300, width
            // 200 gives dx 100, so the centre ends at 500.
            float dx = known ? target[0] - from[0] - view.getWidth() / 2f : 0;
            float dy = known ? target[1] - from[1] - view.getHeight() / 2f : 0;
            android.animation.AnimatorSet set = AnimationHelper.flyTo(view, 1200, dx, dy);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is removed before onEnd runs.
                    content.removeView(view);
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            });
            set.start();
        });
    }
}
