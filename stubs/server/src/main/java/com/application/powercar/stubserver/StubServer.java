// Stands in for the app's backend (every host the Service interface names): a small HTTP server on
// 127.0.0.1 answering the Service endpoints from an in-memory store seeded from stubs/server/data.json,
// in the envelope the app reads ({"code":0,"msg":..,"data":..}; 100 = login needed). Each answer is
// shaped to the bean that the endpoint's Service method declares. SMS codes are printed on the console.
// It serves the files beside the data (stubs/server/files) and those uploaded to it.
package com.application.powercar.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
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
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String DEFAULT_DATA = "stubs/server/data.json";

    /** One endpoint: gets the request, gives the data part of the answer (or throws Fail). */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** An answer other than success: the envelope's code and msg, and the data the screens read from it, if any. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success with its own message. */
    static class Ok {
        final String msg;
        final Object data;

        Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Type> declared = new HashMap<>();
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();
    private HttpServer http;
    private boolean verbose;

    public static StubServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static StubServer start(int port, String dataPath) throws IOException {
        StubServer s = new StubServer();
        s.load(Paths.get(dataPath));
        s.readService();
        new UserApi(s).register();
        new ShopApi(s).register();
        new OrderApi(s).register();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to the phone and not yet used (what the SMS would have said), or null. */
    public synchronized String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** The stored user with this phone, or null. */
    public synchronized JsonObject user(String mobile) {
        return userByMobile(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        s.verbose = true;
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/ (SMS codes are printed here)");
    }

    // ---- store ----

    void load(Path file) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                rows.add(r.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        // the files beside the data (the seed users' pictures, the app's download), served as uploads are
        Path dir = file.resolveSibling("files");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> all = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) all.filter(Files::isRegularFile)::iterator) {
                    uploads.put(dir.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
                }
            }
        }
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static String idKey(String table) {
        return table.equals("users") ? "ID" : "id";
    }

    JsonObject find(String table, Object id) {
        String key = idKey(table);
        for (JsonObject r : t(table)) {
            if (same(r.get(key), String.valueOf(id))) {
                return r;
            }
        }
        return null;
    }

    JsonObject get(String table, Object id) {
        JsonObject r = find(table, id);
        if (r == null) {
            throw new Fail(1, "记录不存在");
        }
        return r;
    }

    JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : t(table)) {
            max = Math.max(max, i(r, idKey(table)));
        }
        row.addProperty(idKey(table), max + 1);
        if (!row.has("created_at")) {
            row.addProperty("created_at", now());
        }
        t(table).add(row);
        return row;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(user, "ID"));
        return token;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : t("users")) {
            if (same(u.get("mobile"), mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Checks and uses up the code sent to the phone. */
    void useCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            throw new Fail(1, "验证码错误");
        }
        codes.remove(mobile);
    }

    // ---- small JSON helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean same(JsonElement e, String v) {
        if (e == null || e.isJsonNull() || v == null) {
            return false;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (same(x, v)) {
                    return true;
                }
            }
            return false;
        }
        if (!e.isJsonPrimitive()) {
            return false;
        }
        String s = e.getAsString();
        if (s.equals(v)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Builds an object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            o.add((String) kv[n], kv[n + 1] instanceof JsonElement ? (JsonElement) kv[n + 1] : GSON.toJsonTree(kv[n + 1]));
        }
        return o;
    }

    /** A copy of the row with more keys set. */
    static JsonObject with(JsonObject row, Object... kv) {
        JsonObject c = row.deepCopy();
        for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    /** Sets each given request parameter present in q on the row (numbers and JSON lists as such). */
    static void put(JsonObject row, Req q, String... keys) {
        for (String k : keys) {
            String v = q.p(k);
            if (v == null) {
                continue;
            }
            JsonElement e = new JsonPrimitive(v);
            if (v.startsWith("[")) {
                try {
                    e = JsonParser.parseString(v);
                } catch (RuntimeException ignored) {
                    // kept as text
                }
            }
            row.add(k, e);
        }
    }

    // ---- list helpers ----

    /** Rows whose fields equal each non-empty parameter of q named in keys (a JSON list matches any of its items). */
    static List<JsonObject> filter(Collection<JsonObject> rows, Req q, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject r : rows) {
            for (String k : keys) {
                String v = q.p(k);
                if (v == null || v.isEmpty()) {
                    continue;
                }
                if (v.startsWith("[")) {
                    JsonArray want = JsonParser.parseString(v).getAsJsonArray();
                    boolean any = want.size() == 0;
                    for (JsonElement w : want) {
                        any |= same(r.get(k), w.getAsString());
                    }
                    if (!any) {
                        continue next;
                    }
                } else if (!same(r.get(k), v)) {
                    continue next;
                }
            }
            out.add(r);
        }
        return out;
    }

    /** Rows whose given fields contain the keyword (empty keyword: all rows). */
    static List<JsonObject> search(List<JsonObject> rows, String kw, String... fields) {
        if (kw == null || kw.isEmpty()) {
            return rows;
        }
        return rows.stream().filter(r -> {
            for (String f : fields) {
                if (s(r, f).contains(kw)) {
                    return true;
                }
            }
            return false;
        }).collect(Collectors.toList());
    }

    static List<JsonObject> sort(List<JsonObject> rows, String field, boolean desc) {
        if (field == null || field.isEmpty()) {
            return rows;
        }
        Comparator<JsonObject> c = Comparator.comparingDouble(r -> d(r, field));
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    /** The page asked for by "page" (from 1) and "pageNum" or "limit" (default 10). */
    static List<JsonObject> page(List<JsonObject> rows, Req q) {
        int size = q.i("pageNum", q.i("limit", 10));
        int from = (Math.max(q.i("page", 1), 1) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** Kilometres from the request's lat/lng to the row's (0 when either is unknown). */
    static double distance(JsonObject row, Req q) {
        double lat1 = q.d("lat"), lng1 = q.d("lng"), lat2 = d(row, "lat"), lng2 = d(row, "lng");
        if (lat1 == 0 && lng1 == 0 || lat2 == 0 && lng2 == 0) {
            return 0;
        }
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    // ---- HTTP ----

    /** Reads the data types that Service declares for each path (absolute URLs keep their path only). */
    void readService() {
        try {
            for (Method m : Class.forName("com.briravan.network.service.Service").getDeclaredMethods()) {
                for (Annotation a : m.getAnnotations()) {
                    String n = a.annotationType().getSimpleName();
                    if (n.equals("GET") || n.equals("POST")) {
                        String path = (String) a.annotationType().getMethod("value").invoke(a);
                        declared.put(path.replaceFirst("^https?://[^/]+/", ""), ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0]);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        byte[] body;
        String type = "application/json;charset=utf-8";
        byte[] file;
        synchronized (this) {
            file = uploads.get(path);
        }
        if (file != null) {
            body = file;
            type = "application/octet-stream";
        } else {
            Req q = new Req(this, ex);
            Handler h = routes.get(path);
            Type t = declared.get(path);
            JsonElement answer;
            if (h == null) {
                status = 404;
                answer = o("code", 404, "msg", "接口不存在: " + path, "data", JsonNull.INSTANCE);
            } else {
                answer = answer(h, q, t);
            }
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            if (verbose) {
                System.out.println(ex.getRequestMethod() + " /" + path + " " + q.params + " -> " + (body.length > 300 ? new String(body, 0, 300, StandardCharsets.UTF_8) + "..." : new String(body, StandardCharsets.UTF_8)));
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(Handler h, Req q, Type t) {
        Type dataType = t;
        boolean envelope = t instanceof ParameterizedType ? raw(t).getSimpleName().endsWith("Result") : t instanceof Class && ((Class<?>) t).getSimpleName().endsWith("Result");
        if (envelope) {
            dataType = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
        }
        Object result;
        String msg = "成功";
        int code = 0;
        try {
            synchronized (this) {
                result = h.handle(q);
            }
            if (result instanceof Ok) {
                msg = ((Ok) result).msg;
                result = ((Ok) result).data;
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            result = f.data;
        } catch (Exception e) {
            code = 500;
            msg = String.valueOf(e);
            result = null;
            e.printStackTrace();
        }
        JsonElement data = shape(dataType, result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return envelope || t == null ? o("code", code, "msg", msg, "data", data) : data;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) t).getRawType();
        }
        return null;
    }

    /** Projects v onto the JSON shape of type t: the bean's fields (by @SerializedName), lists, numbers and text. */
    static JsonElement shape(Type t, JsonElement v) {
        Class<?> c = raw(t);
        if (v == null || v.isJsonNull() || c == null || c == Object.class || Map.class.isAssignableFrom(c) || JsonElement.class.isAssignableFrom(c)) {
            return v == null ? JsonNull.INSTANCE : v;
        }
        if (List.class.isAssignableFrom(c) || c.isArray() || t instanceof GenericArrayType) {
            Type et = c.isArray() ? c.getComponentType() : t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            JsonArray out = new JsonArray();
            if (v.isJsonArray()) {
                for (JsonElement e : v.getAsJsonArray()) {
                    out.add(shape(et, e));
                }
            } else if (v.isJsonPrimitive() && !v.getAsString().isEmpty()) {
                out.add(shape(et, v));
            }
            return out;
        }
        if (c == String.class) {
            if (v.isJsonArray()) {
                return v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonPrimitive() ? v.getAsJsonArray().get(0) : JsonNull.INSTANCE;
            }
            return v.isJsonPrimitive() ? new JsonPrimitive(v.getAsString()) : new JsonPrimitive(v.toString());
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class) {
            if (!v.isJsonPrimitive()) {
                return JsonNull.INSTANCE;
            }
            if (c == boolean.class || c == Boolean.class) {
                return new JsonPrimitive(v.getAsString().equals("true") || v.getAsString().equals("1"));
            }
            try {
                double n = Double.parseDouble(v.getAsString());
                return c == double.class || c == float.class || c == Double.class || c == Float.class ? new JsonPrimitive(n) : new JsonPrimitive((long) n);
            } catch (NumberFormatException e) {
                return JsonNull.INSTANCE;
            }
        }
        if (!v.isJsonObject()) {
            return v.isJsonPrimitive() ? new JsonObject() : JsonNull.INSTANCE;
        }
        JsonObject in = v.getAsJsonObject(), out = new JsonObject();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String name = sn != null ? sn.value() : f.getName();
                JsonElement e = shape(f.getGenericType(), in.get(name));
                if (!e.isJsonNull()) {
                    out.add(name, e);
                }
            }
        }
        return out;
    }

    /** One request: path, parameters (query and form body), the token header and uploaded files. */
    static class Req {
        final StubServer server;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String token;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct.startsWith("multipart/")) {
                parseMultipart(body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }

        private void parseForm(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String content = part.substring(end + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = head.replaceFirst("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    fileNames.put(name, new String(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        String p(String k) {
            return params.get(k);
        }

        /** A parameter that must be given. */
        String need(String k) {
            String v = params.get(k);
            if (v == null || v.isEmpty()) {
                throw new Fail(1, "缺少参数 " + k);
            }
            return v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(params.get(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(params.get(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        /** The signed-in user of the token header; code 100 when missing or unknown. */
        JsonObject user() {
            Integer id = token == null ? null : server.tokens.get(token);
            JsonObject u = id == null ? null : server.find("users", id);
            if (u == null) {
                throw new Fail(100, "请先登录");
            }
            return u;
        }

        int uid() {
            return StubServer.i(user(), "ID");
        }

        /** The signed-in user's own shop (merchant endpoints). */
        JsonObject shop() {
            JsonObject s = server.find("shops", StubServer.i(user(), "shop_id"));
            if (s == null) {
                throw new Fail(1, "您还没有店铺");
            }
            return s;
        }
    }

    /** Keeps an uploaded file and gives its path on this server. */
    String keep(Req q) {
        for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
            String name = q.fileNames.get(f.getKey());
            String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String path = "uploads/" + UUID.randomUUID().toString().replace("-", "") + ext;
            uploads.put(path, f.getValue());
            return path;
        }
        throw new Fail(1, "没有文件");
    }

    String host() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** A served file's address as the app reads it (ImageLoader.loadWithHttp adds http://): host, port and path.
     *  An address it gave that the app sends back (a form kept as it was shown) stays as it is. */
    String address(String path) {
        String own = host().substring("http://".length());
        return path.isEmpty() || path.startsWith(own) ? path : own + path;
    }

    /** Serves a QR picture of the code, encoded by ZXing, and gives its address. */
    String qr(String code) {
        String path = "qr/" + code + ".png";
        if (!uploads.containsKey(path)) {
            try {
                BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
                BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < m.getHeight(); y++) {
                    for (int x = 0; x < m.getWidth(); x++) {
                        image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                uploads.put(path, png.toByteArray());
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return address(path);
    }
}
