// Stand-in for the app's server: test hooks that the real server does not have (under /_stub/).
package stubs.server;

/**
 * GET /_stub/sms?mobile=... answers {"mobile":..,"code":..}: the SMS code the stand-in "sent"
 * (a real server texts it to the phone). GET /_stub/health answers {"ok":true}.
 */
final class TestHookRoutes extends Routes {
    TestHookRoutes(Store store) {
        super(store);
    }

    @Override
    void register(Router r) {
        r.open("GET", "/_stub/sms", req -> {
            String mobile = req.q("mobile");
            String code = store.smsCode(mobile);
            if (code == null) {
                throw HttpError.notFound("SMS code for " + mobile);
            }
            return Res.ok(Json.obj("mobile", mobile, "code", code));
        });
        r.open("GET", "/_stub/health", req -> Res.ok(Json.obj("ok", true)));
    }
}
