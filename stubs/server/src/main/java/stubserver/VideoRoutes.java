// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Home: the video feeds, likes, follows, comments, gifts, the user search, the version record and the daily
 * watch task. A user's api "uid" is the number of its OID. Tables: videos {id, uid (owner OID), title, thumb,
 * href, likes, comments, status (1 = shown), addtime}; likes {uid, videoid}; follows {uid, touid}; comments {id,
 * videoid, uid, content, commentid (0 = top level), touid, addtime}; gifts {id, giftname, needcoin, gifticon};
 * gift_records {id, uid, videoid, giftid, needcoin, addtime}; version [one row]; tasks [{DailyCount,
 * GoldPerVideo}]; task_days {uid, date, watched, gold}; task_records {uid, date, time, videoid, gold}.
 */
final class VideoRoutes {
    private static final int PAGE = 20;

    static void register(StubServer s) {
        s.api("video/getVideoList", c -> feed(c, false));
        s.api("video/getAttentionVideo", c -> feed(c, true));

        s.api("video/addLike", c -> {
            String me = oid(c.requireUser());
            JsonObject v = video(c);
            if (v.get("uid").getAsString().equals(me)) {
                throw new Refused("不能给自己点赞~");
            }
            JsonObject like = row(c, "likes", "uid", me, "videoid", v.get("id").getAsString());
            if (like == null) {
                c.state().table("likes").add(c.state().obj("uid", me, "videoid", v.get("id").getAsInt()));
            } else {
                c.state().table("likes").remove(like);
            }
            v.addProperty("likes", v.get("likes").getAsInt() + (like == null ? 1 : -1));
            return Reply.apiMsg(like == null ? "点赞成功" : "已取消点赞", Collections.singletonList(
                    c.state().obj("likes", v.get("likes"), "islike", like == null ? "1" : "0")));
        });

        s.api("user/SetAttent", c -> {
            String me = oid(c.requireUser());
            JsonObject to = c.state().find("users", "OID", c.require("touid"));
            if (to == null) {
                throw new Refused("用户不存在");
            }
            if (oid(to).equals(me)) {
                throw new Refused("不能关注自己~");
            }
            JsonObject f = row(c, "follows", "uid", me, "touid", oid(to));
            if (f == null) {
                c.state().table("follows").add(c.state().obj("uid", me, "touid", oid(to)));
            } else {
                c.state().table("follows").remove(f);
            }
            return Reply.apiMsg(f == null ? "关注成功" : "已取消关注",
                    Collections.singletonList(c.state().obj("isattent", f == null ? "1" : "0")));
        });

        // Top-level comments, newest first, each with its replies, oldest first. "info" is one object here.
        s.api("video/getComments", c -> {
            c.requireUser();
            JsonObject v = video(c);
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject m : c.state().table("comments")) {
                if (m.get("videoid").getAsInt() == v.get("id").getAsInt() && m.get("commentid").getAsInt() == 0) {
                    top.add(0, m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : page(top, c.intParam("p", 1))) {
                JsonArray replies = new JsonArray();
                for (JsonObject r : c.state().table("comments")) {
                    if (r.get("commentid").getAsInt() == m.get("id").getAsInt()) {
                        replies.add(c.state().obj("content", r.get("content"), "datetime", time(r),
                                "userinfo", commenter(c, r)));
                    }
                }
                list.add(c.state().obj("id", m.get("id"), "content", m.get("content"), "datetime", time(m),
                        "userinfo", commenter(c, m), "replylist", replies));
            }
            return Reply.raw(c.state().obj("code", 0, "msg", "", "info", c.state().obj("commentlist", list)));
        });

        s.api("video/SetComment", c -> {
            String me = oid(c.requireUser());
            JsonObject v = video(c);
            String content = c.require("content");
            int commentid = c.intParam("commentid", 0);
            if (commentid != 0) {
                JsonObject parent = c.state().find("comments", "id", String.valueOf(commentid));
                if (parent == null || parent.get("videoid").getAsInt() != v.get("id").getAsInt()) {
                    throw new Refused("评论不存在");
                }
            }
            String touid = c.param("touid");
            c.state().table("comments").add(c.state().obj("id", c.state().nextId("comments"),
                    "videoid", v.get("id").getAsInt(), "uid", me, "content", content, "commentid", commentid,
                    "touid", touid == null || touid.isEmpty() ? "0" : touid, "addtime", System.currentTimeMillis() / 1000));
            v.addProperty("comments", v.get("comments").getAsInt() + 1);
            return Reply.apiMsg(commentid == 0 ? "评论成功" : "回复成功",
                    Collections.singletonList(c.state().obj("comments", v.get("comments"))));
        });

        s.api("gift", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : c.state().table("gifts")) {
                list.add(c.state().obj("id", g.get("id"), "giftname", g.get("giftname"),
                        "needcoin", g.get("needcoin"), "gifticon", url(c, g.get("gifticon").getAsString())));
            }
            return Reply.api(list);
        });

