/*
 * Wraps a FilterData and describes it in toString. The filter type is always included; the
 * optional parts appear only for fields that are set.
 */
package unnamed;

import android.content.Context;

public final class SnapseedFilterDataEvent implements AnalyticsEvent {
  private final FilterData filterData;

  SnapseedFilterDataEvent(FilterData filterData) {
    this.filterData = filterData;
  }

  @Override
  public String getAccountName(Context context, AccountNameSource accountNameSource) {
    return accountNameSource.getAccountName(context);
  }

  @Override
  public void start(Context context) {
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SnapseedFilterDataEvent ");

    sb.append("filter_type=").append(filterData.filterType);

    // Each changed parameter id is followed by a space, so {3, 7} yields " changed=3 7 ". A null
    // or empty array omits this part.
    if (filterData.changed != null && filterData.changed.length > 0) {
      sb.append(" changed=");
      for (int paramId : filterData.changed) {
        sb.append(paramId).append(' ');
      }
    }

    // failed is printed only together with a non-null healerSuccess.
    if (filterData.healerSuccess != null) {
      sb.append(" healer_success=").append(filterData.healerSuccess);
      sb.append(" failed=").append(filterData.failed);
    }

    if (filterData.autoRotate != null) {
      sb.append(" auto_rotate=").append(filterData.autoRotate);
    }

    return sb.toString();
  }
}
