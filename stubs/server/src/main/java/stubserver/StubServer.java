// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on 127.0.0.1 for both path families: "/QT/..." answers in the QT shape
 * ({@code IsSuccess, ErrorMsg, Data}), "/api/..." in the api shape ({@code code, msg, info}), any other path goes
 * to the raw routes. Paths match case-insensitively, ignoring doubled and trailing slashes. A raw route also
 * serves every path below it unless a longer raw route holds that path ("/files" serves "/files/video/1.mp4").
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String JSON_TYPE = "application/json; charset=utf-8";

    /** An ISO-media "ftyp" box: the few bytes standing in for a video. */
    private static final byte[] MP4 = {0, 0, 0, 0x14, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm'};
    /** An empty zip archive: the bytes standing in for the update apk. */
    private static final byte[] EMPTY_ZIP = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Route> qtRoutes = new HashMap<>();
    private final Map<String, Route> apiRoutes = new HashMap<>();
    private final Map<String, Route> rawRoutes = new HashMap<>();
    private final boolean verbose = System.getProperty("stubserver.verbose") != null;

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on that port (0 = a free one), seeded from the file named by property "stubserver.data". */
    public static StubServer start(int port) throws IOException {
        String file = System.getProperty("stubserver.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        State state = new State(JsonParser.parseString(text).getAsJsonObject());
        StubServer s = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), state);
        s.raw("/files", StubServer::file);
        AccountRoutes.register(s);
        VideoRoutes.register(s);
        StoreTaskRoutes.register(s);
        MineRoutes.register(s);
        s.http.start();
        return s;
    }

    /** Runs the server on the port in args[0] (default 0, a free one), prints the port and blocks. */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
        System.out.flush();
        new CountDownLatch(1).await();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public State state() {
        return state;
    }

    /** path after "/QT/", e.g. "DefaultF/Login" */
    public void qt(String path, Route r) {
        qtRoutes.put(key(path), r);
    }

    /** path after "/api/", e.g. "video/getVideoList" */
    public void api(String path, Route r) {
        apiRoutes.put(key(path), r);
    }

    /** any other absolute path, e.g. "/files/captcha/abc.png"; also serves the paths below it */
    public void raw(String path, Route r) {
        rawRoutes.put(key(path), r);
    }

    /** Lower case, no empty segments: "/QT//DefaultF/Login/" -> "qt/defaultf/login". */
    private static String key(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.toLowerCase().split("/")) {
            if (!part.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(part);
            }
        }
        return sb.toString();
    }

    private Route rawRoute(String key) {
        String k = key;
        while (true) {
            Route r = rawRoutes.get(k);
            if (r != null || k.isEmpty()) {
                return r;
            }
            int cut = k.lastIndexOf('/');
            k = cut < 0 ? "" : k.substring(0, cut);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            parse(ex.getRequestURI().getRawQuery(), params);
            byte[] in = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parse(new String(in, StandardCharsets.UTF_8), params);
            }
            String key = key(path);
            String family;
            Route route;
            if (key.equals("qt") || key.startsWith("qt/")) {
                family = "qt";
                route = qtRoutes.get(key.substring(Math.min(3, key.length())));
            } else if (key.equals("api") || key.startsWith("api/")) {
                family = "api";
                route = apiRoutes.get(key.substring(Math.min(4, key.length())));
            } else {
                family = "raw";
                route = rawRoute(key);
            }
            Object result;
            if (route == null) {
                result = Reply.notFound(path);
            } else {
                try {
                    synchronized (state) {
                        result = route.handle(new Call(this, ex, path, params));
                    }
                } catch (Refused e) {
                    result = family.equals("qt") ? Reply.qtFail(e.getMessage())
                            : family.equals("api") ? Reply.apiFail(e.getMessage())
                            : new Reply.Body(400, "text/plain; charset=utf-8",
                            e.getMessage().getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                    result = new Reply.Body(500, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
                    if (verbose) {
                        e.printStackTrace();
                    }
                }
            }
            Reply.Body body = result instanceof Reply.Body ? (Reply.Body) result
                    : new Reply.Body(200, JSON_TYPE, GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            if (verbose) {
                System.err.println("stubserver " + ex.getRequestMethod() + " " + path + " " + params + " -> "
                        + body.status + " " + body.bytes.length + " bytes");
            }
            ex.getResponseHeaders().set("Content-Type", body.type);
            ex.sendResponseHeaders(body.status, body.bytes.length == 0 ? -1 : body.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body.bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** Adds "a=1&b=x" (UTF-8, url-encoded) to params; later values replace earlier ones. */
    private static void parse(String s, Map<String, String> params) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** "/files/...": a solid-colour PNG for images (colour from the path), a few bytes for videos and the apk. */
    private static Object file(Call c) throws IOException {
        String p = c.path().toLowerCase();
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return Reply.png(solidPng(new Color((c.path().hashCode() & 0x7f7f7f) + 0x404040), 96, 96));
        }
        if (p.endsWith(".mp4")) {
            return Reply.bytes(MP4, "video/mp4");
        }
        if (p.endsWith(".apk")) {
            return Reply.bytes(EMPTY_ZIP, "application/vnd.android.package-archive");
        }
        return Reply.notFound(c.path());
    }

    /** A w x h PNG of one colour. */
    static byte[] solidPng(Color color, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
