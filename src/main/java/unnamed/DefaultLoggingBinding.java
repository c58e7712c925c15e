/*
 * ComponentBinding whose constructor creates and discards a brv instance.
 */
package unnamed;

public final class DefaultLoggingBinding extends BaseComponentBinding {
    public DefaultLoggingBinding() {
        new brv();
    }
}
