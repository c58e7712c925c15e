/*
 * Record2 is a message with four optional nested messages, an int32 count, a mode enum, a nested
 * ItemListMessage, a float ratio and a boolean flag. Field numbers run 1 to 7, then 10 and 11.
 * writeTo emits present fields in that order, and computeSerializedSize sums the same fields.
 * mergeFrom reuses any nested object already present, overwrites scalars and accepts mode only as
 * 0, 1 or 2.
 */
package unnamed;

public final class Record2 extends ExtendableMessage<Record2> {
  private Header header = null;
  private Body body = null;
  private Meta meta = null;
  private Extra extra = null;
  private Integer count = null;
  /**
   * Integer.MIN_VALUE marks mode as unset. Since mergeFrom admits only 0 to 2, a parsed value
   * never collides with it.
   */
  private int mode = Integer.MIN_VALUE;
  private ItemListMessage payload = null;
  private Float ratio = null;
  private Boolean enabled = null;

  public Record2() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutput output) throws WriteException {
    if (header != null) {
      output.writeMessage(1, header);
    }
    if (body != null) {
      output.writeMessage(2, body);
    }
    if (meta != null) {
      output.writeMessage(3, meta);
    }
    if (extra != null) {
      output.writeMessage(4, extra);
    }
    if (count != null) {
      output.writeInt32(5, count);
    }
    if (mode != Integer.MIN_VALUE) {
      output.writeInt32(6, mode);
    }
    if (payload != null) {
      output.writeMessage(7, payload);
    }
    if (ratio != null) {
      output.writeFloat(10, ratio);
    }
    if (enabled != null) {
      output.writeBool(11, enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int fieldsTotal = super.computeSerializedSize();
    if (header != null) {
      fieldsTotal += CodedOutput.computeMessageSize(1, header);
    }
    if (body != null) {
      fieldsTotal += CodedOutput.computeMessageSize(2, body);
    }
    if (meta != null) {
      fieldsTotal += CodedOutput.computeMessageSize(3, meta);
    }
    if (extra != null) {
      fieldsTotal += CodedOutput.computeMessageSize(4, extra);
    }
    if (count != null) {
      fieldsTotal += CodedOutput.computeInt32Size(5, count);
    }
    if (mode != Integer.MIN_VALUE) {
      fieldsTotal += CodedOutput.computeInt32Size(6, mode);
    }
    if (payload != null) {
      fieldsTotal += CodedOutput.computeMessageSize(7, payload);
    }
    if (ratio != null) {
      // A float is fixed 32-bit and a bool is a one-byte varint, so each adds its tag size plus a
      // constant. Field 10's tag, (10 << 3) | 5 = 85, fits in one byte, giving 5 bytes for ratio.
      fieldsTotal += CodedOutput.computeTagSize(10) + 4;
    }
    if (enabled != null) {
      fieldsTotal += CodedOutput.computeTagSize(11) + 1;
    }
    return fieldsTotal;
  }

  @Override
  public Record2 mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result from storeUnknownField stops parsing and returns the message as read so
          // far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // Reusing an existing header means a repeated field 1 is merged into the same object.
          if (header == null) {
            header = new Header();
          }
          input.readMessage(header);
          break;
        }
        case 18: {
          if (body == null) {
            body = new Body();
          }
          input.readMessage(body);
          break;
        }
        case 26: {
          if (meta == null) {
            meta = new Meta();
          }
          input.readMessage(meta);
          break;
        }
        case 34: {
          if (extra == null) {
            extra = new Extra();
          }
          input.readMessage(extra);
          break;
        }
        case 40: {
          count = input.readInt32();
          break;
        }
        case 48: {
          // Values outside the known set are dropped.
          int temp = input.readInt32();
          switch (temp) {
            case 0:
            case 1:
            case 2: {
              mode = temp;
              break;
            }
          }
          break;
        }
        case 58: {
          if (payload == null) {
            payload = new ItemListMessage();
          }
          input.readMessage(payload);
          break;
        }
        // Tag 85 is field 10 as fixed 32-bit, and tag 88 is field 11 as a varint, (11 << 3) | 0.
        case 85: {
          ratio = input.readFloat();
          break;
        }
        case 88: {
          enabled = input.readBool();
          break;
        }
      }
    }
  }

}
