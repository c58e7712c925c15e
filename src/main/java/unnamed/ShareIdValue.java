package unnamed;

/** The value of one form of a share id. */
final class ShareIdValue {
  long number;
  String key;
  String album;
  String code;
}
