/*
 * IntList is a message holding a repeated int32 field 1 whose accepted values are 0 to 4. writeTo
 * always emits one tagged varint per value. mergeFrom reads both the packed form (tag 10) and the
 * one-per-tag form (tag 8), drops out-of-range values and appends the rest to those already held.
 */
package unnamed;

public final class IntList extends ExtendableMessage<IntList> {
  private int[] values = WireFormat.EMPTY_INT_ARRAY;

  public IntList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (values != null && values.length > 0) {
      for (int i = 0; i < values.length; i++) {
        output.writeInt32(1, values[i]);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (values != null && values.length > 0) {
      {
        int dataSize = 0;
        for (int i = 0; i < values.length; i++) {
          dataSize += CodedOutput.computeInt32SizeNoTag(values[i]);
        }
        // Each unpacked element carries a one-byte tag for field 1, hence one extra byte per
        // value. For example, values {1, 3} cost 1 + 1 data bytes plus 2 tag bytes, 4 in all.
        fieldsTotal += dataSize + 1 * values.length;
      }
    }
    return fieldsTotal;
  }

  @Override
  public IntList mergeFrom(CodedInput input) {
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
          // Packed form: count the accepted values first, then rewind and copy them.
          int length = input.readRawVarint32();
          // pushLimit bounds reads to this field's bytes, so getBytesUntilLimit reaches zero at
          // the field's end. popLimit restores the outer limit whether or not anything was kept.
          // When nothing is kept, the counting pass has already consumed the bytes.
          int limit = input.pushLimit(length);
          int arrayLength = 0;
          int position = input.getPosition();
          while (input.getBytesUntilLimit() > 0) {
            int temp = input.readInt32();
            switch (temp) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4: {
                arrayLength++;
                break;
              }
            }
          }
          if (arrayLength != 0) {
            input.rewindToPosition(position);
            int i = values == null ? 0 : values.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(values, 0, newArray, 0, i);
            }
            while (input.getBytesUntilLimit() > 0) {
              int temp = input.readInt32();
              switch (temp) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4: {
                  newArray[i++] = temp;
                  break;
                }
              }
            }
            values = newArray;
          }
          input.popLimit(limit);
          break;
        }
        case 8: {
          // The run length counts consecutive tag-8 records, and newArray is sized for all of
          // them, but only pos slots are filled. For example, with {1} held and incoming 2, 7, 4,
          // pos ends at 2 and values becomes {1, 2, 4}. If nothing was held and every value
          // passes, newArray is used directly.
          int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 8);
          int[] newArray = new int[arrayLength];
          int i = 0;
          int pos = 0;
          while (i < arrayLength) {
            if (i != 0) {
              input.readTag();
            }
            int temp = input.readInt32();
            switch (temp) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4: {
                newArray[pos++] = temp;
                break;
              }
            }
            i++;
          }
          if (pos != 0) {
            int i2 = values == null ? 0 : values.length;
            if (i2 == 0 && pos == newArray.length) {
              values = newArray;
            } else {
              int[] finalArray = new int[i2 + pos];
              if (i2 != 0) {
                System.arraycopy(values, 0, finalArray, 0, i2);
              }
              System.arraycopy(newArray, 0, finalArray, i2, pos);
              values = finalArray;
            }
          }
          break;
        }
      }
    }
  }

}
