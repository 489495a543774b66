/*
 * Stand-in API server, community: the forum, discussions and comments on courses, shop products, webinars and
 * channel posts (the messageTitle calls), their answers and votes (of channel posts too), the user's inbox messages, the support questions a user asks under a
 * question subscription for a course and the plans of those subscriptions, message uploads (text, picture, video,
 * voice) and the forum and webinar categories. State: "community_categories" (type 1 forum, 2 webinar),
 * "community_messages" (type 0 inbox message, 1 comment, 2 discussion, 4 forum post; each holds its "answers"),
 * "community_votes", "community_uploads", "support_plans", "support_subscriptions", "support_questions".
 * The small helpers at the end are shared with the other areas.
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Req;

public final class CommunityApi {

    /** The largest upload, in KB (Ser_Message.max_upload_size; the app shows it divided by 1000 as MB). */
    static final int MAX_UPLOAD_KB = 20000;

    private static final int INBOX = 0, COMMENT = 1, DISCUSSION = 2, MY_DISCUSSIONS = 3, FORUM = 4, MY_FORUM = 5;
    private static final int FILE_IMAGE = 0, FILE_VIDEO = 1, FILE_VOICE = 2, NO_FILE = -1;

    private CommunityApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/category/list", req -> categories(s, req));
        s.onUser("v1/messageTitle/list", req -> messageList(s, req));
        s.onUser("v1/messageTitle/search", req -> search(s, req));
        s.onUser("v1/messageTitle/set", req -> storeMessage(s, req));
        s.onUser("v1/message/set-answer", req -> storeAnswer(s, req));
        s.onUser("v1/messageTitle/single", req -> single(s, req));
        s.onUser("v1/action/vote/store", req -> vote(s, req));
        s.onUser("v1/message/message/list", req -> inbox(s, req));
        s.onUser("v1/upload", req -> upload(s, req));
        s.onUser("v1/question-subscription/list", req -> supportPlans(s, req));
        s.onUser("v1/question-subscription/check-subscription", req -> checkSupport(s, req));
        s.onUser("v1/question-subscription/set-question", req -> askSupport(s, req));
        s.onUser("v1/question-subscription/list-question-user", req -> supportList(s, req));
        s.onUser("v1/question-subscription/single-question", req -> supportSingle(s, req));
    }

    /** Ser_Category: the categories of one type (1 forum, 2 webinar), closed ones (status 0) included. */
    private static JsonObject categories(ApiServer s, Req req) {
        int type = req.intParam("type", 1);
        JsonObject body = whole(filter(s.array("community_categories"), c -> num(c, "type") == type));
        body.addProperty("subscription_status", false);
        body.add("subscription_message", JsonNull.INSTANCE);
        return body;
    }

    /**
     * Ser_Message: the messages of one kind, newest first (orderBy 1: most seen first, 2: most answered first). type 1 comments and
     * 2 discussions of the course, webinar or shop product named, 3 the user's own discussions there, 4 forum posts
     * (of category_uuid when given), 5 the user's own forum posts. messageTitle_uuid: only that message, or the
     * comments on that channel post (ChannelApi's).
     */
    private static JsonObject messageList(ApiServer s, Req req) {
        String me = req.param("uuid");
        int type = req.intParam("type", 0);
        String category = p(req, "category_uuid");
        String only = p(req, "messageTitle_uuid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("community_messages")) {
            JsonObject m = e.getAsJsonObject();
            int t = num(m, "type");
            boolean mine = me.equals(str(m.getAsJsonObject("user"), "uuid"));
            boolean match;
            switch (type) {
                case COMMENT:
                case DISCUSSION:
                    match = t == type && onTarget(m, req) && (mine || num(m, "is_public") == 1);
                    break;
                case MY_DISCUSSIONS:
                    match = t == DISCUSSION && onTarget(m, req) && mine;
                    break;
                case FORUM:
                case MY_FORUM:
                    match = t == FORUM && (category.isEmpty() || category.equals(str(m, "category_uuid")))
                            && (type == FORUM ? mine || num(m, "is_public") == 1 : mine);
                    break;
                default:
                    throw new ApiError(422, "unknown message type " + type);
            }
            boolean named = only.isEmpty() ? str(m, "channel_post_uuid").isEmpty()
                    : only.equals(str(m, "uuid")) || only.equals(str(m, "channel_post_uuid"));
            if (match && named) list.add(m);
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed();
        int orderBy = req.intParam("orderBy", 0);
        list.sort(orderBy == 2
                ? Comparator.comparingInt((JsonObject m) -> m.getAsJsonArray("answers").size()).reversed()
                .thenComparing(newest)
                : orderBy == 1 ? Comparator.comparingInt((JsonObject m) -> num(m, "seen_count")).reversed()
                .thenComparing(newest) : newest);
        return messagePage(s, list, me, req.page());
    }

    /** Ser_Message: the discussions of a course or webinar whose title or text holds "body". */
    private static JsonObject search(ApiServer s, Req req) {
        String me = req.param("uuid");
        String body = p(req, "body").toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("community_messages")) {
            JsonObject m = e.getAsJsonObject();
            boolean visible = num(m, "is_public") == 1 || me.equals(str(m.getAsJsonObject("user"), "uuid"));
            String text = (str(m, "title") + " " + str(m, "description")).toLowerCase(Locale.ROOT);
            if (num(m, "type") == DISCUSSION && onTarget(m, req) && visible && text.contains(body)) list.add(m);
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed());
        return messagePage(s, list, me, req.page());
    }

    /**
     * Ser_Message_Store: a new comment (type 1), discussion (2; 3 counts as 2; status 0, unanswered, until an answer
     * is stored) or forum post (4, with a title and an open forum category); with messageTitle_uuid, a comment on that
     * channel post, or else an answer to that message.
     */
    private static JsonObject storeMessage(ApiServer s, Req req) {
        String post = p(req, "messageTitle_uuid");
        if (!post.isEmpty() && s.find("channel_posts", "uuid", post) == null) return storeAnswer(s, req);
        int type = req.intParam("type", 0);
        if (type == MY_DISCUSSIONS) type = DISCUSSION;
        if (type != COMMENT && type != DISCUSSION && type != FORUM) throw new ApiError(422, "unknown message type");
        String description = p(req, "description");
        JsonElement file = uploadedFile(s, req);
        if (description.isEmpty() && file.isJsonNull()) throw new ApiError(422, "Write your message first");
        JsonObject m = new JsonObject();
        m.addProperty("uuid", UserApi.nextId("msg-", s.array("community_messages")));
        m.addProperty("type", type);
        m.addProperty("title", p(req, "title"));
        m.addProperty("description", description);
        m.addProperty("category_uuid", "");
        m.addProperty("product_uuid", p(req, "product_uuid"));
        m.addProperty("webinar_uuid", p(req, "webinar_uuid"));
        m.addProperty("shopProduct_uuid", p(req, "shopProduct_uuid"));
        m.addProperty("channel_post_uuid", post);
        if (type == FORUM) {
            if (p(req, "title").isEmpty()) throw new ApiError(422, "Write a title for your question");
            JsonObject category = s.find("community_categories", "uuid", p(req, "category_uuid"));
            if (category == null || num(category, "type") != 1 || num(category, "status") == 0) {
                throw new ApiError(422, "Choose an open forum category");
            }
            m.addProperty("category_uuid", str(category, "uuid"));
        } else if (str(m, "product_uuid").isEmpty() && str(m, "webinar_uuid").isEmpty()
                && str(m, "shopProduct_uuid").isEmpty() && post.isEmpty()) {
            throw new ApiError(422, "say which course, webinar, product or channel post the message is about");
        }
        m.addProperty("is_public", type == FORUM || type == COMMENT ? 1 : req.intParam("is_public", 1));
        m.add("tags", tags(p(req, "tags")));
        m.add("file", file);
        m.add("user", author(req));
        m.addProperty("created_at", UserApi.now());
        m.addProperty("seen_count", 0);
        m.addProperty("status", type == DISCUSSION ? 0 : 1);
        m.addProperty("status_message", "");
        m.add("answers", new JsonArray());
        s.array("community_messages").add(m);
        return stored(str(m, "uuid"), type == FORUM ? "Your question was posted" : "Your message was sent");
    }

    /** Ser_Message_Store: an answer to a message (message_uuid: the answer it replies to). */
    private static JsonObject storeAnswer(ApiServer s, Req req) {
        JsonObject m = s.find("community_messages", "uuid", p(req, "messageTitle_uuid"));
        if (m == null || num(m, "type") == INBOX) throw new ApiError(404, "no such message");
        String parent = p(req, "message_uuid");
        if (!parent.isEmpty() && first(m.getAsJsonArray("answers"), "uuid", parent) == null) {
            throw new ApiError(404, "no such answer");
        }
        String description = p(req, "description");
        JsonElement file = uploadedFile(s, req);
        if (description.isEmpty() && file.isJsonNull()) throw new ApiError(422, "Write your answer first");
        JsonObject a = new JsonObject();
        a.addProperty("uuid", nestedId(s, "community_messages", "answers", "ans-"));
        a.addProperty("parent_uuid", parent);
        a.add("user", author(req));
        a.addProperty("description", description);
        a.add("file", file);
        a.addProperty("created_at", UserApi.now());
        m.getAsJsonArray("answers").add(a);
        m.addProperty("status", 1);
        return stored(str(a, "uuid"), "Your answer was sent");
    }

    /**
     * One message, counted as seen. Forum posts and inbox messages: Ser_Message_Detail with the page of answers in
     * "answer" (a list); comments and discussions: Ser_Message_Deatil_Disscuss with the latest answer in "answer".
     */
    private static JsonObject single(ApiServer s, Req req) {
        String me = req.param("uuid");
        JsonObject m = s.find("community_messages", "uuid", p(req, "messageTitle_uuid"));
        if (m == null || num(m, "type") == INBOX && !str(m, "to_user_uuid").isEmpty()
                && !me.equals(str(m, "to_user_uuid"))) {
            throw new ApiError(404, "no such message");
        }
        m.addProperty("seen_count", num(m, "seen_count") + 1);
        JsonArray answers = m.getAsJsonArray("answers");
        JsonObject d = new JsonObject();
        d.addProperty("description", str(m, "description"));
        d.addProperty("created_at", str(m, "created_at"));
        votes(s, d, str(m, "uuid"), me);
        d.add("user", m.get("user").deepCopy());
        d.add("file", fileOf(m));
        if (num(m, "type") == FORUM || num(m, "type") == INBOX) {
            JsonObject category = s.find("community_categories", "uuid", str(m, "category_uuid"));
            d.addProperty("title", str(m, "title"));
            d.addProperty("category", category == null ? "" : str(category, "title"));
            d.addProperty("status", num(m, "status"));
            d.addProperty("status_message", str(m, "status_message"));
            d.addProperty("seen_count", num(m, "seen_count"));
            d.addProperty("answer_count", answers.size());
            JsonArray items = new JsonArray();
            for (JsonElement e : ApiServer.page(answers, req.page()).getAsJsonArray("data")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = answerItem(a, "user");
                votes(s, o, str(a, "uuid"), me);
                items.add(o);
            }
            d.add("answer", items);
        } else {
            JsonObject answer = new JsonObject();
            if (answers.size() > 0) {
                JsonObject a = answers.get(answers.size() - 1).getAsJsonObject();
                JsonObject by = a.getAsJsonObject("user");
                answer.addProperty("uuid", str(a, "uuid"));
                answer.addProperty("full_name", (str(by, "name") + " " + str(by, "family")).trim());
                answer.add("avatar", by.get("avatar"));
                answer.addProperty("date", str(a, "created_at"));
                answer.addProperty("description", str(a, "description"));
                answer.add("file", fileOf(a));
            }
            d.add("answer", answer);
        }
        JsonObject body = new JsonObject();
        body.add("data", d);
        return body;
    }

    /**
     * Ser_Vote: the user's like (1) or dislike (-1) of a message, an answer or a channel post (ChannelApi's); the same
     * vote again takes it back.
     */
    private static JsonObject vote(ApiServer s, Req req) {
        String me = req.param("uuid");
        String target = p(req, "value_uuid");
        int value = req.intParam("value", 0);
        if (value != 1 && value != -1) throw new ApiError(422, "a vote is 1 or -1");
        if (findVotable(s, target) == null) throw new ApiError(404, "no such message");
        JsonArray all = s.array("community_votes");
        JsonObject mine = null;
        for (JsonElement e : all) {
            JsonObject v = e.getAsJsonObject();
            if (me.equals(str(v, "user_uuid")) && target.equals(str(v, "value_uuid"))) mine = v;
        }
        if (mine != null && num(mine, "value") == value) {
            all.remove(mine);
        } else {
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("user_uuid", me);
                mine.addProperty("value_uuid", target);
                all.add(mine);
            }
            mine.addProperty("value_type", req.intParam("value_type", 0));
            mine.addProperty("value", value);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        JsonObject counts = new JsonObject();
        votes(s, counts, target, me);
        body.addProperty("vote", num(counts, "vote_status"));
        body.add("likes_count", counts.get("likes_count"));
        body.add("dislikes_count", counts.get("dislikes_count"));
        return body;
    }

    /** Ser_Message: the inbox messages sent to this user or to everyone, newest first. */
    private static JsonObject inbox(ApiServer s, Req req) {
        String me = req.param("uuid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("community_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "type") == INBOX && (str(m, "to_user_uuid").isEmpty() || me.equals(str(m, "to_user_uuid")))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed());
        return messagePage(s, list, me, req.page());
    }

    /** Ser_Upload_File: a picture, video or voice for a message; served in the clear at the file URL + its path. */
    private static Object upload(ApiServer s, Req req) {
        if (req.files.isEmpty()) throw new ApiError(422, "no file was sent");
        byte[] bytes = req.files.values().iterator().next();
        if (bytes.length > MAX_UPLOAD_KB * 1024L) throw new ApiError(413, "The file is larger than allowed");
        String ext = extension(bytes, p(req, "type").replace("\"", ""));
        int type = ext.matches("jpg|png|gif|webp") ? FILE_IMAGE
                : ext.matches("wav|mp3|m4a|ogg|amr|aac") ? FILE_VOICE : FILE_VIDEO;
        JsonObject u = new JsonObject();
        String uuid = UserApi.nextId("up-", s.array("community_uploads"));
        u.addProperty("uuid", uuid);
        u.addProperty("user_uuid", req.param("uuid"));
        u.addProperty("path", "community/uploads/" + uuid + "." + ext);
        u.addProperty("type", type);
        u.addProperty("size", size(bytes.length));
        u.addProperty("time", "");
        u.add("cover", JsonNull.INSTANCE);
        s.array("community_uploads").add(u);
        FilesApi.put(s, str(u, "path"), bytes);
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.addProperty("file_uuid", uuid);
        return body;
    }

    /** SerShared: the question subscription plans of a course (and those for any course) and the user's standing. */
    private static JsonObject supportPlans(ApiServer s, Req req) {
        String product = p(req, "product_uuid");
        JsonArray plans = new JsonArray();
        for (JsonElement e : s.array("support_plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (str(plan, "product_uuid").isEmpty() || str(plan, "product_uuid").equals(product)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"uuid", "title", "description", "price", "days"}) o.add(k, plan.get(k));
                plans.add(o);
            }
        }
        JsonObject subscription = supportSubscription(s, req.param("uuid"), product);
        JsonObject body = new JsonObject();
        body.add("data", plans);
        body.addProperty("subscription_status", subscription != null);
        body.addProperty("subscription_message", subscription != null
                ? "Your question subscription is active until " + str(subscription, "expires_at")
                : "You have no question subscription for this course");
        return body;
    }

    /** Ser_Message (no messages): 200 when the user may ask questions about the course, 403 when not. */
    private static JsonObject checkSupport(ApiServer s, Req req) {
        requireSupport(s, req);
        return messagePage(s, new ArrayList<>(), req.param("uuid"), 1);
    }

    /** Ser_Message holding the question: a new support question, or (question_uuid) a follow-up to one. */
    private static JsonObject askSupport(ApiServer s, Req req) {
        String me = req.param("uuid");
        String description = p(req, "description");
        JsonElement file = uploadedFile(s, req);
        if (description.isEmpty() && file.isJsonNull()) throw new ApiError(422, "Write your question first");
        JsonObject q;
        if (!p(req, "question_uuid").isEmpty()) {
            q = s.find("support_questions", "uuid", p(req, "question_uuid"));
            if (q == null || !me.equals(str(q, "user_uuid"))) throw new ApiError(404, "no such question");
            if (supportSubscription(s, me, str(q, "product_uuid")) == null) {
                throw new ApiError(403, "Your question subscription for this course has ended");
            }
            JsonObject a = new JsonObject();
            a.addProperty("uuid", nestedId(s, "support_questions", "answers", "sqa-"));
            a.addProperty("type", "user");
            a.addProperty("description", description);
            a.add("file", file);
            a.addProperty("created_at", UserApi.now());
            q.getAsJsonArray("answers").add(a);
        } else {
            requireSupport(s, req);
            q = new JsonObject();
            q.addProperty("uuid", UserApi.nextId("sq-", s.array("support_questions")));
            q.addProperty("user_uuid", me);
            q.addProperty("product_uuid", p(req, "product_uuid"));
            q.addProperty("description", description);
            q.add("file", file);
            q.addProperty("created_at", UserApi.now());
            q.add("answers", new JsonArray());
            s.array("support_questions").add(q);
        }
        q.addProperty("status", 0);
        List<JsonObject> one = new ArrayList<>();
        one.add(q);
        return supportPage(one, 1);
    }

    /** Ser_Message: the user's support questions (about one course when product_uuid is given), newest first. */
    private static JsonObject supportList(ApiServer s, Req req) {
        String me = req.param("uuid");
        String product = p(req, "product_uuid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("support_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (me.equals(str(q, "user_uuid")) && (product.isEmpty() || product.equals(str(q, "product_uuid")))) {
                list.add(q);
            }
        }
        list.sort(Comparator.comparing((JsonObject q) -> str(q, "created_at")).reversed());
        return supportPage(list, req.page());
    }

    /** Ser_Message_Detail: one support question and the page of its conversation in "answers". */
    private static JsonObject supportSingle(ApiServer s, Req req) {
        JsonObject q = s.find("support_questions", "uuid", p(req, "question_uuid"));
        if (q == null || !req.param("uuid").equals(str(q, "user_uuid"))) throw new ApiError(404, "no such question");
        JsonObject d = new JsonObject();
        d.addProperty("title", "");
        d.addProperty("description", str(q, "description"));
        d.addProperty("created_at", str(q, "created_at"));
        d.addProperty("status", num(q, "status"));
        d.addProperty("status_message", supportStatus(q));
        d.add("user", author(req));
        d.add("file", fileOf(q));
        JsonArray answers = new JsonArray();
        for (JsonElement e : ApiServer.page(q.getAsJsonArray("answers"), req.page()).getAsJsonArray("data")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = answerItem(a, str(a, "type"));
            o.addProperty("vote_status", 0);
            o.addProperty("likes_count", 0);
            o.addProperty("dislikes_count", 0);
            answers.add(o);
        }
        d.add("answers", answers);
        JsonObject body = new JsonObject();
        body.add("data", d);
        return body;
    }

    // ---- messages

    private static JsonObject messagePage(ApiServer s, List<JsonObject> list, String me, int page) {
        JsonArray items = new JsonArray();
        for (JsonObject m : list) items.add(messageItem(s, m, me));
        JsonObject body = ApiServer.page(items, page);
        body.addProperty("max_upload_size", MAX_UPLOAD_KB);
        return body;
    }

    /** Obj_Message of a stored message as the user sees it (public: the search calls list them too). */
    public static JsonObject messageItem(ApiServer s, JsonObject m, String me) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(m, "uuid"));
        o.addProperty("title", str(m, "title"));
        o.addProperty("description", str(m, "description"));
        o.addProperty("time", str(m, "created_at"));
        o.addProperty("seen_count", num(m, "seen_count"));
        votes(s, o, str(m, "uuid"), me);
        o.addProperty("status", num(m, "status"));
        o.add("tags", m.has("tags") ? m.get("tags").deepCopy() : new JsonArray());
        JsonObject detail = new JsonObject();
        detail.addProperty("comment_status", 1);
        detail.addProperty("vote_status", 1);
        o.add("detail", detail);
        o.add("file", fileOf(m));
        return o;
    }

    /** Obj_Answers of a stored answer, without its votes. */
    private static JsonObject answerItem(JsonObject a, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(a, "uuid"));
        o.addProperty("type", type);
        o.addProperty("description", str(a, "description"));
        o.addProperty("status", 1);
        o.addProperty("status_message", "");
        o.add("file", fileOf(a));
        return o;
    }

    /** likes_count, dislikes_count and the user's vote_status of a message or answer, put into o. */
    private static void votes(ApiServer s, JsonObject o, String target, String me) {
        int likes = 0, dislikes = 0, mine = 0;
        for (JsonElement e : s.array("community_votes")) {
            JsonObject v = e.getAsJsonObject();
            if (!target.equals(str(v, "value_uuid"))) continue;
            if (num(v, "value") > 0) likes++;
            else dislikes++;
            if (me.equals(str(v, "user_uuid"))) mine = num(v, "value");
        }
        o.addProperty("likes_count", likes);
        o.addProperty("dislikes_count", dislikes);
        o.addProperty("vote_status", mine);
    }

    /** prefix + the next number over the items that the collection's objects hold in field (e.g. their answers). */
    private static String nestedId(ApiServer s, String collection, String field, String prefix) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array(collection)) items.addAll(e.getAsJsonObject().getAsJsonArray(field));
        return UserApi.nextId(prefix, items);
    }

    private static JsonObject findVotable(ApiServer s, String uuid) {
        for (JsonElement e : s.array("community_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "type") == INBOX) continue;
            if (uuid.equals(str(m, "uuid"))) return m;
            JsonObject a = first(m.getAsJsonArray("answers"), "uuid", uuid);
            if (a != null) return a;
        }
        return s.find("channel_posts", "uuid", uuid);
    }

    /** Whether the message is about the course, webinar and shop product the call names (those it names). */
    private static boolean onTarget(JsonObject m, Req req) {
        for (String k : new String[]{"product_uuid", "webinar_uuid", "shopProduct_uuid"}) {
            if (!p(req, k).isEmpty() && !p(req, k).equals(str(m, k))) return false;
        }
        return true;
    }

    /** The tags of a new message: a JSON array (of titles or {"title"}) or a comma-separated list of titles. */
    private static JsonArray tags(String raw) {
        List<String> titles = new ArrayList<>();
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
                titles.add(e.isJsonObject() ? str(e.getAsJsonObject(), "title") : e.getAsString());
            }
        } else {
            for (String t : raw.split(",")) titles.add(t);
        }
        JsonArray tags = new JsonArray();
        for (String t : titles) {
            String title = t.trim().replaceFirst("^#", "");
            if (title.isEmpty()) continue;
            JsonObject tag = new JsonObject();
            tag.addProperty("uuid", "tag-" + title.toLowerCase(Locale.ROOT).replaceAll("\\s+", "-"));
            tag.addProperty("title", title);
            tags.add(tag);
        }
        return tags;
    }

    // ---- support

    /**
     * The user's running question subscription for the course (or for any course): one in "support_subscriptions"
     * or a plan bought since (WalletApi's user_products entry of kind question_subscription, for the plan's days).
     */
    private static JsonObject supportSubscription(ApiServer s, String userUuid, String product) {
        JsonArray all = s.array("support_subscriptions").deepCopy();
        for (JsonElement e : s.array("user_products")) {
            JsonObject bought = e.getAsJsonObject();
            JsonObject plan = s.find("support_plans", "uuid", str(bought, "product_uuid"));
            if (!str(bought, "kind").equals("question_subscription") || plan == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("user_uuid", str(bought, "user_uuid"));
            o.addProperty("product_uuid", str(plan, "product_uuid"));
            o.addProperty("expires_at", LocalDate.parse(str(bought, "created_at").substring(0, 10))
                    .plusDays(num(plan, "days")).toString());
            all.add(o);
        }
        JsonObject found = null;
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            boolean course = str(o, "product_uuid").isEmpty() || str(o, "product_uuid").equals(product);
            if (userUuid.equals(str(o, "user_uuid")) && course
                    && !LocalDate.parse(str(o, "expires_at")).isBefore(LocalDate.now())
                    && (found == null || str(o, "expires_at").compareTo(str(found, "expires_at")) > 0)) {
                found = o;
            }
        }
        return found;
    }

    private static void requireSupport(ApiServer s, Req req) {
        if (supportSubscription(s, req.param("uuid"), p(req, "product_uuid")) == null) {
            throw new ApiError(403, "Buy a question subscription for this course first");
        }
    }

    private static JsonObject supportPage(List<JsonObject> list, int page) {
        JsonArray items = new JsonArray();
        for (JsonObject q : list) {
            JsonObject o = new JsonObject();
            o.addProperty("uuid", str(q, "uuid"));
            o.addProperty("title", supportStatus(q));
            o.addProperty("description", str(q, "description"));
            o.addProperty("time", str(q, "created_at"));
            o.addProperty("seen_count", 0);
            o.addProperty("likes_count", 0);
            o.addProperty("dislikes_count", 0);
            o.addProperty("vote_status", 0);
            o.addProperty("status", num(q, "status"));
            o.add("tags", new JsonArray());
            o.add("file", fileOf(q));
            items.add(o);
        }
        JsonObject body = ApiServer.page(items, page);
        body.addProperty("max_upload_size", MAX_UPLOAD_KB);
        return body;
    }

    private static String supportStatus(JsonObject q) {
        return num(q, "status") == 1 ? "Answered" : "Waiting for an answer";
    }

    // ---- files

    /** The file of a message: the stored one, or {"type": -1} (no file) since the screens read it unchecked. */
    private static JsonObject fileOf(JsonObject m) {
        if (m.has("file") && m.get("file").isJsonObject()) return m.getAsJsonObject("file").deepCopy();
        JsonObject none = new JsonObject();
        none.add("path", JsonNull.INSTANCE);
        none.addProperty("type", NO_FILE);
        none.addProperty("size", "");
        none.addProperty("time", "");
        none.add("cover", JsonNull.INSTANCE);
        return none;
    }

    /** The file that file_uuid names (the user's own upload), or JSON null when none is named. */
    private static JsonElement uploadedFile(ApiServer s, Req req) {
        String uuid = p(req, "file_uuid");
        if (uuid.isEmpty()) return JsonNull.INSTANCE;
        JsonObject u = s.find("community_uploads", "uuid", uuid);
        if (u == null || !req.param("uuid").equals(str(u, "user_uuid"))) throw new ApiError(404, "no such upload");
        JsonObject f = new JsonObject();
        for (String k : new String[]{"path", "type", "size", "time", "cover"}) f.add(k, u.get(k));
        return f;
    }

    private static String extension(byte[] b, String kind) {
        String head = new String(b, 0, Math.min(b.length, 12), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u00ff\u00d8")) return "jpg";
        if (head.startsWith("\u0089PNG")) return "png";
        if (head.startsWith("GIF8")) return "gif";
        if (head.startsWith("RIFF") && head.endsWith("WEBP")) return "webp";
        if (head.startsWith("RIFF")) return "wav";
        if (head.startsWith("ID3") || head.startsWith("\u00ff\u00fb") || head.startsWith("\u00ff\u00f3")) return "mp3";
        if (head.startsWith("OggS")) return "ogg";
        if (head.startsWith("#!AMR")) return "amr";
        if (head.length() == 12 && head.startsWith("ftyp", 4)) {
            return head.startsWith("M4A", 8) || kind.contains("voice") ? "m4a" : head.startsWith("3gp", 8) ? "3gp" : "mp4";
        }
        return kind.contains("voice") ? "aac" : "bin";
    }

    private static String size(long bytes) {
        return bytes >= 1024 * 1024 ? String.format(Locale.ROOT, "%.1f MB", bytes / 1048576.0)
                : Math.max(1, bytes / 1024) + " KB";
    }

    // ---- shared helpers

    /** A trimmed parameter (the app sends " " for an empty value at times). */
    static String p(Req req, String name) {
        return req.param(name).trim();
    }

    /** o[key] as a string, "" when missing or null. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** o[key] as an int, 0 when missing or null. */
    static int num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsInt();
    }

    static JsonArray filter(JsonArray items, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject first(JsonArray items, String field, String value) {
        for (JsonElement e : filter(items, o -> value.equals(str(o, field)))) return e.getAsJsonObject();
        return null;
    }

    /** A list answered whole, in the paged shape ({"data", "meta"}) the models read. */
    static JsonObject whole(JsonArray items) {
        JsonObject body = ApiServer.page(new JsonArray(), 1);
        body.add("data", items.deepCopy());
        body.getAsJsonObject("meta").addProperty("total", items.size());
        return body;
    }

    private static JsonObject stored(String uuid, String msg) {
        JsonObject o = UserApi.done(msg);
        o.addProperty("uuid", uuid);
        return o;
    }

    /** Obj_User of the signed-in user: uuid, name, family, avatar. */
    static JsonObject author(Req req) {
        JsonObject u = req.user == null ? new JsonObject() : req.user;
        JsonObject o = new JsonObject();
        o.addProperty("uuid", req.param("uuid"));
        o.addProperty("name", any(u, "first_name", "name"));
        o.addProperty("family", any(u, "last_name", "family"));
        String avatar = any(u, "avatar", "image");
        if (avatar.isEmpty()) o.add("avatar", JsonNull.INSTANCE);
        else o.addProperty("avatar", avatar);
        return o;
    }

    private static String any(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsString();
        return "";
    }

}
