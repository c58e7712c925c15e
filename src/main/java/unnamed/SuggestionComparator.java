/*
 * Orders suggestions so that a null priority sorts first, then higher priorities before lower; two
 * nulls or equal priorities tie. For example, priorities 5, null, 9 sort as null, 9, 5.
 */
package unnamed;

import java.util.Comparator;

final class SuggestionComparator implements Comparator {
  @Override
  public int compare(Object x, Object y) {
    return compareByRank((SuggestedStatus) x, (SuggestedStatus) y);
  }

  public int compareByRank(SuggestedStatus x, SuggestedStatus y) {
    int compare = 0;
    if (x.priority != null || y.priority != null) {
      if (x.priority == null) {
        compare = -1;
      } else if (y.priority == null) {
        compare = 1;
      } else if (x.priority > y.priority) {
        compare = -1;
      } else if (x.priority < y.priority) {
        compare = 1;
      }
    }
    return compare;
  }
}
