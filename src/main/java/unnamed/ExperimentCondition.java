package unnamed;

final class ExperimentCondition implements ConditionMatcher {
    private int experimentId;

    ExperimentCondition(int experimentId) {
        this.experimentId = experimentId;
    }

    @Override
    public boolean matches(ConditionInput conditionInput) {
        // The int id is boxed to look it up in the input's set.
        return conditionInput.getExperimentIds().contains(experimentId);
    }
}
