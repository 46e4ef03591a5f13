/*
 * Local replacement of the app's REST backend, for runs and tests: company cards (balances from
 * their transactions, activation, PIN and wallet credentials behind an SMS code, lock, unlock,
 * termination), card transactions, and the cardholder legal documents as PDFs it makes itself.
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;

final class CardApi {
    static final int NOT_FOUND = 1501, CANNOT_ACTIVATE = 2701, WRONG_DIGITS = 2702, WRONG_CARD_STATE = 2703;
    private final BackendServer s;

    CardApi(BackendServer s) {
        this.s = s;
        s.route("POST", "api/v1/card/lookup", this::cards);
        s.route("POST", "api/v0/transaction/lookup", this::transactions);
        s.route("GET", "api/v0/card/legal-documents", this::legal);
        s.route("POST", "api/v0/card/{id}/activate", this::activate);
        s.route("POST", "api/v0/card/{id}/pin", r -> secret(r, true));
        s.route("POST", "api/v0/card/{id}/meawallet", r -> secret(r, false));
        s.route("POST", "api/v0/card/{id}/lock", r -> setStatus(r, "ACTIVE", "LOCKED"));
        s.route("POST", "api/v0/card/{id}/unlock", r -> setStatus(r, "LOCKED", "ACTIVE"));
        s.route("POST", "api/v0/card/{id}/terminate", this::terminate);
        s.open("GET", "files/legal/{file}", this::legalPdf);
    }

    private JsonObject mine(Req r) {
        JsonObject c = s.cards.get(r.param("id"));
        return c != null && s(r.me, "id").equals(s(c, "_owner")) ? c : null;
    }

    private Object cards(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.cards.values()) if (s(r.me, "id").equals(s(c, "_owner"))) l.add(out(c));
        return page(l, r.body);
    }

    /** The card with its spending and available balance for the current limit period. */
    private JsonObject out(JsonObject c) {
        JsonObject o = pub(c);
        LocalDate now = LocalDate.now();
        String freq = String.valueOf(s(c, "limitRenewFrequency"));
        long spent = 0;
        for (JsonObject t : s.transactions) {
            if (!s(c, "id").equals(s(t, "_cardId")) || !String.valueOf(s(t, "status")).matches("BOOKED|PENDING|CAPTURED")) continue;
            LocalDate d = LocalDate.parse(s(t, "transactionDate").substring(0, 10));
            boolean inPeriod = switch (freq) {
                case "MONTHLY" -> d.getYear() == now.getYear() && d.getMonth() == now.getMonth();
                case "QUARTERLY" -> d.getYear() == now.getYear() && (d.getMonthValue() - 1) / 3 == (now.getMonthValue() - 1) / 3;
                case "ANNUAL" -> d.getYear() == now.getYear();
                default -> true;
            };
            String type = s(t, "type");
            if (inPeriod && type.matches("PURCHASE|CASH_WITHDRAWAL")) spent += minor(o(t, "settlementGross"));
            if (inPeriod && type.matches("REFUND|CHARGEBACK")) spent -= minor(o(t, "settlementGross"));
        }
        String cur = s(o(c, "limit"), "currency");
        o.add("spendingBalance", money(cur, spent));
        o.add("availableBalance", money(cur, Math.max(0, minor(o(c, "limit")) - spent)));
        // the digits of a card not yet activated are what the holder proves by typing them
        if (String.valueOf(s(c, "status")).matches("PENDING|REQUESTED")) o.remove("last4Digits");
        return o;
    }

    private Object transactions(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.transactions) {
            if (!s(r.me, "id").equals(s(t, "_owner"))) continue;
            JsonObject o = pub(t), c = s.cards.get(s(t, "_cardId"));
            o.add("card", obj("last4Digits", s(c, "last4Digits"), "type", s(c, "type"), "designId", s(c, "designId"),
                    "label", s(c, "label"), "purpose", s(c, "purpose")));
            JsonObject e = s.expenses.get(String.valueOf(s(t, "_expenseId")));
            if (e != null) o.add("expense", obj("id", s(e, "id"), "originatorStatus", s(e, "originatorStatus"), "type", s(e, "type")));
            l.add(o);
        }
        l.sort(Comparator.comparing((JsonObject t) -> s(t, "transactionDate")).reversed());
        return page(l, r.body);
    }

    private Object activate(Req r) {
        JsonObject c = mine(r);
        if (c == null) return err(NOT_FOUND);
        if (!"PENDING".equals(s(c, "status"))) return err(CANNOT_ACTIVATE);
        if (!String.valueOf(s(c, "last4Digits")).equals(s(r.body, "last4Digits"))) return err(WRONG_DIGITS);
        c.addProperty("status", "ACTIVE");
        return obj("pin", s(c, "_pin"), "visibilityExpiry", iso(System.currentTimeMillis() + 60_000));
    }

    /** PIN (pin true) or wallet credentials, after the SMS code of an account verification. */
    private Object secret(Req r, boolean pin) {
        JsonObject c = mine(r);
        if (c == null) return err(NOT_FOUND);
        if (!String.valueOf(s(c, "status")).matches("ACTIVE|LOCKED|LOCKED_PIN")) return err(WRONG_CARD_STATE);
        if (!s.users.check(r.me, s(r.body, "verificationId"), s(r.body, "verificationCode"))) return err(UserApi.CODE_REJECTED);
        if (pin) return obj("pin", s(c, "_pin"), "visibilityExpiry", iso(System.currentTimeMillis() + 60_000));
        byte[] secret = new byte[16];
        s.random.nextBytes(secret);
        return obj("cardId", s(c, "_walletCardId") != null ? s(c, "_walletCardId") : s(c, "id"), "cardSecret", HexFormat.of().formatHex(secret));
    }

    private Object setStatus(Req r, String from, String to) {
        JsonObject c = mine(r);
        if (c == null) return err(NOT_FOUND);
        if (!from.equals(s(c, "status"))) return err(WRONG_CARD_STATE);
        c.addProperty("status", to);
        return obj("card", out(c));
    }

    private Object terminate(Req r) {
        JsonObject c = mine(r);
        if (c == null) return err(NOT_FOUND);
        if (!String.valueOf(s(r.body, "reason")).matches("LOST|STOLEN|OTHER")) throw new Fail(400);
        if (String.valueOf(s(c, "status")).matches("TERMINATED|EXPIRED")) return err(WRONG_CARD_STATE);
        c.addProperty("status", "TERMINATED");
        c.addProperty("_terminationReason", s(r.body, "reason"));
        return obj("card", out(c));
    }

    private Object legal(Req r) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement d : a(s.seed, "legalDocuments"))
            docs.add(obj("name", s(d.getAsJsonObject(), "name"), "url", s.baseUrl() + "files/legal/" + s(d.getAsJsonObject(), "file") + ".pdf"));
        return obj("documents", el(docs));
    }

    private Object legalPdf(Req r) {
        for (JsonElement d : a(s.seed, "legalDocuments"))
            if ((s(d.getAsJsonObject(), "file") + ".pdf").equals(r.param("file")))
                return new Raw(200, "application/pdf", pdf(s(d.getAsJsonObject(), "name")), null);
        throw new Fail(404);
    }
}
