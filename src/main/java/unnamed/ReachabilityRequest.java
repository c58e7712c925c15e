package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Request for updating whether the user is reachable
 */
final class ReachabilityRequest<RQ extends ProtoUtil,
    RS extends ProtoUtil> extends PhoneNumbersBaseRequest<RQ, RS> {
  /**
   * Regular constructor.
   *
   * @param context    The context.
   * @param account    The account
   * @param path       The request path.
   * @param request    The request object.
   * @param response   The response object.
   */
  protected ReachabilityRequest(Context context, AccountInfo account,
      String path, RQ request, RS response) {
    super(context, account, path, request, response);
  }

  @Override
  public String getUrl() {
    return Uri.parse(super.getUrl())
        .buildUpon().appendQueryParameter("app_reachability.status",
            "REACHABLE")
        .toString();
  }
}
