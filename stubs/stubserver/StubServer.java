// Stand-in for the exchange's server, for running and testing the app. The real server can't be
// had, so this small HTTP server answers every endpoint the app's Retrofit interfaces declare
// (api/, api/front/, app/ekyc3/EkycService) with the paths, methods, JSON fields and status codes
// the app's code reads, from state kept in memory: users and sessions (session cookie), sign-up,
// sign-in with email, SMS and two-factor codes, balances, rates and charts (a deterministic rule of
// the clock), orders, JPY deposits and withdrawals, crypto sends and receives, transfers, lending,
// alerts, chat, news, agreements, identification and a maintenance switch. Errors have the form
// the app's ErrorInterceptors parse. It listens on 127.0.0.1 only, on a port of its own choice
// unless one is given; the app reaches it through its server setting (EditServerFragment). Tests
// read the codes it "sends" and drive what a real back office would do through the public methods
// below. Run main() to start it and print its base URL.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Model.ChatMessage;
import stubserver.Model.Deposit;
import stubserver.Model.Send;
import stubserver.Model.Session;
import stubserver.Model.User;
import stubserver.Model.Withdraw;

public final class StubServer {
    /** A non-JSON answer, or a JSON one that also sets the session cookie. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final String setCookie;

        Reply(int status, String contentType, byte[] body, String setCookie) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.setCookie = setCookie;
        }

        static Reply json(Object body, Session session) {
            return new Reply(200, "application/json; charset=utf-8", Http.toJson(body),
                    session == null ? null : Store.COOKIE + "=" + session.token + "; Path=/; HttpOnly");
        }

        static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private final int requestedPort;
    final Store store;
    private final Routes routes = new Routes();
    private final AccountApi accounts;
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        this(0, 7L);
    }

    public StubServer(int port) {
        this(port, 7L);
    }

    /** port 0 takes any free port; seed makes the generated codes repeatable. */
    public StubServer(int port, long seed) {
        this.requestedPort = port;
        this.store = new Store(seed);
        this.accounts = new AccountApi(this);
        new SessionApi(this).register(routes);
        accounts.register(routes);
        new MarketApi(this).register(routes);
        new WalletApi(this).register(routes);
        new LendingApi(this).register(routes);
        new ChatApi(this).register(routes);
        registerPages();
        seedNews();
    }

