/*
 * Data a condition is judged against: active experiment ids and one flag.
 */
package unnamed;

import java.util.Set;

public interface ConditionInput {
    Set<Integer> getExperimentIds();
    boolean isFlagEnabled();
}
