/*
 * Stand-in for the phone numbers service (myphonenumbers), which can't be had: on the backend
 * stand-in's HttpServer under its own path, it starts a verification of a number by making a
 * six-digit code and keeping it for the request, "sends" that code as the SMS a phone would get
 * (a received-SMS broadcast that a test asks for), finishes the verification when the right code
 * comes back, recording the number as the user's on the backend stand-in, and marks a verified user reachable in the app.
 * url() is the base URL to give the app's setting "debug.my_phone_numbers.url".
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PhoneNumberService {
    static final String PATH = "/myphonenumbers/v1/users/me/";

    /** A started verification: who asked, for which number, the code and the text it comes in. */
    private static final class Session {
        final String token;
        final String phoneNumber;
        final String code;
        final String messagePrefix;

        Session(String token, String phoneNumber, String code, String messagePrefix) {
            this.token = token;
            this.phoneNumber = phoneNumber;
            this.code = code;
            this.messagePrefix = messagePrefix;
        }
    }

    private final BackendServer backend;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Session> sessions = new HashMap<>();
    /** Token of each user to the number the user verified. */
    private final Map<String, String> verifiedPhones = new HashMap<>();
    private final Set<String> reachable = new HashSet<>();
    private long nextRequestId = 7001L;
    private long lastRequestId;

    PhoneNumberService(BackendServer backend, HttpServer server) {
        this.backend = backend;
        this.server = server;
        server.createContext(PATH, this::handle);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The number that the user with this token verified, or null. */
    public synchronized String verifiedPhoneOf(String token) {
        return verifiedPhones.get(token);
    }

    /** Records a number as verified by the user with this token, who gets a gaia id too. */
    public synchronized void addVerifiedPhone(String token, String phoneNumber) {
        verifiedPhones.put(token, phoneNumber);
        backend.setPhone(token, phoneNumber);
        backend.gaiaIdOf(backend.userOf(token));
    }

    /** Each user's token to the number the user verified. */
    synchronized Map<String, String> verifiedPhones() {
        return new HashMap<>(verifiedPhones);
    }

    /** Whether the user with this token is reachable in the app. */
    public synchronized boolean isReachable(String token) {
        return reachable.contains(token);
    }

    /** The code of the last verification started, or null if none is open. */
    public synchronized String lastCode() {
        Session session = sessions.get(lastRequestId);
        return session == null ? null : session.code;
    }

    /**
     * Delivers the last started verification's code to the device as a received SMS, the way the
     * phone's radio would: an SMS_RECEIVED broadcast carrying one SMS-DELIVER PDU.
     */
    public void deliverLastCode(Context context) {
        Session session;
        synchronized (this) {
            session = sessions.get(lastRequestId);
        }
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[] {deliverPdu("+15550100", session.messagePrefix + session.code)});
        intent.putExtra("format", "3gpp");
        context.sendBroadcast(intent, Manifest.permission.BROADCAST_SMS);
    }

    /** An SMS-DELIVER PDU (3GPP TS 23.040) from the sender, its text in UCS-2. */
    private static byte[] deliverPdu(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages to send
        String digits = sender.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00); // protocol identifier
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[] {0x42, 0x10, 0x10, 0x00, 0x00, 0x00, 0x00}); // 2024-01-01 00:00:00
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(body.length);
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String token = BackendServer.token(exchange);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (token == null) {
            BackendServer.reply(exchange, 401, null);
            return;
        }
        String resource = exchange.getRequestURI().getPath().substring(PATH.length());
        try {
            ProtoUtil answer;
            if (resource.startsWith("phoneNumbers/") && resource.endsWith(":startVerification")) {
                String number = resource.substring("phoneNumbers/".length(), resource.length() - ":startVerification".length());
                answer = startVerification(token, number, ProtoUtil.mergeFrom(new StartVerificationRequest(), body));
            } else if (resource.equals("phoneNumbers:finishVerification")) {
                answer = finishVerification(token, ProtoUtil.mergeFrom(new FinishVerificationRequest(), body));
            } else if (resource.equals("appReachability/WHOS_DOWN")) {
                answer = updateReachability(token, ProtoUtil.mergeFrom(new ReachabilityUpdate(), body));
            } else {
                BackendServer.reply(exchange, 404, null);
                return;
            }
            BackendServer.reply(exchange, answer == null ? 400 : 200, answer == null ? null : ProtoUtil.toByteArray(answer));
        } catch (RuntimeException e) {
            BackendServer.reply(exchange, 400, null);
        }
    }

    /** A number in E.164 that the path and the request agree on gets a session; else status 3. */
    private synchronized StartVerificationResponse startVerification(String token, String number,
            StartVerificationRequest request) {
        StartVerificationResponse response = new StartVerificationResponse();
        if (!number.matches("\\+[1-9][0-9]{6,14}") || !number.equals(request.phoneNumber)) {
            response.status = 3;
            return response;
        }
        lastRequestId = nextRequestId++;
        String code = String.format("%06d", random.nextInt(1000000));
        sessions.put(lastRequestId, new Session(token, number, code, request.messagePrefix));
        response.status = 1;
        response.requestId = lastRequestId;
        return response;
    }

    /** The right code for the asker's session verifies its number; anything else is refused. */
    private synchronized FinishVerificationResponse finishVerification(String token, FinishVerificationRequest request) {
        Session session = sessions.get(request.requestId);
        if (session == null || !session.token.equals(token) || !session.code.equals(request.verificationCode)) {
            return null;
        }
        sessions.remove(request.requestId);
        verifiedPhones.put(token, session.phoneNumber);
        backend.setPhone(token, session.phoneNumber);
        return new FinishVerificationResponse();
    }

    /** Only a user with a verified number can be made reachable. */
    private synchronized AppReachability updateReachability(String token, ReachabilityUpdate request) {
        if (!verifiedPhones.containsKey(token) || request.reachability == null) {
            return null;
        }
        if (request.reachability.status == 1) {
            reachable.add(token);
        } else {
            reachable.remove(token);
        }
        return request.reachability;
    }
}
