/*
 * Callback used by the debug screen; MainFragment implements it to move on to phone verification.
 */
package unnamed;

public interface DevelopmentListener {
    void setDevelopmentEnabled(boolean enable);
}
