/*
 * IntPair is a message of two optional int32 values, fields 1 and 2, each held as a boxed Integer
 * so that null marks absence. writeTo and computeSerializedSize skip null fields. mergeFrom reads
 * varint tags 8 and 16 until tag 0 or a tag the base class declines, letting a later occurrence
 * overwrite an earlier one.
 */
package unnamed;

public final class IntPair extends ExtendableMessage<IntPair> {
  private Integer first = null;
  private Integer second = null;

  public IntPair() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (first != null) {
      output.writeInt32(1, first);
    }
    if (second != null) {
      output.writeInt32(2, second);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (first != null) {
      fieldsTotal += CodedOutput.computeInt32Size(1, first);
    }
    if (second != null) {
      fieldsTotal += CodedOutput.computeInt32Size(2, second);
    }
    return fieldsTotal;
  }

  @Override
  public IntPair mergeFrom(CodedInput input) {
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
        case 8: {
          first = input.readInt32();
          break;
        }
        case 16: {
          second = input.readInt32();
          break;
        }
      }
    }
  }

}
