// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All the server knows, in memory: tables of JSON rows seeded from data.json, login tokens and codes. */
public final class State {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Every top-level array of the seed becomes a table. */
    public State(JsonObject seed) {
        for (String name : seed.keySet()) {
            if (seed.get(name).isJsonArray()) {
                seed.getAsJsonArray(name).forEach(row -> table(name).add(row.getAsJsonObject()));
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
        u = u != null ? u : find("users", "Tel", idOrPhoneOrName);
        return u != null ? u : find("users", "Name", idOrPhoneOrName);
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("OID").getAsString());
        return token;
    }

    public synchronized JsonObject userByToken(String token) { return find("users", "OID", tokens.get(token)); }

    public synchronized int nextId(String table) {
        return table(table).stream().mapToInt(row -> row.get("id").getAsInt()).max().orElse(0) + 1;
    }

    public synchronized void putCode(String key, String code) { codes.put(key, code); }
    public synchronized String peekCode(String key) { return codes.get(key); }
    public synchronized String takeCode(String key) { return codes.remove(key); }

    /** Random digits kept under key; told on stderr, standing in for the SMS. */
    public synchronized String newCode(String key, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(key, code);
        System.err.println("stubserver code " + key + " = " + code);
        return code;
    }

    public synchronized double balance(JsonObject user, String walletKey) {
        return wallet(user, walletKey).get("Balance").getAsDouble();
    }

    /** Adds amount (negative to take) to that wallet and writes a billflow row. */
    public synchronized void credit(JsonObject user, String walletKey, double amount, String remark) {
        JsonObject w = wallet(user, walletKey);
        w.addProperty("Balance", Math.round((w.get("Balance").getAsDouble() + amount) * 100) / 100.0);
        table("billflow").add(obj("id", nextId("billflow"), "MemberOID", user.get("OID").getAsString(),
                "WalletKey", walletKey, "Amount", amount, "Remark", remark,
                "CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    private JsonObject wallet(JsonObject user, String walletKey) {
        for (JsonElement e : user.getAsJsonArray("WalletList")) {
            if (e.getAsJsonObject().get("WalletKey").getAsString().equals(walletKey)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no wallet " + walletKey);
    }

    /** ("a",1,"b","x") -> {"a":1,"b":"x"}; values: anything Gson writes, or null */
    public JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }
}
