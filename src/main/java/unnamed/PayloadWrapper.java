/*
 * Reads and writes a protocol buffer message whose only declared field is a nested Payload at
 * field 1. All other tags are passed to the base class, and a false result ends parsing.
 */
package unnamed;

public final class PayloadWrapper extends ExtendableMessage<PayloadWrapper> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private Payload payload;

  public PayloadWrapper readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; the payload object is created on first sight and
        // reused, so later occurrences merge into it.
        case 10: {
          if (this.payload == null) this.payload = new Payload();
          reader.readMessage(this.payload);
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public PayloadWrapper() {
    unknownFields = null;

    this.payload = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.payload != null) {
      output.writeMessage(1, this.payload);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    // Counted under the same null test that writeTo uses, so the size matches the output.
    if (this.payload != null) {
      size += CodedWriter.computeMessageSize(1, this.payload);
    }
    return size;
  }

}
