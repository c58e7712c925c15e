/*
 * Row in the plan list: plan id, update time, text shown as author, a SelectionState value, the
 * participants' avatars and the listener for its clicks. SelectableStatusFactory reads the state
 * when binding, and SelectionChangeListener writes it back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableStatus extends ListItem {
    String author;
    List<Avatar> avatars;
    long timestamp;
    int state;
    SelectionListener listener;
    private String statusId;

    static final ItemFactory<SelectableStatus> factory = new SelectableStatusFactory();

    public SelectableStatus(String statusId, long timestamp, String author, int status, List avatars, SelectionListener listener) {
        super(listener);
        this.statusId = statusId;
        this.timestamp = timestamp;
        this.author = author;
        this.state = status;
        // The list is copied, so later addAvatars calls leave the caller's list untouched.
        this.avatars = new ArrayList<>(avatars);
        this.listener = listener;
    }

    public void addAvatars(List<Avatar> newAvatars) {
        this.avatars.addAll(newAvatars);
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getStatusId() {
        return this.statusId;
    }

    @Override
    public ItemFactory<SelectableStatus> getFactory() {
        return factory;
    }
}
