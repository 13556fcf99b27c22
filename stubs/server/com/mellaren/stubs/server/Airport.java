/*
 * The state and the answers of the stand-in server (AirportServer): flights with times relative to the start,
 * users and their tokens, pins per device, POIs, check-in links, weather, currency rates, ads and networks, read
 * from data.json; every answer is worked out from the request and that data.
 */
package com.mellaren.stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.BiConsumer;

final class Airport {

    private static final long MINUTE = 60_000L;
    private static final long TOKEN_LIFE = 60 * MINUTE;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Asia/Kolkata"));
    private static final String[] USER_TEXT = {"appname", "first_name", "last_name", "email", "mobile", "country_code", "uniqueId"};

    static final class Reply {
        final int status;
        final JsonNode body;

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    final ObjectMapper json = new ObjectMapper();
    private final JsonNode data;
    private final String appname;
    private final long start = System.currentTimeMillis() / MINUTE * MINUTE;
    private final BiConsumer<String, ObjectNode> onChange;
    private final Map<String, ObjectNode> flights = new LinkedHashMap<>();
    private final Map<String, ObjectNode> pois = new LinkedHashMap<>();
    private final Map<String, ObjectNode> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Set<String>> pins = new HashMap<>();
    private final List<JsonNode> feedback = new ArrayList<>();

    /** [onChange] gets (room, {previousFlight, updatedFlight}) for each status change. */
    Airport(InputStream in, BiConsumer<String, ObjectNode> onChange) throws IOException {
        data = json.readTree(in);
        appname = data.path("appname").asText();
        this.onChange = onChange;
        for (JsonNode f : data.path("flights")) flights.put(f.path("id").asText(), flight(f));
        for (JsonNode p : data.path("pois")) pois.put(p.path("_id").asText(), poi(p));
        for (JsonNode u : data.path("users")) users.put(u.path("_id").asText(), newUser(u.path("_id").asText(), u.path("member_since").asText()).setAll((ObjectNode) u));
    }

