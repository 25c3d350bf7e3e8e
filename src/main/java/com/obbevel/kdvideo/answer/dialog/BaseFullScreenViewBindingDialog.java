/*
 * Provides a base for full-screen XPopup dialogs whose subclasses supply a layout id, a
 * ViewBinding and their own view setup. show() sets up the popup with callbacks that stamp
 * showTime, send lifecycle reports and forward show and dismiss to an optional DialogListener;
 * onCreate() then binds the layout and calls initView(). Every touch passed to the dialog is
 * sampled into a list of normalized points, which is packed into bytes and reported when a finger
 * lifts. Reports name the class by its simple name, with tag appended when set, and carry the time
 * elapsed since showTime.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import com.google.common.collect.ImmutableMap;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.obbevel.kdvideo.utils.ClickBinder;
import com.obbevel.kdvideo.utils.MultiClickHandler;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.view.TouchRecode;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import listener.DialogListener;

/**
 * T is the type returned by bindView; binding stays null until onCreate() runs and is set back to
 * null by the dismiss callback registered in show().
 */
public abstract class BaseFullScreenViewBindingDialog<T extends ViewBinding> extends FullScreenPopupView implements View.OnClickListener, MultiClickHandler {
    public T binding;
    public String tag;
    public Activity activity;
    public DialogListener dialogListener;
    /**
     * Holds TimeUtils.now() from when the popup's onShow callback ran; it is 0 before that, so the
     * doShow report subtracts 0 when it computes elapsed time.
     */
    public long showTime;

    /**
     * layoutId is kept in layoutRes for getImplLayoutId(); passing 0 falls back to the parent's
     * layout id.
     */
    public BaseFullScreenViewBindingDialog(Activity activity, @LayoutRes int layoutId) {
        super(activity);
        this.activity = activity;
        this.layoutRes = layoutId;
    }

    /**
     * For a subclass named ClassInformationDialog with tag "vip" this yields
     * ClassInformationDialog_vip; a null or empty tag gives only the simple name.
     */
    private String getClassName() {
        if (TextUtils.isEmpty(tag)) {
            return getClass().getSimpleName();
        } else {
            return getClass().getSimpleName() + "_" + tag;
        }
    }

    /**
     * Overrides must call this so binding is assigned before initView() reads it.
     */
    @CallSuper
    @Override
    public void onCreate() {
        binding = bindView(getPopupImplView());
        initView();
    }

    @Override
    public void onDismiss() {
        // Subclass callbacks that finish later, such as ad listeners, check dismissed to skip work
        // after the dialog has closed.
        dismissed = true;
    }

    /**
     * The class name goes first and type and event follow as given, while reportEvent sends the
     * event before the class name; both send elapsed time as now minus showTime.
     */
    public void report(String type, String event, Map<String, String> extra) {
        Reporter.report(getClassName(), "", showTime, TimeUtils.now() - showTime, type, event, extra);
    }

    public void reportEvent(String event, Map<String, String> extra) {
        Reporter.report("", "", showTime, TimeUtils.now() - showTime, event, getClassName(), extra);
    }

    public boolean dismissed;

