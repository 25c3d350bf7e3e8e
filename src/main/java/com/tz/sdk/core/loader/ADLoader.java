package com.tz.sdk.core.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADExtras;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Random;

/**
 * 广告加载器。
 * 设置参数后，调用{@link #load(IADLoaderListener)}加载广告。
 *
 * @see ADExtras
 */
public final class ADLoader extends ADExtras<ADLoader> {

    public Context context;// 上下文
    public ADType adType;// 类型
    public ADSource adSource = ADSource.RANDOM;// 平台
    public int count = 1;// 数量
    public int width;// 广告宽度
    public int height;// 广告高度
    public boolean rewardEnabled = false;// 是否支持激励广告
    public boolean autoLoad = true;

    public ADLoader(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 设置请求广告数量，默认为1。
     *
     * @param count 数量
     * @return ADLoader
     */
    public ADLoader count(int count) {
        this.count = count;
        return this;
    }

    /**
     * 设置请求广告平台。
     *
     * @param adSource 平台，具体参考{@link ADSource}
     * @return ADLoader
     */
    public ADLoader from(@Nullable ADSource adSource) {
        this.adSource = adSource;
        return this;
    }

    /**
     * 设置请求广告类型
     *
     * @param adType 类型，具体参考{@link ADType}
     * @return ADLoader
     */
    public ADLoader get(@NonNull ADType adType) {
        this.adType = adType;
        return this;
    }

    /**
     * 设置广告高度。
     * 小于零时加载失败。
     *
     * @param height 广告高度
     * @return ADLoader
     */
    public ADLoader height(int height) {
        this.height = height;
        return this;
    }

    /**
     * 开始请求，结果不会通知 {@link IADLoaderListener}
     */
    public void load() {
        load(null);
    }

    /**
     * 开始请求。
     */
    public void load(IADLoaderListener listener) {
        // 引擎是否启动成功（状态 0 表示已启动）
        if (ADEngine.getInstance(context.getApplicationContext()).getState() != 0) {
            ADError error = new ADError(ADError.Type.AD_ENGINE_NOT_STARTED, (adSource != null ? adSource : ADSource.RANDOM).getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        // 类型是否定义
        if (adType == null) {
            ADError error = new ADError(ADError.Type.AD_TYPE_UNDEFINED, (adSource != null ? adSource : ADSource.RANDOM).getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        // 随机平台处理
        if (adSource == null || adSource == ADSource.RANDOM) {
            Random random = new Random();
            int i = random.nextInt(ADSource.values().length - 1);
            i++;
            adSource = ADSource.values()[i];
        }

        // 模块是否找到
        IADModule module = ADEngine.getInstance(context.getApplicationContext()).getModule(adSource);
        if (null == module) {
            ADError error = new ADError(ADError.Type.AD_MODULE_NOT_FOUND, adSource.getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        // 数量合法
        if (count < 1) {
            ADError error = new ADError(ADError.Type.AD_COUNT_ILLEGAL, adSource.getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        // 尺寸合法
        if (width < 0 || height < 0) {
            ADError error = new ADError(ADError.Type.AD_SIZE_ILLEGAL, adSource.getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        // 调用模块加载
        module.loadAd(context, adType, count, width, height, rewardEnabled, autoLoad, mExtras, listener);
    }

    /**
     * 设置是否支持激励广告。
     *
     * @param rewardEnabled true为支持激励广告，false则相反
     * @return ADLoader
     */
    public ADLoader reward(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
        return this;
    }

    /**
     * 设置广告宽度。
     * 小于零时加载失败。
     *
     * @param width 广告宽度
     * @return ADLoader
     */
    public ADLoader width(int width) {
        this.width = width;
        return this;
    }
}
