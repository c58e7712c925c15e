/*
 * Serializes and parses the lookup spec: two ints, a repeated int, a string and a repeated string,
 * plus unknown fields kept by the ExtendableMessage base. writeTo emits fields in number order and
 * computeSerializedSize mirrors each of its checks and loops, so both must change together.
 * Repeated fields are written with one tag per element and grow by one slot per element read.
 */
package unnamed;

import java.util.Arrays;

/**
 * What a lookupmergedperson call looks for: the kind of the values (field 1: 3 phone numbers, 2 email addresses), options (field 2), the person fields to fill (field 3), the first value (field 4) and the others (field 5).
 */
public final class LookupSpec extends ExtendableMessage<LookupSpec> {
    public int valueType = 0;
    public int options = 0;
    /**
     * Start as empty arrays rather than null, so the write and size loops need no null check; an
     * empty array writes nothing.
     */
    public int[] fields = new int[0];
    public String value = null;
    public String[] values = new String[0];

    public LookupSpec() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Zero is the default and is not written, so valueType 0 and options 0 look the same as
        // absent after a round trip.
        if (this.valueType != 0) {
            output.writeInt32(1, this.valueType);
        }
        if (this.options != 0) {
            output.writeInt32(2, this.options);
        }
        // Unpacked: three values write field 3 three times, each with its own tag.
        for (int value : this.fields) {
            output.writeInt32(3, value);
        }
        if (this.value != null) {
            output.writeString(4, this.value);
        }
        for (String value : this.values) {
            output.writeString(5, value);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.valueType != 0) {
            size += CodedOutput.computeInt32Size(1, this.valueType);
        }
        if (this.options != 0) {
            size += CodedOutput.computeInt32Size(2, this.options);
        }
        for (int value : this.fields) {
            size += CodedOutput.computeInt32Size(3, value);
        }
        if (this.value != null) {
            size += CodedOutput.computeStringSize(4, this.value);
        }
        for (String value : this.values) {
            size += CodedOutput.computeStringSize(5, value);
        }
        return size;
    }

    public LookupSpec readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.valueType = input.readInt32();
                    break;
                case 16:
                    this.options = input.readInt32();
                    break;
                case 24:
                    // Tag 24 is field 3 as a varint; each value copies the array one slot longer,
                    // so reading three values grows it from 0 to 1 to 2 to 3.
                    this.fields = Arrays.copyOf(this.fields, this.fields.length + 1);
                    this.fields[this.fields.length - 1] = input.readInt32();
                    break;
                case 34:
                    // Tag 34 is field 4; a later occurrence overwrites value, whereas tag 42
                    // (field 5) appends to values.
                    this.value = input.readString();
                    break;
                case 42:
                    this.values = Arrays.copyOf(this.values, this.values.length + 1);
                    this.values[this.values.length - 1] = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
