/*
 * Base ApiModule implementation, extended by DefaultApiModule, with no fields of its own.
 */
package unnamed;

class BaseApiModule
        implements ApiModule {

    public BaseApiModule() {
        DefaultClientRegistry defaultRegistry = new DefaultClientRegistry();
    }
}
