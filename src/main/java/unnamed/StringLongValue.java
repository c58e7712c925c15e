/*
 * Reads and writes a protocol buffer message with an optional string label (field 1) and an
 * optional 64-bit stamp (field 2). A null field is unset and is skipped by both writeTo and
 * getSerializedSize.
 */
package unnamed;

public final class StringLongValue extends ExtendableMessage<StringLongValue> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private String label;
  private Long stamp;

  public StringLongValue readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10: {
          this.label = reader.readString();
          continue;
        }
        // Tag 17 is field 2 with the 64-bit fixed wire type, so the value always occupies 8 bytes
        // whatever its magnitude.
        case 17: {
          this.stamp = reader.readFixed64();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public StringLongValue() {
    unknownFields = null;

    this.label = null;
    this.stamp = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.label != null) {
      output.writeString(1, this.label);
    }
    if (this.stamp != null) {
      output.writeFixed64(2, this.stamp);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.label != null) {
      size += CodedWriter.computeStringSize(1, this.label);
    }
    // Field 2's tag is one byte, so a set stamp adds 9.
    if (this.stamp != null) {
      // tag plus an 8-byte fixed value
      size += CodedWriter.computeTagSize(2) + 8;
    }
    return size;
  }

}
