/*
 * Part of the backend stand-in (see BackendServer): orders and payment (courses, lives, textbooks,
 * VIP), the address book, balance top-ups and their records. Data in order.json. A balance or free
 * payment is done here (the amount leaves the stored balance, then the order is paid); Alipay and
 * WeChat get a pay string and the order stays unpaid until their SDK reports back.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderRoutes {
    private final BackendServer server;
    private final JsonObject data;
    private final List<JsonObject> addresses = new ArrayList<>();
    /** balance changes: top-ups asked for and balance payments */
    private final List<JsonObject> records = new ArrayList<>();
    /** top-ups asked for, by order_sn, until the wallet's notice comes */
    private final Map<String, JsonObject> charges = new java.util.HashMap<>();
    private int nextId = 1000;

    static void register(BackendServer server) throws java.io.IOException {
        new OrderRoutes(server).routes();
    }

    private OrderRoutes(BackendServer server) throws java.io.IOException {
        this.server = server;
        data = server.load("order.json");
        data.getAsJsonArray("addresses").forEach(a -> addresses.add(a.getAsJsonObject()));
    }

    private void routes() {
        String[][] kinds = {{"course", "shibo/order/", "confirmOrderV2", "saveOrderAndPayV2", "payOrder", "getOrderList"},
                {"live", "shibo/live/", "confirmOrderV2", "saveOrderAndPay", "payOrderV2", "getOrderList"},
                {"book", "shibo/book/", "confirmOrder", "submitOrder", "payOrder", "getOrderList"}};
        for (String[] k : kinds) {
            String type = k[0];
            server.route(k[1] + k[2], p -> preOrder(server.session(p), type, BackendServer.need(p, type + "_id", "缺少编号")));
            server.route(k[1] + k[3], p -> {
                JsonObject user = server.session(p);
                JsonObject pre = preOrder(user, type, BackendServer.need(p, type + "_id", "缺少编号"));
                JsonObject info = pre.getAsJsonObject("courseInfo");
                JsonObject order = newOrder(user, type, info.get("course_id").getAsString(), info.get("course_name").getAsString(),
                        info.get("price_discount").getAsString(), info.get("amount").getAsString());
                if (info.get("is_book").getAsInt() == 1) {
                    order.add("addressInfo", address(user, p.get("address_id")));
                }
                return pay(user, order, BackendServer.need(p, "pay_method", "请选择支付方式"));
            });
            server.route(k[1] + k[4], p -> {
                JsonObject user = server.session(p);
                JsonObject order = order(user, "order_sn", BackendServer.need(p, "order_sn", "缺少订单号"));
                if (order.get("have_address").getAsInt() == 1) {
                    order.add("addressInfo", address(user, p.get("address_id")));
                }
                return pay(user, order, BackendServer.need(p, "pay_method", "请选择支付方式"));
            });
            server.route(k[1] + k[5], p -> list(server.session(p), type, p));
            server.route(k[1] + "getOrderInfo", p -> detail(server.session(p), order(server.session(p), "order_id", p.get("order_id"))));
            server.route(k[1] + "cancelOrder", p -> {
                JsonObject order = order(server.session(p), "order_id", p.get("order_id"));
                if (order.get("pay_status").getAsInt() == 1) {
                    throw new BackendServer.Refusal(0, "订单已支付，无法取消");
                }
                order.addProperty("status", -1);
                return new JsonObject();
            });
        }
        server.route("shibo/vip/getOrderList", p -> list(server.session(p), "vip", p));
        server.route("shibo/book/getBookInfo", p -> {
            server.session(p);
            return find(data.getAsJsonArray("books"), "book_id", BackendServer.need(p, "book_id", "缺少编号"));
        });
        routeAddress();
        routeMoney();
    }

    /** What the confirm screen shows: the item, the price after the VIP discount, the default address, the balance. */
    private JsonObject preOrder(JsonObject user, String type, String id) {
        JsonObject info = new JsonObject();
        String name;
        String price;
        String amount;
        int isBook = 0;
        JsonObject discount = null;
        if ("book".equals(type)) {
            JsonObject book = find(data.getAsJsonArray("books"), "book_id", id);
            name = book.get("book_name").getAsString();
            price = amount = book.get("book_current_price").getAsString();
            isBook = 1;
        } else {
            JsonObject item = find(server.seed.getAsJsonArray("course".equals(type) ? "courses" : "lives"), "id", id);
            name = item.get("title").getAsString();
            price = amount = item.get("course".equals(type) ? "price_discount" : "price").getAsString();
            JsonObject vip = activeVip(user);
            if (vip != null && item.has("price_vip")) {
                amount = item.get("price_vip").getAsString();
                discount = new JsonObject();
                discount.add("vip_name", vip.get("course_name"));
                discount.addProperty("preferential_amount", money(price).subtract(money(amount)).toPlainString());
            }
            for (JsonElement book : data.getAsJsonArray("course_books")) {
                if ("course".equals(type) && book.getAsString().equals(id)) {
                    isBook = 1;
                }
            }
        }
        info.addProperty("course_id", Integer.parseInt(id));
        info.addProperty("course_name", name);
        info.addProperty("price_discount", price);
        info.addProperty("amount", amount);
        info.addProperty("is_book", isBook);
        JsonObject pre = new JsonObject();
        pre.add("courseInfo", info);
        pre.add("coupons", data.get("coupons"));
        pre.add("preferential_list", discount);
        for (JsonObject a : addresses) {
            if (owns(user, a) && a.get("is_default").getAsInt() == 1) {
                pre.add("defaultAddress", shownAddress(a));
            }
        }
        pre.add("userInfo", balanceInfo(user));
        return pre;
    }

    private JsonObject newOrder(JsonObject user, String type, String itemId, String name, String price, String amount) {
        JsonObject order = new JsonObject();
        int id = ++nextId;
        long now = System.currentTimeMillis() / 1000;
        order.addProperty("order_id", id);
        order.addProperty("order_sn", "ZK" + now + id);
        order.add("user_id", user.get("id"));
        order.addProperty("type", type);
        order.addProperty("item_id", itemId);
        order.addProperty("course_name", name);
        order.addProperty("img_url", "");
        order.addProperty("order_amount", price);
        order.addProperty("amount", amount);
        order.addProperty("status", 0);
        order.addProperty("pay_status", 0);
        order.addProperty("create_time", stamp("yyyy-MM-dd HH:mm:ss"));
        order.addProperty("created_at", now);
        order.addProperty("have_address", "book".equals(type) || data.getAsJsonArray("course_books").toString().contains("\"" + itemId + "\"") && "course".equals(type) ? 1 : 0);
        server.orders.add(order);
        return order;
    }

    /** Balance and free payments finish here; Alipay/WeChat get a pay string and the order stays unpaid. */
    private JsonObject pay(JsonObject user, JsonObject order, String method) {
        if (order.get("status").getAsInt() == -1) {
            throw new BackendServer.Refusal(0, "订单已取消，无法支付");
        }
        if (order.get("pay_status").getAsInt() == 1) {
            throw new BackendServer.Refusal(0, "订单已支付");
        }
        BigDecimal amount = money(order.get("amount").getAsString());
        order.addProperty("pay_method", method);
        String payInfo = "";
        if (amount.signum() == 0 || "balance".equals(method)) {
            spend(user, amount, "购买" + order.get("course_name").getAsString());
            paid(order);
        } else if ("wechat".equals(method)) {
            // This stub hands back a WeChat payload with a fixed appid, partnerid and sign, so the
            // WeChat SDK cannot pay with it; a real WeChat Pay prepay response carries a prepay id
            // issued by WeChat and a signature made with the merchant key.
            payInfo = "{\"appid\":\"wx-stand-in\",\"partnerid\":\"1\",\"package\":\"Sign=WXPay\",\"noncestr\":\"" + order.get("order_sn").getAsString()
                    + "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\",\"prepayid\":\"wx" + order.get("order_id") + "\",\"sign\":\"stand-in\"}";
        } else {
            // Both the Alipay string here and the top-up one in routeMoney are a bare app_id,
            // out_trade_no and total_amount with a fixed app id and no sign field; a real Alipay
            // order string is signed by the server, and the Alipay SDK refuses one without a valid
            // signature.
            payInfo = "app_id=stand-in&out_trade_no=" + order.get("order_sn").getAsString() + "&total_amount=" + amount.toPlainString();
        }
        JsonObject info = new JsonObject();
        info.add("order_id", order.get("order_id"));
        info.add("order_sn", order.get("order_sn"));
        JsonObject result = new JsonObject();
        result.add("orderInfo", info);
        result.addProperty("payInfo", payInfo);
        return result;
    }

    /** A course order stays in force (status 0) once paid; the others read status 1 as paid. */
    private static void paid(JsonObject order) {
        order.addProperty("pay_status", 1);
        order.addProperty("status", "course".equals(order.get("type").getAsString()) ? 0 : 1);
        order.addProperty("pay_time", stamp("yyyy-MM-dd HH:mm:ss"));
    }

    private void spend(JsonObject user, BigDecimal amount, String remark) {
        BigDecimal balance = money(user.get("balance").getAsString());
        if (balance.compareTo(amount) < 0) {
            throw new BackendServer.Refusal(0, "余额不足");
        }
        if (amount.signum() > 0) {
            setBalance(user, balance.subtract(amount));
            record(user, remark, "-" + amount.toPlainString(), 1);
        }
    }

    private void setBalance(JsonObject user, BigDecimal balance) {
        String text = balance.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        user.addProperty("balance", text);
        user.addProperty("coin", text);
    }

    private void record(JsonObject user, String remark, String amount, int status) {
        JsonObject r = new JsonObject();
        r.addProperty("account_log_id", String.valueOf(++nextId));
        r.add("user_id", user.get("id"));
        r.addProperty("account_log_remark", remark);
        r.addProperty("account_log_amount", amount);
        r.add("account_log_balance", user.get("balance"));
        r.addProperty("account_log_time", stamp("yyyy-MM-dd HH:mm"));
        r.addProperty("status", status);
        records.add(0, r);
    }

    private JsonObject list(JsonObject user, String type, Map<String, String> p) {
        JsonArray mine = new JsonArray();
        for (int i = server.orders.size() - 1; i >= 0; i--) {
            JsonObject o = server.orders.get(i);
            if (o.get("user_id").getAsInt() == user.get("id").getAsInt() && type.equals(o.get("type").getAsString())) {
                mine.add(shown(o));
            }
        }
        return HomeRoutes.paged("list", BackendServer.page(mine, p), p);
    }

    /** An order as the screens read it; orders others seeded may lack the optional fields. */
    private JsonObject shown(JsonObject o) {
        JsonObject s = o.deepCopy();
        int pay = s.get("pay_status").getAsInt();
        if (!s.has("create_time")) {
            s.addProperty("create_time", "");
        } else if (s.get("create_time").getAsJsonPrimitive().isNumber()) {
            s.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(s.get("create_time").getAsLong() * 1000)));
        }
        if (!s.has("status")) {
            // a course order stays in force (0) once paid; the others read 1 as paid
            s.addProperty("status", "course".equals(s.get("type").getAsString()) ? 0 : pay);
        }
        for (String key : new String[] {"order_id", "order_sn", "course_name", "img_url"}) {
            if (!s.has(key)) {
                s.addProperty(key, key.equals("order_id") ? String.valueOf(server.orders.indexOf(o) + 1) : "");
            }
        }
        if (!s.has("order_amount")) {
            // an order seeded with one price: the list reads it under either name, the detail under order_amount
            s.add("order_amount", s.get("amount"));
        }
        return s;
    }

    private JsonObject order(JsonObject user, String key, String value) {
        for (JsonObject o : server.orders) {
            if (o.get("user_id").getAsInt() == user.get("id").getAsInt() && value != null && value.equals(shown(o).get(key).getAsString())) {
                return o;
            }
        }
        throw new BackendServer.Refusal(0, "订单不存在");
    }

    private JsonObject detail(JsonObject user, JsonObject o) {
        JsonObject d = shown(o);
        d.addProperty("course_id", Integer.parseInt(d.get("item_id").getAsString()));
        d.add("need_pay_price", d.get("amount"));
        d.add("pay_amount", d.get("pay_status").getAsInt() == 1 ? d.get("amount") : null);
        long left = !d.has("created_at") ? 1800 : Math.max(0, d.get("created_at").getAsLong() + 1800 - System.currentTimeMillis() / 1000);
        if (d.get("status").getAsInt() == 0 && left == 0) {
            o.addProperty("status", -1);
            d.addProperty("status", -1);
        }
        JsonObject close = new JsonObject();
        close.addProperty("hours", left / 3600);
        close.addProperty("minutes", left % 3600 / 60);
        close.addProperty("seconds", left % 60);
        d.add("close_time", close);
        d.add("userInfo", balanceInfo(user));
        if (o.has("addressInfo")) {
            d.add("addressInfo", shownAddress(o.getAsJsonObject("addressInfo")));
        }
        return d;
    }

    private void routeAddress() {
        server.route("shibo/address/getAddressList", p -> {
            JsonObject user = server.session(p);
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses) {
                if (owns(user, a)) {
                    // the list reads the street alone, under address (address_detail is its other name)
                    JsonObject shown = shownAddress(a);
                    shown.remove("address_detail");
                    list.add(shown);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        server.route("shibo/address/createAddressV2", p -> {
            JsonObject user = server.session(p);
            JsonObject a = new JsonObject();
            a.addProperty("id", ++nextId);
            a.add("user_id", user.get("id"));
            a.addProperty("is_default", 0);
            fill(a, p);
            addresses.add(a);
            if ("1".equals(p.get("is_default")) || addresses.stream().noneMatch(x -> owns(user, x) && x.get("is_default").getAsInt() == 1)) {
                makeDefault(user, a);
            }
            return "保存成功";
        });
        server.route("shibo/address/updateAddressV2", p -> {
            JsonObject user = server.session(p);
            JsonObject a = address(user, p.get("address_id"));
            fill(a, p);
            if ("1".equals(p.get("is_default"))) {
                makeDefault(user, a);
            }
            return "保存成功";
        });
        server.route("shibo/address/deleteAddress", p -> {
            JsonObject user = server.session(p);
            JsonObject a = address(user, p.get("address_id"));
            addresses.remove(a);
            if (a.get("is_default").getAsInt() == 1) {
                addresses.stream().filter(x -> owns(user, x)).findFirst().ifPresent(x -> makeDefault(user, x));
            }
            return "删除成功";
        });
        server.route("shibo/address/setDefaultAddress", p -> {
            JsonObject user = server.session(p);
            makeDefault(user, address(user, p.get("address_id")));
            return "设置成功";
        });
    }

    private void fill(JsonObject a, Map<String, String> p) {
        a.addProperty("consignee", BackendServer.need(p, "consignee", "请填写收货人"));
        String phone = BackendServer.need(p, "phone", "请填写手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Refusal(0, "手机号格式不正确");
        }
        a.addProperty("phone", phone);
        a.addProperty("address", BackendServer.need(p, "address_detail", "请填写详细地址"));
        a.addProperty("province_code", Integer.parseInt(p.getOrDefault("province_id", "0")));
        a.addProperty("city_code", Integer.parseInt(p.getOrDefault("city_id", "0")));
        a.addProperty("county_code", Integer.parseInt(p.getOrDefault("area_id", "0")));
    }

    /** One default address a user. */
    private void makeDefault(JsonObject user, JsonObject chosen) {
        for (JsonObject a : addresses) {
            if (owns(user, a)) {
                a.addProperty("is_default", a == chosen ? 1 : 0);
            }
        }
    }

    private JsonObject address(JsonObject user, String id) {
        for (JsonObject a : addresses) {
            if (owns(user, a) && a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        throw new BackendServer.Refusal(0, "请选择收货地址");
    }

    private static boolean owns(JsonObject user, JsonObject row) {
        return row.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    /** An address with its region names; the orders read the whole address under address_detail. */
    private JsonObject shownAddress(JsonObject a) {
        JsonObject s = a.deepCopy();
        String[] names = {"", "", ""};
        String[] codes = {"province_code", "city_code", "county_code"};
        JsonArray level = server.seed.getAsJsonObject("basic").getAsJsonArray("region");
        for (int i = 0; i < 3 && level != null; i++) {
            JsonObject hit = find(level, "id", a.get(codes[i]).getAsString(), null);
            names[i] = hit == null ? "" : hit.get("name").getAsString();
            level = hit == null || !hit.has("sub") ? null : hit.getAsJsonArray("sub");
        }
        s.addProperty("province", names[0]);
        s.addProperty("city", names[1]);
        s.addProperty("county", names[2]);
        s.add("address_id", a.get("id"));
        s.addProperty("address_detail", names[0] + names[1] + names[2] + a.get("address").getAsString());
        return s;
    }

    private void routeMoney() {
        server.route("shibo/recharge/balanceRecharge", p -> {
            JsonObject user = server.session(p);
            BigDecimal amount = money(BackendServer.need(p, "amount", "请输入充值金额"));
            if (amount.signum() <= 0) {
                throw new BackendServer.Refusal(0, "充值金额须大于0");
            }
            String method = BackendServer.need(p, "pay_method", "请选择支付方式");
            // paid only when the wallet app reports back; until then the record stays pending (0)
            record(user, "wechat".equals(method) ? "微信充值" : "支付宝充值", "+" + amount.toPlainString(), 0);
            records.get(0).addProperty("amount", amount.toPlainString());
            JsonObject info = new JsonObject();
            info.addProperty("order_id", ++nextId);
            info.addProperty("order_sn", "CZ" + nextId);
            charges.put("CZ" + nextId, records.get(0));
            JsonObject result = new JsonObject();
            result.add("orderInfo", info);
            result.addProperty("payInfo", "app_id=stand-in&out_trade_no=CZ" + nextId + "&total_amount=" + amount.toPlainString());
            return result;
        });
        // the wallet's server-to-server notice that a payment went through (no wallet app here: only a test sends it)
        server.route("pay/notify", p -> {
            String sn = BackendServer.need(p, "out_trade_no", "缺少订单号");
            JsonObject charge = charges.remove(sn);
            if (charge != null) {
                for (JsonObject user : server.users.values()) {
                    if (owns(user, charge)) {
                        setBalance(user, money(user.get("balance").getAsString()).add(money(charge.get("amount").getAsString())));
                        charge.add("account_log_balance", user.get("balance"));
                    }
                }
                charge.addProperty("status", 1);
                return "success";
            }
            for (JsonObject o : server.orders) {
                if (o.has("order_sn") && o.get("order_sn").getAsString().equals(sn) && o.get("status").getAsInt() == 0) {
                    paid(o);
                    return "success";
                }
            }
            throw new BackendServer.Refusal(0, "订单不存在或不可支付");
        });
        server.route("user/profile/getUserAccountLog", p -> {
            JsonObject user = server.session(p);
            JsonArray mine = new JsonArray();
            // a top-up is listed once it reached the balance (status 1)
            records.stream().filter(r -> owns(user, r) && r.get("status").getAsInt() == 1).forEach(mine::add);
            return HomeRoutes.paged("list", BackendServer.page(mine, p), p);
        });
        server.route("shibo/vip/getVipInfo", p -> {
            JsonObject user = server.session(p);
            JsonObject vip = find(data.getAsJsonArray("vips"), "vip_id", p.getOrDefault("vip_id", "1"));
            JsonObject info = new JsonObject();
            info.add("name", vip.get("vip_name"));
            JsonObject active = activeVip(user);
            info.add("expire_date", active == null ? null : active.get("end_time"));
            info.add("feature", vip.get("feature"));
            info.add("plan_info", vip.get("plan_info"));
            JsonObject out = new JsonObject();
            out.add("info", info);
            JsonArray discounted = new JsonArray();
            for (JsonElement c : server.seed.getAsJsonArray("courses")) {
                JsonObject course = new JsonObject();
                course.add("course_id", c.getAsJsonObject().get("id"));
                course.add("course_name", c.getAsJsonObject().get("title"));
                course.add("img_url", c.getAsJsonObject().get("image"));
                course.add("price_discount", c.getAsJsonObject().get("price_discount"));
                // the member's price to the course's in tenths, which the app shows as 折
                course.addProperty("discount", money(c.getAsJsonObject().get("price_vip").getAsString()).multiply(BigDecimal.TEN)
                        .divide(money(c.getAsJsonObject().get("price_discount").getAsString()), 1, BigDecimal.ROUND_HALF_UP)
                        .stripTrailingZeros().toPlainString());
                discounted.add(course);
            }
            out.add("discount_course", discounted);
            out.add("free_course", new JsonArray());
            for (String key : new String[] {"title1", "title2", "title3"}) {
                out.add(key, vip.get(key));
            }
            return out;
        });
        server.route("shibo/vip/buyVip", p -> {
            JsonObject user = server.session(p);
            JsonObject vip = find(data.getAsJsonArray("vips"), "vip_id", BackendServer.need(p, "vip_id", "缺少会员编号"));
            String month = BackendServer.need(p, "month", "请选择套餐");
            JsonObject plan = find(vip.getAsJsonArray("plan_info"), "month", month);
            JsonObject order = newOrder(user, "vip", vip.get("vip_id").getAsString(), vip.get("vip_name").getAsString(),
                    plan.get("price").getAsString(), plan.get("price").getAsString());
            order.add("vip_image", vip.get("vip_image"));
            JsonObject active = activeVip(user);
            java.time.LocalDate start = active == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(active.get("end_time").getAsString());
            order.addProperty("start_time", start.toString());
            order.addProperty("end_time", start.plusMonths(Integer.parseInt(month)).toString());
            return pay(user, order, BackendServer.need(p, "pay_method", "请选择支付方式"));
        });
    }

    /** The user's paid VIP order that ends last and hasn't ended, or null. */
    private JsonObject activeVip(JsonObject user) {
        JsonObject best = null;
        for (JsonObject o : server.orders) {
            if (o.get("user_id").getAsInt() == user.get("id").getAsInt() && "vip".equals(o.get("type").getAsString())
                    && o.get("pay_status").getAsInt() == 1 && o.has("end_time")
                    && o.get("end_time").getAsString().compareTo(java.time.LocalDate.now().toString()) > 0
                    && (best == null || o.get("end_time").getAsString().compareTo(best.get("end_time").getAsString()) > 0)) {
                best = o;
            }
        }
        return best;
    }

    private static JsonObject balanceInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("coin_balance", user.get("balance"));
        return info;
    }

    private static String stamp(String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date());
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Refusal(0, "金额格式不正确");
        }
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        JsonObject hit = find(rows, key, value, null);
        if (hit == null) {
            throw new BackendServer.Refusal(0, "内容不存在");
        }
        return hit;
    }

    private static JsonObject find(JsonArray rows, String key, String value, Void unused) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().has(key) && row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
