/*
 * Collects the view ids found inside a SpaceHeaderView under one class; each constant copies one
 * id from the generated R.id class when this class is first initialized.
 */
package unnamed;

/**
 * View ids inside a SpaceHeaderView.
 */
public final class SpaceHeaderIds {
    public static final int AVATAR_PILE = R.id.avatar_pile;
    public static final int BADGE = R.id.badge;
    public static final int COVER_PHOTO = R.id.cover_photo;
    public static final int DESCRIPTION = R.id.description;
    public static final int HEADER_VIEW = R.id.header_view;
    public static final int SPACER = R.id.spacer;
    public static final int SPACER_BOTTOM = R.id.spacer_bottom;
    public static final int SPACER_TOP = R.id.spacer_top;
    public static final int TITLE = R.id.title;
}
