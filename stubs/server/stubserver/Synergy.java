// The project's stand-in for the backend that can't be had here: the synergy endpoints
// (app/api/ApiService.kt): login with roles and captcha, password reset and change, menus,
// todos, notices, partner registration and app versions.
package stubserver;

import static stubserver.StubServer.NONE;
import static stubserver.StubServer.SYN;
import static stubserver.Store.blank;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

final class Synergy {
    /** The app's own password rule: 8-20 letters and digits with upper case, lower case and a digit. */
    private static final String PASSWORD_RULE = "^(?![0-9A-Z]+$)(?![0-9a-z]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";
    private static final int MAX_MY_APPS = 11;

    private final Store st;
    private final Map<String, Integer> failures = new HashMap<>();

    Synergy(StubServer s) {
        st = s.store;
        for (JsonObject g : Store.objs(st.arr("menus"))) {
            Store.def(g, "access,type", 1);
            Store.def(g, "parentId", 0);
            for (JsonObject app : Store.objs(g.getAsJsonArray("child"))) {
                Store.def(app, "access", 1);
                Store.def(app, "type", 5);
                app.addProperty("parentId", num(g, "id", 0));
                app.addProperty("parentName", str(g, "name"));
            }
        }
        s.on("GET", "/basic/app/login/amount/type/v1", NONE, r -> roles(st.account(r.q("username"))));
        s.on("GET", "/basic/app/login/phone/type/v1", NONE, this::phoneRoles);
        s.on("GET", "/basic/app/login/amount/verifyCode", NONE, this::captcha);
        s.on("POST", "/basic/app/login/amount", NONE, this::loginByAccount);
        s.on("POST", "/basic/app/login/phone", NONE, this::loginByPhone);
        s.on("GET", "/basic/app/login/amount/reset/send", NONE,
                r -> sendReset(byAccount(r.q("username"), r.q("type")), r.q("username"), r.q("type")));
        s.on("GET", "/basic/app/login/phone/reset/send", NONE,
                r -> sendReset(byPhone(r.q("phone"), r.q("type")), r.q("phone"), r.q("type")));
        s.on("POST", "/basic/app/login/amount/reset/check", NONE,
                r -> checkReset(byAccount(r.b("username"), r.b("type")), r.b("username"), r.b("type"), r.b("verifyCode")));
        s.on("POST", "/basic/app/login/phone/reset/check", NONE,
                r -> checkReset(byPhone(r.b("phone"), r.b("type")), r.b("phone"), r.b("type"), r.b("verifyCode")));
        s.on("POST", "/basic/app/login/amount/reset", NONE, r -> reset(byAccount(r.b("username"), r.b("type")), r));
        s.on("POST", "/basic/app/login/phone/reset", NONE, r -> reset(byPhone(r.b("phone"), r.b("type")), r));
        s.on("POST", "/basic/app/user/reset", SYN, this::changePassword);
        s.on("GET", "/basic/app/menu", SYN, this::menu);
        s.on("GET", "/basic/app/menu/console", SYN, this::console);
        s.on("POST", "/basic/app/menu/custom", SYN, this::saveMenu);
        s.on("GET", "/basic/app/out/todo", SYN, this::todos);
        s.on("POST", "/basic/app/out/notice", SYN, this::notices);
        s.on("GET", "/partner/api/v1/queryPartnerType", NONE, r -> envelope(r, st.arr("partnerTypes")));
        s.on("GET", "/product/api/v1/lyfen/lyfenProductTypeTree", NONE, r -> envelope(r, st.arr("productTypes")));
        s.on("POST", "/partner/api/v1/partner", NONE, this::register);
        s.on("POST", "/app/store/out/download/last", NONE, this::latest);
        s.on("GET", "/app/store/out/version", NONE, this::version);
        s.on("GET", "/app/store/out/version/history", NONE, r -> st.versions(r.q("appKey")));
    }

    // ---- login ----

    private static JsonArray roles(JsonObject account) {
        return account == null ? new JsonArray() : account.getAsJsonArray("roles");
    }

