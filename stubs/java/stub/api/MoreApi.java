/*
 * Stand-in API server, the smaller areas: the referral scheme ("reagent": the user's code, the users who signed up
 * with it, the commission on what they buy, payment requests), sharing a bought course with other users
 * ("introduce"), push settings, the voice dictionary (categories, words, bookmarks; open to subscribers, plus the
 * free categories) and webinars (list, single, tickets, the meeting URL) with their users' results.
 * Subsets are the users whose reagent_uuid is the user (UserApi's "users") and those of "reagent_subsets"; what
 * they buy (WalletApi's "user_products") earns the commission of "reagent_info". Tickets, subscriptions and shared
 * courses are "user_products" entries too. bookmark/store is ContentApi's: it hands shop products to ShopApi and
 * dictionary words to bookmarkWord here. State: "reagent_info", "reagent_subsets", "reagent_incomes",
 * "reagent_cards", "reagent_requests", "introduce_limits", "introduce_shares", "push_settings",
 * "push_user_settings", "dictionary_categories", "dictionary_words", "dictionary_bookmarks", "webinars",
 * "webinar_tickets", "user_results".
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Req;

import static stub.api.CommunityApi.num;
import static stub.api.CommunityApi.p;
import static stub.api.CommunityApi.str;

public final class MoreApi {

    /** The dictionary categories a "limited" call answers (the home page's short list). */
    private static final int LIMITED = 6;
    private static final String[] REQUEST_STATUS = {"Rejected", "Waiting", "Paid"};

    private MoreApi() {
    }

    static void register(ApiServer s) {
        s.onUser("v1/reagent", req -> reagent(s, req));
        s.onUser("v1/reagent/list-user", req -> subsets(s, req));
        s.onUser("v1/reagent/payment/list", req -> incomes(s, req));
        s.onUser("v1/reagent/request/set", req -> requestDeposit(s, req));
        s.onUser("v1/reagent/request/list", req -> deposits(s, req));
        s.onUser("v1/product/introduce/list", req -> shares(s, req));
        s.onUser("v1/product/introduce/check", req -> checkMobile(s, req));
        s.onUser("v1/product/introduce/add", req -> share(s, req));
        s.onUser("v1/user-push-setting/list", req -> pushSettings(s, req));
        s.onUser("v1/user-push-setting/edit", req -> editPush(s, req));
        // guests get the list too: the home page asks for it before anyone signs in
        s.on("v1/dictionary/categories", req -> {
            UserApi.currentUser(s, req);
            return dictionaryCategories(s, req);
        });
        s.onUser("v1/dictionary/words", req -> words(s, req));
        s.onUser("v1/action/list-dictionary", req -> bookmarkedWords(s, req));
        s.on("v1/webinar/list", req -> webinars(s, req));
        s.onUser("v1/webinar/single", req -> webinar(s, req));
        s.onUser("v1/webinar/get-login-url", req -> loginUrl(s, req));
        s.on("v1/user-result/list", req -> results(s, req));
        s.on("dictionary/search", req -> dictionarySearch(s, req));
    }

    // ---- reagent

    /** SerReagent: the user's code and texts, account (income, paid, balance), card, last incomes, best reagents. */
    private static JsonObject reagent(ApiServer s, Req req) {
        String me = req.param("uuid");
        JsonObject info = s.data.getAsJsonObject("reagent_info");
        List<JsonObject> incomes = incomesOf(s, me);
        long income = 0;
        for (JsonObject i : incomes) income += i.get("amount").getAsLong();
        long paid = requested(s, me, 2);
        JsonObject account = new JsonObject();
        account.addProperty("balance", income - paid - requested(s, me, 1));
        account.addProperty("total_payment", paid);
        account.addProperty("total_income", income);
        JsonObject card = card(s, me);
        JsonObject cardInfo = new JsonObject();
        cardInfo.addProperty("card_number", str(card, "card_number"));
        cardInfo.addProperty("shaba_number", str(card, "shaba_number"));
        JsonArray details = new JsonArray();
        for (JsonObject i : incomes.subList(0, Math.min(5, incomes.size()))) details.add(i);
        JsonObject body = new JsonObject();
        body.addProperty("reagent_code", str(req.user, "reagent_code"));
        for (String k : new String[]{"text_way_income", "text_share", "title_request_deposit"}) body.add(k, info.get(k));
        body.add("account_details", account);
        body.add("user_card_information", cardInfo);
        body.add("income_details", details);
        body.add("best_seller", bestSellers(s));
        return body;
    }

    /** SerSubset: a page of the users who signed up with the user's code, newest first. */
    private static JsonObject subsets(ApiServer s, Req req) {
        String me = req.param("uuid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (me.equals(str(u, "reagent_uuid"))) {
                list.add(subset(str(u, "uuid"), (str(u, "first_name") + " " + str(u, "last_name")).trim(),
                        str(u, "mobile"), str(u, "created_at")));
            }
        }
        for (JsonElement e : s.array("reagent_subsets")) {
            JsonObject u = e.getAsJsonObject();
            if (me.equals(str(u, "reagent_uuid"))) {
                list.add(subset(str(u, "uuid"), str(u, "name"), str(u, "mobile"), str(u, "created_at")));
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return ApiServer.page(toArray(list), req.page());
    }

    /** SerSubsetPayments: a page of the commissions the user earned, newest first. */
    private static JsonObject incomes(ApiServer s, Req req) {
        return ApiServer.page(toArray(incomesOf(s, req.param("uuid"))), req.page());
    }

    /** Ser_Submit: asks for (part of) the balance to be paid to the card and IBAN given (kept for next time). */
    private static JsonObject requestDeposit(ApiServer s, Req req) {
        String me = req.param("uuid");
        String card = p(req, "card_number").replaceAll("[\\s-]", "");
        String iban = p(req, "shaba_number").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (!iban.startsWith("IR")) iban = "IR" + iban;
        String digits = p(req, "amount").replaceAll("[^0-9]", "");
        long amount = digits.isEmpty() ? 0 : Long.parseLong(digits);
        if (!card.matches("[0-9]{16}")) return UserApi.failed("A card number has 16 digits");
        if (!iban.matches("IR[0-9]{24}")) return UserApi.failed("An IBAN is IR and 24 digits");
        long min = s.data.getAsJsonObject("reagent_info").get("min_deposit").getAsLong();
        if (amount < min) return UserApi.failed("Ask for at least " + min + " Toman");
        JsonObject saved = card(s, me);
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("user_uuid", me);
            s.array("reagent_cards").add(saved);
        }
        saved.addProperty("card_number", card);
        saved.addProperty("shaba_number", iban);
        long income = 0;
        for (JsonObject i : incomesOf(s, me)) income += i.get("amount").getAsLong();
        if (amount > income - requested(s, me, 2) - requested(s, me, 1)) {
            return UserApi.failed("Your balance is less than that");
        }
        JsonObject r = new JsonObject();
        r.addProperty("uuid", UserApi.nextId("req-", s.array("reagent_requests")));
        r.addProperty("user_uuid", me);
        r.addProperty("amount", amount);
        r.addProperty("card_number", card);
        r.addProperty("shaba_number", iban);
        r.addProperty("status", 1);
        r.addProperty("created_at", UserApi.now());
        s.array("reagent_requests").add(r);
        return UserApi.done("Your request was sent: it is paid within three working days");
    }

    /** SerRequestDeposit: a page of the user's payment requests, newest first. */
    private static JsonObject deposits(ApiServer s, Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("reagent_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (!req.param("uuid").equals(str(r, "user_uuid"))) continue;
            JsonObject o = r.deepCopy();
            o.remove("user_uuid");
            o.addProperty("status_text", REQUEST_STATUS[num(r, "status")]);
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return ApiServer.page(toArray(list), req.page());
    }

    /** The commissions of a reagent, newest first: those recorded and those on the subsets' purchases. */
    private static List<JsonObject> incomesOf(ApiServer s, String reagent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("reagent_incomes")) {
            JsonObject i = e.getAsJsonObject();
            if (reagent.equals(str(i, "reagent_uuid"))) {
                list.add(income(str(i, "uuid"), str(i, "title"), str(i, "subset_name"), i.get("amount").getAsLong(),
                        str(i, "created_at")));
            }
        }
        int percent = num(s.data.getAsJsonObject("reagent_info"), "commission_percent");
        int n = 0;
        for (JsonElement e : s.array("user_products")) {
            JsonObject bought = e.getAsJsonObject();
            n++;
            JsonObject buyer = s.find("users", "uuid", str(bought, "user_uuid"));
            long price = bought.has("price") ? bought.get("price").getAsLong() : 0;
            if (buyer != null && reagent.equals(str(buyer, "reagent_uuid")) && price > 0) {
                list.add(income("purchase-" + n, "Commission on a purchase",
                        (str(buyer, "first_name") + " " + str(buyer, "last_name")).trim(), price * percent / 100,
                        str(bought, "created_at")));
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return list;
    }

    /** BestSeller: the reagents who earned most: {name, amount, count (of purchases)}, at most ten. */
    private static JsonArray bestSellers(ApiServer s) {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : s.array("reagent_incomes")) {
            JsonObject i = e.getAsJsonObject();
            names.put(str(i, "reagent_uuid"), str(i, "reagent_name"));
        }
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            String name = (str(u, "first_name") + " " + str(u, "last_name")).trim();
            if (!name.isEmpty() || !names.containsKey(str(u, "uuid"))) names.put(str(u, "uuid"), name);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, String> reagent : names.entrySet()) {
            List<JsonObject> incomes = incomesOf(s, reagent.getKey());
            if (incomes.isEmpty()) continue;
            long amount = 0;
            for (JsonObject i : incomes) amount += i.get("amount").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("name", reagent.getValue());
            o.addProperty("amount", amount);
            o.addProperty("count", incomes.size());
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("amount").getAsLong()).reversed());
        return toArray(list.subList(0, Math.min(10, list.size())));
    }

    private static JsonObject income(String uuid, String title, String name, long amount, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("title", title);
        o.addProperty("name", name);
        o.addProperty("amount", amount);
        o.addProperty("created_at", date);
        return o;
    }

    private static JsonObject subset(String uuid, String name, String mobile, String date) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("name", name);
        o.addProperty("mobile", mobile.length() > 7
                ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 3) : mobile);
        o.addProperty("created_at", date);
        return o;
    }

    /** The sum of the user's payment requests of a status (1 waiting, 2 paid). */
    private static long requested(ApiServer s, String me, int status) {
        long sum = 0;
        for (JsonElement e : s.array("reagent_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (me.equals(str(r, "user_uuid")) && num(r, "status") == status) sum += r.get("amount").getAsLong();
        }
        return sum;
    }

    private static JsonObject card(ApiServer s, String me) {
        return CommunityApi.first(s.array("reagent_cards"), "user_uuid", me);
    }

    // ---- introduce

    /** Ser_Introduce_List: the users the course was shared with, and whether it may be shared once more (access). */
    private static JsonObject shares(ApiServer s, Req req) {
        List<JsonObject> mine = sharesOf(s, req.param("uuid"), p(req, "product_uuid"));
        JsonArray data = new JsonArray();
        for (JsonObject share : mine) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"uuid", "name", "country_code", "mobile", "created_at"}) o.add(k, share.get(k));
            data.add(o);
        }
        JsonObject body = new JsonObject();
        body.addProperty("access", mine.size() < shareLimit(s));
        body.add("data", data);
        return body;
    }

    /** Ser_Introduce_Check: {status, message, name}: whether the mobile number is a user's (status false if not). */
    private static JsonObject checkMobile(ApiServer s, Req req) {
        JsonObject user = userByMobile(s, req);
        if (user == null) return UserApi.failed("No user has this number: they should sign up first");
        JsonObject body = UserApi.done("This number is a user's");
        body.addProperty("name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
        return body;
    }

    /** Ser_Introduce_Add: {status, message}: shares the course with the user of that number (it becomes theirs). */
    private static JsonObject share(ApiServer s, Req req) {
        String me = req.param("uuid");
        String product = p(req, "product_uuid");
        if (product.isEmpty()) throw new ApiError(422, "say which course is shared");
        JsonObject user = userByMobile(s, req);
        if (user == null) return UserApi.failed("No user has this number: they should sign up first");
        if (me.equals(str(user, "uuid"))) return UserApi.failed("This is your own number");
        List<JsonObject> mine = sharesOf(s, me, product);
        for (JsonObject share : mine) {
            if (str(user, "uuid").equals(str(share, "user_uuid"))) return UserApi.failed("It is shared with them already");
        }
        if (mine.size() >= shareLimit(s)) return UserApi.failed("You have shared this course with as many users as allowed");
        JsonObject share = new JsonObject();
        share.addProperty("uuid", UserApi.nextId("intro-", s.array("introduce_shares")));
        share.addProperty("owner_uuid", me);
        share.addProperty("product_uuid", product);
        share.addProperty("user_uuid", str(user, "uuid"));
        share.addProperty("country_code", str(user, "country_code"));
        share.addProperty("mobile", str(user, "mobile"));
        share.addProperty("name", (str(user, "first_name") + " " + str(user, "last_name")).trim());
        share.addProperty("created_at", UserApi.now());
        s.array("introduce_shares").add(share);
        JsonObject owned = new JsonObject();
        owned.addProperty("user_uuid", str(user, "uuid"));
        owned.addProperty("product_uuid", product);
        owned.addProperty("kind", "introduce");
        owned.addProperty("type", "");
        owned.addProperty("price", 0);
        owned.addProperty("created_at", UserApi.now());
        s.array("user_products").add(owned);
        return UserApi.done("The course was shared with " + str(share, "name"));
    }

    private static List<JsonObject> sharesOf(ApiServer s, String owner, String product) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("introduce_shares")) {
            JsonObject o = e.getAsJsonObject();
            if (owner.equals(str(o, "owner_uuid")) && product.equals(str(o, "product_uuid"))) list.add(o);
        }
        return list;
    }

    private static int shareLimit(ApiServer s) {
        return num(s.data.getAsJsonObject("introduce_limits"), "default");
    }

    /** The user of country_code + mobile (as UserApi keys it: its digits without leading zeros), or null. */
    private static JsonObject userByMobile(ApiServer s, Req req) {
        String mobile = p(req, "mobile").replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        String country = p(req, "country_code").replaceAll("[^0-9]", "");
        for (JsonElement e : s.array("users")) {
            JsonObject u = e.getAsJsonObject();
            if (mobile.equals(str(u, "mobile"))
                    && (country.isEmpty() || country.equals(str(u, "country_code").replaceAll("[^0-9]", "")))) {
                return u;
            }
        }
        return null;
    }

    // ---- push settings

    /** Ser_Push: {data: [{id, title, description, status (1 on, 0 off)}]} with the user's choices. */
    private static JsonObject pushSettings(ApiServer s, Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : s.array("push_settings")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            JsonObject mine = pushChoice(s, req.param("uuid"), num(o, "id"));
            if (mine != null) o.add("status", mine.get("status"));
            data.add(o);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** Ser_Change_Push: {status, message}: data is [{"id", "status"}] (or {"id": status}). */
    private static JsonObject editPush(ApiServer s, Req req) {
        Map<Integer, Integer> choices = new LinkedHashMap<>();
        try {
            JsonElement data = JsonParser.parseString(p(req, "data"));
            if (data.isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray()) {
                    choices.put(num(e.getAsJsonObject(), "id"), num(e.getAsJsonObject(), "status"));
                }
            } else {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                    choices.put(Integer.parseInt(e.getKey()), e.getValue().getAsInt());
                }
            }
        } catch (RuntimeException e) {
            throw new ApiError(422, "data is a JSON list of {id, status}");
        }
        for (Map.Entry<Integer, Integer> c : choices.entrySet()) {
            if (s.find("push_settings", "id", String.valueOf(c.getKey())) == null) {
                throw new ApiError(404, "No such push setting: " + c.getKey());
            }
            JsonObject mine = pushChoice(s, req.param("uuid"), c.getKey());
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("user_uuid", req.param("uuid"));
                mine.addProperty("id", c.getKey());
                s.array("push_user_settings").add(mine);
            }
            mine.addProperty("status", c.getValue() == 0 ? 0 : 1);
        }
        return UserApi.done("Your push settings were saved");
    }

    private static JsonObject pushChoice(ApiServer s, String me, int id) {
        for (JsonElement e : s.array("push_user_settings")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(str(o, "user_uuid")) && num(o, "id") == id) return o;
        }
        return null;
    }

    // ---- voice dictionary

    /** Ser_Category: the dictionary's categories of a type (1 words, 2 phrases); open ones status 1. */
    private static JsonObject dictionaryCategories(ApiServer s, Req req) {
        int type = req.intParam("type", 1);
        boolean subscribed = subscribed(s, req.param("uuid"), type);
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("dictionary_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "type") != type) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"uuid", "title", "image"}) o.add(k, c.get(k));
            o.addProperty("status", subscribed ? 1 : num(c, "status"));
            items.add(o);
        }
        JsonObject body;
        if (Boolean.parseBoolean(p(req, "limited"))) {
            JsonArray few = new JsonArray();
            for (int i = 0; i < Math.min(LIMITED, items.size()); i++) few.add(items.get(i));
            body = CommunityApi.whole(few);
        } else {
            body = ApiServer.page(items, req.page());
        }
        subscription(body, subscribed);
        return body;
    }

    /** Ser_Words: a page of the words of a type (4 words, 5 phrases), of category_uuid and holding "search". */
    private static JsonObject words(ApiServer s, Req req) {
        int type = req.intParam("type", 4);
        String category = p(req, "category_uuid");
        String search = p(req, "search").toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("dictionary_words")) {
            JsonObject w = e.getAsJsonObject();
            boolean found = (str(w, "word") + " " + str(w, "word_fa")).toLowerCase(Locale.ROOT).contains(search);
            if (num(w, "type") == type && (category.isEmpty() || category.equals(str(w, "category_uuid"))) && found) {
                items.add(word(s, w, req.param("uuid")));
            }
        }
        return subscription(ApiServer.page(items, req.page()), subscribed(s, req.param("uuid"), type - 3));
    }

    /** Ser_Words: a page of the user's bookmarked words of a type. */
    private static JsonObject bookmarkedWords(ApiServer s, Req req) {
        int type = req.intParam("type", 4);
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("dictionary_bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject w = s.find("dictionary_words", "id", str(b, "word_id"));
            if (req.param("uuid").equals(str(b, "user_uuid")) && w != null && num(w, "type") == type) {
                items.add(word(s, w, req.param("uuid")));
            }
        }
        return subscription(ApiServer.page(items, req.page()), subscribed(s, req.param("uuid"), type - 3));
    }

    /**
     * The dictionary module's search (at the settings' base_url_dictionary): ResponseSearchListModel {list, meta
     * {total_pages}}, a page (per_page words) of the words of lang "en" (or "fa") that hold "search" (all words when
     * empty), each with its voice and picture URLs and its translation into the other language.
     */
    private static JsonObject dictionarySearch(ApiServer s, Req req) {
        boolean fa = "fa".equals(p(req, "lang"));
        String search = p(req, "search").toLowerCase(Locale.ROOT);
        int perPage = Math.max(1, req.intParam("per_page", ApiServer.PER_PAGE));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.array("dictionary_words")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, fa ? "word_fa" : "word").toLowerCase(Locale.ROOT).contains(search)) found.add(w);
        }
        JsonArray list = new JsonArray();
        int from = (req.page() - 1) * perPage;
        for (JsonObject w : found.subList(Math.min(from, found.size()), Math.min(from + perPage, found.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("word", str(w, fa ? "word_fa" : "word"));
            o.addProperty("voice", s.fileUrl() + str(w, "voice"));
            o.addProperty("image", s.fileUrl() + str(w, "image"));
            JsonObject category = new JsonObject();
            category.addProperty("title", num(w, "type") == 4 ? "word" : "phrase");
            JsonArray translations = new JsonArray();
            translations.add(str(w, fa ? "word" : "word_fa"));
            category.add("translations", translations);
            JsonArray categories = new JsonArray();
            categories.add(category);
            o.add("categories", categories);
            list.add(o);
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("total_pages", Math.max(1, (found.size() + perPage - 1) / perPage));
        JsonObject body = new JsonObject();
        body.add("list", list);
        body.add("meta", meta);
        return body;
    }

    /**
     * The bookmark/store call for a dictionary word (dictionary_word_id): value 1 bookmarks it, 0 takes the bookmark
     * off; Ser_Submit {status, message, bookmark}. null when the call is not about a word.
     */
    static JsonObject bookmarkWord(ApiServer s, Req req) {
        if (p(req, "dictionary_word_id").isEmpty()) return null;
        JsonObject w = s.find("dictionary_words", "id", p(req, "dictionary_word_id"));
        if (w == null) throw new ApiError(404, "No such word");
        JsonObject mine = null;
        for (JsonElement e : s.array("dictionary_bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            if (req.param("uuid").equals(str(b, "user_uuid")) && str(w, "id").equals(str(b, "word_id"))) mine = b;
        }
        boolean on = req.intParam("value", 1) == 1;
        if (on && mine == null) {
            mine = new JsonObject();
            mine.addProperty("user_uuid", req.param("uuid"));
            mine.addProperty("word_id", num(w, "id"));
            s.array("dictionary_bookmarks").add(mine);
        }
        if (!on && mine != null) s.array("dictionary_bookmarks").remove(mine);
        JsonObject body = UserApi.done(on ? "Bookmarked" : "The bookmark was taken off");
        body.addProperty("bookmark", on ? 1 : 0);
        return body;
    }

    /** Obj_words: the voice only where the user may hear it (an open category, or a subscriber). */
    private static JsonObject word(ApiServer s, JsonObject w, String me) {
        JsonObject category = s.find("dictionary_categories", "uuid", str(w, "category_uuid"));
        boolean open = num(category, "status") == 1 || subscribed(s, me, num(category, "type"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "word", "word_fa", "image", "voice_duration"}) o.add(k, w.get(k));
        o.addProperty("voice_link", open ? s.fileUrl() + str(w, "voice") : "");
        boolean bookmarked = false;
        for (JsonElement e : s.array("dictionary_bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            bookmarked |= me.equals(str(b, "user_uuid")) && str(w, "id").equals(str(b, "word_id"));
        }
        o.addProperty("is_bookmark", bookmarked ? 1 : 0);
        return o;
    }

    private static JsonObject subscription(JsonObject body, boolean subscribed) {
        body.addProperty("subscription_status", subscribed);
        body.addProperty("subscription_message", subscribed ? "Your subscription is active: every word is open"
                : "Buy a subscription to hear every word");
        return body;
    }

    /**
     * Whether the user has a running dictionary subscription for a category type (1 words, 2 phrases): a WalletApi
     * user_products entry of kind subscription whose plan (ContentApi's "subscription_plans", by id) has type 2
     * (words) or 3 (phrases), as Act_Shared_Train is opened with, bought less than its "days" ago.
     */
    private static boolean subscribed(ApiServer s, String me, int categoryType) {
        for (JsonElement e : s.array("user_products")) {
            JsonObject bought = e.getAsJsonObject();
            if (!me.equals(str(bought, "user_uuid")) || !str(bought, "kind").equals("subscription")) continue;
            JsonObject plan = s.find("subscription_plans", "id", str(bought, "product_uuid"));
            if (plan != null && num(plan, "type") == categoryType + 1 && str(bought, "created_at").length() >= 10
                    && LocalDate.parse(str(bought, "created_at").substring(0, 10)).plusDays(num(plan, "days"))
                    .isAfter(LocalDate.now())) {
                return true;
            }
        }
        return false;
    }

    // ---- webinars

    /** SerWebinar: a page of the webinars (of category_uuid, of the course product_uuid, when given). */
    private static JsonObject webinars(ApiServer s, Req req) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("webinars")) {
            JsonObject w = e.getAsJsonObject();
            if ((p(req, "category_uuid").isEmpty() || p(req, "category_uuid").equals(str(w, "category_uuid")))
                    && (p(req, "product_uuid").isEmpty() || p(req, "product_uuid").equals(str(w, "product_uuid")))) {
                items.add(webinarItem(w));
            }
        }
        return ApiServer.page(items, req.page());
    }

    /** SerWebinarSingle: the webinar, its details, tickets, the number of tickets taken (count) and the user's bookmark. */
    private static JsonObject webinar(ApiServer s, Req req) {
        JsonObject w = webinarOf(s, req);
        JsonObject category = s.find("community_categories", "uuid", str(w, "category_uuid"));
        JsonObject body = new JsonObject();
        body.add("data", webinarItem(w));
        body.add("description", w.get("description"));
        body.addProperty("category", str(category, "title"));
        body.add("capacity", w.get("capacity"));
        int count = 0;
        for (JsonElement e : s.array("webinar_tickets")) {
            if (str(w, "uuid").equals(str(e.getAsJsonObject(), "webinar_uuid"))) count++;
        }
        for (JsonElement e : s.array("user_products")) {
            JsonObject bought = e.getAsJsonObject();
            if (str(bought, "kind").equals("webinar") && isTicketOf(w, str(bought, "product_uuid"))) count++;
        }
        body.addProperty("count", count);
        for (String k : new String[]{"location", "date", "time"}) body.add(k, w.get(k));
        body.add("tickets", w.get("tickets").deepCopy());
        body.addProperty("bookmark", ContentApi.bookmarkOf(s, ContentApi.me(req.user), str(w, "uuid")) == null ? 0 : 1);
        return body;
    }

    /** Ser_GetLoginUrlWebinar: the meeting's url, for a user with a ticket (or for all when it is free); 403 else. */
    private static JsonObject loginUrl(ApiServer s, Req req) {
        JsonObject w = webinarOf(s, req);
        boolean free = true;
        for (JsonElement t : w.getAsJsonArray("tickets")) free &= str(t.getAsJsonObject(), "price").equals("0");
        boolean ticket = false;
        for (JsonElement e : s.array("webinar_tickets")) {
            JsonObject t = e.getAsJsonObject();
            ticket |= req.param("uuid").equals(str(t, "user_uuid")) && str(w, "uuid").equals(str(t, "webinar_uuid"));
        }
        for (JsonElement e : s.array("user_products")) {
            JsonObject bought = e.getAsJsonObject();
            ticket |= req.param("uuid").equals(str(bought, "user_uuid")) && str(bought, "kind").equals("webinar")
                    && isTicketOf(w, str(bought, "product_uuid"));
        }
        if (!free && !ticket) throw new ApiError(403, "Buy a ticket for this webinar first");
        JsonObject body = new JsonObject();
        body.add("url", w.get("meeting_url"));
        return body;
    }

    /** Ser_Products: a page of the users' results of a course (product_uuid) or a webinar (webinar_uuid). */
    private static JsonObject results(ApiServer s, Req req) {
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("user_results")) {
            JsonObject r = e.getAsJsonObject();
            boolean course = !p(req, "product_uuid").isEmpty() && p(req, "product_uuid").equals(str(r, "product_uuid"));
            boolean webinar = !p(req, "webinar_uuid").isEmpty() && p(req, "webinar_uuid").equals(str(r, "webinar_uuid"));
            if (course || webinar) {
                JsonObject o = new JsonObject();
                o.add("uuid", r.get("uuid"));
                o.add("title", r.get("title"));
                o.add("image", r.getAsJsonObject("file").get("cover"));
                o.add("file", r.get("file").deepCopy());
                items.add(o);
            }
        }
        return ApiServer.page(items, req.page());
    }

    private static JsonObject webinarOf(ApiServer s, Req req) {
        JsonObject w = s.find("webinars", "uuid", p(req, "webinar_uuid"));
        if (w == null) throw new ApiError(404, "No such webinar");
        return w;
    }

    /** ObjWebinar: {uuid, title, image, event_status, event_status_text, public_text, teachers}. */
    private static JsonObject webinarItem(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "event_status", "event_status_text", "public_text"}) {
            o.add(k, w.get(k));
        }
        o.add("teachers", w.get("teachers").deepCopy());
        return o;
    }

    /** Whether a bought webinar uuid (WalletApi records the webinar_uuid, or the price_uuid) is this webinar's. */
    private static boolean isTicketOf(JsonObject w, String uuid) {
        return uuid.equals(str(w, "uuid")) || CommunityApi.first(w.getAsJsonArray("tickets"), "uuid", uuid) != null;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
