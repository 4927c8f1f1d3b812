// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the server knows, in memory: tables of JSON rows seeded from data.json, login tokens and the
 * captcha/SMS codes. The server runs each route while holding this object's lock.
 */
public final class State {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Every top-level array of the seed becomes a table; other top-level keys (the file's note) are skipped. */
    public State(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            JsonElement v = row.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized JsonObject user(String idOrPhoneOrName) {
        JsonObject u = find("users", "OID", idOrPhoneOrName);
        if (u == null) {
            u = find("users", "Tel", idOrPhoneOrName);
        }
        if (u == null) {
            u = find("users", "Name", idOrPhoneOrName);
        }
        return u;
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("OID").getAsString());
        return token;
    }

    /** The user a token was given to; null if unknown. */
    public synchronized JsonObject userByToken(String token) {
        String oid = tokens.get(token);
        return oid == null ? null : find("users", "OID", oid);
    }

    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonObject row : table(table)) {
            JsonElement id = row.get("id");
            if (id != null && id.isJsonPrimitive()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    public synchronized void putCode(String key, String code) {
        codes.put(key, code);
    }

    public synchronized String peekCode(String key) {
        return codes.get(key);
    }

    public synchronized String takeCode(String key) {
        return codes.remove(key);
    }

    /** A fresh code of that many random digits, kept under key (the stand-in of an SMS: also told on stderr). */
    public synchronized String newCode(String key, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        String code = sb.toString();
        codes.put(key, code);
        System.err.println("stubserver code " + key + " = " + code);
        return code;
    }

    /** The balance of that wallet in the user's WalletList. */
    public synchronized double balance(JsonObject user, String walletKey) {
        return wallet(user, walletKey).get("Balance").getAsDouble();
    }

    /** Adds amount (negative to take) to that wallet and writes a billflow row. */
    public synchronized void credit(JsonObject user, String walletKey, double amount, String remark) {
        JsonObject w = wallet(user, walletKey);
        double balance = Math.round((w.get("Balance").getAsDouble() + amount) * 100) / 100.0;
        w.addProperty("Balance", balance);
        table("billflow").add(obj("id", nextId("billflow"),
                "MemberOID", user.get("OID").getAsString(),
                "WalletKey", walletKey,
                "Amount", amount,
                "Remark", remark,
                "CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    private JsonObject wallet(JsonObject user, String walletKey) {
        JsonArray list = user.getAsJsonArray("WalletList");
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("WalletKey").getAsString().equals(walletKey)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("user " + user.get("OID") + " has no wallet " + walletKey);
    }

    /** ("a",1,"b","x") -> {"a":1,"b":"x"}; values may be strings, numbers, booleans, JSON, null or any bean. */
    public JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        return v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v);
    }
}
