/*
 * Reads and writes a protocol buffer message with an optional string title (field 1) and an
 * optional nested StringLongValue (field 2). Null fields are unset: writeTo skips them and
 * getSerializedSize leaves them out, so the two must change together.
 */
package unnamed;

public final class TitledDetails extends ExtendableMessage<TitledDetails> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private String title;
  private StringLongValue details;

  public TitledDetails readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited.
        case 10: {
          this.title = reader.readString();
          continue;
        }
        // Tag 18 is field 2; the details object is created once and reused, so repeated
        // occurrences merge into it.
        case 18: {
          if (this.details == null) this.details = new StringLongValue();
          reader.readMessage(this.details);
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public TitledDetails() {
    unknownFields = null;

    this.title = null;
    this.details = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.title != null) {
      output.writeString(1, this.title);
    }
    if (this.details != null) {
      output.writeMessage(2, this.details);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.title != null) {
      size += CodedWriter.computeStringSize(1, this.title);
    }
    if (this.details != null) {
      size += CodedWriter.computeMessageSize(2, this.details);
    }
    return size;
  }

}
