/*
 * Configuration access: one flag, listener registration, ConfigValue lookup, and setters for plan
 * and experiments.
 */
package unnamed;

public interface ConfigStore {
    boolean isFlagEnabled();
    void addListener(ConfigChangeListener listener);
    <T> T getValue(ConfigValue<T> configValue);

    void setPlan(int accountId, PlanUpdate update);
    void setEnableAllExperiments(boolean active);
}
