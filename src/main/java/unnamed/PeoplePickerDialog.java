/*
 * Dialog fragment that shows people from a participant list in an expandable list with a single
 * group. newInstance packs the people into the arguments bundle and keeps the callback in a field,
 * and c builds the dialog from those arguments. Each row's action label depends on the person's
 * state in PersonStore. Tapping a row queues a friend-request task on the event sink and logs the
 * action. While registered between v and w, person changes rebuild the group from the stored list.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

public final class PeoplePickerDialog extends BaseDialogFragment
    implements PersonChangeListener, PeopleAdapterCallbacks {
  /**
   * Shared event actions. PickerPositiveListener logs both of them, and this class logs
   * dismissAction when the dialog is built and after a row tap.
   */
  static final EventAction confirmAction =
      new EventAction(EventTypes.u);
  static final EventAction dismissAction =
      new EventAction(EventTypes.v);

  /**
   * Set by newInstance and read by PickerPositiveListener, which checks it for null before calling
   * it.
   */
  PickerCallback callback;

  private ExpandableListView listView;

  /**
   * Decoded from the arguments in c. onPersonsChanged re-adds this same list instead of reading
   * PersonStore again.
   */
  private List<Avatar> people;
  private PersonStore peopleManager;
  private int accountId;
  private ConvoEventSink actionQueue;

  private PeopleAdapter adapter;


  /**
   * Converts the participants to persons and stores them as parcelables under "parcelable_people",
   * the key c reads back.
   */
  public static PeoplePickerDialog newInstance(
      List<ParticipantEntry> participants, PickerCallback callback) {
    List<Avatar> persons = PersonUtils.fromContactList(participants);
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("parcelable_people",
        PersonParcelable.fromPersons(persons));

    PeoplePickerDialog instance = new PeoplePickerDialog();
    instance.f(arguments);
    instance.callback = callback;
    return instance;
  }

  /**
   * Stores the ConvoEventSink and PersonStore obtained through R.a. Both must be set before v
   * registers the listener or a row is tapped.
   */
  @Override
  protected void j(Bundle savedInstanceState) {
    super.j(savedInstanceState);
    actionQueue = R.a(ConvoEventSink.class);
    peopleManager = R.a(PersonStore.class);
  }

  /**
   * Registers for person changes. w removes the same registration, so the two calls must stay
   * paired.
   */
  @Override
  public void v() {
    super.v();
    peopleManager.addListener(this);
  }

  @Override
  public void w() {
    super.w();
    peopleManager.removeListener(PeoplePickerDialog.this);
  }

  /**
   * Logs dismissAction with code -1 and reads the people back from the arguments. It then fills
   * group 1 of the adapter and creates an alert whose positive button is handled by
   * PickerPositiveListener.
   */
  @Override
  public Dialog c(Bundle savedInstanceState) {
    EventSequence seqBuilder = new EventSequence().a(dismissAction);
    EventLogger.a(Q, -1, seqBuilder);

    Bundle arguments = h;
    List<Avatar> peopleData = PersonParcelable.toPersons(
        arguments.getParcelableArrayList("parcelable_people"));

    people = peopleData;
    accountId = R.a(AccountIdProvider.class).getAccountId();

    LayoutInflater inflater = j().getLayoutInflater();
    View contentView = inflater.inflate(Layouts.g, null);
    // The adapter gets one group with id 1 and one title resource, and every later adapter call
    // addresses that group as 1.
    adapter = new PeopleAdapter(i(),
        new int[] {1},
        new int[] {android.R.string.untitled},
        this);
    listView = (ExpandableListView) contentView.findViewById(ViewIds.l);

    adapter.a(1, people);
    listView.setAdapter(adapter);

    AlertDialog.Builder builder = new AlertDialog.Builder(j())
        .setView(contentView)
        .setTitle(a(StringIds.r))
        .setPositiveButton(StringIds.h, new PickerPositiveListener(this));
    return builder.create();
  }

  /**
   * The row title is the first value PersonUtils returns for the person.
   */
  @Override
  public String a(int groupIndex, Avatar entry) {
    return PersonUtils.getFirstValue(entry);
  }

  /**
   * A fixed string is shown only for people that PersonStore reports as friends, and null for
   * everyone else.
   */
  @Override
  public String b(int groupIndex, Avatar entry) {
    return peopleManager.isFriendPerson(entry) ? k().getString(StringIds.d) : null;
  }

  @Override
  public String b(int groupIndex) {
    return null;
  }

  @Override
  public int c(int groupIndex, Avatar entry) {
    return 0;
  }

  /**
   * Only position 0 gets an action. The checks run in order, so a suggested person gets
   * StringIds.a even if also invited. Invited people get StringIds.o with the button disabled,
   * hidden contacts get no action, and everyone else gets StringIds.c.
   */
  @Override
  public RowAction a(int itemPosition,
      int groupIndex, Avatar entry) {
    switch (itemPosition) {
      case 0:
        boolean enabled = true;
        int labelId;
        if (peopleManager.isSuggested(entry)) {
          labelId = StringIds.a;
        } else if (peopleManager.isInvitedPerson(entry)) {
          labelId = StringIds.o;
          enabled = false;
        } else if (peopleManager.isHiddenContact(PersonUtils.getName(entry),
            PersonUtils.getNormalizedPhone(entry))) {
          return null;
        } else {
          labelId = StringIds.c;
        }
        return new RowAction(a(labelId), enabled);
      default:
        return null;
    }
  }

  @Override
  public void d(int groupIndex, Avatar entry) {
  }

  /**
   * Suggested people get a FriendRequestResponseTask with true, and everyone else gets a
   * CreateFriendRequestTask. Both kinds are queued on the event sink, after which the person
   * action and dismissAction are logged with code 4.
   */
  @Override
  public void b(int itemPosition, int groupIndex, Avatar entry) {
    String name = PersonUtils.getName(entry);
    EventType eventType;
    if (peopleManager.isSuggested(entry)) {
      FriendRequestResponseTask addTask = new FriendRequestResponseTask(
          accountId,
          WhosDownPreferences.getFriendGroupId(i(), accountId),
          name,
          WhosDownPreferences.getVerifiedPhoneNumber(Q, accountId),
          true);
      actionQueue.a(addTask);
      eventType = EventTypes.a;
    } else {
      CreateFriendRequestTask first =
          CreateFriendRequestTask.create(accountId,
              WhosDownPreferences.getFriendGroupId(Q, accountId),
              WhosDownPreferences.getVerifiedPhoneNumber(Q, accountId),
              entry);
      actionQueue.a(first);
      eventType = EventTypes.c;
    }
    PersonEventAction action = new PersonEventAction(eventType, name);
    EventSequence seqBuilder = new EventSequence()
        .a(action)
        .a(dismissAction);
    EventLogger.a(Q, 4, seqBuilder);
  }

  @Override
  public boolean c(int groupIndex) {
    return false;
  }

  @Override
  public boolean d(int groupIndex) {
    return true;
  }

  @Override
  public boolean e(int groupIndex) {
    return false;
  }

  @Override
  public void a_(boolean fromCache) {
  }

  /**
   * Clears group 1, re-adds the stored people and sets the adapter on the list view again so the
   * rows are rebuilt.
   */
  @Override
  public void onPersonsChanged(List<Avatar> added,
      List<Avatar> changed, List<Avatar> removed) {
    adapter.c(1);
    adapter.a(1, people);
    listView.setAdapter(adapter);
  }

  /**
   * After super.f, the dialog's buttons are recolored using DialogResources.buttonId.
   */
  @Override
  public void f() {
    super.f();
    DialogButtonColorizer.colorDialogButtons(j(), (AlertDialog) c(),
        DialogResources.buttonId);
  }
}
