/*
 * Stand-in API server, wallet and payments: the wallet's Cafebazaar products and charging the wallet with a
 * Cafebazaar purchase, wallet history and the user's payments, buying with the wallet, online payment (there is no
 * bank here: the gateway page says so and the payment stays unpaid), discount codes and free products.
 * Nothing is paid unless it is marked paid: the Cafebazaar stand-in answers unpaid, so a purchase token counts
 * only once markPaid has recorded it (as Cafebazaar would), and an online payment only once markPaid completes it.
 * What is bought is looked up by uuid in the whole state (trainings, courses, files, webinar prices, orders...),
 * its price read from "price" (or an order's "total"). State: "wallet_products", "wallet_history",
 * "wallet_payments", "discount_codes", "cafebazaar_purchases", "user_products"; a user's balance is users[].wallet.
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Reply;
import stub.api.ApiServer.Req;

public final class WalletApi {

    /** prepare's "type" for charging the wallet online ("price" then holds the amount); other types buy. */
    static final int TYPE_CHARGE = 2;
    private static final int HISTORY_CREDIT = 1;
    private static final int HISTORY_DEBIT = 2;
    /** Collections of this area and of users: never searched for what is bought. */
    private static final List<String> OWN = Arrays.asList("users", "verification_codes", "user_addresses", "app",
            "app_configs", "app_settings", "app_pages", "wallet_products", "wallet_history", "wallet_payments",
            "discount_codes", "cafebazaar_purchases", "user_products");

    private WalletApi() {
    }

    static void register(ApiServer s) {
        s.onUser("v1/wallet/product", req -> products(s, req));
        s.onUser("v1/payment/charge_wallet_cafebazaar", req -> chargeCafebazaar(s, req));
        s.onUser("v1/user/history-wallet", req -> list(s, req, "wallet_history"));
        s.onUser("v1/payment/myPayments", req -> list(s, req, "wallet_payments"));
        s.onUser("v1/discount/apply", req -> applyDiscount(s, req));
        s.onUser("v1/wallet/buy", req -> buyWithWallet(s, req));
        s.onUser("v1/payment/prepare", req -> prepare(s, req));
        s.onUser("v1/payment/buy-free-product", req -> buyFree(s, req));
        s.on("payment/gateway", req -> gateway(s, req));
    }

    /**
     * For tests, standing in for what the real world would report: completes the online payment of that uuid
     * ("pay-3": the product is the user's, or the wallet is charged), or else records TOKEN as a Cafebazaar
     * purchase of SKU that Cafebazaar reports paid (the stand-in IabHelper's tokens are "test-token-N").
     */
    public static void markPaid(ApiServer s, String tokenOrPayment, String sku) {
        synchronized (s.data) {
            JsonObject payment = s.find("wallet_payments", "uuid", tokenOrPayment);
            if (payment != null) {
                if (payment.get("status").getAsInt() == 1) return;
                payment.addProperty("status", 1);
                JsonObject user = s.find("users", "uuid", payment.get("user_uuid").getAsString());
                if (payment.get("type").getAsInt() == HISTORY_CREDIT) {
                    credit(s, user, amount(payment.get("price").getAsString()), payment.get("title").getAsString());
                } else {
                    own(s, user, payment.getAsJsonObject("target"), amount(payment.get("price").getAsString()));
                    useCode(s, payment.get("code").getAsString(), user);
                }
                s.log("payment " + tokenOrPayment + " marked paid");
                return;
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("token", tokenOrPayment);
            purchase.addProperty("sku", sku);
            purchase.addProperty("consumed", false);
            s.array("cafebazaar_purchases").add(purchase);
            s.log("cafebazaar purchase " + tokenOrPayment + " of " + sku + " marked paid");
        }
    }

    /** Ser_Wallet_Product: {data: [Obj_Pay_Cafebazaar {uuid, sku, title, description, price}], wallet}. */
    private static JsonObject products(ApiServer s, Req req) {
        JsonArray data = new JsonArray();
        for (JsonElement e : s.array("wallet_products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : new String[]{"uuid", "sku", "title", "description"}) item.add(key, p.get(key));
            item.addProperty("price", String.valueOf(p.get("price").getAsLong()));
            data.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("wallet", wallet(req.user));
        return body;
    }

    /**
     * Credits the wallet with the Cafebazaar purchase (token, sku, order_id) once Cafebazaar reports it paid and
     * it wasn't used before: Ser_Peyment_cafebazar {status, message, wallet}; refused with status false.
     */
    private static JsonObject chargeCafebazaar(ApiServer s, Req req) {
        JsonObject purchase = s.find("cafebazaar_purchases", "token", req.param("token"));
        if (purchase == null || !purchase.get("sku").getAsString().equals(req.param("sku"))) {
            return withWallet(UserApi.failed("Cafebazaar does not report this purchase as paid"), req.user);
        }
        if (purchase.get("consumed").getAsBoolean()) {
            return withWallet(UserApi.failed("This purchase was already added to the wallet"), req.user);
        }
        JsonObject product = s.find("wallet_products", "sku", req.param("sku"));
        if (product == null) throw new ApiError(404, "No such wallet product");
        purchase.addProperty("consumed", true);
        purchase.addProperty("order_id", req.param("order_id"));
        purchase.addProperty("user_uuid", req.user.get("uuid").getAsString());
        long amount = product.get("amount").getAsLong();
        credit(s, req.user, amount, "Wallet charge: " + product.get("title").getAsString());
        payment(s, req.user, product.get("title").getAsString(), product.get("price").getAsLong(), HISTORY_CREDIT,
                1, "Paid with Cafebazaar", null, "");
        return withWallet(UserApi.done("The wallet was charged"), req.user);
    }

    /** Ser_History_Wallet: a page of the user's wallet_history or wallet_payments, newest first, and the balance. */
    private static JsonObject list(ApiServer s, Req req, String collection) {
        JsonArray mine = new JsonArray();
        JsonArray all = s.array(collection);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (!e.get("user_uuid").getAsString().equals(req.user.get("uuid").getAsString())) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"uuid", "title", "description", "price", "type", "status", "created_at"}) {
                item.add(key, e.get(key));
            }
            mine.add(item);
        }
        return withWallet(ApiServer.page(mine, req.page()), req.user);
    }

    /**
     * The price with the discount code: {status, message (the discount, e.g. "20%"), price_new}, read both as
     * Ser_applyDiscountCode and (for a shop order, order_uuid) as Ser_Status_Change; status false when refused.
     */
    private static JsonObject applyDiscount(ApiServer s, Req req) {
        JsonObject target = target(s, req);
        long price = price(target);
        JsonObject code = code(s, req.param("code"), req.user, target);
        if (code == null) return UserApi.failed("The discount code is not valid");
        JsonObject body = UserApi.done(discountText(code));
        body.addProperty("price_new", String.valueOf(discounted(price, code)));
        return body;
    }

    /**
     * Buys with the wallet what the call names (product_uuid, a webinar's price_uuid, a subscription or a shop
     * order), the discount code applied: Ser_Submit_Payment {status, message, wallet}; status false with the
     * reason when the balance is short, the code is not valid or the user has it already.
     */
    private static JsonObject buyWithWallet(ApiServer s, Req req) {
        JsonObject target = target(s, req);
        long price = price(target);
        String code = req.param("code").trim();
        JsonObject discount = null;
        if (!code.isEmpty()) {
            discount = code(s, code, req.user, target);
            if (discount == null) return withWallet(UserApi.failed("The discount code is not valid"), req.user);
            price = discounted(price, discount);
        }
        if (owns(s, req.user, target)) return withWallet(UserApi.failed("You have this already"), req.user);
        long balance = req.user.get("wallet").getAsLong();
        if (balance < price) {
            return withWallet(UserApi.failed("Your wallet balance is not enough: charge it first"), req.user);
        }
        req.user.addProperty("wallet", balance - price);
        history(s, req.user, "Bought: " + target.get("title").getAsString(), price, HISTORY_DEBIT);
        payment(s, req.user, target.get("title").getAsString(), price, HISTORY_DEBIT, 1, "Paid from the wallet", target, code);
        own(s, req.user, target, price);
        if (discount != null) useCode(s, code, req.user);
        return withWallet(UserApi.done("The payment was made"), req.user);
    }

    /**
     * Online payment. type 2 charges the wallet with "price"; otherwise it buys what the call names, the discount
     * code applied. Free after the code: it is the user's at once, 201. Else a payment waits at the gateway:
     * 200 with its url. Ser_Submit_Payment.
     */
    private static Object prepare(ApiServer s, Req req) {
        if (req.intParam("type", 0) == TYPE_CHARGE) {
            long amount = amount(req.param("price"));
            long min = amount(ConfigApi.general(s, "walletChargeMinimum"));
            long max = amount(ConfigApi.general(s, "walletChargeMaximum"));
            if (amount < min || amount > max) {
                return withWallet(UserApi.failed("Charge between " + min + " and " + max + " Toman"), req.user);
            }
            JsonObject pay = payment(s, req.user, "Wallet charge", amount, HISTORY_CREDIT, 0, "Online payment", null, "");
            return gatewayAnswer(s, pay, req.user);
        }
        JsonObject target = target(s, req);
        long price = price(target);
        String code = req.param("code").trim();
        if (!code.isEmpty()) {
            JsonObject discount = code(s, code, req.user, target);
            if (discount == null) return withWallet(UserApi.failed("The discount code is not valid"), req.user);
            price = discounted(price, discount);
        }
        if (owns(s, req.user, target)) return withWallet(UserApi.failed("You have this already"), req.user);
        if (price == 0) {
            payment(s, req.user, target.get("title").getAsString(), 0, HISTORY_DEBIT, 1, "Free", target, code);
            own(s, req.user, target, 0);
            useCode(s, code, req.user);
            return Reply.json(201, withWallet(UserApi.done("It is yours"), req.user));
        }
        JsonObject pay = payment(s, req.user, target.get("title").getAsString(), price, HISTORY_DEBIT, 0,
                "Online payment", target, code);
        return gatewayAnswer(s, pay, req.user);
    }

    /** A free product (product_uuid, price 0) becomes the user's: Ser_Favorite_Store {status, bookmark}. */
    private static JsonObject buyFree(ApiServer s, Req req) {
        JsonObject target = target(s, req);
        if (price(target) != 0) return UserApi.failed("This is not free");
        if (!owns(s, req.user, target)) own(s, req.user, target, 0);
        JsonObject body = UserApi.done("It is yours");
        body.addProperty("bookmark", 0);
        return body;
    }

    /** The page the payment url opens: there is no bank here, so it says the payment stays unpaid. */
    private static Reply gateway(ApiServer s, Req req) {
        JsonObject pay = s.find("wallet_payments", "uuid", req.param("payment"));
        if (pay == null) throw new ApiError(404, "No such payment");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<h1>" + escape(pay.get("title").getAsString()) + "</h1><p>" + pay.get("price").getAsString()
                + " Toman</p><p>" + (pay.get("status").getAsInt() == 1 ? "Paid."
                : "This stand-in server has no bank gateway: the payment stays unpaid.") + "</p></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static JsonObject gatewayAnswer(ApiServer s, JsonObject pay, JsonObject user) {
        JsonObject body = withWallet(UserApi.done("Go on to the payment gateway"), user);
        body.addProperty("url", s.url() + "payment/gateway?payment=" + pay.get("uuid").getAsString());
        return body;
    }

    /**
     * What a payment call names, as {kind, uuid, title, price, item}: a webinar ticket (price_uuid), a question
     * subscription, a subscription (subscription_id), a shop order (order_uuid) or a product (product_uuid).
     */
    private static JsonObject target(ApiServer s, Req req) {
        String kind;
        String uuid;
        JsonObject item;
        if (!req.param("price_uuid").isEmpty()) {
            kind = "webinar";
            uuid = req.param("webinar_uuid");
            item = findAnywhere(s, "uuid", req.param("price_uuid"), "");
            if (item != null && uuid.isEmpty()) uuid = req.param("price_uuid");
        } else if (!req.param("question_subscription_uuid").isEmpty()) {
            kind = "question_subscription";
            uuid = req.param("question_subscription_uuid");
            item = findAnywhere(s, "uuid", uuid, "");
        } else if (req.intParam("subscription_id", 0) > 0) {
            kind = "subscription";
            uuid = req.param("subscription_id");
            item = findAnywhere(s, "id", uuid, "subscription");
        } else if (!req.param("order_uuid").isEmpty()) {
            kind = "order";
            uuid = req.param("order_uuid");
            item = findAnywhere(s, "uuid", uuid, "");
        } else {
            kind = "product";
            uuid = req.param("product_uuid");
            item = uuid.isEmpty() ? null : findAnywhere(s, "uuid", uuid, "");
        }
        if (item == null) throw new ApiError(404, "Nothing to pay for was found");
        JsonObject target = new JsonObject();
        target.addProperty("kind", kind);
        target.addProperty("uuid", uuid);
        JsonObject named = kind.equals("webinar") ? findAnywhere(s, "uuid", uuid, "") : null;
        if (named == null) named = item;
        target.addProperty("title", text(named, "title", text(named, "name", uuid)));
        target.addProperty("type", text(item, "type", req.param("type")));
        target.addProperty("price", itemPrice(item));
        return target;
    }

    /** The target's price; 422 when it has none (e.g. the file lists' -1, -2 ... marks). */
    private static long price(JsonObject target) {
        long price = target.get("price").getAsLong();
        if (price < 0) throw new ApiError(422, "This is not for sale");
        return price;
    }

    private static long itemPrice(JsonObject item) {
        for (String key : new String[]{"price", "total", "amount"}) {
            if (item.has(key) && item.get(key).isJsonPrimitive()) {
                String digits = item.get(key).getAsString().replaceAll("[^0-9-]", "");
                if (!digits.isEmpty()) return Long.parseLong(digits);
            }
        }
        return -1;
    }

    /** The discount code when it is valid for this user and target, else null. */
    private static JsonObject code(ApiServer s, String value, JsonObject user, JsonObject target) {
        JsonObject code = s.find("discount_codes", "code", value.trim());
        if (code == null) return null;
        JsonArray usedBy = code.getAsJsonArray("used_by");
        int maxUses = code.get("max_uses").getAsInt();
        if (maxUses > 0 && usedBy.size() >= maxUses) return null;
        for (JsonElement e : usedBy) if (e.getAsString().equals(user.get("uuid").getAsString())) return null;
        String only = code.get("product_uuid").getAsString();
        if (!only.isEmpty() && !only.equals(target.get("uuid").getAsString())) return null;
        return code;
    }

    private static long discounted(long price, JsonObject code) {
        long off = price * code.get("percent").getAsInt() / 100 + code.get("amount").getAsLong();
        return Math.max(0, price - off);
    }

    private static String discountText(JsonObject code) {
        int percent = code.get("percent").getAsInt();
        return percent > 0 ? percent + "%" : code.get("amount").getAsLong() + " Toman";
    }

    private static void useCode(ApiServer s, String value, JsonObject user) {
        JsonObject code = value.isEmpty() ? null : s.find("discount_codes", "code", value);
        if (code != null) code.getAsJsonArray("used_by").add(user.get("uuid").getAsString());
    }

    private static boolean owns(ApiServer s, JsonObject user, JsonObject target) {
        if (target.get("kind").getAsString().equals("order")) {
            JsonObject order = findAnywhere(s, "uuid", target.get("uuid").getAsString(), "");
            return order != null && order.has("paid") && order.get("paid").getAsBoolean();
        }
        for (JsonElement e : s.array("user_products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_uuid").getAsString().equals(user.get("uuid").getAsString())
                    && p.get("product_uuid").getAsString().equals(target.get("uuid").getAsString())) return true;
        }
        return false;
    }

    /** Makes the target the user's: a user_products entry, or a shop order marked paid. */
    private static void own(ApiServer s, JsonObject user, JsonObject target, long price) {
        if (target.get("kind").getAsString().equals("order")) {
            JsonObject order = findAnywhere(s, "uuid", target.get("uuid").getAsString(), "");
            order.addProperty("paid", true);
            order.addProperty("paid_at", UserApi.now());
            return;
        }
        JsonObject p = new JsonObject();
        p.addProperty("user_uuid", user.get("uuid").getAsString());
        p.addProperty("product_uuid", target.get("uuid").getAsString());
        p.addProperty("kind", target.get("kind").getAsString());
        p.addProperty("type", target.get("type").getAsString());
        p.addProperty("price", price);
        p.addProperty("created_at", UserApi.now());
        s.array("user_products").add(p);
    }

    private static void credit(ApiServer s, JsonObject user, long amount, String title) {
        user.addProperty("wallet", user.get("wallet").getAsLong() + amount);
        history(s, user, title, amount, HISTORY_CREDIT);
    }

    private static void history(ApiServer s, JsonObject user, String title, long price, int type) {
        JsonObject h = new JsonObject();
        h.addProperty("uuid", UserApi.nextId("wh-", s.array("wallet_history")));
        h.addProperty("user_uuid", user.get("uuid").getAsString());
        h.addProperty("title", title);
        h.addProperty("description", type == HISTORY_CREDIT ? "Added to the wallet" : "Paid from the wallet");
        h.addProperty("price", String.valueOf(price));
        h.addProperty("type", type);
        h.addProperty("status", 1);
        h.addProperty("created_at", UserApi.now());
        s.array("wallet_history").add(h);
    }

    private static JsonObject payment(ApiServer s, JsonObject user, String title, long price, int type, int status,
                                      String description, JsonObject target, String code) {
        JsonObject p = new JsonObject();
        p.addProperty("uuid", UserApi.nextId("pay-", s.array("wallet_payments")));
        p.addProperty("user_uuid", user.get("uuid").getAsString());
        p.addProperty("title", title);
        p.addProperty("description", description);
        p.addProperty("price", String.valueOf(price));
        p.addProperty("type", type);
        p.addProperty("status", status);
        p.addProperty("created_at", UserApi.now());
        if (target != null) p.add("target", target);
        p.addProperty("code", code);
        s.array("wallet_payments").add(p);
        return p;
    }

    private static JsonObject withWallet(JsonObject body, JsonObject user) {
        body.addProperty("wallet", wallet(user));
        return body;
    }

    private static String wallet(JsonObject user) {
        return String.valueOf(user.get("wallet").getAsLong());
    }

    private static long amount(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static String text(JsonObject o, String key, String fallback) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : fallback;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The first object anywhere in the state (other areas' collections, nested objects too) whose FIELD equals
     * VALUE, searching only collections whose name contains IN (all when empty).
     */
    private static JsonObject findAnywhere(ApiServer s, String field, String value, String in) {
        for (Map.Entry<String, JsonElement> e : s.data.entrySet()) {
            if (OWN.contains(e.getKey()) || !e.getKey().contains(in)) continue;
            JsonObject found = find(e.getValue(), field, value);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject find(JsonElement e, String field, String value) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement v = o.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) return o;
            for (Map.Entry<String, JsonElement> child : o.entrySet()) {
                JsonObject found = find(child.getValue(), field, value);
                if (found != null) return found;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement child : e.getAsJsonArray()) {
                JsonObject found = find(child, field, value);
                if (found != null) return found;
            }
        }
        return null;
    }
}
