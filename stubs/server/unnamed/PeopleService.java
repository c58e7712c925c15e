/*
 * Stand-in for the people service (plusdatamixer), which can't be had: on the backend stand-in's
 * HttpServer under its own path, it answers listmergedpeople with the other users who verified a
 * phone number, and lookupmergedperson with the users who have the phone numbers or account names
 * asked for, each as a merged person: gaia id, the account's name, the verified phone number, and
 * the reachable flag once the user has verified a phone number. url() is the base URL to give the app's setting
 * "debug.plus.datamixer.url".
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.BackendServer.User;

public final class PeopleService {
    static final String PATH = "/plusdatamixer/v1/";

    private final HttpServer server;
    private final BackendServer backend;
    /** All users of the backend; read under the backend's lock. */
    private final Collection<User> users;

    PeopleService(HttpServer server, BackendServer backend, Collection<User> users) {
        this.server = server;
        this.backend = backend;
        this.users = users;
        server.createContext(PATH, this::handle);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            reply(exchange, 401, null);
            return;
        }
        User user = backend.userOf(authorization.substring(7));
        String resource = exchange.getRequestURI().getPath().substring(PATH.length());
        ProtoUtil answer;
        try {
            if (resource.equals("listmergedpeople")) {
                answer = listMergedPeople(user, ProtoUtil.mergeFrom(new ListMergedPeopleRequest(), body));
            } else if (resource.equals("lookupmergedperson")) {
                answer = lookupMergedPerson(ProtoUtil.mergeFrom(new LookupMergedPersonRequest(), body));
            } else {
                reply(exchange, 404, null);
                return;
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, null);
            return;
        }
        reply(exchange, 200, ProtoUtil.toByteArray(answer));
    }

    /**
     * The people the user is offered: the other users who verified a phone number, by gaia id, a
     * page at a time; the page token is the index of the page's first person.
     */
    private ListMergedPeopleResponse listMergedPeople(User user, ListMergedPeopleRequest request) {
        List<Avatar> people = new ArrayList<>();
        synchronized (backend) {
            for (User other : users) {
                if (other != user && other.phone != null) {
                    people.add(mergedPerson(other));
                }
            }
        }
        people.sort((a, b) -> PersonUtils.getName(a).compareTo(PersonUtils.getName(b)));
        PageParams page = request.params == null ? null : request.params.page;
        int from = page == null || page.pageToken == null ? 0 : Integer.parseInt(page.pageToken);
        int to = page == null || page.pageSize <= 0 ? people.size() : Math.min(people.size(), from + page.pageSize);
        ListMergedPeopleResponse response = new ListMergedPeopleResponse();
        response.result = new PeoplePage();
        response.result.persons = people.subList(Math.min(from, to), to).toArray(new Avatar[0]);
        response.result.pageInfo = new PageInfo();
        response.result.pageInfo.nextPageToken = to < people.size() ? String.valueOf(to) : null;
        return response;
    }

    /**
     * The users with the phone numbers (value type 3) or account names (value type 2) asked for,
     * each carrying the value it was found by as its first nickname.
     */
    private LookupMergedPersonResponse lookupMergedPerson(LookupMergedPersonRequest request) {
        LookupSpec spec = request.params.spec;
        List<String> values = new ArrayList<>();
        if (spec.value != null) {
            values.add(spec.value);
        }
        values.addAll(Arrays.asList(spec.values));
        List<Avatar> found = new ArrayList<>();
        synchronized (backend) {
            for (String value : values) {
                for (User other : users) {
                    String key = spec.valueType == 3 ? other.phone : BackendServer.displayNameOf(other);
                    if (value.equals(key)) {
                        Avatar person = mergedPerson(other);
                        person.name.nameParts = new NameParts();
                        person.name.nameParts.nicknames = new String[] {value};
                        found.add(person);
                    }
                }
            }
        }
        LookupMergedPersonResponse response = new LookupMergedPersonResponse();
        response.result = new PeoplePage();
        response.result.persons = found.toArray(new Avatar[0]);
        return response;
    }

    /** The user as a merged person. */
    private Avatar mergedPerson(User user) {
        Avatar person = new Avatar();
        PersonUtils.setName(person, backend.gaiaIdOf(user));
        PersonUtils.setFirstValue(person, BackendServer.displayNameOf(user));
        if (user.phone != null) {
            person.phones = new PhoneEntry[] {new PhoneEntry()};
            person.phones[0].number = user.phone;
            person.phones[0].normalized = user.phone;
            PersonUtils.setFlagged(person);
        }
        return person;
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
