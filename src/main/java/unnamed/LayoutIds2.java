/*
 * Holds three int layout ids, set once in the static block; each item factory returns one as its
 * layout and view type.
 */
package unnamed;

public final class LayoutIds2 {
    
    public static final int statusLayout;
    
    public static final int selectableLayout;
    
    public static final int headerLayout;
    
    static {
        statusLayout = 2130968624;
        selectableLayout = 2130968625;
        headerLayout = 2130968729;
    }
    
}
