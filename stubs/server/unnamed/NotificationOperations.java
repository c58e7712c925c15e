/*
 * The backend stand-in's notification store and push channel (a part of BackendServer): each
 * user's notifications, made when a message reaches the user's plan or a friend nudges the user,
 * with their read state; the push tokens the user's devices registered; and the push feed
 * (/push?token=T) from which a device takes the push messages sent to its token since it last
 * asked, one a line ("account=NAME&notification=BASE64", URL-encoded). Answers PushRegistration,
 * the fetch by read state (TransportRequest) and ReadStateRequest.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BackendServer.User;

public final class NotificationOperations {
    /** One notification of a user and whether the user has read it. */
    private static final class Stored {
        final NotificationPayload record;
        boolean read;

        Stored(NotificationPayload record) {
            this.record = record;
        }
    }

    private final BackendServer server;
    private final Map<User, List<Stored>> notifications = new HashMap<>();
    private final Map<User, Set<String>> tokens = new HashMap<>();
    /** Push messages waiting for the device with the token to ask. */
    private final Map<String, StringBuilder> pushes = new HashMap<>();
    private long nextKey = 1L;

    NotificationOperations(BackendServer server, HttpServer http) {
        this.server = server;
        server.register(PushRegistration.OPERATION, PushRegistration.RESPONSE, this::registerPush);
        server.register(TransportRequest.OPERATION, TransportResult.RESPONSE, this::fetch);
        server.register(ReadStateRequest.OPERATION, ReadStateRequest.RESPONSE, this::setReadState);
        http.createContext("/push", this::feed);
    }

    /** Whether a device registered a push token for the user with this token. */
    public synchronized boolean hasPushToken(String userToken) {
        return tokens.containsKey(server.userOf(userToken));
    }

    /** How many notifications the user with this token hasn't read. */
    public synchronized int unreadCount(String userToken) {
        return fetch(server.userOf(userToken), TransportRequest.UNREAD).notifications.length;
    }

    /** How many push messages wait for a device to take them. */
    public synchronized int pushesWaiting() {
        return pushes.size();
    }

    /** Tells the plan's other participants of the message (destination 3: its conversation). */
    synchronized void messageSent(User sender, ParticipantEntry[] participants, String planId, ConvoMessage message) {
        String name = BackendServer.displayNameOf(sender);
        String text = message.content.text != null ? message.content.text : "Sent a photo";
        for (ParticipantEntry participant : participants) {
            User to = server.find(participant.recipient.id);
            if (to != null && to != sender) {
                NotificationPayload record = record(planId, 3, name, name, text);
                HallwayPayload plan = new HallwayPayload();
                plan.planId = planId;
                PlanEntry entry = new PlanEntry();
                entry.messageId = message.messageId;
                entry.recipientId = server.gaiaIdOf(sender);
                entry.content = message.content.text;
                plan.messages = new PlanEntry[] {entry};
                HallwayPayload.EXTENSION.setValueIn(record.payload, plan);
                notify(to, record);
            }
        }
    }

    /** Tells the user of a friend's nudge (destination 5, with the friend's gaia id). */
    synchronized void nudged(User to, FriendOperations.Nudge nudge) {
        notify(to, record(nudge.fromGaiaId, 5, nudge.fromName, nudge.fromName + " nudged you", nudge.message));
    }

    /** Tells each of the friends that the user is down (destination 1: home, with the user's gaia id). */
    synchronized void wentDown(User user, String status, Iterable<User> friends) {
        String name = BackendServer.displayNameOf(user);
        for (User to : friends) {
            notify(to, record(server.gaiaIdOf(user), 1, name, name + " is down", status));
        }
    }

    private NotificationPayload record(String id, int type, String name, String label, String detail) {
        NotificationPayload record = new NotificationPayload();
        record.text = "notification-" + nextKey++;
        record.payload = new EmptyRequest();
        DestinationPayload destination = new DestinationPayload();
        destination.id = id;
        destination.type = type;
        DestinationPayload.EXTENSION.setValueIn(record.payload, destination);
        record.details = new NotificationPayload.Details();
        record.details.timestampMs = System.currentTimeMillis();
        record.details.content = new NotificationPayload.Content();
        record.details.content.label = label;
        record.details.content.detail = detail;
        NotificationPayload.Entry person = new NotificationPayload.Entry();
        person.name = name;
        record.details.content.entries = new NotificationPayload.Entry[] {person};
        return record;
    }

    /** Keeps the notification and pushes it to each device of the user. */
    private void notify(User to, NotificationPayload record) {
        notifications.computeIfAbsent(to, user -> new ArrayList<>()).add(new Stored(record));
        String message = "account=" + encode(BackendServer.displayNameOf(to)) + "&notification="
                + encode(Base64.getEncoder().encodeToString(ProtoUtil.toByteArray(record)));
        for (String token : tokens.getOrDefault(to, new LinkedHashSet<>())) {
            pushes.computeIfAbsent(token, key -> new StringBuilder()).append(message).append('\n');
        }
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private synchronized EmptyMessage registerPush(User user, PushRegistration request) {
        if (request.token == null) {
            throw new BackendServer.Refused("No token");
        }
        tokens.computeIfAbsent(user, key -> new LinkedHashSet<>()).add(request.token);
        return new EmptyMessage();
    }

    /** The user's notifications in the read state asked for (1 unread, 2 read), oldest first. */
    private synchronized TransportResult fetch(User user, TransportRequest request) {
        List<NotificationPayload> found = new ArrayList<>();
        for (Stored stored : notifications.getOrDefault(user, new ArrayList<>())) {
            if (stored.read == (request.readState == 2)) {
                found.add(stored.record);
            }
        }
        TransportResult result = new TransportResult();
        result.notifications = found.toArray(new NotificationPayload[0]);
        return result;
    }

    private synchronized EmptyMessage setReadState(User user, ReadStateRequest request) {
        List<String> keys = Arrays.asList(request.keys);
        for (Stored stored : notifications.getOrDefault(user, new ArrayList<>())) {
            if (keys.contains(stored.record.text)) {
                stored.read = request.readState == 2;
            }
        }
        return new EmptyMessage();
    }

    private void feed(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String token = query != null && query.startsWith("token=")
                ? URLDecoder.decode(query.substring(6), StandardCharsets.UTF_8) : null;
        StringBuilder waiting;
        synchronized (this) {
            waiting = pushes.remove(token);
        }
        byte[] body = (waiting == null ? "" : waiting.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
