/*
 * Holds two int constants, each set once in the static initializer block.
 */
package unnamed;

public final class AttrIds {
    
    public static final int colorAttr;
    
    public static final int themeAttr;
    
    static {
        colorAttr = 2130968688;
        themeAttr = 2130968725;
    }
    
}
