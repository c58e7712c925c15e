/*
 * Reads and writes a protocol buffer message with an enum-like mode (field 1) and two optional
 * bools, visible (field 2) and locked (field 3). mode uses Integer.MIN_VALUE as its unset marker
 * and the bools use null. Only set fields are written, and getSerializedSize counts exactly those
 * fields.
 */
package unnamed;

public final class ModeFlagsMessage extends ExtendableMessage<ModeFlagsMessage> {
  @Override
  public ProtoUtil mergeFrom(CodedReader reader) {
    return readFrom(reader);
  }

  private int mode;
  private Boolean visible;
  private Boolean locked;

  public ModeFlagsMessage readFrom(CodedReader reader) {
    while (true) {
      int tag = reader.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int result = reader.readInt32();
          // unknown enum values are ignored
          switch (result) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              // Values 0 through 6 are stored; a 7 is read and dropped, leaving mode unchanged.
              this.mode = result;
              break;
          }
          continue;
        }
        // Tags 16 and 24 are fields 2 and 3 as varints; a later occurrence overwrites the earlier
        // one.
        case 16: {
          this.visible = reader.readBool();
          continue;
        }
        case 24: {
          this.locked = reader.readBool();
          continue;
        }
        default: {
          if (super.parseUnknownField(reader, tag)) continue;
          return this;
        }
      }
    }
  }

  public ModeFlagsMessage() {
    unknownFields = null;

    this.mode = Integer.MIN_VALUE;
    this.visible = null;
    this.locked = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedWriter output) throws ProtoException {

    if (this.mode != Integer.MIN_VALUE) {
      output.writeInt32(1, mode);
    }
    if (this.visible != null) {
      output.writeBool(2, this.visible);
    }
    if (this.locked != null) {
      output.writeBool(3, this.locked);
    }
    super.writeTo(output);
  }

  @Override
  protected int getSerializedSize() {
    int size = super.getSerializedSize();

    if (this.mode != Integer.MIN_VALUE) {
      size += CodedWriter.computeInt32Size(1, this.mode);
    }
    if (this.visible != null) {
      // One tag byte plus one value byte, so each set bool adds 2, matching the writeBool calls in
      // writeTo.
      size += CodedWriter.computeTagSize(2) + 1;
    }
    if (this.locked != null) {
      size += CodedWriter.computeTagSize(3) + 1;
    }
    return size;
  }

}
