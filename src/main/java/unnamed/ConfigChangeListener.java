/*
 * No-argument callback that a ConfigStore accepts through addListener.
 */
package unnamed;

public interface ConfigChangeListener {
    void onChanged();
}
