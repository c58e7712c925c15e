package unnamed;

/**
 * A space header's badge look (its size at each of the four space sizes, its colours, and the most
 * it counts, -1 for no limit), of which nothing is kept.
 */
public final class BadgeSpec {
    public BadgeSpec(int sizes, int color, int borderColor, int textColor, int maxCount) {
    }

    /**
     * Packs four sizes of 0 to 255 into one int, the first in the lowest byte.
     */
    public static int packSizes(int small, int medium, int large, int xlarge) {
        return small | medium << 8 | large << 16 | xlarge << 24;
    }
}
