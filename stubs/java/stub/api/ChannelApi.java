/*
 * Stand-in API server, channels: the list of channels, a channel with a page of its posts (the latest first) and
 * one post (counted as seen). Likes and dislikes of a post are the votes CommunityApi keeps ("community_votes", by
 * the post's uuid); comments on a post are its messageTitle calls. State: "channels", "channel_posts" (a post's
 * "file" is null for a text post; its path is relative to the file URL, in the clear).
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

public final class ChannelApi {

    private static final int NO_FILE = -1;

    private ChannelApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/channel/list", req -> channels(s, req));
        s.on("v1/channel/single", req -> channel(s, req));
        s.on("v1/channel/post-single", req -> post(s, req));
    }

    /** Ser_Channel: a page of the channels (Ser_Single_Channel without posts), the latest updated first. */
    private static JsonObject channels(ApiServer s, Req req) {
        UserApi.currentUser(s, req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("channels")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject c) -> lastUpdate(s, c)).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject c : list) items.add(channelItem(s, c));
        return ApiServer.page(items, req.page());
    }

    /** Ser_Single_Channel: the channel (channel_uuid) with a page of its posts, the latest first. */
    private static JsonObject channel(ApiServer s, Req req) {
        String me = ContentApi.me(UserApi.currentUser(s, req));
        JsonObject c = s.find("channels", "uuid", p(req, "channel_uuid"));
        if (c == null) throw new ApiError(404, "No such channel");
        JsonArray items = new JsonArray();
        for (JsonObject post : postsNewestFirst(s, str(c, "uuid"))) items.add(postItem(s, post, me));
        JsonObject page = ApiServer.page(items, req.page());
        JsonObject body = channelItem(s, c);
        body.add("posts", page.get("data"));
        body.add("meta", page.get("meta"));
        return body;
    }

    /** Ser_Single_Post_Channel {data: Obj_Message}: one post (messageTitle_uuid), counted as seen. */
    private static JsonObject post(ApiServer s, Req req) {
        String me = ContentApi.me(UserApi.currentUser(s, req));
        JsonObject post = s.find("channel_posts", "uuid", p(req, "messageTitle_uuid"));
        if (post == null) throw new ApiError(404, "No such post");
        post.addProperty("seen_count", num(post, "seen_count") + 1);
        JsonObject body = new JsonObject();
        body.add("data", postItem(s, post, me));
        return body;
    }

    /** The posts of a channel ("" for all channels), the latest first. */
    static List<JsonObject> postsNewestFirst(ApiServer s, String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.array("channel_posts")) {
            JsonObject post = e.getAsJsonObject();
            if (channel.isEmpty() || channel.equals(str(post, "channel_uuid"))) out.add(post);
        }
        out.sort(Comparator.comparing((JsonObject post) -> str(post, "created_at")).reversed());
        return out;
    }

    /** Obj_Message of a post as the user sees it: its likes, dislikes and the user's own vote from the votes kept. */
    static JsonObject postItem(ApiServer s, JsonObject post, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(post, "uuid"));
        o.addProperty("title", str(post, "title"));
        o.addProperty("description", str(post, "description"));
        o.addProperty("time", str(post, "created_at"));
        o.addProperty("seen_count", num(post, "seen_count"));
        int likes = 0, dislikes = 0, mine = 0;
        for (JsonElement e : s.array("community_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(post, "uuid").equals(str(v, "value_uuid"))) continue;
            if (num(v, "value") > 0) likes++;
            else dislikes++;
            if (!me.isEmpty() && me.equals(str(v, "user_uuid"))) mine = num(v, "value");
        }
        o.addProperty("likes_count", likes);
        o.addProperty("dislikes_count", dislikes);
        o.addProperty("vote_status", mine);
        o.addProperty("status", num(post, "status"));
        o.add("tags", post.has("tags") ? post.get("tags").deepCopy() : new JsonArray());
        JsonObject detail = new JsonObject();
        detail.addProperty("comment_status", num(post, "comment_status"));
        detail.addProperty("vote_status", num(post, "vote_status"));
        o.add("detail", detail);
        if (post.has("file") && post.get("file").isJsonObject()) {
            JsonObject file = post.getAsJsonObject("file").deepCopy();
            String name = str(file, "path").replaceFirst("^online/", "");
            file.addProperty("size", String.valueOf(Math.max(0, FilesApi.size(name))));
            o.add("file", file);
        } else {
            JsonObject none = new JsonObject();
            none.add("path", JsonNull.INSTANCE);
            none.addProperty("type", NO_FILE);
            none.addProperty("size", "");
            none.addProperty("time", "");
            none.add("cover", JsonNull.INSTANCE);
            o.add("file", none);
        }
        return o;
    }

    /** Ser_Single_Channel without its posts: uuid, title, description, user_count, last_update_message, file. */
    private static JsonObject channelItem(ApiServer s, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(c, "uuid"));
        o.addProperty("title", str(c, "title"));
        o.addProperty("description", str(c, "description"));
        o.addProperty("user_count", num(c, "user_count"));
        o.addProperty("last_update_message", lastUpdate(s, c));
        JsonObject file = new JsonObject();
        file.addProperty("path", str(c, "image"));
        file.addProperty("type", 0);
        o.add("file", file);
        return o;
    }

    /** The time of the channel's latest post ("" when it has none). */
    private static String lastUpdate(ApiServer s, JsonObject c) {
        List<JsonObject> posts = postsNewestFirst(s, str(c, "uuid"));
        return posts.isEmpty() ? "" : str(posts.get(0), "created_at");
    }
}
