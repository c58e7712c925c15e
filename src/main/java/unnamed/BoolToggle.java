/*
 * Reads and writes a protocol buffer message with one optional bool at field 1. While the flag is
 * null it is neither written nor counted in the size. Parsing returns at tag 0 or when the base
 * class refuses an unknown tag.
 */
package unnamed;

public final class BoolToggle extends ExtendableMessage<BoolToggle> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private Boolean enabled;

  public BoolToggle readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint; a later occurrence overwrites it.
        case 8: {
          this.enabled = reader.readBool();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public BoolToggle() {
    unknownFields = null;

    this.enabled = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.enabled != null) {
      output.writeBool(1, this.enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    // Field 1 has a one-byte tag, so this adds 2 when set.
    if (this.enabled != null) {
      // tag plus a one-byte bool
      size += CodedWriter.computeTagSize(1) + 1;
    }
    return size;
  }

}
