// Part of the stand-in backend (see StubServer): home page, ads, shops and their services and
// evaluations, the online mall, car brands, used cars, VIP goods, and a merchant's own shop and goods.
package com.application.powercar.stubserver;

import com.application.powercar.stubserver.StubServer.Fail;
import com.application.powercar.stubserver.StubServer.Ok;
import com.application.powercar.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.application.powercar.stubserver.StubServer.d;
import static com.application.powercar.stubserver.StubServer.filter;
import static com.application.powercar.stubserver.StubServer.i;
import static com.application.powercar.stubserver.StubServer.o;
import static com.application.powercar.stubserver.StubServer.page;
import static com.application.powercar.stubserver.StubServer.put;
import static com.application.powercar.stubserver.StubServer.s;
import static com.application.powercar.stubserver.StubServer.search;
import static com.application.powercar.stubserver.StubServer.sort;
import static com.application.powercar.stubserver.StubServer.with;

class ShopApi {
    private static final String[] SHOP_FIELDS = {"shop_name", "shop_type", "type_id", "trade_id", "kf_phone", "kf_qq", "province", "city", "district",
            "shop_address", "contact_name", "contact_phone", "legal_person_name", "legal_person_id_card", "legal_person_id_card_behind", "license", "shop_img", "lat", "lng"};
    private static final String[] UP_GOODS_FIELDS = {"goods_name", "goods_sn", "goods_desc", "goods_price", "goods_img", "goods_info", "storage", "sort", "type_id"};
    private final StubServer db;

    ShopApi(StubServer db) {
        this.db = db;
    }

