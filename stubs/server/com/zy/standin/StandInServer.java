// Stands in for the app's backend (the api.php/... endpoints, the web pages and the Uploads/ images): a small
// working server on 127.0.0.1 with in-memory data, used in-process by the tests and the start. The driver's
// side, which the app never triggers, is a set of control methods that change an order and return the push
// payload JPush would deliver.
package com.zy.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** The app's AES key: "AES/ECB/PKCS5Padding" with these 16 UTF-8 bytes. */
    private static final String KEY = "zylcpassenger168";

    /** Drivers within this many kilometres of a point count as near (Order/numCar). */
    private static final double NEAR_KM = 5;

    private static final byte[] TINY_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;

    // In-memory state. Every access goes through a synchronized method of this object.
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Driver> drivers = new ArrayList<>();
    private final List<Coupon> goods = new ArrayList<>();
    private final List<Row> earnTasks = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Map<String, Object>> driverRegistrations = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> complaintTitles = Arrays.asList("司机迟到", "司机态度差", "车内不整洁", "故意绕路");
    private final List<String> ratingTags = Arrays.asList("准时到达", "服务热情", "车内整洁", "驾驶平稳");
    private final String servicePhone = "4008001234";
    private int nextId = 1;

    // ---------------------------------------------------------------- records

    /** A passenger account. */
    public static class User {
        public String id, mobile, password, username, nickname = "", sex = "", age = "", zhiye = "";
        /** File name under Uploads/ (answered to the app as a full URL). */
        public String avatar = "";
        /** Wallet balance, e.g. "128.50". */
        public String account = "0.00";
        public int points;
        public String home_addr = "", home_addr_lat = "", home_addr_lng = "";
        public String com_addr = "", com_addr_lat = "", com_addr_lng = "";
        public final List<Coupon> coupons = new ArrayList<>();
        /** Points history, newest first. */
        public final List<Row> pointsLog = new ArrayList<>();
        /** Exchanges (points spent on coupons), newest first. */
        public final List<Row> exchanges = new ArrayList<>();
    }

    /** An order; every field is a String as the app's models read them. */
    public static class Order {
        public String id, oid, user_id, car_type, state = "0";
        public String departure, departure_lat, departure_lng, destination, destination_lat, destination_lng;
        public String people, yuyueche_departtime, is_cross_city;
        public String addtime, driver_accept_time = "";
        public String price = "0", tip = "0";
        /** "-1" until rated, then the star value; comment_title holds the chosen tags or text. */
        public String comment_star = "-1", comment_title = "";
        /** Title of the last complaint about this order, "" if none. */
        public String complaint = "";
        /** The channel of the last Ping++ charge made for this order, "" if none. */
        public String charge_channel = "";
        /** The amount the passenger reported paying in cash (order/cash), "" if none. */
        public String cash_amount = "";
        public Driver driver;
    }

    /** A driver of the seeded fleet. */
    public static class Driver {
        public String id, realname, carnumber, mobile, avatar, star;
        public int order_count;
        public double lat, lng;

        Driver(String id, String realname, String carnumber, String mobile, String avatar, String star,
               int orderCount, double lat, double lng) {
            this.id = id;
            this.realname = realname;
            this.carnumber = carnumber;
            this.mobile = mobile;
            this.avatar = avatar;
            this.star = star;
            this.order_count = orderCount;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A shop good or an owned coupon, in the shape of the app's model.Shop. */
    public static class Coupon {
        public String coupon_id, endtime, num, account, texi, pricar, specar, rebate;

        Coupon(String couponId, String endtime, String num, String account, String texi, String pricar,
               String specar, String rebate) {
            this.coupon_id = couponId;
            this.endtime = endtime;
            this.num = num;
            this.account = account;
            this.texi = texi;
            this.pricar = pricar;
            this.specar = specar;
            this.rebate = rebate;
        }
    }

    /** A points row (model.IntegralOther): id, reason, addtime, num. */
    public static class Row {
        public String id, reason, addtime, num;

        Row(String id, String reason, String addtime, String num) {
            this.id = id;
            this.reason = reason;
            this.addtime = addtime;
            this.num = num;
        }
    }

    /** A message of the message centre (model.Message; "concent" is the app's key). */
    static class Message {
        String title, concent, addtime;

        Message(String title, String concent, String addtime) {
            this.title = title;
            this.concent = concent;
            this.addtime = addtime;
        }
    }

    // ---------------------------------------------------------------- seed

    public StandInServer() {
        User u = new User();
        u.id = newId();
        u.mobile = "13800000000";
        u.password = "123456";
        u.username = "张三";
        u.sex = "男";
        u.age = "30";
        u.avatar = "avatar.png";
        u.account = "128.50";
        u.points = 500;
        u.pointsLog.add(new Row(newId(), "注册赠送", now(), "500"));
        u.coupons.add(new Coupon("1", "2030-12-31", "5", "100", "1", "0", "0", "无"));
        users.put(u.id, u);

        drivers.add(new Driver("101", "李师傅", "京A12345", "13900000001", "driver1.png", "4.5", 128, 39.9097, 116.3985));
        drivers.add(new Driver("102", "王师傅", "京B67890", "13900000002", "driver2.png", "5.0", 56, 39.9150, 116.4040));

        goods.add(new Coupon("1", "2030-12-31", "5", "100", "1", "0", "0", "无"));
        goods.add(new Coupon("2", "2030-12-31", "10", "200", "0", "1", "0", "无"));
        goods.add(new Coupon("3", "2030-12-31", "8", "300", "0", "0", "1", "9折"));

        earnTasks.add(new Row("1", "每日乘车", "", "10"));
        earnTasks.add(new Row("2", "分享APP", "", "20"));

        messages.add(new Message("欢迎使用快滴约车", "注册即送500积分，可在积分商城兑换优惠券。", "2024-01-01 09:00:00"));
        messages.add(new Message("春节出行提醒", "春节期间车辆紧张，请提前预约用车。", "2024-02-01 09:00:00"));

        uploads.put("avatar.png", TINY_PNG);
        uploads.put("driver1.png", TINY_PNG);
        uploads.put("driver2.png", TINY_PNG);
        uploads.put("banner.png", TINY_PNG);
    }

    // ---------------------------------------------------------------- lifecycle

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---------------------------------------------------------------- driver's side (control methods)

    /** The nearest driver takes the order: state 1. */
    public synchronized String driverAccept(String orderId) {
        Order o = orders.get(orderId);
        Driver best = null;
        for (Driver d : drivers) {
            if (best == null || km(d.lat, d.lng, num(o.departure_lat), num(o.departure_lng))
                    < km(best.lat, best.lng, num(o.departure_lat), num(o.departure_lng))) {
                best = d;
            }
        }
        o.driver = best;
        o.driver_accept_time = now();
        return push(o, "1");
    }

    /** The driver cancels: state 4. */
    public synchronized String driverCancel(String orderId) {
        return push(orders.get(orderId), "4");
    }

    /** The driver ends the trip and charges amount (e.g. "25.00"): state 5, awaiting payment. */
    public synchronized String endTrip(String orderId, String amount) {
        Order o = orders.get(orderId);
        o.price = amount;
        return push(o, "5");
    }

    /** Asks the passenger to rate the driver: state 6. */
    public synchronized String askRating(String orderId) {
        return push(orders.get(orderId), "6");
    }

    /** The driver refuses the cash payment: state 8 (pay again). */
    public synchronized String refuseCash(String orderId) {
        return push(orders.get(orderId), "8");
    }

    /** Ping++ notifies that the online payment went through: state 6. */
    public synchronized String notifyPaid(String orderId) {
        return push(orders.get(orderId), "6");
    }

    private String push(Order o, String state) {
        o.state = state;
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("pushType", 1);
        payload.put("info", orderJson(o));
        return gson.toJson(payload);
    }

    // ---------------------------------------------------------------- accessors for tests

    public synchronized Order order(String id) {
        return orders.get(id);
    }

    public synchronized Order latestOrder(String userId) {
        Order latest = null;
        for (Order o : orders.values()) {
            if (o.user_id.equals(userId)) {
                latest = o;
            }
        }
        return latest;
    }

    public synchronized User user(String mobile) {
        return userByMobile(mobile);
    }

    /** The request map of the driver sign-up sent from this mobile, or null. */
    public synchronized Map<String, Object> driverRegistration(String mobile) {
        return driverRegistrations.get(mobile);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (this) {
                    file = uploads.get(ex.getRequestURI().getPath().substring("/uploads/".length()));
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
                }
                return;
            }
            String page = page(path, query);
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String action = path.substring(1);
            if (action.equals("api.php") && query.containsKey("c")) {
                action = ("api.php/" + query.get("c") + "/" + query.get("a")).toLowerCase(Locale.ROOT);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, Object> args;
            if (type != null && type.startsWith("multipart/")) {
                args = multipart(body, type);
            } else {
                args = decodeArgs(form(new String(body, StandardCharsets.UTF_8)).get("args"));
            }
            String reply;
            synchronized (this) {
                reply = route(action, args);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", fail(404, "没有这个接口").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", fail(500, "服务器错误：" + e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String route(String action, Map<String, Object> a) {
        switch (action) {
            // ---- user
            case "api.php/user/login": return login(a);
            case "api.php/user/register": return register(a);
            case "api.php/user/resetpassword": return resetPassword(a);
            case "api.php/user/registerdriver": return registerDriver(a);
            case "api.php/user/inquireinfo": return inquireInfo(a);
            case "api.php/user/changeinfo": return changeInfo(a);
            case "api.php/user/avatar": return avatar(a);
            case "api.php/user/wallet": return wallet(a);
            case "api.php/user/message": return ok("ok", messages);
            case "api.php/user/coupons": return coupons(a);
            case "api.php/user/contact": return contact();
            case "api.php/user/add_tip": return addTip(a);
            case "api.php/user/settings": return settings(a);
            case "api.php/user/often_home_add": return oftenHomeAdd(a);
            case "api.php/infoordercar/getpeopleinfo": return peopleInfo(a);
            // ---- orders
            case "api.php/order/callcar":
            case "api.php/order/callcar2": return callCar(a);
            case "api.php/order/cancelcallcar":
            case "api.php/order/passengercancel_order": return cancel(a);
            case "api.php/order/boarding":
            case "api.php/order/passengeron_car": return onBoard(a);
            case "api.php/order/stroke": return stroke(a);
            case "api.php/order/mystroke": return myStroke(a);
            case "api.php/order/mystroke2": return myStroke2(a);
            case "api.php/order/passengerorder":
            case "api.php/order/order_details": return orderDetails(a);
            case "api.php/order/postcomment": return comment(s(a, "order_id"), s(a, "golds"), s(a, "content"));
            case "api.php/order/comment": return comment(s(a, "order_id"), s(a, "star"), s(a, "title"));
            case "api.php/order/complain": return complain(a);
            case "api.php/order/dictionaries_title": return titles(a);
            case "api.php/order/numcar": return numCar(a);
            case "api.php/free/carpool_price": return carpoolPrice(a);
            case "api.php/pay/pay": return pay(a);
            case "api.php/order/cash": return cash(a);
            // ---- shop
            case "api.php/shop/goods": return ok("ok", goods);
            case "api.php/shop/slide": return slide();
            case "api.php/shop/exchanges": return exchange(a);
            case "api.php/shop/integral_log": return rows(a, false);
            case "api.php/shop/integral_earn": return ok("ok", earnTasks);
            case "api.php/shop/exchange_log": return rows(a, true);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- user endpoints

    private String login(Map<String, Object> a) {
        User u = userByMobile(s(a, "tel"));
        if (u == null || !u.password.equals(s(a, "pwd"))) {
            return fail(401, "手机号或密码错误");
        }
        return ok("登录成功", userJson(u));
    }

    private String register(Map<String, Object> a) {
        if (userByMobile(s(a, "tel")) != null) {
            return fail(400, "该手机号已注册");
        }
        User u = new User();
        u.id = newId();
        u.mobile = s(a, "tel");
        u.password = s(a, "pwd");
        u.username = s(a, "username");
        users.put(u.id, u);
        return ok("注册成功", null);
    }

    private String resetPassword(Map<String, Object> a) {
        User u = userByMobile(s(a, "tel"));
        if (u == null) {
            return fail(404, "该手机号未注册");
        }
        u.password = s(a, "pwd");
        return ok("修改成功", null);
    }

    /** The driver sign-up of a mobile: the info fields, then (multipart) the photo, kept under Uploads/ as "photo". */
    private String registerDriver(Map<String, Object> a) {
        Map<String, Object> r = driverRegistrations.computeIfAbsent(s(a, "mobile"), k -> new LinkedHashMap<>());
        if (a.get("file") instanceof byte[]) {
            String name = "driver_" + newId() + "_" + s(a, "file.filename");
            uploads.put(name, (byte[]) a.remove("file"));
            a.remove("file.filename");
            a.put("photo", name);
        }
        r.putAll(a);
        return ok("提交成功", null);
    }

    private String inquireInfo(Map<String, Object> a) {
        return ok("ok", userJson(users.get(s(a, "user_id"))));
    }

    private String changeInfo(Map<String, Object> a) {
        User u = users.get(s(a, "id"));
        if (a.containsKey("uname")) u.username = s(a, "uname");
        if (a.containsKey("nkame")) u.nickname = s(a, "nkame");
        if (a.containsKey("zhiye")) u.zhiye = s(a, "zhiye");
        if (a.containsKey("age")) u.age = s(a, "age");
        if (a.containsKey("sex")) u.sex = s(a, "sex");
        return ok("修改成功", null);
    }

    /** Multipart parts mobile, id, file: the file is stored under Uploads/ and becomes the avatar. */
    private String avatar(Map<String, Object> a) {
        User u = users.get(s(a, "id"));
        u.avatar = "avatar_" + u.id + "_" + newId() + "_" + s(a, "file.filename");
        uploads.put(u.avatar, (byte[]) a.get("file"));
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("avatar", u.avatar);
        return ok("头像上传成功", datas);
    }

    private String wallet(Map<String, Object> a) {
        return ok("ok", users.get(s(a, "user_id")).account);
    }

    private String coupons(Map<String, Object> a) {
        return ok("ok", users.get(s(a, "user_id")).coupons);
    }

    private String contact() {
        Map<String, Object> about = new LinkedHashMap<>();
        about.put("title", "快滴约车");
        about.put("mobile", servicePhone);
        about.put("url", baseUrl());
        about.put("content", "快滴约车为您提供出租车、网约车和顺风车服务。");
        return ok("ok", about);
    }

    /** Adds a tip to an order; the amount must be a number. */
    private String addTip(Map<String, Object> a) {
        Order o = orders.get(s(a, "id"));
        double tip;
        try {
            tip = Double.parseDouble(s(a, "tip"));
        } catch (NumberFormatException e) {
            return fail(400, "请输入正确的小费金额");
        }
        o.tip = money(num(o.tip) + tip);
        return ok("添加小费成功", null);
    }

    /** Type 1: the service phone number; types 2/3/4: the URL of a page served here. */
    private String settings(Map<String, Object> a) {
        String type = s(a, "type");
        return ok("ok", type.equals("1") ? servicePhone : baseUrl() + "api.php/User/page?type=" + type);
    }

    /** Type 1 saves the home address, type 2 the company address (both under home_address). */
    private String oftenHomeAdd(Map<String, Object> a) {
        User u = users.get(s(a, "user_id"));
        if (s(a, "type").equals("1")) {
            u.home_addr = s(a, "home_address");
            u.home_addr_lat = s(a, "lat");
            u.home_addr_lng = s(a, "lng");
        } else {
            u.com_addr = s(a, "home_address");
            u.com_addr_lat = s(a, "lat");
            u.com_addr_lng = s(a, "lng");
        }
        return ok("常用地址设置成功", null);
    }

    /** The driver with id "did", as com.zy.bean.Users {avatar, username, mobile}. */
    private String peopleInfo(Map<String, Object> a) {
        Driver d = driver(s(a, "did"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", d.avatar);
        m.put("username", d.realname);
        m.put("mobile", d.mobile);
        return ok("ok", m);
    }

    // ---------------------------------------------------------------- order endpoints

    private String callCar(Map<String, Object> a) {
        Order o = new Order();
        o.id = newId();
        o.oid = "KD" + (100000 + Integer.parseInt(o.id));
        o.user_id = s(a, "user_id");
        o.car_type = s(a, "car_type");
        o.departure = s(a, "chufadi");
        o.departure_lat = s(a, "chufadiweidu");
        o.departure_lng = s(a, "chufadijingdu");
        o.destination = s(a, "mudidi");
        o.destination_lat = s(a, "mudiweidu");
        o.destination_lng = s(a, "mudijingdu");
        o.people = s(a, "people");
        o.yuyueche_departtime = s(a, "yuyueche_departtime");
        o.is_cross_city = s(a, "is_cross_city");
        o.addtime = now();
        orders.put(o.id, o);
        Map<String, Object> dingdan = new LinkedHashMap<>();
        dingdan.put("info", orderJson(o));
        return ok("叫车成功", dingdan);
    }

    /** Cancels a waiting or accepted order: state 4. */
    private String cancel(Map<String, Object> a) {
        Order o = orders.get(s(a, "order_id"));
        if (!o.state.equals("0") && !o.state.equals("1")) {
            return fail(400, "该订单已不能取消");
        }
        o.state = "4";
        return ok("订单已取消", null);
    }

    /** The passenger confirms being on board: state 1 -> 2. */
    private String onBoard(Map<String, Object> a) {
        Order o = orders.get(s(a, "order_id"));
        if (!o.state.equals("1")) {
            return fail(400, "司机接单后才能确认上车");
        }
        o.state = "2";
        return ok("已确认上车", null);
    }

    /** The latest order of each category in three fixed slots: [0] taxi, [1] net car, [2] downwind; {} = none. */
    private String stroke(Map<String, Object> a) {
        List<Object> slots = new ArrayList<>();
        for (String category : new String[]{"1", "6", "2"}) {
            Order latest = null;
            for (Order o : orders.values()) {
                if (o.user_id.equals(s(a, "user_id")) && category(o.car_type).equals(category)) {
                    latest = o;
                }
            }
            slots.add(latest == null ? new LinkedHashMap<String, Object>() : orderJson(latest));
        }
        return ok("ok", slots);
    }

    /** One category's orders, newest first, paged: finished "1" = states 3/4, "2" = the others. */
    private String myStroke(Map<String, Object> a) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.user_id.equals(s(a, "user_id")) && category(o.car_type).equals(s(a, "car_type"))
                    && finished(o) == s(a, "finished").equals("1")) {
                list.add(0, o);
            }
        }
        int page = Math.max(1, (int) num(s(a, "nowpage")));
        int size = (int) num(s(a, "page_num"));
        List<Object> infor = new ArrayList<>();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            infor.add(orderJson(list.get(i)));
        }
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("infor", infor);
        return ok("ok", datas);
    }

    /**
     * The downwind summary: counts of running and finished downwind orders, and two fixed slots:
     * [0] the latest one waiting for a driver (state 0), [1] the latest one a driver has taken and that is not
     * finished; an empty slot is {departure: ""}.
     */
    private String myStroke2(Map<String, Object> a) {
        int have = 0;
        int finish = 0;
        Order waiting = null;
        Order taken = null;
        for (Order o : orders.values()) {
            if (!o.user_id.equals(s(a, "user_id")) || !category(o.car_type).equals("2")) {
                continue;
            }
            if (finished(o)) {
                finish++;
            } else {
                have++;
                if (o.state.equals("0")) {
                    waiting = o;
                } else {
                    taken = o;
                }
            }
        }
        Map<String, Object> count = new LinkedHashMap<>();
        count.put("have_count", have);
        count.put("finish_count", finish);
        List<Object> infor = new ArrayList<>();
        for (Order o : new Order[]{waiting, taken}) {
            if (o == null) {
                Map<String, Object> empty = new LinkedHashMap<>();
                empty.put("departure", "");
                infor.add(empty);
            } else {
                infor.add(orderJson(o));
            }
        }
        Map<String, Object> datas = new LinkedHashMap<>();
        datas.put("count", count);
        datas.put("infor", infor);
        return ok("ok", datas);
    }

    private String orderDetails(Map<String, Object> a) {
        return ok("ok", orderJson(orders.get(s(a, "order_id"))));
    }

    /** Rates an order; a paid order awaiting its rating (state 6) is then complete (state 3). */
    private String comment(String orderId, String star, String title) {
        Order o = orders.get(orderId);
        o.comment_star = star;
        o.comment_title = title;
        if (o.state.equals("6")) {
            o.state = "3";
        }
        return ok("评价成功", null);
    }

    private String complain(Map<String, Object> a) {
        orders.get(s(a, "order_id")).complaint = s(a, "title");
        return ok("投诉成功", null);
    }

    /** Type 2: complaint titles; type 3: rating tags. */
    private String titles(Map<String, Object> a) {
        List<Object> list = new ArrayList<>();
        for (String title : s(a, "type").equals("2") ? complaintTitles : ratingTags) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("title", title);
            list.add(t);
        }
        return ok("ok", list);
    }

    /** How many drivers are within NEAR_KM of the point. */
    private String numCar(Map<String, Object> a) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(s(a, "departure_lat"));
            lng = Double.parseDouble(s(a, "departure_lng"));
        } catch (NumberFormatException e) {
            return fail(400, "位置无效");
        }
        int n = 0;
        for (Driver d : drivers) {
            if (km(d.lat, d.lng, lat, lng) <= NEAR_KM) {
                n++;
            }
        }
        return ok("ok", String.valueOf(n));
    }

    /** Downwind price: in-city (type 2) 1.5 元/km, at least 10 元; cross-city (type 1) 1.0 元/km, at least 30 元. */
    private String carpoolPrice(Map<String, Object> a) {
        double km = num(s(a, "kilometers"));
        double price = s(a, "type").equals("1") ? Math.max(30, km * 1.0) : Math.max(10, km * 1.5);
        return ok("ok", money(price));
    }

    /** Creates a Ping++ charge for the order and answers the charge object itself (no envelope). */
    private String pay(Map<String, Object> a) {
        Order o = orderByOid(s(a, "ordernum"));
        o.charge_channel = s(a, "channel");
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("id", "ch_standin_" + newId());
        charge.put("object", "charge");
        charge.put("channel", o.charge_channel);
        charge.put("order_no", o.oid);
        charge.put("amount", Math.round(num(s(a, "amount")) * 100));
        charge.put("subject", s(a, "subject"));
        // The charge holds only id, object, channel, order_no, amount and subject; a real Ping++
        // charge also carries fields such as credential, livemode and paid, and the Ping++ SDK
        // passes the credential to the chosen channel, so this answer could not start a real
        // payment.
        return gson.toJson(charge);
    }

    /** Cash reported by the passenger: the driver must confirm (state 7). */
    private String cash(Map<String, Object> a) {
        Order o = orderByOid(s(a, "ordernum"));
        if (!o.state.equals("5") && !o.state.equals("8")) {
            return fail(400, "该订单当前不需要支付");
        }
        o.state = "7";
        o.cash_amount = s(a, "amount");
        return ok("现金支付成功，等待司机确认", null);
    }

    // ---------------------------------------------------------------- shop endpoints

    private String slide() {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("imagepath", baseUrl() + "Uploads/banner.png");
        List<Object> list = new ArrayList<>();
        list.add(banner);
        return ok("ok", list);
    }

    /** Takes the good's points price, adds the coupon and a history row. */
    private String exchange(Map<String, Object> a) {
        User u = users.get(s(a, "user_id"));
        Coupon good = null;
        for (Coupon c : goods) {
            if (c.coupon_id.equals(s(a, "coupon_id"))) {
                good = c;
            }
        }
        int price = Integer.parseInt(good.account);
        if (u.points < price) {
            return fail(400, "积分不足");
        }
        u.points -= price;
        u.coupons.add(good);
        String reason = "兑换" + (good.texi.equals("1") ? "出租车券" : good.pricar.equals("1") ? "网约车券" : "专车券");
        Row row = new Row(newId(), reason, now(), "-" + price);
        u.pointsLog.add(0, row);
        u.exchanges.add(0, row);
        return ok("领取成功", null);
    }

    private String rows(Map<String, Object> a, boolean exchanges) {
        User u = users.get(s(a, "user_id"));
        return ok("ok", exchanges ? u.exchanges : u.pointsLog);
    }

    // ---------------------------------------------------------------- web pages

    private String page(String path, Map<String, String> query) {
        if (path.equals("/api/xy")) {
            return html("司机协议", "司机加入快滴约车平台，须遵守国家法律法规和平台服务规范，如实填写个人及车辆资料。");
        }
        if (path.equals("/api.php/shop/popo")) {
            for (Row task : earnTasks) {
                if (task.id.equals(query.get("id"))) {
                    return html(task.reason, "完成“" + task.reason + "”可获得" + task.num + "积分。");
                }
            }
            return html("赚取积分", "没有这项活动。");
        }
        if (path.equals("/api.php/user/page")) {
            String type = String.valueOf(query.get("type"));
            if (type.equals("2")) {
                return html("法律条款", "使用本服务即表示您同意快滴约车的用户协议与隐私政策。");
            }
            if (type.equals("3")) {
                return html("关于我们", "快滴约车为您提供出租车、网约车和顺风车服务。客服电话：" + servicePhone);
            }
            return html("用户指南", "选择出发地和目的地，点击叫车，司机接单后按提示上车并在行程结束后支付。");
        }
        return null;
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    // ---------------------------------------------------------------- JSON shapes

    /** A user as the app's model.User reads it; the avatar as a full URL. */
    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("mobile", u.mobile);
        m.put("username", u.username);
        m.put("nickname", u.nickname);
        m.put("sex", u.sex);
        m.put("age", u.age);
        m.put("zhiye", u.zhiye);
        m.put("avatar", u.avatar.isEmpty() ? "" : baseUrl() + "Uploads/" + u.avatar);
        m.put("account", u.account);
        m.put("home_addr", u.home_addr);
        m.put("com_addr", u.com_addr);
        return m;
    }

    /**
     * An order as Info, StrokeInfor and Travel read it: every field a String, tip numeric, comment_star set,
     * driver always an object ({} before a driver takes it), avatar = the driver's file name under Uploads/,
     * star = the driver's rating as "x.0"/"x.5".
     */
    private Map<String, Object> orderJson(Order o) {
        Driver d = o.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("oid", o.oid);
        m.put("state", o.state);
        m.put("departure", o.departure);
        m.put("destination", o.destination);
        m.put("people", o.people);
        m.put("yuyueche_departtime", o.yuyueche_departtime);
        m.put("addtime", o.addtime);
        m.put("driver_accept_time", o.driver_accept_time);
        m.put("price", o.price);
        m.put("tip", o.tip);
        m.put("comment_star", o.comment_star);
        m.put("driver_user_id", d == null ? "" : d.id);
        m.put("driver_realname", d == null ? "" : d.realname);
        m.put("driver_mobile", d == null ? "" : d.mobile);
        m.put("carnumber", d == null ? "" : d.carnumber);
        m.put("avatar", d == null ? "" : d.avatar);
        m.put("star", d == null ? "0.0" : d.star);
        Map<String, Object> driver = new LinkedHashMap<>();
        if (d != null) {
            driver.put("driver_mobile", d.mobile);
            driver.put("star", d.star);
            driver.put("order_count", String.valueOf(d.order_count));
        }
        m.put("driver", driver);
        return m;
    }

    private String ok(String message, Object datas) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", 200);
        res.put("message", message);
        res.put("datas", datas);
        return gson.toJson(res);
    }

    private String fail(int code, String message) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("message", message);
        return gson.toJson(res);
    }

    // ---------------------------------------------------------------- helpers

    /** Decrypts the `args` form field the app sends (Base64 of AES/ECB/PKCS5Padding) into the request map. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> decodeArgs(String args) throws Exception {
        if (args == null || args.isEmpty()) {
            return new HashMap<>();
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(args));
        return new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), Map.class);
    }

    /** A request value as text: numbers sent as JSON numbers (1 arrives as 1.0) read as "1"; absent as "". */
    private static String s(Map<String, Object> a, String key) {
        Object v = a.get(key);
        if (v == null) {
            return "";
        }
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v.toString();
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The trip-list category of an order's car_type: 1 taxi (1, 2), 2 downwind (3), 6 net car (5-8). */
    private static String category(String carType) {
        if (carType.equals("1") || carType.equals("2")) {
            return "1";
        }
        return carType.equals("3") ? "2" : "6";
    }

    private static boolean finished(Order o) {
        return o.state.equals("3") || o.state.equals("4");
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private Order orderByOid(String oid) {
        for (Order o : orders.values()) {
            if (o.oid.equals(oid)) {
                return o;
            }
        }
        return null;
    }

    private Driver driver(String id) {
        for (Driver d : drivers) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (body == null || body.isEmpty()) {
            return map;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("[; ]filename=\"([^\"]*)\"");

    /** Multipart form parts: text parts as Strings, a file part as byte[] plus "<name>.filename". */
    private static Map<String, Object> multipart(byte[] body, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Object> parts = new HashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delimiter, headerEnd + 4);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = PART_NAME.matcher(headers);
            Matcher file = PART_FILE.matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    parts.put(name.group(1), data);
                    parts.put(name.group(1) + ".filename", file.group(1));
                } else {
                    parts.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
