/*
 * Holds a long count per key plus optional per-key sub-counts, and copies them into a
 * CountsMessage. No account is attached and start does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * Stores counts indexed by key.
 */
public final class CountsEvent implements AnalyticsEvent {
  /** Each key's count. */
  final SparseArray<Long> counts = new SparseArray<>();
  /** Each key's counts by key, for the keys that have them. */
  final SparseArray<SparseIntArray> pairsByKey = new SparseArray<>();

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return null;
  }

  @Override
  public void start(Context context) {
  }

  /**
   * Builds one CountsEntry per key of counts, in the SparseArray's ascending key order. Sub-counts
   * are attached only for keys also present in counts. For example, counts {5: 10} with pairsByKey
   * {5: {1: 2}} gives one entry with key 5, value 10 and the single pair (1, 2).
   */
  public void fillProto(CountsMessage proto) {
    int numEntries = counts.size();
    CountsEntry[] entries = new CountsEntry[numEntries];
    for (int i = 0; i < numEntries; i++) {
      int key = counts.keyAt(i);
      entries[i] = new CountsEntry();
      entries[i].value = counts.get(key);
      entries[i].key = key;
      SparseIntArray pairs = pairsByKey.get(key);
      if (pairs != null) {
        CountPair[] countPairs = new CountPair[pairs.size()];
        for (int j = 0; j < countPairs.length; j++) {
          countPairs[j] = new CountPair();
          countPairs[j].key = pairs.keyAt(j);
          countPairs[j].count = pairs.valueAt(j);
        }
        entries[i].pairs = countPairs;
      }
    }
    proto.entries = entries;
  }
}
