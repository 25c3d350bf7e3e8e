// Stand-in for XPopup's popup base view (com.github.li-xiaojun:XPopup, JitPack only). The popup
// shows in a full-screen, transparent android.app.Dialog over the host activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup: the view inflated from getImplLayoutId() over a shade, in its own window. onCreate runs
 * once, on the first show, after the content is inflated; every dismiss runs onDismiss and the
 * callback's onDismiss, and onDestroy once the window is gone (after what the dismissing code does
 * next, as the real popup's closing animation lets it).
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final long ANIMATION_MILLIS = 250;

    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean hasShadowBg = true;
    private PopupAnimation popupAnimation;
    private SimpleCallback callback;

    private View implView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;
    private Lifecycle hostLifecycle;
    // A popup still showing when its activity is destroyed is dismissed, so its window does not leak.
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Takes the options collected by XPopup.Builder.
     */
    public void applyOptions(boolean dismissOnTouchOutside, boolean dismissOnBackPressed, boolean hasShadowBg,
                             PopupAnimation popupAnimation, SimpleCallback callback) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.hasShadowBg = hasShadowBg;
        this.popupAnimation = popupAnimation;
        this.callback = callback;
    }

    /**
     * The layout of the popup's content; 0 means no content.
     */
    public int getImplLayoutId() {
        return 0;
    }

    /**
     * The content inflated from getImplLayoutId(), or null before the first show.
     */
    public View getPopupImplView() {
        return implView;
    }

    /**
     * Shows the popup; does nothing while it already shows. A dismiss from onCreate stops the
     * show before the window opens.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        showing = true;
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                addView(implView);
            }
            onCreate();
            if (!showing) {
                return this;
            }
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }

        Dialog window = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        window.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = window.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackKey();
            }
            return true;
        });
        // The window may also close without dismiss(), e.g. cancelled by the system.
        window.setOnDismissListener(d -> {
            if (dialog == d) {
                dismiss();
            }
        });
        dialog = window;
        window.show();

        if (getContext() instanceof LifecycleOwner) {
            hostLifecycle = ((LifecycleOwner) getContext()).getLifecycle();
            hostLifecycle.addObserver(hostObserver);
        }
        // Only ScaleAlphaFromCenter is animated in this stub, and only on show. The library
        // animates the content for each PopupAnimation and again on dismiss, and it fades the
        // shade in instead of setting it at once.
        if (implView != null && popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            implView.setScaleX(0.85f);
            implView.setScaleY(0.85f);
            implView.setAlpha(0f);
            implView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIMATION_MILLIS).start();
        }
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /**
     * Closes the popup; does nothing when it is not showing.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        Dialog window = dialog;
        dialog = null;
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        if (implView != null) {
            implView.animate().cancel();
        }
        if (window != null) {
            window.dismiss();
        }
        // These run at once here. In the library they run only after the dismiss animation has
        // ended.
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::onDestroy);
    }

    /**
     * True while the popup is not showing: before the first show and after a dismiss.
     */
    public boolean isDismiss() {
        return !showing;
    }

    /** Called once, on the first show, after the content is inflated. */
    protected void onCreate() {
    }

    /** Called after the popup has closed. */
    protected void onDismiss() {
    }

    /** Called last on every dismiss, once the window is gone; release what the popup holds here. */
    protected void onDestroy() {
    }

    /**
     * A touch that no child takes, and that ends outside the content, dismisses the popup when
     * allowed. The popup takes every touch, so none reaches the window behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside && !isOnContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isOnContent(MotionEvent event) {
        if (implView == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= implView.getLeft() && x < implView.getRight() && y >= implView.getTop() && y < implView.getBottom();
    }

    private void onBackKey() {
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (dismissOnBackPressed) {
            dismiss();
        }
    }
}
