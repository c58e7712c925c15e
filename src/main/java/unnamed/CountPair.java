package unnamed;

/** A count by key. */
final class CountPair {
  int key;
  int count;
}
