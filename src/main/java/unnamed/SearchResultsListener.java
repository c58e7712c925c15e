package unnamed;

/**
 * Receives the actions on the rows of a {@link SearchResultFragment}.
 */
interface SearchResultsListener {
    /** Sends a friend request to a suggested person. */
    void onInvitePerson(Avatar person);

    /** Accepts the friend request of a person. */
    void onInviteSuggested(Avatar person);

    /** Invites a contact by SMS to the phone number. */
    void onInviteByEmail(String phoneNumber);
}
