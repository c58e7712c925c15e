/*
 * Raw Parcelable.Creator used as Plan.CREATOR; it rebuilds a Plan from a Parcel through
 * Plan(Parcel) and makes Plan arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PlanCreator implements Parcelable.Creator {
  @Override
  public Object[] newArray(int x) {
    return newPlanArray(x);
  }

  @Override
  public Object createFromParcel(Parcel x) {
    return createPlan(x);
  }

  public Plan[] newPlanArray(int size) {
    return new Plan[size];
  }

  public Plan createPlan(Parcel in) {
    return new Plan(in);
  }

}
