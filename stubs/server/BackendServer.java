// Stand-in for the app's backend, which cannot be had: a small in-memory HTTP server
// (JDK com.sun.net.httpserver) seeded from seed.json, answering the endpoints the app calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    // One account, as in seed.json
    static class Account {
        String loginId, phone, password, portrait = "", cityName = "", provinceName = "";
    }

    // A session: anonymous until logon sets the account
    static class Session {
        Account account;
        final Set<String> verifiedPhones = new HashSet<>();
    }

    static class Seed { List<Account> accounts = new ArrayList<>(); }

    // A reply: HTTP status plus JSON body
    static class Reply {
        final int status; final JsonObject body;
        Reply(int status, JsonObject body) { this.status = status; this.body = body; }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();      // phone -> last SMS code
    private final Map<String, Account> authTokens = new HashMap<>(); // form API token -> account
    private HttpServer http;
    private ExecutorService executor;

    public static BackendServer start() {
        BackendServer s = new BackendServer();
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json not on classpath");
            Seed seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            s.accounts.addAll(seed.accounts);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized String smsCode(String phone) { return codes.get(phone); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            Reply reply;
            synchronized (this) {
                if (path.startsWith("/app/api/")) reply = api(path, query.get("session"), parseJson(body));
                else if (path.startsWith("/member/")) reply = member(parseForm(body));
                else reply = notFound();
            }
            byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    // JSON API: always HTTP 200 with {code, message, session, data}, except unknown paths
    private Reply api(String path, String session, JsonObject req) {
        switch (path) {
            case "/app/api/logon": {
                String account = str(req, "account");
                for (Account a : accounts) {
                    if ((account.equals(a.loginId) || account.equals(a.phone)) && str(req, "password").equals(a.password)) {
                        String s = token();
                        Session sess = new Session();
                        sess.account = a;
                        sessions.put(s, sess);
                        String authToken = token();
                        authTokens.put(authToken, a);
                        JsonObject info = GSON.toJsonTree(a).getAsJsonObject(); // user info
                        info.remove("password");
                        info.addProperty("authToken", authToken);
                        return ok("0", "", s, info);
                    }
                }
                return ok("1", "账号或密码错误", session, null);
            }
            case "/app/api/register/phone-code": {
                String phone = str(req, "phone");
                if (!phone.matches("1\\d{10}")) return ok("1", "手机号格式不正确", session, null);
                if (byPhone(phone) != null) return ok("1", "该手机号已注册", session, null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
                String s = token();
                sessions.put(s, new Session());
                return ok("0", "发送成功", s, null);
            }
            case "/app/api/register/check-code": {
                String phone = str(req, "phone");
                String code = codes.get(phone);
                if (code == null || !code.equals(str(req, "code"))) return ok("1", "验证码错误", session, null);
                String s = session == null || session.isEmpty() ? token() : session;
                Session sess = sessions.get(s);
                if (sess == null) sessions.put(s, sess = new Session());
                sess.verifiedPhones.add(phone);
                return ok("0", "", s, null);
            }
            case "/app/api/register": {
                String name = str(req, "name"), password = str(req, "password"), phone = str(req, "phone");
                Session sess = sessions.get(session);
                if (sess == null || !sess.verifiedPhones.contains(phone)) return ok("1", "请先验证手机号", session, null);
                if (name.isEmpty() || password.isEmpty()) return ok("1", "请填写完整", session, null);
                for (Account a : accounts) if (name.equals(a.loginId)) return ok("1", "用户名已存在", session, null);
                if (byPhone(phone) != null) return ok("1", "该手机号已注册", session, null);
                Account a = new Account();
                a.loginId = name;
                a.phone = phone;
                a.password = password;
                accounts.add(a);
                return ok("0", "注册成功", session, null);
            }
            case "/app/api/logout":
                sessions.remove(session);
                return ok("0", "", null, null);
            default:
                if (path.startsWith("/app/api/purview/")) {
                    Session sess = sessions.get(session);
                    if (sess == null || sess.account == null) return ok("2000", "请先登录", session, null);
                }
                return notFound();
        }
    }

    // Form API: {respCode, message, ...}; nothing is served yet past the token check
    private Reply member(Map<String, String> form) {
        String authToken = form.get("authToken");
        if (authToken == null || !authTokens.containsKey(authToken)) {
            JsonObject o = new JsonObject();
            o.addProperty("respCode", "1001");
            o.addProperty("message", "请先登录");
            return new Reply(200, o);
        }
        return notFound();
    }

    private Account byPhone(String phone) {
        for (Account a : accounts) if (phone.equals(a.phone)) return a;
        return null;
    }

    private static Reply ok(String code, String message, String session, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("session", session);
        o.add("data", data);
        return new Reply(200, o);
    }

    private static Reply notFound() { return new Reply(404, new JsonObject()); }

    private static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static JsonObject parseJson(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    // Parses a=b&c=d (query string or urlencoded form), UTF-8
    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                // skip malformed pair
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
