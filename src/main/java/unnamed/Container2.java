/*
 * Container2 is a message holding a repeated ClientInfo list, an optional 64-bit total, two nested
 * messages and a state enum kept as a plain int. Null marks an absent object and Integer.MIN_VALUE
 * an absent state. writeTo and computeSerializedSize apply the same checks, so the computed size
 * matches what is written. mergeFrom appends incoming list elements to any already held and
 * accepts state only from 0 to 3.
 */
package unnamed;

public final class Container2 extends ExtendableMessage<Container2> {
  private ClientInfo[] items = ClientInfo.emptyArray();
  private Long total = null;
  private Wrapper2 summary = null;
  /**
   * Integer.MIN_VALUE means unset. mergeFrom never stores it, since only 0 to 3 pass, so a parsed
   * state is never mistaken for absence.
   */
  private int state = Integer.MIN_VALUE;
  private Bundle5 nested = null;

  public Container2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    // Null slots inside the array are skipped rather than written, and computeSerializedSize skips
    // the same slots.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ClientInfo element = items[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    if (total != null) {
      output.writeInt64(2, total);
    }
    if (summary != null) {
      output.writeMessage(3, summary);
    }
    if (state != Integer.MIN_VALUE) {
      output.writeInt32(4, state);
    }
    if (nested != null) {
      output.writeMessage(5, nested);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        ClientInfo element = items[i];
        if (element != null) {
          fieldsTotal += CodedOutput.computeMessageSize(1, element);
        }
      }
    }
    if (total != null) {
      fieldsTotal += CodedOutput.computeInt64Size(2, total);
    }
    if (summary != null) {
      fieldsTotal += CodedOutput.computeMessageSize(3, summary);
    }
    if (state != Integer.MIN_VALUE) {
      fieldsTotal += CodedOutput.computeInt32Size(4, state);
    }
    if (nested != null) {
      fieldsTotal += CodedOutput.computeMessageSize(5, nested);
    }
    return fieldsTotal;
  }

  @Override
  public Container2 mergeFrom(CodedInput input) {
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
          // The array grows by the number of consecutive tag-10 records starting here. For
          // example, with 2 items held and 3 incoming, newArray has 5 slots and slots 0 and 1 are
          // copied. Slots 2 and 3 are each read and followed by readTag, which consumes the next
          // tag 10. Slot 4 is read without one, leaving the following tag to the outer loop.
          int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 10);
          int i = items == null ? 0 : items.length;
          ClientInfo[] newArray = new ClientInfo[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ClientInfo();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new ClientInfo();
          input.readMessage(newArray[i]);
          items = newArray;
          break;
        }
        case 16: {
          total = input.readInt64();
          break;
        }
        case 26: {
          if (summary == null) {
            summary = new Wrapper2();
          }
          input.readMessage(summary);
          break;
        }
        case 32: {
          // Values outside the known set are dropped.
          int temp = input.readInt32();
          switch (temp) {
            case 0:
            case 1:
            case 2:
            case 3: {
              state = temp;
              break;
            }
          }
          break;
        }
        case 42: {
          if (nested == null) {
            nested = new Bundle5();
          }
          input.readMessage(nested);
          break;
        }
      }
    }
  }

}
