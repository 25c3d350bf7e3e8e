/*
 * Shows an in-app banner shaped like a push notification at the top of an Activity, then hides it
 * again. showShamView reuses or inflates the banner, attaches it to the window's decor view below
 * the status bar, slides it down over 400 ms and reports a show event; when the slide ends it
 * schedules a hide 3000 ms later. That hide Runnable is kept in the view's tag so a later show or
 * a click can cancel it. The timed hide and a click both run animateOut, and a click also reports
 * a click event.
 */
package app.push;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.DensityUtils;

import java.util.Map;

public class ShamPushView {
    public static void postHide(View shamView, int offset) {
        animateOut(shamView, offset, "延迟调用");
    }

    /**
     * Cancels the scheduled hide first, so animateOut runs for this click and not a second time
     * when the timer fires.
     */
    public static void onShamClick(Activity activity, Runnable hide, int offset, View view) {
        reportEvent(activity, "PushShamViewClick", "click", null);
        view.removeCallbacks(hide);
        animateOut(view, offset, "点击调用");
    }

    /**
     * Slides the view up from its rest position by offset over 250 ms. On end the view becomes
     * GONE and is removed from any parent, so the next show has to attach it again. The from label
     * is only logged.
     */
    public static void animateOut(final View shamView, int offset, String from) {
        Log.i("tracelog", "outAnimate: from = " + from);
        ObjectAnimator animator = ObjectAnimator.ofFloat(shamView, View.TRANSLATION_Y.getName(), 0, -(offset));
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shamView.setVisibility(View.GONE);
                if (shamView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) shamView.getParent();
                    parent.removeView(shamView);
                }
            }
        });
        animator.start();
    }

    public static void reportEvent(Activity activity, String event, String act, Map<String, String> ext) {
        Reporter.report(activity.getClass().getName(), "", 0, 0, event, act, ext);
    }

    public static void showShamView(final Activity activity, String title) {
        if (activity == null || TextUtils.isEmpty(title)) {
            return;
        }

        // The banner is given this id when it is inflated, so a repeat call finds a banner that is
        // still attached and reuses it instead of adding a second one.
        View shamView = activity.findViewById(R.id.sham_push_view_id);
        if (shamView == null) {
            shamView = LayoutInflater.from(activity).inflate(R.layout.layout_sham_push_view, null);
            shamView.setVisibility(View.INVISIBLE);
            shamView.setId(R.id.sham_push_view_id);
        }
        // Cancels the hide left by the previous show, so it cannot slide the reused banner out
        // early.
        Object pendingHide = shamView.getTag(R.id.sham_push_view_id);
        if (pendingHide instanceof Runnable) {
            shamView.removeCallbacks((Runnable) pendingHide);
        }
        // The banner is detached before addView because a ViewGroup refuses a child that already
        // has a parent.
        if (shamView.getParent() != null) {
            ViewGroup parent = (ViewGroup) shamView.getParent();
            parent.removeView(shamView);
        }

        final int shamHeight = DensityUtils.dp2px(60);
        final ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                shamHeight);
        final int padding = DensityUtils.dp2px(15);
        final int topMargin = padding + DensityUtils.getStatusBarHeight(activity);
        params.topMargin = DensityUtils.getStatusBarHeight(activity) + padding;
        params.leftMargin = padding;
        params.rightMargin = padding;
        parent.addView(shamView, params);

        TextView contentView = shamView.findViewById(R.id.sham_push_content);
        contentView.setText(title);

        // Offset spans from the decor top to the banner's bottom edge. For example, if dp2px(60)
        // is 180, dp2px(15) is 45 and the status bar is 72, then topMargin is 117 and offset is
        // 297. Translating by -297 then places the bottom edge at 0, just out of view.
        final int offset = topMargin + shamHeight;
        final View view = shamView; // 展示 3s 消失
        final Runnable runnable = () -> postHide(view, offset);
        shamView.setTag(R.id.sham_push_view_id, runnable);
        shamView.setOnClickListener(v -> onShamClick(activity, runnable, offset, v));
        ObjectAnimator animator = ObjectAnimator.ofFloat(shamView, View.TRANSLATION_Y.getName(),
                -(offset), 0);
        animator.setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                reportEvent(activity, "PushShamViewShow", "show", null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.postDelayed(runnable, 3000);
            }
        });
        animator.start();
    }
}