    void register() {
        // ---- home, ads, categories ----
        db.on("api/getAds", q -> filter(db.t("ads"), q, "code"));
        db.on("api/indexList", q -> o("ads", db.where("ads", a -> s(a, "code").equals("INDEX_BANNER")),
                "special", db.where("up_goods", g -> i(g, "is_hot") == 1 && onSale(g)),
                "goods", db.where("goods", g -> i(g, "is_special") == 1 && onSale(g))));
        db.on("api/getTypeArr", q -> db.t("shop_categories"));
        db.on("api/getTradeArr", q -> tree("trades", "trade_name"));
        db.on("api/getTradeOneArr", q -> db.where("trades", t -> i(t, "pid") == 0 && (q.p("type") == null || StubServer.same(t.get("type"), q.p("type")))));
        db.on("api/getTradeTwoArr", q -> db.where("trades", t -> i(t, "pid") == q.i("trade_id", -1)));
        db.on("api/goodsTypeArr", q -> tree("goods_types", "cat_name"));
        db.on("api/upGoodsTypeArr", q -> tree("up_types", "cat_name"));
        db.on("api/getUpGoodsType", q -> db.where("up_types", t -> i(t, "pid") == q.i("pid", 0)));
        db.on("api/getUpTags", q -> db.t("tags"));

        // ---- geocoding (asked by the stand-in for the map vendor's geocoder) ----
        // the cities the address begins with (杭州市西湖区) or that begin with it (杭州)
        db.on("geocode", q -> db.where("cities", c -> q.need("address").startsWith(s(c, "name")) || s(c, "name").startsWith(q.p("address"))));

        // ---- shops, services, evaluations ----
        // shop_type as the app routes a merchant: 1 an online shop (mall goods), 2 an offline shop (services)
        db.on("api/shopList", q -> {
            List<JsonObject> rows = filter(db.where("shops", sh -> i(sh, "status") == 1 && i(sh, "shop_type") == 2), q, "city", "area", "type_id", "trade_id", "is_hot");
            rows = search(rows, keyword(q), "shop_name", "shop_address");
            rows = rows.stream().map(sh -> shop(sh, q)).collect(Collectors.toList());
            String by = q.p("orderBy") == null || q.p("orderBy").isEmpty() ? "distance" : q.p("orderBy");
            return page(sort(rows, by, !by.equals("distance")), q);
        });
        db.on("api/shopInfo", q -> {
            JsonObject shop = shop(db.get("shops", q.need("id")), q);
            List<JsonObject> all = db.where("comments", c -> i(c, "shop_id") == i(shop, "id"));
            int type = q.i("type", 0);
            List<JsonObject> chosen = all.stream().filter(c -> type == 0 || grade(c) == type).map(this::comment).collect(Collectors.toList());
            chosen.sort((a, b) -> s(b, "created_at").compareTo(s(a, "created_at")));
            return o("info", with(shop, "comments", page(chosen, q), "all_sum", all.size(),
                    "praise_sum", all.stream().filter(c -> grade(c) == 1).count(), "average_sum", all.stream().filter(c -> grade(c) == 2).count(),
                    "bad_sum", all.stream().filter(c -> grade(c) == 3).count()));
        });
        db.on("api/commentInfo", q -> comment(db.get("comments", q.need("id"))));
        db.on("api/goodsList", q -> {
            List<JsonObject> rows = filter(db.where("goods", g -> hasStatus(q) || i(g, "status") != 3), q, "shop_id", "cat_id", "is_on_sale", "status");
            rows = search(rows, keyword(q), "goods_name", "goods_desc");
            return o("data", page(rows, q).stream().map(g -> with(g, "cats", o("cat_name", name("goods_types", i(g, "cat_id"))))).collect(Collectors.toList()));
        });
        db.on("api/goodsInfo", q -> {
            JsonObject g = db.get("goods", q.need("id")), shop = db.get("shops", i(g, "shop_id"));
            return with(g, "shop_name", s(shop, "shop_name"), "address", s(shop, "shop_address"), "distance", StubServer.distance(shop, q));
        });
        db.on("api/specialList", q -> o("list", db.where("goods", g -> i(g, "is_special") == 1 && onSale(g))));

        // ---- online mall ----
        db.on("api/upShopList", q -> {
            List<JsonObject> rows = search(db.where("shops", sh -> i(sh, "status") == 1 && i(sh, "shop_type") == 1), keyword(q), "shop_name");
            return page(sort(rows, q.p("orderBy"), true), q);
        });
        db.on("api/upShopInfo", q -> db.get("shops", q.need("id")));
        db.on("api/userGetUpGoods", q -> {
            List<JsonObject> rows = filter(db.where("up_goods", this::onSale), q, "shop_id", "is_hot", "type_id");
            rows = sort(search(rows, keyword(q), "goods_name", "goods_desc"), q.p("order"), !"asc".equals(q.p("sort")));
            JsonObject shop = q.p("shop_id") == null || q.p("shop_id").isEmpty() ? null : db.get("shops", q.p("shop_id"));
            return o("list", o("data", page(rows, q)), "shop", shop);
        });
        db.on("api/getUpTypeGoods", q -> {
            int type = q.i("id", 0);
            return o("data", page(db.where("up_goods", g -> onSale(g) && (i(g, "type_id") == type || db.find("up_types", i(g, "type_id")) != null && i(db.find("up_types", i(g, "type_id")), "pid") == type)), q));
        });
        db.on("api/upGoodsInfo", q -> {
            JsonObject g = db.get("up_goods", q.need("id")), shop = db.get("shops", i(g, "shop_id"));
            return with(g, "shop_name", s(shop, "shop_name"), "kf_phone", s(shop, "kf_phone"), "type_name", name("up_types", i(g, "type_id")));
        });
        db.on("api/getAliveGoods", q -> {
            List<JsonObject> rows = db.where(q.i("goods_type", 1) == 1 ? "up_goods" : "goods", this::onSale);
            return page(search(rows, q.p("keywords"), "goods_name"), q);
        });

        // ---- cars ----
        db.on("api/getBrand", q -> {
            List<JsonObject> rows = db.t("brands").stream().sorted((a, b) -> s(a, "bfirstletter").compareTo(s(b, "bfirstletter"))).collect(Collectors.toList());
            return rows.subList(0, Math.min(rows.size(), q.i("limit", rows.size())));
        });
        db.on("api/getSeries", q -> filter(db.t("series"), q, "brand_name"));
        db.on("api/getMode", q -> filter(db.t("modes"), q, "series_name"));
        db.on("api/secondHandCarList", q -> {
            List<JsonObject> rows = filter(db.t("old_cars"), q, "brand_name").stream()
                    .filter(c -> inRange(d(c, "price"), q.d("price_start"), q.d("price_end")) && inRange(d(c, "year"), q.d("year_start"), q.d("year_end")))
                    .collect(Collectors.toList());
            return o("data", page(rows, q));
        });
        db.on("api/secondHandCarInfo", q -> {
            JsonObject car = db.get("old_cars", q.need("id")), shop = db.get("shops", i(car, "shop_id"));
            JsonObject city = db.find("regions", s(shop, "city"));
            return with(car, "shops", o("city_name", city == null ? "" : s(city, "value"), "kf_phone", s(shop, "kf_phone")));
        });

        // ---- VIP goods ----
        db.on("api/jingdong/member/product/new/list", q -> {
            int uid = q.uid();
            List<JsonObject> all = db.t("vip_goods").stream().map(g -> with(g, "isBuy", bought(uid, g) ? 1 : 0)).collect(Collectors.toList());
            return o("new", page(all.stream().filter(g -> s(g, "kind").equals("new")).collect(Collectors.toList()), q),
                    "old", page(all.stream().filter(g -> s(g, "kind").equals("old")).collect(Collectors.toList()), q),
                    "buy", all.stream().filter(g -> i(g, "isBuy") == 1).collect(Collectors.toList()));
        });
        db.on("api/jingdong/member/product/info", q -> db.get("vip_goods", q.need("id")));

        // ---- a merchant's own shop ----
        db.on("api/settleIn", q -> {
            JsonObject u = q.user();
            // a shop already entered is sent again from its re-edit form: its details are replaced
            JsonObject entered = db.find("shops", i(u, "shop_id"));
            JsonObject shop = entered != null ? entered
                    : o("user_id", i(u, "ID"), "status", 1, "score", 5, "order_num", 0, "month_sale", 0, "shop_img", new JsonArray());
            put(shop, q, SHOP_FIELDS);
            // the app sends the sub-level trade; the shop keeps [parent, child] as the re-edit form reads it
            JsonObject trade = db.find("trades", q.p("trade_id"));
            if (trade != null) {
                JsonArray pair = new JsonArray();
                pair.add(i(trade, "pid"));
                pair.add(i(trade, "id"));
                shop.add("trade_id", pair);
            }
            if (entered != null) {
                return new Ok("提交成功", shop);
            }
            db.insert("shops", shop);
            u.addProperty("shop_id", i(shop, "id"));
            return new Ok("入驻成功", shop);
        });
        db.on("api/shopStatus", q -> {
            JsonObject shop = db.find("shops", i(q.user(), "shop_id"));
            return o("status", shop == null ? 0 : i(shop, "status"), "agreement", s(db.t("settings").get(0), "shop_agreement"), "shop_info", shop == null ? null
                    : with(shop, "license", db.address(s(shop, "license")), "legal_person_id_card", db.address(s(shop, "legal_person_id_card")),
                    "legal_person_id_card_behind", db.address(s(shop, "legal_person_id_card_behind"))));
        });
        db.on("api/shopUpdate", q -> {
            put(q.shop(), q, SHOP_FIELDS);
            return new Ok("修改成功", new JsonObject());
        });
        db.on("api/goodsUpdate", q -> {
            JsonObject shop = q.shop();
            JsonObject g = q.p("id") == null || q.p("id").isEmpty() ? db.insert("goods", o("shop_id", i(shop, "id"), "is_on_sale", 1, "status", 1, "sale_num", 0, "score", 5))
                    : own("goods", q.p("id"), shop);
            put(g, q, "goods_name", "goods_desc", "goods_price", "goods_img", "goods_info", "cat_id", "is_special");
            if (q.p("type_id") != null) {
                put(g, q, "type_id");
                g.add("cat_id", g.get("type_id"));
            }
            return new Ok("保存成功", null);
        });
        db.on("api/goodsChangeSale", q -> {
            own("goods", q.need("id"), q.shop()).addProperty("is_on_sale", q.i("is_on_sale", 1));
            return new Ok("修改成功", null);
        });
        db.on("api/delGoods", q -> {
            own("goods", q.need("id"), q.shop()).addProperty("status", 3);
            return new Ok("删除成功", null);
        });
        db.on("api/shopGetUpGoods", q -> {
            int shop = q.p("shop_id") == null || q.p("shop_id").isEmpty() ? i(q.shop(), "id") : q.i("shop_id", 0);
            return o("data", page(filter(db.where("up_goods", g -> i(g, "shop_id") == shop && (hasStatus(q) || i(g, "status") != 3)), q, "status", "is_on_sale"), q));
        });
        db.on("api/upGoodsAdd", q -> {
            JsonObject g = db.insert("up_goods", o("shop_id", i(q.shop(), "id"), "is_on_sale", 1, "status", 1, "sale_num", 0, "is_hot", 0));
            upGoods(g, q);
            return new Ok("添加成功", null);
        });
        db.on("api/upGoodsEdit", q -> {
            upGoods(own("up_goods", q.need("id"), q.shop()), q);
            return new Ok("修改成功", null);
        });
        db.on("api/upGoodsDel", q -> {
            own("up_goods", q.need("id"), q.shop()).addProperty("status", 3);
            return new Ok("删除成功", null);
        });
        db.on("api/setUpGoodsSale", q -> {
            own("up_goods", q.need("id"), q.shop()).addProperty("is_on_sale", q.i("sale", 1));
            return new Ok("修改成功", null);
        });
    }