    synchronized Reply answer(String method, String path, Map<String, String> p, JsonNode body, String ip) {
        try {
            switch (method + " " + path) {
                case "POST /api/user/signin": return signIn(body.path("user"));
                case "POST /api/user/refresh": return refresh(p.get("refresh_token"));
                case "GET /api/flights": return ok(json.createObjectNode().put("success", true)
                        .set("flights", flights(Long.parseLong(p.get("start")), Long.parseLong(p.get("end")))));
                case "POST /api/flight/pin": return pin(p.get("deviceid"), p.get("id"), true);
                case "POST /api/flight/unpin": return pin(p.get("deviceid"), p.get("id"), false);
                case "POST /api/flight/status": return ok(object(changeStatus(p.get("id"), p.get("status"))));
                case "GET /api/pois": return valid(p.get("token")) ? ok(list(matching(pois.values(), p, "category", "subcategory"))) : refused();
                case "GET /api/offers": return valid(p.get("token")) ? ok(list((ArrayNode) data.path("offers"))) : refused();
                case "GET /api/faq": return ok(list((ArrayNode) data.path("faq")));
                case "POST /api/feedback": return ok(object(feedback(p)));
                case "GET /api/poi/nearby": return valid(p.get("token")) ? nearby(p.get("gate"), Integer.parseInt(p.getOrDefault("number", "3"))) : refused();
                case "GET /api/poi/gate": return ok(object(gate(p.getOrDefault("gate", ""))));
                case "GET /api/checkin": return ok(object(find(data.path("checkin"), "airline_code_icao", p.getOrDefault("icao", ""))));
                case "GET /api/ads": return ok(list(ads(p)));
                case "GET /json": return ok(ipDetail(ip));
                case "GET /data/2.5/weather": return weather(p.getOrDefault("q", ""), p.get("APPID"), p.get("units"));
                case "GET /api/v6/convert": return convert(p.getOrDefault("q", ""));
                default: return new Reply(404, fail("No such call: " + method + " " + path));
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            return new Reply(400, fail("Bad request: " + e));
        }
    }

    synchronized ObjectNode changeStatus(String id, String status) {
        ObjectNode before = flights.get(id);
        if (before == null || status == null) return null;
        ObjectNode after = before.deepCopy().put("status", status);
        flights.put(id, after);
        if (!status.equals(before.path("status").asText())) {
            ObjectNode update = json.createObjectNode();
            update.set("previousFlight", before);
            update.set("updatedFlight", after);
            onChange.accept(appname, update);
        }
        return after;
    }

    // flights

    /** A data.json flight with its times made absolute (minutes from the start, delay, duration) and every field the app reads. */
    private ObjectNode flight(JsonNode f) {
        boolean arrival = f.path("nature").asText().endsWith("A");
        long scheduled = start + f.path("minutes").asLong() * MINUTE;
        long estimated = scheduled + f.path("delay").asLong() * MINUTE;
        long flown = f.path("duration").asLong() * MINUTE;
        String airline = f.path("airline").asText(), icao = f.path("icao").asText(), number = f.path("number").asText();
        ObjectNode n = f.deepCopy();
        n.remove(List.of("airline", "icao", "number", "minutes", "delay"));
        return n.put("flightName", airline + " " + number).put("airlineCode", airline).put("prefixIATA", airline).put("IATA_code", airline)
                .put("icaoCode", icao).put("ICAO_code", icao).put("via1", "").put("via2", "").put("qualifier", "")
                .put("scheduleDate", ISO.format(Instant.ofEpochMilli(scheduled))).put("scheduleTime", CLOCK.format(Instant.ofEpochMilli(scheduled)))
                .put("estimatedDate", ISO.format(Instant.ofEpochMilli(estimated))).put("estimatedTime", String.valueOf(estimated))
                .put("duration", flown / MINUTE / 60 + "h " + flown / MINUTE % 60 + "m")
                .put("scheduledArrivalDate", ISO.format(Instant.ofEpochMilli(arrival ? scheduled : scheduled + flown)))
                .put("estimatedArrivalDate", ISO.format(Instant.ofEpochMilli(arrival ? estimated : estimated + flown)))
                .put("scheduledArrivalTime", CLOCK.format(Instant.ofEpochMilli(arrival ? scheduled : scheduled + flown)))
                .put("estimatedArrivalTime", CLOCK.format(Instant.ofEpochMilli(arrival ? estimated : estimated + flown)))
                .put("flight_number_master", number).put("airline_code_master", airline)
                .put("airline_name_master", f.path("airlineName").asText()).put("airline_code_icao_master", icao);
    }

    /** The flights whose estimated time lies in [from, to], by estimated time. */
    private ArrayNode flights(long from, long to) {
        ArrayNode out = json.createArrayNode();
        flights.values().stream()
                .filter(f -> f.path("estimatedTime").asLong() >= from && f.path("estimatedTime").asLong() <= to)
                .sorted(Comparator.comparingLong(f -> f.path("estimatedTime").asLong()))
                .forEach(out::add);
        return out;
    }

    private Reply pin(String device, String id, boolean pin) {
        if (device == null || device.isEmpty() || !flights.containsKey(id)) return ok(object(null));
        Set<String> pinned = pins.computeIfAbsent(device, k -> new TreeSet<>());
        boolean changed = pin ? pinned.add(id) : pinned.remove(id);
        String text = id + (changed ? (pin ? " pinned" : " unpinned") : (pin ? " was pinned already" : " was not pinned"));
        return ok(json.createObjectNode().put("success", changed).put("data", text));
    }

    // users and tokens

    private Reply signIn(JsonNode u) {
        String email = u.path("email").asText(), mobile = u.path("mobile").asText();
        if (email.isEmpty() && mobile.isEmpty()) return ok(fail("An email or a mobile number is needed."));
        ObjectNode user = users.values().stream()
                .filter(x -> !email.isEmpty() && email.equalsIgnoreCase(x.path("email").asText()) || !mobile.isEmpty() && mobile.equals(x.path("mobile").asText()))
                .findFirst().orElse(null);
        String now = ISO.format(Instant.now());
        if (user != null && (differs(user, "email", email) || differs(user, "mobile", mobile)))
            return ok(fail("This email and this mobile number belong to different accounts."));
        if (user == null) {
            user = newUser("u" + (users.size() + 1), now);
            users.put(user.path("_id").asText(), user);
        }
        for (String key : USER_TEXT) if (u.hasNonNull(key)) user.put(key, u.path(key).asText());
        String first = user.path("first_name").asText(), last = user.path("last_name").asText();
        user.put("name", (first + " " + last).trim()).put("user_name", email.isEmpty() ? mobile : email).put("last_login", now)
                .put("profile_completed", !first.isEmpty() && !last.isEmpty() && !email.isEmpty() && !mobile.isEmpty());
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, user.path("_id").asText());
        return ok(login(user, refresh));
    }

