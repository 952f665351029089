/*
 * Part of the backend stand-in (see BackendServer): the home tab's news, activities and sign-ups,
 * messages and the studying series, over home.json. Sign-ups are kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class HomeRoutes {
    private final BackendServer server;
    private final JsonObject data;
    /** every sign-up made, in order; signup_id is its place + 1 */
    private final JsonArray signups = new JsonArray();

    static void register(BackendServer server) throws java.io.IOException {
        new HomeRoutes(server, server.load("home.json")).routes();
    }

    private HomeRoutes(BackendServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    private void routes() {
        server.route("shibo/article/getArticleInfo", p -> {
            server.session(p);
            return find("articles", "id", BackendServer.need(p, "id", "缺少文章"), "文章不存在");
        });
        server.route("shibo/activity/getActivityList", p -> {
            JsonObject user = server.session(p);
            JsonArray all = new JsonArray();
            data.getAsJsonArray("activities").forEach(a -> all.add(shown(a.getAsJsonObject(), user)));
            return paged("activities", BackendServer.page(all, p), p);
        });
        server.route("shibo/activity/getActivityInfo", p -> shown(find("activities", "activity_id",
                BackendServer.need(p, "activity_id", "缺少活动"), "活动不存在"), server.session(p)));
        server.route("shibo/signup/getDropDownListData", p -> {
            JsonObject options = data.getAsJsonObject("signup_options").deepCopy();
            options.add("areaList", server.seed.getAsJsonObject("basic").get("region"));
            return options;
        });
        server.route("shibo/signup/createSignup", this::signUp);
        server.route("shibo/activity/getMyActivityInfo", p -> {
            JsonObject user = server.session(p);
            String id = BackendServer.need(p, "signup_id", "缺少报名");
            for (JsonElement s : signups) {
                JsonObject signup = s.getAsJsonObject();
                if (signup.get("signup_id").getAsString().equals(id) && signup.get("user_id").equals(user.get("id"))) {
                    return signup;
                }
            }
            throw new BackendServer.Refusal(0, "报名信息不存在");
        });
        server.route("shibo/activity/getMyActivityList", p -> {
            JsonObject user = server.session(p);
            JsonArray mine = new JsonArray();
            for (JsonElement s : signups) {
                if (s.getAsJsonObject().get("user_id").equals(user.get("id"))) {
                    JsonObject item = new JsonObject();
                    item.add("activity", shown(find("activities", "activity_id",
                            s.getAsJsonObject().get("activity_id").getAsString(), "活动不存在"), user));
                    mine.add(item);
                }
            }
            return paged("list", BackendServer.page(mine, p), p);
        });
        server.route("shibo/push_message/getPushMessageList", p -> {
            server.session(p);
            return paged("message", BackendServer.page(data.getAsJsonArray("messages"), p), p);
        });
        server.route("shibo/course/getSelectCourseList", p -> {
            server.session(p);
            return paged("course", BackendServer.page(data.getAsJsonArray("series"), p), p);
        });
    }

    /** createSignup: every field but the subject is required; one sign-up a user and activity. */
    private Object signUp(Map<String, String> p) {
        JsonObject user = server.session(p);
        JsonObject activity = find("activities", "activity_id", BackendServer.need(p, "activity_id", "缺少活动"), "活动不存在");
        if (activity.get("activity_status").getAsInt() != 1) {
            throw new BackendServer.Refusal(0, "活动不在报名时间内");
        }
        if (shown(activity, user).get("is_signup").getAsInt() == 1) {
            throw new BackendServer.Refusal(0, "您已报名该活动");
        }
        JsonObject signup = new JsonObject();
        signup.addProperty("signup_id", String.valueOf(signups.size() + 1));
        signup.add("user_id", user.get("id"));
        signup.add("activity_id", activity.get("activity_id"));
        for (String key : new String[] {"signup_name", "signup_mobile", "signup_idcard_no", "signup_school",
                "signup_education", "signup_certificate_section"}) {
            signup.addProperty(key, BackendServer.need(p, key, "请填写完整的报名信息"));
        }
        // the app sends the education's code, the section's and subject's ids
        signup.addProperty("signup_education", name(data.getAsJsonObject("signup_options").getAsJsonArray("educationList"),
                "code", p.get("signup_education")));
        JsonObject section = option(data.getAsJsonObject("signup_options").getAsJsonArray("sectionSubjectList"),
                "id", p.get("signup_certificate_section"));
        String subject = section == null ? null : name(section.getAsJsonArray("sub"), "id", p.get("signup_certificate_subject"));
        signup.addProperty("section_subject_name", (section == null ? "" : section.get("name").getAsString())
                + (subject == null ? "" : subject));
        signup.addProperty("signup_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        signups.add(signup);
        JsonObject reply = new JsonObject();
        reply.add("signup_id", signup.get("signup_id"));
        return reply;
    }

    /** An activity as this user sees it: whether and under which id they signed up. */
    private JsonObject shown(JsonObject activity, JsonObject user) {
        JsonObject shown = activity.deepCopy();
        shown.addProperty("is_signup", 0);
        shown.add("signup_id", null);
        for (JsonElement s : signups) {
            JsonObject signup = s.getAsJsonObject();
            if (signup.get("activity_id").equals(activity.get("activity_id")) && signup.get("user_id").equals(user.get("id"))) {
                shown.addProperty("is_signup", 1);
                shown.add("signup_id", signup.get("signup_id"));
            }
        }
        return shown;
    }

    private JsonObject find(String list, String key, String id, String missing) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(0, missing);
    }

    private static JsonObject option(JsonArray options, String key, String value) {
        for (JsonElement element : options) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The option's name, or the value itself when it names no option (the app may send names). */
    private static String name(JsonArray options, String key, String value) {
        JsonObject option = option(options, key, value);
        return option == null ? value : option.get("name").getAsString();
    }

    /** A page of a list under key, with the page number and size the app asked for. */
    static JsonObject paged(String key, JsonArray page, Map<String, String> p) {
        JsonObject out = new JsonObject();
        out.add(key, page);
        out.addProperty("pagenum", Integer.parseInt(p.getOrDefault("pagenum", "1")));
        out.addProperty("pagesize", Integer.parseInt(p.getOrDefault("pagesize", "10")));
        return out;
    }
}
