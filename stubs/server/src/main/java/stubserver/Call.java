// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

/** One request: its path, its params (query string and url-encoded form merged) and its headers. */
public final class Call {
    private final StubServer server;
    private final HttpExchange exchange;
    private final String path;
    private final Map<String, String> params;

    Call(StubServer server, HttpExchange exchange, String path, Map<String, String> params) {
        this.server = server;
        this.exchange = exchange;
        this.path = path;
        this.params = params;
    }

    /** The request's whole path, e.g. "/QT/DefaultF/Login". */
    public String path() {
        return path;
    }

    /** Null if absent. Names match case-insensitively, as the QT server's do. */
    public String param(String name) {
        return params.get(name);
    }

    public String require(String name) throws Refused {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Refused(name + "不能为空");
        }
        return v;
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user of the "token"/"Token" header (or a "token" param, as page links carry it); null if unknown. */
    public JsonObject user() {
        String token = header("token");
        if (token == null) {
            token = header("Token");
        }
        if (token == null) {
            token = param("token");
        }
        return token == null ? null : server.state().userByToken(token);
    }

    public JsonObject requireUser() throws Refused {
        JsonObject u = user();
        if (u == null) {
            throw new Refused("请重新登录");
        }
        return u;
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.port();
    }

    public State state() {
        return server.state();
    }
}
