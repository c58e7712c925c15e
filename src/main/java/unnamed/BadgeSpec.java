package unnamed;

/**
 * How a badge is drawn: its size at each of the four space sizes, its colours, and the most it
 * counts (-1 for no limit).
 */
public final class BadgeSpec {
    final int sizes;
    final int color;
    final int borderColor;
    final int textColor;
    final int maxCount;

    public BadgeSpec(int sizes, int color, int borderColor, int textColor, int maxCount) {
        this.sizes = sizes;
        this.color = color;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.maxCount = maxCount;
    }

    /**
     * Packs four sizes of 0 to 255 into one int, the first in the lowest byte.
     */
    public static int packSizes(int small, int medium, int large, int xlarge) {
        return small | medium << 8 | large << 16 | xlarge << 24;
    }
}
