package unnamed;

/**
 * The states a {@link PageProvider} reports for a page.
 */
public final class PageStatus {
    public static final int PENDING = 0;
    public static final int COMPLETE = 1;

    private PageStatus() {}
}
