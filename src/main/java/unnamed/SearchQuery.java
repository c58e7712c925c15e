package unnamed;

/** A photo search: the text and the chips of the query. */
final class SearchQuery {
  String queryString;
  SearchQueryChip[] chips;
}
