/*
 * FloatTriple is a message of three optional floats, fields 1 to 3, each written and parsed only
 * when present. computeSerializedSize counts a fixed four bytes per float, matching the fixed
 * 32-bit encoding. mergeFrom reads until tag 0 or until the base class declines a tag.
 */
package unnamed;

public final class FloatTriple extends ExtendableMessage<FloatTriple> {
  private Float first = null;
  private Float second = null;
  private Float third = null;

  public FloatTriple() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (first != null) {
      output.writeFloat(1, first);
    }
    if (second != null) {
      output.writeFloat(2, second);
    }
    if (third != null) {
      output.writeFloat(3, third);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    // Each float field takes its tag plus a fixed 4 bytes.
    if (first != null) {
      fieldsTotal += CodedOutput.computeTagSize(1) + 4;
    }
    if (second != null) {
      fieldsTotal += CodedOutput.computeTagSize(2) + 4;
    }
    if (third != null) {
      fieldsTotal += CodedOutput.computeTagSize(3) + 4;
    }
    return fieldsTotal;
  }

  @Override
  public FloatTriple mergeFrom(CodedInput input) {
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
        // Tags 13, 21 and 29 are fields 1, 2 and 3 with wire type 5, the fixed 32-bit form: (1 <<
        // 3) | 5 = 13.
        case 13: {
          first = input.readFloat();
          break;
        }
        case 21: {
          second = input.readFloat();
          break;
        }
        case 29: {
          third = input.readFloat();
          break;
        }
      }
    }
  }

}
