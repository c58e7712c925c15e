/*
 * Stand-in for the people service (plusdatamixer), which can't be had: on the backend stand-in's
 * HttpServer under its own path, it lists a user's people page by page, and looks people up by
 * phone number or account name. The people a user is offered are the other users of the app that
 * verified a phone number with the phone numbers stand-in: each comes with its gaia id, its name
 * (as its full and its short name), its number and the flag that marks it reachable in the app; a
 * lookup finds the same users, each carrying the value it was found by as its first nickname.
 * url() is the base URL to give the app's setting "debug.plus.datamixer.url".
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
        server.createContext(PATH + "lookupmergedperson", this::lookupMergedPerson);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    private void listMergedPeople(HttpExchange exchange) throws IOException {
        ListMergedPeopleRequest request = BackendServer.request(exchange, new ListMergedPeopleRequest());
        if (request == null) {
            return;
        }
        String token = BackendServer.token(exchange);
        List<Avatar> people = new ArrayList<>();
        for (Map.Entry<String, String> user : phoneNumbers.verifiedPhones().entrySet()) {
            if (!user.getKey().equals(token)) {
                people.add(person(user.getKey(), user.getValue()));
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
        BackendServer.reply(exchange, 200, ProtoUtil.toByteArray(response));
    }

    /** The users with the phone numbers (value type 3) or account names (value type 2) asked for. */
    private void lookupMergedPerson(HttpExchange exchange) throws IOException {
        LookupMergedPersonRequest request = BackendServer.request(exchange, new LookupMergedPersonRequest());
        if (request == null) {
            return;
        }
        if (request.params == null || request.params.spec == null) {
            BackendServer.reply(exchange, 400, null);
            return;
        }
        LookupSpec spec = request.params.spec;
        List<String> values = new ArrayList<>(Arrays.asList(spec.values));
        if (spec.value != null) {
            values.add(0, spec.value);
        }
        List<Avatar> found = new ArrayList<>();
        Map<String, String> verified = phoneNumbers.verifiedPhones();
        for (String value : values) {
            for (Map.Entry<String, String> user : verified.entrySet()) {
                String key = spec.valueType == 3 ? user.getValue()
                        : BackendServer.displayNameOf(backend.userOf(user.getKey()));
                if (value.equals(key)) {
                    Avatar person = person(user.getKey(), user.getValue());
                    person.name.nameParts = new NameParts();
                    person.name.nameParts.nicknames = new String[] {value};
                    found.add(person);
                }
            }
        }
        LookupMergedPersonResponse response = new LookupMergedPersonResponse();
        response.result = new PeoplePage();
        response.result.persons = found.toArray(new Avatar[0]);
        BackendServer.reply(exchange, 200, ProtoUtil.toByteArray(response));
    }

    /** The user with this token and verified number as a person reachable in the app. */
    private Avatar person(String token, String phoneNumber) {
        BackendServer.User user = backend.userOf(token);
        Avatar person = new Avatar();
        PersonUtils.setName(person, backend.gaiaIdOf(user));
        PersonUtils.setFirstValue(person, BackendServer.displayNameOf(user));
        person.values[0].secondValue = BackendServer.displayNameOf(user);
        PersonUtils.addPhoneNumber(person, phoneNumber, "mobile");
        PersonUtils.setFlagged(person);
        return person;
    }
}
