package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * Stores counts indexed by key.
 */
public final class CountsEvent implements AnalyticsEvent {
  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return null;
  }

  @Override
  public void start(Context context) {
  }

  /**
   * Writes one entry per key, in the SparseArray's ascending key order. It replaces any entries
   * already in proto.
   */
  public void fillProto(CountsMessage proto) {
    int numEntries = ((SparseArray) null).size();
    CountsEntry[] entries = new CountsEntry[numEntries];
    for (int i = 0; i < numEntries; i++) {
      int key = ((SparseArray) null).keyAt(i);
      entries[i] = new CountsEntry();
      entries[i].value = (Long) ((SparseArray) null).get(key);
      entries[i].key = key;
      SparseIntArray pairs = (SparseIntArray) ((SparseArray) null).get(key);
      // Pairs are optional. An entry without them leaves its pairs field unset.
      if (pairs != null) {
        CountPair[] countPairs = new CountPair[pairs.size()];
        // Copies the pairs in the SparseIntArray's ascending key order.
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
