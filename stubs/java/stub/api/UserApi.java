/*
 * Stand-in API server, users: sign-in by mobile number and a verification code (there is no SMS: the code is
 * written to the server log), the devices a user is signed in on (at most settings.general.limited_device; each
 * device has its own api_token; a removed device answers 409, an unknown token or a blocked user 401), the
 * profile (show, update, avatar upload and delete), push tokens, log out and the delivery addresses (v1/user/*).
 * State: "users" (each with its "devices"), "verification_codes", "user_addresses".
 */
package stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Reply;
import stub.api.ApiServer.Req;

public final class UserApi {

    /** A code may be entered for this long; a new one may be asked for after EXPIRE_SECONDS. */
    static final int ACTIVE_SECONDS = 300;
    static final int EXPIRE_SECONDS = 120;
    /** At most this many codes per mobile number in ACTIVE_SECONDS, and this many wrong tries per code. */
    static final int MAX_CODES = 3;
    static final int MAX_TRIES = 5;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private UserApi() {
    }

    static void register(ApiServer s) {
        s.on("v1/user/store", req -> store(s, req));
        s.on("v1/user/verification", req -> verification(s, req));
        // log out never answers 401: the app answers a 401 by logging out again
        s.on("v1/user/logout", req -> logout(s, req));
        s.onUser("v1/user/show", req -> show(req.user, ""));
        s.onUser("v1/user/update", req -> update(s, req));
        s.onUser("v1/user/devices", req -> devices(req));
        s.onUser("v1/user/remove/devices", req -> removeDevice(req));
        s.onUser("v1/user/upload", req -> uploadImage(s, req));
        s.onUser("v1/user/delete_image", req -> deleteImage(req));
        s.onUser("v1/user/push_token", req -> pushToken(req));
        s.onUser("v1/user/address", req -> setAddress(s, req));
        s.onUser("v1/user/delete-address", req -> deleteAddress(s, req));
    }

    /**
     * The user a signed-in call is made by (form fields uuid + api_token): 401 when the token is unknown or the
     * user is blocked, 409 when the token's device was removed from the account.
     */
    public static JsonObject signedIn(ApiServer s, Req req) {
        JsonObject user = s.find("users", "uuid", req.param("uuid"));
        JsonObject device = user == null ? null : device(user, "api_token", req.param("api_token"));
        String status = device == null ? "" : device.get("status").getAsString();
        if (status.equals("removed")) throw new ApiError(409, "This device was removed from your account");
        if (!status.equals("active") || user.get("blocked").getAsBoolean()) {
            throw new ApiError(401, "Please sign in again");
        }
        return user;
    }

    /** The signed-in user of a call that guests make too: null for a guest (no uuid and api_token). */
    public static JsonObject currentUser(ApiServer s, Req req) {
        if (req.param("uuid").isEmpty() && req.param("api_token").isEmpty()) return null;
        return signedIn(s, req);
    }

    /** Issues a verification code for the mobile number: Ser_Status_Change. */
    private static JsonObject store(ApiServer s, Req req) {
        String mobile = mobile(req.param("mobile"));
        JsonObject user = s.find("users", "mobile", mobile);
        if (user != null && user.get("blocked").getAsBoolean()) throw new ApiError(403, "This account is blocked");
        if (user != null && !mayAddDevice(s, user, req.param("device_id"))) {
            throw new ApiError(409, "This account is signed in on too many devices");
        }
        long now = System.currentTimeMillis();
        int recent = 0;
        for (Iterator<JsonElement> it = s.array("verification_codes").iterator(); it.hasNext(); ) {
            JsonObject c = it.next().getAsJsonObject();
            if (now - c.get("issued_at").getAsLong() > ACTIVE_SECONDS * 1000L) it.remove();
            else if (c.get("mobile").getAsString().equals(mobile)) recent++;
        }
        if (recent >= MAX_CODES) throw new ApiError(429, "Too many codes asked for: try again in 5 minutes");
        String code = String.format("%05d", RANDOM.nextInt(100000));
        JsonObject c = new JsonObject();
        c.addProperty("mobile", mobile);
        c.addProperty("country_code", req.param("countryCode"));
        c.addProperty("code", code);
        c.addProperty("issued_at", now);
        c.addProperty("tries", 0);
        s.array("verification_codes").add(c);
        s.log("verification code for " + mobile + ": " + code);
        JsonObject body = done("The verification code was sent");
        body.addProperty("expire_time", EXPIRE_SECONDS);
        body.addProperty("active_duration", ACTIVE_SECONDS);
        return body;
    }

