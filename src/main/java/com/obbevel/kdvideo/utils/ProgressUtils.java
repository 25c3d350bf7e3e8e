package com.obbevel.kdvideo.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shares of a whole for progress bars.
 */
public class ProgressUtils {
    /** done / target rounded half up to scale decimals; 0 when there is no target. */
    public static double divide(int done, int target, int scale) {
        if (target == 0) {
            return 0;
        }
        // BigDecimal avoids binary rounding error: 1 of 3 at scale 2 gives 0.33, and 2 of 3 gives
        // 0.67.
        return BigDecimal.valueOf(done).divide(BigDecimal.valueOf(target), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
