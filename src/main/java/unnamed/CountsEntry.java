package unnamed;

/** One key's count and its counts by key. */
final class CountsEntry {
  int key;
  Long value;
  CountPair[] pairs;
}
