package popup;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import callback.DismissListener;

/**
 * A dialog that shows a custom layout: the layout is inflated when the dialog is shown and handed
 * to the bind listener, which sets up its views.
 */
public class DialogBuilder {
    private final AppCompatActivity activity;
    private final int layoutId;
    private final OnBindListener bindListener;
    private Dialog dialog;
    /**
     * Both default to true: back and outside touches close the dialog unless turned off.
     */
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;
    private boolean fullScreen;
    /**
     * 0 means no theme was set, and show then uses the activity's default dialog theme.
     */
    private int style;
    private OnShowListener showListener;
    private DismissListener dismissListener;
    private OnBackClickListener backListener;

    public interface OnBindListener {
        void onBind(DialogBuilder dialog, View view);
    }

    public interface OnShowListener {
        void onShow(DialogBuilder dialog);
    }

    public interface OnBackClickListener {
        /** True when the back key was handled here; false lets it cancel the dialog as usual. */
        boolean onBackPressed();
    }

    /**
     * Private: instances come only from build.
     */
    private DialogBuilder(AppCompatActivity activity, int layoutId, OnBindListener bindListener) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.bindListener = bindListener;
    }

    public static DialogBuilder build(AppCompatActivity activity, int layoutId, OnBindListener bindListener) {
        return new DialogBuilder(activity, layoutId, bindListener);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        return this;
    }

    /** Whether the layout fills the whole screen (default: as tall as its content). */
    public DialogBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public DialogBuilder setOnBackClickListener(OnBackClickListener listener) {
        this.backListener = listener;
        return this;
    }

    public DialogBuilder setOnShowListener(OnShowListener listener) {
        this.showListener = listener;
        return this;
    }

    public DialogBuilder setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Each call builds a new Dialog and inflates the layout again. dismiss and isShowing only see
     * the latest one.
     */
    public DialogBuilder show() {
        dialog = style != 0 ? new Dialog(activity, style) : new Dialog(activity);
        // Android requires this before setContentView and throws if it comes after.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's XML width and height are dropped. The size comes
        // from setLayout below.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Lets the layout's own background and corners show instead of the default dialog
            // frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width is always the full screen. Only the height depends on fullScreen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(cancelable);
        // Outside touches cancel only if the dialog is cancelable at all, so setCancelable(false)
        // turns both off.
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        // The listener fields are read when the event fires, not when show runs.
        dialog.setOnShowListener(d -> {
            if (showListener != null) {
                showListener.onShow(this);
            }
        });
        // The dialog cancels on the back key's up event, so that is the one offered to
        // backListener. Down events always pass through.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP && backListener != null && backListener.onBackPressed());
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // Runs before show, so the views are set up before the first draw. The show listener fires
        // after this.
        bindListener.onBind(this, view);
        dialog.show();
        return this;
    }

    /** The activity the dialog shows over. */
    public AppCompatActivity getActivity() {
        return activity;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Does nothing if the dialog was never shown or is already gone.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The dialog's theme. */
    public DialogBuilder setStyle(int style) {
        // Read only by show, so a new style takes effect on the next show.
        this.style = style;
        return this;
    }
}
