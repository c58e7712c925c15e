package unnamed;

final class FlagCondition implements ConditionMatcher {
    @Override
    public boolean matches(ConditionInput conditionInput) {
        // Matches whenever the flag is on, whatever the experiment ids are.
        return conditionInput.isFlagEnabled();
    }
}
