// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Mine tab and its menu screens: the caller's own data, password changes, grades, recharge, bill flow,
 * identity, pay accounts, referral link, customer service; the caller's videos, liked videos and counts.
 * SMS codes live in State as "sms:editpwd:&lt;OID&gt;" and "sms:editsecpwd:&lt;OID&gt;"; each is used once.
 * Tables: users, grades, recharge_config, orders, billflow, banks, service, videos, likes, follows, comments.
 */
final class MineRoutes {

    /** Videos per page of the mine lists. */
    private static final int PAGE = 20;

    static void register(StubServer s) {
        s.qt("MemberF/MemberView", c -> {
            JsonObject u = c.requireUser();
            JsonArray wallets = new JsonArray();
            for (JsonElement e : u.getAsJsonArray("WalletList")) {
                JsonObject w = e.getAsJsonObject();
                wallets.add(c.state().obj("WalletName", w.get("WalletName"), "Balance", w.get("Balance"),
                        "MapKey", w.get("WalletKey")));
            }
            return Reply.qt(c.state().obj("member", c.state().obj(
                    "Role", u.get("Role"), "Name", u.get("Name"), "NiName", u.get("NiName"),
                    "RoleName", u.get("RoleName"), "GradeName", u.get("GradeName"), "Tel", u.get("Tel"),
                    "ReferrCode", u.get("ReferrCode"), "IsRZ", u.get("IsRZ"),
                    "HeadIcon", url(c, u.get("HeadIcon").getAsString()), "Grade", u.get("Grade"),
                    "RecommandNumber", referrals(c, u), "WalletList", wallets)));
        });

        s.qt("MemberF/SendEditPwdCode", c -> {
            JsonObject u = c.requireUser();
            c.state().newCode("sms:editpwd:" + oid(u), 6);
            return Reply.qtMsg("验证码已发送", c.state().obj());
        });

        s.qt("MemberF/SendEditSecPwdCode", c -> {
            JsonObject u = c.requireUser();
            c.state().newCode("sms:editsecpwd:" + oid(u), 6);
            return Reply.qtMsg("验证码已发送", c.state().obj());
        });

        s.qt("MemberF/EditMemberLoginPwd", c -> {
            JsonObject u = c.requireUser();
            String password = newPassword(c, "sms:editpwd:" + oid(u));
            u.addProperty("Password", password);
            return Reply.qtMsg("修改成功", c.state().obj());
        });

        s.qt("MemberF/EditMemberSecondPwd", c -> {
            JsonObject u = c.requireUser();
            if (c.require("NewPassword").length() != 6) {
                throw new Refused("交易密码须为6位");
            }
            String password = newPassword(c, "sms:editsecpwd:" + oid(u));
            u.addProperty("SecondPassword", password);
            return Reply.qtMsg("修改成功", c.state().obj());
        });

        s.qt("MemberF/GetGradeExplanation", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : c.state().table("grades")) {
                list.add(c.state().obj("GradeName", g.get("GradeName"), "Condition", g.get("Condition"),
                        "Ratio", Math.round(g.get("Ratio").getAsDouble() * 100) + "%"));
            }
            return Reply.qt(c.state().obj("MyGrade", u.get("GradeName"), "RecommandNumber", referrals(c, u),
                    "List", list));
        });

        s.qt("FinanceF/GetRechargeOnlineConfig", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> golds = new ArrayList<>();
            String coin = null;
            for (JsonObject r : c.state().table("recharge_config")) {
                coin = r.get("CoinOID").getAsString();
                golds.add(c.state().obj("Gold", r.get("Count")));
            }
            return Reply.qt(c.state().obj("ShowCoins", c.state().obj("Balance", c.state().balance(u, "HD")),
                    "RechargeCoins", c.state().obj("CoinOID", coin), "GoldList", golds));
        });

        s.qt("FinanceF/RechargeOnlineSubmit", c -> {
            JsonObject u = c.requireUser();
            int count = Integer.parseInt(c.require("Count").trim());
            String coin = c.require("CoinOID");
            JsonObject config = null;
            for (JsonObject r : c.state().table("recharge_config")) {
                if (r.get("CoinOID").getAsString().equals(coin) && r.get("Count").getAsInt() == count) {
                    config = r;
                }
            }
            if (config == null) {
                throw new Refused("充值金额不存在");
            }
            int id = c.state().nextId("orders");
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
            double money = config.get("Price").getAsDouble();
            String postForm = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + money + "&subject=" + coin + "x" + count;
            c.state().table("orders").add(c.state().obj("id", id, "OrderNo", orderNo, "MemberOID", oid(u),
                    "CoinOID", coin, "Count", count, "Money", money, "Status", "unpaid", "PostForm", postForm,
                    "CreateTime", now()));
            return Reply.qt(c.state().obj("PostForm", postForm));
        });

        s.qt("FinanceF/GetBillflowList", c -> {
            JsonObject u = c.requireUser();
            String key = c.require("goldKey");
            int pageIndex = c.intParam("pageIndex", 1);
            int pageSize = c.intParam("pageSize", 20);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : c.state().table("billflow")) {
                if (r.get("MemberOID").getAsString().equals(oid(u)) && r.get("WalletKey").getAsString().equals(key)) {
                    mine.add(0, r);//newest first
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : page(mine, pageIndex, pageSize)) {
                double amount = r.get("Amount").getAsDouble();
                list.add(c.state().obj("OrderType", r.get("Remark"), "ChangeTime", r.get("CreateTime"),
                        "ChangMoney", (amount > 0 ? "+" : "") + amount));
            }
            return Reply.qt(c.state().obj("CurrentPageIndex", pageIndex, "List", list));
        });

        s.qt("MemberF/VerifiedSubmit", c -> {
            JsonObject u = c.requireUser();
            String name = c.require("ActualName").trim();
            String card = c.require("IdentityCard").trim();
            if (card.length() != 18) {
                throw new Refused("请输入18位身份证号");
            }
            if (u.get("IsRZ").getAsBoolean()) {
                throw new Refused("已实名认证");
            }
            u.addProperty("ActualName", name);
            u.addProperty("IdentityCard", card);
            u.addProperty("IsRZ", true);
            return Reply.qtMsg("认证成功", c.state().obj());
        });

        s.qt("common/GetBankList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : c.state().table("banks")) {
                list.add(c.state().obj("BankName", b.get("BankName")));
            }
            return Reply.qt(c.state().obj("List", list));
        });

        s.qt("MemberF/EditBank", c -> {
            JsonObject u = c.requireUser();
            String bank = c.require("BankName");
            if (c.state().find("banks", "BankName", bank) == null) {
                throw new Refused("请选择开户银行");
            }
            String branch = c.require("SubBranchBank");
            String number = c.require("CardNumber");
            String name = c.require("CardName");
            u.addProperty("BankName", bank);
            u.addProperty("SubBranchBank", branch);
            u.addProperty("CardNumber", number);
            u.addProperty("CardName", name);
            return Reply.qtMsg("保存成功", c.state().obj());
        });

        s.qt("MemberF/EditAlipay", c -> {
            JsonObject u = c.requireUser();
            String alipay = c.require("Alipay");
            String name = c.require("AlipayName");
            u.addProperty("Alipay", alipay);
            u.addProperty("AlipayName", name);
            return Reply.qtMsg("保存成功", c.state().obj());
        });

        s.qt("MemberF/EditMemberView", c -> {
            JsonObject u = c.requireUser();
            return Reply.qt(c.state().obj("Member", c.state().obj("Alipay", u.get("Alipay"),
                    "AlipayName", u.get("AlipayName"), "BankName", u.get("BankName"),
                    "SubBranchBank", u.get("SubBranchBank"), "CardNumber", u.get("CardNumber"),
                    "CardName", u.get("CardName"))));
        });

        // The QR code image is one of the "/files/...png" pictures, one per referral code.
        s.qt("MemberF/GetReferralLink", c -> {
            JsonObject u = c.requireUser();
            String code = u.get("ReferrCode").getAsString();
            return Reply.qt(c.state().obj("QRCode", c.baseUrl() + "/files/qrcode/" + code + ".png",
                    "ReferralLink", c.baseUrl() + "/reg?code=" + code));
        });

        s.qt("DefaultF/GetKF", c -> {
            JsonObject kf = c.state().table("service").get(0);
            return Reply.qt(c.state().obj("Info", c.state().obj("QQ", kf.get("QQ"), "WeChat", kf.get("WX"),
                    "Phone", kf.get("Tel"))));
        });

        s.api("user/getMyVideo", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject v : c.state().table("videos")) {
                if (v.get("uid").getAsString().equals(oid(u))) {
                    mine.add(v);
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
            return Reply.api(items(c, page(mine, c.intParam("p", 1), PAGE)));
        });

        s.api("user/getLikeVideos", c -> {
            JsonObject u = c.requireUser();
            List<JsonObject> liked = new ArrayList<>();
            for (JsonObject l : c.state().table("likes")) {
                if (l.get("uid").getAsString().equals(oid(u))) {
                    JsonObject v = c.state().find("videos", "id", l.get("videoid").getAsString());
                    if (v != null) {
                        liked.add(0, v);//newest like first
                    }
                }
            }
            return Reply.api(items(c, page(liked, c.intParam("p", 1), PAGE)));
        });

        s.api("video/del", c -> {
            JsonObject u = c.requireUser();
            String id = c.require("videoid");
            JsonObject v = c.state().find("videos", "id", id);
            if (v == null) {
                throw new Refused("视频不存在");
            }
            if (!v.get("uid").getAsString().equals(oid(u))) {
                throw new Refused("只能删除自己的视频");
            }
            c.state().table("videos").remove(v);
            removeWhere(c.state().table("likes"), "videoid", id);
            removeWhere(c.state().table("comments"), "videoid", id);
            return Reply.apiMsg("删除成功", new ArrayList<>());
        });

        s.api("user/stat", c -> {
            JsonObject u = c.requireUser();
            int likes = 0, videos = 0, follows = 0, fans = 0, likeVideos = 0;
            for (JsonObject v : c.state().table("videos")) {
                if (v.get("uid").getAsString().equals(oid(u))) {
                    videos++;
                    likes += v.get("likes").getAsInt();
                }
            }
            for (JsonObject f : c.state().table("follows")) {
                if (f.get("uid").getAsString().equals(oid(u))) {
                    follows++;
                }
                if (f.get("touid").getAsString().equals(oid(u))) {
                    fans++;
                }
            }
            for (JsonObject l : c.state().table("likes")) {
                if (l.get("uid").getAsString().equals(oid(u))
                        && c.state().find("videos", "id", l.get("videoid").getAsString()) != null) {
                    likeVideos++;
                }
            }
            return Reply.api(c.state().obj("likes", likes, "follows", follows, "fans", fans, "videos", videos,
                    "likevideos", likeVideos));
        });
    }

    private static String oid(JsonObject u) {
        return u.get("OID").getAsString();
    }

    /** How many users name this one as their referrer. */
    private static int referrals(Call c, JsonObject u) {
        int n = 0;
        for (JsonObject o : c.state().table("users")) {
            JsonElement parent = o.get("ParentOID");
            if (parent != null && parent.getAsString().equals(oid(u))) {
                n++;
            }
        }
        return n;
    }

    /** NewPassword and ConNewPassword must be equal; then the SMS code under key must match, and is used up. */
    private static String newPassword(Call c, String key) throws Refused {
        String password = c.require("NewPassword");
        String conPassword = c.require("ConNewPassword");
        String code = c.require("VerificationCode");
        if (!password.equals(conPassword)) {
            throw new Refused("两次输入的密码不一致");
        }
        String want = c.state().peekCode(key);
        if (want == null || !want.equals(code.trim())) {
            throw new Refused("短信验证码错误");
        }
        c.state().takeCode(key);
        return password;
    }

    /** Page pageIndex (from 1) of pageSize rows. */
    private static List<JsonObject> page(List<JsonObject> rows, int pageIndex, int pageSize) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + pageSize));
    }

    /** A video as the mine lists show it. */
    private static List<JsonObject> items(Call c, List<JsonObject> videos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) {
            list.add(c.state().obj("id", v.get("id"), "thumb", url(c, v.get("thumb").getAsString()),
                    "likes", v.get("likes"), "status", v.get("status")));
        }
        return list;
    }

    /** A stored path ("/files/...") made into a full address; full addresses and "" stay as they are. */
    private static String url(Call c, String path) {
        return path.startsWith("/") ? c.baseUrl() + path : path;
    }

    private static void removeWhere(List<JsonObject> rows, String field, String value) {
        for (Iterator<JsonObject> it = rows.iterator(); it.hasNext(); ) {
            JsonElement v = it.next().get(field);
            if (v != null && v.getAsString().equals(value)) {
                it.remove();
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
