/*
 * Part of the backend stand-in (see BackendServer): teacher certification, the employment contract
 * (invite code, form, e-sign), sign records, leave applications and proof, wages and social security.
 * Data: contract.json; what users do is kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class ContractRoutes {
    private static final String[] FORM = {"school_id", "teacher_idcard_no", "registered_residence", "insured_unit",
        "bank_number", "teacher_home_address", "teacher_name", "teacher_sex", "teacher_mobile", "teacher_nation",
        "teacher_education", "teacher_certificate_section", "teacher_certificate_subject", "teacher_hiredate",
        "teacher_graduation_time", "birth_date", "teacher_graduation_school", "political_status", "marital_status"};

    private final BackendServer server;
    private final JsonObject data;
    /** teacher records by user id */
    private final JsonArray teachers;
    /** sign-ups (registration information), oldest first */
    private final JsonArray contracts;
    private final JsonArray applies;
    private final Set<String> inviteCodes = new HashSet<>();
    /** users whose invite code passed */
    private final Set<Integer> invited = new HashSet<>();

    private ContractRoutes(BackendServer server) throws java.io.IOException {
        this.server = server;
        data = server.load("contract.json");
        teachers = data.getAsJsonArray("teachers");
        contracts = data.getAsJsonArray("contracts");
        applies = data.getAsJsonArray("resign_applies");
        data.getAsJsonArray("invite_codes").forEach(code -> inviteCodes.add(code.getAsString()));
    }

    static void register(BackendServer server) throws java.io.IOException {
        new ContractRoutes(server).routes();
    }

    private static int id(JsonObject user) {
        return user.get("id").getAsInt();
    }

    private static JsonObject find(JsonArray array, String key, int value) {
        JsonObject found = null;
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsInt() == value) {
                found = element.getAsJsonObject();
            }
        }
        return found;
    }

    private static JsonArray mine(JsonArray array, int userId) {
        JsonArray out = new JsonArray();
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsJsonObject().get("user_id").getAsInt() == userId) {
                out.add(array.get(i));
            }
        }
        return out;
    }

    private static JsonObject list(JsonArray all, Map<String, String> p) {
        return HomeRoutes.paged("list", BackendServer.page(all, p), p);
    }

    /** The user's last signed contract, or null. */
    private JsonObject signed(int userId) {
        for (JsonElement contract : mine(contracts, userId)) {
            if (contract.getAsJsonObject().get("contract_status").getAsInt() == 1) {
                return contract.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject teacherInfo(JsonObject teacher) {
        JsonObject info = teacher.deepCopy();
        JsonArray schools = new JsonArray();
        JsonObject contract = signed(teacher.get("user_id").getAsInt());
        if (contract != null) {
            JsonObject school = new JsonObject();
            school.add("school_name", contract.get("school_name"));
            schools.add(school);
            info.add("signed_date", contract.get("signed_date"));
            info.addProperty("contract_period", contract.get("contract_period_start").getAsString() + "至"
                    + contract.get("contract_period_end").getAsString());
        }
        info.add("schools", schools);
        info.addProperty("is_signed", contract == null ? 0 : 1);
        return info;
    }

    private JsonObject teacherOf(JsonObject contract) {
        JsonObject teacher = find(teachers, "user_id", contract.get("user_id").getAsInt()).deepCopy();
        teacher.add("contract_period_start", contract.get("contract_period_start"));
        teacher.add("contract_period_end", contract.get("contract_period_end"));
        return teacher;
    }

    private static JsonObject regInfo(JsonObject contract) {
        JsonObject reg = new JsonObject();
        reg.add("registration_information_id", contract.get("registration_information_id"));
        reg.add("school_name", contract.get("school_name"));
        return reg;
    }

    private String signUrl(String kind, int id) {
        return server.baseUrl() + "esign/" + kind + "?id=" + id;
    }

    private void routes() {
        server.route("user/profile/getUserInfo", p -> {
            JsonObject user = server.session(p);
            JsonObject info = user.deepCopy();
            info.remove("password_hash");
            JsonObject teacher = find(teachers, "user_id", id(user));
            info.addProperty("zkteacher_id", teacher == null ? 0 : teacher.get("zkteacher_id").getAsInt());
            info.add("teacher_info", teacher == null ? null : teacherInfo(teacher));
            return info;
        });
        server.route("shibo/vip/getVipRights", p -> {
            server.session(p);
            JsonArray rights = data.getAsJsonObject("rights").getAsJsonArray(BackendServer.need(p, "vip_id", "缺少会员"));
            if (rights == null) {
                throw new BackendServer.Refusal(0, "会员不存在");
            }
            JsonObject info = new JsonObject();
            info.add("privilege", rights);
            JsonObject reply = new JsonObject();
            reply.add("info", info);
            return reply;
        });
        server.route("user/profile/submitCertifyForm", p -> {
            JsonObject user = server.session(p);
            JsonObject teacher = teacher(user);
            teacher.addProperty("teacher_name", BackendServer.need(p, "auth_name", "请填写姓名"));
            teacher.addProperty("teacher_mobile", BackendServer.need(p, "auth_mobile", "请填写手机号"));
            teacher.addProperty("teacher_idcard_no", BackendServer.need(p, "auth_idcard_no", "请填写身份证号"));
            user.addProperty("is_auth", 1);
            JsonObject reply = new JsonObject();
            reply.addProperty("auth_status", 1);
            return reply;
        });
        server.route("shibo/sign_contract/submitInviteCode", p -> {
            JsonObject user = server.session(p);
            boolean pass = inviteCodes.remove(BackendServer.need(p, "invite_code", "请输入邀请码"));
            if (pass) {
                invited.add(id(user));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("is_pass", pass ? 1 : 0);
            return reply;
        });
        server.route("shibo/sign_contract/getSchoolList", p -> {
            server.session(p);
            String word = p.getOrDefault("key_word", "");
            JsonArray found = new JsonArray();
            for (JsonElement school : data.getAsJsonArray("schools")) {
                if (school.getAsJsonObject().get("school_name").getAsString().contains(word)) {
                    found.add(school);
                }
            }
            return list(found, p);
        });
        server.route("shibo/sign_contract/submitUserInformation", p -> {
            JsonObject user = server.session(p);
            if (!invited.contains(id(user))) {
                throw new BackendServer.Refusal(0, "请先输入邀请码");
            }
            JsonObject school = find(data.getAsJsonArray("schools"), "school_id",
                    Integer.parseInt(BackendServer.need(p, "school_id", "请选择学校")));
            if (school == null) {
                throw new BackendServer.Refusal(0, "学校不存在");
            }
            JsonObject form = new JsonObject();
            for (String key : FORM) {
                // the bank card number is optional in the form
                form.addProperty(key, "bank_number".equals(key) ? p.getOrDefault(key, "")
                        : BackendServer.need(p, key, "请填写完整信息"));
            }
            JsonObject teacher = teacher(user);
            for (String key : new String[] {"teacher_name", "teacher_sex", "teacher_mobile", "teacher_nation",
                "teacher_idcard_no", "teacher_education", "teacher_certificate_section", "teacher_certificate_subject",
                "teacher_hiredate"}) {
                teacher.add(key, form.get(key));
            }
            teacher.add("teacher_bankcard_no", form.get("bank_number"));
            teacher.add("teacher_address", form.get("teacher_home_address"));
            JsonObject contract = new JsonObject();
            int id = 800 + contracts.size() + 1;
            contract.addProperty("registration_information_id", id);
            contract.addProperty("user_id", id(user));
            contract.add("school_id", school.get("school_id"));
            contract.add("school_name", school.get("school_name"));
            contract.add("teacher_hiredate", form.get("teacher_hiredate"));
            contract.add("contract_period_start", form.get("teacher_hiredate"));
            contract.addProperty("contract_period_end", (Integer.parseInt(form.get("teacher_hiredate").getAsString()
                    .substring(0, 4)) + 1) + form.get("teacher_hiredate").getAsString().substring(4));
            contract.addProperty("contract_status", 0);
            contract.add("form", form);
            contracts.add(contract);
            invited.remove(id(user));
            JsonObject reply = new JsonObject();
            reply.addProperty("signUrl", signUrl("contract", id));
            return reply;
        });
        // the e-sign provider tells the server a paper was signed (the page the sign URL opens; a
        // signed one is only shown again)
        server.route("esign/contract", p -> {
            JsonObject contract = find(contracts, "registration_information_id", Integer.parseInt(p.get("id")));
            if (contract.get("contract_status").getAsInt() == 0) {
                contract.addProperty("contract_status", 1);
                contract.addProperty("signed_date", java.time.LocalDate.now().toString());
            }
            return new JsonObject();
        });
        server.route("esign/resign", p -> {
            find(applies, "resign_apply_id", Integer.parseInt(p.get("id"))).addProperty("contract_status", 1);
            return new JsonObject();
        });
        server.route("shibo/sign_contract/getContractStatus", p -> {
            JsonObject user = server.session(p);
            JsonArray all = mine(contracts, id(user));
            JsonObject last = all.size() == 0 ? null : all.get(0).getAsJsonObject();
            JsonObject status = new JsonObject();
            status.addProperty("contractStatus", last == null ? 0 : last.get("contract_status").getAsInt());
            status.addProperty("signUrl", last == null ? "" : signUrl("contract", last.get("registration_information_id").getAsInt()));
            boolean resigned = false;
            for (JsonElement apply : mine(applies, id(user))) {
                resigned |= last != null && apply.getAsJsonObject().get("status").getAsInt() == 1
                        && apply.getAsJsonObject().get("registration_information_id").equals(last.get("registration_information_id"));
            }
            status.addProperty("resignStatus", resigned ? 1 : 0);
            return status;
        });
        server.route("shibo/sign_contract/getRegistrationInformationList", p -> {
            JsonArray records = new JsonArray();
            for (JsonElement element : mine(contracts, id(server.session(p)))) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                JsonObject form = record.remove("form").getAsJsonObject();
                form.keySet().forEach(key -> record.add(key, form.get(key)));
                record.addProperty("sign_url", signUrl("contract", record.get("registration_information_id").getAsInt()));
                records.add(record);
            }
            return list(records, p);
        });
        server.route("shibo/resign_apply/getLastRegistrationInformation", p -> {
            JsonObject contract = signed(id(server.session(p)));
            JsonObject reply = new JsonObject();
            if (contract != null) {
                reply.add("teacher", teacherOf(contract));
                reply.add("registrationInformation", regInfo(contract));
            }
            return reply;
        });
        server.route("shibo/resign_apply/createResignApply", p -> {
            JsonObject user = server.session(p);
            JsonObject contract = signed(id(user));
            if (contract == null || !contract.get("registration_information_id").getAsString()
                    .equals(p.get("registration_information_id"))) {
                throw new BackendServer.Refusal(0, "您还未签约（不存在签约信息）");
            }
            JsonObject apply = new JsonObject();
            int id = 900 + applies.size() + 1;
            apply.addProperty("resign_apply_id", id);
            apply.addProperty("user_id", id(user));
            apply.add("registration_information_id", contract.get("registration_information_id"));
            apply.addProperty("reason", BackendServer.need(p, "reason", "请填写离职原因"));
            apply.addProperty("status", 0);
            apply.addProperty("contract_status", 0);
            applies.add(apply);
            return new JsonObject();
        });
        server.route("shibo/resign_apply/getMyResignApplyList", p -> {
            JsonArray shown = new JsonArray();
            for (JsonElement element : mine(applies, id(server.session(p)))) {
                JsonObject apply = element.getAsJsonObject().deepCopy();
                JsonObject contract = find(contracts, "registration_information_id",
                        apply.get("registration_information_id").getAsInt());
                apply.addProperty("sign_url", signUrl("resign", apply.get("resign_apply_id").getAsInt()));
                apply.add("teacher", teacherOf(contract));
                apply.add("registration_information", regInfo(contract));
                shown.add(apply);
            }
            return list(shown, p);
        });
        server.route("shibo/resign_apply/downloadContract", p -> {
            JsonObject apply = find(mine(applies, id(server.session(p))), "resign_apply_id",
                    Integer.parseInt(BackendServer.need(p, "resign_apply_id", "缺少离职申请")));
            if (apply == null || apply.get("contract_status").getAsInt() != 1) {
                throw new BackendServer.Refusal(0, "离职证明未签署");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("download_url", server.baseUrl() + "esign/file?id=" + apply.get("resign_apply_id"));
            return reply;
        });
        // the signed leave proof the download link gives
        server.route("esign/file", p -> {
            JsonObject apply = find(applies, "resign_apply_id", Integer.parseInt(p.get("id")));
            JsonObject contract = find(contracts, "registration_information_id",
                    apply.get("registration_information_id").getAsInt());
            return ("离职证明\n" + teacherOf(contract).get("teacher_name").getAsString() + " " + contract.get("school_name")
                    .getAsString() + "\n" + apply.get("reason").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        server.route("shibo/archives/getWagesList", p ->
                list(rows("wages", server.session(p)), p));
        server.route("shibo/archives/getSocialList", p ->
                list(rows("social", server.session(p)), p));
    }

    /** The user's teacher record, made on first use. */
    private JsonObject teacher(JsonObject user) {
        JsonObject teacher = find(teachers, "user_id", id(user));
        if (teacher == null) {
            teacher = new JsonObject();
            teacher.addProperty("user_id", id(user));
            teacher.addProperty("zkteacher_id", 500 + teachers.size() + 1);
            teacher.addProperty("teacher_id", 500 + teachers.size() + 1);
            teacher.addProperty("is_trainee", 0);
            teachers.add(teacher);
        }
        return teacher;
    }

    private JsonArray rows(String kind, JsonObject user) {
        JsonArray rows = data.getAsJsonObject(kind).getAsJsonArray(String.valueOf(id(user)));
        return rows == null ? new JsonArray() : rows;
    }
}
