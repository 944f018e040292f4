// Part of the stand-in for the exchange's server (see StubServer): the user and its accounts —
// user status and assets (front API), all accounts, history and balance history, phone number
// check, agreements, identification (basic and additional information, document and eKYC
// uploads, risk evaluation), postal code lookup, configuration and the eKYC library files.
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.Model.Account;
import stubserver.Model.Identity;
import stubserver.Model.Op;
import stubserver.Model.User;
import stubserver.Routes.Access;

/**
 * Unlike the real service, every answer here comes from the in-memory Store and the fixed Catalog
 * tables, and uploaded identification files are kept only in this object's list for as long as the
 * process runs. Submitting identification sets its status to waiting_to_review, and nothing in
 * this class takes it further to completed.
 */
final class AccountApi {
    private final StubServer s;
    private final Store st;
    /** Uploaded identification files: index in this list is the id in their address. */
    private final List<Object[]> uploads = new ArrayList<>();

    AccountApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        // The status also answers a session that still waits for its email confirmation (it reports
        // email_confirm false, and the app shows the signed-out tabs); other unfinished sign-ins must finish.
        r.frontGet("user/status", Access.SESSION, q -> {
            if (q.session.state != Model.Session.State.ACTIVE && q.session.state != Model.Session.State.PENDING_EMAIL) {
                throw new Http.ApiError(401, "login_required", "please finish signing in");
            }
            Object status = frontUser(s.user(q));
            if (q.session.state == Model.Session.State.PENDING_EMAIL) {
                ((java.util.Map<String, Object>) status).put("email_confirm", false); // even a confirmed address waits for this sign-in's link
            }
            return status;
        });
        r.frontGet("account/asset", Access.USER, q -> frontAsset(s.user(q)));
        r.get("balances/all_accounts", Access.USER, q -> allAccounts(s.user(q)));
        r.post("accounts/change", Access.USER, this::changeAccount);
        r.get("accounts/account_operations", Access.USER, this::operations);
        r.get("accounts/balance_histories", Access.USER, this::balanceHistories);
        r.get("accounts/sms/number", Access.USER, q -> {
            User u = s.user(q);
            return Http.obj("sms_number", u.smsNumber != null ? u.smsNumber : u.pendingPhone != null ? u.pendingPhone : "");
        });
        r.post("accounts/send_sms", Access.USER, this::sendPhoneCode);
        r.post("accounts/sms/update", Access.USER, this::confirmPhone);
        r.get("accounts/send_sms_auth", Access.USER, q -> {
            User u = s.user(q);
            if (u.smsNumber == null) {
                throw Http.bad("register a phone number first");
            }
            st.issueCode(u, "operation", u.smsNumber);
            return Http.ok();
        });
        r.get("accounts/identities", Access.USER, q -> identityJson(s.user(q)));
        r.post("accounts/identities", Access.USER, this::submitIdentity);
        r.post("accounts/user_risks/evaluate", Access.USER, this::evaluate);
        r.get("accounts/cdd_options", Access.USER, q -> Catalog.cddOptions());
        r.get("accounts/edd_options", Access.USER, q -> Catalog.eddOptions());
        r.get("identity_files/{id}", Access.USER, this::file);
        r.get("agreements/documents", Access.USER, q -> Catalog.documents(s.baseUrl(), st.startedAt));
        r.post("agreements/agree_with_terms", Access.USER, this::agree);
        r.get("zipcodes/fetch", Access.PUBLIC, q -> {
            String code = q.require("postal_code").replaceAll("[^0-9]", "");
            String address = Catalog.ZIPCODES.get(code);
            if (address == null) {
                throw Http.notFound("postal code " + code);
            }
            return Http.obj("address", address);
        });
        r.get("configs/currency", Access.PUBLIC, q -> currencyConfig());
        r.get("android_configs/update_flag", Access.PUBLIC, q -> Http.obj("flag", st.forceUpdate));
        r.get("ekyc-lib/{filename}", Access.PUBLIC, this::ekycLibrary);
    }

    // ---- the user as the app's responses show it ----

    static String tradableType(Store st, User u) {
        if (!u.identityCompleted() || !u.emailConfirmed
                || "disagree_with_terms".equals(u.agreementStatus(Catalog.documents("", 0)))) {
            return "trade_restricted";
        }
        return u.restrictKinds.isEmpty() && !u.awaitingLetter ? "trade_allowed" : "trade_partially_allowed";
    }

    static void requireTradable(Store st, User u) {
        if ("trade_restricted".equals(tradableType(st, u))) {
            throw new Http.ApiError(403, "", "trading is not available until identification is completed");
        }
    }

    static Map<String, Object> userJson(Store st, User u) {
        return Http.obj("email", u.email, "email_confirm", u.emailConfirmed,
                "two_factor_auth_status", u.twoFactorSecret != null,
                "sms_number", u.smsNumber == null ? null : SessionApi.masked(u.smsNumber),
                "sms_auth_status", u.smsVerified() ? "sms_auth_complete" : "sms_auth_pending",
                "agreement_status", u.agreementStatus(Catalog.documents("", 0)),
                "identity_status", u.identity.verificationStatus,
                "tradable_type", tradableType(st, u),
                "restrict_kinds", new ArrayList<>(u.restrictKinds),
                "periodic_risk_assessment", u.riskAssessmentDue, "periodic_risk_remain_days", null,
                "corporate_type", u.corporate ? "corporate_user" : "individual_user");
    }

    static Map<String, Object> accountJson(Store st, User u) {
        Account a = u.account(u.currentAccountId);
        return Http.obj("id", a.id, "type", a.type, "balance", balances(a),
                "net_assets", Http.obj("jpy", Market.jpyValue(a.balances, st.now()).toPlainString()));
    }

    static Map<String, Object> balances(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("jpy", Http.str(a.get("jpy")));
        for (Catalog.Currency c : Catalog.CURRENCIES) {
            m.put(c.code, Http.str(a.get(c.code)));
        }
        return m;
    }

    private Object frontUser(User u) {
        Account current = u.account(u.currentAccountId);
        // The account permissions are always consumer and lending, NFT consent is always false and
        // the periodic risk status and remaining days are always null, whatever the user has done.
        return Http.obj("current_account_id", String.valueOf(current.id), "current_account_type", current.type,
                "account_permissions", List.of("consumer", "lending"), "email_confirm", u.emailConfirmed,
                "tradable_type", tradableType(st, u), "corporate_type", u.corporate ? "corporate_user" : "individual_user",
                "identity_status", u.identity.verificationStatus,
                "agreement_status", u.agreementStatus(Catalog.documents("", 0)),
                "two_factor_auth_enabled", u.twoFactorSecret != null, "consent_nft_agreements", false,
                "periodic_risk_status", null, "periodic_risk_assessment", u.riskAssessmentDue, "periodic_risk_remain_days", null,
                "restrict_kinds", new ArrayList<>(u.restrictKinds));
    }

    private Object frontAsset(User u) {
        long t = st.now();
        List<Object> accounts = new ArrayList<>();
        BigDecimal net = BigDecimal.ZERO;
        for (Account a : new Account[] {u.consumer, u.lending}) {
            List<Object> list = new ArrayList<>();
            // The available amount is always the full balance: this stub holds nothing back for
            // open orders or pending withdrawals.
            list.add(Http.obj("code", "jpy", "name", "Japanese Yen", "amount", Http.str(a.get("jpy")),
                    "available", Http.str(a.get("jpy"))));
            for (Catalog.Currency c : Catalog.CURRENCIES) {
                list.add(Http.obj("code", c.code, "name", c.name, "amount", Http.str(a.get(c.code)),
                        "available", Http.str(a.get(c.code))));
            }
            accounts.add(Http.obj("account_type", a.type, "balances", list));
            net = net.add(Market.jpyValue(a.balances, t));
        }
        return Http.obj("net_assets", Http.obj("jpy", net.toPlainString()), "account_balances", accounts);
    }

    private Object allAccounts(User u) {
        List<Object> out = new ArrayList<>();
        for (Account a : new Account[] {u.consumer, u.lending}) {
            out.add(Http.obj("id", a.id, "account_type", a.type, "balances", balances(a), "subaccounts", new ArrayList<>()));
        }
        return out;
    }

    private Object changeAccount(Http.Request q) {
        User u = s.user(q);
        long id = q.requireLong("id");
        if (u.account(id) == null) {
            throw Http.notFound("account " + id);
        }
        u.currentAccountId = id;
        return Http.ok();
    }

    private Object operations(Http.Request q) {
        User u = s.user(q);
        String last = q.param("last_id");
        long lastId = last == null || last.isEmpty() ? Long.MAX_VALUE : Long.parseLong(last);
        List<Object> out = new ArrayList<>();
        for (Op op : u.operations) {
            if (op.id < lastId && out.size() < 20) {
                out.add(Http.obj("id", op.id, "timestamp", op.time, "currency", Store.up(op.currency),
                        "amount", Http.str(op.amount), "text", op.text, "url", "", "operation_type", op.type,
                        "operation_id", op.refId));
            }
        }
        return Http.obj("account_operations", out);
    }

    /** Daily JPY value of the current balances over the last 30 days, at each day's rates. */
    private Object balanceHistories(Http.Request q) {
        User u = s.user(q);
        // No past balances are stored, so the history values today's summed balances at each past
        // day's rates. For example, 1 BTC deposited just now appears in all 31 points, each priced
        // at its own day's rate.
        Map<String, BigDecimal> all = new LinkedHashMap<>(u.consumer.balances);
        u.lending.balances.forEach((k, v) -> all.merge(k, v, BigDecimal::add));
        long now = st.now();
        long day = now / 86400 * 86400;
        List<Object> out = new ArrayList<>();
        for (int k = 29; k >= 0; k--) {
            long t = day - k * 86400L;
            out.add(Http.obj("balance", Market.jpyValue(all, t).toPlainString(), "timestamp", t));
        }
        out.add(Http.obj("balance", Market.jpyValue(all, now).toPlainString(), "timestamp", now));
        return Http.obj("balance_histories", out);
    }

    private Object sendPhoneCode(Http.Request q) {
        User u = s.user(q);
        String phone = q.require("phone").replaceAll("[^0-9+]", "");
        if (!phone.matches("\\+?[0-9]{10,15}")) {
            throw Http.bad("phone number is not valid");
        }
        u.pendingPhone = phone;
        st.issueCode(u, "phone", phone);
        return Http.ok();
    }

    private Object confirmPhone(Http.Request q) {
        User u = s.user(q);
        if (u.pendingPhone == null) {
            throw Http.bad("send a code to a phone number first");
        }
        if (!st.checkCode(u, "phone", q.require("auth_code"))) {
            throw Http.bad("the SMS code is wrong");
        }
        u.smsNumber = u.pendingPhone;
        u.pendingPhone = null;
        return Http.ok();
    }

    private Object agree(Http.Request q) {
        User u = s.user(q);
        List<String> ids = new ArrayList<>(q.params("ids[]"));
        ids.addAll(q.params("ids"));
        if (ids.isEmpty()) {
            throw Http.bad("ids[] is required");
        }
        List<Map<String, Object>> docs = Catalog.documents("", 0);
        for (String id : ids) {
            boolean known = false;
            for (Map<String, Object> d : docs) {
                known |= String.valueOf(d.get("id")).equals(id.trim());
            }
            if (!known) {
                throw Http.notFound("document " + id);
            }
            u.agreedDocuments.add(Integer.parseInt(id.trim()));
        }
        return Http.ok();
    }

    // ---- identification ----

    private Map<String, Object> identityJson(User u) {
        Identity id = u.identity;
        List<Object> files = new ArrayList<>();
        for (Map<String, Object> f : id.files) {
            files.add(Http.obj("document_type", f.get("document_type"), "url", s.baseUrl() + "identity_files/" + f.get("id")));
        }
        Map<String, Object> basic = new LinkedHashMap<>();
        for (String k : new String[] {"name", "kana_name", "birthday", "gender"}) {
            basic.put(k, id.basic.get(k));
        }
        basic.put("country_id", intOrNull(id.basic.get("country_id")));
        basic.put("nationality_country_id", intOrNull(id.basic.get("nationality_country_id")));
        for (String k : new String[] {"postal_code", "home_address", "building"}) {
            basic.put(k, id.basic.get(k));
        }
        for (String k : new String[] {"job_id", "industry_id", "financial_assets_condition_id", "fund_nature_id"}) {
            basic.put(k, intOrNull(id.basic.get(k)));
        }
        List<Integer> purposes = new ArrayList<>();
        for (String p : id.tradingPurposeIds) {
            Integer v = intOrNull(p);
            if (v != null) {
                purposes.add(v);
            }
        }
        basic.put("trading_purpose_ids", purposes);
        basic.put("cryptocurrency_trading_experience_id", intOrNull(id.basic.get("cryptocurrency_trading_experience_id")));
        basic.put("motive_for_trade_id", intOrNull(id.basic.get("motive_for_trade_id")));
        basic.put("not_foreign_peps", Boolean.parseBoolean(id.basic.getOrDefault("not_foreign_peps", "false")));
        Map<String, Object> edd = null;
        if (!id.edd.isEmpty() || !id.plannedCurrencies.isEmpty()) {
            edd = Http.obj("planned_currencies", new ArrayList<>(id.plannedCurrencies),
                    "trading_frequency_id", intOrNull(id.edd.get("trading_frequency_id")));
            for (String k : new String[] {"work_name", "work_details", "work_postal_code", "work_address",
                    "work_phone_number", "work_department", "position"}) {
                edd.put(k, id.edd.get(k));
            }
        }
        Map<String, Object> statuses = Http.obj("before_cdd_submiting", id.beforeCddSubmitting,
                "identity_verification_status", id.verificationStatus,
                "sms_auth_status", u.smsVerified() ? "sms_auth_complete" : "sms_auth_pending",
                "deny_items", new ArrayList<>(id.denyItems), "deny_reason", id.denyReason);
        return Http.obj("identity_files", files, "identity_statuses", statuses, "user_identity_info", basic,
                "individual_edd_info", edd, "identity_type", id.identityType);
    }

    private static Integer intOrNull(String v) {
        try {
            return v == null || v.isEmpty() ? null : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Reads user_identity_info[...] fields into a map and the trading purposes into a list. */
    private static void readBasic(Http.Request q, Map<String, String> basic, List<String> purposes) {
        String prefix = "user_identity_info[";
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(prefix) || e.getValue().isEmpty()) {
                continue;
            }
            if (k.equals(prefix + "trading_purpose_ids][]")) {
                purposes.clear();
                purposes.addAll(e.getValue());
            } else if (k.endsWith("]")) {
                basic.put(k.substring(prefix.length(), k.length() - 1), e.getValue().get(0));
            }
        }
    }

    private Object submitIdentity(Http.Request q) {
        User u = s.user(q);
        Identity id = u.identity;
        if ("completed".equals(id.verificationStatus) || "waiting_to_review".equals(id.verificationStatus)) {
            throw Http.bad("the identification is " + id.verificationStatus.replace('_', ' '));
        }
        Map<String, String> basic = new LinkedHashMap<>(id.basic);
        List<String> purposes = new ArrayList<>(id.tradingPurposeIds);
        readBasic(q, basic, purposes);
        boolean basicSent = q.params.keySet().stream().anyMatch(k -> k.startsWith("user_identity_info[")
                && !k.startsWith("user_identity_info[japan_residence"));
        if (basicSent) {
            List<String> missing = new ArrayList<>();
            for (String k : new String[] {"name", "kana_name", "birthday", "gender", "postal_code", "home_address", "job_id"}) {
                if (basic.get(k) == null || basic.get(k).isBlank()) {
                    missing.add(k);
                }
            }
            if (!missing.isEmpty()) {
                throw Http.bad("missing: " + String.join(", ", missing));
            }
        }
        Map<String, String> edd = new LinkedHashMap<>(id.edd);
        List<String> planned = new ArrayList<>(id.plannedCurrencies);
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
            String k = e.getKey();
            if (k.equals("individual_edd_info[planned_currencies][]")) {
                planned.clear();
                planned.addAll(e.getValue());
            } else if (k.startsWith("individual_edd_info[") && k.endsWith("]") && !e.getValue().isEmpty()) {
                edd.put(k.substring("individual_edd_info[".length(), k.length() - 1), e.getValue().get(0));
            }
        }
        List<Http.Part> docs = new ArrayList<>();
        for (Http.Part p : q.files) {
            if (p.name.startsWith("identity_files") || p.name.startsWith("ekyc_step")) {
                docs.add(p);
            }
        }
        String type = q.param("identity_type");
        if (!docs.isEmpty() && type == null) {
            throw Http.bad("identity_type is required with files");
        }
        if (!docs.isEmpty() && basic.isEmpty()) {
            throw Http.bad("submit the basic information first");
        }
        if ("ekyc".equals(type)) {
            for (String step : new String[] {"ekyc_step1_files", "ekyc_step2_files", "ekyc_step3_files"}) {
                if (docs.stream().noneMatch(p -> p.name.startsWith(step))) {
                    throw Http.bad("eKYC needs files of " + step);
                }
            }
        }
        if (!basicSent && docs.isEmpty() && edd.equals(id.edd) && planned.equals(id.plannedCurrencies)) {
            throw Http.bad("nothing to submit");
        }
        // Accepted: keep it all.
        id.basic.clear();
        id.basic.putAll(basic);
        id.tradingPurposeIds.clear();
        id.tradingPurposeIds.addAll(purposes);
        id.edd.clear();
        id.edd.putAll(edd);
        id.plannedCurrencies.clear();
        id.plannedCurrencies.addAll(planned);
        if (basicSent) {
            id.beforeCddSubmitting = false;
        }
        if (!docs.isEmpty()) {
            id.identityType = type;
            id.files.clear();
            for (Http.Part p : docs) {
                uploads.add(new Object[] {u.id, p});
                String docType = p.name.replace("[][file]", "");
                id.files.add(Http.obj("id", uploads.size() - 1, "document_type", docType));
            }
        }
        boolean readyForReview = !id.files.isEmpty() && !id.beforeCddSubmitting;
        if (readyForReview && (!docs.isEmpty() || "resubmit_account_info".equals(id.verificationStatus))) {
            id.verificationStatus = "waiting_to_review";
            id.denyItems.clear();
            id.denyReason = null;
        }
        return identityJson(u);
    }

    private Object evaluate(Http.Request q) {
        User u = s.user(q);
        Map<String, String> basic = new LinkedHashMap<>(u.identity.basic);
        List<String> purposes = new ArrayList<>(u.identity.tradingPurposeIds);
        readBasic(q, basic, purposes);
        boolean required = Catalog.requiresEdd(basic, purposes);
        u.identity.requiredEdd = required;
        return Http.obj("required_edd", required);
    }

    /** The files of the user's identification: "part name/file name" to its bytes. */
    Map<String, byte[]> files(User u) {
        Map<String, byte[]> held = new LinkedHashMap<>();
        for (Map<String, Object> f : u.identity.files) {
            Http.Part p = (Http.Part) uploads.get((Integer) f.get("id"))[1];
            held.put(p.name + "/" + p.fileName, p.data);
        }
        return held;
    }

    private Object file(Http.Request q) {
        int i = (int) q.pathLong("id");
        if (i < 0 || i >= uploads.size() || (Long) uploads.get(i)[0] != s.user(q).id) {
            throw Http.notFound("file");
        }
        Http.Part p = (Http.Part) uploads.get(i)[1];
        return new StubServer.Reply(200, p.contentType == null ? "application/octet-stream" : p.contentType, p.data, null);
    }

    // ---- configuration ----

    private Object currencyConfig() {
        List<Object> currencies = new ArrayList<>();
        List<String> chat = new ArrayList<>();
        for (Catalog.Currency c : Catalog.CURRENCIES) {
            currencies.add(Http.obj("code", c.code, "name", c.name));
            chat.add(c.code);
        }
        Map<String, Object> buy = Http.obj("btc", new ArrayList<>(st.restrictedBuy.get("btc")),
                "jpy", new ArrayList<>(st.restrictedBuy.get("jpy")));
        Map<String, Object> sell = Http.obj("btc", new ArrayList<>(st.restrictedSell.get("btc")),
                "jpy", new ArrayList<>(st.restrictedSell.get("jpy")));
        return Http.obj("currencies", currencies, "restricted_trade", Http.obj("buy", buy, "sell", sell),
                "chat_currencies", chat);
    }

    /** The document SDK's dictionary files: bytes made from the file name, the same on every call. */
    /** The storage keys the app downloads the eKYC data files by (its DownloadFile.encodedData), and the files. */
    private static final Map<String, String> EKYC_LIBRARY_KEYS = Map.of(
            "KTl4LUhKHlE96Fbo8xcpanZ1jAW9YJ62fTsm7jM2Cv6yt0", "IntegrateDct.dat",
            "UykXR0Qsynn3FXbYKUI4KT2gmA6dUsPHdUWOuCoVzqhqJS", "IntegrateDct2.dat",
            "YBz2vhU2cs7PFSzKiJAl1oyoRrjw1eEBwh8wbNeLYE0uix", "IntegrateDct2_2.dat");

    private Object ekycLibrary(Http.Request q) {
        String name = EKYC_LIBRARY_KEYS.getOrDefault(q.pathVars.get("filename"), q.pathVars.get("filename"));
        if (!name.matches("IntegrateDct(2|2_2)?\\.dat")) {
            throw Http.notFound("file " + name);
        }
        // These are not the SDK's real dictionary data. The first bytes hold an ASCII header
        // naming the file. The rest of the 4096 bytes come from a Random seeded with the name's
        // hash, so a given name always gets the same bytes.
        byte[] head = ("STUB-DCT " + name + "\n").getBytes(StandardCharsets.US_ASCII);
        byte[] data = new byte[4096];
        new Random(name.hashCode()).nextBytes(data);
        System.arraycopy(head, 0, data, 0, head.length);
        return new StubServer.Reply(200, "application/octet-stream", data, null);
    }
}
