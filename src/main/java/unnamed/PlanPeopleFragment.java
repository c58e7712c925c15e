/*
 * Shows a plan's people in an expandable list with section 1 for members plus people moved in from
 * section 0, and section 2 for others loaded by id. fetchMissingPeople looks up required ids not
 * yet resolved and refreshAdapter rebuilds both sections from members, addedPeople and
 * loadedPeople. pendingLoads numbers each lookup so PeopleLoadCallback discards results from
 * superseded ones.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PlanPeopleFragment extends BaseFragment
  implements ExpandableCallbacks
{
  String planId;
  private ExpandableListView peopleList;
  List<ParticipantEntry> members;
  Set<String> requiredIds;
  Set<Avatar> loadedPeople;
  private List<Avatar> addedPeople = new ArrayList();
  int pendingLoads = 0;
  private PeopleExpandableAdapter adapter;

  /**
   * The plan id travels in the arguments bundle and is read back in onCreateView, so it survives
   * fragment recreation.
   */
  public static PlanPeopleFragment newInstance(String planId) {
    Bundle args = new Bundle();
    args.putString("EXTRA_PLAN_ID", planId);
    PlanPeopleFragment fragment = new PlanPeopleFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    planId = getArguments().getString("EXTRA_PLAN_ID");
    View rootView = inflater.inflate(Layouts.planPeople, container, false);
    peopleList = ((ExpandableListView)rootView.findViewById(ViewIds.list));
    peopleList.setEmptyView(rootView.findViewById(ViewIds.empty));
    // Sections 1 and 2 get the members and others titles respectively.
    adapter = new PeopleExpandableAdapter(getActivity(), new int[] { 1, 2 },
        new int[] { Strings.membersSectionTitle, Strings.othersSectionTitle }, this);
    peopleList.setAdapter(adapter);
    return rootView;
  }

  /**
   * loadedPeople must be non-null here; fetchMissingPeople and PeopleLoadCallback assign it just
   * before calling.
   */
  void refreshAdapter() {
    adapter.clearSection(1);
    adapter.setSectionItems(1, PersonUtils.fromContactList(members));
    adapter.setSectionItems(1, addedPeople);

    adapter.clearSection(2);
    adapter.setSectionItems(2, new ArrayList(loadedPeople));
  }

  /**
   * Does nothing until both members and requiredIds are set. Example: required {a, b, c}, a member
   * with id a and an added person named b leave [c] to look up.
   */
  void fetchMissingPeople() {
    if ((members == null) || (requiredIds == null)) {
      return;
    }

    Set resolvedIds = new HashSet();
    for (ParticipantEntry participant : members) {
      resolvedIds.add(participant.recipient.id);
    }
    for (Avatar person : addedPeople) {
      if (PersonUtils.getName(person) != null) {
        resolvedIds.add(PersonUtils.getName(person));
      }
    }
    List loadIds = new ArrayList(requiredIds);
    loadIds.removeAll(resolvedIds);

    // With nothing left to load, section 2 is emptied straight away without a lookup.
    if (loadIds.isEmpty())
    {
      loadedPeople = new HashSet();
      refreshAdapter();
    } else {
      PersonController personController = (PersonController)injector.get(PersonController.class);
      // Incrementing before creating the callback lets it capture this request's number, so an
      // older callback sees a mismatch and is ignored.
      pendingLoads += 1;
      personController.lookUpPersons(loadIds, new PeopleLoadCallback(this));
    }
  }

  @Override
  public void v() {
    super.v();
    LoaderManager loaderManager = getLoaderManager();
    loaderManager.b(11, Bundle.EMPTY, new ConversationListCallback(this));
    loaderManager.b(12, Bundle.EMPTY, new ConversationIdsCallback(this));
  }

  String getGaiaId() {
    AccountIdProvider accountIdProvider = (AccountIdProvider)injector.get(AccountIdProvider.class);
    return accountIdProvider.getAccount().getString("gaia_id");
  }

  @Override
  public String getChildLabel(int section, Avatar person) {
    return PersonUtils.getFirstValue(person);
  }

  @Override
  public String getChildSubtitle(int section, Avatar person) {
    return null;
  }

  @Override
  public String getGroupSubtitle(int section) {
    return null;
  }

  @Override
  public int getChildViewType(int section, Avatar person) {
    return 0;
  }

  @Override
  public SectionHeader getSectionHeader(int section, int itemsInSection, Avatar person) {
    // Only section 0 holding exactly two items gets the add header.
    if ((section == 0) && (itemsInSection == 2)) {
      return new SectionHeader(getString(Strings.addLabel), true);
    }
    return null;
  }

  @Override
  public void onChildUpdated(int section, Avatar person)
  {
  }

  @Override
  public void onChildMoved(int fromSection, int toSection, Avatar person) {
    // Moves from section 0 are remembered in addedPeople, so later refreshes pass them to section
    // 1 and fetchMissingPeople treats their names as resolved.
    if (fromSection == 0) {
      addedPeople.add(person);

      adapter.removeFromSection(2, person);
      adapter.addToSection(1, person);
    }
  }

  @Override
  public boolean isGroupSelectable(int section) {
    return false;
  }

  @Override
  public boolean isGroupHeaderHidden(int section) {
    return false;
  }

  @Override
  public boolean isGroupCollapsible(int section) {
    return false;
  }

  @Override
  public void onSelectionChanged(boolean clearChoices)
  {
  }

  public List<Avatar> getAddedPeople() {
    return addedPeople;
  }
}
