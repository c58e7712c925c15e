package unnamed;

/** What a photo editor's event says of a filter: its type and the parameters changed. */
final class FilterData {
  int filterType;
  int[] changed;
  Boolean healerSuccess;
  Boolean failed;
  Boolean autoRotate;
}
