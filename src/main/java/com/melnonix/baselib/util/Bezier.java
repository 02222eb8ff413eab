package com.melnonix.baselib.util;

/**
 * Bezier
 */
public class Bezier {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2,
                  TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Return the length of the Bezier curve. Length is
     * calculated by creating line segments of
     * the curve, then adding all the lines together.
     * 返回贝塞尔曲线的长度 先创建曲线的线段，再创建线段的长度，最后相加
     *
     * @return The length of the Bezier curve.
     */
    public float length() {
        // A float accumulator: each compound += keeps the fraction of the running sum.
        // For example, ten chords of 0.9 each give 9.
        float length = 0;
        double xDiff;
        double yDiff;
        double curX = 0;
        double curY = 0;
        double lastX = 0;
        double lastY = 0;
        int start = 0;
        // Sampling t = 0, 0.1, …, 1.0 gives 11 points and 10 chords. More steps fit the curve more
        // closely but cost more.
        int steps = 10;// 步数
        for (int i = start; i <= steps; i++) {
            float t = (float) i / steps;
            curX = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
            curY = point(t, startPoint.y, control1.y, control2.y, endPoint.y);

            // The first sample has no predecessor, so it only seeds lastX/lastY.
            if (i > 0) {
                xDiff = curX - lastX;
                yDiff = curY - lastY;

                // 每段长度累加
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }

            lastX = curX;
            lastY = curY;
        }
        return length;
    }

    /**
     * 参数t处曲线上的坐标
     */
    public double point(float t, float start, float c1, float c2, float end) {
        // Cubic Bernstein form. t = 0 returns start and t = 1 returns end, so t is meant to stay
        // in [0, 1].
        return (start * (1.0 - t) * (1.0 - t) * (1.0 - t))
                + (3.0 * c1 * (1.0 - t) * (1.0 - t) * t) + (3.0 * c2 * (1.0 - t) * t * t)
                + (end * t * t * t);
    }

}
