package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

/**
 * The endpoints. Lists come from data.json, filtered and paged as asked; users, tokens,
 * favourites, feedback, interests, downloads, union ids and orders are kept from the requests.
 * Nobody is a member and no order is paid unless a test calls payOrder.
 */
public class Backend {

    static final String IMAGE_HOST = "http://images.example";
    static final String PICTURE_HOST = "http://picture.service.example";
    static final int TOKEN_INVALID = 401;

    private final File dir;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> feedback = new ConcurrentHashMap<>();
    private final Map<String, List<String>> interests = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> downloads = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, Long> installTimes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final Set<String> aiTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public Backend(File dir) throws IOException {
        this.dir = dir;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Marks an order paid and its user a member: the one way to change the unpaid answers.
     */
    public synchronized void payOrder(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("status", 1);
        JsonObject user = users.get(order.get("identifier").getAsString());
        user.addProperty("vipStatus", 1);
        user.addProperty("vipExpireTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 31L * 24 * 3600 * 1000)));
    }

    Response answer(Request r) throws Exception {
        String p = r.path.replaceAll("^/|/$", "");
        if (r.host.equals("aip.baidubce.com")) return baidu(r, p);
        if (r.host.equals("api.weibo.com")) return weibo(r, p);
        if (r.host.equals("images.example") || p.startsWith("image/")) return Response.bytes(p.endsWith(".gif") ? "image/gif" : "image/png", Pictures.placeholder(p, p.endsWith(".gif") ? "gif" : "png"));
        switch (p) {
            // adswitch host
            case "Time/GetServerTime":
                return Response.json(map("detail", map("dt", "" + now(), "status", 200)));
            case "AppKeeper/GetCommonSwitchList":
                return Response.json(status200("apkList", switches(r.param("name"))));
            case "AdsSwitch/GetSwitch": {
                JsonElement detail = data.getAsJsonObject("adSwitches").get(r.param("adsCode"));
                return Response.json(status200("detail", detail, "UpdateTime", data.get("adSwitchUpdateTime").getAsString()));
            }
            // union-id host
            case "device/uid":
                return Response.json(map("code", 0, "message", "success", "data", unionId(r)));
            case "device/system":
                return Response.json(map("code", 0, "message", "success"));
            // app backend
            case "agreement/getAgreement":
                return Response.json(agreement());
            case "mobileInstallChannel/getChannelAndTime": {
                long first = installTimes.computeIfAbsent(deviceKey(r), k -> now());
                return Response.json(status200("data", map("firstLinkTime", first, "sourceChannel", r.param("currentChannel"))));
            }
            case "userLabel/getUserLabel":
                return Response.json(status200("data", userLabels(r)));
            case "compliance/switchConfig":
                return ok(data.get("compliance"));
            case "homeFunction/list":
                return ok(data.get("homeFunctions"));
            case "intelligentImageParam/list":
                return ok(data.get("imageParams"));
            case "fontPack/list":
                return ok(data.get("fontPacks"));
            case "label/list":
                return ok(labels(r));
            case "label/sourceList":
                return ok(sourceList(r));
            case "choicenessTemplate/list":
                return ok(withUser(r, filter(list("sources"), "choiceness", "true", r.param("requestCutout"))));
            case "template/detail":
                return ok(templateDetail(r));
            case "materialPage/source":
                return ok(page(r, withUser(r, filter(list("sources"), "materialType", r.param("materialType"), "true"))));
            case "materialPage/choicenessSticker":
                return ok(page(r, withUser(r, filter(filter(list("sources"), "materialType", "2", "true"), "choiceness", "true", "true"))));
            case "materialPage/wallpaper":
                return ok(page(r, list("wallpapers")));
            case "label/wallpaper":
                return ok(data.get("wallpaperLabels"));
            case "wallpaper/list":
                return ok(page(r, filter(list("wallpapers"), "labelId", r.param("labelId"), "true")));
            case "wallpaper/detail":
                return ok(page(r, startingAt(filter(list("wallpapers"), "labelId", r.param("labelId"), "true"), r.intParam("wallpaperId", 0))));
            case "label/posePhoto/list":
                return ok(data.get("posePhotoLabels"));
            case "template/posePhoto/list":
                return ok(page(r, list("posePhotos")));
            case "report/downloadReport":
                downloads.merge(r.intParam("sourceId", 0), 1, Integer::sum);
                return ok(map());
            case "template/complaint":
            case "template/evaluate":
                synchronized (complaints) {
                    complaints.add(r.json);
                }
                return ok(map());
            case "userInterest/report":
                return ok(reportInterest(r));
            case "userFeedback/add":
                return Response.json(addFeedback(r));
            case "userFeedback/list":
                return ok(feedbackList(r));
            case "volcengine/jpcartoon":
            case "volcengine/emoticonEdit":
                return cartoon(r, p.endsWith("jpcartoon") ? r.param("cartoonType") : r.param("serviceChoice"));
            case "user/login":
                return ok(login(r));
            case "user/refreshToken":
                return refreshToken(r);
            case "member/packages":
                return ok(data.get("memberPackages"));
            default:
                break;
        }
        if (p.startsWith("upload/") && uploads.containsKey(p)) return Response.bytes("image/png", uploads.get(p));
        if (p.startsWith("agreement/") && p.endsWith(".html")) return agreementPage(p);
        if (p.startsWith("material/") && p.endsWith(".zip")) return material(p);
        if (p.matches("material/\\d+/[^/]+")) return materialFile(p);
        // every font pack is the one small placeholder font shipped beside data.json
        if (p.startsWith("font/") && p.endsWith(".ttf")) return Response.bytes("font/ttf", Files.readAllBytes(new File(dir, "placeholder.ttf").toPath()));
        if (p.startsWith("user/") || p.startsWith("payment/")) return userCall(r, p);
        return Response.notFound(r.path);
    }

    // ---- answer shapes -------------------------------------------------------------------

    /**
     * The envelope of the app API's answers (BaseResponse).
     */
    static Map<String, Object> result(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    static Response ok(Object value) {
        return Response.json(result(0, "success", value));
    }

    static Response fail(int code, String message) {
        return Response.json(result(code, message, null));
    }

    static Map<String, Object> status200(Object... pairs) {
        Map<String, Object> m = map("status", 200, "statusText", "success");
        m.putAll(map(pairs));
        return m;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- lists -----------------------------------------------------------------------------

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /**
     * Items whose field equals value; items marked "cutout" only when cutouts are asked for.
     */
    private static List<JsonObject> filter(List<JsonObject> items, String field, String value, String requestCutout) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            boolean cutout = item.has("cutout") && item.get("cutout").getAsBoolean();
            if (cutout && !"true".equals(requestCutout)) continue;
            if (value.isEmpty() || (item.has(field) && item.get(field).getAsString().equals(value))) out.add(item);
        }
        return out;
    }

    /**
     * Page pageIndex (from 1) of pageSize items.
     */
    private static List<JsonObject> page(Request r, List<JsonObject> items) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int from = (Math.max(1, r.intParam("pageIndex", 1)) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    /**
     * The items from the one with the given id on, then the ones before it.
     */
    private static List<JsonObject> startingAt(List<JsonObject> items, int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get("id").getAsInt() == id) {
                List<JsonObject> out = new ArrayList<>(items.subList(i, items.size()));
                out.addAll(items.subList(0, i));
                return out;
            }
        }
        return items;
    }

    private List<JsonObject> labels(Request r) {
        return filter(list("labels"), "locationType", r.param("locationType"), r.param("requestCutout"));
    }

    /**
     * dataType 3 asks for cut-out templates: the label's, or all of them when it names no label (-1
     * or 0), as Home's cut-out entrance does.
     */
    private List<JsonObject> sourceList(Request r) {
        boolean cutouts = "3".equals(r.param("dataType"));
        List<JsonObject> items = cutouts ? filter(list("sources"), "cutout", "true", "true") : list("sources");
        String label = cutouts && r.intParam("labelId", 0) <= 0 ? "" : r.param("labelId");
        items = withUser(r, filter(items, "labelId", label, r.param("requestCutout")));
        return "true".equals(r.param("requestAll")) ? items : page(r, items);
    }

    private List<JsonObject> templateDetail(Request r) {
        List<JsonObject> items = filter(list("sources"), "labelId", r.param("labelId"), "true");
        return page(r, withUser(r, startingAt(items, r.intParam("templateId", 0))));
    }

    /**
     * Adds what the requests made: the download count, and favourite for the token's user.
     */
    private List<JsonObject> withUser(Request r, List<JsonObject> items) {
        String user = accessTokens.get(token(r));
        Set<Integer> favs = user == null ? Set.of() : favourites.getOrDefault(user, Set.of());
        for (JsonObject item : items) {
            int id = item.get("id").getAsInt();
            item.addProperty("realDownload", item.has("initDownload") ? item.get("initDownload").getAsInt() + downloads.getOrDefault(id, 0) : downloads.getOrDefault(id, 0));
            item.addProperty("favorite", favs.contains(id) ? 1 : 0);
        }
        return items;
    }

    private List<Map<String, Object>> switches(String names) {
        JsonObject all = data.getAsJsonObject("switches");
        List<Map<String, Object>> out = new ArrayList<>();
        // The app sends the "|"-joined list already URL-encoded, so it arrives encoded once more.
        for (String name : URLDecoder.decode(names, StandardCharsets.UTF_8).split("\\|")) {
            if (all.has(name)) out.add(map("name", name, "status", all.get(name).getAsInt(), "channel", "", "verName", ""));
        }
        return out;
    }

    private Map<String, Object> agreement() {
        Map<String, Object> m = status200("company", data.getAsJsonObject("agreement").get("company").getAsString());
        for (String page : new String[]{"service", "privacy", "platform", "information"}) {
            m.put(page + "Url", PICTURE_HOST + "/agreement/" + page + ".html");
        }
        return m;
    }

    private Response agreementPage(String p) {
        String name = p.substring("agreement/".length(), p.length() - ".html".length());
        JsonObject page = data.getAsJsonObject("agreement").getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) return Response.notFound(p);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString() + "</title></head><body><h1>"
                + page.get("title").getAsString() + "</h1><p>" + page.get("body").getAsString() + "</p></body></html>";
        return Response.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Response material(String p) throws IOException {
        int id = Integer.parseInt(p.replaceAll("\\D", ""));
        for (JsonObject item : list("sources")) {
            if (item.get("id").getAsInt() == id && item.has("package")) {
                return Response.bytes("application/zip", Pictures.zip(item.getAsJsonObject("package")));
            }
        }
        return Response.notFound(p);
    }

    /**
     * One file of a source's or pose photo's package (material/<id>/<name>), made by its recipe.
     */
    private Response materialFile(String p) throws IOException {
        String[] parts = p.split("/");
        for (String name : new String[]{"sources", "posePhotos"}) {
            for (JsonObject item : list(name)) {
                if (item.get("id").getAsString().equals(parts[1]) && item.has("package") && item.getAsJsonObject("package").getAsJsonObject("files").has(parts[2])) {
                    return Response.bytes("image/png", Pictures.make(item.getAsJsonObject("package").getAsJsonObject("files").get(parts[2]).getAsString()));
                }
            }
        }
        return Response.notFound(p);
    }

    // ---- device, interests, feedback -------------------------------------------------------

    /**
     * The device a request comes from: its union id, else its first real device id.
     */
    private static String deviceKey(Request r) {
        for (String name : new String[]{"union_id", "androidId", "androidid", "imei", "oaid"}) {
            String v = r.param(name);
            if (!v.isEmpty() && !v.startsWith("FAKE") && !v.equals("0")) return name.equals("union_id") ? v : name.toLowerCase() + ":" + v;
        }
        return "anonymous";
    }

    /**
     * One union id per device, made on its first request and kept: the device is known by its
     * android id, IMEI or OAID, whichever it sends.
     */
    private synchronized JsonObject unionId(Request r) {
        List<String> ids = new ArrayList<>();
        for (String name : new String[]{"androidId", "imei", "imei2", "oaid"}) {
            String v = r.param(name);
            if (!v.isEmpty() && !v.startsWith("FAKE") && !v.equals("0")) ids.add(name + ":" + v);
        }
        JsonObject device = null;
        for (String id : ids) {
            if (devices.containsKey(id)) device = devices.get(id);
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("unionId", "U" + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            device.addProperty("appDeviceId", "D" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            device.addProperty("firstLinkTime", "" + now());
        }
        for (String id : ids) devices.put(id, device);
        return device;
    }

    private Object reportInterest(Request r) {
        List<String> labels = new ArrayList<>();
        JsonElement array = r.json == null ? null : r.json.get("interestLabels");
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) labels.add(e.getAsString());
        }
        interests.put(deviceKey(r), labels);
        return map();
    }

    /**
     * The interests the device reported, as the tag list of getUserLabel.
     */
    private List<Map<String, Object>> userLabels(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 1;
        for (String label : interests.getOrDefault(deviceKey(r), List.of())) out.add(map("labelText", label, "labelVal", i++));
        return out;
    }

    private Map<String, Object> addFeedback(Request r) {
        if (r.param("content").trim().isEmpty()) return result(400, "content is empty", null);
        JsonObject item = new JsonObject();
        item.addProperty("content", r.param("content"));
        item.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        item.addProperty("messageType", r.intParam("feedbackType", 0));
        item.addProperty("status", 0);
        feedback.computeIfAbsent(deviceKey(r), k -> new ArrayList<>()).add(0, item);
        return result(0, "success", map());
    }

    private Map<String, Object> feedbackList(Request r) {
        List<JsonObject> mine = feedback.getOrDefault(deviceKey(r), List.of());
        return map("servicePhone", data.get("servicePhone").getAsString(), "unreadCount", 0, "feedbackList", page(r, new ArrayList<>(mine)));
    }

    // ---- users -------------------------------------------------------------------------------

    private static String token(Request r) {
        String t = r.header("Fun-Pic-Token");
        return t == null ? "" : t;
    }

    /**
     * WeChat log-in sends the code the WeChat app gave; the user is the one that code names. Weibo
     * log-in sends the Weibo user itself.
     */
    private synchronized Map<String, Object> login(Request r) {
        int type = r.intParam("identityType", 1);
        // The user is named by a hash of the WeChat code itself, so a later log-in with a fresh
        // code makes a new user; WeChat codes are single-use, and WeChat maps every code of one
        // account to the same openid.
        String identifier = type == 1 ? "wx" + sha1(r.param("code")).substring(0, 16) : r.param("identifier");
        JsonObject user = users.get(identifier);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("nickname", type == 1 ? "微信用户" + identifier.substring(2, 8) : r.param("nickname"));
            user.addProperty("profilePhoto", type == 1 ? IMAGE_HOST + "/image/avatar-" + identifier + ".png" : r.param("profilePhoto"));
            user.addProperty("sex", r.intParam("sex", 0));
            user.addProperty("vipStatus", 0);
            users.put(identifier, user);
        }
        return tokens(identifier);
    }

