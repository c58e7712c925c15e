/*
 * Part of the backend stand-in (BackendServer): the plans, their conversations and photo albums,
 * in memory. It answers QueryPlans, GetConversation, CreateOrUpdatePlan, SendMessage and
 * GetConvoPhotoAlbum on the backend's RPC path, and serves the photos service under /photos/v1/:
 * uploads into an album (albums/ALBUM/media), the media uploaded since a time
 * (albums/ALBUM/statuses), readitemsbyid with download URLs, and the downloads themselves
 * (media/KEY). Only a plan's participants see it, write in it or use its album.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlanOperations {
    /** One plan: its data as clients get it, its messages and, once asked for, its photo album. */
    static final long PLAN_LIFETIME_MS = 3 * 60 * 60 * 1000L;

    private static final class Plan {
        final StatusData data = new StatusData();
        final List<ConvoMessage> messages = new ArrayList<>();
        String albumId;
    }

    /** One uploaded photo. */
    private static final class Media {
        final String key;
        final String albumId;
        final long uploadTime;
        final byte[] bytes;

        Media(String key, String albumId, long uploadTime, byte[] bytes) {
            this.key = key;
            this.albumId = albumId;
            this.uploadTime = uploadTime;
            this.bytes = bytes;
        }
    }

    private final BackendServer backend;
    private final Map<String, Plan> plans = new LinkedHashMap<>();
    /** Album id to the plan that owns it. */
    private final Map<String, Plan> albums = new HashMap<>();
    /** Media key to photo, in upload order. */
    private final Map<String, Media> media = new LinkedHashMap<>();
    // Shared by every stand-in started in one run, so that ids are never reused, as a real server's
    // aren't: the app keeps its database helpers across runs of the stand-in in one process.
    private static long nextId = 1L;
    private long lastUploadTime;

    PlanOperations(BackendServer backend, HttpServer server) {
        this.backend = backend;
        backend.register(PlansRequest.TYPE, PlansResponse.TYPE, this::queryPlans);
        backend.register(DocumentTitle.descriptor, SectionList.descriptor, this::getConversation);
        backend.register(PageLayout.descriptor, PageContent.descriptor, this::createOrUpdatePlan);
        backend.register(SendConvoMessageRequest.a, SectionList.descriptor, this::sendMessage);
        backend.register(DocumentName.descriptor, LinkLabel.descriptor, this::getPhotoAlbum);
        server.createContext("/photos/v1/", this::photos);
    }

    /** The plans the user takes part in, and how often to ask again. */
    private synchronized PlansResponse queryPlans(BackendServer.User user, PlansRequest request) {
        String gaiaId = backend.gaiaIdOf(user);
        List<StatusData> found = new ArrayList<>();
        for (Plan plan : plans.values()) {
            if (isParticipant(plan, gaiaId)) {
                found.add(StatusData.parseFrom(ProtoUtil.toByteArray(plan.data)));
            }
        }
        PlansResponse response = new PlansResponse();
        response.plans = found.toArray(new StatusData[0]);
        response.permissions = new PlanUpdate();
        response.permissions.valid = true;
        response.permissions.intervals = new PlanIntervalEntry[] {BackendServer.interval(2, 15)};
        return response;
    }

    private synchronized SectionList getConversation(BackendServer.User user, DocumentTitle request) {
        Plan plan = planOf(user, request.title);
        SectionList conversation = new SectionList();
        conversation.messages = plan.messages.toArray(new ConvoMessage[0]);
        return conversation;
    }

    /**
     * Without a plan id, creates a plan under an id of the server's; with the id of a plan that
     * doesn't exist, creates it under that id when the mode is 1 (create); else updates the plan.
     * The user takes part in a plan they create; the updates set its text and add participants, none
     * of whom may have blocked the user or been blocked by them.
     */
    private synchronized PageContent createOrUpdatePlan(BackendServer.User user, PageLayout request) {
        String gaiaId = backend.gaiaIdOf(user);
        for (StatusUpdate update : request.entries) {
            if (update.details != null && update.details.participant != null && update.details.participant.recipient != null
                    && backend.friends.blockedBetween(gaiaId, update.details.participant.recipient.id)) {
                throw new BackendServer.Refused("Blocked");
            }
        }
        Plan plan;
        if (request.name != null && plans.containsKey(request.name)) {
            plan = planOf(user, request.name);
        } else if (request.name == null || request.mode == 1) {
            plan = new Plan();
            plan.data.id = request.name != null ? request.name : "plan-" + nextId++;
            plan.data.owner = recipient(gaiaId);
            plan.data.participants = new ParticipantList();
            addParticipant(plan, gaiaId);
            plans.put(plan.data.id, plan);
        } else {
            throw new BackendServer.Refused("No such plan");
        }
        for (StatusUpdate update : request.entries) {
            if (update.content != null) {
                plan.data.text = update.content.payload;
            }
            if (update.details != null && update.details.participant != null
                    && update.details.participant.recipient != null) {
                addParticipant(plan, update.details.participant.recipient.id);
            }
        }
        // The app reads this time as the end of the conversation: a plan lasts three hours past
        // its last change, like a down state.
        plan.data.updateTime = System.currentTimeMillis() + PLAN_LIFETIME_MS;
        PageContent content = new PageContent();
        content.body = StatusData.parseFrom(ProtoUtil.toByteArray(plan.data));
        return content;
    }

    /** Appends the message to the plan's conversation, from the user at the server's time. */
    private synchronized SectionList sendMessage(BackendServer.User user, SendConvoMessageRequest request) {
        Plan plan = planOf(user, request.c);
        if (request.d == null) {
            throw new BackendServer.Refused("Empty message");
        }
        ConvoMessage message = new ConvoMessage();
        message.messageId = "message-" + nextId++;
        message.sender = recipient(backend.gaiaIdOf(user));
        message.content = request.d;
        message.timestamp = new ConvoTimestamp();
        message.timestamp.millis = System.currentTimeMillis();
        plan.messages.add(message);
        backend.notifications.messageSent(user, plan.data.participants.entries, request.c, message);
        SectionList sent = new SectionList();
        sent.messages = new ConvoMessage[] {message};
        return sent;
    }

    /** The plan's photo album, made the first time it is asked for. */
    private synchronized LinkLabel getPhotoAlbum(BackendServer.User user, DocumentName request) {
        Plan plan = planOf(user, request.name);
        if (plan.albumId == null) {
            plan.albumId = "album-" + nextId++;
            albums.put(plan.albumId, plan);
        }
        LinkLabel album = new LinkLabel();
        album.text = plan.albumId;
        return album;
    }

    /** The plan with this id, refused unless the user takes part in it. */
    private Plan planOf(BackendServer.User user, String planId) {
        Plan plan = planId == null ? null : plans.get(planId);
        if (plan == null || !isParticipant(plan, backend.gaiaIdOf(user))) {
            throw new BackendServer.Refused("Not a participant of plan " + planId);
        }
        return plan;
    }

    private static boolean isParticipant(Plan plan, String gaiaId) {
        for (ParticipantEntry entry : plan.data.participants.entries) {
            if (entry.recipient.id.equals(gaiaId)) {
                return true;
            }
        }
        return false;
    }

    private void addParticipant(Plan plan, String gaiaId) {
        if (gaiaId == null || isParticipant(plan, gaiaId)) {
            return;
        }
        ParticipantEntry entry = new ParticipantEntry();
        entry.recipient = recipient(gaiaId);
        entry.info = new ParticipantInfo();
        // A participant known to the backend is shown under the name of their account.
        BackendServer.User known = backend.find(gaiaId);
        entry.info.displayName = known != null ? BackendServer.displayNameOf(known) : null;
        entry.info.firstValue = entry.info.displayName;
        ParticipantEntry[] entries = plan.data.participants.entries;
        plan.data.participants.entries = java.util.Arrays.copyOf(entries, entries.length + 1);
        plan.data.participants.entries[entries.length] = entry;
    }

    private static Recipient recipient(String gaiaId) {
        Recipient recipient = new Recipient();
        recipient.id = gaiaId;
        return recipient;
    }

    // The photos service.

    private void photos(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/photos/v1/".length());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (path.startsWith("media/")) {
            Media photo;
            synchronized (this) {
                photo = media.get(path.substring("media/".length()));
            }
            BackendServer.reply(exchange, photo == null ? 404 : 200, photo == null ? null : photo.bytes);
            return;
        }
        BackendServer.User user = backend.user(exchange);
        if (user == null) {
            BackendServer.reply(exchange, 401, null);
            return;
        }
        String[] parts = path.split("/");
        ProtoUtil answer;
        synchronized (this) {
            Plan plan = parts.length == 3 && parts[0].equals("albums") ? albums.get(parts[1]) : null;
            if (path.equals("readitemsbyid")) {
                answer = readItems(backend.gaiaIdOf(user), ProtoUtil.mergeFrom(new ReadItemsByIdRequest(), body));
            } else if (plan == null) {
                answer = null;
            } else if (!isParticipant(plan, backend.gaiaIdOf(user))) {
                BackendServer.reply(exchange, 403, null);
                return;
            } else if (parts[2].equals("media")) {
                answer = upload(parts[1], ProtoUtil.mergeFrom(new UploadMediaRequest(), body));
            } else if (parts[2].equals("statuses")) {
                answer = statuses(parts[1], ProtoUtil.mergeFrom(new ConvoTimestamp(), body));
            } else {
                answer = null;
            }
        }
        BackendServer.reply(exchange, answer == null ? 404 : 200, answer == null ? null : ProtoUtil.toByteArray(answer));
    }

    /** Keeps the photo; answers its upload time, later than every earlier upload's. */
    private ConvoTimestamp upload(String albumId, UploadMediaRequest request) {
        lastUploadTime = Math.max(System.currentTimeMillis(), lastUploadTime + 1);
        Media photo = new Media("media-" + nextId++, albumId, lastUploadTime, request.data);
        media.put(photo.key, photo);
        ConvoTimestamp time = new ConvoTimestamp();
        time.millis = photo.uploadTime;
        return time;
    }

    /** The keys of the album's photos uploaded at or after the time, oldest first. */
    private ItemKeyList statuses(String albumId, ConvoTimestamp since) {
        List<ItemKey> keys = new ArrayList<>();
        for (Media photo : media.values()) {
            if (photo.albumId.equals(albumId) && photo.uploadTime >= since.millis) {
                ItemKey key = new ItemKey();
                key.a = photo.key;
                keys.add(key);
            }
        }
        ItemKeyList list = new ItemKeyList();
        list.a = keys.toArray(new ItemKey[0]);
        return list;
    }

    /** One item per key asked for: its download URL, or nothing for a photo the user can't see. */
    private ReadItemsByIdResponse readItems(String gaiaId, ReadItemsByIdRequest request) {
        ReadItemsByIdResponse response = new ReadItemsByIdResponse();
        response.a = new ReadItemsResponse();
        ItemKey[] keys = request.a != null && request.a.a != null ? request.a.a.a : new ItemKey[0];
        response.a.a = new ReadItem[keys.length];
        for (int i = 0; i < keys.length; i++) {
            response.a.a[i] = new ReadItem();
            Media photo = keys[i].a == null ? null : media.get(keys[i].a);
            if (photo != null && isParticipant(albums.get(photo.albumId), gaiaId)) {
                response.a.a[i].downloadInfo = new DownloadInfo();
                response.a.a[i].downloadInfo.url = new DownloadUrl();
                response.a.a[i].downloadInfo.url.value = backend.photosUrl() + "media/" + photo.key;
            }
        }
        return response;
    }
}
