package unnamed;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.chromium.net.HttpUrlRequest;

/**
 * A call to the app's backend with one request (or, as BatchRpcOperation, several), run on the
 * calling thread by {@link #execute}.
 *
 * <p>Wire protocol: an HTTP POST to the backend's base URL (UrlProvider key "hallway", setting
 * "debug.hallway.backend.url") + "rpc?alt=proto", with "Authorization: Bearer TOKEN", TOKEN being
 * the account's sign-in token for {@link #SCOPE}. The body (application/x-protobuf) is an RpcBatch
 * with one RpcItem per request, in the order they were added, each holding its request as the
 * extension that its descriptor names (field number = descriptor tag >>> 3). The server answers
 * HTTP 200 and an RpcBatch with one RpcItem per request, in the same order: status 0 with the
 * response as its own extension, or a status other than 0 with an error text. Another HTTP
 * status, a body that doesn't parse or a wrong number of items fails the whole call, and so does
 * the failure of every request.
 */
public class RpcOperation<Req extends ProtoUtil> {
    /** The scope of the sign-in token that backend calls carry. */
    static final String SCOPE = "oauth2:https://www.googleapis.com/auth/hallway";
    /** Medium, in the old Cronet API's request priorities. */
    private static final int PRIORITY = 2;

    private final Context context;
    private final AccountInfo account;
    private final List<RpcItem> requests = new ArrayList<>();
    private RpcItem[] responses;
    /** The call's HTTP status: 200 once the server answered, 0 while no answer came. */
    public int resultCode;
    /** Why the call failed, or null. */
    public Exception exception;

    public RpcOperation(Context context, AccountInfo account, fjj<RpcItem, Req> descriptor, Req request) {
        this(context, account);
        addRequest(descriptor, request);
    }

    RpcOperation(Context context, AccountInfo account) {
        this.context = context;
        this.account = account;
    }

    /** Adds a request; its response is read back under the same index. */
    public <T extends ProtoUtil> void addRequest(fjj<RpcItem, T> descriptor, T request) {
        requests.add(new RpcItem().setExtension(descriptor, request));
    }

    int getRequestCount() {
        return requests.size();
    }

    public void execute() {
        exception = null;
        RpcBatch batch = new RpcBatch();
        batch.items = requests.toArray(new RpcItem[0]);
        try {
            String url = Injector.lookup(context, UrlProvider.class).getUrlWithScheme("hallway") + "rpc";
            HttpUrlRequest answer = post(context, account, SCOPE, AltProtoUrl.toProtoUrl(url), ProtoUtil.toByteArray(batch));
            resultCode = answer.getHttpStatusCode();
            if (resultCode != 200) {
                throw new IOException("Backend answered HTTP " + resultCode);
            }
            RpcBatch reply = ProtoUtil.mergeFrom(new RpcBatch(), answer.getResponseAsBytes());
            if (reply.items.length != requests.size()) {
                throw new IOException(reply.items.length + " responses to " + requests.size() + " requests");
            }
            responses = reply.items;
            for (RpcItem response : responses) {
                if (response.status == 0) {
                    return;
                }
            }
            if (responses.length > 0) {
                throw new IOException("Backend refused the request: " + responses[0].error);
            }
        } catch (Exception e) {
            exception = e;
        }
    }

    public void start() {
        execute();
    }

    public boolean hasError() {
        return exception != null;
    }

    /** The response of the only request, or null when there is none. */
    public <T> T getResponse(fjj<RpcItem, T> descriptor) {
        return getResponse(0, descriptor);
    }

    /** The response of the request at index, or null when it failed or the call did. */
    public <T> T getResponse(int index, fjj<RpcItem, T> descriptor) {
        return responses == null ? null : responses[index].getExtension(descriptor);
    }

    /** Whether the request at index got no response. */
    public boolean isFailed(int index) {
        return responses == null || responses[index].status != 0;
    }

    /**
     * POSTs the body with the account's sign-in token and waits for the answer.
     *
     * @throws Exception when there is no token or no answer came
     */
    static HttpUrlRequest post(Context context, AccountInfo account, String scope, String url, byte[] body)
            throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + GoogleAuthUtil.getToken(context, account.accountName, scope));
        CountDownLatch done = new CountDownLatch(1);
        HttpUrlRequest request = HttpRequests.newRequest(context, url, PRIORITY, headers, finished -> done.countDown());
        request.setUploadData("application/x-protobuf", body);
        request.start();
        done.await();
        if (request.getException() != null) {
            throw request.getException();
        }
        return request;
    }
}
