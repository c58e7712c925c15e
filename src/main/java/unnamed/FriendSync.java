/*
 * Encodes and decodes three repeated nested-message lists in protobuf wire format: friends in
 * field 1, friend updates in field 2 and hidden friends in field 3. writeTo emits every non-null
 * element of each array in order, one tagged message per element, and computeSerializedSize adds
 * up the same items. readFrom appends one element per occurrence of a tag, so a list keeps the
 * order of the input and may hold duplicates.
 */
package unnamed;

/**
 * The friend list from the server: friends with their down state, friends whose data changed
 * (no friend data means a placeholder row) and friends the user hides.
 */
public final class FriendSync extends ExtendableMessage<FriendSync> {
    /**
     * The arrays start empty rather than null; writeTo and readFrom still accept null and treat it
     * as an empty list.
     */
    public FriendInfo[] friends = new FriendInfo[0];
    public FriendUpdate[] friendUpdates = new FriendUpdate[0];
    public HiddenFriend[] hiddenFriends = new HiddenFriend[0];

    public FriendSync() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Null elements are skipped, so the encoded list can be shorter than the array.
        if (this.friends != null) {
            for (FriendInfo element : this.friends) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.friendUpdates != null) {
            for (FriendUpdate element : this.friendUpdates) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.hiddenFriends != null) {
            for (HiddenFriend element : this.hiddenFriends) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must skip exactly what writeTo skips, or the size will not match the bytes written.
        int size = super.computeSerializedSize();
        if (this.friends != null) {
            for (FriendInfo element : this.friends) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        if (this.friendUpdates != null) {
            for (FriendUpdate element : this.friendUpdates) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        if (this.hiddenFriends != null) {
            for (HiddenFriend element : this.hiddenFriends) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    public FriendSync readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2); 18 and 26 are fields 2 and 3.
                case 10: {
                    // Each occurrence of the tag appends one element.
                    int length = this.friends == null ? 0 : this.friends.length;
                    // Example: with 2 friends read so far, a new array of 3 is made, the 2 are
                    // copied and the third is parsed in place; each append copies the whole array
                    // once.
                    FriendInfo[] newArray = new FriendInfo[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.friends, 0, newArray, 0, length);
                    }
                    newArray[length] = new FriendInfo();
                    // The new element is parsed before the array is swapped in, so if readMessage
                    // throws, this.friends still holds the old array.
                    input.readMessage(newArray[length]);
                    this.friends = newArray;
                    break;
                }
                case 18: {
                    // Each occurrence of the tag appends one element.
                    int length = this.friendUpdates == null ? 0 : this.friendUpdates.length;
                    FriendUpdate[] newArray = new FriendUpdate[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.friendUpdates, 0, newArray, 0, length);
                    }
                    newArray[length] = new FriendUpdate();
                    input.readMessage(newArray[length]);
                    this.friendUpdates = newArray;
                    break;
                }
                case 26: {
                    // Each occurrence of the tag appends one element.
                    int length = this.hiddenFriends == null ? 0 : this.hiddenFriends.length;
                    HiddenFriend[] newArray = new HiddenFriend[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.hiddenFriends, 0, newArray, 0, length);
                    }
                    newArray[length] = new HiddenFriend();
                    input.readMessage(newArray[length]);
                    this.hiddenFriends = newArray;
                    break;
                }
                default:
                    // Any other tag goes to the base; false ends the parse with the lists read so
                    // far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
