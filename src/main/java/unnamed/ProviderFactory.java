/*
 * Creates the setup page providers as an array: the main page first, then friend requests.
 */
package unnamed;

public final class ProviderFactory {
    public PageProvider[] createProviders() {
        return new PageProvider[]{new MainPageProvider(), new FriendRequestProvider()};
    }
}
