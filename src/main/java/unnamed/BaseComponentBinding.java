/*
 * Empty package-private ComponentBinding base class, extended by DefaultLoggingBinding.
 */
package unnamed;

class BaseComponentBinding implements ComponentBinding {
}
