/*
 * Stand-in API server, the home page and the pages beside it: the first page call (ConfigApi's settings), the slides
 * (slider, ads, banners, special offers), stories, the trainings, categories, hashtags, teachers and blogs the home
 * page shows, the lists behind its "more" links (categories, blogs, teachers, a teacher with their trainings, free
 * files, learning apps) and about us. State: "home_slides" (kind slider, ad, banner or special-offer), "stories",
 * "teachers", "about_us"; the products and tags are ContentApi's.
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Req;

import static stub.api.CommunityApi.num;
import static stub.api.CommunityApi.p;
import static stub.api.CommunityApi.str;

public final class HomeApi {

    /** How many items a home page row shows. */
    private static final int ROW = 10;

    private HomeApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/firstpage", req -> firstPage(s, req));
        for (String kind : new String[]{"slider", "ad", "banner", "special-offer"}) {
            s.on("v1/firstpage/slide/" + kind, req -> slides(s, kind));
        }
        s.on("v1/firstpage/slide/story", req -> stories(s));
        s.on("v1/firstpage/product/training", req -> homeTrainings(s));
        s.on("v1/firstpage/product/category", req -> categories(s, 0));
        s.on("v1/product/list/category", req -> categories(s, req.page()));
        s.on("v1/firstpage/tag/tag", req -> CommunityApi.whole(s.array("tags")));
        s.on("v1/firstpage/user/teacher", req -> teachers(s, 0));
        s.on("v1/teacher/list", req -> teachers(s, req.page()));
        s.on("v1/teacher/single", req -> teacher(s, req));
        s.on("v1/firstpage/product/blog", req -> homeBlogs(s));
        s.on("v1/product/list/blog", req -> blogs(s, req));
        s.on("v1/product/list/free-file", req -> freeFiles(s, req));
        s.on("v1/product/list/education", req -> apps(s, req));
        s.on("v1/about-us", req -> aboutUs(s));
    }

    /** Ser_First_Page {settings}: the settings ConfigApi hands out; a signed-in caller's token is checked. */
    private static JsonObject firstPage(ApiServer s, Req req) {
        UserApi.currentUser(s, req);
        JsonObject body = new JsonObject();
        body.add("settings", ConfigApi.settings(s));
        return body;
    }

    /** Ser_Sliders: the pictures of one kind of slide (Obj_Slider {image}), by their sort. */
    private static JsonObject slides(ApiServer s, String kind) {
        JsonArray items = new JsonArray();
        for (JsonObject slide : sorted(s.array("home_slides"))) {
            if (kind.equals(str(slide, "kind"))) {
                JsonObject o = new JsonObject();
                o.add("image", slide.get("image"));
                items.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }

    /** Ser_Stories: the stories (Obj_Story), by their sort. */
    private static JsonObject stories(ApiServer s) {
        JsonArray items = new JsonArray();
        for (JsonObject story : sorted(s.array("stories"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"uuid", "img_path", "link_path", "time", "last_hours", "sort", "type_file",
                    "type_clickable"}) {
                o.add(k, story.get(k));
            }
            items.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }

    /** Ser_Trainings: the first trainings, as a guest sees them. */
    private static JsonObject homeTrainings(ApiServer s) {
        JsonArray items = new JsonArray();
        for (JsonObject t : ContentApi.ofType(s, "training")) {
            if (items.size() < ROW) items.add(ContentApi.item(s, t, ""));
        }
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }

    /** Ser_Category: the training categories (Obj_Category), all of them (page 0) or a page. */
    private static JsonObject categories(ApiServer s, int page) {
        JsonArray items = new JsonArray();
        for (JsonObject c : ContentApi.ofType(s, "category")) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(c, "uuid"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("image", str(c, "image"));
            o.addProperty("status", 1);
            items.add(o);
        }
        JsonObject body = page == 0 ? CommunityApi.whole(items) : ApiServer.page(items, page);
        body.addProperty("subscription_status", false);
        body.add("subscription_message", JsonNull.INSTANCE);
        return body;
    }

    /** Ser_Teacher: the teachers (Obj_Teacher), all of them (page 0) or a page. */
    private static JsonObject teachers(ApiServer s, int page) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("teachers")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"uuid", "full_name", "full_name2", "image"}) o.addProperty(k, str(t, k));
            o.addProperty("product_count", trainingsOf(s, str(t, "uuid")).size());
            items.add(o);
        }
        return page == 0 ? CommunityApi.whole(items) : ApiServer.page(items, page);
    }

    /** Ser_Teacher_Single: the teacher (user_uuid) and a page of their trainings. */
    private static JsonObject teacher(ApiServer s, Req req) {
        JsonObject t = s.find("teachers", "uuid", p(req, "user_uuid"));
        if (t == null) throw new ApiError(404, "No such teacher");
        List<JsonObject> trainings = trainingsOf(s, str(t, "uuid"));
        JsonObject info = new JsonObject();
        for (String k : new String[]{"uuid", "full_name", "image", "description", "resume"}) {
            info.addProperty(k, str(t, k));
        }
        info.addProperty("product_count", trainings.size());
        info.add("social_networks", t.get("social_networks").deepCopy());
        JsonArray items = new JsonArray();
        for (JsonObject training : trainings) items.add(ContentApi.item(s, training, ""));
        JsonObject page = ApiServer.page(items, req.page());
        JsonObject data = new JsonObject();
        data.add("information", info);
        data.add("list", page.get("data"));
        data.add("meta", page.get("meta"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** Ser_Blogs: the latest blogs (Obj_blog). */
    private static JsonObject homeBlogs(ApiServer s) {
        JsonArray items = new JsonArray();
        for (JsonObject b : latestBlogs(s)) if (items.size() < ROW) items.add(blogItem(b));
        JsonObject body = new JsonObject();
        body.add("data", items);
        return body;
    }

    /** Ser_blog: a page of the blogs (Obj_blog), the latest first. */
    private static JsonObject blogs(ApiServer s, Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject b : latestBlogs(s)) items.add(blogItem(b));
        return ApiServer.page(items, req.page());
    }

    /** Obj_blog {uuid, title, image}. */
    static JsonObject blogItem(JsonObject blog) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(blog, "uuid"));
        o.addProperty("title", str(blog, "title"));
        o.addProperty("image", str(blog, "image"));
        return o;
    }

    /**
     * Ser_Trainings_Free: a page of the free files (Obj_File_Free; path an encrypted link, to the online file for a
     * video or voice, which the app streams without decrypting; size in bytes).
     */
    private static JsonObject freeFiles(ApiServer s, Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject f : ContentApi.ofType(s, "file")) {
            if (!f.has("free") || !f.get("free").getAsBoolean()) continue;
            JsonObject file = f.getAsJsonObject("file");
            String name = str(file, "name");
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(f, "uuid"));
            o.addProperty("title", str(f, "title"));
            o.addProperty("image", str(f, "image"));
            boolean streamed = num(file, "type") == 1 || num(file, "type") == 2;
            o.addProperty("path", FilesApi.encryptLink(streamed ? "online/" + name : name));
            o.addProperty("price", "0");
            o.addProperty("size", String.valueOf(Math.max(0, FilesApi.size(name))));
            o.addProperty("time", str(file, "time"));
            o.addProperty("sort", num(f, "sort"));
            o.addProperty("type", num(file, "type"));
            o.addProperty("key_number", num(file, "key_number"));
            items.add(o);
        }
        return ApiServer.page(items, req.page());
    }

    /** Ser_Products: a page of the learning apps (Obj_Data whose file holds the link to the app). */
    private static JsonObject apps(ApiServer s, Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject app : ContentApi.ofType(s, "app")) items.add(ContentApi.item(s, app, ""));
        return ApiServer.page(items, req.page());
    }

    /** Ser_AboutUs {about_us: {communication, social_networks}}. */
    private static JsonObject aboutUs(ApiServer s) {
        JsonObject body = new JsonObject();
        body.add("about_us", s.data.getAsJsonObject("about_us").deepCopy());
        return body;
    }

    private static List<JsonObject> trainingsOf(ApiServer s, String teacher) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ContentApi.ofType(s, "training")) if (teacher.equals(str(t, "teacher_uuid"))) out.add(t);
        return out;
    }

    private static List<JsonObject> latestBlogs(ApiServer s) {
        List<JsonObject> out = ContentApi.ofType(s, "blog");
        out.sort(Comparator.comparingInt((JsonObject b) -> num(b, "sort")).reversed());
        return out;
    }

    private static List<JsonObject> sorted(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(o -> num(o, "sort")));
        return out;
    }
}
