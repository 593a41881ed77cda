package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP server (not the real one): a small JDK HttpServer on 127.0.0.1 that
 * answers the endpoints of com.dorrilix.aik.net.AikeService that the app calls, from the JSON files
 * of its data folder (read once at start, kept in memory, never written back). Paths are matched
 * after "/prod-api" with repeated and trailing slashes removed. SMS and e-mail codes are printed to
 * standard output, which is how a tester reads them.
 */
public class StandinServer {

    /** One endpoint family: answers the JSON body for the request, or null for an unknown route. */
    interface Family {
        JsonObject answer(Req r);
    }

    /** A parsed request: route ("METHOD /path"), path parameter, query, JSON or form body, token header. */
    static class Req {
        String route;
        String param;
        String token;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String b(String name) {
            JsonElement v = body.get(name);
            return v == null || v.isJsonNull() ? "" : v.getAsString();
        }
    }

    private static final String DOWNLOAD = "/work_file/file/file_download";
    private final Gson gson = new Gson();
    private final Map<String, Family> routes = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final File files;
    private final JsonArray config, banners, versions, dealers, brands, obd, users;
    private final JsonArray goods, agents;
    private final JsonArray vipTypes;
    private JsonArray dataWrites;
    private final Map<String, JsonObject> webLogins = new HashMap<>();
    private final List<JsonObject> topUps = new ArrayList<>(), vipOrders = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final JsonArray matches;
    private final List<JsonObject> obdFeedback = new ArrayList<>();
    private final JsonArray obdTypes;
    private final JsonArray bcTypes, qnTypes, tpmsTypes;
    private final List<JsonObject> bcFiles = new ArrayList<>();
    private static final String PAY_APP_ID = "YOUR_WECHAT_APP_ID", PAY_PARTNER_ID = "1900000109", PAY_KEY = "standin-pay-key";
    private HttpServer server;
    private ExecutorService pool;
    private final JsonArray eone;
    private final Map<String, Integer> eoneGenerated = new HashMap<>();

    private StandinServer(File dataDir) throws IOException {
        files = new File(dataDir, "files").getCanonicalFile();
        config = load(dataDir, "config.json");
        banners = load(dataDir, "banners.json");
        versions = load(dataDir, "versions.json");
        dealers = load(dataDir, "dealers.json");
        brands = load(dataDir, "brands.json");
        obd = load(dataDir, "obd.json");
        users = load(dataDir, "users.json");
        goods = load(dataDir, "goods.json");
        vipTypes = load(dataDir, "vip_types.json");
        agents = load(dataDir, "agents.json");
        on(this::home, "GET /work_main/param/param/all", "GET /work_key/banner/all", "GET /work_key/app/new",
                "GET /work_key/app/more_new", "GET /work_key/mac/get_all", "GET /work_key/vehicle_key/sys_time");
        on(this::cars, "POST /work_key/vehicle_key/list_date", "GET /work_key/vehicle_key/get_edit_time",
                "POST /work_key/vehicle_key/brand_list", "GET /work_key/vehicle_key/brand_detail",
                "GET /work_key/obd/key/last_edit_time");
        matches = load(dataDir, "matches.json");
        on(this::keys, "POST /work_key/vehicle_key/list_data", "POST /work_key/vehicle_key/f_add_update",
                "POST /work_key/obd/f_add_update", "GET /work_key/key_match_data/search");
        on(this::keyUse, "GET /work_key/vehicle_key/detail", "GET /work_key/integral/get_time", "POST /work_key/integral/add",
                "POST /work_key/vehicle_key/m_add_update");
        on(this::codes, "GET /work_sms/sms/send_code", "GET /work_sms/sms/send_login",
                "GET /work_sms/email/send_code", "POST /work_sms/sms/check_code");
        on(this::accounts, "POST /work_main/login", "POST /work_main/user/phone_register",
                "POST /work_main/user/user/email_register");
        on(this::user, "GET /work_main/common/profile", "GET /work_main/common/get_info", "GET /work_key/integral/get",
                "GET /work_key/integral/get_history", "PUT /work_main/common/update_pwd", "GET /work_main/out",
                "DELETE /work_main/user/user/off");
        on(this::mall, "GET /work_app_mall/goods/info", "GET /work_app_mall/info/user_info", "GET /work_app_mall/info/bind_agent",
                "POST /work_app_mall/info/update_user_info", "POST /work_app_mall/info/save_order", "POST /work_app_mall/info/order_list",
                "GET /work_app_mall/info/order_detail", "GET /work_app_mall/info/order_cancel", "GET /work_app_mall/info/order_refund",
                "GET /work_app_mall/info/pay", "GET /work_app_mall/info/order_pay_status");
        on(this::member, "POST /work_key/wallet/record", "GET /work_app_mall/info/pay_integral_order", "GET /work_key/func/module_list",
                "POST /work_key/func/find", "POST /work_key/func/open", "POST /work_key/func/bind", "GET /work_main/user/scan");
        obdTypes = load(dataDir, "obd_types.json");
        for (JsonElement e : load(dataDir, "obd_feedback.json")) {
            obdFeedback.add(e.getAsJsonObject());
        }
        on(this::obdTypes, "GET /work_key/obd/key/type_new", "POST /work_key/obd/key/type/search",
                "GET /work_key/obd/key/calc_key", "POST /work_key/obd/f_list");
        dataWrites = load(dataDir, "data_write.json");
        on(this::dataWrite, "POST /work_key/fd/fdu/all", "POST /work_key/rd/rdu/all", "POST /work_key/rd/search",
                "GET /work_key/rd/detail", "POST /work_key/rd/rdu/search", "GET /work_key/rd/rdu", "POST /work_key/rd/rdu/up");
        on(this::burns, "POST /work_key/func/check", "POST /work_key/d_info/add_info", "POST /work_key/d_info/log_list",
                "POST /work_key/burn/add", "POST /work_key/mac/up_count");
        eone = load(dataDir, "eone.json");
        on(this::eone, "GET /work_key/eone/origin", "GET /work_key/eone/rate", "GET /work_key/eone/eeprom",
                "GET /work_key/eone/secret", "GET /work_key/eone/key_data");
        bcTypes = load(dataDir, "bc.json");
        qnTypes = load(dataDir, "qn.json");
        tpmsTypes = load(dataDir, "tpms.json");
        for (JsonElement e : load(dataDir, "bc_files.json")) {
            bcFiles.add(e.getAsJsonObject());
        }
        on(this::bc, "GET /work_key/bc/type", "GET /work_key/qn/type", "GET /work_key/tpms_type/type",
                "POST /work_key/bc/app/search", "POST /work_key/qn/app/search", "POST /work_key/bc/file/search",
                "DELETE /work_key/bc/file");
    }

    public static StandinServer start(int port, File dataDir) throws IOException {
        StandinServer s = new StandinServer(dataDir);
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        StandinServer s = start(port, dir);
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/ with data from " + dir);
    }

    // ---------------------------------------------------------------- plumbing

