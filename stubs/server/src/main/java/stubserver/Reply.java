// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answer shapes of the two families, and bodies that are not JSON. */
public final class Reply {
    private Reply() {
    }

    /** A body sent as given rather than turned into JSON. */
    static final class Body {
        final int status;
        final String type;
        final byte[] bytes;

        Body(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** {"IsSuccess":true,"ErrorMsg":"","Data":data} */
    public static Object qt(Object data) {
        return qtMsg("", data);
    }

    public static Object qtMsg(String msg, Object data) {
        return qtShape(true, msg, data);
    }

    static Object qtFail(String msg) {
        return qtShape(false, msg, null);
    }

    private static Object qtShape(boolean ok, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsSuccess", ok);
        m.put("ErrorMsg", msg);
        m.put("Data", data);
        return m;
    }

    /** {"code":0,"msg":"","info":info} */
    public static Object api(List<?> info) {
        return apiMsg("", info);
    }

    /** {"code":0,"msg":"","info":[one]} */
    public static Object api(Object one) {
        return apiMsg("", Collections.singletonList(one));
    }

    public static Object apiMsg(String msg, List<?> info) {
        return apiShape(0, msg, info);
    }

    static Object apiFail(String msg) {
        return apiShape(1, msg, Collections.emptyList());
    }

    private static Object apiShape(int code, String msg, List<?> info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("info", info);
        return m;
    }

    public static Object html(String page) {
        return new Body(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Object png(byte[] bytes) {
        return new Body(200, "image/png", bytes);
    }

    /** Any bytes with their content type (videos, the apk). */
    public static Object bytes(byte[] bytes, String contentType) {
        return new Body(200, contentType, bytes);
    }

    /** The whole body as it is: a String verbatim, anything else through Gson, with no family wrapper. */
    public static Object raw(Object wholeBody) {
        if (wholeBody instanceof String) {
            return new Body(200, StubServer.JSON_TYPE, ((String) wholeBody).getBytes(StandardCharsets.UTF_8));
        }
        return new Body(200, StubServer.JSON_TYPE, StubServer.GSON.toJson(wholeBody).getBytes(StandardCharsets.UTF_8));
    }

    /** HTTP 404 for a path that a prefix route does not hold. */
    public static Object notFound(String path) {
        return new Body(404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }
}
