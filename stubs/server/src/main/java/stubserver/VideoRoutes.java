// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Home: video feeds, likes, follows, comments, gifts, user search, version record, daily watch task. */
final class VideoRoutes {
    static void register(StubServer s) {
        s.api("video/getVideoList", c -> feed(c, false));
        s.api("video/getAttentionVideo", c -> feed(c, true));

        s.api("video/addLike", c -> {
            String me = oid(c.requireUser());
            JsonObject v = video(c);
            must(!str(v, "uid").equals(me), "不能给自己点赞~");
            boolean on = toggle(c, "likes", "uid", me, "videoid", str(v, "id"));
            v.addProperty("likes", v.get("likes").getAsInt() + (on ? 1 : -1));
            return Reply.apiMsg(on ? "点赞成功" : "已取消点赞",
                    List.of(c.state().obj("likes", v.get("likes"), "islike", on ? "1" : "0")));
        });

        s.api("user/SetAttent", c -> {
            String me = oid(c.requireUser());
            JsonObject to = c.state().user(c.require("touid"));
            must(to != null, "用户不存在");
            must(!oid(to).equals(me), "不能关注自己~");
            boolean on = toggle(c, "follows", "uid", me, "touid", oid(to));
            return Reply.apiMsg(on ? "关注成功" : "已取消关注", List.of(c.state().obj("isattent", on ? "1" : "0")));
        });

        // Newest first, each with its replies; "info" is one object here.
        s.api("video/getComments", c -> {
            String id = str(video(c), "id");
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject m : c.state().table("comments")) {
                if (str(m, "videoid").equals(id) && str(m, "commentid").equals("0")) {
                    JsonArray replies = new JsonArray();
                    c.state().table("comments").stream().filter(r -> r.get("commentid").equals(m.get("id")))
                            .forEach(r -> replies.add(comment(c, r)));
                    JsonObject o = comment(c, m);
                    o.add("replylist", replies);
                    top.add(0, o);
                }
            }
            return Reply.raw(c.state().obj("code", 0, "msg", "", "info", c.state().obj("commentlist", page(top, c))));
        });

        s.api("video/SetComment", c -> {
            State state = c.state();
            String me = oid(c.requireUser());
            JsonObject v = video(c);
            int commentid = c.intParam("commentid", 0);
            must(commentid == 0 || state.find("comments", "id", "" + commentid) != null, "评论不存在");
            state.table("comments").add(state.obj("id", state.nextId("comments"), "videoid", v.get("id"), "uid", me,
                    "content", c.require("content"), "commentid", commentid, "addtime", System.currentTimeMillis() / 1000));
            v.addProperty("comments", v.get("comments").getAsInt() + 1);
            return Reply.apiMsg(commentid == 0 ? "评论成功" : "回复成功", List.of(state.obj("comments", v.get("comments"))));
        });

        s.api("gift", c -> {
            List<JsonObject> list = new ArrayList<>();
            c.state().table("gifts").forEach(g -> list.add(linked(c, g, "gifticon")));
            return Reply.api(list);
        });

        s.api("gift/give", c -> {
            JsonObject me = c.requireUser();
            video(c);
            JsonObject g = c.state().find("gifts", "id", c.require("giftid"));
            must(g != null, "礼物不存在");
            int need = g.get("needcoin").getAsInt();
            must(c.state().balance(me, "HD") >= need, "余额不足");
            c.state().credit(me, "HD", -need, "打赏" + str(g, "giftname"));
            return Reply.apiMsg("赠送成功", List.of());
        });

