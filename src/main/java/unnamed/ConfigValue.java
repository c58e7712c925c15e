/*
 * Holds a default and an ordered list of condition-value pairs. select returns the value of the
 * first pair whose matcher accepts the input, or the default when none does or the list is empty.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

public final class ConfigValue<T> {
    private final T defaultValue;
    private final List<Pair<ConditionMatcher, T>> entries;

    ConfigValue(T defaultValue, List<Pair<ConditionMatcher, T>> entries) {
        this.defaultValue = defaultValue;
        this.entries = entries;
    }

    public T select(ConditionInput input) {
        T value = defaultValue;

        // Order decides: an earlier entry wins even if later ones also match.
        for(Pair<ConditionMatcher, T> entry : entries) {
            if(entry.first.matches(input)) {
                value = entry.second;
                break;
            }
        }

        return value;
    }
}
