package unnamed;

/** The settings of an experiments sync; the app's syncs use the defaults. */
final class ExperimentsSettings {
}
