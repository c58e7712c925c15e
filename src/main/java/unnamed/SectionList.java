/*
 * Holds a conversation's messages as repeated ConvoMessage field 1, read from a response RpcItem
 * through its descriptor. writeTo emits the messages in array order, followed by the kept unknown
 * fields. readFrom appends each message, so the array follows wire order.
 */
package unnamed;

import java.util.Arrays;

/**
 * The messages of one conversation, oldest first (field 1).
 * Sent as extension field 303 of an RpcItem.
 */
public final class SectionList extends ExtendableMessage<SectionList> {
    /**
     * The descriptor that RpcItem.getExtension and RpcOperation.getResponse take to read this
     * message out of a response item.
     */
    public static final fjj<RpcItem, SectionList> descriptor = fjj.a(11, SectionList.class, 2426L);

    /**
     * Never null: it stays empty until readFrom adds to it, so the loops need no null check.
     */
    public ConvoMessage[] messages = new ConvoMessage[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public SectionList() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (ConvoMessage element : this.messages) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (ConvoMessage element : this.messages) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        return size;
    }

    public SectionList readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited message. Each message grows the array by
                // one and fills its last slot, so three messages end up at indices 0, 1 and 2 in
                // the order received.
                case 10: {
                    ConvoMessage element = new ConvoMessage();
                    input.readMessage(element);
                    this.messages = Arrays.copyOf(this.messages, this.messages.length + 1);
                    this.messages[this.messages.length - 1] = element;
                    break;
                }
                default:
                    // A tag that the base class does not keep ends reading early and returns what
                    // was read.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
