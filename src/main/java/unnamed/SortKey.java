/*
 * Ordering key for preference view types: compares class name first, then group index, then item
 * index.
 */
package unnamed;

final class SortKey
    implements Comparable<SortKey>
{
    String className;
    int groupIndex;
    int itemIndex;

    SortKey()
    {
    }

    public int compareKey(SortKey sortkey)
    {
        int i = className.compareTo(sortkey.className);
        if(i == 0)
        {
            if(groupIndex != sortkey.groupIndex)
                return groupIndex - sortkey.groupIndex;
            if(itemIndex != sortkey.itemIndex)
                return itemIndex - sortkey.itemIndex;
            i = 0;
        }
        return i;
    }

    @Override
    public int compareTo(SortKey obj)
    {
        return compareKey((SortKey)obj);
    }
}
