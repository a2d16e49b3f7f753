// Stand-in for Google's Maps web services (https://maps.googleapis.com/maps/api/), a server the app
// calls over HTTP and that a run here cannot reach. This is a small HTTP server on a loopback port
// that answers the three calls the app makes (geocode, place/nearbysearch, directions) in Google's
// JSON shape, computed from the places in places.txt beside this file. Tests start it in process
// and point the app's setting (app.map.PlaceSearch.apiUrl) at baseUrl().
package com.google.maps.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * geocode/json?latlng=lat,lng gives the nearest place's address; place/nearbysearch/json?location=
 * lat,lng&radius=metres&type=t gives the places of that type within the radius, nearest first;
 * directions/json?origin=&destination= (each "lat,lng" or text holding a known place's name or
 * address) gives one route of three straight steps between the ends, or NOT_FOUND. A missing or
 * malformed parameter gives INVALID_REQUEST.
 */
public final class MapsWebServices {
    /** The places file, by path from the project root (where runs and tests start). */
    public static final File PLACES = new File("stubs/com/google/maps/api/places.txt");

    private static final String[] COMPASS = {"north", "north-east", "east", "south-east", "south",
            "south-west", "west", "north-west"};
    private static final int STEPS = 3;

    /** A known place, or a route end given as coordinates (then name and address are the text). */
    private static final class Place {
        final String name, address, type;
        final double lat, lng;

