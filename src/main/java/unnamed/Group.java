/*
 * Group is a message with two repeated nested-message lists, entries as field 1 and segments as
 * field 4, plus two optional int32 values, flags and version. writeTo writes each non-null list
 * element in order, and computeSerializedSize sums the same elements. mergeFrom appends the list
 * records it reads to the arrays already held, so parsing into a filled object extends the lists
 * rather than replacing them.
 */
package unnamed;

public final class Group extends ExtendableMessage<Group> {
  private Entry[] entries = Entry.emptyArray();
  private Integer flags = null;
  private Integer version = null;
  private Segment[] segments = Segment.emptyArray();

  public Group() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Entry element = entries[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (flags != null) {
      output.writeInt32(2, flags);
    }
    if (version != null) {
      output.writeInt32(3, version);
    }
    if (segments != null && segments.length > 0) {
      for (int i = 0; i < segments.length; i++) {
        Segment element = segments[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Entry element = entries[i];
        if (element != null) {
          fieldsTotal += CodedOutput.computeMessageSize(1, element);
        }
      }
    }
    if (flags != null) {
      fieldsTotal += CodedOutput.computeInt32Size(2, flags);
    }
    if (version != null) {
      fieldsTotal += CodedOutput.computeInt32Size(3, version);
    }
    if (segments != null && segments.length > 0) {
      for (int i = 0; i < segments.length; i++) {
        Segment element = segments[i];
        if (element != null) {
          fieldsTotal += CodedOutput.computeMessageSize(4, element);
        }
      }
    }
    return fieldsTotal;
  }

  @Override
  public Group mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // The count covers this run of consecutive tag-10 records. Each element but the last is
          // followed by readTag, which consumes the next record's tag, while the tag after the
          // last element is left for the outer loop. With an empty list and a single record, the
          // loop body never runs and only slot 0 is filled.
          int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 10);
          int i = entries == null ? 0 : entries.length;
          Entry[] newArray = new Entry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Entry();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Entry();
          input.readMessage(newArray[i]);
          entries = newArray;
          break;
        }
        case 16: {
          // Tags 16 and 24 are fields 2 and 3 in varint form, and a later occurrence overwrites an
          // earlier one.
          flags = input.readInt32();
          break;
        }
        case 24: {
          version = input.readInt32();
          break;
        }
        case 34: {
          // Segments use the same run-and-append scheme as entries, keyed on tag 34 (field 4,
          // length-delimited). For example, 1 segment held plus a run of 2 gives a 3-slot array
          // with slot 0 copied.
          int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 34);
          int i = segments == null ? 0 : segments.length;
          Segment[] newArray = new Segment[i + arrayLength];
          if (i != 0) {
            System.arraycopy(segments, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Segment();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Segment();
          input.readMessage(newArray[i]);
          segments = newArray;
          break;
        }
      }
    }
  }

}
