package com.obbevel.kdvideo.utils;

/**
 * The touches of a draggable view, as DraggableTouchListener tells them.
 */
public interface GestureListener {
    /**
     * Called in order: onTouchDown, any onDrag calls, then onDragEnd or onLongPress, then
     * onTouchUp.
     */
    void onTouchDown();

    void onDrag();

    void onDragEnd();

    void onLongPress();

    void onTouchUp();
}
