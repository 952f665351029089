/*
 * Stand-in for the app's backend server (the real one can't be had here). A small HTTP server on
 * loopback, its state in memory, seeded from stubs/backend/seed.json. It answers the app's
 * ApiService calls (POST <path>?<query params>) in the envelope BaseObserver reads:
 * {code, data, message}; code 1 is success, -1 a session the server no longer knows (the app
 * logs out), 0 a refusal whose message the app shows.
 *
 * Start on its own: see README ("Starting the app").
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {
    /** A refusal: the app shows its message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    final JsonObject seed;
    /** users by mobile; each holds its password hash under "password_hash" */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** the SMS codes sent, by mobile */
    final Map<String, String> codes = new HashMap<>();
    /** sessions: token to user id */
    final Map<String, Integer> sessions = new HashMap<>();
    /** each user's study/region filter */
    final Map<Integer, JsonObject> filters = new HashMap<>();
    /** every user's orders (courses, lives, textbooks, VIP): an item is bought when its order is paid */
    final java.util.List<JsonObject> orders = new java.util.ArrayList<>();
    private final String seedDir;
    private HttpServer http;

    public BackendServer(String seedPath) throws IOException {
        seedDir = Paths.get(seedPath).toAbsolutePath().getParent().toString();
        seed = load(Paths.get(seedPath).getFileName().toString());
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            user.addProperty("password_hash", hash(md5(user.remove("password").getAsString())));
            users.put(user.get("mobile").getAsString(), user);
        }
        routeAccount();
        routeMain();
        HomeRoutes.register(this);
        CourseRoutes.register(this);
        LiveRoutes.register(this);
        OrderRoutes.register(this);
        ProfileRoutes.register(this);
        ContractRoutes.register(this);
    }

    /** A data file beside the seed. */
    JsonObject load(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedDir, name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Whether the user holds a paid order of this type ("course", "live", "book", "vip") for the item. */
    boolean paid(int userId, String type, String itemId) {
        for (JsonObject order : orders) {
            if (order.get("user_id").getAsInt() == userId && type.equals(order.get("type").getAsString())
                    && itemId.equals(order.get("item_id").getAsString()) && order.get("pay_status").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    public static BackendServer start(int port, String seedPath) throws IOException {
        BackendServer server = new BackendServer(seedPath);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/api/", server::handle);
        server.http.start();
        return server;
    }

    /** The same address with the state seeded afresh (each test starts from the seed). */
    public BackendServer restart(String seedPath) throws IOException {
        BackendServer server = new BackendServer(seedPath);
        // sessions handed out stay known, so a reply still on its way is not a logout
        server.sessions.putAll(sessions);
        for (JsonObject user : users.values()) {
            server.users.putIfAbsent(user.get("mobile").getAsString(), user);
        }
        server.http = http;
        http.removeContext("/api/");
        http.createContext("/api/", server::handle);
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this mobile, as the user reads it from the SMS. */
    public String lastCode(String mobile) {
        return codes.get(mobile);
    }

    void route(String path, Function<Map<String, String>, Object> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            // the raw body of a multipart upload, for the route to take its parts from
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            params.put("@type", type);
            params.put("@body", new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        }
        JsonObject reply = new JsonObject();
        Function<Map<String, String>, Object> handler = routes.get(path);
        try {
            if (handler == null) {
                throw new Refusal(0, "接口不存在: " + path);
            }
            Object data;
            synchronized (this) {
                data = handler.apply(params);
            }
            if (data instanceof byte[]) {
                // a file the app downloads, sent as it is
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, ((byte[]) data).length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write((byte[]) data);
                }
                return;
            }
            reply.addProperty("code", 1);
            reply.addProperty("message", "ok");
            reply.add("data", gson.toJsonTree(data));
        } catch (Refusal refusal) {
            reply.addProperty("code", refusal.code);
            reply.addProperty("message", refusal.getMessage());
            reply.add("data", null);
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(handler == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    static String need(Map<String, String> params, String key, String message) {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(0, message);
        }
        return value;
    }

    /** The signed-in user for user_id + token; a session the server doesn't know answers -1. */
    JsonObject session(Map<String, String> params) {
        Integer userId = sessions.get(params.get("token"));
        if (userId == null || !String.valueOf(userId).equals(params.get("user_id"))) {
            throw new Refusal(-1, "登录已失效，请重新登录");
        }
        for (JsonObject user : users.values()) {
            if (user.get("id").getAsInt() == userId) {
                return user;
            }
        }
        throw new Refusal(-1, "用户不存在");
    }

    static String md5(String text) {
        return hex("MD5", text);
    }

    static String hash(String md5) {
        return hex("SHA-256", "zhiku:" + md5);
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void checkCode(String mobile, Map<String, String> params) {
        String code = need(params, "verification_code", "请输入验证码");
        if (!code.equals(codes.get(mobile))) {
            throw new Refusal(0, "验证码错误");
        }
        codes.remove(mobile);
    }

    private void routeAccount() {
        route("user/public/check_user", p -> {
            String mobile = need(p, "username", "请输入手机号");
            if (users.containsKey(mobile)) {
                throw new Refusal(0, "该手机号已注册");
            }
            return new JsonObject();
        });
        route("user/verification_code/send", p -> {
            String mobile = need(p, "username", "请输入手机号");
            // six digits, the first not 0: the app reads the code back as a number
            String code = String.valueOf(100000 + random.nextInt(900000));
            codes.put(mobile, code);
            System.out.println("[backend] SMS to " + mobile + ": " + code);
            JsonObject sent = new JsonObject();
            sent.addProperty("code", Integer.parseInt(code));
            sent.addProperty("username", mobile);
            return sent;
        });
        route("user/public/register", p -> {
            String mobile = need(p, "username", "请输入手机号");
            if (users.containsKey(mobile)) {
                throw new Refusal(0, "该手机号已注册");
            }
            checkCode(mobile, p);
            JsonObject user = new JsonObject();
            user.addProperty("id", 1000 + users.size() + 1);
            user.addProperty("mobile", mobile);
            user.addProperty("user_nickname", "用户" + mobile.substring(mobile.length() - 4));
            user.addProperty("password_hash", hash(need(p, "password", "请输入密码")));
            for (String key : new String[] {"avatar", "signature", "birthday"}) {
                user.addProperty(key, "");
            }
            user.addProperty("sex", 0);
            user.addProperty("balance", "0.00");
            user.addProperty("coin", "0.00");
            user.addProperty("is_auth", 0);
            user.addProperty("is_vip", 0);
            user.addProperty("is_king", 0);
            users.put(mobile, user);
            return publicUser(user, null);
        });
        route("user/public/passwordReset", p -> {
            String mobile = need(p, "username", "请输入手机号");
            JsonObject user = users.get(mobile);
            if (user == null) {
                throw new Refusal(0, "该手机号未注册");
            }
            checkCode(mobile, p);
            user.addProperty("password_hash", hash(need(p, "password", "请输入密码")));
            sessions.values().removeIf(id -> id == user.get("id").getAsInt());
            return new JsonObject();
        });
        route("user/public/login", p -> {
            JsonObject user = users.get(need(p, "username", "请输入手机号"));
            if (user == null || !user.get("password_hash").getAsString().equals(hash(need(p, "password", "请输入密码")))) {
                throw new Refusal(0, "账号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, user.get("id").getAsInt());
            return publicUser(user, token);
        });
        route("user/public/check_login", p -> {
            session(p);
            return new JsonObject();
        });
        route("user/public/logout", p -> {
            session(p);
            sessions.remove(p.get("token"));
            return new JsonObject();
        });
        route("shibo/index/getSearchConditionData", p -> seed.get("basic"));
        route("shibo/version/index", p -> {
            JsonObject data = new JsonObject();
            data.add("version", seed.get("version"));
            return data;
        });
        route("shibo/index/getUserSearchCondition", p -> {
            Integer userId = Integer.valueOf(need(p, "user_id", "缺少用户"));
            JsonObject filter = new JsonObject();
            filter.addProperty("action_id", userId);
            filter.addProperty("action_key", p.getOrDefault("action_key", "user_search_word"));
            filter.add("action_value", filters.getOrDefault(userId, seed.getAsJsonObject("default_filter")));
            return filter;
        });
        route("shibo/index/saveUserSearchCondition", p -> {
            // the app sends the token under user_id here
            Integer userId = sessions.get(need(p, "user_id", "缺少用户"));
            if (userId == null) {
                throw new Refusal(-1, "登录已失效，请重新登录");
            }
            JsonObject value = new JsonObject();
            for (String key : seed.getAsJsonObject("default_filter").keySet()) {
                value.addProperty(key, p.getOrDefault(key, ""));
            }
            filters.put(userId, value);
            return new JsonObject();
        });
    }

    /** The four tabs of the main screen: home (jobs, banners), courses, me. */
    private void routeMain() {
        route("shibo/index/appIndexV2", p -> {
            session(p);
            JsonArray jobs = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("jobs")) {
                jobs.add(job(element.getAsJsonObject()));
            }
            if ("newest".equals(p.get("sort"))) {
                java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
                jobs.forEach(sorted::add);
                sorted.sort((a, b) -> Long.compare(b.getAsJsonObject().get("create_time").getAsLong(),
                        a.getAsJsonObject().get("create_time").getAsLong()));
                jobs = new JsonArray();
                sorted.forEach(jobs::add);
            }
            JsonObject home = new JsonObject();
            home.add("banners", seed.get("banners"));
            home.add("sides", seed.get("sides"));
            home.add("jobList", page(jobs, p));
            return home;
        });
        route("shibo/index/courseIndex", p -> {
            int userId = session(p).get("id").getAsInt();
            JsonObject school = new JsonObject();
            school.add("sideList", seed.get("sides"));
            school.add("courseList", seed.get("courses"));
            JsonArray lives = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("lives")) {
                // 1 when this user holds a paid order of the live (the app then opens its room)
                JsonObject live = element.getAsJsonObject().deepCopy();
                live.addProperty("pay_status", paid(userId, "live", live.get("id").getAsString()) ? 1 : 0);
                lives.add(live);
            }
            school.add("liveList", lives);
            return school;
        });
        route("shibo/user_center/index", p -> {
            JsonObject user = session(p);
            JsonObject info = new JsonObject();
            for (String key : new String[] {"avatar", "user_nickname", "coin", "balance", "is_auth", "is_vip", "is_king", "sex", "signature", "birthday"}) {
                info.add(key, user.get(key));
            }
            JsonObject my = new JsonObject();
            my.add("userInfo", info);
            JsonArray vips = new JsonArray();
            try {
                for (JsonElement v : load("order.json").getAsJsonArray("vips")) {
                    JsonObject item = new JsonObject();
                    item.add("vip_id", v.getAsJsonObject().get("vip_id"));
                    item.add("vip_name", v.getAsJsonObject().get("vip_name"));
                    item.add("vip_image", v.getAsJsonObject().get("vip_image"));
                    item.add("vip_introduction", v.getAsJsonObject().get("title1"));
                    vips.add(item);
                    if (paid(user.get("id").getAsInt(), "vip", v.getAsJsonObject().get("vip_id").getAsString())) {
                        // a member's card number: the membership and the user
                        info.addProperty("vip_card", String.format("ZK%s%06d", v.getAsJsonObject().get("vip_id").getAsString(), user.get("id").getAsInt()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            my.add("vipList", vips);
            my.add("course", null);
            return my;
        });
    }

    /** A job post as the lists read it, with its company. */
    JsonObject job(JsonObject job) {
        JsonObject shown = job.deepCopy();
        for (JsonElement company : seed.getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").equals(job.get("company_id"))) {
                shown.add("company", company);
            }
        }
        return shown;
    }

    private static JsonObject publicUser(JsonObject user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("token", token);
        JsonObject shown = user.deepCopy();
        shown.remove("password_hash");
        info.add("user", shown);
        return info;
    }

    static JsonArray page(JsonArray all, Map<String, String> params) {
        int pageNum = Math.max(1, Integer.parseInt(params.getOrDefault("pagenum", "1")));
        int pageSize = Math.max(1, Integer.parseInt(params.getOrDefault("pagesize", "10")));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port, args.length > 1 ? args[1] : "stubs/backend/seed.json");
        System.out.println("backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
