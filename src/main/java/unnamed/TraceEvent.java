/*
 * TraceEvent is a message carrying an IntPair as field 1, a kind code as field 2 and a FloatTriple
 * as field 3. It also offers a lazily created, shared empty array for callers that need a
 * zero-length TraceEvent[]. writeTo emits fields in number order rather than declaration order.
 * mergeFrom accepts kind only from a fixed list of codes and leaves earlier state untouched for
 * any other.
 */
package unnamed;

public final class TraceEvent extends ExtendableMessage<TraceEvent> {
  private IntPair details = null;
  private FloatTriple extra = null;
  private int kind = Integer.MIN_VALUE;

  /**
   * This is double-checked locking: the volatile emptyCache is read without a lock on the fast
   * path. The second check inside the shared lock ensures only one array is created, so every
   * caller gets the same instance.
   */
  public static TraceEvent[] emptyArray() {
    if (emptyCache == null) {
      synchronized (MessageInternal.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new TraceEvent[0];
        }
      }
    }
    return emptyCache;
  }

  public TraceEvent() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  private static volatile TraceEvent[] emptyCache;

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
  public TraceEvent mergeFrom(CodedInput input) {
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
            // An unlisted code, such as 45, is skipped, and kind keeps its previous value or the
            // MIN_VALUE sentinel.
            case 43:
            case 44:
            case 200:
            case 220:
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 240:
            case 241:
            case 300:
            case 302:
            case 312:
            case 314:
            case 315:
            case 316:
            case 15000: {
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
