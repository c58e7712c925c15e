/*
 * Reads and writes a protocol buffer message with two enum-like ints, kind (field 1) and priority
 * (field 4), a nested LongListMessage (field 2) and a string label (field 3). The ints use
 * Integer.MIN_VALUE as an unset marker, and the object fields use null. writeTo and
 * getSerializedSize skip unset fields with matching tests.
 */
package unnamed;

public final class ItemSelection extends ExtendableMessage<ItemSelection> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private int kind;
  private LongListMessage detail;
  private String label;
  private int priority;

  public ItemSelection readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int result = reader.readInt32();
          // unknown enum values are ignored
          switch (result) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
              // Only 0, 1, 2, 3 and 6 are stored; a 5 is read and dropped, so kind keeps its old
              // value, which is MIN_VALUE on a fresh object.
              this.kind = result;
              break;
          }
          continue;
        }
        // Tag 18 is field 2, length-delimited; the existing detail object is reused, so repeats
        // merge into it.
        case 18: {
          if (this.detail == null) this.detail = new LongListMessage();
          reader.readMessage(this.detail);
          continue;
        }
        case 26: {
          this.label = reader.readString();
          continue;
        }
        // Tag 32 is field 4 as a varint; only 0 to 2 are stored, and any other number is read and
        // discarded.
        case 32: {
          int result = reader.readInt32();
          switch (result) {
            case 0:
            case 1:
            case 2:
              this.priority = result;
              break;
          }
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public ItemSelection() {
    unknownFields = null;

    // MIN_VALUE rather than 0 marks unset because 0 is an accepted value that must still be
    // written.
    this.kind = Integer.MIN_VALUE;
    this.detail = null;
    this.label = null;
    this.priority = Integer.MIN_VALUE;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.kind != Integer.MIN_VALUE) {
      output.writeInt32(1, kind);
    }
    if (this.detail != null) {
      output.writeMessage(2, this.detail);
    }
    if (this.label != null) {
      output.writeString(3, this.label);
    }
    if (this.priority != Integer.MIN_VALUE) {
      output.writeInt32(4, priority);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.kind != Integer.MIN_VALUE) {
      size += CodedWriter.computeInt32Size(1, this.kind);
    }
    if (this.detail != null) {
      size += CodedWriter.computeMessageSize(2, this.detail);
    }
    if (this.label != null) {
      size += CodedWriter.computeStringSize(3, this.label);
    }
    if (this.priority != Integer.MIN_VALUE) {
      size += CodedWriter.computeInt32Size(4, this.priority);
    }
    return size;
  }

}
