package unnamed;

import java.io.IOException;
import java.util.List;

/** One step of an account's sync: it queues its calls, then reads their answers. */
public interface SyncStep {
    void addOperations(ProfileInfo profileInfo, AccountInfo accountInfo, List<SyncItem> pending);

    /**
     * Reads the answers of the queued calls and puts what the account keeps into the response.
     *
     * @return {@link SyncResult2#DONE}
     * @throws IOException when the answers don't hold what the step needs
     */
    int onResponse(SyncResponse response) throws IOException;
}
