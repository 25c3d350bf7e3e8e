package com.tz.sdk.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.utils.LogUtil;

/**
 * 广告容器，用于模块展示物料。
 * 用法：
 * <pre>
 * {@code
 * <com.tz.sdk.core.ui.ADContainer
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      android:layout_marginStart="10dp"
 *      android:layout_marginEnd="10dp" />
 * }
 * </pre>
 */
public class ADContainer extends FrameLayout {

    public ADContainer(@NonNull Context context) {
        super(context);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setAdModel(ADModel model) {
        setAdModel(model, null);
    }

    public void setAdModel(ADModel model, IADLoaderListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                IADModule module = ADEngine.getInstance(getContext().getApplicationContext()).getModule(model.getAdSource());
                if (null == module) {
                    ADError error = new ADError(ADError.Type.AD_MODULE_NOT_FOUND, model.getAdSource().getName());
                    LogUtil.error("TZSDK_ADContainer_setAdModel", error.toString(), false);
                    if (listener != null) {
                        listener.onAdFailed(error);
                    }
                    return;
                }
                LogUtil.debug("TZSDK_ADContainer_setAdModel", model.toString(), true);
                module.buildView(model, ADContainer.this, listener);
            }
        });
    }
}
