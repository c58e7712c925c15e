/*
 * Matcher that holds only when every wrapped matcher matches the input, stopping at the first
 * failure; an empty array matches, because the result starts true.
 */
package unnamed;

final class AllOfCondition implements ConditionMatcher {
    private ConditionMatcher[] conditions;

    AllOfCondition(ConditionMatcher[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public boolean matches(ConditionInput conditionInput) {
        boolean matches = true;

        for (ConditionMatcher condition : conditions) {
            if (!condition.matches(conditionInput)) {
                matches = false;
                break;
            }
        }

        return matches;
    }
}