    static String keyword(Req q) {
        return q.p("kwd") != null ? q.p("kwd") : q.p("keywords") != null ? q.p("keywords") : q.p("keyword");
    }

    /** Deleted goods (status 3) are listed only when the request asks for a status. */
    static boolean hasStatus(Req q) {
        return q.p("status") != null && !q.p("status").isEmpty();
    }

    boolean onSale(JsonObject g) {
        return i(g, "is_on_sale") != 2 && i(g, "status") != 3 && i(g, "status") != 2;
    }

    static boolean inRange(double v, double from, double to) {
        return v >= from && (to <= 0 || v <= to);
    }

    /** A shop row with its distance to the request's position and its category name. */
    JsonObject shop(JsonObject sh, Req q) {
        return with(sh, "distance", StubServer.distance(sh, q), "type_name", db.t("shop_categories").stream()
                .filter(c -> i(c, "value") == i(sh, "type_id")).map(c -> s(c, "label")).findFirst().orElse(""));
    }

    /** 1 good (4-5), 2 average (3), 3 bad (below 3). */
    static int grade(JsonObject c) {
        double score = d(c, "score");
        return score >= 4 ? 1 : score >= 3 ? 2 : 3;
    }

    JsonObject comment(JsonObject c) {
        JsonObject u = db.find("users", i(c, "user_id"));
        JsonObject shop = db.find("shops", i(c, "shop_id"));
        return with(c, "pusher", o("user_name", u == null ? "" : s(u, "user_name"), "avatar", u == null ? "" : s(u, "avatar")),
                "children", o("pusher", o("user_name", s(c, "reply").isEmpty() || shop == null ? "" : s(shop, "shop_name")), "content", s(c, "reply")));
    }

