// Part of the stand-in backend (see StubServer): orders (service, VIP goods, mall, bargain) with totals
// from stored prices and their status steps, payment (billing: the order stays unpaid), bargains,
// lotteries, and the live rooms with their IM and gift calls.
package com.application.powercar.stubserver;

import com.application.powercar.stubserver.StubServer.Fail;
import com.application.powercar.stubserver.StubServer.Ok;
import com.application.powercar.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.stream.Collectors;

import static com.application.powercar.stubserver.StubServer.d;
import static com.application.powercar.stubserver.StubServer.i;
import static com.application.powercar.stubserver.StubServer.money;
import static com.application.powercar.stubserver.StubServer.o;
import static com.application.powercar.stubserver.StubServer.page;
import static com.application.powercar.stubserver.StubServer.put;
import static com.application.powercar.stubserver.StubServer.s;
import static com.application.powercar.stubserver.StubServer.with;

class OrderApi {
    /** order_type: 1 service, 2 VIP goods, 3 mall goods, 4 bargain. order_status: 1 unpaid, 2 to use or ship,
     *  3 to confirm or receive, 4 to evaluate, 5 refunding, 6 evaluated. */
    static final int SERVICE = 1, GOODS = 2, UP = 3, BARGAIN = 4;
    private final StubServer db;

    OrderApi(StubServer db) {
        this.db = db;
    }

