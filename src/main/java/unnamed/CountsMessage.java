package unnamed;

/** Counts by key, each with its own counts by key. */
final class CountsMessage {
  CountsEntry[] entries;
}
