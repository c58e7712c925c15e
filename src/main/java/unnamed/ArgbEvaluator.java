/*
 * Interpolates two packed ARGB colours channel by channel for property animations, through the
 * shared INSTANCE because the constructor is private.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
    }

    private ArgbEvaluator() {
    }

    public Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int a1 = startValue.intValue();
        int r1 = (a1 >> 16) & 0xFF;
        int g1 = (a1 >> 8) & 0xFF;
        int b1 = a1 & 0xFF;
        int a2 = endValue.intValue();
        int a3 = (a2 >>> 24);
        // Each channel is start + (int)((end - start) * fraction), truncated toward zero. For
        // example, alpha going from 0x00 to 0xFF at fraction 0.5 gives (int)127.5 = 127. Alpha is
        // read with >>> 24, so it is unsigned.
        return Integer
                .valueOf((b1 + ((int) (((float) ((a2 & 0xFF) - b1)) * fraction))) | ((((int) (((float) (a3 - (a1 >>> 24))) * fraction)) + (a1 >>> 24)) << 24) | ((((int) (((float) (((a2 >> 16) & 0xFF) - r1)) * fraction)) + r1) << 16) | ((((int) (((float) (((a2 >> 8) & 0xFF) - g1)) * fraction)) + g1) << 8));
    }
}
