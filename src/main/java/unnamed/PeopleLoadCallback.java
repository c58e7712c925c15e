/*
 * Applies a person lookup result to PlanPeopleFragment only if it succeeded, returned people, and
 * no later lookup has started since this callback captured the fragment's pendingLoads counter.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

final class PeopleLoadCallback
  implements PersonsLoadedListener
{
  private final int requestId;
  private PlanPeopleFragment fragment;

  PeopleLoadCallback(PlanPeopleFragment fragment)
  {
    this.fragment = fragment;
    this.requestId = fragment.pendingLoads;
  }

  @Override
  public void onPersonsLoaded(boolean success, List<Avatar> data)
  {
    if ((success) && (!data.isEmpty()) && (requestId == fragment.pendingLoads))
    {
      fragment.loadedPeople = new HashSet();
      fragment.loadedPeople.addAll(data);
      fragment.refreshAdapter();
    }
  }
}
