// Stand-in for the Google Drive v3 REST server, which can't be had here: the calls DriveBackupManager makes
// through the real Drive client (files list with its q, create and update with a resumable media upload, get
// with or without alt=media), on a loopback port, keeping each file's content and metadata in a temp folder.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    /** The folder that holds each file as <id> (content) and <id>.json (metadata). */
    public static Path folder;
    private static HttpServer server;
    private static final Gson gson = new Gson();
    private static final byte[] NOT_FOUND = "{\"error\":{\"code\":404,\"message\":\"File not found\"}}".getBytes(StandardCharsets.UTF_8);
    /** Open upload sessions: upload id to the metadata that the content completes. */
    private static final Map<String, JsonObject> sessions = new HashMap<>();

    private DriveServer() {
    }

    /** Starts the server once and returns its root URL, for the Drive client's setRootUrl. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            folder = Files.createTempDirectory("drive");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", DriveServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            boolean get = ex.getRequestMethod().equals("GET");
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            boolean gzip = "gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"));
            byte[] body = (gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()).readAllBytes();
            String id = path.replaceFirst("^/(upload/|download/)?drive/v3/files/?", "");
            if (path.startsWith("/upload/") && query.containsKey("upload_id")) {
                JsonObject meta = sessions.remove(query.get("upload_id"));
                if (meta == null) {
                    send(ex, 404, NOT_FOUND);
                    return;
                }
                Files.write(folder.resolve(meta.get("id").getAsString()), body);
                send(ex, 200, save(meta).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/upload/")) {
                // Any HTTP method opens a session here, whereas Drive creates with POST and
                // updates with PATCH.
                JsonObject meta = id.isEmpty() ? new JsonObject() : load(id);
                if (meta == null) {
                    send(ex, 404, NOT_FOUND);
                    return;
                }
                if (id.isEmpty()) meta.addProperty("id", UUID.randomUUID().toString());
                JsonObject given = body.length == 0 ? new JsonObject() : gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                given.entrySet().forEach(e -> meta.add(e.getKey(), e.getValue()));
                if (!given.has("modifiedTime")) meta.addProperty("modifiedTime", Instant.now().toString());
                String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
                if (!meta.has("mimeType") && type != null) meta.addProperty("mimeType", type);
                String uploadId = UUID.randomUUID().toString();
                sessions.put(uploadId, meta);
                ex.getResponseHeaders().add("Location", start() + path.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
                send(ex, 200, new byte[0]);
            } else if (get && id.isEmpty()) {
                send(ex, 200, list(query.get("q")).getBytes(StandardCharsets.UTF_8));
            } else if (get && load(id) != null) {
                boolean media = "media".equals(query.get("alt"));
                // All stored metadata is returned, not just the fields Drive gives by default or
                // through the fields parameter.
                send(ex, 200, media ? Files.readAllBytes(folder.resolve(id)) : load(id).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, NOT_FOUND);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "{}".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The files whose fields equal every field='value' clause of q (joined by "and"). */
    private static String list(String q) throws IOException {
        // Every match comes back with all its stored fields on one page, while Drive returns only
        // the fields asked for and pages long lists.
        JsonArray files = new JsonArray();
        try (Stream<Path> paths = Files.list(folder)) {
            for (Path p : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".json"))::iterator) {
                JsonObject meta = gson.fromJson(Files.readString(p), JsonObject.class);
                boolean match = true;
                // Only field='value' clauses are checked, and all must hold whatever joins them;
                // Drive's other terms, such as trashed = false or 'id' in parents, are skipped
                // here.
                Matcher m = Pattern.compile("(\\w+)\\s*=\\s*'([^']*)'").matcher(q == null ? "" : q);
                while (m.find()) {
                    match &= meta.has(m.group(1)) && meta.get(m.group(1)).getAsString().equals(m.group(2));
                }
                if (match) files.add(meta);
            }
        }
        JsonObject result = new JsonObject();
        result.add("files", files);
        return result.toString();
    }

    private static JsonObject load(String id) throws IOException {
        Path p = folder.resolve(id + ".json");
        return id.contains("/") || !Files.exists(p) ? null : gson.fromJson(Files.readString(p), JsonObject.class);
    }

    private static String save(JsonObject meta) throws IOException {
        Files.writeString(folder.resolve(meta.get("id").getAsString() + ".json"), meta.toString());
        return meta.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    /** Sends the body, or none when it is empty. */
    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
