// Stand-in for the shop server: a small HTTP server on 127.0.0.1 that answers the app's endpoints from an
// in-memory store seeded from stubs/shop-data.json, in the envelope the app's controllers parse.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ShopServer {

    /** The system property ServiceUrlManager reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "service.base.url";
    private static final String DATA_FILE = "stubs/shop-data.json";

    public interface Handler {
        JsonObject reply(Request request);
    }

    /** One request: the query and form parameters together, form values last. */
    public static class Request {
        private final Map<String, String> params;

        Request(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public Map<String, String> params() {
            return params;
        }
    }

    private static final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private static final AtomicInteger active = new AtomicInteger();
    private static HttpServer server;
    private static JsonObject data;
    private static String baseUrl;

    /** Starts the server once and points the app at it; returns the base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", ShopServer::serve);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            reset();
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    private static void registerAll() {
        UserApi.register();
        OrderApi.register();
        CouponApi.register();
        GroupApi.register();
        DkxdApi.register();
        CreatorApi.register();
        ShareApi.register();
        ListApi.register();
    }

    /** Puts the store back to the seed file's records and each endpoint back to its handler. */
    public static synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        registerAll();
    }

    public static synchronized JsonObject data() {
        return data;
    }

    public static void handle(String c, String a, Handler handler) {
        handlers.put(c + "/" + a, handler);
    }

    /** A data URL of the PNG QR code of the text. */
    public static String qrImage(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The record of list whose key equals value (compared as strings), or null. */
    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            JsonObject record = item.getAsJsonObject();
            if (record.has(key) && record.get(key).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** The value of key as a string; "" when it is missing or null. */
    static String str(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }

    public static JsonObject ok(JsonElement errMsg) {
        return envelope(0, errMsg);
    }

    public static JsonObject ok(String msg) {
        return envelope(0, new JsonPrimitive(msg));
    }

    public static JsonObject error(int code, String msg) {
        return envelope(code, new JsonPrimitive(msg));
    }

    private static JsonObject envelope(int code, JsonElement errMsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("err_code", code);
        reply.add("err_msg", errMsg);
        return reply;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        active.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            active.decrementAndGet();
        }
    }

    /** How many requests are being answered now. */
    public static int activeRequests() {
        return active.get();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = readAll(in);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), params);
            }
        }
        Handler handler = handlers.get(params.get("c") + "/" + params.get("a"));
        JsonObject reply;
        String storeId = data().get("store_id").getAsString();
        if (params.containsKey("store_id") && !storeId.equals(params.get("store_id"))) {
            // a store the app should not be on: the reply names the store to use (code 30001)
            reply = error(30001, storeId);
        } else if (handler == null) {
            reply = error(404, "unknown endpoint " + params.get("c") + "/" + params.get("a"));
        } else {
            synchronized (ShopServer.class) {
                reply = handler.reply(new Request(params));
            }
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /**
     * Form fields of a multipart body; a file field gives its file name, "<name>.size" its length in bytes and
     * "<name>.bytes" its content (one char per byte).
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String value = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < headerEnd) {
                into.put(name.group(1), file.group(1));
                into.put(name.group(1) + ".size", String.valueOf(value.length()));
                into.put(name.group(1) + ".bytes", value);
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }
}
