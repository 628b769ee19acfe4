// Stand-in for the app's e-book API server: serves the form-POST API, the book PDFs and the
// thumbnails on loopback, from the seed data in seed.tsv, keeping all changes in memory.
package com.seldavex.plugpdf.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EbookServer {
    static final String API = "/ebookadminconsole/MobileAPI/";
    static final String PDF = "/ebookadminconsole/DownloadAPI/downloadPdf";

    private final HttpServer http;
    private volatile Store store;
    private final Set<String> cut = ConcurrentHashMap.newKeySet();

    private EbookServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(root());
        http.createContext("/", this::handle);
        http.start();
    }

    public static EbookServer start(int port) throws IOException {
        return new EbookServer(port);
    }

    public static void main(String[] args) throws IOException {
        EbookServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.root());
    }

    /** The address the app's "ebook.server" property takes, e.g. http://127.0.0.1:8080 */
    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data: the recorded messages, events, feedback and accounts made are dropped. */
    public void reset() throws IOException {
        store = new Store(root());
    }

    /**
     * The next reply to this service (an API name such as "getBookDetails", or "downloadPdf") breaks
     * off halfway through its body, as a dropped connection does: reading the body then fails.
     */
    public void cutNext(String service) {
        cut.add(service);
    }

    /** The last one-time password delivered to this mobile number or email, or null. */
    public String lastOtp(String to) {
        synchronized (store) {
            for (int i = store.deliveries.size() - 1; i >= 0; i--) {
                String[] d = store.deliveries.get(i);
                if (d[0].equalsIgnoreCase(to) && !d[1].isEmpty()) return d[1];
            }
            return null;
        }
    }

    /** The recorded submitEvent calls, each with its form fields (userid, bookid, EventType, PageNumber...). */
    public List<Map<String, String>> events() {
        synchronized (store) {
            return new ArrayList<>(store.events);
        }
    }

    /** The stored feedback, each with its form fields and "kind" ("app" or "book"). */
    public List<Map<String, String>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** The job-role (data_tr_qp) ids of a user's interests. */
    public Set<String> interests(String userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            return u == null ? Set.of() : new LinkedHashSet<>(u.interests);
        }
    }

    /** A user found by id, email or mobile: id, password, name, surname, gender, dob, state, email, mobile, isadmin; null if none. */
    public Map<String, String> user(String key) {
        synchronized (store) {
            Store.User u = store.find(key);
            if (u == null) return null;
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", u.id); m.put("password", u.password); m.put("name", u.name); m.put("surname", u.surname);
            m.put("gender", u.gender); m.put("dob", u.dob); m.put("state", u.state); m.put("email", u.email);
            m.put("mobile", u.mobile); m.put("isadmin", u.isadmin);
            return m;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Store s = store;
            if (path.startsWith(API)) {
                Map<String, Object> reply = s.call(path.substring(API.length()), params);
                if (reply == null) send(ex, 404, "application/json; charset=utf-8", json(Store.r("status", "1", "Message", "Unknown service")));
                else send(ex, 200, "application/json; charset=utf-8", json(reply), cut.remove(path.substring(API.length())));
            } else if (path.equals(PDF)) {
                Store.Book b;
                synchronized (s) {
                    b = s.books.get(params.getOrDefault("bookid", "").trim());
                }
                if (b == null) send(ex, 404, "text/plain", "No such book".getBytes(StandardCharsets.UTF_8));
                else {
                    ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + b.id + ".pdf\"");
                    send(ex, 200, "application/pdf", b.pdf, cut.remove("downloadPdf"));
                }
            } else if (path.matches("/thumbs/\\d+\\.png")) {
                send(ex, 200, "image/png", Assets.png(Integer.parseInt(path.replaceAll("\\D", ""))));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        send(ex, code, type, body, false);
    }

    /** With cut, only half the body follows the headers, and the connection closes. */
    private static void send(HttpExchange ex, int code, String type, byte[] body, boolean cut) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body, 0, cut ? body.length / 2 : body.length);
            }
        }
    }

    static byte[] json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void write(StringBuilder sb, Object v) {
        if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else if (v instanceof Number) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char c : String.valueOf(v == null ? "" : v).toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
