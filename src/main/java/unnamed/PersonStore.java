package unnamed;

/**
 * Provides access to the local copy of data about the user's contacts.
 */
public interface PersonStore {

    /** Adds a listener to be notified when new data is available from the provider. */
    public PersonStore addListener(PersonChangeListener listener);

    /** Removes a listener from being notified of new data. */
    public void removeListener(PersonChangeListener listener);

    /** Returns true if we have a valid local copy of the user's friends list. */
    public boolean isLoaded();

    // Methods used to determine what type a given person is.

    public boolean isFriendPerson(Avatar person);
    /**
     * Like isFriendPerson, each of these answers one yes-or-no question about a single person.
     */
    public boolean isHiddenPerson(Avatar person);
    public boolean isInvitedPerson(Avatar person);
    public boolean isReachable(Avatar person);
    public boolean isSuggested(Avatar person);
    public boolean isVisible(Avatar person);

    /** Finds a particular person based on their phone number. */
    public Avatar findPersonByPhone(String phoneNumber);

    /** Get the display name of the user with the given e.164 phone number. */
    public String getDisplayName(String fullNumber);

    /**
     * Is a contact (based on the given token and display name) a visible contact.
     */
    public boolean isVisibleContact(String token, String displayName);

    /**
     * Is a contact (based on the given token and display name) a hidden contact.
     */
    public boolean isHiddenContact(String token, String displayName);
}