    /**
     * Checks the code and signs the device in: Ser_User_Check_Code {status, message, uuid, api_token, first_name,
     * last_name, gender, mobile, new_user} (new_user: no name yet, the app asks for it). A wrong or stale code
     * answers status false with the reason; a device over the account's limit answers 409.
     */
    private static JsonObject verification(ApiServer s, Req req) {
        String mobile = mobile(req.param("mobile"));
        JsonObject code = null;
        long now = System.currentTimeMillis();
        for (JsonElement e : s.array("verification_codes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("mobile").getAsString().equals(mobile)
                    && now - c.get("issued_at").getAsLong() <= ACTIVE_SECONDS * 1000L) code = c;
        }
        if (code == null) return failed("The code has expired: ask for a new one");
        if (!code.get("code").getAsString().equals(req.param("verification_code").trim())) {
            int tries = code.get("tries").getAsInt() + 1;
            code.addProperty("tries", tries);
            if (tries >= MAX_TRIES) s.array("verification_codes").remove(code);
            return failed("The verification code is wrong");
        }
        JsonObject user = s.find("users", "mobile", mobile);
        if (user != null && user.get("blocked").getAsBoolean()) throw new ApiError(403, "This account is blocked");
        String deviceId = req.param("device_id");
        if (user != null && !mayAddDevice(s, user, deviceId)) {
            throw new ApiError(409, "This account is signed in on too many devices: remove one of them first");
        }
        s.array("verification_codes").remove(code);
        if (user == null) user = newUser(s, mobile, code.get("country_code").getAsString());
        JsonObject device = device(user, "device_id", deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("uuid", nextId("dev-", allDevices(s)));
            device.addProperty("device_id", deviceId);
            user.getAsJsonArray("devices").add(device);
        }
        device.addProperty("name", req.param("name"));
        device.addProperty("os", req.intParam("device_os", 0));
        device.addProperty("mac_address", req.param("mac_address"));
        device.addProperty("created_at", now());
        String token = token();
        device.addProperty("api_token", token);
        device.addProperty("status", "active");
        device.addProperty("push_token", req.param("push_token"));
        JsonObject body = done("Welcome");
        body.addProperty("uuid", user.get("uuid").getAsString());
        body.addProperty("api_token", token);
        body.addProperty("first_name", user.get("first_name").getAsString());
        body.addProperty("last_name", user.get("last_name").getAsString());
        body.addProperty("gender", user.get("gender").getAsInt());
        body.addProperty("mobile", mobile);
        body.addProperty("new_user", user.get("first_name").getAsString().isEmpty());
        return body;
    }

    /** Ends the device's session (its token stops working): 201 with Ser_Status_Change, also when it had ended. */
    private static Reply logout(ApiServer s, Req req) {
        JsonObject user = s.find("users", "uuid", req.param("uuid"));
        JsonObject device = user == null ? null : device(user, "api_token", req.param("api_token"));
        if (device != null && device.get("status").getAsString().equals("active")) {
            device.addProperty("status", "signed_out");
        }
        return Reply.json(201, done("You are signed out"));
    }

