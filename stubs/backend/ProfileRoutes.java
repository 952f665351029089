/*
 * Part of the backend stand-in (see BackendServer): job posts and applying, companies, the resume
 * and my applications, my profile, photo upload, feedback, changing the password. Job posts and
 * companies come from seed.json; the rest (resume_basic, job details, who is under contract) from
 * profile.json; resumes, applications, feedback and uploaded files are kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProfileRoutes {
    private final BackendServer server;
    private final JsonObject data;
    /** each user's resume, by user id */
    final Map<Integer, JsonObject> resumes = new HashMap<>();
    /** applications sent: user id and job id */
    final List<JsonObject> applications = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    /** uploaded files, by name */
    final Map<String, byte[]> files = new HashMap<>();

    static void register(BackendServer server) throws java.io.IOException {
        new ProfileRoutes(server);
    }

    private ProfileRoutes(BackendServer server) throws java.io.IOException {
        this.server = server;
        data = server.load("profile.json");
        // this area's own accounts (its tests change their resume, profile and password)
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject().deepCopy();
            user.addProperty("password_hash", BackendServer.hash(BackendServer.md5(user.remove("password").getAsString())));
            server.users.putIfAbsent(user.get("mobile").getAsString(), user);
        }
        server.route("shibo/recruit/getJobInfo", p -> {
            server.session(p);
            JsonObject job = job(BackendServer.need(p, "job_id", "缺少职位"));
            JsonObject detail = data.getAsJsonObject("job_details").getAsJsonObject(job.get("id").getAsString()).deepCopy();
            detail.add("job_id", job.get("id"));
            detail.add("job_name", job.get("title"));
            detail.add("job_salary", job.get("salary"));
            detail.add("job_type", job.get("type"));
            detail.add("tags", job.get("tags"));
            detail.add("company", job.get("company"));
            return detail;
        });
        server.route("shibo/recruit/sendYourResume", p -> {
            JsonObject user = server.session(p);
            int userId = user.get("id").getAsInt();
            String jobId = job(BackendServer.need(p, "job_id", "缺少职位")).get("id").getAsString();
            if (!resumes.containsKey(userId)) {
                throw new BackendServer.Refusal(0, "请先去创建简历！");
            }
            for (JsonElement signed : data.getAsJsonArray("signed_users")) {
                if (signed.getAsInt() == userId) {
                    throw new BackendServer.Refusal(0, "您处于签约状态，无法投递！");
                }
            }
            // sent again: listed once, as the newest
            applications.removeIf(sent -> sent.get("user_id").getAsInt() == userId && sent.get("job_id").getAsString().equals(jobId));
            JsonObject sent = new JsonObject();
            sent.addProperty("user_id", userId);
            sent.addProperty("job_id", jobId);
            applications.add(0, sent);
            return new JsonObject();
        });
        server.route("shibo/recruit/mySendResumeRecord", p -> {
            int userId = server.session(p).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject sent : applications) {
                if (sent.get("user_id").getAsInt() == userId) {
                    JsonObject job = job(sent.get("job_id").getAsString());
                    JsonObject record = new JsonObject();
                    record.add("company", job.get("company"));
                    record.add("job", job);
                    list.add(record);
                }
            }
            return list(BackendServer.page(list, p));
        });
        server.route("shibo/recruit/getCompanyInfo", p -> {
            server.session(p);
            return company(BackendServer.need(p, "company_id", "缺少企业"));
        });
        server.route("shibo/recruit/getJobsInCompany", p -> {
            server.session(p);
            JsonElement id = company(BackendServer.need(p, "company_id", "缺少企业")).get("id");
            JsonArray jobs = new JsonArray();
            for (JsonElement job : server.seed.getAsJsonArray("jobs")) {
                if (id.equals(job.getAsJsonObject().get("company_id"))) {
                    jobs.add(server.job(job.getAsJsonObject()));
                }
            }
            return list(BackendServer.page(jobs, p));
        });
        server.route("shibo/recruit/getDropDownListData", p -> {
            server.session(p);
            return data.get("resume_basic");
        });
        server.route("shibo/recruit/getResumeInfo", p -> resumes.get(server.session(p).get("id").getAsInt()));
        server.route("shibo/recruit/createResume", p -> {
            int userId = server.session(p).get("id").getAsInt();
            if (resumes.containsKey(userId)) {
                throw new BackendServer.Refusal(0, "简历已存在");
            }
            JsonObject resume = new JsonObject();
            resume.addProperty("resume_id", String.valueOf(userId));
            resumes.put(userId, fill(resume, p));
            return new JsonObject();
        });
        server.route("shibo/recruit/updateResume", p -> {
            JsonObject resume = resumes.get(server.session(p).get("id").getAsInt());
            if (resume == null || !resume.get("resume_id").getAsString().equals(p.get("resume_id"))) {
                throw new BackendServer.Refusal(0, "简历不存在");
            }
            fill(resume, p);
            return new JsonObject();
        });
        // user/profile/getUserInfo (getMeInfo) is served by ContractRoutes, from the same user object
        server.route("user/profile/updateUserInfo", p -> {
            JsonObject user = server.session(p);
            user.addProperty("user_nickname", BackendServer.need(p, "user_nickname", "请输入昵称"));
            for (String key : new String[] {"avatar", "signature", "birthday"}) {
                user.addProperty(key, p.getOrDefault(key, user.get(key).getAsString()));
            }
            user.addProperty("sex", Integer.parseInt(p.getOrDefault("sex", user.get("sex").getAsString())));
            return new JsonObject();
        });
        server.route("user/profile/changePassword", p -> {
            // the app sends user_id without the token here: the old password vouches for the user
            JsonObject user = null;
            for (JsonObject known : server.users.values()) {
                user = known.get("id").getAsString().equals(p.get("user_id")) ? known : user;
            }
            if (user == null || !user.get("password_hash").getAsString().equals(BackendServer.hash(BackendServer.need(p, "old_password", "请输入原密码")))) {
                throw new BackendServer.Refusal(0, "原密码错误");
            }
            String password = BackendServer.need(p, "password", "请输入新密码");
            if (!password.equals(p.get("confirm_password"))) {
                throw new BackendServer.Refusal(0, "两次输入的密码不一致");
            }
            user.addProperty("password_hash", BackendServer.hash(password));
            int userId = user.get("id").getAsInt();
            server.sessions.values().removeIf(id -> id == userId);
            return new JsonObject();
        });
        server.route("shibo/user_center/feedbackSuggestion", p -> {
            JsonObject feedback = new JsonObject();
            feedback.add("user_id", server.session(p).get("id"));
            for (String key : new String[] {"qq", "mobile", "feedback_content", "img_url", "mobile_version"}) {
                feedback.addProperty(key, p.get(key));
            }
            BackendServer.need(p, "feedback_content", "请输入反馈内容");
            feedbacks.add(feedback);
            return new JsonObject();
        });
        server.route("user/upload/one", p -> {
            Map<String, String> parts = parts(p);
            String body = parts.get("file");
            if (body == null || parts.get("user_id") == null) {
                throw new BackendServer.Refusal(0, "请选择图片");
            }
            String name = "u" + parts.get("user_id") + "-" + (files.size() + 1) + "-" + parts.get("file;name");
            byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            files.put(name, bytes);
            server.route("files/photo/" + name, q -> bytes);
            JsonObject pic = new JsonObject();
            pic.addProperty("file_name", name);
            pic.addProperty("url", server.baseUrl() + "files/photo/" + name);
            return pic;
        });
    }

    /** The multipart parts: text parts by name, a file part's name under "<part>;name". */
    private static Map<String, String> parts(Map<String, String> p) {
        Map<String, String> parts = new HashMap<>();
        String type = p.getOrDefault("@type", "");
        String body = p.get("@body");
        int at = type.indexOf("boundary=");
        if (body == null || at < 0) {
            return parts;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            parts.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
            if (name.group(3) != null) {
                parts.put(name.group(1) + ";name", name.group(3).replaceAll("[^A-Za-z0-9._-]", "_"));
            }
        }
        return parts;
    }

    private JsonObject fill(JsonObject resume, Map<String, String> p) {
        for (JsonElement key : data.getAsJsonArray("resume_fields")) {
            resume.addProperty(key.getAsString(), BackendServer.need(p, key.getAsString(), "请完善简历信息"));
        }
        return resume;
    }

    private JsonObject job(String id) {
        for (JsonElement job : server.seed.getAsJsonArray("jobs")) {
            if (job.getAsJsonObject().get("id").getAsString().equals(id)) {
                return server.job(job.getAsJsonObject());
            }
        }
        throw new BackendServer.Refusal(0, "职位不存在");
    }

    private JsonObject company(String id) {
        for (JsonElement company : server.seed.getAsJsonArray("companies")) {
            if (company.getAsJsonObject().get("id").getAsString().equals(id)) {
                return company.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal(0, "企业不存在");
    }

    private static JsonObject list(JsonArray page) {
        JsonObject list = new JsonObject();
        list.add("list", page);
        return list;
    }
}
