package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Fetches the experiments that are on for an account from the backend and stores their ids in
 * the account's preferences, where ExperimentsServiceImpl reads them.
 */
public class ExperimentsClient {
    private final Context context;

    public ExperimentsClient(Context context) {
        this.context = context;
    }

    /**
     * Replaces the account's stored experiment ids with the backend's.
     *
     * @throws IOException when the backend gave no valid answer; the stored ids are then kept
     */
    public void sync(String syncName, TraceSession traceSession, int accountId) throws IOException {
        ExperimentsRequest request = new ExperimentsRequest();
        request.planInfo = PlanInfoFactory.createPlanInfo(context, accountId);
        AccountInfo account = new AccountInfoBuilder().setAccount(context, accountId).build();
        RpcOperation<ExperimentsRequest> operation =
                new RpcOperation<>(context, account, ExperimentsRequest.OPERATION, request);
        traceSession.begin(syncName);
        try {
            operation.execute();
        } finally {
            traceSession.end();
        }
        PlanUpdate plan = operation.getResponse(ExperimentsRequest.RESPONSE);
        if (plan == null || plan.valid == null || !plan.valid) {
            throw new IOException("No " + syncName + " from the backend", operation.exception);
        }
        Set<String> ids = new HashSet<>();
        for (IndexHolder experiment : plan.experiments) {
            ids.add(String.valueOf(experiment.value));
        }
        Injector.lookup(context, AccountStore.class).edit(accountId)
                .put(ExperimentsServiceImpl.ENABLED_EXPERIMENTS_KEY, ids)
                .apply();
    }
}
