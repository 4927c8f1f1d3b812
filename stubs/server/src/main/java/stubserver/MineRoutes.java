// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The mine tab and its menu screens. */
final class MineRoutes {

    static void register(StubServer s) {
        State st = s.state();
        s.qt("MemberF/MemberView", c -> {
            JsonObject u = c.requireUser();
            JsonObject m = copy(u, "NiName", "RoleName", "GradeName", "Tel", "IsRZ");
            m.addProperty("HeadIcon", url(c, u.get("HeadIcon").getAsString()));
            m.add("WalletList", new JsonArray());
            for (JsonElement w : u.getAsJsonArray("WalletList")) {
                m.getAsJsonArray("WalletList").add(st.obj("MapKey", ((JsonObject) w).get("WalletKey"), "Balance", ((JsonObject) w).get("Balance")));
            }
            return Reply.qt(st.obj("member", m));
        });

        // {code path, SMS code key "sms:<key>:OID" (used once), user field, save path}
        String[][] passwords = {{"SendEditPwdCode", "editpwd", "Password", "EditMemberLoginPwd"},
                {"SendEditSecPwdCode", "editsecpwd", "SecondPassword", "EditMemberSecondPwd"}};
        for (String[] p : passwords) {
            s.qt("MemberF/" + p[0], c -> {
                st.newCode("sms:" + p[1] + ":" + oid(c.requireUser()), 6);
                return Reply.qtMsg("验证码已发送", st.obj());
            });
            s.qt("MemberF/" + p[3], c -> {
                JsonObject u = c.requireUser();
                String password = c.require("NewPassword");
                String key = "sms:" + p[1] + ":" + oid(u);
                String problem = !password.equals(c.require("ConNewPassword")) ? "两次输入的密码不一致"
                        : p[2].equals("SecondPassword") && password.length() != 6 ? "交易密码须为6位"
                        : !c.require("VerificationCode").trim().equals(st.peekCode(key)) ? "短信验证码错误" : null;
                if (problem != null) {
                    throw new Refused(problem);
                }
                st.takeCode(key);
                u.addProperty(p[2], password);
                return Reply.qtMsg("修改成功", st.obj());
            });
        }

        s.qt("MemberF/GetGradeExplanation", c -> {
            JsonObject u = c.requireUser();
            long referrals = st.table("users").stream()
                    .filter(o -> o.has("ParentOID") && o.get("ParentOID").getAsString().equals(oid(u))).count();
            return Reply.qt(st.obj("MyGrade", u.get("GradeName"), "RecommandNumber", referrals, "List", st.table("grades")));
        });

        s.qt("FinanceF/GetRechargeOnlineConfig", c -> {
            List<JsonObject> config = st.table("recharge_config");
            return Reply.qt(st.obj("ShowCoins", st.obj("Balance", st.balance(c.requireUser(), "HD")),
                    "RechargeCoins", copy(config.get(0), "CoinOID"),
                    "GoldList", config.stream().map(r -> st.obj("Gold", r.get("Count"))).collect(Collectors.toList())));
        });

        s.qt("FinanceF/RechargeOnlineSubmit", c -> {
            String count = c.require("Count").trim();
            String coin = c.require("CoinOID");
            for (JsonObject r : st.table("recharge_config")) {
                if (r.get("CoinOID").getAsString().equals(coin) && r.get("Count").getAsString().equals(count)) {
                    int id = st.nextId("orders");
                    String postForm = "out_trade_no=" + id + "&total_amount=" + r.get("Price").getAsDouble();
                    st.table("orders").add(st.obj("id", id, "MemberOID", oid(c.requireUser()),
                            "Count", r.get("Count"), "Status", "unpaid", "PostForm", postForm));
                    return Reply.qt(st.obj("PostForm", postForm));
                }
            }
            throw new Refused("充值金额不存在");
        });

        s.qt("FinanceF/GetBillflowList", c -> {
            String key = c.require("goldKey");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : mine(c, "billflow", "MemberOID")) {
                if (r.get("WalletKey").getAsString().equals(key)) {
                    double amount = r.get("Amount").getAsDouble();
                    rows.add(0, st.obj("OrderType", r.get("Remark"), "ChangeTime", r.get("CreateTime"),
                            "ChangMoney", (amount > 0 ? "+" : "") + amount));//newest first
                }
            }
            int pageIndex = c.intParam("pageIndex", 1);
            return Reply.qt(st.obj("CurrentPageIndex", pageIndex,
                    "List", page(rows, pageIndex, c.intParam("pageSize", 20))));
        });

