/*
 * Every query is answered from the fixed catalogue: unlike the real endpoint, the q and other
 * filter parameters are ignored and no API key is required.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API's search endpoint (GET /search), served on 127.0.0.1: pages
 * through the items of a catalogue (the JSON of a search response) with maxResults (5 by default),
 * pageToken and nextPageToken; a page token that is not one of its own is a 400.
 * youtube-videos.json beside it is the catalogue of the start command.
 */
public final class YouTubeApiServer {
    private final HttpServer server;
    private final JSONArray items;
    /** The page token of the last request ("" for the first page), and the number of requests. */
    public volatile String lastPageToken;
    public volatile int requests;

    public YouTubeApiServer(String catalogue) throws IOException, JSONException {
        items = new JSONObject(catalogue).getJSONArray("items");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/search", this::search);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
        lastPageToken = query.getOrDefault("pageToken", "");
        requests++;
        int status = 200;
        JSONObject page = new JSONObject();
        try {
            // Page tokens here are item offsets in decimal, where the real API hands out opaque
            // tokens.
            int start = lastPageToken.isEmpty() ? 0 : Integer.parseInt(lastPageToken);
            int end = Math.min(items.length(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
            JSONArray slice = new JSONArray();
            for (int i = start; i < end; i++) {
                slice.put(items.get(i));
            }
            page.put("items", slice);
            if (end < items.length()) {
                page.put("nextPageToken", String.valueOf(end));
            }
        } catch (NumberFormatException | JSONException e) {
            status = 400;
        }
        byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
