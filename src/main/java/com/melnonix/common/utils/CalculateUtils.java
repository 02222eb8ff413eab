/*
 * Multiplies through BigDecimal built from Float.toString, so 0.1f times 3 gives 0.3.
 */
package com.melnonix.common.utils;

import java.math.BigDecimal;

/**
 * 精确计算（避免浮点误差）
 */
public class CalculateUtils {

    public static double mul(float v1, int v2) {
        return new BigDecimal(Float.toString(v1)).multiply(new BigDecimal(v2)).doubleValue();
    }
}
