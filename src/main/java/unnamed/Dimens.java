/*
 * Resource ids for a conversation row's chip margins and for photo sizes in tall and wide shapes,
 * each shape with its own width and height.
 */
package unnamed;

/**
 * Dimensions of a conversation message row.
 */
public final class Dimens {
    public static final int edge_margin = R.dimen.chip_edge_margin;
    public static final int inner_margin = R.dimen.chip_inner_margin;
    public static final int photo_height_tall = R.dimen.photo_height_tall;
    public static final int photo_height_wide = R.dimen.photo_height_wide;
    public static final int photo_width_tall = R.dimen.photo_width_tall;
    public static final int photo_width_wide = R.dimen.photo_width_wide;
}
