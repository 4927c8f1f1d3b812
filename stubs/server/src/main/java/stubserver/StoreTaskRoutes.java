// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Store and task: the store page, notices and their detail pages, the scroll store (invest items) with buying,
 * the user's bought items (running / ended) and the day's watch-task completeness.
 * Tables: notices {oid, Title, Content, CreateTime, Type}; invest_items {OID, Name, Price, Days, TotalOutput,
 * Contribution, MaxBuyCount, MaxInvestCycle, Stock, Bought}; invest_records {id, uid, itemOID, Name, Price,
 * StartDate, EndDate, Status 0 running / 1 ended}; tasks [{DailyCount}]; task_days {uid, date, watched, gold} and
 * task_records {uid, date, time, videoid, gold}, written by the watch-task award.
 */
final class StoreTaskRoutes {

    static void register(StubServer s) {
        s.qt("DefaultF/GetVideoUrl", c -> Reply.qt(c.state().obj("VideoUrl", c.baseUrl() + "/store/index.html")));

        s.raw("/store/index.html", c -> {
            StringBuilder rows = new StringBuilder();
            for (JsonObject item : c.state().table("invest_items")) {
                rows.append("<li>").append(item.get("Name").getAsString())
                        .append("：").append(item.get("Price").getAsNumber()).append(" HD，剩余 ")
                        .append(item.get("Stock").getAsInt()).append("</li>");
            }
            return Reply.html(page("商城", "<h2>商城</h2><ul>" + rows + "</ul>"));
        });

        s.qt("NoticeF/GetNewsList", c -> {
            String type = c.param("type");
            int pageIndex = c.intParam("pageIndex", 1);
            int pageSize = c.intParam("pageSize", 20);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : c.state().table("notices")) {
                if (type == null || type.isEmpty() || type.equals(n.get("Type").getAsString())) {
                    hits.add(n);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(hits.size(), pageIndex * pageSize); i++) {
                JsonObject n = hits.get(i);
                list.add(c.state().obj("OID", n.get("oid").getAsString(), "Title", n.get("Title").getAsString(),
                        "AddTime", n.get("CreateTime").getAsString()));
            }
            return Reply.qt(c.state().obj("List", list));
        });

        // One notice as a page. RuleActivity loads it under DefaultF with oid=规则说明.
        Route detail = c -> {
            JsonObject n = c.state().find("notices", "oid", c.require("oid"));
            if (n == null) {
                return new Reply.Body(404, "text/html; charset=utf-8",
                        page("404", "<h2>404</h2><p>内容不存在</p>").getBytes(StandardCharsets.UTF_8));
            }
            String title = n.get("Title").getAsString();
            return Reply.html(page(title, "<h2>" + title + "</h2><p>" + n.get("CreateTime").getAsString() + "</p>"
                    + n.get("Content").getAsString()));
        };
        s.qt("NoticeF/GetNewsDetail", detail);
        s.qt("DefaultF/GetNewsDetail", detail);

        s.qt("InvestF/GetsysInvestList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject item : c.state().table("invest_items")) {
                list.add(c.state().obj("OID", item.get("OID"), "InvestName", item.get("Name"),
                        "InvestCount", item.get("Price"), "TotalCount", item.get("TotalOutput"),
                        "Contribution", item.get("Contribution"), "MaxBuyCount", item.get("MaxBuyCount"),
                        "InvestCycle", item.get("Days"), "MaxInvestCycle", item.get("MaxInvestCycle"),
                        "Stock", item.get("Stock")));
            }
            return Reply.qt(c.state().obj("List", list));
        });

        s.qt("InvestF/BuyInvest", c -> {
            JsonObject user = c.requireUser();
            String uid = user.get("OID").getAsString();
            JsonObject item = c.state().find("invest_items", "OID", c.require("OID"));
            if (item == null) {
                throw new Refused("该卷轴不存在");
            }
            if (item.get("Stock").getAsInt() <= 0) {
                throw new Refused("库存不足");
            }
            int holding = 0;
            for (JsonObject r : records(c, uid, 0)) {
                if (r.get("itemOID").getAsString().equals(item.get("OID").getAsString())) {
                    holding++;
                }
            }
            if (holding >= item.get("MaxBuyCount").getAsInt()) {
                throw new Refused("该卷轴最多同时持有" + item.get("MaxBuyCount").getAsInt() + "个");
            }
            double price = item.get("Price").getAsDouble();
            if (c.state().balance(user, "HD") < price) {
                throw new Refused("余额不足");
            }
            String name = item.get("Name").getAsString();
            c.state().credit(user, "HD", -price, "兑换" + name);
            item.addProperty("Stock", item.get("Stock").getAsInt() - 1);
            item.addProperty("Bought", item.get("Bought").getAsInt() + 1);
            LocalDate today = LocalDate.now();
            c.state().table("invest_records").add(c.state().obj("id", c.state().nextId("invest_records"),
                    "uid", uid, "itemOID", item.get("OID").getAsString(), "Name", name, "Price", price,
                    "StartDate", today.toString(), "EndDate", today.plusDays(item.get("Days").getAsInt()).toString(),
                    "Status", 0));
            return Reply.qtMsg("购买成功", null);
        });

        s.qt("InvestF/GetMyInvestRecordList", c -> {
            JsonObject user = c.requireUser();
            List<JsonObject> rows = records(c, user.get("OID").getAsString(), c.intParam("status", 0));
            JsonArray list = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject r = rows.get(i);
                list.add(c.state().obj("Name", r.get("Name"), "Price", r.get("Price"),
                        "StartDate", r.get("StartDate"), "EndDate", r.get("EndDate"), "Status", r.get("Status")));
            }
            return Reply.qt(c.state().obj("List", list));
        });

        s.qt("InvestF/GetTaskComplete", c -> {
            String uid = c.requireUser().get("OID").getAsString();
            String today = LocalDate.now().toString();
            int watched = 0;
            Object gold = 0;
            for (JsonObject d : c.state().table("task_days")) {
                if (d.get("uid").getAsString().equals(uid) && d.get("date").getAsString().equals(today)) {
                    watched = d.get("watched").getAsInt();
                    gold = d.get("gold");
                }
            }
            JsonArray list = new JsonArray();
            List<JsonObject> records = c.state().table("task_records");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i);
                if (r.get("uid").getAsString().equals(uid) && r.get("date").getAsString().equals(today)) {
                    list.add(c.state().obj("Time", r.get("time"), "VideoId", r.get("videoid"), "Gold", r.get("gold")));
                }
            }
            int daily = c.state().table("tasks").get(0).get("DailyCount").getAsInt();
            return Reply.qt(c.state().obj("Info", c.state().obj("BrowsevideoCount", daily,
                    "MyBrowsevideoCount", watched, "TotalGold", gold), "List", list));
        });
    }

    /** The user's records with that status (0 running, 1 ended), oldest first; running ones past EndDate end now. */
    private static List<JsonObject> records(Call c, String uid, int status) {
        String today = LocalDate.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.state().table("invest_records")) {
            if (!r.get("uid").getAsString().equals(uid)) {
                continue;
            }
            if (r.get("Status").getAsInt() == 0 && today.compareTo(r.get("EndDate").getAsString()) >= 0) {
                r.addProperty("Status", 1);
            }
            if (r.get("Status").getAsInt() == status) {
                out.add(r);
            }
        }
        return out;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body>" + body + "</body></html>";
    }
}
