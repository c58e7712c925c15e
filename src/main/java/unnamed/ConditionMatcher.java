/*
 * Single test deciding whether a condition holds for a given input.
 */
package unnamed;

public interface ConditionMatcher {
    boolean matches(ConditionInput conditionInput);
}
