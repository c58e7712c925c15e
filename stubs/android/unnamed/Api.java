/*
 * Stand-in for Google Play services: a Play services API that a client can be built with (Api).
 */
package unnamed;

public class Api<O> {
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }
}
