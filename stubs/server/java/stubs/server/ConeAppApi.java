/*
 * Keeps every user, order, file and counter in memory. That state is seeded from the "app" object
 * of server.catalogue. The constructor registers each endpoint with ConeServer under PREFIX;
 * ConeServer runs decode, calls the handler with the result, and wraps the return value (or the
 * code and message of a thrown ApiError) with encode. A client first fetches a fusion token and
 * trades it at verifyFusionAuthToken for a new user and an access token, which user() then checks
 * on each later call. Most handlers synchronize on this instance, which is also the monitor that
 * the payment stream waits on and markPaid notifies. Balances change only through credit, which
 * rounds to cents and logs each change.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * The app's own endpoints (vallelio.app.cone.http.ConeApi) on the backend replacement, with the
 * order-status stream the payment wait screen follows (SseClient) and the uploaded files. Plain
 * JSON in the BaseResult envelope (code, message, result); the user is the one whose token comes
 * in the Authorization header, and code 401 answers a missing or unknown one. Accounts: 0 cash,
 * 1 pinecones, 2 points. Orders stay unpaid until a test calls markPaid; withdrawals stay applied.
 */
public class ConeAppApi implements ConeServer.Codec {

    /**
     * The JSON routes and the payment stream sit under this path; file downloads are served under
     * /files/ instead.
     */
    static final String PREFIX = "/api/";
    static final String[] ACCOUNT_NAMES = {"现金", "松果", "积分"};

    /**
     * Per-user state read by nearly every endpoint; balance and logs are both indexed by account
     * type and are changed together by credit.
     */
    static class User {
        final long id;
        final int invitationCode;
        final String createTime;
        String nickName;
        String avatar = "";
        String realName;
        String idCardNum;
        User inviter;
        String signupTime;
        final List<User> invitees = new ArrayList<>();
        final double[] balance = new double[3];
        /**
         * One list per account, newest entry first because credit inserts at index 0.
         */
        final List<List<JsonObject>> logs = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        final Set<String> readNotices = new LinkedHashSet<>();
        // skit id -> {index, duration}, most recent last
        final LinkedHashMap<Long, JsonObject> history = new LinkedHashMap<>();
        /**
         * Keeps collecting order; collect removes before it re-adds, so a skit collected again
         * moves to the end, and collection lists the newest first.
         */
        final LinkedHashSet<Long> favorites = new LinkedHashSet<>();
        /**
         * streak counts consecutive sign-in days ending at lastSign; a missed day does not reset
         * it until the next signIn, so signedInRound checks lastSign before trusting it.
         */
        LocalDate lastSign;
        int streak;
        /**
         * Task id mapped to the last date its reward was paid; a task counts as done only while
         * that date equals today.
         */
        final Map<Long, LocalDate> tasksDone = new HashMap<>();
        /**
         * At most one entry per platform type, because bindAccount updates an existing one in
         * place.
         */
        final List<JsonObject> payAccounts = new ArrayList<>();
        /**
         * Oldest first; an empty list is what makes a user count as new for onlyNewUser
         * withdrawals.
         */
        final List<JsonObject> withdrawals = new ArrayList<>();
        /**
         * Skit id mapped to portions owned; only markPaid raises it.
         */
        final Map<Long, Integer> holdings = new HashMap<>();

        User(long id, String now) {
            this.id = id;
            // Derived from the id, which is unique, so codes are unique too: the first user, id
            // 10001, gets code 110001.
            this.invitationCode = 100000 + (int) id;
            this.createTime = now;
            this.nickName = "用户" + id;
        }
    }

    /**
     * An order for whole portions of one skit's shares. cashUse is the part of the price taken
     * from the cash balance, payable is the rest, and points is the bonus; none of them moves a
     * balance until markPaid.
     */
    static class Order {
        final String id;
        final User user;
        final long skitId;
        final int portion;
        final double cashUse;
        final double payable;
        final long points;
        final String createTime;
        /**
         * Mutable because pay may switch the channel after the order is made.
         */
        int channel;
        /**
         * 0 while unpaid and 1 once markPaid runs; pay refuses anything but 0, and the
         * waitPayResult stream ends on any value above 0.
         */
        int status;

        Order(String id, User user, long skitId, int portion, double cashUse, double payable, long points, int channel, String createTime) {
            this.id = id;
            this.user = user;
            this.skitId = skitId;
            this.portion = portion;
            this.cashUse = cashUse;
            this.payable = payable;
            this.points = points;
            this.channel = channel;
            this.createTime = createTime;
        }
    }

    /**
     * An uploaded file. owner limits which files ownFile accepts for log records and feedback
     * screenshots; file() serves the bytes by id alone.
     */
    static class StoredFile {
        final long id;
        final byte[] bytes;
        final String name;
        final String type;
        final User owner;

        StoredFile(long id, byte[] bytes, String name, String type, User owner) {
            this.id = id;
            this.bytes = bytes;
            this.name = name;
            this.type = type;
            this.owner = owner;
        }
    }

    private final ConeServer server;
    /**
     * The catalogue's app object. Handlers build answers from it without changing it, copying
     * first where they add fields (see userInfo's notices).
     */
    private final JsonObject seed;
    /** The app's init config as served; a test may change its flags (review_version, ...). */
    public final JsonObject config;
    /** The date of sign-ins and daily tasks. */
    private final Clock clock = Clock.systemDefaultZone();
    /**
     * Replaced as a whole by publishVersion and read by checkVersion.
     */
    private JsonObject version;
    /**
     * One counter for user, file, order, share, withdrawal and pay-account ids, so no two of these
     * objects share a number.
     */
    private long ids = 10000;
    private final Map<Long, User> users = new HashMap<>();
    /**
     * Access token mapped to its user; closure drops every token of the closed user.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /**
     * Issued and not yet used; verifyFusionToken removes each one on use, so a token signs in
     * once.
     */
    private final Set<String> fusionTokens = new LinkedHashSet<>();
    /**
     * Skit id mapped to views recorded here, added on top of the seeded viewCounts.
     */
    private final Map<Long, Integer> views = new HashMap<>();
    /**
     * Keyword mapped to how many first-page searches used it; hotKeywords sorts by this.
     */
    private final Map<String, Integer> searches = new HashMap<>();
    /**
     * Filled with 0 for every seeded share in the constructor, so shares() and confirmOrder can
     * unbox sold.get(id) without meeting null.
     */
    private final Map<Long, Integer> sold = new HashMap<>();
    /**
     * Insertion order is creation order; orderList reverses it to put the newest first.
     */
    private final LinkedHashMap<String, Order> orders = new LinkedHashMap<>();
    private final Map<Long, StoredFile> files = new HashMap<>();
    private final Map<Long, JsonObject> shareRecords = new HashMap<>();
    /** Feedback and log-upload records as received, for the tests to read. */
    public final List<JsonObject> feedbacks = new ArrayList<>();
    /**
     * Entries added by userLogRecord/add, each naming one of the uploader's own files.
     */
    public final List<JsonObject> logRecords = new ArrayList<>();

