package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import org.chromium.net.HttpUrlRequest;

/**
 * A call to a Google API by path: the request message POSTed (application/x-protobuf, with the
 * account's sign-in token for the API's scope) to the service's base URL from UrlProvider + the
 * resource path + "?alt=proto", answered by the response message. PollingUtil repeats it while
 * it is pending and trying again may help.
 */
public class ProtoRequestTask<Req extends ProtoUtil, Resp extends ProtoUtil> {
    /** Not run yet. */
    static final int STATE_PENDING = 0;
    /** Answered; the response is read. */
    static final int STATE_DONE = 1;
    /** No answer, or a server error: trying again may help. */
    static final int STATE_RETRYABLE = 2;
    /** Refused, or an answer that doesn't parse. */
    static final int STATE_FAILED = 3;

    private final Context context;
    private final AccountInfo account;
    private final String resourcePath;
    private final Req request;
    private final Resp response;
    private final String serviceKey;
    private final String authScope;
    public int state = STATE_PENDING;
    /** Why the last try failed, or null. */
    public Exception exception;

    /** A call to the people service. */
    protected ProtoRequestTask(Context context, AccountInfo account, String resourcePath, Req request,
            Resp response) {
        this(context, account, resourcePath, request, response, "plusdatamixer",
                "oauth2:https://www.googleapis.com/auth/plus.peopleapi.readwrite");
    }

    protected ProtoRequestTask(Context context, AccountInfo account, String resourcePath, Req request,
            Resp response, String serviceKey, String authScope) {
        this.context = context;
        this.account = account;
        this.resourcePath = resourcePath;
        this.request = request;
        this.response = response;
        this.serviceKey = serviceKey;
        this.authScope = authScope;
    }

    public String getUrl() {
        return AltProtoUrl.toProtoUrl(Injector.lookup(context, UrlProvider.class).getUrlWithScheme(serviceKey) + resourcePath);
    }

    /** Fills the request before it is sent. */
    protected void populateRequest(Req request) {
    }

    /** Reads the response once it has arrived. */
    protected void handleResponse(Resp response) {
    }

    public void execute() {
        exception = null;
        populateRequest(request);
        try {
            HttpUrlRequest answer = RpcOperation.post(context, account, authScope, getUrl(), ProtoUtil.toByteArray(request));
            int status = answer.getHttpStatusCode();
            if (status != 200) {
                state = status >= 500 ? STATE_RETRYABLE : STATE_FAILED;
                exception = new IOException(resourcePath + " answered HTTP " + status);
                return;
            }
            ProtoUtil.mergeFrom(response, answer.getResponseAsBytes());
            state = STATE_DONE;
            handleResponse(response);
        } catch (IOException e) {
            state = STATE_RETRYABLE;
            exception = e;
        } catch (Exception e) {
            state = STATE_FAILED;
            exception = e;
        }
    }

    public void start() {
        execute();
    }

    public void poll() {
        execute();
    }

    /** Tries again, logging the retry under the tag, unless the last try was refused. */
    public void poll(String tag) {
        if (isRetryable(state)) {
            Log.w(tag, "Retrying " + resourcePath + " after: " + exception);
            execute();
        }
    }

    public boolean isPending() {
        return state != STATE_DONE;
    }

    public static boolean isRetryable(int state) {
        return state == STATE_PENDING || state == STATE_RETRYABLE;
    }

    public boolean hasError() {
        return exception != null;
    }

    public Resp getResponse() {
        return response;
    }
}
