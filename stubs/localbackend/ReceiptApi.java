/*
 * Local replacement of the app's REST backend, for runs and tests: receipt upload (the bytes and
 * the X-* headers are kept), the unassigned list, download, delete, and the page images, which are
 * served without sign-in because the app's image loader sends no token.
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReceiptApi {
    static final int NOT_FOUND = 1601, ATTACHED = 1602;
    private final BackendServer s;

    ReceiptApi(BackendServer s) {
        this.s = s;
        s.route("POST", "api/v0/receipt/upload", this::upload);
        s.route("GET", "api/v0/receipt/unassigned", this::unassigned);
        s.route("GET", "api/v0/receipt/{id}", r -> visible(r) == null ? err(NOT_FOUND) : obj("receipt", s.receiptDto(r.param("id"))));
        s.route("GET", "api/v0/receipt/{id}/document", r -> file(visible(r)));
        s.route("DELETE", "api/v0/receipt/{id}", this::delete);
        s.open("GET", "files/receipt/{id}/{page}", r -> file(s.receipts.get(r.param("id"))));
    }

    /** Detaches a receipt from its expense or benefit; it goes back to the unassigned list. */
    static void release(BackendServer s, String id) {
        JsonObject rc = s.receipts.get(id);
        if (rc == null) return;
        rc.remove("_attachedTo");
        rc.addProperty("_unlisted", false);
    }

    private JsonObject visible(Req r) {
        JsonObject rc = s.receipts.get(r.param("id"));
        if (rc == null) return null;
        JsonObject owner = s.accounts.get(s(rc, "_owner"));
        return r.me == owner || s(r.me, "id").equals(s(owner, "approverId")) ? rc : null;
    }

    private Object file(JsonObject rc) {
        if (rc == null) throw new Fail(404);
        return new Raw(200, s(rc, "_contentType"), s.files.get(s(rc, "id")), null);
    }

    private Object upload(Req r) {
        if (r.raw.length == 0) throw new Fail(400);
        String type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type").split(";")[0].trim();
        int pages = 0;
        if (type.equals("application/pdf")) {
            Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(new String(r.raw, StandardCharsets.ISO_8859_1));
            while (m.find()) pages++;
        }
        JsonObject headers = new JsonObject();
        for (String h : new String[]{"X-ReceiptUnlisted", "X-ExtractionRequested", "X-ImageSource", "X-RectangleRecognized", "X-ManualCrop", "X-Markup"})
            if (r.header(h) != null) headers.addProperty(h, r.header(h));
        String id = s.newId("rcp");
        JsonObject rc = obj("id", id, "_owner", s(r.me, "id"), "_contentType", type, "_pages", Math.max(1, pages),
                "_updated", System.currentTimeMillis(), "_unlisted", "true".equals(r.header("X-ReceiptUnlisted")), "_headers", headers);
        if ("true".equals(r.header("X-ExtractionRequested"))) rc.addProperty("extractionStatus", "PENDING");
        s.receipts.put(id, rc);
        s.files.put(id, r.raw);
        return obj("receipt", s.receiptDto(id));
    }

    private Object unassigned(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rc : s.receipts.values())
            if (s(r.me, "id").equals(s(rc, "_owner")) && s(rc, "_attachedTo") == null && !b(rc, "_unlisted")) l.add(0, s.receiptDto(s(rc, "id")));
        return obj("receipts", el(l));
    }

    private Object delete(Req r) {
        JsonObject rc = s.receipts.get(r.param("id"));
        if (rc == null || !s(r.me, "id").equals(s(rc, "_owner"))) return err(NOT_FOUND);
        if (s(rc, "_attachedTo") != null) return err(ATTACHED);
        s.receipts.remove(r.param("id"));
        s.files.remove(r.param("id"));
        return err(0);
    }
}
