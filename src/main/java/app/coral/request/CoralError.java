/*
 * Registers Chinese messages for error codes 300 to 313 in the inherited codeMap when the class
 * loads, and tags each error with the CORAL source name.
 */
package app.coral.request;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;

public final class CoralError extends ADError {

    static {
        // ADRequest itself reports 300, 301, 305, 306 and 308; the remaining codes are only
        // registered here.
        codeMap.put(300, "内部错误");
        codeMap.put(301, "广告类型不正确或暂不支持");
        codeMap.put(302, "参数Context必须为Activity");
        codeMap.put(303, "广告请求参数不合法");
        codeMap.put(304, "广告宽度或高度参数不能小于0");
        codeMap.put(305, "广告请求数量不能小于1");
        codeMap.put(306, "请求的广告位未配置");
        codeMap.put(307,
                "开屏广告的显示容器或跳过按钮没有设置，或类型不匹配");
        codeMap.put(308,
                "回调类型不匹配，请确认当前广告的回调类型");
        codeMap.put(309,
                "视频自动播放参数类型不匹配，必须是boolean类型");
        codeMap.put(310,
                "Banner广告的显示容器没有设置或类型不匹配");
        codeMap.put(311,
                "Banner广告的刷新时间间隔不能设置为空，且必须为整型");
        codeMap.put(312,
                "Banner广告的刷新时间间隔只能设置为30-120秒之间，或者0代表不刷新");
        codeMap.put(313,
                "屏蔽已安装app的广告只能设置为boolean类型");
    }

    /**
     * Takes only a code, which is how reportFailure creates its errors; the second constructor
     * passes an explicit message instead.
     */
    public CoralError(int code) {
        super(code, ADSource.CORAL.getName());
    }

    public CoralError(int code, String message) {
        super(code, message, ADSource.CORAL.getName());
    }
}
