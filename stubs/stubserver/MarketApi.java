// Part of the stand-in for the exchange's server (see StubServer): rates, line charts and candles,
// buying and selling at the quoted rate (balances move), order details, price alerts, the
// store-review prompt after buying, and exchange order details.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.Model.Order;
import stubserver.Model.PriceTarget;
import stubserver.Model.User;
import stubserver.Routes.Access;

final class MarketApi {
    /** How far the app's quoted total may be from the current one when it places the order. */
    static final BigDecimal SLIPPAGE = new BigDecimal("0.02");

    private final StubServer s;
    private final Store st;

    MarketApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    void register(Routes r) {
        r.get("rates/jpy", Access.PUBLIC, q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Catalog.Currency c : Market.quoted("jpy")) {
                m.put(c.code, st.market.rate(c, "jpy"));
            }
            return m;
        });
        r.get("rates/all", Access.PUBLIC, q -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String quote : new String[] {"jpy", "btc"}) {
                for (Catalog.Currency c : Market.quoted(quote)) {
                    m.put(c.code + "_" + quote, st.market.rate(c, quote));
                }
            }
            return m;
        });
        r.get("rates/{symbol}/with_history", Access.PUBLIC, this::withHistory);
        r.get("charts/candle_rates", Access.PUBLIC, this::candles);
        r.get("charts/line", Access.PUBLIC, this::line);
        r.get("buys/rate", Access.USER, q -> quote(q, "buy"));
        r.get("sells/rate", Access.USER, q -> quote(q, "sell"));
        r.post("buys/buy", Access.USER, q -> place(q, "buy"));
        r.post("sells/sell", Access.USER, q -> place(q, "sell"));
        r.get("buys/{operationId}", Access.USER, q -> Http.obj("buy_order", orderJson(q, "buy")));
        r.get("sells/{operationId}", Access.USER, q -> Http.obj("sell_order", orderJson(q, "sell")));
        r.get("price_targets", Access.USER, this::alerts);
        r.post("price_targets", Access.USER, this::addAlert);
        r.delete("price_targets/{id}", Access.USER, this::deleteAlert);
        r.get("store_reviews", Access.USER, this::storeReview);
        r.put("store_reviews/{id}", Access.USER, this::updateStoreReview);
        for (String kind : new String[] {"canceled_order", "completed_order", "applied_order"}) {
            // The app has no way to place exchange (limit) orders, so no such record is ever made.
            r.get("exchanges/" + kind + "/{operationId}", Access.USER, q -> {
                throw Http.notFound("exchange order " + q.pathVars.get("operationId"));
            });
        }
    }

    private Object withHistory(Http.Request q) {
        String quote = q.pathVars.get("symbol").toLowerCase(Locale.ROOT);
        if (!quote.equals("jpy") && !quote.equals("btc")) {
            throw Http.notFound("rates of " + quote);
        }
        List<Object> out = new ArrayList<>();
        for (Catalog.Currency c : Market.quoted(quote)) {
            Map<String, Object> rate = st.market.rate(c, quote);
            Map<String, Object> m = Http.obj("code", c.code, "name", c.name, "time", Long.parseLong((String) rate.get("time")),
                    "rate", rate.get("rate"), "volatility", rate.get("volatility"),
                    "volatility_percent", rate.get("volatility_percent"),
                    "histories", st.market.line(c.code, quote, 3600, 25));
            out.add(m);
        }
        return out;
    }

    private static long interval(String v) {
        try {
            long n = Long.parseLong(v.trim());
            if (n >= 60 && n <= 7 * 86400) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // fall through
        }
        throw Http.bad("unit must be a number of seconds between 60 and 604800");
    }

    private Object candles(Http.Request q) {
        String[] p = Market.pair(q.require("pair"));
        long unit = interval(q.require("unit"));
        String l = q.param("limit");
        int limit = l == null ? 300 : Integer.parseInt(l);
        if (limit < 1 || limit > 1000) {
            throw Http.bad("limit must be between 1 and 1000");
        }
        return st.market.candles(p[0], p[1], unit, limit);
    }

    /** term is "1_<seconds>" (the app's form: points that many seconds apart) or hour, day, week, month, year. */
    private Object line(Http.Request q) {
        String[] p = Market.pair(q.require("pair"));
        String term = q.require("term").toLowerCase(Locale.ROOT);
        long every;
        int count = 120;
        if (term.matches("\\d+_\\d+")) {
            every = interval(term.substring(term.indexOf('_') + 1));
        } else {
            switch (term) {
                case "hour": every = 60; count = 60; break;
                case "day": every = 900; count = 96; break;
                case "week": every = 3 * 3600; count = 56; break;
                case "month": every = 12 * 3600; count = 60; break;
                case "year": every = 7 * 86400; count = 52; break;
                default: throw Http.bad("unknown term " + term);
            }
        }
        return Http.obj("HistoricRates", st.market.line(p[0], p[1], every, count));
    }

    private static int scale(String currency) {
        return "jpy".equals(currency) ? 0 : 8;
    }

    /** A buy quote for a total price, or a sell quote for an amount of the currency. */
    private Object quote(Http.Request q, String side) {
        String[] p = Market.pair(q.require("pair"));
        long t = st.now();
        if (side.equals("buy")) {
            BigDecimal rate = Market.buyRate(p[0], p[1], t);
            BigDecimal price = q.requireQuoteAmount("price").setScale(scale(p[1]), RoundingMode.DOWN);
            BigDecimal amount = price.divide(rate, 8, RoundingMode.DOWN);
            return Http.obj("amount", Http.str(amount), "fee", "0", "price", Http.str(price), "rate", rate.toPlainString());
        }
        BigDecimal rate = Market.sellRate(p[0], p[1], t);
        BigDecimal amount = q.requireQuoteAmount("amount").setScale(8, RoundingMode.DOWN);
        BigDecimal price = amount.multiply(rate).setScale(scale(p[1]), RoundingMode.DOWN);
        return Http.obj("amount", Http.str(amount), "fee", "0", "price", Http.str(price), "rate", rate.toPlainString());
    }

    /** Fills a market order at the current rate if the app's total is still within the slippage. */
    private Object place(Http.Request q, String side) {
        User u = s.user(q);
        AccountApi.requireTradable(st, u);
        String[] p = Market.pair(q.require("pair"));
        String crypto = p[0];
        String quote = p[1];
        if ((side.equals("buy") ? st.restrictedBuy : st.restrictedSell).get(quote).contains(crypto)) {
            throw Http.bad(side + " of " + Store.up(crypto) + " is restricted now");
        }
        BigDecimal amount = q.requireAmount("amount").setScale(8, RoundingMode.DOWN);
        BigDecimal total = q.requireAmount("price").setScale(scale(quote), RoundingMode.DOWN);
        if (amount.signum() <= 0 || total.signum() <= 0) {
            throw Http.bad("amount and price are too small");
        }
        long t = st.now();
        BigDecimal rate = side.equals("buy") ? Market.buyRate(crypto, quote, t) : Market.sellRate(crypto, quote, t);
        BigDecimal fair = amount.multiply(rate);
        boolean ok = side.equals("buy")
                ? total.compareTo(fair.multiply(BigDecimal.ONE.subtract(SLIPPAGE))) >= 0
                : total.compareTo(fair.multiply(BigDecimal.ONE.add(SLIPPAGE))) <= 0;
        if (!ok) {
            throw Http.bad("the rate has changed; please check the new price");
        }
        if (side.equals("buy")) {
            st.debit(u.consumer, quote, total);
            st.credit(u.consumer, crypto, amount);
        } else {
            st.debit(u.consumer, crypto, amount);
            st.credit(u.consumer, quote, total);
        }
        Order o = new Order();
        o.id = st.nextId();
        o.userId = u.id;
        o.side = side;
        o.crypto = crypto;
        o.quote = quote;
        o.amount = amount;
        o.total = total;
        o.rate = total.divide(amount, scale(quote) + 2, RoundingMode.HALF_UP);
        o.status = "completed";
        o.createdAt = t;
        st.orders.put(o.id, o);
        st.op(u, side.equals("buy") ? "BuyOrder" : "SellOrder", crypto, side.equals("buy") ? amount : amount.negate(),
                (side.equals("buy") ? "Bought " : "Sold ") + Http.str(amount) + " " + Store.up(crypto) + " for "
                        + Http.str(total) + " " + Store.up(quote), o.id);
        if (side.equals("buy") && u.storeReviewStatus == null) {
            u.storeReviewId = (int) (o.id % 100000);
            u.storeReviewStatus = "required";
        }
        return Http.ok();
    }

    private Object orderJson(Http.Request q, String side) {
        User u = s.user(q);
        Order o = st.orders.get(q.pathLong("operationId"));
        if (o == null || o.userId != u.id || !o.side.equals(side)) {
            throw Http.notFound(side + " order");
        }
        return Http.obj("created_at", o.createdAt, "trading_currency", o.crypto, "original_currency", o.quote,
                "price", Http.str(o.total), "amount", Http.str(o.amount), "status", o.status);
    }

    // ---- price alerts ----

    static void settleAlerts(Store st, User u, long now) {
        for (PriceTarget t : u.priceTargets) {
            if (t.issued) {
                continue;
            }
            String[] p = t.pair.split("_");
            BigDecimal current = Market.mid(p[0], p[1], now);
            if (t.above ? current.compareTo(t.price) >= 0 : current.compareTo(t.price) <= 0) {
                t.issued = true;
                t.issuedAt = now;
            }
        }
    }

    private Object alerts(Http.Request q) {
        User u = s.user(q);
        String l = q.param("limit");
        int limit = l == null || l.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(l);
        List<Object> out = new ArrayList<>();
        for (int i = u.priceTargets.size() - 1; i >= 0 && out.size() < limit; i--) {
            PriceTarget t = u.priceTargets.get(i);
            out.add(Http.obj("id", String.valueOf(t.id), "pair", t.pair, "price", Http.str(t.price),
                    "decimal_price", Http.str(t.price), "issued", t.issued, "issued_at", t.issuedAt, "created_at", t.createdAt));
        }
        return out;
    }

    private Object addAlert(Http.Request q) {
        User u = s.user(q);
        String[] p = Market.pair(q.require("pair"));
        BigDecimal price = q.requireAmount("price");
        BigDecimal current = Market.mid(p[0], p[1], st.now());
        if (price.compareTo(current) == 0) {
            throw Http.bad("the price is the current rate");
        }
        if (u.priceTargets.stream().filter(t -> !t.issued).count() >= 20) {
            throw Http.bad("at most 20 price alerts can wait at once");
        }
        PriceTarget t = new PriceTarget();
        t.id = st.nextId();
        t.pair = p[0] + "_" + p[1];
        t.price = price;
        t.above = price.compareTo(current) > 0;
        t.createdAt = st.now();
        u.priceTargets.add(t);
        return Http.ok();
    }

    private Object deleteAlert(Http.Request q) {
        User u = s.user(q);
        long id = q.pathLong("id");
        for (Iterator<PriceTarget> it = u.priceTargets.iterator(); it.hasNext(); ) {
            if (it.next().id == id) {
                it.remove();
                return Http.ok();
            }
        }
        throw Http.notFound("price alert");
    }

    // ---- the store-review prompt ----

    private Object storeReview(Http.Request q) {
        User u = s.user(q);
        String type = q.param("type");
        if (type != null && !type.equals("buy_order")) {
            throw Http.bad("unknown review type " + type);
        }
        return Http.obj("id", u.storeReviewId == null ? 0 : u.storeReviewId, "require", "required".equals(u.storeReviewStatus));
    }

    private Object updateStoreReview(Http.Request q) {
        User u = s.user(q);
        if (u.storeReviewId == null || u.storeReviewId != q.pathLong("id")) {
            throw Http.notFound("store review");
        }
        String status = q.require("status");
        if (!status.equals("reviewed") && !status.equals("canceled")) {
            throw Http.bad("status must be reviewed or canceled");
        }
        u.storeReviewStatus = status;
        return Http.ok();
    }
}
