/*
 * Stand-in for the people service (plusdatamixer), which can't be had: on the backend stand-in's
 * HttpServer under its own path, it lists a user's people page by page. The people a user is
 * offered are the other users of the app that verified a phone number with the phone numbers
 * stand-in: each comes with its gaia id, its name, its number and the flag that marks it reachable in the
 * app. url() is the base URL to give the app's setting "debug.plus.datamixer.url".
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PeopleService {
    static final String PATH = "/plusdatamixer/v1/";

    private final BackendServer backend;
    private final HttpServer server;
    private final PhoneNumberService phoneNumbers;

    PeopleService(BackendServer backend, HttpServer server, PhoneNumberService phoneNumbers) {
        this.backend = backend;
        this.server = server;
        this.phoneNumbers = phoneNumbers;
        server.createContext(PATH + "listmergedpeople", this::listMergedPeople);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void listMergedPeople(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        ListMergedPeopleRequest request;
        try (InputStream in = exchange.getRequestBody()) {
            request = ProtoUtil.mergeFrom(new ListMergedPeopleRequest(), in.readAllBytes());
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return;
        }
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            reply(exchange, 401, null);
            return;
        }
        String token = authorization.substring(7);
        List<Avatar> people = new ArrayList<>();
        for (Map.Entry<String, String> user : phoneNumbers.verifiedPhones().entrySet()) {
            if (!user.getKey().equals(token)) {
                BackendServer.User other = backend.userOf(user.getKey());
                Avatar person = new Avatar();
                PersonUtils.setName(person, backend.gaiaIdOf(other));
                PersonUtils.setFirstValue(person, BackendServer.displayNameOf(other));
                PersonUtils.addPhoneNumber(person, user.getValue(), "mobile");
                PersonUtils.setFlagged(person);
                people.add(person);
            }
        }
        // The page token is the index of the page's first person.
        int pageSize = request.params != null && request.params.page != null && request.params.page.pageSize > 0
                ? request.params.page.pageSize : people.size();
        int start = request.params != null && request.params.page != null && request.params.page.pageToken != null
                ? Integer.parseInt(request.params.page.pageToken) : 0;
        int end = Math.min(people.size(), start + pageSize);
        ListMergedPeopleResponse response = new ListMergedPeopleResponse();
        response.result = new PeoplePage();
        response.result.persons = people.subList(start, end).toArray(new Avatar[0]);
        response.result.pageInfo = new PageInfo();
        response.result.pageInfo.nextPageToken = end < people.size() ? String.valueOf(end) : null;
        reply(exchange, 200, ProtoUtil.toByteArray(response));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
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