        s.api("gift/give", c -> {
            JsonObject me = c.requireUser();
            JsonObject v = video(c);
            JsonObject g = c.state().find("gifts", "id", c.require("giftid"));
            if (g == null) {
                throw new Refused("礼物不存在");
            }
            int need = g.get("needcoin").getAsInt();
            if (c.state().balance(me, "HD") < need) {
                throw new Refused("余额不足");
            }
            c.state().credit(me, "HD", -need, "打赏" + g.get("giftname").getAsString());
            c.state().table("gift_records").add(c.state().obj("id", c.state().nextId("gift_records"),
                    "uid", oid(me), "videoid", v.get("id"), "giftid", g.get("id"), "needcoin", need,
                    "addtime", System.currentTimeMillis() / 1000));
            return Reply.apiMsg("赠送成功", Collections.emptyList());
        });

        s.api("user/search", c -> {
            String me = oid(c.requireUser());
            String k = c.require("keyword").trim().toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : c.state().table("users")) {
                if (u.get("NiName").getAsString().toLowerCase().contains(k)
                        || u.get("Name").getAsString().toLowerCase().contains(k) || oid(u).contains(k)) {
                    JsonObject o = userinfo(c, oid(u));
                    o.addProperty("uid", Integer.parseInt(oid(u)));
                    o.addProperty("isattent", attent(c, me, oid(u)));
                    JsonObject st = stat(c, oid(u));
                    for (String key : st.keySet()) {
                        o.add(key, st.get(key));
                    }
                    list.add(o);
                }
            }
            return Reply.api(list);
        });

        s.qt("common/GetAndroidUrl", c -> {
            JsonObject v = c.state().table("version").get(0).deepCopy();
            v.addProperty("AndroidUrl", url(c, v.get("AndroidUrl").getAsString()));
            return Reply.qt(c.state().obj("AndroidModel", v));
        });

        s.qt("InvestF/GetTask", c -> {
            JsonObject day = today(c, oid(c.requireUser()));
            return Reply.qt(c.state().obj("Info", c.state().obj("LaveCount",
                    Math.max(0, daily(c) - day.get("watched").getAsInt()))));
        });

        // Award for one watched video: one task fewer today, gold into HD with a bill-flow line.
        s.qt("InvestF/BrowseVideo", c -> {
            JsonObject me = c.requireUser();
            JsonObject day = today(c, oid(me));
            if (day.get("watched").getAsInt() >= daily(c)) {
                throw new Refused("今日任务已完成");
            }
            double gold = c.state().table("tasks").get(0).get("GoldPerVideo").getAsDouble();
            day.addProperty("watched", day.get("watched").getAsInt() + 1);
            day.addProperty("gold", day.get("gold").getAsDouble() + gold);
            c.state().credit(me, "HD", gold, "观看视频奖励");
            c.state().table("task_records").add(c.state().obj("uid", oid(me), "date", day.get("date"),
                    "time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")), "videoid", c.intParam("videoid", 0), "gold", gold));
            return Reply.qtMsg("任务完成，获得" + BigDecimal.valueOf(gold).stripTrailingZeros().toPlainString() + "HD", null);
        });
    }

    /** One page of 20 of the shown videos (only the followed users' ones if attention), newest first. */
    private static Object feed(Call c, boolean attention) throws Refused {
        String me = oid(c.requireUser());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject v : c.state().table("videos")) {
            if (v.get("status").getAsInt() == 1 && (!attention || attent(c, me, v.get("uid").getAsString()).equals("1"))) {
                shown.add(v);
            }
        }
        shown.sort(Comparator.comparingLong((JsonObject v) -> v.get("addtime").getAsLong()).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : page(shown, c.intParam("p", 1))) {
            String owner = v.get("uid").getAsString();
            list.add(c.state().obj("id", v.get("id"), "uid", Integer.parseInt(owner), "title", v.get("title"),
                    "href", url(c, v.get("href").getAsString()), "thumb", url(c, v.get("thumb").getAsString()),
                    "likes", v.get("likes"), "comments", v.get("comments"),
                    "islike", row(c, "likes", "uid", me, "videoid", v.get("id").getAsString()) == null ? "0" : "1",
                    "isattent", attent(c, me, owner), "userinfo", userinfo(c, owner), "stat", stat(c, owner)));
        }
        return Reply.api(list);
    }

    private static List<JsonObject> page(List<JsonObject> all, int p) {
        int from = Math.max(0, (p - 1) * PAGE);
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private static JsonObject video(Call c) throws Refused {
        JsonObject v = c.state().find("videos", "id", c.require("videoid"));
        if (v == null) {
            throw new Refused("视频不存在");
        }
        return v;
    }

    /** The first row of the table whose two fields have those values. */
    private static JsonObject row(Call c, String table, String f1, String v1, String f2, String v2) {
        for (JsonObject r : c.state().table(table)) {
            if (r.get(f1).getAsString().equals(v1) && r.get(f2).getAsString().equals(v2)) {
                return r;
            }
        }
        return null;
    }

    private static String attent(Call c, String me, String other) {
        return row(c, "follows", "uid", me, "touid", other) == null ? "0" : "1";
    }

    private static String oid(JsonObject user) {
        return user.get("OID").getAsString();
    }

    private static JsonObject userinfo(Call c, String oid) {
        JsonObject u = c.state().find("users", "OID", oid);
        return c.state().obj("ID", oid, "OID", oid, "headIcon", url(c, u.get("HeadIcon").getAsString()),
                "niName", u.get("NiName"), "sign", u.get("Sign"));
    }

    private static JsonObject commenter(Call c, JsonObject comment) {
        JsonObject u = c.state().find("users", "OID", comment.get("uid").getAsString());
        return c.state().obj("uid", oid(u), "headIcon", url(c, u.get("HeadIcon").getAsString()), "niName", u.get("NiName"));
    }

    /** Fans, followed users and friends (followed both ways) of that user. */
    private static JsonObject stat(Call c, String oid) {
        int fans = 0;
        int focus = 0;
        int friends = 0;
        for (JsonObject f : c.state().table("follows")) {
            if (f.get("touid").getAsString().equals(oid)) {
                fans++;
            }
            if (f.get("uid").getAsString().equals(oid)) {
                focus++;
                if (attent(c, f.get("touid").getAsString(), oid).equals("1")) {
                    friends++;
                }
            }
        }
        return c.state().obj("fans_count", fans, "focus_count", focus, "friends_count", friends);
    }

    private static String time(JsonObject comment) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(comment.get("addtime").getAsLong() * 1000));
    }

    /** A stored path becomes a link to this server; empty stays empty. */
    private static String url(Call c, String path) {
        return path.startsWith("/") ? c.baseUrl() + path : path;
    }

    private static int daily(Call c) {
        return c.state().table("tasks").get(0).get("DailyCount").getAsInt();
    }

    /** The user's task_days row of today, made when absent. */
    private static JsonObject today(Call c, String oid) {
        String date = LocalDate.now().toString();
        JsonObject day = row(c, "task_days", "uid", oid, "date", date);
        if (day == null) {
            day = c.state().obj("uid", oid, "date", date, "watched", 0, "gold", 0);
            c.state().table("task_days").add(day);
        }
        return day;
    }
}
