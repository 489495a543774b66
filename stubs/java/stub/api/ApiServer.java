/*
 * Stand-in for the product's API server (the app's RetrofitApiInterface), which can't be had here: a small working
 * server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson). Its state lives in memory, seeded from
 * stubs/data/seed.json; each area class (ConfigApi, UserApi, ...) registers the calls of one part of the app.
 * Run on its own: see README ("The stand-in API server").
 */
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {

    /** A call's answer: its HTTP status and body (a JsonElement, a model-shaped object, or raw bytes). */
    public static final class Reply {
        final int status;
        final Object body;
        final String contentType;

        Reply(int status, Object body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, body, "application/json; charset=utf-8");
        }

        public static Reply bytes(byte[] body, String contentType) {
            return new Reply(200, body, contentType);
        }
    }

    /** Thrown by a handler to answer with a status and {"status":0,"msg":...}. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One call: its form fields and query parameters merged, its uploaded files, and the signed-in user. */
    public static final class Req {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files;
        public JsonObject user;

        Req(String path, Map<String, String> params, Map<String, byte[]> files) {
            this.path = path;
            this.params = params;
            this.files = files;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The page asked for: "page" (from 1). */
        public int page() {
            return Math.max(1, intParam("page", 1));
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final int PER_PAGE = 10;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> authed = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** The in-memory state, seeded from the data file; areas read and change it. */
    public final JsonObject data;

    private ApiServer(int port, Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        ConfigApi.register(this);
        UserApi.register(this);
        FilesApi.register(this);
        WalletApi.register(this);
        HomeApi.register(this);
        ContentApi.register(this);
        ChannelApi.register(this);
        CommunityApi.register(this);
        ShopApi.register(this);
        MoreApi.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port), seeded from stubs/data/seed.json. */
    public static ApiServer start(int port) throws IOException {
        Path seed = Path.of(System.getProperty("learnhub.stub.data", "stubs/data/seed.json"));
        ApiServer server = new ApiServer(port, seed);
        server.http.start();
        server.log("listening on " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The base URL of the config call (Splash's BASE_URL): learnhub.base_url points the app here. */
    public String configUrl() {
        return url() + "api/";
    }

    /** The base URL of the API calls, handed to the app by the config call. */
    public String apiUrl() {
        return url() + "api/";
    }

    /** The base URL of the files the app downloads and shows. */
    public String fileUrl() {
        return url() + "files/";
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[stub-api] " + line);
    }

    /** What the server logged so far (e.g. the verification codes it issued: there is no SMS here). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** A call open to anyone. */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A call that needs a signed-in user (uuid + api_token): 401 otherwise, 409 for a blocked device. */
    public void onUser(String path, Handler handler) {
        routes.put(path, handler);
        authed.put(path, true);
    }

    /** {"data": [page of items], "meta": {...}} for the page the call asks for. */
    public static JsonObject page(JsonArray items, int page) {
        JsonArray slice = new JsonArray();
        int from = (page - 1) * PER_PAGE;
        for (int i = from; i < Math.min(items.size(), from + PER_PAGE); i++) slice.add(items.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (items.size() + PER_PAGE - 1) / PER_PAGE));
        meta.addProperty("per_page", PER_PAGE);
        meta.addProperty("total", items.size());
        JsonObject body = new JsonObject();
        body.add("data", slice);
        body.add("meta", meta);
        return body;
    }

    /** The first object of data[collection] whose field equals value, or null. */
    public JsonObject find(String collection, String field, String value) {
        for (JsonElement e : array(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** data[collection], created empty when missing. */
    public JsonArray array(String collection) {
        if (!data.has(collection)) data.add(collection, new JsonArray());
        return data.getAsJsonArray(collection);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            Req req = new Req(path, new LinkedHashMap<>(), new LinkedHashMap<>());
            parseQuery(exchange.getRequestURI().getRawQuery(), req.params);
            readBody(exchange, req);
            String route = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Handler handler = routes.get(route);
            if (handler == null && route.startsWith("files/")) handler = routes.get("files/");
            if (handler == null) {
                reply = Reply.json(404, error("no such call: " + route));
            } else {
                synchronized (data) {
                    if (authed.containsKey(route)) req.user = UserApi.signedIn(this, req);
                    Object body = handler.handle(req);
                    reply = body instanceof Reply ? (Reply) body : Reply.json(200, body);
                }
            }
        } catch (ApiError e) {
            reply = Reply.json(e.status, error(e.getMessage()));
        } catch (RuntimeException e) {
            log("error in " + path + ": " + e);
            reply = Reply.json(500, error(String.valueOf(e)));
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body
                : (reply.body instanceof JsonElement ? reply.body.toString() : GSON.toJson(reply.body))
                .getBytes(StandardCharsets.UTF_8);
        int status = reply.status;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (status == 200 && reply.body instanceof byte[] && range != null && range.matches("bytes=\\d+-")) {
            long from = Long.parseLong(range.substring(6, range.length() - 1));
            status = from < out.length ? 206 : 416;
            exchange.getResponseHeaders().set("Content-Range", status == 206
                    ? "bytes " + from + "-" + (out.length - 1) + "/" + out.length : "bytes */" + out.length);
            out = java.util.Arrays.copyOfRange(out, (int) Math.min(from, out.length), out.length);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        log(exchange.getRequestMethod() + " " + path + " -> " + status);
    }

    private static JsonObject error(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void readBody(HttpExchange exchange, Req req) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            body = b.toByteArray();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        }
    }

    /** Each part: a file (its filename given) into req.files, a field into req.params. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // past CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) {
                if (attribute(headers, "filename") != null) req.files.put(name, content);
                else req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Runs the server on its own: ApiServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("config URL (-Dlearnhub.base_url=...): " + server.configUrl());
    }
}
