package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user drag a floating view with a finger; a touch that doesn't move further than the
 * touch slop is a click.
 */
public class DraggableTouchListener implements View.OnTouchListener {
    private final int touchSlop;
    /**
     * Read once. An up this long after the down, with no drag, is a long press and not a click.
     */
    private final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
    private GestureListener listener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private long downTime;
    /**
     * Set once the finger passes the slop from the down point, and stays set until the next down.
     */
    private boolean dragging;
    private boolean click;

    public DraggableTouchListener(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setGestureListener(GestureListener listener) {
        this.listener = listener;
    }

    /** Whether the last touch was a click rather than a drag or a long press. */
    public boolean isClick() {
        return click;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because the view moves under the finger; view-relative
                // ones would shift as it is translated.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                downTime = event.getEventTime();
                dragging = false;
                click = false;
                if (listener != null) {
                    listener.onTouchDown();
                }
                // Returning true claims the gesture, so the later moves and the up reach this
                // listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Adds only the movement since the last event. lastX and lastY are also
                    // updated before dragging starts, so the first drag step does not jump by the
                    // slop.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    if (listener != null) {
                        listener.onDrag();
                    }
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A long press is judged only at release, from the time held; nothing fires while
                // the finger stays down.
                boolean longPress = !dragging && event.getEventTime() - downTime >= longPressTimeout;
                // A cancel never counts as a click.
                click = !dragging && !longPress && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (listener != null) {
                    if (dragging) {
                        listener.onDragEnd();
                    } else if (longPress) {
                        listener.onLongPress();
                    }
                    // onTouchUp comes last, after onDragEnd or onLongPress, and also after a plain
                    // click.
                    listener.onTouchUp();
                }
                return true;
            default:
                return false;
        }
    }
}
