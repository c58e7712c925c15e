package unnamed;

import android.content.Context;

public final class SnapseedFilterDataEvent implements AnalyticsEvent {

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    // The account is resolved from the source on every call.
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SnapseedFilterDataEvent ");

    sb.append("filter_type=").append(((FilterData) null).filterType);

    // Changed params are listed only when the array is non-empty, each followed by a space, e.g. "
    // changed=3 7 ".
    if (((FilterData) null).changed != null && ((FilterData) null).changed.length > 0) {
      sb.append(" changed=");
      for (int paramId : ((FilterData) null).changed) {
        sb.append(paramId).append(' ');
      }
    }

    // failed is printed only alongside healer_success, never on its own.
    if (((FilterData) null).healerSuccess != null) {
      sb.append(" healer_success=").append(((FilterData) null).healerSuccess);
      sb.append(" failed=").append(((FilterData) null).failed);
    }

    // auto_rotate is left out entirely when it is null.
    if (((FilterData) null).autoRotate != null) {
      sb.append(" auto_rotate=").append(((FilterData) null).autoRotate);
    }

    return sb.toString();
  }
}
