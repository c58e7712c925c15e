/*
 * Bundle5 is a message with three optional nested-message fields, numbered 1 to 3. It writes,
 * sizes and parses them with the same null checks. writeTo emits each non-null field by number and
 * then hands off to the base class. computeSerializedSize adds the same fields to the base total.
 * mergeFrom reads tags until the input ends, creating each nested object the first time its field
 * appears.
 */
package unnamed;

public final class Bundle5 extends ExtendableMessage<Bundle5> {
  private Group primary = null;
  private Record2 secondary = null;
  private Dimensions tertiary = null;

  public Bundle5() {
    // The object starts with no unknown data and a cached size of -1, which no real byte count can
    // equal.
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (primary != null) {
      output.writeMessage(1, primary);
    }
    if (secondary != null) {
      output.writeMessage(2, secondary);
    }
    if (tertiary != null) {
      output.writeMessage(3, tertiary);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (primary != null) {
      fieldsTotal += CodedOutput.computeMessageSize(1, primary);
    }
    if (secondary != null) {
      fieldsTotal += CodedOutput.computeMessageSize(2, secondary);
    }
    if (tertiary != null) {
      fieldsTotal += CodedOutput.computeMessageSize(3, tertiary);
    }
    return fieldsTotal;
  }

  @Override
  public Bundle5 mergeFrom(CodedInput input) {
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
          if (primary == null) {
            primary = new Group();
          }
          input.readMessage(primary);
          break;
        }
        case 18: {
          if (secondary == null) {
            secondary = new Record2();
          }
          input.readMessage(secondary);
          break;
        }
        case 26: {
          if (tertiary == null) {
            tertiary = new Dimensions();
          }
          input.readMessage(tertiary);
          break;
        }
      }
    }
  }

}
