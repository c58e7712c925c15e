/*
 * Callback that ConfirmFriendClickListener uses to remove a friend by ID and name.
 */
package unnamed;

public interface FriendActionCallback {
    void removeFriend(String friendId, String name);
}