    public synchronized StubServer start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** The address to put in the app's server setting; it ends in "/" as Retrofit requires. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = new StubServer(port).start();
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        boolean front = false;
        try {
            Http.Request r = Http.Request.read(ex);
            synchronized (store) {
                if (!basicAuthOk(r)) {
                    ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"stub\"");
                    throw new Http.ApiError(401, "", "basic authentication required");
                }
                if (r.path.startsWith("_stub/")) {
                    reply = Reply.json(admin(r), null);
                } else {
                    String[] path = r.path.split("/");
                    Routes.Route route = routes.find(r.method, path, r);
                    front = route != null && route.front;
                    if (store.maintenance && !r.path.equals("maintenance.html")) {
                        throw new Http.ApiError(503, "maintenance", "the exchange is under maintenance");
                    }
                    if (route == null) {
                        throw new Http.ApiError(404, "", "no such endpoint: " + r.method + " /" + r.path);
                    }
                    if (route.handler == null) {
                        throw new Http.ApiError(405, "", "method not allowed: " + r.method + " /" + r.path);
                    }
                    settle();
                    r.session = store.sessionFromCookie(r.headers.get("cookie"));
                    checkAccess(route.access, r);
                    Object result = route.handler.handle(r);
                    reply = result instanceof Reply ? (Reply) result : Reply.json(result, null);
                }
            }
        } catch (Http.ApiError e) {
            // The front API's error is one string, matched by the app against its error kinds: the kind
            // when there is one, else the message.
            Object body = front ? Http.obj("error", e.type.isEmpty() ? e.getMessage() : e.type)
                    : Http.obj("error", Http.obj("message", e.getMessage(), "type", e.type));
            reply = new Reply(e.status, "application/json; charset=utf-8", Http.toJson(body), null);
        } catch (IllegalArgumentException e) {
            // Unreadable numbers in parameters, and wrong arguments to the admin paths.
            Object body = Http.obj("error", Http.obj("message", "bad request: " + e.getMessage(), "type", ""));
            reply = new Reply(400, "application/json; charset=utf-8", Http.toJson(body), null);
        } catch (Exception e) {
            Object body = Http.obj("error", Http.obj("message", "internal error: " + e, "type", ""));
            reply = new Reply(500, "application/json; charset=utf-8", Http.toJson(body), null);
        }
        ex.getResponseHeaders().add("Content-Type", reply.contentType);
        if (reply.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", reply.setCookie);
        }
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private boolean basicAuthOk(Http.Request r) {
        if (store.basicUser == null) {
            return true;
        }
        String h = r.headers.get("authorization");
        if (h == null || !h.startsWith("Basic ")) {
            return false;
        }
        String want = store.basicUser + ":" + (store.basicPassword == null ? "" : store.basicPassword);
        String got = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.ISO_8859_1);
        return want.equals(got);
    }

    private void checkAccess(Routes.Access access, Http.Request r) {
        if (access == Routes.Access.PUBLIC) {
            return;
        }
        Session s = r.session;
        if (s == null) {
            throw new Http.ApiError(401, "login_required", "please sign in");
        }
        if (access == Routes.Access.USER && s.state != Session.State.ACTIVE) {
            if (s.state == Session.State.PENDING_EMAIL) {
                throw new Http.ApiError(401, "email_confirmation_required", "please confirm your email address");
            }
            throw new Http.ApiError(401, "login_required", "please finish signing in");
        }
    }

    /** The signed-in user of a request whose route needs one. */
    User user(Http.Request r) {
        return store.user(r.session.userId);
    }

    /** Moves time-driven state on: lendings, price alerts, expired convenience-store and quick deposits. */
    void settle() {
        long now = store.now();
        for (User u : store.users.values()) {
            LendingApi.settle(store, u, now);
            MarketApi.settleAlerts(store, u, now);
        }
        for (Deposit d : store.deposits.values()) {
            if ("applied".equals(d.status) && d.expiredAt > 0 && now > d.expiredAt) {
                d.status = "canceled";
            }
        }
    }

    // ---------------------------------------------------------------- pages the app opens in a web view

    private void registerPages() {
        // The page the app shows while the server answers "maintenance"; it stays reachable then.
        routes.get("maintenance.html", Routes.Access.PUBLIC, r -> Reply.html("Maintenance",
                store.maintenance ? "<p>The exchange is under maintenance.</p>" : "<p>The exchange is open.</p>"));
        routes.get("docs/{id}", Routes.Access.PUBLIC, r -> {
            String id = r.pathVars.get("id");
            if (id.equals("guideline")) {
                return Reply.html("Chat guideline", "<p>Rules for the support and currency chat rooms.</p>");
            }
            for (Map<String, Object> d : Catalog.documents(baseUrl(), store.startedAt)) {
                if (String.valueOf(d.get("id")).equals(id)) {
                    return Reply.html((String) d.get("english_title"), "<p>Document " + esc(id) + ".</p>");
                }
            }
            throw Http.notFound("document");
        });
        routes.get("pages/news/{id}", Routes.Access.PUBLIC, r -> {
            for (Map<String, Object> n : store.news) {
                if (String.valueOf(n.get("id")).equals(r.pathVars.get("id"))) {
                    return Reply.html((String) n.get("title_en"), "<p>" + esc((String) n.get("title_ja")) + "</p>");
                }
            }
            throw Http.notFound("news");
        });
        routes.get("pages/payment/{id}", Routes.Access.PUBLIC, r -> {
            Deposit d = store.deposits.get(r.pathLong("id"));
            if (d == null) {
                throw Http.notFound("deposit");
            }
            return Reply.html("Payment slip " + d.id, "<p>Amount: " + d.amount.toPlainString() + " JPY (fee " + d.fee
                    + " JPY)</p><p>Code: " + esc(d.code) + "</p><p>Store: " + esc(d.storeType) + "</p><p>Status: "
                    + esc(d.status) + "</p>");
        });
        routes.get("pages/bank/{type}", Routes.Access.PUBLIC,
                r -> Reply.html("Deposit bank " + r.pathVars.get("type"), "<p>Notices for deposits to this bank.</p>"));
    }

    private void seedNews() {
        long t = store.startedAt;
        addNewsAt(t - 3 * 86400, "Scheduled maintenance notice", "Scheduled maintenance notice");
        addNewsAt(t - 86400, "New currencies are now available", "New currencies are now available");
    }

    private void addNewsAt(long time, String titleJa, String titleEn) {
        int id = store.news.size() + 1;
        store.news.add(0, Http.obj("id", id, "date", time, "title_ja", titleJa, "title_en", titleEn,
                "url_ja", "pages/news/" + id + "?lang=ja", "url_en", "pages/news/" + id + "?lang=en"));
    }

    // ---------------------------------------------------------------- admin over HTTP, for trying it with curl

    private Object admin(Http.Request r) {
        String what = r.path.substring("_stub/".length());
        switch (what) {
            case "codes": {
                User u = mustUser(r.require("email"));
                List<Object> out = new ArrayList<>();
                for (Store.Message m : store.outbox) {
                    if (m.userId == u.id) {
                        out.add(Http.obj("to", m.to, "purpose", m.purpose, "code", m.code, "time", m.time,
                                "link", "email".equals(m.purpose) ? SessionApi.confirmationLink(baseUrl(), u.email, m.code) : null));
                    }
                }
                return Http.obj("messages", out, "two_factor_code", twoFactorCodeFor(u.email));
            }
            case "maintenance":
                store.maintenance = Boolean.parseBoolean(r.require("on"));
                return Http.obj("maintenance", store.maintenance);
            case "approve":
                approveIdentity(r.require("email"));
                return Http.ok();
            case "credit":
                credit(r.require("email"), r.require("currency"), r.require("amount"));
                return Http.ok();
            case "advance":
                store.market.advance(r.requireLong("seconds"));
                settle();
                return Http.obj("now", store.now());
            case "bank_in":
                return Http.obj("id", WalletApi.bankDeposit(store, mustUser(r.require("email")), r.require("bank_type"),
                        r.requireAmount("amount")));
            case "pay":
                WalletApi.payDeposit(store, r.requireLong("id"));
                return Http.ok();
            case "receive":
                return Http.obj("id", WalletApi.cryptoDeposit(store, mustUser(r.require("email")), r.require("currency"),
                        r.requireAmount("amount")));
            case "complete_send":
                completeSend(r.requireLong("id"));
                return Http.ok();
            case "complete_withdraw":
                completeWithdraw(r.requireLong("id"));
                return Http.ok();
            default:
                throw Http.notFound("admin action " + what);
        }
    }

    private User mustUser(String email) {
        User u = store.userByEmail(email);
        if (u == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        return u;
    }

    // ---------------------------------------------------------------- Java API for tests

    /** The last code sent to the user with this email, of any kind (email, SMS). */
    public String lastCodeFor(String email) {
        synchronized (store) {
            User u = mustUser(email);
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                if (store.outbox.get(i).userId == u.id) {
                    return store.outbox.get(i).code;
                }
            }
            return null;
        }
    }

    /** The last code of one purpose: "email", "signin_sms", "phone" (number check) or "operation". */
    public String lastCodeFor(String email, String purpose) {
        synchronized (store) {
            User u = mustUser(email);
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                Store.Message m = store.outbox.get(i);
                if (m.userId == u.id && m.purpose.equals(purpose)) {
                    return m.code;
                }
            }
            return null;
        }
    }

    /** The link of the last confirmation email sent to this address (null when none was sent). */
    public String emailConfirmationLinkFor(String email) {
        String code = lastCodeFor(email, "email");
        return code == null ? null : SessionApi.confirmationLink(baseUrl(), email.trim().toLowerCase(java.util.Locale.ROOT), code);
    }

    /** The current authenticator-app code of the user (enabled secret, else the one being set up). */
    public String twoFactorCodeFor(String email) {
        synchronized (store) {
            User u = mustUser(email);
            String secret = u.twoFactorSecret != null ? u.twoFactorSecret : u.pendingTwoFactorSecret;
            return secret == null ? null : Store.totp(secret, store.now());
        }
    }

    /** The user has set up an authenticator app (two-factor on); returns its secret. */
    public String enableTwoFactor(String email) {
        synchronized (store) {
            User u = mustUser(email);
            if (u.twoFactorSecret == null) {
                u.twoFactorSecret = store.newSecret();
                u.pendingTwoFactorSecret = null;
            }
            return u.twoFactorSecret;
        }
    }

    /** The user's address book: "label address" of each entry of one currency, in order. */
    public List<String> addressBook(String email, String currency) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Model.Remittee r : mustUser(email).remittees) {
                if (r.currency.equalsIgnoreCase(currency)) {
                    out.add(r.label + " " + r.address);
                }
            }
            return out;
        }
    }

    /** An address book entry the user registered earlier (as the app's SMS-checked form does). */
    public void addAddressBookEntry(String email, String currency, String label, String address) {
        synchronized (store) {
            Model.Remittee r = new Model.Remittee();
            r.id = (int) store.nextId();
            r.label = label;
            r.address = address;
            r.currency = currency.toLowerCase(Locale.ROOT);
            r.updatedAt = WalletApi.ISO.format(java.time.Instant.ofEpochSecond(store.now()));
            mustUser(email).remittees.add(r);
        }
    }

    /** The user's receive address of a currency (null until the app asked for one). */
    public String receiveAddress(String email, String currency) {
        synchronized (store) {
            return mustUser(email).addresses.get(currency.toLowerCase(Locale.ROOT));
        }
    }

    /** Whether the user has turned two-factor authentication on (confirmed a code of the app). */
    public boolean twoFactorEnabled(String email) {
        synchronized (store) {
            return mustUser(email).twoFactorSecret != null;
        }
    }

    /** Gives the user a chat nickname, as the app's nickname setting does. */
    public void setNickname(String email, String nickname) {
        synchronized (store) {
            mustUser(email).nickname = nickname;
        }
    }

    /** Messages of a chat room ("general" or a currency), oldest first, as "name: content". */
    public List<String> chatMessages(String category) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (ChatMessage m : store.chat) {
                if (m.category.equals(category) && !m.deleted) {
                    out.add(m.name + ": " + m.content);
                }
            }
            return out;
        }
    }

    /** How often the message with this content was reported. */
    public int reportsOf(String content) {
        synchronized (store) {
            for (ChatMessage m : store.chat) {
                if (m.content.equals(content)) {
                    return m.reports;
                }
            }
            throw new IllegalArgumentException("no message " + content);
        }
    }

    /** Makes a user directly; a verified one has confirmed email, SMS, agreements and identification. */
    public long createUser(String email, String password, boolean verified) {
        synchronized (store) {
            if (store.userByEmail(email) != null) {
                throw new IllegalArgumentException("user exists: " + email);
            }
            User u = store.createUser(email, password);
            if (verified) {
                u.emailConfirmed = true;
                u.smsNumber = "09000000000";
                for (Map<String, Object> d : Catalog.documents("", 0)) {
                    u.agreedDocuments.add(((Number) d.get("id")).intValue());
                }
                u.identity.beforeCddSubmitting = false;
                u.identity.identityType = "ekyc";
                u.identity.verificationStatus = "completed";
            }
            return u.id;
        }
    }

    public void credit(String email, String currency, String amount) {
        synchronized (store) {
            store.credit(mustUser(email).consumer, currency.toLowerCase(Locale.ROOT), new BigDecimal(amount));
        }
    }

    public BigDecimal balance(String email, String currency) {
        synchronized (store) {
            return mustUser(email).consumer.get(currency.toLowerCase(Locale.ROOT));
        }
    }

    /** Puts an amount straight into the user's lending account (as a finished transfer would). */
    public void creditLending(String email, String currency, String amount) {
        synchronized (store) {
            store.credit(mustUser(email).lending, currency.toLowerCase(Locale.ROOT), new BigDecimal(amount));
        }
    }

    public BigDecimal lendingBalance(String email, String currency) {
        synchronized (store) {
            return mustUser(email).lending.get(currency.toLowerCase(Locale.ROOT));
        }
    }

    /** Opens the user's deposit account at a deposit bank ("sbi", "gmo_aozora", "rakuten"), as made earlier. */
    public void openDepositAccount(String email, String bankType) {
        synchronized (store) {
            WalletApi.addVirtualAccount(this, mustUser(email), bankType, Catalog.DEPOSIT_BANKS.get(bankType));
        }
    }

    /** A JPY bank transfer arriving at the user's virtual account of bankType ("sbi", "gmo_aozora", "rakuten"). */
    public long bankTransferIn(String email, String bankType, long amount) {
        synchronized (store) {
            return WalletApi.bankDeposit(store, mustUser(email), bankType, BigDecimal.valueOf(amount));
        }
    }

    /** Pays a convenience-store or quick deposit that the app applied for. */
    public void payDeposit(long depositId) {
        synchronized (store) {
            WalletApi.payDeposit(store, depositId);
        }
    }

    /** Crypto arriving from outside at the user's address; its status is "received" until confirmDeposit. */
    public long receiveCrypto(String email, String currency, String amount) {
        synchronized (store) {
            return WalletApi.cryptoDeposit(store, mustUser(email), currency.toLowerCase(Locale.ROOT), new BigDecimal(amount));
        }
    }

    public void confirmDeposit(long depositId) {
        synchronized (store) {
            Deposit d = store.deposits.get(depositId);
            if (d != null && "received".equals(d.status)) {
                d.status = "confirmed";
                d.confirmations = 6;
            }
        }
    }

    /** Puts a pending send on the chain: it becomes "confirmed" with a transaction id. */
    public void completeSend(long sendId) {
        synchronized (store) {
            Send s = store.sends.get(sendId);
            if (s != null && ("pending".equals(s.status) || "sending".equals(s.status))) {
                s.status = "confirmed";
                s.txid = Long.toHexString(s.id * 0x9E3779B97F4A7C15L) + Long.toHexString(s.createdAt);
            }
        }
    }

    public void completeWithdraw(long withdrawId) {
        synchronized (store) {
            Withdraw w = store.withdraws.get(withdrawId);
            if (w != null && "pending".equals(w.status)) {
                w.status = "finished";
            }
        }
    }

    /** A bank account the user registered earlier (bankId and branch as in the bank search, a 7-digit number). */
    public void addBankAccount(String email, int bankId, int branchId, String number, String holder) {
        synchronized (store) {
            Model.BankAccount b = new Model.BankAccount();
            b.id = (int) store.nextId();
            b.bankId = bankId;
            b.branchId = branchId;
            b.bankName = Catalog.bankName(bankId);
            b.branchName = Catalog.branchName(bankId, branchId);
            b.accountType = "futsu";
            b.number = number;
            b.holder = holder;
            b.createdAt = WalletApi.ISO.format(java.time.Instant.ofEpochSecond(store.now()));
            b.updatedAt = b.createdAt;
            mustUser(email).bankAccounts.add(b);
        }
    }

    /** An affiliate reward paid to the user; conversionType is e.g. "identity_verification". Returns its id. */
    public long addAffiliateReward(String email, String currency, String amount, String conversionType) {
        synchronized (store) {
            return WalletApi.affiliateReward(store, mustUser(email), currency.toLowerCase(Locale.ROOT),
                    new BigDecimal(amount), conversionType);
        }
    }

    /** A card purchase of crypto that went through: the currency arrives, priceJpy was charged to the card. */
    public long addCardPayment(String email, String currency, String amount, long priceJpy) {
        synchronized (store) {
            User u = mustUser(email);
            Model.Extra e = new Model.Extra();
            e.id = store.nextId();
            e.userId = u.id;
            e.kind = "card_payment";
            e.fields.putAll(Http.obj("id", String.valueOf(e.id), "account_id", (int) u.consumer.id, "amount", amount,
                    "price", String.valueOf(priceJpy), "trading_currency", currency.toLowerCase(Locale.ROOT),
                    "created_at", store.now(), "checkout_status", "callback_received", "status_message", ""));
            store.extras.put(e.id, e);
            BigDecimal a = new BigDecimal(amount);
            store.credit(u.consumer, currency.toLowerCase(Locale.ROOT), a);
            store.op(u, "CreditCardTransaction", currency.toLowerCase(Locale.ROOT), a,
                    "Card purchase of " + amount + " " + Store.up(currency), e.id);
            return e.id;
        }
    }

    public void approveIdentity(String email) {
        synchronized (store) {
            User u = mustUser(email);
            u.identity.verificationStatus = "completed";
            u.identity.denyItems.clear();
            u.identity.denyReason = null;
        }
    }

    /** Sends the identification back; items are IdentityRejectType values such as "identity_file". */
    public void rejectIdentity(String email, String reason, String... items) {
        synchronized (store) {
            User u = mustUser(email);
            u.identity.denyItems.clear();
            boolean files = false;
            for (String i : items) {
                u.identity.denyItems.add(i);
                files |= i.contains("file") || i.contains("selfee");
            }
            u.identity.denyReason = reason;
            u.identity.verificationStatus = files ? "resubmit_identity_files" : "resubmit_account_info";
        }
    }

    /** The identification state the back office sees: "status", or a basic ("job_id") or additional ("work_name") field. */
    public String identity(String email, String field) {
        synchronized (store) {
            Model.Identity id = mustUser(email).identity;
            return "status".equals(field) ? id.verificationStatus : id.basic.getOrDefault(field, id.edd.get(field));
        }
    }

    /** The files the user's identification holds, in the order sent: "part name/file name" to its bytes. */
    public Map<String, byte[]> identityFiles(String email) {
        synchronized (store) {
            return accounts.files(mustUser(email));
        }
    }

    /** The document types of the identification files the user has sent, one per file, in the order sent. */
    public List<String> identityDocumentTypes(String email) {
        synchronized (store) {
            List<String> types = new ArrayList<>();
            for (Map<String, Object> f : mustUser(email).identity.files) {
                types.add(String.valueOf(f.get("document_type")));
            }
            return types;
        }
    }

    /** The back office asks the user to update its identification: a RestrictKind code (1 documents, 2 additional info, 3 residence card, 4 expired information). */
    public void requestUpdate(String email, int restrictKind) {
        synchronized (store) {
            mustUser(email).restrictKinds.add(restrictKind);
        }
    }

    /** The user has opened the link of its confirmation email (a signed-up user, before identification). */
    public void confirmEmail(String email) {
        synchronized (store) {
            mustUser(email).emailConfirmed = true;
        }
    }

    /** The back office asks the user for the periodic risk assessment (periodic_risk_assessment). */
    public void requireRiskAssessment(String email) {
        synchronized (store) {
            mustUser(email).riskAssessmentDue = true;
        }
    }

    public void setCorporate(String email, boolean corporate) {
        synchronized (store) {
            mustUser(email).corporate = corporate;
        }
    }

    /** The user waits for the letter that checks its address: trading only partially allowed (no sending or withdrawing). */
    public void setAwaitingLetter(String email, boolean awaiting) {
        synchronized (store) {
            mustUser(email).awaitingLetter = awaiting;
        }
    }

    /** A message in a chat room from someone else. */
    public void postChatAs(String nickname, String category, String content) {
        synchronized (store) {
            ChatMessage m = new ChatMessage();
            m.id = store.chat.size() + 1;
            m.category = category;
            m.userId = -1;
            m.name = nickname;
            m.content = content;
            m.createdAt = store.now();
            store.chat.add(m);
        }
    }

    public void addNews(String titleJa, String titleEn) {
        synchronized (store) {
            addNewsAt(store.now(), titleJa, titleEn);
        }
    }

    public void addLendingNotice(String currency, String text) {
        synchronized (store) {
            store.lendingNotices.computeIfAbsent(currency.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(text);
        }
    }

    public void restrictTrade(String side, String quote, String currency, boolean restricted) {
        synchronized (store) {
            Map<String, java.util.Set<String>> m = "sell".equals(side) ? store.restrictedSell : store.restrictedBuy;
            java.util.Set<String> set = m.get(quote.toLowerCase(Locale.ROOT));
            if (restricted) {
                set.add(currency.toLowerCase(Locale.ROOT));
            } else {
                set.remove(currency.toLowerCase(Locale.ROOT));
            }
        }
    }

    public void setMaintenance(boolean on) {
        synchronized (store) {
            store.maintenance = on;
        }
    }

    public void setForceUpdate(boolean on) {
        synchronized (store) {
            store.forceUpdate = on;
        }
    }

    public void setChatAvailable(boolean on) {
        synchronized (store) {
            store.chatAvailable = on;
        }
    }

    /** With a user set, every request must carry these Basic credentials (the server setting's option). */
    public void setBasicAuth(String user, String password) {
        synchronized (store) {
            store.basicUser = user;
            store.basicPassword = password;
        }
    }

    /** When on, every sign-in first asks for a code sent by email, not only unconfirmed ones. */
    public void setEmailTokenOnEverySignIn(boolean on) {
        synchronized (store) {
            store.emailTokenOnEverySignIn = on;
        }
    }

    public void freezeClock(long epochSeconds) {
        store.market.freeze(epochSeconds);
    }

    public void advanceClock(long seconds) {
        store.market.advance(seconds);
        synchronized (store) {
            settle();
        }
    }

    public long now() {
        return store.now();
    }

    /** The current mid rate of a pair such as "btc_jpy". */
    public BigDecimal rate(String pair) {
        String[] p = Market.pair(pair);
        return Market.mid(p[0], p[1], store.now());
    }

    public List<String> deviceTokensOf(String email) {
        synchronized (store) {
            return new ArrayList<>(mustUser(email).deviceTokens);
        }
    }

    /** Ids of the user's records by kind, newest first: "send", "withdraw", "deposit", "order", "transfer". */
    public List<Long> recordIds(String email, String kind) {
        synchronized (store) {
            User u = mustUser(email);
            Map<Long, ?> m;
            switch (kind) {
                case "send": m = store.sends; break;
                case "withdraw": m = store.withdraws; break;
                case "deposit": m = store.deposits; break;
                case "order": m = store.orders; break;
                case "transfer": m = store.transfers; break;
                default: throw new IllegalArgumentException(kind);
            }
            List<Long> out = new ArrayList<>();
            for (Map.Entry<Long, ?> e : new LinkedHashMap<>(m).entrySet()) {
                Object v = e.getValue();
                long owner = v instanceof Send ? ((Send) v).userId : v instanceof Withdraw ? ((Withdraw) v).userId
                        : v instanceof Deposit ? ((Deposit) v).userId : v instanceof Model.Order ? ((Model.Order) v).userId
                        : ((Model.Transfer) v).userId;
                if (owner == u.id) {
                    out.add(0, e.getKey());
                }
            }
            return out;
        }
    }
}
