// Part of the stand-in backend (see StubServer): sign-up and sign-in, the user's own data (profile,
// addresses, garage, team, wallet, withdrawals, bank card, real name), messages, uploads and settings.
package com.application.powercar.stubserver;

import com.application.powercar.stubserver.StubServer.Fail;
import com.application.powercar.stubserver.StubServer.Ok;
import com.application.powercar.stubserver.StubServer.Req;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.application.powercar.stubserver.StubServer.d;
import static com.application.powercar.stubserver.StubServer.i;
import static com.application.powercar.stubserver.StubServer.money;
import static com.application.powercar.stubserver.StubServer.o;
import static com.application.powercar.stubserver.StubServer.s;
import static com.application.powercar.stubserver.StubServer.with;

class UserApi {
    private final StubServer db;
    /** Phones with no user, proved by an SMS code or by the carrier, that may be bound to a WeChat user. */
    private final Set<String> proved = new HashSet<>();

    UserApi(StubServer db) {
        this.db = db;
    }

    void register() {
        // ---- codes, sign-up, sign-in ----
        db.on("api/code", q -> {
            String mobile = q.need("mobile");
            String code = String.format("%06d", db.random.nextInt(1000000));
            db.codes.put(mobile, code);
            // The code is only printed to this server's console rather than texted to the phone as
            // a real backend does, so a tester reads it from the log.
            System.out.println("[SMS] verification code for " + mobile + ": " + code);
            return new Ok("验证码已发送", new JsonObject());
        });
        db.on("api/code/check", q -> {
            if (!q.need("code").equals(db.codes.get(q.need("mobile")))) {
                throw new Fail(1, "验证码错误");
            }
            return new Ok("验证成功", null);
        });
        db.on("api/user/register", q -> {
            String mobile = q.need("mobile");
            if (db.userByMobile(mobile) != null) {
                throw new Fail(1, "该手机号已注册");
            }
            checkPasswords(q);
            db.useCode(mobile, q.p("code"));
            JsonObject u = newUser(mobile, q.p("password"));
            return new Ok("注册成功", o("token", db.newToken(u)));
        });
        db.on("api/user/login", q -> {
            JsonObject u = db.userByMobile(q.need("mobile"));
            if (u == null || !s(u, "password").equals(q.need("password"))) {
                throw new Fail(1, "手机号或密码错误");
            }
            return new Ok("登录成功", o("token", db.newToken(u)));
        });
        db.on("api/mobile/sms/login", q -> {
            JsonObject u = db.userByMobile(q.need("mobile"));
            if (u == null) {
                db.useCode(q.p("mobile"), q.p("code"));
                proved.add(q.p("mobile"));
                throw new Fail(1, "该手机号未注册，是否使用微信登录绑定？");
            }
            db.useCode(s(u, "mobile"), q.p("code"));
            return new Ok("登录成功", o("token", db.newToken(u), "mobile", s(u, "mobile")));
        });
        db.on("api/user/forget/password", q -> {
            JsonObject u = db.userByMobile(q.need("mobile"));
            if (u == null) {
                throw new Fail(1, "该手机号未注册");
            }
            checkPasswords(q);
            db.useCode(s(u, "mobile"), q.p("code"));
            u.addProperty("password", q.p("password"));
            return new Ok("密码修改成功", "密码修改成功");
        });
        // One-tap: the token is the carrier's access code, the SIM's number in URL-safe Base64.
        signIn("api/mobile/authorize", q -> {
            String mobile;
            try {
                // No carrier service is asked to check the token: any text that decodes as
                // URL-safe Base64 is taken as the proved phone number.
                mobile = new String(Base64.getUrlDecoder().decode(q.need("token")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail(1, "一键登录验证失败");
            }
            JsonObject u = db.userByMobile(mobile);
            if (u == null) {
                proved.add(mobile);
                throw new Fail(1, "该手机号未注册，是否使用微信登录绑定？", o("mobile", mobile));
            }
            return new Ok("登录成功", o("token", db.newToken(u), "mobile", mobile));
        });
        signIn("api/wechat/authorize", q -> {
            JsonObject u = userByOpenid(q.need("openid"));
            if (u == null) {
                throw new Fail(1, "该微信未绑定手机号，请先绑定");
            }
            return new Ok("登录成功", o("token", db.newToken(u), "mobile", s(u, "mobile")));
        });
        signIn("api/mobile/bind/wechat", q -> {
            if (!proved.remove(q.need("mobile"))) {
                throw new Fail(1, "请先验证手机号");
            }
            return bind(q);
        });
        signIn("api/wechat/bind/mobile", q -> {
            db.useCode(q.need("mobile"), q.p("code"));
            return bind(q);
        });
        // the live module's config (com.pelbelia CommonHttpUtil): the server's settings
        db.on("api/config", q -> db.t("settings").get(0));
        db.on("api/updatePushId", q -> {
            q.user().addProperty("push_id", q.p("push_id"));
            return new JsonObject();
        });

        // ---- profile ----
        db.on("api/user/info", q -> userInfo(q.user()));
        db.on("api/user/edit/info", q -> {
            JsonObject u = q.user();
            String mobile = q.p("mobile");
            if (mobile != null && db.userByMobile(mobile) != null && db.userByMobile(mobile) != u) {
                throw new Fail(1, "该手机号已被使用");
            }
            StubServer.put(u, q, "user_name", "avatar", "sex", "mobile", "password", "alipay_account");
            return new Ok("修改成功", null);
        });
        db.on("api/user/binding/relation", q -> {
            JsonObject u = q.user();
            if (i(u, "parent_id") != 0) {
                throw new Fail(1, "已绑定邀请人");
            }
            String code = q.need("invitation_code");
            JsonObject parent = db.t("users").stream().filter(x -> s(x, "invitation_code").equalsIgnoreCase(code)).findFirst().orElse(null);
            if (parent == null || parent == u) {
                throw new Fail(1, "邀请码不存在");
            }
            u.addProperty("parent_id", i(parent, "ID"));
            return new Ok("绑定成功", null);
        });
        db.on("api/user/invite/qrcode", q -> o("invitation_code", s(q.user(), "invitation_code")));
        db.on("api/user/realname/new/save", q -> {
            if (!q.need("id_card_number").matches("\\d{17}[\\dXx]")) {
                throw new Fail(1, "身份证号码格式不正确");
            }
            q.user().add("real_name_info", o("status", 1, "real_name", q.need("real_name"), "id_card_number", q.p("id_card_number"),
                    "id_card_positive", q.need("id_card_positive"), "id_card_reverse", q.need("id_card_reverse"), "remark", ""));
            return new Ok("认证成功", null);
        });
        // The older three-step form: each side's image (type 1 front, 2 back), then the confirmation.
        StubServer.Handler idImage = q -> {
            JsonObject u = q.user();
            JsonObject info = u.has("real_name_info") && u.get("real_name_info").isJsonObject() ? u.getAsJsonObject("real_name_info") : o("status", 0);
            info.addProperty(q.i("type", 1) == 1 ? "id_card_positive" : "id_card_reverse", q.need("image"));
            u.add("real_name_info", info);
            return new Ok("上传成功", new JsonObject());
        };
        db.on("api/user/realname/image", idImage);
        db.on("api/user/real_name/pading", idImage);
        db.on("api/user/real_name/confirm", q -> {
            JsonObject u = q.user();
            JsonObject info = u.has("real_name_info") && u.get("real_name_info").isJsonObject() ? u.getAsJsonObject("real_name_info") : new JsonObject();
            if (s(info, "id_card_positive").isEmpty() || s(info, "id_card_reverse").isEmpty()) {
                throw new Fail(1, "请先上传身份证正反面照片");
            }
            info.addProperty("status", 1);
            return new Ok("认证成功", null);
        });
        db.on("api/init/bank/list", q -> o("list", db.t("banks"), "user_bank", q.user().get("bank")));
        db.on("api/user/bank/bind", q -> {
            JsonObject bank = db.get("banks", q.need("bank_id"));
            q.user().add("bank", o("bank_id", i(bank, "id"), "name", q.need("name"), "account", q.need("account"), "address", q.p("address")));
            return new Ok("绑定成功", null);
        });

        // ---- addresses ----
        db.on("api/user/address/list", q -> db.where("addresses", a -> i(a, "user_id") == q.uid()).stream().map(this::address).collect(Collectors.toList()));
        db.on("api/user/address/edit_or_add", q -> {
            int uid = q.uid();
            JsonObject a = q.p("id") == null || q.p("id").isEmpty() || q.p("id").equals("0") ? db.insert("addresses", o("user_id", uid)) : own("addresses", q.p("id"), uid);
            StubServer.put(a, q, "contact_name", "contact_phone", "province", "city", "district", "address_info", "is_default");
            if (i(a, "is_default") == 1) {
                db.where("addresses", x -> i(x, "user_id") == uid && x != a).forEach(x -> x.addProperty("is_default", 0));
            }
            return new Ok("保存成功", null);
        });
        db.on("api/user/address/delete", q -> {
            db.t("addresses").remove(own("addresses", q.need("address_id"), q.uid()));
            return new Ok("删除成功", null);
        });

        // ---- garage ----
        db.on("api/userCarsAdd", q -> {
            int uid = q.uid();
            JsonObject brand = db.t("brands").stream().filter(b -> s(b, "brand_name").equals(q.p("brand_name"))).findFirst().orElse(new JsonObject());
            boolean first = db.where("user_cars", c -> i(c, "user_id") == uid).isEmpty();
            db.insert("user_cars", o("user_id", uid, "brand_name", q.need("brand_name"), "brand_logo", s(brand, "logo"),
                    "series_name", q.p("series_name"), "mode_name", q.p("mode_name"), "is_default", first ? 1 : 0));
            return new Ok("添加成功", null);
        });
        db.on("api/userCarsList", q -> o("data", StubServer.page(db.where("user_cars", c -> i(c, "user_id") == q.uid()), q)));
        db.on("api/userCarsDel", q -> {
            db.t("user_cars").remove(own("user_cars", q.need("id"), q.uid()));
            return new Ok("删除成功", "删除成功");
        });
        db.on("api/userCarsDefault", q -> {
            int uid = q.uid();
            JsonObject car = own("user_cars", q.need("id"), uid);
            db.where("user_cars", c -> i(c, "user_id") == uid).forEach(c -> c.addProperty("is_default", c == car ? 1 : 0));
            return new Ok("设置成功", null);
        });

        // ---- team ----
        db.on("api/user/child/team", q -> {
            List<JsonObject> p1 = children(q.uid()), p2 = grandChildren(q.uid());
            return o("p1", o("team_boxs", p1.size(), "team_users", p1), "p2", o("team_boxs", p2.size(), "team_users", p2));
        });
        db.on("api/user/myTeamList", q -> {
            List<JsonObject> team = "p1".equals(q.p("level")) ? children(q.uid()) : grandChildren(q.uid());
            boolean fans = q.i("type", 1) == 1;
            return team.stream().filter(u -> (i(u, "level") == 0) == fans).collect(Collectors.toList());
        });
        db.on("api/user/myTeamCount", q -> {
            JsonObject p1 = count(children(q.uid())), p2 = count(grandChildren(q.uid()));
            return o("p1", p1, "p2", p2, "total_consumers", i(p1, "consumers") + i(p2, "consumers"), "total_order", i(p1, "order_count") + i(p2, "order_count"));
        });
        db.on("api/user/tema_number", q -> o("team_number", children(q.uid()).size() + grandChildren(q.uid()).size()));
        db.on("api/user/v1/child", q -> children(q.uid()));

        // ---- wallet, withdrawals, rewards ----
        db.on("api/user/wallet/list", q -> {
            int uid = q.uid();
            long begin = time(q.p("begin_time"), 0), end = time(q.p("end_time"), Long.MAX_VALUE / 2000);
            List<JsonObject> list = db.where("wallet", w -> i(w, "user_id") == uid && time(s(w, "created_at"), 0) >= begin && time(s(w, "created_at"), 0) <= end + 86399);
            double total = list.stream().mapToDouble(w -> ("-".equals(s(w, "sign")) ? -1 : 1) * d(w, "money")).sum();
            return o("total_money", money(total), "init_time", o("begin_time", begin, "end_time", Math.min(end, System.currentTimeMillis() / 1000)), "list", StubServer.page(list, q));
        });
        db.on("api/user/withdrawal/list", q -> o("list", StubServer.page(db.where("withdrawals", w -> i(w, "user_id") == q.uid() && !w.has("beans_num")), q)));
        db.on("api/user/apply/for_withdrawal", q -> {
            JsonObject u = q.user();
            double amount = q.d("money");
            checkWithdraw(u, q.i("apply_type", 0));
            if (amount <= 0 || amount > d(u, "money")) {
                throw new Fail(1, "可提现金额不足");
            }
            u.addProperty("money", money(d(u, "money") - amount));
            db.insert("withdrawals", o("user_id", i(u, "ID"), "apply_type", q.p("apply_type"), "money", money(amount), "withdraw_price", money(amount), "status", 0));
            wallet(u, "提现", "-", amount);
            return new Ok("提现申请已提交", null);
        });
        // the app reads the scale as beans to one yuan; the settings hold yuan to one bean
        db.on("api/getWithdrawBeans", q -> o("beans_num", i(q.user(), "beans"), "scale", String.valueOf(Math.round(1 / d(db.t("settings").get(0), "beans_scale")))));
        db.on("api/beansWithdraw", q -> {
            JsonObject u = q.user();
            int beans = q.i("beans_num", 0);
            checkWithdraw(u, q.i("apply_type", 0));
            if (beans <= 0 || beans > i(u, "beans")) {
                throw new Fail(1, "可提现豆不足");
            }
            u.addProperty("beans", i(u, "beans") - beans);
            double amount = beans * d(db.t("settings").get(0), "beans_scale");
            db.insert("withdrawals", o("user_id", i(u, "ID"), "apply_type", q.p("apply_type"), "beans_num", beans, "withdraw_price", money(amount), "status", 0));
            return new Ok("提现申请已提交", null);
        });
        db.on("api/beansWithdrawLogs", q -> o("data", StubServer.page(db.where("withdrawals", w -> i(w, "user_id") == q.uid() && w.has("beans_num")), q)));
        db.on("api/user/reward/new/init", q -> {
            JsonObject u = q.user(), r = db.t("settings").get(0);
            long stores = children(i(u, "ID")).stream().filter(c -> i(c, "shop_id") != 0).count();
            return o("moeny", reward(u), "store", stores, "level", i(u, "level"), "box", o("max", i(r, "reward_max"), "min", i(r, "reward_min")));
        });
        db.on("api/user/reward/receive", q -> {
            JsonObject u = q.user();
            if (i(u, "level") == 0) {
                throw new Fail(103, "开通会员后才能领取奖励");
            }
            int amount = reward(u);
            if (amount == 0) {
                throw new Fail(1, "今天已经领取过了");
            }
            u.addProperty("reward_day", StubServer.now().substring(0, 10));
            u.addProperty("money", money(d(u, "money") + amount));
            wallet(u, "奖励", "+", amount);
            return new Ok("领取成功，获得" + amount + "元", amount);
        });

        // ---- messages, settings, uploads ----
        db.on("api/getMessage", q -> {
            int uid = q.uid();
            List<JsonObject> list = db.where("messages", m -> i(m, "user_id") == 0 || i(m, "user_id") == uid);
            list.sort((a, b) -> s(b, "created_at").compareTo(s(a, "created_at")));
            return list;
        });
        db.on("api/getAppVersion", q -> db.where("versions", v -> StubServer.same(v.get("type"), q.need("type"))).stream()
                .max((a, b) -> Integer.compare(i(a, "version_code"), i(b, "version_code"))).map(v -> with(v, "download_adr", db.host() + s(v, "download_adr")))
                .orElseThrow(() -> new Fail(1, "暂无版本信息")));
        db.on("api/getPayMethod", q -> db.t("pay_methods"));
        db.on("api/upload/pic", q -> new Ok("上传成功", o("host", db.host(), "path", db.keep(q))));
    }

    private JsonObject newUser(String mobile, String password) {
        JsonObject u = db.insert("users", o("mobile", mobile, "password", password, "user_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "avatar", "", "sex", 0, "level", 0, "money", "0.00", "beans", 0, "shop_id", 0));
        u.addProperty("invitation_code", String.format("P%05d", i(u, "ID")));
        return u;
    }

    private JsonObject userByOpenid(String openid) {
        return db.t("users").stream().filter(u -> s(u, "openid").equals(openid)).findFirst().orElse(null);
    }

    /** A sign-in endpoint whose failures carry the data the screens read: the phone, openid and unionid asked about. */
    private void signIn(String path, StubServer.Handler h) {
        db.on(path, q -> {
            try {
                return h.handle(q);
            } catch (Fail f) {
                throw f.data != null ? f : new Fail(f.code, f.getMessage(), o("mobile", q.p("mobile"), "openid", q.p("openid"), "unionid", q.p("unionid")));
            }
        });
    }

    /** Binds the request's WeChat user to the phone's user, signing the phone up if it has none, and logs that user in. */
    private Ok bind(Req q) {
        String mobile = q.p("mobile");
        String openid = q.need("openid");
        JsonObject u = db.userByMobile(mobile);
        JsonObject owner = userByOpenid(openid);
        if (owner != null && owner != u || u != null && !s(u, "openid").isEmpty() && !s(u, "openid").equals(openid)) {
            throw new Fail(2, "该手机号或微信已绑定其他账号");
        }
        if (u == null) {
            u = newUser(mobile, null);
        }
        u.addProperty("openid", openid);
        u.addProperty("unionid", q.p("unionid"));
        return new Ok("绑定成功", o("token", db.newToken(u), "mobile", mobile));
    }

    private static void checkPasswords(Req q) {
        String p = q.need("password");
        if (!p.equals(q.p("password_confirmation"))) {
            throw new Fail(1, "两次输入的密码不一致");
        }
        if (p.length() < 6) {
            throw new Fail(1, "密码至少6位");
        }
    }

    JsonObject userInfo(JsonObject u) {
        JsonObject parent = db.find("users", i(u, "parent_id"));
        JsonObject car = db.t("user_cars").stream().filter(c -> i(c, "user_id") == i(u, "ID") && i(c, "is_default") == 1).findFirst().orElse(null);
        JsonObject shop = db.find("shops", i(u, "shop_id"));
        return with(u, "avatar", db.address(s(u, "avatar")), "shop_type", shop == null ? 0 : i(shop, "shop_type"), "store_id", shop == null ? "" : s(shop, "id"),
                "relation_status", o("invitation_code", parent == null ? null : s(parent, "invitation_code"), "is_ok", parent == null ? 0 : 1),
                // the car home opens goods only for a user whose info carries a cityBean ("bind a car first")
                "userCarBean", car, "cityBean", car);
    }

    JsonObject address(JsonObject a) {
        return with(a, "province", region(s(a, "province")), "city", region(s(a, "city")), "district", region(s(a, "district")));
    }

    JsonObject region(String id) {
        JsonObject r = db.find("regions", id);
        return r == null ? null : o("id", i(r, "id"), "value", s(r, "value"));
    }

    /** The row of table with that id, if it is the user's own. */
    private JsonObject own(String table, String id, int uid) {
        JsonObject r = db.get(table, id);
        if (i(r, "user_id") != uid) {
            throw new Fail(1, "记录不存在");
        }
        return r;
    }

    private List<JsonObject> children(int uid) {
        return db.where("users", u -> i(u, "parent_id") == uid);
    }

    private List<JsonObject> grandChildren(int uid) {
        List<JsonObject> out = new ArrayList<>();
        children(uid).forEach(c -> out.addAll(children(i(c, "ID"))));
        return out;
    }

    private JsonObject count(List<JsonObject> team) {
        long consumers = team.stream().filter(u -> i(u, "level") > 0).count();
        long orders = db.t("orders").stream().filter(o -> team.stream().anyMatch(u -> i(u, "ID") == i(o, "user_id")) && i(o, "order_status") > 1).count();
        return o("total", team.size(), "silknoodles", team.size() - consumers, "consumers", consumers, "order_count", orders);
    }

    /** The withdraw rules: VIP (103), real name (201), Alipay account (40401) or bank card (40403). */
    private static void checkWithdraw(JsonObject u, int applyType) {
        if (i(u, "level") == 0) {
            throw new Fail(103, "开通会员后才能提现");
        }
        if (!u.has("real_name_info") || !u.get("real_name_info").isJsonObject() || i(u.getAsJsonObject("real_name_info"), "status") != 1) {
            throw new Fail(201, "请先完成实名认证");
        }
        if (applyType == 1 && s(u, "alipay_account").isEmpty()) {
            throw new Fail(40401, "请先绑定支付宝账号");
        }
        if (applyType == 3 && !u.has("bank")) {
            throw new Fail(40403, "请先绑定银行卡");
        }
        if (applyType != 1 && applyType != 3) {
            throw new Fail(1, "请选择提现方式");
        }
    }

    /** Today's reward, drawn once a day between the settings' bounds; 0 once it has been received. */
    private int reward(JsonObject u) {
        JsonObject r = db.t("settings").get(0);
        String today = StubServer.now().substring(0, 10);
        if (today.equals(s(u, "reward_day"))) {
            return 0;
        }
        if (!today.equals(s(u, "reward_drawn"))) {
            u.addProperty("reward_drawn", today);
            u.addProperty("reward", i(r, "reward_min") + db.random.nextInt(i(r, "reward_max") - i(r, "reward_min") + 1));
        }
        return i(u, "reward");
    }

    void wallet(JsonObject u, String action, String sign, double amount) {
        db.insert("wallet", o("user_id", i(u, "ID"), "order_number", "W" + System.currentTimeMillis(), "action", action, "sign", sign, "money", money(amount)));
    }

    /** Seconds since 1970 from a number (seconds or milliseconds) or a "yyyy-MM-dd[ HH:mm:ss]" text. */
    static long time(String v, long def) {
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            long n = (long) Double.parseDouble(v);
            return n > 100000000000L ? n / 1000 : n;
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat(v.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(v).getTime() / 1000;
            } catch (ParseException p) {
                return def;
            }
        }
    }
}
