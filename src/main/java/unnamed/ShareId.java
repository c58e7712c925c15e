package unnamed;

public final class ShareId {
  public String getId() {
    // Always "0", the decimal form of a zero long.
    return Long.toString(0);
  }

  /**
   * Each type fills exactly one field: numeric, keyed (shared by STRING and ALBUM) or link.
   */
  public ShareIdMessage toProto() {
    ShareIdMessage proto = new ShareIdMessage();
    switch ((ShareIdType) null) {
      case NUMERIC:
        proto.numeric = new ShareIdValue();
        proto.numeric.number = 0;
        break;
      case STRING:
        proto.keyed = new ShareIdValue();
        proto.keyed.key = null;
        break;
      case ALBUM:
        proto.keyed = new ShareIdValue();
        proto.keyed.album = null;
        break;
      case LINK:
        proto.link = new ShareIdValue();
        proto.link.code = null;
        break;
      default:
        // An unmatched type is rejected instead of returning an empty message.
        throw new IllegalStateException("Unknown ShareIdType: " + null);
    }
    return proto;
  }

  @Override
  public String toString() {
    // String.format prints a null argument as "null" for the type slot.
    return String.format(
        "{id: %s, type: %s}",
        getId(),
        null
    );
  }
}
