/*
 * Part of the backend stand-in (see BackendServer): live classes (live.json). The detail, the
 * room and the status share one path; the room's stream, replay and document go only to a user
 * holding a paid order of the live (server.paid). Chat messages are kept per live, in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class LiveRoutes {
    static void register(BackendServer server) throws java.io.IOException {
        JsonObject data = server.load("live.json");
        for (JsonElement order : data.getAsJsonArray("orders")) {
            server.orders.add(order.getAsJsonObject());
        }
        JsonArray lives = data.getAsJsonArray("lives");
        server.route("shibo/live/getLiveInfoV2", p -> {
            int userId = server.session(p).get("id").getAsInt();
            JsonObject live = find(lives, BackendServer.need(p, "live_id", "缺少直播"));
            String id = live.get("id").getAsString();
            JsonObject order = order(server, userId, id);
            boolean paid = server.paid(userId, "live", id);
            JsonObject info = new JsonObject();
            info.addProperty("id", Integer.valueOf(id));
            info.addProperty("live_id", id);
            info.add("title", live.get("title"));
            info.add("live_image", live.get("picture"));
            info.add("price", live.get("price"));
            info.add("live_price", live.get("price"));
            for (String key : new String[] {"start_date", "start_time", "end_time", "live_status", "course_html", "course_lecturer", "ad_list", "course_info"}) {
                info.add(key, live.get(key));
            }
            info.add("live_introduction", live.get("course_html"));
            info.addProperty("status", paid ? 2 : order != null ? 1 : 0);
            info.add("order_id", order == null ? null : order.get("order_id"));
            info.addProperty("open_membership", 0);
            if (paid) {
                info.add("show_url", live.get("show_url"));
                info.add("playback_url", live.get("playback_url"));
                info.add("process_time", live.get("process_time"));
                info.add("book_name", live.get("book_name"));
                info.addProperty("book_url", server.baseUrl() + "files/live/" + live.get("book_file").getAsString()
                        + "?user_id=" + userId + "&token=" + p.get("token"));
            }
            return info;
        });
        for (JsonElement element : lives) {
            JsonObject live = element.getAsJsonObject();
            server.route("files/live/" + live.get("book_file").getAsString(), p -> {
                int userId = server.session(p).get("id").getAsInt();
                if (!server.paid(userId, "live", live.get("id").getAsString())) {
                    throw new BackendServer.Refusal(0, "请先购买该直播");
                }
                return live.get("book_text").getAsString().getBytes(StandardCharsets.UTF_8);
            });
        }
        server.route("shibo/message/sendMessage", p -> {
            JsonObject user = server.session(p);
            JsonObject live = find(lives, BackendServer.need(p, "message_live_id", "缺少直播"));
            if (!server.paid(user.get("id").getAsInt(), "live", live.get("id").getAsString())) {
                throw new BackendServer.Refusal(0, "请先购买该直播");
            }
            JsonObject message = new JsonObject();
            message.add("user_nickname", user.get("user_nickname"));
            message.addProperty("message_content", BackendServer.need(p, "message_content", "请输入聊天内容"));
            message.addProperty("time", System.currentTimeMillis() / 1000);
            if (!live.has("messages")) {
                live.add("messages", new JsonArray());
            }
            live.getAsJsonArray("messages").add(message);
            return live.get("messages");
        });
        server.route("shibo/live/liveHistory", p -> {
            int userId = server.session(p).get("id").getAsInt();
            JsonArray mine = new JsonArray();
            for (int i = server.orders.size() - 1; i >= 0; i--) {
                JsonObject order = server.orders.get(i);
                if (order.get("user_id").getAsInt() == userId && "live".equals(order.get("type").getAsString())) {
                    JsonObject live = find(lives, order.get("item_id").getAsString());
                    JsonObject shown = new JsonObject();
                    for (String key : new String[] {"id", "title", "picture", "price", "start_time"}) {
                        shown.add(key, live.get(key));
                    }
                    shown.add("lecturer", live.get("course_lecturer"));
                    JsonObject sub = new JsonObject();
                    sub.add("live", shown);
                    sub.add("order_status", order.get("pay_status"));
                    mine.add(sub);
                }
            }
            JsonObject history = new JsonObject();
            history.add("lives", BackendServer.page(mine, p));
            return history;
        });
    }

    private static JsonObject find(JsonArray lives, String id) {
        for (JsonElement live : lives) {
            if (live.getAsJsonObject().get("id").getAsString().equals(id)) {
                return live.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(0, "直播不存在");
    }

    /** The user's latest order of this live, paid or not; null when there is none. */
    private static JsonObject order(BackendServer server, int userId, String liveId) {
        JsonObject found = null;
        for (JsonObject order : server.orders) {
            if (order.get("user_id").getAsInt() == userId && "live".equals(order.get("type").getAsString())
                    && liveId.equals(order.get("item_id").getAsString())) {
                found = order;
            }
        }
        return found;
    }

    private LiveRoutes() {
    }
}
