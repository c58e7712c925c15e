/*
 * Factory methods that build condition matchers: a check for a single experiment id, plus all-of
 * and any-of combinators over other matchers. FLAG_CONDITION is one shared matcher that defers to
 * the input's flag.
 */
package unnamed;

public final class Conditions {
    private static final int HANGOUTS_ANDROID_132183 = 1708318;
    public static final ConditionMatcher FLAG_CONDITION = new FlagCondition();

    static {
        experiment(HANGOUTS_ANDROID_132183);
    }

    public static ConditionMatcher experiment(int experimentId) {
        return new ExperimentCondition(experimentId);
    }

    public static ConditionMatcher allOf(ConditionMatcher... conditions) {
        return new AllOfCondition(conditions);
    }

    public static ConditionMatcher anyOf(ConditionMatcher... conditions) {
        return new AnyOfCondition(conditions);
    }
}
