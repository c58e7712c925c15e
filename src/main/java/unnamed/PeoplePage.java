/*
 * Serializes a repeated Avatar field and an optional PageInfo, and parses them back with its own
 * mergeFrom loop. writeTo and computeSerializedSize go over persons, then pageInfo, then the
 * superclass's part, in the same order.
 */
package unnamed;

import java.util.Arrays;

/**
 * One page of people (field 1) and where the next one starts (field 2).
 */
public final class PeoplePage extends ExtendableMessage<PeoplePage> {
    public Avatar[] persons = new Avatar[0];
    public PageInfo pageInfo = null;

    public PeoplePage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // persons is iterated without a null check, so it must stay a non-null array with non-null
        // elements. Each element becomes one field 1 occurrence.
        for (Avatar value : this.persons) {
            output.writeMessage(1, value);
        }
        if (this.pageInfo != null) {
            output.writeMessage(2, this.pageInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (Avatar value : this.persons) {
            size += CodedOutput.computeMessageSize(1, value);
        }
        if (this.pageInfo != null) {
            size += CodedOutput.computeMessageSize(2, this.pageInfo);
        }
        return size;
    }

    @Override
    public PeoplePage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Grows persons by one slot with Arrays.copyOf, then fills that last slot once
                    // the Avatar is read. Two occurrences of tag 10 yield an array of length 2, in
                    // arrival order.
                    this.persons = Arrays.copyOf(this.persons, this.persons.length + 1);
                    Avatar value = new Avatar();
                    input.readMessage(value);
                    this.persons[this.persons.length - 1] = value;
                    break;
                }
                case 18:
                    // A second field 2 is read into the existing PageInfo, merging with it,
                    // instead of replacing it.
                    if (this.pageInfo == null) {
                        this.pageInfo = new PageInfo();
                    }
                    input.readMessage(this.pageInfo);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
