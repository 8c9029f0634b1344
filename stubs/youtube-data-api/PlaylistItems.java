// Stand-in for the YouTube Data API's playlistItems call, which can't be reached here.
// Run: java stubs/youtube-data-api/PlaylistItems.java PORT DATAFILE, where DATAFILE holds
// tab-separated playlistId, videoId, title rows. GET /youtube/v3/playlistItems answers that
// playlistId's rows in file order, at most maxResults (5 when absent); 400 without a key, 404 for a
// playlist with no rows.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class PlaylistItems {

    public static void main(String[] args) throws IOException {
        List<String> rows = Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/youtube/v3/playlistItems", exchange -> answer(exchange, rows));
        server.start();
        System.out.println("playlistItems on http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void answer(HttpExchange exchange, List<String> rows) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        // maxResults has no upper limit here, while the real playlistItems call accepts 0 to 50;
        // pageToken is ignored and no nextPageToken is given, so rows past max can't be reached.
        int max = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        int found = 0;
        StringJoiner items = new StringJoiner(",");
        for (String row : rows) {
            String[] cols = row.split("\t");
            // The part parameter is never checked, unlike the real API, which rejects a request
            // without it.
            if (cols.length == 3 && cols[0].equals(query.get("playlistId")) && found++ < max) {
                items.add("{\"snippet\":{\"title\":" + quote(cols[2]) + ",\"resourceId\":{\"kind\":\"youtube#video\",\"videoId\":"
                        + quote(cols[1]) + "}}}");
            }
        }
        String key = query.get("key");
        if (key == null || key.isEmpty()) {
            send(exchange, 400, error(400, "The request is missing a valid API key."));
        } else if (found == 0) {
            send(exchange, 404, error(404, "The playlist identified with the request's playlistId parameter cannot be found."));
        } else {
            send(exchange, 200, "{\"items\":[" + items + "]}");
        }
    }

    static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + quote(message) + "}}";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
