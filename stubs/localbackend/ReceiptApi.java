/*
 * Local replacement of the app's REST backend, for runs and tests: receipt upload (the bytes and
 * the X-* headers are kept), the unassigned list, download, delete, and the page images (a PDF's
 * pages drawn by PDFBox), which are served without sign-in because the app's image loader sends no token.
 */
package localbackend;

import static localbackend.BackendServer.*;

import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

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
        s.open("GET", "files/receipt/{id}/{page}", this::page);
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

    /** A page image: a stored image as it is, a page of a stored PDF drawn as a PNG at the asked width. */
    private Object page(Req r) throws IOException {
        JsonObject rc = s.receipts.get(r.param("id"));
        if (rc == null || String.valueOf(s(rc, "_contentType")).startsWith("image/")) return file(rc);
        BufferedImage img = pdfPage(s.files.get(s(rc, "id")), Integer.parseInt(r.param("page")), Integer.parseInt(r.query.getOrDefault("w", "1200")));
        if (img == null) throw new Fail(404);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray(), null);
    }

    private Object upload(Req r) {
        if (r.raw.length == 0) throw new Fail(400);
        String type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type").split(";")[0].trim();
        int pages = 0;
        if (type.equals("application/pdf")) try (PDDocument d = Loader.loadPDF(r.raw)) {
            pages = d.getNumberOfPages();
        } catch (IOException e) {
            // a corrupt PDF: one page, shown as broken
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