    /** Ser_User_Show: {status, message, data: {uuid, first_name, last_name, mobile, gender, avatar, wallet, reagent_code}}. */
    private static JsonObject show(JsonObject user, String message) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"uuid", "first_name", "last_name", "mobile", "gender", "avatar", "reagent_code"}) {
            data.add(key, user.get(key));
        }
        data.addProperty("wallet", String.valueOf(user.get("wallet").getAsLong()));
        JsonObject body = done(message);
        body.add("data", data);
        return body;
    }

    /**
     * Profile edit and the sign-up form (first_name, last_name, gender, optional reagent_code: another user's
     * referral code, kept once): Ser_User_Update; status false with the reason when a field is refused.
     */
    private static JsonObject update(ApiServer s, Req req) {
        JsonObject user = req.user;
        String first = req.param("first_name").trim();
        String last = req.param("last_name").trim();
        if (first.isEmpty() || last.isEmpty()) return failed("Enter your first and last name");
        String reagentCode = req.param("reagent_code").trim();
        if (!reagentCode.isEmpty()) {
            JsonObject reagent = s.find("users", "reagent_code", reagentCode);
            if (reagent == null || reagent == user) return failed("The reagent code is not valid");
            if (user.get("reagent_uuid").getAsString().isEmpty()) {
                user.addProperty("reagent_uuid", reagent.get("uuid").getAsString());
            }
        }
        user.addProperty("first_name", first);
        user.addProperty("last_name", last);
        user.addProperty("gender", req.intParam("gender", 0) == 1 ? 1 : 0);
        return done("Your profile was saved");
    }

    /** List<Ser_Devices>: the devices the account is signed in on, "current" marking the caller's. */
    private static JsonArray devices(Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : req.user.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("status").getAsString().equals("active")) continue;
            JsonObject item = new JsonObject();
            for (String key : new String[]{"uuid", "device_id", "name", "os", "created_at"}) item.add(key, d.get(key));
            item.addProperty("current", d.get("api_token").getAsString().equals(req.param("api_token")));
            list.add(item);
        }
        return list;
    }

    /** Removes one of the account's devices (device_uuid): its token then answers 409. Answers Ser_User_Show. */
    private static JsonObject removeDevice(Req req) {
        JsonObject device = device(req.user, "uuid", req.param("device_uuid"));
        if (device == null || !device.get("status").getAsString().equals("active")) {
            throw new ApiError(404, "No such device on this account");
        }
        device.addProperty("status", "removed");
        return show(req.user, "The device was removed");
    }

    /** The uploaded picture becomes the avatar (under the file URL): Ser_User_Upload_Image {status, message, avatar}. */
    private static JsonObject uploadImage(ApiServer s, Req req) {
        if (req.files.isEmpty()) throw new ApiError(422, "No picture was sent");
        byte[] image = req.files.values().iterator().next();
        String ext = image.length > 3 && (image[0] & 0xff) == 0x89 && image[1] == 'P' ? "png" : "jpg";
        int n = req.user.get("avatar_count").getAsInt() + 1;
        req.user.addProperty("avatar_count", n);
        String path = "avatars/" + req.user.get("uuid").getAsString() + "-" + n + "." + ext;
        FilesApi.put(s, path, image);
        req.user.addProperty("avatar", path);
        JsonObject body = done("Your picture was saved");
        body.addProperty("avatar", path);
        return body;
    }

    /** Ser_Delete_Image {status, message}. */
    private static JsonObject deleteImage(Req req) {
        req.user.addProperty("avatar", "");
        return done("Your picture was removed");
    }

    /** Keeps the push token of the calling device: Ser_User_Update. */
    private static JsonObject pushToken(Req req) {
        device(req.user, "api_token", req.param("api_token")).addProperty("push_token", req.param("push_token"));
        return done("The push token was saved");
    }

    /** Adds (communication_uuid empty) or edits a delivery address: Ser_Status_Change. */
    private static JsonObject setAddress(ApiServer s, Req req) {
        String address = req.param("address").trim();
        if (address.isEmpty()) return failed("Enter the address");
        JsonObject item;
        if (req.param("communication_uuid").isEmpty()) {
            item = new JsonObject();
            item.addProperty("uuid", nextId("addr-", s.array("user_addresses")));
            item.addProperty("user_uuid", req.user.get("uuid").getAsString());
            s.array("user_addresses").add(item);
        } else {
            item = address(s, req);
        }
        item.addProperty("address", address);
        item.addProperty("postal_code", req.param("postal_code").trim());
        item.addProperty("city_id", req.intParam("city_id", -1));
        return done("The address was saved");
    }

    /** Ser_Status_Change. */
    private static JsonObject deleteAddress(ApiServer s, Req req) {
        s.array("user_addresses").remove(address(s, req));
        return done("The address was deleted");
    }

    private static JsonObject address(ApiServer s, Req req) {
        JsonObject item = s.find("user_addresses", "uuid", req.param("communication_uuid"));
        if (item == null || !item.get("user_uuid").getAsString().equals(req.user.get("uuid").getAsString())) {
            throw new ApiError(404, "No such address");
        }
        return item;
    }

    /** {"status": true, "message": message}: the answer of the app's models whose status is a boolean. */
    static JsonObject done(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        return o;
    }

    /** {"status": false, "message": why}: a refusal the app shows as its message. */
    static JsonObject failed(String message) {
        JsonObject o = done(message);
        o.addProperty("status", false);
        return o;
    }

    /** prefix + (the highest number among the items' uuids of that prefix + 1), e.g. "user-3". */
    static String nextId(String prefix, JsonArray items) {
        int max = 0;
        for (JsonElement e : items) {
            String uuid = e.getAsJsonObject().get("uuid").getAsString();
            if (uuid.startsWith(prefix) && uuid.substring(prefix.length()).matches("[0-9]+")) {
                max = Math.max(max, Integer.parseInt(uuid.substring(prefix.length())));
            }
        }
        return prefix + (max + 1);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject newUser(ApiServer s, String mobile, String countryCode) {
        JsonObject user = new JsonObject();
        user.addProperty("uuid", nextId("user-", s.array("users")));
        user.addProperty("mobile", mobile);
        user.addProperty("country_code", countryCode);
        user.addProperty("first_name", "");
        user.addProperty("last_name", "");
        user.addProperty("gender", 0);
        user.addProperty("avatar", "");
        user.addProperty("avatar_count", 0);
        user.addProperty("wallet", 0);
        String reagentCode;
        do {
            reagentCode = "R" + String.format("%05d", RANDOM.nextInt(100000));
        } while (s.find("users", "reagent_code", reagentCode) != null);
        user.addProperty("reagent_code", reagentCode);
        user.addProperty("reagent_uuid", "");
        user.addProperty("blocked", false);
        user.addProperty("created_at", now());
        user.add("devices", new JsonArray());
        s.array("users").add(user);
        return user;
    }

    /** The mobile number as the server keys it: its digits without leading zeros; 422 when it isn't one. */
    private static String mobile(String raw) {
        String digits = raw.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        if (digits.length() < 5 || digits.length() > 15 || !raw.trim().matches("\\+?[0-9 ]+")) {
            throw new ApiError(422, "The mobile number is not valid");
        }
        return digits;
    }

    /** True when the device is one of the account's active devices or the account has room for one more. */
    private static boolean mayAddDevice(ApiServer s, JsonObject user, String deviceId) {
        int active = 0;
        for (JsonElement e : user.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("status").getAsString().equals("active")) continue;
            if (d.get("device_id").getAsString().equals(deviceId)) return true;
            active++;
        }
        return active < ConfigApi.deviceLimit(s);
    }

    private static JsonObject device(JsonObject user, String field, String value) {
        for (JsonElement e : user.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get(field).getAsString().equals(value)) return d;
        }
        return null;
    }

    private static JsonArray allDevices(ApiServer s) {
        JsonArray all = new JsonArray();
        for (JsonElement u : s.array("users")) all.addAll(u.getAsJsonObject().getAsJsonArray("devices"));
        return all;
    }

    private static String token() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 40; i++) b.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return b.toString();
    }
}
