/*
 * Wrapper2 is a message with an optional Rect2 as field 1 and a level enum as field 2, stored as
 * an int with Integer.MIN_VALUE for unset. writeTo and computeSerializedSize skip absent fields.
 * mergeFrom reads into any existing Rect2 and stores level only when it is 0, 1 or 2.
 */
package unnamed;

public final class Wrapper2 extends ExtendableMessage<Wrapper2> {
  private Rect2 target = null;
  private int level = Integer.MIN_VALUE;

  public Wrapper2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (target != null) {
      output.writeMessage(1, target);
    }
    if (level != Integer.MIN_VALUE) {
      output.writeInt32(2, level);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (target != null) {
      fieldsTotal += CodedOutput.computeMessageSize(1, target);
    }
    if (level != Integer.MIN_VALUE) {
      fieldsTotal += CodedOutput.computeInt32Size(2, level);
    }
    return fieldsTotal;
  }

  @Override
  public Wrapper2 mergeFrom(CodedInput input) {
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
          if (target == null) {
            target = new Rect2();
          }
          input.readMessage(target);
          break;
        }
        case 16: {
          // Values outside the known set are dropped.
          int temp = input.readInt32();
          // A level of 3 or -1, for instance, is read and discarded, so any prior level survives.
          switch (temp) {
            case 0:
            case 1:
            case 2: {
              level = temp;
              break;
            }
          }
          break;
        }
      }
    }
  }

}
