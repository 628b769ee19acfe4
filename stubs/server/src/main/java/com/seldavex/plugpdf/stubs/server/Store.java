// Stand-in for the app's e-book API server: its accounts, books and records, kept in memory.
package com.seldavex.plugpdf.stubs.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Unlike the real server, nothing persists: all accounts, books and records come from seed.tsv
 * when the object is built, and every change lives only in this object, which EbookServer.reset
 * throws away by building a new one.
 */
class Store {
    static final String TAKEN_MOBILE = "Mobile Number is already registered. Please login into your account or enter a different Mobile Number.";
    static final String TAKEN_MAIL = "Email ID is already registered. Please login into your account or enter a different Email ID.";
    static final String BAD_LOGIN = "Invalid Login details! Please enter valid details";
    static final String BAD_ID = "Invalid Crendtials! Please Enter Valid Crendtials.";
    static final String WRONG = "Something went wrong! Please try again!";

    static class User {
        String id, password, name, surname, gender, dob, state, email, mobile, isadmin = "0", ssoid = "", ssotype = "";
        boolean former;
        final Set<String> interests = new LinkedHashSet<>();
        final Set<String> books = new LinkedHashSet<>();
    }

    static class Candidate {
        String id, name, email, mobile, jobrole, type, gender, dob, state, userid;
    }

    static class Book {
        String id, parent, sector, language, version, author, updated, sunset, name, about;
        int pages;
        byte[] pdf;
    }

