/*
 * Local replacement of the app's REST backend, for runs and tests: employee benefits (meal,
 * mobility, internet, recreation, voucher), their amounts by the account's benefit settings, the
 * voucher catalogue, redeeming, and the voucher PDFs and logos it serves.
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Serves the benefit routes it registers on the shared BackendServer, keeping benefits in
 * s.benefits with hidden _owner, _receiptIds and _productId fields; mine() hides other accounts'
 * benefits, so their ids answer 1501. Creating checks the type against the account's benefit
 * settings, then attach() validates every receipt before linking any, marking each with
 * "benefit:<id>". Editing, resubmitting and deleting work only while the status is IN_REVIEW or
 * REJECTED. decide() sets HR's verdict and, on approval of a PENDING voucher, issues a random
 * coupon code and a four-digit pin. out() derives the amounts: receipt sums for MEAL and MOBILITY,
 * a settings formula for RECREATION, the product value for VOUCHER, and the reimbursable total is
 * capped by mealMonthMax or internetMonthMax.
 */
final class BenefitApi {
    static final int NOT_FOUND = 1501, WRONG_STATE = 1503;
    private final BackendServer s;

    BenefitApi(BackendServer s) {
        this.s = s;
        s.route("POST", "api/v0/benefit/originator", this::list);
        s.route("POST", "api/v0/benefit/createandsubmit", this::create);
        s.route("POST", "api/v0/benefit/voucher/catalog", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement v : a(s.seed, "vouchers")) l.add(product(s, v.getAsJsonObject()));
            return page(l, obj("page", 0, "size", Math.max(1, l.size())));
        });
        s.route("GET", "api/v0/benefit/{id}", r -> mine(r) == null ? err(NOT_FOUND) : obj("benefit", out(s, mine(r))));
        s.route("POST", "api/v0/benefit/{id}", this::update);
        s.route("POST", "api/v0/benefit/{id}/submit", this::update);
        s.route("DELETE", "api/v0/benefit/{id}", this::delete);
        s.route("POST", "api/v0/benefit/{id}/voucher/redeem-status", this::redeem);
        s.open("GET", "files/voucher/{file}", this::voucherPdf);
        s.open("GET", "files/logo/{file}", r -> new Raw(200, "image/png", png(r.param("file").hashCode() & 0xffffff, 96, 96), null));
    }

    private JsonObject mine(Req r) {
        JsonObject b = s.benefits.get(r.param("id"));
        return b != null && s(r.me, "id").equals(s(b, "_owner")) ? b : null;
    }

    private static boolean changeable(JsonObject b) { return String.valueOf(s(b, "originatorStatus")).matches("IN_REVIEW|REJECTED"); }

    private Object list(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : s.benefits.values()) if (s(r.me, "id").equals(s(b, "_owner"))) l.add(b);
        l.sort(Comparator.comparing((JsonObject b) -> String.valueOf(s(b, "originatorOrder"))).reversed());
        List<JsonObject> outs = new ArrayList<>();
        for (JsonObject b : l) outs.add(out(s, b));
        return page(outs, r.body);
    }

    private Object create(Req r) {
        String type = String.valueOf(s(r.body, "type"));
        JsonObject cfg = o(s.config(r.me), "benefit");
        if (!type.matches("MEAL|MOBILITY|INTERNET|RECREATION|VOUCHER") || !b(cfg, "visible") || !b(cfg, type.toLowerCase(Locale.ROOT)))
            throw new Fail(403);
        String productId = s(o(r.body, "voucher"), "productId");
        if (type.equals("MOBILITY") && s(o(r.body, "mobility"), "type") == null) throw new Fail(400);
        if (type.equals("VOUCHER") && voucher(productId) == null) return err(NOT_FOUND);
        JsonObject b = obj("id", s.newId("ben"), "type", type, "originatorStatus", "IN_REVIEW", "originatorOrder", iso(System.currentTimeMillis()),
                "originatorDate", LocalDate.now().toString(), "_owner", s(r.me, "id"), "_receiptIds", new JsonArray());
        int code = attach(r.me, b, r.body);
        if (code != 0) return err(code);
        switch (type) {
            case "MOBILITY" -> b.add("mobility", o(r.body, "mobility"));
            case "INTERNET" -> {
                b.add("invoiceTotal", o(r.body, "invoiceTotal"));
                b.addProperty("invoiceDate", LocalDate.now().toString());
            }
            case "RECREATION" -> b.add("recreation", o(r.body, "recreation"));
            case "VOUCHER" -> {
                b.addProperty("_productId", productId);
                b.add("voucher", obj("originatorStatus", "PENDING"));
            }
            default -> { }
        }
        s.benefits.put(s(b, "id"), b);
        return obj("benefit", out(s, b));
    }

    /** Edit or resubmit: new amount or receipts, and the benefit goes back into review. */
    private Object update(Req r) {
        JsonObject b = mine(r);
        if (b == null) return err(NOT_FOUND);
        if (!changeable(b)) return err(WRONG_STATE);
        int code = attach(r.me, b, r.body);
        if (code != 0) return err(code);
        if (o(r.body, "invoiceTotal") != null) b.add("invoiceTotal", o(r.body, "invoiceTotal"));
        b.addProperty("originatorStatus", "IN_REVIEW");
        b.remove("lastOperationComment");
        return obj("benefit", out(s, b));
    }

    /** Detaches removeReceiptIds and attaches receiptIds; 1601/1602 for an unknown or used receipt. */
    private int attach(JsonObject me, JsonObject b, JsonObject body) {
        String self = "benefit:" + s(b, "id");
        for (String id : strings(body, "receiptIds")) {
            JsonObject rc = s.receipts.get(id);
            if (rc == null || !s(me, "id").equals(s(rc, "_owner"))) return ReceiptApi.NOT_FOUND;
            if (s(rc, "_attachedTo") != null && !self.equals(s(rc, "_attachedTo"))) return ReceiptApi.ATTACHED;
        }
        JsonArray ids = a(b, "_receiptIds");
        for (String id : strings(body, "removeReceiptIds")) if (ids.remove(el(id))) ReceiptApi.release(s, id);
        for (String id : strings(body, "receiptIds"))
            if (!ids.contains(el(id))) {
                ids.add(id);
                s.receipts.get(id).addProperty("_attachedTo", self);
            }
        b.add("_receiptIds", ids);
        return 0;
    }

    private Object delete(Req r) {
        JsonObject b = mine(r);
        if (b == null) return err(NOT_FOUND);
        if (!changeable(b)) return err(WRONG_STATE);
        for (String id : strings(b, "_receiptIds")) ReceiptApi.release(s, id);
        s.benefits.remove(s(b, "id"));
        return err(0);
    }

    private Object redeem(Req r) {
        JsonObject b = mine(r);
        if (b == null || !"VOUCHER".equals(s(b, "type"))) return err(NOT_FOUND);
        JsonObject v = o(b, "voucher");
        if ("PENDING".equals(s(v, "originatorStatus"))) return err(WRONG_STATE);
        v.addProperty("originatorStatus", b(r.body, "redeemed") ? "REDEEMED" : "AVAILABLE");
        return obj("benefit", out(s, b));
    }

    private Object voucherPdf(Req r) {
        JsonObject b = s.benefits.get(r.param("file").replaceAll("\\.pdf$", ""));
        JsonObject v = o(b, "voucher");
        if (v == null || s(v, "couponCode") == null) throw new Fail(404);
        return new Raw(200, "application/pdf", pdf(s(voucher(s(b, "_productId")), "name") + " voucher, code " + s(v, "couponCode")), null);
    }

    private JsonObject voucher(String productId) {
        for (JsonElement v : a(s.seed, "vouchers")) if (v.getAsJsonObject().get("id").getAsString().equals(productId)) return v.getAsJsonObject();
        return null;
    }

    static JsonObject product(BackendServer s, JsonObject v) {
        JsonObject p = v.deepCopy();
        p.addProperty("logoUrl", s.baseUrl() + "files/logo/" + s(v, "id") + ".png");
        return p;
    }

    /** HR's decision on a benefit (see BackendServer.setBenefitStatus). */
    static void decide(BackendServer s, JsonObject b, String status, String comment) {
        b.addProperty("originatorStatus", status);
        if (comment != null) b.addProperty("lastOperationComment", comment);
        JsonObject v = o(b, "voucher");
        if (v != null && status.startsWith("APPROVED") && "PENDING".equals(s(v, "originatorStatus"))) {
            v.addProperty("originatorStatus", "AVAILABLE");
            v.addProperty("couponCode", Long.toString(Math.abs(s.random.nextLong()), 36).toUpperCase(Locale.ROOT));
            v.addProperty("pin", String.format("%04d", s.random.nextInt(10_000)));
        }
    }

    /** The benefit as the app reads it, with receipts, amounts and flags derived here. */
    static JsonObject out(BackendServer s, JsonObject b) {
        JsonObject o = pub(b), cfg = o(s.config(s.accounts.get(s(b, "_owner"))), "benefit");
        String type = s(b, "type"), status = s(b, "originatorStatus");
        JsonArray receipts = new JsonArray();
        long sum = 0;
        String currency = null, latest = null;
        for (String id : strings(b, "_receiptIds")) {
            JsonObject rc = s.receiptDto(id);
            if (rc == null) continue;
            receipts.add(rc);
            if (o(rc, "totalGross") != null) { sum += minor(o(rc, "totalGross")); currency = s(o(rc, "totalGross"), "currency"); }
            if (s(rc, "invoiceDate") != null && (latest == null || s(rc, "invoiceDate").compareTo(latest) > 0)) latest = s(rc, "invoiceDate");
        }
        o.add("receipts", receipts);
        o.addProperty("originatorCanDelete", changeable(b));
        if ("MEAL".equals(type)) o.addProperty("originatorCanSubmit", "REJECTED".equals(status));
        JsonObject total = o(b, "invoiceTotal"), cap = null;
        switch (String.valueOf(type)) {
            case "MEAL", "MOBILITY" -> {
                if (currency != null) total = money(currency, sum);
                if (latest != null) o.addProperty("invoiceDate", latest);
                if ("MEAL".equals(type)) cap = o(cfg, "mealMonthMax");
            }
            case "INTERNET" -> cap = o(cfg, "internetMonthMax");
            case "RECREATION" -> {
                JsonObject rec = o(b, "recreation"), base = o(cfg, "recreationBase");
                long amount = minor(base) + (b(rec, "spouse") ? minor(o(cfg, "recreationSpouse")) : 0)
                        + i(rec, "children", 0) * minor(o(cfg, "recreationChild"));
                total = money(s(base, "currency"), amount);
                o.addProperty("invoiceDate", s(rec, "from"));
            }
            case "VOUCHER" -> {
                JsonObject product = null;
                for (JsonElement v : a(s.seed, "vouchers")) if (v.getAsJsonObject().get("id").getAsString().equals(s(b, "_productId"))) product = v.getAsJsonObject();
                total = o(product, "value");
                JsonObject v = o(o, "voucher");
                v.add("product", product(s, product));
                if (s(v, "couponCode") != null) v.addProperty("pdfDownloadUrl", s.baseUrl() + "files/voucher/" + s(b, "id") + ".pdf");
            }
            default -> { }
        }
        if (total != null) {
            o.add("invoiceTotal", total);
            o.add("reimbursableTotal", cap != null && minor(cap) < minor(total) ? cap.deepCopy() : total.deepCopy());
        }
        return o;
    }
}