    private static JsonObject role(JsonObject account, String type) {
        return Store.find(roles(account), "type", type);
    }

    /** The roles of every account with this phone, each type once. */
    private Object phoneRoles(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Store.objs(st.arr("accounts"))) {
            if (!str(a, "phone").equals(r.q("phone"))) continue;
            for (JsonObject role : Store.objs(roles(a))) if (Store.find(out, "type", str(role, "type")) == null) out.add(role);
        }
        return out;
    }

    private boolean needsCaptcha(JsonObject a) {
        return "true".equals(str(a, "captcha"))
                || failures.getOrDefault(str(a, "username"), 0) >= num(st.seed, "captchaAfterFailures", 3);
    }

    private Object captcha(Req r) {
        JsonObject a = st.account(r.q("username"));
        if (a == null || !needsCaptcha(a)) return obj("existCode", 0, "verifyCode", "");
        String user = str(a, "username");
        return obj("existCode", 1, "verifyCode", st.newCode("captcha:" + user, 4, false, "login captcha", user));
    }

    private Object loginByAccount(Req r) throws Fail {
        JsonObject a = st.account(r.b("username"));
        if (a == null) throw new Fail("1001", "账号或密码错误");
        if (needsCaptcha(a)) {
            if (blank(r.b("verifyCode"))) throw new Fail("1002", "请输入验证码");
            if (!st.takeCode("captcha:" + str(a, "username"), r.b("verifyCode"))) throw new Fail("1002", "验证码错误");
        }
        return login(a, r.b("password"), r.b("type"), "账号或密码错误");
    }

    private Object loginByPhone(Req r) throws Fail {
        JsonObject found = null;
        for (JsonObject a : Store.objs(st.arr("accounts"))) {
            if (r.b("phone") != null && r.b("phone").equals(str(a, "phone")) && (found == null || role(a, r.b("type")) != null)) found = a;
        }
        if (found == null) throw new Fail("1001", "手机号或密码错误");
        return login(found, r.b("password"), r.b("type"), "手机号或密码错误");
    }

    private Object login(JsonObject a, String password, String type, String wrong) throws Fail {
        String user = str(a, "username");
        if (!str(a, "password").equals(password)) {
            failures.merge(user, 1, Integer::sum);
            throw new Fail("1001", wrong);
        }
        JsonObject role = role(a, type);
        if (role == null) throw new Fail("1003", "当前账号没有该角色");
        failures.remove(user);
        Store.Session s = st.login(SYN, user, type);
        return obj("account", user, "name", str(a, "name"), "phone", str(a, "phone"), "token", s.token,
                "userId", str(a, "userId"), "userType", type, "userTypeDesc", str(role, "desc"),
                "localUserId", str(a, "userId"), "localUserType", type);
    }

    // ---- forgotten password: code, check, reset ----

    private JsonObject byAccount(String username, String type) throws Fail {
        JsonObject a = st.account(username);
        if (a == null) throw new Fail("1004", "账号不存在");
        if (!blank(type) && role(a, type) == null) throw new Fail("1004", "当前账号没有该角色");
        return a;
    }

    private JsonObject byPhone(String phone, String type) throws Fail {
        for (JsonObject a : Store.objs(st.arr("accounts"))) {
            if (phone != null && phone.equals(str(a, "phone")) && (blank(type) || role(a, type) != null)) return a;
        }
        throw new Fail("1004", "没有找到该号码对应的账号");
    }

    private Object sendReset(JsonObject a, String who, String type) {
        st.newCode("reset:" + who + ":" + type, 6, true, "reset code", who);
        return true;
    }

    private Object checkReset(JsonObject a, String who, String type, String code) throws Fail {
        if (!st.takeCode("reset:" + who + ":" + type, code)) throw new Fail("1005", "验证码错误或已过期");
        String resetToken = java.util.UUID.randomUUID().toString().replace("-", "");
        st.put("resetToken:" + resetToken, str(a, "username"));
        return resetToken;
    }

    private Object reset(JsonObject a, Req r) throws Fail {
        String key = "resetToken:" + r.b("resetToken");
        if (!str(a, "username").equals(st.peek(key))) throw new Fail("1006", "重置凭证无效，请重新获取验证码");
        setPassword(a, r.b("password"));
        st.remove(key);
        return true;
    }

    private void setPassword(JsonObject a, String password) throws Fail {
        if (password == null || !password.matches(PASSWORD_RULE)) throw new Fail("1007", "密码须为8-20位字母和数字，且包含大写字母、小写字母和数字");
        a.addProperty("password", password);
        st.logout(SYN, str(a, "username"));
    }

    /** Password change while logged in: body {userId, oldPassword, newPassword} (oldPwd / newPwd also read). */
    private Object changePassword(Req r) throws Fail {
        JsonObject a = st.account(r.session.key);
        if (!blank(r.b("userId")) && !r.b("userId").equals(str(a, "userId"))) throw new Fail("1011", "无权修改其他用户的密码");
        String old = r.b("oldPassword") != null ? r.b("oldPassword") : r.b("oldPwd");
        if (!str(a, "password").equals(old)) throw new Fail("1014", "原密码错误");
        setPassword(a, r.b("newPassword") != null ? r.b("newPassword") : r.b("newPwd"));
        return true;
    }

    // ---- menus ----

    /** The menu groups with only the apps the session's role may see; empty groups are left out. */
    private JsonArray groups(Store.Session s) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Store.objs(st.arr("menus"))) {
            JsonObject copy = g.deepCopy();
            JsonArray apps = new JsonArray();
            for (JsonObject app : Store.objs(g.getAsJsonArray("child"))) {
                if (!app.has("types") || Store.contains(app.getAsJsonArray("types"), s.type)) apps.add(app.deepCopy());
            }
            copy.add("child", apps);
            if (apps.size() > 0) out.add(copy);
        }
        return out;
    }

    private static JsonObject app(JsonArray groups, String id) {
        for (JsonElement g : groups) {
            JsonObject app = Store.find(g.getAsJsonObject().getAsJsonArray("child"), "id", id);
            if (app != null) return app;
        }
        return null;
    }

    private JsonObject myApps(Store.Session s, String code, int id) {
        JsonArray groups = groups(s), mine = new JsonArray();
        for (JsonElement e : st.account(s.key).getAsJsonArray("myMenu")) {
            JsonObject app = app(groups, e.getAsString());
            if (app != null) mine.add(app);
        }
        return obj("id", id, "code", code, "name", "我的应用", "type", 1, "access", 1, "parentId", 0, "child", mine);
    }

    /** GET basic/app/menu?code: a group by its code, else the home tree with "home_story_customer" = my apps. */
    private Object menu(Req r) {
        JsonArray groups = groups(r.session);
        JsonObject group = Store.find(groups, "code", r.q("code"));
        if (group != null) return group;
        JsonArray child = new JsonArray();
        child.add(myApps(r.session, "home_story_customer", 2));
        child.addAll(groups);
        return obj("id", 1, "code", blank(r.q("code")) ? "home" : r.q("code"), "name", "首页", "type", 0,
                "access", 1, "parentId", 0, "child", child);
    }

    /** GET basic/app/menu/console: the "my_menu" group, then every group the role may see. */
    private Object console(Req r) {
        JsonArray out = new JsonArray();
        out.add(myApps(r.session, "my_menu", 3));
        out.addAll(groups(r.session));
        return out;
    }

    private Object saveMenu(Req r) throws Fail {
        JsonArray ids = r.body.has("menuIdList") && r.body.get("menuIdList").isJsonArray() ? r.body.getAsJsonArray("menuIdList") : null;
        if (ids == null) throw new Fail("1000", "请求参数错误");
        if (ids.size() > MAX_MY_APPS) throw new Fail("1009", "常用应用最多" + MAX_MY_APPS + "个");
        JsonArray groups = groups(r.session), saved = new JsonArray();
        for (JsonElement e : ids) {
            if (app(groups, e.getAsString()) == null) throw new Fail("1008", "应用不存在或无权限: " + e.getAsString());
            saved.add(e.getAsInt());
        }
        st.account(r.session.key).add("myMenu", saved);
        return true;
    }

    // ---- todos and notices ----

    private Object todos(Req r) throws Fail {
        String account = blank(r.q("amount")) ? r.session.key : r.q("amount");
        String type = blank(r.q("userType")) ? r.session.type : r.q("userType");
        if (!account.equals(r.session.key)) throw new Fail("1011", "无权查看其他账号的待办");
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.objs(st.arr("todos"))) {
            if (account.equals(str(t, "account")) && type.equals(str(t, "userType"))) out.add(t);
        }
        return out;
    }

    private Object notices(Req r) {
        int current = Math.max(1, num(r.body, "current", 1)), size = Math.max(1, num(r.body, "size", 10));
        String type = blank(r.b("userType")) ? r.session.type : r.b("userType");
        List<JsonObject> all = Store.objs(st.arr("notices"));
        all.removeIf(n -> n.has("userTypes") && !Store.contains(n.getAsJsonArray("userTypes"), type));
        all.sort((a, b) -> str(b, "noticeDate").compareTo(str(a, "noticeDate")));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return obj("current", current, "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", all.size());
    }

    // ---- registration ----

    /** The partner and product calls answer in their own envelope {timestamp,status,error,message,path,data}. */
    private static Object envelope(Req r, JsonArray data) {
        return new Raw(obj("timestamp", Store.now(), "status", 200, "message", "success", "path", r.path, "data", data));
    }

    private Object register(Req r) throws Fail {
        JsonObject dto = r.body.has("partnerDTO") && r.body.get("partnerDTO").isJsonObject() ? r.body.getAsJsonObject("partnerDTO") : null;
        if (dto == null) throw new Fail("1000", "请求参数错误");
        String user = str(dto, "userName");
        if (blank(user)) throw new Fail("1012", "用户名不能为空");
        if (st.account(user) != null) throw new Fail("1012", "用户名已存在");
        if (blank(str(dto, "phone"))) throw new Fail("1012", "手机号不能为空");
        JsonObject type = Store.find(st.arr("partnerTypes"), "id", str(dto, "partnerTypeId"));
        if (type == null) throw new Fail("1012", "合作伙伴分类不存在");
        int userId = 10000;
        for (JsonObject a : Store.objs(st.arr("accounts"))) userId = Math.max(userId, num(a, "userId", 0) + 1);
        JsonArray roles = new JsonArray();
        roles.add(obj("type", str(type, "userType"), "desc", str(type, "typeName")));
        JsonObject account = obj("username", user, "name", str(dto, "partnerName"), "phone", str(dto, "phone"),
                "userId", String.valueOf(userId), "roles", roles, "myMenu", new JsonArray());
        setPassword(account, str(dto, "password"));
        st.arr("accounts").add(account);
        System.out.println("[stub] registered partner " + user + " (" + str(type, "typeName") + ")");
        return obj("userName", user, "partnerName", str(dto, "partnerName"), "partnerTypeId", num(type, "id", 0));
    }

    // ---- versions ----

    private Object latest(Req r) throws Fail {
        String appKey = r.b("appKey");
        JsonObject v = st.versions(appKey).get(0);
        JsonObject app = st.seed.getAsJsonObject("versions").getAsJsonObject(appKey);
        return obj("appName", str(app, "appName"), "version", str(v, "version"), "iconUrl", str(app, "iconUrl"),
                "jarUrl", str(v, "jarUrl"), "platform", blank(r.b("platform")) ? "android" : r.b("platform"),
                "createTime", str(v, "createTime"));
    }

    private Object version(Req r) throws Fail {
        for (JsonObject v : st.versions(r.q("appKey"))) if (str(v, "version").equals(r.q("version"))) return v;
        throw new Fail("1013", "版本不存在");
    }
}
