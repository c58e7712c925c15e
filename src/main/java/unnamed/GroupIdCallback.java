/*
 * Receives the group id of an accepted invite, or -1 if none was returned.
 */
package unnamed;

public interface GroupIdCallback {
    public void onGroupId(long groupId);
}
