// The project's stand-in for the backend that can't be had here: the driver (TMS) endpoints
// (net/ellazo/DriverApi.kt): SMS login, orders and their states, clock-in, statistics, messages,
// areas, the notification switch and the driver's documents.
package stubserver;

import static stubserver.StubServer.DRV;
import static stubserver.StubServer.NONE;
import static stubserver.Store.blank;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class Driver {
    private static final String P = "/scm-transport-app/api/v1/app";
    /** Order types (states): 1 new, 2 in progress, 3 done; tab 4 (transfer) lists done orders. */
    private static final int NEW = 1, RUNNING = 2, DONE = 3;
    private static final String SIGNED = "已签到";

    /**
     * The H5 detail page (TransportNavigator): reads #/dispatchCarDetail?toNo=&status=&carNumber= or
     * #/deliveryNoteDetail?doNo=&status=&carNumber=, asks queryOrder for it with the token of the app's
     * user agent (its fifth field, WebViewActivity) and shows that order or delivery note.
     */
    static final String DETAIL_PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1"><title>详情</title></head>
            <body><h3 id="title">加载中</h3><table id="rows"></table>
            <script>
            var hash = location.hash.split('?'), q = new URLSearchParams(hash[1] || ''), isNote = hash[0] == '#/deliveryNoteDetail';
            var key = isNote ? 'doNo' : 'toNo', body = {type: Number(q.get('status')), carNumber: q.get('carNumber')};
            body[key] = q.get(key);
            function show(title, rows) {
              document.title = document.getElementById('title').textContent = title;
              rows.forEach(function (r) { var tr = document.getElementById('rows').insertRow(); tr.insertCell().textContent = r[0]; tr.insertCell().textContent = r[1]; });
            }
            function side(rc) { return rc.trend == 1 ? '送达方' : '发送方'; }
            fetch('/scm-transport-app/api/v1/app/clockIn/queryOrder', {method: 'POST',
                headers: {'Content-Type': 'application/json', token: navigator.userAgent.split(';')[4]}, body: JSON.stringify(body)})
              .then(function (r) { return r.json(); })
              .then(function (rsp) {
                if (rsp.code != '0') return show(rsp.msg, []);
                for (var o of rsp.data) {
                  if (!isNote && o.toNo == body.toNo) return show('派车单 ' + o.toNo,
                    [['车牌号', o.carNumber], ['计划装车时间', o.planLoadDate], ['发货点', o.shippingPoint], ['月台', o.wharf]].concat(o.receiverList.map(function (rc) {
                      return [side(rc) + ' ' + rc.deliverySeq, rc.receiverCode + ' ' + rc.receiverName + ' ' + rc.receiverAddress + ' ' + rc.recordStatus]; })));
                  for (var rc of o.receiverList) for (var n of rc.doList) if (isNote && n.doNo == body.doNo) return show('交货单 ' + n.doNo,
                    [['派车单', o.toNo], [side(rc), rc.receiverCode + ' ' + rc.receiverName], ['地址', n.address], ['联系人', n.personName + ' ' + n.phone],
                     ['送达时间', n.deliveryDate], ['状态', n.recordStatus], ['下一节点', n.nextNode]]);
                }
                show('未找到 ' + body[key], []);
              });
            </script></body></html>
            """;

    private final Store st;

    Driver(StubServer s) {
        st = s.store;
        for (JsonObject o : Store.objs(st.arr("orders"))) {
            Store.def(o, "boxTotal,nonBigTotal,containerTotal,nonTotal,foodTotal,pieceTotal,volumeTotal,weightTotal", 0);
            Store.def(o, "carTotal,largeClass,trend", 1);
            Store.def(o, "markList,clockIns", "[]");
            Store.def(o, "shippingPoint,wharf", "");
            int notes = 0;
            for (JsonObject rc : Store.objs(o.getAsJsonArray("receiverList"))) {
                Store.def(rc, "boxTotal,fclTotal,bulkTotal,soakTotal,containerTotal,foodTotal,nonTotal,latitude,longitude", 0);
                Store.def(rc, "markList,doList", "[]");
                Store.def(rc, "recordStatus", "待签到");
                rc.addProperty("trend", num(o, "trend", 1));
                rc.addProperty("orderTotal", rc.getAsJsonArray("doList").size());
                notes += rc.getAsJsonArray("doList").size();
                for (JsonObject n : Store.objs(rc.getAsJsonArray("doList"))) {
                    Store.def(n, "clockInNodeList,markList", "[]");
                    Store.def(n, "nextNode", "到店签到");
                    Store.def(n, "recordStatus", "待签到");
                    Store.def(n, "returnInfo", "");
                }
            }
            o.addProperty("receiverTotal", o.getAsJsonArray("receiverList").size());
            o.addProperty("orderTotal", notes);
            setState(o, num(o, "type", NEW));
        }
        s.on("GET", P + "/login/send/sms", NONE, this::sendSms);
        s.on("POST", P + "/login", NONE, this::login);
        s.on("GET", P + "/login/file", NONE, r -> file("agreement"));
        s.on("GET", P + "/own/getOperationManual", DRV, r -> file("manual"));
        s.on("GET", P + "/own/getContactList", DRV, r -> file("contactList"));
        s.on("GET", P + "/clockIn/queryShippingPoint", DRV, r -> file("shippingPoint"));
        s.on("GET", P + "/clockIn/queryWharf", DRV, r -> file("wharf"));
        s.on("GET", P + "/home/listRotationChart", DRV, r -> st.arr("rotationChart"));
        s.on("GET", P + "/clockIn/queryLabel", DRV, r -> st.seed.get("labels"));
        s.on("POST", P + "/clockIn/queryOrderCount", DRV, this::counts);
        s.on("POST", P + "/clockIn/queryOrder", DRV, this::orders);
        s.on("POST", P + "/clockIn/takeOrder", DRV, this::takeOrder);
        s.on("POST", P + "/clockIn/scanClockIn", DRV, this::clockIn);
        s.on("POST", P + "/home/achievementrate", DRV, this::rates);
        s.on("POST", P + "/home/order/count", DRV, this::overview);
        s.on("POST", P + "/own/queryMessageContentPage", DRV, this::messages);
        s.on("GET", P + "/own/queryMessageDetailById", DRV, r -> message(r));
        s.on("POST", P + "/own/updateIsRead", DRV, this::markRead);
        s.on("GET", P + "/own/noReadCount", DRV, this::unread);
        s.on("POST", P + "/own/updateSwitch", DRV, this::updateSwitch);
        s.on("GET", "/address-app-api/v1/areas/*", DRV, this::areas);
        s.on("GET", "/srs/sr-admin/app/store/out/version/history", NONE, r -> st.versions(r.q("appKey")));
    }

    // ---- login ----

    private JsonObject driver(String phone) {
        return Store.find(st.arr("drivers"), "phone", phone);
    }

    private Object sendSms(Req r) throws Fail {
        String phone = r.q("phone");
        if (blank(phone)) throw new Fail("1001", "手机号码为空");
        if (driver(phone) == null) throw new Fail("1015", "该手机号未注册司机账号");
        st.newCode("sms:" + phone, 6, true, "sms code", phone);
        return true;
    }

    private Object login(Req r) throws Fail {
        JsonObject d = driver(r.b("phone"));
        if (d == null) throw new Fail("1015", "该手机号未注册司机账号");
        if (!st.takeCode("sms:" + r.b("phone"), r.b("verifyCode"))) throw new Fail("1005", "验证码错误或已过期");
        Store.Session s = st.login(DRV, r.b("phone"), null);
        return obj("token", s.token, "phone", str(d, "phone"), "carNumber", str(d, "carNumber"),
                "carrierName", str(d, "carrierName"), "carrierCode", str(d, "carrierCode"));
    }

    private Object file(String key) {
        return st.seed.getAsJsonObject("driverFiles").get(key);
    }

    /** The logged-in driver's car; a given car number must be that one. */
    private String car(Req r, String given) throws Fail {
        String car = str(driver(r.session.key), "carNumber");
        if (!blank(given) && !given.equals(car)) throw new Fail("1016", "车牌号与登录司机不符");
        return car;
    }

    private String requireCar(Req r, String given) throws Fail {
        if (blank(given)) throw new Fail("1016", "车牌号为空");
        return car(r, given);
    }

    /** The phone a call names must be the logged-in driver's. */
    private void own(Req r, String phone) throws Fail {
        if (blank(phone)) throw new Fail("1001", "手机号不能为空");
        if (!phone.equals(r.session.key)) throw new Fail("1011", "无权操作其他手机号的数据");
    }

    // ---- orders ----

    private List<JsonObject> ordersOf(String car) {
        List<JsonObject> out = Store.objs(st.arr("orders"));
        out.removeIf(o -> !car.equals(str(o, "carNumber")));
        return out;
    }

    private JsonObject order(String car, String toNo) {
        for (JsonObject o : ordersOf(car)) if (str(o, "toNo").equals(toNo)) return o;
        return null;
    }

    private static void setState(JsonObject o, int type) {
        o.addProperty("type", type);
        for (JsonObject rc : Store.objs(o.getAsJsonArray("receiverList"))) {
            rc.addProperty("type", type);
            for (JsonObject n : Store.objs(rc.getAsJsonArray("doList"))) n.addProperty("type", type);
        }
    }

    private Object counts(Req r) throws Fail {
        String car = requireCar(r, r.b("carNumber"));
        JsonArray out = new JsonArray();
        for (int tab = 1; tab <= 4; tab++) {
            int type = Math.min(tab, DONE), n = 0;
            for (JsonObject o : ordersOf(car)) if (num(o, "type", 0) == type) n++;
            out.add(obj("type", tab, "countInfo", String.valueOf(n)));
        }
        return out;
    }

    /** queryOrder with FilterRequestBody: type, then toNo / toNoList / receiverCode / doNo / time range / labels. */
    private Object orders(Req r) throws Fail {
        String car = requireCar(r, r.b("carNumber"));
        int type = Math.min(num(r.body, "type", NEW), DONE);
        long from = Store.millis(r.body, "startTime"), to = endOf(r.body, "endTime");
        List<String> marks = new ArrayList<>();
        if (r.body.has("markList") && r.body.get("markList").isJsonArray()) {
            for (JsonElement m : r.body.getAsJsonArray("markList")) marks.add(labelDesc(m.getAsString()));
        }
        JsonArray toNos = r.body.has("toNoList") && r.body.get("toNoList").isJsonArray() ? r.body.getAsJsonArray("toNoList") : null;
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(car)) {
            long load = Store.millis(o, "planLoadDate");
            if (num(o, "type", 0) != type
                    || !blank(r.b("toNo")) && !str(o, "toNo").contains(r.b("toNo"))
                    || toNos != null && toNos.size() > 0 && !Store.contains(toNos, str(o, "toNo"))
                    || !blank(r.b("receiverCode")) && !has(o, "receiverCode", r.b("receiverCode"))
                    || !blank(r.b("doNo")) && !has(o, "doNo", r.b("doNo"))
                    || from >= 0 && load < from || to >= 0 && load > to
                    || !marks.isEmpty() && marks.stream().noneMatch(m -> Store.contains(o.getAsJsonArray("markList"), m))) continue;
            out.add(o);
        }
        return out;
    }

    /** An end time at midnight (the filter dialog sends whole days) counts to the end of that day. */
    private static long endOf(JsonObject body, String key) {
        long t = Store.millis(body, key);
        String s = str(body, key);
        return t >= 0 && s != null && s.endsWith(" 00:00:00") ? t + 86_399_999L : t;
    }

    /** Whether a receiver (receiverCode) or a delivery note (doNo) of the order contains the text. */
    private static boolean has(JsonObject o, String key, String text) {
        for (JsonObject rc : Store.objs(o.getAsJsonArray("receiverList"))) {
            if (key.equals("receiverCode")) {
                if (str(rc, key).contains(text)) return true;
            } else {
                for (JsonObject n : Store.objs(rc.getAsJsonArray("doList"))) if (str(n, key).contains(text)) return true;
            }
        }
        return false;
    }

    private String labelDesc(String type) {
        for (java.util.Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("labels").entrySet()) {
            JsonObject l = Store.find(e.getValue().getAsJsonArray(), "type", type);
            if (l != null) return str(l, "desc");
        }
        return type;
    }

    private Object takeOrder(Req r) throws Fail {
        JsonObject o = order(requireCar(r, r.b("carNumber")), r.b("toNo"));
        if (o == null) throw new Fail("1017", "派车单不存在");
        if (num(o, "type", 0) != NEW) throw new Fail("1018", "该派车单已被接单");
        setState(o, RUNNING);
        System.out.println("[stub] order " + r.b("toNo") + " taken by " + str(o, "carNumber"));
        return true;
    }

    /**
     * Records a clock-in on an order in progress. A code equal to a receiver's receiverCode signs
     * that receiver; once every receiver is signed the order is done.
     */
    private Object clockIn(Req r) throws Fail {
        String car = car(r, r.b("carNumber"));
        if (blank(r.b("toNo"))) throw new Fail("1017", "单号不能为空");
        JsonObject o = order(car, r.b("toNo"));
        if (o == null) throw new Fail("1017", "派车单不存在");
        if (num(o, "type", 0) != RUNNING) throw new Fail("1019", "只有进行中的派车单可以签到");
        String code = r.b("code");
        if (blank(code)) throw new Fail("1020", "二维码无效");
        String time = Store.now();
        o.getAsJsonArray("clockIns").add(obj("code", code, "latitude", r.b("latitude"), "longitude", r.b("longitude"),
                "remark", r.b("remark"), "time", time));
        boolean all = true;
        for (JsonObject rc : Store.objs(o.getAsJsonArray("receiverList"))) {
            if (code.equals(str(rc, "receiverCode")) && !SIGNED.equals(str(rc, "recordStatus"))) {
                rc.addProperty("recordStatus", SIGNED);
                for (JsonObject n : Store.objs(rc.getAsJsonArray("doList"))) {
                    n.getAsJsonArray("clockInNodeList").add("签到 " + time);
                    n.addProperty("recordStatus", SIGNED);
                    n.addProperty("nextNode", "已完成");
                }
            }
            all &= SIGNED.equals(str(rc, "recordStatus"));
        }
        if (all) setState(o, DONE);
        System.out.println("[stub] clock-in " + r.b("toNo") + " at " + code + (all ? ", order done" : ""));
        return true;
    }

    // ---- statistics over a time range {startTime, endTime (epoch millis), carNum} ----

    private List<JsonObject> inRange(Req r) throws Fail {
        List<JsonObject> out = ordersOf(car(r, r.b("carNum")));
        long from = Store.millis(r.body, "startTime"), to = Store.millis(r.body, "endTime");
        out.removeIf(o -> from >= 0 && Store.millis(o, "planLoadDate") < from || to >= 0 && Store.millis(o, "planLoadDate") > to);
        return out;
    }

    private Object rates(Req r) throws Fail {
        int orders = 0, done = 0, receivers = 0, signed = 0;
        for (JsonObject o : inRange(r)) {
            orders++;
            if (num(o, "type", 0) == DONE) done++;
            for (JsonObject rc : Store.objs(o.getAsJsonArray("receiverList"))) {
                receivers++;
                if (SIGNED.equals(str(rc, "recordStatus"))) signed++;
            }
        }
        JsonArray out = new JsonArray();
        out.add(obj("type", "deliveryRate", "rate", percent(done, orders)));
        out.add(obj("type", "signOffRate", "rate", percent(signed, receivers)));
        return out;
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0%" : String.format("%.1f%%", part * 100.0 / whole);
    }

    private Object overview(Req r) throws Fail {
        long[] n = new long[6];
        for (JsonObject o : inRange(r)) {
            int type = num(o, "type", 0);
            n[0]++;
            if (type >= RUNNING) n[1]++;
            if (type == RUNNING) n[2]++;
            if (type == DONE) n[3]++;
            if (Store.contains(o.getAsJsonArray("markList"), "加急")) n[4]++;
            if (Store.contains(o.getAsJsonArray("markList"), "异常")) n[5]++;
        }
        String[] names = {"orderArrived", "orderAccept", "orderInTransit", "orderCompleted", "orderExpedited", "orderExceptional"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) out.add(obj("status", names[i], "num", n[i]));
        return out;
    }

    // ---- messages, switch, areas ----

    private List<JsonObject> messagesOf(String phone) {
        List<JsonObject> out = Store.objs(st.arr("messages"));
        out.removeIf(m -> !phone.equals(str(m, "phoneNo")));
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    private Object messages(Req r) throws Fail {
        own(r, r.b("phone"));
        int page = Math.max(1, num(r.body, "pageNum", 1)), size = Math.max(1, num(r.body, "pageSize", 20));
        List<JsonObject> all = messagesOf(r.b("phone"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        return obj("list", list, "total", all.size(), "pageNum", page, "pageSize", size, "pages", (all.size() + size - 1) / size);
    }

    private JsonObject message(Req r) throws Fail {
        own(r, r.q("phoneNo"));
        for (JsonObject m : messagesOf(r.q("phoneNo"))) if (str(m, "id").equals(r.q("id"))) return m;
        throw new Fail("1021", "消息不存在");
    }

    private Object markRead(Req r) throws Fail {
        message(r).addProperty("isRead", 1);
        return true;
    }

    private Object unread(Req r) throws Fail {
        own(r, r.q("phoneNo"));
        int n = 0;
        for (JsonObject m : messagesOf(r.q("phoneNo"))) if (num(m, "isRead", 0) == 0) n++;
        return n;
    }

    /** isSwitch 0 = notifications on, 1 = off. */
    private Object updateSwitch(Req r) throws Fail {
        own(r, r.q("phoneNo"));
        if (!"0".equals(r.q("isSwitch")) && !"1".equals(r.q("isSwitch"))) throw new Fail("1000", "请求参数错误");
        driver(r.q("phoneNo")).addProperty("isSwitch", Integer.parseInt(r.q("isSwitch")));
        return true;
    }

    /** The children of an area code (root 100000), as Area {name, code}; none below the last level. */
    private Object areas(Req r) {
        String parent = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonArray out = new JsonArray();
        JsonElement rows = st.seed.getAsJsonObject("areas").get(parent);
        if (rows != null) for (JsonElement e : rows.getAsJsonArray()) {
            out.add(obj("name", e.getAsJsonArray().get(0).getAsString(), "code", e.getAsJsonArray().get(1).getAsString()));
        }
        return out;
    }
}
