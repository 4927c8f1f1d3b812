// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Store and task: store page, notices, scroll store and buying, bought items, the day's watch-task completeness.
 * invest_records {uid, itemOID, Name, Price, StartDate, EndDate, Status 0 running / 1 ended}.
 */
final class StoreTaskRoutes {

    static void register(StubServer s) {
        s.qt("DefaultF/GetVideoUrl", c -> Reply.qt(c.state().obj("VideoUrl", c.baseUrl() + "/store/index.html")));

        s.raw("/store/index.html", c -> {
            StringBuilder rows = new StringBuilder();
            for (JsonObject item : c.state().table("invest_items")) {
                rows.append("<p>").append(str(item, "InvestName")).append("：").append(item.get("InvestCount").getAsInt()).append(" HD");
            }
            return page("商城", rows.toString());
        });

        s.qt("NoticeF/GetNewsList", c -> {
            String type = c.param("type");
            int size = c.intParam("pageSize", 20);
            int from = (c.intParam("pageIndex", 1) - 1) * size;
            int seen = 0;
            JsonArray list = new JsonArray();
            for (JsonObject n : c.state().table("notices")) {
                if ((type == null || type.isEmpty() || type.equals(str(n, "Type"))) && seen++ >= from && list.size() < size) {
                    list.add(pick(n, "OID", "Title", "AddTime"));
                }
            }
            return Reply.qt(c.state().obj("List", list));
        });

        // A notice as a page (RuleActivity asks under DefaultF, oid=规则说明).
        Route detail = c -> {
            JsonObject n = c.state().find("notices", "OID", c.require("oid"));
            refuse(n == null, "内容不存在");
            return page(str(n, "Title"), "<p>" + str(n, "AddTime") + "</p>" + str(n, "Content"));
        };
        s.qt("NoticeF/GetNewsDetail", detail);
        s.qt("DefaultF/GetNewsDetail", detail);

        s.qt("InvestF/GetsysInvestList", c -> {
            JsonArray list = new JsonArray();
            c.state().table("invest_items").forEach(list::add);
            return Reply.qt(c.state().obj("List", list));
        });

        s.qt("InvestF/BuyInvest", c -> {
            JsonObject user = c.requireUser();
            JsonObject item = c.state().find("invest_items", "OID", c.require("OID"));
            refuse(item == null, "该卷轴不存在");
            int stock = item.get("Stock").getAsInt();
            int max = item.get("MaxBuyCount").getAsInt();
            refuse(stock == 0, "库存不足");
            refuse(records(c, user, 0).stream().filter(r -> str(r, "itemOID").equals(str(item, "OID"))).count() >= max,
                    "该卷轴最多同时持有" + max + "个");
            double price = item.get("InvestCount").getAsDouble();
            refuse(c.state().balance(user, "HD") < price, "余额不足");
            String name = str(item, "InvestName");
            c.state().credit(user, "HD", -price, "兑换" + name);
            item.addProperty("Stock", stock - 1);
            LocalDate today = LocalDate.now();
            c.state().table("invest_records").add(c.state().obj("uid", str(user, "OID"), "itemOID", str(item, "OID"),
                    "Name", name, "Price", price, "StartDate", today.toString(),
                    "EndDate", today.plusDays(item.get("InvestCycle").getAsInt()).toString(), "Status", 0));
            return Reply.qtMsg("购买成功", null);
        });

        s.qt("InvestF/GetMyInvestRecordList", c -> {
            JsonArray list = new JsonArray();
            records(c, c.requireUser(), c.intParam("status", 0))
                    .forEach(r -> list.add(pick(r, "Name", "Price", "StartDate", "EndDate", "Status")));
            return Reply.qt(c.state().obj("List", list));
        });

        s.qt("InvestF/GetTaskComplete", c -> {
            String uid = str(c.requireUser(), "OID");
            String today = LocalDate.now().toString();
            BigDecimal gold = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (JsonObject r : c.state().table("task_records")) {
                if (str(r, "uid").equals(uid) && str(r, "date").equals(today)) {
                    gold = gold.add(r.get("gold").getAsBigDecimal());
                    list.add(c.state().obj("Time", r.get("time"), "Gold", plain(r.get("gold").getAsBigDecimal())));
                }
            }
            return Reply.qt(c.state().obj("Info", c.state().obj(
                    "BrowsevideoCount", c.state().table("tasks").get(0).get("DailyCount"),
                    "MyBrowsevideoCount", list.size(), "TotalGold", plain(gold)), "List", list));
        });
    }

    /** The user's records of that status; those past EndDate end now. */
    private static List<JsonObject> records(Call c, JsonObject user, int status) {
        String today = LocalDate.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.state().table("invest_records")) {
            if (str(r, "uid").equals(str(user, "OID"))) {
                if (today.compareTo(str(r, "EndDate")) >= 0) {
                    r.addProperty("Status", 1);
                }
                if (r.get("Status").getAsInt() == status) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    private static String str(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    private static void refuse(boolean bad, String msg) throws Refused {
        if (bad) {
            throw new Refused(msg);
        }
    }

    /** 1.0 -> "1", 0.5 -> "0.5" */
    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, row.get(k));
        }
        return o;
    }

    private static Object page(String title, String body) {
        return Reply.html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>");
    }
}
