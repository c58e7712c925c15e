/*
 * Message of four optional floats, fields 1 to 4, each null when unset. writeTo emits the set ones
 * in number order before base-class data, computeSerializedSize counts the same ones, and readFrom
 * boxes each float it reads, with a repeated tag overwriting the earlier value.
 */
package unnamed;

public final class Rect2 extends ExtendableMessage<Rect2> {

    private Float left = null;

    private Float top = null;

    private Float right = null;

    private Float bottom = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Rect2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.left != null) {
            output.writeFloat(1, this.left.floatValue());
        }
        if (this.top != null) {
            output.writeFloat(2, this.top.floatValue());
        }
        if (this.right != null) {
            output.writeFloat(3, this.right.floatValue());
        }
        if (this.bottom != null) {
            output.writeFloat(4, this.bottom.floatValue());
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.left != null) {
            this.left.floatValue();
            // Each float costs its tag plus four fixed bytes whatever its value, so with all four
            // set the total is 4 * (1 + 4) = 20 bytes plus any base-class data.
            computeSerializedSize += ProtoOutput.computeTagSize(1) + 4;
        }
        if (this.top != null) {
            this.top.floatValue();
            computeSerializedSize += ProtoOutput.computeTagSize(2) + 4;
        }
        if (this.right != null) {
            this.right.floatValue();
            computeSerializedSize += ProtoOutput.computeTagSize(3) + 4;
        }
        if (this.bottom != null) {
            this.bottom.floatValue();
            computeSerializedSize += ProtoOutput.computeTagSize(4) + 4;
        }
        return computeSerializedSize;
    }

    public Rect2 readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field times eight plus 5, the fixed 32-bit wire type: 13, 21, 29 and 37
                // for fields 1 to 4; the same field sent with another wire type falls to the
                // default branch.
                case 13:
                    this.left = Float.valueOf(input.readFloat());
                    break;
                case 21:
                    this.top = Float.valueOf(input.readFloat());
                    break;
                case 29:
                    this.right = Float.valueOf(input.readFloat());
                    break;
                case 37:
                    this.bottom = Float.valueOf(input.readFloat());
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
