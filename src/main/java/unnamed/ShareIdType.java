package unnamed;

/** The form of a share id. */
enum ShareIdType {
  NUMERIC, STRING, ALBUM, LINK
}
