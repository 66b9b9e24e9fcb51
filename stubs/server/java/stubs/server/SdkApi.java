/*
 * Serves the SDK's endpoints under PREFIX from in-memory state built on the server's catalogue
 * JSON: users keyed by app id and user id, login tokens, orders and reward tasks. A request body
 * goes through decode (Base64, then AES-CBC, then JSON) to a route, and the route's result comes
 * back through encode, which encrypts it into the "data" field. Login has to come first, because
 * it checks the app against the catalogue's apps and the MD5 sign and then hands out the random
 * token that every other route needs; the advUnlock route, registered under "/api/open/", is the
 * one exception. Whether an episode is locked depends on the VIP expiry, the video's free episodes
 * and the per-video unlocked set, and only markPaid and reward add to that set.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talledor.common.nativelib.AesLib;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's endpoints (com.ex.videosdk.network.ApiVideoSdkService) on the backend replacement.
 * Request bodies and the response's data are AES-CBC encrypted with the key and IV of the
 * libaeslib stand-in, read through AesLib. Orders stay unpaid until a test calls markPaid.
 */
public class SdkApi implements ConeServer.Codec {

    static final String PREFIX = "/bcsdk/api/sdk/app/";

    static class User {
        final String userId;
        long vipExpire;
        final Set<Integer> favorites = new LinkedHashSet<>();
        final Set<Integer> likes = new LinkedHashSet<>();
        final Set<Integer> materialLikes = new LinkedHashSet<>();
        // video id -> last played episode, most recent last
        final LinkedHashMap<Integer, Integer> history = new LinkedHashMap<>();
        final Map<Integer, TreeSet<Integer>> unlocked = new HashMap<>();
        final Map<Integer, String> playTime = new HashMap<>();

        User(String userId) {
            this.userId = userId;
        }
    }

    static class Order {
        final String orderNo;
        final User user;
        final JsonObject goods;
        final int videoId;
        final int episodeNo;
        boolean paid;
        String payTime = "";
        final List<Integer> unlockedEpisodes = new ArrayList<>();

        Order(String orderNo, User user, JsonObject goods, int videoId, int episodeNo) {
            this.orderNo = orderNo;
            this.user = user;
            this.goods = goods;
            this.videoId = videoId;
            this.episodeNo = episodeNo;
        }
    }

    static class Task {
        final User user;
        final int videoId;
        final int episodeNo;
        Integer ecpm;
        final List<String> unlockedEpisodes = new ArrayList<>();

        Task(User user, int videoId, int episodeNo) {
            this.user = user;
            this.videoId = videoId;
            this.episodeNo = episodeNo;
        }
    }

    private final JsonObject catalogue;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final LinkedHashMap<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    /** Ad exposures as reported, for the tests to read. */
    public final List<JsonObject> exposures = new ArrayList<>();

    SdkApi(ConeServer server) {
        catalogue = server.catalogue;
        route(server, "login", this::login);
        route(server, "system/config", p -> { user(p); return catalogue.get("config"); });
        route(server, "video/list", this::videoList);
        route(server, "video/play_record", this::playRecord);
        route(server, "user/favorite_list", this::favoriteList);
        route(server, "pay/goods/list", p -> { user(p); return goods(false); });
        route(server, "pay/goods/app_list", p -> { user(p); return goods(true); });
        route(server, "video/menu_list", this::menuList);
        route(server, "video/menu_detail", this::menuDetail);
        route(server, "video/history_list", this::historyList);
        route(server, "video/unlock_list", this::unlockList);
        route(server, "video/detail", p -> detail(user(p), video(num(p, "video_id")), 0));
        route(server, "video/episode/list", this::episodeList);
        route(server, "video/v1/recommend", this::recommend);
        route(server, "user/info", this::userInfo);
        route(server, "user/set_favorites", this::setFavorites);
        route(server, "pay/order/list", this::orderList);
        route(server, "pay/order/create", this::orderCreate);
        route(server, "pay/order/check", this::orderCheck);
        route(server, "motivation/create_task", p -> createTask(p, false));
        route(server, "motivation/create_last_episode_task", p -> createTask(p, true));
        route(server, "motivation/update_ecpm", this::updateEcpm);
        route(server, "motivation/check_task", this::checkTask);
        route(server, "material/click", p -> { user(p); return new JsonObject(); });
        route(server, "video/ad_exposure", p -> { user(p); exposures.add(p); return new JsonObject(); });
        // the app's own unlock report on the SDK's host (UnlockApi): plain JSON, code 0 and "success"
        server.register("/api/open/", new ConeServer.Codec() {
            @Override
            public JsonObject decode(String body) {
                return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            }

            @Override
            public String encode(int code, String msg, Object data) {
                JsonObject o = new JsonObject();
                o.addProperty("code", code == 200 ? 0 : code);
                o.addProperty("msg", msg);
                o.add("data", ConeServer.GSON.toJsonTree(data));
                return ConeServer.GSON.toJson(o);
            }
        }, "task/adv_unlock", this::advUnlock);
    }

