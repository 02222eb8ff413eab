// Stand-in for the app's backend: the endpoints of account jobs: code login, WeChat, register, password reset, phone binding, agreements.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import static backend.Handlers.on;
import static backend.Handlers.store;
import static backend.Store.str;

/** Routes relative to "app/v1/" and "app/v2/", registered after the common ones of {@link Handlers}. */
class AccountRoutes {
    static void register() {
        // WeChat: the account bound to the unionid, else null (the app then binds a phone)
        on("GET", "login/wechat", false, r -> {
            JsonObject user = r.q("unionid") == null ? null : store().find("users", "unionId", r.q("unionid"));
            return user == null ? null : Handlers.signIn(user);
        });
        on("POST", "register/student/bind", false, AccountRoutes::bind);
        // the old register endpoints of activity.account.RegisterActivity answer success as code 200
        on("POST", "v2/smsVerification", false, r -> ok200(Handlers.sendCode(r.b("mobile"), "1".equals(r.b("type")))));
        on("POST", "v2/userRegister", false, r -> {
            r.body.addProperty("phone", r.b("mobile"));
            return ok200(Handlers.register(r));
        });
        on("GET", "v1/login/code/forget/*", false, r -> {
            if (r.p(0).matches("1\\d{10}") && store().find("users", "phone", r.p(0)) == null) throw new ApiError(500, "该手机号未注册");
            return Handlers.sendCode(r.p(0), false);
        });
        on("POST", "v1/login/password/forget", false, AccountRoutes::resetPassword);
    }

    private static JsonElement ok200(JsonElement data) {
        ApiError ok = new ApiError(200, "操作成功");
        ok.data = data;
        throw ok;
    }

    /** Binds the WeChat ids to the phone's account (a new one for a new phone) and signs it in. */
    private static JsonElement bind(Req r) {
        String phone = r.b("phone");
        if (!store().checkCode(phone, r.b("code"))) throw new ApiError(500, "验证码错误");
        JsonObject user = store().find("users", "phone", phone);
        if (user == null) user = Handlers.newUser(phone, null);
        user.addProperty("openId", r.b("openId"));
        user.addProperty("unionId", r.b("unionId"));
        return Handlers.signIn(user);
    }

    private static JsonElement resetPassword(Req r) {
        JsonObject user = store().find("users", "phone", r.b("phone"));
        String password = r.b("newPassword");
        if (user == null) throw new ApiError(500, "该手机号未注册");
        if (password == null || password.length() < 6) throw new ApiError(500, "密码至少6位");
        if (!store().checkCode(str(user, "phone"), r.b("code"))) throw new ApiError(500, "验证码错误");
        user.addProperty("password", password);
        return null;
    }
}
