// Part of the stand-in for the exchange's server (see StubServer): lending from the lending
// account. An application waits an hour of server time to be matched, is lent for its term, then
// comes back with interest (and is lent again when auto-lending is on).
package stubserver;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Model.Lending;
import stubserver.Model.User;
import stubserver.Routes.Access;

final class LendingApi {
    static final long MATCH_DELAY = 3600;
    /** The least an application may lend, as its JPY value at the time of applying. */
    static final BigDecimal MIN_LEND_JPY = new BigDecimal("10000");

    private final StubServer s;
    private final Store st;

    LendingApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        r.get("lending/lend", Access.USER, this::asset);
        r.post("lending/lend", Access.USER, this::apply);
        r.get("lending/lend/lending_rate_option_list", Access.USER, this::rates);
        r.get("lending/lend/notices", Access.USER, q -> st.lendingNotices);
        r.post("lending/lend/cancel", Access.USER, this::cancel);
        r.post("lending/lend/update_auto_lending", Access.USER, this::updateAuto);
    }

    static void settle(Store st, User u, long now) {
        List<Lending> again = new ArrayList<>();
        for (Lending l : u.lendings) {
            if ("pending".equals(l.state) && now >= l.createdAt + MATCH_DELAY) {
                l.state = "matched";
                l.matchedAt = l.createdAt + MATCH_DELAY;
                l.endAt = l.matchedAt + l.days * 86400L;
            }
            if ("matched".equals(l.state) && now >= l.endAt) {
                l.state = "done";
                BigDecimal interest = l.amount.multiply(l.rate).multiply(BigDecimal.valueOf(l.days))
                        .divide(BigDecimal.valueOf(36500), MathContext.DECIMAL64);
                l.repaid = l.amount.add(interest).setScale(8, RoundingMode.DOWN);
                st.credit(u.lending, l.currency, l.repaid);
                if (l.auto) {
                    st.debit(u.lending, l.currency, l.repaid);
                    Lending n = newLending(st, l.currency, l.repaid, l.days, true, l.endAt);
                    n.applyId = l.applyId;
                    again.add(n);
                }
            }
        }
        u.lendings.addAll(again);
    }

    static Lending newLending(Store st, String currency, BigDecimal amount, int days, boolean auto, long at) {
        Lending l = new Lending();
        l.id = st.nextId();
        l.applyId = l.id;
        l.currency = currency;
        l.amount = amount;
        l.days = days;
        l.rate = Catalog.lendRate(days);
        l.auto = auto;
        l.state = "pending";
        l.createdAt = at;
        return l;
    }

    private Object asset(Http.Request q) {
        User u = s.user(q);
        List<Object> matches = new ArrayList<>();
        List<Object> pending = new ArrayList<>();
        List<Object> histories = new ArrayList<>();
        for (Lending l : u.lendings) {
            switch (l.state) {
                case "pending":
                    pending.add(Http.obj("id", l.id, "created_at", l.createdAt, "currency", l.currency,
                            "amount", Http.str(l.amount), "pending_amount", Http.str(l.amount), "rate", Http.str(l.rate),
                            "auto_lending", l.auto, "duration", l.days));
                    break;
                case "matched":
                    matches.add(Http.obj("id", l.id, "created_at", l.matchedAt, "currency", l.currency,
                            "amount", Http.str(l.amount), "apply_id", l.applyId, "pending_amount", "0", "rate", Http.str(l.rate),
                            "deadline", l.endAt, "auto_lending", l.auto, "duration", l.days));
                    break;
                default:
                    histories.add(Http.obj("id", l.id, "created_at", l.matchedAt, "amount", Http.str(l.amount),
                            "amount_repaid", Http.str(l.repaid), "currency", l.currency, "rate", Http.str(l.rate),
                            "duration", l.days, "end_datetime", l.endAt));
            }
        }
        return Http.obj("matches", matches, "pending_applies", pending, "histories", histories);
    }

    private Object rates(Http.Request q) {
        Catalog.Currency c = Catalog.currency(q.require("currency_type"));
        if (c == null) {
            throw Http.bad("unknown currency");
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Catalog.LEND_DAYS.length; i++) {
            out.add(Http.obj("lend_days", String.valueOf(Catalog.LEND_DAYS[i]), "annual_rate", Catalog.LEND_RATES[i],
                    "enabled", c.lendable));
        }
        return out;
    }

    private Object apply(Http.Request q) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        Catalog.Currency c = Catalog.currency(q.require("currency"));
        if (c == null || !c.lendable) {
            throw Http.bad("this currency can't be lent");
        }
        String term = q.require("term_type").toLowerCase(Locale.ROOT);
        int days;
        try {
            days = Integer.parseInt(term.replace("lend_", "").replace("days", ""));
        } catch (NumberFormatException e) {
            throw Http.bad("unknown term " + term);
        }
        if (Catalog.lendRate(days) == null) {
            throw Http.bad("unknown term " + term);
        }
        BigDecimal amount = q.requireAmount("amount").setScale(8, RoundingMode.DOWN);
        if (amount.multiply(Market.mid(c.code, "jpy", st.now())).compareTo(MIN_LEND_JPY) < 0) {
            throw Http.bad("the amount is below the minimum lending amount (" + MIN_LEND_JPY + " JPY)");
        }
        st.debit(u.lending, c.code, amount);
        Map<String, Object> body = q.json instanceof Map ? q.jsonObject() : Map.of();
        boolean auto = Boolean.TRUE.equals(body.get("auto_lending")) || "true".equals(q.param("auto_lending"));
        u.lendings.add(newLending(st, c.code, amount, days, auto, st.now()));
        return Http.ok();
    }

    private Lending mine(Http.Request q) {
        long id = q.requireLong("id");
        for (Lending l : s.user(q).lendings) {
            if (l.id == id) {
                return l;
            }
        }
        throw Http.notFound("lending " + id);
    }

    private Object cancel(Http.Request q) {
        Lending l = mine(q);
        if (!"pending".equals(l.state)) {
            throw Http.bad("only a lending waiting to be matched can be canceled");
        }
        User u = s.user(q);
        u.lendings.remove(l);
        st.credit(u.lending, l.currency, l.amount);
        return Http.ok();
    }

    private Object updateAuto(Http.Request q) {
        Lending l = mine(q);
        if ("done".equals(l.state)) {
            throw Http.bad("this lending has ended");
        }
        String flag = q.require("auto_lending_flag");
        if (!flag.equals("valid") && !flag.equals("invalid")) {
            throw Http.bad("auto_lending_flag must be valid or invalid");
        }
        l.auto = flag.equals("valid");
        return Http.ok();
    }
}