    /** A user with every field the app reads, empty. */
    private ObjectNode newUser(String id, String since) {
        ObjectNode user = json.createObjectNode().put("_id", id).put("profile_pic", "").put("type", "user").put("status", "active")
                .put("admin_created", false).put("is_admin", false).put("password", "").put("member_since", since).put("verified", false)
                .put("role", "user").put("user_pic", "");
        for (String key : USER_TEXT) user.put(key, "");
        return user;
    }

    /** Whether [user] has another [key] than the one given (both known). */
    private static boolean differs(JsonNode user, String key, String given) {
        String known = user.path(key).asText();
        return !given.isEmpty() && !known.isEmpty() && !given.equalsIgnoreCase(known);
    }

    private Reply refresh(String refresh) {
        String user = refresh == null ? null : refreshTokens.get(refresh);
        if (user == null) return new Reply(401, fail("Invalid refresh token."));
        return ok(login(users.get(user), refresh));
    }

    /** A new token for [user], valid for TOKEN_LIFE. */
    private ObjectNode login(ObjectNode user, String refresh) {
        String token = UUID.randomUUID().toString();
        long expires = System.currentTimeMillis() + TOKEN_LIFE;
        tokens.put(token, expires);
        ObjectNode out = json.createObjectNode().put("success", true).put("token", token).put("refreshtoken", refresh).put("tokenexpires", expires);
        out.set("doc", user);
        return out;
    }

    /** The app's own token (used while nobody is signed in) or a token given by sign-in or refresh that has not expired. */
    private boolean valid(String token) {
        for (JsonNode t : data.path("appTokens")) if (t.asText().equals(token)) return true;
        Long expires = token == null ? null : tokens.get(token);
        return expires != null && expires > System.currentTimeMillis();
    }

    private Reply refused() {
        return ok(fail("Failed to authenticate token.").put("status", -1));
    }

    // POIs

    /** A data.json POI with the names the app reads (both spellings) and its English/Malayalam texts. */
    private ObjectNode poi(JsonNode p) {
        String id = p.path("_id").asText(), place = p.path("locationText").asText();
        ObjectNode n = p.deepCopy();
        n.remove("ml");
        n.put("id", id).put("user_id", id).put("userId", id).put("location_text", place).put("poi_url", "").put("poiUrl", "")
                .put("appname", appname).put("sliceid", "").put("section", "").put("type", "poi").put("updated", false);
        ObjectNode multilingual = json.createObjectNode();
        for (String language : new String[] {"en", "ml"}) {
            multilingual.putObject(language).put("name", p.path(language.equals("en") ? "name" : "ml").asText())
                    .put("description", p.path("description").asText()).put("locationText", place).put("location_text", place);
        }
        n.set("poi_multilingual", multilingual);
        n.set("poiMultilingual", multilingual);
        n.putArray("keywords").add(p.path("category").asText()).add(p.path("subcategory").asText());
        return n;
    }

    /** The POI named [name] ("Gate 41", "Baggage Belt 3"; a bare number means a gate), or null. */
    private ObjectNode gate(String name) {
        String wanted = name.trim().matches("\\d+") ? "Gate " + name.trim() : name.trim();
        return pois.values().stream().filter(p -> p.path("name").asText().equalsIgnoreCase(wanted)).findFirst().orElse(null);
    }

