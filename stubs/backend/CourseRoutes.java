/*
 * Part of the backend stand-in (see BackendServer): course detail, learning a bought course and
 * its progress, my courses. A course is bought when the user holds a paid order for it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class CourseRoutes {
    static void register(BackendServer server) throws java.io.IOException {
        JsonObject data = server.load("course.json");
        for (JsonElement order : data.getAsJsonArray("orders")) {
            server.orders.add(order.getAsJsonObject().deepCopy());
        }
        CourseRoutes routes = new CourseRoutes(server, data.getAsJsonArray("courses"));
        server.route("shibo/course/courseDetail", routes::detail);
        server.route("shibo/order/getMyCourseInfo", routes::learnInfo);
        server.route("shibo/order/changeLearningProgress", routes::saveProgress);
        server.route("shibo/order/getMyCourseList", routes::myCourses);
    }

    private final BackendServer server;
    private final JsonArray courses;
    /** learning progress (ms) by user id and chapter id */
    private final Map<String, Long> progress = new HashMap<>();

    private CourseRoutes(BackendServer server, JsonArray courses) {
        this.server = server;
        this.courses = courses;
    }

    private JsonObject course(String id) {
        for (JsonElement course : courses) {
            if (course.getAsJsonObject().get("id").getAsString().equals(id)) {
                return course.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(0, "课程不存在");
    }

    /** The user's order of the course: a paid one first, else one not cancelled; null when none. */
    private JsonObject order(int userId, String courseId) {
        JsonObject found = null;
        for (JsonObject order : server.orders) {
            if (order.get("user_id").getAsInt() == userId && "course".equals(order.get("type").getAsString())
                    && courseId.equals(order.get("item_id").getAsString())
                    && !(order.has("status") && order.get("status").getAsInt() == -1)
                    && (found == null || order.get("pay_status").getAsInt() == 1)) {
                found = order;
            }
        }
        return found;
    }

    private Object detail(Map<String, String> p) {
        int userId = server.session(p).get("id").getAsInt();
        JsonObject course = course(BackendServer.need(p, "course_id", "缺少课程"));
        JsonObject shown = new JsonObject();
        for (String key : new String[] {"id", "title", "duration", "class_hour", "course_html", "price", "price_discount",
                "limit_num", "sell_num", "course_lecturer"}) {
            shown.add(key, course.get(key));
        }
        JsonObject order = order(userId, course.get("id").getAsString());
        boolean bought = server.paid(userId, "course", course.get("id").getAsString());
        // 1: ordered, not paid; 2: bought; 0: buy
        shown.addProperty("status", bought ? 2 : order != null ? 1 : 0);
        shown.add("order_id", order == null ? null : order.get("order_id"));
        JsonArray chapters = new JsonArray();
        for (JsonElement element : course.getAsJsonArray("course_list")) {
            JsonObject chapter = element.getAsJsonObject().deepCopy();
            if (!bought && chapter.get("trial").getAsInt() != 1) {
                chapter.addProperty("course_url", "");
            }
            chapters.add(chapter);
        }
        shown.add("course_list", chapters);
        shown.add("ad_list", new JsonArray());
        shown.addProperty("open_membership", 0);
        return shown;
    }

    /** The paid course order of the signed-in user, or a refusal. */
    private JsonObject boughtOrder(int userId, String orderId) {
        for (JsonObject order : server.orders) {
            if (order.get("order_id").getAsString().equals(orderId) && order.get("user_id").getAsInt() == userId
                    && "course".equals(order.get("type").getAsString()) && order.get("pay_status").getAsInt() == 1) {
                return order;
            }
        }
        throw new BackendServer.Refusal(0, "您还未购买该课程");
    }

    private JsonObject learn(int userId, JsonObject order) {
        JsonObject course = course(order.get("item_id").getAsString());
        JsonObject info = new JsonObject();
        info.add("course_id", course.get("id"));
        info.add("course_name", course.get("title"));
        info.add("img_url", course.get("image"));
        for (String key : new String[] {"valid_date", "counselor", "class_qq", "qq_key_android", "plan_progress"}) {
            info.add(key, course.get(key));
        }
        JsonArray tasks = new JsonArray();
        int learned = 0;
        for (JsonElement element : course.getAsJsonArray("course_list")) {
            JsonObject chapter = element.getAsJsonObject();
            Long time = progress.get(userId + ":" + chapter.get("id").getAsString());
            JsonObject task = new JsonObject();
            task.add("id", chapter.get("id"));
            task.add("class_id", chapter.get("id"));
            task.add("title", chapter.get("other"));
            task.add("chapter", chapter.get("title"));
            task.addProperty("chapter_type", "luboke");
            task.add("course_url", chapter.get("course_url"));
            task.addProperty("learned", time == null ? 0 : 1);
            task.addProperty("process_time", time == null ? "0" : String.valueOf(time));
            tasks.add(task);
            learned += time == null ? 0 : 1;
        }
        info.addProperty("learning_process", tasks.size() == 0 ? 0 : learned * 100 / tasks.size());
        info.add("task_list", tasks);
        return info;
    }

    private Object learnInfo(Map<String, String> p) {
        int userId = server.session(p).get("id").getAsInt();
        return learn(userId, boughtOrder(userId, BackendServer.need(p, "order_id", "缺少订单")));
    }

    private Object saveProgress(Map<String, String> p) {
        int userId = server.session(p).get("id").getAsInt();
        String chapterId = BackendServer.need(p, "oc_id", "缺少课时");
        long time = Long.parseLong(BackendServer.need(p, "process_time", "缺少进度"));
        for (JsonElement course : courses) {
            for (JsonElement chapter : course.getAsJsonObject().getAsJsonArray("course_list")) {
                if (chapter.getAsJsonObject().get("id").getAsString().equals(chapterId)
                        && server.paid(userId, "course", course.getAsJsonObject().get("id").getAsString())) {
                    progress.put(userId + ":" + chapterId, time);
                    return new JsonObject();
                }
            }
        }
        throw new BackendServer.Refusal(0, "您还未购买该课程");
    }

    private Object myCourses(Map<String, String> p) {
        int userId = server.session(p).get("id").getAsInt();
        JsonArray mine = new JsonArray();
        for (JsonObject order : server.orders) {
            if (order.get("user_id").getAsInt() == userId && "course".equals(order.get("type").getAsString())
                    && order.get("pay_status").getAsInt() == 1) {
                JsonObject learn = learn(userId, order);
                JsonObject info = new JsonObject();
                info.add("title", learn.get("course_name"));
                info.add("image", learn.get("img_url"));
                info.addProperty("is_jump", 1);
                info.add("written_audition_type", course(order.get("item_id").getAsString()).get("type"));
                info.add("valid_date", learn.get("valid_date"));
                JsonObject item = new JsonObject();
                item.add("id", learn.get("course_id"));
                item.add("order_id", order.get("order_id"));
                item.add("progress", learn.get("learning_process"));
                item.add("course_info", info);
                mine.add(item);
            }
        }
        JsonObject list = new JsonObject();
        list.add("list", BackendServer.page(mine, p));
        return list;
    }
}
