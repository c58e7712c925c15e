/*
 * TraceLevel has the same layout as TraceEvent: an IntPair as field 1, a kind code as field 2 and
 * a FloatTriple as field 3, written in number order, with a lazily created shared empty array.
 * Only the accepted kind codes differ, here 0 through 6, 9 through 13, and 45.
 */
package unnamed;

public final class TraceLevel extends ExtendableMessage<TraceLevel> {
  private IntPair details = null;
  private FloatTriple extra = null;
  /**
   * Integer.MIN_VALUE marks kind as unset. No accepted code equals it, so writeTo's check never
   * drops a parsed value.
   */
  private int kind = Integer.MIN_VALUE;

  /**
   * The volatile field plus a recheck under MessageInternal.LAZY_INIT_LOCK lets concurrent first
   * calls agree on a single zero-length array.
   */
  public static TraceLevel[] emptyArray() {
    if (emptyCache == null) {
      synchronized (MessageInternal.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new TraceLevel[0];
        }
      }
    }
    return emptyCache;
  }

  public TraceLevel() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  private static volatile TraceLevel[] emptyCache;

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (details != null) {
      output.writeMessage(1, details);
    }
    if (kind != Integer.MIN_VALUE) {
      output.writeInt32(2, kind);
    }
    if (extra != null) {
      output.writeMessage(3, extra);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (details != null) {
      fieldsTotal += CodedOutput.computeMessageSize(1, details);
    }
    if (kind != Integer.MIN_VALUE) {
      fieldsTotal += CodedOutput.computeInt32Size(2, kind);
    }
    if (extra != null) {
      fieldsTotal += CodedOutput.computeMessageSize(3, extra);
    }
    return fieldsTotal;
  }

  @Override
  public TraceLevel mergeFrom(CodedInput input) {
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
          if (details == null) {
            details = new IntPair();
          }
          input.readMessage(details);
          break;
        }
        case 16: {
          // Values outside the known set are dropped.
          int temp = input.readInt32();
          switch (temp) {
            // Codes 7, 8 and 14 through 44 are rejected, as is anything above 45 or below 0. A
            // rejected code leaves kind as it was.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 45: {
              kind = temp;
              break;
            }
          }
          break;
        }
        case 26: {
          if (extra == null) {
            extra = new FloatTriple();
          }
          input.readMessage(extra);
          break;
        }
      }
    }
  }

}
