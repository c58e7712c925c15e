/*
 * Row for a suggested status: its text, the account name and avatar url for the avatar view, and
 * the listener told of clicks. All such rows share one StatusItemFactory.
 */
package unnamed;

public final class StatusItem2 extends ListItem {
    public final String text;

    public final String accountName;

    public final String avatarUrl;

    static final ItemFactory<StatusItem2> factory = new StatusItemFactory();

    public final StatusListener listener;

    public StatusItem2(String text, String accountName, String avatarUrl, StatusListener listener) {
        super(listener);
        this.text = text;
        this.avatarUrl = avatarUrl;
        this.accountName = accountName;
        this.listener = listener;
    }

    @Override
    public ItemFactory<StatusItem2> getFactory() {
        return factory;
    }
}
