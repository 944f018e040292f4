// Part of the stand-in for the exchange's server (see StubServer): sign-up, sign-in and its checks
// (email code, SMS code, two-factor code), sign-out, the two-factor setting and device tokens.
// The session is a cookie set on sign-up and sign-in; the app stores it from Set-Cookie and sends
// it back in its Cookie header.
package stubserver;

import java.util.Locale;

import stubserver.Model.Session;
import stubserver.Model.User;
import stubserver.Routes.Access;

final class SessionApi {
    private final StubServer s;
    private final Store st;

    SessionApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        r.post("sessions/signup", Access.PUBLIC, this::signUp);
        r.post("sessions/post_signin", Access.PUBLIC, this::signIn);
        r.post("sessions/send_email", Access.SESSION, this::sendEmail);
        r.post("sessions/send_sms", Access.SESSION, this::sendSms);
        r.post("sessions/sms_auth", Access.SESSION, this::smsAuth);
        r.post("sessions/two_factor_auth", Access.PUBLIC, this::twoFactorAuth);
        r.post("sessions/post_signout", Access.PUBLIC, this::signOut);
        // The link of the confirmation email: the app has no code field, the user opens the link
        // from the email app and the app's "confirm" then reads the user status again.
        r.get("sessions/confirm_email", Access.PUBLIC, this::confirmEmailLink);
        r.get("two_factor_auth/generate", Access.USER, this::generate);
        r.post("two_factor_auth/confirm_auth_code", Access.USER, this::confirmCode);
        // Also answered while a sign-in is still pending (the app reads it then too).
        r.get("two_factor_auth/confirm_setting", Access.SESSION,
                q -> Http.obj("status", String.valueOf(s.user(q).twoFactorSecret != null)));
        r.post("devices/create", Access.PUBLIC, q -> addDevice(q, q.require("token")));
        r.post("devices/android", Access.PUBLIC, q -> addDevice(q, q.require("token")));
        r.post("devices/unactivate", Access.PUBLIC, this::removeDevice);
    }

    private static String checkedEmail(Http.Request q) {
        String email = q.require("email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Http.bad("email address is not valid");
        }
        return email;
    }

    private Object signUp(Http.Request q) {
        String email = checkedEmail(q);
        String password = q.require("password");
        if (password.length() < 8) {
            throw Http.bad("password must have at least 8 characters");
        }
        User u = st.userByEmail(email);
        if (u != null && (u.emailConfirmed || !u.passwordHash.equals(Store.hash(email, password)))) {
            throw Http.bad("this email address is already registered");
        }
        if (u == null) {
            u = st.createUser(email, password);
        }
        String token = q.param("_token");
        if (token != null && !token.isEmpty()) {
            if (!st.checkCode(u, "email", token)) {
                throw Http.bad("the confirmation code is wrong or used");
            }
            u.emailConfirmed = true;
            return StubServer.Reply.json(Http.obj("current_user", AccountApi.userJson(st, u)),
                    st.newSession(u, Session.State.ACTIVE));
        }
        st.issueCode(u, "email", u.email);
        return StubServer.Reply.json(Http.obj("require_email_token_auth", "require_email_token_auth"),
                st.newSession(u, Session.State.PENDING_EMAIL));
    }

    private Object signIn(Http.Request q) {
        String email = q.require("email").trim().toLowerCase(Locale.ROOT);
        User u = st.userByEmail(email);
        if (u == null || !u.passwordHash.equals(Store.hash(email, q.require("password")))) {
            throw Http.bad("the email address or the password is wrong");
        }
        if (!u.emailConfirmed || st.emailTokenOnEverySignIn) {
            String token = q.param("_token");
            if (token == null || token.isEmpty()) {
                st.issueCode(u, "email", u.email);
                return StubServer.Reply.json(Http.obj("require_email_token_auth", "require_email_token_auth"),
                        st.newSession(u, Session.State.PENDING_EMAIL));
            }
            if (!st.checkCode(u, "email", token)) {
                throw Http.bad("the confirmation code is wrong or used");
            }
            u.emailConfirmed = true;
        }
        return afterPassword(u);
    }

    /**
     * The step after the password (and email code): the authenticator-app code when the user set
     * one up (it takes the place of the SMS code), else the SMS code, else signed in.
     */
    private Object afterPassword(User u) {
        if (u.twoFactorSecret != null) {
            return StubServer.Reply.json(Http.obj("two_factor_auth", "two_factor_auth"),
                    st.newSession(u, Session.State.PENDING_TWO_FACTOR));
        }
        if (u.smsVerified()) {
            // The code is sent when the app's SMS screen asks for it (sessions/send_sms).
            return StubServer.Reply.json(Http.obj("sms_auth", "sms_auth", "sms_number", masked(u.smsNumber)),
                    st.newSession(u, Session.State.PENDING_SMS));
        }
        return StubServer.Reply.json(Http.obj("fb_registered", false, "affiliate_registered", false,
                "current_user", AccountApi.userJson(st, u)), st.newSession(u, Session.State.ACTIVE));
    }

    static String masked(String phone) {
        if (phone == null || phone.length() < 4) {
            return phone;
        }
        return "*".repeat(phone.length() - 4) + phone.substring(phone.length() - 4);
    }

    private Object sendEmail(Http.Request q) {
        User u = s.user(q);
        if (q.session.state != Session.State.PENDING_EMAIL) {
            throw Http.bad("no email confirmation is waiting");
        }
        st.issueCode(u, "email", u.email);
        return Http.ok();
    }

    /**
     * The page the confirmation email links to: confirms the address, and a session that waited for
     * it is signed in. The app's email check screen reads the user status next and, the address
     * confirmed, opens the signed-in tabs: the email check is the sign-in's last one.
     */
    private Object confirmEmailLink(Http.Request q) {
        String email = q.require("email").trim().toLowerCase(Locale.ROOT);
        User u = st.userByEmail(email);
        if (u == null || !st.checkCode(u, "email", q.require("token"))) {
            throw Http.bad("the confirmation link is wrong or used");
        }
        u.emailConfirmed = true;
        for (Session session : st.sessions.values()) {
            if (session.userId == u.id && session.state == Session.State.PENDING_EMAIL) {
                session.state = Session.State.ACTIVE;
            }
        }
        return StubServer.Reply.html("Email address confirmed",
                "<p>" + StubServer.esc(u.email) + " is confirmed. Go back to the app and tap confirm.</p>");
    }

    /** The link a confirmation email with this code carries. */
    static String confirmationLink(String baseUrl, String email, String code) {
        return baseUrl + "sessions/confirm_email?email=" + java.net.URLEncoder.encode(email, java.nio.charset.StandardCharsets.UTF_8)
                + "&token=" + code;
    }

    private Object sendSms(Http.Request q) {
        User u = s.user(q);
        if (q.session.state != Session.State.PENDING_SMS) {
            throw Http.bad("no SMS check is waiting");
        }
        st.issueCode(u, "signin_sms", u.smsNumber);
        return Http.ok();
    }

    private Object smsAuth(Http.Request q) {
        User u = s.user(q);
        if (q.session.state != Session.State.PENDING_SMS) {
            throw new Http.ApiError(401, "login_required", "no SMS check is waiting");
        }
        if (!st.checkCode(u, "signin_sms", q.require("auth_code"))) {
            throw Http.bad("the SMS code is wrong");
        }
        q.session.state = Session.State.ACTIVE;
        return Http.ok();
    }

    private Object twoFactorAuth(Http.Request q) {
        String email = q.require("email").trim().toLowerCase(Locale.ROOT);
        User u = st.userByEmail(email);
        if (u == null || !u.passwordHash.equals(Store.hash(email, q.require("password")))) {
            throw Http.bad("the email address or the password is wrong");
        }
        if (!u.emailConfirmed) {
            throw new Http.ApiError(401, "email_confirmation_required", "please confirm your email address");
        }
        if (u.twoFactorSecret == null) {
            throw Http.bad("two-factor authentication is not set");
        }
        if (!st.checkTotp(u.twoFactorSecret, q.require("auth"))) {
            throw Http.bad("the two-factor code is wrong");
        }
        Session session = q.session;
        if (session != null && session.userId == u.id) {
            session.state = Session.State.ACTIVE;
        } else {
            session = st.newSession(u, Session.State.ACTIVE);
        }
        return StubServer.Reply.json(Http.obj("current_user", AccountApi.userJson(st, u),
                "current_account", AccountApi.accountJson(st, u)), session);
    }

    private Object signOut(Http.Request q) {
        if (q.session != null) {
            st.sessions.remove(q.session.token);
        }
        return Http.ok();
    }

    private Object generate(Http.Request q) {
        User u = s.user(q);
        if (u.twoFactorSecret != null) {
            throw Http.bad("two-factor authentication is already set");
        }
        u.pendingTwoFactorSecret = st.newSecret();
        String uri = "otpauth://totp/Torreza:" + u.email + "?secret=" + u.pendingTwoFactorSecret + "&issuer=Torreza";
        return Http.obj("uri", uri, "secret_key", u.pendingTwoFactorSecret);
    }

    /** Turns two-factor on with a code of the secret being set up, or off with a code of the current one. */
    private Object confirmCode(Http.Request q) {
        User u = s.user(q);
        String code = q.require("auth_code");
        if (u.pendingTwoFactorSecret != null && u.twoFactorSecret == null) {
            if (!st.checkTotp(u.pendingTwoFactorSecret, code)) {
                throw Http.bad("the two-factor code is wrong");
            }
            u.twoFactorSecret = u.pendingTwoFactorSecret;
            u.pendingTwoFactorSecret = null;
            return Http.ok();
        }
        if (u.twoFactorSecret != null) {
            if (!st.checkTotp(u.twoFactorSecret, code)) {
                throw Http.bad("the two-factor code is wrong");
            }
            u.twoFactorSecret = null;
            return Http.ok();
        }
        throw Http.bad("generate a two-factor key first");
    }

    private Object addDevice(Http.Request q, String token) {
        if (q.session != null) {
            st.user(q.session.userId).deviceTokens.add(token);
        }
        return Http.ok();
    }

    private Object removeDevice(Http.Request q) {
        String token = q.require("token");
        for (User u : st.users.values()) {
            u.deviceTokens.remove(token);
        }
        return Http.ok();
    }
}
