/*
 * Matcher that holds when at least one wrapped matcher matches, stopping at the first hit; an
 * empty array never matches, because the result starts false.
 */
package unnamed;

final class AnyOfCondition implements ConditionMatcher {
    private ConditionMatcher[] conditions;

    AnyOfCondition(ConditionMatcher[] conditions) {
        this.conditions = conditions;
    }

    @Override
    public boolean matches(ConditionInput conditionInput) {
        boolean matches = false;

        for (ConditionMatcher condition : conditions) {
            if (condition.matches(conditionInput)) {
                matches = true;
                break;
            }
        }

        return matches;
    }
}
