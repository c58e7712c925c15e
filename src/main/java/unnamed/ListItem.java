/*
 * Base type for adapter rows; each row names the factory that builds its view.
 */
package unnamed;

public abstract class ListItem {

    ListItem(ItemListener listener) {
    }

    public abstract ItemFactory getFactory();

}
