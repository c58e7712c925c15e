/*
 * Reads and writes a protocol buffer message holding one optional string at field 1, read from tag
 * 10 (field 1, length-delimited). A null text is neither written nor counted, and other tags are
 * handed to the base class.
 */
package unnamed;

public final class StringValue extends ExtendableMessage<StringValue> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private String text;

  public StringValue readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.text = reader.readString();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public StringValue() {
    unknownFields = null;

    this.text = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.text != null) {
      output.writeString(1, this.text);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    // Uses the same null test as writeTo, so the size matches what is written.
    if (this.text != null) {
      size += CodedWriter.computeStringSize(1, this.text);
    }
    return size;
  }

}
