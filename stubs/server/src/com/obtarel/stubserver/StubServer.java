package com.obtarel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend API server: keeps the sample data of stubs/server/data in memory
 * and answers the routes that the area classes (Core, ...) register.
 */
public class StubServer {

    /** Computes the JSON answer of one route; a JSON string primitive is sent as a text/html page. */
    public interface Handler {
        JsonElement handle(Request req);
    }

    /** Thrown by a handler to answer success=false with this message. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = trim(path).split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] parts) {
            if (!this.method.equals(method) || parts.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port) throws IOException {
        loadData(new File(System.getProperty("stub.data", "stubs/server/data")));
        Core.register(this);
        Archives.register(this);
        Billing.register(this);
        My.register(this);
        AddNew.register(this);
        Month.register(this);
        Home.register(this);
        Boss.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(Integer.parseInt(System.getProperty("stub.port", "8080")));
        System.out.println("Stand-in API server: http://127.0.0.1:" + server.port() + "/");
    }

    // ---- routes

    public void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    public void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = trim(ex.getRequestURI().getPath());
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("Upload/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            String[] parts = path.split("/");
            for (Route r : routes) {
                Map<String, String> params = r.match(ex.getRequestMethod(), parts);
                if (params == null) continue;
                Request req = new Request(ex.getRequestMethod(), path, params, ex.getRequestURI().getRawQuery(),
                        body, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestHeaders().getFirst("Host"));
                JsonElement answer;
                int status = 200;
                synchronized (this) {
                    try {
                        answer = r.handler.handle(req);
                    } catch (Fail f) {
                        answer = fail(f.getMessage());
                    } catch (RuntimeException e) {
                        status = 500;
                        answer = fail("服务器错误：" + e);
                    }
                }
                if (answer.isJsonPrimitive()) {
                    send(ex, status, "text/html; charset=utf-8", answer.getAsString().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            send(ex, 404, "application/json; charset=utf-8",
                    gson.toJson(fail("未知接口：" + ex.getRequestMethod() + " " + path)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (this) {
            data = files.get(name);
        }
        String lower = name.toLowerCase();
        if (data != null) {
            send(ex, 200, lower.endsWith(".png") ? "image/png"
                    : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", data);
        } else if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            send(ex, 200, "image/png", png(name));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("没有文件：" + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    // ---- data

    private void loadData(File dir) throws IOException {
        File[] list = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (list == null) throw new IOException("no data directory: " + dir.getAbsolutePath());
        Arrays.sort(list);
        for (File f : list) {
            try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(r).getAsJsonObject().entrySet()) {
                    table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                }
            }
        }
    }

    /** The rows of a table (created empty when absent); changes are seen by later requests. */
    public JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            t = new JsonArray();
            tables.put(name, t);
        }
        return t;
    }

    /** Rows whose field, as text, equals value (all rows when field is null). */
    public List<JsonObject> rows(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (field == null || String.valueOf(value).equals(str(row, field))) out.add(row);
        }
        return out;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> list = rows(table, field, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Like find, but answers success=false with msg when there is no such row. */
    public JsonObject need(String table, String field, Object value, String msg) {
        JsonObject row = find(table, field, value);
        if (row == null) throw new Fail(msg);
        return row;
    }

    public JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public void remove(String table, JsonObject row) {
        table(table).remove(row);
    }

    /** One more than the largest numeric value of field in the table. */
    public int nextId(String table, String field) {
        int max = 0;
        for (JsonObject row : rows(table, null, null)) {
            if (row.has(field)) max = Math.max(max, row.get(field).getAsInt());
        }
        return max + 1;
    }

    /** A field as text; null when absent. */
    public static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static int num(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    /** A copy of the listed fields of a row. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) out.add(f, row.get(f).deepCopy());
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row);
        return a;
    }

    // ---- files

    /** Keeps an uploaded file; it is served under Upload/name. */
    public synchronized void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    /** Full URL of a file under Upload/ as the client reached this server; full URLs stay as they are. */
    public static String fileUrl(Request req, String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return req.baseUrl() + "Upload/" + name;
    }

    // ---- answers

    public static JsonObject ok(JsonElement data) {
        return ok("", data);
    }

    public static JsonObject ok(String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    public static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("msg", msg);
        return r;
    }

    /** A failure answer that still carries an empty data list (list beans whose callers read data). */
    public static JsonObject withData(JsonObject answer) {
        answer.add("data", new JsonArray());
        return answer;
    }

    /** A data list of one item. */
    public static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    /** One page of rows; an empty page answers success=false with an empty data list. */
    public static JsonObject list(List<JsonObject> rows, String page, String limit, String emptyMsg) {
        List<JsonObject> p = page(rows, page, limit);
        if (p.isEmpty()) return withData(fail(rows.isEmpty() ? emptyMsg : "暂无更多数据"));
        return ok(array(p));
    }

    /** All rows; no rows answers success=false with an empty data list. */
    public static JsonObject all(List<JsonObject> rows, String emptyMsg) {
        return list(rows, null, null, emptyMsg);
    }

    /** The rows of one page; page and limit are 1-based texts, all rows when either is missing. */
    public static List<JsonObject> page(List<JsonObject> rows, String page, String limit) {
        if (page == null || limit == null || page.isEmpty() || limit.isEmpty()) return rows;
        int p, l;
        try {
            p = Math.max(1, Integer.parseInt(page.trim()));
            l = Math.max(1, Integer.parseInt(limit.trim()));
        } catch (NumberFormatException e) {
            throw new Fail("分页参数错误：" + page + "/" + limit);
        }
        int from = Math.min(rows.size(), (p - 1) * l);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + l)));
    }

    // ---- helpers

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("?")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A small one-coloured PNG whose colour follows the name, for images nobody uploaded. */
    static byte[] png(String name) {
        int w = 64, h = 48, rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            int o = y * (1 + w * 3);
            for (int x = 0; x < w; x++) {
                raw[o + 1 + x * 3] = (byte) (rgb >> 16);
                raw[o + 2 + x * 3] = (byte) (rgb >> 8);
                raw[o + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
