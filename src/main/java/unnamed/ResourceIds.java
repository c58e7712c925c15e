package unnamed;

/**
 * Constant values used for bundle keys.
 *
 */
public final class ResourceIds {
  /**
   * Key under which the account name of an event is stored.
   */
  public static final int accountNameKey = R.id.logs_params_account_name;

  /**
   * Key under which the app ID of an event is stored.
   */
  public static final int appIdKey = R.id.logs_params_app_id;
}
