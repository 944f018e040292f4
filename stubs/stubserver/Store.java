// Part of the stand-in for the exchange's server (see StubServer): all of its state, in memory —
// users and sessions, the codes it "sends" (kept in an outbox that tests read), balances and the
// records of every order, deposit, send, withdrawal and transfer, chat, news and the switches.
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubserver.Model.Account;
import stubserver.Model.ChatMessage;
import stubserver.Model.Deposit;
import stubserver.Model.Extra;
import stubserver.Model.Op;
import stubserver.Model.Order;
import stubserver.Model.Send;
import stubserver.Model.Session;
import stubserver.Model.Transfer;
import stubserver.Model.User;
import stubserver.Model.Withdraw;

final class Store {
    static final String COOKIE = "_torreza_session";

    /** A code the server "sent": to an email address or a phone number, for one purpose. */
    static final class Message {
        final long userId;
        final String to;
        final String purpose; // "email", "signin_sms", "phone", "operation"
        final String code;
        final long time;

        Message(long userId, String to, String purpose, String code, long time) {
            this.userId = userId;
            this.to = to;
            this.purpose = purpose;
            this.code = code;
            this.time = time;
        }
    }

    final Market market = new Market();
    final long startedAt;
    private final Random random;
    private final SecureRandom tokens = new SecureRandom();
    private long nextId = 1000;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final List<Message> outbox = new ArrayList<>();
    /** The code each user must enter next, by user id and purpose. */
    final Map<String, String> expected = new HashMap<>();

    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Deposit> deposits = new LinkedHashMap<>();
    final Map<Long, Send> sends = new LinkedHashMap<>();
    final Map<Long, Withdraw> withdraws = new LinkedHashMap<>();
    final Map<Long, Transfer> transfers = new LinkedHashMap<>();
    final Map<Long, Extra> extras = new LinkedHashMap<>();
    final List<ChatMessage> chat = new ArrayList<>();
    final List<Map<String, Object>> news = new ArrayList<>();
    final Map<String, List<String>> lendingNotices = new LinkedHashMap<>();

    boolean maintenance;
    boolean forceUpdate;
    boolean chatAvailable = true;
    boolean emailTokenOnEverySignIn;
    String basicUser;
    String basicPassword;
    final Map<String, Set<String>> restrictedBuy = new LinkedHashMap<>();
    final Map<String, Set<String>> restrictedSell = new LinkedHashMap<>();
    final Set<String> limitedWithdrawal = new LinkedHashSet<>();

    Store(long seed) {
        this.random = new Random(seed);
        this.startedAt = market.now();
        for (String quote : new String[] {"btc", "jpy"}) {
            restrictedBuy.put(quote, new LinkedHashSet<>());
            restrictedSell.put(quote, new LinkedHashSet<>());
        }
        for (Catalog.Currency c : Catalog.CURRENCIES) {
            if (c.lendable) {
                lendingNotices.put(c.code, new ArrayList<>());
            }
        }
    }

    long now() {
        return market.now();
    }

    long nextId() {
        return ++nextId;
    }

    String newToken() {
        byte[] b = new byte[24];
        tokens.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }

    // ---- users, passwords and sessions ----

    static String hash(String email, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((email.toLowerCase(Locale.ROOT) + "\n" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format(Locale.ROOT, "%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    User user(long id) {
        return users.get(id);
    }

    User userByEmail(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    User createUser(String email, String password) {
        String e = email.trim().toLowerCase(Locale.ROOT);
        long id = nextId();
        User u = new User(id, e, new Account(nextId(), "consumer"), new Account(nextId(), "lending"));
        u.passwordHash = hash(e, password);
        users.put(id, u);
        usersByEmail.put(e, u);
        return u;
    }

    Session newSession(User u, Session.State state) {
        Session s = new Session(newToken(), u.id, state);
        sessions.put(s.token, s);
        return s;
    }

    /** Finds the session named by the Cookie header, whether the app sends it bare or as the stored Set-Cookie line. */
    Session sessionFromCookie(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String piece : cookieHeader.split("[;,]")) {
            String p = piece.trim();
            if (p.startsWith(COOKIE + "=")) {
                Session s = sessions.get(p.substring(COOKIE.length() + 1).trim());
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    // ---- codes: generated, put in the outbox, checked once ----

    String sixDigits() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    String issueCode(User u, String purpose, String to) {
        String code = sixDigits();
        expected.put(u.id + ":" + purpose, code);
        outbox.add(new Message(u.id, to, purpose, code, now()));
        return code;
    }

    /** Checks a code of a purpose; a right code is used up. */
    boolean checkCode(User u, String purpose, String code) {
        String key = u.id + ":" + purpose;
        String want = expected.get(key);
        if (want != null && code != null && want.equals(code.trim())) {
            expected.remove(key);
            return true;
        }
        return false;
    }

    // ---- two-factor: RFC 6238 time-based codes from a Base32 secret ----

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    String newSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(B32.charAt(random.nextInt(32)));
        }
        return sb.toString();
    }

    static byte[] base32(String s) {
        s = s.replace("=", "").toUpperCase(Locale.ROOT);
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0;
        int bits = 0;
        int n = 0;
        for (char ch : s.toCharArray()) {
            buffer = (buffer << 5) | B32.indexOf(ch);
            bits += 5;
            if (bits >= 8) {
                out[n++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }

    static String totp(String secret, long epochSeconds) {
        try {
            long counter = epochSeconds / 30;
            byte[] msg = new byte[8];
            for (int i = 7; i >= 0; i--) {
                msg[i] = (byte) counter;
                counter >>>= 8;
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(base32(secret), "HmacSHA1"));
            byte[] h = mac.doFinal(msg);
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format(Locale.ROOT, "%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Accepts the code of the current 30-second step or of the one before or after it. */
    boolean checkTotp(String secret, String code) {
        if (secret == null || code == null) {
            return false;
        }
        long t = now();
        for (long d = -30; d <= 30; d += 30) {
            if (totp(secret, t + d).equals(code.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- balances and the account history ----

    void credit(Account a, String currency, BigDecimal amount) {
        a.balances.merge(currency, amount, BigDecimal::add);
    }

    void debit(Account a, String currency, BigDecimal amount) {
        BigDecimal have = a.get(currency);
        if (have.compareTo(amount) < 0) {
            throw Http.bad("insufficient " + currency.toUpperCase(Locale.ROOT) + " balance");
        }
        a.balances.put(currency, have.subtract(amount));
    }

    void op(User u, String type, String currency, BigDecimal amount, String text, long refId) {
        u.operations.add(0, new Op(nextId(), now(), type, currency, amount, text, refId));
    }

    static String up(String code) {
        return code.toUpperCase(Locale.ROOT);
    }
}
