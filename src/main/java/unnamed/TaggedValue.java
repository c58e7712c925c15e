/*
 * Reads and writes a protocol buffer message with an optional string name at field 2 and an
 * optional int32 count at field 3; field 1 is neither read nor written. It also hands out one
 * shared zero-length array, which LongListMessage uses as its initial list.
 */
package unnamed;

public final class TaggedValue extends ExtendableMessage<TaggedValue> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  /**
   * volatile makes the array assigned under the lock visible to threads that pass the first null
   * check without locking.
   */
  private static volatile TaggedValue[] emptyArray;
  // shared empty array, created lazily under the common lock
  public static TaggedValue[] getEmptyArray() {
    if (emptyArray == null) {
      synchronized (ProtoLock.LOCK) {
        // Checked again inside the lock, so two racing callers create only one array.
        if (emptyArray == null) {
          emptyArray = new TaggedValue[0];
        }
      }
    }
    return emptyArray;
  }

  private String name;
  private Integer count;

  public TaggedValue readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 18 is field 2, length-delimited, and tag 24 is field 3 as a varint, matching the
        // numbers writeTo uses.
        case 18: {
          this.name = reader.readString();
          continue;
        }
        case 24: {
          this.count = reader.readInt32();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public TaggedValue() {
    unknownFields = null;

    this.name = null;
    this.count = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.name != null) {
      output.writeString(2, this.name);
    }
    if (this.count != null) {
      output.writeInt32(3, this.count);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.name != null) {
      size += CodedWriter.computeStringSize(2, this.name);
    }
    if (this.count != null) {
      size += CodedWriter.computeInt32Size(3, this.count);
    }
    return size;
  }

}
