// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/** One request. Params: query and url-encoded form merged, names case-insensitive. */
public final class Call {
    private final StubServer server;
    private final HttpExchange exchange;
    private final Map<String, String> params;

    Call(StubServer server, HttpExchange exchange, Map<String, String> params) {
        this.server = server;
        this.exchange = exchange;
        this.params = params;
    }

    public String path() { return exchange.getRequestURI().getPath(); }
    public String param(String name) { return params.get(name); }

    public String require(String name) throws Refused {
        String v = params.get(name);
        if (v == null || v.isBlank()) {
            throw new Refused(name + "不能为空");
        }
        return v;
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    /** The user of the "token" header (or a "token" param, as page links carry it); null if unknown. */
    public JsonObject user() {
        String token = header("token");
        return server.state().userByToken(token != null ? token : param("token"));
    }

    public JsonObject requireUser() throws Refused {
        JsonObject u = user();
        if (u == null) {
            throw new Refused("请重新登录");
        }
        return u;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.port(); }
    public State state() { return server.state(); }
}