    ConeAppApi(ConeServer server) {
        this.server = server;
        seed = server.catalogue.getAsJsonObject("app");
        // A copy, so a test changing config's flags leaves the catalogue as it was.
        config = seed.getAsJsonObject("config").deepCopy();
        version = seed.getAsJsonObject("version").deepCopy();
        // The seeded version starts with strategy 0; publishVersion sets 1 or 2.
        version.addProperty("updateStrategy", 0);
        // Pre-fills sold so every share id has a count before any order is paid.
        for (JsonElement e : seed.getAsJsonArray("shares")) sold.put(lng(e.getAsJsonObject(), "skitId"), 0);

        route("versionManger/check", this::checkVersion);
        route("fusionAuth/fusionAuthToken/{type}", p -> issueFusionToken());
        route("fusionAuth/verifyFusionAuthToken", this::verifyFusionToken);
        route("coneUserConfig/appInitConfig", p -> config);
        // user(p) here only rejects a missing or unknown token; every user gets the same features.
        route("featureManager/featureIsEnable", p -> { user(p); return seed.get("features"); });
        route("advertisingSpace/unlock/ShortPlay/{adaptedContent}", this::adSpace);
        route("sysAuth/captcha", p -> captcha());
        route("user/userInfo", p -> userInfo(user(p)));
        route("userLevel/levelTips", this::levelTips);
        route("user/nickName/{nickName}", this::nickName);
        route("user/realNameAuth", this::realNameAuth);
        route("user/closure", this::closure);
        route("user/fillInInvitationCode/{invitationCode}", p -> fillInvitation(user(p), num(p, "invitationCode")));
        route("sysNotice/setRead", this::noticeRead);
        route("team/my", this::myTeam);
        route("sysFile/uploadFile", p -> upload(p, false));
        route("sysFile/uploadAvatar", p -> upload(p, true));
        route("userLogRecord/add", this::logRecord);
        route("feedback/add", this::feedback);
        route("shareRecord/add", this::shareAdd);
        route("shareRecord/detail", this::shareDetail);
        route("theater/index", p -> theaterIndex());
        route("theater/page", this::theaterPage);
        route("hotKeyword/query", p -> hotKeywords());
        route("shortPlay/search", this::search);
        route("ranking/query/{type}", p -> ranking());
        // Internal ids of the skits whose icpNumber is not empty.
        route("shortPlay/shortPlayIdByOppo", p -> skits().stream().filter(s -> !str(s, "icpNumber").isEmpty())
                .map(s -> lng(s, "id")).collect(Collectors.toList()));
        route("viewingRecord/record", this::addViewingRecord);
        route("viewingRecord/viewing/Record", this::viewingRecords);
        route("favorites/collect", this::collect);
        route("favorites/collection", this::collection);
        route("favorites/batachCollect", this::batchRemove);
        route("welfareCenter/index", this::welfareIndex);
        route("welfareCenter/completed", this::taskCompleted);
        route("signInRecord/signIn", this::signIn);
        route("account/all", this::accounts);
        route("account/detail", p -> account(user(p), num(p, "accountType")));
        route("accountLog/query/{accountType}", this::accountLog);
        route("accountLog/page", this::accountLogPage);
        route("account/calc/Ecpm/{ecpm}", this::calcEcpm);
        route("account/cash/info", this::cashInfo);
        route("account/cash/out", this::cashOut);
        route("withdrawalAccount", p -> user(p).payAccounts);
        route("withdrawalAccount/perfect", this::bindAccount);
        route("withdrawalRecord", p -> reversed(user(p).withdrawals));
        route("account/point/info", this::pointInfo);
        // Cash value of the points balance as a two-decimal string: 150 points at a pointValue of
        // 0.01 give "1.50".
        route("account/pointValue", p -> { User u = user(p); return amount(u.balance[2] * pointValue()); });
        route("account/withdrawPoint", this::withdrawPoint);
        route("shortPlay/canBuyShortPlay", p -> shares(user(p), false));
        route("shortPlay/boughtShortPlay", p -> shares(user(p), true));
        route("shortPlayOrder/confirmOrder", this::confirmOrder);
        route("payment/pay", this::pay);
        route("shortPlayOrder/orderList", this::orderList);
        // These two are plain contexts that write their own responses, so they bypass decode and
        // encode; the stream checks the token itself.
        server.context(PREFIX + "payment/waitPayResult/", this::waitPayResult);
        server.context("/files/", this::file);
    }

    private void route(String path, ConeServer.Route route) {
        server.register(PREFIX, this, path, route);
    }

    // ---- test hooks ----

    /** Marks an order paid, as the payment provider's notice would; only tests call this. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.status != 0) return;
        o.status = 1;
        credit(o.user, 0, -o.cashUse, "购买短剧份额");
        credit(o.user, 2, o.points, "购买短剧份额赠送");
        o.user.holdings.merge(o.skitId, o.portion, Integer::sum);
        // sold grows only here, so unpaid orders never reserve portions.
        sold.merge(o.skitId, o.portion, Integer::sum);
        notifyAll();
    }

    /** Publishes a newer version than the app's; forced makes it a forced update (UpdateStrategy 2). */
    public synchronized void publishVersion(int versionCode, String versionName, String description, boolean forced) {
        // The object carries no needUpdate; checkVersion adds that per request by comparing
        // versionCode with the caller's.
        version = obj("versionCode", versionCode, "versionName", versionName, "versionDescription", description,
                "updateStrategy", forced ? 2 : 1);
    }

    // ---- codec: the app's plain JSON envelope ----

    @Override
    public JsonObject decode(String body) {
        JsonObject p = new JsonObject();
        // The body is kept as whatever JSON value it is, so an array body (as batchRemove needs)
        // survives; a blank body leaves "body" absent, which body() reads as {}.
        if (!body.isBlank()) p.add("body", JsonParser.parseString(body));
        return p;
    }

    @Override
    public JsonObject decode(HttpExchange exchange, byte[] body) {
        // String.valueOf turns a missing header into "null", which does not start with
        // "multipart/", so a request with no Content-Type is parsed as JSON.
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject p = type.startsWith("multipart/") ? multipart(type, body) : decode(new String(body, StandardCharsets.UTF_8));
        p.addProperty("token", token(exchange));
        // With no AppVersionCode header this stores "null"; dbl cannot parse that and gives NaN,
        // and num casts NaN to 0, so checkVersion treats the caller as version 0.
        p.addProperty("version", String.valueOf(exchange.getRequestHeaders().getFirst("AppVersionCode")));
        return p;
    }

    @Override
    public String encode(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.add("result", ConeServer.GSON.toJsonTree(data));
        return ConeServer.GSON.toJson(o);
    }

    private static String token(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // Strips one leading "Bearer ", so a bare token works too; no header gives "", which no
        // user holds.
        return auth == null ? "" : auth.replaceFirst("^Bearer ", "");
    }

