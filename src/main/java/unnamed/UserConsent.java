/*
 * Holds a string and a repeated int32 as protobuf fields 1 and 2. writeTo and
 * computeSerializedSize emit the text when it is non-null and then each value, and readFrom,
 * through mergeFrom, reads them back.
 */
package unnamed;

import java.util.Arrays;

/**
 * The consent text the user agrees to (field 1) and the ids of its parts (field 2).
 */
public final class UserConsent extends ExtendableMessage<UserConsent> {
    public String text = null;
    public int[] enumValues = new int[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public UserConsent() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.text != null) {
            output.writeString(1, this.text);
        }
        // Values are written unpacked, one tag per value, so {3, 5} gives two field-2 entries.
        for (int value : this.enumValues) {
            output.writeInt32(2, value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.text != null) {
            size += CodedOutput.computeStringSize(1, this.text);
        }
        for (int value : this.enumValues) {
            size += CodedOutput.computeInt32Size(2, value);
        }
        return size;
    }

    public UserConsent readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.readString();
                    break;
                // Only unpacked values (tag 16) are read here; a packed field 2 arrives as tag 18
                // and goes to the default branch. Each value read grows the array by one.
                case 16:
                    this.enumValues = Arrays.copyOf(this.enumValues, this.enumValues.length + 1);
                    this.enumValues[this.enumValues.length - 1] = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
