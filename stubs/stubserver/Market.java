// Part of the stand-in for the exchange's server (see StubServer): its clock and its market. Every
// rate is a pure function of the currency and the time, so the same time always gives the same
// rates, charts and candles; tests can freeze and move the clock.
package stubserver;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Market {
    static final BigDecimal SPREAD = new BigDecimal("0.01");

    private long offsetSeconds;
    private Long frozenAt;

    /** Server time in epoch seconds. */
    synchronized long now() {
        return frozenAt != null ? frozenAt : System.currentTimeMillis() / 1000 + offsetSeconds;
    }

    synchronized void freeze(long epochSeconds) {
        frozenAt = epochSeconds;
    }

    synchronized void advance(long seconds) {
        if (frozenAt != null) {
            frozenAt += seconds;
        } else {
            offsetSeconds += seconds;
        }
    }

    /** The mid JPY price of a currency at a time: its base price swung by two slow sine waves. */
    static BigDecimal midJpy(Catalog.Currency c, long time) {
        int i = Catalog.CURRENCIES.indexOf(c);
        double m = time / 60.0;
        double f = 1 + 0.04 * Math.sin(2 * Math.PI * m / (720 + 53 * i) + i)
                + 0.015 * Math.sin(2 * Math.PI * m / (97 + 7 * i) + 2 * i);
        return c.basePrice.multiply(BigDecimal.valueOf(f), MathContext.DECIMAL64);
    }

    /** The mid price of code in quote ("jpy" or "btc") at a time, rounded for display. */
    static BigDecimal mid(String code, String quote, long time) {
        Catalog.Currency c = Catalog.currency(code);
        if (c == null) {
            throw Http.notFound("currency " + code);
        }
        BigDecimal jpy = midJpy(c, time);
        if ("jpy".equals(quote)) {
            return round(jpy, quote);
        }
        if ("btc".equals(quote)) {
            return round(jpy.divide(midJpy(Catalog.currency("btc"), time), MathContext.DECIMAL64), quote);
        }
        throw Http.bad("unknown quote currency " + quote);
    }

    static BigDecimal round(BigDecimal v, String quote) {
        if ("btc".equals(quote)) {
            return v.setScale(8, RoundingMode.HALF_UP);
        }
        int scale = v.compareTo(BigDecimal.valueOf(10000)) >= 0 ? 0 : v.compareTo(BigDecimal.valueOf(100)) >= 0 ? 2 : 3;
        return v.setScale(scale, RoundingMode.HALF_UP);
    }

    /** The price the customer pays when buying (mid plus the spread). */
    static BigDecimal buyRate(String code, String quote, long time) {
        return round(mid(code, quote, time).multiply(BigDecimal.ONE.add(SPREAD)), quote);
    }

    /** The price the customer gets when selling (mid less the spread). */
    static BigDecimal sellRate(String code, String quote, long time) {
        return round(mid(code, quote, time).multiply(BigDecimal.ONE.subtract(SPREAD)), quote);
    }

    /** Splits "btc_jpy" into its two codes and checks them. */
    static String[] pair(String pair) {
        if (pair == null) {
            throw Http.bad("pair is required");
        }
        String[] p = pair.toLowerCase(Locale.ROOT).replace('/', '_').split("_");
        if (p.length != 2 || Catalog.currency(p[0]) == null || !("jpy".equals(p[1]) || "btc".equals(p[1]))
                || p[0].equals(p[1])) {
            throw Http.bad("unknown pair " + pair);
        }
        return p;
    }

    /** One rate object as MobileRateResponse reads it, with the pair, buy and sell rates beside it. */
    Map<String, Object> rate(Catalog.Currency c, String quote) {
        long t = now();
        BigDecimal rate = mid(c.code, quote, t);
        BigDecimal before = mid(c.code, quote, t - 86400);
        BigDecimal change = rate.subtract(before);
        BigDecimal percent = before.signum() == 0 ? BigDecimal.ZERO
                : change.multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP);
        return Http.obj("code", c.code, "name", c.name, "time", String.valueOf(t), "rate", rate.toPlainString(),
                "volatility", change.toPlainString(), "volatility_percent", percent.toPlainString(),
                "pair", c.code.toUpperCase(Locale.ROOT) + "/" + quote.toUpperCase(Locale.ROOT),
                "buy_rate", buyRate(c.code, quote, t).toPlainString(),
                "sell_rate", sellRate(c.code, quote, t).toPlainString(),
                "timestamp", String.valueOf(t));
    }

    /** Currencies quoted in quote: every currency for JPY, every other one for BTC. */
    static List<Catalog.Currency> quoted(String quote) {
        List<Catalog.Currency> out = new ArrayList<>();
        for (Catalog.Currency c : Catalog.CURRENCIES) {
            if (!("btc".equals(quote) && c.code.equals("btc"))) {
                out.add(c);
            }
        }
        return out;
    }

    /** Line points from now back count intervals, oldest first. */
    List<Map<String, Object>> line(String code, String quote, long interval, int count) {
        long end = now() / interval * interval;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = count - 1; k >= 0; k--) {
            long t = end - k * interval;
            out.add(Http.obj("timestamp", t, "price", mid(code, quote, t).toPlainString()));
        }
        return out;
    }

    /** Candles [time, open, high, low, close, volume] as strings, oldest first. */
    List<String[]> candles(String code, String quote, long interval, int limit) {
        long end = now() / interval * interval;
        List<String[]> out = new ArrayList<>();
        for (int k = limit - 1; k >= 0; k--) {
            long t0 = end - k * interval;
            BigDecimal open = mid(code, quote, t0);
            BigDecimal close = mid(code, quote, t0 + interval);
            BigDecimal high = open.max(close);
            BigDecimal low = open.min(close);
            for (int j = 1; j < 4; j++) {
                BigDecimal p = mid(code, quote, t0 + interval * j / 4);
                high = high.max(p);
                low = low.min(p);
            }
            double vol = (1.5 + Math.sin(t0 / 977.0)) * interval / 60.0;
            out.add(new String[] {String.valueOf(t0), open.toPlainString(), high.toPlainString(), low.toPlainString(),
                    close.toPlainString(), BigDecimal.valueOf(vol).setScale(4, RoundingMode.HALF_UP).toPlainString()});
        }
        return out;
    }

    /** The JPY value of a set of balances at a time. */
    static BigDecimal jpyValue(Map<String, BigDecimal> balances, long time) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : balances.entrySet()) {
            if ("jpy".equals(e.getKey())) {
                sum = sum.add(e.getValue());
            } else {
                Catalog.Currency c = Catalog.currency(e.getKey());
                if (c != null) {
                    sum = sum.add(e.getValue().multiply(mid(c.code, "jpy", time)));
                }
            }
        }
        return sum.setScale(0, RoundingMode.DOWN);
    }
}
