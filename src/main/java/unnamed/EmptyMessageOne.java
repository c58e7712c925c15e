/*
 * Message with no declared fields: readFrom passes every nonzero tag to the base class
 * parseUnknownField and returns this object at tag 0 or when that call returns false.
 */
package unnamed;

public final class EmptyMessageOne extends ExtendableMessage<EmptyMessageOne> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  public EmptyMessageOne readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public EmptyMessageOne() {
    unknownFields = null;

    cachedSize = -1;
  }

}