    /**
     * Attaches this view to a new XPopup.Builder as a custom popup with no shadow and a
     * scale-alpha animation, then shows it; the doShow report goes out before anything is
     * displayed.
     */
    public BasePopupView show() {
        reportEvent("doShow", null);
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(isDismissOnTouchOutside())
                .hasShadowBg(Boolean.FALSE)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // showTime is set only once the popup has appeared, so elapsed times in
                        // later reports count from display.
                        showTime = TimeUtils.now();
                        reportEvent("showing", null);
                        if (dialogListener != null) {
                            dialogListener.onShow();
                        }
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        reportEvent("onDismiss", null);
                        // Clearing binding lets later async callbacks see that the view is gone,
                        // through checks such as binding != null in requestLottery.
                        if (binding != null) {
                            binding = null;
                        }
                        if (dialogListener != null) {
                            dialogListener.onDismiss();
                        }
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        reportEvent("onBackClick", null);
                        // Returning false leaves back-press handling to XPopup's default behavior.
                        return false;
                    }
                })
                .asCustom(this);
        return super.show();
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Subclasses return false here when a tap outside must not close the dialog.
     */
    public boolean isDismissOnTouchOutside() {
        return true;
    }

    public abstract void initView();

    public abstract T bindView(View view);

    //region 数据化
    public LinkedList<TouchRecode> touchRecords = new LinkedList<>();
    public int height;
    public int width;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The size is read once, on the first event while width is still 0, and reused to
        // normalize every later point.
        if (width == 0) {
            width = getMeasuredWidth();
            height = getMeasuredHeight();
        }

        // Batched historical samples are added before the current sample so the list stays in time
        // order.
        for (int i = 0; i < event.getHistorySize(); i++) {
            TouchRecode touchRecode = new TouchRecode();
            // time is milliseconds since the gesture's ACTION_DOWN; x and y become fractions of
            // the view scaled to 0..0xffff, and size and pressure are scaled by 255. Example: x
            // 540 in a 1080-wide view gives 0.5 × 65535 = 32767.5.
            touchRecode.time = (int) (event.getHistoricalEventTime(i) - event.getDownTime());
            touchRecode.size = event.getHistoricalSize(i) * 255;

            touchRecode.x = (event.getHistoricalX(i) / width) * 0xffff;
            touchRecode.y = (event.getHistoricalY(i) / height) * 0xffff;
            touchRecode.pressure = event.getHistoricalPressure(i) * 255;

            touchRecords.addLast(touchRecode);
            // The oldest point is dropped whenever a historical sample pushes the list past 200
            // entries.
            if (touchRecords.size() > 200) {
                touchRecords.removeFirst();
            }
        }
        TouchRecode touchRecode = new TouchRecode();
        touchRecode.time = (int) (event.getEventTime() - event.getDownTime());
        touchRecode.size = event.getSize() * 255;
        touchRecode.x = (event.getX() / width) * 0xffff;
        touchRecode.y = (event.getY() / height) * 0xffff;
        touchRecode.pressure = event.getPressure() * 255;
        // A pressure reading of 0 is replaced by the contact size.
        if (touchRecode.pressure == 0)
            touchRecode.pressure = touchRecode.size;

        touchRecords.addLast(touchRecode);

        // On finger up, pack the recorded touch trace into bytes and report it
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long time = TimeUtils.now();
            ByteArrayDataOutput data = ByteStreams.newDataOutput();
            // A single 0x08 byte comes first, then 8 bytes per record: time, x and y as big-endian
            // shorts, then size and pressure as one byte each. For example, x 32767.5 becomes the
            // short 32767, and x 40000 narrows to -25536.
            data.writeByte(0x08);
            Iterator<TouchRecode> iterator = touchRecords.iterator();
            while (iterator.hasNext()) {
                TouchRecode t = iterator.next();
                data.writeShort(t.time);
                data.writeShort((short)t.x);
                data.writeShort((short)t.y);
                data.writeByte((byte) t.size);
                data.writeByte((byte) t.pressure);
            }

            byte[] bb = data.toByteArray();
            // NO_PADDING | NO_WRAP gives a one-line Base64 string with no trailing '='.
            String base64 = Base64.encodeToString(bb, Base64.NO_PADDING | Base64.NO_WRAP);
            // Clearing after packing makes the next gesture's trace start empty.
            touchRecords.clear();

            boolean acsEnabled = false;
            // The accessibility-enabled flag and the input device id are sent alongside the trace
            // in the touch/up report.
            AccessibilityManager systemService = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (systemService != null) {
                acsEnabled = systemService.isEnabled();
            }

            report("touch", "up", ImmutableMap.of("data", base64, "deviceId", Integer.toString(event.getDeviceId()), "acsEnabled", Boolean.toString(acsEnabled)));

        }
        // Recording never consumes the event; normal dispatch always continues.
        return super.dispatchTouchEvent(event);
    }
    //endregion

    @Override
    public int getImplLayoutId() {
        if (layoutRes != 0) {
            return layoutRes;
        } else {
            return super.getImplLayoutId();
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void bindClickViews(android.view.View... listenerViews) {
        // ClickBinder routes clicks on the listed views to this dialog's onClick.
        ClickBinder.bind(this, listenerViews);
    }

    /**
     * 0 means no layout was given, so getImplLayoutId() returns the parent's default.
     */
    public int layoutRes = 0;
}
