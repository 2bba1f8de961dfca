package backend;

// Stand-in for the app's backend server (the real one can't be had): a small HTTP server on the JDK's
// com.sun.net.httpserver, started in-process (tests, the start command) or from main.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every API answer is HTTP 200 with the envelope {@code {"code": 200, "message": "...", "data": ...}} that
 * com.common.frame.bean.HttpResponse reads; code 200 = success, anything else = error with a message:
 * 400 bad or missing parameter, 401 wrong verification code / rejected operator token, 404 unknown path,
 * 666 login needed or token unknown (the framework then shows the message and posts "logout").
 * <p>
 * Every endpoint takes GET query parameters or a POST body (form-urlencoded or a JSON object). After login
 * a request carries the user's token as the parameter {@code token} (or a {@code token} header).
 * <pre>
 * path             parameters                          data
 * app/info         -                                   AppInfo (data.json "appInfo")
 * pay/list         -                                   List&lt;PayBean&gt; (data.json "payList")
 * user/info        token (none = guest)                MineData: memberStatus, expireDate, dynamicList[MineBean] ...
 * user/cancel      token                               "" (the account, its tokens and membership are deleted)
 * feedback         content, token (optional)           ""
 * event            the EventJson fields, any subset    ""
 * login/code       phone (11 digits, 1...)             "" (the code is "sent": read it with lastCode(phone))
 * login/phone      phone, code, udid (optional)        UserBean (code is single-use)
 * login/wechat     code, udid (optional)               UserBean (no WeChat to ask: the code stands for the account)
 * login/operator   accessToken, udid (optional)        UserBean (a token from the China Mobile / Unicom stand-ins,
 *                                                      see OperatorToken; single-use)
 * GET files/NAME   -                                   a file of stubs/backend/files (guide PDF, images, pages)
 * GET pay?id=&amp;type= -                                 an HTML page: this stand-in takes no payment
 * </pre>
 * Login creates the user on first use (phone or WeChat account) or finds it, and returns it with a new token.
 * Membership is never granted over HTTP: memberStatus stays false unless a test calls {@link #setMember}.
 * URLs in data.json are written as {base}..., which becomes this server's base URL.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private JsonObject data;

    private int nextUserId = 10001;
    private final Map<String, JsonObject> users = new HashMap<>();      // userId -> UserBean fields
    private final Map<String, String> accounts = new HashMap<>();       // "phone:..." / "wx:..." -> userId
    private final Map<String, String> tokens = new HashMap<>();         // token -> userId
    private final Map<String, String> memberUntil = new HashMap<>();    // userId -> expireDate
    private final Map<String, String> codes = new HashMap<>();          // phone -> verification code
    private final Set<String> usedOperatorTokens = new HashSet<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<Map<String, String>> events = new ArrayList<>();

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the base URL, e.g. http://127.0.0.1:40123/ */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String json = new String(read("data.json"), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        data = JsonParser.parseString(json).getAsJsonObject();
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    // ---- for tests ----

    /** The last verification code "sent" to phone (null if none is pending). */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Makes userId a member for a year (true) or not (false). */
    public synchronized void setMember(String userId, boolean member) {
        if (member) {
            memberUntil.put(userId, new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 86400000L)));
        } else {
            memberUntil.remove(userId);
        }
    }

    /** Feedback kept so far: content, userId ("" for guests), time. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Event records kept so far, each with the parameters it was sent with. */
    public synchronized List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    /** Ids of the existing users. */
    public synchronized Set<String> userIds() {
        return new HashSet<>(users.keySet());
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        System.out.println("Backend stand-in at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    // ---- HTTP ----

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // toString, not getPath: a request for "//app/info" would otherwise lose "app" as a host name
            String raw = ex.getRequestURI().getScheme() == null ? ex.getRequestURI().toString() : ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw.split("\\?", 2)[0], StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            Map<String, String> p = params(ex);
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            if (path.equals("pay")) {
                String html = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><h3>支付</h3><p>套餐 "
                        + escape(p.get("id")) + "，方式 " + escape(p.get("type"))
                        + "</p><p>这是替身服务器：不收款，也不开通会员。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement result;
            synchronized (this) {
                result = api(path, p);
            }
            reply(ex, 200, "success", result);
        } catch (ApiError e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, 500, "服务器错误：" + e, null);
        }
    }

    private JsonElement api(String path, Map<String, String> p) {
        switch (path) {
            case "app/info":
                return data.get("appInfo");
            case "pay/list":
                return data.get("payList");
            case "user/info": {
                String userId = p.get("token") == null ? null : userOf(p);
                JsonObject mine = new JsonObject();
                mine.addProperty("memberStatus", userId != null && memberUntil.containsKey(userId));
                mine.addProperty("expireDate", userId == null ? "" : memberUntil.getOrDefault(userId, ""));
                mine.addProperty("numberDesc", "");
                mine.addProperty("amountDesc", "");
                mine.addProperty("balance", 0.0);
                mine.addProperty("lockBalance", 0.0);
                mine.add("dynamicList", data.get("mineRows"));
                return mine;
            }
            case "user/cancel": {
                String userId = userOf(p);
                users.remove(userId);
                memberUntil.remove(userId);
                accounts.values().removeIf(userId::equals);
                tokens.values().removeIf(userId::equals);
                return GSON.toJsonTree("");
            }
            case "feedback": {
                Map<String, String> f = new LinkedHashMap<>();
                f.put("content", required(p, "content"));
                f.put("userId", p.get("token") == null ? "" : userOf(p));
                f.put("time", String.valueOf(System.currentTimeMillis()));
                feedback.add(f);
                return GSON.toJsonTree("");
            }
            case "event":
                events.add(new LinkedHashMap<>(p));
                return GSON.toJsonTree("");
            case "login/code": {
                String phone = phone(p);
                codes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return GSON.toJsonTree("");
            }
            case "login/phone": {
                String phone = phone(p);
                String code = required(p, "code");
                if (!code.equals(codes.get(phone))) throw new ApiError(401, "验证码错误");
                codes.remove(phone);
                return login("phone:" + phone, OperatorToken.mask(phone), p);
            }
            case "login/wechat": {
                String openId = "wx" + sha256(required(p, "code")).substring(0, 12);
                return login("wx:" + openId, "微信用户" + openId.substring(openId.length() - 4), p);
            }
            case "login/operator": {
                String token = required(p, "accessToken");
                String[] opPhone = OperatorToken.verify(token);
                if (opPhone == null || !usedOperatorTokens.add(token)) throw new ApiError(401, "一键登录校验失败，请换其他方式登录");
                return login("phone:" + opPhone[1], OperatorToken.mask(opPhone[1]), p);
            }
            default:
                throw new ApiError(404, "接口不存在：" + path);
        }
    }

    /** Finds or creates the user of account and returns it with a new token. */
    private JsonObject login(String account, String userName, Map<String, String> p) {
        String userId = accounts.get(account);
        if (userId == null) {
            userId = String.valueOf(nextUserId++);
            JsonObject u = new JsonObject();
            u.addProperty("userId", userId);
            u.addProperty("userName", userName);
            u.addProperty("headImage", baseUrl + "files/avatar.png");
            u.addProperty("udid", "");
            users.put(userId, u);
            accounts.put(account, userId);
        }
        if (!p.getOrDefault("udid", "").isEmpty()) users.get(userId).addProperty("udid", p.get("udid"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        JsonObject bean = users.get(userId).deepCopy();
        bean.addProperty("token", token);
        bean.addProperty("memberStatus", memberUntil.containsKey(userId));
        return bean;
    }

    private String userOf(Map<String, String> p) {
        String userId = tokens.get(p.get("token"));
        if (userId == null) throw new ApiError(666, p.get("token") == null ? "请先登录" : "登录已失效，请重新登录");
        return userId;
    }

    private static String phone(Map<String, String> p) {
        String phone = required(p, "phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        return phone;
    }

    private static String required(Map<String, String> p, String name) {
        String v = p.get(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "缺少参数 " + name);
        return v.trim();
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(body, p);
        }
        String header = ex.getRequestHeaders().getFirst("token");
        if (header != null && !header.isEmpty()) p.putIfAbsent("token", header);
        if ("".equals(p.get("token"))) p.remove("token");
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".")) {
            reply(ex, 404, "文件不存在", null);
            return;
        }
        byte[] bytes;
        try {
            bytes = read("files/" + name);
        } catch (IOException e) {
            reply(ex, 404, "文件不存在", null);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void reply(HttpExchange ex, int code, String message, JsonElement result) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", result);
        send(ex, code == 404 ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file of this package: from the class path, else from stubs/backend (or -Dbackend.dir) found upwards from the working directory. */
    private static byte[] read(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        String dir = System.getProperty("backend.dir");
        if (dir != null) return Files.readAllBytes(Paths.get(dir, name));
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve("stubs/backend").resolve(name);
            if (Files.isRegularFile(f)) return Files.readAllBytes(f);
        }
        throw new IOException("not found: stubs/backend/" + name);
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
