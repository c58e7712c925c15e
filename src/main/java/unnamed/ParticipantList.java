/*
 * Carries two repeated message fields: ParticipantId under field 1 and ParticipantEntry under
 * field 2. writeTo and computeSerializedSize make the same pass: ids first, then entries, each
 * non-null element as its own field occurrence, then the superclass's part. readFrom grows the
 * matching array by one slot per occurrence, so elements keep their arrival order. mergeFrom
 * forwards to readFrom.
 */
package unnamed;

/**
 * The participants of a plan: bare ids (as a plan being created has them) and full entries.
 */
public final class ParticipantList extends ExtendableMessage<ParticipantList> {
    /**
     * Both arrays start empty rather than null. The write and size loops still accept null arrays
     * and skip null elements.
     */
    public ParticipantId[] participantIds = new ParticipantId[0];
    public ParticipantEntry[] entries = new ParticipantEntry[0];

    public ParticipantList() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.participantIds != null) {
            for (ParticipantId element : this.participantIds) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.entries != null) {
            for (ParticipantEntry element : this.entries) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must mirror writeTo element for element, or the reported size stops matching the
        // bytes written. For example, three ids and two entries give five computeMessageSize terms
        // plus the superclass's size.
        if (this.participantIds != null) {
            for (ParticipantId element : this.participantIds) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        if (this.entries != null) {
            for (ParticipantEntry element : this.entries) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public ParticipantList readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence of the tag appends one element.
                    int length = this.participantIds == null ? 0 : this.participantIds.length;
                    ParticipantId[] newArray = new ParticipantId[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.participantIds, 0, newArray, 0, length);
                    }
                    newArray[length] = new ParticipantId();
                    // this.participantIds is swapped to the longer array only after readMessage
                    // returns. If reading throws, the list keeps its previous elements.
                    input.readMessage(newArray[length]);
                    this.participantIds = newArray;
                    break;
                }
                case 18: {
                    // Each occurrence of the tag appends one element.
                    int length = this.entries == null ? 0 : this.entries.length;
                    ParticipantEntry[] newArray = new ParticipantEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, length);
                    }
                    newArray[length] = new ParticipantEntry();
                    input.readMessage(newArray[length]);
                    this.entries = newArray;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
