package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows one state of a list: loading, empty, error (tap to retry), or its content, the view the
 * layout puts inside it.
 */
public class MultipleStatusView extends FrameLayout {
    /**
     * Made on first use and added as the last child; it is never removed.
     */
    private TextView statusText;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        showStatus("加载中…", false);
    }

    public void showEmpty() {
        showStatus("暂无记录", false);
    }

    public void showError() {
        showStatus("加载失败，点击重试", true);
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Before any status has been shown, statusText is null, so every child becomes
            // visible.
            child.setVisibility(child == statusText ? GONE : VISIBLE);
        }
    }

    private void showStatus(String text, boolean retry) {
        // Created on first use to fill the whole view; the loop below hides every other child.
        if (statusText == null) {
            statusText = new TextView(getContext());
            statusText.setGravity(Gravity.CENTER);
            addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusText ? VISIBLE : GONE);
        }
        statusText.setText(text);
        // Only the error state takes taps. The listener is read at this point, so it must be set
        // before showError is called.
        statusText.setOnClickListener(retry ? retryListener : null);
    }
}
