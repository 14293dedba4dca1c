package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server (api_host, html_host and student_host), listening on
 * loopback. It keeps what it is sent in memory ({@link Store}) and computes each reply from the
 * request and that state. Replies of api_host paths use the app's envelope
 * {@code {"code":0,"data":...,"msg":"ok"}} (code != 0 on refusal); student_host paths
 * ({@code api/student...}, {@code api/teacher}) answer the bare JSON their Retrofit types name.
 *
 * <p>Start it with {@link #start(int)} (0 = a free port), point the app at {@link #baseUrl()}
 * (system property {@code xiaoyu.server}), seed accounts with {@link #seedAccount(String)}, and
 * read what it received with {@link #received()}.
 */
public final class StubServer {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final Pattern CN_PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern OTHER_PHONE = Pattern.compile("\\d{5,15}");
    private static final int PAGE_SIZE = 20;
    /** Names of the resource files the practice resource reply can point at. */
    private static final String[] RESOURCE_NAMES = {
        "course_resource", "course_resource_en", "course_article", "volume_resouce_cn", "volume_resouce_en", "app_common"
    };

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store = new Store();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Integer, String> speechTokens = new ConcurrentHashMap<>();
    private final Map<String, Handler> streams = new HashMap<>();
    private volatile java.util.function.Function<JsonObject, String> chatResponder;
    private final Teacher teacher = new Teacher(store, this::read);
    private volatile java.util.function.BiFunction<JsonObject, byte[], String> asrTranscriber = (start, pcm) -> "";
    private volatile java.util.function.Function<byte[], String> ocrReader = image -> "";
    private final Set<WebSocketSession> sockets = ConcurrentHashMap.newKeySet();
    /** Open recognition connections that have taken a start frame and no end frame yet. */
    private final Set<Object> listening = ConcurrentHashMap.newKeySet();
    private final java.util.concurrent.atomic.AtomicLong heardMs = new java.util.concurrent.atomic.AtomicLong();
    private HttpServer http;
    private Front front;
    private ExecutorService executor;

    /** Answers one request; throws ApiError to refuse it. */
    private interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private static final class Route {
        final Handler handler;
        /** Bare JSON (student host) instead of the envelope. */
        final boolean raw;

        Route(Handler handler, boolean raw) {
            this.handler = handler;
            this.raw = raw;
        }
    }

    public StubServer() {
        accountRoutes();
        homeRoutes();
        mainScreenRoutes();
        studentRoutes();
        chatRoutes();
        practiceRoutes();
        sessionRoutes();
        dictationRoutes();
        lessonRoutes();
        readingRoutes();
        compositionRoutes();
        ocrAndMathRoutes();
        practiceJobRoutes();
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    public synchronized StubServer start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started on port " + port());
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        // HTTP is answered by an internal server; the public port sends it there, except
        // WebSocket upgrades, which it answers itself
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        http = server;
        try {
            front = new Front(port, server.getAddress().getPort(), executor, this::upgrade);
        } catch (IOException e) {
            stop();
            throw e;
        }
        return this;
    }

    public synchronized void stop() {
        for (WebSocketSession socket : sockets) {
            try {
                // signal 3 tells the app the recognition service closed the connection
                socket.sendText("{\"signal\":3}");
                socket.close(1001, "server stopping");
            } catch (IOException ignored) {
                // already gone
            }
        }
        sockets.clear();
        if (front != null) {
            front.close();
            front = null;
        }
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized int port() {
        if (front == null) {
            throw new IllegalStateException("not started");
        }
        return front.port();
    }

    /** "http://127.0.0.1:PORT/", the value for the xiaoyu.server system property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ------------------------------------------------------------------ test API

    /** The server's state, for richer seeding (messages, tasks, school data, version, resources). */
    public Store store() {
        return store;
    }

    /** Makes (or finds) the account of a +86 phone number and returns a new login token for it. */
    public String seedAccount(String phone) {
        return seedAccount(phone, null, 0);
    }

    /**
     * Like {@link #seedAccount(String)}, also setting nickname and grade (when given), in the app's grade codes:
     * 11-16 primary, 21-23 middle school, 99 other.
     */
    public String seedAccount(String phone, String nickname, int gradeNo) {
        Store.Account account = store.accountByPhone("86", phone);
        if (account == null) {
            account = store.createAccount();
            account.phoneRegion = "86";
            account.phone = phone;
        }
        if (nickname != null) {
            account.nickname = nickname;
        }
        if (gradeNo > 0) {
            account.gradeNo = gradeNo;
        }
        return store.issueToken(account);
    }

    /** Makes a visitor account (no phone, as {@code api/user/login/visitor} does) and returns a new login token for it. */
    public String seedVisitor() {
        return store.issueToken(store.createAccount());
    }

    /** The account a token belongs to, or null. */
    public Store.Account account(String token) {
        return store.accountByToken(token);
    }

    /** Puts the token's student into a school class (student host: /api/student). */
    public void joinSchool(String token, String schoolName, int gradeNo, int classNo, String className) {
        Store.Account account = requireAccount(token);
        synchronized (store) {
            JsonObject school = new JsonObject();
            school.addProperty("id", "sch" + Math.abs(schoolName.hashCode()));
            school.addProperty("name", schoolName);
            school.addProperty("school_type", 1);
            JsonObject clazz = new JsonObject();
            clazz.addProperty("id", school.get("id").getAsString() + "-" + gradeNo + "-" + classNo);
            clazz.addProperty("grade_no", gradeNo);
            clazz.addProperty("class_no", classNo);
            clazz.addProperty("display_name", className);
            clazz.addProperty("student_count", 1);
            account.student.school = school;
            account.student.clazz = clazz;
        }
    }

    /** Adds an unread notification for the token's account; returns its msg_id. */
    public String addMessage(String token, String title, String body) {
        return store.addMessage(requireAccount(token), title, body, null).id;
    }

    private Store.Account requireAccount(String token) {
        Store.Account account = store.accountByToken(token);
        if (account == null) {
            throw new IllegalArgumentException("no account has token " + token);
        }
        return account;
    }

    /** The SMS code last issued to a +86 phone and still valid, or null. */
    public String smsCode(String phone) {
        return store.smsCode("86", phone);
    }

    /** Every request received so far, in order. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests received for one path (with or without its leading slash). */
    public List<Received> received(String path) {
        String p = normalize(path);
        List<Received> out = new ArrayList<>();
        for (Received r : received()) {
            if (r.path.equals(p)) {
                out.add(r);
            }
        }
        return out;
    }

    public void clearReceived() {
        received.clear();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = normalize(exchange.getRequestURI().getRawPath());
            byte[] bodyBytes = readAll(exchange.getRequestBody());
            Map<String, List<String>> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(lower(e.getKey()), new ArrayList<>(e.getValue()));
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean binary = method.equals("PUT") || (contentType != null && !contentType.contains("json") && !contentType.startsWith("text"));
            Received request = new Received(method, path, exchange.getRequestURI().getRawQuery(),
                    headers, binary ? "<" + bodyBytes.length + " bytes>" : new String(bodyBytes, StandardCharsets.UTF_8));
            received.add(request);

            if (path.startsWith("upload/") && method.equals("PUT")) {
                if (bodyBytes.length > store.uploadLimit) {
                    send(exchange, 400, "text/plain", "EntityTooLarge".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                files.put(path.substring("upload/".length()), bodyBytes);
                send(exchange, 200, "text/plain", new byte[0]);
                return;
            }
            if (method.equals("GET") && (path.startsWith("files/") || path.startsWith("res/"))) {
                byte[] content = path.startsWith("files/") ? files.get(path.substring(6)) : resourceBytes(path.substring(4));
                if (content == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", content);
                }
                return;
            }

            Handler stream = method.equals("POST") ? streams.get(path) : null;
            if (stream != null) {
                serveStream(exchange, stream, new Call(request, store));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null && method.equals("GET") && PAGE.matcher(path).matches()) {
                send(exchange, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (route == null) {
                sendJson(exchange, 404, envelope(404, null, "no such endpoint: " + method + " /" + path));
                return;
            }
            Call call = new Call(request, store);
            try {
                Object data = route.handler.handle(call);
                if (route.raw) {
                    sendJson(exchange, 200, data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
                } else {
                    sendJson(exchange, 200, envelope(0, data, "ok"));
                }
            } catch (ApiError e) {
                if (route.raw) {
                    JsonObject error = new JsonObject();
                    error.addProperty("error", e.getMessage());
                    sendJson(exchange, e.httpStatus == 200 ? 400 : e.httpStatus, error);
                } else {
                    sendJson(exchange, 200, envelope(e.code, null, e.getMessage()));
                }
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, envelope(500, null, String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    /** The score message (qa_score) the teacher puts after its words. */
    private static final Pattern QA_SCORE = Pattern.compile("\\{\"type\":\"qa_score\",\"keyword\":\"(\\d+)\".*\\}$");
    /** Paths of html_host pages the app opens in its web screen (agreements, school and teacher pages, reports). */
    private static final Pattern PAGE = Pattern.compile("(apps|agreement|rely-info|report)/.*|app_privacy|user_agreement");

    /**
     * A web page of html_host: its path as its heading, and a script that asks the app (through its
     * WebViewJavascriptBridge) for the user's data and shows the answer.
     */
    private static String page(String path) {
        String title = path.replace("&", "&amp;").replace("<", "&lt;");
        return "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p id=\"user\"></p><script>document.addEventListener('WebViewJavascriptBridgeReady',"
                + "function(){WebViewJavascriptBridge.callHandler('getUserData','{}',function(d){"
                + "document.getElementById('user').textContent=d;});});</script></body></html>";
    }

    private JsonObject envelope(int code, Object data, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        if (data != null) {
            out.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        out.addProperty("msg", msg);
        return out;
    }

    private void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void get(String path, Handler handler) {
        routes.put("GET " + path, new Route(handler, false));
    }

    private void post(String path, Handler handler) {
        routes.put("POST " + path, new Route(handler, false));
    }

    private void getRaw(String path, Handler handler) {
        routes.put("GET " + path, new Route(handler, true));
    }

    /** Origin ("http://host:port/") the request was addressed to, for links back to this server. */
    private static String origin(Call call) {
        String host = call.request.header("host");
        return "http://" + (host != null ? host : "127.0.0.1") + "/";
    }

    /** Where this server serves a file the app uploaded under key. */
    private static String fileUrl(Call call, String key) {
        return origin(call) + "files/" + key;
    }

    // ------------------------------------------------------------------ accounts (UserApi)

    private void accountRoutes() {
        post("api/sms/send_login_code", c -> {
            String region = region(c);
            String phone = phone(c, region);
            store.issueSmsCode(region, phone);
            // SendCaptchaRsp: the code itself goes out by SMS, not in the reply.
            return new JsonObject();
        });
        post("api/user/login/sms_code", c -> {
            String region = region(c);
            String phone = phone(c, region);
            store.useSmsCode(region, phone, c.need("sms_code"));
            Store.Account account = store.accountByPhone(region, phone);
            boolean isNew = account == null;
            if (isNew) {
                account = store.createAccount();
                account.phoneRegion = region;
                account.phone = phone;
            }
            return loginResult(account, isNew, store.issueToken(account));
        });
        post("api/user/login/visitor", c -> {
            Store.Account account = store.createAccount();
            return loginResult(account, true, store.issueToken(account));
        });
        get("api/user/user_info", c -> loginUser(c.account()));
        post("api/user/user_info/update", c -> {
            Store.Account account = c.account();
            String nickname = c.str("nickname");
            if (nickname != null) {
                refuseBlocked(nickname);
                account.nickname = nickname;
            }
            if (c.str("name_pinyin") != null) {
                account.namePinyin = c.str("name_pinyin");
            }
            if (c.str("avatar") != null) {
                account.avatar = c.str("avatar");
            }
            if (c.integer("gender") != null) {
                account.gender = c.integer("gender");
            }
            if (c.integer("grade_no") != null) {
                account.gradeNo = c.integer("grade_no");
            }
            if (c.integer("grade_type") != null) {
                account.gradeType = c.integer("grade_type");
            }
            if (c.integer("semester") != null) {
                account.semester = c.integer("semester");
            }
            if (c.str("resouce_cn_volume") != null) {
                account.cnVolume = c.str("resouce_cn_volume");
            }
            if (c.str("resouce_en_volume") != null) {
                account.enVolume = c.str("resouce_en_volume");
            }
            return loginUser(account);
        });
        post("api/user/account/destroy", c -> {
            store.deleteAccount(c.account());
            return done();
        });
        post("api/user/account/bind_phone", c -> {
            Store.Account account = c.account();
            String region = region(c);
            String phone = phone(c, region);
            // a number with an account of its own is refused with its code unused: the app offers to log in with it
            Store.Account owner = store.accountByPhone(region, phone);
            if (owner != null && owner != account) {
                throw new ApiError(1001, "该手机号已注册");
            }
            store.useSmsCode(region, phone, c.need("sms_code"));
            account.phoneRegion = region;
            account.phone = phone;
            return done();
        });
        post("api/resource/update_volume", c -> updateVolume(c, "resouce_cn_volume"));
        post("api/resource/update_volume_en", c -> updateVolume(c, "resouce_en_volume"));
        post("api/user/sensitive_word_check", c -> {
            c.account();
            refuseBlocked(c.need("check_word"));
            return done();
        });
        post("api/user/avatar_sign", c -> sign(c, "avatar"));
        post("api/util/name_pinyin", c -> namePinyin(c.need("hans")));
    }

    /** Refuses a name that holds a blocked word (Store.blockWord), with the message the app's name check knows. */
    private void refuseBlocked(String name) throws ApiError {
        if (store.blockedWordIn(name) != null) {
            throw new ApiError(1005, "昵称包含敏感词，请重新输入");
        }
    }

    /** Sets the account's Chinese or English volume (the field named) and, when sent, its grade type. */
    private static JsonObject updateVolume(Call c, String field) throws ApiError {
        Store.Account account = c.account();
        String volume = c.need(field);
        if (field.equals("resouce_cn_volume")) {
            account.cnVolume = volume;
        } else {
            account.enVolume = volume;
        }
        if (c.integer("grade_type") != null) {
            account.gradeType = c.integer("grade_type");
        }
        return done();
    }

    /** NamePinyinRsp: each character of the name with is_han and, for a Han character, its readings (toneless). */
    private static JsonObject namePinyin(String hans) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        JsonArray items = new JsonArray();
        hans.codePoints().forEach(cp -> {
            String origin = new String(Character.toChars(cp));
            String[] readings = null;
            try {
                readings = cp < 0x10000 ? PinyinHelper.toHanyuPinyinStringArray((char) cp, format) : null;
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            JsonObject item = new JsonObject();
            item.addProperty("origin", origin);
            item.addProperty("is_han", readings != null);
            if (readings != null) {
                JsonArray pinyins = new JsonArray();
                Arrays.stream(readings).distinct().forEach(pinyins::add);
                item.add("pinyins", pinyins);
            }
            items.add(item);
        });
        JsonObject out = new JsonObject();
        out.add("items", items);
        return out;
    }

    /** The reply of a step whose type is BaseResponse<Unit>: an empty object, as the app reads no payload as failed. */
    private static JsonObject done() {
        return new JsonObject();
    }

    private static String region(Call c) throws ApiError {
        String region = c.str("region");
        return region == null || region.isBlank() ? "86" : region.trim();
    }

    private static String phone(Call c, String region) throws ApiError {
        String phone = c.need("phone").trim();
        boolean valid = region.equals("86") ? CN_PHONE.matcher(phone).matches() : OTHER_PHONE.matcher(phone).matches();
        if (!valid) {
            throw new ApiError(1000, "手机号格式错误");
        }
        return phone;
    }

    private JsonObject loginUser(Store.Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("user_no", a.userNo);
        user.addProperty("nickname", a.nickname);
        user.addProperty("name_pinyin", a.namePinyin);
        user.addProperty("avatar", a.avatar);
        user.addProperty("resouce_cn_volume", a.cnVolume);
        user.addProperty("resouce_en_volume", a.enVolume);
        user.addProperty("gender", a.gender);
        user.addProperty("grade_type", a.gradeType);
        user.addProperty("grade_no", a.gradeNo);
        JsonObject out = new JsonObject();
        out.add("user", user);
        if (a.phone != null) {
            JsonObject account = new JsonObject();
            account.addProperty("phone_region", a.phoneRegion);
            account.addProperty("phone", a.phone);
            out.add("account", account);
        }
        return out;
    }

    private JsonObject loginResult(Store.Account a, boolean isNew, String token) {
        JsonObject out = loginUser(a);
        out.addProperty("is_new", isNew);
        out.addProperty("jwt_token", token);
        out.addProperty("jwt_refresh_seconds", Store.TOKEN_SECONDS);
        return out;
    }

    /** Signs an upload: the app PUTs the file to url, and it is then served at cdn_url. */
    private JsonObject sign(Call c, String kind) throws ApiError {
        Store.Account account = c.account();
        String ext = c.str("ext_type");
        String name = c.str("filename");
        String key = kind + "/" + account.userNo + "/" + store.newId("f")
                + (name != null && !name.isBlank() ? "-" + name.replaceAll("[^\\w.-]", "_") : "")
                + (ext != null && !ext.isBlank() ? "." + ext : "");
        JsonObject out = new JsonObject();
        out.addProperty("oss_key", key);
        // The url carries no signature or expiry, unlike a presigned object-storage url. serve()
        // stores a PUT to any path under upload/ at the key it names, and refuses only a body
        // larger than store.uploadLimit.
        out.addProperty("url", origin(c) + "upload/" + key);
        out.addProperty("cdn_url", fileUrl(c, key));
        return out;
    }

    /** A file the app uploaded to a signed url, or null. */
    public byte[] uploadedFile(String key) {
        return files.get(key);
    }

    // ------------------------------------------------------------------ main screen (ApiService)

    private void homeRoutes() {
        get("api/user_msg/info", c -> unread(c.account()));
        get("api/user_msg/list", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                List<Store.Message> newestFirst = new ArrayList<>(account.messages);
                Collections.reverse(newestFirst);
                out.add("list", page(out, newestFirst, m -> m.id, c.param("ref_id"), PAGE_SIZE, m -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("msg_id", m.id);
                    item.addProperty("created_ts", m.createdTs / 1000);
                    item.addProperty("title", m.title);
                    item.addProperty("body", m.body);
                    item.addProperty("has_read", m.read);
                    if (m.jumpTarget != null) {
                        item.add("jump_target", Store.copy(m.jumpTarget));
                    }
                    return item;
                }));
            }
            return out;
        });
        post("api/user_msg/read_msg", c -> {
            Store.Account account = c.account();
            String id = c.need("msg_id");
            synchronized (store) {
                Store.Message found = null;
                for (Store.Message m : account.messages) {
                    if (m.id.equals(id)) {
                        found = m;
                    }
                }
                if (found == null) {
                    throw new ApiError(404, "消息不存在");
                }
                found.read = true;
            }
            return unread(account);
        });
        post("api/user_msg/read_all", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                for (Store.Message m : account.messages) {
                    m.read = true;
                }
            }
            return unread(account);
        });
        get("api/home_task/tasks", c -> {
            Store.Account account = c.account();
            JsonArray tasks = new JsonArray();
            long now = System.currentTimeMillis();
            synchronized (store) {
                for (Store.Task t : account.tasks.values()) {
                    long expire = expireTs(t);
                    if (expire > 0 && expire * 1000 < now) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("task_id", t.request.get("task_id").getAsString());
                    item.add("scene_id", Store.copy(t.request.get("scene_id")));
                    item.add("period", Store.copy(t.request.get("period")));
                    item.add("author", Store.copy(t.request.get("author")));
                    item.addProperty("expire_ts", expire);
                    item.addProperty("record_id", t.recordId);
                    item.addProperty("record_status", t.recordStatus);
                    item.addProperty("subtitle", taskSubtitle(t.request));
                    tasks.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.add("tasks", tasks);
            return out;
        });
        post("api/home_task/create", c -> {
            Store.Account account = c.account();
            c.need("scene_id");
            String period = c.need("period");
            // the app's repeat values: one day, one week, always
            if (!period.equals("1d") && !period.equals("1w") && !period.equals("forever")) {
                throw new ApiError(400, "不支持的作业周期 " + period);
            }
            JsonObject request = c.body().deepCopy();
            String taskId = c.str("task_id");
            if (taskId == null || taskId.isBlank()) {
                taskId = store.newId("task");
                request.addProperty("task_id", taskId);
            }
            synchronized (store) {
                account.tasks.put(taskId, new Store.Task(request, System.currentTimeMillis()));
            }
            return done();
        });
        post("api/home_task/remove", c -> {
            Store.Account account = c.account();
            String taskId = c.need("task_id");
            synchronized (store) {
                if (account.tasks.remove(taskId) == null) {
                    throw new ApiError(404, "任务不存在");
                }
            }
            return done();
        });
        get("api/home_task/task_detail", c -> {
            Store.Account account = c.account();
            String taskId = c.param("task_id");
            synchronized (store) {
                Store.Task task = taskId == null ? null : account.tasks.get(taskId);
                if (task == null) {
                    throw new ApiError(404, "任务不存在");
                }
                return task.request.deepCopy();
            }
        });
        get("api/ai_chat/greetings", c -> {
            c.account();
            String content;
            String chatId;
            synchronized (store) {
                content = store.greeting();
                chatId = store.greetingId();
            }
            // no data when no greeting is set: the home header keeps its default text
            if (content == null) {
                return null;
            }
            JsonObject out = new JsonObject();
            out.addProperty("chat_id", chatId);
            out.addProperty("content", content);
            return out;
        });
        get("api/home/page2", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                boolean learned = false;
                for (JsonObject record : account.records.values()) {
                    learned |= "complete".equals(text(record, "status"));
                }
                out.addProperty("has_learning", learned);
            }
            JsonObject page = store.homePage(false);
            for (String list : page.keySet()) {
                out.add(list, page.get(list));
            }
            return out;
        });
        get("api/app/version_feature", c -> {
            int current;
            try {
                current = Integer.parseInt(c.param("version"));
            } catch (RuntimeException e) {
                throw new ApiError(400, "缺少参数 version");
            }
            Store.Version latest = store.version();
            JsonObject out = new JsonObject();
            // this build is the newest: no upgrade and no package to fetch
            if (latest == null || latest.versionCode <= current) {
                out.addProperty("need_to_upgrade", false);
                return out;
            }
            out.addProperty("need_to_upgrade", current < latest.minVersionCode);
            out.addProperty("adr_apk_link", latest.apkLink);
            out.addProperty("version", latest.versionCode);
            out.addProperty("version_name", latest.versionName);
            out.addProperty("content", latest.content);
            return out;
        });
        get("api/ai_practice/resource", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            out.addProperty("speech_token", speechTokens.computeIfAbsent(account.userNo, no -> store.randomHex(16)));
            for (String name : RESOURCE_NAMES) {
                Store.Resource resource = store.resource(name);
                if (resource != null) {
                    JsonObject version = new JsonObject();
                    version.addProperty("version", resource.version);
                    version.addProperty("url", origin(c) + "res/" + name);
                    version.addProperty("md5", resource.md5);
                    out.add(name, version);
                }
            }
            return out;
        });
    }

    /** Stores a finished practice record of the token's account with these start and result fields; returns its id. */
    public String addRecord(String token, JsonObject fields) {
        Store.Account account = requireAccount(token);
        JsonObject record = fields.deepCopy();
        String id = store.newId("rec");
        record.addProperty("record_id", id);
        if (!record.has("create_ts")) {
            record.addProperty("create_ts", System.currentTimeMillis() / 1000);
        }
        record.addProperty("status", "complete");
        synchronized (store) {
            account.records.put(id, record);
        }
        return id;
    }

    /** Adds a school task (a class discussion of the student host) to the token's student; returns its id. */
    public String addSchoolTask(String token, String title, String teacher, String sceneId, String sceneName, String detail) {
        Store.Account account = requireAccount(token);
        JsonObject work = new JsonObject();
        work.addProperty("app_task_id", store.newId("stask"));
        work.addProperty("title", title);
        work.addProperty("avatar", "");
        work.addProperty("via", teacher);
        work.addProperty("scene", sceneName);
        work.addProperty("completed", false);
        work.addProperty("scene_id", sceneId);
        work.addProperty("task_detail", detail);
        synchronized (store) {
            account.student.agentWorks.add(work);
        }
        return work.get("app_task_id").getAsString();
    }

    /** School task details, the homework skill page, and the learn records, record stats and weekly reports. */
    private void mainScreenRoutes() {
        get("api/school_task/detail", c -> {
            Store.Account account = c.account();
            String taskId = c.param("task_id");
            synchronized (store) {
                for (JsonElement e : account.student.agentWorks) {
                    JsonObject work = e.getAsJsonObject();
                    if (!work.get("app_task_id").getAsString().equals(taskId)) {
                        continue;
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("school_task_id", taskId);
                    out.add("teacher_name", Store.copy(work.get("via")));
                    out.add("voice_style", Store.copy(work.get("voice_style")));
                    out.add("scene_id", Store.copy(work.get("scene_id")));
                    out.add("task_title", Store.copy(work.get("title")));
                    out.add("task_detail", Store.copy(work.get("task_detail")));
                    out.add("task_type", Store.copy(work.get("scene")));
                    JsonObject scene = new JsonObject();
                    scene.add("scene_id", Store.copy(work.get("scene_id")));
                    scene.add("title", Store.copy(work.get("scene")));
                    scene.add("icon", Store.copy(work.get("avatar")));
                    out.add("scene_info", scene);
                    return out;
                }
            }
            throw new ApiError(404, "任务不存在");
        });
        get("api/homework/skills", c -> {
            c.account();
            return store.homePage(true);
        });
        get("api/ai_practice/records", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                out.add("records", page(out, newestDone(account), r -> text(r, "record_id"), c.param("ref_id"), PAGE_SIZE, r -> {
                    JsonObject item = new JsonObject();
                    copy(r, item, "record_id", "scene_id", "user_chapter", "article_title", "create_ts");
                    String shown = text(r, "article_title") == null || text(r, "article_title").isEmpty() ? text(r, "user_chapter") : text(r, "article_title");
                    if (shown == null || shown.isEmpty()) {
                        // the row shows the article's title, else the chapter: a practice without either shows its own name
                        item.addProperty("user_chapter", startedTitle(r));
                    }
                    item.add("record_type", Store.copy(r.get("type")));
                    JsonElement completed = r.get("is_completed");
                    item.addProperty("is_completed", completed == null || completed.isJsonNull() || completed.getAsBoolean());
                    if (text(r, "result_ocr_oss") != null) {
                        item.addProperty("word_pic_url", fileUrl(c, text(r, "result_ocr_oss")));
                    }
                    JsonArray words = new JsonArray();
                    wordsOf(r).forEach(w -> words.add(w.get("word")));
                    item.add("words", words);
                    return item;
                }));
            }
            return out;
        });
        get("api/ai_practice/record_stats", c -> {
            Store.Account account = c.account();
            Set<String> articles = new HashSet<>();
            Map<String, Set<String>> all = new LinkedHashMap<>();
            Map<String, Set<String>> written = new HashMap<>();
            synchronized (store) {
                for (JsonObject r : newestDone(account)) {
                    String scene = String.valueOf(text(r, "scene_id"));
                    if (text(r, "article_title") != null) {
                        articles.add(text(r, "article_title"));
                    }
                    if (!scene.equals("ai_teacher_chinese") && !scene.equals("ai_teacher_english")) {
                        continue;
                    }
                    // a dictated word counts as written when the checked page (revised, else first) holds it
                    JsonElement page = r.has("revise_ocr_words") ? r.get("revise_ocr_words") : r.get("result_ocr_words");
                    Set<String> seen = new HashSet<>();
                    if (page != null && page.isJsonArray()) {
                        page.getAsJsonArray().forEach(w -> seen.add(w.getAsString()));
                    }
                    for (JsonObject word : wordsOf(r)) {
                        JsonElement w = word.get("word");
                        all.computeIfAbsent(scene, k -> new java.util.LinkedHashSet<>()).add(w.getAsString());
                        if (seen.contains(w.getAsString())) {
                            written.computeIfAbsent(scene, k -> new HashSet<>()).add(w.getAsString());
                        }
                    }
                }
            }
            JsonArray stats = new JsonArray();
            for (Map.Entry<String, Set<String>> e : all.entrySet()) {
                int succ = written.getOrDefault(e.getKey(), Collections.emptySet()).size();
                JsonObject item = new JsonObject();
                item.addProperty("scene_id", e.getKey());
                item.addProperty("total_count", e.getValue().size());
                item.addProperty("succ_count", succ);
                item.addProperty("miss_count", e.getValue().size() - succ);
                stats.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("cn_articles", articles.size());
            out.addProperty("cn_words", all.getOrDefault("ai_teacher_chinese", Collections.emptySet()).size());
            out.addProperty("en_words", all.getOrDefault("ai_teacher_english", Collections.emptySet()).size());
            out.add("stats", stats);
            return out;
        });
        get("api/ai_learning/weekly_reports", c -> {
            Store.Account account = c.account();
            // weeks (Monday first), newest first, from the finished records
            Map<LocalDate, List<JsonObject>> weeks = new java.util.TreeMap<>(Collections.reverseOrder());
            synchronized (store) {
                for (JsonObject r : newestDone(account)) {
                    LocalDate day = Instant.ofEpochSecond(r.get("create_ts").getAsLong()).atZone(ZONE).toLocalDate();
                    weeks.computeIfAbsent(day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), k -> new ArrayList<>()).add(r);
                }
            }
            JsonObject out = new JsonObject();
            out.add("reports", page(out, new ArrayList<>(weeks.entrySet()), week -> "week" + week.getKey(), c.param("ref_id"), PAGE_SIZE, week -> {
                long millis = 0;
                int flags = 0;
                for (JsonObject r : week.getValue()) {
                    millis += r.has("take_time") ? r.get("take_time").getAsLong() : 0;
                    String scene = String.valueOf(text(r, "scene_id"));
                    flags |= scene.contains("english") ? 2 : scene.contains("math") ? 4 : 1;
                }
                JsonObject item = new JsonObject();
                item.addProperty("report_id", "week" + week.getKey());
                item.addProperty("record_count", week.getValue().size());
                item.addProperty("course_flag", flags);
                item.addProperty("duration", millis);
                item.addProperty("encouragement", "本周完成" + week.getValue().size() + "次练习，共" + millis / 60000 + "分钟");
                item.addProperty("start_time", week.getKey() + " 00:00:00");
                item.addProperty("end_time", week.getKey().plusDays(6) + " 23:59:59");
                item.addProperty("status", week.getKey().plusDays(7).isAfter(LocalDate.now(ZONE)) ? "ongoing" : "done");
                item.addProperty("report_url", origin(c) + "report/weekly?report_id=week" + week.getKey());
                return item;
            }));
            return out;
        });
    }

    /**
     * One page of a list the app pages by ref_id: up to size items made by item (null for one not listed, which
     * still marks its place) from those after the one ref_id names (from the first when it names none). The reply
     * out gets as its ref_id the page's last item, which the app sends for the next page; the empty page after the
     * last has none, and ends the app's paging.
     */
    private static <T> JsonArray page(JsonObject out, List<T> items, java.util.function.Function<T, String> id, String after,
            int size, java.util.function.Function<T, JsonElement> item) {
        JsonArray page = new JsonArray();
        String last = null;
        boolean started = after == null || after.isEmpty();
        for (T t : items) {
            if (!started) {
                started = id.apply(t).equals(after);
                continue;
            }
            if (page.size() == size) {
                break;
            }
            JsonElement made = item.apply(t);
            if (made != null) {
                page.add(made);
                last = id.apply(t);
            }
        }
        out.addProperty("ref_id", last);
        return page;
    }

    /** The account's finished practice records, newest first. */
    private static List<JsonObject> newestDone(Store.Account account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : account.records.values()) {
            if ("complete".equals(text(r, "status"))) {
                out.add(0, r);
            }
        }
        return out;
    }

    /**
     * The words a record (a task, a textbook unit) was given, each {"word", "interpretation"}: its word entries (a
     * text entry as the word), which carry the meanings, else its input words.
     */
    private static List<JsonObject> wordsOf(JsonObject record) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement words = record.get("words") instanceof JsonArray ? record.get("words") : record.get("input_words");
        if (words instanceof JsonArray) {
            for (JsonElement w : words.getAsJsonArray()) {
                JsonObject word = w.isJsonObject() ? w.getAsJsonObject() : new JsonObject();
                if (!w.isJsonObject()) {
                    word.add("word", w);
                }
                out.add(word);
            }
        }
        return out;
    }

    private JsonObject unread(Store.Account account) {
        int count = 0;
        synchronized (store) {
            for (Store.Message m : account.messages) {
                if (!m.read) {
                    count++;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("unread_count", count);
        return out;
    }

    /**
     * End (epoch seconds) of the task's period, from the app's repeat values: "1w" a week from the day it was
     * made, "forever" none (0), "1d" the day it was made.
     */
    private static long expireTs(Store.Task task) {
        JsonElement p = task.request.get("period");
        String period = p == null || p.isJsonNull() ? "" : p.getAsString().toLowerCase(Locale.ROOT);
        if (period.equals("forever")) {
            return 0;
        }
        LocalDate day = Instant.ofEpochMilli(task.createdTs).atZone(ZONE).toLocalDate();
        LocalDate last = period.endsWith("w") ? day.plusDays(6) : day;
        return last.plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1;
    }

    /**
     * The name a practice was started with (the title of the card that started it, which the app sends as title or
     * type), else its practice type's title.
     */
    private static String startedTitle(JsonObject record) {
        for (String field : new String[] {"title", "type"}) {
            if (text(record, field) != null && !text(record, field).isEmpty()) {
                return text(record, field);
            }
        }
        PracticeType type = PracticeTypes.findByKey(text(record, "scene_id"));
        return type == null ? null : type.title;
    }

    /** What a task is about: its title, else its article or chapter, else its words. */
    private static String taskSubtitle(JsonObject request) {
        for (String field : new String[] {"title", "article_title", "user_chapter"}) {
            if (text(request, field) != null && !text(request, field).isEmpty()) {
                return text(request, field);
            }
        }
        List<String> words = new ArrayList<>();
        wordsOf(request).forEach(w -> words.add(w.get("word").getAsString()));
        return String.join("、", words);
    }

    private byte[] resourceBytes(String name) {
        Store.Resource resource = store.resource(name);
        return resource == null ? null : resource.content;
    }

    // ------------------------------------------------------------------ student host (StudentApi)

    private void studentRoutes() {
        getRaw("api/student", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            out.addProperty("id", "stu" + account.userNo);
            synchronized (store) {
                if (account.student.clazz != null) {
                    out.add("class_", account.student.clazz.deepCopy());
                }
                if (account.student.school != null) {
                    out.add("school", account.student.school.deepCopy());
                }
            }
            return out;
        });
        getRaw("api/student/homeworks/today", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                out.addProperty("homework_count", account.student.homeworkCount);
                out.addProperty("homework_count_completed", account.student.homeworkCompleted);
            }
            return out;
        });
        getRaw("api/teacher", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                if (account.student.teacher == null) {
                    throw new ApiError(404, "no teacher", 404);
                }
                return account.student.teacher.deepCopy();
            }
        });
        getRaw("api/student/agent_homeworks", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                return account.student.agentWorks.deepCopy();
            }
        });
    }

    // ------------------------------------------------------------------ practice records (ApiService)

    /** Fields of a start request that the record keeps and the start/result replies give back. */
    private static final String[] START_FIELDS = {
        "scene_id", "title", "type", "user_chapter", "lesson_id", "article_title", "article_content", "content",
        "input_words", "words", "step_mode", "part_no", "grade_no", "event_id", "event_type", "input_oss", "extra_answer"
    };
    /** Fields of a submitted result that the record keeps. */
    private static final String[] RESULT_FIELDS = {
        "take_time", "is_completed", "result_ocr_oss_raw", "result_ocr_oss", "result_ocr_words", "result_raw_words",
        "step_mode", "is_camera_close", "interrupt_count", "fast_count", "pause_count", "question_count",
        "background_time", "focus_time", "question_time"
    };

    private void practiceRoutes() {
        post("api/ai_practice/practice_init", c -> {
            Store.Account account = c.account();
            String sceneId = c.need("scene_id");
            String recordId = c.str("record_id");
            synchronized (store) {
                // the app may name the record it starts (its chat turns then name it too)
                JsonObject record = startedRecord(account, recordId == null || recordId.isEmpty() ? store.newId("rec") : recordId);
                copy(c.body(), record, START_FIELDS);
                record.addProperty("scene_id", sceneId);
                JsonObject old = account.records.get(String.valueOf(c.str("old_record_id")));
                if ("once_math_analogous_problem2".equals(sceneId) && old != null && text(old, "content") != null) {
                    // a problem of the same type as the old record's: its words with other numbers
                    String problem = Maths.analogous(text(old, "content"));
                    record.addProperty("content", problem);
                    record.addProperty("title", problem);
                } else if (old != null) {
                    // a practice started again on an old record (the maths history's restart, the scene's retry) works
                    // on that record's problem
                    copy(old, record, "content", "title", "input_oss", "extra_answer");
                }
                for (JsonElement lesson : volumePart("volume_resouce_cn", account.cnVolume, "items")) {
                    String text = text(lesson.getAsJsonObject(), "content");
                    if (text != null && !record.has("article_content")
                            && String.valueOf(text(record, "lesson_id")).equals(text(lesson.getAsJsonObject(), "uniq_id"))) {
                        // a practice of a lesson of the account's textbook works on the lesson's text
                        record.addProperty("article_content", text);
                    }
                    if (sceneId.startsWith("ai_article_recite_text") && lesson.getAsJsonObject().get("recite_paragraphs") instanceof JsonArray
                            && lesson.getAsJsonObject().getAsJsonArray("recite_paragraphs").size() > 0
                            && String.valueOf(text(record, "lesson_id")).equals(text(lesson.getAsJsonObject(), "uniq_id"))) {
                        // reciting a lesson works on its paragraphs to recite
                        record.add("recite_paragraphs", lesson.getAsJsonObject().get("recite_paragraphs").deepCopy());
                    }
                }
                for (JsonElement unit : volumePart("volume_resouce_en", account.enVolume, "units")) {
                    if (!record.has("words") && !record.has("input_words")
                            && String.valueOf(text(record, "lesson_id")).equals(text(unit.getAsJsonObject(), "uniq_id"))) {
                        // a practice of a unit of the account's English textbook works on the unit's words
                        JsonArray words = new JsonArray();
                        for (JsonObject w : wordsOf(unit.getAsJsonObject())) {
                            JsonObject word = new JsonObject();
                            word.add("word", w.get("word"));
                            word.add("interpretation", w.get("explanation"));
                            words.add(word);
                        }
                        record.add("words", words);
                    }
                }
                taskProgress(account, record, "uncompleted");
                return startReply(account, record);
            }
        });
        post("api/ai_teacher/practice_result", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                JsonObject record = record(account, c.need("record_id"));
                copy(c.body(), record, RESULT_FIELDS);
                String photo = c.str("result_ocr_oss");
                if (photo != null) {
                    record.addProperty("result_image_url", fileUrl(c, photo));
                }
                record.addProperty("status", "complete");
                taskProgress(account, record, "complete");
                return record.deepCopy();
            }
        });
        get("api/ai_teacher/practice_result/report", c -> {
            Store.Account account = c.account();
            String recordId = c.param("record_id");
            synchronized (store) {
                return report(c, account, record(account, recordId == null ? "" : recordId));
            }
        });
        post("api/ai_practice/revise_result", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                JsonObject record = record(account, c.need("record_id"));
                copy(c.body(), record, "revise_ocr_words", "revise_raw_words");
                String oss = c.str("revise_ocr_oss");
                if (oss != null) {
                    record.addProperty("revise_image_url", fileUrl(c, oss));
                }
                taskProgress(account, record, "revised");
                return record.deepCopy();
            }
        });
        post("api/ai_practice/remove_result", c -> {
            Store.Account account = c.account();
            String recordId = c.need("record_id");
            synchronized (store) {
                record(account, recordId);
                account.records.remove(recordId);
            }
            return done();
        });
        post("api/user/feedback", c -> {
            c.account();
            c.need("record_id");
            return done();
        });
        post("api/ai_teacher/ocr_sign", c -> sign(c, "ocr"));
        post("api/ai_practice/record_img_sign", c -> sign(c, "record"));
        post("api/ai_teacher/practice_result/ocr_sign", c -> sign(c, "result"));
        post("api/ai_practice/video_sign", c -> sign(c, "video"));
        post("api/ai_practice/task_voice_sign", c -> sign(c, "voice"));
        post("api/app/client_log_sign", c -> sign(c, "log"));
    }

    /**
     * Marks the home task a record was started for (event_type home_task) with the record and its status
     * (uncompleted, complete, revised); a school task's finished record completes that task.
     */
    private static void taskProgress(Store.Account account, JsonObject record, String status) {
        String taskId = text(record, "event_id");
        Store.Task task = taskId == null ? null : account.tasks.get(taskId);
        if (task != null && "home_task".equals(text(record, "event_type"))) {
            task.recordId = text(record, "record_id");
            task.recordStatus = status;
        }
        for (JsonElement e : account.student.agentWorks) {
            if (!status.equals("uncompleted") && String.valueOf(taskId).equals(text(e.getAsJsonObject(), "app_task_id"))) {
                e.getAsJsonObject().addProperty("completed", true);
            }
        }
    }

    /** What an AI practice session sends beside its chat: recorded voice, speech timings, free-chat options. */
    private void sessionRoutes() {
        // each chat turn's voice goes to two signed urls, the AI's (tts) and the child's (asr)
        post("api/ai_practice/chat_voice_sign", c -> {
            Store.Account account = c.account();
            String recordId = c.need("record_id");
            String speaker = c.need("speaker_id").replaceAll("[^\\w-]", "_");
            String ext = c.str("ext_type") == null ? "wav" : c.str("ext_type");
            synchronized (store) {
                record(account, recordId);
            }
            String key = "chat/" + account.userNo + "/" + recordId + "/" + speaker;
            JsonObject out = new JsonObject();
            out.addProperty("tts_url", origin(c) + "upload/" + key + "-tts." + ext);
            out.addProperty("asr_url", origin(c) + "upload/" + key + "-asr." + ext);
            return out;
        });
        post("api/ai_practice/task_voice_save", c -> keep(c, "task_voices", "oss_key"));
        post("api/ai_practice/speak_metrics", c -> keep(c, "speak_metrics", "speak_id"));
        // the teacher's answers so far, newest first: ids m1, m2, ... in the order they were given
        get("api/ai_agent/memories", c -> {
            Store.Account account = c.account();
            int size = c.param("size") == null ? 20 : Integer.parseInt(c.param("size"));
            int after = refIndex(c.param("min_ref_id"), 0);
            int before = refIndex(c.param("max_ref_id"), Integer.MAX_VALUE);
            JsonArray histories = new JsonArray();
            synchronized (store) {
                for (int i = account.chats.size(); i >= 1 && histories.size() < size; i--) {
                    if (i > after && i < before) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", "m" + i);
                        item.addProperty("answer", text(account.chats.get(i - 1), "reply"));
                        item.add("ts", Store.copy(account.chats.get(i - 1).get("ts")));
                        histories.add(item);
                    }
                }
            }
            JsonObject out = new JsonObject();
            if (histories.size() > 0) {
                out.add("max_ref_id", histories.get(0).getAsJsonObject().get("id"));
                out.add("min_ref_id", histories.get(histories.size() - 1).getAsJsonObject().get("id"));
            }
            out.add("histories", histories);
            return out;
        });
        post("api/ai_agent/reset_context", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                account.chats.clear();
            }
            return done();
        });
        get("api/ai_practice/chat_options2", c -> {
            c.account();
            JsonArray options = new JsonArray();
            synchronized (store) {
                for (JsonObject option : store.chatOptions) {
                    options.add(option.deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.add("options", options);
            return out;
        });
        // the novice guide's AI chat: it starts on a record of its own, under the id the app names
        post("api/user/user_info/ai_chat_init", c -> {
            Store.Account account = c.account();
            String recordId = c.need("record_id");
            synchronized (store) {
                return startReply(account, startedRecord(account, recordId));
            }
        });
    }

    /** The number of a memory id ("m3" is 3), or the given default when there is none. */
    private static int refIndex(String id, int none) throws ApiError {
        if (id == null || id.isBlank()) {
            return none;
        }
        try {
            return Integer.parseInt(id.trim().substring(1));
        } catch (RuntimeException e) {
            throw new ApiError(400, "ref_id 无效");
        }
    }

    /** Adds the request body to a list of its record (the field named must be given); answers an object. */
    private JsonObject keep(Call c, String list, String required) throws ApiError {
        Store.Account account = c.account();
        c.need(required);
        synchronized (store) {
            JsonObject record = record(account, c.need("record_id"));
            if (!record.has(list)) {
                record.add(list, new JsonArray());
            }
            record.getAsJsonArray(list).add(c.body().deepCopy());
        }
        return done();
    }

    /**
     * The start reply of a record (practice_init, record_context): its scene and words, and where
     * its last chat turn left off (stage and task), so a continued practice resumes there.
     */
    private static JsonObject startReply(Store.Account account, JsonObject record) {
        String recordId = text(record, "record_id");
        JsonObject out = new JsonObject();
        out.addProperty("record_id", recordId);
        out.addProperty("scene_id", text(record, "scene_id"));
        List<JsonObject> turns = turns(account, recordId);
        JsonObject last = turns.isEmpty() ? null : turns.get(turns.size() - 1);
        out.addProperty("curr_stage", last == null || !last.has("stage_no") ? 0 : last.get("stage_no").getAsInt());
        out.addProperty("curr_task", last == null || !last.has("task_no") ? 0 : last.get("task_no").getAsInt());
        out.addProperty("is_curr_done", "complete".equals(text(record, "status")));
        out.addProperty("stage_count", Writing.SCENE.equals(text(record, "scene_id")) ? Writing.stages(record) : 1);
        // the session offers its chat record switch (the list of what the teacher said)
        out.addProperty("subtitle_switch", true);
        copy(record, out, "title", "type", "words");
        if (String.valueOf(text(record, "scene_id")).startsWith("ai_unit_recite_words") && record.has("words")) {
            // the word lesson teaches its words in its first stage, one a task
            JsonObject stage = new JsonObject();
            stage.addProperty("task_count", record.getAsJsonArray("words").size());
            JsonArray stages = new JsonArray();
            stages.add(stage);
            out.add("stages", stages);
        }
        if ("ai_article_sentence_repeat".equals(text(record, "scene_id")) && record.has("article_content")) {
            // follow-along reading repeats the article one sentence at a time
            JsonArray sentences = new JsonArray();
            for (String sentence : text(record, "article_content").split("(?<=[。！？])")) {
                if (!sentence.isBlank()) {
                    sentences.add(sentence.trim());
                }
            }
            out.add("output_words", sentences);
        } else if (String.valueOf(text(record, "scene_id")).startsWith("ai_article_recite_text") && record.has("recite_paragraphs")) {
            // reciting a lesson takes its paragraphs to recite
            out.add("output_words", record.get("recite_paragraphs").deepCopy());
        } else if ((String.valueOf(text(record, "scene_id")).startsWith("ai_article_passage_read")
                || String.valueOf(text(record, "scene_id")).startsWith("ai_article_recite_text")) && record.has("article_content")) {
            // reading aloud (and reciting) takes the article one paragraph at a time
            JsonArray paragraphs = new JsonArray();
            for (String paragraph : text(record, "article_content").split("\n")) {
                if (!paragraph.isBlank()) {
                    paragraphs.add(paragraph.trim());
                }
            }
            out.add("output_words", paragraphs);
        } else if (record.has("input_words")) {
            out.add("output_words", record.get("input_words").deepCopy());
        }
        // speech is recognised by this server's own api/asr socket; the words of the practice are its hot words
        JsonObject asr = new JsonObject();
        asr.addProperty("asr_type", "self_asr");
        asr.addProperty("has_punctuation", true);
        asr.add("hot_words", record.has("input_words") ? record.get("input_words").deepCopy() : new JsonArray());
        out.add("asr_config", asr);
        return out;
    }

    /** The account's record of this id; a new one (started now, its scene not yet known) when there is none. */
    private static JsonObject startedRecord(Store.Account account, String recordId) {
        JsonObject record = account.records.get(recordId);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("record_id", recordId);
            record.addProperty("create_ts", System.currentTimeMillis() / 1000);
            record.addProperty("status", "started");
            record.addProperty("scene_id", "");
            account.records.put(recordId, record);
        }
        return record;
    }

    private static JsonObject record(Store.Account account, String recordId) throws ApiError {
        JsonObject record = account.records.get(recordId);
        if (record == null) {
            throw new ApiError(404, "练习记录不存在");
        }
        return record;
    }

    private static String text(JsonObject object, String field) {
        JsonElement e = object.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String field : fields) {
            JsonElement e = from.get(field);
            if (e != null && !e.isJsonNull()) {
                to.add(field, e.deepCopy());
            }
        }
    }

    // ------------------------------------------------------------------ dictation words and word lookup

    /** The section(s) of a dictionary entry each en_word query type answers with. */
    private static final Map<String, String[]> WORD_SECTIONS = Map.of(
            "meaning", new String[] {"fayin", "meanings"},
            "phrase", new String[] {"phrases"},
            "explain", new String[] {"explain"},
            "sentence", new String[] {"sentence"});

    private void dictationRoutes() {
        // The words of the account's finished dictations of a scene: each word by its latest dictation, mastered
        // when it was written right there (the result words, or the revised ones), else to review.
        get("api/ai_practice/word_list", c -> {
            Store.Account account = c.account();
            String sceneId = c.param("scene_id");
            if (sceneId == null || sceneId.isEmpty()) {
                throw new ApiError(400, "缺少参数 scene_id");
            }
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            Map<String, Boolean> right = new HashMap<>();
            synchronized (store) {
                for (JsonObject record : account.records.values()) {
                    if (!sceneId.equals(text(record, "scene_id")) || !"complete".equals(text(record, "status"))) {
                        continue;
                    }
                    Set<String> written = new HashSet<>();
                    for (String field : new String[] {"result_ocr_words", "revise_ocr_words"}) {
                        if (record.get(field) instanceof JsonArray) {
                            record.getAsJsonArray(field).forEach(w -> written.add(lower(w.getAsString())));
                        }
                    }
                    for (JsonObject word : wordsOf(record)) {
                        String key = word.get("word").getAsString();
                        JsonObject item = new JsonObject();
                        item.addProperty("word", key);
                        item.addProperty("ts", record.get("create_ts").getAsLong());
                        item.add("attr2", word.get("interpretation"));
                        latest.remove(key);
                        latest.put(key, item);
                        right.put(key, written.contains(lower(key)));
                    }
                }
            }
            JsonArray succ = new JsonArray();
            JsonArray miss = new JsonArray();
            List<String> newestFirst = new ArrayList<>(latest.keySet());
            Collections.reverse(newestFirst);
            for (String word : newestFirst) {
                (right.get(word) ? succ : miss).add(latest.get(word));
            }
            JsonObject out = new JsonObject();
            out.addProperty("scene_id", sceneId);
            out.add("succ_words", succ);
            out.add("miss_words", miss);
            return out;
        });
        // The English words the account has practised (the word entries of its records), newest first, each once
        // with the time of its latest practice; each word is its own ref_id.
        get("api/ai_learning/daily_en_words", c -> {
            Store.Account account = c.account();
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            synchronized (store) {
                for (JsonObject record : account.records.values()) {
                    if (record.get("words") instanceof JsonArray) {
                        for (JsonElement w : record.getAsJsonArray("words")) {
                            JsonObject item = new JsonObject();
                            item.add("word", w.getAsJsonObject().get("word"));
                            item.add("explanation", w.getAsJsonObject().get("interpretation"));
                            item.add("ts", record.get("create_ts"));
                            latest.remove(item.get("word").getAsString());
                            latest.put(item.get("word").getAsString(), item);
                        }
                    }
                }
            }
            List<JsonObject> newestFirst = new ArrayList<>(latest.values());
            Collections.reverse(newestFirst);
            JsonObject out = new JsonObject();
            out.add("words", page(out, newestFirst, w -> text(w, "word"), c.param("ref_id"), PAGE_SIZE, w -> w));
            return out;
        });
        // Word OCR of a photo: the words the OCR reader reads in it; judged against a dictation record's words.
        post("api/ai_practice/ocr_word_recognize", c -> wordScan(c, false, false));
        post("api/ai_practice/ocr_word_recognize_en", c -> wordScan(c, true, false));
        post("api/ai_practice/ocr_word_judge", c -> wordScan(c, false, true));
        post("api/ai_practice/ocr_word_judge_en", c -> wordScan(c, true, true));
        // An English word looked up in the store's dictionary: the sections the query type (scene_id) asks for;
        // a word the dictionary lacks gets none.
        post("api/ai_chat/en_word", c -> {
            c.account();
            String word = c.need("word").trim();
            String[] sections = WORD_SECTIONS.get(c.need("scene_id"));
            if (sections == null) {
                throw new ApiError(400, "不支持的查询类型");
            }
            JsonObject out = new JsonObject();
            out.addProperty("req_id", c.str("req_id"));
            out.addProperty("word", word);
            JsonObject entry = store.word(word);
            if (entry != null) {
                copy(entry, out, sections);
            }
            return out;
        });
    }

    /**
     * The words of an uploaded photo as the OCR reader reads it, each with its box on the photo (the lines from top
     * to bottom, a line's words side by side): Chinese words are the line's space-separated parts, an English line
     * is its word and the meaning after it. Judged, each word is matched to the record's word of its length with
     * the most characters alike, and it and each of its characters are marked right or wrong.
     */
    private JsonObject wordScan(Call c, boolean english, boolean judge) throws ApiError {
        Store.Account account = c.account();
        String key = c.need("oss_key");
        List<String> dictated = new ArrayList<>();
        if (judge) {
            synchronized (store) {
                wordsOf(record(account, c.need("record_id"))).forEach(w -> dictated.add(w.get("word").getAsString()));
            }
        }
        java.awt.image.BufferedImage photo;
        try {
            photo = files.get(key) == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(files.get(key)));
        } catch (IOException e) {
            photo = null;
        }
        if (photo == null) {
            throw new ApiError(400, "图片读取失败");
        }
        List<String> lines = new ArrayList<>();
        for (String line : read(key).split("\\R")) {
            if (!line.isBlank()) {
                lines.add(line.trim());
            }
        }
        JsonArray words = new JsonArray();
        float lineHeight = (float) photo.getHeight() / Math.max(1, lines.size());
        for (int i = 0; i < lines.size(); i++) {
            String[] parts = english ? lines.get(i).split("\\s+", 2) : lines.get(i).split("\\s+");
            int count = english ? 1 : parts.length;
            float width = (float) photo.getWidth() / count;
            for (int j = 0; j < count; j++) {
                String text = parts[j];
                JsonObject word = new JsonObject();
                word.addProperty("text", text);
                if (english && parts.length > 1) {
                    word.addProperty("interpretation", parts[1]);
                }
                // The boxes are a grid worked out from the photo's size alone, not from where the
                // text lies on it. The photo's height is split evenly over the lines and its width
                // over a line's words. For example, a 300 by 200 photo read as 3 lines of 2
                // Chinese words puts the second line's first word at x 0 to 150, y 66.7 to 133.3.
                word.add("polygons", box(j * width, i * lineHeight, (j + 1) * width, (i + 1) * lineHeight));
                if (judge) {
                    String match = null;
                    int best = 0;
                    for (String candidate : dictated) {
                        int alike = 0;
                        for (int k = 0; candidate.length() == text.length() && k < text.length(); k++) {
                            alike += Character.toLowerCase(candidate.charAt(k)) == Character.toLowerCase(text.charAt(k)) ? 1 : 0;
                        }
                        if (alike > best) {
                            best = alike;
                            match = candidate;
                        }
                    }
                    word.addProperty("is_correct", match != null && best == text.length());
                    if (match != null) {
                        word.addProperty("matched_word", match);
                        JsonArray chars = new JsonArray();
                        float charWidth = width / text.length();
                        for (int k = 0; k < text.length(); k++) {
                            JsonObject ch = new JsonObject();
                            ch.addProperty("text", String.valueOf(text.charAt(k)));
                            ch.add("polygons", box(j * width + k * charWidth, i * lineHeight, j * width + (k + 1) * charWidth, (i + 1) * lineHeight));
                            ch.addProperty("is_correct", Character.toLowerCase(match.charAt(k)) == Character.toLowerCase(text.charAt(k)));
                            chars.add(ch);
                        }
                        word.add("chars", chars);
                    }
                }
                words.add(word);
            }
        }
        JsonObject out = new JsonObject();
        out.add("words", words);
        return out;
    }

    /** The corners of a box on a photo, clockwise from its top left. */
    private static JsonArray box(float left, float top, float right, float bottom) {
        JsonArray corners = new JsonArray();
        for (float[] corner : new float[][] {{left, top}, {right, top}, {right, bottom}, {left, bottom}}) {
            JsonArray point = new JsonArray();
            point.add(corner[0]);
            point.add(corner[1]);
            corners.add(point);
        }
        return corners;
    }

    // ------------------------------------------------------------------ textbook lessons and units

    private void lessonRoutes() {
        // The account's Chinese volume: each lesson with the scenes practised for it (a record with its lesson_id),
        // the lessons learned (one finished practice) and the lesson practised last.
        get("api/ai_lesson/sync_learning_status", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            out.addProperty("resouce_cn_volume", account.cnVolume);
            JsonArray lessons = new JsonArray();
            int learned = 0;
            String current = null;
            synchronized (store) {
                for (JsonElement item : volumePart("volume_resouce_cn", account.cnVolume, "items")) {
                    JsonObject lesson = lessonStatus(account, item.getAsJsonObject());
                    lessons.add(lesson);
                    if (lesson.get("scenes").getAsJsonArray().size() > 0) {
                        learned += lesson.get("is_learned").getAsBoolean() ? 1 : 0;
                        current = lesson.get("lesson_id").getAsString();
                    }
                    lesson.remove("is_learned");
                }
            }
            if (current == null && lessons.size() > 0) {
                current = text(lessons.get(0).getAsJsonObject(), "lesson_id");
            }
            out.addProperty("learned_lesson_count", learned);
            out.addProperty("total_lesson_count", lessons.size());
            out.addProperty("current_lesson_id", current);
            out.add("lessons", lessons);
            return out;
        });
        get("api/ai_lesson/status", c -> {
            Store.Account account = c.account();
            String lessonId = c.param("lesson_id");
            synchronized (store) {
                for (JsonElement item : volumePart("volume_resouce_cn", account.cnVolume, "items")) {
                    if (String.valueOf(lessonId).equals(text(item.getAsJsonObject(), "uniq_id"))) {
                        JsonObject lesson = lessonStatus(account, item.getAsJsonObject());
                        lesson.add("has_word", lesson.remove("has_words"));
                        lesson.remove("is_learned");
                        return lesson;
                    }
                }
            }
            throw new ApiError(404, "课文不存在");
        });
        // The account's English volume: its units, those with a finished practice of one of their words, and the
        // words learned (had by a finished practice) of the unit practised last (else the first).
        get("api/ai_learning/sync_learning_status_en", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            out.addProperty("resouce_en_volume", account.enVolume);
            int learnedUnits = 0;
            JsonObject current = null;
            JsonArray units = new JsonArray();
            Set<String> learned = new HashSet<>();
            synchronized (store) {
                units = volumePart("volume_resouce_en", account.enVolume, "units");
                for (JsonObject record : account.records.values()) {
                    if ("complete".equals(text(record, "status"))) {
                        wordsOf(record).forEach(w -> learned.add(w.get("word").getAsString()));
                    }
                }
            }
            for (JsonElement unit : units) {
                boolean any = false;
                for (JsonObject word : wordsOf(unit.getAsJsonObject())) {
                    any |= learned.contains(word.get("word").getAsString());
                }
                if (any) {
                    learnedUnits++;
                    current = unit.getAsJsonObject();
                }
            }
            if (current == null && units.size() > 0) {
                current = units.get(0).getAsJsonObject();
            }
            JsonArray words = new JsonArray();
            if (current != null) {
                for (JsonObject word : wordsOf(current)) {
                    if (learned.contains(word.get("word").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("word", word.get("word"));
                        item.addProperty("has_learned", true);
                        words.add(item);
                    }
                }
            }
            out.addProperty("learned_unit_count", learnedUnits);
            out.addProperty("total_unit_count", units.size());
            out.addProperty("current_unit_id", current == null ? null : text(current, "uniq_id"));
            out.add("learned_words", words);
            return out;
        });
    }

    /** A part ("items" or "units") of the volume with this id in a stored textbook resource; empty if none. */
    private JsonArray volumePart(String resource, String volumeId, String part) {
        byte[] content = resourceBytes(resource);
        if (content == null || volumeId == null) {
            return new JsonArray();
        }
        JsonObject pack = JsonParser.parseString(new String(content, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement volume : pack.getAsJsonArray("volumes")) {
            if (volumeId.equals(text(volume.getAsJsonObject(), "uniq_id")) && volume.getAsJsonObject().get(part) instanceof JsonArray) {
                return volume.getAsJsonObject().getAsJsonArray(part);
            }
        }
        return new JsonArray();
    }

    /** A lesson's status: what it holds, the scenes practised for it and whether they (and any) are finished. */
    private static JsonObject lessonStatus(Store.Account account, JsonObject lesson) {
        String lessonId = text(lesson, "uniq_id");
        JsonObject out = new JsonObject();
        out.addProperty("lesson_id", lessonId);
        out.addProperty("has_recite_paras", lesson.get("recite_paragraphs") instanceof JsonArray
                && lesson.getAsJsonArray("recite_paragraphs").size() > 0);
        out.addProperty("has_words", lesson.get("words") instanceof JsonArray && lesson.getAsJsonArray("words").size() > 0);
        Map<String, Boolean> scenes = new LinkedHashMap<>();
        for (JsonObject record : account.records.values()) {
            if (lessonId != null && lessonId.equals(text(record, "lesson_id"))) {
                scenes.merge(text(record, "scene_id"), "complete".equals(text(record, "status")), Boolean::logicalOr);
            }
        }
        JsonArray list = new JsonArray();
        scenes.forEach((scene, done) -> {
            JsonObject item = new JsonObject();
            item.addProperty("scene_id", scene);
            item.addProperty("is_completed", done);
            list.add(item);
        });
        out.addProperty("is_all_done", !scenes.isEmpty() && !scenes.containsValue(false));
        out.addProperty("is_learned", scenes.containsValue(true));
        out.add("scenes", list);
        return out;
    }

    // ------------------------------------------------------------------ reading companion

    /** Sets an account's weekly reading plan and this week's reading per day (minutes, Monday first). */
    public void setReadingPlan(String token, String plan, Integer... week) {
        Store.Account account = store.accountByToken(token);
        synchronized (store) {
            account.readingPlan = plan;
            account.readingWeek.clear();
            account.readingWeek.addAll(Arrays.asList(week));
        }
    }

    /** Adds a book the account read, as the newest one, with its reading records ("time", "what was achieved"). */
    public String addReadingBook(String token, String title, long seconds, String... timesAndAchievements) {
        Store.Account account = store.accountByToken(token);
        JsonObject book = new JsonObject();
        String id = store.newId("book");
        book.addProperty("book_id", id);
        book.addProperty("book_title", title);
        book.addProperty("reading_duration", seconds);
        book.addProperty("reading_count", timesAndAchievements.length / 2);
        JsonArray records = new JsonArray();
        for (int i = 0; i + 1 < timesAndAchievements.length; i += 2) {
            JsonObject record = new JsonObject();
            record.addProperty("record_id", store.newId("read"));
            record.addProperty("reading_time", timesAndAchievements[i]);
            record.addProperty("achieve_txt", timesAndAchievements[i + 1]);
            records.add(record);
        }
        book.add("records", records);
        synchronized (store) {
            toFront(account, book);
        }
        return id;
    }

    private void readingRoutes() {
        get("api/ai_reading/status", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                out.addProperty("has_plan", account.readingPlan != null);
                out.addProperty("weekly_plan", account.readingPlan);
                JsonArray week = new JsonArray();
                account.readingWeek.forEach(week::add);
                out.add("weekly_status", week);
            }
            return out;
        });
        // The books not deleted, most recent first, page_size at a time after the book ref_id names.
        get("api/ai_reading/books", c -> {
            Store.Account account = c.account();
            int size;
            try {
                size = Integer.parseInt(c.param("page_size"));
            } catch (RuntimeException e) {
                throw new ApiError(400, "缺少参数 page_size");
            }
            JsonObject out = new JsonObject();
            synchronized (store) {
                out.add("books", page(out, new ArrayList<>(account.books.values()), book -> text(book, "book_id"), c.param("ref_id"), size,
                        book -> book.has("deleted") ? null : book.deepCopy()));
            }
            return out;
        });
        post("api/ai_reading/book_delete", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                readingBook(account, c.need("book_id")).addProperty("deleted", true);
            }
            return done();
        });
        // Reading a book again: it is listed once more, as the most recent one.
        post("api/ai_reading/book_regain", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                JsonObject book = readingBook(account, c.need("book_id"));
                book.remove("deleted");
                toFront(account, book);
            }
            return done();
        });
    }

    /** Puts the book first among the account's books, as the one read most recently. */
    private static void toFront(Store.Account account, JsonObject book) {
        LinkedHashMap<String, JsonObject> books = new LinkedHashMap<>();
        books.put(text(book, "book_id"), book);
        books.putAll(account.books);
        account.books.clear();
        account.books.putAll(books);
    }

    private static JsonObject readingBook(Store.Account account, String bookId) throws ApiError {
        JsonObject book = account.books.get(bookId);
        if (book == null) {
            throw new ApiError(404, "书籍不存在");
        }
        return book;
    }

    /**
     * What the practice confirm, result and dialog screens ask besides starting and submitting:
     * a record's context, example sentences, feedback options and reworked dictation results.
     */
    private void practiceJobRoutes() {
        get("api/ai_practice/record_context", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                return startReply(account, record(account, String.valueOf(c.param("record_id"))));
            }
        });
        get("api/ai_chat/ch_imitation_sentence", c -> {
            c.account();
            List<String> sentences = store.sentences();
            if (sentences.isEmpty()) {
                throw new ApiError(404, "暂无例句");
            }
            // the sentence after the one the app shows now (ref_id is its index), round the list
            List<String> indexes = new ArrayList<>();
            for (int i = 0; i < sentences.size(); i++) {
                indexes.add(String.valueOf(i));
            }
            java.util.function.Function<String, JsonElement> sentence = i -> new JsonPrimitive(sentences.get(Integer.parseInt(i)));
            JsonObject out = new JsonObject();
            JsonArray next = page(out, indexes, i -> i, c.param("ref_id"), 1, sentence);
            if (next.size() == 0) {
                next = page(out, indexes, i -> i, null, 1, sentence);
            }
            out.add("sentence", next.get(0));
            return out;
        });
        get("api/user/feedback_config", c -> {
            c.account();
            JsonObject out = new JsonObject();
            out.add("predefined", gson.toJsonTree(store.feedbackOptions()));
            return out;
        });
        // A dictation marked by hand: the record's words sent as right (words) or wrong (wrong_words) are so in its
        // result: the words read on its photo (result_ocr_words) hold the right ones and not what a right word was
        // misread as, and a box on it (result_raw_words) of a word that changes side changes with all its characters.
        post("api/ai_practice/refactor_result", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                JsonObject record = record(account, c.need("record_id"));
                Map<String, String> dictated = new HashMap<>();
                wordsOf(record).forEach(w -> dictated.put(lower(w.get("word").getAsString()), w.get("word").getAsString()));
                Map<String, Boolean> marks = new LinkedHashMap<>();
                for (String field : new String[] {"words", "wrong_words"}) {
                    if (c.body().get(field) instanceof JsonArray) {
                        for (JsonElement w : c.body().getAsJsonArray(field)) {
                            if (dictated.containsKey(lower(w.getAsString()))) {
                                marks.put(lower(w.getAsString()), field.equals("words"));
                            }
                        }
                    }
                }
                List<String> read = new ArrayList<>();
                if (record.get("result_ocr_words") instanceof JsonArray) {
                    record.getAsJsonArray("result_ocr_words").forEach(w -> read.add(w.getAsString()));
                }
                if (record.get("result_raw_words") instanceof JsonArray) {
                    for (JsonElement e : record.getAsJsonArray("result_raw_words")) {
                        JsonObject box = e.getAsJsonObject();
                        String word = text(box, "matched_word") != null ? text(box, "matched_word") : text(box, "text");
                        Boolean right = word == null ? null : marks.get(lower(word));
                        if (right == null || right == (box.has("is_correct") && box.get("is_correct").getAsBoolean())) {
                            continue;
                        }
                        box.addProperty("is_correct", right);
                        if (box.get("chars") instanceof JsonArray) {
                            box.getAsJsonArray("chars").forEach(ch -> ch.getAsJsonObject().addProperty("is_correct", right));
                        }
                        if (right) {
                            read.remove(text(box, "text"));
                        }
                    }
                }
                read.removeIf(w -> Boolean.FALSE.equals(marks.get(lower(w))));
                marks.forEach((word, right) -> {
                    if (right && read.stream().noneMatch(w -> lower(w).equals(word))) {
                        read.add(dictated.get(word));
                    }
                });
                record.add("result_ocr_words", gson.toJsonTree(read));
                taskProgress(account, record, "revised");
            }
            return done();
        });
    }

    private static String lower(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    /** The record's chat turns (api/ai_practice/chat requests naming it), in order. */
    private static List<JsonObject> turns(Store.Account account, String recordId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject chat : account.chats) {
            JsonElement dummy = chat.get("is_dummy");
            if (recordId != null && recordId.equals(text(chat, "record_id")) && (dummy == null || !dummy.getAsBoolean())) {
                out.add(chat);
            }
        }
        return out;
    }

    /**
     * The report of a record: the record with the result blocks the result screens read, computed
     * from the child's chat turns (not the app's own, is_auto_req). A turn scores its eval_score when it has one, else
     * the qa_score the teacher gave it, else 100 when the child said something or sent a photo and the turn is not
     * marked wrong, else 0; the record's score is their mean. Reading aloud and reciting score each paragraph by its
     * stage-2 reading, with their mean as the total; the preview's questions are the turns on the article (stage 1 on).
     */
    private JsonObject report(Call c, Store.Account account, JsonObject record) {
        JsonObject out = record.deepCopy();
        String oss = text(record, "input_oss");
        if (oss != null && !out.has("input_image_url")) {
            out.addProperty("input_image_url", fileUrl(c, oss));
        }
        List<JsonObject> turns = turns(account, text(record, "record_id"));
        turns.removeIf(Teacher::own);
        List<String> article = text(record, "article_content") == null ? List.of() : Writing.sentences(text(record, "article_content"));
        if (turns.isEmpty()) {
            return out;
        }
        JsonArray lines = new JsonArray();
        JsonArray scores = new JsonArray();
        JsonArray summary = new JsonArray();
        JsonArray questions = new JsonArray();
        JsonArray words = new JsonArray();
        JsonArray sentences = new JsonArray();
        JsonArray goodWords = new JsonArray();
        JsonArray goodSentences = new JsonArray();
        JsonArray pictures = new JsonArray();
        StringBuilder said = new StringBuilder();
        String answer = "";
        int total = 0;
        int correct = 0;
        // reading aloud and reciting: each paragraph the start reply gave out scores its stage-2 reading (0 unread)
        String scene = String.valueOf(text(record, "scene_id"));
        JsonElement paragraphs = scene.startsWith("ai_article_passage_read") || scene.startsWith("ai_article_recite_text")
                ? startReply(account, record).get("output_words") : null;
        int[] passages = new int[paragraphs instanceof JsonArray ? paragraphs.getAsJsonArray().size() : 0];
        for (int i = 0; i < turns.size(); i++) {
            JsonObject turn = turns.get(i);
            String query = text(turn, "query") == null ? "" : text(turn, "query").trim();
            String reply = text(turn, "reply") == null ? "" : text(turn, "reply");
            int photos = turn.get("pictures") instanceof JsonArray ? turn.getAsJsonArray("pictures").size() : 0;
            // the teacher's words: a reply sent as one message says its content, a braced message after them (qa_score,
            // the score the teacher gave) is no words of its
            Matcher qa = QA_SCORE.matcher(reply);
            boolean scored = qa.find();
            reply = reply.startsWith("{") ? Objects.toString(text(JsonParser.parseString(reply).getAsJsonObject(), "content"), "")
                    : scored ? reply.substring(0, qa.start()) : reply;
            JsonElement eval = turn.get("eval_score");
            JsonElement right = turn.get("is_correct");
            int score = eval != null && !eval.isJsonNull() ? Math.round(eval.getAsFloat()) : scored ? Integer.parseInt(qa.group(1))
                    : (!query.isEmpty() || photos > 0) && (right == null || right.isJsonNull() || right.getAsBoolean()) ? 100 : 0;
            total += score;
            String shown = query.isEmpty() && photos > 0 ? "拍了" + photos + "张照片" : query;
            lines.add("第" + (i + 1) + "轮：" + shown + "（" + score + " 分）");
            JsonObject item = new JsonObject();
            item.addProperty("title", "第" + (i + 1) + "轮");
            item.addProperty("content", "我：" + shown + "\n老师：" + reply);
            summary.add(item);
            JsonObject question = new JsonObject();
            question.addProperty("question", shown);
            question.addProperty("review", reply);
            answer = reply;
            if (!query.isEmpty()) {
                (query.codePointCount(0, query.length()) <= 4 ? words : sentences).add(query);
                said.append(said.length() > 0 ? "\n" : "").append(query);
            }
            int stage = turn.has("stage_no") ? turn.get("stage_no").getAsInt() : 0;
            if (stage >= 1) {
                // the preview's questions: the child's turns on the article (the stages after getting ready)
                questions.add(question);
                correct += score >= 60 ? 1 : 0;
            }
            if (stage == 2 && turn.has("task_no") && turn.get("task_no").getAsInt() < passages.length) {
                passages[turn.get("task_no").getAsInt()] = score;
            }
            if ((stage == 1 || stage == 2) && turn.has("task_no") && turn.get("task_no").getAsInt() == 0) {
                // the good words (stage 1) and sentences (stage 2) of the article the child named
                Teacher.named(query, article).forEach((stage == 1 ? goodWords : goodSentences)::add);
            }
            if (turn.get("pictures") instanceof JsonArray) {
                pictures.addAll(turn.getAsJsonArray("pictures"));
            }
        }
        int score = total / turns.size();
        JsonObject tpl = new JsonObject();
        tpl.addProperty("score", score);
        tpl.add("summary", lines.deepCopy());
        addIfAbsent(out, "tpl_result", tpl);
        addIfAbsent(out, "summary", summary.deepCopy());
        JsonObject qa = new JsonObject();
        qa.addProperty("score", score);
        qa.add("contents", lines.deepCopy());
        addIfAbsent(out, "article_qa_result", qa);
        JsonObject preview = new JsonObject();
        preview.addProperty("summary", "共" + questions.size() + "轮问答，答对" + correct + "轮");
        preview.addProperty("question_count", questions.size());
        preview.addProperty("correct_count", correct);
        preview.add("questions", questions);
        addIfAbsent(out, "article_summary", preview);
        JsonObject read = new JsonObject();
        Arrays.stream(passages).forEach(scores::add);
        read.addProperty("total_scores", passages.length == 0 ? 0 : Arrays.stream(passages).sum() / passages.length);
        read.add("passage_scores", scores);
        addIfAbsent(out, "passage_read_result", read);
        addIfAbsent(out, "article_recite_result", read.deepCopy());
        JsonObject familiar = new JsonObject();
        familiar.addProperty("paragraph_about", String.join("\n", strings(sentences)));
        familiar.addProperty("words_about", String.join("、", strings(words)));
        addIfAbsent(out, "article_familiar_result", familiar);
        JsonObject frags = new JsonObject();
        boolean good = "ai_article_good_fragments".equals(text(record, "scene_id"));
        frags.add("words", good ? goodWords : words);
        frags.add("sentences", good ? goodSentences : sentences);
        addIfAbsent(out, "article_good_frags_result", frags);
        JsonObject math = new JsonObject();
        copy(record, math, "type");
        math.addProperty("question", text(record, text(record, "content") != null ? "content" : "title"));
        math.addProperty("answer", answer);
        math.addProperty("performance", "共" + turns.size() + "轮，得分 " + score);
        math.add("summary", summary);
        addIfAbsent(out, "math_applied_problem_result", math);
        if (Writing.SCENE.equals(text(record, "scene_id"))) {
            // a composition discussion: the outline of what the child said, the title's analysis for the grade
            String title = String.valueOf(text(record, "title"));
            addIfAbsent(out, "writing_result", Writing.outline(title, Arrays.asList(said.toString().split("\n"))));
            addIfAbsent(out, "writing_analysis", Writing.analysis(title, record.has("grade_no") ? record.get("grade_no").getAsInt() : account.gradeNo,
                    Arrays.asList(said.toString().split("\n"))));
        }
        if (!out.has("content")) {
            out.addProperty("content", said.toString());
        }
        if (!out.has("pictures") && pictures.size() > 0) {
            out.add("pictures", pictures);
        }
        return out;
    }

    /** Adds a result block the record does not carry already (a scene's own result stays as it was kept). */
    private static void addIfAbsent(JsonObject out, String field, JsonElement value) {
        if (!out.has(field) || out.get(field).isJsonNull()) {
            out.add(field, value);
        }
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    // ------------------------------------------------------------------ streamed chat (SSE)

    /**
     * Sets how chat replies are computed from a request body, in place of the teacher ({@link Teacher}); a turn the
     * responder answers with null, and every turn once it is null, is the teacher's.
     */
    public void setChatResponder(java.util.function.Function<JsonObject, String> responder) {
        this.chatResponder = responder;
    }

    /** The reply to a chat request: the responder's, else the teacher's. */
    private String answer(Store.Account account, JsonObject body) {
        java.util.function.Function<JsonObject, String> responder = chatResponder;
        String reply = responder == null ? null : responder.apply(body);
        return reply != null ? reply : teacher.reply(account, body);
    }

    private void chatRoutes() {
        Handler chat = c -> {
            Store.Account account = c.account();
            List<JsonObject> writing = writingStream(account, c.body());
            if (writing != null) {
                return writing;
            }
            JsonObject turn = c.body().deepCopy();
            String reply = analogousSolution(account, c.body());
            reply = reply != null ? reply : answer(account, c.body());
            turn.addProperty("reply", reply);
            turn.addProperty("ts", System.currentTimeMillis() / 1000);
            synchronized (store) {
                account.chats.add(turn);
            }
            // the reply goes out in pieces of up to 8 characters (a reply that is a JSON object, such as a
            // turnto, as that one event), then the end-of-task event
            List<JsonObject> events = new ArrayList<>();
            if (reply.startsWith("{")) {
                JsonObject command = JsonParser.parseString(reply).getAsJsonObject();
                events.add(command);
                if (command.has("is_task_done")) {
                    // the reply says itself whether it completes the task (asking for a drawing does not)
                    return events;
                }
            } else {
                events.addAll(textEvents(reply));
            }
            // the AI's own turn (is_auto_req) opens a task; the reply to the child's turn, or to words the app sends
            // on the child's behalf (a query), completes it, but in homework accompaniment answering a question
            // leaves the homework going
            JsonObject done = new JsonObject();
            JsonElement auto = c.body().get("is_auto_req");
            done.addProperty("is_task_done", (auto == null || auto.isJsonNull() || !auto.getAsBoolean() || c.str("query") != null)
                    && !"ai_homework_accompany".equals(sceneOf(account, c.body())));
            events.add(done);
            return events;
        };
        streams.put("api/ai_practice/chat", chat);
        streams.put("api/ai_chat/stream", chat);
    }

    /** The maths teacher's solution of an analogous problem, for a chat of its record (null for other chats). */
    private String analogousSolution(Store.Account account, JsonObject body) {
        synchronized (store) {
            JsonObject record = account.records.get(String.valueOf(text(body, "record_id")));
            return record == null || !"once_math_analogous_problem2".equals(text(record, "scene_id"))
                    || text(record, "content") == null ? null : Maths.solve(text(record, "content"));
        }
    }

    /** The scene of the record a chat turn names (null for none). */
    private String sceneOf(Store.Account account, JsonObject body) {
        synchronized (store) {
            JsonObject record = account.records.get(String.valueOf(text(body, "record_id")));
            return record == null ? null : text(record, "scene_id");
        }
    }

    /**
     * The composition teacher's streams (null for other chats): the analysis of a title
     * (once_composition_preview), a model essay (once_composition_example3) and, in a practice chat of an
     * once_composition_example1 record, writing material. Analyses and essays are kept as records.
     */
    private List<JsonObject> writingStream(Store.Account account, JsonObject body) {
        String scene = text(body, "scene_id");
        String recordId = text(body, "record_id");
        String title = text(body, "title");
        int grade = body.has("grade_no") ? body.get("grade_no").getAsInt() : account.gradeNo;
        List<JsonObject> events;
        JsonObject record = new JsonObject();
        JsonObject result = new JsonObject();
        String answer;
        if ("once_composition_preview".equals(scene) && title != null) {
            answer = Writing.analysisText(title, grade);
            JsonObject analysis = Writing.analysis(title, grade);
            record.add("writing_analysis", analysis);
            events = textEvents(answer);
            events.add(analysis.deepCopy());
        } else if (scene != null && scene.startsWith("once_composition_check") && text(body, "composition_record_id") != null) {
            JsonObject check;
            synchronized (store) {
                check = account.records.get(text(body, "composition_record_id"));
            }
            String essay = check == null ? null : text(check, "essay");
            if (essay == null) {
                return null;
            }
            String checkTitle = text(check, "title");
            if (!scene.equals("once_composition_check3")) {
                events = Writing.sentenceNotes(checkTitle, essay, scene.equals("once_composition_check6"));
                events.add(doneEvent());
                return events;
            }
            title = checkTitle;
            record.addProperty("essay", essay);
            answer = Writing.correction(title, essay, grade);
            events = textEvents(answer);
        } else if ("once_composition_example3".equals(scene) && title != null) {
            int min = body.has("limit_min") ? body.get("limit_min").getAsInt() : 0;
            answer = Writing.essay(title, text(body, "topic"), grade, min);
            events = textEvents(answer);
        } else {
            JsonObject started;
            synchronized (store) {
                started = scene == null && recordId != null ? account.records.get(recordId) : null;
            }
            if (started == null || !"once_composition_example1".equals(text(started, "scene_id"))) {
                return null;
            }
            events = textEvents(Writing.materials(String.valueOf(text(started, "title"))));
            events.add(doneEvent());
            return events;
        }
        events.add(doneEvent());
        int split = answer.indexOf("</think>");
        result.addProperty("think_txt", answer.substring(0, split + 8));
        result.addProperty("answer_txt", answer.substring(split + 8));
        record.add("ai_composition_result", result);
        record.addProperty("record_id", recordId);
        record.addProperty("scene_id", scene);
        record.addProperty("title", title);
        record.addProperty("grade_no", grade);
        record.addProperty("create_ts", System.currentTimeMillis() / 1000);
        record.addProperty("status", "complete");
        synchronized (store) {
            account.records.put(recordId, record);
        }
        return events;
    }

    /**
     * Sets how the text of an uploaded photo is read (the app's OCR requests). The default reads
     * none: text cannot be recognised here.
     */
    public void setOcrReader(java.util.function.Function<byte[], String> reader) {
        this.ocrReader = reader != null ? reader : image -> "";
    }

    /** The text read off an uploaded file ("" for none or an unknown key). */
    private String read(String ossKey) {
        byte[] image = files.get(ossKey);
        String text = image == null ? null : ocrReader.apply(image);
        return text == null ? "" : text.trim();
    }

    /**
     * Composition correction: the photos of an essay are read, kept as a record with the essay's text
     * and graded by the streamed check scenes; the criteria come from the grade, the sentence reviews
     * from their streams.
     */
    private void compositionRoutes() {
        post("api/ai_practice/composition_check", c -> {
            Store.Account account = c.account();
            String recordId = c.need("record_id");
            JsonArray pictures = c.body().has("pictures") ? c.body().getAsJsonArray("pictures") : new JsonArray();
            JsonArray pages = new JsonArray();
            JsonArray urls = new JsonArray();
            StringBuilder essay = new StringBuilder();
            for (JsonElement key : pictures) {
                String page = read(key.getAsString());
                pages.add(page);
                urls.add(fileUrl(c, key.getAsString()));
                essay.append(page).append(page.isEmpty() ? "" : "\n");
            }
            if (essay.toString().isBlank()) {
                throw new ApiError(1201, pictures.size() == 0 ? "请先拍摄作文" : "没有识别到作文内容，请重新拍摄");
            }
            JsonObject record = new JsonObject();
            record.addProperty("record_id", recordId);
            record.addProperty("scene_id", "local_composition_correct");
            copy(c.body(), record, "title", "grade_no");
            record.addProperty("essay", essay.toString().trim());
            record.add("pages", pages);
            record.add("pictures", urls);
            record.addProperty("create_ts", System.currentTimeMillis() / 1000);
            synchronized (store) {
                account.records.put(recordId, record);
            }
            return checkReply(record);
        });
        get("api/ai_practice/composition_check", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                return checkReply(record(account, String.valueOf(c.param("record_id"))));
            }
        });
        get("api/ai_practice/composition_check_require", c -> {
            c.account();
            JsonObject out = new JsonObject();
            out.addProperty("require", Writing.criteria(Integer.parseInt(String.valueOf(c.param("grade_no")))));
            return out;
        });
        get("api/ai_practice/composition_check_review", c -> {
            Store.Account account = c.account();
            String recordId = String.valueOf(c.param("record_id"));
            synchronized (store) {
                JsonObject review = record(account, recordId).getAsJsonObject("review_" + c.param("typ"));
                if (review == null) {
                    // not written yet: the app streams it
                    throw new ApiError(119, "点评未生成");
                }
                return review.deepCopy();
            }
        });
        post("api/ai_practice/composition_update", c -> {
            Store.Account account = c.account();
            synchronized (store) {
                record(account, c.need("record_id")).addProperty("essay", c.need("content"));
            }
            return done();
        });
    }

    /** The text read off the request's photos (oss_key: one key or a list), refused when there is none. */
    private String readPhotos(Call c, String none) throws ApiError {
        JsonElement keys = c.body().get("oss_key");
        StringBuilder text = new StringBuilder();
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement key : keys.getAsJsonArray()) {
                text.append(read(key.getAsString())).append('\n');
            }
        } else if (keys != null && !keys.isJsonNull()) {
            text.append(read(keys.getAsString()));
        }
        if (text.toString().isBlank()) {
            throw new ApiError(1202, none);
        }
        return text.toString().trim();
    }

    /**
     * Photos read as text (the OCR reader) and word problems solved from their numbers: the writing,
     * reading and article scans answer the first line as the title and the text as the content; the
     * maths scan answers each problem of the page; a problem's question and its answer; the maths
     * records of the account.
     */
    private void ocrAndMathRoutes() {
        Handler titled = c -> {
            c.account();
            String text = readPhotos(c, "未识别到文字，请重新拍摄");
            JsonObject out = new JsonObject();
            out.addProperty("title", text.split("\n")[0].trim());
            out.addProperty("content", text);
            return out;
        };
        post("api/ocr/writing", titled);
        post("api/ai_chat/ocr_reading", titled);
        post("api/ai_practice/ocr_article", titled);
        post("api/ai_chat/ocr_math_problem2", c -> {
            c.account();
            JsonArray words = new JsonArray();
            for (String problem : Maths.problems(readPhotos(c, "未能识别到题目内容，请重试"))) {
                JsonObject rect = new JsonObject();
                rect.addProperty("text", problem);
                words.add(rect);
            }
            JsonObject out = new JsonObject();
            out.add("words", words);
            return out;
        });
        post("api/ai_chat/once", c -> {
            Store.Account account = c.account();
            String query = c.need("query");
            JsonObject out = new JsonObject();
            copy(c.body(), out, "chat_id", "scene_id");
            String scene = String.valueOf(c.str("scene_id"));
            out.addProperty("answer", scene.contains("math") ? Maths.solve(query) : answer(account, c.body()));
            return out;
        });
        post("api/ai_chat/abstract_math_problem", c -> {
            c.account();
            String content = c.need("content").trim();
            if (content.isEmpty()) {
                throw new ApiError(1203, "请输入应用题题目");
            }
            JsonObject out = new JsonObject();
            copy(c.body(), out, "req_id");
            out.addProperty("title", Maths.question(content));
            out.addProperty("content", content);
            return out;
        });
        get("api/ai_learning/math_answer", c -> {
            Store.Account account = c.account();
            JsonObject record;
            synchronized (store) {
                record = record(account, String.valueOf(c.param("record_id"))).deepCopy();
            }
            String problem = text(record, "content");
            if (problem == null && text(record, "input_oss") != null) {
                // the photo's first problem, as ocr_math_problem2 finds them (not the whole page with its heading)
                problem = Maths.problems(read(text(record, "input_oss"))).stream().findFirst().orElse(null);
            }
            String answer = text(record, "extra_answer");
            if (answer == null && problem != null) {
                answer = Maths.solve(problem);
            }
            JsonObject out = new JsonObject();
            out.addProperty("has_answer", answer != null && !answer.isEmpty());
            out.addProperty("title", text(record, "title") != null ? text(record, "title")
                    : problem == null ? null : Maths.question(problem));
            out.addProperty("answer", answer == null ? null : Maths.answerRows(answer));
            return out;
        });
        get("api/ai_learning/math_records", c -> {
            Store.Account account = c.account();
            JsonObject out = new JsonObject();
            synchronized (store) {
                out.add("list", page(out, newestDone(account), r -> text(r, "record_id"), c.param("ref_id"), PAGE_SIZE, r -> {
                    String scene = String.valueOf(text(r, "scene_id"));
                    if (!scene.startsWith("ai_math_applied_problem") && !scene.startsWith("ai_free_chats_math")) {
                        return null;
                    }
                    JsonObject item = new JsonObject();
                    copy(r, item, "record_id", "scene_id");
                    String problem = text(r, "content");
                    item.addProperty("title", text(r, "title") != null ? text(r, "title")
                            : problem == null ? null : Maths.question(problem));
                    item.add("created_ts", r.get("create_ts"));
                    item.add("body", Store.copy(r.get("content")));
                    item.addProperty("is_report_deleted", false);
                    return item;
                }));
            }
            return out;
        });
    }

    /** A correction record as CompositionOcrScanRsp: the page texts, the picture links, no marked characters. */
    private static JsonObject checkReply(JsonObject record) {
        JsonObject out = new JsonObject();
        out.add("record_id", record.get("record_id"));
        out.add("results", record.get("pages").deepCopy());
        out.add("pictures", record.get("pictures").deepCopy());
        out.add("chars", new JsonArray());
        return out;
    }

    /** A text as streamed content events of up to 8 characters. */
    private static List<JsonObject> textEvents(String text) {
        List<JsonObject> events = new ArrayList<>();
        int[] cps = text.codePoints().toArray();
        for (int i = 0; i < cps.length; i += 8) {
            JsonObject piece = new JsonObject();
            piece.addProperty("content", new String(cps, i, Math.min(8, cps.length - i)));
            events.add(piece);
        }
        return events;
    }

    private static JsonObject doneEvent() {
        JsonObject done = new JsonObject();
        done.addProperty("is_task_done", true);
        return done;
    }

    /** Answers with text/event-stream frames (id, event, data); a refusal is one is_error event. */
    @SuppressWarnings("unchecked")
    private void serveStream(HttpExchange exchange, Handler handler, Call call) throws IOException {
        List<JsonObject> events;
        try {
            events = (List<JsonObject>) handler.handle(call);
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("is_error", true);
            error.addProperty("code", e.code);
            error.addProperty("msg", e.getMessage());
            events = Collections.singletonList(error);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            int id = 1;
            for (JsonObject event : events) {
                String frame = "id: " + (id++) + "\nevent: message\ndata: " + gson.toJson(event) + "\n\n";
                out.write(frame.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
    }

    // ------------------------------------------------------------------ speech recognition (api/asr WebSocket)

    /**
     * Sets how the text of a recognition request is computed from its start frame and the PCM
     * audio (16 kHz, 16-bit mono) it sent. The default answers no text: speech cannot be
     * recognised here.
     */
    public void setAsrTranscriber(java.util.function.BiFunction<JsonObject, byte[], String> transcriber) {
        this.asrTranscriber = transcriber != null ? transcriber : (start, pcm) -> "";
    }

    /** Whether a recognition connection is open and started: the app's audio sent now is heard. */
    public boolean asrListening() {
        return !listening.isEmpty();
    }

    /** Milliseconds of voice the recognition connections have heard, all told. */
    public long asrHeardMs() {
        return heardMs.get();
    }

    private void upgrade(java.net.Socket socket, String rawPath, Map<String, String> headers) throws IOException {
        String path = normalize(rawPath);
        Map<String, List<String>> all = new HashMap<>();
        headers.forEach((k, v) -> all.put(k, new ArrayList<>(List.of(v))));
        Received request = new Received("GET", path, null, all, "");
        received.add(request);
        if (!path.equals("api/asr")) {
            WebSocketSession.refuse(socket, 404, "no such endpoint");
            return;
        }
        Store.Account account = store.accountByToken(request.token());
        if (account == null) {
            WebSocketSession.refuse(socket, 401, "Unauthorized");
            return;
        }
        String key = headers.get("sec-websocket-key");
        if (key == null) {
            WebSocketSession.refuse(socket, 400, "Bad Request");
            return;
        }
        WebSocketSession session = WebSocketSession.accept(socket, key);
        sockets.add(session);
        AsrListener listener = new AsrListener(account);
        try {
            session.run(listener);
        } finally {
            sockets.remove(session);
            listening.remove(listener);
        }
    }

    /**
     * One recognition connection: a start frame (signal 1), PCM frames, an end frame (signal 2).
     * Like a streaming recogniser it answers each spoken sentence once the speaker pauses
     * ({@link #PAUSE_MS} of silence after some voice), and what is left when the end frame comes.
     */
    private final class AsrListener implements WebSocketSession.Listener {
        /** Silence that ends a sentence, and the least voice that makes one. */
        static final int PAUSE_MS = 600;
        static final int VOICE_MS = 100;
        /** Mean absolute sample value above which 20 ms of PCM count as voice. */
        static final int VOICE_LEVEL = 300;

        private final Store.Account account;
        private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        private JsonObject start;
        private int voicedMs;
        private int silentMs;

        AsrListener(Store.Account account) {
            this.account = account;
        }

        @Override
        public void onText(WebSocketSession session, String text) throws IOException {
            JsonObject frame;
            try {
                frame = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                session.sendText("{\"code\":400,\"msg\":\"frame is not a JSON object\"}");
                return;
            }
            JsonElement signal = frame.get("signal");
            int s = signal != null && signal.isJsonPrimitive() ? signal.getAsInt() : 0;
            if (s == 1) {
                start = frame;
                listening.add(this);
                reset();
            } else if (s == 2) {
                if (start == null) {
                    session.sendText("{\"code\":400,\"msg\":\"end without start\"}");
                    return;
                }
                answer(session);
                start = null;
                listening.remove(this);
            } else {
                session.sendText("{\"code\":400,\"msg\":\"unknown signal\"}");
            }
        }

        @Override
        public void onBinary(WebSocketSession session, byte[] data) throws IOException {
            if (start == null) {
                session.sendText("{\"code\":400,\"msg\":\"audio before start\"}");
                return;
            }
            audio.write(data);
            // 16 kHz mono PCM16: 640 bytes are 20 ms
            for (int at = 0; at < data.length; at += 640) {
                int end = Math.min(data.length, at + 640);
                long sum = 0;
                for (int i = at; i + 1 < end; i += 2) {
                    sum += Math.abs((short) ((data[i] & 0xff) | (data[i + 1] << 8)));
                }
                int ms = (end - at) / 32;
                if (sum / Math.max(1, (end - at) / 2) > VOICE_LEVEL) {
                    voicedMs += ms;
                    heardMs.addAndGet(ms);
                    silentMs = 0;
                } else if (voicedMs > 0) {
                    silentMs += ms;
                }
            }
            if (voicedMs >= VOICE_MS && silentMs >= PAUSE_MS) {
                answer(session);
            }
        }

        /** Computes the text of the audio since the last answer, keeps the turn and sends it. */
        private void answer(WebSocketSession session) throws IOException {
            byte[] pcm = audio.toByteArray();
            String result = asrTranscriber.apply(start.deepCopy(), pcm);
            JsonObject turn = start.deepCopy();
            turn.addProperty("audio_bytes", pcm.length);
            turn.addProperty("text", result);
            synchronized (store) {
                account.asr.add(turn);
            }
            JsonObject data = new JsonObject();
            data.addProperty("text", result);
            // 16 kHz, 16-bit mono: 32 bytes a millisecond
            data.addProperty("duration_ms", pcm.length / 32);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.add("request_id", Store.copy(start.get("request_id")));
            reply.add("data", data);
            reset();
            session.sendText(gson.toJson(reply));
        }

        private void reset() {
            audio.reset();
            voicedMs = 0;
            silentMs = 0;
        }
    }

    // ------------------------------------------------------------------ main

    /** Runs the server until the process ends: {@code java stubserver.StubServer [port]} (default: a free port). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer().start(port);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        System.out.println("stub server listening on " + server.baseUrl());
        System.out.println("run the app with -Dxiaoyu.server=" + server.baseUrl());
        done.await();
    }
}
