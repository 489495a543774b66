/*
 * Stand-in API server, application settings: the config call that Splash makes first (application/config: the API
 * URL and the feature switches, read by position as configs.get(i).getType() == i + 1) and the settings call it
 * makes next (v1/sort-config: file URL, dictionary URL, rules page, versions, wallet limits, device limit), plus
 * the rules, privacy and help pages those settings point at (raychat_link is the server, to which a push adds the
 * page). The values live in the state ("app", "app_configs", "app_settings", "app_pages"); "${server}" in a setting
 * stands for this server's base URL.
 */
package stub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import stub.api.ApiServer.ApiError;
import stub.api.ApiServer.Reply;

public final class ConfigApi {

    private ConfigApi() {
    }

    static void register(ApiServer s) {
        s.on("application/config", req -> config(s, req));
        s.on("v1/sort-config", req -> sortConfig(s));
        s.on("pages/rules", req -> page(s, "rules"));
        s.on("pages/privacy", req -> page(s, "privacy"));
        s.on("help/offline-mode", req -> page(s, "offline-mode"));
    }

    /** Ser_ApplicationConfig: status 1, the API URL and the feature switches of the app the uuid names. */
    private static JsonObject config(ApiServer s, ApiServer.Req req) {
        JsonObject body = new JsonObject();
        JsonObject app = s.data.getAsJsonObject("app");
        if (!app.get("app_id").getAsString().equals(req.param("uuid"))) {
            body.addProperty("status", 0);
            body.addProperty("msg", "This application is not registered on the server");
            return body;
        }
        body.addProperty("status", 1);
        body.addProperty("msg", "");
        body.addProperty("api_url", s.apiUrl());
        body.add("configs", s.array("app_configs").deepCopy());
        return body;
    }

    /** Ser_SortConfigs: {"settings": Obj_Settings}. */
    private static JsonObject sortConfig(ApiServer s) {
        JsonObject body = new JsonObject();
        body.add("settings", settings(s));
        return body;
    }

    /** Obj_Settings with this server's URLs filled in (the first page call answers the same object). */
    public static JsonObject settings(ApiServer s) {
        JsonObject settings = s.data.getAsJsonObject("app_settings").deepCopy();
        fillUrls(settings, s.url());
        settings.addProperty("file_url", s.fileUrl());
        settings.addProperty("server_url", s.apiUrl());
        JsonObject general = settings.getAsJsonObject("general");
        general.addProperty("file_url", s.fileUrl());
        general.addProperty("server_url", s.apiUrl());
        return settings;
    }

    /** The most devices one user may be signed in on (settings.general.limited_device). */
    static int deviceLimit(ApiServer s) {
        return Integer.parseInt(general(s, "limited_device"));
    }

    static String general(ApiServer s, String key) {
        return s.data.getAsJsonObject("app_settings").getAsJsonObject("general").get(key).getAsString();
    }

    private static Reply page(ApiServer s, String name) {
        JsonObject pages = s.data.getAsJsonObject("app_pages");
        if (!pages.has(name)) throw new ApiError(404, "no such page: " + name);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + pages.get(name).getAsString() + "</body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static void fillUrls(JsonObject o, String base) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) {
                fillUrls(v.getAsJsonObject(), base);
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("${server}")) {
                e.setValue(new JsonPrimitive(v.getAsString().replace("${server}", base)));
            }
        }
    }
}
