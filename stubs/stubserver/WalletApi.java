// Part of the stand-in for the exchange's server (see StubServer): money in and out — receive
// addresses, crypto sends and the address book, transfers between the user's accounts, JPY
// deposits (bank transfer to a virtual account, quick deposit, convenience store), withdrawals to
// registered bank accounts with bank and branch search, the JPY history and the detail records.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Model.Account;
import stubserver.Model.BankAccount;
import stubserver.Model.Deposit;
import stubserver.Model.Extra;
import stubserver.Model.Remittee;
import stubserver.Model.Send;
import stubserver.Model.Transfer;
import stubserver.Model.User;
import stubserver.Model.Withdraw;
import stubserver.Routes.Access;

/**
 * Serves the money-movement routes from in-memory state: register binds each path to a handler,
 * and the handlers work on the caller from s.user(q), the shared Store's maps (sends, transfers,
 * deposits, withdraws, extras) and the user's own lists. Balances change only through st.debit and
 * st.credit, and most of those moves are also logged with st.op; canceling a send or a withdrawal
 * credits the amount plus fee back without adding a log entry. Convenience-store and quick
 * deposits are created as "applied" and add to the balance only once the static payDeposit
 * confirms them. The static cryptoDeposit, bankDeposit and affiliateReward credit at once, and a
 * send to an address another user holds goes through cryptoDeposit, so it arrives already
 * confirmed.
 */
final class WalletApi {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final long DEPOSIT_LIMIT = 10_000_000;

    private final StubServer s;
    private final Store st;

    WalletApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        r.get("addresses", Access.USER, this::addresses);
        r.post("addresses/create", Access.USER, this::createAddress);
        r.get("sends/fee", Access.USER, q -> {
            Map<String, Object> fee = new LinkedHashMap<>();
            for (Catalog.Currency c : Catalog.CURRENCIES) {
                fee.put(c.code, Http.str(c.sendFee));
            }
            return Http.obj("fee", fee);
        });
        r.post("sends_tf", Access.USER, this::send);
        r.get("sends_tf/info", Access.USER, this::sendInfo);
        r.post("sends_tf/cancel", Access.USER, this::cancelSend);
        r.get("remittee_lists", Access.USER, this::remittees);
        r.post("remittee_lists", Access.USER, this::addRemittee);
        r.patch("remittee_lists/{id}", Access.USER, this::renameRemittee);
        r.delete("remittee_lists/{id}", Access.USER, this::deleteRemittee);
        r.get("transfers/list", Access.USER, this::transferList);
        r.post("transfers", Access.USER, this::transfer);
        r.get("transfers/{operationId}", Access.USER, this::transferInfo);
        r.get("deposits/fiat/{operationId}", Access.USER, q -> Http.obj("deposit", fiatJson(deposit(q, false))));
        r.get("deposits/crypto/{operationId}", Access.USER, q -> Http.obj("deposit", cryptoJson(deposit(q, true))));
        r.get("deposits/jpy_bank_info", Access.USER, this::bankInfo);
        r.post("virtual_bank_accounts", Access.USER, this::createVirtualAccount);
        r.get("deposits/store_fee", Access.USER, q -> Http.obj("amount", Catalog.storeFee(q.requireLong("amount"))));
        r.post("deposits/with_store", Access.USER, q -> apply(q, "convenience"));
        r.post("deposits/with_melvalia", Access.USER, q -> apply(q, "melvalia"));
        r.post("deposits/cancel_with_store", Access.USER, this::cancelStore);
        r.get("deposits/last_store", Access.USER, q -> last(q, "convenience"));
        r.get("deposits/last_melvalia", Access.USER, q -> last(q, "melvalia"));
        r.get("banks/list", Access.USER, q -> Catalog.banks(q.param("name")));
        r.get("banks/{bankId}/branches", Access.USER, q -> Catalog.branches((int) q.pathLong("bankId"), q.param("name")));
        r.get("withdraws_tf/bank_accounts", Access.USER, this::bankAccounts);
        r.post("withdraws_tf/bank_accounts", Access.USER, this::addBankAccount);
        r.post("withdraws_tf/delete_bank_account", Access.USER, this::deleteBankAccount);
        r.get("withdraws_tf/fee", Access.USER, this::withdrawFee);
        r.post("withdraws_tf", Access.USER, this::withdraw);
        r.get("withdraws_tf/{withdrawId}", Access.USER, this::withdrawInfo);
        r.post("withdraws_tf/{withdrawId}/cancel", Access.USER, this::cancelWithdraw);
        r.get("deposits_and_withdraws/history", Access.USER, this::history);
        r.get("affiliates/{operationId}", Access.USER, q -> Http.obj("affiliate", extra(q, "affiliate")));
        r.get("card_payments/{operationId}", Access.USER, q -> extra(q, "card_payment"));
    }

    private static String iso(long seconds) {
        return ISO.format(Instant.ofEpochSecond(seconds));
    }

    private static String hex(String seed) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format(Locale.ROOT, "%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- receive ----

    private Object addresses(Http.Request q) {
        User u = s.user(q);
        return Http.obj("addresses", new LinkedHashMap<>(u.addresses),
                "bitcoin_address_generated_status", u.addresses.containsKey("btc") ? "has_new_address" : "has_no_address");
    }

    /** A receive address made from the user and the currency, shaped like that chain's addresses. */
    static String makeAddress(User u, String code) {
        String h = hex(u.id + ":" + code);
        switch (code) {
            case "btc": return "bc1q" + h.substring(0, 38);
            case "eth": case "etc": case "bat": case "enj": case "omg": case "plt": return "0x" + h.substring(0, 40);
            case "xrp": return "r" + h.substring(0, 33);
            case "ltc": return "ltc1q" + h.substring(0, 38);
            case "bch": return "bitcoincash:q" + h.substring(0, 40);
            default: return code + "_" + h.substring(0, 40);
        }
    }

    private Object createAddress(Http.Request q) {
        User u = s.user(q);
        String code = q.require("currency").toLowerCase(Locale.ROOT);
        if (Catalog.currency(code) == null) {
            throw Http.bad("unknown currency " + code);
        }
        if (code.equals("xym")) {
            throw Http.bad("receiving " + Store.up(code) + " is not supported");
        }
        u.addresses.putIfAbsent(code, makeAddress(u, code));
        return Http.ok();
    }

    // ---- send and the address book ----

    private static String currencyOfAddress(Store st, User u, String address) {
        for (Remittee r : u.remittees) {
            if (r.address.equals(address)) {
                return r.currency;
            }
        }
        for (User other : st.users.values()) {
            for (Map.Entry<String, String> e : other.addresses.entrySet()) {
                if (e.getValue().equals(address)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    static void requireTwoFactor(Store st, User u, String code) {
        if (u.twoFactorSecret == null) {
            throw Http.bad("set up two-factor authentication first");
        }
        if (!st.checkTotp(u.twoFactorSecret, code)) {
            throw Http.bad("the two-factor code is wrong");
        }
    }

    private Object send(Http.Request q) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        String address = q.require("address").trim();
        BigDecimal amount = q.requireAmount("amount").setScale(8, RoundingMode.DOWN);
        requireTwoFactor(st, u, q.param("two_factor_password"));
        String code = q.param("currency") != null ? q.param("currency").toLowerCase(Locale.ROOT) : currencyOfAddress(st, u, address);
        Catalog.Currency c = Catalog.currency(code);
        if (c == null) {
            throw Http.bad("the address is not in the address book");
        }
        if (address.equals(u.addresses.get(c.code))) {
            throw Http.bad("this is your own address");
        }
        if (st.limitedWithdrawal.contains(c.code)) {
            throw Http.bad("sending " + Store.up(c.code) + " is limited now");
        }
        st.debit(u.consumer, c.code, amount.add(c.sendFee));
        Send sd = new Send();
        sd.id = st.nextId();
        sd.userId = u.id;
        sd.currency = c.code;
        sd.address = address;
        sd.amount = amount;
        sd.fee = c.sendFee;
        sd.status = "pending";
        sd.createdAt = st.now();
        st.sends.put(sd.id, sd);
        st.op(u, "Send", c.code, amount.add(c.sendFee).negate(), "Sent " + Http.str(amount) + " " + Store.up(c.code), sd.id);
        for (Remittee r : u.remittees) {
            if (r.address.equals(address)) {
                r.lastSentAt = iso(sd.createdAt);
            }
        }
        // To another user of this exchange: it arrives at once.
        for (User other : st.users.values()) {
            if (other.id != u.id && address.equals(other.addresses.get(c.code))) {
                long id = cryptoDeposit(st, other, c.code, amount);
                st.deposits.get(id).status = "confirmed";
                sd.status = "confirmed";
                sd.txid = "internal-" + sd.id;
            }
        }
        return Http.ok();
    }

    private Send mySend(Http.Request q, long id) {
        Send sd = st.sends.get(id);
        if (sd == null || sd.userId != s.user(q).id) {
            throw Http.notFound("send " + id);
        }
        return sd;
    }

    private Object sendInfo(Http.Request q) {
        Send sd = mySend(q, q.requireLong("id"));
        return Http.obj("send", Http.obj("id", sd.id, "created_at", sd.createdAt, "currency", sd.currency,
                "address", sd.address, "xrp_destination_tag", null, "xmr_payment_id", null, "xem_message", null,
                "address_url", null, "amount", Http.str(sd.amount), "received_fee", Http.str(sd.fee), "status", sd.status,
                "cancel_reason", sd.cancelReason, "txid", sd.txid, "txid_url", null,
                "confirmation", "confirmed".equals(sd.status) ? "6" : "0"));
    }

    private Object cancelSend(Http.Request q) {
        Send sd = mySend(q, q.requireLong("id"));
        if (!"pending".equals(sd.status)) {
            throw Http.bad("only a pending send can be canceled");
        }
        User u = s.user(q);
        sd.status = "canceled";
        sd.cancelReason = "canceled by the customer";
        st.credit(u.consumer, sd.currency, sd.amount.add(sd.fee));
        return Http.ok();
    }

    private Object remittees(Http.Request q) {
        User u = s.user(q);
        Map<String, List<Object>> by = new LinkedHashMap<>();
        for (Remittee r : u.remittees) {
            // Keyed by the upper-case code ("BTC"), as the app reads the map.
            by.computeIfAbsent(Store.up(r.currency), k -> new ArrayList<>()).add(Http.obj("id", r.id, "key", r.label, "value", r.address,
                    "currency", r.currency, "is_cc_address", false, "last_sent_at", r.lastSentAt, "updated_at", r.updatedAt));
        }
        return Http.obj("addresses", by);
    }

    private Object addRemittee(Http.Request q) {
        User u = s.user(q);
        String label = q.require("newKey").trim();
        String address = q.require("newValue").trim();
        String code = q.param("currency");
        if (code == null) {
            code = q.param("sendType");
        }
        Catalog.Currency c = Catalog.currency(code);
        if (c == null) {
            throw Http.bad("unknown currency " + code);
        }
        if (!st.checkCode(u, "operation", q.param("sms_auth_number"))) {
            throw Http.bad("the SMS code is wrong");
        }
        if (address.length() < 10 || address.contains(" ")) {
            throw Http.bad("the address is not valid");
        }
        for (Remittee r : u.remittees) {
            if (r.address.equals(address) && r.currency.equals(c.code)) {
                throw Http.bad("this address is already registered");
            }
        }
        Remittee r = new Remittee();
        r.id = (int) st.nextId();
        r.label = label;
        r.address = address;
        r.currency = c.code;
        r.network = q.param("sendType");
        r.updatedAt = iso(st.now());
        u.remittees.add(r);
        return Http.ok();
    }

    private Remittee remittee(Http.Request q) {
        long id = q.pathLong("id");
        for (Remittee r : s.user(q).remittees) {
            if (r.id == id) {
                return r;
            }
        }
        throw Http.notFound("address " + id);
    }

    private Object renameRemittee(Http.Request q) {
        Remittee r = remittee(q);
        r.label = q.require("editKey").trim();
        r.updatedAt = iso(st.now());
        return Http.ok();
    }

    private Object deleteRemittee(Http.Request q) {
        Remittee r = remittee(q);
        s.user(q).remittees.remove(r);
        return Http.ok();
    }

    // ---- transfers between the user's accounts ----

    private Object transferList(Http.Request q) {
        User u = s.user(q);
        List<Object> accounts = new ArrayList<>();
        for (Account a : new Account[] {u.consumer, u.lending}) {
            accounts.add(Http.obj("id", a.id, "type", a.type, "balance", AccountApi.balances(a)));
        }
        return Http.obj("limited_withdrawal_currencies", new ArrayList<>(st.limitedWithdrawal), "sendable_amount", accounts);
    }

    private Object transfer(Http.Request q) {
        User u = s.user(q);
        Account from = u.account(q.requireLong("from_id"));
        Account to = u.account(q.requireLong("to_id"));
        if (from == null || to == null) {
            throw Http.notFound("account");
        }
        if (from == to) {
            throw Http.bad("choose two different accounts");
        }
        String code = q.require("currency").toLowerCase(Locale.ROOT);
        if (!Catalog.known(code)) {
            throw Http.bad("unknown currency " + code);
        }
        BigDecimal amount = q.requireAmount("amount");
        st.debit(from, code, amount);
        st.credit(to, code, amount);
        Transfer t = new Transfer();
        t.id = st.nextId();
        t.userId = u.id;
        t.fromType = from.type;
        t.toType = to.type;
        t.currency = code;
        t.amount = amount;
        t.status = "completed";
        t.createdAt = st.now();
        st.transfers.put(t.id, t);
        st.op(u, "Exchange::Transfer", code, amount, "Moved " + Http.str(amount) + " " + Store.up(code) + " from the "
                + from.type + " account to the " + to.type + " account", t.id);
        return Http.ok();
    }

    private Object transferInfo(Http.Request q) {
        Transfer t = st.transfers.get(q.pathLong("operationId"));
        if (t == null || t.userId != s.user(q).id) {
            throw Http.notFound("transfer");
        }
        return Http.obj("transfer", Http.obj("created_at", t.createdAt, "currency", t.currency,
                "from_account", t.fromType, "to_account", t.toType, "amount", Http.str(t.amount), "status", t.status));
    }

    // ---- JPY deposits ----

    private Deposit deposit(Http.Request q, boolean crypto) {
        Deposit d = st.deposits.get(q.pathLong("operationId"));
        if (d == null || d.userId != s.user(q).id || crypto != "crypto".equals(d.channel)) {
            throw Http.notFound("deposit");
        }
        return d;
    }

    private static Map<String, Object> fiatJson(Deposit d) {
        return Http.obj("created_at", d.createdAt, "currency", "JPY", "amount", Http.str(d.amount),
                "jpy_amount", Http.str(d.amount), "bank_fee", String.valueOf(d.fee),
                "status", "confirmed".equals(d.status) ? "confirmed" : "received");
    }

    private static Map<String, Object> cryptoJson(Deposit d) {
        return Http.obj("created_at", d.createdAt, "currency", d.currency, "address", d.address,
                "amount", Http.str(d.amount), "fast_fee", null, "status", d.status, "txid", d.txid, "txid_url", null,
                "confirmations", d.confirmations);
    }

    static long cryptoDeposit(Store st, User u, String code, BigDecimal amount) {
        if (Catalog.currency(code) == null) {
            throw new IllegalArgumentException("unknown currency " + code);
        }
        u.addresses.putIfAbsent(code, makeAddress(u, code));
        Deposit d = new Deposit();
        d.id = st.nextId();
        d.userId = u.id;
        d.channel = "crypto";
        d.currency = code;
        d.amount = amount;
        d.status = "received";
        d.address = u.addresses.get(code);
        d.txid = hex("tx:" + d.id).substring(0, 64);
        d.confirmations = 1;
        d.createdAt = st.now();
        st.deposits.put(d.id, d);
        st.credit(u.consumer, code, amount);
        st.op(u, "Deposit", code, amount, "Received " + Http.str(amount) + " " + Store.up(code), d.id);
        return d.id;
    }

    static long bankDeposit(Store st, User u, String bankType, BigDecimal amount) {
        boolean has = u.virtualBankAccounts.stream().anyMatch(a -> bankType.equals(((Map<?, ?>) a.get("bank")).get("type")));
        if (!has) {
            throw new IllegalArgumentException("the user has no virtual account at " + bankType);
        }
        Deposit d = new Deposit();
        d.id = st.nextId();
        d.userId = u.id;
        d.channel = "bank";
        d.bankType = bankType;
        d.currency = "jpy";
        d.amount = amount;
        d.status = "confirmed";
        d.createdAt = st.now();
        st.deposits.put(d.id, d);
        st.credit(u.consumer, "jpy", amount);
        st.op(u, "Deposit", "jpy", amount, "Bank deposit of " + Http.str(amount) + " JPY", d.id);
        return d.id;
    }

    static void payDeposit(Store st, long id) {
        Deposit d = st.deposits.get(id);
        if (d == null || !"applied".equals(d.status)) {
            throw new IllegalArgumentException("no waiting deposit " + id);
        }
        d.status = "confirmed";
        User u = st.user(d.userId);
        st.credit(u.consumer, "jpy", d.amount);
        st.op(u, "Deposit", "jpy", d.amount, ("convenience".equals(d.channel) ? "Convenience store" : "Quick")
                + " deposit of " + Http.str(d.amount) + " JPY", d.id);
    }

    private Object bankInfo(Http.Request q) {
        User u = s.user(q);
        // Every deposit bank is listed; one the user has no account at yet comes without the
        // account's fields (the app then offers to create it).
        List<Object> banks = new ArrayList<>();
        for (Map.Entry<String, String> bank : Catalog.DEPOSIT_BANKS.entrySet()) {
            Object entry = Http.obj("bank", Http.obj("name", bank.getValue(), "type", bank.getKey()));
            for (Map<String, Object> a : u.virtualBankAccounts) {
                if (bank.getKey().equals(((Map<?, ?>) a.get("bank")).get("type"))) {
                    entry = a;
                }
            }
            banks.add(entry);
        }
        return Http.obj("bank_accounts", banks,
                "deposit_jpy_upper_limit", String.valueOf(DEPOSIT_LIMIT));
    }

    private Object createVirtualAccount(Http.Request q) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        String type = q.require("bank_type");
        String bank = Catalog.DEPOSIT_BANKS.get(type);
        if (bank == null) {
            throw Http.bad("unknown bank type " + type);
        }
        for (Map<String, Object> a : u.virtualBankAccounts) {
            if (type.equals(((Map<?, ?>) a.get("bank")).get("type"))) {
                throw Http.bad("a deposit account at this bank exists already");
            }
        }
        addVirtualAccount(s, u, type, bank);
        return Http.ok();
    }

    /** The user's deposit account at one of the deposit banks (what the app's "create" asks for). */
    static void addVirtualAccount(StubServer s, User u, String type, String bank) {
        String kana = u.identity.basic.getOrDefault("kana_name", "");
        u.virtualBankAccounts.add(Http.obj("bank", Http.obj("name", bank, "type", type),
                "branch_name", "Branch " + (101 + Catalog.DEPOSIT_BANKS.keySet().stream().toList().indexOf(type)),
                "account_type", "futsu", "number", String.format(Locale.ROOT, "%07d", (u.id * 7919 + type.length()) % 10_000_000),
                "account_holder", "Torreza deposit account", "notice_url", s.baseUrl() + "pages/bank/" + type,
                "payer_name", (u.id + " " + kana).trim(), "contract_status", ""));
    }

    private Deposit waiting(User u, String channel) {
        Deposit found = null;
        for (Deposit d : st.deposits.values()) {
            if (d.userId == u.id && channel.equals(d.channel) && "applied".equals(d.status)) {
                found = d;
            }
        }
        return found;
    }

    private Map<String, Object> transactionJson(Deposit d) {
        Map<String, Object> m = Http.obj("id", (int) d.id, "amount", Http.str(d.amount), "fee", d.fee);
        if ("convenience".equals(d.channel)) {
            m.put("store_type", d.storeType);
        }
        m.put("code", d.code);
        m.put("url", s.baseUrl() + "pages/payment/" + d.id);
        m.put("status", d.status);
        m.put("expired_at", (int) d.expiredAt);
        return m;
    }

    /** Applies for a convenience-store or quick deposit: it waits for payment for three days. */
    private Object apply(Http.Request q, String channel) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        long amount = q.requireLong("amount");
        long max = "convenience".equals(channel) ? 300_000 : 1_000_000;
        if (amount < 1000 || amount > max) {
            throw Http.bad("amount must be between 1000 and " + max + " JPY");
        }
        String store = null;
        if ("convenience".equals(channel)) {
            store = q.require("store_type");
            if (!Catalog.STORE_TYPES.contains(store)) {
                throw Http.bad("unknown store type " + store);
            }
        }
        if (waiting(u, channel) != null) {
            throw Http.bad("a deposit is already waiting for payment");
        }
        Deposit d = new Deposit();
        d.id = st.nextId();
        d.userId = u.id;
        d.channel = channel;
        d.currency = "jpy";
        d.amount = BigDecimal.valueOf(amount);
        d.fee = "convenience".equals(channel) ? Catalog.storeFee(amount) : 0;
        d.storeType = store;
        d.code = String.format(Locale.ROOT, "%012d", (d.id * 104729) % 1_000_000_000_000L);
        d.status = "applied";
        d.createdAt = st.now();
        d.expiredAt = d.createdAt + 3 * 86400;
        st.deposits.put(d.id, d);
        String key = "convenience".equals(channel) ? "convenience_store_transaction" : "melvalia_transaction";
        return Http.obj("apply_enabled", true, key, transactionJson(d));
    }

    private Object cancelStore(Http.Request q) {
        User u = s.user(q);
        Deposit d = st.deposits.get(q.requireLong("id"));
        if (d == null || d.userId != u.id || !"convenience".equals(d.channel)) {
            throw Http.notFound("deposit");
        }
        if (!"applied".equals(d.status)) {
            throw Http.bad("only a deposit waiting for payment can be canceled");
        }
        d.status = "canceled";
        return Http.obj("message", "The deposit " + d.id + " was canceled.");
    }

    private Object last(Http.Request q, String channel) {
        User u = s.user(q);
        Deposit d = waiting(u, channel);
        String phone = u.smsNumber;
        if ("convenience".equals(channel)) {
            return Http.obj("apply_enabled", d == null, "convenience_store_transaction", d == null ? null : transactionJson(d),
                    "phone", phone, "email", u.email);
        }
        String postal = u.identity.basic.getOrDefault("postal_code", "").replaceAll("[^0-9]", "");
        return Http.obj("apply_enabled", d == null, "melvalia_transaction", d == null ? null : transactionJson(d),
                "phone", phone, "email", u.email, "home_address", u.identity.basic.get("home_address"),
                "postal_code1", postal.length() == 7 ? postal.substring(0, 3) : null,
                "postal_code2", postal.length() == 7 ? postal.substring(3) : null);
    }

    // ---- withdrawals and bank accounts ----

    private Map<String, Object> bankJson(BankAccount b) {
        return Http.obj("id", b.id, "branch_name", b.branchName, "number", b.number, "bank_name", b.bankName,
                "bank_account_type", b.accountType, "name", b.holder, "last_withdrawed_at", b.lastWithdrawAt,
                "updated_at", b.updatedAt);
    }

    private Object bankAccounts(Http.Request q) {
        User u = s.user(q);
        List<Object> out = new ArrayList<>();
        if (!"true".equals(q.param("abroad_bank_flag"))) {
            for (BankAccount b : u.bankAccounts) {
                out.add(bankJson(b));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object addBankAccount(Http.Request q) {
        User u = s.user(q);
        Map<String, Object> body = q.jsonObject();
        int bankId = (int) q.requireLong("bank_id");
        int branchId = (int) q.requireLong("branch_id");
        Object acc = body.get("bank_account");
        if (!(acc instanceof Map)) {
            throw Http.bad("bank_account is required");
        }
        Map<String, Object> a = (Map<String, Object>) acc;
        if (!st.checkCode(u, "operation", q.param("sms_auth_number"))) {
            throw Http.bad("the SMS code is wrong");
        }
        String bankName = Catalog.bankName(bankId);
        String branchName = Catalog.branchName(bankId, branchId);
        if (bankName == null || branchName == null) {
            throw Http.bad("unknown bank or branch");
        }
        String type = String.valueOf(a.get("bank_account_type"));
        String number = String.valueOf(a.get("number"));
        String name = a.get("name") == null ? "" : String.valueOf(a.get("name")).trim();
        if (!type.equals("futsu") && !type.equals("toza")) {
            throw Http.bad("bank_account_type must be futsu or toza");
        }
        if (!number.matches("[0-9]{7}")) {
            throw Http.bad("the account number must have 7 digits");
        }
        if (name.isEmpty()) {
            throw Http.bad("the account holder is required");
        }
        if (u.bankAccounts.size() >= 5) {
            throw Http.bad("at most 5 bank accounts can be registered");
        }
        BankAccount b = new BankAccount();
        b.id = (int) st.nextId();
        b.bankId = bankId;
        b.branchId = branchId;
        b.bankName = bankName;
        b.branchName = branchName;
        b.accountType = type;
        b.number = number;
        b.holder = name;
        b.createdAt = iso(st.now());
        b.updatedAt = b.createdAt;
        u.bankAccounts.add(b);
        return Http.ok();
    }

    private BankAccount myBank(User u, long id) {
        for (BankAccount b : u.bankAccounts) {
            if (b.id == id) {
                return b;
            }
        }
        throw Http.notFound("bank account " + id);
    }

    private Object deleteBankAccount(Http.Request q) {
        User u = s.user(q);
        u.bankAccounts.remove(myBank(u, q.requireLong("id")));
        return Http.ok();
    }

    private Object withdrawFee(Http.Request q) {
        User u = s.user(q);
        Map<String, Object> fees = new LinkedHashMap<>();
        for (BankAccount b : u.bankAccounts) {
            fees.put(String.valueOf(b.id), Catalog.withdrawFee(b.bankId));
        }
        return Http.obj("fee", Http.obj("bank_accounts_fee", fees, "fast_fee", 0));
    }

    private Object withdraw(Http.Request q) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        BankAccount b = myBank(u, q.requireLong("bank_account_id"));
        long amount = q.requireLong("amount");
        if (amount < 1000) {
            throw Http.bad("the smallest withdrawal is 1000 JPY");
        }
        requireTwoFactor(st, u, q.param("two_factor_password"));
        int fee = Catalog.withdrawFee(b.bankId);
        st.debit(u.consumer, "jpy", BigDecimal.valueOf(amount + fee));
        Withdraw w = new Withdraw();
        w.id = st.nextId();
        w.userId = u.id;
        w.bank = b;
        w.amount = (int) amount;
        w.fee = fee;
        w.status = "pending";
        w.createdAt = st.now();
        st.withdraws.put(w.id, w);
        b.lastWithdrawAt = iso(w.createdAt);
        st.op(u, "Withdraw", "jpy", BigDecimal.valueOf(-(amount + fee)), "Withdrawal of " + amount + " JPY to " + b.bankName, w.id);
        return Http.ok();
    }

    private Withdraw myWithdraw(Http.Request q) {
        Withdraw w;
        try {
            w = st.withdraws.get(Long.parseLong(q.pathVars.get("withdrawId")));
        } catch (NumberFormatException e) {
            w = null;
        }
        if (w == null || w.userId != s.user(q).id) {
            throw Http.notFound("withdrawal");
        }
        return w;
    }

    private Object withdrawInfo(Http.Request q) {
        Withdraw w = myWithdraw(q);
        return Http.obj("bank_type", "jp", "detail", Http.obj("id", String.valueOf(w.id), "created_at", (int) w.createdAt,
                "amount", String.valueOf(w.amount), "fee", String.valueOf(w.fee), "status", w.status,
                "bank_name", w.bank.bankName, "bank_account_name", w.bank.holder, "bank_account_number", w.bank.number,
                "branch_name", w.bank.branchName, "bank_account_type", w.bank.accountType, "bank_address", null,
                "beneficiary_address", null, "swift_code", null, "iban_code", null, "intermediary_bank", null,
                "currency", "jpy"));
    }

    private Object cancelWithdraw(Http.Request q) {
        Withdraw w = myWithdraw(q);
        if (!"pending".equals(w.status)) {
            throw Http.bad("only a pending withdrawal can be canceled");
        }
        w.status = "canceled";
        st.credit(s.user(q).consumer, "jpy", BigDecimal.valueOf(w.amount + w.fee));
        return Http.ok();
    }

    /** JPY deposits and withdrawals, newest first, 20 at a time, optionally of one detail type. */
    private Object history(Http.Request q) {
        User u = s.user(q);
        List<Object[]> rows = new ArrayList<>(); // {createdAt, id, type, json}
        for (Deposit d : st.deposits.values()) {
            if (d.userId != u.id || "crypto".equals(d.channel)) {
                continue;
            }
            String detail = "bank".equals(d.channel) ? "bank_jpy" : d.channel;
            String status = "applied".equals(d.status) ? "pending" : d.status;
            rows.add(new Object[] {d.createdAt, d.id, "deposit", Http.obj("type", "deposit", "detail", Http.obj(
                    "id", String.valueOf(d.id), "amount", Http.str(d.amount), "created_at", String.valueOf(d.createdAt),
                    "status", status, "detail_type", detail, "fee", String.valueOf(d.fee),
                    "restrict_start_at", null, "restrict_end_at", null))});
        }
        for (Withdraw w : st.withdraws.values()) {
            if (w.userId != u.id) {
                continue;
            }
            rows.add(new Object[] {w.createdAt, w.id, "withdraw", Http.obj("type", "withdraw", "detail", Http.obj(
                    "id", String.valueOf(w.id), "amount", String.valueOf(w.amount), "created_at", String.valueOf(w.createdAt),
                    "status", w.status, "detail_type", "bank_jp", "fee", String.valueOf(w.fee),
                    "restrict_start_at", null, "restrict_end_at", null))});
        }
        rows.sort(Comparator.comparing((Object[] x) -> (Long) x[1]).reversed());
        String detailType = q.param("detail_type");
        String lastId = q.param("last_id");
        List<Object> out = new ArrayList<>();
        boolean started = lastId == null || lastId.isEmpty();
        for (Object[] row : rows) {
            @SuppressWarnings("unchecked")
            Map<String, Object> detail = (Map<String, Object>) ((Map<String, Object>) row[3]).get("detail");
            if (!started) {
                started = String.valueOf(row[1]).equals(lastId);
                continue;
            }
            if (detailType != null && !detailType.isEmpty() && !detailType.equals(detail.get("detail_type"))
                    && !detailType.equals(row[2])) {
                continue;
            }
            if (out.size() < 20) {
                out.add(row[3]);
            }
        }
        return out;
    }

    private Object extra(Http.Request q, String kind) {
        Extra e = st.extras.get(q.pathLong("operationId"));
        if (e == null || e.userId != s.user(q).id || !kind.equals(e.kind)) {
            throw Http.notFound(kind.replace('_', ' '));
        }
        return e.fields;
    }

    /** An affiliate reward paid into the user's account. */
    static long affiliateReward(Store st, User u, String code, BigDecimal amount, String conversionType) {
        Extra e = new Extra();
        e.id = st.nextId();
        e.userId = u.id;
        e.kind = "affiliate";
        BigDecimal jpy = "jpy".equals(code) ? amount : amount.multiply(Market.mid(code, "jpy", st.now())).setScale(0, RoundingMode.DOWN);
        e.fields.putAll(Http.obj("created_at", st.now(), "conversion_type", conversionType, "currency", code,
                "amount", Http.str(amount), "jpy_amount", Http.str(jpy), "status", "confirmed"));
        st.extras.put(e.id, e);
        st.credit(u.consumer, code, amount);
        st.op(u, "Affiliate::Conversion", code, amount, "Affiliate reward of " + Http.str(amount) + " " + Store.up(code), e.id);
        return e.id;
    }
}