        Place(String name, String address, String type, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.type = type;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private interface Call {
        JSONObject answer(Map<String, String> query) throws JSONException;
    }

    private final List<Place> places = new ArrayList<>();
    private final HttpServer server;

    /** Reads the places file and starts serving on 127.0.0.1 at a free port. */
    public MapsWebServices(File placesFile) throws IOException {
        for (String line : Files.readAllLines(placesFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(";");
            places.add(new Place(f[0].trim(), f[1].trim(), f[2].trim(),
                    Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim())));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No key parameter is checked here, and any other query parameter is ignored; the Google
        // web services turn down a request without a valid API key with REQUEST_DENIED.
        server.createContext("/geocode/json", exchange -> serve(exchange, this::geocode));
        server.createContext("/place/nearbysearch/json", exchange -> serve(exchange, this::nearby));
        server.createContext("/directions/json", exchange -> serve(exchange, this::directions));
        server.start();
    }

    /** The address to give the app as its base URL, e.g. "http://127.0.0.1:40123/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject geocode(Map<String, String> query) throws JSONException {
        Place at = coordinates(param(query, "latlng"));
        if (at == null) {
            throw new IllegalArgumentException("latlng must be lat,lng");
        }
        Place nearest = null;
        for (Place place : places) {
            if (nearest == null || metres(at, place) < metres(at, nearest)) {
                nearest = place;
            }
        }
        JSONArray results = new JSONArray();
        if (nearest != null) {
            // The single result here carries only formatted_address, geometry.location and types;
            // the Google geocoding answer also gives fields such as address_components and
            // place_id, and may list several results.
            results.put(new JSONObject().put("formatted_address", nearest.address)
                    .put("geometry", new JSONObject().put("location", location(nearest)))
                    .put("types", new JSONArray().put(nearest.type)));
        }
        return new JSONObject().put("results", results)
                .put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS");
    }

    private JSONObject nearby(Map<String, String> query) throws JSONException {
        Place at = coordinates(param(query, "location"));
        if (at == null) {
            throw new IllegalArgumentException("location must be lat,lng");
        }
        double radius = Double.parseDouble(param(query, "radius"));
        String type = query.get("type");
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            // Every matching place is returned at once, with no upper limit on the radius; the
            // Google nearby search returns at most 20 results per page, with a next_page_token for
            // more, and caps the radius at 50 000 m.
            if ((type == null || place.type.equals(type)) && metres(at, place) <= radius) {
                found.add(place);
            }
        }
        found.sort((a, b) -> Double.compare(metres(at, a), metres(at, b)));
        JSONArray results = new JSONArray();
        for (Place place : found) {
            results.put(new JSONObject().put("name", place.name).put("vicinity", place.address)
                    .put("types", new JSONArray().put(place.type))
                    .put("geometry", new JSONObject().put("location", location(place))));
        }
        return new JSONObject().put("html_attributions", new JSONArray()).put("results", results)
                .put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS");
    }

    private JSONObject directions(Map<String, String> query) throws JSONException {
        Place from = end(param(query, "origin"));
        Place to = end(param(query, "destination"));
        if (from == null || to == null) {
            return new JSONObject().put("routes", new JSONArray()).put("status", "NOT_FOUND");
        }
        String heading = COMPASS[(int) Math.round(bearing(from, to) / 45) % 8];
        JSONArray steps = new JSONArray();
        for (int i = 0; i < STEPS; i++) {
            Place a = along(from, to, (double) i / STEPS);
            Place b = along(from, to, (double) (i + 1) / STEPS);
            long length = Math.round(metres(a, b));
            String html = (i == 0 ? "Head" : "Continue") + " <b>" + heading + "</b> for " + length
                    + " m" + (i == STEPS - 1 ? " to <b>" + to.name + "</b>" : "");
            // Each step says DRIVING whatever mode parameter was sent, because the query's mode is
            // never read; the Google directions service honours mode (driving, walking, bicycling,
            // transit).
            steps.put(new JSONObject().put("start_location", location(a))
                    .put("end_location", location(b)).put("distance", distance(length))
                    .put("html_instructions", html).put("travel_mode", "DRIVING"));
        }
        JSONObject leg = new JSONObject().put("start_address", from.address)
                .put("end_address", to.address).put("start_location", location(from))
                .put("end_location", location(to))
                .put("distance", distance(Math.round(metres(from, to)))).put("steps", steps);
        // The route has only summary and legs here; the Google directions answer also carries
        // fields such as overview_polyline and bounds, so code reading those gets nothing from
        // this server.
        JSONObject route = new JSONObject().put("summary", from.name + " to " + to.name)
                .put("legs", new JSONArray().put(leg));
        return new JSONObject().put("routes", new JSONArray().put(route)).put("status", "OK");
    }

    /** "lat,lng" as a place, else the first known place whose name or address the text holds. */
    private Place end(String text) {
        Place at = coordinates(text);
        if (at != null) {
            return at;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (Place place : places) {
            if (lower.contains(place.name.toLowerCase(Locale.ROOT))
                    || lower.contains(place.address.toLowerCase(Locale.ROOT))) {
                return place;
            }
        }
        return null;
    }

    private static Place coordinates(String text) {
        String[] parts = text.split(",");
        try {
            if (parts.length == 2) {
                return new Place(text, text, null, Double.parseDouble(parts[0].trim()),
                        Double.parseDouble(parts[1].trim()));
            }
        } catch (NumberFormatException e) {
            // not coordinates
        }
        return null;
    }

    private static Place along(Place from, Place to, double share) {
        return new Place(null, null, null, from.lat + (to.lat - from.lat) * share,
                from.lng + (to.lng - from.lng) * share);
    }

    /** Great-circle distance in metres. */
    private static double metres(Place a, Place b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat))
                * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Initial bearing from a to b in degrees, 0 to 360. */
    private static double bearing(Place a, Place b) {
        double lat1 = Math.toRadians(a.lat), lat2 = Math.toRadians(b.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static JSONObject location(Place place) throws JSONException {
        return new JSONObject().put("lat", place.lat).put("lng", place.lng);
    }

    private static JSONObject distance(long metres) throws JSONException {
        return new JSONObject().put("text", metres >= 1000
                ? String.format(Locale.ROOT, "%.1f km", metres / 1000.0) : metres + " m")
                .put("value", metres);
    }

    private static String param(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing the " + name + " parameter");
        }
        return value;
    }

    private static void serve(HttpExchange exchange, Call call) throws IOException {
        JSONObject answer;
        try {
            try {
                answer = call.answer(query(exchange.getRequestURI().getRawQuery()));
            } catch (IllegalArgumentException e) {
                answer = new JSONObject().put("error_message", e.getMessage())
                        .put("status", "INVALID_REQUEST");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }
}
