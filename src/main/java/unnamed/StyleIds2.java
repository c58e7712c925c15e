/*
 * Holds one int style id, set once in the static initializer.
 */
package unnamed;

public final class StyleIds2 {
    
    public static final int dialogStyle;
    
    static {
        dialogStyle = 2131886088;
    }
    
}
