package unnamed;

/**
 * Blocks a person: the server drops the friendship and the friend requests between the two and
 * keeps each out of the other's sight; locally the person leaves the friend list as with
 * RemoveFriendTask.
 */
public final class BlockUserTask extends RemoveFriendTask {
    /** Blocking from the friend list, whose listener for dropped friends is "RemoveFriendTask". */
    public BlockUserTask(int accountId, String gaiaId, String displayName) {
        this(accountId, gaiaId, displayName, false);
    }

    /** From a conversation (fromConversation true) the result goes to "blockProfileTask". */
    public BlockUserTask(int accountId, String gaiaId, String displayName, boolean fromConversation) {
        super(fromConversation ? "blockProfileTask" : "RemoveFriendTask", FriendActionRequest.BLOCK_USER,
                accountId, gaiaId, displayName, R.string.block_user_succeeded, R.string.block_user_failed);
    }
}
