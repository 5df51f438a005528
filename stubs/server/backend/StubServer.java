// Stand-in for the app's backend server (not to be had here): a small HTTP server on loopback with its state
// in memory and its content from stubs/server/data.json. Every JSON reply carries "success" ("0" = ok) and
// "message"; a request with a missing or unknown token gets "40101". Start: `mvn -B -ntp -q test-compile
// exec:java` (port from -Dstub.port, default 8686); tests start it on a free port.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.crypto.Cipher;

public class StubServer {
    /** A request: its form or JSON parameters and the account its token names (null when none). */
    public static class Req {
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        public JsonObject account;
        public String query;
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final JsonObject data;
    private final PrivateKey privateKey;
    /** the one plain picture that every picture address of the content points at */
    private final byte[] placeholder;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> withToken = new HashMap<>();
    /** phone → account */
    public final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** token → phone */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** measurement records: id, patientId, type, value, result, unit, meaTime ("yyyy-MM-dd HH:mm") */
    public final List<JsonObject> records = new CopyOnWriteArrayList<>();
    /** finished assessments: patientId, type, content (the app's form as JSON), in the order saved */
    public final List<JsonObject> questionnaires = new CopyOnWriteArrayList<>();
    /** family members: id, owner (the account's phone), name, relation, ... */
    public final List<JsonObject> members = new CopyOnWriteArrayList<>();
    /** medical records: id, username, hospital, diagnosis, visitTime */
    public final List<JsonObject> sickRecords = new CopyOnWriteArrayList<>();
    /** patientId → signing with a family doctor team: flag ("0" none, "1" a team, "2" one doctor), teamId, doctorId */
    public final Map<String, JsonObject> signing = new ConcurrentHashMap<>();
    /** the newest app version: versionCode, versionName, url */
    public JsonObject version;
    /** phone → last SMS code */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public StubServer(int port) throws Exception {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        placeholder = Files.readAllBytes(new File("stubs/server/placeholder.png").toPath());
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(data.get("privateKey").getAsString())));
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("phone").getAsString(), a.getAsJsonObject().deepCopy());
        }
        for (JsonElement r : data.getAsJsonArray("records")) {
            JsonObject record = r.getAsJsonObject().deepCopy();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("meaTime", LocalDate.now().minusDays(record.remove("daysAgo").getAsInt()) + " "
                    + record.remove("time").getAsString());
            records.add(record);
        }
        for (JsonElement r : data.getAsJsonArray("sickRecords")) {
            JsonObject record = r.getAsJsonObject().deepCopy();
            record.addProperty("id", UUID.randomUUID().toString());
            sickRecords.add(record);
        }
        version = data.getAsJsonObject("version").deepCopy();
        data.getAsJsonObject("signing").entrySet().forEach(e -> signing.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy()));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void routes() {
        open.put("/acc/common/sms/send", req -> {
            String phone = str(req.json, "phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return fail("手机号码格式不正确");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            // the code goes to the phone alone: the app sends back what the user types
            return ok(null);
        });
        open.put("/auth/token", req -> {
            String phone = req.params.getOrDefault("username", "");
            JsonObject account = accounts.get(phone);
            if (account == null) {
                return fail("账号不存在");
            }
            // the SMS sign-in sends the code it was sent, and the token refresh sends it again; a password is the
            // account's own, set by a reset
            String password = String.valueOf(decrypt(req.params.get("password")));
            if (!codeMatches(phone, password) && !(account.has("password") && str(account, "password").equals(password))) {
                return fail("验证码有误");
            }
            JsonObject result = new JsonObject();
            result.addProperty("token", tokenFor(account.get("phone").getAsString()));
            return ok(result);
        });
        // a new account signs in by SMS code; it has no password until a reset sets one
        open.put("/acc/patient/register", req -> {
            String phone = str(req.json, "phone");
            if (!codeMatches(phone, str(req.json, "code"))) {
                return fail("验证码有误");
            }
            if (accounts.containsKey(phone)) {
                return fail("该手机号已注册");
            }
            JsonObject account = new JsonObject();
            account.addProperty("id", String.valueOf(1000 + accounts.size() + 1));
            account.addProperty("phone", phone);
            account.addProperty("name", str(req.json, "name"));
            account.addProperty("idcard", "");
            account.addProperty("avatar", "");
            accounts.put(phone, account);
            return ok(null);
        });
        open.put("/acc/patient/password/reset", req -> {
            String phone = str(req.json, "phone");
            String password = decrypt(str(req.json, "password"));
            if (!codeMatches(phone, str(req.json, "code"))) {
                return fail("验证码有误");
            }
            if (!accounts.containsKey(phone) || password == null) {
                return fail("账号不存在");
            }
            accounts.get(phone).addProperty("password", password);
            return ok(null);
        });
        withToken.put("/acc/patient/info/token", req -> {
            JsonObject info = req.account.deepCopy();
            info.remove("password");
            return ok(info);
        });
        // records of one kind: bio (lipids, uric acid, urine items), bp, bg (glucose), bo (SpO2), ecg, tw, lung
        Map<String, int[]> kinds = new HashMap<>();
        kinds.put("bio", new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23, 24, 25, 26});
        kinds.put("bp", new int[]{0});
        kinds.put("bg", new int[]{1});
        kinds.put("bo", new int[]{2});
        kinds.put("ecg", new int[]{3});
        kinds.put("tw", new int[]{21});
        kinds.put("lung", new int[]{22});
        kinds.forEach((kind, types) -> {
            withToken.put("/det/" + kind + "/list", req -> {
                String from = str(req.json, "startDate"), to = str(req.json, "currentDate") + " 23:59";
                JsonArray list = new JsonArray();
                records.stream().filter(r -> str(r, "patientId").equals(str(req.json, "patientId"))
                                && Arrays.stream(types).anyMatch(t -> t == r.get("type").getAsInt())
                                && str(r, "meaTime").compareTo(from) >= 0 && str(r, "meaTime").compareTo(to) <= 0)
                        .sorted((a, b) -> str(b, "meaTime").compareTo(str(a, "meaTime"))).forEach(list::add);
                return ok(list);
            });
            withToken.put("/det/" + kind + "/delete", req ->
                    records.removeIf(r -> str(r, "id").equals(req.params.get("id"))) ? ok(null) : fail("记录不存在"));
        });
        withToken.put("/det/upload", req -> {
            JsonArray ids = new JsonArray();
            for (JsonElement r : req.json.getAsJsonArray("records")) {
                JsonObject record = r.getAsJsonObject().deepCopy();
                record.addProperty("id", UUID.randomUUID().toString());
                records.add(record);
                ids.add(str(record, "id"));
            }
            return ok(ids);
        });
        withToken.put("/sys/qtn/save", req -> {
            questionnaires.add(req.json.deepCopy());
            return ok(null);
        });
        withToken.put("/sys/qtn/list", req -> {
            JsonArray list = new JsonArray();
            questionnaires.stream().filter(q -> str(q, "patientId").equals(str(req.json, "patientId"))
                    && str(q, "type").equals(str(req.json, "type"))).forEach(list::add);
            return ok(list);
        });
        withToken.put("/sys/qtn/content", req -> {
            JsonElement qtn = data.getAsJsonObject("questionnaires").get(req.params.getOrDefault("number", ""));
            return qtn == null ? fail("问卷不存在") : ok(qtn);
        });
        withToken.put("/sys/stroke/hospitals", req -> ok(data.getAsJsonArray("strokeHospitals")));
        // home page: banners, articles and sections are web pages; reports, knowledge lists, profiles
        withToken.put("/template/art/content/mobile/lbt/list", req -> ok(withPictures(data.getAsJsonArray("banners"), "thumbnail")));
        open.put("/file/placeholder.png", req -> placeholder);
        open.put("/template/art/content/mobile/getById", req -> {
            JsonArray found = filter(data.getAsJsonArray("banners"), b -> str(b, "id").equals(req.params.get("id")));
            return found.size() == 0 ? null : html(str(found.get(0).getAsJsonObject(), "title"), str(found.get(0).getAsJsonObject(), "body"));
        });
        data.getAsJsonObject("sections").entrySet().forEach(section -> open.put("/template/art/content/mobile/" + section.getKey(),
                req -> html(section.getValue().getAsString(), "")));
        // a permission/purchase state kept per account: none granted unless the account holds one
        withToken.put("/acc/patient/getBuyAndInfo", req -> {
            JsonObject value = new JsonObject();
            value.addProperty("value", req.account.has("buy") ? str(req.account, "buy") : "0");
            return ok(value);
        });
        withToken.put("/acc/report/list", req -> ok(filter(data.getAsJsonArray("reports"),
                report -> str(report, "patientId").equals(str(req.account, "id")))));
        open.put("/acc/report/view", req -> {
            JsonArray found = filter(data.getAsJsonArray("reports"), r -> str(r, "id").equals(req.params.get("id")));
            return found.size() == 0 ? null : html(str(found.get(0).getAsJsonObject(), "name"), str(found.get(0).getAsJsonObject(), "body"));
        });
        withToken.put("/template/art/knowledge/list", req -> ok(withPictures(data.getAsJsonArray("knowledge")
                .get("1".equals(req.params.get("page")) ? 1 : 0).getAsJsonArray(), "icon")));
        withToken.put("/acc/user/info", req -> {
            JsonArray found = filter(data.getAsJsonArray("doctors"), doc -> str(doc, "id").equals(req.params.get("id")));
            for (JsonObject account : accounts.values()) {
                if (str(account, "id").equals(req.params.get("id"))) {
                    found.add(account);
                }
            }
            members.stream().filter(m -> str(m, "id").equals(req.params.get("id"))).forEach(found::add);
            if (found.size() == 0) {
                return fail("用户不存在");
            }
            JsonObject info = found.get(0).getAsJsonObject().deepCopy();
            info.remove("password");
            return ok(info);
        });
        data.getAsJsonObject("pages").entrySet().forEach(page -> open.put(page.getKey(), req -> html(page.getValue().getAsString(), "")));
        // settings kept per account: font size and family, large font ("size": "1" off, "2" on)
        withToken.put("/acc/settings/get-font", req -> {
            JsonObject font = new JsonObject();
            font.addProperty("size", req.account.has("size") ? str(req.account, "size") : "1");
            font.addProperty("fontSize", req.account.has("fontSize") ? str(req.account, "fontSize") : "18");
            font.addProperty("fontFamily", req.account.has("fontFamily") ? str(req.account, "fontFamily") : "默认字体");
            return ok(font);
        });
        withToken.put("/acc/settings/set-font", req -> {
            for (String key : new String[]{"size", "fontSize", "fontFamily"}) {
                if (!req.params.getOrDefault(key, "").isEmpty()) {
                    req.account.addProperty(key, req.params.get(key));
                }
            }
            return reply("0", "设置成功", "");
        });
        withToken.put("/acc/settings/version", req -> {
            JsonObject newest = version.deepCopy();
            newest.addProperty("url", url() + str(version, "url"));
            return ok(newest);
        });
        withToken.put("/acc/patient/list/delete", req -> {
            if (!str(req.account, "id").equals(req.params.get("id"))) {
                return fail("只能注销本人账号");
            }
            accounts.remove(str(req.account, "phone"));
            tokens.values().removeIf(phone -> phone.equals(str(req.account, "phone")));
            return reply("0", "注销申请已提交", null);
        });
        withToken.put("/acc/patient/update", req -> {
            JsonObject person = str(req.account, "id").equals(req.params.get("id")) ? req.account : member(req);
            if (person == null) {
                return fail("用户不存在");
            }
            person.addProperty("name", req.params.get("name"));
            JsonObject info = person.deepCopy();
            info.remove("password");
            return ok(info);
        });
        withToken.put("/acc/family/list", req -> {
            JsonArray list = new JsonArray();
            members.stream().filter(m -> str(m, "owner").equals(str(req.account, "phone"))).forEach(list::add);
            return ok(list);
        });
        withToken.put("/acc/family/add", req -> {
            JsonObject member = new JsonObject();
            member.addProperty("id", String.valueOf(5001 + members.size()));
            member.addProperty("owner", str(req.account, "phone"));
            req.params.forEach(member::addProperty);
            members.add(member);
            return ok(member);
        });
        // medical records take the user and token as form fields and answer without "success" for the list
        open.put("/API/V2/medicalRecordsList", req -> {
            JsonArray mine = new JsonArray();
            sickRecords.stream().filter(r -> str(r, "username").equals(req.params.get("username")))
                    .sorted((a, b) -> Long.compare(b.get("visitTime").getAsLong(), a.get("visitTime").getAsLong())).forEach(mine::add);
            req.params.put("current", req.params.getOrDefault("page", "1"));
            req.params.put("size", req.params.getOrDefault("rows", "10"));
            JsonArray page = page(mine, req);
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("hasNextPage", Integer.parseInt(req.params.get("current")) * Integer.parseInt(req.params.get("size")) < mine.size());
            pageInfo.add("list", page);
            JsonObject result = new JsonObject();
            result.addProperty("page", Integer.parseInt(req.params.get("current")));
            result.add("pageInfo", pageInfo);
            return result;
        });
        open.put("/API/V2/addMedicalRecords", req -> {
            if (!tokens.containsKey(req.params.getOrDefault("token", ""))) {
                return reply("40101", "token 已失效", null);
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", UUID.randomUUID().toString());
            record.addProperty("username", req.params.get("username"));
            record.addProperty("hospital", req.params.get("hospital"));
            record.addProperty("diagnosis", req.params.get("diagnosis"));
            record.addProperty("visitTime", Long.parseLong(req.params.get("visitTime")));
            sickRecords.add(record);
            return ok(null);
        });
        open.put("/API/V2/delMedicalRecords", req -> !tokens.containsKey(req.params.getOrDefault("token", ""))
                ? reply("40101", "token 已失效", null)
                : sickRecords.removeIf(r -> str(r, "id").equals(req.params.get("id"))) ? ok(null) : fail("病历不存在"));
        // family doctor team, service packages, tasks, devices, medication: lists for a patient
        withToken.put("/acc/sign/team/exist-sign-team-by-patientid", req -> {
            JsonObject sign = signing.getOrDefault(req.params.get("patientId"), new JsonObject()).deepCopy();
            if (!sign.has("flag")) {
                sign.addProperty("flag", "0");
            }
            JsonArray doctor = filter(data.getAsJsonArray("doctors"), doc -> str(doc, "id").equals(str(sign, "doctorId")));
            if (doctor.size() > 0) {
                sign.addProperty("doctorName", str(doctor.get(0).getAsJsonObject(), "name"));
                sign.addProperty("doctorTitle", str(doctor.get(0).getAsJsonObject(), "title"));
                sign.addProperty("hospital", str(doctor.get(0).getAsJsonObject(), "hospital"));
            }
            return ok(sign);
        });
        withToken.put("/acc/sign/team/doctors", req -> {
            JsonElement team = data.getAsJsonObject("teams").get(req.params.getOrDefault("teamId", ""));
            JsonArray rows = new JsonArray();
            for (JsonElement doc : filter(data.getAsJsonArray("doctors"), d -> team != null && team.getAsJsonArray().contains(d.get("id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(doc.getAsJsonObject(), "id"));
                row.addProperty("name", str(doc.getAsJsonObject(), "name"));
                row.addProperty("detail", str(doc.getAsJsonObject(), "title"));
                rows.add(row);
            }
            return ok(rows);
        });
        Map<String, String> patientLists = new HashMap<>();
        patientLists.put("/acc/sign/package/list", "packages");
        patientLists.put("/acc/doctor/task/list", "tasks");
        patientLists.put("/acc/device/list", "devices");
        patientLists.put("/acc/medication/today", "medications");
        patientLists.forEach((path, list) -> withToken.put(path, req -> ok(filter(data.getAsJsonArray(list),
                item -> str(item, "patientId").equals(req.params.get("patientId"))))));
        withToken.put("/template/art/tip/list", req -> ok(data.getAsJsonArray("tips")));
        withToken.put("/acc/doctor/list", req -> ok(data.getAsJsonArray("doctors")));
        withToken.put("/sys/org/token/cms/getTopSysOrgByUserId", req -> {
            JsonObject top = data.getAsJsonObject("topOrg").deepCopy();
            top.addProperty("count", filter(data.getAsJsonArray("orgItems"), item -> str(item, "type").equals("4")).size());
            return ok(top);
        });
        withToken.put("/sys/org/token/cms/query-by-type2", req -> ok(page(filter(data.getAsJsonArray("orgItems"),
                item -> item.get("type").getAsString().equals(req.params.get("type"))), req)));
        withToken.put("/sys/org/token/cms/search", req -> {
            String content = req.params.getOrDefault("content", "");
            if ("1".equals(req.params.get("type"))) {
                JsonArray users = new JsonArray();
                for (JsonObject account : accounts.values()) {
                    if (str(account, "name").contains(content)) {
                        JsonObject user = new JsonObject();
                        user.addProperty("name", str(account, "name"));
                        user.addProperty("branch", str(account, "branch"));
                        users.add(user);
                    }
                }
                return ok(users);
            }
            return ok(filter(data.getAsJsonArray("branches"), b -> str(b, "name").contains(content)));
        });
        open.put("/sys/org/cms/detail", req -> {
            JsonArray found = filter(data.getAsJsonArray("orgItems"), item -> str(item, "id").equals(req.params.get("id")));
            return found.size() == 0 ? null : html(str(found.get(0).getAsJsonObject(), "name"),
                    str(found.get(0).getAsJsonObject(), "summary"));
        });
    }

    /** the signed-in account's family member named by the "id" parameter */
    private JsonObject member(Req req) {
        return members.stream().filter(m -> str(m, "id").equals(req.params.get("id"))
                && str(m, "owner").equals(str(req.account, "phone"))).findFirst().orElse(null);
    }

    static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                result.add(item);
            }
        }
        return result;
    }

    /** Copies of the items with their picture address (a path here) made whole. */
    private JsonArray withPictures(JsonArray items, String field) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.addProperty(field, url() + str(copy, field));
            result.add(copy);
        }
        return result;
    }

    /** The page "current" (from 1) of "size" items. */
    static JsonArray page(JsonArray items, Req req) {
        int size = Integer.parseInt(req.params.getOrDefault("size", "10"));
        int from = (Integer.parseInt(req.params.getOrDefault("current", "1")) - 1) * size;
        JsonArray result = new JsonArray();
        for (int i = from; i < Math.min(from + size, items.size()); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
    }

    private boolean codeMatches(String phone, String code) {
        // the last code sent to a phone stays good until a new one is sent; a mistyped one may be typed again
        return code.equals(smsCodes.get(phone));
    }

    static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    /** A token for an account, as a sign-in would give (for tests that start signed in). */
    public String tokenFor(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return token;
    }

    private String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, Object> reply(String success, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    static Map<String, Object> ok(Object data) {
        return reply("0", "成功", data);
    }

    static Map<String, Object> fail(String message) {
        return reply("1", message, null);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object result;
        try {
            Req req = parse(exchange);
            Handler handler = open.get(path);
            if (handler == null && (handler = withToken.get(path)) != null) {
                String phone = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                req.account = phone == null ? null : accounts.get(phone);
                if (req.account == null) {
                    handler = r -> reply("40101", "token 已失效", null);
                }
            }
            result = handler == null ? null : handler.handle(req);
        } catch (Exception e) {
            result = fail(String.valueOf(e));
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (result == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else if (result instanceof byte[]) {
            body = (byte[]) result;
            type = "image/png";
        } else if (result instanceof String) {
            body = ((String) result).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            req.json = JsonParser.parseString(body).getAsJsonObject();
        } else {
            addPairs(req.params, body);
        }
        addPairs(req.params, req.query);
        return req;
    }

    private static void addPairs(Map<String, String> into, String pairs) throws IOException {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("backend stand-in at " + server.url());
    }
}
