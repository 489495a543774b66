/*
 * Stand-in API server, shop: the products (list, single, rating, "tell me when it is in stock", favourites), the
 * basket, and its orders: basket/check turns the basket into the user's open order, the delivery information and
 * delivery way complete it, order/final is its invoice, WalletApi pays it (marks it "paid"), and a paid order is then
 * settled here (stock taken, basket emptied) and listed. Delivery addresses are UserApi's ("user_addresses");
 * their city_id is one of "shop_cities". State: "shop_products" (each with its "rates"), "shop_bookmarks",
 * "shop_alerts", "shop_baskets", "shop_provinces", "shop_cities", "shop_delivery_ways", "shop_orders".
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Req;

import static stub.api.CommunityApi.num;
import static stub.api.CommunityApi.p;
import static stub.api.CommunityApi.str;

public final class ShopApi {

    /** Value added tax on an order's goods, in percent. */
    static final int TAX_PERCENT = 9;
    private static final String[] ORDER_STATUS = {"Rejected", "Under review", "Confirmed", "On its way"};

    private ShopApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/shopProduct/list", req -> list(s, req));
        s.on("v1/shopProduct/single", req -> single(s, req));
        s.on("v1/firstpage/shop-product/shop-product", req -> list(s, req)); // the home page's shop row: Ser_Trainings
        s.onUser("v1/shopProduct/alert", req -> alert(s, req));
        s.onUser("v1/action/rate/store", req -> rate(s, req));
        s.onUser("v1/action/bookmark/list/shop-product", req -> favourites(s, req));
        s.onUser("v1/basket/add", req -> add(s, req));
        s.onUser("v1/basket/list", req -> basket(s, req));
        s.onUser("v1/basket/delete", req -> delete(s, req));
        s.onUser("v1/basket/check", req -> checkBasket(s, req));
        s.onUser("v1/order/check", req -> checkOrder(s, req));
        s.onUser("v1/order/delivery_information", req -> deliveryInformation(s, req));
        s.onUser("v1/order/choose_delivery_way", req -> chooseDelivery(s, req));
        s.onUser("v1/basket/final", req -> finalBasket(s, req));
        s.onUser("v1/order/final", req -> invoice(s, req));
        s.onUser("v1/order/list", req -> orders(s, req));
        s.onUser("v1/order/single", req -> order(s, req));
        s.on("v1/province/list", req -> provinces(s));
        s.on("v1/city/list", req -> cities(s, req));
    }

    /** Ser_AllTrainsProducts_Model: a page of the products (of category_uuid when given). */
    private static JsonObject list(ApiServer s, Req req) {
        JsonObject user = UserApi.currentUser(s, req);
        String category = p(req, "category_uuid");
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("shop_products")) {
            JsonObject product = e.getAsJsonObject();
            if (category.isEmpty() || category.equals(str(product, "category_uuid"))) {
                items.add(productItem(s, product, user == null ? "" : str(user, "uuid"), false));
            }
        }
        return ApiServer.page(items, req.page());
    }

    /** Ser_Single_Shop_Product_Single: {"data": the product in full (colours, sizes, pictures, suggestions)}. */
    private static JsonObject single(ApiServer s, Req req) {
        JsonObject user = UserApi.currentUser(s, req);
        JsonObject body = new JsonObject();
        body.add("data", productItem(s, product(s, p(req, "shopProduct_uuid")), user == null ? "" : str(user, "uuid"), true));
        return body;
    }

    /** Ser_Status_Change: asks (again: stops asking) to be told when an out-of-stock product is back. */
    private static JsonObject alert(ApiServer s, Req req) {
        JsonObject product = product(s, p(req, "shopProduct_uuid"));
        if (num(product, "stock") > 0) return UserApi.failed("This product is in stock");
        JsonObject mine = mark(s, "shop_alerts", req.param("uuid"), str(product, "uuid"));
        if (mine != null) {
            s.array("shop_alerts").remove(mine);
            return UserApi.done("You will not be told when it is back");
        }
        s.array("shop_alerts").add(markOf(req.param("uuid"), str(product, "uuid")));
        return UserApi.done("You will be told when it is back in stock");
    }

    /** Ser_Status_Change: the user's rating (1 to 5) of a shop product or of a story (kept in "story_rates"). */
    private static JsonObject rate(ApiServer s, Req req) {
        float value;
        try {
            value = Float.parseFloat(p(req, "value"));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "a rating is a number from 1 to 5");
        }
        if (value < 1 || value > 5) throw new ApiError(422, "a rating is a number from 1 to 5");
        JsonArray rates;
        String field;
        String target;
        if (!p(req, "shopProduct_uuid").isEmpty()) {
            rates = product(s, p(req, "shopProduct_uuid")).getAsJsonArray("rates");
            field = "user_uuid";
            target = req.param("uuid");
        } else if (!p(req, "story_uuid").isEmpty()) {
            rates = s.array("story_rates");
            field = "key";
            target = req.param("uuid") + "/" + p(req, "story_uuid");
        } else {
            throw new ApiError(422, "say what is rated");
        }
        JsonObject mine = CommunityApi.first(rates, field, target);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty(field, target);
            if (field.equals("key")) {
                mine.addProperty("user_uuid", req.param("uuid"));
                mine.addProperty("story_uuid", p(req, "story_uuid"));
            }
            rates.add(mine);
        }
        mine.addProperty("value", value);
        return UserApi.done("Thank you for your rating");
    }

    /** Ser_Favorite_Product: {data: a page of the user's favourite products, meta}. */
    private static JsonObject favourites(ApiServer s, Req req) {
        String me = req.param("uuid");
        JsonArray items = new JsonArray();
        for (JsonElement e : s.array("shop_bookmarks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject product = s.find("shop_products", "uuid", str(b, "shopProduct_uuid"));
            if (me.equals(str(b, "user_uuid")) && product != null) items.add(productItem(s, product, me, false));
        }
        return ApiServer.page(items, req.page());
    }

    /**
     * The bookmark/store call for a shop product (shopProduct_uuid): value 1 adds it to the favourites, 0 takes it
     * off; {status, message, bookmark} (Ser_Favorite_Store). null when the call is not about a shop product.
     */
    static JsonObject bookmark(ApiServer s, Req req) {
        if (p(req, "shopProduct_uuid").isEmpty()) return null;
        JsonObject product = product(s, p(req, "shopProduct_uuid"));
        JsonObject mine = mark(s, "shop_bookmarks", req.param("uuid"), str(product, "uuid"));
        boolean on = req.intParam("value", 1) == 1;
        if (on && mine == null) s.array("shop_bookmarks").add(markOf(req.param("uuid"), str(product, "uuid")));
        if (!on && mine != null) s.array("shop_bookmarks").remove(mine);
        JsonObject body = UserApi.done(on ? "Added to your favourites" : "Taken off your favourites");
        body.addProperty("bookmark", on ? 1 : 0);
        return body;
    }

    /** Ser_Status_Change: one more of the product (in the colour and kind chosen) in the basket, stock allowing. */
    private static JsonObject add(ApiServer s, Req req) {
        settle(s);
        String me = req.param("uuid");
        JsonObject product = product(s, p(req, "shopProduct_uuid"));
        String color = p(req, "color_uuid");
        String attribute = p(req, "attribute_uuid");
        if (!color.isEmpty() && option(product, color) == null) throw new ApiError(404, "No such colour");
        if (!attribute.isEmpty() && option(product, attribute) == null) throw new ApiError(404, "No such kind");
        if (color.isEmpty() && product.getAsJsonArray("colors").size() > 0) return UserApi.failed("Choose a colour");
        JsonObject item = null;
        int inBasket = 0;
        for (JsonObject b : basketOf(s, me)) {
            if (!str(b, "shopProduct_uuid").equals(str(product, "uuid"))) continue;
            inBasket += num(b, "count");
            if (str(b, "color_uuid").equals(color) && str(b, "attribute_uuid").equals(attribute)) item = b;
        }
        if (num(product, "stock") == 0) return UserApi.failed("This product is out of stock");
        if (inBasket >= num(product, "stock")) return UserApi.failed("There are no more of this product in stock");
        if (item == null) {
            item = new JsonObject();
            JsonArray used = s.array("shop_baskets").deepCopy();
            for (JsonElement e : s.array("shop_orders")) used.addAll(e.getAsJsonObject().getAsJsonArray("items"));
            item.addProperty("uuid", UserApi.nextId("bk-", used));
            item.addProperty("user_uuid", me);
            item.addProperty("shopProduct_uuid", str(product, "uuid"));
            item.addProperty("color_uuid", color);
            item.addProperty("attribute_uuid", attribute);
            item.addProperty("count", 0);
            s.array("shop_baskets").add(item);
        }
        item.addProperty("count", num(item, "count") + 1);
        return UserApi.done("Added to your basket");
    }

    /** Ser_Basket_List: {data: a page of the basket's items, meta, count (of things), total_price}. */
    private static JsonObject basket(ApiServer s, Req req) {
        settle(s);
        JsonArray items = new JsonArray();
        long total = 0;
        int count = 0;
        for (JsonObject b : basketOf(s, req.param("uuid"))) {
            JsonObject product = product(s, str(b, "shopProduct_uuid"));
            items.add(basketItem(product, b));
            total += unitPrice(product) * num(b, "count");
            count += num(b, "count");
        }
        JsonObject body = ApiServer.page(items, req.page());
        body.addProperty("count", count);
        body.addProperty("total_price", String.valueOf(total));
        return body;
    }

    /** Ser_Status_Change: takes an item out of the basket. */
    private static JsonObject delete(ApiServer s, Req req) {
        JsonObject item = s.find("shop_baskets", "uuid", p(req, "basket_uuid"));
        if (item == null || !req.param("uuid").equals(str(item, "user_uuid"))) throw new ApiError(404, "No such basket item");
        s.array("shop_baskets").remove(item);
        return UserApi.done("Taken out of your basket");
    }

    /**
     * Ser_Check_BascketList: sets the counts the user chose ("data": [{"uuid": basket uuid, "count"}], count 0 takes
     * the item out) and checks them against the stock; when all are in stock the basket becomes the user's open
     * order: {status, message, order_uuid, data: the items with "available", total_price}.
     */
    private static JsonObject checkBasket(ApiServer s, Req req) {
        settle(s);
        return check(s, req.param("uuid"), p(req, "data"));
    }

    /** Ser_Check_BascketList of an unpaid order: whether its items are still in stock. */
    private static JsonObject checkOrder(ApiServer s, Req req) {
        settle(s);
        JsonObject order = myOrder(s, req);
        if (order.get("paid").getAsBoolean()) return UserApi.failed("This order has been paid");
        JsonArray items = new JsonArray();
        boolean inStock = true;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject product = product(s, str(item, "shopProduct_uuid"));
            JsonObject o = new JsonObject();
            o.add("shop_product", item.getAsJsonObject("shop_product").deepCopy());
            o.addProperty("count", num(item, "count"));
            o.addProperty("available", num(product, "stock"));
            inStock &= num(item, "count") <= num(product, "stock");
            items.add(o);
        }
        return checked(inStock, str(order, "uuid"), items, order);
    }

    /** Ser_delivery_information: {addresses: the user's delivery addresses, delivery_ways}. */
    private static JsonObject deliveryInformation(ApiServer s, Req req) {
        JsonArray addresses = new JsonArray();
        for (JsonElement e : s.array("user_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (req.param("uuid").equals(str(a, "user_uuid"))) addresses.add(address(s, a));
        }
        JsonObject body = new JsonObject();
        body.add("addresses", addresses);
        body.add("delivery_ways", s.array("shop_delivery_ways").deepCopy());
        return body;
    }

    /** Ser_Status_Change: the address (communication_uuid) and delivery way of the user's open order. */
    private static JsonObject chooseDelivery(ApiServer s, Req req) {
        settle(s);
        JsonObject order = openOrder(s, req.param("uuid"));
        if (order == null) throw new ApiError(404, "Check your basket first");
        deliver(s, req, order);
        return UserApi.done("The delivery was chosen");
    }

    /** Ser_Status_Change: checks the basket (as basket/check) and sends its order to the address and way chosen. */
    private static JsonObject finalBasket(ApiServer s, Req req) {
        settle(s);
        JsonObject checked = check(s, req.param("uuid"), p(req, "data"));
        if (!checked.get("status").getAsBoolean()) return UserApi.failed(str(checked, "message"));
        deliver(s, req, openOrder(s, req.param("uuid")));
        return UserApi.done("Your order is ready to pay");
    }

    /** Ser_Create_factor: {"data": the invoice of the order: items, shipping, tax, discount, total, address, way}. */
    private static JsonObject invoice(ApiServer s, Req req) {
        settle(s);
        JsonObject order = myOrder(s, req);
        if (str(order, "communication_uuid").isEmpty() || num(order, "delivery_way_id") == 0) {
            throw new ApiError(422, "Choose an address and a delivery way first");
        }
        JsonObject data = orderDetail(order, req.page());
        data.addProperty("paid", order.get("paid").getAsBoolean());
        data.add("delivery_way", s.find("shop_delivery_ways", "id", str(order, "delivery_way_id")).deepCopy());
        data.addProperty("created_at", str(order, "created_at"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** Ser_AllOrderList: a page of the user's paid orders, newest first. */
    private static JsonObject orders(ApiServer s, Req req) {
        settle(s);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.array("shop_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (req.param("uuid").equals(str(o, "user_uuid")) && o.get("paid").getAsBoolean()) mine.add(o);
        }
        mine.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject o : mine) {
            int count = 0;
            for (JsonElement e : o.getAsJsonArray("items")) count += num(e.getAsJsonObject(), "count");
            JsonObject item = new JsonObject();
            item.addProperty("uuid", str(o, "uuid"));
            item.addProperty("factor_number", str(o, "factor_number"));
            item.addProperty("total", str(o, "total"));
            item.addProperty("status", num(o, "status"));
            item.addProperty("status_text", ORDER_STATUS[num(o, "status") + 1]);
            item.addProperty("count", count);
            item.addProperty("created_at", str(o, "created_at"));
            items.add(item);
        }
        return ApiServer.page(items, req.page());
    }

    /** Obj_OrderSingle: {"data": the order: baskets (a page), shipping_cost, tax, discount, total, address...}. */
    private static JsonObject order(ApiServer s, Req req) {
        settle(s);
        JsonObject body = new JsonObject();
        body.add("data", orderDetail(myOrder(s, req), req.page()));
        return body;
    }

    /** Ser_Provinces_City: {list_data: [{id, name}]}. */
    private static JsonObject provinces(ApiServer s) {
        JsonObject body = new JsonObject();
        body.add("list_data", s.array("shop_provinces").deepCopy());
        return body;
    }

    /** Ser_Provinces_City: the cities of province_id. */
    private static JsonObject cities(ApiServer s, Req req) {
        String province = p(req, "province_id");
        if (s.find("shop_provinces", "id", province) == null) throw new ApiError(404, "No such province");
        JsonArray cities = new JsonArray();
        for (JsonElement e : s.array("shop_cities")) {
            JsonObject c = e.getAsJsonObject();
            if (province.equals(str(c, "province_id"))) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                cities.add(o);
            }
        }
        JsonObject body = new JsonObject();
        body.add("list_data", cities);
        return body;
    }

    // ---- products

    private static JsonObject product(ApiServer s, String uuid) {
        JsonObject product = s.find("shop_products", "uuid", uuid);
        if (product == null) throw new ApiError(404, "No such product");
        return product;
    }

    /** Obj_Data of a product as the user sees it; full: with its description, options, pictures and suggestions. */
    private static JsonObject productItem(ApiServer s, JsonObject product, String me, boolean full) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "price", "discount_price", "discount_percent",
                "category_title"}) {
            o.add(k, product.get(k));
        }
        double sum = 0;
        JsonArray rates = product.getAsJsonArray("rates");
        for (JsonElement e : rates) sum += e.getAsJsonObject().get("value").getAsDouble();
        o.addProperty("rate", rates.size() == 0 ? 0 : (int) Math.round(sum / rates.size()));
        o.addProperty("count", num(product, "stock"));
        o.addProperty("bookmark", mark(s, "shop_bookmarks", me, str(product, "uuid")) == null ? 0 : 1);
        if (!full) return o;
        o.add("description", product.get("description"));
        o.addProperty("alert", mark(s, "shop_alerts", me, str(product, "uuid")) != null);
        for (String k : new String[]{"colors", "sizes", "attributes"}) o.add(k, product.get(k).deepCopy());
        o.addProperty("jsonArray_attributte", product.get("attributes").toString());
        JsonArray slider = new JsonArray();
        for (JsonElement image : product.getAsJsonArray("images")) {
            JsonObject slide = new JsonObject();
            slide.add("image", image);
            slider.add(slide);
        }
        o.add("slider", slider);
        JsonArray suggested = new JsonArray();
        for (JsonElement e : s.array("shop_products")) {
            JsonObject other = e.getAsJsonObject();
            if (suggested.size() < 4 && other != product
                    && str(other, "category_uuid").equals(str(product, "category_uuid"))) {
                suggested.add(productItem(s, other, me, false));
            }
        }
        o.add("suggested_list", suggested);
        return o;
    }

    /** The product's colour, size or kind of that uuid, or null. */
    private static JsonObject option(JsonObject product, String uuid) {
        for (String k : new String[]{"colors", "sizes", "attributes"}) {
            JsonObject found = CommunityApi.first(product.getAsJsonArray(k), "uuid", uuid);
            if (found != null) return found;
        }
        return null;
    }

    private static long unitPrice(JsonObject product) {
        return Long.parseLong(num(product, "discount_percent") > 0 ? str(product, "discount_price") : str(product, "price"));
    }

    /** The user's mark (favourite, alert) on a product in that collection, or null. */
    private static JsonObject mark(ApiServer s, String collection, String me, String product) {
        for (JsonElement e : s.array(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(str(o, "user_uuid")) && product.equals(str(o, "shopProduct_uuid"))) return o;
        }
        return null;
    }

    private static JsonObject markOf(String me, String product) {
        JsonObject o = new JsonObject();
        o.addProperty("user_uuid", me);
        o.addProperty("shopProduct_uuid", product);
        return o;
    }

    // ---- basket and orders

    private static List<JsonObject> basketOf(ApiServer s, String me) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : s.array("shop_baskets")) {
            if (me.equals(str(e.getAsJsonObject(), "user_uuid"))) items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** Obj_Basket_List of a basket item: {uuid, count, shop_product, color, attribute}. */
    private static JsonObject basketItem(JsonObject product, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(b, "uuid"));
        o.addProperty("count", num(b, "count"));
        JsonObject brief = new JsonObject();
        for (String k : new String[]{"uuid", "title", "image", "price", "discount_price", "discount_percent"}) {
            brief.add(k, product.get(k));
        }
        o.add("shop_product", brief);
        JsonObject color = option(product, str(b, "color_uuid"));
        JsonObject attribute = option(product, str(b, "attribute_uuid"));
        o.add("color", color == null ? JsonNull.INSTANCE : color.deepCopy());
        o.add("attribute", attribute == null ? JsonNull.INSTANCE : attribute.deepCopy());
        return o;
    }

    private static JsonObject check(ApiServer s, String me, String data) {
        if (!data.isEmpty()) {
            JsonArray chosenItems;
            try {
                chosenItems = JsonParser.parseString(data).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError(422, "data is a JSON list of {uuid, count}");
            }
            for (JsonElement e : chosenItems) {
                JsonObject chosen = e.getAsJsonObject();
                String uuid = chosen.has("basket_uuid") ? str(chosen, "basket_uuid") : str(chosen, "uuid");
                JsonObject item = s.find("shop_baskets", "uuid", uuid);
                if (item == null || !me.equals(str(item, "user_uuid"))) throw new ApiError(404, "No such basket item");
                if (num(chosen, "count") <= 0) s.array("shop_baskets").remove(item);
                else item.addProperty("count", num(chosen, "count"));
            }
        }
        List<JsonObject> basket = basketOf(s, me);
        if (basket.isEmpty()) return UserApi.failed("Your basket is empty");
        JsonArray items = new JsonArray();
        JsonArray orderItems = new JsonArray();
        boolean inStock = true;
        for (JsonObject b : basket) {
            JsonObject product = product(s, str(b, "shopProduct_uuid"));
            JsonObject item = basketItem(product, b);
            item.addProperty("available", num(product, "stock"));
            inStock &= num(b, "count") <= num(product, "stock");
            items.add(item);
            JsonObject frozen = item.deepCopy();
            frozen.addProperty("shopProduct_uuid", str(product, "uuid"));
            frozen.remove("available");
            orderItems.add(frozen);
        }
        if (!inStock) return checked(false, "", items, null);
        JsonObject order = openOrder(s, me);
        if (order == null) {
            order = new JsonObject();
            order.addProperty("uuid", UserApi.nextId("ord-", s.array("shop_orders")));
            String number = String.valueOf(100001 + s.array("shop_orders").size());
            order.addProperty("title", "Order " + number);
            order.addProperty("user_uuid", me);
            order.addProperty("factor_number", number);
            order.addProperty("paid", false);
            order.addProperty("settled", false);
            order.addProperty("status", 0);
            order.addProperty("communication_uuid", "");
            order.addProperty("delivery_way_id", 0);
            order.addProperty("discount", "0");
            s.array("shop_orders").add(order);
        }
        order.add("items", orderItems);
        order.addProperty("created_at", UserApi.now());
        totals(s, order);
        return checked(true, str(order, "uuid"), items, order);
    }

    private static JsonObject checked(boolean inStock, String orderUuid, JsonArray items, JsonObject order) {
        JsonObject body = inStock ? UserApi.done("All the items are in stock")
                : UserApi.failed("Some items are not in stock in the number you chose");
        body.addProperty("order_uuid", orderUuid);
        body.add("data", items);
        body.addProperty("total_price", order == null ? "0" : str(order, "goods"));
        return body;
    }

    /** Sets the order's address (communication_uuid, one of the user's) and delivery way (delivery_way_id). */
    private static void deliver(ApiServer s, Req req, JsonObject order) {
        JsonObject address = s.find("user_addresses", "uuid", p(req, "communication_uuid"));
        if (address == null || !req.param("uuid").equals(str(address, "user_uuid"))) {
            throw new ApiError(404, "No such address");
        }
        if (s.find("shop_delivery_ways", "id", p(req, "delivery_way_id")) == null) {
            throw new ApiError(404, "No such delivery way");
        }
        order.addProperty("communication_uuid", str(address, "uuid"));
        order.addProperty("address", str(address, "address"));
        order.addProperty("postal_code", str(address, "postal_code"));
        order.addProperty("delivery_way_id", req.intParam("delivery_way_id", 0));
        totals(s, order);
    }

    /** goods (the items at their prices), tax, shipping_cost and total (less the discount) of the order. */
    private static void totals(ApiServer s, JsonObject order) {
        long goods = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            goods += unitPrice(item.getAsJsonObject("shop_product")) * num(item, "count");
        }
        JsonObject way = s.find("shop_delivery_ways", "id", String.valueOf(num(order, "delivery_way_id")));
        long shipping = way == null ? 0 : Long.parseLong(str(way, "price"));
        long tax = goods * TAX_PERCENT / 100;
        order.addProperty("goods", String.valueOf(goods));
        order.addProperty("tax", String.valueOf(tax));
        order.addProperty("shipping_cost", String.valueOf(shipping));
        order.addProperty("total", String.valueOf(Math.max(0, goods + tax + shipping - Long.parseLong(str(order, "discount")))));
    }

    private static JsonObject orderDetail(JsonObject order, int page) {
        JsonObject d = new JsonObject();
        d.addProperty("uuid", str(order, "uuid"));
        d.addProperty("factor_number", str(order, "factor_number"));
        JsonArray baskets = new JsonArray();
        for (JsonElement e : ApiServer.page(order.getAsJsonArray("items"), page).getAsJsonArray("data")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("shopProduct_uuid");
            baskets.add(item);
        }
        d.add("baskets", baskets);
        for (String k : new String[]{"shipping_cost", "tax", "discount", "total"}) d.addProperty(k, str(order, k));
        d.addProperty("status", num(order, "status"));
        JsonObject address = new JsonObject();
        address.addProperty("address", str(order, "address"));
        address.addProperty("postal_code", str(order, "postal_code"));
        d.add("address", address);
        return d;
    }

    private static JsonObject openOrder(ApiServer s, String me) {
        for (JsonElement e : s.array("shop_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(str(o, "user_uuid")) && !o.get("paid").getAsBoolean()) return o;
        }
        return null;
    }

    private static JsonObject myOrder(ApiServer s, Req req) {
        JsonObject order = s.find("shop_orders", "uuid", p(req, "order_uuid"));
        if (order == null || !req.param("uuid").equals(str(order, "user_uuid"))) throw new ApiError(404, "No such order");
        return order;
    }

    /** An address of UserApi's with its city and province names. */
    private static JsonObject address(ApiServer s, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uuid", "address", "postal_code", "city_id"}) o.add(k, a.get(k));
        JsonObject city = s.find("shop_cities", "id", str(a, "city_id"));
        JsonObject province = city == null ? null : s.find("shop_provinces", "id", str(city, "province_id"));
        o.addProperty("city", str(city, "name"));
        o.addProperty("province_id", num(city, "province_id"));
        o.addProperty("province", str(province, "name"));
        return o;
    }

    /** Orders paid since (WalletApi marks them "paid"): their stock is taken and their items leave the basket. */
    private static void settle(ApiServer s) {
        for (JsonElement e : s.array("shop_orders")) {
            JsonObject order = e.getAsJsonObject();
            if (!order.get("paid").getAsBoolean() || order.get("settled").getAsBoolean()) continue;
            order.addProperty("settled", true);
            order.addProperty("status", 0);
            for (JsonElement i : order.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject product = s.find("shop_products", "uuid", str(item, "shopProduct_uuid"));
                if (product != null) product.addProperty("stock", Math.max(0, num(product, "stock") - num(item, "count")));
                JsonObject basketItem = s.find("shop_baskets", "uuid", str(item, "uuid"));
                if (basketItem != null) s.array("shop_baskets").remove(basketItem);
            }
        }
    }
}
