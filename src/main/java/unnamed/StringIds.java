package unnamed;

/**
 * String ids for the count, author and time labels.
 */
public final class StringIds {
    
    public static final int countLabel;
    
    public static final int authorLabel;
    
    public static final int timeLabel;
    
    static {
        countLabel = 2131296267;
        authorLabel = 2131296265;
        timeLabel = 2131296266;
    }
    
}
