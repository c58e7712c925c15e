package unnamed;

/**
 * The fourth map factory; MapComponent creates one when it is first initialized.
 */
final class MapFactoryD {
}