    /** The table's rows as {value, label, children} of the top level and the level below. */
    List<JsonObject> tree(String table, String label) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : db.where(table, r -> i(r, "pid") == 0)) {
            List<JsonObject> children = db.where(table, r -> i(r, "pid") == i(top, "id")).stream()
                    .map(r -> o("value", i(r, "id"), "label", s(r, label))).collect(Collectors.toList());
            out.add(o("value", i(top, "id"), "label", s(top, label), "children", children));
        }
        return out;
    }

    String name(String table, int id) {
        JsonObject r = db.find(table, id);
        return r == null ? "" : s(r, "cat_name");
    }

    boolean bought(int uid, JsonObject vipGoods) {
        return db.t("orders").stream().anyMatch(o -> i(o, "user_id") == uid && i(o, "order_type") == 2 && i(o, "goods_id") == i(vipGoods, "id") && i(o, "order_status") > 1);
    }

    /** The row of table with that id, if it belongs to the shop. */
    private JsonObject own(String table, String id, JsonObject shop) {
        JsonObject r = db.get(table, id);
        if (i(r, "shop_id") != i(shop, "id")) {
            throw new Fail(1, "不是本店的商品");
        }
        return r;
    }

    private void upGoods(JsonObject g, Req q) {
        put(g, q, UP_GOODS_FIELDS);
        String tags = q.p("tags");
        if (tags != null) {
            JsonArray list = new JsonArray();
            for (String id : tags.split(",")) {
                JsonObject tag = db.find("tags", id.trim());
                if (tag != null) {
                    list.add(tag);
                }
            }
            g.add("tags", list);
        }
    }
}
