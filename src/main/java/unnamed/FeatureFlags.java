package unnamed;

import static java.util.Arrays.asList;
import static unnamed.Conditions.FLAG_CONDITION;
import static unnamed.Conditions.allOf;
import static unnamed.Conditions.anyOf;
import static unnamed.Conditions.experiment;

import android.util.Pair;

public final class FeatureFlags {
    private static final int HANGOUTS_ANDROID_133218 = 1709057;
    private static final int HANGOUTS_ANDROID_133219 = 1709064;

    /**
     * True when both experiments are active or the flag is on. Otherwise false.
     */
    public static final ConfigValue<Boolean> FEATURE_FLAG = new ConfigValue<Boolean>(false,
            asList(
                Pair.create((ConditionMatcher) anyOf(
                        allOf(
                            experiment(HANGOUTS_ANDROID_133218),
                            experiment(HANGOUTS_ANDROID_133219)
                        ),
                        FLAG_CONDITION
                    ), true)
            ));
}
