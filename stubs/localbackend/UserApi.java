/*
 * Local replacement of the app's REST backend, for runs and tests: sign-in (password, SSO, token
 * re-login), account switching and delegation, the login response, profile, password, devices,
 * phone verification by SMS code, e-mail addresses and the account look-up.
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

/**
 * Serves sign-in and account endpoints from the server's in-memory maps. Sessions map a token to
 * an acting and a real account id; every sign-in path creates one through newSession, and all but
 * the SSO page then build the login response from it. Switching and delegation are allowed only to
 * ids on the real account's switchTo or delegateFor list. A phone change first needs a code from
 * an ACCOUNT verification, passed through check, then a CHANGE verification confirmed in the same
 * way.
 */
final class UserApi {
    static final int WRONG_PASSWORD = 1104, EMAIL_TAKEN = 1103, EMAIL_DUPLICATE = 2102, EMAIL_INVALID = 1102,
            NOT_FOUND = 1501, CODE_REJECTED = 1107, NO_PHONE = 1108;
    private final BackendServer s;

    UserApi(BackendServer s) {
        this.s = s;
        s.open("POST", "api/v0/login-scheme", this::loginScheme);
        s.open("POST", "api/v0/login", this::login);
        s.open("POST", "api/v0/passwordreset/create", this::resetPassword);
        s.open("GET", "sso/start", this::ssoStart);
        s.route("POST", "api/v0/login-switch", r -> switchTo(r, s(r.body, "targetAccountId"), "switchTo", false));
        s.route("POST", "api/v0/delegate/login", r -> switchTo(r, s(r.body, "delegateAccountId"), "delegateFor", true));
        s.route("POST", "api/v0/delegate/logout", r -> issue(r.session.real, r.session.real, r));
        s.route("POST", "api/v0/logout", this::logout);
        s.route("POST", "api/v0/profile", this::profile);
        s.route("POST", "api/v0/profile/password", this::password);
        s.route("POST", "api/v0/device/register", this::device);
        s.route("POST", "api/v0/account-verification", this::accountVerification);
        s.route("POST", "api/v0/profile/verification/request-initial",
                r -> verification(r.me, s(r.body, "phoneNumber"), "INITIAL"));
        s.route("POST", "api/v0/profile/verification/request-change", this::requestChange);
        s.route("POST", "api/v0/profile/verification/confirm", this::confirm);
        s.route("POST", "api/v0/email/list", r -> page(emails(r.me), r.body));
        s.route("POST", "api/v0/email/register", this::addEmail);
        s.route("DELETE", "api/v0/email/{id}", this::deleteEmail);
        s.route("POST", "api/v0/account/lookup", this::lookup);
    }

    // ---- sign-in ----------------------------------------------------------------------------

    private Object loginScheme(Req r) {
        JsonObject acc = s.accountByEmail(s(r.body, "username"));
        if (acc != null && "SSO_WEB".equals(s(acc, "scheme")))
            return obj("schemes", List.of(obj("scheme", "SSO_WEB", "ssoUrl",
                    s.baseUrl() + "sso/start?login=" + URLEncoder.encode(s(acc, "email"), StandardCharsets.UTF_8))));
        // an account of another scheme gets it by name (this app version knows only these two)
        if (acc != null && s(acc, "scheme") != null) return obj("schemes", List.of(obj("scheme", s(acc, "scheme"))));
        return obj("schemes", List.of(obj("scheme", "PASSWORD")));
    }

    /** The identity provider's page: signs the user in and hands the token to the app's end URL. */
    private Object ssoStart(Req r) {
        JsonObject acc = s.accountByEmail(r.query.get("login"));
        if (acc == null || !"SSO_WEB".equals(s(acc, "scheme"))) throw new Fail(404);
        // In this stub the session is created as soon as the page is fetched, with no credentials
        // asked, and the browser is redirected straight to the seed's return URL, unlike an
        // identity provider's page, which makes the user sign in first.
        String token = newSession(s(acc, "id"), s(acc, "id")).token;
        return new Raw(302, "text/plain", null, s(s.seed, "ssoReturnUrl") + "?TokenValue=" + token);
    }

