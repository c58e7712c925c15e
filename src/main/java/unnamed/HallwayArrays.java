package unnamed;

/**
 * Arrays of the developer options.
 */
public final class HallwayArrays {
    public static final int datamixer_configs = R.array.datamixer_configs;
}