    /** The [number] POIs nearest to [gate] on its level, nearest first (gates and belts left out). */
    private Reply nearby(String gate, int number) {
        ObjectNode at = gate(gate == null ? "" : gate);
        if (at == null) return ok(fail("No such gate: " + gate).set("data", json.createArrayNode()));
        ArrayNode out = json.createArrayNode();
        pois.values().stream()
                .filter(p -> p.path("levelid").asText().equals(at.path("levelid").asText()) && !p.path("subcategory").asText().matches("gate|baggage belt"))
                .sorted(Comparator.comparingDouble(p -> metres(at, p)))
                .limit(number)
                .forEach(out::add);
        return ok(list(out));
    }

    private static double metres(JsonNode a, JsonNode b) {
        double north = (b.path("lat").asDouble() - a.path("lat").asDouble()) * 110_574;
        double east = (b.path("lng").asDouble() - a.path("lng").asDouble()) * 111_320 * Math.cos(Math.toRadians(a.path("lat").asDouble()));
        return Math.hypot(north, east);
    }

    // ads, ip detail, weather, currency

    /** The nodes whose given keys equal the request's, for those keys the request has. */
    private ArrayNode matching(Iterable<? extends JsonNode> nodes, Map<String, String> p, String... keys) {
        ArrayNode out = json.createArrayNode();
        for (JsonNode node : nodes) {
            boolean fits = true;
            for (String key : keys) fits &= !p.containsKey(key) || node.path(key).asText().equalsIgnoreCase(p.get(key));
            if (fits) out.add(node);
        }
        return out;
    }

    /** Keeps the feedback (text, and a photo if one came) and answers its id. */
    private JsonNode feedback(Map<String, String> p) {
        if (p.getOrDefault("feedback", "").isEmpty()) throw new IllegalArgumentException("no feedback");
        ObjectNode entry = json.createObjectNode().put("userId", p.get("userId")).put("feedback", p.get("feedback")).put("photo", p.containsKey("photo"));
        feedback.add(entry);
        return json.getNodeFactory().textNode("feedback-" + feedback.size());
    }

    /** The flights pinned by [device] (for tests). */
    public synchronized Set<String> pins(String device) {
        return new TreeSet<>(pins.getOrDefault(device, new TreeSet<>()));
    }

    /** The feedback received so far (for tests). */
    public synchronized List<JsonNode> feedback() {
        return new ArrayList<>(feedback);
    }

    private ArrayNode ads(Map<String, String> p) {
        ArrayNode out = json.createArrayNode();
        for (JsonNode ad : data.path("ads")) {
            boolean fits = true;
            for (String key : new String[] {"airportCode", "placeName", "childPlaceName"}) {
                fits &= ad.path(key).asText().equalsIgnoreCase(p.getOrDefault(key, ""));
            }
            if (fits) out.add(ad);
        }
        return out;
    }

    /** ip-api's answer for [ip]: the location of the data.json network that holds it. */
    private ObjectNode ipDetail(String ip) {
        for (JsonNode net : data.path("networks")) {
            if (inNetwork(ip, net.path("cidr").asText())) {
                ObjectNode n = net.deepCopy();
                n.remove("cidr");
                return n.put("status", "success").put("query", ip);
            }
        }
        // Any address outside the data.json networks gets this fail answer, public ones too,
        // whereas ip-api locates public addresses and fails only for private or reserved ones.
        return json.createObjectNode().put("status", "fail").put("message", "reserved range").put("query", ip);
    }

