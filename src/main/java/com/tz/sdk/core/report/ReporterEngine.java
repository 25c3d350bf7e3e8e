package com.tz.sdk.core.report;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.utils.LogUtil;

import reporter.ReporterClassList;
import reporter.ReporterStartResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * 上报引擎。
 * 创建并持有上报实体。
 */
public final class ReporterEngine {

    public static Context appContext;// 上下文
    public static ReporterBase reporter;// 上报实体

    /**
     * 获取上报实体实例。
     *
     * @return 上报实体实例，具体参考{@link ReporterBase}
     */
    public static synchronized ReporterBase get() {
        if (reporter == null) {
            reporter = new ReporterBase();
        }
        return reporter;
    }

    /**
     * 启动上报实现。
     *
     * @param context 上下文
     * @param media   宿主应用工具类，具体参考{@link MediaBase}
     * @param device  设备相关工具类，具体参考{@link DeviceBase}
     * @param debug   传递给上报实现构造方法的开关
     * @return 上报引擎阶段执行结果，具体参考{@link ReporterStartResult}
     */
    public static synchronized ReporterStartResult start(@NonNull Context context, MediaBase media, DeviceBase device, boolean debug) {
        appContext = context; // 主动初始化上下文

        if (reporter != null && reporter.isActivated()) {
            LogUtil.debug("TZSDK_ReporterEngine_start", "ReporterEngine started", false);
            return ReporterStartResult.REPORTER_OK;
        }

        ReporterStartResult result = null;
        ArrayList<String> reporterClassList = new ReporterClassList();
        if (reporterClassList.size() > 0) {
            String clsName = reporterClassList.get(0);
            try {
                Class<?> cls = Class.forName(clsName);
                Constructor<?> constructor = cls.getDeclaredConstructor(Context.class, MediaBase.class, DeviceBase.class, boolean.class);
                constructor.setAccessible(true);
                Object obj = constructor.newInstance(appContext, media, device, debug);
                if (obj != null && obj instanceof ReporterBase) {
                    reporter = (ReporterBase) obj;
                    result = ReporterStartResult.REPORTER_OK;
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                e.printStackTrace();
            } finally {
                if (result == null) {
                    result = ReporterStartResult.REPORTER_INIT_FAILED;
                }
            }
        } else {
            result = ReporterStartResult.REPORTER_NOT_FOUND;
        }

        // 兜底
        if (reporter == null) {
            reporter = new ReporterBase();
        }

        if (result != null) {
            if (result == ReporterStartResult.REPORTER_OK) {
                LogUtil.debug("TZSDK_ReporterEngine_initModule", result.toString(), true);
                LogUtil.debug("TZSDK_ReporterEngine_start", "ReporterEngine started", false);
            } else {
                LogUtil.error("TZSDK_ReporterEngine_initModule", result.toString(), false);
                LogUtil.error("TZSDK_ReporterEngine_start", "ReporterEngine onFailed: " + result.toString(), false);
            }
        }

        return result;
    }
}