    void register() {
        // ---- making orders ----
        db.on("api/makeServiceOrder", q -> {
            JsonObject g = db.get("goods", q.need("goods_id"));
            if (i(g, "is_on_sale") == 2 || i(g, "status") != 1) {
                throw new Fail(1, "该服务已下架");
            }
            JsonObject order = order(q, SERVICE, g, 1, d(g, "goods_price"), 0);
            put(order, q, "car_id", "contact_name", "contact_phone");
            order.addProperty("ewm", String.format("%08d", db.random.nextInt(100000000)));
            return new Ok("下单成功", order);
        });
        db.on("api/makeGoodsOrder", q -> {
            JsonObject g = db.get("vip_goods", q.need("goods_id"));
            return new Ok("下单成功", withAddress(q, order(q, GOODS, g, number(q), d(g, "goods_price"), d(g, "shipping_price"))));
        });
        db.on("api/makeUpOrder", q -> {
            JsonObject g = db.get("up_goods", q.need("goods_id"));
            int n = number(q);
            if (i(g, "is_on_sale") == 2 || i(g, "status") != 1 || i(g, "storage") < n) {
                throw new Fail(1, "库存不足");
            }
            g.addProperty("storage", i(g, "storage") - n);
            return new Ok("下单成功", withAddress(q, order(q, UP, g, n, d(g, "goods_price"), d(g, "shipping_price"))));
        });
        db.on("api/makeBargainOrder", q -> {
            JsonObject b = db.get("bargains", q.need("bargain_id"));
            int n = number(q);
            if (i(b, "storage") < n) {
                throw new Fail(1, "库存不足");
            }
            b.addProperty("storage", i(b, "storage") - n);
            return new Ok("下单成功", withAddress(q, order(q, BARGAIN, b, n, d(b, "now_price"), 0)));
        });
        // Payment is billing: the answer is the pay string for the payment SDK; the order stays unpaid.
        db.on("api/payOrder", q -> payString(q, db.get("orders", find(q.need("order_sn")))));
        db.on("api/payBeans", q -> payString(q, db.get("orders", find(q.need("order_sn")))));
        db.on("api/getBeansPackages", q -> o("list", db.t("beans_packages")));
        db.on("api/rechargeBeans", q -> {
            JsonObject p = db.get("beans_packages", q.need("package_id"));
            return order(q, 5, with(p, "goods_name", s(p, "name"), "shop_id", 0), 1, d(p, "price"), 0);
        });

        // ---- lists and details ----
        db.on("api/commonOrderList", q -> o("data", page(filterStatus(mine(q, 0), q.p("order_status")).stream().map(this::row).collect(Collectors.toList()), q)));
        db.on("api/serviceOrderList", q -> list(q, SERVICE, this::row));
        db.on("api/goodsOrderList", q -> list(q, GOODS, this::row));
        db.on("api/upOrderList", q -> list(q, UP, this::row));
        db.on("api/bargainOrderList", q -> list(q, BARGAIN, o -> with(row(o), "order_type", "bargain_order")));
        for (String p : new String[]{"api/goodsOrderInfo", "api/serviceOrderInfo", "api/upOrderInfo", "api/bargainOrderInfo"}) {
            db.on(p, q -> row(visible(q)));
        }

        // ---- status steps ----
        IntFunction<StubServer.Handler> cancel = type -> q -> {
            JsonObject order = ofType(visible(q), type);
            if (i(order, "order_status") == 1) {
                db.t("orders").remove(order);
                restock(order);
            } else if (i(order, "order_status") == 2) {
                order.addProperty("order_status", 5);
            } else {
                throw new Fail(1, "订单当前状态不能取消");
            }
            return new Ok("订单已取消", "订单已取消");
        };
        db.on("api/cancelServiceOrder", cancel.apply(SERVICE));
        db.on("api/cancelGoodsOrder", cancel.apply(GOODS));
        db.on("api/cancelUpOrder", cancel.apply(UP));
        db.on("api/cancelBargainOrder", cancel.apply(BARGAIN));
        db.on("api/isOrderRefund", q -> {
            JsonObject order = mineOnly(q);
            // a refunding order: the answer's message is its refund progress, which My orders shows
            if (i(order, "order_status") == 5) {
                return new Ok("退款处理中，等待商家审核", "退款处理中");
            }
            return step(order, new int[]{2, 3}, 5, "退款申请已提交");
        });
        db.on("api/completeServiceOrder", q -> step(ofType(mineOnly(q), SERVICE), new int[]{3}, 4, "服务已完成"));
        IntFunction<StubServer.Handler> receive = type -> q -> step(ofType(mineOnly(q), type), new int[]{3}, 4, "已确认收货");
        db.on("api/confirmGoodsOrder", receive.apply(GOODS));
        db.on("api/confirmUpOrder", receive.apply(UP));
        db.on("api/confirmBargainOrder", receive.apply(BARGAIN));
        StubServer.Handler ship = q -> {
            JsonObject order = shopOnly(q, q.need("order_sn"));
            put(order, q, "shipping_method", "shipping_sn");
            return step(order, new int[]{2}, 3, "已发货");
        };
        db.on("api/deliveryUpOrder", ship);
        db.on("api/deliveryBargainOrder", ship);
        db.on("api/goServiceOrder", q -> {
            String code = q.need("order_sn");
            JsonObject shop = q.shop();
            JsonObject order = db.t("orders").stream().filter(o -> i(o, "shop_id") == i(shop, "id") && i(o, "order_type") == SERVICE
                    && (s(o, "ewm").equals(code) || s(o, "order_sn").equals(code))).findFirst().orElseThrow(() -> new Fail(1, "核销码无效"));
            return step(order, new int[]{2}, 3, "核销成功");
        });
        db.on("api/comments", q -> {
            JsonObject order = db.t("orders").stream().filter(o -> s(o, "id").equals(q.p("order_id")) || s(o, "order_sn").equals(q.p("order_id")))
                    .findFirst().orElseThrow(() -> new Fail(1, "订单不存在"));
            if (i(order, "user_id") != q.uid() || i(order, "order_status") != 4) {
                throw new Fail(1, "该订单不能评价");
            }
            String[] scores = {"tire_score", "maintain_score", "beauty_score", "install_score"};
            double sum = 0;
            for (String k : scores) {
                sum += q.d(k);
            }
            JsonObject c = o("shop_id", i(order, "shop_id"), "user_id", q.uid(), "order_sn", s(order, "order_sn"), "content", q.p("content"), "score", sum / scores.length);
            put(c, q, scores);
            put(c, q, "images");
            db.insert("comments", c);
            order.addProperty("order_status", 6);
            JsonObject shop = db.find("shops", i(order, "shop_id"));
            if (shop != null) {
                List<JsonObject> all = db.where("comments", x -> i(x, "shop_id") == i(shop, "id"));
                for (String k : new String[]{"score", "tire_score", "maintain_score", "beauty_score", "install_score"}) {
                    all.stream().filter(x -> x.has(k)).mapToDouble(x -> d(x, k)).average()
                            .ifPresent(avg -> shop.addProperty(k, Math.round(avg * 10) / 10.0));
                }
            }
            return new Ok("评价成功", new JsonObject());
        });

        // ---- bargains ----
        db.on("api/bargainList", q -> o("data", page(db.where("bargains", b -> i(b, "status") == 1), q)));
        db.on("api/bargainListForShop", q -> {
            int shop = i(q.shop(), "id");
            return o("data", page(db.where("bargains", b -> i(b, "shop_id") == shop), q));
        });
        db.on("api/bargainInfo", q -> {
            JsonObject b = db.get("bargains", q.need("id"));
            return with(b, "is_join", joined(b, q.uid()) ? 1 : 0);
        });
        db.on("api/bargainJoin", q -> {
            JsonObject b = db.get("bargains", q.need("bargain_id"));
            int uid = q.uid();
            if (joined(b, uid)) {
                throw new Fail(1, "您已经砍过了");
            }
            double room = d(b, "now_price") - d(b, "lowest_price");
            if (room < 1) {
                throw new Fail(1, "已经是最低价了");
            }
            int cut = 1 + db.random.nextInt((int) Math.max(1, room / 3));
            b.addProperty("now_price", money(d(b, "now_price") - cut));
            b.getAsJsonArray("joins").add(uid);
            b.addProperty("join_num", b.getAsJsonArray("joins").size());
            return new Ok("成功砍掉" + cut + "元", cut);
        });
        db.on("api/getBargainGoods", q -> {
            int shop = i(q.shop(), "id");
            return page(db.where("up_goods", g -> i(g, "shop_id") == shop && i(g, "status") == 1), q);
        });
        db.on("api/bargainAdd", q -> {
            JsonObject shop = q.shop(), g = db.get("up_goods", q.need("goods_id"));
            if (i(g, "shop_id") != i(shop, "id")) {
                throw new Fail(1, "不是本店的商品");
            }
            if (q.d("lowest_price") <= 0 || q.d("lowest_price") >= q.d("now_price")) {
                throw new Fail(1, "最低价须低于现价");
            }
            db.insert("bargains", o("shop_id", i(shop, "id"), "goods_id", i(g, "id"), "goods_name", s(g, "goods_name"), "goods_img", g.get("goods_img"),
                    "start_price", money(q.d("now_price")), "now_price", money(q.d("now_price")), "lowest_price", money(q.d("lowest_price")),
                    "storage", q.i("storage", 1), "join_num", 0, "status", 1, "joins", new JsonArray()));
            return new Ok("发布成功", null);
        });

        // ---- lotteries ----
        db.on("api/drawList", q -> o("data", page(draws(d -> i(d, "status") == 1), q)));
        db.on("api/drawListForShop", q -> {
            int shop = i(q.shop(), "id");
            return o("data", page(StubServer.filter(draws(d -> i(d, "shop_id") == shop), q, "status"), q));
        });
        db.on("api/drawInfo", q -> {
            JsonObject d = draw(db.get("draws", q.need("id")));
            int uid = q.uid();
            return with(d, "is_join", entries(e -> i(e, "draw_id") == i(d, "id") && i(e, "user_id") == uid).isEmpty() ? 0 : 1);
        });
        db.on("api/drawJoin", q -> {
            JsonObject d = draw(db.get("draws", q.need("draw_id")));
            int uid = q.uid();
            JsonObject address = db.get("addresses", q.need("address_id"));
            if (i(address, "user_id") != uid) {
                throw new Fail(1, "请选择收货地址");
            }
            if (i(d, "status") != 1) {
                throw new Fail(1, "抽奖已结束");
            }
            if (!entries(e -> i(e, "draw_id") == i(d, "id") && i(e, "user_id") == uid).isEmpty()) {
                throw new Fail(1, "您已参与过该抽奖");
            }
            db.insert("draw_joins", o("draw_id", i(d, "id"), "user_id", uid, "address_id", i(address, "id"), "win", 0, "status", 0,
                    "contact_name", s(address, "contact_name"), "contact_phone", s(address, "contact_phone"), "address_info", s(address, "address_info")));
            draw(d);
            return new Ok("参与成功", null);
        });
        db.on("api/drawAdd", q -> {
            JsonObject d = o("shop_id", i(q.shop(), "id"), "shop_name", s(q.shop(), "shop_name"), "status", 1);
            put(d, q, "title", "img", "info_img", "desc", "type", "end_time", "maximum", "win_num");
            db.insert("draws", d);
            return new Ok("发布成功", null);
        });
        db.on("api/usersDrawLog", q -> {
            int uid = q.uid();
            return page(entries(e -> i(e, "user_id") == uid).stream()
                    .map(e -> with(e, "draws", o("title", s(db.get("draws", i(e, "draw_id")), "title")))).collect(Collectors.toList()), q);
        });
        db.on("api/shopDrawLog", q -> {
            JsonObject d = db.get("draws", q.need("draw_id"));
            if (i(d, "shop_id") != i(q.shop(), "id")) {
                throw new Fail(1, "不是本店的抽奖");
            }
            return page(entries(e -> i(e, "draw_id") == i(d, "id") && i(e, "win") == 1), q);
        });
        db.on("api/shopDoDraw", q -> {
            JsonObject e = db.get("draw_joins", q.need("id"));
            if (i(db.get("draws", i(e, "draw_id")), "shop_id") != i(q.shop(), "id") || i(e, "win") != 1) {
                throw new Fail(1, "不是本店的中奖记录");
            }
            e.addProperty("status", 1);
            return new Ok("已处理", new JsonObject());
        });

        // ---- live rooms, IM, gifts ----
        db.on("api/im/signature", q -> o("userSig", UUID.randomUUID().toString().replace("-", "")));
        StubServer.Handler imOk = q -> o("ActionStatus", "OK", "ErrorInfo", "", "ErrorCode", 0);
        db.on("api/im/login", q -> {
            q.user();
            return imOk.handle(q);
        });
        db.on("api/im/create/chatroom", q -> o("group_id", room(q).get("group_id")));
        db.on("api/im/add/chatroom/member", q -> with((JsonObject) imOk.handle(q), "MemberList",
                Collections.singletonList(o("Member_Account", String.valueOf(q.uid()), "Result", 1))));
        db.on("api/im/disband/chatroom", imOk);
        db.on("api/im/send/chatroom/system/message", q -> new Ok("已发送", null));
        db.on("api/openAlive", q -> {
            JsonObject old = liveRoom(q.uid());
            if (old != null) {
                throw new Fail(1, "您有未关闭的直播间");
            }
            JsonObject r = o("user_id", q.uid(), "group_id", "@TGS#" + UUID.randomUUID().toString().substring(0, 8), "status", 1, "online_number", 0,
                    "start_time", System.currentTimeMillis() / 1000);
            put(r, q, "cover_adr", "alive_name", "goods_ids", "goods_type", "is_record");
            return db.insert("alives", r);
        });
        db.on("api/checkAlive", q -> {
            JsonObject r = liveRoom(q.uid());
            if (r == null) {
                throw new Fail(1, "没有未关闭的直播间");
            }
            return r;
        });
        db.on("api/closeAlive", q -> {
            JsonObject r = db.get("alives", q.need("id"));
            if (i(r, "user_id") != q.uid()) {
                throw new Fail(1, "不是您的直播间");
            }
            r.addProperty("status", 2);
            if (i(r, "is_record") == 1) {
                db.insert("replays", o("user_id", i(r, "user_id"), "cover_adr", s(r, "cover_adr"), "video_url", "",
                        "start_time", i(r, "start_time"), "end_time", System.currentTimeMillis() / 1000));
            }
            return new Ok("直播已关闭", null);
        });
        db.on("api/getAliveList", q -> o("data", page(db.where("alives", r -> i(r, "status") == 1), q)));
        db.on("api/replayList", q -> o("data", page(db.t("replays").stream().map(r -> {
            JsonObject u = db.find("users", i(r, "user_id"));
            return with(r, "to_user", u == null ? null : o("id", i(u, "ID"), "user_name", s(u, "user_name"), "avatar", s(u, "avatar")));
        }).collect(Collectors.toList()), q)));
        db.on("api/changeOnlineNumber", q -> {
            JsonObject r = liveRoom(q.uid());
            if (r != null) {
                r.addProperty("online_number", q.i("online_number", 0));
            }
            return null;
        });
        db.on("api/getAllGifts", q -> o("list", page(db.t("gifts"), q)));
        db.on("api/getUserGifts", q -> o("list", db.where("user_gifts", g -> i(g, "user_id") == q.uid())));
        db.on("api/buyGifts", q -> {
            JsonObject u = q.user(), gift = db.get("gifts", q.need("gift_id"));
            int n = q.i("number", 1), cost = n * i(gift, "beans");
            if (cost > i(u, "beans")) {
                throw new Fail(1, "余额不足");
            }
            u.addProperty("beans", i(u, "beans") - cost);
            JsonObject own = userGift(i(u, "ID"), i(gift, "id"));
            own.addProperty("number", i(own, "number") + n);
            return new Ok("购买成功", null);
        });
        db.on("api/giveGifts", q -> {
            JsonObject own = userGift(q.uid(), q.i("gift_id", 0));
            int n = q.i("give_number", 1);
            if (n > i(own, "number")) {
                throw new Fail(1, "礼物数量不足");
            }
            own.addProperty("number", i(own, "number") - n);
            JsonObject room = db.get("alives", q.need("live_id")), host = db.get("users", i(room, "user_id"));
            host.addProperty("beans", i(host, "beans") + n * i(db.get("gifts", q.p("gift_id")), "beans"));
            return new Ok("赠送成功", null);
        });
    }

