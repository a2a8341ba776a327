// Stand-in for the app's backend server: a small local HTTP server that answers the app's API calls and H5 pages.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Routes "path" -> Handler. The newer generation (lib/net/ApiService) gets {code:0, message, data|result}; the
 * older one (paths under index/, api.ApiClient) gets {code:2, msg, data}. An error is {code, msg, message}:
 * 1008 = not logged in / token invalid, 1 = any other refusal. GET paths that no route names are H5 pages,
 * and *.png / *.jpg paths are placeholder images.
 */
public class ReplacementServer {
    public static final Logger LOG = Logger.getLogger("server");
    static final Gson GSON = new Gson();

    public interface Handler {
        JsonObject handle(Req r);
    }

    /** A refusal the caller sees as {code, msg}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    final Map<String, JsonElement> seeds = new HashMap<>();
    final Store store = new Store(this);

    private ReplacementServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        UserApi.routes(this);
        HomeApi.routes(this);
        CourseApi.routes(this);
        OrderApi.routes(this);
        OldOrderApi.routes(this);
        OldCourseApi.routes(this);
        SchoolApi.routes(this);
        TestBankApi.routes(this);
        BbsApi.routes(this);
        OldSchoolApi.routes(this);
        SchoolBankApi.routes(this);
        OldUserApi.routes(this);
        MoreApi.routes(this);
    }

    public static ReplacementServer start(int port) {
        try {
            ReplacementServer s = new ReplacementServer(port);
            s.http.start();
            LOG.info("replacement server at " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The rows written at run time under a name (a path's records, "user", ...), for tests to read writes back. */
    public JsonArray rows(String name) {
        return store.list(name.toLowerCase());
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    /** Registers one handler under each of the given paths (case does not matter). */
    void on(Handler h, String... paths) {
        for (String p : paths) routes.put(p.toLowerCase(), h);
    }

    /** Seed file data/NAME.json, with "{host}" replaced by this server's base URL. */
    JsonElement seed(String name) {
        return seeds.computeIfAbsent(name, n -> {
            try (InputStream in = ReplacementServer.class.getResourceAsStream("/server/" + n + ".json")) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", baseUrl());
                return JsonParser.parseString(text);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    JsonArray seedList(String file, String key) {
        return seed(file).getAsJsonObject().getAsJsonArray(key);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").replaceAll("/+", "/");
        Handler h = routes.get(path.toLowerCase());
        byte[] body;
        String type = "application/json; charset=utf-8";
        if ("PUT".equals(ex.getRequestMethod()) && path.startsWith("cos/")) {
            store.files.put(path, ex.getRequestBody().readAllBytes());
            body = new byte[0];
        } else if (store.files.containsKey(path)) {
            body = store.files.get(path);
            type = "application/octet-stream";
        } else if (h != null) {
            Req r = new Req(this, path, ex.getRequestMethod(), params(ex));
            JsonObject out;
            try {
                out = h.handle(r);
            } catch (ApiError e) {
                out = r.reply(e.code, e.getMessage());
            } catch (RuntimeException e) {
                LOG.warning(path + " " + r.p + ": " + e);
                out = r.reply(1, "请求参数错误");
            }
            body = out.toString().getBytes(StandardCharsets.UTF_8);
        } else if (path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
            body = image(path);
            type = "image/png";
        } else if (path.matches("(?i).*\\.pdf$")) {
            body = pdf(path);
            type = "application/pdf";
        } else if ("GET".equals(ex.getRequestMethod())) {
            body = page(path).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = "{\"code\":404,\"msg\":\"no such api\",\"message\":\"no such api\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query string plus a form-encoded or multipart body; repeated keys keep the last value; uploaded files are stored and their field holds their URL. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String form = new String(raw, StandardCharsets.UTF_8);
        List<String> parts = new ArrayList<>();
        if (q != null) parts.add(q);
        if (ct == null || ct.contains("x-www-form-urlencoded")) parts.add(form);
        if (ct != null && ct.contains("multipart/form-data")) multipart(new String(raw, StandardCharsets.ISO_8859_1), ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p);
        for (String s : parts) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                p.put(URLDecoder.decode(k, "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return p;
    }

    private void multipart(String body, String boundary, Map<String, String> p) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !n.find()) continue;
            String value = part.substring(head + 4).replaceAll("\r\n$", "");
            if (n.group(3) == null) {
                p.put(n.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String file = "upload/" + store.newId() + "/" + n.group(3).replaceAll("[^\\w.-]", "_");
                store.files.put(file, value.getBytes(StandardCharsets.ISO_8859_1));
                p.put(n.group(1), baseUrl() + file);
            }
        }
    }

    /** A plain page for an H5 address: titled by seed data/pages.json when it knows the last path word. */
    private String page(String path) {
        String word = path.replaceAll(".*/", "").replaceAll("\\..*", "");
        JsonObject titles = seed("pages").getAsJsonObject();
        String title = titles.has(word.toLowerCase()) ? titles.get(word.toLowerCase()).getAsString() : word;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + path + "</p></body></html>";
    }

    /** A handout: a one-page PDF whose page names the file. */
    private static byte[] pdf(String path) {
        String stream = "BT /F1 24 Tf 72 760 Td (" + path.replaceAll(".*/|[()\\\\]", "") + ") Tj ET";
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A solid 64x64 PNG whose colour follows the path, so different pictures look different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