    private static JsonArray load(File dir, String name) throws IOException {
        try (Reader in = Files.newBufferedReader(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonArray();
        }
    }

    private void on(Family family, String... keys) {
        for (String k : keys) {
            routes.put(k, family);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        // One connection per call: a client keeps no connection to a stand-in that a test stops.
        ex.getResponseHeaders().set("Connection", "close");
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                r.query.putAll(fields(raw));
            }
            if (!path.startsWith("/prod-api/")) {
                status = send(ex, 404, null);
                return;
            }
            path = path.substring("/prod-api".length());
            if (path.equals(DOWNLOAD) && ex.getRequestMethod().equals("GET")) {
                status = download(ex, r.q("objectName"));
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                r.body = new JsonParser().parse(body).getAsJsonObject();
            } else {
                // a form body: its fields are read as the JSON body's are
                fields(body).forEach(r.body::addProperty);
            }
            r.token = ex.getRequestHeaders().getFirst("token");
            r.route = ex.getRequestMethod() + " " + path;
            Family f = routes.get(r.route);
            int slash = r.route.lastIndexOf('/');
            if (f == null && slash > 0) {
                f = routes.get(r.route.substring(0, slash));
                r.param = r.route.substring(slash + 1);
                r.route = r.route.substring(0, slash);
            }
            JsonObject answer = null;
            if (f != null) {
                synchronized (this) {
                    answer = f.answer(r);
                }
            }
            status = send(ex, answer == null ? 404 : 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, 500, res(500, String.valueOf(e), null));
        } finally {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status);
            ex.close();
        }
    }

    private int send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] out = gson.toJson(answer == null ? res(status, "not found", null) : answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        return status;
    }

    private int download(HttpExchange ex, String objectName) throws IOException {
        File f = new File(files, objectName).getCanonicalFile();
        if (objectName.isEmpty() || !f.getPath().startsWith(files.getPath() + File.separator) || !f.isFile()) {
            return send(ex, 404, null);
        }
        String type = URLConnection.guessContentTypeFromName(f.getName());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(f.toPath(), out);
        }
        return 200;
    }

    /** The name=value pairs of a query or form body, decoded. */
    private static Map<String, String> fields(String raw) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** An answer; code is a String ("1") or an Integer (1), as the caller's result bean reads it. */
    private JsonObject res(Object code, String msg, Object data) {
        JsonObject o = new JsonObject();
        if (code instanceof Number) {
            o.addProperty("code", (Number) code);
        } else {
            o.addProperty("code", String.valueOf(code));
        }
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", gson.toJsonTree(data));
        }
        return o;
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" GMT time; 0 when empty or not a time. */
    private static long time(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : format().parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String s(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    // ---------------------------------------------------------------- home and start-up

    private JsonObject home(Req r) {
        switch (r.route) {
            case "GET /work_main/param/param/all":
                return res("1", "操作成功", config);
            case "GET /work_key/banner/all": {
                // An empty language is the app's default, Chinese.
                String lang = r.q("language").isEmpty() ? "zh" : r.q("language");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : banners) {
                    if (lang.startsWith(s(e.getAsJsonObject(), "language"))) {
                        list.add(e.getAsJsonObject());
                    }
                }
                list.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
                return res("1", "操作成功", list);
            }
            case "GET /work_key/app/new": {
                JsonObject v = newest(r.q("type").isEmpty() ? "app" : r.q("type"));
                return v == null ? res("0", "暂无新版本", null) : res("1", "操作成功", v);
            }
            case "GET /work_key/app/more_new": {
                List<JsonObject> list = new ArrayList<>();
                for (String type : r.q("type").split(",")) {
                    JsonObject v = newest(type.trim());
                    if (v != null) {
                        list.add(v);
                    }
                }
                return res(1, "操作成功", list);
            }
            case "GET /work_key/mac/get_all":
                return res(1, "操作成功", dealers);
            case "GET /work_key/vehicle_key/sys_time":
                return res(1, "操作成功", format().format(new Date()));
            default:
                return null;
        }
    }

    /** The stored version of a type with the highest versionCode, or null. */
    private JsonObject newest(String type) {
        JsonObject best = null;
        for (JsonElement e : versions) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "type").equals(type) && (best == null
                    || Integer.parseInt(s(v, "versionCode")) > Integer.parseInt(s(best, "versionCode")))) {
                best = v;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- car data and OBD

    private JsonObject cars(Req r) {
        switch (r.route) {
            case "POST /work_key/vehicle_key/list_date": {
                // Brands with models changed after "date"; brandType narrows the list when it names a
                // stored kind (the current app sends its language there, which names none).
                long since = time(r.q("date"));
                String type = r.q("brandType");
                boolean narrow = false;
                for (JsonElement e : brands) {
                    narrow |= s(e.getAsJsonObject(), "brandType").equals(type);
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : brands) {
                    JsonObject brand = e.getAsJsonObject();
                    if (narrow && !s(brand, "brandType").equals(type)) {
                        continue;
                    }
                    List<String> ids = new ArrayList<>();
                    for (JsonObject m : models(brand)) {
                        if (time(s(m, "updateTime")) > since) {
                            ids.add(s(m, "id"));
                        }
                    }
                    if (!ids.isEmpty()) {
                        JsonObject u = new JsonObject();
                        u.addProperty("typ", s(brand, "brandType"));
                        u.addProperty("brandId", s(brand, "id"));
                        u.addProperty("brandName", s(brand, "brandName"));
                        u.addProperty("size", String.valueOf(ids.size()));
                        u.addProperty("modelIds", String.join(",", ids));
                        list.add(u);
                    }
                }
                return res("1", "操作成功", list);
            }
            case "GET /work_key/vehicle_key/get_edit_time": {
                long last = 0;
                for (JsonElement e : brands) {
                    for (JsonObject m : models(e.getAsJsonObject())) {
                        last = Math.max(last, time(s(m, "updateTime")));
                    }
                }
                return res("1", "操作成功", format().format(new Date(last)));
            }
            case "POST /work_key/vehicle_key/brand_list": {
                // "all_one" (what the app sends for cars) and an empty type list every brand.
                String type = r.b("brandType");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : brands) {
                    JsonObject brand = e.getAsJsonObject();
                    if (type.isEmpty() || type.equals("all_one") || s(brand, "brandType").equals(type)) {
                        JsonObject b = brand.deepCopy();
                        b.remove("typeList");
                        list.add(b);
                    }
                }
                list.sort((a, b) -> s(a, "py").compareTo(s(b, "py")));
                return res("1", "操作成功", list);
            }
            case "GET /work_key/vehicle_key/brand_detail":
                for (JsonElement e : brands) {
                    if (s(e.getAsJsonObject(), "id").equals(r.param)) {
                        JsonObject b = e.getAsJsonObject().deepCopy();
                        for (JsonObject m : models(b)) {
                            m.addProperty("brandName", s(b, "brandName"));
                            m.addProperty("brandType", s(b, "brandType"));
                        }
                        return res("1", "操作成功", b);
                    }
                }
                return res("0", "品牌不存在", null);
            case "GET /work_key/obd/key/last_edit_time": {
                long since = time(r.q("localTime"));
                long last = 0;
                int count = 0;
                for (JsonElement e : obd) {
                    long t = time(s(e.getAsJsonObject(), "editTime"));
                    last = Math.max(last, t);
                    count += t > since ? 1 : 0;
                }
                JsonObject data = new JsonObject();
                data.addProperty("time", format().format(new Date(last)));
                data.addProperty("count", count);
                return res(1, "操作成功", data);
            }
            default:
                return null;
        }
    }

    private static List<JsonObject> models(JsonObject brand) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement t : brand.getAsJsonArray("typeList")) {
            for (JsonElement m : t.getAsJsonObject().getAsJsonArray("modelList")) {
                list.add(m.getAsJsonObject());
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- key search, feedback, match methods

    /** Key search, feedback on a key (kept on the stored model, so its detail carries it), match methods. */
    private JsonObject keys(Req r) {
        switch (r.route) {
            case "POST /work_key/vehicle_key/list_data": {
                // Models whose name, model, brand or firmware contains "more", of brandType when one is given.
                String more = r.b("more").toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : brands) {
                    JsonObject brand = e.getAsJsonObject();
                    if (!r.b("brandType").isEmpty() && !s(brand, "brandType").equals(r.b("brandType"))) {
                        continue;
                    }
                    for (JsonObject m : models(brand)) {
                        String text = (s(m, "name") + " " + s(m, "modelName") + " " + s(brand, "brandName") + " "
                                + s(brand, "engName") + " " + s(m, "firmwareNo")).toLowerCase();
                        if (!more.isEmpty() && text.contains(more)) {
                            JsonObject k = m.deepCopy();
                            k.addProperty("brandName", s(brand, "brandName"));
                            k.addProperty("brandType", s(brand, "brandType"));
                            found.add(k);
                        }
                    }
                }
                int page = r.b("pageNum").isEmpty() ? 1 : Integer.parseInt(r.b("pageNum"));
                int size = r.b("pageSize").isEmpty() ? 20 : Integer.parseInt(r.b("pageSize"));
                int from = Math.min(found.size(), Math.max(0, (page - 1) * size));
                JsonObject o = res("1", "操作成功", null);
                o.add("records", gson.toJsonTree(found.subList(from, Math.min(found.size(), from + size))));
                return o;
            }
            case "POST /work_key/vehicle_key/f_add_update":
            case "POST /work_key/obd/f_add_update": {
                JsonObject u = r.token == null ? null : tokens.get(r.token);
                if (u == null) {
                    return res("401", "登录已失效，请重新登录", null);
                }
                if (r.b("content").trim().isEmpty()) {
                    return res("0", "反馈内容不能为空", null);
                }
                JsonObject f = new JsonObject();
                for (String k : new String[]{"keyId", "content", "picUrl"}) {
                    f.addProperty(k, r.b(k));
                }
                f.addProperty("createUser", s(u, "nickName"));
                f.addProperty("createTime", format().format(new Date()));
                if (r.route.contains("/obd/")) {
                    obdFeedback.add(f);
                    return res("1", "提交成功", null);
                }
                for (JsonElement e : brands) {
                    for (JsonObject m : models(e.getAsJsonObject())) {
                        if (s(m, "keyId").equals(r.b("keyId"))) {
                            if (!m.has("feedBackList")) {
                                m.add("feedBackList", new JsonArray());
                            }
                            m.getAsJsonArray("feedBackList").add(f);
                            return res("1", "提交成功", null);
                        }
                    }
                }
                return res("0", "钥匙不存在", null);
            }
            case "GET /work_key/key_match_data/search": {
                // parentId 0 lists the brands; a brand's id lists its models with their match methods.
                String parent = r.q("parentId").isEmpty() ? "0" : r.q("parentId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : matches) {
                    if (s(e.getAsJsonObject(), "parentId").equals(parent)) {
                        list.add(e.getAsJsonObject());
                    }
                }
                return res(1, "操作成功", list);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- OBD types, key info and feedback list

    /**
     * The OBD type tree (brands at the top, key types with their key info at the leaves), the key
     * info search, the key computed from hex data, and the feedback of a key type, newest first.
     */
    private JsonObject obdTypes(Req r) {
        String lang = r.query.containsKey("language") ? r.q("language") : r.b("language");
        boolean zh = lang.isEmpty() || lang.startsWith("zh");
        switch (r.route) {
            case "GET /work_key/obd/key/type_new": {
                // parentId 0 lists the brands, any other id the children of that node.
                JsonArray nodes = r.q("parentId").isEmpty() || r.q("parentId").equals("0") ? obdTypes
                        : obdChildren(obdTypes, r.q("parentId"));
                return nodes == null ? res("0", "类型不存在", null) : res("1", "操作成功", obdTree(nodes, zh));
            }
            case "POST /work_key/obd/key/type/search": {
                // The key types under typeId (when given) whose brand, model and type contain searchStr.
                List<JsonObject> list = new ArrayList<>();
                obdLeaves(obdTypes, new ArrayList<>(), r.b("typeId"), r.b("searchStr").trim().toLowerCase(), zh, list);
                int page = r.b("pageNum").isEmpty() ? 1 : Integer.parseInt(r.b("pageNum"));
                int size = r.b("pageSize").isEmpty() ? 20 : Integer.parseInt(r.b("pageSize"));
                int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
                JsonObject o = res(1, "操作成功", null);
                o.addProperty("total", list.size());
                o.add("records", gson.toJsonTree(list.subList(from, Math.min(list.size(), from + size))));
                return o;
            }
            case "GET /work_key/obd/key/calc_key": {
                // Each byte of the data XOR 0x5A plus its index.
                String hex = r.q("hexStr");
                if (!hex.matches("([0-9a-fA-F]{2})+")) {
                    return res(0, "数据格式错误", null);
                }
                StringBuilder key = new StringBuilder();
                for (int i = 0; i < hex.length() / 2; i++) {
                    key.append(String.format("%02X", ((Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) ^ 0x5A) + i) & 0xFF));
                }
                JsonObject data = new JsonObject();
                data.addProperty("key", key.toString());
                return res(1, "操作成功", data);
            }
            case "POST /work_key/obd/f_list": {
                List<JsonObject> list = obdFeedbackOf(r.b("keyId"));
                int page = r.b("pageNum").isEmpty() ? 1 : Integer.parseInt(r.b("pageNum"));
                int from = Math.min(list.size(), Math.max(0, (page - 1) * 10));
                JsonObject o = res(1, "操作成功", null);
                o.addProperty("total", list.size());
                o.add("records", gson.toJsonTree(list.subList(from, Math.min(list.size(), from + 10))));
                return o;
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- programming box, airbag, TPMS

    private JsonObject bc(Req r) {
        String lang = r.query.containsKey("language") ? r.q("language") : r.b("language");
        boolean zh = lang.isEmpty() || lang.startsWith("zh");
        JsonArray tree = r.route.contains("/qn/") ? qnTypes : r.route.contains("/tpms_type/") ? tpmsTypes : bcTypes;
        List<JsonObject> list = new ArrayList<>();
        switch (r.route) {
            case "GET /work_key/bc/type":
            case "GET /work_key/qn/type":
            case "GET /work_key/tpms_type/type": {
                // parentId 0 gives the brands with their whole tree, any other id the nodes under it.
                JsonArray nodes = r.q("parentId").isEmpty() || r.q("parentId").equals("0") ? tree : obdChildren(tree, r.q("parentId"));
                return nodes == null ? res(0, "类型不存在", null) : res(1, "操作成功", obdTree(nodes, zh));
            }
            case "POST /work_key/bc/app/search":
            case "POST /work_key/qn/app/search": {
                // The data entry of the type typeId, when it has one, in the language asked for.
                JsonObject node = treeNode(tree, r.b("typeId"));
                if (node != null && node.has("info")) {
                    JsonObject info = node.getAsJsonObject("info").deepCopy();
                    info.addProperty("remark", s(info, zh ? "remark" : "remarkEn"));
                    info.remove("remarkEn");
                    list.add(info);
                }
                break;
            }
            case "POST /work_key/bc/file/search":
                for (JsonObject f : bcFiles) {
                    if (s(f, "typeId").equals(r.b("typeId"))) {
                        list.add(f);
                    }
                }
                break;
            case "DELETE /work_key/bc/file": {
                // Only the user who uploaded a file deletes it.
                JsonObject u = r.token == null ? null : tokens.get(r.token);
                if (u == null) {
                    return res(401, "登录状态已过期", null);
                }
                for (JsonObject f : bcFiles) {
                    if (s(f, "id").equals(r.param)) {
                        if (!s(f, "userId").equals(s(u, "userId"))) {
                            return res(0, "无权删除该文件", null);
                        }
                        bcFiles.remove(f);
                        return res(1, "删除成功", null);
                    }
                }
                return res(0, "文件不存在", null);
            }
            default:
                return null;
        }
        int page = r.b("pageNum").isEmpty() ? 1 : Integer.parseInt(r.b("pageNum"));
        int size = r.b("pageSize").isEmpty() ? 20 : Integer.parseInt(r.b("pageSize"));
        int from = Math.min(list.size(), Math.max(0, (page - 1) * size));
        JsonObject o = res(1, "操作成功", null);
        o.addProperty("total", list.size());
        o.add("records", gson.toJsonTree(list.subList(from, Math.min(list.size(), from + size))));
        return o;
    }

    /** The node with this id anywhere in the tree, or null. */
    private static JsonObject treeNode(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonObject found = s(n, "id").equals(id) ? n : n.has("children") ? treeNode(n.getAsJsonArray("children"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The children of the node with this id (empty for a key type), or null when there is none. */
    private static JsonArray obdChildren(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonArray children = n.has("children") ? n.getAsJsonArray("children") : new JsonArray();
            JsonArray found = s(n, "id").equals(id) ? children : obdChildren(children, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The nodes as the app reads them: the name in the language, haveChildren, no key info. */
    private static JsonArray obdTree(JsonArray nodes, boolean zh) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            JsonArray children = n.has("children") ? obdTree(n.getAsJsonArray("children"), zh) : new JsonArray();
            n.addProperty("name", s(n, zh ? "name" : "engName"));
            n.remove("engName");
            n.remove("info");
            n.add("children", children);
            n.addProperty("haveChildren", children.size() > 0);
            out.add(n);
        }
        return out;
    }

    /** Adds the key info of each key type under typeId ("" for all) whose names contain text. */
    private void obdLeaves(JsonArray nodes, List<JsonObject> path, String typeId, String text, boolean zh, List<JsonObject> out) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            List<JsonObject> at = new ArrayList<>(path);
            at.add(n);
            if (n.has("children")) {
                obdLeaves(n.getAsJsonArray("children"), at, typeId, text, zh, out);
                continue;
            }
            List<String> names = new ArrayList<>();
            boolean under = typeId.isEmpty() || typeId.equals("0");
            for (JsonObject p : at) {
                names.add(s(p, zh ? "name" : "engName"));
                under |= s(p, "id").equals(typeId);
            }
            String searchStr = String.join(" ", names);
            if (!under || !searchStr.toLowerCase().contains(text)) {
                continue;
            }
            JsonObject info = n.getAsJsonObject("info");
            JsonObject k = new JsonObject();
            k.add("id", n.get("id"));
            k.add("typeId", n.get("id"));
            k.add("topRankId", at.get(0).get("id"));
            k.addProperty("name", String.join(" ", names.subList(1, names.size())));
            k.add("keyClass", info.get("keyClass"));
            k.addProperty("fnInfoCn", s(info, zh ? "fnInfoCn" : "fnInfoEn"));
            k.add("remark", info.get("remark"));
            k.add("typeStr", gson.toJsonTree(names));
            k.addProperty("searchStr", searchStr);
            k.add("codeList", at.get(0).get("codeList"));
            JsonArray commands = new JsonArray();
            for (JsonElement c : info.getAsJsonArray("commands")) {
                JsonObject command = new JsonObject();
                command.addProperty("label", s(c.getAsJsonObject(), zh ? "label" : "engLabel"));
                command.add("value", c.getAsJsonObject().get("value"));
                commands.add(command);
            }
            k.add("commandMap", commands);
            k.add("obdFeedbackList", gson.toJsonTree(obdFeedbackOf(s(n, "id"))));
            out.add(k);
        }
    }

    /** The feedback on a key type, newest first. */
    private List<JsonObject> obdFeedbackOf(String keyId) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = obdFeedback.size() - 1; i >= 0; i--) {
            if (s(obdFeedback.get(i), "keyId").equals(keyId)) {
                list.add(obdFeedback.get(i));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- SMS and e-mail codes

    private JsonObject codes(Req r) {
        if (r.route.equals("POST /work_sms/sms/check_code")) {
            String to = r.b("phone").isEmpty() ? r.b("email") : r.b("phone");
            return !r.b("code").isEmpty() && r.b("code").equals(codes.get(to))
                    ? res("1", "验证成功", null) : res("0", "验证码输入错误", null);
        }
        String to = r.route.contains("/email/") ? r.q("address") : r.q("phone");
        if (to.isEmpty()) {
            return res("0", "手机号或邮箱不能为空", null);
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        System.out.println("[stand-in] code for " + to + ": " + code);
        return res("1", "验证码已发送", null);
    }

    /** True when code is the one last sent to the address, which is then used up. */
    private boolean takeCode(String to, String code) {
        if (code.isEmpty() || !code.equals(codes.get(to))) {
            return false;
        }
        codes.remove(to);
        return true;
    }

    // ---------------------------------------------------------------- login and register

    private JsonObject accounts(Req r) {
        if (r.route.equals("POST /work_main/login")) {
            String account = r.q("account");
            JsonObject u = find(account);
            if (u == null) {
                return res("0", "帐号不存在", null);
            }
            if (!r.b("password").isEmpty()) {
                if (!r.b("password").equals(s(u, "password"))) {
                    return res("0", "密码错误", null);
                }
            } else if (!takeCode(account, r.q("code"))) {
                return res("0", "验证码输入错误", null);
            }
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder token = new StringBuilder();
            for (byte x : b) {
                token.append(String.format("%02x", x));
            }
            tokens.put(token.toString(), u);
            return res("1", token.toString(), null);
        }
        boolean byPhone = r.route.endsWith("phone_register");
        String account = byPhone ? r.b("phone") : r.b("email");
        if (account.isEmpty() || r.b("password").isEmpty()) {
            return res("0", "帐号和密码不能为空", null);
        }
        if (find(account) != null) {
            return res("0", "帐号已存在", null);
        }
        if (!takeCode(account, r.b("code"))) {
            return res("0", "验证码输入错误", null);
        }
        int id = 0;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("userId").getAsInt());
        }
        JsonObject u = new JsonObject();
        u.addProperty("userId", id + 1);
        u.addProperty("userName", account);
        u.addProperty("nickName", account);
        u.addProperty("phone", byPhone ? account : "");
        u.addProperty("email", byPhone ? r.b("email") : account);
        u.addProperty("weChat", "");
        u.addProperty("password", r.b("password"));
        u.addProperty("createTime", format().format(new Date()));
        u.add("pointHistory", new JsonArray());
        users.add(u);
        return res("1", "注册成功", null);
    }

    /** The stored user whose phone, e-mail or user name is the account, or null. */
    private JsonObject find(String account) {
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (!account.isEmpty() && Arrays.asList(s(u, "phone"), s(u, "email"), s(u, "userName")).contains(account)) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- calls with a token

    private JsonObject user(Req r) {
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res("401", "登录已失效，请重新登录", null);
        }
        JsonArray history = u.getAsJsonArray("pointHistory");
        switch (r.route) {
            case "GET /work_main/common/profile":
            case "GET /work_main/common/get_info": {
                JsonObject shown = u.deepCopy();
                shown.remove("password");
                shown.remove("pointHistory");
                JsonObject data = new JsonObject();
                data.add("user", shown);
                return res("1", "操作成功", data);
            }
            case "GET /work_key/integral/get": {
                int balance = 0;
                for (JsonElement e : history) {
                    JsonObject h = e.getAsJsonObject();
                    balance += (s(h, "fh").equals("-") ? -1 : 1) * h.get("score").getAsInt();
                }
                JsonObject data = new JsonObject();
                data.addProperty("integral", String.valueOf(balance));
                return res("1", "操作成功", data);
            }
            case "GET /work_key/integral/get_history": {
                // Newest first, one page of pageSize entries (page counts from 1).
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : history) {
                    all.add(e.getAsJsonObject());
                }
                all.sort((a, b) -> s(b, "craeteTime").compareTo(s(a, "craeteTime")));
                int page = r.q("page").isEmpty() ? 1 : Integer.parseInt(r.q("page"));
                int size = r.q("pageSize").isEmpty() ? 20 : Integer.parseInt(r.q("pageSize"));
                int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
                // The page goes under "records", as the app's PointHistoryResult reads it.
                JsonObject o = res("1", "操作成功", null);
                o.addProperty("total", all.size());
                o.add("records", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
                return o;
            }
            case "PUT /work_main/common/update_pwd":
                if (!r.b("oldPassword").equals(s(u, "password"))) {
                    return res("0", "原密码错误", null);
                }
                if (r.b("newPassword").isEmpty()) {
                    return res("0", "新密码不能为空", null);
                }
                u.addProperty("password", r.b("newPassword"));
                return res("1", "修改成功", null);
            case "GET /work_main/out":
                tokens.remove(r.token);
                return res("1", "退出成功", null);
            case "DELETE /work_main/user/user/off":
                users.remove(u);
                tokens.values().removeIf(v -> v == u);
                return res("1", "注销成功", null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- shop (mall)

    /** Shop calls: goods, the user's consignee and dealer, orders. Orders live in memory only. */
    private JsonObject mall(Req r) {
        if (r.route.equals("GET /work_app_mall/goods/info")) {
            JsonObject data = new JsonObject();
            data.add("goodsCategoryList", goods);
            return res("1", "操作成功", data);
        }
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res("401", "登录已失效，请重新登录", null);
        }
        if (!u.has("mall")) {
            u.add("mall", new JsonObject());
        }
        JsonObject mall = u.getAsJsonObject("mall");
        JsonObject order = null;
        if (r.param != null) {
            for (JsonObject o : orders) {
                if (s(o, "orderId").equals(r.param) && o.get("userId").equals(u.get("userId"))) {
                    order = o;
                }
            }
        }
        switch (r.route) {
            case "GET /work_app_mall/info/user_info": {
                JsonObject data = mall.deepCopy();
                JsonObject agent = agent("id", s(mall, "inviteAdminId"));
                if (agent != null) {
                    data.addProperty("inviteAdminName", s(agent, "name"));
                    data.addProperty("invitePhone", s(agent, "phone"));
                    data.addProperty("inviteWechat", s(agent, "wechat"));
                    data.addProperty("inviteEmail", s(agent, "email"));
                }
                JsonArray list = new JsonArray();
                for (JsonElement e : agents) {
                    JsonObject a = new JsonObject();
                    for (String k : new String[]{"id", "agentType", "name"}) {
                        a.add(k, e.getAsJsonObject().get(k));
                    }
                    list.add(a);
                }
                data.add("agentList", list);
                return res("1", "操作成功", data);
            }
            case "GET /work_app_mall/info/bind_agent": {
                // A scanned code names the dealer; without one the agent id does.
                JsonObject agent = r.q("qrCode").isEmpty() ? agent("id", r.q("agentId")) : agent("qrCode", r.q("qrCode"));
                if (agent == null) {
                    return res(0, "经销商不存在", null);
                }
                mall.addProperty("inviteAdminId", s(agent, "id"));
                return res(1, "绑定成功", agent.get("id").getAsInt());
            }
            case "POST /work_app_mall/info/update_user_info":
                for (String k : new String[]{"address", "phone", "sj", "inviteAdminId"}) {
                    if (r.body.has(k)) {
                        mall.addProperty(k, r.b(k));
                    }
                }
                return res("1", "修改成功", null);
            case "POST /work_app_mall/info/save_order":
                return saveOrder(r, u, mall);
            case "POST /work_app_mall/info/order_list": {
                List<JsonObject> list = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i);
                    if (o.get("userId").equals(u.get("userId")) && (!r.body.has("orderStatus") || r.b("orderStatus").equals(s(o, "orderStatus")))) {
                        JsonObject row = new JsonObject();
                        for (String k : new String[]{"orderId", "orderNo", "amount", "integral", "orderStatus"}) {
                            row.add(k, o.get(k));
                        }
                        row.addProperty("totalPrice", Math.round(o.get("amount").getAsDouble() * 100) + o.get("wuliuMoney").getAsInt());
                        JsonArray items = new JsonArray();
                        for (JsonElement e : o.getAsJsonArray("items")) {
                            JsonObject item = new JsonObject();
                            for (String k : new String[]{"goodsName", "goodsCoverImg", "goodsCount"}) {
                                item.add(k, e.getAsJsonObject().get(k));
                            }
                            items.add(item);
                        }
                        row.add("itemList", items);
                        list.add(row);
                    }
                }
                int page = Math.max(1, r.body.has("pageNum") ? r.body.get("pageNum").getAsInt() : 1);
                int size = r.body.has("pageSize") ? r.body.get("pageSize").getAsInt() : 20;
                int from = Math.min(list.size(), (page - 1) * size);
                JsonObject o = res("1", "操作成功", null);
                o.addProperty("total", list.size());
                o.add("records", gson.toJsonTree(list.subList(from, Math.min(list.size(), from + size))));
                return o;
            }
            case "GET /work_app_mall/info/order_detail": {
                if (order == null) {
                    return res(0, "订单不存在", null);
                }
                JsonObject head = order.deepCopy();
                head.remove("items");
                JsonObject data = new JsonObject();
                data.add("mallOrderResponse", head);
                data.add("orderItemList", order.get("items"));
                data.add("expressList", new JsonArray());
                return res(1, "操作成功", data);
            }
            case "GET /work_app_mall/info/order_cancel":
                // Only an unpaid order is cancelled; its points and stock come back.
                if (order == null || order.get("orderStatus").getAsInt() != 0) {
                    return res(0, "订单不可取消", null);
                }
                order.addProperty("orderStatus", 3);
                for (JsonElement e : order.getAsJsonArray("items")) {
                    JsonObject g = goodsById(s(e.getAsJsonObject(), "goodsId"));
                    g.addProperty("stockNum", String.valueOf(Integer.parseInt(s(g, "stockNum")) + e.getAsJsonObject().get("goodsCount").getAsInt()));
                }
                points(u, "+", order.get("integral").getAsInt(), "取消订单退回 " + s(order, "orderNo"));
                return res(1, "已取消", null);
            case "GET /work_app_mall/info/order_refund":
                // A paid (payStatus 3) mall order (type 3) waiting for shipment may ask for a refund.
                if (order == null || order.get("orderStatus").getAsInt() != 1 || order.get("payStatus").getAsInt() != 3
                        || order.get("orderType").getAsInt() != 3) {
                    return res(0, "订单不可退款", false);
                }
                order.addProperty("orderStatus", -11);
                return res(1, "退款申请已提交", true);
            case "GET /work_app_mall/info/pay": {
                // WeChat app-pay parameters for an unpaid order; nothing here marks it paid.
                if (order == null || order.get("orderStatus").getAsInt() != 0) {
                    return res("0", "订单无需支付", null);
                }
                if (!r.q("payType").equals("2")) {
                    return res("0", "不支持的支付方式", null);
                }
                Map<String, String> p = new java.util.TreeMap<>();
                p.put("appid", PAY_APP_ID);
                p.put("partnerid", PAY_PARTNER_ID);
                p.put("prepayid", "wx" + s(order, "orderNo"));
                p.put("package", "Sign=WXPay");
                p.put("noncestr", Long.toHexString(random.nextLong()));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    text.append(e.getKey()).append('=').append(e.getValue()).append('&');
                }
                JsonObject data = gson.toJsonTree(p).getAsJsonObject();
                data.add("packages", data.remove("package"));
                data.addProperty("sign", md5(text + "key=" + PAY_KEY).toUpperCase());
                return res("1", "操作成功", data);
            }
            case "GET /work_app_mall/info/order_pay_status":
                return order == null ? res("0", "订单不存在", null) : res("1", "操作成功", order.get("payStatus").getAsInt() == 3 ? 1 : 0);
            default:
                return null;
        }
    }

    /**
     * Prices the goods as the app does (the price tier reached by the count, else the selling price
     * in cents), takes points goods off the points balance and stock off the goods; an order with
     * nothing to pay waits for shipment (1), any other for payment (0).
     */
    private JsonObject saveOrder(Req r, JsonObject u, JsonObject mall) {
        if (s(mall, "address").isEmpty()) {
            return res("0", "请填写收货地址", null);
        }
        JsonArray items = new JsonArray();
        double amount = 0;
        int integral = 0;
        for (JsonElement e : r.body.getAsJsonArray("goodsList")) {
            JsonObject g = goodsById(s(e.getAsJsonObject(), "goodsId"));
            int count = e.getAsJsonObject().get("count").getAsInt();
            if (g == null || count <= 0 || Integer.parseInt(s(g, "stockNum")) < count) {
                return res("0", "商品库存不足", null);
            }
            double unit = Integer.parseInt(s(g, "sellingPrice")) / 100.0;
            if (!s(g, "priceItem").isEmpty()) {
                JsonArray tiers = new JsonParser().parse(s(g, "priceItem")).getAsJsonArray();
                unit = tiers.get(0).getAsJsonObject().get("price").getAsDouble();
                for (JsonElement t : tiers) {
                    if (count >= t.getAsJsonObject().get("num").getAsInt()) {
                        unit = t.getAsJsonObject().get("price").getAsDouble();
                    }
                }
            }
            boolean isPoints = g.get("integral").getAsBoolean();
            JsonObject item = new JsonObject();
            for (String k : new String[]{"goodsId", "goodNo", "goodsName", "goodsCoverImg", "integral"}) {
                item.add(k, g.get(k));
            }
            item.addProperty("goodsCount", count);
            item.addProperty("sellingPrice", Math.round(unit * 100));
            item.addProperty("price", Math.round(unit * count * 100));
            items.add(item);
            if (isPoints) {
                integral += (int) Math.round(unit * count);
            } else {
                amount += unit * count;
            }
        }
        if (items.size() == 0) {
            return res("0", "请选择商品", null);
        }
        if (integral > balance(u)) {
            return res("0", "积分不足", null);
        }
        for (JsonElement e : items) {
            JsonObject g = goodsById(s(e.getAsJsonObject(), "goodsId"));
            g.addProperty("stockNum", String.valueOf(Integer.parseInt(s(g, "stockNum")) - e.getAsJsonObject().get("goodsCount").getAsInt()));
        }
        int id = orders.size() + 1;
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.add("userId", u.get("userId"));
        o.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("remark", r.b("remark"));
        o.addProperty("userAddress", s(mall, "address"));
        o.addProperty("sj", s(mall, "sj"));
        o.addProperty("phone", s(mall, "phone"));
        o.addProperty("wuliuCom", r.b("logisticsCom"));
        o.addProperty("wuliuType", r.body.get("logisticsType").getAsInt());
        o.addProperty("wuliuMoney", r.body.get("logisticsMoney").getAsInt() * 100);
        o.addProperty("amount", Math.round(amount * 100) / 100.0);
        o.addProperty("integral", integral);
        o.addProperty("orderStatus", amount > 0 || r.body.get("logisticsMoney").getAsInt() > 0 ? 0 : 1);
        o.addProperty("payStatus", 0);
        o.addProperty("orderType", 3);
        o.add("items", items);
        orders.add(o);
        points(u, "-", integral, "商城订单 " + s(o, "orderNo"));
        return res("1", "下单成功", String.valueOf(id));
    }

    private JsonObject agent(String key, String value) {
        for (JsonElement e : agents) {
            if (!value.isEmpty() && s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject goodsById(String id) {
        return nested(goods, "goodsList", "goodsId", id);
    }

    /** The element of an outer element's list whose key holds this value, or null. */
    private static JsonObject nested(JsonArray outer, String list, String key, String value) {
        for (JsonElement o : outer) {
            for (JsonElement x : o.getAsJsonObject().getAsJsonArray(list)) {
                if (s(x.getAsJsonObject(), key).equals(value)) {
                    return x.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- wallet, buying points, VIP, web login

    /**
     * Member calls. A points order and a VIP order are kept unpaid: nothing here pays them, so
     * bought points never arrive and no VIP opens; a device binds only to a VIP that has not expired.
     */
    private JsonObject member(Req r) {
        if (r.route.equals("GET /work_key/func/module_list")) {
            String lang = r.q("language").isEmpty() || r.q("language").startsWith("zh") ? "zh" : "en";
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : vipTypes) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.add("name", t.remove("names").getAsJsonObject().get(lang));
                list.add(t);
            }
            return res(1, "操作成功", list);
        }
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res("401", "登录已失效，请重新登录", null);
        }
        JsonArray vips = u.has("vips") ? u.getAsJsonArray("vips") : new JsonArray();
        switch (r.route) {
            case "POST /work_key/wallet/record": {
                // Newest first, one page (pageNum from 1) of pageSize entries.
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : u.has("wallet") ? u.getAsJsonArray("wallet") : new JsonArray()) {
                    all.add(e.getAsJsonObject());
                }
                all.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
                int page = Math.max(1, r.body.has("pageNum") ? r.body.get("pageNum").getAsInt() : 1);
                int size = r.body.has("pageSize") ? r.body.get("pageSize").getAsInt() : 20;
                int from = Math.min(all.size(), (page - 1) * size);
                JsonObject o = res(1, "操作成功", null);
                o.addProperty("total", all.size());
                o.add("records", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
                return o;
            }
            case "GET /work_app_mall/info/pay_integral_order": {
                double amount = r.q("amount").isEmpty() ? 0 : Double.parseDouble(r.q("amount"));
                if (amount <= 0) {
                    return res("0", "金额不正确", null);
                }
                if (!r.q("payType").equals("2")) {
                    return res("0", "不支持的支付方式", null);
                }
                int rate = 0;
                for (JsonElement e : config) {
                    rate = s(e.getAsJsonObject(), "paramKey").equals("default_point") ? Integer.parseInt(s(e.getAsJsonObject(), "paramValue")) : rate;
                }
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", topUps.size() + 1));
                o.add("userId", u.get("userId"));
                o.addProperty("amount", amount);
                o.addProperty("integral", (int) Math.round(amount * rate));
                o.addProperty("payStatus", 0);
                topUps.add(o);
                Map<String, String> p = new java.util.TreeMap<>();
                p.put("appid", PAY_APP_ID);
                p.put("partnerid", PAY_PARTNER_ID);
                p.put("prepayid", "wx" + s(o, "orderNo"));
                p.put("package", "Sign=WXPay");
                p.put("noncestr", Long.toHexString(random.nextLong()));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                StringBuilder text = new StringBuilder();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    text.append(e.getKey()).append('=').append(e.getValue()).append('&');
                }
                JsonObject data = gson.toJsonTree(p).getAsJsonObject();
                data.add("packages", data.remove("package"));
                data.addProperty("sign", md5(text + "key=" + PAY_KEY).toUpperCase());
                return res("1", "操作成功", data);
            }
            case "POST /work_key/func/find": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : vips) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    if (r.b("funcCode").isEmpty() || r.b("funcCode").equals(s(v, "funcCode"))) {
                        v.addProperty("expire", time(s(v, "endTime")) < System.currentTimeMillis());
                        list.add(v);
                    }
                }
                JsonObject o = res(1, "操作成功", null);
                o.add("records", gson.toJsonTree(list));
                return o;
            }
            case "POST /work_key/func/open": {
                JsonObject type = null;
                for (JsonElement e : vipTypes) {
                    type = s(e.getAsJsonObject(), "code").equals(r.b("code")) ? e.getAsJsonObject() : type;
                }
                if (type == null) {
                    return res(0, "VIP类型不存在", null);
                }
                // The VIP opens with its order paid; the order waits for a payment that never comes.
                JsonObject o = new JsonObject();
                o.addProperty("orderNo", "V" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", vipOrders.size() + 1));
                o.add("userId", u.get("userId"));
                o.addProperty("code", s(type, "code"));
                o.addProperty("payStatus", 0);
                vipOrders.add(o);
                return res(0, "订单 " + s(o, "orderNo") + " 未支付：" + s(type, "num") + (type.get("numType").getAsInt() == 0 ? " 积分" : " 元"), null);
            }
            case "POST /work_key/func/bind":
                for (JsonElement e : vips) {
                    JsonObject v = e.getAsJsonObject();
                    if (s(v, "id").equals(r.b("id"))) {
                        if (r.b("serNo").isEmpty()) {
                            return res(0, "请选择设备", null);
                        }
                        if (time(s(v, "endTime")) < System.currentTimeMillis()) {
                            return res(0, "VIP已过期", null);
                        }
                        if (!s(v, "serNo").isEmpty()) {
                            return res(0, "VIP已绑定设备", null);
                        }
                        v.addProperty("serNo", r.b("serNo"));
                        return res(1, "绑定成功", null);
                    }
                }
                return res(0, "VIP不存在", null);
            case "GET /work_main/user/scan":
                if (r.q("uuid").isEmpty()) {
                    return res("0", "二维码无效", null);
                }
                webLogins.put(r.q("uuid"), u);
                return res("1", "登录成功", null);
            default:
                return null;
        }
    }

    /** The points balance: the user's point history added up. */
    private static int balance(JsonObject u) {
        int balance = 0;
        for (JsonElement e : u.getAsJsonArray("pointHistory")) {
            JsonObject h = e.getAsJsonObject();
            balance += (s(h, "fh").equals("-") ? -1 : 1) * h.get("score").getAsInt();
        }
        return balance;
    }

    private static void points(JsonObject u, String fh, int score, String remark) {
        if (score > 0) {
            JsonArray history = u.getAsJsonArray("pointHistory");
            JsonObject h = new JsonObject();
            h.addProperty("id", history.size() + 1);
            h.addProperty("remark", remark);
            h.addProperty("fh", fh);
            h.addProperty("score", score);
            h.addProperty("craeteTime", format().format(new Date()));
            history.add(h);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- key detail and key use

    /**
     * A key's detail by its id, with its brand; a key's match method; the server time that the app
     * signs its key-use upload with; and that upload, whose key numbers are kept on the user (the
     * sign, made with the app's own secret, is only checked to be a three-part JWT).
     */
    private JsonObject keyUse(Req r) {
        if (r.route.equals("GET /work_key/vehicle_key/detail")) {
            for (JsonElement e : brands) {
                JsonObject brand = e.getAsJsonObject();
                for (JsonObject m : models(brand)) {
                    if (s(m, "id").equals(r.param)) {
                        JsonObject k = m.deepCopy();
                        k.addProperty("brandName", s(brand, "brandName"));
                        k.addProperty("brandType", s(brand, "brandType"));
                        return res("1", "操作成功", k);
                    }
                }
            }
            return res("0", "钥匙不存在", null);
        }
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res("401", "登录已失效，请重新登录", null);
        }
        if (r.route.equals("GET /work_key/integral/get_time")) {
            return res("1", "操作成功", format().format(new Date()));
        }
        if (r.route.equals("POST /work_key/vehicle_key/m_add_update")) {
            // The key's match method: the first entry of its matchList is replaced, or added.
            for (JsonElement e : brands) {
                for (JsonObject m : models(e.getAsJsonObject())) {
                    if (s(m, "keyId").equals(r.b("keyId"))) {
                        JsonObject match = new JsonObject();
                        match.addProperty("content", r.b("content"));
                        JsonArray list = m.has("matchList") ? m.getAsJsonArray("matchList") : new JsonArray();
                        if (list.size() > 0) {
                            list.set(0, match);
                        } else {
                            list.add(match);
                        }
                        m.add("matchList", list);
                        return res("1", "提交成功", null);
                    }
                }
            }
            return res("0", "钥匙不存在", null);
        }
        JsonElement keys = r.body.get("keyNoList");
        if (r.b("sign").split("\\.").length != 3 || keys == null || !keys.isJsonArray() || keys.getAsJsonArray().size() == 0) {
            return res("0", "上传数据无效", null);
        }
        if (!u.has("keyUses")) {
            u.add("keyUses", new JsonArray());
        }
        u.getAsJsonArray("keyUses").addAll(keys.getAsJsonArray());
        return res("1", "上传成功", null);
    }

    // ---------------------------------------------------------------- key burning

    /**
     * A key burn's calls: the VIP check (a VIP of the function code, bound to the device, not
     * expired), the burn records and zero-point keys kept on the user, the burn records read back
     * newest first a page at a time, and a dealer device's count kept on the dealer.
     */
    private JsonObject burns(Req r) {
        if (r.route.equals("POST /work_key/mac/up_count")) {
            for (JsonElement e : r.body.has("list") ? r.body.getAsJsonArray("list") : new JsonArray()) {
                for (JsonElement d : dealers) {
                    if (s(d.getAsJsonObject(), "macAddress").equalsIgnoreCase(s(e.getAsJsonObject(), "macAddress"))) {
                        d.getAsJsonObject().addProperty("count", e.getAsJsonObject().get("count").getAsInt());
                        return res(1, "操作成功", true);
                    }
                }
            }
            return res(0, "不是经销商设备", false);
        }
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res(401, "登录已失效，请重新登录", null);
        }
        switch (r.route) {
            case "POST /work_key/func/check": {
                boolean vip = false;
                for (JsonElement e : u.has("vips") ? u.getAsJsonArray("vips") : new JsonArray()) {
                    JsonObject v = e.getAsJsonObject();
                    vip |= s(v, "funcCode").equals(r.b("code")) && s(v, "serNo").equalsIgnoreCase(r.b("serNo"))
                            && time(s(v, "endTime")) > System.currentTimeMillis();
                }
                return res(1, "操作成功", vip);
            }
            case "POST /work_key/d_info/log_list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : u.has("burns") ? u.getAsJsonArray("burns") : new JsonArray()) {
                    list.add(0, e.getAsJsonObject());
                }
                return page(list, r);
            }
            default: {
                // add_info: {list: [{deviceId, macAddress, toolName, keyId}]}; burn/add: {modelList: [{keyId, keyNoList}]}
                String field = r.route.endsWith("add_info") ? "list" : "modelList";
                String kept = r.route.endsWith("add_info") ? "burns" : "zeroPointKeys";
                JsonElement items = r.body.get(field);
                if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                    return res("0", "上传数据无效", null);
                }
                if (!u.has(kept)) {
                    u.add(kept, new JsonArray());
                }
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject k = e.getAsJsonObject().deepCopy();
                    k.addProperty("createTime", format().format(new Date()));
                    u.getAsJsonArray(kept).add(k);
                }
                return res("1", "上传成功", null);
            }
        }
    }

    // ---------------------------------------------------------------- CF Key (E-one) burn data

    /**
     * The data a CF Key is burned with, per chip of eone.json: its original parameters and key
     * dictionary (by the key's id), its frequencies, EEPROM and flash commands (frames 55 cmd len data,
     * CRC-16/MODBUS low byte first, sent Base64), and the secret a key gets, made for its uid, psn and
     * mac; each key takes at most the chip's generateCount secrets.
     */
    private JsonObject eone(Req r) {
        JsonObject chip = null;
        for (JsonElement e : eone) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = c.getAsJsonObject("origin");
            if (r.route.endsWith("origin") ? s(o, "keyId").equals(r.q("chipId"))
                    : s(o, "chipDir1").equals(r.q("chipId")) && (r.q("chip2Name").isEmpty() || s(o, "chipName2").equals(r.q("chip2Name")))) {
                chip = c;
            }
        }
        if (chip == null || r.route.endsWith("eeprom") && !s(chip.getAsJsonObject("origin"), "brandId").equals(r.q("bid"))) {
            return res(0, "暂无数据", null);
        }
        JsonObject origin = chip.getAsJsonObject("origin");
        List<JsonObject> rates = new ArrayList<>();
        for (JsonElement e : chip.getAsJsonArray("rates")) {
            JsonObject rate = new JsonObject();
            rate.addProperty("chipId", origin.get("chipDir1").getAsInt());
            rate.addProperty("rateId", e.getAsJsonObject().get("rateId").getAsInt());
            rate.addProperty("rateName", s(e.getAsJsonObject(), "rateName"));
            rate.addProperty("rateData", eoneFrame(0x31, s(e.getAsJsonObject(), "payload")));
            rates.add(rate);
        }
        switch (r.route) {
            case "GET /work_key/eone/origin": {
                JsonObject data = origin.deepCopy();
                for (JsonObject rate : rates) {
                    if (rate.get("rateId").getAsInt() == origin.get("rate").getAsInt()) {
                        data.addProperty("rateName", s(rate, "rateName"));
                        data.addProperty("rateData", s(rate, "rateData"));
                    }
                }
                JsonObject o = res(1, "操作成功", data);
                o.add("dict", chip.get("dict"));
                return o;
            }
            case "GET /work_key/eone/rate":
                return res(1, "操作成功", rates);
            case "GET /work_key/eone/eeprom": {
                JsonObject rom = new JsonObject();
                rom.addProperty("bid", origin.get("brandId").getAsInt());
                rom.addProperty("chip2Name", s(origin, "chipName2"));
                rom.addProperty("chipId", origin.get("chipDir1").getAsInt());
                rom.addProperty("romData", gson.toJson(eoneCommands(chip.getAsJsonArray("eeprom"), 0x30)));
                return res(1, "操作成功", rom);
            }
            case "GET /work_key/eone/key_data": {
                // The flash image in frames of 64 bytes, closed by the frame that makes the key start it.
                String flash = s(chip, "flash");
                JsonArray frames = new JsonArray();
                for (int i = 0; i < flash.length(); i += 128) {
                    frames.add(flash.substring(i, Math.min(flash.length(), i + 128)));
                }
                List<JsonObject> commands = eoneCommands(frames, 0x20);
                JsonObject end = new JsonObject();
                end.addProperty("cmdIndex", commands.size());
                end.addProperty("cmdString", eoneFrame(0x26, ""));
                commands.add(end);
                JsonObject key = new JsonObject();
                key.addProperty("chipId", origin.get("chipDir1").getAsInt());
                key.addProperty("chipName", s(origin, "chipName2"));
                key.addProperty("planId", Integer.parseInt(r.q("planId").isEmpty() ? "0" : r.q("planId"), 16));
                key.addProperty("flashData", gson.toJson(commands));
                return res(1, "操作成功", key);
            }
            default: {
                String device = r.q("uid") + "/" + r.q("psn");
                int used = eoneGenerated.getOrDefault(device, 0);
                int left = chip.get("generateCount").getAsInt() - used;
                JsonObject secret = new JsonObject();
                secret.addProperty("data", "");
                if (left > 0) {
                    eoneGenerated.put(device, ++used);
                    left--;
                    byte[] data = new byte[128];
                    try {
                        for (int i = 0; i < 4; i++) {
                            byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest((i + "/" + r.q("chip2Name") + "/"
                                    + r.q("chipId") + "/" + r.q("mac") + "/" + device + "/" + used).getBytes(StandardCharsets.UTF_8));
                            System.arraycopy(h, 0, data, i * 32, 32);
                        }
                    } catch (java.security.NoSuchAlgorithmException e) {
                        throw new IllegalStateException(e);
                    }
                    secret.addProperty("data", java.util.Base64.getEncoder().encodeToString(data));
                }
                secret.addProperty("remainingGenerateCount", left);
                return res(1, secret.get("data").getAsString().isEmpty() ? "生成次数已用完" : "操作成功", secret);
            }
        }
    }

    private static List<JsonObject> eoneCommands(JsonArray payloads, int cmd) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : payloads) {
            JsonObject c = new JsonObject();
            c.addProperty("cmdIndex", list.size());
            c.addProperty("cmdString", eoneFrame(cmd, e.getAsString()));
            list.add(c);
        }
        return list;
    }

    /** 55, command, data length (2 bytes), data, CRC-16/MODBUS low byte first; as Base64. */
    private static String eoneFrame(int cmd, String hex) {
        String head = String.format("55%02x%04x", cmd, hex.length() / 2) + hex;
        byte[] b = new byte[head.length() / 2 + 2];
        int crc = 0xFFFF;
        for (int i = 0; i < b.length - 2; i++) {
            b[i] = (byte) Integer.parseInt(head.substring(2 * i, 2 * i + 2), 16);
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        b[b.length - 2] = (byte) crc;
        b[b.length - 1] = (byte) (crc >> 8);
        return java.util.Base64.getEncoder().encodeToString(b);
    }

    // ---------------------------------------------------------------- data write (K3-Genie) and anti-theft data

    /**
     * Brands of the anti-theft data ("fd") and of the data write ("rd"), each with its entries; a brand's entries paged;
     * an entry; one record by id; and the user's own records ("dataWrites" on the user): paged, and the upload of a device
     * (type 0) or chip (type 1) read, which makes a record (or, with "no", adds to it) and answers its number. Nothing
     * here processes an upload: a record's new chip data and "exec" flags stay as stored.
     */
    private JsonObject dataWrite(Req r) {
        switch (r.route) {
            case "POST /work_key/fd/fdu/all":
            case "POST /work_key/rd/rdu/all": {
                String code = r.route.contains("/fd/") ? "fd" : "rd";
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : dataWrites) {
                    if (s(e.getAsJsonObject(), "code").equals(code)) {
                        JsonObject b = e.getAsJsonObject().deepCopy();
                        b.remove("entries");
                        list.add(b);
                    }
                }
                return res("1", "操作成功", list);
            }
            case "POST /work_key/rd/search": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : dataWrites) {
                    if (s(e.getAsJsonObject(), "id").equals(r.b("brandId"))) {
                        for (JsonElement x : e.getAsJsonObject().getAsJsonArray("entries")) {
                            all.add(x.getAsJsonObject());
                        }
                    }
                }
                return page(all, r);
            }
            case "GET /work_key/rd/detail": {
                JsonObject entry = entry(r.param);
                return entry == null ? res(0, "数据不存在", null) : res(1, "操作成功", entry);
            }
            case "GET /work_key/rd/rdu": {
                // The app asks for a record by its id alone (no token); record ids are unique over all users.
                JsonObject rec = record(r.param);
                return rec == null ? res(0, "记录不存在", null) : res(1, "操作成功", record(rec));
            }
            default:
                break;
        }
        JsonObject u = r.token == null ? null : tokens.get(r.token);
        if (u == null) {
            return res(401, "登录已失效，请重新登录", null);
        }
        if (!u.has("dataWrites")) {
            u.add("dataWrites", new JsonArray());
        }
        JsonArray records = u.getAsJsonArray("dataWrites");
        switch (r.route) {
            case "POST /work_key/rd/rdu/search": {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : records) {
                    all.add(record(e.getAsJsonObject()));
                }
                all.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
                return page(all, r);
            }
            case "POST /work_key/rd/rdu/up": {
                if (entry(r.b("rdId")) == null || r.b("source").isEmpty()) {
                    return res(0, "数据不正确", null);
                }
                JsonObject rec = null;
                for (JsonElement e : records) {
                    rec = !r.b("no").isEmpty() && s(e.getAsJsonObject(), "no").equals(r.b("no")) ? e.getAsJsonObject() : rec;
                }
                if (rec == null) {
                    rec = new JsonObject();
                    int id = 1;
                    while (record(String.valueOf(id)) != null) {
                        id++;
                    }
                    rec.addProperty("id", id);
                    rec.addProperty("no", "RD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", records.size() + 1));
                    rec.addProperty("rdId", Integer.parseInt(r.b("rdId")));
                    rec.addProperty("createTime", format().format(new Date()));
                    records.add(rec);
                }
                boolean device = r.b("type").equals("0");
                rec.addProperty(device ? "sbOldSource" : "chipOldSource", r.b("source"));
                rec.addProperty(device ? "sbUpExec" : "chipUpExec", true);
                rec.addProperty("serNo", r.b("serNo"));
                return res(1, "操作成功", s(rec, "no"));
            }
            default:
                return null;
        }
    }

    private JsonObject entry(String id) {
        return nested(dataWrites, "entries", "id", id);
    }

    /** The stored record with this id, of any user, or null. */
    private JsonObject record(String id) {
        for (JsonElement u : users) {
            for (JsonElement e : u.getAsJsonObject().has("dataWrites") ? u.getAsJsonObject().getAsJsonArray("dataWrites") : new JsonArray()) {
                if (s(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A stored record as the app reads it: with its entry and its device / chip parts. */
    private JsonObject record(JsonObject stored) {
        JsonObject o = stored.deepCopy();
        o.add("readSource", entry(s(stored, "rdId")));
        JsonObject zj = new JsonObject();
        zj.addProperty("oldSource", s(stored, "sbOldSource"));
        zj.addProperty("exec", false);
        o.add("zj", zj);
        JsonObject chip = new JsonObject();
        chip.addProperty("oldSource", s(stored, "chipOldSource"));
        chip.addProperty("exec", stored.has("chipExec") && stored.get("chipExec").getAsBoolean());
        o.add("chip", chip);
        return o;
    }

    /** One page (pageNum from 1) of pageSize items, as records with their total. */
    private JsonObject page(List<JsonObject> all, Req r) {
        int page = Math.max(1, r.body.has("pageNum") ? r.body.get("pageNum").getAsInt() : 1);
        int size = r.body.has("pageSize") ? r.body.get("pageSize").getAsInt() : 20;
        int from = Math.min(all.size(), (page - 1) * size);
        JsonObject o = res(1, "操作成功", null);
        o.addProperty("total", all.size());
        o.add("records", gson.toJsonTree(all.subList(from, Math.min(all.size(), from + size))));
        return o;
    }
}
