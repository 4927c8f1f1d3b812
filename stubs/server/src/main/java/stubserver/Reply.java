// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Answer shapes of the two families, and bodies that are not turned into JSON. */
public final class Reply {
    record Body(int status, String type, byte[] bytes) {
    }

    /** {"IsSuccess":true,"ErrorMsg":"","Data":data} */
    public static Object qt(Object data) { return qtMsg("", data); }
    public static Object qtMsg(String msg, Object data) { return shape("IsSuccess", true, "ErrorMsg", msg, "Data", data); }
    static Object qtFail(String msg) { return shape("IsSuccess", false, "ErrorMsg", msg, "Data", null); }
    /** {"code":0,"msg":"","info":info} */
    public static Object api(List<?> info) { return apiMsg("", info); }
    /** {"code":0,"msg":"","info":[one]} */
    public static Object api(Object one) { return apiMsg("", Collections.singletonList(one)); }
    public static Object apiMsg(String msg, List<?> info) { return shape("code", 0, "msg", msg, "info", info); }
    static Object apiFail(String msg) { return shape("code", 1, "msg", msg, "info", Collections.emptyList()); }

    private static Object shape(String k1, Object v1, String k2, Object v2, String k3, Object v3) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        m.put(k3, v3);
        return m;
    }

    public static Object html(String page) {
        return new Body(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    public static Object png(byte[] bytes) { return new Body(200, "image/png", bytes); }

    /** The whole body with no family wrapper: a String verbatim, anything else through Gson. */
    public static Object raw(Object body) {
        String text = body instanceof String ? (String) body : StubServer.GSON.toJson(body);
        return new Body(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
