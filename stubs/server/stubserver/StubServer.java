// Stands in for the app's real back end, which can't be had: answers every call of the app's Api from seed.json,
// keeps members, patients, orders and slot counts in memory; the SMS code is printed on the console.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final HttpServer http;
    private final List<Map<String, String>> banners, hospitals, classes, doctors, diseases;
    private final List<Map<String, String>> works = new ArrayList<>(), members = new ArrayList<>(),
            patients = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int seq;

    private StubServer(int port) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/server/stubserver/seed.json");
        try (Reader r = new InputStreamReader(in, UTF_8)) {
            JsonObject seed = GSON.fromJson(r, JsonObject.class);
            banners = table(seed, "banners");
            hospitals = table(seed, "hospitals");
            classes = table(seed, "classes");
            doctors = table(seed, "doctors");
            diseases = table(seed, "diseases");
        }
        // Two slots a day for 7 days per doctor and hospital, counts from the ids: v 0 none, 1 booked out, else v left.
        LocalDate today = LocalDate.now();
        for (var d : doctors) {
            List<String> hs = hospitalsOf(d);
            for (int k = 0; k < hs.size(); k++)
                for (int day = 0; day < 7; day++)
                    for (int s = 0; s < 2; s++) {
                        int v = d.get("off").isEmpty() ? (num(d.get("id")) + k * 3 + day * 3 + s * 5) % 8 : 0;
                        LocalDate date = today.plusDays(day);
                        works.add(new HashMap<>(Map.of("workid", String.valueOf(works.size() + 1), "doctorsid", d.get("id"),
                                "hospitalid", hs.get(k), "date", date.toString(), "week", WEEK[date.getDayOfWeek().getValue() - 1],
                                "timeslot", s == 0 ? "上午" : "下午", "price", d.get("price"),
                                "total", String.valueOf(v == 1 ? 3 : v), "left", String.valueOf(v == 1 ? 0 : v))));
                    }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code made for this phone, as the SMS service would deliver it. */
    public synchronized String lastCode(String phone) { return codes.get(phone); }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    /** A seed list is its field names, then one row per entry. */
    private static List<Map<String, String>> table(JsonObject seed, String name) {
        String[][] rows = GSON.fromJson(seed.get(name), String[][].class);
        List<Map<String, String>> l = new ArrayList<>();
        for (int i = 1; i < rows.length; i++) {
            Map<String, String> m = new LinkedHashMap<>();
            for (int j = 0; j < rows[0].length; j++) m.put(rows[0][j], rows[i][j]);
            l.add(m);
        }
        return l;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, String> p = new HashMap<>();
            for (String kv : body.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), UTF_8).trim());
            }
            env.put("code", 1);
            env.put("msg", "ok");
            env.put("data", call(ex.getRequestURI().getPath().substring(1), p));
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            env.put("code", 0);
            env.put("msg", e instanceof Fail ? e.getMessage() : "服务器内部错误");
            env.put("data", null);
        }
        env.put("time", System.currentTimeMillis());
        byte[] b = GSON.toJson(env).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    private synchronized Object call(String name, Map<String, String> p) {
        String dep = p.getOrDefault("department", ""), key = p.getOrDefault("key", ""), sort = p.getOrDefault("sort", "");
        switch (name) {
            case "adver":
                return banners.stream().filter(b -> b.get("areaid").equals(need(p, "areaid"))).toList();
            case "homeHospital":
                return sorted(hospitals.stream().filter(h -> h.get("home").equals(need(p, "typeid"))), "ordernum")
                        .map(h -> Map.of("typeid", h.get("id"), "name", h.get("name"), "img", img("h", h))).toList();
            case "hospital": {
                boolean here = !p.getOrDefault("lat", "").isEmpty() && !p.getOrDefault("long", "").isEmpty();
                Stream<Map<String, String>> l = hospitals.stream()
                        .filter(h -> dep.isEmpty() || doctorsAt(h.get("id"), dep).findAny().isPresent())
                        .filter(h -> (h.get("name") + h.get("address")).contains(key)).map(h -> {
                            Map<String, String> r = new LinkedHashMap<>(h);
                            r.put("img", img("h", h));
                            r.put("positions", here ? String.format(Locale.ROOT, "%.2f", km(dbl(p.get("lat")), dbl(p.get("long")),
                                    dbl(h.get("y")), dbl(h.get("x")))) : "");
                            return r;
                        });
                l = switch (sort) {
                    case "positions" -> here ? l.sorted(Comparator.comparingDouble(r -> dbl(r.get("positions")))) : l;
                    case "ordernum", "insurance" -> sorted(l, sort);
                    default -> l;
                };
                return page(l.toList(), p, 15);
            }
            case "departmentDoctors": {
                Stream<Map<String, String>> l = doctors.stream().filter(d -> inDep(d, dep)).map(d -> row(d, d.get("hospitalid")))
                        .filter(r -> (r.get("user") + r.get("hospital") + r.get("department") + r.get("user_department")
                                + r.get("adept")).contains(key));
                return page((List.of("ordernum", "hpnum", "evaluatehnum").contains(sort) ? sorted(l, sort) : l).toList(), p, 15);
            }
            case "diseaseClass":
                return classes;
            case "doctorsContent": {
                var d = doctor(need(p, "id"));
                return row(d, d.get("hospitalid"));
            }
            case "doctorsHospital": {
                var d = doctor(need(p, "id"));
                return hospitalsOf(d).stream().map(h -> Map.of("doctorsid", d.get("id"), "hospitalid", h,
                        "name", find(hospitals, "id", h).get("name"), "worknum", String.valueOf(left(d.get("id"), h)))).toList();
            }
            case "hospitalInfo": {
                var h = new LinkedHashMap<>(find(hospitals, "id", need(p, "hospitalid")));
                h.put("img", img("h", h));
                h.put("departments", classes.stream().flatMap(c -> Arrays.stream(c.get("department").split(",")))
                        .filter(x -> doctorsAt(h.get("id"), x).findAny().isPresent()).collect(Collectors.joining(",")));
                return h;
            }
            case "doctorsWork": {
                var d = doctor(need(p, "doctorsid"));
                String hid = need(p, "hospitalid");
                if (!hospitalsOf(d).contains(hid)) throw new Fail("该医生不在此医院出诊");
                return works.stream().filter(w -> w.get("doctorsid").equals(d.get("id")) && w.get("hospitalid").equals(hid)).map(w -> {
                    var r = new HashMap<>(w);
                    r.put("status", num(w.get("left")) > 0 ? w.get("left") : w.get("total").equals("0") ? "0" : "-1");
                    return r;
                }).toList();
            }
            case "hospitalDoctors", "hospitalRelevant": {
                // Pinned doctors come from hospitalRelevant only, so hospitalDoctors leaves them out.
                String hid = find(hospitals, "id", need(p, "id")).get("id");
                boolean top = name.equals("hospitalRelevant");
                var l = doctorsAt(hid, dep).filter(d -> d.get("top").equals("1") == top).map(d -> row(d, hid)).toList();
                return top ? l : page(l, p, 15);
            }
            case "sendSms": {
                String phone = need(p, "phone");
                if (!phone.matches("\\d{11}")) throw new Fail("请输入正确的手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return "ok";
            }
            case "login": {
                String phone = need(p, "phone");
                if (!need(p, "code").equals(codes.get(phone))) throw new Fail("验证码错误");
                codes.remove(phone);
                for (var m : members) if (m.get("phone").equals(phone)) return m;
                var m = Map.of("id", String.valueOf(members.size() + 1), "phone", phone);
                members.add(m);
                return m;
            }
            case "patientList": {
                String mid = member(p);
                return patients.stream().filter(x -> x.get("memberid").equals(mid)).toList();
            }
            case "patientAdd", "patientEdit": {
                String mid = member(p), sex = need(p, "sex");
                if (!sex.equals("男") && !sex.equals("女")) throw new Fail("性别只能是男或女");
                Map<String, String> x;
                if (name.equals("patientAdd")) patients.add(x = new HashMap<>(Map.of("id", String.valueOf(patients.size() + 1), "memberid", mid)));
                else if (!(x = find(patients, "id", need(p, "id"))).get("memberid").equals(mid)) throw new Fail("就诊人不存在");
                x.put("name", need(p, "name"));
                x.put("sex", sex);
                x.put("phone", p.getOrDefault("phone", ""));
                return x;
            }
            case "orderCreate":
                return orderCreate(p);
            case "memberOrder": {
                String mid = member(p), status = p.getOrDefault("status", "");
                return page(orders.stream().filter(o -> o.get("memberid").equals(mid)
                        && (status.isEmpty() || o.get("status").equals(status))).toList(), p, 10);
            }
            case "orderCancel": {
                String mid = member(p), no = need(p, "orderNo");
                var o = find(orders, "orderNo", no);
                if (!o.get("memberid").equals(mid)) throw new Fail("订单不存在");
                if (o.get("status").equals("-1")) throw new Fail("订单已取消");
                o.put("status", "-1");
                var w = find(works, "workid", o.get("workid"));
                w.put("left", String.valueOf(num(w.get("left")) + 1));
                return "ok";
            }
            case "memberDoctors": {
                String mid = member(p);
                return orders.stream().filter(o -> o.get("memberid").equals(mid)).map(o -> o.get("doctorsuserid")).distinct()
                        .map(id -> row(doctor(id), doctor(id).get("hospitalid"))).toList();
            }
            case "disease":
                return diseases.stream().sorted(Comparator.comparing(x -> x.get("letter"))).toList();
            default:
                throw new Fail("接口不存在：" + name);
        }
    }

    private Object orderCreate(Map<String, String> p) {
        String mid = member(p);
        var w = find(works, "workid", need(p, "workid"));
        var pt = find(patients, "id", need(p, "patientid"));
        if (!pt.get("memberid").equals(mid)) throw new Fail("就诊人不存在");
        if (!p.getOrDefault("date", "").isEmpty() && !p.get("date").equals(w.get("date"))) throw new Fail("就诊日期与号源不符");
        if (num(w.get("left")) <= 0) throw new Fail(w.get("total").equals("0") ? "该时段无号" : "号源已约满");
        w.put("left", String.valueOf(num(w.get("left")) - 1));
        var d = doctor(w.get("doctorsid"));
        var h = find(hospitals, "id", w.get("hospitalid"));
        LocalDateTime now = LocalDateTime.now();
        Map<String, String> o = new HashMap<>(w);
        o.keySet().removeAll(Set.of("total", "left"));
        o.putAll(Map.of("status", "0", "paytype", dbl(w.get("price")) > 0 ? "1" : "0", "memberid", mid,
                "memberphone", find(members, "id", mid).get("phone")));
        o.putAll(Map.of("department", d.get("user_department"), "doctors", d.get("user"), "doctorsuserid", d.get("id"),
                "position", d.get("position"), "hospitalname", h.get("name"), "address", h.get("address"),
                "patientuser", pt.get("name"), "patientphone", pt.get("phone"),
                "orderNo", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq),
                "time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
        orders.add(0, o);
        return o;
    }

    /** A doctor as the lists show him at hospital hid; docsurenum = slots left at all his hospitals. */
    private Map<String, String> row(Map<String, String> d, String hid) {
        var h = find(hospitals, "id", hid);
        int left = left(d.get("id"), null);
        Map<String, String> r = new LinkedHashMap<>(d);
        r.putAll(Map.of("userimg", img("d", d), "hospitalid", hid, "hospital", h.get("name"), "hospitalname", h.get("name"),
                "h", h.get("rankname"), "docsurenum", String.valueOf(left), "status", left > 0 ? "1" : "0"));
        return r;
    }

    private int left(String did, String hid) {
        return works.stream().filter(w -> w.get("doctorsid").equals(did) && (hid == null || w.get("hospitalid").equals(hid)))
                .mapToInt(w -> num(w.get("left"))).sum();
    }

    private static List<String> hospitalsOf(Map<String, String> d) {
        List<String> l = new ArrayList<>(List.of(d.get("hospitalid")));
        if (!d.get("also").isEmpty()) l.addAll(List.of(d.get("also").split(",")));
        return l;
    }

    private Stream<Map<String, String>> doctorsAt(String hid, String dep) {
        return doctors.stream().filter(d -> hospitalsOf(d).contains(hid) && inDep(d, dep));
    }

    private static boolean inDep(Map<String, String> d, String dep) {
        return dep.isEmpty() || dep.equals(d.get("user_department")) || dep.equals(d.get("department"));
    }

    private Map<String, String> doctor(String id) { return find(doctors, "id", id); }

    private String member(Map<String, String> p) { return find(members, "id", need(p, "memberid")).get("id"); }

    private Map<String, String> find(List<Map<String, String>> l, String k, String v) {
        for (var x : l) if (v.equals(x.get(k))) return x;
        throw new Fail(l == hospitals ? "医院不存在" : l == doctors ? "医生不存在" : l == members ? "用户不存在，请重新登录"
                : l == patients ? "就诊人不存在" : l == orders ? "订单不存在" : "号源不存在");
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isEmpty()) throw new Fail("缺少参数：" + k);
        return v;
    }

    private static String img(String kind, Map<String, String> m) { return "/img/" + kind + m.get("id") + ".png"; }

    /** Highest first by a number field; ties keep their order. */
    private static Stream<Map<String, String>> sorted(Stream<Map<String, String>> l, String k) {
        return l.sorted(Comparator.comparingDouble(m -> -dbl(m.get(k))));
    }

    /** Page "0" or none is page 1. */
    private static <T> List<T> page(List<T> l, Map<String, String> p, int size) {
        int n = Math.max(1, num(p.getOrDefault("page", "1")));
        return l.subList(Math.min(l.size(), (n - 1) * size), Math.min(l.size(), n * size));
    }

    private static int num(String s) { return (int) dbl(s); }

    private static double dbl(String s) {
        try { return Double.parseDouble(s); } catch (RuntimeException e) { throw new Fail("数字格式错误：" + s); }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
