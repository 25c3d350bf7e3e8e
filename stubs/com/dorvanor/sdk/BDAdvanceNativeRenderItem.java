// Stand-in for one native ad of the BDAdvance (BXM) ad SDK: placeholder title and description from
// the ad code; the app's own views are registered for show and click reports.
package com.dorvanor.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One loaded native ad. The app renders it in its own views.
 */
public class BDAdvanceNativeRenderItem {

    private final String adCode;
    private final List<View> clickViews = new ArrayList<>();
    private ViewGroup container;
    private View.OnAttachStateChangeListener attachListener;
    private BDAdvanceNativeRenderListener.AdInteractionListener listener;
    private boolean shown;

    BDAdvanceNativeRenderItem(String adCode) {
        this.adCode = adCode;
    }

    public String getTitle() {
        return "广告 " + adCode;
    }

    public String getDescription() {
        return "广告位 " + adCode;
    }

    /**
     * Binds the ad to the app's views: a click on any of clickViews reports onAdClicked, and the
     * first time container is attached to a window onAdShow is reported.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            BDAdvanceNativeRenderListener.AdInteractionListener listener) {
        unregister();
        this.container = container;
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (this.listener != null) {
                    this.listener.onAdClicked(v);
                }
            });
            this.clickViews.add(view);
        }
        if (container.isAttachedToWindow()) {
            reportShow();
        } else {
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    reportShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };
            container.addOnAttachStateChangeListener(attachListener);
        }
    }

    /**
     * Releases the registered views; no further events are reported.
     */
    public void destroy() {
        unregister();
        listener = null;
    }

    private void reportShow() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow();
        }
    }

    private void unregister() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
        if (container != null && attachListener != null) {
            container.removeOnAttachStateChangeListener(attachListener);
        }
        attachListener = null;
        container = null;
    }
}
