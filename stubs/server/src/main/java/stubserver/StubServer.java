// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP server on 127.0.0.1: "/QT/..." answers in the QT shape, "/api/..." in the api shape, other paths go to
 * the raw routes, each also serving the paths below it. Paths match case-insensitively.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private HttpServer http;
    private State state;
    private final Map<String, Route> routes = new HashMap<>();

    /** Starts on that port (0 = a free one), seeded from stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.state = new State(JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.raw("/files", StubServer::file);
        AccountRoutes.register(s);
        VideoRoutes.register(s);
        StoreTaskRoutes.register(s);
        MineRoutes.register(s);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    public State state() { return state; }
    public void qt(String path, Route r) { routes.put(key("qt/" + path), r); }
    public void api(String path, Route r) { routes.put(key("api/" + path), r); }
    public void raw(String path, Route r) { routes.put(key(path), r); }

    /** "/QT//DefaultF/Login/" -> "qt/defaultf/login" */
    private static String key(String path) {
        return path.toLowerCase().replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            parse(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form")) {
                parse(body, params);
            }
            String key = key(path);
            String family = key.split("/")[0];
            boolean raw = !family.equals("qt") && !family.equals("api");
            Route route = routes.get(key);
            for (String k = key; raw && route == null && k.contains("/"); route = routes.get(k)) {
                k = k.substring(0, k.lastIndexOf('/'));
            }
            Object result;
            try {
                synchronized (state) {
                    result = route == null ? text(404, "not found: " + path) : route.handle(new Call(this, ex, params));
                }
            } catch (Refused e) {
                result = family.equals("qt") ? Reply.qtFail(e.getMessage())
                        : family.equals("api") ? Reply.apiFail(e.getMessage()) : text(400, e.getMessage());
            } catch (Exception e) {
                result = text(500, e.toString());
            }
            Reply.Body out = (Reply.Body) (result instanceof Reply.Body ? result : Reply.raw(result));
            ex.getResponseHeaders().set("Content-Type", out.type());
            ex.sendResponseHeaders(out.status(), out.bytes().length == 0 ? -1 : out.bytes().length);
            ex.getResponseBody().write(out.bytes());
        } finally {
            ex.close();
        }
    }

    private static Reply.Body text(int status, String msg) {
        return new Reply.Body(status, "text/plain; charset=utf-8", msg.getBytes(UTF_8));
    }

    private static void parse(String s, Map<String, String> params) {
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** "/files/...": a one-colour PNG for pictures (colour from the path), a few bytes for videos and the apk. */
    private static Object file(Call c) throws IOException {
        String p = c.path().toLowerCase();
        if (p.endsWith(".png")) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 96 * 96; i++) {
                img.setRGB(i % 96, i / 96, (p.hashCode() & 0x7f7f7f) + 0x404040);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Reply.png(out.toByteArray());
        }
        if (p.endsWith(".mp4")) { // an ISO-media "ftyp" box
            return new Reply.Body(200, "video/mp4", "\0\0\0\24ftypisom\0\0\2\0isom".getBytes(ISO_8859_1));
        }
        if (p.endsWith(".apk")) { // an empty zip
            return new Reply.Body(200, "application/vnd.android.package-archive", Arrays.copyOf("PK\5\6".getBytes(), 22));
        }
        return text(404, "not found: " + c.path());
    }
}