    private Object login(Req r) {
        String auth = r.header("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new Fail(401);
            }
            int c = pair.indexOf(':');
            JsonObject acc = c < 0 ? null : s.accountByEmail(pair.substring(0, c));
            if (acc == null || s(acc, "password") == null || !s(acc, "password").equals(pair.substring(c + 1))) throw new Fail(401);
            return issue(s(acc, "id"), s(acc, "id"), r);
        }
        Session old = auth != null && auth.startsWith("Bearer ") ? s.sessions.get(auth.substring(7).trim()) : null;
        if (old == null) throw new Fail(401);
        return issue(old.acting, old.real, r);
    }

    private Object switchTo(Req r, String target, String allowedKey, boolean delegate) {
        JsonObject real = s.accounts.get(r.session.real);
        if (target == null || !strings(real, allowedKey).contains(target) || !s.accounts.containsKey(target)) throw new Fail(403);
        return issue(target, delegate ? r.session.real : target, r);
    }

    private Object logout(Req r) {
        s.sessions.remove(r.session.token);
        JsonObject devices = o(r.me, "_devices");
        if (devices != null) devices.remove(String.valueOf(s(r.body, "installationUuid")));
        return err(0);
    }

    private Session newSession(String acting, String real) {
        byte[] t = new byte[24];
        s.random.nextBytes(t);
        Session ses = new Session(HexFormat.of().formatHex(t), acting, real);
        s.sessions.put(ses.token, ses);
        return ses;
    }

    private JsonObject issue(String acting, String real, Req r) {
        return loginResponse(newSession(acting, real), s(r.body, "clientVersion"));
    }

    /** LoginResponse: the account, its organisation's reference data and the settings that apply. */
    JsonObject loginResponse(Session ses, String clientVersion) {
        JsonObject acc = s.accounts.get(ses.acting), real = s.accounts.get(ses.real), seed = s.seed;
        JsonObject o = s.config(acc);
        o.addProperty("tokenValue", ses.token);
        o.add("organization", obj("name", s(o(o(seed, "organizations"), s(acc, "org")), "name")));
        o.add("account", s.accountDto(s(acc, "id")));
        o.add("categories", a(seed, "categories"));
        o.add("vatRates", a(seed, "vatRates"));
        JsonArray attributes = a(seed, "customAttributes").deepCopy(); // everyone's, then the organisation's own
        attributes.addAll(a(o(o(seed, "organizations"), s(acc, "org")), "customAttributes"));
        o.add("customAttributes", attributes);
        if (o(acc, "_home") != null) o.add("homeLocation", o(acc, "_home"));
        if (o(acc, "_work") != null) o.add("workLocation", o(acc, "_work"));
        JsonArray groups = new JsonArray();
        for (String g : strings(acc, "groups")) groups.add(obj("name", g));
        o.add("originatorInGroups", groups);
        String subscription = null, newest = "";
        for (JsonObject b : s.benefits.values())
            if (s(acc, "id").equals(s(b, "_owner")) && b(o(b, "mobility"), "subscription") && String.valueOf(s(b, "originatorOrder")).compareTo(newest) > 0) {
                subscription = s(b, "id");
                newest = s(b, "originatorOrder");
            }
        if (subscription != null) o(o, "benefit").addProperty("mobilitySubscriptionBenefitId", subscription);
        o.add("category", obj("loginItemsExceeded", false, "updatedHash", hash(a(seed, "categories"))));
        o(o, "costCenter").addProperty("updatedHash", hash(a(seed, "costCenters")));
        o(o, "costUnit").addProperty("updatedHash", hash(a(seed, "costUnits")));
        o(o, "receipt").addProperty("inbox", "receipts+" + s(acc, "id") + "@" + s(seed, "inboxDomain"));
        o.addProperty("clientUpdateStatus", updateStatus(clientVersion));
        List<Object> candidates = new ArrayList<>();
        for (String id : strings(real, "delegateFor")) candidates.add(s.accountDto(id));
        o.add("delegate", obj("delegated", !ses.acting.equals(ses.real), "candidates", candidates));
        List<Object> switches = new ArrayList<>();
        for (String id : strings(real, "switchTo")) {
            JsonObject t = s.accounts.get(id);
            switches.add(obj("id", id, "name", fullName(t), "organizationName", s(o(o(seed, "organizations"), s(t, "org")), "name")));
        }
        o.add("accountSwitchCandidates", el(switches));
        o.add("intercom", obj("enabled", false, "accountId", s(acc, "id"), "hmac", hash(el(s(acc, "id")))));
        o.add("mixpanel", obj("accountId", s(acc, "id")));
        o.addProperty("errorCode", 0);
        return o;
    }

    private String updateStatus(String version) {
        JsonObject v = o(s.seed, "clientVersions");
        if (version == null) return "CURRENT";
        if (compare(version, s(v, "minimum")) < 0) return "REQUIRED";
        return compare(version, s(v, "latest")) < 0 ? "AVAILABLE" : "CURRENT";
    }

    private static int compare(String x, String y) {
        String[] a = x.split("\\."), b = y.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = Integer.compare(i < a.length ? num(a[i]) : 0, i < b.length ? num(b[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String p) {
        String d = p.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String hash(JsonElement e) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(e.toString().getBytes(StandardCharsets.UTF_8))).substring(0, 16);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    // ---- profile ----------------------------------------------------------------------------

    private Object profile(Req r) {
        for (String k : new String[]{"home", "work"}) {
            JsonObject place = o(r.body, k + "Location");
            if (b(r.body, "remove" + Character.toUpperCase(k.charAt(0)) + k.substring(1) + "Location")) r.me.remove("_" + k);
            else if (place != null) r.me.add("_" + k, obj("name", s(place, "name"), "googlePlaceId", s(place, "googlePlaceId")));
        }
        return err(0);
    }

    private Object password(Req r) {
        if (!String.valueOf(s(r.me, "password")).equals(s(r.body, "oldPassword"))) return err(WRONG_PASSWORD);
        String pw = s(r.body, "newPassword");
        if (pw == null || pw.isEmpty()) throw new Fail(400);
        r.me.addProperty("password", pw);
        return err(0);
    }

    private Object resetPassword(Req r) {
        String email = s(r.body, "email") != null ? s(r.body, "email") : s(r.body, "username");
        JsonObject acc = s.accountByEmail(email);
        // The answer is the same for unknown addresses, so it tells nobody who has an account.
        if (acc != null) acc.addProperty("_passwordResetRequested", System.currentTimeMillis());
        return err(0);
    }

    private Object device(Req r) {
        if (o(r.me, "_devices") == null) r.me.add("_devices", new JsonObject());
        o(r.me, "_devices").addProperty(String.valueOf(s(r.body, "installationUuid")), s(r.body, "registrationToken"));
        return err(0);
    }

    // ---- phone verification -----------------------------------------------------------------

    private JsonObject verification(JsonObject acc, String phone, String purpose) {
        if (phone == null || phone.isBlank()) return err(NO_PHONE);
        // No SMS is sent in this stub; the six-digit code is only stored in the verification
        // record, so a test must read it from the server's verifications map.
        JsonObject v = obj("id", s.newId("ver"), "account", s(acc, "id"), "code", s.code6(), "phone", phone.replaceAll("[^+\\d]", ""),
                "purpose", purpose, "status", "PENDING", "created", System.currentTimeMillis(), "attempts", 0);
        s.verifications.put(s(v, "id"), v);
        return answer(v, 0);
    }

    private static JsonObject answer(JsonObject v, int code) {
        return obj("errorCode", code, "id", s(v, "id"), "status", code == 0 ? s(v, "status") : "FAILED",
                "retryInfimum", iso(v.get("created").getAsLong() + 30_000));
    }

    /** Checks an SMS code against a verification of this account; three wrong codes fail it. */
    boolean check(JsonObject acc, String verificationId, String code) {
        JsonObject v = verificationId == null ? null : s.verifications.get(verificationId);
        if (v == null || !s(v, "account").equals(s(acc, "id")) || "FAILED".equals(s(v, "status"))) return false;
        if (!s(v, "code").equals(code)) {
            v.addProperty("attempts", v.get("attempts").getAsInt() + 1);
            if (v.get("attempts").getAsInt() >= 3) v.addProperty("status", "FAILED");
            return false;
        }
        v.addProperty("status", "VERIFIED");
        return true;
    }

    private Object accountVerification(Req r) {
        return verification(r.me, s(r.me, "phone"), "ACCOUNT");
    }

    private Object requestChange(Req r) {
        JsonObject old = s.verifications.get(String.valueOf(s(r.body, "verificationId")));
        if (old == null || !"ACCOUNT".equals(s(old, "purpose")) || !check(r.me, s(old, "id"), s(r.body, "verificationCode")))
            return err(CODE_REJECTED);
        return verification(r.me, s(r.body, "phoneNumber"), "CHANGE");
    }

    private Object confirm(Req r) {
        String id = s(r.body, "verificationId");
        JsonObject v = id == null ? null : s.verifications.get(id);
        if (v == null) return obj("errorCode", CODE_REJECTED, "id", id, "status", "FAILED", "retryInfimum", iso(System.currentTimeMillis()));
        if (!check(r.me, id, s(r.body, "verificationCode"))) return answer(v, CODE_REJECTED);
        if (!"ACCOUNT".equals(s(v, "purpose"))) r.me.addProperty("phone", s(v, "phone"));
        return answer(v, 0);
    }

    // ---- e-mail addresses and accounts --------------------------------------------------------

    private static List<JsonObject> emails(JsonObject acc) {
        if (!acc.has("emails")) acc.add("emails", new JsonArray());
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a(acc, "emails")) l.add(e.getAsJsonObject());
        return l;
    }

    private Object addEmail(Req r) {
        String email = String.valueOf(s(r.body, "email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(EMAIL_INVALID);
        for (JsonObject acc : s.accounts.values()) {
            boolean taken = email.equalsIgnoreCase(s(acc, "email"));
            for (JsonObject e : emails(acc)) taken |= email.equalsIgnoreCase(s(e, "email"));
            if (taken) return err(acc == r.me ? EMAIL_DUPLICATE : EMAIL_TAKEN);
        }
        JsonObject added = obj("id", s.newId("mail"), "email", email, "status", "PENDING");
        a(r.me, "emails").add(added);
        return obj("emailAddress", added.deepCopy());
    }

    private Object deleteEmail(Req r) {
        JsonArray list = a(r.me, "emails");
        for (int i = 0; i < list.size(); i++)
            if (r.param("id").equals(s(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return err(0);
            }
        return err(NOT_FOUND);
    }

    private Object lookup(Req r) {
        String intent = String.valueOf(s(r.body, "intent"));
        JsonObject real = s.accounts.get(r.session.real);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject acc : s.accounts.values()) {
            String id = s(acc, "id");
            boolean in = switch (intent) {
                case "DELEGATE" -> strings(real, "delegateFor").contains(id);
                case "ORIGINATOR" -> acc == r.me || s(r.me, "id").equals(s(acc, "approverId"));
                default -> String.valueOf(s(acc, "org")).equals(s(r.me, "org"));
            };
            JsonObject dto = s.accountDto(id);
            if (in && matches(dto, s(r.body, "query"), "name", "email")) found.add(dto);
        }
        return page(found, r.body);
    }
}