    private static boolean inNetwork(String ip, String cidr) {
        try {
            byte[] address = InetAddress.getByName(ip).getAddress(), network = InetAddress.getByName(cidr.split("/")[0]).getAddress();
            int bits = Integer.parseInt(cidr.split("/")[1]);
            if (address.length != network.length) return false;
            for (int i = 0; i < bits; i++) {
                if (((address[i / 8] ^ network[i / 8]) & (0x80 >> (i % 8))) != 0) return false;
            }
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /** OpenWeather's current weather for "City" or "City,CC", in the [units] asked (metric, imperial, else kelvin). */
    private Reply weather(String q, String key, String units) {
        // Any non-empty APPID passes here, whereas OpenWeather answers 401 to a key it does not
        // know; the answer also holds only weather, main temperature and humidity, and sys, a
        // small part of OpenWeather's fields.
        if (key == null || key.isEmpty()) return new Reply(401, json.createObjectNode().put("cod", 401).put("message", "Invalid API key."));
        String[] asked = q.split(",");
        for (JsonNode city : data.path("cities")) {
            if (!city.path("name").asText().equalsIgnoreCase(asked[0].trim())) continue;
            // A three-part q such as "City,State,CC" has its second part compared with the country
            // here, so it matches no city, whereas OpenWeather reads that part as a state.
            if (asked.length > 1 && !city.path("country").asText().equalsIgnoreCase(asked[1].trim())) continue;
            ZoneOffset zone = ZoneOffset.ofTotalSeconds(city.path("timezone").asInt());
            LocalDate today = LocalDate.now(zone);
            // Sunrise and sunset are the same clock times on every day, taken from data.json,
            // whereas OpenWeather reports each day's own times.
            long sunrise = LocalTime.parse(city.path("sunrise").asText()).atDate(today).toEpochSecond(zone);
            long sunset = LocalTime.parse(city.path("sunset").asText()).atDate(today).toEpochSecond(zone);
            long now = System.currentTimeMillis() / 1000;
            double celsius = city.path("temp").asDouble();
            double temp = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
            ObjectNode out = json.createObjectNode().put("cod", 200).put("id", city.path("id").asInt()).put("name", city.path("name").asText())
                    .put("dt", now).put("timezone", zone.getTotalSeconds());
            ObjectNode sky = city.path("weather").deepCopy();
            sky.put("icon", sky.path("icon").asText() + (now >= sunrise && now < sunset ? "d" : "n"));
            out.putArray("weather").add(sky);
            out.putObject("main").put("temp", Math.round(temp * 100) / 100.0).put("humidity", city.path("humidity").asInt());
            out.putObject("sys").put("country", city.path("country").asText()).put("sunrise", sunrise).put("sunset", sunset);
            return ok(out);
        }
        return new Reply(404, json.createObjectNode().put("cod", "404").put("message", "city not found"));
    }

    /** The converter's compact answer for "FROM_TO[,FROM_TO...]" from the rates per US dollar. */
    private Reply convert(String q) {
        ObjectNode out = json.createObjectNode();
        JsonNode rates = data.path("usdRates");
        for (String pair : q.split(",")) {
            String[] codes = pair.trim().toUpperCase().split("_");
            if (codes.length != 2 || !rates.has(codes[0]) || !rates.has(codes[1])) {
                return new Reply(400, json.createObjectNode().put("status", 400).put("error", "Invalid currency pair: " + pair));
            }
            // The rate is the fixed data.json dollar rate of the second code divided by that of
            // the first, rounded half up to six places, so it never moves as a live rate would;
            // for example, rates of 1 for USD and 80 for INR give 80.000000 for USD_INR.
            out.put(pair.trim(), rates.path(codes[1]).decimalValue().divide(rates.path(codes[0]).decimalValue(), 6, RoundingMode.HALF_UP));
        }
        return ok(out);
    }

    // envelopes

    private JsonNode find(JsonNode list, String key, String value) {
        for (JsonNode item : list) if (item.path(key).asText().equalsIgnoreCase(value)) return item;
        return null;
    }

    /** ObjectResponse: {success, data}. */
    private ObjectNode object(JsonNode data) {
        ObjectNode out = json.createObjectNode().put("success", data != null);
        out.set("data", data);
        return out;
    }

    /** Response: {success, status, data: [...]}. */
    private ObjectNode list(ArrayNode data) {
        ObjectNode out = json.createObjectNode().put("success", true).put("status", 1);
        out.set("data", data);
        return out;
    }

    private ObjectNode fail(String message) {
        return json.createObjectNode().put("success", false).put("message", message);
    }

    private static Reply ok(JsonNode body) {
        return new Reply(200, body);
    }
}
