package unnamed;

import android.content.Context;

/**
 * A call to the photos service by path. Subclasses fill the request in a() and read the response
 * in b().
 */
public abstract class ProtoOperation extends ProtoRequestTask<ProtoUtil, ProtoUtil> {
    protected ProtoOperation(Context context, AccountInfo account, String resourcePath, ProtoUtil request,
            ProtoUtil response) {
        super(context, account, resourcePath, request, response, "photos",
                "oauth2:https://www.googleapis.com/auth/photos");
    }

    protected void a(ProtoUtil request) {
    }

    protected void b(ProtoUtil response) {
    }

    @Override
    protected final void populateRequest(ProtoUtil request) {
        a(request);
    }

    @Override
    protected final void handleResponse(ProtoUtil response) {
        b(response);
    }
}
