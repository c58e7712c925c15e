/*
 * Shows people, suggested contacts and address-book contacts in sections, and lets the user add or
 * invite them. Person data arrives through onPersonsChanged, and the fragment listens for it only
 * between onResume and onPause. That callback rebuilds the sections of the adapter created in
 * onCreateView, so the view must exist first. The adapter then calls back into the row methods for
 * titles, subtitles, badges and action rows, while row clicks and the add button go to the
 * presenter. selectedNames, filled by addSelectedName, marks contacts already added so their row
 * action becomes disabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment listing people and address book contacts that can be added as friends.
 */
public final class AddFriendFragment extends BaseFragment
    implements PersonChangeListener, ContactRowListener {

  /**
   * Element types bound to the list or button before tracking: one for each kind of clicked row,
   * and one for the add button.
   */
  private static final ElementType NAME_ELEMENT = new ElementType(EventTypes.NAME_ROW);
  private static final ElementType CONTACT_ELEMENT = new ElementType(EventTypes.CONTACT_ROW);
  private static final ElementType PHONE_ELEMENT = new ElementType(EventTypes.PHONE_ROW);
  private static final ElementType ADD_BUTTON_ELEMENT = new ElementType(EventTypes.ADD_BUTTON);

  private PersonStore suggestionHelper;
  private PersonController pendingTracker;
  /**
   * Counts from the last posted reach event. A new event is posted only when either count differs,
   * and both start at zero, so an empty first result posts nothing.
   */
  private int lastContactCount;
  private int lastTotalCount;
  private ContactsAdapter adapter;
  private ProgressBar progressBar;
  private TextView emptyView;
  private ExpandableListView listView;
  private LinearLayout resultsContainer;
  private ConfigStore experimentsService;
  private Button addButton;
  private String ownAddress;
  /**
   * isSelectedContact compares these values with a contact's normalized phone, so callers of
   * addSelectedName must pass numbers in that same form for rows to show as added.
   */
  private final Set<String> selectedNames = new HashSet<String>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resolves the stores here so they exist before onCreateView and onResume use them.
    this.suggestionHelper = services.get(PersonStore.class);
    this.pendingTracker = services.get(PersonController.class);
    this.experimentsService = services.get(ConfigStore.class);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The user's own phone number, which getTitle uses to label the user's own entry in section 1.
    // When it is empty, section 1 rows get no title.
    ownAddress = PhoneNumberHelper.getLocalNumber(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.add_friend_fragment, container, false);

    // Section ids in display order: 1 for people, 2 for suggested, 10 to 35 for letters a to z,
    // and 3 for names not starting with a letter. That is 2 + 26 + 1 = 29 slots.
    int[] headers = new int[29];
    int k = 0;
    headers[k++] = 1;
    headers[k++] = 2;
    // One section per letter of the alphabet
    for (int i = 0; i < 26; i++) {
      headers[k++] = 10 + i;
    }
    // Placeholder for names we can't sort alphabetically
    headers[k++] = 3;

    // Titles line up with headers by index: index 0 is people, index 2 is letter a (section 10),
    // and index 28 is the other section (3). Adding a section means changing both arrays together.
    int[] titles = new int[] {
        StringIds.section_people,
        StringIds.section_suggested,
        StringIds.section_a,
        StringIds.section_b,
        StringIds.section_c,
        StringIds.section_d,
        StringIds.section_e,
        StringIds.section_f,
        StringIds.section_g,
        StringIds.section_h,
        StringIds.section_i,
        StringIds.section_j,
        StringIds.section_k,
        StringIds.section_l,
        StringIds.section_m,
        StringIds.section_n,
        StringIds.section_o,
        StringIds.section_p,
        StringIds.section_q,
        StringIds.section_r,
        StringIds.section_s,
        StringIds.section_t,
        StringIds.section_u,
        StringIds.section_v,
        StringIds.section_w,
        StringIds.section_x,
        StringIds.section_y,
        StringIds.section_z,
        StringIds.section_other,
    };

    this.adapter = new ContactsAdapter(getContext(), headers, titles, this);
    emptyView = (TextView) view.findViewById(ViewIds.empty_text);
    progressBar = (ProgressBar) view.findViewById(ViewIds.progress);
    listView = (ExpandableListView) view.findViewById(ViewIds.list);
    listView.setAdapter(adapter);
    resultsContainer = (LinearLayout) view.findViewById(ViewIds.results_container);

    addButton = (Button) view.findViewById(ViewIds.add_button);
    ElementBinder.bind(addButton, ADD_BUTTON_ELEMENT);
    addButton.setOnClickListener(new LoggingClickListener(
        new AddButtonClickListener(this)));
    // The results container, and with it the expandable letter sections and the add-button
    // impression, shows only while the feature flag is on.
    resultsContainer.setVisibility(experimentsService.getValue(FeatureFlags.FEATURE_FLAG) ? View.VISIBLE : View.GONE);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Person updates are registered only while resumed; onPause removes the listener before
    // anything else.
    suggestionHelper.addListener(this);
    if (resultsContainer.getVisibility() == View.VISIBLE) {
      // Records the add-button impression only when its container is showing.
      ElementTracker.track(addButton, -1);
    }
  }

  @Override
  public void onPause() {
    suggestionHelper.removeListener(this);
    Context context = getContext();
    SettingsStore settingsStore = services.get(SettingsStore.class);
    int selectedAccount = settingsStore.getAccountId();
    long currentTimeMillis = System.currentTimeMillis();
    // Stores the current time as the last-seen-requests time under the selected account's key.
    // commit writes it before reachable contacts are marked read and before the superclass pause
    // runs.
    WhosDownPreferences.getPrefsEditor(context)
      .putLong(WhosDownPreferences.lastSeenRequestsTimeKey(selectedAccount), currentTimeMillis)
      .commit();
    pendingTracker.markReachableContactsAsRead();
    super.onPause();
  }

  @Override
  public String getSubtitle(int section, Avatar item) {
    // Uses the person's first value. In the suggested section, a person without one falls back to
    // the formatted phone.
    String firstValue = PersonUtils.getFirstValue(item);
    if (section == 2 && TextUtils.isEmpty(firstValue)) {
      return PersonUtils.getFormattedPhone(item);
    }
    return firstValue;
  }

  @Override
  public String getTitle(int section, Avatar item) {
    // In section 1 with the own number known, an entry whose normalized phone matches it gets the
    // own-number label. Other entries get their number in national format, or null if they have no
    // number. In section 2, a nameless person shows the formatted phone only if it has a first
    // value. Letter and other rows prefer the formatted phone, then the source id. Everything else
    // gets null.
    if (section == 1 && !TextUtils.isEmpty(ownAddress)) {
      String normalizedAddress = PersonUtils.getNormalizedPhone(item);
      return TextUtils.isEmpty(normalizedAddress) ? null :
          (normalizedAddress.equals(ownAddress) ? getString(StringIds.own_number_label) :
              getString(StringIds.number_label_format,
                  PhoneNumberHelper.toNational(normalizedAddress)));
    } else if (section == 2 && TextUtils.isEmpty(PersonUtils.getName(item))) {
      return TextUtils.isEmpty(PersonUtils.getFirstValue(item)) ? null : PersonUtils.getFormattedPhone(item);
    } else if (isFriendRow(section)) {
      String formattedPhone = PersonUtils.getFormattedPhone(item);
      if (!TextUtils.isEmpty(formattedPhone)) {
        return formattedPhone;
      }
      String sourceId = PersonUtils.getSourceId(item);
      if (!TextUtils.isEmpty(sourceId)) {
        return sourceId;
      }
    }
    return null;
  }

  @Override
  public String getSectionTitle(int section) {
    return null;
  }

  @Override
  public RowInfo createRow(int position, int section, Avatar item) {
    RowInfo rowInfo = null;
    // Only position 0 gets an action row. Section 1 always offers an enabled add. Section 2 offers
    // invite, which becomes a disabled invited label once the store reports the person invited.
    // Letter and other sections offer add contact, disabled once the contact's normalized phone is
    // in selectedNames. Other positions and sections return null.
    if (position == 0) {
      if (section == 1) {
        String summaryText = getString(StringIds.action_add);
        rowInfo = new RowInfo(summaryText, true /* enabled */);
      } else if (section == 2) {
        boolean isInvited = suggestionHelper.isInvitedPerson(item);
        String summaryText = getString(
            isInvited ? StringIds.action_invited : StringIds.action_invite);
        rowInfo = new RowInfo(summaryText, !isInvited);
      } else if (isFriendRow(section)) {
        boolean isSelected = isSelectedContact(item);
        String summaryText = getString(
            isSelected ? StringIds.action_contact_added : StringIds.action_add_contact);
        rowInfo = new RowInfo(summaryText, !isSelected);
      }
    }
    return rowInfo;
  }

  @Override
  public void onRowBound(int section, Avatar item) {

  }

  @Override
  public int getBadge(int section, Avatar item) {
    // Suggested people in section 2 and reachable people in section 1 get the badge; 0 means no
    // badge.
    return ((section == 2 &&
        suggestionHelper.isSuggested(item)) ||
        (section == 1 &&
            suggestionHelper.isReachable(item))) ? DrawableIds.badge : 0;
  }

  @Override
  public void onRowClicked(int position, int section, Avatar item) {
    AddFriendPresenter presenter = getPresenter();
    ElementType elementType;
    // Each branch binds the element type for the clicked row to the list, then passes the choice
    // to the presenter.
    if (section == 1) {
      elementType = NAME_ELEMENT;
      ElementBinder.bind(listView, elementType);
      presenter.onNameSelected(PersonUtils.getName(item), true);
    } else if (section == 2) {
      elementType = CONTACT_ELEMENT;
      String name = PersonUtils.getName(item);
      // With a known name, the element type is keyed by that name so tracking can tell contacts
      // apart. Nameless contacts use the plain contact element.
      if (name != null) {
        elementType = new KeyedElementType(EventTypes.KEYED_CONTACT_ROW, name);
      }
      ElementBinder.bind(listView, elementType);
      presenter.onContactSelected(item);
    } else if (isFriendRow(section) && !isSelectedContact(item)) {
      String normalizedPhone = PersonUtils.getNormalizedPhone(item);
      // The phone element is bound only when a normalized number exists, but onPhoneSelected is
      // still called, possibly with null and the source id.
      if (normalizedPhone != null) {
        elementType = PHONE_ELEMENT;
        ElementBinder.bind(listView, elementType);
      }
      presenter.onPhoneSelected(normalizedPhone, PersonUtils.getSourceId(item));
    }

    // Runs for every click, including clicks that matched no branch.
    ElementTracker.track(listView, 4);
  }

  @Override
  public boolean isHeaderSelectable(int section) {
    return false;
  }

  @Override
  public boolean isExpandable(int section) {
    // Only letter and other sections expand or collapse, and only while the results container is
    // visible.
    return isResultsVisibleFor(section);
  }

  @Override
  public boolean isCollapsible(int section) {
    return isResultsVisibleFor(section);
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {}

  @Override
  public void onPersonsChanged(List<Avatar> people, List<Avatar> suggestedPeople,
      List<Avatar> abPersons) {
    // Section 1 is cleared, then given reachable people before unreachable people, with each group
    // sorted separately.
    adapter.clearSection(1);
    List<Avatar> reachablePeople = new ArrayList<Avatar>();
    List<Avatar> unreachablePeople = new ArrayList<Avatar>();
    for (Avatar person : people) {
      if (suggestionHelper.isReachable(person)) {
        reachablePeople.add(person);
      } else {
        unreachablePeople.add(person);
      }
    }
    PersonUtils.sortPersons(reachablePeople);
    adapter.setItems(1, reachablePeople, false);

    PersonUtils.sortPersons(unreachablePeople);
    adapter.setItems(1, unreachablePeople, false);
    adapter.clearSection(2);

    List<Avatar> reachableSuggestedPersons = new ArrayList<Avatar>();
    List<Avatar> unreachableSuggestedPersons = new ArrayList<Avatar>();
    for (Avatar person : suggestedPeople) {
      // Invited suggestions are dropped. The rest are split by whether the store suggests them,
      // and each non-empty group is sorted and passed in, suggested ones first.
      if (!suggestionHelper.isInvitedPerson(person)) {
        if (suggestionHelper.isSuggested(person)) {
          reachableSuggestedPersons.add(person);
        } else {
          unreachableSuggestedPersons.add(person);
        }
      }
    }
    if (!reachableSuggestedPersons.isEmpty()) {
      PersonUtils.sortPersons(reachableSuggestedPersons);
      adapter.setItems(2, reachableSuggestedPersons, false);
    }
    if (!unreachableSuggestedPersons.isEmpty()) {
      PersonUtils.sortPersons(unreachableSuggestedPersons);
      adapter.setItems(2, unreachableSuggestedPersons, false);
    }

    // Registers the letter and other sections before the contacts below are placed in them.
    refreshSuggestions();
    Map<Integer, List<Avatar>> abPersonsBySection = new HashMap<Integer, List<Avatar>>();
    for (Avatar abPerson : abPersons) {
      String abPersonDisplayName = PersonUtils.getFirstValue(abPerson);
      List<Avatar> forSection;
      int sectionId;
      if (!TextUtils.isEmpty(abPersonDisplayName)) {
        // Buckets by the lowercased first character of the trimmed display name. For example, "
        // bob" gives 'b' and section 10 + 1 = 11, while a name starting with a digit or an
        // accented letter goes to section 3.
        int firstChar = Character.toLowerCase(abPersonDisplayName.trim().charAt(0));
        if (firstChar >= 'a' && firstChar <= 'z') {
          sectionId = 10 + (firstChar - 'a');
        } else {
          sectionId = 3;
        }
      } else {
        // Contacts with no display name are skipped and appear in no section.
        if (Log.isLoggable("AddFriendFragment", Log.DEBUG)) {
          String valueOf = String.valueOf(abPerson);
          StringBuilder sb = new StringBuilder(28 + valueOf.length());
          sb.append("Contact has no display name ");
          sb.append(valueOf);
        }
        continue;
      }
      forSection = abPersonsBySection.get(sectionId);
      if (forSection == null) {
        forSection = new ArrayList<Avatar>();
        abPersonsBySection.put(sectionId, forSection);
      }
      forSection.add(abPerson);
    }
    // HashMap order is unspecified, so sections get their items in no fixed order; placement
    // depends only on the key.
    for (Map.Entry<Integer, List<Avatar>> entry : abPersonsBySection.entrySet()) {
      adapter.addItems(entry.getKey(), entry.getValue());
    }
    // The first delivery swaps the spinner and empty text for the list and tells the presenter
    // results were shown. Later calls find the list visible and skip this.
    if (listView.getVisibility() != View.VISIBLE) {
      progressBar.setVisibility(View.GONE);
      emptyView.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
      AddFriendPresenter addFriendPresenter = getPresenter();
      addFriendPresenter.onResultsShown();
    }
    // Example: 3 suggested people (invited ones included) and 40 contacts post reachableCount 3
    // and allCount 43. A later call with the same sizes posts nothing.
    int newContactCount = suggestedPeople.size();
    int newTotalCount = suggestedPeople.size() + abPersons.size();
    if (newContactCount != lastContactCount || newTotalCount != lastTotalCount) {
      ReachCounts payload = new ReachCounts();
      payload.reachableCount = newContactCount;
      payload.allCount = newTotalCount;
      new HallwayReachEvent(payload).post(getContext());
      lastContactCount = newContactCount;
      lastTotalCount = newTotalCount;
    }
  }

  void addSelectedName(String name) {
    // Set.add returns false for a duplicate, so the adapter refreshes only for a new value.
    if (selectedNames.add(name)) {
      adapter.notifyDataChanged();
    }
  }

  AddFriendPresenter getPresenter() {
    return getComponent().get(AddFriendPresenter.class);
  }

  private void refreshSuggestions() {
    // Registers sections 10 to 35 for letters a to z, then section 3.
    for (int i = 0; i < 26; i++) {
      adapter.addSection(10 + i);
    }
    adapter.addSection(3);
  }

  private boolean isFriendRow(int section) {
    // Covers the letter sections and the other section; sections 1 and 2 are not friend rows.
    return section >= 10 && section <= 36
      || section == 3;
  }

  private boolean isSelectedContact(Avatar person) {
    return selectedNames.contains(PersonUtils.getNormalizedPhone(person));
  }

  private boolean isResultsVisibleFor(int section) {
    return resultsContainer.getVisibility() == View.VISIBLE &&
        isFriendRow(section);
  }
}
