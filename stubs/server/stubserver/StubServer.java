// The project's stand-in for the backend that can't be had here: a small HTTP server on 127.0.0.1
// that serves every endpoint the app calls (synergy and driver), working on data loaded at start
// from the seed file (stubs/seed.json), plus the files the app downloads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {
    /** Which login a route needs: none, a synergy token or a driver token (HTTP header "token"). */
    static final int NONE = 0, SYN = 1, DRV = 2;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A failed call: answered as BaseRsp {code, msg, message, status 400}. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A body sent as it is, without the BaseRsp envelope. */
    record Raw(Object body) {}

    private record Route(int auth, Handler handler) {}

    static final class Req {
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        Store.Session session;

        Req(String path, Map<String, String> query, JsonObject body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String q(String k) {
            return query.get(k);
        }

        String b(String k) {
            return Store.str(body, k);
        }
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port, String seedJson) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try {
            store = new Store(seedJson, baseUrl());
            new Synergy(this);
            new Driver(this);
        } catch (RuntimeException e) {
            http.stop(0);
            throw e;
        }
        http.createContext("/", this::exchange);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the seed of system property stub.seed. */
    public static StubServer start(int port) {
        Path seed = Path.of(System.getProperty("stub.seed", "stubs/seed.json"));
        try {
            return new StubServer(port, Files.readString(seed));
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: cannot start with seed " + seed.toAbsolutePath(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "18080"));
        System.out.println("[stub] serving on " + start(port).baseUrl());
    }

    /** Registers a route; a path ending in "/*" matches any one last segment. */
    void on(String method, String path, int auth, Handler handler) {
        routes.put(method + " " + path, new Route(auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if ("GET".equals(method) && path.startsWith("/files/")) {
                sendFile(ex, path.substring(7));
                return;
            }
            if ("GET".equals(method) && path.equals("/transportManage.html")) {
                System.out.println("[stub] GET " + path + " -> 200");
                send(ex, 200, "text/html;charset=UTF-8", Driver.DETAIL_PAGE.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(method + " " + path);
            if (route == null) route = routes.get(method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            String json;
            synchronized (store) {
                JsonObject out = route == null ? fail("404", "接口不存在: " + path, 404)
                        : call(route, path, ex.getRequestURI().getRawQuery(), in, ex.getRequestHeaders().getFirst("token"));
                json = GSON.toJson(out);
                String code = out.has("code") ? Store.str(out, "code") : "status " + Store.str(out, "status");
                System.out.println("[stub] " + method + " " + path + " -> " + code);
            }
            send(ex, route == null ? 404 : 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject call(Route route, String path, String rawQuery, byte[] in, String token) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) for (String p : rawQuery.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) query.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
        }
        try {
            JsonObject body = new JsonObject();
            if (in.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                    else if (!e.isJsonNull()) throw new Fail("1000", "请求参数错误");
                } catch (JsonSyntaxException e) {
                    throw new Fail("1000", "请求参数错误");
                }
            }
            Req r = new Req(path, query, body);
            if (route.auth != NONE) {
                r.session = store.session(token, route.auth);
                if (r.session == null) return fail("2001", "token失效", 401);
            }
            Object data = route.handler.handle(r);
            if (data instanceof Raw raw) return GSON.toJsonTree(raw.body).getAsJsonObject();
            return Store.obj("code", "0", "msg", "success", "message", "success", "status", 200,
                    "data", data == null ? Boolean.TRUE : data);
        } catch (Fail f) {
            return fail(f.code, f.getMessage(), 400);
        }
    }

    private static JsonObject fail(String code, String msg, int status) {
        return Store.obj("code", code, "msg", msg, "message", msg, "status", status);
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- files: small generated stand-ins for the PDFs, photos, APK and pages the seed names ----

    private void sendFile(HttpExchange ex, String name) throws IOException {
        boolean known;
        synchronized (store) {
            known = store.files.contains(name);
        }
        System.out.println("[stub] GET /files/" + name + " -> " + (known ? 200 : 404));
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (!known) send(ex, 404, "text/plain", ("not found: " + name).getBytes(StandardCharsets.UTF_8));
        else if (ext.equals("pdf")) send(ex, 200, "application/pdf", pdf(name));
        else if (ext.equals("png")) send(ex, 200, "image/png", png(name));
        else if (ext.equals("apk")) send(ex, 200, "application/vnd.android.package-archive", zip(name));
        else if (ext.equals("html")) send(ex, 200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + name + "</title></head><body><h3>" + name + "</h3><p>Stub page</p></body></html>").getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/plain;charset=UTF-8", ("Stub file " + name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** A one-page PDF showing the file name. */
    static byte[] pdf(String name) {
        String text = "BT /F1 20 Tf 60 740 Td (" + name.replaceAll("[^A-Za-z0-9 ._-]", "") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A 64x64 PNG of one colour taken from the name, so different files look different. */
    static byte[] png(String name) throws IOException {
        int size = 64, rgb = name.hashCode() | 0x404040;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            rows[p++] = 0;
            for (int x = 0; x < size; x++) {
                rows[p++] = (byte) (rgb >> 16);
                rows[p++] = (byte) (rgb >> 8);
                rows[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        byte[] buf = new byte[rows.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A small zip standing in for the APK. */
    static byte[] zip(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("stub.txt"));
            z.write(("Stand-in package " + name + "\n").getBytes(StandardCharsets.UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }
}
