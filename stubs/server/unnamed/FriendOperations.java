/*
 * Part of the stand-in for the app's own backend (see BackendServer): the friends side. It keeps,
 * per user, the friends, the friends the user hides the down state from, the people the user
 * blocked, the down state and the nudges received; besides them the friend requests, by gaia id or
 * by phone number. It answers QueryFriends, UpdateFriends, SetDownState, CreateFriendRequest,
 * RespondToFriendRequest, RemoveFriend, BlockUser, NudgeFriend, StatusSuggest and
 * CreateInvitations from that state; a user going down notifies the friends who see the down
 * state. Users are named by their tokens (BackendServer.tokenOf).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BackendServer.Refused;
import unnamed.BackendServer.User;

public final class FriendOperations {
    /** A nudge that one user sent to another. */
    public static final class Nudge {
        public final String fromGaiaId;
        public final String fromName;
        public final String message;
        public final long timeMs;

        Nudge(String fromGaiaId, String fromName, String message, long timeMs) {
            this.fromGaiaId = fromGaiaId;
            this.fromName = fromName;
            this.message = message;
            this.timeMs = timeMs;
        }
    }

    /** What the server keeps of one user's friends and down state. */
    private static final class Social {
        final Set<User> friends = new LinkedHashSet<>();
        /** Friends who don't see this user's down state. */
        final Set<User> hidden = new HashSet<>();
        final Set<User> blocked = new LinkedHashSet<>();
        long downEndTimeMs;
        String downStatus;
        final List<Nudge> nudges = new ArrayList<>();
    }

    /** A friend request from a user to a person by gaia id, or else by phone number. */
    private static final class Request {
        final User from;
        final String gaiaId;
        final String phone;

        Request(User from, String gaiaId, String phone) {
            this.from = from;
            this.gaiaId = gaiaId;
            this.phone = phone;
        }
    }

    /** Status suggestions every user gets: text, priority, from hour, to hour (24: no schedule). */
    private static final Object[][] SUGGESTIONS = {
        {"Coffee", 3, 7, 11}, {"Lunch", 3, 11, 14}, {"Drinks after work", 2, 17, 21}, {"Hang out", 1, 0, 24}};

    private final BackendServer server;
    private final Map<User, Social> socials = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();
    private int nextInvitation = 1;

    FriendOperations(BackendServer server) {
        this.server = server;
        server.register(QueryFriendsRequest.DESCRIPTOR, QueryFriendsResponse.DESCRIPTOR, this::queryFriends);
        server.register(UpdateFriendsRequest.DESCRIPTOR, UpdateFriendsRequest.RESPONSE, this::updateFriends);
        server.register(SetDownStateRequest.DESCRIPTOR, SetDownStateRequest.RESPONSE, this::setDownState);
        server.register(PageStats.descriptor, PageStats.RESPONSE, this::createFriendRequest);
        server.register(RespondToFriendRequest.DESCRIPTOR, RespondToFriendRequest.RESPONSE, this::respond);
        server.register(FriendActionRequest.REMOVE_FRIEND, FriendActionRequest.RESPONSE, this::removeFriend);
        server.register(FriendActionRequest.BLOCK_USER, FriendActionRequest.RESPONSE, this::block);
        server.register(NudgeFriendRequest.DESCRIPTOR, NudgeFriendRequest.RESPONSE, this::nudge);
        server.register(StatusSuggestRequest.EXTENSION, StatusSuggestResponse.EXTENSION, this::suggest);
        server.register(CreateInvitationsRequest.DESCRIPTOR, CreateInvitationsResponse.DESCRIPTOR, this::invite);
    }

    // For tests and other stand-in parts: users by token.

    /** Makes the two users friends. */
    public synchronized void befriend(String token, String otherToken) {
        befriend(server.userOf(token), server.userOf(otherToken));
    }

    /** Whether the two users are friends. */
    public synchronized boolean areFriends(String token, String otherToken) {
        return social(server.userOf(token)).friends.contains(server.userOf(otherToken));
    }

    /** Leaves a friend request from the first user to the second, by gaia id. */
    public synchronized void request(String fromToken, String toToken) {
        requests.add(new Request(server.userOf(fromToken), server.gaiaIdOf(server.userOf(toToken)), null));
    }

    /** Whether the first user has a friend request pending to the second. */
    public synchronized boolean hasRequested(String fromToken, String toToken) {
        return requestBetween(server.userOf(fromToken), server.userOf(toToken), null) != null;
    }

    /** Sets the user down until the time given (0: not down), with the status text. */
    public synchronized void setDown(String token, long endTimeMs, String status) {
        Social social = social(server.userOf(token));
        social.downEndTimeMs = endTimeMs;
        social.downStatus = status;
    }

    /** The nudges the user received, oldest first. */
    public synchronized List<Nudge> nudgesOf(String token) {
        return new ArrayList<>(social(server.userOf(token)).nudges);
    }

    /** Whether either of the two users, by gaia id, blocked the other. */
    synchronized boolean blockedBetween(String gaiaId, String otherGaiaId) {
        User user = server.find(gaiaId);
        User other = server.find(otherGaiaId);
        return user != null && other != null && blocks(user, other);
    }

    /** The end time of the user's down state (0: not down). */
    public synchronized long downEndTimeOf(String token) {
        return social(server.userOf(token)).downEndTimeMs;
    }

    /** The user's status text. */
    public synchronized String downStatusOf(String token) {
        return social(server.userOf(token)).downStatus;
    }

    /** Whether the user hides the down state from the other user. */
    public synchronized boolean hidesFrom(String token, String otherToken) {
        return social(server.userOf(token)).hidden.contains(server.userOf(otherToken));
    }

    // The operations.

    private synchronized QueryFriendsResponse queryFriends(User user, QueryFriendsRequest request) {
        Social me = social(user);
        long now = System.currentTimeMillis();
        QueryFriendsResponse response = new QueryFriendsResponse();
        response.refreshConfig = server.plan();
        List<FriendInfo> friends = new ArrayList<>();
        List<HiddenFriend> hidden = new ArrayList<>();
        // The people whose contact data goes with the answer.
        Set<User> people = new LinkedHashSet<>(me.friends);
        for (User friend : me.friends) {
            if (me.hidden.contains(friend)) {
                HiddenFriend entry = new HiddenFriend();
                entry.id = personId(friend);
                hidden.add(entry);
                continue;
            }
            FriendInfo entry = new FriendInfo();
            entry.id = personId(friend);
            Social theirs = social(friend);
            if (theirs.downEndTimeMs > now && !theirs.hidden.contains(user)) {
                entry.downStateEndTimeMs = theirs.downEndTimeMs;
                entry.downStateStatus = theirs.downStatus;
            }
            friends.add(entry);
        }
        response.friendSync = new FriendSync();
        response.friendSync.friends = friends.toArray(new FriendInfo[0]);
        response.friendSync.hiddenFriends = hidden.toArray(new HiddenFriend[0]);
        List<IncomingFriendRequest> incoming = new ArrayList<>();
        List<OutgoingFriendRequest> outgoing = new ArrayList<>();
        for (Request friendRequest : requests) {
            if (isFor(friendRequest, user, null)) {
                IncomingFriendRequest entry = new IncomingFriendRequest();
                entry.header = new FriendRequestHeader();
                entry.header.personId = server.gaiaIdOf(friendRequest.from);
                incoming.add(entry);
                people.add(friendRequest.from);
            }
            if (friendRequest.from == user) {
                OutgoingFriendRequest entry = new OutgoingFriendRequest();
                entry.identifier = new FriendIdentifier();
                entry.identifier.gaiaId = friendRequest.gaiaId;
                entry.identifier.phoneNumber = friendRequest.phone;
                outgoing.add(entry);
                addIfFound(people, friendRequest.gaiaId);
            }
        }
        response.friendRequests = incoming.toArray(new IncomingFriendRequest[0]);
        response.outgoingRequests = outgoing.toArray(new OutgoingFriendRequest[0]);
        List<BlockedFriend> blocked = new ArrayList<>();
        for (User other : me.blocked) {
            BlockedFriend entry = new BlockedFriend();
            entry.personId = personId(other);
            blocked.add(entry);
        }
        response.blocked = blocked.toArray(new BlockedFriend[0]);
        for (PersonId contact : request.personIds) {
            addIfFound(people, contact.value);
        }
        people.remove(user);
        people.removeIf(other -> blocks(user, other));
        List<ParticipantEntry> contacts = new ArrayList<>();
        for (User person : people) {
            contacts.add(contact(person));
        }
        response.contacts = contacts.toArray(new ParticipantEntry[0]);
        response.downState = new DownState();
        if (me.downEndTimeMs != 0) {
            response.downState.endTimeMs = me.downEndTimeMs;
            response.downState.status = me.downStatus;
        }
        return response;
    }

    private synchronized EmptyMessage updateFriends(User user, UpdateFriendsRequest request) {
        Social me = social(user);
        for (FriendStatusEntry entry : request.friends) {
            User friend = entry.recipient == null ? null : server.find(entry.recipient.id);
            if (me.friends.contains(friend) && entry.status == 2) {
                me.hidden.add(friend);
            } else if (entry.status == 1) {
                me.hidden.remove(friend);
            }
        }
        return new EmptyMessage();
    }

    private synchronized EmptyMessage setDownState(User user, SetDownStateRequest request) {
        Social me = social(user);
        long now = System.currentTimeMillis();
        boolean wasDown = me.downEndTimeMs > now;
        if (request.snooze != null) {
            me.downEndTimeMs = request.snooze.cleared ? 0 : now + request.snooze.durationMs;
        }
        if (request.note != null) {
            me.downStatus = request.note.cleared ? null : request.note.text;
        }
        // Going down tells the friends who see the down state.
        if (!wasDown && me.downEndTimeMs > now) {
            Set<User> seeing = new LinkedHashSet<>(me.friends);
            seeing.removeAll(me.hidden);
            server.notifications.wentDown(user, me.downStatus, seeing);
        }
        return new EmptyMessage();
    }

    /** A request to someone who already asked the user makes the two friends. */
    private synchronized EmptyMessage createFriendRequest(User user, PageStats request) {
        FriendIdentifier to = request.size;
        if (to == null || (to.gaiaId == null && to.phoneNumber == null)) {
            throw new Refused("No one to send the friend request to");
        }
        User target = server.find(to.gaiaId != null ? to.gaiaId : to.phoneNumber);
        if (to.gaiaId != null && target == null) {
            throw new Refused("Unknown person " + to.gaiaId);
        }
        if (target == user || (target != null && blocks(user, target))) {
            throw new Refused("Can't send a friend request to this person");
        }
        if (target != null && social(user).friends.contains(target)) {
            return new EmptyMessage();
        }
        Request theirs = target == null ? null : requestBetween(target, user, null);
        if (theirs != null) {
            requests.remove(theirs);
            befriend(user, target);
        } else if (target == null || requestBetween(user, target, null) == null) {
            requests.removeIf(mine -> mine.from == user && to.phoneNumber != null && to.phoneNumber.equals(mine.phone));
            requests.add(new Request(user, to.gaiaId, to.gaiaId == null ? to.phoneNumber : null));
        }
        return new EmptyMessage();
    }

    private synchronized EmptyMessage respond(User user, RespondToFriendRequest request) {
        User from = request.personId == null ? null : server.find(request.personId);
        Request friendRequest = from == null ? null : requestBetween(from, user, request.verifiedPhone);
        if (friendRequest == null) {
            throw new Refused("No friend request from " + request.personId);
        }
        requests.remove(friendRequest);
        if (request.accepted) {
            befriend(from, user);
        }
        return new EmptyMessage();
    }

    private synchronized EmptyMessage removeFriend(User user, FriendActionRequest request) {
        User friend = person(request);
        if (!social(user).friends.contains(friend)) {
            throw new Refused("Not a friend");
        }
        unfriend(user, friend);
        return new EmptyMessage();
    }

    /** Drops the friendship and the requests between the two; neither sees the other after. */
    private synchronized EmptyMessage block(User user, FriendActionRequest request) {
        User other = person(request);
        if (other == null || other == user) {
            throw new Refused("Unknown person");
        }
        unfriend(user, other);
        requests.removeIf(friendRequest -> (friendRequest.from == user && isFor(friendRequest, other, null))
                || (friendRequest.from == other && isFor(friendRequest, user, null)));
        social(user).blocked.add(other);
        return new EmptyMessage();
    }

    private synchronized EmptyMessage nudge(User user, NudgeFriendRequest request) {
        User friend = request.recipient == null ? null : server.find(request.recipient.id);
        if (!social(user).friends.contains(friend)) {
            throw new Refused("Not a friend");
        }
        Nudge nudge = new Nudge(server.gaiaIdOf(user), BackendServer.displayNameOf(user),
                request.message, System.currentTimeMillis());
        social(friend).nudges.add(nudge);
        server.notifications.nudged(friend, nudge);
        return new EmptyMessage();
    }

    private StatusSuggestResponse suggest(User user, StatusSuggestRequest request) {
        StatusSuggestResponse response = new StatusSuggestResponse();
        response.statuses = new SuggestedStatus[SUGGESTIONS.length];
        for (int i = 0; i < SUGGESTIONS.length; i++) {
            SuggestedStatus status = response.statuses[i] = new SuggestedStatus();
            status.status = (String) SUGGESTIONS[i][0];
            status.priority = (Integer) SUGGESTIONS[i][1];
            if ((Integer) SUGGESTIONS[i][3] < 24) {
                status.schedule = new StatusSchedule();
                status.schedule.startTime = new TimeOfDay();
                status.schedule.startTime.hour = (Integer) SUGGESTIONS[i][2];
                status.schedule.endTime = new TimeOfDay();
                status.schedule.endTime.hour = (Integer) SUGGESTIONS[i][3];
            }
        }
        return response;
    }

    /** One invitation per recipient (one to keep when there is none), each with a new invite code. */
    private synchronized CreateInvitationsResponse invite(User user, CreateInvitationsRequest request) {
        String inviter = request.inviter != null && request.inviter.firstValue != null
                ? request.inviter.firstValue : BackendServer.displayNameOf(user);
        String[] recipients = request.recipients.length > 0 ? request.recipients : new String[] {null};
        CreateInvitationsResponse response = new CreateInvitationsResponse();
        response.invitations = new InviteInfo[recipients.length];
        for (int i = 0; i < recipients.length; i++) {
            String code = "FRIEND-" + server.gaiaIdOf(user) + "-" + nextInvitation++;
            server.addInviteCode(code);
            InviteInfo invitation = response.invitations[i] = new InviteInfo();
            invitation.invitation = new Recipient();
            invitation.invitation.id = code;
            invitation.invitor = new Recipient();
            invitation.invitor.id = server.gaiaIdOf(user);
            invitation.invitee = new InviteeInfo();
            invitation.invitee.identity = new InviteeIdentity();
            if (recipients[i] != null && recipients[i].contains("@")) {
                invitation.invitee.identity.type = 2;
                invitation.invitee.identity.typeTwoValue = recipients[i];
            } else if (recipients[i] != null) {
                invitation.invitee.identity.type = 3;
                invitation.invitee.identity.typeThreeValue = recipients[i];
            }
            invitation.note = new NamedToggle();
            invitation.note.text = inviter + " wants to know when you are free. Your invite code: " + code;
        }
        return response;
    }

    // Helpers; the callers hold this object's lock.

    private Social social(User user) {
        return socials.computeIfAbsent(user, u -> new Social());
    }

    private void befriend(User user, User other) {
        social(user).friends.add(other);
        social(other).friends.add(user);
    }

    private void unfriend(User user, User other) {
        social(user).friends.remove(other);
        social(user).hidden.remove(other);
        social(other).friends.remove(user);
        social(other).hidden.remove(user);
    }

    private boolean blocks(User user, User other) {
        return social(user).blocked.contains(other) || social(other).blocked.contains(user);
    }

    /** Whether the request is addressed to the user, by gaia id, verified phone or the phone given. */
    private boolean isFor(Request friendRequest, User user, String phone) {
        return (friendRequest.gaiaId != null && friendRequest.gaiaId.equals(server.gaiaIdOf(user)))
                || (friendRequest.phone != null && (friendRequest.phone.equals(user.phone) || friendRequest.phone.equals(phone)));
    }

    private Request requestBetween(User from, User to, String phone) {
        for (Request friendRequest : requests) {
            if (friendRequest.from == from && isFor(friendRequest, to, phone)) {
                return friendRequest;
            }
        }
        return null;
    }

    private User person(FriendActionRequest request) {
        return request.person == null || request.person.id == null ? null : server.find(request.person.id);
    }

    private void addIfFound(Set<User> people, String gaiaIdOrPhone) {
        User person = gaiaIdOrPhone == null ? null : server.find(gaiaIdOrPhone);
        if (person != null) {
            people.add(person);
        }
    }

    private PersonId personId(User user) {
        PersonId id = new PersonId();
        id.value = server.gaiaIdOf(user);
        id.namespace = "gaia";
        return id;
    }

    /** The user as the app shows a person: gaia id, and the account's name as both names. */
    private ParticipantEntry contact(User user) {
        ParticipantEntry entry = new ParticipantEntry();
        entry.recipient = new Recipient();
        entry.recipient.id = server.gaiaIdOf(user);
        entry.info = new ParticipantInfo();
        entry.info.displayName = BackendServer.displayNameOf(user);
        entry.info.firstValue = entry.info.displayName;
        entry.info.secondValue = entry.info.firstValue;
        return entry;
    }
}
