/*
 * Proto request task for the phone numbers service. It passes a fixed service name and OAuth scope
 * to ProtoRequestTask and rewrites the URL built there through AltProtoUrl.toProtoUrl. Unlike
 * PhoneNumbersRequest, this class is not final, so it can be subclassed.
 */
package unnamed;

import android.content.Context;

public class PhoneNumbersBaseRequest<Request extends ProtoUtil, Response extends ProtoUtil> extends ProtoRequestTask<Request, Response> {
    protected PhoneNumbersBaseRequest(Context context, AccountInfo account,
                                      String resourcePath, Request request, Response response) {
        super(context, account, resourcePath, request, response,
                "myphonenumbers", "oauth2:https://www.googleapis.com/auth/myphonenumbers");
    }

    @Override
    public String getUrl() {
        return AltProtoUrl.toProtoUrl(super.getUrl());
    }
}
