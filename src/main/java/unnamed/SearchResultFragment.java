/*
 * Filters three person lists from PersonStore by the current query and shows the matches in a
 * ContactsAdapter with sections 1, 2 and 3. The lists arrive through onPersonsChanged while the
 * fragment is resumed, because it joins the store in onResume and leaves it in onPause. Each new
 * list or query reruns showResults. The adapter calls back here for row texts and buttons, and row
 * taps go by section to the SearchResultsListener taken from services.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The people, suggested people and contacts whose name or phone number holds the query, each row
 * with the action that adds that person: accept their request, send them one, or invite them by
 * SMS.
 */
public final class SearchResultFragment extends BaseFragment
    implements PersonChangeListener, ContactRowListener {

  private String query = "";
  private PersonStore personStore;
  private ContactsAdapter adapter;
  /**
   * These start as empty lists, so showResults and matching work before the store first reports.
   */
  private List<Avatar> people = Collections.emptyList();
  private List<Avatar> suggestedPeople = Collections.emptyList();
  private List<Avatar> contacts = Collections.emptyList();

  /** The query to show results for once the fragment is shown. */
  void setInitialQuery(String query) {
    this.query = query;
  }

  /**
   * Unlike setInitialQuery, this refreshes the sections at once. Before onCreateView has made the
   * adapter, showResults does nothing and the new query is used at the next store update.
   */
  void setQuery(String query) {
    this.query = query;
    showResults();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    personStore = services.get(PersonStore.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Section ids 1, 2 and 3 are people, suggested people and contacts. showResults, createRow and
    // onRowClicked choose their behaviour by these same ids.
    adapter = new ContactsAdapter(getContext(), new int[] {1, 2, 3},
        new int[] {StringIds.section_people, StringIds.section_suggested, R.string.section_contacts}, this);
    ExpandableListView list = new ExpandableListView(getContext());
    list.setGroupIndicator(null);
    list.setBackgroundColor(0xFFFFFFFF);
    list.setAdapter(adapter);
    return list;
  }

  @Override
  public void onResume() {
    super.onResume();
    personStore.addListener(this);
  }

  @Override
  public void onPause() {
    // Stops store updates before the fragment pauses, pairing with the addListener in onResume.
    personStore.removeListener(this);
    super.onPause();
  }

  @Override
  public void onPersonsChanged(List<Avatar> people, List<Avatar> suggestedPeople, List<Avatar> contacts) {
    this.people = people;
    this.suggestedPeople = suggestedPeople;
    this.contacts = contacts;
    showResults();
  }

  private void showResults() {
    // The adapter stays null until onCreateView, so lists that arrive earlier are only stored.
    if (adapter != null) {
      adapter.setItems(1, matching(people), true);
      adapter.setItems(2, matching(suggestedPeople), true);
      adapter.setItems(3, matching(contacts), true);
    }
  }

  /** The persons whose name holds the query, or whose phone number holds its digits, sorted. */
  private List<Avatar> matching(List<Avatar> persons) {
    // The name test uses the trimmed, lower-cased query, while the phone test uses only its
    // digits. So "(555) 12" searches phones for 55512, and a query with no digits never matches on
    // phone.
    String text = query.trim().toLowerCase(Locale.getDefault());
    String digits = query.replaceAll("[^0-9]", "");
    List<Avatar> matches = new ArrayList<>();
    for (Avatar person : persons) {
      String name = PersonUtils.getFirstValue(person);
      String phone = PersonUtils.getNormalizedPhone(person);
      if ((name != null && name.toLowerCase(Locale.getDefault()).contains(text))
          || (!digits.isEmpty() && phone != null && phone.contains(digits))) {
        matches.add(person);
      }
    }
    // Each section is sorted on its own, after filtering.
    PersonUtils.sortPersons(matches);
    return matches;
  }

  @Override
  public String getTitle(int section, Avatar item) {
    return PersonUtils.getFormattedPhone(item);
  }

  @Override
  public String getSubtitle(int section, Avatar item) {
    String name = PersonUtils.getFirstValue(item);
    // Returns null rather than an empty name.
    return TextUtils.isEmpty(name) ? null : name;
  }

  @Override
  public String getSectionTitle(int section) {
    return null;
  }

  @Override
  public RowInfo createRow(int position, int section, Avatar item) {
    // Section 1 rows get an enabled add button. Section 2 rows show invited and disabled once the
    // store marks the person invited, otherwise invite. Any other section gets add contact.
    if (section == 1) {
      return new RowInfo(getString(StringIds.action_add), true);
    } else if (section == 2) {
      boolean invited = personStore.isInvitedPerson(item);
      return new RowInfo(getString(invited ? StringIds.action_invited : StringIds.action_invite), !invited);
    }
    return new RowInfo(getString(StringIds.action_add_contact), true);
  }

  @Override
  public void onRowBound(int section, Avatar item) {}

  @Override
  public int getBadge(int section, Avatar item) {
    return 0;
  }

  @Override
  public void onRowClicked(int position, int section, Avatar item) {
    SearchResultsListener listener = services.get(SearchResultsListener.class);
    // Section 1 goes to onInviteSuggested and section 2 to onInvitePerson. Any other section
    // passes the person's normalized phone to onInviteByEmail, which per its doc invites by SMS.
    if (section == 1) {
      listener.onInviteSuggested(item);
    } else if (section == 2) {
      listener.onInvitePerson(item);
    } else {
      listener.onInviteByEmail(PersonUtils.getNormalizedPhone(item));
    }
  }

  @Override
  public boolean isHeaderSelectable(int section) {
    // The sections are fixed: no selectable headers, and no section expands or collapses.
    return false;
  }

  @Override
  public boolean isExpandable(int section) {
    return false;
  }

  @Override
  public boolean isCollapsible(int section) {
    return false;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {}
}
