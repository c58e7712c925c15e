/*
 * Reads and writes a protocol buffer message with an optional string name (field 1) and an
 * optional float ratio (field 2). Null means unset, so an unset field is neither written nor
 * counted.
 */
package unnamed;

public final class StringFloatValue extends ExtendableMessage<StringFloatValue> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private String name;
  private Float ratio;

  public StringFloatValue readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10: {
          this.name = reader.readString();
          continue;
        }
        // Tag 21 is field 2 with the 32-bit fixed wire type, which is why the size adds a flat 4
        // bytes.
        case 21: {
          this.ratio = reader.readFloat();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public StringFloatValue() {
    unknownFields = null;

    this.name = null;
    this.ratio = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.ratio != null) {
      output.writeFloat(2, this.ratio);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.name != null) {
      size += CodedWriter.computeStringSize(1, this.name);
    }
    // Field 2's tag is one byte, so a set ratio adds 5.
    if (this.ratio != null) {
      // tag plus a 4-byte float
      size += CodedWriter.computeTagSize(2) + 4;
    }
    return size;
  }

}
