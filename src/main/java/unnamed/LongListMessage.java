/*
 * Reads and writes a protocol buffer message with an optional int64 value (field 1) and a repeated
 * TaggedValue list (field 2) held in a plain array. Parsing appends each run of field-2 entries to
 * the array already held. writeTo and getSerializedSize walk the array in order and skip null
 * slots.
 */
package unnamed;

public final class LongListMessage extends ExtendableMessage<LongListMessage> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private Long value;
  private TaggedValue[] items;

  public LongListMessage readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.value = reader.readInt64();
          continue;
        }
        case 18: {
          // grow the array by the run of consecutive entries with this tag
          int arrayLength = ProtoArrays.countRepeated(reader, 18);

          // Example: with 2 items held and a run of 3, the new array has 5 slots, indices 0 and 1
          // are copied, and entries are parsed into 2, 3 and 4.
          TaggedValue[] array;    int i = 0;
          if (this.items == null) {
            array = new TaggedValue[arrayLength];
          } else {
            i = this.items.length;
            array = new TaggedValue[i + arrayLength];
            System.arraycopy(this.items, 0, array, 0, i);
          }
          // The outer loop already consumed the run's first tag. Each entry but the last is
          // therefore followed by readTag to consume the next entry's tag, and the tag after the
          // last entry is left for the outer loop.
          for ( ; i < array.length - 1; i++) {
            array[i] = new TaggedValue();
            reader.readMessage(array[i]);
            reader.readTag();
          }
          array[i] = new TaggedValue();
          reader.readMessage(array[i]);
          this.items = array;
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public LongListMessage() {
    unknownFields = null;

    this.value = null;
    // Starts as the shared empty array, not null, so the first run takes the copy branch with i =
    // 0.
    this.items = TaggedValue.getEmptyArray();
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.value != null) {
      output.writeInt64(1, this.value);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        TaggedValue message = this.items[i];
        if (message != null) {
          output.writeMessage(2, message);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.value != null) {
      size += CodedWriter.computeInt64Size(1, this.value);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        TaggedValue message = this.items[i];
        if (message != null) {
          size += CodedWriter.computeMessageSize(2, message);
        }
      }
    }
    return size;
  }

}
