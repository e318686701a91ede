/*
 * Adds or subtracts two doubles through BigDecimal so decimal amounts do not pick up binary
 * rounding noise.
 */
package com.ixvera.hanchengeducation.utils;

import java.math.BigDecimal;

/**
 * 精确的加减运算
 */
public class BigDecimalManager {

    public static double additionDouble(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 + 0.2 gives 0.3 instead of the raw double
        // sum 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double subtractionDouble(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
