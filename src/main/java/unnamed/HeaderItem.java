/*
 * Row for a group header: keeps its title text and shares one static HeaderItemFactory with every
 * header.
 */
package unnamed;

public final class HeaderItem extends ListItem {
    public final String title;
    static final ItemFactory<HeaderItem> factory = new HeaderItemFactory();

    public HeaderItem(String headerTitle) {
        super(null);
        this.title = headerTitle;
    }

    @Override
    public ItemFactory<HeaderItem> getFactory() {
        return factory;
    }
}
