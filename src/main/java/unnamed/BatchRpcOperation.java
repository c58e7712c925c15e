package unnamed;

import android.content.Context;

/** A backend call that starts empty and takes its requests through addRequest. */
public class BatchRpcOperation extends RpcOperation<ProtoUtil> {
    public BatchRpcOperation(Context context, AccountInfo account) {
        super(context, account);
    }
}
