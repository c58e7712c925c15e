package unnamed;

import java.util.Arrays;

/**
 * People that the people service found (field 1), with the next page of a list (field 2).
 */
public final class MergedPeopleResult extends ExtendableMessage<MergedPeopleResult> {
    public Avatar[] persons = new Avatar[0];
    public PageInfo pageInfo = null;

    public MergedPeopleResult() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (Avatar element : this.persons) {
            output.writeMessage(1, element);
        }
        if (this.pageInfo != null) {
            output.writeMessage(2, this.pageInfo);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (Avatar element : this.persons) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        if (this.pageInfo != null) {
            size += CodedOutput.computeMessageSize(2, this.pageInfo);
        }
        return size;
    }

    public MergedPeopleResult readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.persons = Arrays.copyOf(this.persons, this.persons.length + 1);
                    this.persons[this.persons.length - 1] = new Avatar();
                    input.readMessage(this.persons[this.persons.length - 1]);
                    break;
                case 18:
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
