package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A backend call that a sync step queues: requests added under a key of the step's choosing,
 * whose responses are then found by that key.
 */
public class SyncOperation extends RpcOperation<ProtoUtil> implements SyncItem {
    /** Key to request index. */
    private final Map<Integer, Integer> indexes = new HashMap<>();

    public SyncOperation(Context context, AccountInfo account) {
        super(context, account);
    }

    /** Adds an empty request of the descriptor's type, its response to be found under the key. */
    public <T extends ProtoUtil> void addRequest(fjj<RpcItem, T> descriptor, int key) {
        indexes.put(key, getRequestCount());
        addRequest(descriptor, descriptor.newValue());
    }

    /** The index of the request added under the key, or -1 when there is none. */
    public int getResponseIndex(int key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
