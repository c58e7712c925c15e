/*
 * Reads and writes a protocol buffer message with an optional bool at field 1 and an optional
 * nested BoolFlagChild at field 2. readFrom loops over tags until it sees tag 0 or the base class
 * declines an unknown tag. writeTo emits only non-null fields, and getSerializedSize must count
 * exactly those same fields.
 */
package unnamed;

public final class BoolChildWrapper extends ExtendableMessage<BoolChildWrapper> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private Boolean enabled;

  public BoolFlagChild nested;

  public BoolChildWrapper readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint; a later occurrence overwrites the earlier value.
        case 8: {
          this.enabled = reader.readBool();
          continue;
        }
        // Tag 18 is field 2, length-delimited; the existing child is reused, so a second
        // occurrence merges into it instead of replacing it.
        case 18: {
          if (this.nested == null) this.nested = new BoolFlagChild();
          reader.readMessage(this.nested);
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public BoolChildWrapper() {
    unknownFields = null;

    this.enabled = null;
    this.nested = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.enabled != null) {
      output.writeBool(1, this.enabled);
    }
    if (this.nested != null) {
      output.writeMessage(2, this.nested);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.enabled != null) {
      // tag plus a one-byte bool
      size += CodedWriter.computeTagSize(1) + 1;
    }
    if (this.nested != null) {
      size += CodedWriter.computeMessageSize(2, this.nested);
    }
    return size;
  }

}
