/*
 * Shared base for full-screen popups that the user cannot cancel. Each subclass constructor stores
 * its fields and then calls show(), which builds a DialogBuilder with this object as the bind
 * listener. onBind keeps the root view before handing it to the subclass's bindContent, so
 * findViewById only works from that point. Showing, going visible, back presses and dismissal are
 * each reported, with the time elapsed since the dialog became visible.
 */
package app.dialog;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import callback.DismissListener;

import popup.DialogBuilder;

import java.util.Map;

public abstract class BaseDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {
    public AppCompatActivity activity;
    public DialogBuilder dialog;
    public View rootView;
    /**
     * Set in onShown; until then it is zero, so a report made earlier (such as doShow) gets the
     * raw current time as its duration.
     */
    public long startTime;
    public int themeResId;

    public BaseDialog(AppCompatActivity activity, int themeResId) {
        this.activity = activity;
        this.themeResId = themeResId;
    }

    @Override
    public void onBind(DialogBuilder dialog, View rootView) {
        this.rootView = rootView;
        bindContent(dialog, rootView);
    }

    public void show() {
        dialog = DialogBuilder.build(activity, themeResId, BaseDialog.this)
                .setStyle(2132017388)
                .setCancelable(false)
                .setFullScreen(true);
        // The show and back listeners are attached before dialog.show(), so the first shown
        // callback and any back press are caught.
        dialog.setOnShowListener((DialogBuilder d) -> {
            onShown(d);
        });
        dialog.setOnBackClickListener(() -> {
            return onBackPressed();
        });
        dialog.show();
        report("doShow", null);
        // The dismiss listener is registered only after show() and the doShow report have run.
        dialog.setOnDismissListener(this);
    }

    public abstract void bindContent(DialogBuilder dialog, View view);

    private void onShown(DialogBuilder obj) {
        startTime = TimeUtils.now();
        report("showing", null);
    }

    /**
     * Always returns true, so the back press is consumed and turned into a plain dismiss.
     */
    private boolean onBackPressed() {
        report("onBackClick", null);
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public void report(String action, Map<String, String> extra) {
        // Duration is now minus startTime; for example, startTime 1000 and now 4500 give 3500 in
        // the same unit that TimeUtils.now returns.
        Reporter.report("", "", startTime, TimeUtils.now() - startTime, action, this.getClass().getSimpleName(), extra);
    }

    @Override
    public void onDismiss() {
        report("onDismiss", null);
    }
}