    /** The parts of a multipart/form-data body: a file part as {fileName, type, data (base64)}, others as text. */
    private static JsonObject multipart(String type, byte[] body) {
        JsonObject parts = new JsonObject();
        // The boundary parameter with any quotes removed, plus the "--" that precedes it in the
        // body: "multipart/form-data; boundary=xyz" gives "--xyz".
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            // The preamble and the closing "--" after the last boundary hold no blank line, so
            // they are skipped here.
            if (split < 0) continue;
            String head = part.substring(0, split);
            // Drops the CRLF that ends each part before the next boundary.
            String data = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                // A file part keeps its file name, its Content-Type ("" if none) and its raw bytes
                // as base64, which upload decodes.
                parts.add(name, obj("fileName", head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"),
                        "type", head.matches("(?is).*content-type:.*") ? head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : "",
                        "data", Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.ISO_8859_1))));
            } else {
                // Text parts are turned from the one-char-per-byte form back into UTF-8 text.
                parts.addProperty(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        JsonObject p = new JsonObject();
        p.add("parts", parts);
        return p;
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        // Arguments alternate key and value; each value goes through Gson, so nulls, lists and
        // JsonObjects can be mixed. An odd count throws at kv[i + 1].
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], ConeServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject body(JsonObject p) {
        JsonElement b = p.get("body");
        // A missing body or one that is not an object (such as an array) reads as {}, so its
        // fields come out as "" or 0.
        return b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Missing and JSON null both give "", which num, lng and dbl then read as 0.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        // Truncates toward zero: "7.9" gives 7, NaN gives 0, and values beyond the int range clamp
        // to its ends.
        return (int) dbl(o, key);
    }

    private static long lng(JsonObject o, String key) {
        String s = str(o, key);
        // Parses as double so "12.0" gives 12; unlike dbl, a non-numeric string throws
        // NumberFormatException out of the handler.
        return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key).trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            // Callers reject NaN with tests written as !(x >= 0) or !(x > 0), which are true for
            // NaN.
            return Double.NaN;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        // True only for JSON true or the string "true"; "True" or 1 is false.
        return "true".equals(str(o, key));
    }

    private static double money(double v) {
        // BigDecimal.valueOf takes the double's shortest decimal text before HALF_UP, so 0.125
        // rounds to 0.13.
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String amount(double v) {
        // Like money, but as text that keeps trailing zeros: 1.5 gives "1.50".
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static <T> List<T> reversed(List<T> list) {
        // Reverses a copy, so the stored list keeps its order.
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    private String now() {
        // The same pattern starts with the ISO date, which myTeam relies on when it matches
        // signupTime against today().toString().
        return LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private static ConeServer.ApiError error(int code, String msg) {
        return new ConeServer.ApiError(code, msg);
    }

    private synchronized User user(JsonObject p) throws ConeServer.ApiError {
        // Every authenticated handler starts here; this is the only place a 401 is raised for the
        // JSON routes.
        User u = tokens.get(str(p, "token"));
        if (u == null) throw error(401, "登录已失效，请重新登录");
        return u;
    }

    /**
     * Negative amounts spend, and zero changes nothing and logs nothing. The sum is rounded to
     * cents, so 0.1 + 0.2 is stored as 0.3 rather than 0.30000000000000004; points are rounded the
     * same way.
     */
    private void credit(User u, int account, double amount, String reason) {
        if (amount == 0) return;
        u.balance[account] = money(u.balance[account] + amount);
        u.logs.get(account).add(0, obj("createTime", now(), "changeAmount", amount(amount), "reason", reason));
    }

    /** One page of a list, as PageResult declares it. */
    private static JsonObject page(JsonObject b, List<?> all) {
        // A page below 1 becomes 1, and a pageSize of 0 or less becomes 20. With 45 items and
        // pageSize 20, totalPage is (45 + 19) / 20 = 3, and page 3 skips 40 items and holds 5 with
        // hasNextPage false; a page past the end holds none.
        int page = Math.max(1, num(b, "page"));
        long size = num(b, "pageSize") > 0 ? num(b, "pageSize") : 20;
        long pages = (all.size() + size - 1) / size;
        return obj("page", page, "pageSize", size, "total", all.size(), "totalPage", pages,
                "items", all.stream().skip((page - 1) * size).limit(size).collect(Collectors.toList()),
                "hasNextPage", page < pages);
    }

    /**
     * A new list of the seed's own objects: sorting it leaves the seed alone, but adding a
     * property to an element would change the seed.
     */
    private List<JsonObject> list(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private List<JsonObject> skits() {
        return list("skits");
    }

    private JsonObject skit(long id) throws ConeServer.ApiError {
        // Linear scan of the seed; any id not seeded answers 404.
        for (JsonObject s : skits()) if (lng(s, "id") == id) return s;
        throw error(404, "短剧不存在");
    }

    /** A skit by its holder's id (a CSJ drama id or an MG video id); holder "" matches either. */
    private JsonObject skit(String holder, String shortPlayId) throws ConeServer.ApiError {
        for (JsonObject s : skits()) {
            if (str(s, "shortPlayId").equals(shortPlayId) && (holder.isEmpty() || str(s, "copyrightHolder").equals(holder))) return s;
        }
        throw error(404, "短剧不存在");
    }

    private int viewCount(JsonObject s) {
        // Seeded count plus the viewing records posted here.
        return num(s, "viewCounts") + views.getOrDefault(lng(s, "id"), 0);
    }

    private long collectCount(JsonObject s) {
        // Recounted over all users on each call, so it changes as soon as anyone collects or
        // removes the skit.
        return users.values().stream().filter(u -> u.favorites.contains(lng(s, "id"))).count();
    }

    /** A skit as SkitBean declares it. */
    private JsonObject skitBean(JsonObject s) {
        JsonArray tags = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("tags")) tags.add(obj("tag", t.getAsString()));
        // The cover URL is built from server.url() and the internal id; online and status are the
        // same for every skit.
        return obj("copyrightHolder", str(s, "copyrightHolder"), "coverImage", server.url() + "cover/" + lng(s, "id") + ".png",
                "desc", str(s, "desc"), "icpNumber", str(s, "icpNumber"), "id", lng(s, "id"),
                "isNewVideo", bool(s, "isNewVideo"), "isRecommend", bool(s, "isRecommend"), "levelLabel", num(s, "levelLabel"),
                "online", true, "shortPlayId", str(s, "shortPlayId"), "status", 1, "tags", tags,
                "title", str(s, "title"), "total", num(s, "total"), "viewCounts", viewCount(s));
    }

    private List<JsonObject> channelSkits(long channelId) {
        // Compares ids as JSON values, so a seeded 3 in channels matches channel 3, but a string
        // "3" does not.
        return skits().stream().filter(s -> s.getAsJsonArray("channels").contains(ConeServer.GSON.toJsonTree(channelId)))
                .map(this::skitBean).collect(Collectors.toList());
    }

    private JsonObject level(int index, List<JsonObject> levels) {
        JsonObject l = levels.get(index);
        // The first level is the default and the last is the maximum.
        return obj("createTime", "2024-01-01 00:00:00", "distributionRate", dbl(l, "distributionRate"), "icon", str(l, "icon"),
                "id", str(l, "id"), "identityType", num(l, "identityType"), "isDefault", index == 0,
                "isMaxLevel", index == levels.size() - 1, "levelName", str(l, "levelName"), "levelType", num(l, "levelType"),
                "privilegesDescription", str(l, "privilegesDescription"), "updateTime", "2024-01-01 00:00:00");
    }

    private int levelIndex(User u, List<JsonObject> levels) {
        int index = 0;
        // Keeps the last level whose invites threshold the invitee count reaches, so levels must
        // be seeded in ascending order: with thresholds 0, 3 and 10, four invitees give index 1.
        for (int i = 0; i < levels.size(); i++) if (num(levels.get(i), "invites") <= u.invitees.size()) index = i;
        return index;
    }

    private double pointValue() {
        return seed.get("pointValue").getAsDouble();
    }

    // ---- start, sign-in, user ----

    private synchronized Object checkVersion(JsonObject p) {
        // The caller's version comes from the AppVersionCode header that decode stored; with
        // version 5 seeded and a caller on 3, needUpdate is true.
        int current = num(p, "version");
        boolean need = version.get("versionCode").getAsInt() > current;
        JsonObject o = version.deepCopy();
        o.addProperty("needUpdate", need);
        // With no update pending the strategy is 0 whatever was published.
        o.addProperty("updateStrategy", need ? version.get("updateStrategy").getAsInt() : 0);
        return o;
    }

    private synchronized Object issueFusionToken() {
        // The {type} path value is not read; every call issues a token.
        String token = "fa" + UUID.randomUUID().toString().replace("-", "");
        fusionTokens.add(token);
        return token;
    }

    /** Signs a new user in on a fusion token this server issued (once each). */
    private synchronized Object verifyFusionToken(JsonObject p) throws ConeServer.ApiError {
        JsonObject b = body(p);
        // remove returns false for a token never issued or already used, so each fusion token
        // signs in at most once.
        if (!fusionTokens.remove(str(b, "verifyToken"))) throw error(400, "认证失败，请重试");
        // Every successful verification creates a new user; nothing here looks up an earlier
        // account.
        User u = new User(++ids, now());
        users.put(u.id, u);
        if (num(b, "invitationCode") != 0) {
            try {
                fillInvitation(u, num(b, "invitationCode"));
            } catch (ConeServer.ApiError ignored) {
                // a wrong code at sign-up leaves the user without an inviter
            }
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, u);
        return obj("accessToken", access, "refreshToken", UUID.randomUUID().toString().replace("-", ""), "userInfo", userInfo(u));
    }

    private synchronized Object adSpace(JsonObject p) throws ConeServer.ApiError {
        List<JsonObject> spaces = list("adSpaces");
        // The path value is an index into the seeded adSpaces: 0 gives the first, and a
        // non-numeric value reads as 0; anything outside the list answers 404.
        int i = num(p, "adaptedContent");
        if (i < 0 || i >= spaces.size()) throw error(404, "广告位不存在");
        JsonObject a = spaces.get(i);
        return obj("adId", str(a, "adId"), "createTime", "2024-01-01 00:00:00", "createUserId", "0", "id", str(a, "id"),
                "name", str(a, "name"), "status", bool(a, "status"), "type", num(a, "type"), "updateTime", "2024-01-01 00:00:00");
    }

    /** A four-digit picture code as a PNG data URI (seven-segment digits, no fonts needed). */
    private synchronized Object captcha() {
        // %04d keeps leading zeros, so 42 becomes "0042".
        String code = String.format("%04d", new Random().nextInt(10000));
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 8, 2}, {10, 2, 2, 8}, {10, 12, 2, 8}, {2, 20, 8, 2}, {0, 12, 2, 8}, {0, 2, 2, 8}, {2, 10, 8, 2}};
        BufferedImage image = new BufferedImage(72, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 72, 32);
        g.setColor(new Color(0x1F3A93));
        // Each digit takes a 16-pixel column starting at x = 8, so the four cells start at 8, 24,
        // 40 and 56; the widest rectangle ends 12 pixels in, at 68, inside the 72-pixel width.
        for (int i = 0; i < 4; i++) {
            int bits = segments[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                // Bit s of the digit's mask selects rectangle rects[s], given as {x, y, width,
                // height} inside the cell.
                if ((bits >> s & 1) == 1) g.fillRect(8 + i * 16 + rects[s][0], 5 + rects[s][1], rects[s][2], rects[s][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            // Wrapped in an unchecked exception so the route's signature stays unchanged.
            throw new IllegalStateException(e);
        }
        // The id is random and is returned with the image only.
        String id = UUID.randomUUID().toString();
        return obj("id", id, "img", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private JsonObject userInfo(User u) {
        List<JsonObject> levels = list("levels");
        JsonObject level = levels.get(levelIndex(u, levels));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject n : list("notices")) {
            // Copied before readStatus is added, so the seeded notice keeps no per-user flag.
            JsonObject o = n.deepCopy();
            o.addProperty("readStatus", u.readNotices.contains(str(n, "id")) ? 1 : 0);
            notices.add(o);
        }
        // realName and idCardNum stay null until realNameAuth succeeds, and fillInvitationCode
        // turns true once an inviter is set.
        return obj("account", "u" + u.id, "avatar", u.avatar, "createTime", u.createTime, "id", String.valueOf(u.id),
                "invitationCode", String.valueOf(u.invitationCode), "levelIcon", str(level, "icon"), "levelName", str(level, "levelName"),
                "noticeList", notices, "phone", "", "nickName", u.nickName, "fillInvitationCode", u.inviter != null,
                "realName", u.realName, "idCardNum", u.idCardNum);
    }

    private synchronized Object levelTips(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> levels = list("levels");
        int i = levelIndex(u, levels);
        // At the top level next equals current, so the difference comes out 0: with thresholds 0,
        // 3 and 10 and 4 invitees, next is level 2 and the difference is 6.
        int next = Math.min(i + 1, levels.size() - 1);
        return obj("currentLevel", level(i, levels), "invitedNum", u.invitees.size(), "nextLevel", level(next, levels),
                "toNextLevelDifference", Math.max(0, num(levels.get(next), "invites") - u.invitees.size()));
    }

    private synchronized Object nickName(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        // The name comes from the path, not the body; its length is counted in UTF-16 units after
        // trimming.
        String name = str(p, "nickName").trim();
        if (name.isEmpty() || name.length() > 20) throw error(400, "昵称须为1到20个字");
        u.nickName = name;
        return true;
    }

    /** The name and an 18-character ID number whose check character is right (GB 11643). */
    private synchronized Object realNameAuth(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        String name = str(b, "realName").trim();
        // Upper-casing lets a lower-case x check digit pass.
        String id = str(b, "idCardNum").trim().toUpperCase();
        // Only one successful check per account; later calls answer 400.
        if (u.realName != null) throw error(400, "已完成实名认证");
        if (name.length() < 2) throw error(400, "请填写真实姓名");
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        boolean digits = id.matches("\\d{17}[\\dX]");
        // The loop runs only when the pattern matched, so it never does arithmetic on a non-digit.
        for (int i = 0; digits && i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        // The weighted sum of the first 17 digits, mod 11, picks the required last character: a
        // sum of 189 gives 189 % 11 = 2, so the ID must end in 'X'.
        if (!digits || "10X98765432".charAt(sum % 11) != id.charAt(17)) throw error(400, "身份证号码有误");
        u.realName = name;
        u.idCardNum = id;
        return true;
    }

    /** Closes the account, refused while it holds assets unless they are given up. */
    private synchronized Object closure(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        // Any positive balance or any held portion counts as an asset.
        boolean assets = u.balance[0] > 0 || u.balance[1] > 0 || u.balance[2] > 0 || !u.holdings.isEmpty();
        if (assets && !bool(body(p), "abandoningAssets")) {
            return obj("errorMessage", "账户中还有资产", "hasAssets", true, "success", false, "cancellationTime", "");
        }
        // Removing the user and every token mapped to it makes later calls with those tokens
        // answer 401.
        users.remove(u.id);
        tokens.values().removeIf(t -> t == u);
        // hasAssets here reports whether assets were given up.
        return obj("errorMessage", null, "hasAssets", assets, "success", true, "cancellationTime", now());
    }

    private synchronized Object fillInvitation(User u, int code) throws ConeServer.ApiError {
        if (u.inviter != null) throw error(400, "已填写过邀请码");
        if (code == u.invitationCode) throw error(400, "不能填写自己的邀请码");
        // Codes are unique because they come from unique ids, so findFirst finds at most one user.
        User inviter = users.values().stream().filter(x -> x.invitationCode == code).findFirst()
                .orElseThrow(() -> error(404, "邀请码不存在"));
        u.inviter = inviter;
        u.signupTime = now();
        inviter.invitees.add(u);
        JsonObject r = seed.getAsJsonObject("inviteReward");
        // rewardType names the account that is credited; a rewardAmount of 0 credits nothing
        // (credit skips zero) and gives hasReward false.
        credit(u, num(r, "rewardType"), dbl(r, "rewardAmount"), "填写邀请码奖励");
        return obj("hasReward", dbl(r, "rewardAmount") > 0, "rewardAmount", dbl(r, "rewardAmount"), "rewardType", num(r, "rewardType"));
    }

    private synchronized Object noticeRead(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        String id = str(body(p), "id");
        if (list("notices").stream().noneMatch(n -> str(n, "id").equals(id))) throw error(404, "消息不存在");
        // A set, so marking a notice read twice changes nothing.
        u.readNotices.add(id);
        return true;
    }

    private synchronized Object myTeam(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        String today = today().toString();
        List<JsonObject> members = new ArrayList<>();
        for (User m : reversed(u.invitees)) members.add(obj("avatar", m.avatar, "nickName", m.nickName, "signupTime", m.signupTime));
        // signupTime is when the invitee filled in the code; it starts with the same yyyy-MM-dd
        // text as today().toString().
        return obj("dailyPromotionCount", u.invitees.stream().filter(m -> m.signupTime.startsWith(today)).count(),
                "invitedMembers", members, "promotionCount", u.invitees.size());
    }

    // ---- files, logs, feedback, share ----

    /** Stores the uploaded file's bytes; they are served back at the answer's url. */
    private synchronized Object upload(JsonObject p, boolean avatar) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject file = null;
        JsonObject parts = p.has("parts") ? p.getAsJsonObject("parts") : new JsonObject();
        // Text parts such as isPublic are skipped, and if several file parts come, the last one
        // seen is kept.
        for (String name : parts.keySet()) if (parts.get(name).isJsonObject()) file = parts.getAsJsonObject(name);
        // No file part, or an empty one, answers 400 before anything is stored.
        byte[] bytes = file == null ? new byte[0] : Base64.getDecoder().decode(str(file, "data"));
        if (bytes.length == 0) throw error(400, "请选择文件");
        StoredFile f = new StoredFile(++ids, bytes, str(file, "fileName"), str(file, "type"), u);
        files.put(f.id, f);
        // file() reads only the id segment; the name is in the URL for the client's sake.
        String url = server.url() + "files/" + f.id + "/" + f.name;
        if (avatar) u.avatar = url;
        String md5;
        try {
            md5 = String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int dot = f.name.lastIndexOf('.');
        // sizeKb rounds up (1500 bytes give 2), suffix keeps the dot (".png", or "" with no dot),
        // and avatars are always public while other files are public unless the isPublic part is
        // "false".
        return obj("belongId", 0, "bucketName", "local", "createTime", now(), "createUserId", u.id, "createUserName", u.nickName,
                "fileMd5", md5, "fileName", f.name, "filePath", "files/" + f.id + "/" + f.name, "fileType", f.type, "id", f.id,
                "isPublic", avatar || !"false".equals(str(parts, "isPublic")), "orgId", 0, "provider", "local", "relationId", 0,
                "relationName", "", "sizeInfo", bytes.length + " B", "sizeKb", (bytes.length + 1023) / 1024,
                "suffix", dot < 0 ? "" : f.name.substring(dot), "tenantId", 0, "updateTime", now(), "updateUserId", u.id,
                "updateUserName", u.nickName, "url", url);
    }

    private void file(HttpExchange exchange) throws IOException {
        // "/files/12/a.png" splits into "", "files", "12" and "a.png", so parts[2] is the id.
        String[] parts = exchange.getRequestURI().getPath().split("/");
        StoredFile f;
        // Only the lookup needs the lock; a StoredFile's fields are final.
        synchronized (this) {
            f = parts.length > 2 && parts[2].matches("\\d+") ? files.get(Long.parseLong(parts[2])) : null;
        }
        // An unknown or non-numeric id gets a 404 with the text "not found" as octet-stream.
        byte[] bytes = f == null ? "not found".getBytes(StandardCharsets.UTF_8) : f.bytes;
        exchange.getResponseHeaders().set("Content-Type", f == null || f.type.isEmpty() ? "application/octet-stream" : f.type);
        exchange.sendResponseHeaders(f == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private StoredFile ownFile(User u, long id) throws ConeServer.ApiError {
        StoredFile f = files.get(id);
        // Another user's file is answered exactly like a missing one.
        if (f == null || f.owner != u) throw error(404, "文件不存在");
        return f;
    }

    private synchronized Object logRecord(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        StoredFile f = ownFile(u, lng(body(p), "sysFileId"));
        logRecords.add(obj("userId", u.id, "sysFileId", f.id, "fileName", f.name, "createTime", now()));
        return true;
    }

    private synchronized Object feedback(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        if (str(b, "content").isBlank()) throw error(400, "请填写反馈内容");
        if (b.has("screenshot") && b.get("screenshot").isJsonArray()) {
            // Any screenshot that is not the caller's own file answers 404, and then no feedback
            // is stored.
            for (JsonElement s : b.getAsJsonArray("screenshot")) ownFile(u, lng(s.getAsJsonObject(), "sysFileId"));
        }
        // The whole body is kept as sent, with the user id and time added.
        JsonObject f = b.deepCopy();
        f.addProperty("userId", u.id);
        f.addProperty("createTime", now());
        feedbacks.add(f);
        return true;
    }

    private String shareText(User u, String url) {
        JsonObject share = seed.getAsJsonObject("share");
        // The seeded text is a format string filled with the invitation code and then the link, in
        // that order.
        return String.format(str(share, "text"), u.invitationCode, url);
    }

    private synchronized Object shareAdd(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        long id = ++ids;
        // Takes its id from the shared ids counter, so share ids never equal user, file or order
        // numbers.
        shareRecords.put(id, obj("createTime", now(), "createUserId", u.id, "createUserName", u.nickName, "id", id,
                "index", num(b, "index"), "shortPlayId", num(b, "shortPlayId"), "source", num(b, "source"), "target", num(b, "target"),
                "templateId", num(b, "templateId"), "updateTime", now(), "updateUserId", u.id, "updateUserName", u.nickName,
                "invitationCode", String.valueOf(u.invitationCode)));
        String url = server.url() + "share?shareId=" + id;
        return obj("target", num(b, "target"), "textContent", shareText(u, url), "url", url,
                "title", str(seed.getAsJsonObject("share"), "title"));
    }

    private synchronized Object shareDetail(JsonObject p) throws ConeServer.ApiError {
        // Needs no token, and reads the id from the top level of the request, not from the body.
        JsonObject r = shareRecords.get(lng(p, "id"));
        if (r == null) throw error(404, "分享记录不存在");
        return r;
    }

    // ---- theatre, search, ranking, history, favourites ----

    private synchronized Object theaterIndex() {
        List<JsonObject> channels = list("channels");
        // Sorted by seq on a fresh list each call, so the seed keeps its order.
        channels.sort(Comparator.comparingInt(c -> num(c, "seq")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : channels) {
            out.add(obj("id", lng(c, "id"), "name", str(c, "name"), "seq", num(c, "seq"), "shortPlays", channelSkits(lng(c, "id"))));
        }
        // defaultChannelId is read as a number from the seed.
        return obj("channelWithShortPlay", out, "defaultChannelId", lng(seed, "defaultChannelId"));
    }

    private synchronized Object theaterPage(JsonObject p) throws ConeServer.ApiError {
        JsonObject b = body(p);
        long channel = lng(b, "channelId");
        // An unknown channel answers 404 rather than an empty page.
        if (list("channels").stream().noneMatch(c -> lng(c, "id") == channel)) throw error(404, "频道不存在");
        return page(b, channelSkits(channel));
    }

    /** The seeded keywords, the most searched first. */
    private synchronized Object hotKeywords() {
        List<JsonObject> words = list("keywords");
        // List.sort is stable, so keywords with equal counts, including all those never searched,
        // keep their seeded order.
        words.sort(Comparator.comparingInt(w -> -searches.getOrDefault(str(w, "keyword"), 0)));
        return words;
    }

    private synchronized Object search(JsonObject p) {
        JsonObject b = body(p);
        String word = str(b, "keywords").trim();
        // A blank keyword returns an empty page and is not counted.
        if (word.isEmpty()) return page(b, List.of());
        // Only first-page searches count, so paging through results does not inflate a keyword.
        if (Math.max(1, num(b, "page")) == 1) searches.merge(word, 1, Integer::sum);
        // A case-sensitive substring of title or desc, or an exact tag, matches.
        List<JsonObject> found = skits().stream().filter(s -> str(s, "title").contains(word) || str(s, "desc").contains(word)
                || s.getAsJsonArray("tags").contains(ConeServer.GSON.toJsonTree(word))).map(this::skitBean).collect(Collectors.toList());
        return page(b, found);
    }

    /** Each seeded ranking orders the skits by views or by how many users collected them. */
    private synchronized Object ranking() {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rankings = list("rankings");
        JsonArray colors = seed.getAsJsonArray("seqColors");
        for (int r = 0; r < rankings.size(); r++) {
            JsonObject rank = rankings.get(r);
            boolean byViews = "views".equals(str(rank, "by"));
            List<JsonObject> sorted = skits();
            // Negated for descending order; the stable sort keeps seeded order among ties.
            sorted.sort(Comparator.comparingLong(s -> -(byViews ? viewCount(s) : collectCount(s))));
            List<JsonObject> plays = new ArrayList<>();
            for (int i = 0; i < Math.min(num(rank, "size"), sorted.size()); i++) {
                JsonObject s = sorted.get(i);
                // rankingId is (r + 1) * 1000 plus the skit id: skit 7 in the second ranking gives
                // 2007. seqColor falls back to the last color, so with three colors every place
                // from the fourth on takes the third.
                plays.add(obj("tag", str(rank, "tag") + " " + (byViews ? viewCount(s) : collectCount(s)), "tagIcon", str(rank, "tagIcon"),
                        "rankingId", (r + 1) * 1000L + lng(s, "id"), "seq", i + 1,
                        "seqColor", colors.get(Math.min(i, colors.size() - 1)).getAsString(),
                        "shortPlayId", lng(s, "id"), "shortPlay", skitBean(s)));
            }
            out.add(obj("title", str(rank, "title"), "headBg", str(rank, "headBg"), "rankingShrotPlays", plays));
        }
        return out;
    }

    private synchronized Object addViewingRecord(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        // A skit not seeded answers 404, and nothing is recorded.
        long id = lng(skit(str(b, "copyrightHolder"), str(b, "shortPlayId")), "id");
        // LinkedHashMap.put on an existing key keeps its old place, so the entry is removed first
        // to move the skit to the most recent end.
        u.history.remove(id);
        // Episode index is at least 1; each record call also adds one view.
        u.history.put(id, obj("index", Math.max(1, num(b, "index")), "duration", num(b, "duration")));
        views.merge(id, 1, Integer::sum);
        return true;
    }

    private synchronized Object viewingRecords(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> out = new ArrayList<>();
        // Most recent first.
        for (Long id : reversed(new ArrayList<>(u.history.keySet()))) {
            JsonObject s = skit(id), h = u.history.get(id);
            out.add(obj("shortPlayId", str(s, "shortPlayId"), "index", num(h, "index"), "duration", num(h, "duration"), "shortPlay", skitBean(s)));
        }
        return out;
    }

    private synchronized Object collect(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        long id = lng(skit(str(b, "copyrightHolder"), str(b, "shortPlayId")), "id");
        // Removing first means collected:false takes it out, and collecting again moves it to the
        // end.
        u.favorites.remove(id);
        if (bool(b, "collected")) u.favorites.add(id);
        return true;
    }

    private synchronized Object collection(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> out = new ArrayList<>();
        for (Long id : reversed(new ArrayList<>(u.favorites))) {
            JsonObject s = skit(id);
            JsonObject h = u.history.get(id);
            // The episode comes from the viewing history, or 1 if the skit was never watched.
            out.add(obj("shortPlayId", str(s, "shortPlayId"), "index", h == null ? 1 : num(h, "index"), "shortPlay", skitBean(s)));
        }
        return out;
    }

    /** Takes the listed skits (by their holders' ids) out of the favourites, as the app's batch cancel uses it. */
    private synchronized Object batchRemove(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonElement b = p.get("body");
        // The body must be a non-empty JSON array of shortPlayId strings, matched under any
        // holder.
        if (b == null || !b.isJsonArray() || b.getAsJsonArray().isEmpty()) throw error(400, "请选择短剧");
        // An unknown id answers 404 part way, and ids before it in the array stay removed.
        for (JsonElement e : b.getAsJsonArray()) u.favorites.remove(lng(skit("", e.getAsString()), "id"));
        return true;
    }

    // ---- welfare: tasks, sign-in ----

    private List<Double> signRewards() {
        // Must hold at least seven entries, as welfareIndex reads indexes 0 to 6.
        List<Double> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("signRewards")) r.add(e.getAsDouble());
        return r;
    }

    /** Days signed in the current seven-day round (today's included). */
    private int signedInRound(User u) {
        LocalDate today = today();
        // A last sign-in before yesterday means the streak has lapsed and no days count.
        if (u.lastSign == null || u.lastSign.isBefore(today.minusDays(1))) return 0;
        int done = u.streak % 7;
        // Worked cases: streak 9 signed yesterday gives 2; streak 7 signed today gives 7, a full
        // round; streak 7 signed yesterday gives 0, a new round.
        return u.lastSign.equals(today) && done == 0 ? 7 : done;
    }

    private synchronized Object welfareIndex(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        LocalDate today = today();
        List<Double> rewards = signRewards();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : list("welfareCards")) {
            List<JsonObject> tasks = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                int type = num(t, "taskType");
                // The sign-in task is done when the user signed today; others when tasksDone holds
                // today.
                boolean done = type == 0 ? today.equals(u.lastSign) : today.equals(u.tasksDone.get(lng(t, "id")));
                JsonObject o = obj("taskType", type, "title", str(t, "title"), "icon", null, "focused", !done, "desc", str(t, "desc"),
                        "btnType", done ? 1 : 0, "reward", num(t, "reward"), "rewardAmount", dbl(t, "rewardAmount"),
                        "actionSlogan", done ? "已完成" : str(t, "actionSlogan"), "id", lng(t, "id"));
                if (type == 0) {
                    int signed = signedInRound(u);
                    // start is the first day of the current round: signed 3 including today starts
                    // two days ago; signed 2 without today also starts two days ago, and today is
                    // the third item.
                    LocalDate start = today.minusDays(done ? signed - 1 : signed);
                    List<JsonObject> items = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        items.add(obj("day", "第" + (i + 1) + "天", "isSigned", i < signed, "reward", 1, "rewardAmount", rewards.get(i),
                                "reSignReward", 0, "reSign", false, "billDate", start.plusDays(i).toString()));
                    }
                    // When done, the reward of today's sign-in; otherwise the reward of the next
                    // one. Not done, signed is at most 6, so signed % 7 equals signed.
                    o.addProperty("rewardAmount", rewards.get(done ? signed - 1 : signed % 7));
                    o.add("signItems", ConeServer.GSON.toJsonTree(items));
                    o.addProperty("signDays", signed);
                    // Shows 0 once the streak has lapsed, though u.streak still holds the old
                    // count until the next signIn.
                    o.addProperty("consecutiveDays", signed == 0 ? 0 : u.streak);
                    o.addProperty("reSignAdType", 0);
                    o.addProperty("reSignWatchAdReward", false);
                    o.addProperty("reSignRewardAmount", 0);
                    o.addProperty("reSign", 0);
                } else if (type == 1 || type == 2) {
                    o.addProperty("index", num(t, "index"));
                    o.addProperty("shortPlayId", lng(t, "skitId"));
                    o.add("shortPlay", skitBean(skit(lng(t, "skitId"))));
                } else if (type == 4) {
                    o.add("advertisingSpace", obj("type", num(t, "adType"), "adId", str(t, "adId")));
                } else if (type == 5) {
                    String link = server.url() + "share?code=" + u.invitationCode;
                    o.addProperty("link", link);
                    o.addProperty("copywriting", shareText(u, link));
                    o.addProperty("shareTitle", str(seed.getAsJsonObject("share"), "title"));
                }
                tasks.add(o);
            }
            cards.add(obj("welfareTasks", tasks, "activated", true, "bodyBg", null, "createTime", "2024-01-01 00:00:00",
                    "createUserId", null, "createUserName", null, "desc", str(c, "desc"), "headBg", null, "icon", null,
                    "id", lng(c, "id"), "isDelete", false, "name", str(c, "name"), "seq", num(c, "seq"), "stencilId", num(c, "stencilId")));
        }
        return cards;
    }

    /** A task's reward, once a day; sign-in goes through signIn. */
    private synchronized Object taskCompleted(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        JsonObject task = null;
        for (JsonObject c : list("welfareCards")) {
            for (JsonElement e : c.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                // Both id and type must match; if several tasks match, the last one wins.
                if (lng(t, "id") == lng(b, "taskId") && num(t, "taskType") == num(b, "taskType")) task = t;
            }
        }
        if (task == null) throw error(404, "任务不存在");
        // Sign-in has its own rules and rewards, so it is refused here.
        if (num(task, "taskType") == 0) throw error(400, "请使用签到");
        int reward = num(task, "reward");
        // A second claim the same day answers success false with amount 0 and credits nothing.
        if (today().equals(u.tasksDone.get(lng(task, "id")))) return obj("success", false, "reward", reward, "rewardAmount", 0.0);
        u.tasksDone.put(lng(task, "id"), today());
        // The task's reward field names the account credited, as signIn credits account 1.
        credit(u, reward, dbl(task, "rewardAmount"), str(task, "title"));
        return obj("success", true, "reward", reward, "rewardAmount", dbl(task, "rewardAmount"));
    }

    /** Once a day; consecutive days climb the seven-day reward table. */
    private synchronized Object signIn(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        LocalDate today = today();
        // At most one sign-in per day.
        if (today.equals(u.lastSign)) throw error(400, "今天已经签到过了");
        // The streak continues only from yesterday; a last sign-in two days ago, or none, restarts
        // it at 1.
        u.streak = today.minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
        u.lastSign = today;
        // The table repeats weekly: day 8 of a streak takes index 0 again.
        double reward = signRewards().get((u.streak - 1) % 7);
        credit(u, 1, reward, "签到奖励");
        JsonArray quotes = seed.getAsJsonArray("signQuotes");
        // Quotes cycle by streak; signQuotes must not be empty, or % 0 throws.
        return obj("consecutiveDays", u.streak, "rewardAmount", reward, "rewardType", 1,
                "persistenceQuote", quotes.get((u.streak - 1) % quotes.size()).getAsString());
    }

    // ---- accounts, withdrawal, points ----

    private JsonObject account(User u, int type) throws ConeServer.ApiError {
        // Also serves as the type check for accountLog and accountLogPage before they index
        // balance and logs.
        if (type < 0 || type > 2) throw error(400, "账户类型错误");
        return obj("accountType", type, "balance", u.balance[type]);
    }

    private synchronized Object accounts(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> out = new ArrayList<>();
        for (int t = 0; t < 3; t++) out.add(account(u, t));
        return out;
    }

    private synchronized Object accountLog(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        // The account type comes from the path here, but from the body in accountLogPage.
        int type = num(p, "accountType");
        account(u, type);
        return obj("balance", u.balance[type], "tips", seed.getAsJsonArray("accountTips").get(type).getAsString(), "logs", u.logs.get(type));
    }

    private synchronized Object accountLogPage(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        account(u, num(b, "accountType"));
        return page(b, u.logs.get(num(b, "accountType")));
    }

    /** Pinecones for an ad watched: eCPM / 1000 at the config's rates, less MG's loss rate for MG ads. */
    private synchronized Object calcEcpm(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        double ecpm = dbl(p, "ecpm");
        // Rejects negative values and NaN, which a non-numeric ecpm gives; 0 is allowed and
        // credits nothing.
        if (!(ecpm >= 0)) throw error(400, "参数错误");
        // Example: ecpm 30, cone_oneself 0.5 and platform_exchange_rate 100 give 30 / 1000 * 0.5 *
        // 100 = 1.5 pinecones; with fromMg and mg_ecpm_lossrate 0.8 the result is 1.2.
        double amount = money(ecpm / 1000 * dbl(config, "cone_oneself") * dbl(config, "platform_exchange_rate")
                * (bool(p, "fromMg") ? dbl(config, "mg_ecpm_lossrate") : 1));
        credit(u, 1, amount, "看广告奖励");
        return amount;
    }

    private JsonObject payAccount(User u, int platform) {
        return u.payAccounts.stream().filter(a -> num(a, "platformType") == platform).findFirst().orElse(null);
    }

    private synchronized Object cashInfo(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> setups = new ArrayList<>();
        for (JsonObject w : list("withdrawals")) {
            // A new-users-only amount is offered just while the user has never withdrawn; enable
            // also needs the cash balance to cover it.
            boolean allowed = !bool(w, "onlyNewUser") || u.withdrawals.isEmpty();
            setups.add(obj("withdrawalAmount", str(w, "withdrawalAmount"), "tag", w.get("tag"), "onlyNewUser", bool(w, "onlyNewUser"),
                    "enable", allowed && u.balance[0] >= dbl(w, "withdrawalAmount")));
        }
        JsonObject alipay = payAccount(u, 1);
        // The "alipay" field holds the account bound for platform 1, or "".
        return obj("withdrawal", setups, "alipay", alipay == null ? "" : str(alipay, "account"), "account", obj("balance", amount(u.balance[0])));
    }

    /** A withdrawal of one of the set amounts to a bound account, within the cash balance. */
    private synchronized Object cashOut(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        double amount = dbl(b, "amount");
        // The account is checked first, then the amount, the new-user rule and the balance, and
        // each failure answers 400.
        JsonObject account = u.payAccounts.stream().filter(a -> lng(a, "id") == lng(b, "withdrawalAccountId")).findFirst()
                .orElseThrow(() -> error(400, "请先绑定提现账号"));
        // The amount must equal a seeded withdrawalAmount exactly, as a parsed double.
        JsonObject setup = list("withdrawals").stream().filter(w -> dbl(w, "withdrawalAmount") == amount).findFirst()
                .orElseThrow(() -> error(400, "提现金额不可用"));
        if (bool(setup, "onlyNewUser") && !u.withdrawals.isEmpty()) throw error(400, "该金额仅限新用户提现");
        if (amount > u.balance[0]) throw error(400, "余额不足");
        // Cash leaves at once and the withdrawal stays at status 0.
        credit(u, 0, -amount, "提现");
        // Example: 10.00 at a handlingFeeRate of 0.01 gives a fee of 0.1 and an actualAmount of
        // 9.9.
        double fee = money(amount * seed.get("handlingFeeRate").getAsDouble());
        u.withdrawals.add(obj("actualAmount", money(amount - fee), "applyTime", now(), "createTime", now(), "createUserId", u.id,
                "createUserName", u.nickName, "failReason", null, "handlingFee", fee, "id", ++ids, "processTime", "", "remark", "",
                "status", 0, "withdrawalAccountId", lng(account, "id"), "withdrawalAmount", amount,
                "withdrawalChannel", num(account, "platformType")));
        return true;
    }

    /** Binds (or rebinds) the account of a payout platform: 1 Alipay, 2 WeChat. */
    private synchronized Object bindAccount(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        int platform = num(b, "platformType");
        if (platform != 1 && platform != 2) throw error(400, "不支持的提现方式");
        if (str(b, "account").isBlank()) throw error(400, "请填写提现账号");
        // Rebinding a platform updates the existing entry, so its id and createTime stay.
        JsonObject a = payAccount(u, platform);
        if (a == null) {
            a = obj("createTime", now(), "createUserId", u.id, "createUserName", u.nickName, "id", ++ids, "isDelete", false,
                    "platformType", platform);
            u.payAccounts.add(a);
        }
        a.addProperty("account", str(b, "account").trim());
        a.addProperty("openId", str(b, "openId"));
        a.addProperty("updateTime", now());
        return true;
    }

    private synchronized Object pointInfo(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        // toPlainString avoids the exponent form that Double.toString gives for small values such
        // as 0.0001.
        String value = BigDecimal.valueOf(pointValue()).toPlainString();
        return obj("account", account(u, 2), "logs", u.logs.get(2), "pointValue", value,
                "valuePoolDayBooks", List.of(obj("billDate", today().toString(), "price", value)));
    }

    /** Points into cash at the server's point value; answers the cash amount. */
    private synchronized Object withdrawPoint(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        // Points may be fractional; NaN and values of 0 or less answer 400.
        double points = dbl(body(p), "pointAmount");
        if (!(points > 0)) throw error(400, "请输入兑换数量");
        if (points > u.balance[2]) throw error(400, "积分不足");
        // Example: 150 points at 0.01 give 1.5, answered as "1.50".
        double cash = money(points * pointValue());
        credit(u, 2, -points, "兑换现金");
        credit(u, 0, cash, "积分兑换");
        return amount(cash);
    }

    // ---- short-play shares: goods, orders, payment ----

    private synchronized Object shares(User u, boolean boughtOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : list("shares")) {
            long id = lng(s, "skitId");
            int hold = u.holdings.getOrDefault(id, 0);
            if (boughtOnly && hold == 0) continue;
            // portion is what remains unsold; points and cashAmount repeat the user's balances in
            // every item.
            out.add(obj("shortPlayId", id, "purchased", hold > 0, "portion", num(s, "portion") - sold.get(id),
                    "sharesSold", sold.get(id), "unitPrice", dbl(s, "unitPrice"), "earnings", hold > 0 ? "0.00" : null,
                    "holdPortion", hold > 0 ? String.valueOf(hold) : null, "points", u.balance[2], "cashAmount", u.balance[0]));
        }
        return out;
    }

    private static String qrCode(Order o) {
        return "cone-pay://order/" + o.id + "?amount=" + amount(o.payable) + "&channel=" + o.channel;
    }

    /** An unpaid order for a portion of a skit's shares, cash balance first when asked. */
    private synchronized Object confirmOrder(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        long id = lng(b, "shortPlayId");
        JsonObject share = list("shares").stream().filter(s -> lng(s, "skitId") == id).findFirst()
                .orElseThrow(() -> error(404, "该短剧不可购买"));
        double portion = dbl(b, "portion");
        // The portion must be a whole number of at least 1 and no more than the seeded portion
        // less paid sales; NaN fails the first test.
        if (!(portion >= 1) || portion != Math.floor(portion) || portion > num(share, "portion") - sold.get(id)) {
            throw error(400, "可购买份额不足");
        }
        int channel = num(b, "paymentChannel");
        if (channel != 1 && channel != 2) throw error(400, "不支持的支付方式");
        double total = money(portion * dbl(share, "unitPrice"));
        // The cash part is capped at the balance but not held; markPaid deducts it later.
        double cash = bool(b, "useCash") ? Math.min(u.balance[0], total) : 0;
        String orderId = "CO" + (++ids);
        // Example: 5 portions at 2.5 give 12.5; with 4 in cash and useCash the payable is 8.5, and
        // with pointsPerYuan 10 the order carries 125 points.
        Order o = new Order(orderId, u, id, (int) portion, cash, money(total - cash),
                Math.round(total * seed.get("pointsPerYuan").getAsDouble()), channel, now());
        orders.put(orderId, o);
        return obj("orderId", orderId, "amountPayable", amount(o.payable), "qrCode", qrCode(o), "points", String.valueOf(o.points));
    }

    private Order order(User u, String id) throws ConeServer.ApiError {
        Order o = orders.get(id);
        // Another user's order is answered as missing.
        if (o == null || o.user != u) throw error(404, "订单不存在");
        return o;
    }

    private synchronized Object pay(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject b = body(p);
        Order o = order(u, str(b, "orderId"));
        if (o.status != 0) throw error(400, "订单已支付或已取消");
        int channel = num(b, "channel");
        if (channel != 1 && channel != 2) throw error(400, "不支持的支付方式");
        // Only the channel changes; the amounts stay as confirmOrder set them.
        o.channel = channel;
        return obj("qr_code", qrCode(o));
    }

    private synchronized Object orderList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> mine = new ArrayList<>();
        for (Order o : reversed(new ArrayList<>(orders.values()))) {
            if (o.user != u) continue;
            // actualAmountPaid is the payable part once paid, excluding the cash part, and 0.0
            // before.
            mine.add(obj("id", o.id, "createTime", o.createTime, "shortPlayId", String.valueOf(o.skitId),
                    "quantity", String.valueOf(o.portion), "orderStatus", o.status, "actualAmountPaid", o.status == 1 ? o.payable : 0.0));
        }
        return page(body(p), mine);
    }

    /**
     * GET payment/waitPayResult/{orderId}: an SSE stream of the order's PayState in the envelope,
     * its state now and then each change; a comment line every second finds a closed client. The
     * stream ends after a final state.
     */
    private void waitPayResult(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Order o;
        String error = null;
        int code = 200;
        // Token and ownership are checked under the lock; error answers use the same envelope as
        // the JSON routes.
        synchronized (this) {
            User u = tokens.get(token(exchange));
            // The order id is the last path segment.
            o = orders.get(path.substring(path.lastIndexOf('/') + 1));
            if (u == null) {
                code = 401;
                error = "登录已失效，请重新登录";
            } else if (o == null || o.user != u) {
                code = 404;
                error = "订单不存在";
            }
        }
        if (error != null) {
            byte[] bytes = encode(code, error, null).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        // Length 0 makes the response chunked, so the stream stays open.
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            // -1 never equals a status, so the first pass sends the current state at once.
            int sent = -1;
            // An unpaid order sends 0, then a comment each second until markPaid, then 1, which
            // ends the loop; an order already paid sends 1 and ends at once.
            while (sent <= 0) {
                int state;
                synchronized (this) {
                    // wait releases the monitor so markPaid can run, and its notifyAll ends the
                    // wait early; after a timeout the state is read again either way.
                    if (o.status == sent) wait(1000);
                    state = o.status;
                }
                // An unchanged state sends a comment line, which SSE clients ignore; writing to a
                // closed client throws IOException, which ends the handler.
                out.write((state == sent ? ":\n\n" : "data: " + encode(200, "success", state) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                sent = state;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the server thread can see it.
            Thread.currentThread().interrupt();
        }
    }
}
