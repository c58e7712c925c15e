/*
 * Immutable share identifier of one ShareIdType that keeps both a numeric id and a string value,
 * and converts itself into a ShareIdMessage.
 */
package unnamed;

public final class ShareId {
  private final ShareIdType type;
  private final long number;
  /** The key, album or link code, for the types other than NUMERIC. */
  private final String value;

  ShareId(ShareIdType type, long number, String value) {
    this.type = type;
    this.number = number;
    this.value = value;
  }

  /**
   * Reads only the number field whatever the type, so a STRING, ALBUM or LINK id built with number
   * 0 reports "0".
   */
  public String getId() {
    // The decimal form of the numeric id.
    return Long.toString(number);
  }

  public ShareIdMessage toProto() {
    ShareIdMessage proto = new ShareIdMessage();
    // NUMERIC fills the numeric field; STRING and ALBUM both fill keyed, but in different fields;
    // LINK fills link. A null type throws NullPointerException from the switch.
    switch (type) {
      case NUMERIC:
        proto.numeric = new ShareIdValue();
        proto.numeric.number = number;
        break;
      case STRING:
        proto.keyed = new ShareIdValue();
        proto.keyed.key = value;
        break;
      case ALBUM:
        proto.keyed = new ShareIdValue();
        proto.keyed.album = value;
        break;
      case LINK:
        proto.link = new ShareIdValue();
        proto.link.code = value;
        break;
      default:
        throw new IllegalStateException("Unknown ShareIdType: " + type);
    }
    return proto;
  }

  @Override
  public String toString() {
    return String.format(
        "{id: %s, type: %s}",
        getId(),
        type
    );
  }
}
