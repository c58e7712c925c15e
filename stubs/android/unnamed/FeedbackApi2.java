/*
 * Stand-in for Google Play services: Api under the name the feedback API uses.
 */
package unnamed;

public final class FeedbackApi2<O> extends Api<O> {
    public <C extends Client> FeedbackApi2(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        super(name, clientBuilder, clientKey);
    }
}
