/*
 * Local replacement of the app's REST backend, for runs and tests: expenses (payments, mileages,
 * trips with per diem, folders), their submission and approval, and the look-ups the expense forms
 * use (categories, cost centres, cost units, suppliers, places and distances).
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class ExpenseApi {
    static final int NOT_FOUND = 1501, WRONG_STATE = 1503, NO_PARENT = 1505, PARENT_SUBMITTED = 1506,
            RECEIPT_NOT_FOUND = 1601, RECEIPT_ATTACHED = 1602;
    /** Keys the server sets itself; a client's values for them are ignored. */
    private static final Set<String> SERVER_KEYS = Set.of("id", "type", "status", "originatorStatus", "parent", "account",
            "originatorCanDelete", "originatorCanRevertSubmit", "canBePartOfContainer", "effectiveFromDate", "submitWarning",
            "receiptCandidates", "canSelectCreditor", "totalGross", "settlementGross", "reimbursableGross", "folder",
            "lastOperationComment", "lastOperationAccountName", "originatorOrder", "parentId", "removeParentId",
            "custom", "removeCustomKeys", "total", "bookings", "payment");
    private final BackendServer s;

    ExpenseApi(BackendServer s) {
        this.s = s;
        s.route("POST", "api/v2/expense/originator", r -> page(outs(list(e -> mine(r.me, e))), r.body));
        s.route("POST", "api/v1/expense/to-approve", r -> page(outs(list(e -> awaitsApproval(r.me, e))), r.body));
        s.route("POST", "api/v1/expense/create", r -> create(r, false));
        s.route("POST", "api/v1/expense/createandsubmit", r -> create(r, true));
        s.route("POST", "api/v0/expense/per-diem/calculation-preview", r -> obj("calculation",
                obj("total", money(settlementCurrency(r.me), perDiem(r.me, o(r.body, "perDiem"))))));
        s.route("GET", "api/v1/expense/{id}", r -> visible(r) == null ? err(NOT_FOUND) : obj("expense", out(visible(r))));
        s.route("POST", "api/v1/expense/{id}", r -> change(r, false));
        s.route("POST", "api/v1/expense/{id}/submit", r -> change(r, true));
        s.route("DELETE", "api/v1/expense/{id}", this::delete);
        s.route("POST", "api/v1/expense/{id}/revert-submit", this::revert);
        s.route("GET", "api/v1/expense/{id}/children", this::children);
        s.route("GET", "api/v1/expense/{id}/status-details", this::statusDetails);
        s.route("POST", "api/v1/expense/{id}/approve", r -> decide(r, null));
        s.route("POST", "api/v1/expense/{id}/reject", r -> decide(r, String.valueOf(s(r.body, "operationComment"))));
        s.route("POST", "api/v0/category/lookup", r -> lookup("categories", r));
        s.route("POST", "api/v0/costcenter/lookup", r -> lookup("costCenters", r));
        s.route("POST", "api/v0/costunit/lookup", r -> lookup("costUnits", r));
        s.route("POST", "api/v0/counterparty/lookup", r -> lookup("suppliers", r));
        s.route("POST", "api/v0/googlemaps/autocomplete", this::autocomplete);
        s.route("POST", "api/v0/googlemaps/reverse-geocode", this::reverseGeocode);
        s.route("POST", "api/v0/googlemaps/distance", this::distance);
        for (JsonObject e : s.expenses.values()) { // the seed names bookings and suppliers by id
            if (o(e, "total") != null) e.add("total", booking(o(e, "total")));
            JsonObject p = o(e, "payment");
            if (p != null && p.has("creditorId")) p.add("creditor", find("suppliers", s(p, "creditorId")));
            if (p != null) p.remove("creditorId");
        }
    }

    // ---- state rules ------------------------------------------------------------------------

    private static boolean open(JsonObject e) { return "OPEN".equals(s(e, "originatorStatus")); }

    private static boolean container(JsonObject e) { return String.valueOf(s(e, "type")).matches("TRIP|FOLDER"); }

    private static boolean mine(JsonObject me, JsonObject e) { return s(me, "id").equals(s(e, "_owner")); }

    private boolean awaitsApproval(JsonObject me, JsonObject e) {
        return s(e, "parentId") == null && "SUBMITTED".equals(s(e, "originatorStatus"))
                && String.valueOf(s(e, "status")).matches("UNPROCESSED|CONTROLLED")
                && s(me, "id").equals(s(s.accounts.get(s(e, "_owner")), "approverId"));
    }

    private JsonObject parentOf(JsonObject e) { return s(e, "parentId") == null ? null : s.expenses.get(s(e, "parentId")); }

    private boolean canRevert(JsonObject e) {
        JsonObject p = parentOf(e);
        return "SUBMITTED".equals(s(e, "originatorStatus")) && "UNPROCESSED".equals(s(e, "status")) && (p == null || open(p));
    }

    /** The expense and, for a trip or folder, its children. */
    static List<JsonObject> withChildren(BackendServer s, JsonObject e) {
        List<JsonObject> l = new ArrayList<>(List.of(e));
        for (JsonObject x : s.expenses.values()) if (s(e, "id").equals(s(x, "parentId"))) l.add(x);
        return l;
    }

    private List<JsonObject> list(Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : s.expenses.values()) if (p.test(e)) l.add(e);
        l.sort(Comparator.comparing((JsonObject e) -> String.valueOf(s(e, "originatorOrder"))).reversed());
        return l;
    }

    /** The expense in the path when the caller owns it or approves its owner. */
    private JsonObject visible(Req r) {
        JsonObject e = s.expenses.get(r.param("id"));
        if (e == null) return null;
        JsonObject owner = s.accounts.get(s(e, "_owner"));
        return mine(r.me, e) || s(r.me, "id").equals(s(owner, "approverId")) ? e : null;
    }

    // ---- create, update, submit -------------------------------------------------------------

    private Object create(Req r, boolean submit) {
        String type = s(r.body, "type");
        if (type == null || !type.matches("PAYMENT|MILEAGE|TRIP|FOLDER")) throw new Fail(400);
        JsonObject e = obj("id", s.newId("exp"), "type", type, "originatorStatus", "OPEN", "_owner", s(r.me, "id"),
                "originatorOrder", iso(System.currentTimeMillis()), "custom", new JsonObject());
        JsonObject error = check(r.me, e, r.body);
        if (error != null) return error;
        s.expenses.put(s(e, "id"), e);
        apply(e, r.body);
        if (submit) submitTree(e);
        return obj("expense", out(e));
    }

    private Object change(Req r, boolean submit) {
        JsonObject e = s.expenses.get(r.param("id"));
        if (e == null || !mine(r.me, e)) return err(NOT_FOUND);
        if (!open(e)) return err(WRONG_STATE);
        JsonObject error = check(r.me, e, r.body);
        if (error != null) return error;
        apply(e, r.body);
        if (submit) submitTree(e);
        return obj("expense", out(e));
    }

    private void submitTree(JsonObject e) {
        for (JsonObject x : withChildren(s, e))
            if (open(x)) {
                x.addProperty("originatorStatus", "SUBMITTED");
                x.addProperty("status", "UNPROCESSED");
                for (String k : new String[]{"_approver", "_rejector", "_controller", "_exporter", "lastOperationComment", "lastOperationAccountName"}) x.remove(k);
            }
    }

    /** The checks made before anything changes: the container and the receipts named. */
    private JsonObject check(JsonObject me, JsonObject e, JsonObject body) {
        String parentId = b(body, "removeParentId") ? null : s(body, "parentId");
        if (parentId != null) {
            JsonObject p = s.expenses.get(parentId);
            if (p == null || !mine(me, p) || !container(p) || container(e)) return err(NO_PARENT);
            if (!open(p)) return err(PARENT_SUBMITTED);
        }
        for (String id : strings(o(body, "payment"), "receiptIds")) {
            JsonObject rc = s.receipts.get(id);
            String at = s(rc, "_attachedTo");
            int code = rc == null || !s(me, "id").equals(s(rc, "_owner")) ? RECEIPT_NOT_FOUND
                    : at != null && !at.equals("expense:" + s(e, "id")) ? RECEIPT_ATTACHED : 0;
            if (code != 0) return obj("errorCode", code, "receiptId", id);
        }
        return null;
    }

    private void apply(JsonObject e, JsonObject body) {
        for (Map.Entry<String, JsonElement> en : body.entrySet())
            if (!SERVER_KEYS.contains(en.getKey())) e.add(en.getKey(), en.getValue().deepCopy());
        if (b(body, "removeParentId")) e.remove("parentId");
        else if (s(body, "parentId") != null) e.addProperty("parentId", s(body, "parentId"));
        JsonObject custom = o(e, "custom") == null ? new JsonObject() : o(e, "custom");
        merge(custom, o(body, "custom"));
        for (String k : strings(body, "removeCustomKeys")) custom.remove(k);
        e.add("custom", custom);
        if (o(body, "total") != null) e.add("total", booking(o(body, "total")));
        if (body.has("bookings")) {
            JsonArray bookings = new JsonArray();
            for (JsonElement x : a(body, "bookings")) bookings.add(booking(x.getAsJsonObject()));
            e.add("bookings", bookings);
        }
        JsonObject in = o(body, "payment");
        if (in == null) return;
        JsonObject p = o(e, "payment") == null ? new JsonObject() : o(e, "payment");
        for (Map.Entry<String, JsonElement> en : in.entrySet())
            if (!en.getKey().matches("receipts|receiptIds|removeReceiptIds|instrument|creditor|creditorId|removeCreditorId"))
                p.add(en.getKey(), en.getValue().deepCopy());
        JsonArray attached = a(e, "_receiptIds");
        for (String id : strings(in, "removeReceiptIds"))
            if (attached.remove(el(id))) ReceiptApi.release(s, id);
        for (String id : strings(in, "receiptIds"))
            if (!attached.contains(el(id))) {
                attached.add(id);
                s.receipts.get(id).addProperty("_attachedTo", "expense:" + s(e, "id"));
            }
        e.add("_receiptIds", attached);
        String creditor = s(in, "creditorId") != null ? s(in, "creditorId") : s(o(in, "creditor"), "id");
        if (b(in, "removeCreditorId")) p.remove("creditor");
        else if (creditor != null && find("suppliers", creditor) != null) p.add("creditor", find("suppliers", creditor));
        e.add("payment", p);
    }

    /** A booking with its category, cost centre, cost unit and VAT rate looked up from their ids. */
    private JsonObject booking(JsonObject in) {
        JsonObject b = new JsonObject();
        for (Map.Entry<String, JsonElement> en : in.entrySet())
            if (!en.getKey().endsWith("Id") && !en.getKey().matches("category|costCenter|costUnit|vatRate"))
                b.add(en.getKey(), en.getValue().deepCopy());
        String[][] refs = {{"category", "categories"}, {"costCenter", "costCenters"}, {"costUnit", "costUnits"}, {"vatRate", "vatRates"}};
        for (String[] ref : refs) {
            String id = s(in, ref[0] + "Id") != null ? s(in, ref[0] + "Id") : s(o(in, ref[0]), "id");
            String cap = Character.toUpperCase(ref[0].charAt(0)) + ref[0].substring(1);
            if (b(in, "remove" + cap + "Id")) b.remove(ref[0]);
            else if (id != null && find(ref[1], id) != null) b.add(ref[0], find(ref[1], id));
        }
        JsonObject gross = o(b, "gross"), rate = o(b, "vatRate");
        if (gross != null && rate != null && o(b, "vat") == null) {
            long net = Math.round(minor(gross) / (1 + rate.get("rate").getAsDouble()));
            b.add("net", money(s(gross, "currency"), net));
            b.add("vat", money(s(gross, "currency"), minor(gross) - net));
        }
        return b;
    }

    private JsonObject find(String table, String id) {
        for (JsonElement x : a(s.seed, table)) if (id.equals(s(x.getAsJsonObject(), "id"))) return x.getAsJsonObject().deepCopy();
        return null;
    }

    // ---- delete, revert, children, status, approvals ----------------------------------------

    private Object delete(Req r) {
        JsonObject e = s.expenses.get(r.param("id"));
        if (e == null || !mine(r.me, e)) return err(NOT_FOUND);
        if (!open(e)) return err(WRONG_STATE);
        for (JsonObject child : withChildren(s, e)) child.remove("parentId");
        for (String id : strings(e, "_receiptIds")) ReceiptApi.release(s, id);
        s.expenses.remove(s(e, "id"));
        return err(0);
    }

    private Object revert(Req r) {
        JsonObject e = s.expenses.get(r.param("id"));
        if (e == null || !mine(r.me, e)) return err(NOT_FOUND);
        if (!canRevert(e)) return err(WRONG_STATE);
        for (JsonObject x : withChildren(s, e)) {
            x.addProperty("originatorStatus", "OPEN");
            x.remove("status");
        }
        return obj("expense", out(e));
    }

    private Object children(Req r) {
        JsonObject e = visible(r);
        if (e == null || !container(e)) return err(NOT_FOUND);
        List<JsonObject> kids = withChildren(s, e);
        return obj("content", outs(kids.subList(1, kids.size())), "parent", out(e));
    }

    private Object statusDetails(Req r) {
        JsonObject e = visible(r);
        if (e == null) return err(NOT_FOUND);
        JsonObject owner = s.accounts.get(s(e, "_owner"));
        List<Object> approvers = new ArrayList<>(), controllers = new ArrayList<>();
        if (s(owner, "approverId") != null) approvers.add(s.accountDto(s(owner, "approverId")));
        if (s(owner, "controllerId") != null) controllers.add(s.accountDto(s(owner, "controllerId")));
        return obj("expenseStatusDetails", obj("status", s(e, "status") != null ? s(e, "status") : s(e, "originatorStatus"),
                "potentialApprover", approvers, "potentialController", controllers,
                "approver", s.accountDto(s(e, "_approver")), "rejector", s.accountDto(s(e, "_rejector")),
                "controller", s.accountDto(s(e, "_controller")), "exporter", s.accountDto(s(e, "_exporter"))));
    }

    /** Approves (comment null) or rejects an expense that awaits the caller's approval. */
    private Object decide(Req r, String rejectComment) {
        JsonObject e = s.expenses.get(r.param("id"));
        if (e == null || !s(r.me, "id").equals(s(s.accounts.get(s(e, "_owner")), "approverId"))) return err(NOT_FOUND);
        if (!awaitsApproval(r.me, e)) return err(WRONG_STATE);
        for (JsonObject x : withChildren(s, e)) {
            x.addProperty("lastOperationAccountName", fullName(r.me));
            if (rejectComment != null) {
                x.addProperty("status", "REJECTED");
                x.addProperty("originatorStatus", "OPEN");
                x.addProperty("lastOperationComment", rejectComment);
                x.addProperty("_rejector", s(r.me, "id"));
            } else {
                boolean controlled = "CONTROLLED".equals(s(x, "status"));
                x.addProperty("status", controlled ? "AUTHORIZED" : "APPROVED");
                if (controlled) x.addProperty("originatorStatus", "ACCEPTED");
                x.remove("lastOperationComment");
                x.addProperty("_approver", s(r.me, "id"));
            }
        }
        return err(0);
    }

    // ---- amounts ----------------------------------------------------------------------------

    private String settlementCurrency(JsonObject acc) {
        String c = s(o(s.config(acc), "payment"), "settlementCurrency");
        return c == null ? "EUR" : c;
    }

    /** Minor units in the settlement currency, by the seed's fixed exchange rates. */
    private long settle(JsonObject m, String currency) {
        if (m == null) return 0;
        if (currency.equals(s(m, "currency"))) return minor(m);
        JsonObject fx = o(s.seed, "fxRates");
        double from = fx.has(s(m, "currency")) ? fx.get(s(m, "currency")).getAsDouble() : 1, to = fx.has(currency) ? fx.get(currency).getAsDouble() : 1;
        return Math.round(minor(m) * from / to);
    }

    /** Per diem: a full or partial daily rate less the meals provided, plus nights without lodging. */
    private long perDiem(JsonObject acc, JsonObject pd) {
        if (pd == null || b(pd, "voided")) return 0;
        JsonObject rates = o(s.seed, "perDiemRates");
        boolean lodging = !b(o(s.config(acc), "perDiem"), "accommodationDisabled");
        JsonArray days = a(pd, "days");
        long total = 0;
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            long day = rates.get(i > 0 && i < days.size() - 1 ? "fullDay" : "partialDay").getAsLong();
            for (String meal : new String[]{"breakfast", "lunch", "dinner"}) if (b(d, meal)) day -= rates.get(meal).getAsLong();
            total += Math.max(0, day);
            if (lodging && i < days.size() - 1 && d.has("accommodationProvided") && !b(d, "accommodationProvided"))
                total += rates.get("accommodation").getAsLong();
        }
        return total;
    }

    /** {gross Money, settlement minor, reimbursable minor} of an expense and its children. */
    private Object[] amounts(JsonObject e) {
        JsonObject acc = s.accounts.get(s(e, "_owner"));
        String cur = settlementCurrency(acc);
        JsonObject gross;
        switch (String.valueOf(s(e, "type"))) {
            case "PAYMENT" -> {
                gross = o(o(e, "total"), "gross");
                if (gross == null && !a(e, "bookings").isEmpty()) {
                    long sum = 0;
                    for (JsonElement b : a(e, "bookings")) sum += minor(o(b.getAsJsonObject(), "gross"));
                    gross = money(s(o(a(e, "bookings").get(0).getAsJsonObject(), "gross"), "currency"), sum);
                }
            }
            case "MILEAGE" -> {
                JsonObject rates = o(o(s.config(acc), "mileage"), "vehicleTypeRates"), m = o(e, "mileage");
                JsonObject rate = o(rates, String.valueOf(s(m, "vehicleType")));
                if (rate == null) rate = o(rates, "DEFAULT");
                gross = money(s(rate, "currency"), minor(rate) * i(m, "distance", 0));
            }
            default -> gross = money(cur, perDiem(acc, o(e, "perDiem")));
        }
        long own = settle(gross, cur), settled = own, reimbursable = e.has("reimbursable") && !b(e, "reimbursable") ? 0 : own;
        if (container(e)) {
            List<JsonObject> kids = withChildren(s, e);
            for (JsonObject k : kids.subList(1, kids.size())) {
                Object[] ka = amounts(k);
                settled += (long) ka[1];
                reimbursable += (long) ka[2];
            }
            gross = money(cur, settled);
        }
        return new Object[]{gross == null ? money(cur, 0) : gross, settled, reimbursable};
    }

    // ---- output -----------------------------------------------------------------------------

    private List<JsonObject> outs(List<JsonObject> l) {
        List<JsonObject> o = new ArrayList<>();
        for (JsonObject e : l) o.add(out(e));
        return o;
    }

    /** ExpenseDTO as the app reads it, with the fields the server derives. */
    private JsonObject out(JsonObject e) {
        JsonObject o = pub(e), parent = parentOf(e);
        String cur = settlementCurrency(s.accounts.get(s(e, "_owner")));
        o.add("account", s.accountDto(s(e, "_owner")));
        o.addProperty("originatorCanDelete", open(e) && (parent == null || open(parent)));
        o.addProperty("originatorCanRevertSubmit", canRevert(e));
        o.addProperty("canBePartOfContainer", !container(e));
        o.addProperty("canSelectCreditor", "PAYMENT".equals(s(e, "type")));
        if (parent != null) o.add("parent", obj("id", s(parent, "id"), "type", s(parent, "type")));
        if ("PAYMENT".equals(s(e, "type"))) {
            JsonObject p = o(o, "payment") == null ? new JsonObject() : o(o, "payment");
            JsonArray rs = new JsonArray();
            for (String id : strings(e, "_receiptIds")) if (s.receiptDto(id) != null) rs.add(s.receiptDto(id));
            p.add("receipts", rs);
            o.add("payment", p);
        }
        Object[] am = amounts(e);
        o.add("totalGross", (JsonObject) am[0]);
        o.add("settlementGross", money(cur, (long) am[1]));
        o.add("reimbursableGross", money(cur, (long) am[2]));
        if (!o.has("total")) o.add("total", new JsonObject());
        if ("MILEAGE".equals(s(e, "type"))) o(o, "total").add("gross", (JsonObject) am[0]);
        if ("TRIP".equals(s(e, "type"))) o(o, "total").add("gross", money(cur, perDiem(s.accounts.get(s(e, "_owner")), o(e, "perDiem"))));
        if (container(e)) {
            List<JsonObject> kids = withChildren(s, e);
            long sum = 0;
            String from = null; // a folder's date: its children's earliest, else the day it was made
            for (JsonObject k : kids.subList(1, kids.size())) {
                sum += (long) amounts(k)[1];
                String d = s(o(k, "payment"), "invoiceDate") != null ? s(o(k, "payment"), "invoiceDate") : s(o(k, "mileage"), "outboundDate");
                if (d != null && (from == null || d.compareTo(from) < 0)) from = d;
            }
            o.add("folder", obj("count", kids.size() - 1, "settlementGrossSum", money(cur, sum)));
            if ("FOLDER".equals(s(e, "type"))) o.addProperty("effectiveFromDate", from != null ? from : s(e, "originatorOrder").substring(0, 10));
        }
        return o;
    }

    // ---- look-ups and places ----------------------------------------------------------------

    private Object lookup(String table, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : a(s.seed, table)) if (matches(x.getAsJsonObject(), s(r.body, "query"), "name", "categoryCode")) l.add(x.getAsJsonObject());
        return page(l, r.body);
    }

    private static JsonObject place(JsonObject p) { return p == null ? null : obj("name", s(p, "name"), "googlePlaceId", s(p, "googlePlaceId")); }

    private JsonObject placeById(String id) {
        for (JsonElement x : a(s.seed, "places")) if (x.getAsJsonObject().get("googlePlaceId").getAsString().equals(id)) return x.getAsJsonObject();
        return null;
    }

    private Object autocomplete(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String input = s(r.body, "input");
        for (JsonElement x : a(s.seed, "places"))
            if (input != null && !input.isBlank() && matches(x.getAsJsonObject(), input, "name") && found.size() < 5) found.add(place(x.getAsJsonObject()));
        return obj("predictions", el(found));
    }

    private Object reverseGeocode(Req r) {
        double lat = r.body.get("latitude").getAsDouble(), lng = r.body.get("longitude").getAsDouble();
        JsonObject best = null;
        for (boolean anyKind : new boolean[]{false, true}) {
            for (JsonElement x : a(s.seed, "places")) {
                JsonObject p = x.getAsJsonObject();
                if ((anyKind || String.valueOf(s(p, "kind")).equals(s(r.body, "resultType")))
                        && (best == null || metres(lat, lng, p) < metres(lat, lng, best))) best = p;
            }
            if (best != null) break;
        }
        return obj("place", place(best));
    }

    private Object distance(Req r) {
        JsonObject from = placeById(s(r.body, "originId")), to = placeById(s(r.body, "destinationId"));
        if (from == null || to == null) return obj("distance", obj("distance", 0, "status", "NOT_FOUND"));
        return obj("distance", obj("distance", Math.round(metres(from.get("lat").getAsDouble(), from.get("lng").getAsDouble(), to)), "status", "OK"));
    }

    /** Great-circle distance in metres (haversine). */
    private static double metres(double lat, double lng, JsonObject p) {
        double la2 = Math.toRadians(p.get("lat").getAsDouble()), la1 = Math.toRadians(lat);
        double dla = la2 - la1, dlo = Math.toRadians(p.get("lng").getAsDouble() - lng);
        double h = Math.pow(Math.sin(dla / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }
}
