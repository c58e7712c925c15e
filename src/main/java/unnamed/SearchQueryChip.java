package unnamed;

/** A chip of a photo search query. */
final class SearchQueryChip {
  int chipType;
}