    private void route(ConeServer server, String path, ConeServer.Route route) {
        server.register(PREFIX, this, path, route);
    }

    /** Marks an order paid, as the payment provider's notice would; only tests call this. */
    public synchronized void markPaid(String orderNo) throws ConeServer.ApiError {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) return;
        order.paid = true;
        order.payTime = now();
        JsonObject g = order.goods;
        if (g.get("goods_type").getAsInt() == 1) {
            long base = Math.max(order.user.vipExpire, System.currentTimeMillis() / 1000);
            order.user.vipExpire = base + g.get("vip_valid_days").getAsLong() * 86400;
        } else if (order.videoId > 0) {
            int total = video(order.videoId).get("episodes").getAsInt();
            for (int n = Math.max(1, order.episodeNo), i = 0; i < g.get("unlock_episode_num").getAsInt() && n <= total; n++, i++) {
                unlock(order.user, order.videoId, n);
                order.unlockedEpisodes.add(n);
            }
        }
    }

    // ---- codec: the SDK's AES envelope ----

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(AesLib.getKey().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AesLib.getIv().getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public JsonObject decode(String body) {
        if (body.isEmpty()) return new JsonObject();
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(body.trim()));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("body is not the SDK's ciphertext", e);
        }
    }

    @Override
    public String encode(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.addProperty("data", encrypt(ConeServer.GSON.toJson(data)));
        // an error answer carries "data": null, as the client reads the field on every answer
        return data == null ? ConeServer.GSON.toJson(o).replaceFirst("}$", ",\"data\":null}") : ConeServer.GSON.toJson(o);
    }

    // ---- helpers ----

    private static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject p, String key) {
        String s = str(p, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private synchronized User user(JsonObject p) throws ConeServer.ApiError {
        User u = tokens.get(str(p, "token"));
        if (u == null) throw new ConeServer.ApiError(10401, "登录已失效，请重新登录");
        return u;
    }

    private List<JsonObject> videos() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("videos")) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject video(int id) throws ConeServer.ApiError {
        for (JsonObject v : videos()) if (v.get("video_id").getAsInt() == id) return v;
        throw new ConeServer.ApiError(10404, "短剧不存在");
    }

    private void unlock(User u, int videoId, int episode) {
        u.unlocked.computeIfAbsent(videoId, k -> new TreeSet<>()).add(episode);
    }

    private boolean locked(User u, JsonObject v, int episode) {
        if (u.vipExpire > System.currentTimeMillis() / 1000) return false;
        if (episode <= v.get("free_episodes").getAsInt()) return false;
        TreeSet<Integer> open = u.unlocked.get(v.get("video_id").getAsInt());
        return open == null || !open.contains(episode);
    }

    /** One page of a list, with the paging fields of PageListBean. */
    private static JsonObject page(JsonObject p, List<?> all) {
        int page = Math.max(1, num(p, "page"));
        int size = num(p, "page_size") > 0 ? num(p, "page_size") : 15;
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("page_size", size);
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.addProperty("total", all.size());
        o.add("list", ConeServer.GSON.toJsonTree(all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
        return o;
    }

    private JsonObject baseVideo(User u, JsonObject v) {
        JsonObject o = new JsonObject();
        int id = v.get("video_id").getAsInt();
        o.addProperty("logo_img", "cover/" + id + ".png");
        o.addProperty("video_id", id);
        o.addProperty("video_title", v.get("video_title").getAsString());
        o.addProperty("last_episode_no", String.valueOf(u.history.getOrDefault(id, 0)));
        o.addProperty("video_total", v.get("episodes").getAsString());
        return o;
    }

    private JsonObject detail(User u, JsonObject v, int episode) {
        int id = v.get("video_id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("video_id", id);
        o.addProperty("video_title", v.get("video_title").getAsString());
        o.addProperty("video_total", v.get("episodes").getAsInt());
        o.addProperty("video_author", v.get("video_author").getAsString());
        o.addProperty("introduce", v.get("introduce").getAsString());
        o.addProperty("logo_img", "cover/" + id + ".png");
        o.addProperty("video_is_end", v.get("is_end").getAsInt());
        o.addProperty("is_favorites", u.favorites.contains(id) ? 1 : 0);
        o.addProperty("is_like", u.likes.contains(id) ? 1 : 0);
        o.addProperty("like_count", v.get("likes").getAsInt() + (u.likes.contains(id) ? 1 : 0));
        o.addProperty("favorites_count", v.get("favorites").getAsInt() + (u.favorites.contains(id) ? 1 : 0));
        o.addProperty("last_episode_no", u.history.getOrDefault(id, 1));
        o.addProperty("recommend_material_id", v.get("material_id").getAsInt());
        if (episode > 0) {
            o.addProperty("episode_no", String.valueOf(episode));
            o.addProperty("episode_title", "第" + episode + "集");
            o.addProperty("episode_img", "cover/" + id + "-" + episode + ".png");
            o.addProperty("tcplayer_file_id", String.valueOf(id * 1000 + episode));
            o.addProperty("is_lock", locked(u, v, episode) ? 1 : 0);
        }
        return o;
    }

    // ---- endpoints ----

    private synchronized Object login(JsonObject p) throws ConeServer.ApiError {
        boolean known = false;
        for (JsonElement e : catalogue.getAsJsonArray("apps")) {
            JsonObject a = e.getAsJsonObject();
            known |= a.get("app_id").getAsString().equals(str(p, "app_id"))
                    && a.get("package_name").getAsString().equals(str(p, "package_name"));
        }
        if (!known) throw new ConeServer.ApiError(10001, "应用未授权");
        if (str(p, "user_id").isEmpty()) throw new ConeServer.ApiError(10002, "参数错误");
        // the sign: app_id, timestamp and user_id as k=v joined by & in name order, MD5
        String signed = "app_id=" + str(p, "app_id") + "&timestamp=" + str(p, "timestamp") + "&user_id=" + str(p, "user_id");
        if (!md5(signed).equals(str(p, "sign"))) throw new ConeServer.ApiError(10002, "签名错误");
        User u = users.computeIfAbsent(str(p, "app_id") + "/" + str(p, "user_id"), k -> new User(str(p, "user_id")));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o;
    }

    private Object videoList(JsonObject p) throws ConeServer.ApiError {
        user(p);
        String title = str(p, "video_title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos()) {
            if (!v.get("video_title").getAsString().contains(title)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("video_id", v.get("video_id").getAsInt());
            o.addProperty("video_title", v.get("video_title").getAsString());
            o.addProperty("logo_img", "cover/" + v.get("video_id").getAsInt() + ".png");
            o.addProperty("video_total", v.get("episodes").getAsString());
            o.add("tag_list", v.get("tags"));
            o.addProperty("performer", v.get("performer").getAsString());
            o.addProperty("introduce", v.get("introduce").getAsString());
            o.addProperty("is_new_video", v.get("is_new").getAsInt());
            list.add(o);
        }
        return page(p, list);
    }

    private synchronized Object playRecord(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        int id = video(num(p, "video_id")).get("video_id").getAsInt();
        u.history.remove(id);
        u.history.put(id, Math.max(1, num(p, "episode_no")));
        u.playTime.put(id, now());
        return new JsonObject();
    }

    private synchronized Object favoriteList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(u.favorites);
        for (int i = ids.size() - 1; i >= 0; i--) list.add(baseVideo(u, video(ids.get(i))));
        return page(p, list);
    }

    private JsonArray goods(boolean vipOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            if (!vipOnly || e.getAsJsonObject().get("goods_type").getAsInt() == 1) out.add(e);
        }
        return out;
    }

    private synchronized Object menuList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("menu_id", m.get("menu_id"));
            o.add("menu_name", m.get("menu_name"));
            JsonArray vs = new JsonArray();
            for (JsonElement id : m.getAsJsonArray("video_ids")) vs.add(baseVideo(u, video(id.getAsInt())));
            o.add("video_list", vs);
            list.add(o);
        }
        return page(p, list);
    }

    private synchronized Object menuDetail(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        for (JsonElement e : catalogue.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("menu_id").getAsInt() != num(p, "menu_id")) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : m.getAsJsonArray("video_ids")) {
                JsonObject v = video(id.getAsInt());
                JsonObject o = baseVideo(u, v);
                o.remove("last_episode_no");
                o.addProperty("is_favorites", u.favorites.contains(id.getAsInt()) ? 1 : 0);
                o.add("tag_list", v.get("tags"));
                o.add("introduce", v.get("introduce"));
                list.add(o);
            }
            JsonObject o = page(p, list);
            o.add("nemu_id", m.get("menu_id"));
            o.add("nemu_name", m.get("menu_name"));
            o.add("guide_writing", m.get("guide_writing"));
            return o;
        }
        throw new ConeServer.ApiError(10404, "剧单不存在");
    }

    private synchronized Object historyList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(u.history.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject v = video(ids.get(i));
            JsonObject o = baseVideo(u, v);
            o.remove("last_episode_no");
            o.addProperty("video_total", v.get("episodes").getAsInt());
            o.addProperty("episode_no", String.valueOf(u.history.get(ids.get(i))));
            o.addProperty("last_play_time", u.playTime.get(ids.get(i)));
            list.add(o);
        }
        return page(p, list);
    }

    private synchronized Object unlockList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, TreeSet<Integer>> e : u.unlocked.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            JsonObject v = video(e.getKey());
            JsonObject o = baseVideo(u, v);
            o.remove("last_episode_no");
            o.addProperty("video_total", v.get("episodes").getAsInt());
            o.addProperty("episode_no", String.valueOf(u.history.getOrDefault(e.getKey(), 0)));
            o.addProperty("max_unlock_episode_no", String.valueOf(e.getValue().last()));
            o.addProperty("last_play_time", u.playTime.getOrDefault(e.getKey(), ""));
            list.add(o);
        }
        return page(p, list);
    }

    private synchronized Object episodeList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject v = video(num(p, "video_id"));
        List<JsonObject> list = new ArrayList<>();
        for (int n = 1; n <= v.get("episodes").getAsInt(); n++) list.add(detail(u, v, n));
        return page(p, list).get("list");
    }

    private synchronized Object recommend(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos()) if (v.get("material_id").getAsInt() > 0) list.add(detail(u, v, 1));
        return page(p, list);
    }

    private synchronized Object userInfo(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.userId);
        o.addProperty("expire_time", u.vipExpire);
        return o;
    }

    private synchronized Object setFavorites(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        int id = video(num(p, "video_id")).get("video_id").getAsInt();
        Set<Integer> set;
        switch (num(p, "action_type")) {
            case 1: set = u.likes; break;
            case 2: set = u.favorites; break;
            case 4: set = u.materialLikes; break;
            default: throw new ConeServer.ApiError(10002, "参数错误");
        }
        if (!set.remove(id)) set.add(id);
        JsonObject o = new JsonObject();
        o.addProperty("is_favorites", u.favorites.contains(id) ? 1 : 0);
        o.addProperty("is_like", (num(p, "action_type") == 4 ? u.materialLikes : u.likes).contains(id) ? 1 : 0);
        return o;
    }

    private synchronized Object orderList(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        List<JsonObject> list = new ArrayList<>();
        List<Order> mine = orders.values().stream().filter(o -> o.user == u).collect(Collectors.toList());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order order = mine.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("order_no", order.orderNo);
            o.add("goods_name", order.goods.get("goods_title"));
            o.addProperty("paid_fee", order.paid ? order.goods.get("goods_price").getAsInt() / 100f : 0f);
            o.addProperty("pay_state", order.paid ? 1 : 0);
            o.addProperty("pay_time", order.payTime);
            o.addProperty("refund_fee", 0);
            list.add(o);
        }
        return page(p, list);
    }

    private synchronized Object orderCreate(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("goods_id").getAsInt() != num(p, "goods_id")) continue;
            if (num(p, "video_id") > 0) video(num(p, "video_id"));
            String no = "SO" + System.currentTimeMillis() + String.format("%04d", orders.size() + 1);
            orders.put(no, new Order(no, u, g, num(p, "video_id"), num(p, "episode_no")));
            JsonObject o = new JsonObject();
            o.addProperty("order_no", no);
            return o;
        }
        throw new ConeServer.ApiError(10404, "商品不存在");
    }

    private synchronized Object orderCheck(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        Order order = orders.get(str(p, "order_no"));
        if (order == null || order.user != u) throw new ConeServer.ApiError(10404, "订单不存在");
        JsonObject o = new JsonObject();
        o.addProperty("pay_state", order.paid ? 1 : 0);
        o.add("goods_type", order.goods.get("goods_type"));
        o.add("episode_no_list", ConeServer.GSON.toJsonTree(order.unlockedEpisodes));
        return o;
    }

    private synchronized Object createTask(JsonObject p, boolean lastEpisode) throws ConeServer.ApiError {
        User u = user(p);
        JsonObject v = video(num(p, "video_id"));
        int episode = num(p, "episode_no");
        if (lastEpisode) {
            // the first locked episode after the last one watched
            episode = u.history.getOrDefault(v.get("video_id").getAsInt(), 1);
            while (episode < v.get("episodes").getAsInt() && !locked(u, v, episode)) episode++;
        }
        String id = UUID.randomUUID().toString();
        tasks.put(id, new Task(u, v.get("video_id").getAsInt(), Math.max(1, episode)));
        JsonObject o = new JsonObject();
        o.addProperty("task_id", id);
        o.addProperty("is_unlock", locked(u, v, Math.max(1, episode)) ? 0 : 1);
        return o;
    }

    private synchronized Task task(JsonObject p) throws ConeServer.ApiError {
        User u = user(p);
        Task t = tasks.get(str(p, "task_id"));
        if (t == null || t.user != u) throw new ConeServer.ApiError(10404, "任务不存在");
        return t;
    }

    private synchronized Object updateEcpm(JsonObject p) throws ConeServer.ApiError {
        return reward(task(p), num(p, "ecpm"));
    }

    /** The app's report of a custom reward ad watched for a task: no token, the task id names it. */
    private synchronized Object advUnlock(JsonObject p) throws ConeServer.ApiError {
        Task t = tasks.get(str(p, "taskId"));
        if (t == null || str(p, "transId").isEmpty()) throw new ConeServer.ApiError(10404, "任务不存在");
        return reward(t, num(p, "ecpm"));
    }

    private Object reward(Task t, int ecpm) throws ConeServer.ApiError {
        if (t.ecpm == null) {
            // the reward is in: unlock the configured number of episodes from the task's one
            t.ecpm = ecpm;
            JsonObject v = video(t.videoId);
            int count = catalogue.getAsJsonObject("config").get("motivation_unlock_num").getAsInt();
            for (int n = t.episodeNo; n < t.episodeNo + count && n <= v.get("episodes").getAsInt(); n++) {
                unlock(t.user, t.videoId, n);
                t.unlockedEpisodes.add(String.valueOf(n));
            }
        }
        return new JsonObject();
    }

    private synchronized Object checkTask(JsonObject p) throws ConeServer.ApiError {
        Task t = task(p);
        JsonObject o = new JsonObject();
        o.addProperty("state", t.ecpm == null ? 0 : 1);
        o.add("unlock_episode_list", ConeServer.GSON.toJsonTree(t.unlockedEpisodes));
        return o;
    }
}
