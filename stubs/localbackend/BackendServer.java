/*
 * Local replacement of the app's REST backend, for runs and tests. A small HTTP server (the JDK's
 * HttpServer with Gson) on 127.0.0.1 that keeps its state in memory, starts from seed.json and
 * computes each answer from the request and that state. This file holds the server, routing,
 * sessions, shared helpers and the few admin actions a test may take for people outside the app.
 */
package localbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public final class BackendServer {
    static final Gson GSON = new Gson();

    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> expenses = new LinkedHashMap<>();
    final Map<String, JsonObject> receipts = new LinkedHashMap<>();
    final Map<String, JsonObject> benefits = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final Map<String, JsonObject> verifications = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<JsonObject> transactions = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    JsonObject seed;
    UserApi users;

    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong seq = new AtomicLong(1000);
    private HttpServer http;
    private ExecutorService pool;

    /** One signed-in session: the account acted as, and the account that signed in. */
    static final class Session {
        final String token, acting, real;
        Session(String token, String acting, String real) { this.token = token; this.acting = acting; this.real = real; }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method, path;
        Map<String, String> params = new HashMap<>(), query = new HashMap<>();
        Headers headers;
        byte[] raw;
        JsonObject body;
        Session session;
        JsonObject me;
        String header(String name) { return headers.getFirst(name); }
        String param(String name) { return params.get(name); }
    }

    /** A non-JSON answer: bytes of a type, or a redirect. */
    record Raw(int status, String type, byte[] bytes, String location) {}

    /** Ends a request with a bare HTTP status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status) { super(null, null, false, false); this.status = status; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String verb, String[] segs, boolean open, Handler h) {}

    // ---- public API -------------------------------------------------------------------------

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        s.load();
        s.users = new UserApi(s);
        new ExpenseApi(s);
        new ReceiptApi(s);
        new BenefitApi(s);
        new CardApi(s);
        // without it each small answer waits ~40 ms for a delayed ACK (Nagle)
        if (System.getProperty("sun.net.httpserver.nodelay") == null) System.setProperty("sun.net.httpserver.nodelay", "true");
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.http.createContext("/", s::exchange);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "localbackend");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The host root with a trailing slash, e.g. http://127.0.0.1:PORT/ (the app's base URL). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    /**
     * An approver or controller outside the app decides on an expense: sets its status
     * (UNPROCESSED, APPROVED, CONTROLLED, AUTHORIZED, REPORTED, REJECTED or OPEN), with the state
     * the originator sees and the people who acted, for the expense and its children.
     */
    public synchronized void setExpenseStatus(String expenseId, String status) {
        JsonObject e = expenses.get(expenseId);
        if (e == null) throw new IllegalArgumentException("no expense " + expenseId);
        for (JsonObject x : ExpenseApi.withChildren(this, e)) {
            JsonObject owner = accounts.get(s(x, "_owner"));
            String controller = s(owner, "controllerId");
            x.addProperty("originatorStatus", switch (status) {
                case "OPEN", "REJECTED" -> "OPEN";
                case "AUTHORIZED", "REPORTED" -> "ACCEPTED";
                default -> "SUBMITTED";
            });
            if (status.equals("OPEN")) x.remove("status"); else x.addProperty("status", status);
            if (status.matches("APPROVED|AUTHORIZED|REPORTED") && !x.has("_approver")) x.addProperty("_approver", s(owner, "approverId"));
            if (status.matches("CONTROLLED|AUTHORIZED|REPORTED") && controller != null) x.addProperty("_controller", controller);
            if (status.equals("REPORTED") && controller != null) x.addProperty("_exporter", controller);
            if (status.equals("REJECTED")) x.addProperty("_rejector", s(owner, "approverId"));
        }
    }

    /**
     * HR decides on a benefit: IN_REVIEW, APPROVED, REJECTED (with a comment), EXPORTED or
     * APPROVED_RECURRING. An approved voucher becomes AVAILABLE with a coupon code, PIN and PDF.
     */
    public synchronized void setBenefitStatus(String benefitId, String status, String comment) {
        JsonObject b = benefits.get(benefitId);
        if (b == null) throw new IllegalArgumentException("no benefit " + benefitId);
        BenefitApi.decide(this, b, status, comment);
    }

    /** The receipt-reading service outside the app finishes a receipt with what it read. */
    public synchronized void extractReceipt(String receiptId, String merchantName, String invoiceDate, long grossMinor, String currency) {
        JsonObject rc = receipts.get(receiptId);
        if (rc == null) throw new IllegalArgumentException("no receipt " + receiptId);
        rc.addProperty("merchantName", merchantName);
        rc.addProperty("invoiceDate", invoiceDate);
        rc.add("totalGross", money(currency, grossMinor));
        rc.addProperty("extractionStatus", "DONE");
        rc.addProperty("_updated", System.currentTimeMillis());
    }

    /** The store publishes app versions: from now on logins of older versions are told to update. */
    public synchronized void setClientVersions(String minimum, String latest) {
        seed.add("clientVersions", obj("minimum", minimum, "latest", latest));
    }

    /** HR sets the last day to order vouchers (yyyy-MM-dd): from now on logins are told it. */
    public synchronized void setVoucherLastDate(String date) {
        o(o(seed, "defaults"), "benefit").addProperty("voucherLastDate", date);
    }

    /** The last verification code sent to this account's phone, as the phone would receive it. */
    public synchronized String pushableCode(String email) {
        JsonObject acc = accountByEmail(email);
        JsonObject last = null;
        for (JsonObject v : verifications.values())
            if (acc != null && s(v, "account").equals(s(acc, "id")) && (last == null || v.get("created").getAsLong() >= last.get("created").getAsLong()))
                last = v;
        return last == null ? null : s(last, "code");
    }

    /** The push tokens that this account's devices registered, by installation id. */
    public synchronized Map<String, String> devices(String email) {
        Map<String, String> m = new LinkedHashMap<>();
        JsonObject d = o(accountByEmail(email), "_devices");
        if (d != null) for (String k : d.keySet()) m.put(k, s(d, k));
        return m;
    }

    /** Runs the server alone: java localbackend.BackendServer [port]. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("local backend at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----------------------------------------------------------------------------

    void route(String verb, String path, Handler h) { routes.add(new Route(verb, path.split("/"), false, h)); }

    void open(String verb, String path, Handler h) { routes.add(new Route(verb, path.split("/"), true, h)); }

    private void exchange(HttpExchange x) {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String location = null;
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            // from the raw target: a path starting with "//" must not be read as a host name
            r.path = x.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
            r.headers = x.getRequestHeaders();
            r.raw = x.getRequestBody().readAllBytes();
            String q = x.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            Object res;
            synchronized (this) { res = dispatch(r); }
            if (res instanceof Raw raw) {
                status = raw.status();
                type = raw.type();
                out = raw.bytes() == null ? new byte[0] : raw.bytes();
                location = raw.location();
            } else {
                JsonObject o = (JsonObject) res;
                if (!o.has("errorCode")) o.addProperty("errorCode", 0);
                out = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(obj("errorCode", f.status)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = e instanceof RuntimeException ? 400 : 500;
            out = GSON.toJson(obj("errorCode", status, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try (x) {
            x.getResponseHeaders().set("Content-Type", type);
            if (location != null) x.getResponseHeaders().set("Location", location);
            x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) x.getResponseBody().write(out);
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Object dispatch(Req r) throws Exception {
        String[] segs = r.path.split("/");
        for (Route rt : routes) {
            if (!rt.verb().equals(r.method) || rt.segs().length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (rt.segs()[i].startsWith("{")) params.put(rt.segs()[i].replaceAll("[{}]", ""), segs[i]);
                else ok = rt.segs()[i].equals(segs[i]);
            }
            if (!ok) continue;
            r.params = params;
            String type = r.header("Content-Type");
            JsonElement b = r.raw.length == 0 || type != null && !type.contains("json") ? null
                    : JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
            r.body = b != null && b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
            if (!rt.open()) {
                String auth = r.header("Authorization");
                r.session = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
                if (r.session == null) throw new Fail(401);
                r.me = accounts.get(r.session.acting);
            }
            return rt.h().handle(r);
        }
        throw new Fail(404);
    }

    // ---- seed -------------------------------------------------------------------------------

    private void load() {
        String text;
        try (InputStream in = BackendServer.class.getResourceAsStream("/localbackend/seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/localbackend/seed.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // "{today}", "{today-3}", "{today+20}": dates relative to the day the server starts
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?}").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        seed = JsonParser.parseString(m.appendTail(sb).toString()).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (String[] t : new String[][]{{"accounts", "a"}, {"expenses", "e"}, {"receipts", "r"}, {"benefits", "b"}, {"cards", "c"}})
            for (JsonElement el : a(seed, t[0])) {
                JsonObject o = el.getAsJsonObject();
                (switch (t[1]) { case "a" -> accounts; case "e" -> expenses; case "r" -> receipts; case "b" -> benefits; default -> cards; })
                        .put(s(o, "id"), o);
            }
        for (JsonElement el : a(seed, "transactions")) transactions.add(el.getAsJsonObject());
        for (Map<String, JsonObject> owners : List.of(expenses, benefits))
            for (JsonObject x : owners.values())
                for (String id : strings(x, "_receiptIds"))
                    receipts.get(id).addProperty("_attachedTo", (owners == expenses ? "expense:" : "benefit:") + s(x, "id"));
        for (JsonObject rc : receipts.values()) {
            rc.addProperty("_updated", now);
            String ct = s(rc, "_contentType");
            files.put(s(rc, "id"), "application/pdf".equals(ct) ? pdf(s(rc, "merchantName")) : png(s(rc, "id").hashCode() & 0xffffff, 60, 90));
        }
    }

    // ---- shared helpers ---------------------------------------------------------------------

    String newId(String prefix) { return prefix + "-" + seq.incrementAndGet(); }

    String code6() { return String.format("%06d", random.nextInt(1_000_000)); }

    JsonObject accountByEmail(String email) {
        for (JsonObject a : accounts.values()) if (email != null && email.equalsIgnoreCase(s(a, "email"))) return a;
        return null;
    }

    static String fullName(JsonObject acc) { return s(acc, "firstname") + " " + s(acc, "lastname"); }

    /** AccountDTO of an account id, or null. */
    JsonObject accountDto(String id) {
        JsonObject a = id == null ? null : accounts.get(id);
        if (a == null) return null;
        String phone = s(a, "phone");
        return obj("id", s(a, "id"), "name", fullName(a), "firstname", s(a, "firstname"), "lastname", s(a, "lastname"),
                "email", s(a, "email"), "phoneNumberVerified", phone != null,
                "verificationPhoneNumberMasked", phone == null ? null : phone.replaceAll("\\d(?=\\d{2})", "*"));
    }

    /** The settings that apply to an account: the seed's defaults with the account's own on top. */
    JsonObject config(JsonObject acc) {
        JsonObject c = o(seed, "defaults").deepCopy();
        merge(c, o(acc, "settings"));
        return c;
    }

    static void merge(JsonObject into, JsonObject from) {
        if (from == null) return;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement cur = into.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) merge(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** RemoteReceiptDTO of a stored receipt, with page images that this server serves openly. */
    JsonObject receiptDto(String id) {
        JsonObject rc = receipts.get(id);
        if (rc == null) return null;
        JsonObject o = pub(rc);
        JsonArray pages = new JsonArray();
        for (int p = 0; p < rc.get("_pages").getAsInt(); p++) {
            String u = baseUrl() + "files/receipt/" + id + "/" + p;
            pages.add(obj("images", obj("w400", u + "?w=400", "w1200", u + "?w=1200")));
        }
        o.add("pages", pages);
        o.addProperty("previewBroken", !String.valueOf(s(rc, "_contentType")).startsWith("image/") && pdfPage(files.get(id), 0, 400) == null);
        o.addProperty("updated", iso(rc.get("_updated").getAsLong()));
        if (!o.has("vatRates")) o.add("vatRates", new JsonArray());
        return o;
    }

    static JsonObject err(int code) { return obj("errorCode", code); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement j) return j;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof List<?> l) {
            JsonArray arr = new JsonArray();
            for (Object x : l) arr.add(el(x));
            return arr;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean b(JsonObject o, String k) { return "true".equals(s(o, k)); }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        return v == null ? def : (int) Double.parseDouble(v);
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a(o, k)) l.add(e.getAsString());
        return l;
    }

    static JsonObject money(String currency, long minor) { return obj("currency", currency, "amountMinor", minor); }

    /** Minor units of a Money object; the app's reader also accepts "amount". */
    static long minor(JsonObject m) {
        if (m == null) return 0;
        return m.has("amountMinor") ? m.get("amountMinor").getAsLong() : m.has("amount") ? m.get("amount").getAsLong() : 0;
    }

    /** A copy without the server's own keys (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    /** PagedResponse {page,size,total,content} of a PagedRequest {page,size}. */
    static JsonObject page(List<? extends JsonElement> all, JsonObject req) {
        int page = Math.max(0, i(req, "page", 0)), size = Math.max(1, i(req, "size", 100));
        long from = Math.min((long) page * size, all.size()), to = Math.min(from + size, all.size());
        JsonArray content = new JsonArray();
        for (JsonElement e : all.subList((int) from, (int) to)) content.add(e);
        return obj("page", page, "size", size, "total", all.size(), "content", content);
    }

    /** True when the query is blank or found (case-insensitive) in one of the keys. */
    static boolean matches(JsonObject item, String query, String... keys) {
        if (query == null || query.isBlank()) return true;
        for (String k : keys) {
            String v = s(item, k);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** Date as the app's Gson reads java.util.Date: yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC. */
    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    /** Page [page] of a PDF drawn [width] pixels wide by PDFBox; null when it can't be read or drawn (a corrupt PDF). */
    static BufferedImage pdfPage(byte[] pdf, int page, int width) {
        try (PDDocument d = Loader.loadPDF(pdf)) {
            return new PDFRenderer(d).renderImage(page, width / d.getPage(page).getCropBox().getWidth());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String t = String.valueOf(text).replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1");
        String stream = "BT /F1 16 Tf 72 760 Td (" + t + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int n = 0; n < objs.length; n++) {
            offsets.add(sb.length());
            sb.append(n + 1).append(" 0 obj\n").append(objs[n]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int rgb, int w, int h) {
        byte[] rows = new byte[h * (1 + 3 * w)];
        for (int y = 0, p = 0; y < h; y++) {
            rows[p++] = 0;
            for (int x = 0; x < w; x++) { rows[p++] = (byte) (rgb >> 16); rows[p++] = (byte) (rgb >> 8); rows[p++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(rows);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
