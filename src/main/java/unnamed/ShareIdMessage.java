package unnamed;

/** A share id: one of its three forms is set. */
final class ShareIdMessage {
  ShareIdValue numeric;
  ShareIdValue keyed;
  ShareIdValue link;
}