    private Map<String, Object> tokens(String identifier) {
        String access = "at" + UUID.randomUUID().toString().replace("-", "");
        String refresh = "rt" + UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, identifier);
        refreshTokens.put(refresh, identifier);
        return map("accessToken", access, "expiresIn", 7200, "refreshToken", refresh, "userId", Math.abs(identifier.hashCode()), "identifier", identifier);
    }

    private Response refreshToken(Request r) {
        String identifier = refreshTokens.remove(r.param("refreshToken"));
        return identifier == null || !users.containsKey(identifier) ? fail(TOKEN_INVALID, "refresh token not valid") : ok(tokens(identifier));
    }

    /**
     * The calls that need the Fun-Pic-Token of a logged-in user.
     */
    private synchronized Response userCall(Request r, String p) {
        String identifier = accessTokens.get(token(r));
        JsonObject user = identifier == null ? null : users.get(identifier);
        if (user == null) return fail(TOKEN_INVALID, "token not valid");
        switch (p) {
            case "user/info":
            case "user/member":
                return ok(user);
            case "user/saveInfo":
                for (String field : new String[]{"nickname", "profilePhoto", "birthday"}) {
                    if (r.params.containsKey(field)) user.addProperty(field, r.param(field));
                }
                if (r.params.containsKey("sex")) user.addProperty("sex", r.intParam("sex", 0));
                return ok(user);
            case "user/logout":
                accessTokens.remove(token(r));
                return ok(map());
            case "user/cancel":
                users.remove(identifier);
                favourites.remove(identifier);
                accessTokens.values().removeIf(identifier::equals);
                return ok(map());
            case "user/favorite/add":
                favourites.computeIfAbsent(identifier, k -> new LinkedHashSet<>()).add(r.intParam("dataId", 0));
                return ok(map());
            case "user/favorite/cancel":
                favourites.getOrDefault(identifier, new LinkedHashSet<>()).remove(r.intParam("dataId", 0));
                return ok(map());
            case "user/favorite/list": {
                Set<Integer> favs = favourites.getOrDefault(identifier, Set.of());
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject item : withUser(r, list("sources"))) {
                    if (favs.contains(item.get("id").getAsInt())) out.add(item);
                }
                return ok(out);
            }
            case "payment/buyVip":
                return ok(order(identifier, r));
            case "payment/orderStatus": {
                JsonObject order = orders.get(r.param("orderNo"));
                if (order == null || !identifier.equals(order.get("identifier").getAsString())) return fail(404, "no such order");
                return ok(map("packageType", order.get("packageType").getAsInt(), "status", order.get("status").getAsInt()));
            }
            default:
                return Response.notFound(r.path);
        }
    }

    /**
     * A new unpaid order of the asked package, with the fields of a WeChat pay request.
     */
    private Map<String, Object> order(String identifier, Request r) {
        String orderNo = "" + System.currentTimeMillis() + (orders.size() + 100);
        JsonObject order = new JsonObject();
        order.addProperty("identifier", identifier);
        order.addProperty("packageType", r.intParam("packageType", 0));
        order.addProperty("packageId", r.intParam("packageId", 0));
        order.addProperty("status", 0);
        orders.put(orderNo, order);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = "" + now();
        // The partner id is fixed, and the sign is an uppercase SHA-1 of the order number, nonce
        // and time. A WeChat Pay signature is made with the merchant's key, so these fields only
        // have the shape of a pay request.
        return map("orderNo", orderNo, "partnerId", "1900000000", "prepayId", "wx" + nonce.substring(0, 20), "nonceStr", nonce,
                "timeStamp", time, "sign", sha1(orderNo + nonce + time).toUpperCase());
    }

    // ---- pictures ----------------------------------------------------------------------------

    /**
     * The picture turned cartoon-like in the style the type names (4 to 7 colour levels, edges
     * drawn at a threshold of its own). The upload is kept and its URL returned as originalUrl; a
     * redo sends that URL instead of the file. 60101 when it isn't a picture, 50206 when none came.
     */
    private Response cartoon(Request r, String type) throws IOException {
        BackendServer.Part file = r.files.get("file");
        String path = r.param("originalUrl").replaceAll("^https?://[^/]+/", "");
        byte[] picture = file != null ? file.content : uploads.get(path);
        if (picture == null) return fail(50206, "no picture");
        int style = Math.floorMod(type.hashCode(), 4);
        byte[] png = Pictures.cartoon(picture, 4 + style, 160 - 30 * style);
        if (png == null) return fail(60101, "not a picture");
        if (file != null) {
            path = "upload/" + sha1(Base64.getEncoder().encodeToString(picture)).substring(0, 20) + ".png";
            uploads.put(path, picture);
        }
        return ok(map("image", Base64.getEncoder().encodeToString(png), "originalUrl", PICTURE_HOST + "/" + path, "clip", ""));
    }

    private Response baidu(Request r, String p) throws IOException {
        if (p.equals("oauth/2.0/token")) {
            // Any non-empty client id and secret get a token here. The Baidu OAuth service checks
            // them against a registered app and refuses unknown ones.
            if (r.param("client_id").isEmpty() || r.param("client_secret").isEmpty()) {
                return Response.json(401, map("error", "invalid_client", "error_description", "unknown client id"));
            }
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            aiTokens.add(token);
            return Response.json(map("access_token", token, "expires_in", 2592000, "scope", "brain_body_seg"));
        }
        if (p.equals("rest/2.0/image-classify/v1/body_seg")) {
            // A token issued above stays valid for as long as the process runs, whatever
            // expires_in said. The Baidu service refuses expired tokens.
            if (!aiTokens.contains(r.param("access_token"))) return Response.json(map("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(r.param("image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            Map<String, Object> seg = Pictures.segment(image);
            if (seg == null) return Response.json(map("error_code", 216201, "error_msg", "image format error"));
            seg.put("log_id", System.nanoTime());
            return Response.json(seg);
        }
        return Response.notFound(r.path);
    }

    private Response weibo(Request r, String p) {
        if (!p.equals("2/users/show.json")) return Response.notFound(r.path);
        // Only an empty token is refused here. Weibo gives this same error for any token it did
        // not issue or that has expired.
        if (r.param("access_token").isEmpty()) return Response.json(401, map("error", "invalid_access_token", "error_code", 21332));
        String uid = r.param("uid");
        // The names and avatar are built from the uid, and gender is always "m". Weibo's
        // users/show returns the account's own profile.
        return Response.json(map("id", Long.parseLong(uid.replaceAll("\\D", "0")), "idstr", uid, "screen_name", "微博用户" + uid,
                "name", "微博用户" + uid, "gender", "m", "profile_image_url", IMAGE_HOST + "/image/weibo-" + uid + ".png"));
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
