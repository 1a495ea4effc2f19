// Stand-in for the app's content server, which can't be had here: a loopback HTTP server that answers the
// ServantApi, LoginApi, ReportApi and WordApi calls and the card image paths from content.json beside this
// file (on the class path): the rows newer than item_ver (of one category where asked) in TmtmObjectResponse
// envelopes. It stores the login, report and analytics posts, and has hooks for tests to change the content
// or to fail requests.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class ContentServer {
    private static final String CONTENT_FILE = "/standin/server/content.json";
    private static HttpServer server;
    private static JsonObject content;
    private static int failures;
    private static final Map<String, List<Map<String, String>>> received = new HashMap<>();

    private ContentServer() {
    }

    /**
     * Starts the server once and returns its base URL; each call reloads the sample content and clears
     * the stored posts and the pending failures.
     */
    public static synchronized String start() throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(CONTENT_FILE)) {
            content = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        received.clear();
        failures = 0;
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ContentServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The next count requests answer HTTP 500. */
    public static synchronized void failNext(int count) {
        failures = count;
    }

    /** Adds a row (a JSON object) to a table, e.g. addRow("items", "{\"id\":13,...,\"item_ver\":2}"). */
    public static synchronized void addRow(String table, String json) {
        content.getAsJsonArray(table).add(JsonParser.parseString(json));
    }

    /** Sets the db_version_code that servant/info answers. */
    public static synchronized void setVersionCode(int code) {
        content.getAsJsonArray("info").get(0).getAsJsonObject().addProperty("db_version_code", code);
    }

    /** The fields of each post received on a path ("login", "register", "report", "aget/tmtm.php"). */
    public static synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (failures > 0) {
            failures--;
            send(ex, 500, "text/plain", "failure".getBytes(StandardCharsets.UTF_8));
        } else if (path.matches(".*/img/[^/]+\\.png")) {
            send(ex, 200, "image/png", placeholderPng());
        } else if (path.startsWith("servant/")) {
            servant(ex, path.substring("servant/".length()), fields(ex.getRequestURI().getRawQuery()));
        } else if (path.equals("login") || path.equals("register") || path.equals("report") || path.equals("aget/tmtm.php")) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> post = type != null && type.startsWith("application/json")
                    ? new Gson().fromJson(body, new TypeToken<Map<String, String>>() { }.getType()) : fields(body);
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(post);
            boolean email = post.get("email") != null && !post.get("email").isEmpty();
            String answer = path.equals("report") ? "{\"result\":\"true\"}" : path.equals("aget/tmtm.php") ? "ok"
                    : email ? "{\"code\":200,\"message\":\"ok\"}" : "{\"code\":400,\"message\":\"email is required\"}";
            send(ex, 200, "application/json; charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers the rows of a table, or the versions of every table for "summaries". */
    private static void servant(HttpExchange ex, String table, Map<String, String> query) throws IOException {
        JsonArray rows = new JsonArray();
        if (table.equals("summaries")) {
            for (Map.Entry<String, JsonElement> entry : content.entrySet()) {
                boolean perCategory = entry.getKey().equals("items") || entry.getKey().equals("quizzes");
                Map<Integer, Integer> versions = new TreeMap<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    JsonObject o = row.getAsJsonObject();
                    if (o.has("item_ver")) {
                        versions.merge(perCategory ? o.get("category_code").getAsInt() : -1, o.get("item_ver").getAsInt(), Math::max);
                    }
                }
                versions.forEach((condition, version) -> {
                    JsonObject summary = new JsonObject();
                    summary.addProperty("table_name", entry.getKey());
                    summary.addProperty("condition_name", perCategory ? "category_code" : null);
                    summary.addProperty("condition_value", condition);
                    summary.addProperty("item_ver", version);
                    rows.add(summary);
                });
            }
        } else if (content.has(table)) {
            for (JsonElement row : content.getAsJsonArray(table)) {
                JsonObject o = row.getAsJsonObject();
                if ((!query.containsKey("item_ver") || o.get("item_ver").getAsInt() > Integer.parseInt(query.get("item_ver")))
                        && (!query.containsKey("category_code") || o.get("category_code").getAsInt() == Integer.parseInt(query.get("category_code")))) {
                    rows.add(o);
                }
            }
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("message", "success");
        envelope.add("result", rows);
        send(ex, 200, "application/json; charset=UTF-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A plain grey square, the placeholder of every card image. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, 0x90A4AE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Decodes a query string or a form body. */
    private static Map<String, String> fields(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
