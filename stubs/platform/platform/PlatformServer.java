// Stand-in for the training platform's REST API (the endpoints of the app's modules/api/Endpoints.java),
// serving in-memory state seeded from platform.json, for the tests and the start command.
// It is not the real platform.
package platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class PlatformServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String NOTIFICATIONS = "api/notifications/", DEVICES = "api/notifications/device/";

    private final HttpServer server;
    private final String base;
    private final ObjectNode data;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private PlatformServer(HttpServer server, String base, ObjectNode data) {
        this.server = server;
        this.base = base;
        this.data = data;
    }

    public static PlatformServer start() {
        try (InputStream in = PlatformServer.class.getResourceAsStream("/platform.json")) {
            if (in == null) {
                throw new IOException("/platform.json is not on the classpath");
            }
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            String base = "http://127.0.0.1:" + http.getAddress().getPort();
            String seed = new String(readAll(in), StandardCharsets.UTF_8).replace("{{platform}}", base);
            PlatformServer platform = new PlatformServer(http, base, (ObjectNode) MAPPER.readTree(seed));
            http.createContext("/", platform::handle);
            http.setExecutor(null);
            http.start();
            return platform;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return base + "/";
    }

    public ObjectNode data() {
        return data;
    }

    public void fail(String path) {
        failing.add(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().equals("/admin/genImage.php")) {
            sendImage(exchange);
            return;
        }
        int code = 500;
        JsonNode answer = null;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (!failing.contains(path)) {
                String method = exchange.getRequestMethod();
                JsonNode body = MAPPER.readTree(readAll(exchange.getRequestBody())).path("data");
                answer = answer(method, path, body);
                code = answer == null ? 404 : 200;
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
        }
        ObjectNode envelope = MAPPER.createObjectNode().put("status", answer == null ? "ERROR" : "SUCCESS");
        if (answer != null) {
            envelope.set("data", answer);
        }
        byte[] bytes = MAPPER.writeValueAsBytes(envelope);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The platform's image page, which sizes the users' avatars: here a plain square. */
    private static void sendImage(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(108, 108, BufferedImage.TYPE_INT_RGB), "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The answer's data, or null for no such endpoint or item (404). */
    private JsonNode answer(String method, String path, JsonNode body) {
        synchronized (data) {
            if (method.equals("GET")) {
                JsonNode found = read(path);
                return found == null || found.isMissingNode() ? null : found.deepCopy();
            } else if (method.equals("POST") && path.equals("api/notifications/settings")) {
                for (JsonNode setting : data.withArray("notificationSettings")) {
                    JsonNode state = body.get(setting.path("toolId").asText());
                    if (state != null) {
                        ((ObjectNode) setting).put("state", state.asBoolean());
                    }
                }
            } else if (method.equals("POST") && path.equals("api/notifications/read")) {
                for (JsonNode id : body) {
                    for (JsonNode notification : data.withArray("notifications")) {
                        if (notification.path("id").asText().equals(id.asText())) {
                            ((ObjectNode) notification).put("read", true);
                        }
                    }
                }
            } else if (method.equals("POST") && path.equals("api/notifications/device")) {
                if (!matches(data.withArray("devices"), "token", body.path("token").asText(), false)) {
                    data.withArray("devices").add(body.deepCopy());
                }
            } else if (method.equals("DELETE") && path.startsWith(DEVICES)) {
                matches(data.withArray("devices"), "token", path.substring(DEVICES.length()), true);
            } else if (!(method.equals("DELETE") && path.startsWith(NOTIFICATIONS)
                    && matches(data.withArray("notifications"), "id", path.substring(NOTIFICATIONS.length()), true))) {
                return null;
            }
            return TextNode.valueOf("OK");
        }
    }

    private JsonNode read(String path) {
        switch (path) {
            case "api/app/settings": return data.get("appSettings");
            case "api/system/details": return data.get("systemDetails");
            case "api/user/profile": return data.get("profile");
            case "api/user/settings": return data.get("settings");
            case "api/user/tools": return data.get("tools");
            case "api/i18n/": return data.get("phrases");
            case "api/branding/skins/default": return data.path("skins").path("default");
            case "api/branding/skins/me": return data.path("skins").path("me");
            case "api/notifications": return data.get("notifications");
            case "api/notifications/settings": return data.get("notificationSettings");
            default: return null;
        }
    }

    /** Whether some entry's field equals value (as text); removes all such entries when remove is set. */
    private static boolean matches(ArrayNode array, String field, String value, boolean remove) {
        boolean found = false;
        for (Iterator<JsonNode> it = array.iterator(); it.hasNext(); ) {
            if (it.next().path(field).asText().equals(value)) {
                found = true;
                if (remove) {
                    it.remove();
                }
            }
        }
        return found;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
