/*
 * Part of the stand-in for the app's backend (BackendServer): the waitlist. AddUserToWaitlist
 * (a PageMetadata request) appends one entry and is answered with the request as stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WaitlistOperations {
    /** One request to join the waitlist, under the names AddUserToWaitlistTask gives its fields. */
    public static final class Entry {
        public final String phoneNumber;
        public final String emailAddress;
        public final String gaiaId;
        public final String profileName;
        public final String inviteeNote;

        Entry(PageMetadata request) {
            phoneNumber = request.title;
            emailAddress = request.author;
            gaiaId = request.publisher;
            profileName = request.isbn;
            inviteeNote = request.url;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    synchronized PageMetadata addUser(BackendServer.User user, PageMetadata request) {
        entries.add(new Entry(request));
        return request;
    }

    /** The entries in the order they came. */
    public synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }
}