    // ---- orders ----

    private static int number(Req q) {
        int n = q.i("goods_number", 1);
        if (n < 1) {
            throw new Fail(1, "数量不正确");
        }
        return n;
    }

    private JsonObject order(Req q, int type, JsonObject goods, int n, double price, double shipping) {
        String sn = "SN" + System.currentTimeMillis() + String.format("%03d", db.random.nextInt(1000));
        JsonObject order = o("order_sn", sn, "order_type", type, "user_id", q.uid(), "shop_id", i(goods, "shop_id"), "goods_id", i(goods, "id"),
                "goods_name", s(goods, "goods_name"), "goods_img", goods.get("goods_img"), "goods_price", money(price), "goods_number", n,
                "shipping_price", money(shipping), "order_total", money(price * n + shipping), "order_status", 1, "order_remake", q.p("order_remake"));
        return db.insert("orders", order);
    }

    private JsonObject withAddress(Req q, JsonObject order) {
        JsonObject a = db.find("addresses", q.need("address_id"));
        if (a == null || i(a, "user_id") != i(order, "user_id")) {
            db.t("orders").remove(order);
            restock(order);
            throw new Fail(1, "请选择收货地址");
        }
        put(order, q, "address_id");
        order.addProperty("contact_name", s(a, "contact_name"));
        order.addProperty("contact_phone", s(a, "contact_phone"));
        order.addProperty("address_info", s(a, "address_info"));
        return order;
    }

