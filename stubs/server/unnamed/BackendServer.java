/*
 * Stand-in for the app's own backend, which can't be had: a small server on the JDK's HttpServer,
 * bound to 127.0.0.1, that keeps its state in memory and answers the calls of RpcOperation with
 * the app's own message classes, and keeps what the clearcut logger uploads to its log endpoint.
 * PlanOperations adds the plans, their conversations and the photos service; NotificationOperations
 * the notification store and the push feed.
 * Its port is the setting "debug.hallway.backend.port" (0, the
 * default, takes a free port); url() is the base URL to give the app's setting
 * "debug.hallway.backend.url".
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.TreeSet;
import java.util.function.BiFunction;

public final class BackendServer {
    /** Thrown by an operation to refuse a request; the item then carries the message. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** What the server knows of one user, found by the user's token. */
    static final class User {
        boolean invited;
        Long groupId;
        /** The user's token, and the phone number (E.164) the user verified, or null. */
        String token;
        String phone;
    }

    /** One upload to the log endpoint: its query (source, code, account) and its bytes. */
    public static final class LogUpload {
        public final String query;
        public final byte[] bytes;

        LogUpload(String query, byte[] bytes) {
            this.query = query;
            this.bytes = bytes;
        }
    }

    /** Answers one request item into the response item. */
    private interface Operation {
        void answer(User user, RpcItem request, RpcItem response);
    }

    private final HttpServer server;
    /** The feedback reports sent to /feedback. */
    public final FeedbackService feedback = new FeedbackService();
    /** Request extension field number to operation. */
    private final Map<Integer, Operation> operations = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Set<String> inviteCodes = new HashSet<>();
    private long nextGroupId = 1000L;
    private final BlockingQueue<LogUpload> logUploads = new LinkedBlockingQueue<>();
    /** Who asked to join the waitlist. */
    public final WaitlistOperations waitlist = new WaitlistOperations();
    private volatile int logStatus = 200;
    /** The phone numbers service, on this server under its own path. */
    public final PhoneNumberService phoneNumbers;
    /** The people service, on this server under its own path. */
    public final PeopleService people;
    /** Friends, friend requests, down states, nudges, status suggestions and invitations. */
    public final FriendOperations friends;
    /** Each user's notifications, and the push channel to the user's devices. */
    public final NotificationOperations notifications;

    public BackendServer() throws IOException {
        int port = Integer.parseInt(System.getProperty("debug.hallway.backend.port", "0"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/hallway/v1/rpc", this::handle);
        server.createContext("/log", this::log);
        phoneNumbers = new PhoneNumberService(this, server);
        people = new PeopleService(this, server, phoneNumbers);
        feedback.register(server);
        register(InitUserRequest.OPERATION, InitUserResponse.TYPE, this::initUser);
        register(ExperimentsRequest.OPERATION, ExperimentsRequest.RESPONSE, this::experiments);
        register(AccountStatusMessage.EXTENSION, AccountStatusMessage.EXTENSION, this::accountStatus);
        register(PageMetadata.descriptor, PageMetadata.descriptor, waitlist::addUser);
        notifications = new NotificationOperations(this, server);
        friends = new FriendOperations(this);
        new PlanOperations(this, server);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/hallway/v1/";
    }

    /** The log endpoint, to give the setting "debug.clearcut.url". */
    public String logUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/log";
    }

    /** Answers the log uploads that follow with the status, such as 500 for a server error. */
    public void setLogStatus(int status) {
        logStatus = status;
    }

    /** The next upload to the log endpoint, waiting up to the time given; null if none came. */
    public LogUpload nextLogUpload(long millis) throws InterruptedException {
        return logUploads.poll(millis, TimeUnit.MILLISECONDS);
    }

    /** The push feed, to give the device's setting "debug.push.url". */
    public String pushUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/push";
    }

    /** The photos service's base URL, to give the app's setting "debug.photos.url". */
    public String photosUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/photos/v1/";
    }

    /** Makes a code that lets one user in. */
    public synchronized void addInviteCode(String code) {
        inviteCodes.add(code);
    }

    <Q, R> void register(fjj<RpcItem, Q> request, fjj<RpcItem, R> response,
            BiFunction<User, Q, R> operation) {
        operations.put(request.tag >>> 3, (user, in, out) ->
                out.setExtension(response, operation.apply(user, in.getExtension(request))));
    }

    private synchronized InitUserResponse initUser(User user, InitUserRequest request) {
        if (!user.invited && request.inviteCode != null && inviteCodes.remove(request.inviteCode)) {
            user.invited = true;
            user.groupId = nextGroupId++;
        }
        InitUserResponse response = new InitUserResponse();
        response.inviteStatus = user.invited ? 1 : 2;
        response.groupId = user.groupId;
        response.consent = new UserConsent();
        response.consent.text = "Your friends see when you are free.";
        response.consent.enumValues = new int[] {1};
        response.plan = plan();
        return response;
    }

    /** The refresh intervals and experiments that every user gets. */
    synchronized PlanUpdate plan() {
        PlanUpdate plan = new PlanUpdate();
        plan.valid = true;
        plan.intervals = new PlanIntervalEntry[] {interval(1, 15), interval(2, 15)};
        plan.experiments = experimentsOn();
        return plan;
    }

    static PlanIntervalEntry interval(int type, long seconds) {
        PlanIntervalEntry entry = new PlanIntervalEntry();
        entry.type = type;
        entry.intervalSeconds = seconds;
        return entry;
    }

    // Experiments and account status.

    /** The ids of the experiments that are on for every user. */
    private final Set<Integer> experiments = new TreeSet<>();
    /** Each user's gaia id, given the first time the user asks for the account status. */
    private final Map<User, String> gaiaIds = new HashMap<>();
    private long nextGaiaId = 100000000000000001L;

    /** Turns the experiments with these ids on, and all others off. */
    public synchronized void setExperiments(int... ids) {
        experiments.clear();
        for (int id : ids) {
            experiments.add(id);
        }
    }

    /** The gaia id of the user with this token, or null while the user has none. */
    public synchronized String gaiaIdOf(String token) {
        return gaiaIds.get(users.get(token));
    }

    private synchronized PlanUpdate experiments(User user, ExperimentsRequest request) {
        PlanUpdate plan = new PlanUpdate();
        plan.valid = true;
        plan.experiments = experimentsOn();
        return plan;
    }

    private IndexHolder[] experimentsOn() {
        IndexHolder[] on = new IndexHolder[experiments.size()];
        int i = 0;
        for (int id : experiments) {
            on[i] = new IndexHolder();
            on[i++].value = id;
        }
        return on;
    }

    private synchronized AccountStatusMessage accountStatus(User user, AccountStatusMessage request) {
        AccountStatusMessage status = new AccountStatusMessage();
        status.gaiaId = gaiaIdOf(user);
        return status;
    }

    // Identity of each user: gaia id, verified phone number and display name (the account's name).

    /** The token that the account-token stand-in gives the account with this name. */
    public static String tokenOf(String accountName) {
        return "standin." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(accountName.getBytes(StandardCharsets.UTF_8));
    }

    /** Records the phone number (E.164) that the user with this token verified. */
    public synchronized void setPhone(String token, String e164) {
        userOf(token).phone = e164;
    }

    /** The user with this token, made on first sight. */
    synchronized User userOf(String token) {
        return users.computeIfAbsent(token, key -> {
            User user = new User();
            user.token = key;
            return user;
        });
    }

    /** The user's gaia id, given the first time it is needed. */
    synchronized String gaiaIdOf(User user) {
        return gaiaIds.computeIfAbsent(user, u -> String.valueOf(nextGaiaId++));
    }

    /** The user with this gaia id or verified phone number, or null. */
    synchronized User find(String gaiaIdOrPhone) {
        for (Map.Entry<User, String> entry : gaiaIds.entrySet()) {
            if (entry.getValue().equals(gaiaIdOrPhone)) {
                return entry.getKey();
            }
        }
        for (User user : users.values()) {
            if (gaiaIdOrPhone != null && gaiaIdOrPhone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    /** The name of the account whose token the user has. */
    static String displayNameOf(User user) {
        return user.token.startsWith("standin.")
                ? new String(Base64.getUrlDecoder().decode(user.token.substring(8)), StandardCharsets.UTF_8)
                : user.token;
    }

    /** The bearer token that the request carries, or null when it carries none. */
    static String token(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization == null || !authorization.startsWith("Bearer ") ? null : authorization.substring(7);
    }

    /** The user whose token the request carries, or null when it carries none. */
    synchronized User user(HttpExchange exchange) {
        String token = token(exchange);
        return token == null ? null : userOf(token);
    }

    /** The request's body read into the message, or null once the exchange is answered: 400 unreadable, 401 without a token. */
    static <T extends ProtoUtil> T request(HttpExchange exchange, T message) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            message = ProtoUtil.mergeFrom(message, in.readAllBytes());
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return null;
        }
        if (token(exchange) == null) {
            reply(exchange, 401, null);
            return null;
        }
        return message;
    }

    private void handle(HttpExchange exchange) throws IOException {
        RpcBatch batch = request(exchange, new RpcBatch());
        if (batch == null) {
            return;
        }
        User user = user(exchange);
        RpcBatch answer = new RpcBatch();
        answer.items = new RpcItem[batch.items.length];
        for (int i = 0; i < batch.items.length; i++) {
            answer.items[i] = answer(user, batch.items[i]);
        }
        reply(exchange, 200, ProtoUtil.toByteArray(answer));
    }

    private void log(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            logUploads.add(new LogUpload(exchange.getRequestURI().getQuery(), in.readAllBytes()));
        }
        reply(exchange, logStatus, null);
    }

    private RpcItem answer(User user, RpcItem request) {
        RpcItem response = new RpcItem();
        Operation operation = null;
        if (request.unknownFieldData != null) {
            for (ProtoUtil.UnknownField field : request.unknownFieldData) {
                operation = operation != null ? operation : operations.get(field.tag >>> 3);
            }
        }
        try {
            if (operation == null) {
                throw new Refused("Unknown operation");
            }
            operation.answer(user, request, response);
        } catch (Refused e) {
            response.status = 1;
            response.error = e.getMessage();
        }
        return response;
    }

    static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
