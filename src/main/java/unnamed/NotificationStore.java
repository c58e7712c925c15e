package unnamed;

import android.content.Context;

/**
 * The client of the notification store on the app's backend: fetches the user's notifications by
 * read state, sets the read state of notifications by key, and registers this device's push token
 * for the user's notifications.
 */
public final class NotificationStore implements EventTransport, RequestTransport {
    private final Context context;

    NotificationStore(Context context) {
        this.context = context.getApplicationContext();
    }

    private AccountInfo account(int accountId) {
        return new AccountInfoBuilder().setAccount(context, accountId).build();
    }

    /** The account's notifications in the request's read state; none when the call fails. */
    @Override
    public TransportResult send(int accountId, TransportRequest request) {
        RpcOperation<TransportRequest> rpc = new RpcOperation<>(context, account(accountId), TransportRequest.OPERATION, request);
        rpc.execute();
        TransportResult result = rpc.hasError() ? null : rpc.getResponse(TransportResult.RESPONSE);
        return result != null ? result : new TransportResult();
    }

    /** Nothing is kept between sends, so there is nothing to flush. */
    @Override
    public void flush(int accountId) {
    }

    /** Sets the read state (2 = read) of the account's notifications with these keys. */
    @Override
    public Reply fetchWithKeys(int accountId, String[] keys, int readState) {
        ReadStateRequest request = new ReadStateRequest();
        request.keys = keys;
        request.readState = readState;
        RpcOperation<ReadStateRequest> rpc = new RpcOperation<>(context, account(accountId), ReadStateRequest.OPERATION, request);
        rpc.execute();
        return new Reply(!rpc.hasError());
    }

    /** The app fetches only through send and fetchWithKeys. */
    @Override
    public Reply fetch(int accountId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Reply fetchWithPriority(int accountId, Priority priority, RequestOptions requestOptions) {
        throw new UnsupportedOperationException();
    }

    /** Notifications are always on for this app's accounts. */
    @Override
    public void setEnabled(int accountId, boolean enabled) {
    }

    /** Requests run to their end on the caller's thread, so none is left to cancel. */
    @Override
    public void cancel(int requestId) {
    }

    /** Registers the push token of the app's sender for the account; false when that fails. */
    boolean register(int accountId) {
        try {
            PushRegistration request = new PushRegistration();
            request.token = Injector.get(context, GcmIntentHelper.class)
                    .getToken(Injector.get(context, NotificationModule.class).getProjectNumber());
            RpcOperation<PushRegistration> rpc = new RpcOperation<>(context, account(accountId), PushRegistration.OPERATION, request);
            rpc.execute();
            return !rpc.hasError();
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
