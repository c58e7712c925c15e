/*
 * Holds the framework attribute ids name, id and tag, in that order.
 */
package unnamed;

final class AttributeIds {
    public static final int[] attributeIds = {
        android.R.attr.name,
        android.R.attr.id,
        android.R.attr.tag
    };
}