        s.qt("MemberF/VerifiedSubmit", c -> {
            JsonObject u = c.requireUser();
            String card = c.require("IdentityCard").trim();
            if (card.length() != 18 || u.get("IsRZ").getAsBoolean()) {
                throw new Refused(card.length() != 18 ? "请输入18位身份证号" : "已实名认证");
            }
            u.addProperty("ActualName", c.require("ActualName").trim());
            u.addProperty("IdentityCard", card);
            u.addProperty("IsRZ", true);
            return Reply.qtMsg("认证成功", st.obj());
        });

        s.qt("common/GetBankList", c -> Reply.qt(st.obj("List", st.table("banks"))));

        s.qt("MemberF/EditBank", c -> {
            if (st.find("banks", "BankName", c.require("BankName")) == null) {
                throw new Refused("请选择开户银行");
            }
            return save(c, "BankName", "SubBranchBank", "CardNumber", "CardName");
        });

        s.qt("MemberF/EditAlipay", c -> save(c, "Alipay", "AlipayName"));

        s.qt("MemberF/EditMemberView", c -> Reply.qt(st.obj("Member", copy(c.requireUser(),
                "Alipay", "AlipayName", "BankName", "SubBranchBank", "CardNumber", "CardName"))));

        s.qt("MemberF/GetReferralLink", c -> {
            String code = c.requireUser().get("ReferrCode").getAsString();
            return Reply.qt(st.obj("QRCode", c.baseUrl() + "/files/qrcode/" + code + ".png",
                    "ReferralLink", c.baseUrl() + "/reg?code=" + code));
        });

        s.qt("DefaultF/GetKF", c -> Reply.qt(st.obj("Info", st.table("service").get(0))));

        s.api("user/getMyVideo", c -> items(c, myVideos(c)));

        s.api("user/getLikeVideos", c -> items(c, liked(c)));

        s.api("video/del", c -> {
            String id = c.require("videoid");
            JsonObject v = st.find("videos", "id", id);
            if (v == null || !v.get("uid").getAsString().equals(oid(c.requireUser()))) {
                throw new Refused(v == null ? "视频不存在" : "只能删除自己的视频");
            }
            st.table("videos").remove(v);
            for (String t : new String[]{"likes", "comments"}) {
                st.table(t).removeIf(r -> r.get("videoid").getAsString().equals(id));
            }
            return Reply.apiMsg("删除成功", new ArrayList<>());
        });

        s.api("user/stat", c -> {
            String me = oid(c.requireUser());
            List<JsonObject> videos = myVideos(c);
            return Reply.api(st.obj("likes", videos.stream().mapToInt(v -> v.get("likes").getAsInt()).sum(),
                    "follows", mine(c, "follows", "uid").size(),
                    "fans", st.table("follows").stream().filter(f -> f.get("touid").getAsString().equals(me)).count(),
                    "videos", videos.size(), "likevideos", liked(c).size()));
        });
    }

    private static String oid(JsonObject u) {
        return u.get("OID").getAsString();
    }

    /** Rows of the table whose field holds the caller's OID. */
    private static List<JsonObject> mine(Call c, String table, String field) throws Refused {
        String me = oid(c.requireUser());
        return c.state().table(table).stream().filter(r -> r.get(field).getAsString().equals(me)).collect(Collectors.toList());
    }

    /** The caller's videos, newest first. */
    private static List<JsonObject> myVideos(Call c) throws Refused {
        List<JsonObject> videos = mine(c, "videos", "uid");
        videos.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
        return videos;
    }

    /** The caller's liked videos that still exist, newest like first. */
    private static List<JsonObject> liked(Call c) throws Refused {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject like : mine(c, "likes", "uid")) {
            JsonObject v = c.state().find("videos", "id", like.get("videoid").getAsString());
            if (v != null) {
                videos.add(0, v);
            }
        }
        return videos;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.get(k));
        }
        return o;
    }

    /** Stores the required fields on the caller. */
    private static Object save(Call c, String... fields) throws Refused {
        JsonObject u = c.requireUser();
        for (String f : fields) {
            c.require(f);
        }
        for (String f : fields) {
            u.addProperty(f, c.param(f));
        }
        return Reply.qtMsg("保存成功", c.state().obj());
    }

    private static List<JsonObject> page(List<JsonObject> rows, int pageIndex, int pageSize) {
        return rows.stream().skip((long) (pageIndex - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
    }

    /** Page "p" (20 a page) of videos as the mine lists show them. */
    private static Object items(Call c, List<JsonObject> videos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : page(videos, c.intParam("p", 1), 20)) {
            JsonObject item = copy(v, "id", "likes", "status");
            item.addProperty("thumb", url(c, v.get("thumb").getAsString()));
            list.add(item);
        }
        return Reply.api(list);
    }

    /** A stored "/files/..." path made into a full address. */
    private static String url(Call c, String path) {
        return path.startsWith("/") ? c.baseUrl() + path : path;
    }
}
