/*
 * Stand-in API server, trainings and courses: the product tree (categories > trainings > courses > files, and the
 * blogs and learning apps beside it) as the user sees it (the price marks -2 bought, 0 free, -1 locked, -3 not for
 * sale, -4 by subscription; the progress the user made), a product with its page of children, the lists of
 * trainings, the user's trainings, their files for downloading, bookmarks (of shop products and dictionary words
 * too: ShopApi and MoreApi keep those), the favourites tabs, study progress, hashtags, search and the subscription
 * plans. State: "products" (type category, training, course, file, blog or app; a file's "file".name is served by
 * FilesApi), "tags", "product_bookmarks", "file_studies", "favorite_types", "subscription_plans",
 * "subscription_texts"; what a user bought is WalletApi's "user_products".
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Req;

import static stub.api.CommunityApi.num;
import static stub.api.CommunityApi.p;
import static stub.api.CommunityApi.str;

public final class ContentApi {

    /** Obj_Data.type of each kind of product. */
    static final Map<String, Integer> TYPES = Map.of("category", 1, "training", 2, "course", 3, "file", 4, "blog", 5,
            "app", 6);
    /** v1/search and v1/tag/search "type": what is looked for. */
    private static final int SEARCH_TRAINING = 1, SEARCH_COURSE = 2, SEARCH_FILE = 3, SEARCH_SHOP = 4;
    private static final int TAG_FORUM = 1, TAG_FILE = 2, TAG_TRAINING = 3, TAG_TRAINING_FIRST = 4, TAG_CHANNEL = 5;
    private static final int FILE_VIDEO = 1, FILE_VOICE = 2;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ContentApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/product/single", req -> single(s, req));
        s.on("v1/product/list/training", req -> trainings(s, req));
        s.onUser("v1/product/user-product", req -> myTrainings(s, req));
        s.onUser("v1/product/all-files", req -> allFiles(s, req));
        s.onUser("v1/action/bookmark/store", req -> bookmark(s, req));
        s.onUser("v1/action/bookmark/list", req -> bookmarks(s, req));
        s.onUser("v1/action/bookmark/list/blog", req -> blogBookmarks(s, req));
        s.on("v1/type_list", req -> favoriteTypes(s));
        s.onUser("v1/file-study/send", req -> study(s, req, "file_studies"));
        s.onUser("v1/file-watch/send", req -> study(s, req, "collection"));
        s.on("v1/tag/list", req -> tags(s, req));
        s.on("v1/tag/search", req -> tagSearch(s, req));
        s.on("v1/search", req -> search(s, req));
        s.onUser("v1/subscription/list", req -> plans(s, req));
    }

    /**
     * Ser_Products_Single (and Ser_Single_blog): the product's information and config, its parent, and the page of
     * its children (a course's files of file_type when given: 1 video, 2 voice, 3 pdf; a training's courses by
     * learning_status when given: 0 not finished, 1 finished, 2 all).
     */
    private static JsonObject single(ApiServer s, Req req) {
        String me = me(UserApi.currentUser(s, req));
        JsonObject p = product(s, p(req, "product_uuid"));
        int fileType = req.intParam("file_type", 0);
        int learning = type(p).equals("training") ? req.intParam("learning_status", 2) : 2;
        JsonArray items = new JsonArray();
        for (JsonObject child : children(s, str(p, "uuid"))) {
            if (fileType > 0 && type(child).equals("file") && num(child.getAsJsonObject("file"), "type") != fileType) {
                continue;
            }
            if (learning == 0 && percent(s, child, me) >= 100 || learning == 1 && percent(s, child, me) < 100) continue;
            items.add(item(s, child, me));
        }
        JsonObject page = ApiServer.page(items, req.page());
        JsonObject parent = parent(s, p);
        JsonObject data = new JsonObject();
        data.add("information", information(s, p, me));
        data.add("config", config(p));
        data.add("parent", parent == null ? JsonNull.INSTANCE : item(s, parent, me));
        data.add("list", page.get("data"));
        data.add("meta", page.get("meta"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** Ser_AllTrainsProducts_Model: a page of the trainings (of the category product_uuid, when given). */
    private static JsonObject trainings(ApiServer s, Req req) {
        String me = me(UserApi.currentUser(s, req));
        String category = p(req, "product_uuid");
        if (!category.isEmpty()) product(s, category);
        JsonArray items = new JsonArray();
        for (JsonObject t : ofType(s, "training")) {
            if (category.isEmpty() || category.equals(str(t, "parent_uuid"))) items.add(item(s, t, me));
        }
        return ApiServer.page(items, req.page());
    }

    /** Ser_Products: a page of the trainings and courses the user bought or took for free, the latest first. */
    private static JsonObject myTrainings(ApiServer s, Req req) {
        String me = me(req.user);
        JsonArray items = new JsonArray();
        JsonArray bought = s.array("user_products");
        for (int i = bought.size() - 1; i >= 0; i--) {
            JsonObject b = bought.get(i).getAsJsonObject();
            JsonObject p = s.find("products", "uuid", str(b, "product_uuid"));
            if (me.equals(str(b, "user_uuid")) && p != null && (type(p).equals("training") || type(p).equals("course"))) {
                items.add(item(s, p, me));
            }
        }
        return ApiServer.page(items, req.page());
    }

    /** Ser_all_file: every file under the product (of file_type when given) that the user may open. */
    private static JsonObject allFiles(ApiServer s, Req req) {
        String me = me(req.user);
        JsonObject p = product(s, p(req, "product_uuid"));
        int fileType = req.intParam("file_type", 0);
        JsonArray items = new JsonArray();
        for (JsonObject f : files(s, p)) {
            String price = price(s, f, me);
            if ((fileType == 0 || num(f.getAsJsonObject("file"), "type") == fileType)
                    && (price.equals("0") || price.equals("-2"))) {
                items.add(item(s, f, me));
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }

    /**
     * Ser_Favorite_Store / Ser_Submit {status, message, bookmark}: a product's (or a webinar's) bookmark turned
     * over (the app sends value 1 each time); a shop product's (shopProduct_uuid, ShopApi) or a dictionary word's
     * (dictionary_word_id, MoreApi) set to value.
     */
    private static JsonObject bookmark(ApiServer s, Req req) {
        String me = me(req.user);
        JsonObject word = MoreApi.bookmarkWord(s, req);
        if (word != null) return word;
        if (p(req, "product_uuid").isEmpty()) {
            JsonObject shop = ShopApi.bookmark(s, req);
            if (shop != null) return shop;
        }
        JsonObject p = s.find("webinars", "uuid", p(req, "product_uuid"));
        if (p == null) p = product(s, p(req, "product_uuid"));
        JsonObject mine = bookmarkOf(s, me, str(p, "uuid"));
        boolean on = mine == null;
        if (on) {
            mine = new JsonObject();
            mine.addProperty("user_uuid", me);
            mine.addProperty("product_uuid", str(p, "uuid"));
            s.array("product_bookmarks").add(mine);
        } else {
            s.array("product_bookmarks").remove(mine);
        }
        JsonObject body = UserApi.done(on ? "Added to your favourites" : "Taken off your favourites");
        body.addProperty("bookmark", on ? 1 : 0);
        return body;
    }

    /** Ser_Products: a page of the user's bookmarked products of one favourites tab (describe_uuid), latest first. */
    private static JsonObject bookmarks(ApiServer s, Req req) {
        JsonObject tab = s.find("favorite_types", "uuid", p(req, "describe_uuid"));
        if (tab == null) throw new ApiError(404, "No such list of favourites");
        return ApiServer.page(bookmarked(s, me(req.user), str(tab, "type"), true), req.page());
    }

    /** Ser_FavBlog: a page of the user's bookmarked blogs (Obj_blog), latest first. */
    private static JsonObject blogBookmarks(ApiServer s, Req req) {
        return ApiServer.page(bookmarked(s, me(req.user), "blog", false), req.page());
    }

    private static JsonArray bookmarked(ApiServer s, String me, String type, boolean full) {
        JsonArray items = new JsonArray();
        JsonArray all = s.array("product_bookmarks");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject b = all.get(i).getAsJsonObject();
            JsonObject p = s.find("products", "uuid", str(b, "product_uuid"));
            if (me.equals(str(b, "user_uuid")) && p != null && type(p).equals(type)) {
                items.add(full ? item(s, p, me) : HomeApi.blogItem(p));
            }
        }
        return items;
    }

    /** Ser_Products: the favourites tabs, each {uuid (the describe_uuid of its list and its kind), title, type}. */
    private static JsonObject favoriteTypes(ApiServer s) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("favorite_types")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(t, "uuid"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("type", TYPES.get(str(t, "type")));
            items.add(o);
        }
        return CommunityApi.whole(items);
    }

    /**
     * Ser_Message_Store {status, message, count}: the viewing records the app keeps (Obj_ViewFile, a JSON array or
     * one object in field): each file's progress becomes the highest percent_watch sent, its views counted.
     * Records of unknown files are left out.
     */
    private static JsonObject study(ApiServer s, Req req, String field) {
        String me = me(req.user);
        JsonArray records;
        try {
            JsonElement sent = JsonParser.parseString(p(req, field));
            if (sent.isJsonObject()) {
                records = new JsonArray();
                records.add(sent);
            } else {
                records = sent.getAsJsonArray();
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiError(422, field + " is not a JSON list of viewing records");
        }
        int stored = 0;
        for (JsonElement e : records) {
            if (!e.isJsonObject()) continue;
            JsonObject r = e.getAsJsonObject();
            JsonObject file = s.find("products", "uuid", str(r, "id_file"));
            if (file == null || !type(file).equals("file")) continue;
            JsonObject mine = studyOf(s, me, str(file, "uuid"));
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("user_uuid", me);
                mine.addProperty("file_uuid", str(file, "uuid"));
                mine.addProperty("percent", 0);
                mine.addProperty("count_view", 0);
                s.array("file_studies").add(mine);
            }
            int percent = (int) Math.min(100, Math.max(0, number(str(r, "percent_watch"))));
            mine.addProperty("percent", Math.max(num(mine, "percent"), percent));
            mine.addProperty("count_view", num(mine, "count_view") + Math.max(1, (int) number(str(r, "count_view"))));
            mine.addProperty("updated_at", LocalDateTime.now().format(TIME));
            stored++;
        }
        JsonObject body = UserApi.done(stored + " viewing records kept");
        body.addProperty("count", stored);
        return body;
    }

    /** Ser_Carets: a page of the hashtags. */
    private static JsonObject tags(ApiServer s, Req req) {
        UserApi.currentUser(s, req);
        return ApiServer.page(s.array("tags").deepCopy(), req.page());
    }

    /**
     * A page of what carries the hashtag "body" (its title, with or without '#', or its uuid): type 1 forum posts and
     * 5 channel posts (Ser_Message), 2 files and 3 or 4 trainings (Ser_Products).
     */
    private static JsonObject tagSearch(ApiServer s, Req req) {
        String me = me(UserApi.currentUser(s, req));
        String tag = p(req, "body").replaceFirst("^#", "").toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        int type = req.intParam("type", 0);
        switch (type) {
            case TAG_FORUM:
                for (JsonElement e : s.array("community_messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (num(m, "type") == 4 && num(m, "is_public") == 1 && tagged(m.getAsJsonArray("tags"), tag)) {
                        items.add(CommunityApi.messageItem(s, m, me));
                    }
                }
                return withUploadSize(ApiServer.page(items, req.page()));
            case TAG_CHANNEL:
                for (JsonObject post : ChannelApi.postsNewestFirst(s, "")) {
                    if (tagged(post.getAsJsonArray("tags"), tag)) items.add(ChannelApi.postItem(s, post, me));
                }
                return withUploadSize(ApiServer.page(items, req.page()));
            case TAG_FILE:
            case TAG_TRAINING:
            case TAG_TRAINING_FIRST:
                String kind = type == TAG_FILE ? "file" : "training";
                for (JsonObject p : ofType(s, kind)) if (tagged(tagsOf(s, p), tag)) items.add(item(s, p, me));
                return ApiServer.page(items, req.page());
            default:
                throw new ApiError(422, "unknown hashtag search type " + type);
        }
    }

    /**
     * Ser_Search: a page of what holds "body" in its title or text: type 1 trainings, 2 courses, 3 files, 4 shop
     * products (Obj_Search: uuid, title, image, type, price, parent_title, category_title, description).
     */
    private static JsonObject search(ApiServer s, Req req) {
        String me = me(UserApi.currentUser(s, req));
        String body = p(req, "body").toLowerCase(Locale.ROOT);
        int type = req.intParam("type", 0);
        JsonArray items = new JsonArray();
        if (type == SEARCH_SHOP) {
            for (JsonElement e : s.array("shop_products")) {
                JsonObject sp = e.getAsJsonObject();
                if (!holds(sp, body)) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"uuid", "title", "image", "price", "category_title", "description"}) {
                    o.addProperty(k, str(sp, k));
                }
                o.addProperty("type", 0);
                o.addProperty("parent_title", str(sp, "category_title"));
                items.add(o);
            }
        } else {
            String kind = type == SEARCH_TRAINING ? "training" : type == SEARCH_COURSE ? "course"
                    : type == SEARCH_FILE ? "file" : null;
            if (kind == null) throw new ApiError(422, "unknown search type " + type);
            for (JsonObject p : ofType(s, kind)) if (holds(p, body)) items.add(item(s, p, me));
        }
        return ApiServer.page(items, req.page());
    }

    /**
     * SerSharedTrain: the subscription plans of "type" (ObjSharedTrain: id, title, price, days, description) and
     * whether the user has a subscription running (bought through WalletApi: a user_products "subscription").
     */
    private static JsonObject plans(ApiServer s, Req req) {
        int type = req.intParam("type", 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("subscription_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (num(plan, "type") == type) items.add(plan.deepCopy());
        }
        boolean active = subscribed(s, me(req.user));
        JsonObject texts = s.data.getAsJsonObject("subscription_texts");
        JsonObject body = new JsonObject();
        body.add("data", items);
        body.addProperty("subscription_status", active);
        body.addProperty("subscription_message", str(texts, active ? "active" : "inactive"));
        body.addProperty("subscription_description", str(texts, "description"));
        body.addProperty("subscription_description_bottom", str(texts, "description_bottom"));
        return body;
    }

    // ---- the product tree as one user sees it

    /** Obj_Data of a product (a file with its "file", its path and online path as encrypted links). */
    static JsonObject item(ApiServer s, JsonObject p, String me) {
        JsonObject o = new JsonObject();
        JsonObject parent = parent(s, p);
        o.addProperty("uuid", str(p, "uuid"));
        o.addProperty("title", str(p, "title"));
        o.addProperty("type", TYPES.get(type(p)));
        o.addProperty("image", str(p, "image"));
        o.addProperty("description", str(p, "description"));
        o.addProperty("price", price(s, p, me));
        o.addProperty("ex_price", str(p, "ex_price"));
        o.addProperty("discount_percent", 0);
        o.addProperty("bookmark", bookmarkOf(s, me, str(p, "uuid")) == null ? 0 : 1);
        o.addProperty("progress_percent", percent(s, p, me));
        o.addProperty("active_percent", true);
        o.add("tags", tagsOf(s, p));
        o.addProperty("parent_uuid", str(p, "parent_uuid"));
        o.addProperty("parent_title", parent == null ? "" : str(parent, "title"));
        o.addProperty("category_title", categoryTitle(s, p));
        int children = children(s, str(p, "uuid")).size();
        o.addProperty("count_children", children);
        o.addProperty("count", children);
        o.addProperty("sort", num(p, "sort"));
        if (p.has("slider")) o.add("slider", slider(p));
        if (p.has("file")) o.add("file", file(p));
        if (p.has("link")) {
            JsonObject link = new JsonObject();
            link.addProperty("type", 4);
            link.add("link", p.get("link").deepCopy());
            o.add("file", link);
        }
        return o;
    }

    /** Ser_Products_Single.Information of a product. */
    private static JsonObject information(ApiServer s, JsonObject p, String me) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "description", "ex_price", "rule_link_text",
                "limit_access_message"}) {
            o.addProperty(k, str(p, k));
        }
        o.addProperty("price", price(s, p, me));
        o.addProperty("bookmark", bookmarkOf(s, me, str(p, "uuid")) == null ? 0 : 1);
        o.addProperty("percent", percent(s, p, me));
        o.addProperty("support_status", num(p, "support_status"));
        o.addProperty("remember_status", p.has("remember_status") ? num(p, "remember_status") : 1);
        o.addProperty("introduce_status", num(p, "introduce_status"));
        int shared = 0;
        for (JsonElement e : s.array("introduce_shares")) {
            JsonObject share = e.getAsJsonObject();
            if (me.equals(str(share, "owner_uuid")) && str(p, "uuid").equals(str(share, "product_uuid"))) shared++;
        }
        o.addProperty("introduce_count", shared);
        o.addProperty("continuous", num(p, "continuous"));
        int buyers = 0;
        for (JsonElement e : s.array("user_products")) {
            if (str(p, "uuid").equals(str(e.getAsJsonObject(), "product_uuid"))) buyers++;
        }
        o.addProperty("user_access_count", num(p, "user_access_count") + buyers);
        o.addProperty("rule_link_status", num(p, "rule_link_status"));
        o.add("tags", tagsOf(s, p));
        o.add("slider", slider(p));
        return o;
    }

    private static JsonObject config(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("bookmark_able", type(p).equals("category") ? 0 : 1);
        o.addProperty("quiz_able", num(p, "quiz_able"));
        o.addProperty("comment_able", p.has("comment_able") ? num(p, "comment_able") : 1);
        return o;
    }

    /** Obj_Data.Obj_File: path and online path are links encrypted with the link key; size in bytes. */
    private static JsonObject file(JsonObject p) {
        JsonObject f = p.getAsJsonObject("file");
        String name = str(f, "name");
        int type = num(f, "type");
        JsonObject o = new JsonObject();
        o.addProperty("key_number", num(f, "key_number"));
        o.addProperty("hls_path", "");
        if (type == FILE_VIDEO || type == FILE_VOICE) o.addProperty("online_path", FilesApi.encryptLink("online/" + name));
        else o.add("online_path", JsonNull.INSTANCE);
        o.addProperty("downloadable", num(f, "downloadable"));
        o.addProperty("path", FilesApi.encryptLink(name));
        o.addProperty("watermarkable", num(f, "watermarkable"));
        o.addProperty("type", type);
        o.addProperty("size", String.valueOf(Math.max(0, FilesApi.size(name))));
        o.addProperty("time", str(f, "time"));
        o.addProperty("cover", str(p, "image"));
        return o;
    }

    /**
     * The price as the user sees it: -2 bought (the product or one above it, or a subscription product while the
     * user has a subscription), a file 0 when free (or its training is) and -1 while locked; categories, blogs and
     * apps -1; otherwise the price set (a course takes its training's).
     */
    static String price(ApiServer s, JsonObject p, String me) {
        switch (type(p)) {
            case "file":
                if (p.has("free") && p.get("free").getAsBoolean()) return "0";
                JsonObject course = parent(s, p);
                String above = course == null ? "-1" : price(s, course, me);
                return above.equals("0") || above.equals("-2") ? above : "-1";
            case "training":
            case "course":
                String base = "-1";
                for (JsonObject q = p; q != null; q = parent(s, q)) {
                    if (owns(s, me, str(q, "uuid"))) return "-2";
                    if (q.has("price") && base.equals("-1")) base = str(q, "price");
                }
                return base.equals("-4") && subscribed(s, me) ? "-2" : base;
            default:
                return "-1";
        }
    }

    /** The user's progress in percent: a file's best percent watched, a course's or training's over its files; -1 none. */
    private static int percent(ApiServer s, JsonObject p, String me) {
        List<JsonObject> files = type(p).equals("file") ? List.of(p) : files(s, p);
        int sum = 0;
        boolean any = false;
        for (JsonObject f : files) {
            JsonObject study = studyOf(s, me, str(f, "uuid"));
            if (study != null) {
                any = true;
                sum += num(study, "percent");
            }
        }
        return any ? sum / files.size() : -1;
    }

    static JsonObject product(ApiServer s, String uuid) {
        JsonObject p = uuid.isEmpty() ? null : s.find("products", "uuid", uuid);
        if (p == null) throw new ApiError(404, "No such product");
        return p;
    }

    /** The products of one kind, by their sort. */
    static List<JsonObject> ofType(ApiServer s, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("products")) if (type(e.getAsJsonObject()).equals(type)) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(p -> num(p, "sort")));
        return out;
    }

    private static List<JsonObject> children(ApiServer s, String uuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("products")) {
            if (uuid.equals(str(e.getAsJsonObject(), "parent_uuid"))) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingInt(p -> num(p, "sort")));
        return out;
    }

    /** The files under a product, at any depth. */
    private static List<JsonObject> files(ApiServer s, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject child : children(s, str(p, "uuid"))) {
            if (type(child).equals("file")) out.add(child);
            else out.addAll(files(s, child));
        }
        return out;
    }

    private static JsonObject parent(ApiServer s, JsonObject p) {
        String uuid = str(p, "parent_uuid");
        return uuid.isEmpty() ? null : s.find("products", "uuid", uuid);
    }

    private static String categoryTitle(ApiServer s, JsonObject p) {
        for (JsonObject q = parent(s, p); q != null; q = parent(s, q)) {
            if (type(q).equals("category")) return str(q, "title");
        }
        return "";
    }

    static String type(JsonObject p) {
        return str(p, "type");
    }

    /** Obj_Carets of the product's tags. */
    private static JsonArray tagsOf(ApiServer s, JsonObject p) {
        JsonArray out = new JsonArray();
        if (!p.has("tags")) return out;
        for (JsonElement e : p.getAsJsonArray("tags")) {
            JsonObject tag = s.find("tags", "uuid", e.getAsString());
            if (tag != null) out.add(tag.deepCopy());
        }
        return out;
    }

    private static JsonArray slider(JsonObject p) {
        JsonArray out = new JsonArray();
        if (!p.has("slider")) return out;
        for (JsonElement image : p.getAsJsonArray("slider")) {
            JsonObject slide = new JsonObject();
            slide.add("image", image);
            out.add(slide);
        }
        return out;
    }

    private static boolean tagged(JsonArray tags, String tag) {
        if (tags == null) return false;
        for (JsonElement e : tags) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "uuid").equalsIgnoreCase(tag) || str(t, "title").equalsIgnoreCase(tag)) return true;
        }
        return false;
    }

    private static boolean holds(JsonObject o, String text) {
        return (str(o, "title") + " " + str(o, "description")).toLowerCase(Locale.ROOT).contains(text);
    }

    private static JsonObject withUploadSize(JsonObject page) {
        page.addProperty("max_upload_size", CommunityApi.MAX_UPLOAD_KB);
        return page;
    }

    private static boolean owns(ApiServer s, String me, String uuid) {
        if (me.isEmpty()) return false;
        for (JsonElement e : s.array("user_products")) {
            JsonObject b = e.getAsJsonObject();
            if (me.equals(str(b, "user_uuid")) && uuid.equals(str(b, "product_uuid"))) return true;
        }
        return false;
    }

    /** Whether a subscription plan the user bought is still running (bought at created_at, for its days). */
    static boolean subscribed(ApiServer s, String me) {
        if (me.isEmpty()) return false;
        for (JsonElement e : s.array("user_products")) {
            JsonObject b = e.getAsJsonObject();
            if (!me.equals(str(b, "user_uuid")) || !str(b, "kind").equals("subscription")) continue;
            JsonObject plan = s.find("subscription_plans", "id", str(b, "product_uuid"));
            if (plan == null) continue;
            try {
                LocalDateTime bought = LocalDateTime.parse(str(b, "created_at"), TIME);
                if (bought.plusDays(num(plan, "days")).isAfter(LocalDateTime.now())) return true;
            } catch (RuntimeException ignored) {
                // a purchase without a readable time does not count
            }
        }
        return false;
    }

    static JsonObject bookmarkOf(ApiServer s, String me, String uuid) {
        for (JsonElement e : s.array("product_bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (me.equals(str(b, "user_uuid")) && uuid.equals(str(b, "product_uuid"))) return b;
        }
        return null;
    }

    private static JsonObject studyOf(ApiServer s, String me, String file) {
        if (me.isEmpty()) return null;
        for (JsonElement e : s.array("file_studies")) {
            JsonObject r = e.getAsJsonObject();
            if (me.equals(str(r, "user_uuid")) && file.equals(str(r, "file_uuid"))) return r;
        }
        return null;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in user's uuid, "" for a guest. */
    static String me(JsonObject user) {
        return user == null ? "" : str(user, "uuid");
    }
}
