/*
 * Replacement server (not part of the app) for the Blogger JSON feeds the app reads and for FCM's
 * legacy HTTP send endpoint, serving loopback only. The app reaches it through the `feed.server`
 * setting (app.api.ApiConfig). Answers are built from the stored posts and pages in stubs/data:
 *   GET  /feeds/posts/default[/-/{label}]?alt=json&max-results=N   newest first, cut at N
 *   GET  /feeds/{blog}/posts/default/{post}, /feeds/{page path}      one entry
 *   GET  /img/{name}.png                                             a small PNG (team images)
 *   POST /fcm/send   checks "Authorization: key=..." and the message; keeps what it took in `sent`
 * Start: java feedserver.FeedServer PORT KEY [DATA_DIR], or FeedServer.start(port, key) in tests.
 */
package feedserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class FeedServer {

    private static final String BLOGGER = "https://www.blogger.com/feeds/";
    private static final Pattern MAX = Pattern.compile("(?:^|&)max-results=(\\d+)");

    /** Every message POST /fcm/send accepted, in order. */
    public final List<JsonObject> sent = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(6000000000000000000L);
    private final String key, blog;
    private final List<JsonObject> posts = new ArrayList<>();
    private final JsonArray pages;
    private final byte[] png;
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        FeedServer s = new FeedServer(Integer.parseInt(args[0]), args[1], Paths.get(args.length > 2 ? args[2] : "stubs/data"));
        System.out.println("feed server on http://127.0.0.1:" + s.port());
    }

    /** Starts on loopback with the data in stubs/data; port 0 picks a free port. */
    public static FeedServer start(int port, String key) throws IOException {
        return new FeedServer(port, key, Paths.get("stubs/data"));
    }

    public FeedServer(int port, String key, Path data) throws IOException {
        this.key = key;
        JsonObject stored = read(data.resolve("posts.json")).getAsJsonObject();
        blog = stored.get("blog").getAsString();
        stored.getAsJsonArray("posts").forEach(p -> posts.add(p.getAsJsonObject()));
        posts.sort(Comparator.comparing((JsonObject p) -> OffsetDateTime.parse(p.get("published").getAsString())).reversed());
        pages = read(data.resolve("pages.json")).getAsJsonArray();
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(0x1565C0));
        g.fillRect(0, 0, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), query = ex.getRequestURI().getRawQuery();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        try {
            if (path.equals("/fcm/send") && ex.getRequestMethod().equals("POST")) {
                send(ex);
            } else if (path.startsWith("/img/")) {
                reply(ex, 200, "image/png", png);
            } else if (path.equals("/feeds/posts/default") || path.startsWith("/feeds/posts/default/-/")) {
                String label = path.length() > 23 ? path.substring(23) : null;
                // Only max-results is read here. Blogger's start-index and its other query
                // parameters are ignored, so every answer starts at the newest matching post.
                Matcher m = MAX.matcher(query == null ? "" : query);
                json(ex, 200, "feed", feed(label, m.find() ? Integer.parseInt(m.group(1)) : 25, host));
            } else if (path.startsWith("/feeds/" + blog + "/posts/default/")) {
                String id = path.substring(path.lastIndexOf('/') + 1);
                JsonObject post = posts.stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst().orElse(null);
                if (post == null) text(ex, 404, "Not Found");
                else json(ex, 200, "entry", post(post, host));
            } else {
                JsonObject page = path.startsWith("/feeds/") ? page(path.substring(7), host) : null;
                if (page == null) text(ex, 404, "Not Found");
                else json(ex, 200, "entry", page);
            }
        } catch (RuntimeException e) {
            text(ex, 400, e.toString());
        }
    }

    /** The posts of a label (all when null), newest first, cut at max; categories from all labels. */
    private JsonObject feed(String label, int max, String host) {
        JsonObject feed = new JsonObject();
        feed.add("id", text("tag:blogger.com,1999:blog-" + blog));
        feed.add("title", text("Sample feed"));
        TreeSet<String> labels = new TreeSet<>();
        JsonArray entries = new JsonArray();
        int total = 0;
        for (JsonObject p : posts) {
            p.getAsJsonArray("labels").forEach(l -> labels.add(l.getAsString()));
            boolean match = label == null;
            for (JsonElement l : p.getAsJsonArray("labels")) match |= l.getAsString().equalsIgnoreCase(label);
            if (match && total++ < max) entries.add(post(p, host));
        }
        JsonArray categories = new JsonArray();
        labels.forEach(l -> categories.add(term(l)));
        feed.add("category", categories);
        feed.add("openSearch$totalResults", text(String.valueOf(total)));
        // Blogger leaves "entry" out when nothing matches.
        if (entries.size() > 0) feed.add("entry", entries);
        return feed;
    }

    /** A post entry; links in Blogger's order: replies (atom, html), edit, self, alternate. */
    private JsonObject post(JsonObject p, String host) {
        String id = p.get("id").getAsString(), self = BLOGGER + blog + "/posts/default/" + id;
        JsonObject e = entry("tag:blogger.com,1999:blog-" + blog + ".post-" + id, p, host);
        e.add("published", text(p.get("published").getAsString()));
        e.add("updated", text((p.has("updated") ? p.get("updated") : p.get("published")).getAsString()));
        JsonArray categories = new JsonArray();
        p.getAsJsonArray("labels").forEach(l -> categories.add(term(l.getAsString())));
        e.add("category", categories);
        e.add("link", links(self + "/comments/default", "replies", self + "/comments/default?alt=html", "replies",
                self, "edit", self, "self", host + "/" + id + ".html", "alternate"));
        return e;
    }

    /** The page stored under this path (after /feeds/); links: edit, self, alternate. */
    private JsonObject page(String path, String host) {
        for (JsonElement el : pages) {
            JsonObject p = el.getAsJsonObject();
            for (JsonElement stored : p.getAsJsonArray("paths")) {
                if (stored.getAsString().equals(path)) {
                    JsonObject e = entry("tag:blogger.com,1999:" + path.replace('/', '.'), p, host);
                    e.add("published", text(p.get("published").getAsString()));
                    e.add("updated", text(p.get("published").getAsString()));
                    e.add("link", links(BLOGGER + path, "edit", BLOGGER + path, "self", host + "/p/" + path + ".html", "alternate"));
                    return e;
                }
            }
        }
        return null;
    }

    /** Stored HTML names its images under {host}, the address this request came to. */
    private static JsonObject entry(String id, JsonObject p, String host) {
        JsonObject e = new JsonObject();
        e.add("id", text(id));
        e.add("title", text(p.get("title").getAsString()));
        e.add("content", text(p.get("content").getAsString().replace("{host}", host)));
        return e;
    }

    private static JsonArray links(String... hrefAndRel) {
        JsonArray links = new JsonArray();
        for (int i = 0; i < hrefAndRel.length; i += 2) {
            JsonObject link = new JsonObject();
            link.addProperty("rel", hrefAndRel[i + 1]);
            link.addProperty("href", hrefAndRel[i]);
            links.add(link);
        }
        return links;
    }

    private static JsonObject text(String value) {
        JsonObject t = new JsonObject();
        t.addProperty("$t", value);
        return t;
    }

    private static JsonObject term(String label) {
        JsonObject c = new JsonObject();
        c.addProperty("scheme", "http://www.blogger.com/atom/ns#");
        c.addProperty("term", label);
        return c;
    }

    /**
     * As FCM's legacy API: 401 for a missing or wrong server key, 400 for a message without "to"
     * or without "data"/"notification"; a topic message answers {"message_id"}, others the
     * multicast form.
     */
    private void send(HttpExchange ex) throws IOException {
        if (!("key=" + key).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
            text(ex, 401, "Unauthorized");
            return;
        }
        JsonObject message = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Unlike FCM's legacy API, which also takes "registration_ids" or "condition" as the
        // target, this server refuses any message without "to".
        if (!message.has("to") || !(message.get("data") instanceof JsonObject || message.get("notification") instanceof JsonObject)) {
            text(ex, 400, "Missing \"to\" or \"data\"/\"notification\"");
            return;
        }
        sent.add(message);
        JsonObject answer = new JsonObject();
        if (message.get("to").getAsString().startsWith("/topics/")) {
            answer.addProperty("message_id", ids.incrementAndGet());
        } else {
            // Every device send is reported as one success whatever the token, where FCM would
            // report a failure such as an unregistered token in results.
            answer.addProperty("multicast_id", ids.incrementAndGet());
            answer.addProperty("success", 1);
            answer.addProperty("failure", 0);
            answer.addProperty("canonical_ids", 0);
            JsonObject result = new JsonObject();
            result.addProperty("message_id", "0:" + ids.incrementAndGet());
            JsonArray results = new JsonArray();
            results.add(result);
            answer.add("results", results);
        }
        reply(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int code, String name, JsonObject body) throws IOException {
        JsonObject root = new JsonObject();
        root.addProperty("version", "1.0");
        root.addProperty("encoding", "UTF-8");
        root.add(name, body);
        reply(ex, code, "application/json; charset=UTF-8", root.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void text(HttpExchange ex, int code, String body) throws IOException {
        reply(ex, code, "text/plain; charset=UTF-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