    final Map<String, String> states = new LinkedHashMap<>(), sectors = new LinkedHashMap<>();
    final Map<String, String[]> qps = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Candidate> candidates = new LinkedHashMap<>();
    final Map<String, Book> books = new TreeMap<>((a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b)));
    final List<String[]> deliveries = new ArrayList<>();
    final List<Map<String, String>> events = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, String[]> conflicts = new LinkedHashMap<>();
    final String root;
    int nextId = 1001;

    Store(String root) throws IOException {
        this.root = root;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                switch (f[0]) {
                    case "state": states.put(f[1], f[2]); break;
                    case "sector": sectors.put(f[1], f[2]); break;
                    case "qp": qps.put(f[1], new String[]{f[2], f[3]}); break;
                    case "user": {
                        User u = new User();
                        u.id = f[1]; u.password = f[2].equals("-") ? null : f[2]; u.former = u.password == null;
                        u.name = f[3]; u.surname = f[4]; u.gender = f[5]; u.dob = f[6]; u.state = f[7];
                        u.email = f[8]; u.mobile = f[9]; u.isadmin = f[10];
                        users.put(u.id, u);
                        break;
                    }
                    case "interest": users.get(f[1]).interests.add(f[2]); break;
                    case "candidate": {
                        Candidate c = new Candidate();
                        c.id = f[1]; c.name = f[2]; c.email = f[3]; c.mobile = f[4]; c.jobrole = f[5]; c.type = f[6];
                        c.gender = f[7]; c.dob = f[8]; c.state = f[9];
                        candidates.put(c.id, c);
                        break;
                    }
                    case "book": {
                        Book b = new Book();
                        b.id = f[1]; b.parent = f[2]; b.sector = f[3]; b.language = f[4]; b.pages = Integer.parseInt(f[5]);
                        b.version = f[6]; b.author = f[7]; b.updated = f[8]; b.sunset = f[9]; b.name = f[10]; b.about = f[11];
                        b.pdf = Assets.pdf("Book " + b.id + ", version " + b.version, b.pages);
                        books.put(b.id, b);
                        break;
                    }
                    case "assign": users.get(f[1]).books.add(f[2]); break;
                    default: throw new IOException("bad seed line: " + line);
                }
            }
        }
    }

    // ---- helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> r(Object... kv) {
        return map("results", map(kv));
    }

    static String s(String v) {
        return v == null ? "" : v.trim();
    }

    User find(String key) {
        String k = s(key);
        if (k.isEmpty()) return null;
        for (User u : users.values())
            if (u.id.equalsIgnoreCase(k) || k.equalsIgnoreCase(u.email) || k.equals(u.mobile)) return u;
        return null;
    }

    User byMobile(String mobile, User except) {
        for (User u : users.values()) if (u != except && !s(mobile).isEmpty() && s(mobile).equals(u.mobile)) return u;
        return null;
    }

    User byMail(String mail, User except) {
        for (User u : users.values()) if (u != except && !s(mail).isEmpty() && s(mail).equalsIgnoreCase(u.email)) return u;
        return null;
    }

    String qpId(String idOrCode) {
        if (qps.containsKey(s(idOrCode))) return s(idOrCode);
        for (Map.Entry<String, String[]> e : qps.entrySet()) if (e.getValue()[0].equalsIgnoreCase(s(idOrCode))) return e.getKey();
        return null;
    }

    Object[] userFields(User u) {
        return new Object[]{"user_id", u == null ? "" : u.id, "name", u == null ? "" : u.name, "surname", u == null ? "" : u.surname,
                "gender", u == null ? "" : u.gender, "dob", u == null ? "" : u.dob, "state", u == null ? "" : u.state,
                "email", u == null ? "" : u.email, "mobile", u == null ? "" : u.mobile, "isadmin", u == null ? "" : u.isadmin};
    }

    Map<String, Object> withUser(String status, String message, User u) {
        Map<String, Object> m = map("status", status, "Message", message);
        Object[] f = userFields(u);
        for (int i = 0; i < f.length; i += 2) m.put((String) f[i], f[i + 1]);
        return map("results", m);
    }

    /**
     * No message leaves the process: the one-time password, which the app itself supplies in the
     * request, is only kept in deliveries for EbookServer.lastOtp and printed to standard output,
     * where the real service sends it to that number or address.
     */
    void deliver(String to, String otp, String text) {
        deliveries.add(new String[]{to, otp, text});
        System.out.println("[ebook-server] message to " + to + ": " + text);
    }

    Map<String, Object> bookJson(Book b) {
        return map("BookID", b.id, "Bookname", b.name, "Aboutbook", b.about, "Author", b.author, "Version", b.version,
                "ThumbnailUrl", root + "/thumbs/" + b.id + ".png",
                "BookURL", "~/DownloadAPI/downloadPdf?bookid=" + b.id,
                "Lasupdate", b.updated, "SunSetdate", b.sunset, "TotalPages", String.valueOf(b.pages),
                "BooktotalPages", String.valueOf(b.pages), "ParentBookID", b.parent,
                "BookSize", String.format(Locale.ROOT, "%.2f", Math.max(0.01, b.pdf.length / 1048576.0)),
                "Language", b.language);
    }

    List<Object> booksJson(Iterable<String> ids, String nameFilter) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Book b = books.get(id);
            if (b != null && (nameFilter == null || b.name.toLowerCase(Locale.ROOT).contains(nameFilter.toLowerCase(Locale.ROOT))))
                out.add(bookJson(b));
        }
        return out;
    }

    // ---- endpoints ----

    synchronized Map<String, Object> call(String name, Map<String, String> p) {
        switch (name) {
            case "user_login": {
                User u = find(p.get("username"));
                if (u != null && u.former) return withUser("2", "Please set a password for your account first.", u);
                if (u == null || u.password == null || !u.password.equals(p.get("password")))
                    return withUser("1", BAD_LOGIN, null);
                return withUser("0", "Login successful", u);
            }
            case "user_sso_login": {
                for (User u : users.values())
                    if (!u.ssoid.isEmpty() && u.ssoid.equals(s(p.get("ssoid"))) && u.ssotype.equals(s(p.get("type"))))
                        return withUser("0", "Login successful", u);
                return withUser("1", "User is not registered", null);
            }
            case "user_sso_signup": {
                if (byMail(p.get("mail"), null) != null)
                    return r("message", TAKEN_MAIL, "status", 1, "data", map("userid", "", "name", "", "email", "", "spl_type", ""));
                User u = newUser(p.get("firstname"), p.get("lastname"), p.get("gender"), p.get("yob"), p.get("state"), p.get("mail"), "");
                u.ssoid = s(p.get("ssoid"));
                u.ssotype = s(p.get("type"));
                return r("message", "Registered successfully", "status", 0,
                        "data", map("userid", u.id, "name", u.name, "email", u.email, "spl_type", u.ssotype));
            }
            case "user_signup": {
                if (byMobile(p.get("mobile"), null) != null) return r("status", "1", "Message", TAKEN_MOBILE, "user_id", "");
                if (byMail(p.get("mail"), null) != null) return r("status", "1", "Message", TAKEN_MAIL, "user_id", "");
                if (s(p.get("password")).isEmpty() || s(p.get("firstname")).isEmpty()) return r("status", "1", "Message", WRONG, "user_id", "");
                User u = newUser(p.get("firstname"), p.get("lastname"), p.get("gender"), p.get("yob"), p.get("state"), p.get("mail"), p.get("mobile"));
                u.password = s(p.get("password"));
                return r("status", "0", "Message", "Registered successfully", "user_id", u.id);
            }
            case "mobile_number_check":
                return byMobile(p.get("mobile"), null) != null ? r("status", "1", "Message", TAKEN_MOBILE)
                        : r("status", "0", "Message", "Mobile Number is available");
            case "email_check":
                return byMail(p.get("mail"), null) != null ? r("status", "1", "Message", TAKEN_MAIL)
                        : r("status", "0", "Message", "Email ID is available");
            case "signup_mobileotp":
            case "signup_mailotp": {
                String to = s(p.get(name.equals("signup_mobileotp") ? "mobile" : "mail")), otp = s(p.get("otp"));
                if (to.isEmpty() || otp.isEmpty()) return r("status", "1", "Message", WRONG);
                deliver(to, otp, "Your one-time password is " + otp);
                return r("status", "0", "Message", "A one-time password has been sent to " + to + ". Please enter it to verify.");
            }
            case "mobileotp_afterverify":
            case "mailotp_afterverify": {
                String to = s(p.get(name.equals("mobileotp_afterverify") ? "mobile" : "mail"));
                if (to.isEmpty()) return r("status", "1", "Message", WRONG);
                deliver(to, "", to + " has been verified.");
                return r("status", "0", "Message", "Verified");
            }
            case "InsertUserJobRole": {
                User u = users.get(s(p.get("userid")));
                if (u == null) return r("status", "1", "Message", BAD_ID);
                u.interests.clear();
                for (String q : s(p.get("qpid")).split(",")) if (qpId(q) != null) u.interests.add(qpId(q));
                return r("status", "0", "Message", "Job roles saved");
            }
            case "user_interest_delete": {
                User u = users.get(s(p.get("userid")));
                if (u == null || !u.interests.remove(s(p.get("qpid")))) return map("status", "1", "Message", "Job role not found");
                return map("status", "0", "Message", "Job role removed");
            }
            case "getuser_detail_forget": {
                User u = find(p.get("user_name"));
                String otp = s(p.get("otp"));
                if (u == null || otp.isEmpty()) return r("status", "1", "Message", BAD_ID, "user_id", "");
                String key = s(p.get("user_name"));
                String to = key.equals(u.mobile) || key.equalsIgnoreCase(u.email) ? key : !s(u.mobile).isEmpty() ? u.mobile : u.email;
                deliver(to, otp, "Your one-time password to reset the password is " + otp);
                return r("status", "0", "Message", "A one-time password has been sent to " + to + ". Please enter it to verify.", "user_id", u.id);
            }
            case "forget_password_reset": {
                User u = users.get(s(p.get("user_id")));
                if (u == null || s(p.get("newpassword")).isEmpty()) return r("status", "1", "Message", WRONG);
                u.password = s(p.get("newpassword"));
                u.former = false;
                return r("status", "0", "Message", "Password changed successfully");
            }
            case "InsertVerifiedEbookUser": {
                User u = find(p.get("username"));
                if (u == null || s(p.get("password")).isEmpty()) return r("status", "1", "message", BAD_LOGIN);
                if (!s(p.get("email")).isEmpty()) u.email = s(p.get("email"));
                if (!s(p.get("mobile")).isEmpty()) u.mobile = s(p.get("mobile"));
                u.password = s(p.get("password"));
                u.former = false;
                return r("status", "0", "message", "Password set successfully. Please log in.");
            }
            case "InsertVerifiedSDMSCandidateIDUser":
            case "InsertVerifiedIndiaskillUser": {
                Candidate c = candidates.get(s(p.get("candidateid")).toUpperCase(Locale.ROOT));
                if (c == null || s(p.get("password")).isEmpty()) return r("status", "1", "message", BAD_LOGIN);
                if (c.userid != null || users.containsKey(c.id)) return r("status", "1", "message", "Already registered user");
                if (byMobile(p.get("mobile"), null) != null || byMail(p.get("email"), null) != null)
                    return r("status", "1", "message", "Email ID / Mobile Number Already registered");
                int sp = c.name.indexOf(' ');
                User u = new User();
                u.id = c.id; u.name = sp < 0 ? c.name : c.name.substring(0, sp); u.surname = sp < 0 ? "" : c.name.substring(sp + 1);
                u.gender = c.gender; u.dob = c.dob; u.state = c.state;
                u.email = s(p.get("email")); u.mobile = s(p.get("mobile")); u.password = s(p.get("password"));
                if (qpId(c.jobrole) != null) u.interests.add(qpId(c.jobrole));
                users.put(u.id, u);
                c.userid = u.id;
                return r("status", "0", "message", "Account created. Please log in with your new password.");
            }
            case "SDMS_candiate_login": return sdms(p);
            case "update_eskill_userdetails": {
                User u = users.get(s(p.get("userid")));
                if (u == null) return r("status", "1", "Message", BAD_ID);
                if (!s(p.get("email")).isEmpty()) {
                    if (byMail(p.get("email"), u) != null) return r("status", "1", "Message", TAKEN_MAIL);
                    u.email = s(p.get("email"));
                }
                if (!s(p.get("mobile")).isEmpty()) {
                    if (byMobile(p.get("mobile"), u) != null) return r("status", "1", "Message", TAKEN_MOBILE);
                    u.mobile = s(p.get("mobile"));
                }
                String[] c = conflicts.get(u.id);
                if (c != null) c[2] = "chosen";
                return r("status", "0", "Message", "Details updated successfully");
            }
            case "UpdateJobRoleFromEbookUser": {
                User u = users.get(s(p.get("userid")));
                if (u == null) return map("status", "1", "message", BAD_ID);
                if (qpId(p.get("jobrole")) != null) u.interests.add(qpId(p.get("jobrole")));
                String[] conflict = conflicts.remove(u.id);
                if (conflict != null) {
                    Candidate c = candidates.get(conflict[0]);
                    if (conflict[2] == null) {
                        if (conflict[1].equals("0")) u.mobile = c.mobile; else u.email = c.email;
                    }
                    c.userid = u.id;
                }
                return map("status", "0", "message", "Job role updated");
            }
            case "get_user_all_details": {
                User u = users.get(s(p.get("user_id")));
                List<Object> qp = new ArrayList<>();
                if (u == null) return r("status", "1", "Message", BAD_ID, "results",
                        map("name", "", "surname", "", "gender", "", "dob", "", "state", "", "email", "", "mobile", ""), "results1", qp);
                for (String q : u.interests) qp.add(map("qpcode", qps.get(q)[0], "sector_id", qps.get(q)[1]));
                return r("status", "0", "Message", "Success", "results", map("name", u.name, "surname", u.surname,
                        "gender", u.gender, "dob", u.dob, "state", u.state, "email", u.email, "mobile", u.mobile), "results1", qp);
            }
            case "user_personaldetails_update": {
                User u = users.get(s(p.get("user_id")));
                if (u == null) return r("status", "false", "Message", BAD_ID);
                // EditProfileActivity shows only the WRONG and BAD_ID refusals.
                if (byMobile(p.get("mobile"), u) != null || byMail(p.get("mail"), u) != null) return r("status", "false", "Message", WRONG);
                u.name = s(p.get("firstname")); u.surname = s(p.get("lastname")); u.gender = s(p.get("gender"));
                u.dob = s(p.get("yob")); u.state = s(p.get("state")); u.mobile = s(p.get("mobile")); u.email = s(p.get("mail"));
                return r("status", "true", "Message", "Profile updated successfully");
            }
            case "getBookDetails":
            case "eBookReader": {
                User u = users.get(s(p.get("userid")));
                List<Object> list = u == null ? new ArrayList<>() : booksJson(u.books, name.equals("eBookReader") ? s(p.get("BookName")) : null);
                return bookReply(u == null, list, null);
            }
            case "getAllBooksDetails":
            case "getAllSearchBooksDetails": {
                User u = users.get(s(p.get("userid")));
                List<Object> list = booksJson(books.keySet(), name.equals("getAllSearchBooksDetails") ? s(p.get("BookName")) : null);
                return bookReply(u == null, list, name.equals("getAllBooksDetails") ? String.valueOf(list.size()) : null);
            }
            case "submitEvent": {
                User u = users.get(s(p.get("userid")));
                if (u == null || !books.containsKey(s(p.get("bookid")))) return r("status", "1", "Message", BAD_ID);
                events.add(new LinkedHashMap<>(p));
                if (s(p.get("EventType")).equals("1")) u.books.add(s(p.get("bookid")));
                return r("status", "0", "Message", "OK");
            }
            case "submitAppFeedback":
            case "submitBookFeedback": {
                if (!users.containsKey(s(p.get("userid")))) return r("status", "1", "Message", "Invalid credentials");
                if (name.equals("submitBookFeedback") && !books.containsKey(s(p.get("bookid")))) return r("status", "1", "Message", WRONG);
                Map<String, String> f = new LinkedHashMap<>(p);
                f.put("kind", name.equals("submitAppFeedback") ? "app" : "book");
                feedback.add(f);
                return r("status", "0", "Message", "OK");
            }
            case "getAdminData1": return admin(s(p.get("category")));
            default: return null;
        }
    }

    User newUser(String first, String last, String gender, String yob, String state, String mail, String mobile) {
        User u = new User();
        u.id = "EB" + nextId++;
        u.name = s(first); u.surname = s(last); u.gender = s(gender); u.dob = s(yob); u.state = s(state);
        u.email = s(mail); u.mobile = s(mobile);
        users.put(u.id, u);
        return u;
    }

    Map<String, Object> bookReply(boolean badUser, List<Object> list, String total) {
        Map<String, Object> m = badUser ? map("status", "1", "message", "Invalid user")
                : list.isEmpty() ? map("status", "1", "message", "No book found") : map("status", "0", "message", "Success");
        if (total != null) m.put("total_book", total);
        m.put("results", list);
        return m;
    }

    Map<String, Object> sdms(Map<String, String> p) {
        Map<String, Object> none = map();
        String key = s(p.containsKey("candidateid") ? p.get("candidateid") : p.get("email"));
        Candidate c = null;
        for (Candidate x : candidates.values())
            if (x.id.equalsIgnoreCase(key) || (!key.isEmpty() && (key.equalsIgnoreCase(x.email) || key.equals(x.mobile)))) c = x;
        if (c == null) return r("status", "1", "message", BAD_LOGIN, "result", none);
        if (c.userid != null || users.containsKey(c.id)) return r("status", "1", "message", "Already registered user", "result", none);
        User byMail = byMail(c.email, null), byMob = byMobile(c.mobile, null);
        if (byMail != null && byMail == byMob) return r("status", "1", "message", "Already registered user", "result", none);
        if (byMail != null && byMob != null) return r("status", "1", "message", "Email ID / Mobile Number Already registered", "result", none);
        if (byMail != null || byMob != null) {
            User u = byMail != null ? byMail : byMob;
            String type = byMail != null ? "0" : "1";
            conflicts.put(u.id, new String[]{c.id, type, null});
            String message = type.equals("0")
                    ? "Two mobile numbers are linked with this registered email ID. Please choose one of them. From now on you will log in with that mobile number."
                    : "Two email IDs are linked with this registered mobile number. Please choose one of them. From now on you will log in with that email ID.";
            return r("status", "3", "message", message, "result", map("userid", u.id,
                    "eskill", type.equals("0") ? c.mobile : c.email, "ebook", type.equals("0") ? u.mobile : u.email,
                    "type", type, "jobrole", s(c.jobrole)));
        }
        return r("status", "0", "message", "New User", "result",
                map("candidateid", c.id, "Name", c.name, "email", s(c.email), "MobileNo", s(c.mobile), "type", c.type));
    }

    Map<String, Object> admin(String category) {
        List<Map<String, String>> downloads = new ArrayList<>();
        for (Map<String, String> e : events) if ("1".equals(e.get("EventType"))) downloads.add(e);
        Map<String, Object> m = map("status", category.equals("3") || category.equals("4") ? "0" : "1");
        m.put("PANTotalIndiaDownloads", String.valueOf(downloads.size()));
        m.put("PANIndiaUniqueDownloads", count(downloads, e -> e.get("bookid")));
        m.put("PANIndiaUsers", count(downloads, e -> e.get("userid")));
        m.put("PanIndiaUniqueUserDownloads", count(downloads, e -> e.get("userid") + "/" + e.get("bookid")));
        boolean byState = category.equals("3");
        Map<String, String> groups = byState ? states : sectors;
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, String> g : groups.entrySet()) {
            List<Map<String, String>> in = new ArrayList<>();
            for (Map<String, String> e : downloads) {
                String k = byState ? users.get(e.get("userid")).state : books.get(e.get("bookid")).sector;
                if (g.getKey().equals(k)) in.add(e);
            }
            if (in.isEmpty()) continue;
            rows.add(byState
                    ? map("StateName", g.getValue(), "Totaldownloads", String.valueOf(in.size()),
                    "Uniquedownloads", count(in, e -> e.get("bookid")), "Users", count(in, e -> e.get("userid")))
                    : map("SectorName", g.getValue(), "Totaldownloads", String.valueOf(in.size()),
                    "Uniquedownloads", count(in, e -> e.get("bookid")),
                    "UniqueUserDownloads", count(in, e -> e.get("userid") + "/" + e.get("bookid"))));
        }
        m.put(byState ? "StatewiseDownloads" : "SectorwiseDownloads", rows);
        return m;
    }

    static String count(List<Map<String, String>> list, Function<Map<String, String>, String> key) {
        Set<String> set = new LinkedHashSet<>();
        for (Map<String, String> e : list) set.add(key.apply(e));
        return String.valueOf(set.size());
    }
}
