// Stand-in for the app's backend, which cannot be had: a small in-memory HTTP server
// (JDK com.sun.net.httpserver) seeded from seed.json, answering the endpoints the app calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.URLEncoder;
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
        String authToken; // form API token issued at logon
        final Set<String> verifiedPhones = new HashSet<>();
    }

    // A province (type "1", parentId "0"), city (type "2", parentId = province id) or county (type "3", parentId = city id)
    static class Region { String id, name, initial, parentId, namePy, type; }

    // A delivery address of the form API; the region names follow the ids
    static class Address {
        String id, linkman, phone, provinceId, provinceName, cityId, cityName, countyId, countyName, location;
        boolean defaultFlag;
    }

    // The latest app release offered by /app/api/app/upgrade
    static class Release { int versionCode; boolean isMandatory; String changeLog = "", apk = "app-release.apk"; }

    // A consultation offer (the app's ConsultInfo): title is the name shown, image a url or ""
    static class Consult { String id, title, qq, phone, image = ""; }

    // A discussion by customerId (an account's loginId); images are urls, "/files/<name>" ones served here;
    // createTime here and in Comment is milliseconds since 1970, as a string
    static class Discussion {
        String id, title, content, createTime, customerId, visits = "0";
        List<String> images = new ArrayList<>();
        List<Comment> replys = new ArrayList<>();
    }

    // A reply to a discussion, or, inside another reply's replys, to that reply
    static class Comment {
        String id, discussId, content, createTime, replyCustomerName, status = "1";
        List<Comment> replys = new ArrayList<>();
    }

    // A category of one type: "standard" (inspection standards) or "work" (trades of the workers)
    static class Category { String id, type, catName, catCode; }

    // A worker of one trade (workId = a "work" category id); portrait a url or ""
    static class Worker { String id, workId, userName, sex, age, seniority, tel, adept, about, portrait = ""; float score; }

    // A supplier of materials; logo a url or ""
    static class Supplier { String id, title, logo = "", mobile, linkman, address, product, about; }

    // A building estate ("楼盘")
    static class Floor { String id, name, address; }

    // An inspection request by customerId; acceptanceStatu "1" not inspected yet, "2" passed, "3" failed;
    // images are the applicant's photos (urls), records the inspector's findings
    static class Acceptance {
        String id, customerId, name, phone, acreage, address, years, content, cityId, standardId, createTime;
        String acceptanceStatu = "1", decorationState = "0";
        List<String> images = new ArrayList<>();
        List<Finding> records = new ArrayList<>();
    }

    // One finding of an inspection, with its pictures (urls)
    static class Finding {
        String id, title, content, createTime;
        List<String> images = new ArrayList<>();
    }

    // A product of the shop: prices in yuan as strings ("128.00"), invQuantity the stock left,
    // detail its HTML description, images urls ("/files/<name>" ones served here)
    static class Product {
        String id, name, gridImgUrl, price, originalPrice, invQuantity, saleQuantity, detail = "";
        float grade;
        List<String> showImgUrls = new ArrayList<>();
        List<Attribute> attributes = new ArrayList<>();
        List<Evaluation> evaluations = new ArrayList<>(); // oldest first
    }

    static class Attribute { String label, value; }

    // A buyer's evaluation of a product: grade 1-5, images urls
    static class Evaluation {
        String id, memberName, content, grade, evaluateTime;
        List<String> images = new ArrayList<>();
    }

    // An order of customerId with its delivery address and one line per product. state: waiting
    // (not paid), pay (paid), delivery (sent), confirm (received), cancel, refunding
    static class Order {
        String id, code, customerId, state = "waiting", linkman, phone, provinceName, cityName, countyName, location;
        String quantity, amount, createTime, payTime, deliveryTime, confirmTime, cancelTime, refundApplyTime, refundApplyReason;
        List<Line> lines = new ArrayList<>();
    }

    static final Map<String, String> STATE_NAMES = Map.of("waiting", "待付款", "pay", "待发货", "delivery", "待收货",
            "confirm", "交易成功", "cancel", "已取消", "refunding", "退款中");

    static class Line {
        String productId, productName, productGridImgUrl, price, quantity;
        boolean evaluateFlag;
    }
    // A decoration (supervision) order of customerId, with its stages and its team
    static class Decoration {
        String id, customerId, title, name, phone, acreage, cityId, floorId, budgetId, demand = "";
        List<Stage> stages = new ArrayList<>();
        List<Member> team = new ArrayList<>();
    }

    // A stage of an order: status 1 not started, 2 under way, 3 finished; acceptanceStatu 2 = inspection asked for
    static class Stage { long id; String title; int icon, status = 1, acceptanceStatu = 1; List<Diary> diarys = new ArrayList<>(); }

    // A diary entry of a stage, of one kind (diaryType): diary, acceptance, design, quote, change, payment, complain
    // or appraise; images are urls
    static class Diary {
        long id; String diaryType, title, content, modifyTime;
        List<String> images = new ArrayList<>();
        List<Plan> designs; List<Offer> quotes; Change change; Payment payment;
    }

    // One of the designs or quotes a stage offers; status 2 = the chosen one
    static class Option { long id; String title; int status = 1; }

    // A design proposal with its pictures (urls)
    static class Plan extends Option { List<String> images = new ArrayList<>(); }

    // A quote with its bill of materials
    static class Offer extends Option { String amount; List<Material> bom = new ArrayList<>(); }

    static class Material { long id; String name, brand, spaceName, specifications; long qouteAmount, quantity, amount; }

    // A change order: status 1 asked for by the customer, 2 awaiting the customer's decision, 4 accepted, 5 rejected
    static class Change { long id; String title, cause; int buildDay, amount, status = 1; }

    static class Payment { long id; double amount; int paymentFlag = 1; }

    // A team member of an order with the scores given to them; appraisalFlag "1" = not yet rated on this order
    static class Member { String userId, userName, roleName, appraise = "", appraisalFlag = "1"; List<Float> scores = new ArrayList<>(); }

    static class Seed {
        List<Account> accounts = new ArrayList<>();
        List<Region> regions = new ArrayList<>();
        Release release = new Release();
        List<Consult> consults = new ArrayList<>();
        List<Discussion> discussions = new ArrayList<>(); // newest first
        Map<String, List<Address>> addresses = new HashMap<>(); // by loginId
        List<Category> categories = new ArrayList<>();
        List<Worker> workers = new ArrayList<>();
        List<Supplier> suppliers = new ArrayList<>();
        List<Floor> floors = new ArrayList<>();
        List<Acceptance> acceptances = new ArrayList<>(); // newest first
        List<String> carousel = new ArrayList<>(); // the home banner's pictures
        List<Product> products = new ArrayList<>();
        List<String> stageTitles = new ArrayList<>();      // the stages of a new order
        List<Decoration> decorations = new ArrayList<>();            // newest first
        List<Order> orders = new ArrayList<>(); // newest first
    }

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
    private final List<Region> regions = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();       // served at /files/<name>
    private final Map<String, String> images = new HashMap<>();      // uploaded imageId -> url
    private final List<String> feedbacks = new ArrayList<>();
    private final List<Consult> consults = new ArrayList<>();
    private final List<Discussion> discussions = new ArrayList<>(); // newest first
    private final Map<String, List<Address>> addresses = new HashMap<>(); // loginId -> addresses, in order
    private final List<Category> categories = new ArrayList<>();
    private final List<Worker> workers = new ArrayList<>();
    private final List<Supplier> suppliers = new ArrayList<>();
    private final List<Floor> floors = new ArrayList<>();
    private final List<Acceptance> acceptances = new ArrayList<>(); // newest first
    private final List<String> carousel = new ArrayList<>();
    private final List<String> demoLogons = new ArrayList<>();       // IMEIs signed in to the demo account
    private final List<Product> products = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();            // newest first
    private final Map<String, String> payments = new HashMap<>();     // signature of a prepared payment -> order id
    private final List<String> stageTitles = new ArrayList<>();
    private final List<Decoration> decorations = new ArrayList<>();            // newest first
    private final Set<String> broken = new HashSet<>();              // paths answering HTTP 500
    private int nextId = 1000; // ids of new discussions and replies; seeded ones stay below
    private Release release;
    private boolean filesBroken;
    private HttpServer http;
    private ExecutorService executor;

    public static BackendServer start() {
        BackendServer s = new BackendServer();
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json not on classpath");
            Seed seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            s.accounts.addAll(seed.accounts);
            s.regions.addAll(seed.regions);
            s.release = seed.release;
            // The offered APK is 64 KiB of random bytes rather than a built Android package, so a
            // client can download it from the upgrade url but cannot install it.
            byte[] apk = new byte[64 * 1024];
            s.random.nextBytes(apk);
            s.files.put(seed.release.apk, apk);
            s.consults.addAll(seed.consults);
            s.discussions.addAll(seed.discussions);
            for (Map.Entry<String, List<Address>> e : seed.addresses.entrySet()) {
                for (Address a : e.getValue()) s.place(a, a.provinceId, a.cityId, a.countyId);
                s.addresses.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            s.categories.addAll(seed.categories);
            s.workers.addAll(seed.workers);
            s.suppliers.addAll(seed.suppliers);
            s.floors.addAll(seed.floors);
            s.acceptances.addAll(seed.acceptances);
            s.products.addAll(seed.products);
            s.stageTitles.addAll(seed.stageTitles);
            s.decorations.addAll(seed.decorations);
            s.orders.addAll(seed.orders);
            List<String> urls = new ArrayList<>();
            for (Decoration o : seed.decorations) {
                if (o.stages.isEmpty()) s.addStages(o);
                for (Stage st : o.stages) {
                    for (Diary d : st.diarys) {
                        urls.addAll(d.images);
                        if (d.designs != null) for (Plan p : d.designs) urls.addAll(p.images);
                    }
                }
            }
            for (Worker w : seed.workers) urls.add(w.portrait);
            for (Supplier b : seed.suppliers) urls.add(b.logo);
            for (Acceptance a : seed.acceptances) {
                urls.addAll(a.images);
                for (Finding f : a.records) urls.addAll(f.images);
            }
            for (Consult c : seed.consults) urls.add(c.image);
            for (Product p : seed.products) {
                urls.add(p.gridImgUrl);
                urls.addAll(p.showImgUrls);
                for (Evaluation e : p.evaluations) urls.addAll(e.images);
            }
            for (Discussion d : seed.discussions) {
                urls.addAll(d.images);
                setDiscussId(d.replys, d.id);
            }
            s.carousel.addAll(seed.carousel);
            urls.addAll(seed.carousel);
            for (String u : urls) if (u.startsWith("/files/")) s.files.put(u.substring(7), gif(u.hashCode()));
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

    // Replaces the release offered by /app/api/app/upgrade (same apk file)
    public synchronized void setRelease(int versionCode, boolean mandatory, String changeLog) {
        release.versionCode = versionCode;
        release.isMandatory = mandatory;
        release.changeLog = changeLog;
    }

    // While true, /files/* answers HTTP 500
    public synchronized void setFilesBroken(boolean broken) { filesBroken = broken; }

    // While true, the path answers HTTP 500; an API path may be given as the app names it ("/info/discuss-list")
    public synchronized void setBroken(String path, boolean broken) {
        String p = path.startsWith("/app/api/") || path.startsWith("/files/") || path.startsWith("/member/") ? path : "/app/api" + path;
        if (broken) this.broken.add(p);
        else this.broken.remove(p);
    }

    public synchronized List<String> demoLogons() { return new ArrayList<>(demoLogons); }

    public synchronized List<String> feedbacks() { return new ArrayList<>(feedbacks); }

    // While held, requests wait before they are answered: a test shows a screen before its reply
    private final Object gate = new Object();
    private boolean held;

    public void hold(boolean hold) {
        synchronized (gate) {
            held = hold;
            gate.notifyAll();
        }
    }

    private void awaitRelease() {
        synchronized (gate) {
            while (held) {
                try {
                    gate.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    // The inspection requests of an account, newest first, as acceptance-info answers them
    public synchronized List<JsonObject> acceptancesOf(String loginId) {
        List<JsonObject> list = new ArrayList<>();
        for (Acceptance a : acceptances) if (a.customerId.equals(loginId)) list.add(acceptance(a, "127.0.0.1:" + port(), true));
        return list;
    }

    // The states of an account's orders, newest first: waiting, pay, delivery, confirm, cancel or refunding
    public synchronized List<String> orderStates(String loginId) {
        List<String> states = new ArrayList<>();
        for (Order o : orders) if (o.customerId.equals(loginId)) states.add(o.state);
        return states;
    }

    // Takes every product off the shop, which then has nothing for sale
    public synchronized void clearShop() { products.clear(); }

    // Sets the result of an inspection request, as the inspector would
    public synchronized void setAcceptanceStatus(String id, String status) {
        for (Acceptance a : acceptances) if (a.id.equals(id)) a.acceptanceStatu = status;
    }

    // The diary entries of an order, stage after stage, as diary-list answers them
    public synchronized List<JsonObject> diariesOf(String orderId) {
        List<JsonObject> list = new ArrayList<>();
        for (Decoration o : decorations) {
            if (!o.id.equals(orderId)) continue;
            for (Stage st : o.stages) for (Diary d : st.diarys) list.add(diary(d, "127.0.0.1:" + port()));
        }
        return list;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            awaitRelease();
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
            Reply reply;
            byte[] file = null;
            synchronized (this) {
                if (broken.contains(path)) reply = new Reply(500, new JsonObject());
                else if (path.startsWith("/files/")) {
                    file = filesBroken ? null : files.get(path.substring("/files/".length()));
                    reply = filesBroken ? new Reply(500, new JsonObject()) : notFound();
                } else if (path.equals("/app/api/c/img-upload")) {
                    reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), raw, host, query.get("session"));
                } else if (path.startsWith("/app/api/")) reply = api(path, query.get("session"), parseJson(body), host);
                else if (path.startsWith("/member/")) {
                    // form fields, or a multipart body's fields and files
                    List<Part> parts = parts(ex.getRequestHeaders().getFirst("Content-Type"), raw);
                    Map<String, String> form = parts == null ? parseForm(body) : new HashMap<>();
                    List<Part> uploads = new ArrayList<>();
                    for (Part p : parts == null ? uploads : parts) {
                        if (p.filename == null) form.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                        else uploads.add(p);
                    }
                    reply = member(path, form, host, uploads);
                }
                else reply = notFound();
            }
            if (file != null) {
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".apk") ? "application/vnd.android.package-archive" : path.endsWith(".gif") ? "image/gif" : "image/jpeg");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(file);
                }
                return;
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
    private Reply api(String path, String session, JsonObject req, String host) {
        Session cur = sessions.get(session);
        Account me = cur == null ? null : cur.account;
        if (path.startsWith("/app/api/purview/") && me == null) return ok("2000", "请先登录", session, null);
        switch (path) {
            case "/app/api/logon": {
                String account = str(req, "account");
                for (Account a : accounts) {
                    if ((account.equals(a.loginId) || account.equals(a.phone)) && str(req, "password").equals(a.password)) {
                        String s = token();
                        Session sess = new Session();
                        sess.account = a;
                        sessions.put(s, sess);
                        sess.authToken = token();
                        authTokens.put(sess.authToken, a);
                        return ok("0", "", s, info(a, sess.authToken));
                    }
                }
                return ok("1", "账号或密码错误", session, null);
            }
            case "/app/api/register/phone-code": {
                String phone = str(req, "phone");
                if (!phone.matches("1\\d{10}")) return ok("1", "手机号格式不正确", session, null);
                if (byPhone(phone) != null) return ok("1", "该手机号已注册", session, null);
                sendCode(phone);
                String s = token();
                sessions.put(s, new Session());
                return ok("0", "发送成功", s, null);
            }
            case "/app/api/register/check-code":
            case "/app/api/forgot/check-code": {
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
            case "/app/api/demo-logon": {
                // the demo account: a session that is not a user's
                String s = token();
                sessions.put(s, new Session());
                demoLogons.add(str(req, "imei"));
                return ok("0", "", s, null);
            }
            case "/app/api/logout":
                sessions.remove(session);
                return ok("0", "", null, null);
            case "/app/api/forgot/phone-code": {
                String phone = str(req, "phone");
                if (byPhone(phone) == null) return ok("1", "该手机号未注册", session, null);
                sendCode(phone);
                String s = token();
                sessions.put(s, new Session());
                return ok("0", "发送成功", s, null);
            }
            case "/app/api/forgot/reset-password": {
                String phone = str(req, "phone"), password = str(req, "password");
                Account a = byPhone(phone);
                if (cur == null || !cur.verifiedPhones.contains(phone) || a == null) return ok("1", "请先验证手机号", session, null);
                if (password.isEmpty()) return ok("1", "请输入新密码", session, null);
                a.password = password;
                cur.verifiedPhones.remove(phone);
                return ok("0", "密码已重置", session, null);
            }
            case "/app/api/purview/user/info":
                return ok("0", "", session, info(me, cur.authToken));
            case "/app/api/purview/user/edit-portrait": {
                String url = images.get(str(req, "portraitId"));
                if (url == null) return ok("1", "图片不存在", session, null);
                me.portrait = url;
                return ok("0", "", session, null);
            }
            case "/app/api/base/region-list": {
                String type = str(req, "type"), parentId = str(req, "parentId");
                if (!type.equals("1") && !type.equals("2")) return ok("1", "参数错误", session, null);
                List<Region> list = new ArrayList<>();
                for (Region r : regions) if (r.type.equals(type) && (type.equals("1") || r.parentId.equals(parentId))) list.add(r);
                return ok("0", "", session, GSON.toJsonTree(list));
            }
            case "/app/api/purview/user/edit-info": {
                Region p = region(str(req, "provinceId"), "1"), c = region(str(req, "cityId"), "2");
                if (p == null || c == null || !c.parentId.equals(p.id)) return ok("1", "地区不正确", session, null);
                me.provinceName = p.name;
                me.cityName = c.name;
                return ok("0", "", session, null);
            }
            case "/app/api/purview/user/phone-code": {
                String phone = str(req, "phone");
                if (!phone.matches("1\\d{10}")) return ok("1", "手机号格式不正确", session, null);
                Account other = byPhone(phone);
                if (other != null && other != me) return ok("1", "该手机号已被使用", session, null);
                sendCode(phone);
                return ok("0", "发送成功", session, null);
            }
            case "/app/api/purview/user/edit-phone": {
                String phone = str(req, "phone"), code = codes.get(phone);
                if (code == null || !code.equals(str(req, "code"))) return ok("1", "验证码错误", session, null);
                Account other = byPhone(phone);
                if (other != null && other != me) return ok("1", "该手机号已被使用", session, null);
                me.phone = phone;
                codes.remove(phone);
                return ok("0", "", session, null);
            }
            case "/app/api/purview/user/edit-password": {
                String password = str(req, "password");
                if (!str(req, "pwd").equals(me.password)) return ok("1", "原密码错误", session, null);
                if (password.isEmpty()) return ok("1", "请输入新密码", session, null);
                me.password = password;
                return ok("0", "", session, null);
            }
            case "/app/api/app/feedback": {
                String content = str(req, "content").trim();
                if (content.isEmpty()) return ok("1", "请输入反馈内容", session, null);
                feedbacks.add(content);
                return ok("0", "", session, null);
            }
            case "/app/api/app/upgrade": {
                int versionCode;
                try {
                    versionCode = Integer.parseInt(str(req, "versionCode").trim());
                } catch (NumberFormatException e) {
                    return ok("1", "参数错误", session, null);
                }
                if (versionCode >= release.versionCode) return ok("1", "已是最新版本", session, null);
                JsonObject data = new JsonObject();
                data.addProperty("isUpgrade", true);
                data.addProperty("isMandatory", release.isMandatory);
                data.addProperty("changeLog", release.changeLog);
                data.addProperty("url", "http://" + host + "/files/" + release.apk);
                return ok("0", "", session, data);
            }
            case "/app/api/info/consult-list": {
                JsonArray all = new JsonArray();
                for (Consult c : consults) {
                    JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
                    o.addProperty("image", url(c.image, host));
                    all.add(o);
                }
                return ok("0", "", session, page(all, req));
            }
            case "/app/api/info/my-discuss-list":
            case "/app/api/info/discuss-list": {
                boolean mine = path.endsWith("/my-discuss-list");
                if (mine && me == null) return ok("2000", "请先登录", session, null);
                JsonArray all = new JsonArray();
                for (Discussion d : discussions) if (!mine || me.loginId.equals(d.customerId)) all.add(discussion(d, host));
                return ok("0", "", session, page(all, req));
            }
            case "/app/api/info/discuss-info": {
                Discussion d = discussionById(str(req, "id"));
                if (d == null) return ok("1", "吐槽不存在", session, null);
                d.visits = String.valueOf(Integer.parseInt(d.visits) + 1);
                return ok("0", "", session, discussion(d, host));
            }
            case "/app/api/info/discuss-reply-add": {
                if (me == null) return ok("2000", "请先登录", session, null);
                Discussion d = discussionById(str(req, "discussId"));
                if (d == null) return ok("1", "吐槽不存在", session, null);
                String content = str(req, "content").trim(), replyId = str(req, "replyId");
                if (content.isEmpty()) return ok("1", "请输入评论内容", session, null);
                List<Comment> to = d.replys;
                if (!replyId.isEmpty()) {
                    Comment target = comment(d.replys, replyId);
                    if (target == null) return ok("1", "评论不存在", session, null);
                    to = target.replys;
                }
                Comment c = new Comment();
                c.id = String.valueOf(nextId++);
                c.discussId = d.id;
                c.content = content;
                c.createTime = now();
                c.replyCustomerName = me.loginId;
                to.add(c);
                return ok("0", "评论成功", session, GSON.toJsonTree(c));
            }
            case "/app/api/info/discuss-add": {
                if (me == null) return ok("2000", "请先登录", session, null);
                Discussion d = new Discussion();
                d.title = str(req, "title").trim();
                d.content = str(req, "content").trim();
                if (d.title.isEmpty() || d.content.isEmpty()) return ok("1", "请填写主题和内容", session, null);
                for (String id : str(req, "imgIds").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    String url = images.get(id.trim());
                    if (url == null) return ok("1", "图片不存在", session, null);
                    d.images.add(url);
                }
                d.id = String.valueOf(nextId++);
                d.createTime = now();
                d.customerId = me.loginId;
                discussions.add(0, d);
                return ok("0", "发布成功", session, discussion(d, host));
            }
            case "/app/api/base/category-list": {
                String type = str(req, "type");
                List<Category> list = new ArrayList<>();
                for (Category c : categories) if (c.type.equals(type)) list.add(c);
                if (list.isEmpty()) return ok("1", "参数错误", session, null);
                return ok("0", "", session, GSON.toJsonTree(list));
            }
            case "/app/api/base/floor-list":
                return ok("0", "", session, GSON.toJsonTree(floors));
            case "/app/api/worker/worker-list": {
                Category trade = category(str(req, "workId"), "work");
                if (trade == null) return ok("1", "工种不存在", session, null);
                JsonArray all = new JsonArray();
                for (Worker w : workers) {
                    if (!w.workId.equals(trade.id)) continue;
                    JsonObject o = GSON.toJsonTree(w).getAsJsonObject();
                    o.addProperty("portrait", url(w.portrait, host));
                    o.addProperty("workName", trade.catName);
                    all.add(o);
                }
                return ok("0", "", session, page(all, req));
            }
            case "/app/api/supplier/supplier-list": {
                JsonArray all = new JsonArray();
                for (Supplier b : suppliers) all.add(supplier(b, host, false));
                return ok("0", "", session, page(all, req));
            }
            case "/app/api/supplier/supplier-info": {
                for (Supplier b : suppliers) if (b.id.equals(str(req, "id"))) return ok("0", "", session, supplier(b, host, true));
                return ok("1", "商家不存在", session, null);
            }
            case "/app/api/purview/acceptance/acceptance-add": {
                Acceptance a = new Acceptance();
                a.name = str(req, "name").trim();
                a.phone = str(req, "phone").trim();
                a.acreage = str(req, "acreage").trim();
                a.address = str(req, "address").trim();
                a.years = str(req, "years").trim();
                a.content = str(req, "content").trim();
                a.cityId = str(req, "cityId");
                a.standardId = str(req, "standardId");
                for (String v : new String[]{a.name, a.phone, a.acreage, a.address, a.years, a.content}) {
                    if (v.isEmpty()) return ok("1", "请填写完整", session, null);
                }
                if (!a.phone.matches("1\\d{10}")) return ok("1", "手机号格式不正确", session, null);
                if (region(a.cityId, "2") == null) return ok("1", "请选择城市", session, null);
                if (category(a.standardId, "standard") == null) return ok("1", "请选择验收标准", session, null);
                for (String id : str(req, "imgIds").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    String url = images.get(id.trim());
                    if (url == null) return ok("1", "图片不存在", session, null);
                    a.images.add(url);
                }
                a.decorationState = str(req, "decorationState");
                a.id = String.valueOf(nextId++);
                a.customerId = me.loginId;
                a.createTime = now();
                acceptances.add(0, a);
                return ok("0", "提交成功", session, acceptance(a, host, true));
            }
            case "/app/api/purview/acceptance/acceptance-list": {
                JsonArray results = new JsonArray();
                for (Acceptance a : acceptances) if (a.customerId.equals(me.loginId)) results.add(acceptance(a, host, false));
                JsonObject data = new JsonObject();
                data.add("results", results);
                data.addProperty("totalCount", results.size());
                return ok("0", "", session, data);
            }
            case "/app/api/purview/acceptance/acceptance-info": {
                for (Acceptance a : acceptances) {
                    if (a.id.equals(str(req, "id")) && a.customerId.equals(me.loginId)) return ok("0", "", session, acceptance(a, host, true));
                }
                return ok("1", "验收申请不存在", session, null);
            }
            case "/app/api/diy/design-add": {
                if (me == null) return ok("2000", "请先登录", session, null);
                Decoration o = new Decoration();
                o.name = str(req, "name").trim();
                o.phone = str(req, "phone").trim();
                o.acreage = str(req, "acreage").trim();
                o.cityId = str(req, "cityId");
                o.floorId = str(req, "floorId");
                o.budgetId = str(req, "budgetId");
                o.demand = str(req, "demand").trim();
                if (o.name.isEmpty() || o.phone.isEmpty() || o.acreage.isEmpty()) return ok("1", "请填写完整", session, null);
                if (!o.phone.matches("1\\d{10}")) return ok("1", "手机号格式不正确", session, null);
                if (region(o.cityId, "2") == null) return ok("1", "请选择城市", session, null);
                Floor floor = null;
                for (Floor f : floors) if (f.id.equals(o.floorId)) floor = f;
                if (floor == null) return ok("1", "请选择小区楼盘", session, null);
                if (category(o.budgetId, "budget") == null) return ok("1", "请选择装修预算", session, null);
                o.id = String.valueOf(nextId++);
                o.customerId = me.loginId;
                o.title = floor.name + " " + o.acreage + "㎡";
                addStages(o);
                decorations.add(0, o);
                return ok("0", "提交成功", session, null);
            }
            case "/app/api/purview/decoration/my-decoration-list": {
                JsonArray list = new JsonArray();
                for (Decoration o : decorations) {
                    if (!o.customerId.equals(me.loginId)) continue;
                    JsonObject row = new JsonObject();
                    for (String[] kv : new String[][]{{"id", o.id}, {"title", o.title}, {"name", o.name}, {"phone", o.phone}, {"acreage", o.acreage}}) row.addProperty(kv[0], kv[1]);
                    row.addProperty("budgetName", category(o.budgetId, "budget").catName);
                    list.add(row);
                }
                return ok("0", "", session, list);
            }
            case "/app/api/purview/decoration/task-list": {
                Decoration o = decoration(str(req, "orderId"), me);
                if (o == null) return ok("1", "订单不存在", session, null);
                JsonArray list = new JsonArray();
                for (Stage st : o.stages) {
                    JsonObject row = GSON.toJsonTree(st).getAsJsonObject();
                    row.remove("diarys");
                    // the stage under way comes with its diary; the others load theirs when opened
                    if (st.status == 2) row.add("diarys", diaries(st, host));
                    list.add(row);
                }
                return ok("0", "", session, list);
            }
            case "/app/api/purview/decoration/diary-list": {
                Stage st = stage(str(req, "taskId"), me);
                if (st == null) return ok("1", "阶段不存在", session, null);
                return ok("0", "", session, diaries(st, host));
            }
            case "/app/api/purview/decoration/design-choice":
            case "/app/api/purview/decoration/quote-choice": {
                boolean design = path.endsWith("/design-choice");
                String id = str(req, design ? "designId" : "quoteId");
                for (Diary d : diaries(me)) {
                    List<? extends Option> options = design ? d.designs : d.quotes;
                    if (options == null) continue;
                    Option picked = null;
                    boolean decided = false;
                    for (Option x : options) {
                        if (String.valueOf(x.id).equals(id)) picked = x;
                        decided |= x.status == 2;
                    }
                    if (picked == null) continue;
                    if (decided) return ok("1", "已选定过方案", session, null);
                    picked.status = 2;
                    d.modifyTime = clock();
                    return ok("0", "选定成功", session, null);
                }
                return ok("1", "方案不存在", session, null);
            }
            case "/app/api/purview/decoration/bom-list": {
                for (Diary d : diaries(me)) {
                    if (d.quotes == null) continue;
                    for (Offer q : d.quotes) {
                        if (!String.valueOf(q.id).equals(str(req, "quoteId"))) continue;
                        JsonArray list = new JsonArray();
                        for (Material m : q.bom) {
                            JsonObject row = GSON.toJsonTree(m).getAsJsonObject();
                            row.addProperty("quoteId", q.id);
                            list.add(row);
                        }
                        return ok("0", "", session, list);
                    }
                }
                return ok("1", "报价不存在", session, null);
            }
            case "/app/api/purview/decoration/change-validation": {
                int status = num(req, "status", 0);
                if (status != 4 && status != 5) return ok("1", "参数错误", session, null);
                for (Diary d : diaries(me)) {
                    if (d.change == null || !String.valueOf(d.change.id).equals(str(req, "id"))) continue;
                    if (d.change.status != 2) return ok("1", "该变更已处理", session, null);
                    d.change.status = status;
                    d.modifyTime = clock();
                    return ok("0", "", session, null);
                }
                return ok("1", "变更不存在", session, null);
            }
            case "/app/api/purview/decoration/change-add": {
                Stage st = stage(str(req, "taskId"), me);
                if (st == null) return ok("1", "阶段不存在", session, null);
                Change c = new Change();
                c.title = str(req, "title").trim();
                c.cause = str(req, "cause").trim();
                if (c.title.isEmpty() || c.cause.isEmpty()) return ok("1", "请填写主题和内容", session, null);
                c.id = nextId++;
                Diary d = addDiary(st, "change", c.title, c.cause);
                d.change = c;
                return ok("0", "申请成功", session, null);
            }
            case "/app/api/purview/decoration/task-acceptance": {
                Decoration o = decoration(str(req, "orderId"), me);
                Stage st = o == null ? null : stage(str(req, "taskId"), me);
                if (st == null || !o.stages.contains(st)) return ok("1", "阶段不存在", session, null);
                if (st.status != 2) return ok("1", "该阶段不能申请验收", session, null);
                if (st.acceptanceStatu == 2) return ok("1", "已申请过验收", session, null);
                st.acceptanceStatu = 2;
                addDiary(st, "acceptance", "申请验收", "业主申请" + st.title + "验收");
                return ok("0", "申请成功", session, null);
            }
            case "/app/api/purview/decoration/complain-add": {
                Decoration o = decoration(str(req, "orderId"), me);
                if (o == null) return ok("1", "订单不存在", session, null);
                String title = str(req, "title").trim(), content = str(req, "content").trim();
                if (title.isEmpty() || content.isEmpty()) return ok("1", "请填写投诉原因和内容", session, null);
                List<String> urls = new ArrayList<>();
                for (String id : str(req, "imgIds").split(",")) {
                    if (id.trim().isEmpty()) continue;
                    String url = images.get(id.trim());
                    if (url == null) return ok("1", "图片不存在", session, null);
                    urls.add(url);
                }
                addDiary(current(o), "complain", title, content).images.addAll(urls);
                return ok("0", "提交成功", session, null);
            }
            case "/app/api/purview/decoration/user-list": {
                Decoration o = decoration(str(req, "orderId"), me);
                if (o == null) return ok("1", "订单不存在", session, null);
                JsonArray list = new JsonArray();
                for (Member m : o.team) {
                    JsonObject row = GSON.toJsonTree(m).getAsJsonObject();
                    row.remove("scores");
                    row.addProperty("id", m.userId);
                    row.addProperty("orderId", o.id);
                    float sum = 0;
                    for (float f : m.scores) sum += f;
                    row.addProperty("averageScore", String.format(Locale.ROOT, "%.1f", m.scores.isEmpty() ? 0 : sum / m.scores.size()));
                    list.add(row);
                }
                return ok("0", "", session, list);
            }
            case "/app/api/purview/decoration/user-appraise": {
                Decoration o = decoration(str(req, "orderId"), me);
                Member member = null;
                if (o != null) for (Member m : o.team) if (m.userId.equals(str(req, "userId"))) member = m;
                if (member == null) return ok("1", "成员不存在", session, null);
                if (member.appraisalFlag.equals("2")) return ok("1", "已评价过该成员", session, null);
                float score;
                try {
                    score = Float.parseFloat(str(req, "score"));
                } catch (NumberFormatException e) {
                    score = 0;
                }
                String appraise = str(req, "appraise").trim();
                if (score < 1 || score > 5) return ok("1", "请为成员评分", session, null);
                if (appraise.isEmpty()) return ok("1", "请输入评价内容", session, null);
                member.scores.add(score);
                member.appraise = appraise;
                member.appraisalFlag = "2";
                addDiary(current(o), "appraise", "评价" + member.userName, appraise);
                return ok("0", "评价成功", session, null);
            }
            default:
                return notFound();
        }
    }

    // A new order's stages, from the seed's stage titles, none started
    private void addStages(Decoration o) {
        for (int i = 0; i < stageTitles.size(); i++) {
            Stage st = new Stage();
            st.id = nextId++;
            st.title = stageTitles.get(i);
            st.icon = i + 1;
            o.stages.add(st);
        }
    }

    private Decoration decoration(String id, Account me) {
        for (Decoration o : decorations) if (o.id.equals(id) && o.customerId.equals(me.loginId)) return o;
        return null;
    }

    private Stage stage(String id, Account me) {
        for (Decoration o : decorations) {
            if (!o.customerId.equals(me.loginId)) continue;
            for (Stage st : o.stages) if (String.valueOf(st.id).equals(id)) return st;
        }
        return null;
    }

    // Every diary entry of the account's decorations
    private List<Diary> diaries(Account me) {
        List<Diary> list = new ArrayList<>();
        for (Decoration o : decorations) if (o.customerId.equals(me.loginId)) for (Stage st : o.stages) list.addAll(st.diarys);
        return list;
    }

    // The stage a complaint or a rating is filed under: the last one begun, else the first
    private static Stage current(Decoration o) {
        Stage at = o.stages.get(0);
        for (Stage st : o.stages) if (st.status != 1) at = st;
        return at;
    }

    private Diary addDiary(Stage st, String type, String title, String content) {
        Diary d = new Diary();
        d.id = nextId++;
        d.diaryType = type;
        d.title = title;
        d.content = content;
        d.modifyTime = clock();
        st.diarys.add(d);
        return d;
    }

    private static JsonArray diaries(Stage st, String host) {
        JsonArray list = new JsonArray();
        for (Diary d : st.diarys) list.add(diary(d, host));
        return list;
    }

    // A diary entry as the app's Task: pictures as TaskImages, quotes without their bill of materials
    private static JsonObject diary(Diary d, String host) {
        JsonObject o = GSON.toJsonTree(d).getAsJsonObject();
        o.add("images", pictures(d.images, String.valueOf(d.id), host));
        if (d.designs != null) {
            JsonArray designs = o.getAsJsonArray("designs");
            for (int i = 0; i < d.designs.size(); i++) {
                designs.get(i).getAsJsonObject().add("images", pictures(d.designs.get(i).images, String.valueOf(d.designs.get(i).id), host));
            }
        }
        if (d.quotes != null) for (JsonElement q : o.getAsJsonArray("quotes")) q.getAsJsonObject().remove("bom");
        return o;
    }

    // Diary times are shown as they come: "2017-03-01 10:00"
    private static String clock() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date()); }

    private Category category(String id, String type) {
        for (Category c : categories) if (c.id.equals(id) && c.type.equals(type)) return c;
        return null;
    }

    // A supplier as the list (BusinessInfo) or the detail (BusinessContentInfo) shows it
    private static JsonObject supplier(Supplier b, String host, boolean detail) {
        JsonObject o = GSON.toJsonTree(b).getAsJsonObject();
        o.addProperty("logo", url(b.logo, host));
        if (!detail) {
            o.remove("linkman");
            o.remove("about");
        }
        return o;
    }

    // An inspection request as the app's AcceptanceInfo: city and standard by name, pictures as
    // AcceptanceImageInfo; the findings only with the detail
    private JsonObject acceptance(Acceptance a, String host, boolean detail) {
        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
        Region city = region(a.cityId, "2");
        Category standard = category(a.standardId, "standard");
        o.addProperty("cityName", city == null ? "" : city.name);
        o.addProperty("standardName", standard == null ? "" : standard.catName);
        o.add("images", pictures(a.images, a.id, host));
        o.remove("records");
        if (detail) {
            JsonArray records = new JsonArray();
            for (Finding f : a.records) {
                JsonObject r = GSON.toJsonTree(f).getAsJsonObject();
                r.add("images", pictures(f.images, f.id, host));
                records.add(r);
            }
            o.add("records", records);
        }
        return o;
    }

    private static JsonArray pictures(List<String> urls, String owner, String host) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < urls.size(); i++) {
            String u = url(urls.get(i), host);
            JsonObject img = new JsonObject();
            img.addProperty("id", owner + "-" + (i + 1));
            img.addProperty("relevanceId", owner);
            for (String k : new String[]{"imgUrl", "thumbUrl", "showUrl", "gridUrl"}) img.addProperty(k, u);
            list.add(img);
        }
        return list;
    }

    // One page of a list as {results, totalCount, totalPages, pageNumber, pageSize}; pageNumber counts from 1
    private static JsonObject page(JsonArray all, JsonObject req) {
        int number = Math.max(1, num(req, "pageNumber", 1)), size = Math.min(100, Math.max(1, num(req, "pageSize", 10)));
        JsonArray results = new JsonArray();
        for (long i = (long) (number - 1) * size; i < all.size() && i < (long) number * size; i++) results.add(all.get((int) i));
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("totalCount", all.size());
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        data.addProperty("pageNumber", number);
        data.addProperty("pageSize", size);
        return data;
    }

    // A discussion as the app's DiscussionInfo: images as ImageInfo, collects = replies at all depths
    private static JsonObject discussion(Discussion d, String host) {
        JsonObject o = GSON.toJsonTree(d).getAsJsonObject();
        o.add("images", pictures(d.images, d.id, host));
        o.addProperty("collects", String.valueOf(count(d.replys)));
        return o;
    }

    private Discussion discussionById(String id) {
        for (Discussion d : discussions) if (d.id.equals(id)) return d;
        return null;
    }

    private static Comment comment(List<Comment> list, String id) {
        for (Comment c : list) {
            Comment found = c.id.equals(id) ? c : comment(c.replys, id);
            if (found != null) return found;
        }
        return null;
    }

    private static int count(List<Comment> list) {
        int n = list.size();
        for (Comment c : list) n += count(c.replys);
        return n;
    }

    private static void setDiscussId(List<Comment> list, String discussId) {
        for (Comment c : list) {
            c.discussId = discussId;
            setDiscussId(c.replys, discussId);
        }
    }

    // Server-relative urls ("/files/x.gif") made absolute for the requesting host
    private static String url(String u, String host) { return u.startsWith("/") ? "http://" + host + u : u; }

    // Times go out as the app's DateUtil reads them: milliseconds since 1970, as a string
    private static String now() { return String.valueOf(System.currentTimeMillis()); }

    // A 1x1 GIF of the given colour, standing in for a seeded picture
    private static byte[] gif(int rgb) {
        return new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0, 0, 0,
                0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};
    }

    // Multipart upload: each file part is stored as a new image, answered as [{imageId, url}]
    private Reply upload(String contentType, byte[] raw, String host, String session) {
        List<Part> parts = parts(contentType, raw);
        if (parts == null) return ok("1", "请求格式不正确", session, null);
        JsonArray list = new JsonArray();
        for (Part part : parts) {
            if (part.filename == null) continue;
            String url = store(part, host), id = url.substring(url.lastIndexOf('/') + 1, url.length() - 4);
            images.put(id, url);
            JsonObject o = new JsonObject();
            o.addProperty("imageId", id);
            o.addProperty("url", url);
            list.add(o);
        }
        if (list.size() == 0) return ok("1", "没有上传文件", session, null);
        return ok("0", "上传成功", session, list);
    }

    // One part of a multipart body: a field (filename null) or a file
    static class Part {
        String name, filename;
        byte[] data;
    }

    // The parts of a multipart body; null when the content type names no boundary
    private static List<Part> parts(String contentType, byte[] raw) {
        String boundary = null;
        for (String p : (contentType == null ? "" : contentType).split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null || boundary.isEmpty()) return null;
        // ISO-8859-1 maps bytes 1:1 to chars, so part contents convert back unchanged
        String s = new String(raw, StandardCharsets.ISO_8859_1), delim = "--" + boundary;
        List<Part> parts = new ArrayList<>();
        for (int i = s.indexOf(delim); i >= 0 && !s.startsWith("--", i + delim.length()); ) {
            int start = i + delim.length(), next = s.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = s.substring(start, next);
            int h = part.indexOf("\r\n\r\n");
            if (h >= 0) {
                String head = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Part p = new Part();
                p.name = name.find() ? name.group(1) : "";
                p.filename = file.find() ? file.group(1) : null;
                p.data = part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1);
                parts.add(p);
            }
            i = next + 2;
        }
        return parts;
    }

    // Keeps an uploaded file, served back at the url returned
    private String store(Part file, String host) {
        String name = token() + ".jpg";
        files.put(name, file.data);
        return "http://" + host + "/files/" + name;
    }

    // User info as logon returns it: the account without its password, plus the form API token
    private static JsonObject info(Account a, String authToken) {
        JsonObject info = GSON.toJsonTree(a).getAsJsonObject();
        info.remove("password");
        info.addProperty("authToken", authToken);
        return info;
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // The code is only kept in codes and printed to standard output, so no text message
        // reaches the phone; tests read the code back through smsCode.
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
    }

    private Region region(String id, String type) {
        for (Region r : regions) if (r.id.equals(id) && r.type.equals(type)) return r;
        return null;
    }

    // Form API: {respCode, message, ...}; respCode "0" = ok, "1001" = not logged in, "1" = refused
    private Reply member(String path, Map<String, String> form, String host, List<Part> uploads) {
        if (path.equals("/member/carousel/img/list.json")) {
            Reply r = form("0", "");
            JsonArray list = new JsonArray();
            for (String u : carousel) {
                JsonObject o = new JsonObject();
                o.addProperty("image", url(u, host));
                list.add(o);
            }
            r.body.add("carousels", list);
            return r;
        }
        Reply shop = shop(path, form, host);
        if (shop != null) return shop;
        Account me = authTokens.get(form.getOrDefault("authToken", ""));
        if (me == null) return form("1001", "请先登录");
        List<Address> mine = addresses.computeIfAbsent(me.loginId, k -> new ArrayList<>());
        switch (path) {
            case "/member/member/address/list.json": {
                Reply r = form("0", "");
                r.body.add("addresses", GSON.toJsonTree(mine));
                return r;
            }
            case "/member/member/address/save.json": {
                String id = form.getOrDefault("id", "");
                Address a = id.isEmpty() ? new Address() : address(mine, id);
                if (a == null) return form("1", "地址不存在");
                String linkman = form.getOrDefault("linkman", "").trim(), phone = form.getOrDefault("phone", "").trim();
                String location = form.getOrDefault("location", "").trim();
                if (linkman.isEmpty()) return form("1", "请填写联系人");
                if (!phone.matches("1[3-9]\\d{9}")) return form("1", "手机号码格式不正确");
                if (location.isEmpty()) return form("1", "请填写详细地址");
                if (!place(a, form.get("provinceId"), form.get("cityId"), form.get("countyId"))) return form("1", "所在地区不正确");
                a.linkman = linkman;
                a.phone = phone;
                a.location = location;
                if (id.isEmpty()) {
                    a.id = String.valueOf(nextId++);
                    mine.add(a);
                }
                // the first address is the default one; a default one takes the mark from the others
                if ("true".equals(form.get("defaultFlag")) || mine.size() == 1) setDefault(mine, a);
                else a.defaultFlag = false;
                return form("0", "保存成功");
            }
            case "/member/member/address/delete.json": {
                List<Address> gone = new ArrayList<>();
                for (String id : form.getOrDefault("ids", "").split(",")) {
                    Address a = address(mine, id.trim());
                    if (a == null) return form("1", "地址不存在");
                    gone.add(a);
                }
                boolean hadDefault = false;
                for (Address a : gone) hadDefault |= a.defaultFlag;
                mine.removeAll(gone);
                // as the app shows it: the first one left becomes the default
                if (hadDefault && !mine.isEmpty()) mine.get(0).defaultFlag = true;
                return form("0", "删除成功");
            }
            case "/member/member/address/setDefault.json": {
                Address a = address(mine, form.getOrDefault("id", ""));
                if (a == null) return form("1", "地址不存在");
                setDefault(mine, a);
                return form("0", "设置成功");
            }
            case "/member/region/list.json": {
                // only places with a county can be delivered to: provinces > cities > counties, each level non-empty
                JsonArray provinces = new JsonArray();
                for (Region p : regions) {
                    if (!p.type.equals("1")) continue;
                    JsonArray cities = new JsonArray();
                    for (Region c : regions) {
                        if (!c.type.equals("2") || !c.parentId.equals(p.id)) continue;
                        JsonArray counties = new JsonArray();
                        for (Region k : regions) if (k.type.equals("3") && k.parentId.equals(c.id)) counties.add(idName(k));
                        if (counties.size() == 0) continue;
                        JsonObject city = idName(c);
                        city.add("counties", counties);
                        cities.add(city);
                    }
                    if (cities.size() == 0) continue;
                    JsonObject province = idName(p);
                    province.add("cities", cities);
                    provinces.add(province);
                }
                Reply r = form("0", "");
                r.body.add("provinces", provinces);
                return r;
            }
            case "/member/product/buy.json":
            case "/member/product/buy/adjust.json": {
                Product p = product(form.get("id"));
                if (p == null) return form("1", "商品不存在");
                int n = quantity(form, p);
                if (n < 1) return form("1", n == 0 ? "购买数量不正确" : "库存不足");
                Reply r = form("0", "");
                r.body.addProperty("amount", amount(p.price, n));
                if (path.endsWith("adjust.json")) return r;
                r.body.addProperty("productId", p.id);
                r.body.addProperty("productGridImgUrl", url(p.gridImgUrl, host));
                r.body.addProperty("productTitle", p.name);
                r.body.addProperty("productPrice", p.price);
                r.body.addProperty("quantity", String.valueOf(n));
                for (Address a : mine) if (a.defaultFlag) r.body.add("address", GSON.toJsonTree(a));
                return r;
            }
            case "/member/product/order/submit.json": {
                Address a = address(mine, form.getOrDefault("addressId", ""));
                Product p = product(form.get("productId"));
                if (a == null) return form("1", "请选择收货地址");
                if (p == null) return form("1", "商品不存在");
                int n = quantity(form, p);
                if (n < 1) return form("1", n == 0 ? "购买数量不正确" : "库存不足");
                Order o = new Order();
                o.id = String.valueOf(nextId++);
                o.code = "DD" + o.id + String.format("%06d", random.nextInt(1000000));
                o.customerId = me.loginId;
                o.linkman = a.linkman;
                o.phone = a.phone;
                o.provinceName = a.provinceName;
                o.cityName = a.cityName;
                o.countyName = a.countyName;
                o.location = a.location;
                o.quantity = String.valueOf(n);
                o.amount = amount(p.price, n);
                o.createTime = now();
                Line line = new Line();
                line.productId = p.id;
                line.productName = p.name;
                line.productGridImgUrl = p.gridImgUrl;
                line.price = p.price;
                line.quantity = o.quantity;
                o.lines.add(line);
                orders.add(0, o);
                p.invQuantity = String.valueOf(Integer.parseInt(p.invQuantity) - n); // held for the order
                Reply r = form("0", "");
                r.body.addProperty("id", o.id);
                r.body.addProperty("orderType", "product");
                r.body.addProperty("amount", o.amount);
                return r;
            }
            case "/member/alipay/prepare.json": {
                // the order info the payment shows, signed by this server, URL-encoded
                Order o = order(me, form.get("orderId"));
                if (o == null || !"product".equals(form.get("orderType"))) return form("1", "订单不存在");
                if (!o.state.equals("waiting")) return form("1", "订单已支付或已关闭");
                // The sign here is a random token remembered in payments, not a cryptographic
                // signature of the kind Alipay order strings carry; result.json accepts a result
                // only when it echoes this exact token.
                String sign = token();
                payments.put(sign, o.id);
                String info = "out_trade_no=\"" + o.id + "\"&subject=\"" + o.lines.get(0).productName + "\"&total_fee=\"" + o.amount + "\"&sign=\"" + sign + "\"";
                Reply r = form("0", "");
                r.body.addProperty("alipayContent", URLEncoder.encode(info, StandardCharsets.UTF_8));
                r.body.addProperty("transCode", sign);
                return r;
            }
            case "/member/alipay/result.json": {
                // only a paid answer of the payment (9000, success="true") for an order info signed
                // here, with its order and amount, pays the order
                Map<String, String> info = new HashMap<>();
                for (String pair : form.getOrDefault("result", "").split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) info.put(pair.substring(0, i), pair.substring(i + 1).replace("\"", ""));
                }
                String sign = info.getOrDefault("sign", "");
                Order o = payments.containsKey(sign) ? order(me, payments.get(sign)) : null;
                boolean paid = "9000".equals(form.get("resultStatus")) && "true".equals(info.get("success")) && o != null
                        && o.id.equals(info.get("out_trade_no")) && o.amount.equals(info.get("total_fee")) && o.state.equals("waiting");
                if (paid) {
                    payments.remove(sign);
                    o.state = "pay";
                    o.payTime = now();
                    for (Line l : o.lines) {
                        Product p = product(l.productId);
                        if (p != null) p.saleQuantity = String.valueOf(Integer.parseInt(p.saleQuantity) + Integer.parseInt(l.quantity));
                    }
                }
                Reply r = form("0", "");
                r.body.addProperty("state", paid ? "success" : "fail");
                return r;
            }
            case "/member/product/order/list.json": {
                String state = form.getOrDefault("state", "");
                JsonArray all = new JsonArray();
                for (Order o : orders) if (o.customerId.equals(me.loginId) && (state.isEmpty() || o.state.equals(state))) all.add(order(o, host, false));
                return paged(all, form, 5, "orders");
            }
            case "/member/product/order/detail.json": {
                Order o = order(me, form.get("id"));
                if (o == null) return form("1", "订单不存在");
                Reply r = form("0", "");
                r.body.add("orders", order(o, host, true));
                return r;
            }
            case "/member/product/order/pay.json": {
                Order o = order(me, form.get("id"));
                if (o == null || !o.state.equals("waiting")) return form("1", "订单不能付款");
                Reply r = form("0", "");
                r.body.addProperty("id", o.id);
                r.body.addProperty("orderType", "product");
                r.body.addProperty("amount", o.amount);
                return r;
            }
            case "/member/product/order/cancel.json": {
                Order o = order(me, form.get("id"));
                if (o == null || !o.state.equals("waiting")) return form("1", "订单不能取消");
                o.state = "cancel";
                o.cancelTime = now();
                for (Line l : o.lines) {
                    Product p = product(l.productId);
                    if (p != null) p.invQuantity = String.valueOf(Integer.parseInt(p.invQuantity) + Integer.parseInt(l.quantity));
                }
                return form("0", "订单已取消");
            }
            case "/member/product/order/confirm.json": {
                Order o = order(me, form.get("id"));
                if (o == null || !o.state.equals("delivery")) return form("1", "订单不能确认收货");
                o.state = "confirm";
                o.confirmTime = now();
                return form("0", "已确认收货");
            }
            case "/member/product/order/refundApply.json": {
                Order o = order(me, form.get("id"));
                String reason = form.getOrDefault("reason", "").trim();
                if (o == null || !(o.state.equals("pay") || o.state.equals("delivery"))) return form("1", "订单不能申请退款");
                if (reason.isEmpty()) return form("1", "请填写退款原因");
                o.state = "refunding";
                o.refundApplyTime = now();
                o.refundApplyReason = reason;
                return form("0", "退款申请已提交");
            }
            case "/member/product/order/evaluate.json": {
                // one line of a received order, once: grade 1-5, text, at most five photos
                Order o = order(me, form.get("id"));
                if (o == null || !o.state.equals("confirm")) return form("1", "订单不能评价");
                Line line = null;
                for (Line l : o.lines) if (l.productId.equals(form.get("productId"))) line = l;
                Product p = line == null ? null : product(line.productId);
                if (p == null || line.evaluateFlag) return form("1", "该商品不能评价");
                String grade = form.getOrDefault("grade", ""), content = form.getOrDefault("content", "").trim();
                if (!grade.matches("[1-5]")) return form("1", "请评分");
                if (content.isEmpty()) return form("1", "请填写评价内容");
                if (uploads.size() > 5) return form("1", "最多上传5张图片");
                Evaluation e = new Evaluation();
                e.id = String.valueOf(nextId++);
                e.memberName = me.loginId;
                e.grade = grade;
                e.content = content;
                e.evaluateTime = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                for (Part f : uploads) e.images.add(store(f, host));
                p.evaluations.add(e);
                line.evaluateFlag = true;
                return form("0", "评价成功");
            }
            default:
                return notFound();
        }
    }

    // An order as the app's OrderListInfo, or with its address and times as OrderDetail
    private static JsonObject order(Order o, String host, boolean detail) {
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        j.remove("customerId");
        j.addProperty("stateName", STATE_NAMES.get(o.state));
        j.addProperty("payFlag", o.payTime != null);
        j.addProperty("deliveryFlag", o.deliveryTime != null);
        boolean evaluated = true;
        for (JsonElement l : j.getAsJsonArray("lines")) {
            JsonObject line = l.getAsJsonObject();
            line.addProperty("productGridImgUrl", url(line.get("productGridImgUrl").getAsString(), host));
            evaluated &= line.get("evaluateFlag").getAsBoolean();
        }
        j.addProperty("evaluateFlag", evaluated);
        if (detail) {
            j.addProperty("cancelFlag", o.cancelTime != null);
            j.addProperty("confirmFlag", o.confirmTime != null);
            j.addProperty("refundApplyFlag", o.refundApplyTime != null);
        } else {
            for (String k : new String[]{"linkman", "phone", "provinceName", "cityName", "countyName", "location", "createTime", "payTime",
                    "deliveryTime", "confirmTime", "cancelTime", "refundApplyTime", "refundApplyReason"}) j.remove(k);
        }
        return j;
    }

    // The shop's pages anyone may read: the products, one product, its evaluations; null for other paths
    private Reply shop(String path, Map<String, String> form, String host) {
        switch (path) {
            case "/member/product/list.json": {
                JsonArray all = new JsonArray();
                for (Product p : products) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", p.id);
                    o.addProperty("name", p.name);
                    o.addProperty("gridImgUrl", url(p.gridImgUrl, host));
                    o.addProperty("price", p.price);
                    o.addProperty("originalPrice", p.originalPrice);
                    all.add(o);
                }
                return paged(all, form, 10, "products");
            }
            case "/member/product/detail.json": {
                Product p = product(form.get("id"));
                if (p == null) return form("1", "商品不存在");
                Reply r = form("0", "");
                for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(p).getAsJsonObject().entrySet()) r.body.add(e.getKey(), e.getValue());
                r.body.remove("evaluations");
                r.body.addProperty("gridImgUrl", url(p.gridImgUrl, host));
                r.body.add("showImgUrls", urls(p.showImgUrls, host));
                return r;
            }
            case "/member/product/evaluation/list.json": {
                Product p = product(form.get("productId"));
                if (p == null) return form("1", "商品不存在");
                JsonArray all = new JsonArray();
                for (int i = p.evaluations.size() - 1; i >= 0; i--) {
                    JsonObject o = GSON.toJsonTree(p.evaluations.get(i)).getAsJsonObject();
                    o.add("images", urls(p.evaluations.get(i).images, host));
                    all.add(o);
                }
                return paged(all, form, 5, "evaluations");
            }
            default:
                return null;
        }
    }

    // One page ("page" from 1) of a form API list as {page, totalPages, <key>: [...]}
    private static Reply paged(JsonArray all, Map<String, String> form, int size, String key) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1").trim()));
        } catch (NumberFormatException e) {
            // first page
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) items.add(all.get(i));
        Reply r = form("0", "");
        r.body.addProperty("page", page);
        r.body.addProperty("totalPages", (all.size() + size - 1) / size);
        r.body.add(key, items);
        return r;
    }

    private static JsonArray urls(List<String> list, String host) {
        JsonArray a = new JsonArray();
        for (String u : list) a.add(url(u, host));
        return a;
    }

    private Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    private Order order(Account me, String id) {
        for (Order o : orders) if (o.id.equals(id) && o.customerId.equals(me.loginId)) return o;
        return null;
    }

    // The quantity asked for: 0 when not a positive number, -1 when above the stock
    private static int quantity(Map<String, String> form, Product p) {
        int n;
        try {
            n = Integer.parseInt(form.getOrDefault("quantity", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        return n < 1 ? 0 : n > Integer.parseInt(p.invQuantity) ? -1 : n;
    }

    private static String amount(String price, int quantity) {
        return new java.math.BigDecimal(price).multiply(java.math.BigDecimal.valueOf(quantity)).setScale(2).toPlainString();
    }

    private static Reply form(String respCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("respCode", respCode);
        o.addProperty("message", message);
        return new Reply(200, o);
    }

    private static Address address(List<Address> list, String id) {
        for (Address a : list) if (a.id.equals(id)) return a;
        return null;
    }

    private static void setDefault(List<Address> list, Address chosen) {
        for (Address a : list) a.defaultFlag = a == chosen;
    }

    // Sets the address's region when province > city > county is a real chain
    private boolean place(Address a, String provinceId, String cityId, String countyId) {
        Region p = region(provinceId, "1"), c = region(cityId, "2"), k = region(countyId, "3");
        if (p == null || c == null || k == null || !c.parentId.equals(p.id) || !k.parentId.equals(c.id)) return false;
        a.provinceId = p.id;
        a.provinceName = p.name;
        a.cityId = c.id;
        a.cityName = c.name;
        a.countyId = k.id;
        a.countyName = k.name;
        return true;
    }

    private static JsonObject idName(Region r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("name", r.name);
        return o;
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

    private static int num(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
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