        s.api("user/search", c -> {
            String me = oid(c.requireUser());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : c.state().table("users")) {
                String id = oid(u);
                if ((str(u, "NiName") + " " + id).contains(c.require("keyword"))) {
                    JsonObject o = stat(c, id, userinfo(c, id));
                    o.addProperty("isattent", attent(c, me, id));
                    list.add(o);
                }
            }
            return Reply.api(list);
        });

        s.qt("common/GetAndroidUrl",
                c -> Reply.qt(c.state().obj("AndroidModel", linked(c, c.state().table("version").get(0), "AndroidUrl"))));

        s.qt("InvestF/GetTask",
                c -> Reply.qt(c.state().obj("Info", c.state().obj("LaveCount", left(c, c.requireUser())))));

        s.qt("InvestF/BrowseVideo", c -> {
            State state = c.state();
            JsonObject me = c.requireUser();
            must(left(c, me) > 0, "今日任务已完成");
            JsonElement gold = state.table("tasks").get(0).get("GoldPerVideo");
            state.credit(me, "HD", gold.getAsDouble(), "观看视频奖励");
            state.table("task_records").add(state.obj("uid", oid(me), "date", LocalDate.now().toString(), "gold", gold,
                    "time", new SimpleDateFormat("HH:mm:ss").format(new Date())));
            return Reply.qtMsg("任务完成，获得" + gold.getAsBigDecimal().stripTrailingZeros().toPlainString() + "HD", null);
        });
    }

    /** A page of the shown videos (of followed users if attention), newest (last in the table) first. */
    private static Object feed(Call c, boolean attention) throws Refused {
        String me = oid(c.requireUser());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : c.state().table("videos")) {
            String owner = str(v, "uid");
            if (v.get("status").getAsInt() == 1 && (!attention || attent(c, me, owner).equals("1"))) {
                JsonObject o = linked(c, v, "href");
                o.addProperty("uid", Integer.parseInt(owner));
                o.addProperty("islike", row(c, "likes", "uid", me, "videoid", str(v, "id")) == null ? "0" : "1");
                o.addProperty("isattent", attent(c, me, owner));
                o.add("userinfo", userinfo(c, owner));
                o.add("stat", stat(c, owner, new JsonObject()));
                list.add(0, o);
            }
        }
        return Reply.api(page(list, c));
    }

    private static List<JsonObject> page(List<JsonObject> all, Call c) {
        int from = Math.max(0, (c.intParam("p", 1) - 1) * 20);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + 20));
    }

    private static JsonObject video(Call c) throws Refused {
        JsonObject v = c.state().find("videos", "id", c.require("videoid"));
        must(v != null, "视频不存在");
        return v;
    }

    private static void must(boolean ok, String msg) throws Refused { if (!ok) throw new Refused(msg); }

    private static JsonObject row(Call c, String table, String f1, String v1, String f2, String v2) {
        for (JsonObject r : c.state().table(table)) {
            if (r.get(f1).getAsString().equals(v1) && r.get(f2).getAsString().equals(v2)) {
                return r;
            }
        }
        return null;
    }

    /** Removes that row if present, else adds it (true). */
    private static boolean toggle(Call c, String table, String f1, String v1, String f2, String v2) {
        JsonObject r = row(c, table, f1, v1, f2, v2);
        List<JsonObject> rows = c.state().table(table);
        return r == null ? rows.add(c.state().obj(f1, v1, f2, v2)) : !rows.remove(r);
    }

    private static JsonObject linked(Call c, JsonObject row, String key) {
        JsonObject o = row.deepCopy();
        o.addProperty(key, url(c, str(row, key)));
        return o;
    }

    private static String attent(Call c, String me, String other) {
        return row(c, "follows", "uid", me, "touid", other) == null ? "0" : "1";
    }

    private static String oid(JsonObject user) { return str(user, "OID"); }

    private static String str(JsonObject row, String key) { return row.get(key).getAsString(); }

    private static JsonObject userinfo(Call c, String oid) {
        JsonObject u = c.state().user(oid);
        return c.state().obj("ID", oid, "OID", oid, "uid", Integer.parseInt(oid),
                "headIcon", url(c, str(u, "HeadIcon")), "niName", u.get("NiName"), "sign", u.get("Sign"));
    }

    private static JsonObject comment(Call c, JsonObject m) {
        return c.state().obj("id", m.get("id"), "content", m.get("content"), "userinfo", userinfo(c, str(m, "uid")),
                "datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1000 * m.get("addtime").getAsLong())));
    }

    /** Adds the user's counts of fans, followed users and friends (followed both ways) to o. */
    private static JsonObject stat(Call c, String oid, JsonObject o) {
        List<JsonObject> f = c.state().table("follows");
        o.addProperty("fans_count", f.stream().filter(r -> str(r, "touid").equals(oid)).count());
        o.addProperty("focus_count", f.stream().filter(r -> str(r, "uid").equals(oid)).count());
        o.addProperty("friends_count",
                f.stream().filter(r -> str(r, "uid").equals(oid) && attent(c, str(r, "touid"), oid).equals("1")).count());
        return o;
    }

    /** A stored path becomes a link to this server. */
    private static String url(Call c, String path) { return path.startsWith("/") ? c.baseUrl() + path : path; }

    /** Videos still to watch today: DailyCount less the user's task records of today. */
    private static int left(Call c, JsonObject user) {
        long done = c.state().table("task_records").stream()
                .filter(r -> str(r, "uid").equals(oid(user)) && str(r, "date").equals(LocalDate.now().toString())).count();
        return (int) Math.max(0, c.state().table("tasks").get(0).get("DailyCount").getAsInt() - done);
    }
}
