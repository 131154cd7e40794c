// Stand-in back-end: SMS codes (logged, not sent), mobile and WeChat sign-in tokens, logout.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        s.get("app/login/getSmsCode", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return StubServer.fail("手机号码格式错误");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return StubServer.ok(true);
        });
        s.get("app/login/verifySmsCode", r -> StubServer.ok(codeMatches(s, r.param("mobile"), r.param("smsCode"))));
        // The Authorization header here carries the client's own credentials; it is not checked.
        s.post("auth/app/mobile/token", r -> {
            String mobile = r.param("mobile");
            if (!codeMatches(s, mobile, r.param("code"))) throw new StubServer.Fail(400, "验证码错误");
            s.smsCodes.remove(mobile);
            return token(s, customer(s, "telephone", mobile));
        });
        // WeChat sign-in is not rebuilt: the code the app got from WeChat names the WeChat user.
        s.get("app/login/getWeChatInfo", r -> {
            String code = r.param("code");
            if (code == null || code.isEmpty()) return StubServer.fail("code为空");
            JsonObject wx = new JsonObject();
            wx.addProperty("openid", code);
            wx.addProperty("access_token", UUID.randomUUID().toString());
            return StubServer.ok(wx);
        });
        s.post("auth/app/social/token", r -> {
            String code = r.param("code");
            if (code == null || code.isEmpty()) throw new StubServer.Fail(400, "code为空");
            return token(s, customer(s, "openid", code));
        });
        s.authGet("upms/user/logout", r -> StubServer.ok(s.tokens.remove(r.token()) != null));
    }

    private static boolean codeMatches(StubServer s, String mobile, String code) {
        return code != null && code.equals(s.smsCodes.get(mobile));
    }

    /** The customer whose field has this value, created if new. */
    private static JsonObject customer(StubServer s, String field, String value) {
        List<JsonObject> found = s.where("customers", field, value);
        if (!found.isEmpty()) return found.get(0);
        JsonObject c = new JsonObject();
        c.addProperty("id", UUID.randomUUID().toString());
        c.addProperty(field, value);
        c.addProperty("nickname", field.equals("telephone") ? value : "微信用户");
        c.addProperty("image", "");
        c.addProperty("sex", "0");
        c.addProperty("sexText", "保密");
        c.addProperty("balance", 0);
        c.addProperty("score", 0);
        s.list("customers").add(c);
        return c;
    }

    /** An OAuth-style token answer (LoginBean). */
    private static JsonObject token(StubServer s, JsonObject customer) {
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, customer.get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("test", customer.has("test") && customer.get("test").getAsBoolean());
        return o;
    }
}