    private void restock(JsonObject order) {
        String table = i(order, "order_type") == UP ? "up_goods" : i(order, "order_type") == BARGAIN ? "bargains" : null;
        JsonObject g = table == null ? null : db.find(table, i(order, "goods_id"));
        if (g != null) {
            g.addProperty("storage", i(g, "storage") + i(order, "goods_number"));
        }
    }

    private Object payString(Req q, JsonObject order) {
        if (i(order, "order_status") != 1) {
            throw new Fail(1, "订单已支付");
        }
        String method = q.need("pay_method");
        order.addProperty("pay_method", method);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        if (method.equals("We")) {
            // The WeChat Pay request built here has empty appid, partnerid and sign, and its
            // prepayid is the order number. It therefore cannot start a real payment. A real
            // request carries a prepay id issued by WeChat Pay and a signature over its fields.
            return StubServer.GSON.toJson(o("appid", "", "partnerid", "", "prepayid", s(order, "order_sn"), "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        }
        // This Alipay-style order string has no app_id and no sign, and it adds a nonce field. An
        // order string that the Alipay SDK accepts is signed by the merchant. The amount here is
        // the stored order_total.
        return "out_trade_no=" + s(order, "order_sn") + "&total_amount=" + s(order, "order_total") + "&subject=" + s(order, "goods_name") + "&nonce=" + nonce;
    }

    private int find(String sn) {
        return db.t("orders").stream().filter(o -> s(o, "order_sn").equals(sn)).findFirst().map(o -> i(o, "id")).orElseThrow(() -> new Fail(1, "订单不存在"));
    }

    /** The signed-in user's orders of a type (0: all types), newest first. */
    private List<JsonObject> mine(Req q, int type) {
        int uid = q.uid();
        List<JsonObject> rows = db.where("orders", o -> i(o, "user_id") == uid && (type == 0 || i(o, "order_type") == type));
        Collections.reverse(rows);
        return rows;
    }

    /** order_type "2" in the request: the orders of the user's own shop; otherwise the user's own. */
    private List<JsonObject> side(Req q, int type) {
        if (!"2".equals(q.p("order_type"))) {
            return mine(q, type);
        }
        int shop = i(q.shop(), "id");
        List<JsonObject> rows = db.where("orders", o -> i(o, "shop_id") == shop && i(o, "order_type") == type);
        Collections.reverse(rows);
        return rows;
    }

    /** A page of the three-tab lists; the shop's rows carry order_status as its screens read it: 1 done (4 or 6), 2 not yet. */
    private JsonObject list(Req q, int type, Function<JsonObject, JsonObject> row) {
        boolean shop = "2".equals(q.p("order_type"));
        return o("data", page(byTab(side(q, type), q.p("status")).stream().map(row)
                .map(r -> shop ? with(r, "order_status", i(r, "order_status") == 4 || i(r, "order_status") == 6 ? 1 : 2) : r).collect(Collectors.toList()), q));
    }

    private static List<JsonObject> filterStatus(List<JsonObject> rows, String status) {
        return status == null || status.isEmpty() || status.equals("0") ? rows : rows.stream().filter(o -> s(o, "order_status").equals(status)).collect(Collectors.toList());
    }

    /** The three tabs of the order screens: 1 unpaid, 2 to use or ship, 3 the rest. */
    private static List<JsonObject> byTab(List<JsonObject> rows, String tab) {
        if (tab == null || tab.isEmpty()) {
            return rows;
        }
        int t = Integer.parseInt(tab);
        return rows.stream().filter(o -> t < 3 ? i(o, "order_status") == t : i(o, "order_status") >= 3).collect(Collectors.toList());
    }

    /** An order as the lists and details read it: names, derived statuses, shop and goods. */
    private JsonObject row(JsonObject o) {
        int status = i(o, "order_status"), type = i(o, "order_type");
        JsonObject shop = db.find("shops", i(o, "shop_id"));
        String[] names = {"", "待支付", type == SERVICE ? "待服务" : "待发货", type == SERVICE ? "待确认" : "待收货", "已完成", "退款中", "已评价"};
        // the verification code as the address of its QR picture, which the order's details show
        JsonObject code = o.has("ewm") ? with(o, "ewm", db.qr(s(o, "ewm"))) : o;
        JsonObject goods = o("goods_name", s(o, "goods_name"), "goods_img", o.get("goods_img"), "goods_price", s(o, "goods_price"), "goods_number", i(o, "goods_number"));
        return with(code, "status_name", names[Math.min(status, 6)], "pay_status", status > 1 ? 1 : 2, "shipping_status", status >= 3 ? 1 : 2,
                "go_status", status >= 3 ? 1 : 2, "shop_name", shop == null ? "" : s(shop, "shop_name"), "shop_address", shop == null ? "" : s(shop, "shop_address"),
                "shops", o("shop_name", shop == null ? "" : s(shop, "shop_name")), "goods", Collections.singletonList(goods),
                "address", o("contact_name", s(o, "contact_name"), "contact_phone", s(o, "contact_phone"), "address", s(o, "address_info")));
    }

    /** The order named by order_sn, if the user made it or it belongs to the user's shop. */
    private JsonObject visible(Req q) {
        JsonObject order = db.get("orders", find(q.need("order_sn")));
        JsonObject u = q.user();
        if (i(order, "user_id") != i(u, "ID") && (i(u, "shop_id") == 0 || i(order, "shop_id") != i(u, "shop_id"))) {
            throw new Fail(1, "订单不存在");
        }
        return order;
    }

    private JsonObject mineOnly(Req q) {
        JsonObject order = db.get("orders", find(q.need("order_sn")));
        if (i(order, "user_id") != q.uid()) {
            throw new Fail(1, "订单不存在");
        }
        return order;
    }

    /** The order, if it is of the endpoint's kind: an order of another kind is unknown to it. */
    private static JsonObject ofType(JsonObject order, int type) {
        if (i(order, "order_type") != type) {
            throw new Fail(1, "订单不存在");
        }
        return order;
    }

    private JsonObject shopOnly(Req q, String sn) {
        JsonObject order = db.get("orders", find(sn));
        if (i(order, "shop_id") != i(q.shop(), "id")) {
            throw new Fail(1, "不是本店的订单");
        }
        return order;
    }

    private static Ok step(JsonObject order, int[] from, int to, String msg) {
        for (int f : from) {
            if (i(order, "order_status") == f) {
                order.addProperty("order_status", to);
                return new Ok(msg, msg);
            }
        }
        throw new Fail(1, "订单当前状态不能进行此操作");
    }

    // ---- bargains, lotteries, rooms ----

    private static boolean joined(JsonObject bargain, int uid) {
        for (JsonElement e : bargain.getAsJsonArray("joins")) {
            if (e.getAsInt() == uid) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> draws(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : db.t("draws")) {
            if (p.test(draw(d))) {
                rows.add(draw(d));
            }
        }
        return rows;
    }

    private List<JsonObject> entries(java.util.function.Predicate<JsonObject> p) {
        return db.where("draw_joins", p);
    }

    /** Brings a lottery up to date (draws it when its time or its number of people is reached) and counts its joins. */
    private JsonObject draw(JsonObject d) {
        List<JsonObject> joins = entries(e -> i(e, "draw_id") == i(d, "id"));
        d.addProperty("join_num", joins.size());
        boolean due = i(d, "type") == 1 ? !s(d, "end_time").isEmpty() && s(d, "end_time").compareTo(StubServer.now()) <= 0 : joins.size() >= i(d, "maximum");
        if (i(d, "status") == 1 && due) {
            Collections.shuffle(joins, db.random);
            for (int n = 0; n < joins.size(); n++) {
                joins.get(n).addProperty("win", n < i(d, "win_num") ? 1 : 0);
                joins.get(n).addProperty("draw_time", StubServer.now());
            }
            d.addProperty("status", 2);
        }
        return d;
    }

    private JsonObject liveRoom(int uid) {
        return db.t("alives").stream().filter(r -> i(r, "user_id") == uid && i(r, "status") == 1).findFirst().orElse(null);
    }

    private JsonObject room(Req q) {
        JsonObject r = liveRoom(q.uid());
        if (r == null) {
            throw new Fail(1, "请先开启直播");
        }
        return r;
    }

    private JsonObject userGift(int uid, int giftId) {
        return db.t("user_gifts").stream().filter(g -> i(g, "user_id") == uid && i(g, "gift_id") == giftId).findFirst()
                .orElseGet(() -> db.insert("user_gifts", o("user_id", uid, "gift_id", giftId, "number", 0)));
    }
}
